/*
 * Binds each History entry to its row as the layout's model, in the list's order. The list is
 * fixed at construction with no method to replace it, so new history needs a new adapter.
 */
package walletinformations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.response.History
import app.databinding.ListItemWalletInformationBinding
import com.welvomex.androidbase.avvacom.R

/** The wallet's history, one row a movement: what it was, how much and when. */
class BalanceHistoryAdapter(private val history: List<History>) :
    RecyclerView.Adapter<BalanceHistoryAdapter.HistoryViewHolder>() {

    class HistoryViewHolder(val binding: ListItemWalletInformationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = history.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder = HistoryViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_wallet_information, parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.binding.model = history[position]
        // executePendingBindings applies the model before the row is drawn, so a recycled row
        // shows no old entry.
        holder.binding.executePendingBindings()
    }
}
