/*
 * Binds a content page's blocks with two kinds of view holder: banner blocks get a horizontal
 * slider, and every other block type gets the titled product row layout. Each block's data is
 * JSON, parsed when the block is bound. Each product row gets its own ProductListAdapter that
 * shares the ProductDetailViewModel. The row adapters are kept by position, so
 * onFavoriteGroupSelected and refreshItems can push cart state into rows without rebuilding the
 * page.
 */
package content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.response.ShoppingCartResponse
import app.databinding.ListItemContentBannerBinding
import app.databinding.ListItemContentSelectedProductsBinding
import app.home2.BannerSliderAdapter
import app.home2.ProductDetailViewModel
import app.home2.ProductListAdapter
import app.model.ContentBlockItem
import app.model.FavoriteGroupSelection
import app.model.Product
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvomex.androidbase.avvacom.R
import util.screenWidth

/**
 * A content page: one row per block, in the order given. A banner block (type 5) shows its banner;
 * a block of products (type 2) shows its title and its products side by side. Blocks without data
 * show nothing.
 */
class ContentAdapter(
    private val context: Context,
    private val items: List<ContentBlockItem>,
    private val viewModel: ProductDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The product adapters of the rows, by block position, for cart and favourite updates. */
    private val rowAdapters = HashMap<Int, ProductListAdapter>()

    class BannerViewHolder(val binding: ListItemContentBannerBinding) : RecyclerView.ViewHolder(binding.root)

    class RowViewHolder(val binding: ListItemContentSelectedProductsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The block's server type serves as the view type, which lets onCreateViewHolder tell banners
     * apart.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Only type 5 gets the banner layout; any other value falls back to the product row.
        return if (viewType == BANNER) {
            BannerViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_item_content_banner, parent, false))
        } else {
            RowViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_item_content_selected_products, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Data that is absent or not a JSON object clears the recycled holder, so it does not keep
        // the adapter or title of the block it showed before.
        if (item.data == null || !item.data.isJsonObject) {
            if (holder is BannerViewHolder) {
                holder.binding.rvContentSlider.adapter = null
            } else if (holder is RowViewHolder) {
                holder.binding.tvContentRowTitle.text = ""
                holder.binding.rvContentRowProducts.adapter = null
            }
            return
        }
        if (holder is BannerViewHolder) {
            val width = screenWidth(context.resources.displayMetrics.widthPixels)
            holder.binding.rvContentSlider.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The slider receives a single banner, parsed from the block's data.
            holder.binding.rvContentSlider.adapter = BannerSliderAdapter(listOf(item.parseData()), viewModel, width)
        } else if (holder is RowViewHolder) {
            val data = item.data.asJsonObject
            // A missing title shows as empty text.
            holder.binding.tvContentRowTitle.text = data.get("title")?.asString ?: ""
            val products: List<Product> =
                Gson().fromJson(data.get("products"), object : TypeToken<List<Product>>() {}.type) ?: emptyList()
            val adapter = ProductListAdapter(viewModel, products, position)
            // The new adapter replaces any earlier one at this position, so after a rebind the map
            // points at the adapter actually on screen.
            rowAdapters[position] = adapter
            holder.binding.rvContentRowProducts.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.rvContentRowProducts.adapter = adapter
        }
    }

    override fun getItemCount(): Int = items.size

    /** A row's product changed in the cart or the favourites: that product shows the new state. */
    fun onFavoriteGroupSelected(selection: FavoriteGroupSelection, shoppingCartResponse: ShoppingCartResponse) {
        // homeAdapterPosition is the block position used as the map key, and position is the
        // product's index within that row; a row never bound has no adapter, and the update is
        // skipped.
        rowAdapters[selection.homeAdapterPosition]?.updateShoppingCartItem(shoppingCartResponse, selection.position)
    }

    /** Every row shows the app's current cart again (back on the page). */
    fun refreshItems() {
        // Only rows bound so far hold an adapter; each takes the app-wide cart, and
        // notifyDataSetChanged then rebinds every visible block.
        for (adapter in rowAdapters.values) {
            adapter.setShoppingCartResponse(com.welvomex.androidbase.Application.shoppingCartResponse)
        }
        notifyDataSetChanged()
    }

    private companion object {
        /**
         * The server's type number for banner blocks.
         */
        const val BANNER = 5
    }
}
