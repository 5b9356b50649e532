package app.ui

import androidx.lifecycle.Observer

/** Runs the block with an event's value the first time it is delivered. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Any?) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.take()?.let { onEventUnhandledContent(it) }
    }
}
