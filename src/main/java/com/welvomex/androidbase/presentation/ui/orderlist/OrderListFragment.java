/*
 * Shows one paged list of orders, either completed or incompleted as chosen by the
 * "isCompletedOrder" argument, and opens an order's detail when the view model reports a click.
 * onPostInit requests the current page, builds the adapter and attaches a pagination scroll
 * listener; that listener receives the fragment, which exposes page, last-page and response state
 * through static accessors and the isLoading flag. handleOrderResponse parses each successful
 * response, appends its orders to the adapter and marks the last page when fewer than pageSize
 * orders arrive. It then clears isLoading. The view model is created lazily through the view-model
 * factory, and injection runs in onCreate.
 */
package com.welvomex.androidbase.presentation.ui.orderlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.Primitives;

import com.welvomex.androidbase.avvacom.R;

import app.ui.EventObserver;
import app.ui.SpacingItemDecoration;

import app.databinding.FragmentOrderListBinding;

import kotlin.LazyKt;

import navigation.NavigationHelper;

import kotlin.jvm.functions.Function0;

import dagger.android.support.AndroidSupportInjection;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

import kotlin.Lazy;

import timber.log.Timber;

import app.model.Order;
import app.model.ResultStatus;

import observers.ObserverAdapter;

import app.orders.OrderItemClickHandler;
import app.orders.OrderListAdapter;
import app.orders.OrderListToDetailAction;
import app.orders.OrderListViewModel;
import app.orders.OrderPaginationListener;

