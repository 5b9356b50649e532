/*
 * Shows the products listed as similar on a product page and wires each row to navigation, the
 * cart and analytics. Rows are bound from productList, which updateData grows and clear empties.
 * Tapping a row opens the same product-detail destination again for that product. The row's action
 * button adds the product to the cart through the view model and logs it to the Facebook and
 * Firebase loggers. Those loggers are created in onCreateViewHolder, so logging works only after a
 * holder exists. Binding also reads the app-wide session and mobile site settings to hide stock
 * info and prices and to set the discount layout direction.
 */
package productdetail

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import extensions.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.model.Product
import app.databinding.ListItemSimilarProductBinding as ProductBinding
import app.model.MobileProductSettings
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.ui.AdjustEventLogger
import app.ui.CurrencyPreferences as AppPreferences
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import app.ui.SnackbarUtils as VisibilityUtils
import timber.log.Timber
/**
 * Rows reach the view model through data binding, and binding writes the discount-orientation flag
 * into it, so every row shares that one flag.
 */
class SimilarProductAdapter(private val viewModel: ProductDetailViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * updateData appends to this list, so callers call clear first to replace the contents instead
     * of adding to them.
     */
    private var productList: ArrayList<Product> = arrayListOf()
    /**
     * Both loggers are assigned in onCreateViewHolder from the parent's context; calling
     * logProductEvents before any holder is created throws for an uninitialised lateinit property.
     */
    private lateinit var facebookEventLogger: FacebookEventLogger
    private lateinit var firebaseEventLogger: FirebaseEventLogger
    private val adjustEventLogger : AdjustEventLogger = AdjustEventLogger()
    /**
     * This is reassigned on every onCreateViewHolder call, so it refers only to the binding made
     * last; each holder keeps its own binding.
     */
    private lateinit var holderProductBinding: ProductBinding
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val similarProductHolder = holder as SimilarProductViewHolder
        val product = productList[position]
        similarProductHolder.bind(product,viewModel)
        // Stock info is hidden only when a session exists and its product settings turn stock info
        // off; with no session the layout's own visibility stays.
        if (Application.getUserSession() != null && !Application.getUserSession()!!.generalSettings.productSettings.isStockInfoVisible)
            similarProductHolder.binding.stockInfo.visibility = View.GONE

        similarProductHolder.itemView.setOnClickListener { view ->
            try {
                adjustEventLogger.logProductClick()


                val bundle = Bundle()
                // The id goes in as a Serializable under "productId" for the same destination, so
                // the page is replaced by the tapped product's page.
                bundle.putSerializable("productId", productList[position].id)
                view.findNavController().navigate(
                    R.id.action_productDetailFragment_self,
                    bundle,
                    null)
            } catch (exception: IllegalArgumentException) {
               Timber.d(exception.localizedMessage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        holderProductBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_similar_product, parent, false) as ProductBinding
        facebookEventLogger = FacebookEventLogger(parent.context)
        firebaseEventLogger = FirebaseEventLogger(parent.context)
        return SimilarProductViewHolder(holderProductBinding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class ProductListEvents

    /**
     * The binding is public so onBindViewHolder can reach stockInfo directly.
     */
    inner class SimilarProductViewHolder(val binding: ProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: Product, viewModel: ProductDetailViewModel){
            binding.setVariable(56, product)
            binding.tvProductName.text = product.name
            binding.tvPrice.text = product.priceText
            binding.viewModel = viewModel
            binding.listEvents = ProductListEvents()
            // This resets the shared flag to horizontal; the settings branch below overrides it
            // whenever mobile site settings exist.
            viewModel.setDiscountLayoutVertical(false)

            if(!Application.isUserLoggedIn()){
                // Guests see the price only if prices aren't hidden for guests and the price is
                // non-zero. With no site settings, prices are treated as not hidden.
                binding.priceContainer.visibility = VisibilityUtils.toVisibility(Application.getUserSession()?.hidePricesForGuests != true && product.price != 0.0.toDouble())

            }
            else
                binding.priceContainer.visibility = VisibilityUtils.toVisibility(product.price != 0.0.toDouble())

            if(Application.getMobileSiteSettings() != null){
                val mobileSiteSettingsKeys = Application.getMobileSiteSettings()!!
                val mobileAppSettings = mobileSiteSettingsKeys.getAppSettingsOrDefault()
                val productSettings : MobileProductSettings =  mobileAppSettings.getProductSettings()!!
                // Rate type 0 gives a horizontal discount layout (LinearLayout orientation 0) and
                // any other value a vertical one (1). Because the flag is shared, it keeps the
                // value of the row bound last.
                if(productSettings.getShowProductListDiscountRateType() == 0){
                    binding.discountLayout.orientation = 0
                    this@SimilarProductAdapter.viewModel.setDiscountLayoutVertical(false)
                }
                else{
                    binding.discountLayout.orientation = 1
                    this@SimilarProductAdapter.viewModel.setDiscountLayoutVertical(true)
                }
            }
            // This applies the variables set above right away, so the row shows this product
            // before it is drawn.
            binding.executePendingBindings()

            binding.actionButton.setOnClickListener {
                viewModel.addToCart(product)
                logProductEvents(this@SimilarProductAdapter, product)
            }
        }
    }
    companion object {
        /** A row tapped through the shared row listener (AddressClickListener kind 8): that product's page. */
        @JvmStatic
        fun onItemClick(adapter: SimilarProductAdapter, position: Int, view: View) {
            val bundle = Bundle()
            // Unlike the row tap in onBindViewHolder, this puts the id in as an Int.
            bundle.putInt("productId", adapter.productList[position].id)
            view.findNavController().navigate(R.id.action_productDetailFragment_self, bundle, null)
        }

        @JvmStatic
        fun logProductEvents(adapter: SimilarProductAdapter, product: Product) {
            // The context comes from the Facebook logger, so this needs onCreateViewHolder to have
            // run.
            val context = adapter.facebookEventLogger.context
            // The shared preferences are cached on first use
            if (AppPreferences.preferences == null) {
                AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(context)
            }
            // The code falls back to "TRY" when nothing is stored under SELECTED_CURRENCY.
            val currency = AppPreferences.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
            adapter.facebookEventLogger.logProductEvent("product",product.id.toString(),product.name,currency,product.taxAmount+product.price)
            // The reported value is price plus tax: a price of 100.0 with a taxAmount of 18.0 is
            // logged as 118.0 to both loggers.
            val price = product.taxAmount+product.price
            adapter.firebaseEventLogger.logProductEvent(
                product.id.toString(),
                product.name,
                price,
                currency,
                product.category
            )
        }

    }
    fun updateData(list: ArrayList<Product>){
        Timber.d("updateData");
        // Because this appends, two calls with the same list show every product twice.
        productList.addAll(list);
        Timber.d("updateData" + productList.size);
        notifyDataSetChanged()
    }

    /** Empties the list, for the products of another page. */
    fun clear() {
        productList.clear()
        notifyDataSetChanged()
    }
}
