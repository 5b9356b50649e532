/*
 * Binds each product in a fixed list to a row that shows its price and its state in the shopping
 * cart, and sends taps on add, increase, decrease, remove and favorite to ProductDetailViewModel.
 * Cart state comes from a ShoppingCartResponse held by the adapter. Callers replace it through
 * updateShoppingCartItem, which redraws one row, or setShoppingCartResponse, which redraws all
 * rows. itemPositionAddedToCart marks the one row whose quantity stepper stays open after a
 * rebind. onCreateViewHolder must run before any add-to-cart tap, because it sets parentContext
 * and both event loggers that the click path reads.
 */
package app.home2

import app.address2.AddressUtils
import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.databinding.ListItemContentProductBinding
import java.text.DecimalFormat
import timber.log.Timber
import app.model.FavoriteGroupSelection
import app.model.Product
import api.response.ShoppingCartResponse
import app.ui.AdjustEventLogger
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import app.ui.CurrencyPreferences as PreferencesHelper
import app.ui.toVisibility

class ProductListAdapter(
    private val viewModel: ProductDetailViewModel,
    private val productList: List<Product>,
    private val adapterPosition: Int
) :
    RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    private val adjustEventLogger = AdjustEventLogger()
    /**
     * -1 means no row is marked, so every row in the cart rebinds with its amount text collapsed.
     */
    private var itemPositionAddedToCart = -1
    private lateinit var binding: ListItemContentProductBinding
    private lateinit var facebookEventLogger: FacebookEventLogger
    private lateinit var firebaseEventLogger: FirebaseEventLogger
    /**
     * Starts from the application's current cart, so rows bound before any update already show
     * cart amounts.
     */
    private var shoppingCartResponse: ShoppingCartResponse? = Application.getShoppingCartResponse()
    /**
     * Being lateinit, reading this before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentContext: Context

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ProductViewHolder {
        // The field is overwritten by every new row, and each holder keeps its own binding, which
        // is what bindProduct uses.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_content_product,
            parent,
            false
        )
        parentContext = parent.context
        facebookEventLogger = FacebookEventLogger(parent.context)
        firebaseEventLogger = FirebaseEventLogger(parent.context)
        return ProductViewHolder(this.binding, adapterPosition)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindProduct(productList[position], viewModel, position)
        // Logged in, the price shows whenever it is non-zero. A guest sees it only if it is
        // non-zero and prices are not VAT-inclusive, so a guest with isVatIncludedPrice true and
        // price 12.5 sees no price. Without site settings, both views keep their previous
        // visibility.
        if (Application.getSiteSettings() != null) {
            holder.binding.vatText.visibility =
                Application.getSiteSettings()!!.userSession.settings.showVat.toVisibility()
            holder.binding.priceLayout.visibility = if (Application.isUserLoggedIn()
            ) (productList[position].price != 0.0).toVisibility() else ((!Application.getSiteSettings()!!.isVatIncludedPrice
                    && productList[position].price != 0.0).toVisibility())
        }
    }

    fun getItemPositionAddedToCart(): Int {
        return itemPositionAddedToCart
    }

    fun getShoppingCartResponse(): ShoppingCartResponse? {
        return shoppingCartResponse
    }

    /**
     * Redraws only the given row, whereas setShoppingCartResponse redraws every row against the
     * new cart.
     */
    fun updateShoppingCartItem(shoppingCartResponse: ShoppingCartResponse?, position: Int) {
        this.shoppingCartResponse = shoppingCartResponse
        notifyItemChanged(position)
    }

    fun setShoppingCartResponse(shoppingCartResponse: ShoppingCartResponse?) {
        this.shoppingCartResponse = shoppingCartResponse
        notifyDataSetChanged()
    }

    fun setItemPositionAddedToCart(positionAddedToCart: Int) {
        itemPositionAddedToCart = positionAddedToCart
    }

    private fun trackProductEvents(product: Product) {
        // The selected currency is read from the default shared preferences, "TRY" if none is set
        val context = facebookEventLogger.context
        if (PreferencesHelper.preferences == null) {
            PreferencesHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val selectedCurrency =
            PreferencesHelper.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
        // The logged value is price plus tax: price 10.0 with taxAmount 1.8 is logged as 11.8.
        facebookEventLogger.logViewContent(
            "product",
            product.id.toString(),
            product.name,
            selectedCurrency,
            product.price + product.taxAmount
        )

        val context2 = facebookEventLogger.context
        if (PreferencesHelper.preferences == null) {
            PreferencesHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context2)
        }
        val selectedCurrency2 =
            PreferencesHelper.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
        // Firebase receives the same tax-inclusive total and currency as Facebook, plus the
        // product category.
        firebaseEventLogger.logViewItem(
            product.id.toString(),
            product.name,
            product.price + product.taxAmount,
            selectedCurrency2,
            product.category
        )
    }

    /**
     * Logs one add-to-cart event each to Facebook and Firebase with the tax-inclusive price, then
     * one to Adjust with no product data.
     */
    private fun trackAddToCart(product: Product) {
        val context = facebookEventLogger.context
        if (PreferencesHelper.preferences == null) {
            PreferencesHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val selectedCurrency =
            PreferencesHelper.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
        facebookEventLogger.logAddToCart(
            "product",
            product.id.toString(),
            product.name,
            selectedCurrency,
            product.price + product.taxAmount
        )

        val context2 = facebookEventLogger.context
        if (PreferencesHelper.preferences == null) {
            PreferencesHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context2)
        }
        val selectedCurrency2 =
            PreferencesHelper.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
        firebaseEventLogger.logAddToCart(
            product.id.toString(),
            product.name,
            product.price + product.taxAmount,
            selectedCurrency2,
            product.category
        )

        adjustEventLogger.logAddToCart()
    }

    /**
     * contentAdapterPosition is the adapter-wide index given at construction. It is paired with
     * each row's position and passed to every cart and favorite call on the view model.
     */
    inner class ProductViewHolder(
        val binding: ListItemContentProductBinding,
        private val contentAdapterPosition: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private var contentAdapterPositionItem: FavoriteGroupSelection? = null
        fun bindProduct(product: Product, viewModel: ProductDetailViewModel, position: Int) {
            binding.setVariable(56, product)
            binding.viewModel = viewModel
            // Discount-rate type 0 gives a horizontal row with gridMode false. Any other type, or
            // missing productSettings, gives a vertical row with gridMode true. Without mobile
            // settings, gridMode stays false and the orientation is left as inflated.
            viewModel.gridMode = false
            if (Application.getMobileSiteSettingsKeys() != null) {
                val productSettings =
                    Application.getMobileSiteSettingsKeys()!!.appSettingsOrDefault.productSettings
                if (productSettings != null && productSettings.showProductListDiscountRateType == 0) {
                    binding.contentLayout.orientation = LinearLayout.HORIZONTAL
                    this@ProductListAdapter.viewModel.gridMode = false
                } else {
                    binding.contentLayout.orientation = LinearLayout.VERTICAL
                    this@ProductListAdapter.viewModel.gridMode = true
                }
            }
            // Applies the bound variables immediately rather than on the next frame.
            binding.executePendingBindings()

            // Set on every bind before any listener below is attached, so the !! reads in the
            // listeners find it non-null.
            contentAdapterPositionItem =
                FavoriteGroupSelection(contentAdapterPosition, position)

            // The first cart item whose productId equals product.id, or null when there is no cart
            // or no match, which selects the run branch below.
            val shoppingCartItem = getShoppingCartResponse()?.let { response ->
                response.shoppingCart.items.firstOrNull { it.productId == product.id }
            }

            // Keeps at most one decimal: 2.0 shows as "2" and 1.25 as "1.2".
            val formatter = DecimalFormat("###.#")

            shoppingCartItem?.let { cartItem ->
                Timber.d("${product.name} in cart!! and amount is ${cartItem.amount}")
                binding.cartAmountText.text = formatter.format(cartItem.amount)
                binding.cartAmountInput.text = formatter.format(cartItem.amount)
                // A row in the cart shows only its collapsed amount, except the row last marked,
                // which reopens its stepper.
                binding.addToCartLayout.visibility = View.GONE
                binding.cartAmountText.visibility = View.VISIBLE
                binding.quantityLayout.visibility = View.GONE
                if (getItemPositionAddedToCart() == position) {
                    binding.cartAmountText.visibility = View.GONE
                    binding.quantityLayout.visibility = View.VISIBLE
                }
                // At or below one basePrice step the decrease button is swapped for the remove
                // button.
                if (cartItem.amount <= product.basePrice) {
                    // With basePrice 1.0, an amount of 1.0 shows remove and an amount of 3.0 shows
                    // decrease.
                    binding.decreaseButton.visibility = View.GONE
                    binding.removeButton.visibility = View.VISIBLE
                } else {
                    binding.decreaseButton.visibility = View.VISIBLE
                    binding.removeButton.visibility = View.GONE
                }
                // Increase passes one basePrice step with the false flag, and it marks this row so
                // its stepper stays open on rebind.
                binding.increaseButton.setOnClickListener {
                    setItemPositionAddedToCart(position)
                    this@ProductListAdapter.viewModel.addToShoppingCart(
                        product.productId,
                        product.basePrice,
                        false,
                        contentAdapterPositionItem!!
                    )
                }
                binding.decreaseButton.setOnClickListener {
                    setItemPositionAddedToCart(position)
                    // Uses the amount captured at bind time. With amount 3.0 and basePrice 0.5 it
                    // sends 2.5 with the true flag, and at or below one step the tap does nothing.
                    if (cartItem.amount > product.basePrice) {
                        this@ProductListAdapter.viewModel.addToShoppingCart(
                            product.productId,
                            cartItem.amount - product.basePrice,
                            true,
                            contentAdapterPositionItem!!
                        )
                    }
                }
                binding.removeButton.setOnClickListener {
                    // The row switches back to the add button at once, without waiting for the
                    // view model, and the marked position is left unchanged.
                    this@ProductListAdapter.viewModel.removeFromShoppingCart(
                        cartItem.cartItemId,
                        cartItem.variantId,
                        contentAdapterPositionItem!!
                    )
                    binding.quantityLayout.visibility = View.GONE
                    binding.addToCartLayout.visibility = View.VISIBLE
                }
            } ?: run {
                // The product is not in the cart: show the add button and clear any amount left
                // from a recycled row.
                binding.addToCartLayout.visibility = View.VISIBLE
                binding.cartAmountText.visibility = View.GONE
                binding.quantityLayout.visibility = View.GONE
                binding.cartAmountInput.text = ""
            }

            binding.cartAmountText.setOnClickListener {
                // Opens the stepper locally only, so a rebind collapses it again unless this row
                // is the marked one.
                binding.cartAmountText.visibility = View.GONE
                binding.quantityLayout.visibility = View.VISIBLE
            }
            binding.addToCartLayout.setOnClickListener { onAddToCartClick(product, it) }
            binding.favoriteButton.setOnClickListener {
                viewModel.toggleFavorite(product.id, product.productId, contentAdapterPositionItem!!)
            }
            binding.executePendingBindings()
        }

        /** A tap on the row's add to cart (also the shared click dispatcher's kind 1). */
        fun onAddToCartClick(product: Product, view: View) {
                // Guests get a login snackbar. A logged-in user is stopped only when AddressUtils
                // reports them eligible and no selectedRegion is saved: with an empty region that
                // case shows the region dialog, while an ineligible user proceeds without a
                // region.
                if (Application.isUserLoggedIn()) {
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(parentContext)
                    val selectedRegion = preferences.getString("selectedRegion", "")
                    if (!(AddressUtils.isUserEligible() && selectedRegion.isNullOrEmpty())) {
                        run {
                            // Marks the holder's current adapter position, not the position it was
                            // bound with, then requests the add with currentPrice and logs the
                            // view and add-to-cart events.
                            setItemPositionAddedToCart(this@ProductViewHolder.adapterPosition)
                            this@ProductListAdapter.viewModel.addToShoppingCart(
                                product.productId,
                                product.currentPrice,
                                false,
                                contentAdapterPositionItem!!
                            )
                            this@ProductListAdapter.trackProductEvents(product)
                            this@ProductListAdapter.trackAddToCart(product)
                        }
                        // The stepper is shown right away, before the cart response arrives.
                        binding.addToCartLayout.visibility = View.GONE
                        binding.quantityLayout.visibility = View.VISIBLE
                    } else {
                        this@ProductListAdapter.viewModel.showSelectRegionDialog(true)
                    }
                } else {
                    this@ProductListAdapter.viewModel.showSnackbar(R.string.please_login_first)
                }
        }

        /** The row's remove button, as the shared click dispatcher address.ItemClickHandler (kind 1) reaches it. */
        fun onRemoveClick(adapter: ProductListAdapter, cartItem: kotlin.jvm.internal.Ref.ObjectRef<app.model.ShoppingCartItem>, view: View) {
            // Has the same effect as the remove button listener, but uses the given adapter's view
            // model and reads the cart item from the holder's element.
            adapter.viewModel.removeFromShoppingCart(
                cartItem.element.cartItemId,
                cartItem.element.variantId,
                contentAdapterPositionItem!!
            )
            binding.quantityLayout.visibility = View.GONE
            binding.addToCartLayout.visibility = View.VISIBLE
        }

    }

}
