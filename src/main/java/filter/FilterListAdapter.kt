/*
 * Holds the filter groups together with the current selections, category and object type, which
 * updateItems swaps in together. Each row shows a group's name and the values picked in it. A tap
 * navigates to the filter detail screen with the group, category and object type as Serializable
 * arguments.
 */
package filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemFilterBinding
import app.model.Category
import app.model.FilterItem
import app.model.ProductListObjectType
import app.model.SelectedFilter
import com.welvomex.androidbase.avvacom.R

/**
 * The filter groups of a list, each with the values picked in it; a tap opens the group's values
 * (filterDetailListFragment) for the same list.
 */
class FilterListAdapter(@Suppress("unused") private val viewModel: FilterListViewModel) :
    RecyclerView.Adapter<FilterListAdapter.FilterViewHolder>() {

    class FilterViewHolder(val binding: ListItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

    private val groups = ArrayList<FilterItem>()
    private var selected: List<SelectedFilter> = emptyList()
    private var category: Category? = null
    private var objectType: ProductListObjectType? = null

    fun updateItems(filters: List<FilterItem>, selectedFilters: List<SelectedFilter>, selectedCategory: Category?,
                    selectedObjectType: ProductListObjectType?) {
        groups.clear()
        // The groups are copied into the adapter's own list, while the selections list is kept as
        // given.
        groups.addAll(filters)
        selected = selectedFilters
        category = selectedCategory
        objectType = selectedObjectType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_filter, parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val group = groups[position]
        holder.binding.tvFilterName.text = group.name
        // A selection belongs to this group only when both its type and its filter name match. The
        // picked values of all matching selections are joined, so picks "Red" and "Blue" read
        // "Red, Blue". No match gives empty text.
        holder.binding.tvFilterSelectedValues.text = selected
            .filter { it.type == group.type && it.filterName == group.name }
            .flatMap { it.selectedFilterElement }
            .joinToString(", ") { it.value }
        holder.binding.root.setOnClickListener { view ->
            val args = Bundle().apply {
                // category and objectType are read when the row is tapped, not when it is bound,
                // so a later updateItems changes what an already bound row sends. Either may be
                // null.
                putSerializable("filterGroup", group)
                putSerializable("category", category)
                putSerializable("productListObjectType", objectType)
            }
            Navigation.findNavController(view).navigate(R.id.filterDetailListFragment, args, null)
        }
    }
}
