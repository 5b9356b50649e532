/*
 * Shows each element of the list it is given as a chip labelled with the element's value. A tap
 * travels from the chip's click listener through the companion's onFilterSelected to the onRemove
 * callback passed in at construction. The adapter never changes its own list.
 */
package app.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemSelectedFilterBinding
import app.model.FilterElement
import com.welvomex.androidbase.avvacom.R

/**
 * The filters in force above the product list, one chip each (their values); tapping a chip takes
 * that filter away (onRemove).
 */
class ProductFilterAdapter(
    private val items: List<FilterElement>,
    private val onRemove: (FilterElement) -> Unit
) : RecyclerView.Adapter<ProductFilterAdapter.ViewHolder>() {

    class ViewHolder(val adapter: ProductFilterAdapter, val binding: ListItemSelectedFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(element: FilterElement) {
            binding.tvSelectedFilter.text = element.value
            // The listener is set again on each bind, so a recycled chip reports the element it
            // shows now.
            binding.root.setOnClickListener { onFilterSelected(this, element, it) }
        }

        companion object {
            /** A chip was tapped: its filter goes. */
            @JvmStatic
            fun onFilterSelected(holder: ViewHolder, element: FilterElement, view: View) {
                holder.adapter.onRemove(element)
            }
        }
    }

    /**
     * The count comes from the caller's list, so after onRemove the caller must change that list
     * or supply a new adapter before the chip disappears.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        this, DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_selected_filter, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
