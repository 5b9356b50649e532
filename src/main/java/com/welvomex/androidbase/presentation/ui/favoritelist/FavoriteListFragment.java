/*
 * Shows the user's favorite products and reacts to the results of loading them, adding one to the
 * cart and fetching the cart. Lifecycle callbacks inject dependencies and obtain a cart badge view
 * model shared at activity scope. They also wire the binding, adapter and snackbar, and observe
 * the product view model's result streams. Successful product results replace the adapter items.
 * An add-to-cart result shows an error snackbar, or a confirmation followed by a reload and a call
 * to adjustEventLogger, and cart results update the shared badge. Each result's data is parsed by
 * Gson from its text form, and any exception in a handler is caught and logged.
 */
package com.welvomex.androidbase.presentation.ui.favoritelist;

import com.google.android.material.snackbar.Snackbar;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteProductResponse;
import api.response.ShoppingCartResponse;

import app.cart.CartBadgeViewModel;

import app.databinding.FragmentFavoriteListBinding;

import app.model.ResultStatus;

import app.ui.AdjustEventLogger;
import app.ui.EventObserver;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import ui.favorites.FavoriteProductAdapter;
import favorites.FavoriteListEventHandler;
import favorites.FavoriteListObserver;
import ui.favorites.FavoriteProductListViewModel;

import timber.log.Timber;

import navigation.NavigationHelper;

import ui.base.BaseBindingFragment;

public final class FavoriteListFragment extends BaseBindingFragment<FragmentFavoriteListBinding> {

    /**
     * Created in onActivityCreated only when favoriteLayout exists. While it is null,
     * onFavoriteProductResponse throws UninitializedPropertyAccessException inside its try and
     * only logs it.
     */
    private FavoriteProductAdapter adapter;
    private FavoriteProductResponse favoriteProductResponse;
    /**
     * Filled by AndroidSupportInjection in onCreate. If it is still null, the add-to-cart observer
     * throws inside its try after the confirmation and reload have already happened, and the catch
     * logs it.
     */
    @Inject
    public AdjustEventLogger adjustEventLogger;
    /**
     * Activity-scoped, so a badge value set here is seen by anything else that gets
     * CartBadgeViewModel from the same activity.
     */
    private CartBadgeViewModel shoppingCartSharedViewModel;
    private int groupId;
    private BaseResponse addToCartResponse;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final int DEFAULT_VALUE = 0;

    /**
     * <b>Clears the cache of looked-up views.</b>
     */
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Built on the first call to getFavoriteListViewModel through NavigationHelper with the
     * view-model factory, and that instance is reused afterwards.
     */
    private final Lazy favoriteListViewModel = LazyKt.lazy(() -> (FavoriteProductListViewModel) NavigationHelper.getViewModel(this, getViewModelFactory(), Reflection.getOrCreateKotlinClass(FavoriteProductListViewModel.class)));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        AndroidSupportInjection.inject(this);

