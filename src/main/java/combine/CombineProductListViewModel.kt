package combine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import api.response.BaseResponse
import api.response.ProductCombineDetail
import api.response.ProductCombineResponse
import app.model.ResultStatus
import app.query.AddToShoppingCartUseCase
import app.query.ProductCombineUseCase
import app.query.ShoppingCartUseCase
import app.ui.Event
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber

/**
 * The products sold together with a product, at the combination's price. Each needs its variant
 * chosen when it has variants; when they may be bought one by one, only the ticked ones go to the
 * cart. Adding them reads the cart again for the cart dialog.
 */
class CombineProductListViewModel(
    private val productCombineUseCase: ProductCombineUseCase,
    private val addToShoppingCartUseCase: AddToShoppingCartUseCase,
    private val shoppingCartUseCase: ShoppingCartUseCase
) : ViewModel() {
    private val productsLiveData = MutableLiveData<ProductCombineResponse>()
    private val productClickEvent = MutableLiveData<Event<Int>>()
    private val snackbarEvent = MutableLiveData<Event<Int>>()
    private val cartDialogEvent = MutableLiveData<ApiResult>()
    private val refreshEvent = MutableLiveData<Boolean>()
    private val _combinePrice = MutableLiveData<String>()
    val combinePrice: LiveData<String> = _combinePrice

    /** The variant chosen for each product card (absent: none yet). */
    private val selectedVariants = HashMap<Int, Int>()
    /** The products ticked to buy, when they may be bought one by one. */
    private val selectedProducts = HashSet<Int>()
    var canBuySingle = false
        private set
    var canBuyBulk = true
        private set
    private var busy = false
    private var cartDialogOpen = false

    fun getProductsLiveData(): LiveData<ProductCombineResponse> = productsLiveData

    fun getProductClickEvent(): LiveData<Event<Int>> = productClickEvent

    fun getSnackbarEvent(): LiveData<Event<Int>> = snackbarEvent

    fun getCartDialogEvent(): LiveData<ApiResult> = cartDialogEvent

    fun getRefreshEvent(): LiveData<Boolean> = refreshEvent

    fun isBusy(): Boolean = busy

    fun setPurchaseOptions(single: Boolean, bulk: Boolean) {
        canBuySingle = single
        canBuyBulk = bulk
    }

    fun setCombinePrice(price: String?) {
        _combinePrice.value = price
    }

    /** The screen left (true): it shows no cart dialog for an answer that comes later. */
    fun isCartDialogOpen(): Boolean = cartDialogOpen

    fun setCartDialogOpen(open: Boolean) {
        cartDialogOpen = open
    }

    fun loadProductCombine(params: HashMap<String, Any>) {
        busy = true
        productCombineUseCase.setParams(params)
        productCombineUseCase.execute({ response: JsonElement ->
            busy = false
            val combine = Gson().fromJson(response.toString(), ProductCombineResponse::class.java)
            selectedProducts.clear()
            combine.products?.forEach { item ->
                selectedProducts.add(item.product.productId)
                if (item.variantTypes.isNullOrEmpty()) {
                    selectedVariants[item.product.productId] = item.product.variantId
                }
            }
            productsLiveData.value = combine
        }, { error: Throwable ->
            busy = false
            Timber.e(error.localizedMessage)
        })
    }

    fun onProductClicked(productId: Int) {
        productClickEvent.value = Event(productId)
    }

    fun selectedVariantOf(productId: Int): Int = selectedVariants[productId] ?: 0

    fun selectVariant(productId: Int, variantId: Int) {
        selectedVariants[productId] = variantId
        if (!busy) {
            refreshEvent.value = true
        }
    }

    fun isSelected(productId: Int): Boolean = selectedProducts.contains(productId)

    fun setSelected(productId: Int, selected: Boolean) {
        if (selected) selectedProducts.add(productId) else selectedProducts.remove(productId)
    }

    /**
     * Go to cart: a member's chosen products (all of them unless they may be bought one by one)
     * are added one after the other, then the cart is read for the cart dialog. A product still
     * without its variant stops it with a message. A guest is sent to log in by the screen.
     */
    fun onCartClicked() {
        if (!Application.isUserLoggedIn() || busy) {
            return
        }
        val products = productsLiveData.value?.products ?: return
        val chosen = products.filter { !canBuySingle || selectedProducts.contains(it.product.productId) }
        if (chosen.isEmpty()) {
            snackbarEvent.value = Event(R.string.select_at_least_one_product)
            return
        }
        if (chosen.any { selectedVariantOf(it.product.productId) == 0 }) {
            snackbarEvent.value = Event(R.string.select_variant)
            return
        }
        busy = true
        addNext(ArrayList(chosen), 0)
    }

    private fun addNext(chosen: List<ProductCombineDetail>, index: Int) {
        if (index >= chosen.size) {
            loadCart()
            return
        }
        val item = chosen[index]
        addToShoppingCartUseCase.setParams(hashMapOf<String, Any>(
            "asortiUrunKartId" to 0, "kampanyaId" to 0, "bagliUrunId" to 0,
            "urunId" to selectedVariantOf(item.product.productId), "adet" to 1.0, "urunNot" to "", "formId" to 0
        ))
        addToShoppingCartUseCase.execute({ response: JsonElement ->
            val answer = Gson().fromJson(response.toString(), BaseResponse::class.java)
            if (answer.isError) {
                busy = false
                snackbarEvent.value = Event(R.string.something_went_wrong_try_again)
            } else {
                addNext(chosen, index + 1)
            }
        }, { error: Throwable ->
            Timber.e(error.localizedMessage)
            snackbarEvent.value = Event(R.string.something_went_wrong_try_again)
            if (index > 0) loadCart() else busy = false
        })
    }

    private fun loadCart() {
        shoppingCartUseCase.setParams(hashMapOf<String, Any>("ShowCampaign" to true))
        shoppingCartUseCase.execute({ response: JsonElement ->
            busy = false
            cartDialogEvent.value = ApiResult(ResultStatus.SUCCESS, response, null, null)
            refreshEvent.value = true
        }, { error: Throwable ->
            busy = false
            Timber.e(error.localizedMessage)
        })
    }
}
