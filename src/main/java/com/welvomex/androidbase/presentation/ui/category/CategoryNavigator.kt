package com.welvomex.androidbase.presentation.ui.category

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model.Category
import com.welvomex.androidbase.avvacom.R
import navigation.NavigationHelper

/** Where a tapped category leads: its sub-categories when it has some, else its products. */
object CategoryNavigator {
    @JvmStatic
    fun openCategory(fragment: Fragment, category: Category) {
        val args = Bundle().apply { putSerializable("category", category) }
        val destination = if (category.subCategories.isNullOrEmpty()) R.id.productListFragment else R.id.subCategoryFragment
        NavigationHelper.navigate(fragment, destination, args)
    }
}
