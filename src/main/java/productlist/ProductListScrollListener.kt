package productlist

import androidx.recyclerview.widget.RecyclerView
import app.ui.EndlessScrollListener
import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment

/**
 * Pages the product list: at the end of the list the next page is asked for, one at a time, until
 * the pages brought all of the list's products.
 */
class ProductListScrollListener(
    private val fragment: ProductListFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessScrollListener(layoutManager) {

    override fun isLoading(): Boolean {
        if (fragment.isLoading() && !fragment.getViewModel().isPageLoading) {
            fragment.setIsLoading(false)
        }
        return fragment.isLoading()
    }

    override fun isLastPage(): Boolean = fragment.isLastPage() || !fragment.getViewModel().hasMorePages()

    override fun loadMoreItems() {
        fragment.setIsLoading(true)
        fragment.getViewModel().loadNextPage()
    }

    override fun onScrollDown() {
    }

    override fun onScrollUp() {
    }

    override fun onReachedTop() {
    }
}
