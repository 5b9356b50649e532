/*
 * Shows a product list's description in full with a back button. initView hands the binding a
 * ClickHandler for the layout's click bindings and puts the "description" argument into the text
 * view. The back button pops this screen from the navigation stack.
 */
package com.welvomex.androidbase.presentation.ui.productlist

import android.os.Bundle
import android.view.View
import app.databinding.FragmentProductListDescriptionFullTextBinding
import com.welvomex.androidbase.avvacom.R
import navigation.NavigationHelper
import ui.base.BaseBindingFragment

/** The whole description of a product list (productListDescriptionFullTextFragment), given as "description". */
class ProductListDescriptionFullTextFragment : BaseBindingFragment<FragmentProductListDescriptionFullTextBinding>() {

    override fun getLayoutId2(): Int = R.layout.fragment_product_list_description_full_text

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickHandler = ClickHandler()
        // A missing argument bundle or a missing "description" key leaves the text empty instead
        // of null.
        binding.tvDescriptionFullText.text = arguments?.getString("description").orEmpty()
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                // Returns to the screen that opened this one.
                R.id.ibtn_description_back -> NavigationHelper.findNavController(this@ProductListDescriptionFullTextFragment).navigateUp()
            }
        }
    }
}
