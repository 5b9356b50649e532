/*
 * Copies the stock entries into its own list and sets each row's texts directly. The address joins
 * district and city, leaving out any that are null. The stock line comes from a plural resource. A
 * tap sends the row's position to StoreStockViewModel.onStoreClicked, which posts it as an event
 * so the map can find the store.
 */
package storestock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemStoreStockBinding
import app.model.StoreStock
import com.welvomex.androidbase.avvacom.R

/** The stores that have the product: name, address and pieces; tapping one shows it on the map. */
class StoreStockAdapter(private val viewModel: StoreStockViewModel) : RecyclerView.Adapter<StoreStockAdapter.StoreStockViewHolder>() {
    private val storeStocks = ArrayList<StoreStock>()

    fun updateItems(storeStocks: List<StoreStock>) {
        this.storeStocks.clear()
        this.storeStocks.addAll(storeStocks)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = storeStocks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreStockViewHolder {
        val binding: ListItemStoreStockBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_store_stock, parent, false
        )
        return StoreStockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreStockViewHolder, position: Int) {
        holder.bind(storeStocks[position], position)
    }

    inner class StoreStockViewHolder(private val binding: ListItemStoreStockBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(storeStock: StoreStock, position: Int) {
            binding.tvStoreName.text = storeStock.name
            // With district "A" and city "B" this shows "A, B". With only the city it shows "B",
            // and with neither it shows an empty text.
            binding.tvAddress.text = listOfNotNull(storeStock.districtName(), storeStock.cityName()).joinToString(", ")
            // stockCount is passed twice. The first picks the plural form and the second fills in
            // the number, so 1 selects the singular wording showing "1".
            binding.tvStock.text = binding.root.resources.getQuantityString(R.plurals.pieces_in_stock, storeStock.stockCount, storeStock.stockCount)
            // The position is fixed when the row is bound. It stays in step because updateItems
            // rebinds every row.
            binding.root.setOnClickListener { viewModel.onStoreClicked(position) }
        }
    }
}
