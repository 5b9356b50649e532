/*
 * Shows a category's subcategories in a vertical list and offers a way to open all products of
 * that category. onPostInit sets up the RecyclerView and an adapter backed by the view model, and
 * observes the view model's categories through SubCategoryListHandler. It then reads the
 * "category" argument, binds it and fills the adapter with that category's subcategories. Both
 * show-all click paths navigate with ShowAllProductsAction for the stored category.
 */
package com.welvomex.androidbase.presentation.ui.subcategory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingFragment
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.FragmentSubcategoryListBinding
import extensions.navigate
import app.model.Category
import subcategory.ShowAllProductsAction
import subcategory.SubCategoryAdapter
import subcategory.SubCategoryListHandler
import subcategory.SubCategoryViewModel
import app.ui.EventObserver
import app.ui.SpacingItemDecoration

class SubCategoryFragment : BaseBindingFragment<FragmentSubcategoryListBinding>() {

    /**
     * Assigned only from the "category" argument in onPostInit; both show-all paths read it, so
     * they need that argument to be present.
     */
    private lateinit var category: Category
    private lateinit var adapter : SubCategoryAdapter

    private val categoryList = ArrayList<Category>()

    /**
     * Resolved lazily from the injected factory on first access, not when the fragment is
     * constructed.
     */
    private val subCategoryViewModel: SubCategoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SubCategoryViewModel::class.java)
    }

    override fun onPostInit() {

        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        // context!! throws if the fragment is not attached when this runs.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(context!!))

        // create adapter
        adapter = SubCategoryAdapter(subCategoryViewModel)
        binding.recyclerView.adapter = adapter

        // Tied to the view lifecycle, so the observer is removed when the fragment's view is
        // destroyed.
        subCategoryViewModel.categories
            .observe(viewLifecycleOwner, EventObserver(
                SubCategoryListHandler(
                    this
                )
            ))


        // get category by argument
        arguments?.takeIf {
            // When arguments are null or lack "category", the whole block is skipped and category
            // stays uninitialised.
            it.getSerializable("category") != null
        }?.apply {
            category = getSerializable("category") as Category
            binding.category = category

            // subCategories!! throws if the passed category has no subcategory list.
            adapter.setCategories(category.subCategories!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject (this)
    }

    override fun getLayoutId2(): Int =
        R.layout.fragment_subcategory_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = subCategoryViewModel
        binding.clickHandler = ShowAllClickHandler()
        // Both this listener and the data-binding handler navigate with the same action.
        binding.showAllButton.setOnClickListener { navigate(ShowAllProductsAction(category)) }
    }

    // region Click Events
    inner class ShowAllClickHandler {
        fun onClick(view: View) {
            when(view.id)
            {
                R.id.ll_show_all_products -> navigate(ShowAllProductsAction(category))
                else -> {  }
            }
        }
    }
    // endregion

    companion object {
        const val NO_VALUE = 0
    }
}
