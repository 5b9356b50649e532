/*
 * Shows support requests in a RecyclerView. onPostInit builds the adapter when the layout has a
 * content area, subscribes to request events and asks the view model to load.
 * handleSupportRequestResponse parses a SUCCESS result with Gson into a SupportRequest.
 * updateRequestList then passes that response's list to the adapter, reversed when it holds more
 * than one entry. The view model is created lazily on first access, and the handler's two buttons
 * navigate up or open the add page.
 */
package com.welvomex.androidbase.presentation.ui.supportrequestlist;

import com.google.gson.internal.Primitives;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import app.ui.EventObserver;
import app.ui.SpacingItemDecoration;

import app.databinding.FragmentSupportRequestListBinding;

import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.ResultStatus;
import app.model.SupportRequest;

import observers.ObserverAdapter;

import api.response.ApiResult;

import supportrequest.SupportRequestAdapter;
import supportrequest.SupportRequestDataObserver;
import supportrequest.SupportRequestListViewModel;

public final class SupportRequestListFragment extends BaseBindingFragment<FragmentSupportRequestListBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * Created only in onPostInit, and only when contentLayout is present.
     */
    private SupportRequestAdapter adapter;
    /**
     * Null before the first SUCCESS result and after one whose data parses to null;
     * updateRequestList does nothing while it is null.
     */
    private SupportRequest supportRequestResponse;
    /**
     * Synchronized Kotlin lazy: the view model is built on the first
     * getSupportRequestListViewModel call, and that same instance is returned afterwards.
     */
    private final Lazy supportRequestListViewModelDelegate = LazyKt.lazy((Function0) new ViewModelInitializer());
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Non-SUCCESS results return with no change. Null data becomes "null" and parses to a null
     * SupportRequest, so nothing new is shown. If contentLayout was absent, the adapter is unset
     * and updateRequestList throws UninitializedPropertyAccessException, which the catch logs.
     */
    public static void handleSupportRequestResponse(SupportRequestListFragment this$0, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (apiResult.getStatus() != ResultStatus.SUCCESS)
            return;
        try {
            Gson jsonConverter = new Gson();
            String json = String.valueOf(apiResult.getData());
            this$0.supportRequestResponse = (SupportRequest)
                    Primitives.wrap(SupportRequest.class).cast(jsonConverter.fromJson(json, SupportRequest.class));
            this$0.updateRequestList();
            Timber.e(String.valueOf(this$0.supportRequestResponse));
        } catch (Exception exception) {
            Timber.e(exception.getLocalizedMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dagger.android.support.AndroidSupportInjection.inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_support_request_list;
    }

    @Override
    public void onPreInit() {
        getSupportRequestListViewModel().getSupportRequestListResponse().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 27));
    }

    @Override
    public void onPostInit() {
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Without contentLayout the RecyclerView is left unconfigured and the adapter stays unset,
        // but the event observer and the load below still run.
        if (getBinding().contentLayout != null) {
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerView.setHasFixedSize(true);
            RecyclerView recyclerView = getBinding().recyclerView;
            Context context = getContext();
            // Throws if the fragment is not attached, because the spacing decoration needs a
            // Context.
            Intrinsics.checkNotNull(context);
            recyclerView.addItemDecoration(new SpacingItemDecoration(context));
            this.adapter = new SupportRequestAdapter(getSupportRequestListViewModel());
            getBinding().recyclerView.setAdapter(adapter);
        }

        // Observed with the view as lifecycle owner, so it is removed when the view is destroyed.
        getSupportRequestListViewModel().getSupportRequestEvent().observe(getViewLifecycleOwner(),
                new EventObserver<>(new SupportRequestDataObserver(this)));
        // The load is requested only after the adapter has been set up.
        getSupportRequestListViewModel().loadSupportRequests();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().setHandler(new ActionClickListener());
        getBinding().setViewModel(getSupportRequestListViewModel());
    }

    public final void updateRequestList() {
        if (supportRequestResponse != null) {
            // Lists of size 0 or 1 read the same reversed, so they go to the adapter as they are.
            // A null getTicketList throws NullPointerException, which handleSupportRequestResponse
            // catches.
            if (supportRequestResponse.getTicketList().size() > 1) {
                // Show the tickets in reverse order
                ArrayList ticketList =
                        (ArrayList) kotlin.collections.CollectionsKt.toMutableList(supportRequestResponse.getTicketList());
                Collections.reverse(ticketList);
                SupportRequestAdapter supportRequestAdapter = adapter;
                if (supportRequestAdapter == null)
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                supportRequestAdapter.setRequests(ticketList);
            } else {
                SupportRequestAdapter supportRequestAdapter = adapter;
                if (supportRequestAdapter == null)
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                supportRequestAdapter.setRequests(supportRequestResponse.getTicketList());
            }
        }
    }

    public final SupportRequestListViewModel getSupportRequestListViewModel() {
        return (SupportRequestListViewModel) supportRequestListViewModelDelegate.getValue();
    }

    public final class ActionClickListener {
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Any id other than the back and add buttons is ignored.
            switch (view.getId()) {
                case R.id.ibtn_support_request_list_back:
                    NavigationHelper.findNavController(SupportRequestListFragment.this).navigateUp();
                    break;
                case R.id.ibtn_support_request_list_add:
                    navigateToSupportRequestAddPage();
                    break;
            }
        }

        private void navigateToSupportRequestAddPage() {
            SupportRequestListFragment supportRequestListFragment =
                    SupportRequestListFragment.this;
            int DEFAULT_ID = SupportRequestListFragment.DEFAULT_ID;
            // Opens the add page with no arguments and no navigation options.
            NavigationHelper.findNavController(supportRequestListFragment)
                    .navigate(
                            R.id.action_supportRequestFragment_to_supportRequestAddFragment,
                            null,
                            null
                    );
        }
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {

        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Builds the view model for this fragment with the factory from getViewModelFactory;
            // this runs only once, through the lazy delegate.
            return NavigationHelper
                    .getViewModel(
                            SupportRequestListFragment.this,
                            getViewModelFactory(),
                            Reflection.getOrCreateKotlinClass(SupportRequestListViewModel.class)
                    );
        }
    }
}