        FragmentActivity activity = getActivity();
        // A ViewModelProvider keyed to the activity returns the same instance to every fragment of
        // that activity. With no activity the value is null and checkNotNull throws, so onCreate
        // must run while the fragment is attached.
        Object viewModel = activity != null ? new ViewModelProvider(activity).get(CartBadgeViewModel.class) : null;
        Intrinsics.checkNotNull(viewModel);
        shoppingCartSharedViewModel = (CartBadgeViewModel) viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_favorite_list;
    }

    @Override
    public void onPreInit() {
        getFavoriteListViewModel().getFavoriteProductResult().observe(getViewLifecycleOwner(), new FavoriteListObserver(this, 0));
        // Add-to-cart results are read without a status check. Example: a response whose isError
        // is true shows its error message in a snackbar with duration -1, the value of
        // Snackbar.LENGTH_SHORT. Otherwise the confirmation is shown, the favorites reload and the
        // add is logged. Data that parses to null makes checkNotNull throw, and the catch only
        // logs it.
        getFavoriteListViewModel().getAddToCartResult().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<ApiResult, Unit>() {

            @Override
            public Unit invoke(ApiResult apiResult) {
                Intrinsics.checkNotNullParameter(apiResult, "it");

                try {

                    Object data = apiResult.getData();
                    FavoriteListFragment.this.addToCartResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast((new Gson().fromJson(String.valueOf(data), BaseResponse.class)));
                    BaseResponse response = FavoriteListFragment.this.addToCartResponse;
                    Intrinsics.checkNotNull(response);
                    if (response.isError()) {
                        View view = FavoriteListFragment.this.requireView();
                        BaseResponse errorResponse = FavoriteListFragment.this.addToCartResponse;
                        Intrinsics.checkNotNull(errorResponse);
                        SnackbarUtils.showSnackbar(view, errorResponse.getErrorMessage(), -1);
                    } else {
                        FavoriteListFragment.this.getFavoriteListViewModel().showMessage(R.string.products_added_shopping_cart);
                        FavoriteListFragment.this.getFavoriteListViewModel().loadFavoriteProducts();
                        AdjustEventLogger logger = FavoriteListFragment.this.adjustEventLogger;
                        if (logger == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adjustEventLogger");
                            throw null;
                        }
                        logger.logAddToCart();
                    }
                } catch (Exception e) {
                    Timber.e(e.getLocalizedMessage());
                }
                return Unit.INSTANCE;
            }
        }));
        getFavoriteListViewModel().getShoppingCartResult().observe(getViewLifecycleOwner(), new FavoriteListObserver(this, 1));
    }

    @Override
    public void initView(Bundle bundle) {
        final FragmentFavoriteListBinding binding = getBinding();
        binding.setViewModel(getFavoriteListViewModel());
        binding.setClickHandler(new FavoriteListClickHandler());
        // Login state is read once, when the view is built.
        binding.setIsLoggedIn(Application.Companion.isUserLoggedIn());

        // A logged-in user also gets reloadFavoriteProducts here, on top of the
        // loadFavoriteProducts call that onActivityCreated makes regardless of login.
        if (Application.Companion.isUserLoggedIn())
            getFavoriteListViewModel().reloadFavoriteProducts();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Products are requested before the adapter below exists, and this happens on every view
        // creation, not only on the first visit.
        getFavoriteListViewModel().loadFavoriteProducts();
        if (getBinding().favoriteLayout != null) {
            getBinding().rvFavorites.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().rvFavorites.setHasFixedSize(true);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            getBinding().rvFavorites.addItemDecoration(new SpacingItemDecoration(context));
            FavoriteProductListViewModel viewModel = getFavoriteListViewModel();
            adapter = new FavoriteProductAdapter(viewModel);
            getBinding().rvFavorites.setAdapter(adapter);
        }

        View view = getView();
        // If getView returns null here, the view model's snackbar events are not shown for this
        // view.
        if (view != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
            SnackbarUtils.setupSnackbar(view, owner, getFavoriteListViewModel().getSnackbarEvent(), Snackbar.LENGTH_SHORT);
        }

        getFavoriteListViewModel().getFavoriteProductEvents().observe(getViewLifecycleOwner(), new EventObserver<>(new FavoriteListEventHandler(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        SnackbarUtils.hideKeyboard(this);
    }

    public final FavoriteProductListViewModel getFavoriteListViewModel() {
        return (FavoriteProductListViewModel) favoriteListViewModel.getValue();
    }

    /**
     * Replaces the adapter's items with the favorite products of a SUCCESS result. Other statuses
     * are ignored, and a payload that parses to null leaves the list unchanged.
     */
    public static void onFavoriteProductResponse(final FavoriteListFragment this$0, final ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                final Gson converter = new Gson();
                Object data = apiResult.getData();
                this$0.favoriteProductResponse = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(converter.fromJson(String.valueOf(data), FavoriteProductResponse.class));
                Timber.d(String.valueOf(this$0.favoriteProductResponse));

                FavoriteProductResponse res = this$0.favoriteProductResponse;
                if (res != null) {
                    FavoriteProductAdapter adapter = this$0.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.setItems(res.getFavoriteProducts());
                }
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

    }


    /**
     * Unlike the other handlers, this one accepts a null result. A parsing exception, or a null
     * parsed response at getShoppingCart, is caught and logged.
     */
    public static void onShoppingCartResponse(final FavoriteListFragment this$0, final ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (apiResult != null && apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                Object data = apiResult.getData();
                ShoppingCartResponse shoppingCartResponse = (ShoppingCartResponse) Primitives.wrap(ShoppingCartResponse.class).cast(new Gson().fromJson(String.valueOf(data), ShoppingCartResponse.class));
                CartBadgeViewModel cartViewModel = this$0.shoppingCartSharedViewModel;
                if (cartViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shoppingCartSharedViewModel");
                    throw null;
                }
                // The badge takes the response's getShoppingCart value as it is; this screen does
                // not read it back.
                cartViewModel.setShoppingCartBadgeValue(shoppingCartResponse.getShoppingCart());
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

    }

    /**
     * Click handler bound in initView. Only the login button does anything: it navigates to the
     * login graph with no arguments or navigation options, and other ids are ignored.
     */
    public final class FavoriteListClickHandler {

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (view.getId() == R.id.btn_login_favorite) {
                NavigationHelper.findNavController(FavoriteListFragment.this)
                        .navigate(R.id.action_favoriteListFragment_to_login_graph, null, null);
            }

        }
    }
}
