/*
 * Scroll listener for the order list that asks for the next page of orders. It reads the adapter,
 * last response, page counter and loading flag from the list fragment, and its top and direction
 * callbacks only log.
 */
package app.orders;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.response.OrderListResponse;

import app.ui.EndlessScrollListener;

import com.welvomex.androidbase.presentation.ui.orderlist.OrderListFragment;

import timber.log.Timber;

public final class OrderPaginationListener extends EndlessScrollListener {
    @Override
    public boolean isLastPage() {
        return fragment.isLoading();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onReachedTop() {
        Timber.d("onScrolledToTop");
    }

    @Override
    public void onScrollUp() {
        Timber.d("onScrollUp");
    }

    @Override
    public void onScrollDown() {
        Timber.d("onScrollDown");
    }

    // requests the next page while fewer orders are shown than the total count
    @Override
    public void loadMoreItems() {
        OrderListAdapter adapter = OrderListFragment.getAdapter(fragment);
        int itemCount = adapter.getItemCount();
        OrderListResponse orderListResponse = OrderListFragment.getOrderListResponse(fragment);
        // Example: with 20 orders shown and a total count of 45, page 1 becomes 2 and page 2 is
        // requested; with 45 shown, nothing is fetched.
        if (itemCount < orderListResponse.getTotalCount()) {
            Boolean isLastPage = OrderListFragment.getIsItLastPage(fragment);
            if (!isLastPage) {
                OrderListViewModel orderListViewModel = fragment.getOrderListViewModel();
                boolean completedOrder = OrderListFragment.isCompletedOrder(fragment);
                // The page is incremented before the call so the fetch asks for the new page, and
                // loading is set afterwards so the fragment can track the request.
                OrderListFragment.setPage(fragment, OrderListFragment.getPage(fragment) + 1);
                orderListViewModel.fetchOrders(completedOrder, OrderListFragment.getPage(fragment));
                fragment.setLoading(true);
            }
        }
    }
    public final OrderListFragment fragment;

    /**
     * The layout manager goes to the base listener; the fragment supplies all paging state.
     */
    public OrderPaginationListener(OrderListFragment orderListFragment, LinearLayoutManager layoutMgr) {
        super(layoutMgr);
        fragment = orderListFragment;
    }

}
