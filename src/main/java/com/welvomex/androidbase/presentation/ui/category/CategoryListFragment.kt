/*
 * Lists categories in one column and sends each tap to CategoryNavigator.openCategory. When the
 * "category" argument holds a Category, the rows come straight from its sub-categories and nothing
 * is loaded. Without that argument, as when CategoryFragment adds it, the fragment observes the
 * top categories of its own CategoryViewModel and asks it to load. onPostInit fills the adapter
 * that initView builds, so initView must run first or the lateinit adapter throws.
 */
package com.welvomex.androidbase.presentation.ui.category

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCategoryListBinding
import app.model.Category
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import ui.base.BaseBindingFragment

/**
 * A list of categories (categoryListFragment): the sub-categories of the "category" argument, or
 * else the shop's top categories. A tap opens a category's sub-categories or its products.
 */
class CategoryListFragment : BaseBindingFragment<FragmentCategoryListBinding>() {

    /**
     * Scoped to this fragment, so each list keeps its own loaded tree across configuration
     * changes.
     */
    private val categoryViewModel: CategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CategoryViewModel::class.java)
    }

    private lateinit var adapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before categoryViewModel is first read, because its lazy initializer
        // reads viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun getLayoutId2(): Int = R.layout.fragment_category_list

    override fun initView(savedInstanceState: Bundle?) {
        adapter = CategoryAdapter(R.layout.list_item_category, R.id.tv_category_name) { category ->
            CategoryNavigator.openCategory(this, category)
        }
        binding.rvCategoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategoryList.adapter = adapter
    }

    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
        val parent = arguments?.getSerializable("category") as Category?
        if (parent != null) {
            // A null sub-category list shows as an empty list, and the early return keeps a
            // sub-category screen from loading anything.
            adapter.setCategories(parent.subCategories.orEmpty())
            return
        }
        // The observer is set before the load. loadCategories returns early while a tree is held
        // or on its way, so a recreated view gets the held value from LiveData instead of a second
        // request.
        categoryViewModel.categories.observe(viewLifecycleOwner) { adapter.setCategories(it) }
        categoryViewModel.loadCategories()
    }
}
