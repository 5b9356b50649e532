/*
 * Shows the stock-alarm product list in a RecyclerView and turns the list's events into
 * navigation. The list view model is created lazily on first access and is asked to load the list
 * in initView. A SUCCESS list result is parsed with Gson, stored in a field and in Application,
 * and then handed to the adapter. A favourites result only redraws every row. Product-id events
 * open the product detail graph, and add-to-group events open the group dialog. A group selection
 * posted on the shared view model, obtained with the host activity, is passed on to
 * addToFavoriteList.
 */
package com.welvomex.androidbase.presentation.ui.stockalarmlist;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.Primitives;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.base.BaseBindingFragment;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import app.ui.EventObserver;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import app.databinding.FragmentEvmeRiaListBinding;

import com.welvomex.androidbase.presentation.ui.favorite.FavoriteGroupSharedViewModel;

import navigation.NavigationHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.model.FavoriteGroupDialogItem;
import app.model.ResultStatus;

import api.response.ApiResult;
import api.response.EvmeRiaListResponse;

import evmeria.EvmeRiaAdapter;
import evmeria.EvmeRiaListViewModel;
import evmeria.EvmeRiaObserver;
import evmeria.VibrationListener;

public final class EvmeRiaListFragment extends BaseBindingFragment<FragmentEvmeRiaListBinding> {

