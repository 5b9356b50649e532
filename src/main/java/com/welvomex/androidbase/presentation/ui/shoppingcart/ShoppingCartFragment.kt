/*
 * Drives the shopping cart screen by binding a CartViewModel to the cart layout, filling several
 * product lists and reacting to the view model's LiveData results. Each result's data is parsed
 * with Gson into a response object held in a field. On view setup the fragment starts loading the
 * cart, cashier deals, favorites, stock control, previously added items and gift vouchers, but the
 * cart list itself is redrawn only when both a cart result and a stock-control result are held.
 * Checkout goes through proceedToCheckout, which first removes out-of-stock variants, is
 * re-entered from each later stock-control result while removeNoStockProducts is set, and
 * navigates on once the stock data is empty. Dialogs built from one reused error-dialog layout
 * confirm removals, cart clearing, region selection and gift additions, and several of these paths
 * log analytics events.
 */
package com.welvomex.androidbase.presentation.ui.shoppingcart

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.BuildConfig
import com.welvomex.androidbase.avvacom.R
import ui.base.BaseBindingFragment
import app.cart.CartViewModel
import app.cart.ShoppingCartAdapter as CashierDealsAdapter
import app.cart.GiftCampaignAdapter
import app.cart.PreviouslyAddedCartAdapter
import app.cart.ProductNavigator
import app.cart.SelectableGiftProductAdapter
import app.cart.CartProductDelegate as ShoppingCartAdapter
import app.cart.CartBadgeViewModel as ShoppingCartSharedViewModel
import app.databinding.ViewProductCounterInputDialogBinding as CounterInputDialogBinding
import app.databinding.ViewShoppingCartGiftVoucherDialogBinding as DialogBinding
import app.databinding.FragmentShoppingCartBinding as ShoppingCartBinding
import app.databinding.ViewErrorDialogBinding as SummaryBaseBinding
import app.model.CultureSettings
import app.model.FavoriteGroupDialogItem
import app.model.Product
import app.model.ProductCounterDialogItem as ProductCounterItem
import app.model.ProductNote
import app.model.ResultStatus
import app.model.SelectableGiftProduct
import app.model.SelectedGiftProduct
import app.model.ShoppingCartItem
import app.model.VariantTypeItem
import api.response.ApiResult
import api.response.BaseResponse
import api.response.CartStockControlResponse
import api.response.CashierDeals as CashierDealsResponse
import api.response.FavoriteProductResponse
import api.response.GiftVoucherResponse
import api.response.PreviouslyAddedToCartResponse
import api.response.PreviouslyAddedToCartProduct
import api.response.ProductListResponse
import api.response.ShoppingCartResponse
import dagger.android.support.AndroidSupportInjection
import app.ui.AdjustEventLogger
import app.ui.BackNavigationListener
import app.ui.EventObserver
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import app.ui.LanguageCodes
import app.ui.CurrencyPreferences as PreferencesHolder
import app.ui.SpacingItemDecoration
import app.ui.hide as gone
import app.ui.hideKeyboard
import app.ui.setupSnackbar
import app.ui.showSnackbar
import app.ui.show as visible
import extensions.getActivityViewModel
import extensions.getViewModel
import extensions.navigate
import extensions.navigateToGraph
import extensions.navigate as navigateWithArgs
import com.welvomex.androidbase.presentation.ui.favorite.FavoriteGroupSharedViewModel
import product.ProductAdapter
import counter.ProductCounterSharedViewModel as SharedViewModel
import timber.log.Timber
import app.ui.ImageBindingAdapter.formatPrice
import variant.VariantListViewModel
import javax.inject.Inject

/**
 * Gets its layout and binding type from BaseBindingFragment through getLayoutId, and implements
 * BackNavigationListener through onBackPressed below.
 */
class ShoppingCartFragment : BaseBindingFragment<ShoppingCartBinding>(), BackNavigationListener {

    override fun getLayoutId() = R.layout.fragment_shopping_cart

    private var previouslyAddedToCartResponse: PreviouslyAddedToCartResponse? = null

    private var favoriteProductResponse: FavoriteProductResponse? = null

    private var productListResponse: ProductListResponse? = null

    /**
     * Last add-to-cart response parsed by handleAddToCartResponse; the addToCartEvent observer
     * reads its message when an event reports an error.
     */
    private var addToShoppingCart: BaseResponse? = null

    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Set in initView only when both the app decimal separator and the group separator are
     * non-blank; otherwise it stays null.
     */
    private var cultureSettings: CultureSettings? = null

    /**
     * Latest parsed cart. It is read by updateShoppingCartUi, proceedToCheckout and
     * trackBeginCheckout, and passed whole to the complete-order screen.
     */
    private var shoppingCartResponse: ShoppingCartResponse? = null

    private var giftVoucherListResponse: GiftVoucherResponse? = null

    /**
     * Latest stock-control result. A non-empty data list makes proceedToCheckout remove products
     * instead of navigating, and updateShoppingCartUi does nothing for the cart until this is
     * non-null.
     */
    private var cartStockControlResponse: CartStockControlResponse? = null

    private var cashierDealsProductResponse: CashierDealsResponse? = null

    /**
     * Target angle of the order summary arrow; toggleSummaryArrow flips it between 0 and 180.
     */
    private var rotationAngle: Int = 0

    private lateinit var previouslyAddedToCartAdapter: PreviouslyAddedCartAdapter

    private lateinit var favoritesAdapter: ProductAdapter

    private lateinit var shoppingCartAdapter: ShoppingCartAdapter

    private lateinit var cashierDealsAdapter: CashierDealsAdapter

    private lateinit var giftCampaignAdapter: GiftCampaignAdapter

    private lateinit var dialogBinding: DialogBinding

    private lateinit var counterInputDialogBinding: CounterInputDialogBinding

    /**
     * Re-inflated by each show...Dialog method, so it always refers to the views of the most
     * recently built dialog.
     */
    private lateinit var errorDialogBinding: SummaryBaseBinding

    private var productCounterInputDialog: Dialog? = null

    /**
     * Only dismissed, in dismissProgressDialog; while it is null that call does nothing.
     */
    private var dialog: Dialog? = null

    private var removeProductDialog: Dialog? = null

    private var addToCartErrorDialog: Dialog? = null

    private var clearCartDialog: Dialog? = null

    private var giftProductsAddToCartDialog: Dialog? = null

    private var page = 1

    private var pageItemCount = 10

    private var orderBy = ""

    private var orderDirection = ""

    private var campaignDiscountActive: Boolean = false

    private lateinit var shoppingCartSharedViewModel: ShoppingCartSharedViewModel

    /**
     * Set by proceedToCheckout while out-of-stock removals are in progress.
     * handleStockControlResponse checks it to call proceedToCheckout again, and only the
     * navigating branch of proceedToCheckout resets it.
     */
    private var removeNoStockProducts = false

