/*
 * Shows two linked lists: mainAdapter holds the top categories and subAdapter holds the
 * sub-categories of the picked one. Tapping a main row goes through select, which updates
 * selectedCategory, the adapter's selected id, the title and the sub list together. Tapping a sub
 * row goes to CategoryNavigator. Each time the view model's categories arrive, the main list is
 * refilled and a selection is restored.
 */
package com.welvomex.androidbase.presentation.ui.category

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCategoryVerticalBinding
import app.model.Category
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import navigation.NavigationHelper
import ui.base.BaseBindingFragment

/**
 * The categories tab when the shop shows them side by side (categoryVerticalFragment): the top
 * categories, and the sub-categories of the selected one (the first at the start) with a link to
 * all its products.
 */
class CategoryVerticalFragment : BaseBindingFragment<FragmentCategoryVerticalBinding>() {

    private val categoryViewModel: CategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CategoryViewModel::class.java)
    }

    private lateinit var mainAdapter: CategoryAdapter
    private lateinit var subAdapter: CategoryAdapter
    /**
     * Null until the first list arrives. It lives on the fragment rather than the view, so a
     * recreated view can restore it by id.
     */
    private var selectedCategory: Category? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun getLayoutId2(): Int = R.layout.fragment_category_vertical

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickHandler = ClickHandler()
        mainAdapter = CategoryAdapter(R.layout.list_item_category_vertical, R.id.tv_category_name) { select(it) }
        subAdapter = CategoryAdapter(R.layout.list_item_subcategory, R.id.tv_subcategory_name) { category ->
            CategoryNavigator.openCategory(this, category)
        }
        binding.rvMainCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMainCategories.adapter = mainAdapter
        binding.rvSubCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSubCategories.adapter = subAdapter
    }

    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
        categoryViewModel.categories.observe(viewLifecycleOwner) { categories ->
            mainAdapter.setCategories(categories)
            // For example, if id 7 is selected and the new list has id 7, that list's own object
            // is selected again, with its fresh sub-categories. If 7 is gone or nothing was
            // selected, the first category is taken. An empty list selects nothing and leaves the
            // sub list as it was.
            val keep = categories.firstOrNull { it.id == selectedCategory?.id } ?: categories.firstOrNull()
            keep?.let { select(it) }
        }
        categoryViewModel.loadCategories()
    }

    private fun select(category: Category) {
        selectedCategory = category
        mainAdapter.selectedId = category.id
        binding.tvSelectedCategoryName.text = category.name
        subAdapter.setCategories(category.subCategories.orEmpty())
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                // Does nothing until a category is selected. Unlike CategoryNavigator, it opens
                // the products even when the category has sub-categories.
                R.id.ll_show_all_products -> selectedCategory?.let { category ->
                    val args = Bundle().apply { putSerializable("category", category) }
                    NavigationHelper.navigate(this@CategoryVerticalFragment, R.id.productListFragment, args)
                }
            }
        }
    }
}
