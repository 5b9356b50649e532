package cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.Event

/** The cart dialog's choice (activity-wide): true "go to the cart", false "continue shopping". */
class CartSharedViewModel : ViewModel() {
    private val _goToCart = MutableLiveData<Event<Boolean>>()
    val goToCart: LiveData<Event<Boolean>> = _goToCart

    fun setGoToCart(goToCart: Boolean) {
        _goToCart.value = Event(goToCart)
    }
}
