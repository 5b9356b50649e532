package counter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ProductCounterDialogItem
import app.ui.Event

/** A quantity typed in for a cart row (activity-wide): the screen showing the row sets it in the cart. */
class ProductCounterSharedViewModel : ViewModel() {
    private val _productCounterEvent = MutableLiveData<Event<ProductCounterDialogItem>>()
    val productCounterEvent: LiveData<Event<ProductCounterDialogItem>> = _productCounterEvent

    fun setProductCounterItem(item: ProductCounterDialogItem) {
        _productCounterEvent.value = Event(item)
    }

    /** The cart's name for the typed quantity. */
    val productCounterItem: LiveData<Event<ProductCounterDialogItem>> get() = productCounterEvent
}
