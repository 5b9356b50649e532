/*
 * One row per content block, with the block type used as the view type. Type 5 gets a banner
 * holder with a HomeSliderAdapter, and every other type gets a product row parsed from the block's
 * JSON "title" and "products". Each bound row's product adapter is kept in rowAdapters by
 * position, so updateCartItem can hand a new cart to that row. refreshItems rebinds every row,
 * which builds new adapters.
 */
package com.welvomex.androidbase.presentation.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.response.ShoppingCartResponse
import app.databinding.ListItemHomeBannerBinding
import app.home.HomeViewModel
import app.model.ContentBlockItem
import app.model.FavoriteGroupSelection
import app.model.Product
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvomex.androidbase.avvacom.R
import app.home.ProductListAdapter as HomeProductAdapter

/**
 * The home page: one row per content block, in the server's order. A banner block (type 5) shows
 * its banner; a product block (type 2) shows its title and its products side by side.
 */
class ProductListAdapter(
    private val context: Context,
    private val items: List<ContentBlockItem>,
    private val viewModel: HomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The product adapters of the rows, by block position, for cart updates. */
    private val rowAdapters = HashMap<Int, HomeProductAdapter>()

    class BannerViewHolder(val binding: ListItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Views are found by id rather than through a binding class.
     */
    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_home_row_title)
        val products: RecyclerView = view.findViewById(R.id.rv_home_row_products)
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Every type other than 5 gets the product row layout, including types other than 2.
        return if (viewType == BANNER) {
            BannerViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_item_home_banner, parent, false))
        } else {
            RowViewHolder(inflater.inflate(R.layout.list_item_home_product_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is BannerViewHolder) {
            holder.binding.rvHomeSlider.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The banner block's data, parsed as one banner, goes into a one-element list.
            holder.binding.rvHomeSlider.adapter = HomeSliderAdapter(listOf(item.parseData()), viewModel)
        } else if (holder is RowViewHolder) {
            // asJsonObject throws if the block's data is not a JSON object.
            val data = item.data.asJsonObject
            // A missing title shows as an empty string.
            holder.title.text = data.get("title")?.asString ?: ""
            val products: List<Product> =
                Gson().fromJson(data.get("products"), object : TypeToken<List<Product>>() {}.type) ?: emptyList()
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter and layout manager are built on every bind and given the row's
            // position.
            val adapter = HomeProductAdapter(layoutManager, viewModel, products, position)
            // Rebinding a position overwrites its entry. Entries for rows scrolled out of view
            // stay in the map.
            rowAdapters[position] = adapter
            holder.products.layoutManager = layoutManager
            holder.products.adapter = adapter
        }
    }

    override fun getItemCount(): Int = items.size

    /** The cart changed after a row's add or remove: that row shows the new cart. */
    fun updateCartItem(selection: FavoriteGroupSelection, shoppingCartResponse: ShoppingCartResponse) {
        // Looks up the row by selection.homeAdapterPosition. If that row was never bound, nothing
        // happens; for example, position 3, once bound, receives the new cart.
        rowAdapters[selection.homeAdapterPosition]?.updateShoppingCartResponse(shoppingCartResponse)
    }

    /** Every row shows the app's current cart again. */
    fun refreshItems() {
        // Rebinds every visible row, which builds new product adapters and replaces their
        // rowAdapters entries.
        notifyDataSetChanged()
    }

    private companion object {
        const val BANNER = 5
    }
}
