package cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemCancelOptionsDialogBinding
import app.model.CancelCargo
import app.model.SelectedCancelOption
import com.welvomex.androidbase.avvacom.R
import returnrequest.CancelOptionsViewModel

/**
 * The options of the cancel options dialog, from its arguments: the names under "cancelReasons" or "cancelTypes"
 * (for the product at "itemPosition"), or the cargo companies under "cancelCargos". Tapping one makes it the
 * view model's choice; the chosen one is marked.
 */
class CancelOptionsAdapter(arguments: Bundle, private val viewModel: CancelOptionsViewModel) :
    RecyclerView.Adapter<CancelOptionsAdapter.RowHolder>() {

    private val key: String = KEYS.firstOrNull { arguments.containsKey(it) } ?: ""
    private val itemPosition: Int = arguments.getInt("itemPosition")
    private val names: List<String> = if (key == "cancelCargos") {
        (arguments.getSerializable(key) as? List<*>)?.map { (it as CancelCargo).name } ?: emptyList()
    } else {
        arguments.getStringArray(key)?.toList() ?: emptyList()
    }

    class RowHolder(val binding: ListItemCancelOptionsDialogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = names.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_cancel_options_dialog, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val option = SelectedCancelOption(key, position, itemPosition)
        holder.binding.tvOption.text = (if (viewModel.options.value == option) "\u2713 " else "") + names[position]
        holder.binding.root.setOnClickListener { viewModel.selectOption(option) }
    }

    private companion object {
        val KEYS = listOf("cancelReasons", "cancelTypes", "cancelCargos")
    }
}
