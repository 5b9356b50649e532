package app.product

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address2.AddressUtils
import app.databinding.ProductDetailBinding3
import app.databinding.ProductDetailBindingBase
import app.model.Product
import app.model.VariantType
import app.model.VariantTypeItem
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.BR
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber
import variant.VariantListViewModel

/**
 * The product list's rows (RecyclerView adapter, despite its name): each product as a grid cell
 * (grid_item_product_list) or a list row (list_item_product_single), with its cart buttons and its
 * favourite button. How many pieces of a product are in the cart is read from the cart the app
 * holds (Application.shoppingCartResponse), which the view model refreshes after each change.
 * A product with variants asks for them first; the variant list opens, and the picked variant goes
 * into the cart (applyVariant).
 */
class ProductEvents(
    private val layoutManager: GridLayoutManager,
    val viewModel: ProductViewModel,
    private val products: ArrayList<Product>,
    private val variantListViewModel: VariantListViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What a row does; the item bindings take it as their eventHandler. */
    interface ProductEventListener {
        fun onAddToCart(product: Product, position: Int)
        fun onChangeQuantity(product: Product, position: Int, quantity: Double)
        fun onRemoveFromCart(product: Product, position: Int)
        fun onFavorite(product: Product, position: Int)
    }

    /** The rows' actions, for the item bindings. */
    val eventListener: ProductEventListener = object : ProductEventListener {
        override fun onAddToCart(product: Product, position: Int) = this@ProductEvents.onAddToCart(product, position)
        override fun onChangeQuantity(product: Product, position: Int, quantity: Double) =
            this@ProductEvents.onChangeQuantity(product, position, quantity)
        override fun onRemoveFromCart(product: Product, position: Int) = this@ProductEvents.onRemoveFromCart(product, position)
        override fun onFavorite(product: Product, position: Int) = this@ProductEvents.onFavorite(product, position)
    }

    /** Grid or list, by position; positions not switched yet follow the layout's column count. */
    private val gridPositions = HashMap<Int, Boolean>()
    private var gridView = layoutManager.spanCount > 1
    private var recyclerView: RecyclerView? = null

    /** The product whose variant is being picked in the variant list, and its row. */
    private var pendingProduct: Product? = null
    private var pendingPosition = RecyclerView.NO_POSITION

    /** Switches the rows of the range to grid cells or list rows (the screen then redraws them). */
    fun setGridView(isGrid: Boolean, range: IntRange) {
        gridView = isGrid
        for (position in range) {
            gridPositions[position] = isGrid
        }
    }

    override fun getItemCount(): Int = products.size

    override fun getItemViewType(position: Int): Int =
        if (gridPositions[position] ?: gridView) VIEW_TYPE_GRID else VIEW_TYPE_LIST

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_GRID) {
            FavoriteClickListener(this, DataBindingUtil.inflate<ProductDetailBindingBase>(inflater, R.layout.grid_item_product_list, parent, false))
        } else {
            CartClickListener(this, DataBindingUtil.inflate(inflater, R.layout.list_item_product_single, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(products[position])
    }

    /** Pieces of the product (any of its variants) in the cart the app holds. */
    fun quantityInCart(product: Product): Double {
        val cart = Application.shoppingCartResponse?.cart ?: return product.cartCount.toDouble()
        return cart.products.orEmpty()
            .filter { it.productCardId == product.id || it.productId == product.id }
            .sumOf { it.quantity }
    }

    /**
     * A member of a shop that delivers by region adds nothing before choosing a region: the
     * screen offers the region selection instead.
     */
    private fun regionMissing(view: View): Boolean {
        if (!Application.isUserLoggedIn() || Application.siteSettings == null) {
            return false
        }
        val selectedRegion = PreferenceManager.getDefaultSharedPreferences(view.context).getString("selectedRegion", "")
        return try {
            AddressUtils.isUserEligible() && selectedRegion.isNullOrEmpty()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            false
        }
    }

    fun onAddToCart(product: Product, position: Int) {
        val view = recyclerView ?: return
        if (regionMissing(view)) {
            viewModel.postOpenSelectRegionDialog(true)
            return
        }
        if (product.variantId != 0) {
            pendingProduct = product
            pendingPosition = position
            val language = Application.cultureSettingsResponse?.cultureSettings?.language ?: ""
            viewModel.fetchVariantTypes(product.id, language)
        } else {
            viewModel.addToCart(product, position)
        }
    }

    /** Sets the product's cart row (its variant's, when one was picked) to quantity pieces; none removes it. */
    fun onChangeQuantity(product: Product, position: Int, quantity: Double) {
        if (quantity <= 0) {
            onRemoveFromCart(product, position)
        } else {
            viewModel.addToShoppingCart(cartLine(product)?.productId ?: product.id, quantity, true, position)
        }
    }

    fun onRemoveFromCart(product: Product, position: Int) {
        val line = cartLine(product)
        viewModel.removeFromShoppingCart(line?.campaignId ?: 0, line?.productId ?: product.id, position)
    }

    /** The product's row in the cart the app holds (its product id is the variant's for a variant). */
    private fun cartLine(product: Product) = Application.shoppingCartResponse?.cart?.products.orEmpty()
        .firstOrNull { it.productCardId == product.id || it.productId == product.id }

    fun onFavorite(product: Product, position: Int) {
        viewModel.addProductToFavorites(product.id, product.variantId, position)
    }

    /**
     * The variants of the product whose cart button was tapped: the variant list opens with them
     * (a product whose variants are gone goes into the cart as it is).
     */
    fun setVariantType(variantTypes: ArrayList<VariantType>?) {
        val product = pendingProduct ?: return
        if (variantTypes.isNullOrEmpty()) {
            pendingProduct = null
            viewModel.addToCart(product, pendingPosition)
            return
        }
        openVariantList(variantTypes)
    }

    private fun openVariantList(variantTypes: ArrayList<VariantType>) {
        val view = recyclerView ?: return
        variantListViewModel.setVariants(variantTypes)
        val bundle = Bundle().apply {
            putString("key", variantTypes[0].key)
            putSerializable("list", variantTypes)
            putInt("combinePosition", -1)
        }
        try {
            Navigation.findNavController(view).navigate(R.id.productVariationListFragment, bundle, null)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }
    }

    /**
     * A variant was picked in the variant list: a last level goes into the cart for the product
     * that asked, another level opens the list of its sub-variants.
     */
    fun applyVariant(item: VariantTypeItem) {
        val product = pendingProduct ?: return
        val variantType = item.variantType ?: return
        if (!item.isSelected) {
            return
        }
        if (variantType.subVariantTypes.isNullOrEmpty()) {
            pendingProduct = null
            viewModel.addToCart(product, variantType.key.toIntOrNull() ?: product.id, pendingPosition)
        } else {
            openVariantList(variantType.subVariantTypes)
        }
    }

    /** A row of either layout: the binding's views and variables are the same in both. */
    abstract class ProductViewHolder(
        val adapter: ProductEvents,
        val binding: ProductDetailBindingBase
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: Product) {
            binding.setVariable(BR.product, product)
            binding.setViewModel(adapter.viewModel)
            binding.setEventHandler(adapter.eventListener)
            val quantity = adapter.quantityInCart(product)
            val inCart = quantity > 0
            val count = if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString()
            binding.ivAddToCart.visibility = if (inCart) View.GONE else View.VISIBLE
            binding.llAddToCartCounter.visibility = if (inCart) View.VISIBLE else View.GONE
            binding.tvProductCounter.text = count
            binding.tvProductCartCount.text = count
            binding.tvProductCartCount.visibility = if (inCart) View.VISIBLE else View.GONE
            binding.llSetProductCounter.visibility = View.GONE
            binding.ivAddToCart.setOnClickListener { CartClickListener.onCartClick(this, product, it) }
            val lineQuantity = adapter.cartLine(product)?.quantity ?: quantity
            binding.btnIncrease.setOnClickListener {
                adapter.onChangeQuantity(product, adapterPosition, lineQuantity + 1)
            }
            binding.btnDecrease.setOnClickListener {
                adapter.onChangeQuantity(product, adapterPosition, lineQuantity - 1)
            }
            binding.btnRemoveFromCart.setOnClickListener { adapter.onRemoveFromCart(product, adapterPosition) }
            favoriteButton()?.setOnClickListener { FavoriteClickListener.onFavoriteClick(this, product, it) }
            binding.executePendingBindings()
        }

        /** The favourite button of the layout. */
        abstract fun favoriteButton(): View?
    }

    /** A grid cell (grid_item_product_list). */
    class FavoriteClickListener(adapter: ProductEvents, binding: ProductDetailBindingBase) : ProductViewHolder(adapter, binding) {
        override fun favoriteButton(): View? = binding.favoriteIcon

        companion object {
            /** The favourite button: adds the product to the favourites, or takes it out. */
            @JvmStatic
            fun onFavoriteClick(holder: ProductViewHolder, product: Product, view: View) {
                holder.adapter.onFavorite(product, holder.adapterPosition)
            }
        }
    }

    /** A list row (list_item_product_single). */
    class CartClickListener(adapter: ProductEvents, binding: ProductDetailBinding3) : ProductViewHolder(adapter, binding) {
        override fun favoriteButton(): View? = binding.ibtnFavorite

        companion object {
            /** The cart button: one piece of the product goes into the cart. */
            @JvmStatic
            fun onCartClick(holder: ProductViewHolder, product: Product, view: View) {
                holder.adapter.onAddToCart(product, holder.adapterPosition)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_LIST = 2
    }
}
