/*
 * Fills the return request detail screen from the ProductActionModel passed in the arguments, then
 * lists its products through a private RecyclerView adapter. initView reads the argument once,
 * writes the header fields straight into the binding's views and hands the product list to
 * ProductAdapter. ProductAdapter binds one row per product and keeps no other state.
 */
package com.welvomex.androidbase.presentation.ui.returnrequestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentReturnRequestDetailBinding
import app.databinding.ListItemReturnRequestDetailBinding
import app.model.ProductActionModel
import app.model.RequestProduct
import com.welvomex.androidbase.avvacom.R
import ui.base.BaseBindingFragment

/**
 * A return request of the member (argument "returnRequest", from the return request list): its order, date,
 * status, cargo company and customer code, and its products with the reason and type of each.
 */
class ReturnRequestDetailFragment : BaseBindingFragment<FragmentReturnRequestDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_return_request_detail

    override fun initView(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments, and the cast throws when
        // "returnRequest" is absent or of another type, so the opener has to pass it.
        val request = requireArguments().getSerializable("returnRequest") as ProductActionModel
        binding.tvOrderNumber.text = getString(R.string.return_request_title, request.id, request.orderNumber)
        // Every T in the timestamp becomes a space, so the date and time parts read apart; a null
        // date leaves the view empty.
        binding.tvReturnDate.text = request.date?.replace('T', ' ')
        binding.tvReturnStatus.text = request.status
        binding.tvCargoName.text = request.cargoName
        binding.tvCustomerCode.text = getString(R.string.return_customer_code, request.customerCode)
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        // A null product list gives an empty list instead of failing.
        binding.rvProducts.adapter = ProductAdapter(request.products ?: emptyList())
    }

    /** The request's products: name, how many, reason and type. */
    private class ProductAdapter(private val products: List<RequestProduct>) :
        RecyclerView.Adapter<ProductAdapter.RowHolder>() {

        /**
         * Keeps the row's binding so onBindViewHolder can set its views directly.
         */
        class RowHolder(val binding: ListItemReturnRequestDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_return_request_detail,
                parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val product = products[position]
            // Whole amounts lose their decimal part: 3.0 shows as "3" because 3.0 % 1.0 is 0.0,
            // while 2.5 leaves a remainder of 0.5 and stays "2.5".
            val amount = if (product.amount % 1.0 == 0.0) product.amount.toInt().toString() else product.amount.toString()
            holder.binding.tvProductName.text = product.name
            holder.binding.tvReturnAmount.text = amount
            // The reason name and the type name share one text view, joined by a slash.
            holder.binding.tvReturnReason.text = "${product.cancelReasonName} / ${product.cancelTypeName}"
        }
    }
}
