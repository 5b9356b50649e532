package com.welvomex.androidbase.presentation.ui.pricealarmlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import api.response.ApiResult;
import api.response.PriceAlarmListResponse;

import app.model.FavoriteGroupDialogItem;
import app.model.ResultStatus;

import app.databinding.FragmentPriceAlarmListBinding;

import app.favorites.AdapterRefreshCallback;
import app.favorites.FavoriteViewModel;
import app.favorites.PriceAlarmAdapter;
import app.favorites.PriceAlarmObserver;

import com.welvomex.androidbase.presentation.ui.favorite.FavoriteGroupSharedViewModel;

import timber.log.Timber;

import navigation.NavigationHelper;

import app.ui.EventObserver;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import ui.base.BaseBindingFragment;

/**
 * A fragment that displays a list of products with active price alerts for the user.
 *
 * This screen loads the list of price alerts and presents them in a
 * `RecyclerView`. It handles user interactions such as navigating to a product's
 * detail page or opening a dialog to add a product to a favorite group.
 */
public final class PriceAlarmListFragment extends BaseBindingFragment <FragmentPriceAlarmListBinding> {

    /**
     * Cache for view references in the fragment.
     */
    public Map <Integer, View> viewCache = new LinkedHashMap<>();

    public static final int noId = 0;

    /**
     * View model, created lazily on first access.
     */
    private final Lazy priceAlarmListViewModel;

    /**
     * The response object for the price alert list.
     */
    private PriceAlarmListResponse priceAlarmListResponse;

    /**
     * The adapter for the `RecyclerView` that displays the list of price alerts.
     */
    private PriceAlarmAdapter adapter;

    /**
     * ViewModel shared with the host activity.
     */
    private FavoriteGroupSharedViewModel favoriteGroupSharedViewModel;

    public PriceAlarmListFragment() {
        // Resolution is deferred to the first getViewModel() call, so the factory is read after
        // onCreate has run injection rather than during construction.
        priceAlarmListViewModel = LazyKt.lazy(() -> (FavoriteViewModel) NavigationHelper.getViewModel(
                this,
                this.getViewModelFactory(),
                Reflection.getOrCreateKotlinClass(FavoriteViewModel.class)));
    }

    /**
     * Notifies the adapter that its data set changed.
     */
    public static void refreshAdapter(PriceAlarmListFragment fragment, ApiResult result) {
        // Relies on the adapter created in onActivityCreated. The result argument is not used.
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        adapter.notifyDataSetChanged();
    }

    /**
     * Parses a successful result into a price alarm list response
     * and submits its products to the adapter.
     */
    public static void showPriceAlarmList(PriceAlarmListFragment fragment, ApiResult result) {
        Objects.requireNonNull(result);
        // Only SUCCESS results are handled. Any other status leaves the current list unchanged.
        if (result.getStatus() == ResultStatus.SUCCESS) {
            try {
                // The data is turned back into text and parsed as JSON. Null data becomes the text
                // "null", which Gson parses to null, so the null check below covers it. A parse
                // failure is logged and the list is left as it was.
                fragment.priceAlarmListResponse = new Gson()
                        .fromJson(String.valueOf(result.getData()), PriceAlarmListResponse.class);
                Timber.d( String.valueOf( fragment.priceAlarmListResponse ) );
                PriceAlarmListResponse response = fragment.priceAlarmListResponse;
                if (response != null) {
                    fragment.adapter.submitList(response.getProducts());
                }
            } catch (Exception e) {
                Timber.e( e.getLocalizedMessage() );
            }
        }
    }

    /**
     * Returns the view model for managing favorites.
     *
     * @return The instance of FavoriteViewModel.
     */
    public final FavoriteViewModel getViewModel() {
        return (FavoriteViewModel) this.priceAlarmListViewModel.getValue();
    }

    /**
     * Binds the click handler and view model, registers the adapter refresh
     * callback and triggers the initial load of the price alarm list.
     */
    @Override
    public void initView(final Bundle savedInstanceState) {
        this.getBinding().setClickHandler(new BackClickHandler());
        this.getBinding().setViewModel(getViewModel());
        FavoriteViewModel viewModel = getViewModel();
        AdapterRefreshCallback callback = new AdapterRefreshCallback(this);
        // The refresh callback is registered before the initial load, so that load can already
        // refresh the adapter.
        viewModel.setAdapterRefreshCallback( callback );
        getViewModel().loadPriceAlarmList();
    }

