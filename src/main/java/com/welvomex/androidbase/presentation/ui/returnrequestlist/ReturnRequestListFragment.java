/*
 * Lists the user's return requests and lets them start a new one from an order. onPostInit
 * attaches a ReturnRequestAdapter and asks the view model to load data. The observers set up in
 * onPreInit handle two ApiResult streams. The order list is parsed from JSON and kept for the
 * create button. The return-request list is parsed and pushed into the adapter. A selected return
 * request opens the detail screen. The create button opens an order-list dialog only when a
 * non-empty order list has been stored, and otherwise shows a snackbar. A return-request result
 * that arrives before the adapter exists is logged and dropped.
 */
package com.welvomex.androidbase.presentation.ui.returnrequestlist;

import com.google.gson.Gson;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import returnrequests.ProductModel;
import returnrequests.ReturnRequestAdapter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import api.response.ApiResult;
import api.response.ReturnRequestsResponse;

import app.model.ProductActionModel;
import app.model.ResultStatus;
import app.model.ReturnRequestOrder;

import app.databinding.FragmentReturnRequestListBinding;

import app.ui.EventObserver;
import app.ui.SnackbarUtils;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import dagger.android.support.AndroidSupportInjection;

import navigation.NavigationHelper;

import com.google.gson.internal.Primitives;

import com.welvomex.androidbase.avvacom.R;

public final class ReturnRequestListFragment extends BaseBindingFragment<FragmentReturnRequestListBinding> {
    private ReturnRequestAdapter adapter;
    /**
     * Stays null until a successful order-list result has been parsed. CreateRequestClickListener
     * reads it.
     */
    private ReturnRequestOrder[] returnRequestOrderListResponse;
    /**
     * Last successfully parsed return-request response.
     */
    private ReturnRequestsResponse returnRequestsResponse;
    /**
     * Runs ViewModelInitializer on the first getViewModel call and keeps the result.
     */
    private final Lazy returnRequestListViewModel$delegate;

    public ReturnRequestListFragment() {


        super();
        returnRequestListViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }
    public static final int DEFAULT_ID = 0;

    /**
     * Static accessor the inner click listener uses to read the stored orders.
     */
    public static final ReturnRequestOrder[] getReturnRequestOrderList(ReturnRequestListFragment f)
    {
        return f.returnRequestOrderListResponse;
    }


