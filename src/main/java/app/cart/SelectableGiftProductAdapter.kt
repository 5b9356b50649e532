/*
 * Shows gift products the shopper can pick from and collects three fully specified choices for the
 * cart view model. A tap on a product stores it as the pending choice and opens its variant list.
 * Each variant picked comes back through onVariantSelected, which either opens the next level of
 * sub-variants or, at a leaf, turns the path into a SelectedGiftProduct. The pending product,
 * current variant and variant path are shared between these calls, so a product tap has to come
 * before any variant selection. After each finished choice the view model gets the remaining
 * count, and at three it gets the whole list.
 */
package app.cart

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import extensions.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.BR
import com.welvomex.androidbase.avvacom.R
import app.databinding.ListItemSelectableGiftProductBinding
import timber.log.Timber
import app.model.Product
import app.model.VariantTypeItem as ProductListError
import app.model.SelectableGiftProduct
import app.model.SelectedGiftProduct
import app.model.VariantType
import app.ui.CurrencyPreferences
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import app.ui.toVisibility
import app.ui.loadImage as setImageWithURL
import app.cart.CartViewModel as GiftProductViewModel

class SelectableGiftProductAdapter(private val viewModel: GiftProductViewModel) : RecyclerView.Adapter<SelectableGiftProductAdapter.SelectableGiftProductViewHolder>() {

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Starts a new choice for the adapter passed as the first parameter; navigation is
         * anchored on the holder's image view rather than on the clicked view.
         */
        @JvmStatic
        fun onSelectableGiftProductClick(viewHolder: SelectableGiftProductAdapter, selectableGiftProduct: SelectableGiftProduct, holder: SelectableGiftProductViewHolder, view: View) {
            Timber.d("onSelectableGiftProduct")
            // A tap while the list already holds giftProductSelectionAmount items empties it so
            // counting starts over; with 2 held the list is kept and the new choice becomes the
            // third.
            if (viewHolder.selectedGiftProductList.size == viewHolder.giftProductSelectionAmount) {
                viewHolder.selectedGiftProductList.clear()
            }
            // Any variant path left from an unfinished choice is dropped before the new product.
            viewHolder.selectedVariant = null
            viewHolder.selectedVariantTypes.clear()
            viewHolder.selectedGiftProduct = selectableGiftProduct
            viewHolder.navigateToVariantList(selectableGiftProduct.variantTypes, holder.binding.ivGeneralProductListImage)
        }

        /**
         * Opens the detail screen of the product at position, passing its productId under
         * "productId"; an IllegalArgumentException from navigation is only logged.
         */
        @JvmStatic
        fun openProductDetail(context: SelectableGiftProductAdapter, position: Int, view: View) {
            try {
                val bundle = Bundle().apply {
                    putSerializable("productId", context.productList[position].product.productId)
                }
                view.findNavController().navigate(R.id.action_productDetailFragment_self, bundle, null)
            } catch (exp: IllegalArgumentException) {
                Timber.d(exp.localizedMessage)
            }
        }