    /**
     * Resolves to the same activity-scoped instance as sharedViewModel, because onCreate fetches
     * both for the same class from the activity's ViewModelProvider.
     */
    private lateinit var productCounterSharedViewModel: SharedViewModel

    /**
     * Resolved on first access through viewModelFactory, so nothing may read it before that
     * factory is available.
     */
    val shoppingCartViewModel: CartViewModel by lazy {
        getViewModel(
            viewModelFactory,
            CartViewModel::class
        )
    }

    /**
     * Filled by AndroidSupportInjection.inject in onCreate. It is used by trackRemoveFromCart,
     * handleAddToCartResponse and onActivityCreated.
     */
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * Built in initView. Its context is also used to open the default shared preferences when
     * trackRemoveFromCart and moveProductToFavorites read the currency.
     */
    private lateinit var facebookEventLogger: FacebookEventLogger

    private lateinit var firebaseEventLogger: FirebaseEventLogger

    private lateinit var favoriteGroupSharedViewModel: FavoriteGroupSharedViewModel

    private lateinit var variantListViewModel: VariantListViewModel

    private lateinit var selectableGiftsAdapter: SelectableGiftProductAdapter

    /**
     * Maps the variant IDs waiting to move to favorites to true. moveProductToFavorites writes it
     * and addPendingProductToFavorites reads it. It is cleared in onPause and when a favourite
     * button opens the group dialog.
     */
    private var addToFavorites = hashMapOf<Int, Boolean>()

