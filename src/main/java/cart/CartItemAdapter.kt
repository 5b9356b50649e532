/*
 * Shows the cart dialog's rows and turns their taps into CartDialogViewModel calls: the - and +
 * buttons change the quantity by one, and tapping the quantity asks for a typed number. setItems
 * replaces the whole list and redraws every row, so each new cart reading shows in full.
 */
package cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemCartDialogBinding
import app.model.ShoppingCartItem
import app.ui.ImageBindingAdapter
import com.welvomex.androidbase.avvacom.R

/** The cart's rows in the cart dialog: name, quantity with its - and + buttons, and the row's price. */
class CartItemAdapter(private val viewModel: CartDialogViewModel) : RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {
    private val items = ArrayList<ShoppingCartItem>()

    /**
     * Null empties the list. The entries are copied into the adapter's own list, so later changes
     * to the caller's list do not show.
     */
    fun setItems(items: List<ShoppingCartItem>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val binding: ListItemCartDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_cart_dialog, parent, false
        )
        return CartItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CartItemViewHolder(private val binding: ListItemCartDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShoppingCartItem) {
            binding.tvProductName.text = item.productName
            binding.tvQuantity.text = quantityText(item.quantity)
            // Line total, e.g. price 12.5 at quantity 2.0 formats 25.0.
            binding.tvPrice.text = ImageBindingAdapter.formatPrice(item.price * item.quantity)
            // Uses the quantity bound here: from 1.0, pressing - asks to set 0.0.
            binding.ibtnDecrease.setOnClickListener { viewModel.changeQuantity(item, -1.0) }
            binding.ibtnIncrease.setOnClickListener { viewModel.changeQuantity(item, 1.0) }
            binding.tvQuantity.setOnClickListener { viewModel.openCounter(item) }
        }
    }

    private fun quantityText(quantity: Double): String =
        if (quantity == Math.floor(quantity)) quantity.toLong().toString() else quantity.toString()
}
