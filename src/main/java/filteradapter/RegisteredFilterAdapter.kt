/*
 * Shows a fixed list of saved filters, given once in the constructor, through data-bound rows. A
 * tap hands that filter's filterData to the view model's selectFilter.
 */
package filteradapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.response.RegisteredFilter
import app.databinding.ListItemRegisteredFilterBinding
import com.welvomex.androidbase.avvacom.R
import registeredfilters.RegisteredFilterViewModel

/** The saved filters, one row each (name and date); a tap opens the products of that filter. */
class RegisteredFilterAdapter(
    private val filters: List<RegisteredFilter>,
    private val viewModel: RegisteredFilterViewModel
) : RecyclerView.Adapter<RegisteredFilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(val binding: ListItemRegisteredFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder = FilterViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_registered_filter, parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.binding.model = filter
        // Binds at once, so a reused row is drawn with this filter before the next frame.
        holder.binding.executePendingBindings()
        // The listener is set again on each bind, so a recycled row passes the filter it now
        // shows.
        holder.binding.root.setOnClickListener { viewModel.selectFilter(filter.filterData) }
    }
}
