package filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvomex.androidbase.avvacom.R

/** From the filter screen to the product list, with the filter, the list's object and its sorting. */
class FilterToProductListAction(private val bundle: Bundle) : NavDirections {
    override fun getActionId(): Int = R.id.action_filterListFragment_to_productListFragment

    override fun getArguments(): Bundle = bundle
}