    public static final int DEFAULT_ID = 0;
    /**
     * Set once in onCreate; onPreInit subscribes to its favourite-group selection events.
     */
    private FavoriteGroupSharedViewModel favoriteGroupSharedViewModel;
    private EvmeRiaAdapter adapter;
    /**
     * Holds the last parsed list response; it becomes null when the data parses to null, as traced
     * in handleEvmeRiaResponse.
     */
    private EvmeRiaListResponse evmeRiaListResponse;
    /**
     * This is a synchronized Kotlin lazy: ViewModelInitializer runs on the first
     * getEvmeRiaListViewModel call, and every later call returns that same instance, so the
     * adapter, the binding and all observers share one view model.
     */
    private final Lazy evmeRiaListViewModelDelegate = LazyKt.lazy((Function0) new ViewModelInitializer());
    /**
     * Keyed by view id; it is emptied in onDestroyView and clearViewCache, so no View from a
     * destroyed hierarchy stays referenced here.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter changes do not resize the RecyclerView itself, so layout can skip re-measuring
        // it on each update.
        getBinding().recyclerView.setHasFixedSize(true);
        Context context = getContext();
        // Throws if the fragment is not attached, because the spacing decoration needs a Context.
        Intrinsics.checkNotNull(context);
        getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration(context));
        // handleEvmeRiaResponse and notifyAdapterChanged both read this field, so the adapter
        // has to exist before any list or favourite result is delivered.
        this.adapter = new EvmeRiaAdapter(getEvmeRiaListViewModel());
        getBinding().recyclerView.setAdapter(adapter);
        // getView() is null before the view exists or after it is destroyed, so the snackbar for
        // the view model's text is wired only when a view is present.
        View messageParent = getView();
        if (messageParent != null) {
            SnackbarUtils.setupSnackbar(messageParent, getViewLifecycleOwner(), getEvmeRiaListViewModel().getSnackbarText(), Snackbar.LENGTH_SHORT);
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
        AndroidSupportInjection.inject(this);
        FragmentActivity activity = getActivity();
        FavoriteGroupSharedViewModel wrappedViewModel;
        if (activity != null) {
            // The lookup uses the host activity and the class; without an activity the value stays
            // null.
            wrappedViewModel = (FavoriteGroupSharedViewModel) android.support.v4.media.d_2.h(activity, FavoriteGroupSharedViewModel.class);
        } else {
            wrappedViewModel = null;
        }
        // requireNonNull throws NullPointerException for a fragment with no activity, so after
        // onCreate the field is never null and the check in onPreInit can only fire if onPreInit
        // runs before onCreate.
        this.favoriteGroupSharedViewModel = (FavoriteGroupSharedViewModel) Objects.requireNonNull(wrappedViewModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_alarm_list;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout sends its clicks to this handler; see BackClickListener.
        getBinding().setHandler(new BackClickListener());
        getBinding().setViewModel(getEvmeRiaListViewModel());
        EvmeRiaListViewModel viewModel = getEvmeRiaListViewModel();
        viewModel.vibratePhone = new VibrationListener(this);
        // Starts the list request; its result arrives through getEvmeRiaListResponseLiveData,
        // which onPreInit observes.
        getEvmeRiaListViewModel().loadEvmeRiaList();
    }

    @Override
    public void onPreInit() {
        // All five subscriptions use the view lifecycle owner, so they are removed when the view
        // is destroyed. The two EvmeRiaObserver instances differ only in their integer argument,
        // one for each LiveData.
        getEvmeRiaListViewModel().getEvmeRiaListResponseLiveData().observe(getViewLifecycleOwner(), new EvmeRiaObserver(this, 0));

        getEvmeRiaListViewModel().getProductDetailEvent().observe(getViewLifecycleOwner(), new EventObserver<>(
                new ProductDetailNavigator()
        ));

        FavoriteGroupSharedViewModel favoriteGroupSharedViewModel = this.favoriteGroupSharedViewModel;
        // This is the Kotlin lateinit check: it throws UninitializedPropertyAccessException when
        // onCreate has not set the field.
        if (favoriteGroupSharedViewModel == null)
            Intrinsics.throwUninitializedPropertyAccessException("favoriteGroupSharedViewModel");
        // Selections posted on the shared view model arrive here and are forwarded to
        // addToFavoriteList with the item's product, variant and group ids.
        favoriteGroupSharedViewModel.getFavoriteGroupSelectedEvent().observe(getViewLifecycleOwner(), new EventObserver<>(
                new FavoriteGroupSelectionObserver()
        ));

        getEvmeRiaListViewModel().getFavoriteProductsResponseLiveData().observe(getViewLifecycleOwner(), new EvmeRiaObserver(this, 1));

        getEvmeRiaListViewModel().getAddToFavoriteGroupEvent().observe(getViewLifecycleOwner(), new EventObserver<>(
                new FavoriteGroupDialogNavigator()
        ));
    }

    /**
     * Ignores the result's status and data, so every result, failures included, redraws all rows
     * with notifyDataSetChanged. Unlike the list handler there is no try here, so a result
     * arriving before onActivityCreated sets the adapter throws
     * UninitializedPropertyAccessException to the caller.
     */
    public static void notifyAdapterChanged(EvmeRiaListFragment this$0, ApiResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EvmeRiaAdapter evmeRiaAdapter = this$0.adapter;
        if (evmeRiaAdapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        evmeRiaAdapter.notifyDataSetChanged();
    }

    public final EvmeRiaListViewModel getEvmeRiaListViewModel() {
        return (EvmeRiaListViewModel) this.evmeRiaListViewModelDelegate.getValue();
    }

    /**
     * Only SUCCESS results are used; any other status is ignored without logging. The data is
     * turned into a string and parsed back as EvmeRiaListResponse. Any exception is only
     * logged.
     */
    public static void handleEvmeRiaResponse(EvmeRiaListFragment this$0, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (apiResult.getStatus() != ResultStatus.SUCCESS)
            return;
        try {
            Gson jsonConverter = new Gson();
            // A null data value becomes the string "null", which Gson parses to a null response.
            // The field is then set to null and requireNonNull throws. The catch logs the
            // exception, and the adapter keeps its previous products.
            String json = String.valueOf(apiResult.getData());
            EvmeRiaListResponse response = (EvmeRiaListResponse)
                    Primitives.wrap(EvmeRiaListResponse.class).cast(jsonConverter.fromJson(json, EvmeRiaListResponse.class));
            this$0.evmeRiaListResponse = response;
            // The products are published to Application before the adapter is touched, so they
            // stay stored there even if the adapter step below fails.
            Application.setStockAlertProducts(Objects.requireNonNull(response).getStockAlertProducts());
            Timber.d(String.valueOf(this$0.evmeRiaListResponse));
            EvmeRiaListResponse it = this$0.evmeRiaListResponse;
            if (it != null) {
                EvmeRiaAdapter evmeRiaAdapter = this$0.adapter;
                // A missing adapter throws UninitializedPropertyAccessException, a
                // RuntimeException, which the catch below logs.
                if (evmeRiaAdapter == null)
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                evmeRiaAdapter.setProducts(it.getStockAlertProducts());
            }
        } catch (Exception exception) {
            Timber.e(exception.getLocalizedMessage());
        }
    }

    private final class ProductDetailNavigator extends Lambda implements Function1 {

        public ProductDetailNavigator() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The event payload must be a Number; for example, 42L becomes productId 42, and a
            // value outside int range is narrowed by intValue.
            int productId = ((Number) o).intValue();
            navigateToProductDetailPage(productId);
            return Unit.INSTANCE;
        }

        private void navigateToProductDetailPage(int productId) {
            EvmeRiaListFragment evmeRiaListFragment = EvmeRiaListFragment.this;
            int DEFAULT_ID = EvmeRiaListFragment.DEFAULT_ID;
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("productId", productId);
                // An IllegalArgumentException from navigate is only logged at debug level, and the
                // list stays on screen.
                NavigationHelper.findNavController(evmeRiaListFragment).navigate(R.id.action_evmeRiaListFragment_to_productDetailGraph, bundle, null);
            } catch (IllegalArgumentException e) {
                Timber.d(e.getLocalizedMessage());
            }
        }
    }

    private final class FavoriteGroupDialogNavigator extends Lambda implements Function1 {

        public FavoriteGroupDialogNavigator() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // A payload of another type throws ClassCastException, and a null one fails
            // checkNotNullParameter.
            FavoriteGroupDialogItem it = (FavoriteGroupDialogItem) o;
            Intrinsics.checkNotNullParameter(it, "it");
            navigateToFavoriteGroupDialogPage(it);
            return Unit.INSTANCE;
        }

        private void navigateToFavoriteGroupDialogPage(FavoriteGroupDialogItem item) {
            EvmeRiaListFragment evmeRiaListFragment = EvmeRiaListFragment.this;
            int DEFAULT_ID = EvmeRiaListFragment.DEFAULT_ID;
            Bundle bundle = new Bundle();
            bundle.putInt("productId", item.getProductId());
            bundle.putInt("variantId", item.getVariantId());

            // Unlike ProductDetailNavigator, nothing is caught here, so a failing navigation
            // propagates out of the event callback.
            NavigationHelper.navigate(evmeRiaListFragment, R.id.action_evmeRiaListFragment_to_favoriteGroupDialogFragment, bundle);
        }
    }

    /**
     * Bound as the layout's handler in initView. Only the back button id is handled; any other
     * view id is ignored.
     */
    public final class BackClickListener {
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            switch (view.getId()) {
                case R.id.ibtn_stock_alarm_list_back:
                    NavigationHelper.findNavController(EvmeRiaListFragment.this).navigateUp();
                    break;
            }
        }
    }

    private final class FavoriteGroupSelectionObserver extends Lambda implements Function1 {

        public FavoriteGroupSelectionObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            FavoriteGroupDialogItem item = (FavoriteGroupDialogItem) o;
            Intrinsics.checkNotNullParameter(item, "it");
            addEvmeRiaProductToFavoriteGroup(item);
            return Unit.INSTANCE;
        }

        private void addEvmeRiaProductToFavoriteGroup(FavoriteGroupDialogItem item) {
            Timber.d("favoriteGroupDialogItem: " + item);
            // Passes the product, variant and group ids in that order.
            getEvmeRiaListViewModel().addToFavoriteList(item.getProductId(), item.getVariantId(), item.getGroupId());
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
            return NavigationHelper.getViewModel(
                    EvmeRiaListFragment.this,
                    getViewModelFactory(),
                    Reflection.getOrCreateKotlinClass(EvmeRiaListViewModel.class)
            );
        }
    }

    /** The list's result, under the name EvmeRiaObserver calls it by. */
    public static void onEvmeRiaListResult(EvmeRiaListFragment fragment, ApiResult result) {
        handleEvmeRiaResponse(fragment, result);
    }

    /** The favourites' result (the rows' favourite icons), under the name EvmeRiaObserver calls it by. */
    public static void onRemoveFromAlarmListResult(EvmeRiaListFragment fragment, ApiResult result) {
        notifyAdapterChanged(fragment, result);
    }
}