    // Links pointing to the money point page open it inside the app
    private val linkMovementMethod: LinkMovementMethod = object : LinkMovementMethod() {
        // The code examines only the first URLSpan in the whole text, not the span under the
        // touch, and the buffer must be non-null. When that url contains "para-puan", super is
        // skipped, so the default link click never fires. The in-app route opens only on
        // ACTION_UP; for example, ACTION_DOWN just returns false.
        override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
            val spans = buffer!!.getSpans(0, buffer.length, URLSpan::class.java)
            if (spans.isNotEmpty()) {
                val url = spans[0].url
                Timber.d("linkMovementMethod: $url")
                if (url.contains("para-puan")) {
                    if (event?.action == MotionEvent.ACTION_UP) {
                        this@ShoppingCartFragment.navigate(R.id.action_shoppingCartFragment_to_elneViaListFragment)
                    }
                    return false
                }
            }
            // Text with no URLSpan, or whose first link lacks that fragment, gets the standard
            // LinkMovementMethod behaviour.
            return super.onTouchEvent(widget, buffer, event)
        }
    }
    
    private lateinit var suggestionProductAdapter: ProductAdapter
    
    /**
     * Wires the binding to the view model and the click handler, caches the culture settings, and
     * resets the shared sorting value. It then builds the Facebook and Firebase loggers that the
     * later tracking methods depend on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = shoppingCartViewModel
        binding.handler = ClickHandler()

        Application.cultureSettingsResponse?.let { cultureSettingsResponse ->
            cultureSettingsResponse.cultureSettings?.let { currency ->
                if (!currency.appDecimalSeparator.isBlank() &&
                    !currency.appGroupSeparator.isBlank()
                ) {
                    cultureSettings = currency
                }
            }
        }

        // SortingValueHolder is a single process-wide object, so every observer of this LiveData
        // receives the reset to the default string.
        SortingValueHolder.getSortingValue().value = getString(
            R.string.default_sorting_value
        )

        // These loggers must exist before trackRemoveFromCart, moveProductToFavorites or
        // trackBeginCheckout run, because those methods read facebookEventLogger.context or call
        // firebaseEventLogger.
        facebookEventLogger = FacebookEventLogger(requireContext())

        firebaseEventLogger = FirebaseEventLogger(requireContext())
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so handlers run only while the view is at
     * least started and stop once it is destroyed. onActivityCreated precedes the started state,
     * so the adapters these handlers touch already exist when results are delivered.
     */
    override fun onInitDataBinding() {

        // Each stock-control result redraws the cart list and may continue a pending checkout.
        shoppingCartViewModel.cartStockControlResult.observe(viewLifecycleOwner, Observer {
            handleStockControlResponse(it)
        })

        shoppingCartViewModel.deleteProductResult.observe(viewLifecycleOwner, Observer { })

        shoppingCartViewModel.previouslyAddedToCartResult
            .observe(viewLifecycleOwner, Observer {
                handlePreviouslyAddedToCartResponse(it)
            })

        shoppingCartViewModel.campaignDiscountActive.observe(viewLifecycleOwner, Observer {
            onCampaignDiscountChanged(it)
        })

        shoppingCartViewModel.favoriteItemChanged.observe(viewLifecycleOwner, Observer {
            onFavoriteStateChanged(it)
        })

        // Only SUCCESS results are handled. The cart is reloaded whether or not the parsed
        // response flags an error, so the list and totals follow the server state either way.
        shoppingCartViewModel.addToCartEvent.observe(viewLifecycleOwner, EventObserver { apiResponse: ApiResult ->
            if (apiResponse.status == ResultStatus.SUCCESS) {
                val addToCartResponse = Gson().fromJson(apiResponse.data.toString(), BaseResponse::class.java)
                if (addToCartResponse!!.isError) {
                    requireView().showSnackbar(addToShoppingCart!!.message, Snackbar.LENGTH_SHORT)
                }
                shoppingCartViewModel.loadShoppingCart()
            }
        })

        shoppingCartViewModel.cashierDealsResult.observe(viewLifecycleOwner, Observer {
            handleCashierDealsResponse(it)
        })

        shoppingCartViewModel.favoriteProductsResult.observe(viewLifecycleOwner, Observer {
            handleFavoritesResponse(it)
        })

        // An error flagged by the server only shows its message and leaves the cart alone. Success
        // reloads the cart, and the cart handler then clears the coupon field a second later.
        // Parse failures are only logged.
        shoppingCartViewModel.applyCouponEvent.observe(viewLifecycleOwner, EventObserver { apiResponse: ApiResult ->
            if (apiResponse.status == ResultStatus.SUCCESS) {
                try {
                    val couponApply =
                        Gson().fromJson(apiResponse.data.toString(), BaseResponse::class.java)
                    if (couponApply.isError) {
                        view?.let {
                            it.showSnackbar(couponApply.message, Snackbar.LENGTH_LONG)
                        }
                    } else {
                        shoppingCartViewModel.loadShoppingCart()
                        view?.let {
                            it.showSnackbar(getString(R.string.applying_coupon_successful), Snackbar.LENGTH_LONG)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            }
        })

        shoppingCartViewModel.addToCartResult.observe(viewLifecycleOwner, Observer {
            handleAddToCartResponse(it)
        })

        // A favourite asked for by a favourite button drops every pending move-to-favorites, so no
        // product is removed from the cart for it.
        shoppingCartViewModel.favoriteGroupDialogEvent.observe(viewLifecycleOwner, EventObserver { item: FavoriteGroupDialogItem ->
            if (item.isClickFavoriteButton) {
                addToFavorites.clear()
            }
            openFavoriteGroupDialog(item)
        })

        // The group choice arrives through the activity-scoped shared view model. The product is
        // added to that group and both horizontal lists are redrawn so their favorite markers
        // update.
        favoriteGroupSharedViewModel.favoriteGroupDialogItem.observe(viewLifecycleOwner, EventObserver { item: FavoriteGroupDialogItem ->
            Timber.d("favoriteGroupDialogItem: $item")
            shoppingCartViewModel.addProductToFavoriteGroup(
                item.productId,
                item.variantId,
                item.groupId
            )
            previouslyAddedToCartAdapter.notifyDataSetChanged()
            cashierDealsAdapter.notifyDataSetChanged()
        })

        // Quantities from the product counter flow come back through the shared view model and are
        // sent as a cart addition with the last argument true. addSelectedGiftProducts passes
        // false there instead.
        productCounterSharedViewModel.productCounterItem.observe(viewLifecycleOwner, EventObserver { item: ProductCounterItem ->
            Timber.d("productCounterItem: $item")
            shoppingCartViewModel.addProductToCart(
                item.variantId,
                item.quantity,
                true
            )
        })

        shoppingCartViewModel.shoppingCartResult.observe(viewLifecycleOwner, Observer {
            handleShoppingCartResponse(it)
        })

        // Only a true value opens the region dialog; false is ignored.
        shoppingCartViewModel.regionRequiredEvent.observe(viewLifecycleOwner, EventObserver { isRequired: Boolean ->
            if (isRequired) showRegionRequiredDialog()
        })

        // A product that is already a favorite is removed at once without asking. Any other
        // product gets a dialog that offers moving it to favorites first or deleting it outright.
        shoppingCartViewModel.removeProductEvent.observe(viewLifecycleOwner, EventObserver { product: ShoppingCartItem ->
            if (shoppingCartViewModel.isProductFavorite(product.variantId)) {
                shoppingCartViewModel.removeProductFromCart(product.cartItemId, product.variantId)
                trackRemoveFromCart(product)
            } else {
                showRemoveProductDialog(product)
            }
        })

        shoppingCartViewModel.giftVoucherListResult.observe(viewLifecycleOwner, Observer {
            handleGiftVoucherListResponse(it)
        })

        shoppingCartViewModel.dismissDialogEvent.observe(viewLifecycleOwner, Observer {
            dismissProgressDialog(it)
        })

        // Observes with viewLifecycleOwner. When the item is not ready,
        // selection is retried once after 50 ms on the current thread's looper.
        variantListViewModel.variantTypeItem.observe(viewLifecycleOwner, Observer { variantTypeItem: VariantTypeItem ->
            if (variantTypeItem.isReady) {
                // view!! holds here because LiveData delivers only while viewLifecycleOwner is
                // started, which requires a live view.
                selectableGiftsAdapter.onVariantSelected(variantTypeItem, view!!)
            } else {
                // The delayed runnable can fire after the view is gone, so it checks view for
                // null. If the item is still not ready by then, selection runs anyway with it.
                Handler().postDelayed({
                    view?.let { selectableGiftsAdapter.onVariantSelected(variantTypeItem, it) }
                }, 50)
            }
        })

        // The count is appended after a space to the localized prefix; for example, an amount of 2
        // gives the prefix followed by " 2".
        shoppingCartViewModel.remainingGiftSelectionAmount.observe(viewLifecycleOwner, EventObserver { amount: Int ->
            view?.let {
                it.showSnackbar(
                    getString(R.string.remaining_gift_selection_amount) + " " + amount,
                    Snackbar.LENGTH_SHORT
                )
            }
        })

        shoppingCartViewModel.openAddToCartDialogForGiftProducts.observe(viewLifecycleOwner, EventObserver { selectedGiftProducts: ArrayList<SelectedGiftProduct> ->
            Timber.d("openAddToCartDialogForGiftProducts $selectedGiftProducts")
            showGiftProductsAddDialog(selectedGiftProducts)
        })

        shoppingCartViewModel.giftProductsResult.observe(viewLifecycleOwner, Observer {
            handleGiftProductsResponse(it)
        })

        // The items go into the bundle as a Serializable under the key
        // dynamicFormCustomizationItems, and the destination reads them from that same key.
        shoppingCartViewModel.dynamicFormCustomizationItems.observe(viewLifecycleOwner, EventObserver { items: ArrayList<*> ->
            val bundle = Bundle()
            bundle.putSerializable("dynamicFormCustomizationItems", items)
            navigateWithArgs(R.id.action_shoppingCartFragment_to_dynamicFormCustomizationsDialog, bundle)
        })
    }

    private fun onCampaignDiscountChanged(isCampaignDiscountActive: Boolean) {
        campaignDiscountActive = isCampaignDiscountActive
    }

    /**
     * A position of -1 fully redraws all three lists. Any other value refreshes that same index in
     * each adapter. A null position is not -1, so it takes the first branch and fails at
     * position!!. Callers must pass a number.
     */
    private fun onFavoriteStateChanged(position: Int?) {
        if (position != -1) {
            favoritesAdapter.notifyItemChanged(position!!)
            previouslyAddedToCartAdapter.notifyItemChanged(position)
            cashierDealsAdapter.notifyItemChanged(position)
        } else {
            favoritesAdapter.notifyDataSetChanged()
            previouslyAddedToCartAdapter.notifyDataSetChanged()
            cashierDealsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Non-SUCCESS results are ignored without logging. A parse failure, a null products list or a
     * failed ArrayList cast is caught and logged, and the adapter keeps its current data.
     */
    private fun handlePreviouslyAddedToCartResponse(apiResult: ApiResult?) {
        if (apiResult!!.status == ResultStatus.SUCCESS) {
            try {
                Timber.d(apiResult.toString())
                val response = Gson().fromJson(
                    apiResult.data.toString(),
                    PreviouslyAddedToCartResponse::class.java
                )
                previouslyAddedToCartResponse = response
                previouslyAddedToCartAdapter.updateData(response!!.products as ArrayList<PreviouslyAddedToCartProduct>)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * The order matters here. The pending move-to-favorites check runs first. Then the suggestion
     * and favorites lists get the same products list. Finally the cart, previously-added and
     * cashier-deal lists are redrawn so their favorite markers match the new list.
     */
    private fun handleFavoritesResponse(apiResult: ApiResult?) {
        if (apiResult!!.status == ResultStatus.SUCCESS) {
            try {
                favoriteProductResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    FavoriteProductResponse::class.java
                )
                Timber.d(productListResponse.toString())
                // A product moved to favorites from the remove dialog leaves the cart here, once
                // the favorites result has arrived.
                addPendingProductToFavorites()

                val products = favoriteProductResponse!!.products
                suggestionProductAdapter.updateData(products)
                favoritesAdapter.updateData(products)

                shoppingCartAdapter.notifyDataSetChanged()
                previouslyAddedToCartAdapter.notifyDataSetChanged()
                cashierDealsAdapter.notifyDataSetChanged()

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * Unlike the other result handlers, this one logs the error message of an ERROR result. Other
     * statuses are ignored.
     */
    private fun handleCashierDealsResponse(apiResult: ApiResult) {
        if (apiResult.status == ResultStatus.SUCCESS) {
            try {
                val response = Gson().fromJson(
                    apiResult.data.toString(),
                    CashierDealsResponse::class.java
                )
                cashierDealsProductResponse = response
                cashierDealsAdapter.updateData(response!!.products as ArrayList<Product>)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        } else if (apiResult.status == ResultStatus.ERROR) {
            Timber.e(apiResult.error?.message.toString())
        }
    }

    // Removes the product from the cart once it has been added to the favorites
    fun addPendingProductToFavorites() {
        // Both the stored item and a true map entry for its variant are required. A map cleared by
        // onPause or by a favourite-button click therefore cancels the removal.
        productToBeDeleted?.let { productToBeDeleted ->
            if (addToFavorites.size > 0 && addToFavorites[productToBeDeleted.variantId] == true) {
                shoppingCartViewModel.removeProductFromCart(productToBeDeleted.cartItemId, productToBeDeleted.variantId)
            }
        }
    }

    /**
     * The preferences holder is filled lazily from the logger's context on first use. The currency
     * falls back to "TRY" when SELECTED_CURRENCY is absent. This event uses the variant ID as the
     * item ID, while trackBeginCheckout uses the product ID.
     */
    fun trackRemoveFromCart(product: ShoppingCartItem) {
        val context = facebookEventLogger.context
        if (PreferencesHolder.preferences == null) {
            PreferencesHolder.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val currency = PreferencesHolder.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
        firebaseEventLogger.logRemoveFromCart(
            product.variantId.toString(),
            product.productName,
            product.categoryName,
            currency,
            product.price,
            product.brandName
        )
        adjustEventLogger.trackRemoveFromCart()
    }

    /**
     * Builds all the product lists and connects navigation and snackbars. It then applies the site
     * settings and the arguments, and finally starts every load. Adapters are created here before
     * any result can reach the handlers that update them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // The cart list is vertical and may change size with its content; the lists below it are
        // horizontal with a fixed size.
        binding.rvShoppingCart.layoutManager = LinearLayoutManager(context)
        binding.rvShoppingCart.setHasFixedSize(false)
        binding.rvShoppingCart.addItemDecoration(SpacingItemDecoration(context!!))

        // Only the cart adapter receives the activity-scoped sharedViewModel in addition to the
        // cart view model.
        shoppingCartAdapter = ShoppingCartAdapter(shoppingCartViewModel, sharedViewModel)
        binding.rvShoppingCart.adapter = shoppingCartAdapter

        binding.rvSuggestions.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvSuggestions.setHasFixedSize(true)

        // The suggestion and favorites adapters are separate instances, but
        // handleFavoritesResponse feeds both the same favorites product list.
        suggestionProductAdapter = ProductAdapter(shoppingCartViewModel)
        binding.rvSuggestions.adapter = suggestionProductAdapter

        binding.rvFavorites.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvFavorites.setHasFixedSize(true)

        favoritesAdapter = ProductAdapter(shoppingCartViewModel)
        binding.rvFavorites.adapter = favoritesAdapter

        binding.rvGiftProducts.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvGiftProducts.setHasFixedSize(true)

        selectableGiftsAdapter = SelectableGiftProductAdapter(shoppingCartViewModel)
        binding.rvGiftProducts.adapter = selectableGiftsAdapter

        binding.rvPreviouslyAdded.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvPreviouslyAdded.setHasFixedSize(true)

        previouslyAddedToCartAdapter = PreviouslyAddedCartAdapter(shoppingCartViewModel)
        binding.rvPreviouslyAdded.adapter = previouslyAddedToCartAdapter
        previouslyAddedToCartAdapter.notifyDataSetChanged()

        binding.rvCashierDeals.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvCashierDeals.setHasFixedSize(true)

        cashierDealsAdapter = CashierDealsAdapter(shoppingCartViewModel)
        binding.rvCashierDeals.adapter = cashierDealsAdapter
        cashierDealsAdapter.notifyDataSetChanged()

        // The event observer and the view model's navigator each get their own ProductNavigator
        // that wraps this fragment.
        shoppingCartViewModel.shoppingCartEvent.observe(viewLifecycleOwner, EventObserver(ProductNavigator(this)))

        shoppingCartViewModel.navigator = ProductNavigator(this)

        view?.let {
            it.setupSnackbar(viewLifecycleOwner, shoppingCartViewModel.snackbarText, Snackbar.LENGTH_LONG)
        }

        val mobileSiteSettings = Application.mobileSiteSettings
        // When the site settings mark cart info as hidden, both the cart info section and the
        // campaign info section are removed from the layout.
        if (mobileSiteSettings != null && mobileSiteSettings.settings != null && mobileSiteSettings.settings!!.isCartInfoHidden) {
            binding.llCartInfo.visibility = View.GONE
            binding.llCampaignInfo.visibility = View.GONE
        }

        // A code passed in the giftCouponCode argument prefills the field.
        // scheduleCouponFieldReset clears it about a second after the next successful cart result.
        if (arguments != null && requireArguments().getString("giftCouponCode") != null) {
            binding.etGiftCode.setText(requireArguments().getString("giftCouponCode"))
        }

        // Adding a favourite vibrates the phone briefly.
        shoppingCartViewModel.vibratePhone = {
            (requireContext().getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator?)?.vibrate(50L)
            kotlin.Unit
        }
        // The balance row shows while the member's balance can be used.
        shoppingCartViewModel.isBalanceActive().observe(viewLifecycleOwner, Observer { active ->
            binding.tvTotalBalance.visibility = if (active == true) View.VISIBLE else View.GONE
            // The checkbox copies the label's visibility, so the two always show or hide together;
            // a null value counts as inactive.
            binding.cbUseBalance.visibility = binding.tvTotalBalance.visibility
        })

        // Loads start in this order, but their results can arrive in any order; the cart list
        // redraws only once both a cart result and a stock-control result are held.
        shoppingCartViewModel.loadShoppingCart()
        shoppingCartViewModel.loadCashierDeals()
        shoppingCartViewModel.loadCargoInfo()
        shoppingCartViewModel.loadEvmeRiaList()
        shoppingCartViewModel.loadFavoriteProducts()

        if (productListResponse == null) {
            Timber.d("page : $page")
            Timber.d("pageItemCount : $pageItemCount")

            // Previously added products are requested only for logged-in users.
            if (Application.isUserLoggedIn()) {
                shoppingCartViewModel.loadPreviouslyAddedToCart()
            }
        }

        shoppingCartViewModel.loadCartStockControl()
        // Whether the favourite button shows comes from the build configuration flag.
        shoppingCartViewModel.setFavoriteButtonVisible(BuildConfig.IS_FAVORITE_BUTTON_VISIBLE)

        // Gift vouchers load, and their section shows, only for logged-in users.
        // updateShoppingCartUi repeats this check on every stock-control result.
        if (Application.isUserLoggedIn()) {
            shoppingCartViewModel.loadGiftVouchers()
            binding.llGiftVouchers.visibility = View.VISIBLE
        } else {
            binding.llGiftVouchers.visibility = View.GONE
        }

        // The view-cart event is tracked each time this method runs, which is once per view
        // creation.
        adjustEventLogger.trackViewCart()
    }

    /**
     * Every caller gets the same MutableLiveData instance. It holds no value until initView sets
     * the default.
     */
    object SortingValueHolder {
        private val sortingValue = MutableLiveData<String>()

        fun getSortingValue(): MutableLiveData<String> {
            return sortingValue
        }
    }

    /**
     * Injection must run before the view-model lookups because getActivityViewModel uses
     * viewModelFactory. All these view models are scoped to the activity, so they outlive this
     * fragment and are shared with any other fragment of that activity that asks for the same
     * class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        shoppingCartSharedViewModel =
            activity?.let { ViewModelProvider(it).get(ShoppingCartSharedViewModel::class.java) }!!
        favoriteGroupSharedViewModel =
            activity?.let { ViewModelProvider(it).get(FavoriteGroupSharedViewModel::class.java) }!!
        productCounterSharedViewModel =
            activity?.let { ViewModelProvider(it).get(SharedViewModel::class.java) }!!
        variantListViewModel = activity!!.getActivityViewModel(viewModelFactory, VariantListViewModel::class)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    /**
     * Back always goes to the home graph instead of popping to the previous screen.
     */
    override fun onBackPressed() {
        navigateToGraph(R.id.homeGraph)
    }

    /**
     * Example: with stock data [variant 12, variant 30], the first call removes the cart rows of
     * variant 12 and sets the flag. A later stock-control result with [30] re-enters through
     * handleStockControlResponse and removes 30. Once a result has empty data, the else branch
     * runs. shoppingCartResponse must be non-null whenever stock data is present.
     */
    fun proceedToCheckout() {
        if (cartStockControlResponse != null && cartStockControlResponse!!.data.size > 0) {
            removeNoStockProducts = true

            for (product in shoppingCartResponse!!.cart.products) {
                if (product.variantId == cartStockControlResponse!!.data[0].variantId) {
                    shoppingCartViewModel.removeProductFromCart(
                        product.cartItemId,
                        product.variantId
                    )
                }
            }
        } else {
            // Confirmation and tracking happen before navigation. The flag is reset so that later
            // stock results no longer re-enter checkout.
            shoppingCartViewModel.onConfirmCart()
            trackBeginCheckout(shoppingCartResponse)

            removeNoStockProducts = false

            val bundle = Bundle()
            // The whole cart response goes to the next screen as a Serializable under the key
            // shoppingCartResponse.
            bundle.putSerializable("shoppingCartResponse", shoppingCartResponse)
            navigateWithArgs(R.id.action_shoppingCartFragment_to_completeOrderFragment, bundle)
        }
    }

    /**
     * Called only from handleStockControlResponse. The cart part needs both the cart and the
     * stock-control response, while the gift voucher part at the end runs every time.
     */
    fun updateShoppingCartUi() {
        // Copied to a local val so the smart cast to non-null holds throughout the block.
        val shoppingCartResponse = this.shoppingCartResponse
        if (shoppingCartResponse != null && cartStockControlResponse != null) {
            shoppingCartAdapter.updateData(shoppingCartResponse.cart.products, cartStockControlResponse!!.data)

            val validations = shoppingCartResponse.cart.messages
            var infoString = ""
            // A message with no link uses its plain text, and one with a link uses its linked
            // text. Messages are joined by two HTML line breaks: three messages give
            // m1<br><br>m2<br><br>m3, and one message gives just m1.
            for (i in validations.indices) {
                infoString += if (validations[i].link.isEmpty()) validations[i].message else validations[i].linkedMessage
                if (validations.size > 1 && i < validations.size - 1) infoString += "<br><br>"
            }
            // Parsed as HTML so linked messages become URLSpans, which linkMovementMethod then
            // handles.
            binding.tvMessage.text = Html.fromHtml(infoString)
            binding.tvMessage.movementMethod = linkMovementMethod
            binding.llMessage.visibility =
                if (validations.size == 0) View.GONE else View.VISIBLE

            // Campaign notes of type 7 fill the gift campaign list, which gets a new adapter on
            // every update.
            if (shoppingCartResponse.cart.campaigns != null) {
                val giftCampaignNotes: ArrayList<ProductNote> = ArrayList()
                for (note in shoppingCartResponse.cart.campaigns!!) {
                    if (note.type == 7) {
                        giftCampaignNotes.add(note)
                    }
                }

                if (giftCampaignNotes.size > 0) {
                    binding.llGiftCampaigns.visible()
                    binding.rvGiftCampaigns.layoutManager = LinearLayoutManager(context)
                    binding.rvGiftCampaigns.setHasFixedSize(false)
                    // The spacing decoration is added only once, because this block runs on every
                    // stock-control result and would otherwise stack spacing.
                    if (binding.rvGiftCampaigns.itemDecorationCount == 0) {
                        binding.rvGiftCampaigns.addItemDecoration(SpacingItemDecoration(requireContext()))
                    }
                    giftCampaignAdapter =
                        GiftCampaignAdapter(giftCampaignNotes, shoppingCartViewModel)
                    binding.rvGiftCampaigns.adapter = giftCampaignAdapter
                } else {
                    binding.llGiftCampaigns.gone()
                }

                // Every auto-apply note calls applyGiftCampaign on each update of the UI, not only
                // the first.
                for (note in shoppingCartResponse.cart.campaigns!!) {
                    if (note.isAutoApply) {
                        Timber.d("giftCampaign applied automatically!")
                        shoppingCartViewModel.applyGiftCampaign(note.campaignId)
                    }
                }
            }

            // Any stock-control entry shows the out-of-stock snackbar each time this method runs.
            if (cartStockControlResponse!!.data.size > 0) {
                shoppingCartViewModel.showSnackbar(R.string.there_are_products_out_of_stocks)
            }
        }
        if (Application.isUserLoggedIn()) {
            shoppingCartViewModel.loadGiftVouchers()
            binding.llGiftVouchers.visibility = View.VISIBLE
        } else {
            binding.llGiftVouchers.visibility = View.GONE
        }
    }

    /**
     * Clearing is posted to the main looper one second later; an empty field posts nothing. Called
     * from the finally block of handleShoppingCartResponse.
     */
    fun scheduleCouponFieldReset() {
        if (!binding.etGiftCode.text.isNullOrEmpty()) {
            var e = Handler(Looper.getMainLooper())
            e.postDelayed({ binding.etGiftCode.setText("") }, 1000)
        }
    }

    /**
     * The string argument is ignored. The dialog is dismissed only if one was set.
     */
    private fun dismissProgressDialog(it: String?) {
        Timber.d("productListResponse")
        dialog?.dismiss()
    }

    /**
     * The result is only stored and logged; nothing on screen changes here.
     */
    private fun handleGiftVoucherListResponse(it: ApiResult?) {
        if (it!!.status == ResultStatus.SUCCESS) {
            try {
                giftVoucherListResponse = Gson().fromJson(it.data.toString(), GiftVoucherResponse::class.java)
                Timber.d(giftVoucherListResponse.toString())
            } catch (throwable: Throwable) {
                Timber.e(throwable.localizedMessage)
            }
        }
    }

    /**
     * The shared cart, the Application copy, the totals and the minimum message are
     * updated in that order. A failure in any step skips the later ones, but the coupon field
     * reset in finally still runs.
     */
    private fun handleShoppingCartResponse(it: ApiResult?) {
        // A null result throws before the try. Non-success results skip both the cart update and
        // the coupon reset.
        if (it!!.status == ResultStatus.SUCCESS) {
            try {
                shoppingCartResponse = Gson().fromJson(
                    it.data.toString(),
                    ShoppingCartResponse::class.java
                )

                Timber.d(shoppingCartResponse.toString())

                shoppingCartSharedViewModel.setShoppingCart(shoppingCartResponse!!.cart)

                Application.shoppingCartResponse = shoppingCartResponse

                updateCartTotalPrice(shoppingCartResponse!!)
                updateMinimumAmountMessage(shoppingCartResponse!!)

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            } finally {
                scheduleCouponFieldReset()
            }
        }
    }

    /**
     * Fires when checkout is confirmed. Item quantities are
     * truncated by toInt, so 2.7 is logged as 2.
     */
    fun trackBeginCheckout(shoppingCartResponse: ShoppingCartResponse?) {
        // A null parameter skips all logging.
        shoppingCartResponse?.let {
            val items = shoppingCartResponse.cart.products
            val context = requireContext()
            if (PreferencesHolder.preferences == null) {
                PreferencesHolder.preferences = PreferenceManager.getDefaultSharedPreferences(context)
            }
            val currency = PreferencesHolder.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
            // The total comes from the cached field, not the parameter. Both hold the same object
            // when called from proceedToCheckout.
            val value = this.shoppingCartResponse!!.cart.totalPrice

            val itemContext = requireContext()
            if (PreferencesHolder.preferences == null) {
                PreferencesHolder.preferences = PreferenceManager.getDefaultSharedPreferences(itemContext)
            }
            val itemCurrency = PreferencesHolder.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String

            // Each cart row becomes one Firebase item keyed by its product ID. The array goes to
            // logBeginCheckout together with the currency and the cart total.
            val firebaseItems = (items.map {
                firebaseEventLogger.createItem(
                    it.productId.toString(),
                    it.productName,
                    it.categoryName,
                    itemCurrency,
                    it.price,
                    it.brandName,
                    it.quantity.toInt()
                )
            }).toTypedArray()

            firebaseEventLogger.logBeginCheckout(currency, value, firebaseItems)
        }
    }

    /**
     * The message shows only when 0 < total < minimumOrderAmount, and a null minimum counts as
     * 0.0, so it never shows. Example: a total of 30.0 with a minimum of 50.0 shows the message
     * and hides the campaigns block. A total of 0.0 or 60.0 hides the message and shows the
     * campaigns.
     */
    fun updateMinimumAmountMessage(shoppingCartResponse: ShoppingCartResponse) {
        if (shoppingCartResponse.cart.totalPrice > 0 && shoppingCartResponse.cart.totalPrice < (shoppingCartResponse.cart.minimumOrderAmount
                ?: 0.0)) {

            // The text is chosen by app language, and the price is colored by a span that starts
            // at the length of the fixed text before it. Languages not listed use the same text
            // and offset as the Turkish branch.
            binding.tvMinimumAmount.text =
                shoppingCartResponse.cart.minimumOrderAmount?.let {
                    when (Application.getLanguage()) {
                        LanguageCodes.TURKISH -> {
                            val spannableString =
                                SpannableString("Minimum sat\u0131\u015f sepet tutar\u0131 ${formatPrice(it)} olmal\u0131d\u0131r.")

                            // Each start offset is tied to its literal text, so changing the
                            // wording without updating the offset moves the colored range off the
                            // price.
                            spannableString.setSpan(
                                ForegroundColorSpan(Application.getColor(R.color.free_shipping_limit_text)),
                                27, formatPrice(it).length +27, //text length
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString
                        }
                        LanguageCodes.ENGLISH -> {
                            val spannableString =
                                SpannableString("Minimum delivery amount ${formatPrice(it)}")

                            // 24 is the length of "Minimum delivery amount ", so with a
                            // 7-character formatted price the color covers characters 24 to 31,
                            // which is exactly the price.
                            spannableString.setSpan(
                                ForegroundColorSpan(Application.getColor(R.color.free_shipping_limit_text)),
                                24, formatPrice(it).length +24, //text length
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString
                        }
                        LanguageCodes.RUSSIAN -> {
                            val spannableString =
                                SpannableString(formatPrice(it) + " \u041c\u0438\u043d\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u0443\u043c\u043c\u0430 \u0434\u043e\u0441\u0442\u0430\u0432\u043a\u0438")

                            // The price leads this text, so the span starts at 0 and ends at the
                            // price length.
                            spannableString.setSpan(
                                ForegroundColorSpan(Application.getColor(R.color.free_shipping_limit_text)),
                                0, formatPrice(it).length +0, //text length
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString
                        }
                        LanguageCodes.ARABIC -> {
                            val spannableString =
                                SpannableString(formatPrice(it) + " \u064a\u062c\u0628 \u0623\u0646 \u064a\u0643\u0648\u0646 \u0627\u0644\u062d\u062f \u0627\u0644\u0623\u062f\u0646\u0649 \u0644\u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0633\u0644\u064a\u0645 ")

                            // Same layout as the Russian branch: the price comes first, so the
                            // span starts at 0.
                            spannableString.setSpan(
                                ForegroundColorSpan(Application.getColor(R.color.free_shipping_limit_text)),
                                0, formatPrice(it).length +0, //text length
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString
                        }
                        LanguageCodes.FRENCH -> {
                            val spannableString =
                                SpannableString("Le montant minimum de livraison doit \u00eatre " + formatPrice(it))

                            spannableString.setSpan(
                                ForegroundColorSpan(Application.getColor(R.color.free_shipping_limit_text)),
                                42, formatPrice(it).length + 42, //text length
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString
                        }
                        LanguageCodes.GERMAN -> {
                            val spannableString =
                                SpannableString("Mindestliefermenge ${formatPrice(it)}")

                            // 19 is the length of "Mindestliefermenge ", the text before the
                            // price.
                            spannableString.setSpan(
                                ForegroundColorSpan(Application.getColor(R.color.free_shipping_limit_text)),
                                19, formatPrice(it).length +19, //text length
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString
                        }
                        else -> {
                            val spannableString =
                                SpannableString("Minimum sat\u0131\u015f sepet tutar\u0131 ${formatPrice(it)} olmal\u0131d\u0131r.")

                            spannableString.setSpan(
                                ForegroundColorSpan(Application.getColor(R.color.free_shipping_limit_text)),
                                27, formatPrice(it).length +27, //text length
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString
                        }
                    }
                } ?: SpannableString("")
            binding.llMinimumAmount.visibility = View.VISIBLE
            binding.llCampaigns.visibility = View.GONE
        } else {
            binding.llMinimumAmount.visibility = View.GONE
            binding.llCampaigns.visibility = View.VISIBLE
        }
    }

    /**
     * The total row shows, and the total goes into the user session, only when 0 < total <
     * freeShippingLimit. Example with a limit of 100.0: a total of 80.0 shows the row formatted by
     * cart.formatPrice, while 120.0, 0.0 or a null limit hides the row and leaves the session
     * amount unchanged.
     */
    fun updateCartTotalPrice(shoppingCartResponse: ShoppingCartResponse) {
        if (shoppingCartResponse.cart.totalPrice > 0 && shoppingCartResponse.cart.freeShippingLimit != null && shoppingCartResponse.cart.totalPrice < (shoppingCartResponse.cart.freeShippingLimit ?: 0.0)) {
            binding.tvTotalPrice.text =
                shoppingCartResponse.cart.formatPrice(shoppingCartResponse.cart.totalPrice)

            // userSession must be non-null whenever this branch runs.
            Application.userSession!!.cartAmount.update(shoppingCartResponse.cart.totalPrice)

            binding.llTotalCartPrice.visibility = View.VISIBLE
        } else {
            binding.llTotalCartPrice.visibility = View.GONE
        }
    }

    /**
     * Set as binding.handler in initView. onClick dispatches by view ID and ignores any ID it does
     * not list.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_use_gift_code -> {
                    hideKeyboard()
                    // The result of applying the code arrives through applyCouponEvent.
                    shoppingCartViewModel.applyGiftVoucher(binding.etGiftCode.text.toString())
                }

                R.id.btn_clear_shopping_cart -> {
                    showClearCartDialog()
                }

                R.id.view_transparent_black,
                R.id.ll_total_cart_price -> {
                    // The view model's expanded state and the arrow rotation flip together, and
                    // they stay matched only while this is the only place that toggles them.
                    shoppingCartViewModel.toggleOrderSummaryExpanded()
                    toggleSummaryArrow(binding.ivOrderSummaryArrow)
                }

                R.id.ll_my_gift_codes,
                R.id.tv_my_gift_codes -> {
                    navigate(R.id.action_shoppingCartFragment_to_giftCodesFragment)
                }
                R.id.btn_confirm_shopping_cart -> {
                    proceedToCheckout()
                }
                R.id.cb_use_balance -> {
                    // The balance is parsed first, and only then is its usage updated.
                    shoppingCartViewModel.parseTotalBalance()
                    shoppingCartViewModel.updateBalanceUsage()
                }
                R.id.btn_remove_gift_voucher -> {
                    shoppingCartViewModel.removeGiftVoucher()
                }
            }
        }
    }

    /**
     * The first call rotates the arrow to 180 over 400 ms and the next call rotates it back to 0.
     * The target comes from rotationAngle, not from the view's current rotation.
     */
    private fun toggleSummaryArrow(view: View) = view.run {
        rotationAngle = if (rotationAngle == 0) 180 else 0
        animate().rotation(rotationAngle.toFloat()).setDuration(400L).start()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden every time the screen resumes.
        hideKeyboard()
    }


    override fun onPause() {
        super.onPause()
        // Clearing here means that a move-to-favorites whose favorites result arrives after the
        // pause no longer removes the product from the cart.
        addToFavorites.clear()
    }

    /**
     * The product and variant IDs go to the group dialog as ints. The chosen group is handled by
     * the favoriteGroupDialogItem observer in onInitDataBinding.
     */
    private fun openFavoriteGroupDialog(favoriteGroupDialogItem: FavoriteGroupDialogItem) {
        val bundle = Bundle()
        bundle.putInt("productId", favoriteGroupDialogItem.productId)
        bundle.putInt("variantId", favoriteGroupDialogItem.variantId)
        navigateWithArgs(R.id.action_shoppingCartFragment_to_favoriteGroupDialogFragment, bundle)
        previouslyAddedToCartAdapter.notifyDataSetChanged()
        cashierDealsAdapter.notifyDataSetChanged()
    }

    /**
     * The primary row moves the product to favorites first, and the second row deletes it
     * outright. Both paths dismiss the dialog through removeProductDialog, so that field must
     * still hold this dialog when they run.
     */
    private fun showRemoveProductDialog(shoppingCartItem: ShoppingCartItem) {
        errorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_error_dialog, null, false
        )
        removeProductDialog = Dialog(context!!).apply {
            setContentView(errorDialogBinding.root)

            errorDialogBinding.titleText.text = getString(R.string.do_you_want_to_add_to_favorites_before_removing_from_cart)
            errorDialogBinding.hintText.text = getString(R.string.move_to_favorites)
            errorDialogBinding.valueText.text = getString(R.string.delete_lowercase)

            errorDialogBinding.primaryRow.setOnClickListener {
                moveProductToFavorites(shoppingCartItem, it)
            }

            errorDialogBinding.secondRow.setOnClickListener {
                onRemoveProductConfirmed(shoppingCartItem, it)
            }

            show()
        }
    }

    /**
     * The primary row opens region selection and then dismisses the dialog; the second row only
     * dismisses it.
     */
    private fun showRegionRequiredDialog() {
        errorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_error_dialog, null, false
        )
        addToCartErrorDialog = Dialog(context!!).apply {
            setContentView(errorDialogBinding.root)

            errorDialogBinding.titleText.text = getString(R.string.you_must_select_region_before_add_to_cart)

            errorDialogBinding.secondRow.setOnClickListener {
                dismissAddToCartErrorDialog(it)
            }

            errorDialogBinding.primaryRow.setOnClickListener {
                selectRegionAndDismiss(it)
            }

            show()
        }
    }

    private fun showClearCartDialog() {
        errorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_error_dialog, null, false
        )
        clearCartDialog = Dialog(context!!).apply {
            setContentView(errorDialogBinding.root)

            errorDialogBinding.titleText.text =
                getString(R.string.do_you_want_to_clear_cart)

            // The third row is made visible only in this dialog.
            errorDialogBinding.thirdRow.visibility = View.VISIBLE
            errorDialogBinding.primaryRow.setOnClickListener {
                confirmClearCart(it)
            }
            errorDialogBinding.secondRow.setOnClickListener {
                dismissClearCartDialog(it)
            }

            show()
        }
    }

    /**
     * The gift list captured here is the one that gets added when the primary row is tapped.
     */
    private fun showGiftProductsAddDialog(selectedGiftProducts: ArrayList<SelectedGiftProduct>) {
        errorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_error_dialog, null, false
        )
        giftProductsAddToCartDialog = Dialog(context!!).apply {
            setContentView(errorDialogBinding.root)

            errorDialogBinding.titleText.text =
                getString(R.string.do_you_want_to_add_selected_gifts_to_the_cart)

            errorDialogBinding.hintText.text = getString(R.string.add)
            errorDialogBinding.valueText.text = getString(R.string.cancel)

            errorDialogBinding.primaryRow.setOnClickListener {
                addSelectedGiftProducts(selectedGiftProducts, it)
            }

            errorDialogBinding.secondRow.setOnClickListener {
                dismissGiftProductsDialog(it)
            }

            show()
        }
    }

    /**
     * The dialog closes before the remove request and the analytics event are sent.
     */
    private fun onRemoveProductConfirmed(shoppingCartItem: ShoppingCartItem, view: View) {
        removeProductDialog!!.dismiss()
        shoppingCartViewModel.removeProductFromCart(
            shoppingCartItem.cartItemId,
            shoppingCartItem.variantId
        )
        trackRemoveFromCart(shoppingCartItem)
    }

    // Product that leaves the cart after it has been moved to the favorites
    private var productToBeDeleted: ShoppingCartItem? = null
    /**
     * Marks the variant and stores the item before requesting the favorite, so that
     * addPendingProductToFavorites finds both once the favorites result arrives. The
     * remove-from-cart and add-to-wishlist events are logged at once, before the removal itself
     * happens.
     */
    private fun moveProductToFavorites(shoppingCartItem: ShoppingCartItem, view: View) {
        removeProductDialog!!.dismiss()
        addToFavorites[shoppingCartItem.variantId] = true
        productToBeDeleted = shoppingCartItem
        shoppingCartViewModel.addProductToFavorites(
            shoppingCartItem.productId,
            shoppingCartItem.variantId
        )
        trackRemoveFromCart(shoppingCartItem)

        val context = facebookEventLogger.context
        if (PreferencesHolder.preferences == null) {
            PreferencesHolder.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val currency = PreferencesHolder.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
        firebaseEventLogger.logAddToWishlist(
            shoppingCartItem.variantId.toString(),
            shoppingCartItem.productName,
            shoppingCartItem.categoryName,
            currency,
            shoppingCartItem.price,
            shoppingCartItem.brandName
        )
    }

    private fun selectRegionAndDismiss(view: View) {
        // Navigation starts first, and then the dialog is dismissed.
        navigate(R.id.action_shoppingCartFragment_to_selectRegionFragment)
        addToCartErrorDialog!!.dismiss()
    }

    private fun confirmClearCart(view: View) {
        // The dialog is dismissed before the view model is asked to clear the cart.
        clearCartDialog!!.dismiss()
        shoppingCartViewModel.clearShoppingCart()
    }

    private fun dismissAddToCartErrorDialog(view: View) {
        addToCartErrorDialog!!.dismiss()
    }

    private fun dismissClearCartDialog(view: View) {
        clearCartDialog!!.dismiss()
    }

    private fun dismissGiftProductsDialog(view: View) {
        giftProductsAddToCartDialog!!.dismiss()
    }

    /**
     * Each selected gift is added with its product's quantity as one request per gift, passing
     * false where the counter flow passes true.
     */
    private fun addSelectedGiftProducts(
        selectedGiftProducts: ArrayList<SelectedGiftProduct>,
        view: View
    ) {
        giftProductsAddToCartDialog!!.dismiss()

        Timber.d("addSelectedGiftProductsToTheCart")
        for (selectableGiftProduct in selectedGiftProducts) {
            shoppingCartViewModel.addProductToCart(
                selectableGiftProduct.variantId,
                selectableGiftProduct.product.quantity,
                false
            )
            // Sleeps 200 ms after each request, so three gifts make this loop take at least 600
            // ms.
            Thread.sleep(200)
        }
    }

    /**
     * SUCCESS stores the parsed response and tracks an Adjust add-to-cart. ERROR only clears the
     * loading state in the view model. Other statuses are ignored.
     */
    private fun handleAddToCartResponse(it: ApiResult?) {
        if (it!!.status == ResultStatus.SUCCESS) {
            try {
                addToShoppingCart = Gson().fromJson(it.data.toString(), BaseResponse::class.java)
                Timber.d(addToShoppingCart.toString())
                adjustEventLogger.trackAddToCart()
            } catch (throwable: Throwable) {
                Timber.e(throwable.localizedMessage)
            }
        } else if (it.status == ResultStatus.ERROR) {
            shoppingCartViewModel.setAddToCartLoading(false)
        }
    }

    /**
     * There is no status check: the data is parsed whatever the status. A null result or
     * unparsable data is caught and logged, and the previous stock result stays in place.
     */
    private fun handleStockControlResponse(it: ApiResult?) {
        try {
            cartStockControlResponse = Gson().fromJson(
                it!!.data.toString(),
                CartStockControlResponse::class.java
            )
            // The UI is redrawn with the new stock data before checkout may continue, so the
            // removal loop in proceedToCheckout sees the fresh list.
            updateShoppingCartUi()
            if (removeNoStockProducts) {
                proceedToCheckout()
            }
        }
        catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    companion object {
        /** The shared click dispatcher's form (ActionClickListener kind 20) of addSelectedGiftProducts. */
        @JvmStatic
        fun addSelectedGiftProducts(fragment: ShoppingCartFragment, selectedGiftProducts: ArrayList<SelectedGiftProduct>, view: View) =
            fragment.addSelectedGiftProducts(selectedGiftProducts, view)
    }

    /**
     * The data is a JSON array, parsed straight into an array of SelectableGiftProduct and handed
     * to the gift adapter. Non-success results are ignored.
     */
    private fun handleGiftProductsResponse(it: ApiResult?) {
        Timber.d("productListResponse")

        if (it!!.status == ResultStatus.SUCCESS) {
            try {
                val giftProductsResponse = Gson().fromJson(
                    it.data.toString(),
                    Array<SelectableGiftProduct>::class.java
                )
                Timber.d(productListResponse.toString())
                selectableGiftsAdapter.updateProducts(giftProductsResponse)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }
}
