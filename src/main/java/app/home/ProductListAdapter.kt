/*
 * Shows products in a RecyclerView as list rows or grid cells, each 170 dp wide, chosen by the
 * layout manager it is given, and lets each row add, increase, remove or favorite a product
 * through HomeViewModel. Cart state lives in shoppingCartResponse, which starts from Application
 * and is replaced through updateShoppingCartResponse, which rebinds one row or every row. Each
 * bind looks the product up in the cart by productCardId to choose between the add button and the
 * two quantity overlays. Click handlers set the shared itemPositionAddedToCart before calling the
 * view model, so the next bind of that row opens the second overlay. Analytics go to Facebook,
 * Firebase and Adjust loggers, and the first two exist only after onCreateViewHolder has run.
 */
package app.home

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.response.ShoppingCartResponse
import app.address2.AddressUtils
import app.databinding.GridItemHomeProductBinding
import app.databinding.ListItemHomeProductBinding
import app.model.FavoriteGroupSelection
import app.model.Product
import app.model.ShoppingCartItem
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.ui.AdjustEventLogger
import app.ui.CurrencyPreferences
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import app.ui.SnackbarUtils
import timber.log.Timber
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

/**
 * adapterPosition is not a row index: it is stored in every holder and paired with each row
 * position in a FavoriteGroupSelection, which travels with every cart and favorite call to the
 * view model.
 */
