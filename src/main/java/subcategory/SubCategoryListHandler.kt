package subcategory

import app.model.Category
import com.welvomex.androidbase.presentation.ui.category.CategoryNavigator
import com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment

/** A tapped sub-category opens its own sub-categories, or its products. */
class SubCategoryListHandler(private val fragment: SubCategoryFragment) : (Category) -> Unit {
    override fun invoke(category: Category) {
        CategoryNavigator.openCategory(fragment, category)
    }
}
