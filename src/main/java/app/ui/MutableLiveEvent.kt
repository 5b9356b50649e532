package app.ui

import androidx.lifecycle.MutableLiveData

/** A LiveData of one-time events (Event), for a screen to post to and observe. */
open class MutableLiveEvent<T> : MutableLiveData<Event<T>>() {
    fun post(content: T) {
        value = Event(content)
    }
}
