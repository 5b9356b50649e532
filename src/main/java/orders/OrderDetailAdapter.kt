package orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOrderDetailBinding
import app.databinding.ListItemOrderDetailPackageBinding
import app.model.CargoPackage
import app.model.RequestProduct
import app.order.OrderDetailViewModel
import app.ui.ImageBindingAdapter
import com.welvomex.androidbase.avvacom.R

/**
 * The products of an order under their cargo packages. Group i (setData) holds the products of package i and
 * starts with the package's row: its cargo company and the link that opens its tracking page (the view model's
 * cargo dialog event). A group past the packages holds the products no package has yet. A product's row opens
 * the product (the view model's product detail event).
 */
class OrderDetailAdapter(private val viewModel: OrderDetailViewModel, private val context: Context) :
    RecyclerView.Adapter<OrderDetailAdapter.RowHolder>() {

    /** The first row of a group: its package, or null for the products not shipped yet. */
    private class PackageRow(val cargoPackage: CargoPackage?)

    private val rows = ArrayList<Any>()

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(groups: List<List<RequestProduct>>, packages: List<CargoPackage>?) {
        rows.clear()
        groups.forEachIndexed { index, products ->
            rows.add(PackageRow(packages?.getOrNull(index)))
            rows.addAll(products)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is PackageRow) PACKAGE else PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = if (viewType == PACKAGE) R.layout.list_item_order_detail_package else R.layout.list_item_order_detail
        return RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        val binding = holder.binding
        if (row is PackageRow && binding is ListItemOrderDetailPackageBinding) {
            val cargoPackage = row.cargoPackage
            binding.tvPackageTitle.text = cargoPackage?.company ?: context.getString(R.string.order_not_shipped)
            binding.tvTrackCargo.text = context.getString(R.string.track_cargo)
            binding.tvTrackCargo.visibility = if (cargoPackage != null) View.VISIBLE else View.GONE
            binding.tvTrackCargo.setOnClickListener { cargoPackage?.let { viewModel.showCargoDialog(it.id) } }
        } else if (row is RequestProduct && binding is ListItemOrderDetailBinding) {
            val amount = if (row.amount % 1.0 == 0.0) row.amount.toInt().toString() else row.amount.toString()
            binding.tvProductName.text = row.name
            binding.tvProductAmount.text = "$amount x ${ImageBindingAdapter.formatPrice(row.price)}"
            binding.tvReturnStatus.text = context.getString(R.string.return_requested)
            binding.tvReturnStatus.visibility =
                if (row.returnRequest?.isReturnRequested == true) View.VISIBLE else View.GONE
            binding.tvProductName.setOnClickListener { viewModel.emitProductDetailEvent(row.productId) }
        }
    }

    private companion object {
        const val PACKAGE = 0
        const val PRODUCT = 1
    }
}