import api.response.ApiResult;
import api.response.OrderListResponse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderListFragment extends BaseBindingFragment<FragmentOrderListBinding> {
    private LinearLayoutManager layoutManager;
    private OrderListAdapter adapter;
    /**
     * In the shown code this changes only through setLoading, and handleOrderResponse clears it
     * after a successful page.
     */
    private boolean isLoading;
    private OrderListResponse orderListResponse;
    /**
     * Stays null until the first successful response; after that it is true when the page held
     * fewer than pageSize orders, for example 7 out of 10.
     */
    private Boolean isItLastPage;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The page number passed to fetchOrders; it starts at 1, is reset to 1 by
     * navigateToOrderDetail, and can be read or changed through getPage and setPage.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Defaults to true, so a fragment created without arguments shows completed orders.
     */
    private boolean isCompletedOrder = true;
    private final Lazy orderListViewModelDelegate;

    // This method returns the resource ID of the layout
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    // Method to clear the view cache
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // This method injects the necessary dependencies
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills injected dependencies; the lazy view model initializer reads getViewModelFactory,
        // so it must not run before this.
        AndroidSupportInjection.inject(this);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public OrderListFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            // This method initializes the ViewModel
            @Override
            public Object invoke() {
                // Resolves the view model against this fragment using its view-model factory and
                // the Kotlin class reference.
                return (OrderListViewModel) NavigationHelper.getViewModel(OrderListFragment.this, OrderListFragment.this.getViewModelFactory(), Reflection.getOrCreateKotlinClass(OrderListViewModel.class));
            }
        }

        this.orderListViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    // This method initializes the view
    @Override
    public void initView(Bundle bundle) {
        FragmentOrderListBinding binding = (FragmentOrderListBinding) getBinding();
        OrderListViewModel viewModel = getOrderListViewModel();
        // Giving the binding the view model lets layout expressions read from it.
        binding.setViewModel(viewModel);

        Bundle arguments = getArguments();
        // With arguments present but the key missing, getBoolean returns false, so the fragment
        // then shows incompleted orders rather than keeping the default true.
        if (arguments != null) {
            this.isCompletedOrder = arguments.getBoolean("isCompletedOrder");
        }
    }

    // Loads the first page and sets up the list, its pagination and the order detail navigation
    @Override
    public void onPostInit() {
        // The lifecycle owner lets LiveData used in binding expressions update the layout.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Requests the current page, which is 1 on first display and again after returning from a
        // detail, because navigateToOrderDetail resets it.
        getOrderListViewModel().fetchOrders(isCompletedOrder, page);

        Context context = getContext();

        //Set up the RecyclerView, set the layoutManager and the adapter
        layoutManager = new LinearLayoutManager(context);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // A fixed size lets the RecyclerView skip re-measuring itself when orders are added.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context2 = getContext();
        Intrinsics.checkNotNull(context2);
        recyclerView.addItemDecoration(new SpacingItemDecoration(context2));
        OrderListViewModel viewModel = getOrderListViewModel();
        // handleOrderResponse appends to this adapter and throws the uninitialized-property
        // exception until it is assigned.
        this.adapter = new OrderListAdapter(viewModel);

        getBinding().recyclerView.setAdapter(adapter);

        // Adding the OrderPaginationListener to the RecyclerView to handle page switching
        getBinding().recyclerView.addOnScrollListener(
                new OrderPaginationListener(this, layoutManager)
        );

        LiveData openOrderDetailEvent = getOrderListViewModel().getOpenOrderDetailEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        OrderItemClickHandler orderItemClickHandler = new OrderItemClickHandler(this);
        // Each open-detail event is passed to OrderItemClickHandler, wrapped in an EventObserver
        // and tied to the view lifecycle.
        openOrderDetailEvent.observe(viewLifecycleOwner, new EventObserver<>(orderItemClickHandler));
    }

    // Observes the order list responses
    @Override
    public void onPreInit() {
        // Bound to the view lifecycle, so a recreated view does not add a second observer.
        getOrderListViewModel().getResponseLiveData().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 18));
    }

    // This method returns the OrderListViewModel
    public final OrderListViewModel getOrderListViewModel() {
        // The first call creates the view model; later calls return the cached one.
        return (OrderListViewModel) this.orderListViewModelDelegate.getValue();
    }

    // This method is used to handle the order list response
    public static void handleOrderResponse(OrderListFragment this$0, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // A null result throws here, outside the try block, so the catch below does not handle it.
        Intrinsics.checkNotNull(apiResult);
        ResultStatus status = apiResult.getStatus();
        // Only SUCCESS is handled; any other status leaves the list, isLoading and isItLastPage
        // unchanged.
        if (status == ResultStatus.SUCCESS) {
            try {
                // The data is turned into text and parsed by Gson, so its string form must be JSON
                // for an OrderListResponse. Null data becomes "null", Gson returns null for it,
                // and the non-null check below then throws into the catch.
                String data = String.valueOf(apiResult.getData());
                Object obj = new Gson().fromJson(data, OrderListResponse.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this amounts to a
                // checked cast to OrderListResponse.
                this$0.orderListResponse = (OrderListResponse) Primitives.wrap(OrderListResponse.class).cast(obj);
                Timber.d(String.valueOf(this$0.orderListResponse));

                OrderListResponse orderListResponse = this$0.orderListResponse;
                Intrinsics.checkNotNull(orderListResponse);
                // With pageSize 10, a response of 7 orders marks the last page, while a response
                // of 10 does not.
                this$0.isItLastPage = orderListResponse.getOrderList().size() < this$0.pageSize;
                OrderListResponse response = this$0.orderListResponse;
                if (response != null) {
                    OrderListAdapter orderListAdapter = this$0.adapter;
                    if (orderListAdapter != null) {
                        orderListAdapter.addOrders(response.getOrderList());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                OrderListResponse orderListResponse2 = this$0.orderListResponse;
                Intrinsics.checkNotNull(orderListResponse2);
                // The stored response keeps its object, but its order list is empty once addOrders
                // has been called.
                orderListResponse2.getOrderList().clear();
                // isLoading is cleared only on this path; a parse or adapter failure leaves it as
                // it was.
                this$0.isLoading = false;
            } catch (Throwable e) {
                // Any failure while parsing, appending or clearing is logged and not rethrown;
                // fields already assigned, such as isItLastPage, keep their new values.
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    // This method is used to navigate to the order detail
    public static final void navigateToOrderDetail(OrderListFragment this$0, Order order) {
        boolean isCompletedOrder = this$0.isCompletedOrder;
        OrderListToDetailAction orderDetailAction = new OrderListToDetailAction(order, isCompletedOrder);
        NavigationHelper.findNavController(this$0).navigate(orderDetailAction);
        // Resetting the page after navigation means that onPostInit fetches page 1 again when this
        // list is shown anew.
        this$0.page = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * These static accessors expose private state to any caller holding the fragment.
     */
    public static final OrderListAdapter getAdapter(OrderListFragment orderListFragment) {
        return orderListFragment.adapter;
    }

    public static final OrderListResponse getOrderListResponse(OrderListFragment orderListFragment) {
        return orderListFragment.orderListResponse;
    }

    public static final int getPage(OrderListFragment orderListFragment) {
        return orderListFragment.page;
    }

    public static final Boolean getIsItLastPage(OrderListFragment orderListFragment) {
        return orderListFragment.isItLastPage;
    }

    /**
     * Sets the page number directly, without fetching it; fetchOrders is not called here.
     */
    public static final void setPage(OrderListFragment orderListFragment, int page) {
        orderListFragment.page = page;
    }

    public static final boolean isCompletedOrder(OrderListFragment orderListFragment) {
        return orderListFragment.isCompletedOrder;
    }
}
