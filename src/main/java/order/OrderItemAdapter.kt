package order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOrderDetailBinding
import app.model.RequestProduct
import app.order.OrderDetailViewModel
import app.ui.ImageBindingAdapter
import com.welvomex.androidbase.avvacom.R

/**
 * The products of one cargo package of an order: name, how many at what price, and whether a return was
 * asked for it. A tap opens the product (the view model's product detail event).
 */
class OrderItemAdapter(
    private val products: List<RequestProduct>,
    private val viewModel: OrderDetailViewModel,
    private val context: Context
) : RecyclerView.Adapter<OrderItemAdapter.RowHolder>() {

    class RowHolder(val binding: ListItemOrderDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_order_detail, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val product = products[position]
        val binding = holder.binding
        val amount = if (product.amount % 1.0 == 0.0) product.amount.toInt().toString() else product.amount.toString()
        binding.tvProductName.text = product.name
        binding.tvProductAmount.text = "$amount x ${ImageBindingAdapter.formatPrice(product.price)}"
        binding.tvReturnStatus.text = context.getString(R.string.return_requested)
        binding.tvReturnStatus.visibility =
            if (product.returnRequest?.isReturnRequested == true) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onOrderItemClicked(this, position, it) }
    }

    companion object {
        /** A tap on the product at the position (also the shared click dispatcher's kind 5). */
        @JvmStatic
        fun onOrderItemClicked(adapter: OrderItemAdapter, position: Int, view: View) {
            adapter.viewModel.emitProductDetailEvent(adapter.products[position].productId)
        }
    }
}
