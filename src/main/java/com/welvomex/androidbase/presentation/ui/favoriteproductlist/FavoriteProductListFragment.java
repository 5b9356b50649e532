/*
 * Shows the favorite products of one group in a list, opens product detail when an item is picked,
 * and reports what happened when favorites are added to the shopping cart. A lazily created
 * FavoriteProductListViewModel supplies several LiveData streams. The fragment observes them and
 * sends parsed results to the adapter, to a snackbar, or to the activity-scoped
 * CartBadgeViewModel. Injection and the shared cart view model are set up in onCreate, the list
 * and snackbar in onActivityCreated, the group id and first fetch in initView, and the observers
 * in onPreInit. The static handlers parse JSON payloads with Gson before acting on them.
 */
package com.welvomex.androidbase.presentation.ui.favoriteproductlist;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.Primitives;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.support.AndroidSupportInjection;
import javax.inject.Inject;
import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.cart.CartBadgeViewModel;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import databinding.FragmentFavoriteProductListBinding;

import app.ui.AdjustEventLogger;
import app.ui.EventObserver;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import ui.favorites.FavoriteObserver;
import ui.favorites.FavoriteProductAdapter;
import ui.favorites.FavoriteProductListViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

import app.model.ResultStatus;

import navigation.NavigationHelper;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteProductResponse;
import api.response.ShoppingCartResponse;

