/*
 * Holds the messages last handed in and binds each one to its row as the layout's model. Rows
 * follow the list's own order, because the adapter sorts nothing.
 */
package supportrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.response.TicketMessage
import app.databinding.ListItemSupportRequestMessagesBinding
import com.welvomex.androidbase.avvacom.R

/** The messages of one support request, oldest first: who wrote it, the text and when. */
class SupportRequestMessagesAdapter(private val viewModel: SupportRequestDetailViewModel) :
    RecyclerView.Adapter<SupportRequestMessagesAdapter.MessageViewHolder>() {

    private var messages: List<TicketMessage> = emptyList()

    class MessageViewHolder(val binding: ListItemSupportRequestMessagesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Swaps in the whole list and redraws every row. Because nothing is diffed, each reload
     * rebinds every message.
     */
    fun setMessages(messages: List<TicketMessage>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder = MessageViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_support_request_messages, parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // executePendingBindings applies the new model at once rather than on the next frame. A
        // recycled row therefore shows no earlier message.
        holder.binding.model = messages[position]
        holder.binding.executePendingBindings()
    }
}
