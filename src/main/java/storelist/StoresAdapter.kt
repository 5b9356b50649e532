/*
 * Holds the caller's list by reference and rebinds every row whenever setStores is called. Each
 * row gets its Store through data binding and three buttons that raise StoresViewModel events for
 * the checkout screen: choosing sends the Store itself, calling sends its phone number, and the
 * map button sends the row's position.
 */
package storelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemCompleteOrderStoreBinding
import app.model.Store
import com.welvomex.androidbase.avvacom.R
import stores.StoresViewModel

/**
 * The checkout's store list (CompleteOrderStoresFragment): each store with its address; the member
 * chooses it for delivery, shows it on the map or calls it, through the view model.
 */
class StoresAdapter(private val viewModel: StoresViewModel) : RecyclerView.Adapter<StoresAdapter.StoreViewHolder>() {
    private var stores: List<Store> = emptyList()

    class StoreViewHolder(val binding: ListItemCompleteOrderStoreBinding) : RecyclerView.ViewHolder(binding.root)

    fun setStores(stores: List<Store>) {
        // The list is not copied. If the caller's list changes without another call here, the
        // adapter falls out of step with it.
        this.stores = stores
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.list_item_complete_order_store, parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = stores[position]
        holder.binding.setStore(store)
        holder.binding.btnChooseStore.setOnClickListener { viewModel.selectStore(store) }
        // adapterPosition is read when the button is tapped, not when the row is bound.
        holder.binding.btnShowOnMap.setOnClickListener { viewModel.showStore(holder.adapterPosition) }
        holder.binding.btnCallStore.setOnClickListener { viewModel.callStore(store.phone) }
        // Applies the store at once, so a recycled row does not keep showing the previous store
        // until the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = stores.size
}
