package app.returnrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOrderListDialogBinding
import app.model.ReturnRequestOrder
import com.welvomex.androidbase.avvacom.R

/** The orders a return request can be made for; picking one hands it to the listener. */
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
        holder.binding.root.setOnClickListener { listener.onOrderSelected(order) }
    }
}
