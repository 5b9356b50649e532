/*
 * Shows the user's saved product filters in a list and opens the product list for the one the user
 * picks. In onPreInit the fragment observes the view model's registered-filter data and its
 * selection events. Each loaded response is stored in response, and setupRecyclerView then
 * rebuilds the adapter from it. A selection event carries a JSON string. FilterSelectionHandler
 * parses it into a RegisteredFilterModel and navigates with that model's filter data. The view
 * model is created lazily on the first getViewModel call, through ViewModelFactory.
 */
package com.welvomex.androidbase.presentation.ui.registeredfilter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import registeredfilters.RegisteredFilterViewModel;

import filteradapter.RegisteredFilterAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import api.response.RegisteredFilter;
import api.response.RegisteredFilterModel;
import api.response.RegisteredFiltersResponse;

import app.databinding.FragmentRegisteredFilterListBinding;

import app.ui.EventObserver;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import dagger.android.support.AndroidSupportInjection;

import navigation.NavigationHelper;

import com.google.gson.Gson;

import com.welvomex.androidbase.avvacom.R;

public final class RegisteredFilterListFragment extends BaseBindingFragment<FragmentRegisteredFilterListBinding> {
    private RegisteredFilterAdapter adapter;
    /**
     * Holds ViewModelFactory until the first getValue call runs it. Later calls return that same
     * view model instance.
     */
    private final Lazy registeredFilterViewModel$delegate;
    /**
     * Most recent filters response. It stays null until the first emission, and setupRecyclerView
     * reads it.
     */
    private RegisteredFiltersResponse response;

    public RegisteredFilterListFragment() {

        super();
        registeredFilterViewModel$delegate = LazyKt.lazy(new ViewModelFactory());
    }
    public Map<Integer, View> viewCache = new LinkedHashMap<>();



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs in onCreate, so the injected dependencies are in place before the view
        // callbacks that reach the view model.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_registered_filter_list;
    }

    @Override
    public void initView(Bundle bundle) {
    }

    @Override
    public void onPreInit() {
        ((RegisteredFilterViewModel) getViewModel()).getRegisteredFilters().observe(getViewLifecycleOwner(), response -> onRegisteredFiltersLoaded(this, response));
        // Selection events are routed through EventObserver to FilterSelectionHandler.
        getViewModel().getSelectedFilter().observe(getViewLifecycleOwner(), new EventObserver(new FilterSelectionHandler()));
    }

    /**
     * Passes a null response to the check below, which throws. Any exception from here or from
     * setupRecyclerView is logged through Timber, and the screen is not rebuilt.
     */
    public static void onRegisteredFiltersLoaded(RegisteredFilterListFragment registeredFilterListFragment, RegisteredFiltersResponse registeredFiltersResponse) {
        Intrinsics.checkNotNullParameter(registeredFilterListFragment, "this$0");
        try {
            Intrinsics.checkNotNullExpressionValue(registeredFiltersResponse, "it");
            registeredFilterListFragment.response = registeredFiltersResponse;
            registeredFilterListFragment.setupRecyclerView();
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * The adapter is built from the response's filter list when it is non-empty. With null or
     * empty filters, an empty adapter is attached instead.
     */
    public final void setupRecyclerView() {
        // Sets a vertical, non-reversed list, rebuilt on every call.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list and gets replaced only when the response holds at least one
        // filter.
        this.adapter = new RegisteredFilterAdapter(new ArrayList<>(), getViewModel());
        RegisteredFiltersResponse registeredFiltersResponse = this.response;
        // setupRecyclerView must only run after response has been assigned. Otherwise this throws
        // the uninitialized-property exception.
        if (registeredFiltersResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("response");
            throw null;
        } else if (registeredFiltersResponse != null) {
            if (registeredFiltersResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("response");
                throw null;
            } else if (registeredFiltersResponse.getRegisteredFilters() != null) {
                RegisteredFiltersResponse registeredFiltersResponse2 = this.response;
                if (registeredFiltersResponse2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("response");
                    throw null;
                } else if (!registeredFiltersResponse2.getRegisteredFilters().isEmpty()) {
                    RegisteredFiltersResponse registeredFiltersResponse3 = this.response;
                    if (registeredFiltersResponse3 != null) {
                        // The cast requires the response's list to be an ArrayList. Any other List
                        // type throws ClassCastException, which onRegisteredFiltersLoaded catches
                        // and logs.
                        ArrayList<RegisteredFilter> registeredFilters = (ArrayList) registeredFiltersResponse3.getRegisteredFilters();
                        // Passes the response's own list to the adapter together with the view
                        // model, which receives item clicks.
                        this.adapter = new RegisteredFilterAdapter(registeredFilters, getViewModel());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                }
            }
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        RegisteredFilterAdapter registeredFilterAdapter = this.adapter;
        if (registeredFilterAdapter != null) {
            recyclerView.setAdapter(registeredFilterAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Opens the product list with the filter stored in the selected entry.
    public final class FilterSelectionHandler extends Lambda implements Function1 {
        public FilterSelectionHandler() {
            
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // The event payload is the selected filter serialized as JSON text.
            String selectedFilter = (String)p1;
            RegisteredFilterListFragment fragment = RegisteredFilterListFragment.this;
            Intrinsics.checkNotNull(selectedFilter);
            int defaultId = RegisteredFilterListFragment.DEFAULT_ID;
            Objects.requireNonNull(fragment);
            try {
                // A parse failure, or a failure in createRequest or navigation, is caught below
                // and logged, and the screen stays where it is.
                RegisteredFilterModel jsonModelV2ToObject = new Gson().fromJson((String) selectedFilter, RegisteredFilterModel.class);
                Bundle b= new Bundle();
                // putSerializable requires the filter data to be Serializable. The product list
                // receives it under the key productFilter.
                b.putSerializable("productFilter",jsonModelV2ToObject.createRequest().getFilterData());
                NavigationHelper.navigate(fragment, R.id.action_registeredFilterList_to_productListFragment, b);
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
            // Function1 must return a value, so Unit is returned whether or not navigation
            // happened.
            return Unit.INSTANCE;
        }
    }

    public final RegisteredFilterViewModel getViewModel(){
        return (RegisteredFilterViewModel) registeredFilterViewModel$delegate.getValue();
    }

    // Creates the view model lazily with the fragment's view model factory.
    public final class ViewModelFactory extends Lambda implements Function0 {

        public ViewModelFactory() {

            super(0);
        }

        @Override
        public final Object invoke() {
            RegisteredFilterListFragment fragment = RegisteredFilterListFragment.this;
            // Resolves the view model through NavigationHelper with the fragment's view model
            // factory. This runs once, on the first getValue.
            return (RegisteredFilterViewModel) NavigationHelper.getViewModel(fragment, fragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(RegisteredFilterViewModel.class));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Ties the binding's LiveData updates to the view lifecycle, so they stop when the view is
        // destroyed.
        getBinding(). setLifecycleOwner(getViewLifecycleOwner());
        // Gives the layout's binding expressions access to the same view model the observers use.
        getBinding(). setViewModel(getViewModel());
    }

    public static final int DEFAULT_ID = 0;

}
