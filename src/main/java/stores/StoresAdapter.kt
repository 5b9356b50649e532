package stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemStoreBinding
import app.model.Store
import com.welvomex.androidbase.avvacom.R

/** The stores listed: name, address and phone, with a button to call the store and one to show it on the map. */
class StoresAdapter(private val viewModel: StoresViewModel) : RecyclerView.Adapter<StoresAdapter.StoreViewHolder>() {

    private val stores = ArrayList<Store>()

    class StoreViewHolder(val binding: ListItemStoreBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows these stores in place of the ones shown before. */
    fun addItems(items: List<Store>) {
        stores.clear()
        stores.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_store, parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = stores[position]
        holder.binding.store = store
        holder.binding.executePendingBindings()
        holder.binding.btnCallStore.setOnClickListener { viewModel.callStore(store.phone) }
        holder.binding.btnShowOnMap.setOnClickListener { viewModel.showStore(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = stores.size
}
