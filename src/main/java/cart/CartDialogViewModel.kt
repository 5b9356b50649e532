package cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ProductCounterDialogItem
import app.model.ResultStatus
import app.model.ShoppingCartItem
import app.query.AddToShoppingCartUseCase
import app.query.ShoppingCartUseCase
import app.ui.Event
import com.google.gson.JsonElement
import timber.log.Timber

/**
 * The cart dialog's rows: changing a row's quantity sets it in the cart (the answer goes to
 * addToCartResponse) and reads the cart again (shoppingCartResponse). Tapping a row's quantity asks
 * for a number (cartEvent).
 */
class CartDialogViewModel(
    private val addToShoppingCartUseCase: AddToShoppingCartUseCase,
    private val shoppingCartUseCase: ShoppingCartUseCase
) : ViewModel() {
    private val _addToCartResponse = MutableLiveData<ApiResult>()
    val addToCartResponse: LiveData<ApiResult> = _addToCartResponse
    private val _shoppingCartResponse = MutableLiveData<ApiResult>()
    val shoppingCartResponse: LiveData<ApiResult> = _shoppingCartResponse
    private val _cartEvent = MutableLiveData<Event<ProductCounterDialogItem>>()
    val cartEvent: LiveData<Event<ProductCounterDialogItem>> = _cartEvent

    /** The keys of the texts the native app settings give the cart. */
    var cartKeys: Set<String> = emptySet()
        private set

    fun setCartKeys(keys: Set<String>?) {
        cartKeys = keys ?: emptySet()
    }

    /** One more or one fewer piece of a row; down to 0 takes the row out of the cart. */
    fun changeQuantity(item: ShoppingCartItem, change: Double) {
        setQuantity(item.productId, item.quantity + change)
    }

    /** Asks for the quantity of a row. */
    fun openCounter(item: ShoppingCartItem) {
        _cartEvent.value = Event(ProductCounterDialogItem(item.productId, item.quantity))
    }

    /** Sets the pieces of the row of this product or variant (IsAtama: the quantity replaces the row's). */
    fun setQuantity(variantId: Int, quantity: Double) {
        val params = hashMapOf<String, Any>(
            "asortiUrunKartId" to 0, "kampanyaId" to 0, "bagliUrunId" to 0,
            "urunId" to variantId, "adet" to quantity, "urunNot" to "", "formId" to 0, "IsAtama" to true
        )
        addToShoppingCartUseCase.setParams(params)
        addToShoppingCartUseCase.execute({ response: JsonElement ->
            _addToCartResponse.value = ApiResult(ResultStatus.SUCCESS, response, null, null)
            loadCart()
        }, { error: Throwable ->
            Timber.e(error.localizedMessage)
            loadCart()
        })
    }

    fun loadCart() {
        shoppingCartUseCase.setParams(hashMapOf<String, Any>("ShowCampaign" to true))
        shoppingCartUseCase.execute({ response: JsonElement ->
            _shoppingCartResponse.value = ApiResult(ResultStatus.SUCCESS, response, null, null)
        }, { error: Throwable -> Timber.e(error.localizedMessage) })
    }
}
