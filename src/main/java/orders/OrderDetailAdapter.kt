package orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOrderDetailPackageBinding
import app.model.CargoPackage
import app.model.RequestProduct
import app.order.OrderDetailViewModel
import com.welvomex.androidbase.avvacom.R
import order.OrderItemAdapter

/**
 * The products of an order by cargo package. Group i (setData) holds the products of package i: its row shows
 * the cargo company, the link that opens the package's tracking page (the view model's cargo dialog event) and
 * the products (OrderItemAdapter). A group past the packages holds the products no package has yet.
 */
class OrderDetailAdapter(private val viewModel: OrderDetailViewModel, private val context: Context) :
    RecyclerView.Adapter<OrderDetailAdapter.GroupHolder>() {

    private val groups = ArrayList<List<RequestProduct>>()
    private val packages = ArrayList<CargoPackage>()

    class GroupHolder(val binding: ListItemOrderDetailPackageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(groups: List<List<RequestProduct>>, packages: List<CargoPackage>?) {
        this.groups.clear()
        this.groups.addAll(groups)
        this.packages.clear()
        packages?.let { this.packages.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder = GroupHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_order_detail_package, parent, false))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val binding = holder.binding
        val cargoPackage = packages.getOrNull(position)
        binding.tvPackageTitle.text = cargoPackage?.company ?: context.getString(R.string.order_not_shipped)
        binding.tvTrackCargo.text = context.getString(R.string.track_cargo)
        binding.tvTrackCargo.visibility = if (cargoPackage != null) View.VISIBLE else View.GONE
        binding.tvTrackCargo.setOnClickListener { cargoPackage?.let { viewModel.showCargoDialog(it.id) } }
        binding.rvOrderItems.layoutManager = LinearLayoutManager(context)
        binding.rvOrderItems.adapter = OrderItemAdapter(groups[position], viewModel, context)
    }
}