class ProductListAdapter(
    private val layoutManager: LinearLayoutManager,
    private val viewModel: HomeViewModel,
    private val productList: List<Product>,
    private val adapterPosition: Int): androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * These hold only the most recently inflated binding; each holder keeps its own binding, and
     * those are what bind and the click handlers use.
     */
    private lateinit var binding: ListItemHomeProductBinding
    private lateinit var gridBinding: GridItemHomeProductBinding

    /**
     * Set on every onCreateViewHolder and read by bind for screen density and by the region check
     * for preferences, so it must not be read before the first holder is created.
     */
    lateinit var parentContext: Context
    /**
     * Row index that should show the second overlay on its next bind; -1 matches no row. Click
     * handlers write it before the view model call, and every later bind compares it with the row
     * position.
     */
    var itemPositionAddedToCart: Int = -1
    private lateinit var facebookEventLogger: FacebookEventLogger
    private lateinit var firebaseEventLogger: FirebaseEventLogger
    private val adjustEventLogger = AdjustEventLogger()

    /**
     * Only the update methods below can replace it, so the view's data and the notify calls stay
     * in step.
     */
    var shoppingCartResponse: ShoppingCartResponse? = Application.shoppingCartResponse
        private set

    /**
     * Use when one row's cart state changed: only that position is rebound. For example, after an
     * add on row 3, passing 3 redraws just that cell with the new amount.
     */
    fun updateShoppingCartResponse(shoppingCartResponse: ShoppingCartResponse?, position: Int) {
        this.shoppingCartResponse = shoppingCartResponse
        notifyItemChanged(position)
    }

    /**
     * Use when the whole cart may have changed: every visible row is rebound and looks itself up
     * in the new cart again.
     */
    fun updateShoppingCartResponse(shoppingCartResponse: ShoppingCartResponse?) {
        this.shoppingCartResponse = shoppingCartResponse
        notifyDataSetChanged()
    }

    /**
     * Every row gets the same type, picked by the layout manager alone: 2 for grid, 1 otherwise.
     * GridLayoutManager extends LinearLayoutManager, so the grid check has to be made explicitly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (layoutManager is GridLayoutManager) {
            2
        }else {
            1
        }
    }

    /**
     * Refreshes parentContext and recreates both context-bound loggers on every holder creation,
     * then inflates the layout for the view type without attaching it, because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        parentContext = parent.context
        facebookEventLogger = FacebookEventLogger(parent.context)
        firebaseEventLogger = FirebaseEventLogger(parent.context)

        return if(viewType == 1){
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_home_product, parent, false
            )
            ListViewHolder(binding, adapterPosition)
        }else {
            gridBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.grid_item_home_product, parent, false
            )
            GridViewHolder(gridBinding, adapterPosition)
        }
    }

    /**
     * Binds the holder first, then applies site-wide settings for the label and the price block.
     * Both branches set priceLayout and priceVisibility so the shared last line can apply them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val priceLayout: LinearLayout
        val priceVisibility: Int
        if (holder.itemViewType == 1) {
            val listViewHolder = holder as ListViewHolder
            listViewHolder.bind(productList[position], viewModel, position)
            // Without site settings the row is bound but label and price visibility keep whatever
            // the layout or a previous bind left on this recycled view.
            if (Application.mobileSiteSettings == null) {
                return
            }
            listViewHolder.binding.tvProductLabel.visibility = SnackbarUtils.toVisibility(
                Application.mobileSiteSettings!!.productSettings.displaySettings.showLabel)
            val isUserLoggedIn = Application.isUserLoggedIn()
            priceLayout = listViewHolder.binding.llPriceLayout
            // Guests only see the price when the site does not hide it from them
            priceVisibility = if (isUserLoggedIn) {
                SnackbarUtils.toVisibility(productList[position].price != 0.0)
            } else {
                SnackbarUtils.toVisibility(!Application.mobileSiteSettings!!.hidePriceForGuests
                        && productList[position].price != 0.0)
            }
        } else {
            val gridViewHolder = holder as GridViewHolder
            gridViewHolder.bind(productList[position], viewModel, position)
            if (Application.mobileSiteSettings == null) {
                return
            }
            gridViewHolder.binding.tvProductLabel.visibility = SnackbarUtils.toVisibility(
                Application.mobileSiteSettings!!.productSettings.displaySettings.showLabel)
            val isUserLoggedIn = Application.isUserLoggedIn()
            priceLayout = gridViewHolder.binding.llPriceLayout
            priceVisibility = if (isUserLoggedIn) {
                SnackbarUtils.toVisibility(productList[position].price != 0.0)
            } else {
                SnackbarUtils.toVisibility(!Application.mobileSiteSettings!!.hidePriceForGuests
                        && productList[position].price != 0.0)
            }
        }
        // Reached only when site settings existed, because both branches return early otherwise.
        priceLayout.visibility = priceVisibility
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Grid cell holder; it shares itemPositionAddedToCart, parentContext, viewModel and the
     * loggers with the adapter through the inner class.
     */
    inner class GridViewHolder(val binding: GridItemHomeProductBinding,
                               private val homeAdapterPosition: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root){

        /**
         * Rebuilt on each bind from the outer position and the current row position. Click
         * handlers unwrap it with !!, which holds because their listeners are only attached inside
         * bind.
         */
        private var homeAdapterPositionItem: FavoriteGroupSelection? = null
        @SuppressLint("SetTextI18n")
        fun bind(product: Product, viewModel: HomeViewModel, position: Int){
            // 56 is the data binding variable id of the product
            binding.setVariable(56, product)
            binding.viewModel = viewModel
            // The flag lives on the view model, so it is shared by all rows; it is reset here and
            // then set from the orientation setting when that exists, so the last bound grid cell
            // decides it.
            viewModel.setShowDiscountRateType(false)
            if(Application.mobileSiteSettingsKeys != null){
                val orientation = Application.mobileSiteSettingsKeys!!
                    .appSettings
                    .productOptionSettings!!
                    .orientation
                // 0 keeps the options row horizontal and any other value makes it vertical,
                // matching LinearLayout's HORIZONTAL (0) and VERTICAL (1). Throws if site keys
                // exist but productOptionSettings is null.
                binding.llProductOptionsUnderProduct.orientation = if(orientation == 0) 0 else 1
                this@ProductListAdapter.viewModel.setShowDiscountRateType(orientation != 0)
            }
            // Flushes the bound product and view model into the views now, before width and
            // visibility are set by hand below.
            binding.executePendingBindings()
            // Converts 170 dp to pixels, truncating: density 2.0 gives 340 px and density 2.75
            // gives 467 px.
            binding.llProductParentLayout.layoutParams.width = (170 * parentContext.resources.displayMetrics.density).toInt()
            homeAdapterPositionItem = FavoriteGroupSelection(homeAdapterPosition, position)
            // A new holder per bind keeps the cart item found now, so the listeners below act on
            // the item matched at this bind, not on a later one.
            val shoppingCartProduct = Ref.ObjectRef<ShoppingCartItem>()
            // Shows at most one decimal and drops trailing zeros: 2.0 prints "2" and 1.5 prints
            // "1.5".
            val format = DecimalFormat("###.#")
            shoppingCartProduct.element = shoppingCartResponse?.cart?.items
                ?.firstOrNull { shoppingCartItem -> shoppingCartItem.productCardId == product.productCardId }

            // In cart: the add button hides and the first overlay shows the amount, unless this
            // row is the one just added to, which shows the second overlay instead.
            if(shoppingCartProduct.element != null){
                Timber.d("${product.name} in cart!! and amount is ${shoppingCartProduct.element!!.amount}")
            binding.llOverlayAnimationLayout.text = format.format(shoppingCartProduct.element!!.amount)
            binding.tvQuantityOverlay.text = format.format(shoppingCartProduct.element!!.amount)

            binding.llAddToCart.visibility = View.GONE
            binding.llOverlayAnimationLayout.visibility = View.VISIBLE
            binding.llOverlayAnimationLayout2.visibility = View.GONE
                if(itemPositionAddedToCart == position){
                    binding.llOverlayAnimationLayout.visibility = View.GONE
                    binding.llOverlayAnimationLayout2.visibility = View.VISIBLE
                }


                var isMaximumQuantityLimitReached = false
                // Exact equality only: with amount 5 and amountLimit 5 the increase control hides
                // and the delete icon shows. An amount above the limit still counts as not
                // reached.
                if(shoppingCartProduct.element!!.amount == shoppingCartProduct.element!!.amountLimit){
                    isMaximumQuantityLimitReached = true
                }

                if(isMaximumQuantityLimitReached){
                    binding.llIncreaseAddQuantityParent.visibility = View.GONE
                    binding.ivDeleteProductFromCart.visibility = View.VISIBLE
                }else {
                    binding.llIncreaseAddQuantityParent.visibility = View.VISIBLE
                    binding.ivDeleteProductFromCart.visibility = View.GONE
                }

                // This icon adds one more quantityIncrement through addToShoppingCart rather than
                // updating the existing amount.
                binding.ivIncreaseQuantity.setOnClickListener { view ->
                    onAddToCartClick(
                        this@ProductListAdapter,
                        position,
                        product,
                        view)
                }

                // Sends the current amount and the increment to the view model, which computes the
                // new quantity.
                binding.llIncreaseAddQuantityParent.setOnClickListener { view ->
                    onIncreaseQuantityClick(
                        this@ProductListAdapter,
                        position,
                        product,
                        shoppingCartProduct,
                        view)
                }

                // Removes the whole cart line rather than lowering the amount by one step.
                binding.ivDeleteProductFromCart.setOnClickListener { view ->
                    onDecreaseQuantityClick(
                        this@ProductListAdapter,
                        shoppingCartProduct,
                        view)
                }

            }else {
                // Not in cart: clears the quantity text so a recycled view cannot show another
                // product's amount.
                binding.llAddToCart.visibility = View.VISIBLE
                binding.llOverlayAnimationLayout.visibility = View.GONE
                binding.llOverlayAnimationLayout2.visibility = View.GONE
                binding.tvQuantityOverlay.text = ""
            }

            // Tapping the first overlay swaps it for the second one locally, with no call to the
            // view model.
            binding.llOverlayAnimationLayout.setOnClickListener { view ->
                onHideOverlayClick(view)
            }

            // These two listeners are attached whether or not the product is in the cart.
            binding.llAddToCart.setOnClickListener { view ->
                onAddToCartRegionClick(product, view)
            }

            // This control marks a favorite, not a cart add, and logs wishlist events through the
            // adapter.
            binding.llAddWithLog.setOnClickListener { view ->
                onAddWithLogClick(
                    viewModel,
                    product,
                    this@ProductListAdapter,
                    view)
            }

            // Flushes any binding changes made since the first flush before the cell is drawn.
            binding.executePendingBindings()
        }

        private fun onHideOverlayClick(view: View) {
            binding.llOverlayAnimationLayout.visibility = View.GONE
            binding.llOverlayAnimationLayout2.visibility = View.VISIBLE
        }

        /**
         * Records the row before calling the view model, so the row rebound after the cart
         * response opens the second overlay.
         */
        private fun onAddToCartClick(
            adapter: ProductListAdapter,
            i: Int,
            product: Product,
            view: View
        ) {
            adapter.itemPositionAddedToCart = i
            adapter.viewModel.addToShoppingCart(product.productId,
                product.quantityIncrement,
                false,
                this.homeAdapterPositionItem!!)
        }

        /**
         * Calls the view model with the cart line id and product id, logs a Firebase remove event
         * from the same item, then shows the add button at once without waiting for the cart
         * response.
         */
        fun onDecreaseQuantityClick(
            adapter: ProductListAdapter,
            shoppingCartProduct: Ref.ObjectRef<ShoppingCartItem>,
            view: View
        ) {
            adapter.viewModel.removeFromShoppingCart(
                shoppingCartProduct.element!!.id,
                shoppingCartProduct.element!!.productId,
                this.homeAdapterPositionItem!!)

            adapter.logCartItemEvents(shoppingCartProduct.element!!)
            binding.llOverlayAnimationLayout2.visibility = View.GONE
            binding.llAddToCart.visibility = View.VISIBLE


        }

        /**
         * Same ordering as the add handler: the row is marked first so its rebind shows the second
         * overlay.
         */
        private fun onIncreaseQuantityClick(
            adapter: ProductListAdapter,
            i: Int,
            product: Product,
            shoppingCartProduct: Ref.ObjectRef<ShoppingCartItem>,
            view: View
        ) {
            adapter.itemPositionAddedToCart = i
            adapter.viewModel.updateShoppingCartQuantity(product.productId,
                shoppingCartProduct.element!!.amount,
                product.quantityIncrement,
                this.homeAdapterPositionItem!!)
        }

        /**
         * A guest only gets a snackbar. A logged-in user who is eligible by AddressUtils and has
         * no stored region is sent to region selection; otherwise the minimum quantity is added.
         */
        fun onAddToCartRegionClick(product: Product, view: View) {
            if(Application.isUserLoggedIn()) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(parentContext)
                val selectedRegion = preferences.getString("selectedRegion", "")
                // isNullOrEmpty treats a missing key, which falls back to the empty default, and a
                // stored empty string alike.
                if (AddressUtils.isUserEligible() && selectedRegion.isNullOrEmpty()) {
                    viewModel.showSelectRegionDialog(true)
                } else {
                    // Writes the adapter's constructor position, not this row's position, into the
                    // shared marker.
                    itemPositionAddedToCart = adapterPosition
                    viewModel.addToShoppingCart(product.productId,
                        product.minimumQuantity,
                        false,
                        this.homeAdapterPositionItem!!)

                    logProductViewEvents(product)

                    // Switches to the second overlay right away instead of waiting for the rebind
                    // after the cart response.
                    binding.llAddToCart.visibility = View.GONE
                    binding.llOverlayAnimationLayout2.visibility = View.VISIBLE
                }
            }else {
                viewModel.showSnackbar(R.string.please_login_first)
            }
        }

        /**
         * Favorites use productCardId together with productId, and the wishlist logging runs right
         * after the view model call.
         */
        private fun onAddWithLogClick(
            viewModel: HomeViewModel,
            product: Product,
            adapter: ProductListAdapter,
            view: View
        ) {
            viewModel.onFavoriteClicked(product.productCardId,
                product.productId,
                this@GridViewHolder.homeAdapterPositionItem!!)

            adapter.logAddToCartEvents(product)
        }

    }

    /**
     * List row holder; bind and its handlers behave like GridViewHolder's, except bind neither
     * reads the option orientation nor touches the discount-rate flag.
     */
    inner class ListViewHolder(val binding: ListItemHomeProductBinding,
                               private val homeAdapterPosition: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        private var homeAdapterPositionItem: FavoriteGroupSelection? = null

        @SuppressLint("SetTextI18n")
        fun bind(product: Product, viewModel: HomeViewModel, position: Int){
            // 56 is the data binding variable id of the product
            binding.setVariable(56, product)
            binding.viewModel = viewModel
            // Called before the manual width and visibility changes, as in the grid cell, so bound
            // values are in place first.
            binding.executePendingBindings()
            binding.llProductParentLayout.layoutParams.width = (170 * parentContext.resources.displayMetrics.density).toInt()
            homeAdapterPositionItem = FavoriteGroupSelection(homeAdapterPosition, position)
            val shoppingCartProduct = Ref.ObjectRef<ShoppingCartItem>()
            val format = DecimalFormat("###.#")
            shoppingCartProduct.element = shoppingCartResponse?.cart?.items
                ?.firstOrNull { shoppingCartItem -> shoppingCartItem.productCardId == product.productCardId }

            if(shoppingCartProduct.element != null) {
                Timber.d( "${product.name} in cart!! and amount is ${shoppingCartProduct.element!!.amount}")
                binding.llOverlayAnimationLayout.text = format.format(shoppingCartProduct.element!!.amount)
                binding.tvQuantityOverlay.text = format.format(shoppingCartProduct.element!!.amount)

                binding.llAddToCart.visibility = View.GONE
                binding.llOverlayAnimationLayout.visibility = View.VISIBLE
                binding.llOverlayAnimationLayout2.visibility = View.GONE

                // Same rule as the grid cell: only the marked row opens the second overlay, so
                // after a rebind other rows fall back to the first.
                if(itemPositionAddedToCart == position){
                    binding.llOverlayAnimationLayout.visibility = View.GONE
                    binding.llOverlayAnimationLayout2.visibility = View.VISIBLE
                }

                var isMaximumQuantityLimitReached = false
                if(shoppingCartProduct.element!!.amount == shoppingCartProduct.element!!.amountLimit){
                    isMaximumQuantityLimitReached = true
                }

                if(isMaximumQuantityLimitReached){
                    binding.llIncreaseAddQuantityParent.visibility = View.GONE
                    binding.ivDeleteProductFromCart.visibility = View.VISIBLE
                }else {
                    binding.llIncreaseAddQuantityParent.visibility = View.VISIBLE
                    binding.ivDeleteProductFromCart.visibility = View.GONE
                }

                binding.ivIncreaseQuantity.setOnClickListener { view ->
                    onAddToCartClick(
                        this@ProductListAdapter,
                        position,
                        product,
                        view)
                }

                binding.llIncreaseAddQuantityParent.setOnClickListener { view ->
                    onIncreaseQuantityClick(
                        this@ProductListAdapter,
                        position,
                        product,
                        shoppingCartProduct,
                        view)
                }

                binding.ivDeleteProductFromCart.setOnClickListener { view ->
                    onDecreaseQuantityClick(
                        this@ProductListAdapter,
                        shoppingCartProduct,
                        view)
                }
            } else{
                binding.llAddToCart.visibility = View.VISIBLE
                binding.llOverlayAnimationLayout.visibility = View.GONE
                binding.llOverlayAnimationLayout2.visibility = View.GONE
                binding.tvQuantityOverlay.text = ""
            }

            binding.llOverlayAnimationLayout.setOnClickListener { view ->
                onHideOverlayClick(view)
            }

            binding.llAddToCart.setOnClickListener { view ->
                onAddToCartRegionClick(product, view)
            }

            binding.llAddWithLog.setOnClickListener { view ->
                onAddWithLogClick(
                    viewModel,
                    product,
                    this@ProductListAdapter,
                    view)
            }
            binding.executePendingBindings()

        }

        /**
         * Marks the row, then adds one quantityIncrement; homeAdapterPositionItem is set in bind,
         * which always runs before this listener exists.
         */
        private fun onAddToCartClick(adapter: ProductListAdapter,
                                     i: Int,
                                     product: Product,
                                     view: View) {
            adapter.itemPositionAddedToCart = i
            adapter.viewModel.addToShoppingCart(product.productId,
                product.quantityIncrement,
                false,
                this.homeAdapterPositionItem!!)
        }

        /**
         * Same path as the grid cell: guests get a snackbar; eligible users without a stored
         * region get the dialog; others add minimumQuantity, log, and switch overlays at once.
         */
        fun onAddToCartRegionClick(product: Product, view: View) {
            if(Application.isUserLoggedIn()) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(parentContext)
                val selectedRegion = preferences.getString("selectedRegion", "")
                if (AddressUtils.isUserEligible() && selectedRegion.isNullOrEmpty()) {
                    viewModel.showSelectRegionDialog(true)
                } else {
                    itemPositionAddedToCart = adapterPosition
                    viewModel.addToShoppingCart(product.productId,
                        product.minimumQuantity,
                        false,
                        this.homeAdapterPositionItem!!)

                    logProductViewEvents(product)

                    binding.llAddToCart.visibility = View.GONE
                    binding.llOverlayAnimationLayout2.visibility = View.VISIBLE

                }
            }else {
                viewModel.showSnackbar(R.string.please_login_first)
            }
        }

        /**
         * Passes the current amount, read from the item captured at bind, so a later cart change
         * does not alter this row's request until it is rebound.
         */
        private fun onIncreaseQuantityClick(adapter: ProductListAdapter,
                                            i: Int,
                                            product: Product,
                                            shoppingCartProduct: Ref.ObjectRef<ShoppingCartItem>,
                                            view: View) {
            adapter.itemPositionAddedToCart = i
            adapter.viewModel.updateShoppingCartQuantity(product.productId,
                shoppingCartProduct.element!!.amount,
                product.quantityIncrement,
                this.homeAdapterPositionItem!!)
        }

        /**
         * Favorites the product and then logs wishlist events through the adapter.
         */
        private fun onAddWithLogClick(
            viewModel: HomeViewModel,
            product: Product,
            adapter: ProductListAdapter,
            view: View
        ) {
            viewModel.onFavoriteClicked(product.productCardId,
                product.productId,
                this@ListViewHolder.homeAdapterPositionItem!!)

            adapter.logAddToCartEvents(product)
        }

        /**
         * Removes the whole cart line, logs it, and restores the add button before the cart
         * response arrives.
         */
        fun onDecreaseQuantityClick(adapter: ProductListAdapter,
                                            shoppingCartProduct: Ref.ObjectRef<ShoppingCartItem>,
                                            view: View) {
            adapter.viewModel.removeFromShoppingCart(
                shoppingCartProduct.element!!.id,
                shoppingCartProduct.element!!.productId,
                this.homeAdapterPositionItem!!)

            adapter.logCartItemEvents(shoppingCartProduct.element!!)
            binding.llOverlayAnimationLayout2.visibility = View.GONE
            binding.llAddToCart.visibility = View.VISIBLE
        }

        /**
         * Local view swap only; no cart state changes.
         */
        private fun onHideOverlayClick(view: View) {
            binding.llOverlayAnimationLayout.visibility = View.GONE
            binding.llOverlayAnimationLayout2.visibility = View.VISIBLE

        }

    }

    /**
     * Logs a wishlist add to Facebook, Firebase and Adjust. The value is price plus VAT: price
     * 100.0 with vatAmount 18.0 sends 118.0.
     */
    private fun logAddToCartEvents(product: Product) {
        val context = facebookEventLogger.context
        // The shared preferences object is created lazily from the Facebook logger's context the
        // first time any of these logging methods runs, and is then reused.
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        }
        // Falls back to the given default code when no currency has been chosen.
        val selectedCurrency = CurrencyPreferences.sharedPreference!!.getString("SELECTED_CURRENCY", "TRY") as String
        facebookEventLogger.logAddToWishlist("product", product.productCardId.toString(), product.name, selectedCurrency,
            (product.vatAmount + product.price))

        // The Firebase part reads the same context and the same currency key, so both loggers
        // receive the same currency.
        val firebaseContext = facebookEventLogger.context
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(firebaseContext)
        }
        val firebaseCurrency = CurrencyPreferences.sharedPreference!!.getString("SELECTED_CURRENCY", "TRY") as String
        firebaseEventLogger.logAddToWishlist(product.productCardId.toString(),
            product.name, (product.vatAmount + product.price), firebaseCurrency, product.category)

        // Adjust gets only the event, with no product data.
        adjustEventLogger.trackAddToWishlist()
    }

    /**
     * Sends only a Firebase remove event, using the cart line's own id, name, price, category and
     * quantity rather than the product's.
     */
    private fun logCartItemEvents(cartItem: ShoppingCartItem) {
        val context = facebookEventLogger.context
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val selectedCurrency = CurrencyPreferences.sharedPreference!!.getString("SELECTED_CURRENCY", "TRY") as String

        firebaseEventLogger.logRemoveFromCart(cartItem.productId.toString(),
            cartItem.productName, cartItem.price, selectedCurrency, cartItem.category, cartItem.quantity)
    }

    /**
     * Despite its name it logs add-to-cart events to Facebook and Firebase, again valued at price
     * plus VAT; Adjust is not called here.
     */
    private fun logProductViewEvents(product: Product) {
        val context = facebookEventLogger.context
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val selectedCurrency = CurrencyPreferences.sharedPreference!!.getString("SELECTED_CURRENCY", "TRY") as String
        // Facebook receives the product card id while Firebase's remove event uses productId, so
        // the two event streams key products differently.
        facebookEventLogger.logAddToCart("product", product.productCardId.toString(), product.name, selectedCurrency,
            (product.vatAmount + product.price))

        val firebaseContext = facebookEventLogger.context
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(firebaseContext)
        }
        val firebaseCurrency = CurrencyPreferences.sharedPreference!!.getString("SELECTED_CURRENCY", "TRY") as String
        firebaseEventLogger.logAddToCart(product.productCardId.toString(), product.name,
            (product.vatAmount + product.price), firebaseCurrency, product.category)
    }

}
