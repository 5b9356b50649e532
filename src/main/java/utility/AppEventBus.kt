package utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide events for the main activity's left menu: the login state (Boolean), whether a product
 * list shows (a HashMap with "ProductList"), and the region settings.
 */
object AppEventBus {
    private val _events = MutableLiveData<Any>()

    @JvmStatic
    val events: LiveData<Any> = _events

    @JvmStatic
    fun post(event: Any) {
        _events.value = event
    }
}