public final class FavoriteProductListFragment extends BaseBindingFragment<FragmentFavoriteProductListBinding> {
    public static final int defaultFlag = 0;
    /**
     * Assigned only in onActivityCreated, and only when the layout has layoutContent. Until then
     * it stays null, and the null checks below throw UninitializedPropertyAccessException.
     */
    private FavoriteProductAdapter adapter;
    @Inject
    public AdjustEventLogger adjustEventLogger;
    /**
     * The group whose favorites are fetched, read from the "groupId" argument in initView.
     */
    private int groupId;
    /**
     * Holds only the initializer until getFavoriteProductListViewModel is first called. After that
     * the same view model instance is returned every time.
     */
    private final Lazy favoriteProductListViewModelDelegate;
    /**
     * The last favorites payload that parsed successfully, overwritten on each successful load.
     */
    private FavoriteProductResponse favoriteProductResponse;
    /**
     * Comes from the activity's ViewModelProvider, so a badge value set here is seen by other
     * fragments of the same activity that ask for CartBadgeViewModel.
     */
    private CartBadgeViewModel shoppingCartSharedViewModel;
    /**
     * Cleared in both onDestroyView and clearViewCache; nothing in this class adds entries.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public FavoriteProductListFragment() {
        // Resolves the view model lazily through the fragment's factory
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseBindingFragment<?> fragment = FavoriteProductListFragment.this;
                return (FavoriteProductListViewModel) NavigationHelper.getViewModel(fragment, fragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(FavoriteProductListViewModel.class));
            }
        }
        // No view model exists yet at construction; the Lazy defers the factory lookup to the
        // first getter call.
        favoriteProductListViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Binds the layout's LiveData expressions to the view lifecycle rather than the fragment,
        // so updates stop once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Requests the cart each time the activity is created, whether or not the user is logged
        // in.
        getFavoriteProductListViewModel().loadShoppingCart();
        // All list setup depends on layoutContent being in the inflated layout. Without it no
        // adapter is created, and later favorites results only end up logged as exceptions in
        // onFavoriteProductsLoaded.
        if (getBinding().layoutContent != null) {
            RecyclerView recyclerView = getBinding().rvFavoriteProducts;
            Context context = getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Tells RecyclerView that item changes do not change its own size, so it can skip a
            // full relayout on updates.
            getBinding().rvFavoriteProducts.setHasFixedSize(true);
            recyclerView = getBinding().rvFavoriteProducts;
            Context context2 = getContext();
            // getContext returns null once the fragment is detached, and in that case this throws
            // a NullPointerException before the decoration is added.
            Intrinsics.checkNotNull(context2);
            recyclerView.addItemDecoration(new SpacingItemDecoration(context2));
            FavoriteProductListViewModel viewModel = getFavoriteProductListViewModel();
            // The adapter gets the same view model instance the fragment observes.
            FavoriteProductAdapter favoriteProductAdapter = new FavoriteProductAdapter(viewModel);
            this.adapter = favoriteProductAdapter;
            recyclerView = getBinding().rvFavoriteProducts;
            if (favoriteProductAdapter != null) {
                recyclerView.setAdapter(favoriteProductAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        View view = getView();
        // The snackbar is wired only when a view exists, using the view model's snackbar text
        // stream and LENGTH_SHORT.
        if (view != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            SnackbarUtils.setupSnackbar(view, owner, getFavoriteProductListViewModel().getSnackbarText(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run right after super.onCreate so that adjustEventLogger is set before any handler
        // reads it.
        AndroidSupportInjection.inject(this);
        Object obj = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Scoped to the hosting activity rather than this fragment, so the instance outlives
            // this fragment and is shared.
            obj = new ViewModelProvider(activity).get(CartBadgeViewModel.class);
        }
        // With no host activity obj stays null, and this throws a NullPointerException.
        Intrinsics.checkNotNull(obj);
        shoppingCartSharedViewModel = (CartBadgeViewModel) obj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void initView(Bundle bundle) {
        getBinding().setViewModel(getFavoriteProductListViewModel());
        Bundle bundle2 = getArguments();
        // The fragment must be opened with arguments, or this throws. Bundle.getInt returns 0 when
        // "groupId" is absent, so a bundle without that key loads group 0.
        Intrinsics.checkNotNull(bundle2);
        groupId = bundle2.getInt("groupId");
        // Guests never trigger a favorites request.
        if (Application.Companion.isUserLoggedIn()) {
            getFavoriteProductListViewModel().fetchFavoriteProductList(groupId);
        }
    }

    @Override
    public void onPreInit() {
        // The two FavoriteObserver instances differ only in their integer argument: 0 here for the
        // favorites response, 1 below for the shopping cart stream.
        getFavoriteProductListViewModel().getFavoriteProductsResponse().observe(getViewLifecycleOwner(), new FavoriteObserver(this, 0));
        // Opens the product detail screen for the selected product id
        final class ProductDetailHandler extends Lambda implements Function1 {
            public ProductDetailHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The id arrives as a boxed Number, and intValue narrows it; a Long 42, for
                // example, becomes 42.
                int intValue = ((Number) obj).intValue();
                FavoriteProductListFragment fragment = FavoriteProductListFragment.this;
                Objects.requireNonNull(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("productId", intValue);
                // The selected id travels to the product detail graph under the "productId" key.
                NavigationHelper.navigate(fragment, R.id.action_favoriteProductListFragment_to_product_detail_graph, bundle);
                return Unit.INSTANCE;
            }
        }
        getFavoriteProductListViewModel().getProductDetailEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new ProductDetailHandler()));
        // Handles the result of adding the favorite products to the shopping cart
        final class AddToCartHandler extends Lambda implements Function1 {
            public AddToCartHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                // Only SUCCESS and ERROR are handled; any other status returns with no feedback.
                if (apiResult.getStatus() == ResultStatus.SUCCESS) {
                    // A successful request can still carry a failure in its body, so the payload
                    // is parsed as a BaseResponse and its isError flag picks the message.
                    Object json = android.support.v4.media.d_2.m(apiResult, new Gson(), BaseResponse.class);
                    BaseResponse baseResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(json);
                    // A payload that parses to null throws a NullPointerException here.
                    Intrinsics.checkNotNull(baseResponse);
                    if (baseResponse.isError()) {
                        // Shows the server's own error text rather than a local string.
                        SnackbarUtils.showSnackbar(FavoriteProductListFragment.this.requireView(), baseResponse.getErrorMessage(), 0);
                    } else {
                        FavoriteProductListFragment fragment = FavoriteProductListFragment.this;
                        // On a real success three things happen in order: a confirmation snackbar,
                        // a cart reload, and an add-to-cart analytics event.
                        fragment.getFavoriteProductListViewModel().showSnackbar(R.string.products_added_shopping_cart);
                        FavoriteProductListFragment.this.getFavoriteProductListViewModel().loadShoppingCart();
                        AdjustEventLogger adjustEventLogger = FavoriteProductListFragment.this.adjustEventLogger;
                        if (adjustEventLogger != null) {
                            adjustEventLogger.logAddToCart();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adjustEventLogger");
                            throw null;
                        }
                    }
                } else if (apiResult.getStatus() == ResultStatus.ERROR) {
                    FavoriteProductListFragment fragment = FavoriteProductListFragment.this;
                    // Request failures get a generic retry message, not server text.
                    fragment.getFavoriteProductListViewModel().showSnackbar(R.string.something_went_wrong_try_again);
                }
                return Unit.INSTANCE;
            }
        }
        getFavoriteProductListViewModel().getAddToShoppingCartMessage().observe(getViewLifecycleOwner(), new EventObserver<>(new AddToCartHandler()));
        getFavoriteProductListViewModel().getShoppingCartLiveData().observe(getViewLifecycleOwner(), new FavoriteObserver(this, 1));
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_product_list;
    }

    public final FavoriteProductListViewModel getFavoriteProductListViewModel() {
        // The first call here runs the lazy initializer; later calls return the cached instance.
        return (FavoriteProductListViewModel) this.favoriteProductListViewModelDelegate.getValue();
    }

    /**
     * Ignores non-success results. On success the data is turned into text with String.valueOf and
     * parsed by Gson. A null payload becomes the text "null", which Gson parses to null, so the
     * adapter is left alone. Exceptions inside the try, including a missing adapter, are caught
     * and only logged.
     */
    public static void onFavoriteProductsLoaded(FavoriteProductListFragment favoriteProductListFragment, ApiResult apiResult) {
        // A null result throws a NullPointerException before the status check.
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                Object json = new Gson().fromJson(String.valueOf(apiResult.getData()), FavoriteProductResponse.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this is a plain
                // checked cast to FavoriteProductResponse, stored in the field and in a local.
                FavoriteProductResponse loadedResponse = favoriteProductListFragment.favoriteProductResponse = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(json);
                Timber.d(String.valueOf(loadedResponse));
                FavoriteProductResponse favoriteProductResponse = favoriteProductListFragment.favoriteProductResponse;
                if (favoriteProductResponse != null) {
                    FavoriteProductAdapter favoriteProductAdapter = favoriteProductListFragment.adapter;
                    if (favoriteProductAdapter != null) {
                        // Only the product list goes to the adapter; the rest of the response
                        // stays in the field.
                        favoriteProductAdapter.updateProducts(favoriteProductResponse.getFavoriteProducts());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            } catch (Exception Lazy) {
                Timber.e(Lazy.getLocalizedMessage());
            }
        }
    }

    /**
     * Updates the shared cart badge from a shopping cart payload, ignoring null and non-success
     * results. There is no try/catch here, so a parse failure or a missing
     * shoppingCartSharedViewModel throws to the caller.
     */
    public static void onAddToCartResponse(FavoriteProductListFragment favoriteProductListFragment, ApiResult apiResult) {
        if (apiResult != null && apiResult.getStatus() == ResultStatus.SUCCESS) {
            Object json = android.support.v4.media.d_2.m(apiResult, new Gson(), ShoppingCartResponse.class);
            ShoppingCartResponse shoppingCartResponse = (ShoppingCartResponse) Primitives.wrap(ShoppingCartResponse.class).cast(json);
            CartBadgeViewModel cartBadgeViewModel = favoriteProductListFragment.shoppingCartSharedViewModel;
            if (cartBadgeViewModel != null) {
                // The view model is activity-scoped, so the new badge value is visible outside
                // this fragment.
                cartBadgeViewModel.setShoppingCartBadgeValue(shoppingCartResponse.getShoppingCart());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("shoppingCartSharedViewModel");
                throw null;
            }
        }
    }
}
