/*
 * Lists one filter group's values, and each row's tap branches on filterType. The selection list
 * is owned by the caller and changed in place, so the filter screen sees picks without a callback.
 * A price range also writes min and max into FilterListFragment.FilterState and asks the Refresher
 * to redraw. The companion opens the private fields and resetPriceFilter to Java callers.
 */
package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemFilterDetailBinding
import app.model.FilterElement
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment
import timber.log.Timber

/**
 * The values of one filter group with check boxes. A tap on a value, by the group's filter type:
 * 0 picks it or takes it back (selectedElements is the group's list in the filter state), 1 sets
 * the price range it stands for ("min|max", one range at a time), 2 opens the category's products.
 */
class FilterElementAdapter(
    private val elements: List<FilterElement>,
    private val filterType: Int,
    private val selectedElements: ArrayList<FilterElement>,
    private val navigator: Navigator,
    private val listAdapter: Refresher
) : RecyclerView.Adapter<FilterElementAdapter.FilterElementViewHolder>() {

    interface Navigator {
        fun navigateToCategory(element: FilterElement)
    }

    interface Refresher {
        fun refresh()
    }

    class FilterElementViewHolder(val binding: ListItemFilterDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    override fun getItemCount(): Int = elements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterElementViewHolder = FilterElementViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_filter_detail, parent, false))

    override fun onBindViewHolder(holder: FilterElementViewHolder, position: Int) {
        val element = elements[position]
        val checkBox = holder.binding.checkBox
        // The count is shown only when positive, as a whole number: "Red" with a count of 3 reads
        // "Red (3)", and a count of 0 gives just "Red".
        checkBox.text = if (element.count > 0) "${element.value} (${element.count.toInt()})" else element.value
        // contains compares with FilterElement's equals. Setting the box on every bind also resets
        // a recycled row to this element's state.
        checkBox.isChecked = selectedElements.contains(element)
        // The row decides; the box only shows the choice.
        checkBox.isClickable = false
        holder.binding.root.setOnClickListener { onElementClick(holder, element) }
    }

    private fun onElementClick(holder: FilterElementViewHolder, element: FilterElement) {
        when (filterType) {
            0 -> {
                val checkBox = holder.binding.checkBox
                // The box is flipped first and then read, so the list follows the new state.
                // Unchecked to checked adds the element; checked to unchecked removes it.
                checkBox.isChecked = !checkBox.isChecked
                if (checkBox.isChecked) {
                    selectedElements.add(element)
                } else {
                    selectedElements.remove(element)
                }
            }
            1 -> {
                // Clears the whole selection, not just earlier prices, so at most one range stays
                // picked.
                resetPriceFilter()
                // A value such as "10|50" gives min 10 and max 50. A value without "|", or with a
                // non-number part, throws; the error is logged and the element is not added. If
                // only the max part fails, the min is already set.
                val priceRange = element.value.split("|")
                try {
                    FilterListFragment.FilterState.setMinPriceValue(priceRange[0].trim().toInt())
                    FilterListFragment.FilterState.setMaxPriceValue(priceRange[1].trim().toInt())
                    selectedElements.add(element)
                } catch (e: RuntimeException) {
                    Timber.e(e.localizedMessage)
                }
                // Called whether or not the range was parsed.
                listAdapter.refresh()
            }
            // Type 2 changes no selection, and any other type does nothing on tap.
            2 -> navigator.navigateToCategory(element)
        }
    }

    /** Takes back the price range picked before. */
    private fun resetPriceFilter() {
        selectedElements.clear()
        FilterListFragment.FilterState.setMinPriceValue(0)
        FilterListFragment.FilterState.setMaxPriceValue(0)
    }

    companion object {
        @JvmStatic
        fun getFilterType(adapter: FilterElementAdapter): Int = adapter.filterType

        @JvmStatic
        fun getNavigator(adapter: FilterElementAdapter): Navigator = adapter.navigator

        @JvmStatic
        fun resetPriceFilter(adapter: FilterElementAdapter) = adapter.resetPriceFilter()

        @JvmStatic
        fun getSelectedElements(adapter: FilterElementAdapter): ArrayList<FilterElement> = adapter.selectedElements

        @JvmStatic
        fun getListAdapter(adapter: FilterElementAdapter): Refresher = adapter.listAdapter
    }
}
