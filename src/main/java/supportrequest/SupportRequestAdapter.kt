/*
 * Keeps the tickets last handed in and binds one to each row through data binding. A row's tap
 * goes to the list view model's openSupportRequest with that row's ticket, so the view model
 * decides what opening a ticket does.
 */
package supportrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemSupportRequestBinding
import app.model.SupportTicket
import com.welvomex.androidbase.avvacom.R

/** The member's support requests, one row each; a tap on a row opens that request. */
class SupportRequestAdapter(private val viewModel: SupportRequestListViewModel) :
    RecyclerView.Adapter<SupportRequestAdapter.SupportRequestViewHolder>() {

    private var requests: List<SupportTicket> = emptyList()

    class SupportRequestViewHolder(val binding: ListItemSupportRequestBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole list and redraws every row. There is no diffing, and an empty list leaves
     * no rows.
     */
    fun setRequests(requests: List<SupportTicket>) {
        this.requests = requests
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = requests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportRequestViewHolder = SupportRequestViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_support_request, parent, false))

    override fun onBindViewHolder(holder: SupportRequestViewHolder, position: Int) {
        val ticket = requests[position]
        holder.binding.ticket = ticket
        holder.binding.executePendingBindings()
        // Each bind sets a new listener holding the ticket read here, so a recycled row opens the
        // ticket it now shows.
        holder.binding.root.setOnClickListener { viewModel.openSupportRequest(ticket) }
    }
}