    // Stores the orders that a return request can be created for.
    public static void onOrderListResult(ReturnRequestListFragment fragment, ApiResult it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(it);
        // Only SUCCESS is parsed and ERROR is only logged. Any other status leaves the stored
        // orders unchanged.
        if (it.getStatus() == ResultStatus.SUCCESS) {
            try {
                // The data is turned into text with String.valueOf and read as a JSON array of
                // orders. A parse failure is logged, and the previously stored array is kept.
                ReturnRequestOrder[] returnRequestOrderList =
                (ReturnRequestOrder[]) Primitives.wrap(ReturnRequestOrder[].class)
                        .cast(new Gson().fromJson(String.valueOf(it.getData()), ReturnRequestOrder[].class));
                fragment.returnRequestOrderListResponse=returnRequestOrderList;
                // Logs the array's identity string, not its elements.
                Timber.d(String.valueOf(
                        fragment.returnRequestOrderListResponse
                ));
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        } else if (it.getStatus() == ResultStatus.ERROR) {
            Timber.d("apiResponse ERROR!");
        }
    }

    // Shows the existing return requests in the list.
    public static void onReturnRequestsResult(ReturnRequestListFragment fragment, ApiResult it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(it);
        // Only SUCCESS results are handled. Error and other statuses are ignored here.
        if (it.getStatus() == ResultStatus.SUCCESS) {
            try {
                // The data is read the same way as the order list, but as one
                // ReturnRequestsResponse object.
                fragment.returnRequestsResponse = (ReturnRequestsResponse) Primitives.wrap(ReturnRequestsResponse.class).cast(
                        new Gson().fromJson(String.valueOf(it.getData()), ReturnRequestsResponse.class));
                Timber.d(String.valueOf(
                        fragment.returnRequestsResponse
                ));
                ReturnRequestsResponse returnRequestsResponse = fragment.returnRequestsResponse;
                // A null parse result skips the adapter update.
                if (returnRequestsResponse != null) {
                    ReturnRequestAdapter returnRequestAdapter = fragment.adapter;
                    if (returnRequestAdapter != null) {
                        // Replaces the adapter's data with the response's return requests.
                        returnRequestAdapter.setReturnRequests(returnRequestsResponse.getReturnRequests());
                    } else {
                        // Reached when this result comes before onPostInit has created the
                        // adapter. The throw is caught below and logged, so that result is lost.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    public final ProductModel getViewModel(){
        return (ProductModel) returnRequestListViewModel$delegate.getValue();
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {

        public ViewModelInitializer() {

            super(0);
        }

        @Override
        public final Object invoke() {
            ReturnRequestListFragment returnRequestListFragment = ReturnRequestListFragment.this;
            // ViewModelProviders scopes the instance to this fragment, so every getViewModel call
            // returns the same ProductModel.
            return (ProductModel) ViewModelProviders.of(returnRequestListFragment, returnRequestListFragment.getViewModelFactory()).get(ProductModel.class);
        }
    }

    @Override
    public void onPostInit() {
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own size is declared independent of its contents, so content changes don't
        // trigger a re-layout of the RecyclerView itself.
        getBinding().recyclerView.setHasFixedSize(true);
        this.adapter = new ReturnRequestAdapter(getViewModel());
        RecyclerView recyclerView = getBinding().recyclerView;
        ReturnRequestAdapter returnRequestAdapter = this.adapter;
        if (returnRequestAdapter != null) {
            recyclerView.setAdapter(returnRequestAdapter);
            // Data is requested only after the adapter is attached, so the return-request result
            // has an adapter to fill.
            getViewModel().loadData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AndroidSupportInjection.inject(this);
    }

    public Map<Integer, View> viewCache=new LinkedHashMap<>();

    @Override
    public void clearViews(){
        viewCache.clear();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_return_request_list;
    }

    @Override
    public void initView(Bundle bundle) {
        // Exposes the view model and CreateRequestClickListener to the layout through the binding.
        getBinding().setViewModel(getViewModel());
        getBinding().setClickHandler(new CreateRequestClickListener());
    }

    @Override
    public void onPreInit() {
        // Each emission is handed to the static handler together with this fragment.
        getViewModel().getOrderListResult().observe(getViewLifecycleOwner(), result -> onOrderListResult(this, result));
        getViewModel().getReturnRequestsResult().observe(getViewLifecycleOwner(), result -> onReturnRequestsResult(this, result));
        // Opens the detail screen of the selected return request.
        class ReturnRequestSelectionHandler extends Lambda implements Function1 {
            public ReturnRequestSelectionHandler() {

                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ProductActionModel productActionModel = (ProductActionModel) o;
                // The event payload must be a non-null ProductActionModel. Otherwise the check
                // throws.
                Intrinsics.checkNotNullParameter(productActionModel, "it");

                Timber.d(((ProductActionModel)productActionModel).getProducts().toString());
                ReturnRequestListFragment returnRequestListFragment = ReturnRequestListFragment.this;
                int i = DEFAULT_ID;
                Objects.requireNonNull(returnRequestListFragment);
                Bundle bundle = new Bundle();
                // putSerializable requires ProductActionModel to be Serializable. The detail
                // screen receives it under the key returnRequest.
                bundle.putSerializable("returnRequest", productActionModel);
                // Navigates with no NavOptions.
                NavigationHelper.findNavController(
                        returnRequestListFragment
                ).navigate(
                        R.id.action_returnRequestListFragment_to_returnRequestDetailFragment,
                        (Bundle) bundle,
                        null
                );
                return Unit.INSTANCE;
            }
        }
        // Selection events are routed through EventObserver to ReturnRequestSelectionHandler.
        getViewModel().getSelectedReturnRequest().observe(getViewLifecycleOwner(), new EventObserver<>(new ReturnRequestSelectionHandler()));
    }

    public final class CreateRequestClickListener  {
        public final void onClick(View view) {

            Intrinsics.checkNotNullParameter(view, "view");
            // Clicks on any other view are ignored.
            if (view.getId() == R.id.btn_create_request) {
                // Navigation needs a stored, non-empty order array. For example, if no order list
                // was loaded (null) or it has zero length, control falls through to the snackbar
                // below.
                if (getReturnRequestOrderList(
                        ReturnRequestListFragment.this) != null) {
                    ReturnRequestOrder[] returnRequestOrders=getReturnRequestOrderList(ReturnRequestListFragment.this);

                    Intrinsics.checkNotNull(returnRequestOrders);
                    if (returnRequestOrders.length > 0) {
                        ReturnRequestListFragment fragment = ReturnRequestListFragment.this;
                        Objects.requireNonNull(fragment);
                        ReturnRequestOrder[] returnRequestOrderArray = getReturnRequestOrderList(fragment);
                        Intrinsics.checkNotNull(returnRequestOrderArray);
                        Bundle bundle= new Bundle();
                        // A Java array is Serializable, so the whole order array goes to the
                        // dialog under the key orderList.
                        bundle.putSerializable("orderList",(Serializable) returnRequestOrderArray);
                        NavigationHelper.findNavController(
                                fragment
                        ).navigate(
                                R.id.action_returnRequestListFragment_to_orderListDialogFragment,
                                (Bundle) bundle,
                                null
                        );
                        return;
                    }

                }
                // Message shown when there is no order to base a return request on.
                String string = ReturnRequestListFragment.this.getString(R.string.you_dont_have_any_order_to_return);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_d…have_any_order_to_return)");
                String str = string;
                SnackbarUtils.show(view, str, 0);
            }
        }
    }
}
