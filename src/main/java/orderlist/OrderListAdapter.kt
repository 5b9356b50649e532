package orderlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOrderListDialogBinding
import app.model.ReturnRequestOrder
import app.returnrequest.OrderListAdapterListener
import com.welvomex.androidbase.avvacom.R

/** The orders a return request can be made for (the order picker); picking one hands it to the listener. */
class OrderListAdapter(
    private val orders: Array<ReturnRequestOrder>,
    private val listener: OrderListAdapterListener
) : RecyclerView.Adapter<OrderListAdapter.RowHolder>() {

    class RowHolder(val binding: ListItemOrderListDialogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_order_list_dialog, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val order = orders[position]
        holder.binding.tvOrder.text = "${order.orderNumber} - ${order.orderDateString.replace('T', ' ')}"
        holder.binding.root.setOnClickListener { onOrderClicked(this, position, it) }
    }

    companion object {
        /** A tap on the order at the position (also the shared click dispatcher's kind 9). */
        @JvmStatic
        fun onOrderClicked(adapter: OrderListAdapter, position: Int, view: View) {
            adapter.listener.onOrderSelected(adapter.orders[position])
        }
    }
}