    /**
     * Performs setup logic that needs to happen before the view is fully initialized.
     * This method sets up the observers for the ViewModel's LiveData, handling
     * data loads and UI events like navigation triggers.
     */
    @Override
    public void onPreInit() {
        // All observers here use the view lifecycle, so they are removed when the view is
        // destroyed and re-added with a new view.
        getViewModel().
                getPriceAlarmListResponse().
                observe(this.getViewLifecycleOwner(),
                new PriceAlarmObserver(this, 0));
        getViewModel().
                getProductDetailEvent().
                observe(this.getViewLifecycleOwner(),
                        new EventObserver<>(productId -> {
                            // EventObserver handles each event once, so returning to this screen
                            // does not replay the navigation.
                            int id = ((Number) productId).intValue();
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putInt("productId", id);
                                NavigationHelper.findNavController(this).navigate(R.id.action_priceAlarmListFragment_to_product_detail_graph, bundle, null);
                            } catch (IllegalArgumentException e) {
                                Timber.d( e.getLocalizedMessage() );
                            }
                            return Unit.INSTANCE;
                        }));
        getViewModel().
                getFavoriteProductsResponse().
                observe(getViewLifecycleOwner(),
                new PriceAlarmObserver(this, 1));

        getViewModel().
                getAddToFavoriteGroupEvent().
                observe(this.getViewLifecycleOwner(),
                new EventObserver<>(item -> {
                    FavoriteGroupDialogItem it = (FavoriteGroupDialogItem) item;
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId", it.getProductId());
                    bundle.putInt("variantId", it.getVariantId());
                    NavigationHelper.navigate(this, R.id.action_priceAlarmListFragment_to_favoriteGroupDialogFragment, bundle);
                    return Unit.INSTANCE;
                }));
        // This was set in onCreate, so it is available by the time the view is initialised.
        FavoriteGroupSharedViewModel sharedViewModel = this.favoriteGroupSharedViewModel;
        // Receives the group chosen in the favorite group dialog and adds the product and variant
        // to that group.
        sharedViewModel.getSelectedFavoriteGroup().observe(this.getViewLifecycleOwner(), new EventObserver<>(item -> {
            FavoriteGroupDialogItem it = (FavoriteGroupDialogItem) item;
            Timber.d( "favoriteGroupDialogItem: " + it );
            getViewModel().addToFavorites(it.getProductId(), it.getVariantId(), it.getGroupId());
            return Unit.INSTANCE;
        }));
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_price_alarm_list;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated( savedInstanceState );
        // Lets binding expressions observe LiveData for as long as the view lives.
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The list's own size does not depend on its contents, so item changes skip a full
        // relayout.
        this.getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Context context = this.getContext();
        Objects.requireNonNull(context);
        recyclerView.addItemDecoration(new SpacingItemDecoration(context));
        // refreshAdapter and showPriceAlarmList both use this adapter field, so they must not run
        // before this line.
        this.adapter = new PriceAlarmAdapter(getViewModel());
        RecyclerView listView = this.getBinding().recyclerView;
        listView.setAdapter(this.adapter);
        View view = this.getView();
        if (view != null) {
            LifecycleOwner owner = this.getViewLifecycleOwner();
            SnackbarUtils.observeSnackbar( view, owner, getViewModel().getSnackbarText(), -1);
        }

        FavoriteViewModel viewModel = getViewModel();
        viewModel.setFavoriteButtonVisible(true);
    }

    /**
     * Clears the view cache when the fragment's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Clears the internal view cache.
     */
    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        AndroidSupportInjection.inject( this );
        FragmentActivity activity = this.getActivity();
        FavoriteGroupSharedViewModel sharedViewModel;
        if (activity != null) {
            // Taken from the activity so the group picked in the dialog reaches this fragment
            // through the shared view model.
            sharedViewModel = new ViewModelProvider(activity).get(FavoriteGroupSharedViewModel.class);
        } else {
            sharedViewModel = null;
        }
        // A fragment with no activity fails here instead of later in onPreInit.
        Objects.requireNonNull(sharedViewModel);
        this.favoriteGroupSharedViewModel = sharedViewModel;
    }

    /**
     * Handles click events from the UI.
     */
    public final class BackClickHandler {

        /**
         * Handles click events from the view.
         * @param view The view that was clicked.
         */
        public final void onClick(final View view) {
            // Only the back button is handled. It pops this screen off the navigation stack.
            if (view.getId() == R.id.ibtn_price_alarm_list_back) {
                NavigationHelper.findNavController(PriceAlarmListFragment.this).popBackStack();
            }
        }
    }

    /** The list's result, under the name PriceAlarmObserver calls it by. */
    public static void onResponseLoaded(PriceAlarmListFragment fragment, ApiResult result) {
        showPriceAlarmList(fragment, result);
    }

    /** The favourites' result (the rows' favourite icons), under the name PriceAlarmObserver calls it by. */
    public static void onAdapterRefresh(PriceAlarmListFragment fragment, ApiResult result) {
        refreshAdapter(fragment, result);
    }
}
