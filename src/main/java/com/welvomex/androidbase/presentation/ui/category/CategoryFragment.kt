package com.welvomex.androidbase.presentation.ui.category

import android.os.Bundle
import app.databinding.FragmentCategoryBinding
import com.welvomex.androidbase.avvacom.R
import ui.base.BaseBindingFragment

/** The categories tab (categoryFragment): its title over the list of the top categories. */
class CategoryFragment : BaseBindingFragment<FragmentCategoryBinding>() {

    override fun getLayoutId2(): Int = R.layout.fragment_category

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvCategoryTitle.text = getString(R.string.categories)
    }

    /** The list goes into its container once the container is in the screen's view. */
    override fun onPostInit() {
        if (childFragmentManager.findFragmentById(R.id.fl_category_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_category_container, CategoryListFragment())
                .commitNow()
        }
    }
}
