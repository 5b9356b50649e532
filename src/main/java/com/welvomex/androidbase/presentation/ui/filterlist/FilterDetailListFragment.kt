package com.welvomex.androidbase.presentation.ui.filterlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentFilterDetailListBinding
import app.model.FilterElement
import app.model.FilterItem
import app.model.ProductListObjectType
import app.model.SelectedFilter
import com.welvomex.androidbase.avvacom.R
import filter.FilterElementAdapter
import navigation.NavigationHelper
import ui.base.BaseBindingFragment

/**
 * The values of one filter group (filterDetailListFragment, "filterGroup"). What is picked here
 * goes into the filter state at once; back on the filter screen, its filter button applies it.
 */
class FilterDetailListFragment : BaseBindingFragment<FragmentFilterDetailListBinding>(),
    FilterElementAdapter.Navigator, FilterElementAdapter.Refresher {

    private var group: FilterItem? = null
    private var selectedElements = ArrayList<FilterElement>()
    private var adapter: FilterElementAdapter? = null

    override fun getLayoutId2(): Int = R.layout.fragment_filter_detail_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickHandler = ClickHandler()
        val group = arguments?.getSerializable("filterGroup") as FilterItem? ?: return
        this.group = group
        binding.tvFilterDetailTitle.text = group.name
        val elements = group.filterElements.orEmpty()
        selectedElements = selectedElementsOf(group, elements)
        val filterType = if (group.type == PRICE) 1 else 0
        adapter = FilterElementAdapter(elements, filterType, selectedElements, this, this)
        binding.rvFilterDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterDetail.adapter = adapter
    }

    /**
     * The group's picked values in the filter state, held as this list's own values (a value
     * picked on an earlier visit is the same value when its type, name and id are).
     */
    private fun selectedElementsOf(group: FilterItem, elements: List<FilterElement>): ArrayList<FilterElement> {
        val states = FilterListFragment.FilterState.getSelectedFilterElementList()
        var state = states.firstOrNull { it.type == group.type && it.filterName == group.name }
        if (state == null) {
            state = SelectedFilter(group.type, group.name, ArrayList())
            states.add(state)
        }
        val picked = state.selectedFilterElement
        val same = picked.map { old ->
            elements.firstOrNull { it.type == old.type && it.name == old.name && it.valueId == old.valueId } ?: old
        }
        picked.clear()
        picked.addAll(same)
        return picked
    }

    /** Leaves no empty group in the filter state. */
    private fun close() {
        FilterListFragment.FilterState.getSelectedFilterElementList().removeAll { it.selectedFilterElement.isEmpty() }
        NavigationHelper.findNavController(this).navigateUp()
    }

    override fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    /** A category value opens that category's products. */
    override fun navigateToCategory(element: FilterElement) {
        val args = Bundle().apply {
            putSerializable("productListObjectType", ProductListObjectType(element.valueId.toIntOrNull() ?: 0, "Category", element.value))
        }
        NavigationHelper.navigate(this, R.id.productListFragment, args)
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.ibtn_filter_detail_back, R.id.btn_select -> close()
            }
        }
    }

    private companion object {
        /** The group type of price ranges. */
        const val PRICE = "fiyat"
    }
}
