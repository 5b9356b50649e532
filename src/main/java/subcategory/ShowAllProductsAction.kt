package subcategory

import android.os.Bundle
import androidx.navigation.NavDirections
import app.model.Category
import com.welvomex.androidbase.avvacom.R

/** From a category's sub-categories to all products of the category (with its sub-categories). */
data class ShowAllProductsAction(val category: Category) : NavDirections {
    override fun getActionId(): Int = R.id.productListFragment

    override fun getArguments(): Bundle = Bundle().apply { putSerializable("category", category) }
}