        /**
         * Sends the product to both analytics loggers with price plus VAT as the value, so price
         * 100.0 and vatAmount 18.0 report 118.0, in the currency stored under SELECTED_CURRENCY or
         * "TRY" when none is stored.
         */
        @JvmStatic
        fun logProductEvent(
            adapter: SelectableGiftProductAdapter,
            productItem: Product
        ) {
            // Get the event context from the adapter's facebookEventLogger
            val eventContext = adapter.facebookEventLogger.context
            // The shared preferences holder is filled lazily from the logger's context the first
            // time it is needed.
            if (CurrencyPreferences.sharedPreference == null) {
                CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(eventContext)
            }

            // Retrieve the selected currency from SharedPreferences with a fallback to "TRY"
            val currency = CurrencyPreferences.sharedPreference!!
                .getString("SELECTED_CURRENCY", "TRY") as String

            // Log the product event related to Facebook Analytics
            adapter.facebookEventLogger.logContentEvent(
                "product",
                productItem.productId.toString(),
                productItem.name,
                currency,
                productItem.price + productItem.vatAmount
            )

            // The currency is read again before logging to Firebase
            val firebaseEventContext = adapter.facebookEventLogger.context
            // The same lazy fill is repeated here before the second lookup of the currency.
            if (CurrencyPreferences.sharedPreference == null) {
                CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(firebaseEventContext)
            }
            val firebaseCurrency = CurrencyPreferences.sharedPreference!!
                .getString("SELECTED_CURRENCY", "TRY") as String

            // Log the product select event related to Firebase Analytics
            adapter.firebaseEventLogger.logItemEvent(
                productItem.productId.toString(),
                productItem.name,
                productItem.price + productItem.vatAmount,
                firebaseCurrency,
                productItem.category
            )
        }

    }

    /**
     * These four are set only in onCreateViewHolder, and each new holder replaces them; reading
     * them before the first holder exists throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var holderProductBinding: ListItemSelectableGiftProductBinding
    private lateinit var facebookEventLogger: FacebookEventLogger
    private lateinit var firebaseEventLogger: FirebaseEventLogger

    private var productList: ArrayList<SelectableGiftProduct> = ArrayList()
    /**
     * Finished choices, kept across product taps until the count reaches
     * giftProductSelectionAmount.
     */
    private val selectedGiftProductList: ArrayList<SelectedGiftProduct> = arrayListOf()

    private val giftProductSelectionAmount = 3

    /**
     * Pending choice state: the tapped product, the last variant picked and the path of variants
     * from top level down.
     */
    private var selectedGiftProduct: SelectableGiftProduct? = null
    private var selectedVariant: VariantType? = null
    private var selectedVariantTypes: ArrayList<VariantType> = arrayListOf()


    /**
     * Appends to the current items rather than replacing them, then redraws the whole list.
     */
    fun updateProducts(productList: Array<SelectableGiftProduct>) {
        Timber.d("updateData")
        this.productList.addAll(productList)
        Timber.d("updateData${this.productList.size}")
        notifyDataSetChanged()
    }

    inner class SelectableGiftProductViewHolder(val binding: ListItemSelectableGiftProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(selectableGiftProduct: SelectableGiftProduct, viewModel: GiftProductViewModel) {
            binding.setVariable(BR.product, selectableGiftProduct.product)
            binding.viewModel = viewModel
            val product = selectableGiftProduct.product

            // Guests may be hidden prices by the site settings
            binding.layoutPrice.visibility = if (Application.isUserLoggedIn()) (product.price != 0.0).toVisibility()
            else (!(Application.siteSettings?.hidePriceForGuests == true || product.price == 0.0)).toVisibility()

            // Only the first image is loaded; with no images no load is started.
            if (selectableGiftProduct.images.size > 0) {
                binding.ivGeneralProductListImage.setImageWithURL(selectableGiftProduct.images[DEFAULT_INDEX].absoluteBigImagePath)
            }

            binding.layoutProductContent.setOnClickListener {
                onSelectableGiftProductClick(
                    this@SelectableGiftProductAdapter,
                    selectableGiftProduct,
                    this@SelectableGiftProductViewHolder,
                    it
                )
            }
            // The like tap goes to the view model and is also reported to both analytics loggers.
            binding.imgFavorite.setOnClickListener {
                viewModel.onLikeButtonClick(selectableGiftProduct.product)
                logProductEvent(this@SelectableGiftProductAdapter, selectableGiftProduct.product)
            }
        }
    }

    /**
     * Does nothing unless a product was tapped first; otherwise the picked variant is appended to
     * the path.
     */
    fun onVariantSelected(it: ProductListError, view: View) {
        if (null != selectedGiftProduct) {
            selectedVariant = it.variantType
            selectedVariantTypes.add(selectedVariant!!)

            // A variant with no sub-variants ends the path and completes one choice.
            if (selectedVariant!!.subVariantTypes.isEmpty()) {
                Timber.d("onVariantSelectionOver")

                val selectedGiftProduct = selectedGiftProduct!!

                val product = selectedGiftProduct.product

                var variantText = ""
                // Joins the path names with " - ", so a path of Red then M gives "Red - M".
                for (size in selectedVariantTypes) {
                    variantText = variantText.plus(if (variantText.isNotEmpty()) " - ${size.name}" else size.name)
                }

                // The stock recorded is that of the leaf variant, not of any level above it.
                val variantUi = SelectedGiftProduct(
                    product,
                    variantText,
                    selectedVariant!!.stock
                )
                selectedGiftProductList.add(variantUi)

                // Clearing the pending state makes further variant callbacks no-ops until the next
                // product tap.
                this.selectedGiftProduct = null
                selectedVariant = null
                selectedVariantTypes.clear()

                // With three needed and one finished, the view model is told 3 - 1 = 2 remain.
                viewModel.setRemainingGiftProductCount(giftProductSelectionAmount - selectedGiftProductList.size)

                // Completion fires only when the count reaches exactly three.
                if (selectedGiftProductList.size == giftProductSelectionAmount) {
                    Timber.d("onGiftProductSelectionOver $selectedGiftProductList")
                    viewModel.onGiftProductSelectionCompleted(selectedGiftProductList)
                }
            } else {
                // Non-leaf variants open another list built from their own sub-variants.
                navigateToVariantList(selectedVariant!!.subVariantTypes, view)
            }
        }
    }

    /**
     * variantTypes must not be empty, since the key passed on is read from its first entry;
     * navigation errors are logged and leave the screen unchanged.
     */
    fun navigateToVariantList(variantTypes: ArrayList<VariantType>, view: View) {
        variantTypes[0].key.also {
            val bundle = Bundle().apply {
                putString("key", it)
                putSerializable("list", variantTypes)
                putInt("combinePosition", -1)
            }

            try {
                view.findNavController().navigate(
                    R.id.action_shoppingCartFragment_to_productVariationListFragment,
                    bundle,
                    null
                )
            } catch (exp: Exception) {
                Timber.d(exp.localizedMessage)
            }
        }
    }

    /**
     * Besides inflating the row, this refreshes the context and both analytics loggers from the
     * parent's context.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): SelectableGiftProductViewHolder {
        holderProductBinding = DataBindingUtil.inflate(
            LayoutInflater.from(p0.context), R.layout.list_item_selectable_gift_product, p0, false
        )
        context = p0.context
        facebookEventLogger = FacebookEventLogger(p0.context)
        firebaseEventLogger = FirebaseEventLogger(p0.context)
        return SelectableGiftProductViewHolder(holderProductBinding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: SelectableGiftProductViewHolder, position: Int) {
        holder.bind(productList[position], viewModel)
        // Variants are hidden only when site settings exist and turn them off; otherwise the
        // layout keeps its state.
        if (Application.siteSettings != null) {
            if (!Application.siteSettings!!.productSettings.listSettings.showVariants) {
                holder.binding.layoutVariant.visibility = View.GONE
            }
        }

        // The row tap opens the detail screen using the position captured at bind time.
        holder.itemView.setOnClickListener { openProductDetail(this, position, it) }
    }
}
