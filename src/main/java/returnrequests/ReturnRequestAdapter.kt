/*
 * Keeps its own copy of the requests and binds each row by hand. The title is built from the
 * string resource with the request's id and order number, the date is shown with its 'T'
 * separators turned into spaces, and the status is shown as sent. A tap hands the row's request to
 * ProductModel.selectReturnRequest.
 */
package returnrequests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemReturnRequestBinding
import app.model.ProductActionModel
import com.welvomex.androidbase.avvacom.R

/** The member's return requests; a row opens its request through the view model. */
class ReturnRequestAdapter(private val viewModel: ProductModel) :
    RecyclerView.Adapter<ReturnRequestAdapter.RowHolder>() {

    private val returnRequests = ArrayList<ProductActionModel>()

    class RowHolder(val binding: ListItemReturnRequestBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list just empties the rows. The given list is copied, so later changes to the
     * caller's list show only after another call.
     */
    fun setReturnRequests(requests: List<ProductActionModel>?) {
        returnRequests.clear()
        requests?.let { returnRequests.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = returnRequests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_return_request, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val request = returnRequests[position]
        val binding = holder.binding
        binding.tvReturnTitle.text =
            binding.root.context.getString(R.string.return_request_title, request.id, request.orderNumber)
        // Every 'T' becomes a space, so an ISO date-time reads as date, then space, then time. A
        // null date leaves the text empty.
        binding.tvReturnDate.text = request.date?.replace('T', ' ')
        binding.tvReturnStatus.text = request.status
        // The listener captures the request object, not the position, so it reports the request
        // the row was bound with.
        binding.root.setOnClickListener { viewModel.selectReturnRequest(request) }
    }
}
