/*
 * Shows a fixed array of products, one checkbox row each, while the marks themselves live in the
 * view model. Each bind reads the marked positions back, and each check or uncheck writes one
 * position to the view model. Taps on a row's reason or type pass that row's position to the view
 * model, which emits them as click events.
 */
package returnrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemReturnBinding
import app.model.RequestProduct
import app.ui.ImageBindingAdapter
import com.welvomex.androidbase.avvacom.R

/**
 * The products of the return form: the member marks the ones to return (the view model keeps the marks) and
 * chooses each one's reason and type (the view model's click events open the choice).
 */
class CreateReturnRequestAdapter(
    private val products: Array<RequestProduct>,
    private val viewModel: CreateReturnRequestViewModel
) : RecyclerView.Adapter<CreateReturnRequestAdapter.RowHolder>() {

    class RowHolder(val binding: ListItemReturnBinding) : RecyclerView.ViewHolder(binding.root)

    /** Marks every product. */
    fun cancelAll() {
        /**
         * This only adds marks. Redrawing all rows lets each checkbox read its new state from the
         * view model.
         */
        products.indices.forEach { viewModel.setProductSelected(it, true) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_return, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val product = products[position]
        val binding = holder.binding
        val context = binding.root.context
        // Whole amounts drop the decimal part, so 2.0 shows as "2" and 1.5 shows as "1.5".
        val amount = if (product.amount % 1.0 == 0.0) product.amount.toInt().toString() else product.amount.toString()
        // The listener is cleared before isChecked is set. Otherwise the old listener, which still
        // holds a previous row's position, would write the wrong mark into the view model.
        binding.cbProduct.setOnCheckedChangeListener(null)
        binding.cbProduct.text = "${product.name} ($amount x ${ImageBindingAdapter.formatPrice(product.price)})"
        binding.cbProduct.isChecked = position in viewModel.selectedProductPositions()
        binding.cbProduct.setOnCheckedChangeListener { _, checked -> viewModel.setProductSelected(position, checked) }
        // A product with no reason or type chosen yet shows the placeholder text instead.
        binding.tvCancelReason.text = product.cancelReasonName ?: context.getString(R.string.cancel_reason)
        binding.tvCancelReason.setOnClickListener { viewModel.onCancelReasonClick(position) }
        binding.tvCancelType.text = product.cancelTypeName ?: context.getString(R.string.cancel_type)
        binding.tvCancelType.setOnClickListener { viewModel.onCancelTypeClick(position) }
    }
}
