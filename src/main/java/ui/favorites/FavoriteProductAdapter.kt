/*
 * Shows the user's favourite products, with each row bound to its FavoriteProduct and to the
 * favourites view model. Tapping anywhere on a row adds that product to the cart through the view
 * model and logs it to the Facebook and Firebase loggers. Those loggers are created in
 * onCreateViewHolder from the parent's context, so logging needs a holder to exist first. The
 * remove button asks the view model to drop the product. Each row lists its attribute values
 * joined with " - ". updateProducts and setItems swap the whole list and then refresh every row.
 */
package ui.favorites

import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemFavoriteProductBinding as FavoriteProductBinding
import app.model.FavoriteProduct
import com.welvomex.androidbase.avvacom.R
import app.ui.CurrencyPreferences as AppPreferences
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger

class FavoriteProductAdapter(
        private val favoriteProductListViewModel: FavoriteProductListViewModel
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is reassigned on each inflation and refers only to the binding made last; each holder
     * keeps its own.
     */
    private lateinit var binding: FavoriteProductBinding
    private var productList: ArrayList<FavoriteProduct> = arrayListOf()
    /**
     * Both loggers are lateinit and set in onCreateViewHolder; logging before the first holder
     * exists throws.
     */
    private lateinit var facebookEventLogger: FacebookEventLogger
    private lateinit var firebaseEventLogger: FirebaseEventLogger
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val favoriteProductHolder = holder as FavoriteProductViewHolder
        val product = productList[position]
        favoriteProductHolder.bind(product, favoriteProductListViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_favorite_product,
                parent,
                false
        )
        facebookEventLogger = FacebookEventLogger(parent.context)
        firebaseEventLogger = FirebaseEventLogger(parent.context)
        return FavoriteProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class FavoriteProductViewHolder(private val binding: FavoriteProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: FavoriteProduct, viewModel: FavoriteProductListViewModel) {
            binding.setVariable(56, product)
            binding.viewModel = viewModel
            binding.itemLayout.setOnClickListener {
                viewModel.addToCart(product)
                logProductEvents(this@FavoriteProductAdapter, product)
            }
            binding.btnRemoveFavorite.setOnClickListener { viewModel.removeFromList(product) }
            // The attribute line is shown only when detail exists and its attributes are non-null
            // and non-empty.
            if (product.detail != null && product.detail.attributes != null && product.detail.attributes!!.size > 0) {
                // The text is reset first because recycled rows still hold the previous product's
                // attributes.
                binding.attributeText.text = ""
                val list = product.detail.attributes!!
                // size is the last index: for the values a, b and c it is 2, the loop appends "a -
                // " and "b - ", and the line ends "a - b - c". For a single value the range 0..-1
                // is empty, so only that value is shown.
                val size = list.size - 1

                for (i in 0..size - 1) {
                    binding.attributeText.append(list[i].value + " - ")
                }

                binding.attributeText.append(list[size].value)
                binding.attributeText.visibility = View.VISIBLE
            } else {
                // Without attributes the line is removed from the layout rather than left blank.
                binding.attributeText.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        fun logProductEvents(adapter: FavoriteProductAdapter, product: FavoriteProduct) {
            val context = adapter.facebookEventLogger.context
            // The shared preferences are cached on first use
            if (AppPreferences.preferences == null) {
                AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(context)
            }
            // The code falls back to "TRY" when no currency has been stored.
            val currency = AppPreferences.preferences!!.getString("SELECTED_CURRENCY", "TRY") as String
            // The logged value is detail.price alone, with no tax added.
            adapter.facebookEventLogger.logFavoriteProductEvent("product",product.productId.toString(),product.detail.name,currency,product.detail.price)
            val price = product.detail.price
            adapter.firebaseEventLogger.logFavoriteProductEvent(
                product.productId.toString(),
                product.detail.name,
                price,
                currency,
                product.detail.category
            )
        }

    }
    fun updateProducts(productList: ArrayList<FavoriteProduct>) {
        // The adapter keeps the caller's list object itself, so the caller's later changes to it
        // show after the next notify.
        this.productList = productList
        notifyDataSetChanged()
    }

    /** The list under the name the favourites tab gives it. */
    fun setItems(productList: ArrayList<FavoriteProduct>) = updateProducts(productList)
}
