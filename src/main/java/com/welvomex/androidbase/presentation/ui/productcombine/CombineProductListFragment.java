/*
 * Shows the items of one combined product and handles adding them to the cart. In onCreate, the
 * fragment gets its activity-scoped view models: login state, variant list, cart badge and cart
 * dialog. onViewCreated reads the product id and purchase flags from the arguments, builds the
 * adapter and asks the list view model to load the combination. onPreInit subscribes observers to
 * the view models' streams; the static handlers take the fragment as their first argument and
 * update the adapter, price, login flag or cart badge. A static flag, cleared by the cart button
 * and set in onPause, decides whether a successful cart response opens the cart dialog.
 */
package com.welvomex.androidbase.presentation.ui.productcombine;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import variant.VariantListViewModel;

import navigation.NavigationHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bottomsheet.CartDialogSharedViewModel;
import app.cart.CartBadgeViewModel;
import app.databinding.FragmentCombineProductListBinding;
import app.login.LoginSharedViewModel;
import app.model.VariantTypeItem;
import app.model.ResultStatus;
import app.ui.BackNavigationListener;
import app.ui.EventObserver;
import app.ui.SnackbarUtils;

import api.response.ApiResult;
import api.response.ProductCombineResponse;
import api.response.ShoppingCartResponse;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.Primitives;

import timber.log.Timber;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import dagger.android.support.AndroidSupportInjection;

import combine.CartDialogRunnable;
import combine.CombineObserver;
import combine.CombineProductListViewModel;
import combine.ProductCombineAdapter;

import ui.base.BaseBindingFragment;

import tasks.IndexedRunnable;

import com.welvomex.androidbase.avvacom.R;

/**
 * This Fragment represents a page that contains Combine Product List items.
 */
public final class CombineProductListFragment extends BaseBindingFragment<FragmentCombineProductListBinding> implements BackNavigationListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Static, so it is shared by every instance of this fragment. onShoppingCartResponse opens the
     * cart dialog only while this is false. The cart button clears it for a logged-in user and
     * onPause sets it again, so responses that arrive after a pause only update the badge.
     */
    private static boolean isOpenCartDialog;
    /**
     * Set only by onLoginStateChanged; it stays false until a LOGGED_IN state arrives, so the cart
     * button sends the user to login until then.
     */
    private boolean isAutheticated;
    private LoginSharedViewModel loginSharedViewModel;
    /**
     * Cleared in onDestroyView through clearViewCache, so nothing cached here outlives the view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Created on the first call to getCombineProductListViewModel and reused afterwards. It is
     * scoped to this fragment and built with the injected factory, so getViewModelFactory must
     * already be usable on that first call, which means after injection in onCreate.
     */
    private final Lazy combineProductListViewModel$delegate = LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            return ViewModelProviders.of(CombineProductListFragment.this, CombineProductListFragment.this.getViewModelFactory()).get(CombineProductListViewModel.class);
        }
    });
    /**
     * Stays 0 unless the arguments carry a non-zero productId; the value is sent as the
     * CombineProductId load parameter.
     */
    private int combineProductId;
    private ProductCombineAdapter adapter;
    private CartBadgeViewModel shoppingCartSharedViewModel;
    private CartDialogSharedViewModel cartDialogSharedViewModel;

    private VariantListViewModel variantListViewModel;
    /**
     * Kept as a field and reused, so each load overwrites the single CombineProductId entry
     * instead of adding a new one.
     */
    private HashMap<String, Object> productCombineParams = new HashMap<>();
    private ShoppingCartResponse shoppingCartResponse;
    private ProductCombineResponse productCombineResponse;

    /**
     * Stores the response even when it is null. For a non-null response, it gives the products to
     * the adapter and copies the campaign price string both into the view model and straight into
     * the price text. Any exception raised along the way, including the one thrown when the
     * adapter is not yet built, is logged and not rethrown.
     */
    public static void onProductCombineResponse(CombineProductListFragment fragment, ProductCombineResponse productCombineResponse) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            fragment.productCombineResponse = productCombineResponse;
            if (productCombineResponse != null) {
                Timber.d(String.valueOf(productCombineResponse));
                ProductCombineAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {
                    ProductCombineResponse combineResponse = fragment.productCombineResponse;
                    Intrinsics.checkNotNull(combineResponse);
                    adapter.setProducts(combineResponse.getProducts());

                    CombineProductListViewModel combineProductListViewModel = fragment.getCombineProductListViewModel();
                    ProductCombineResponse combineResponse2 = fragment.productCombineResponse;
                    Intrinsics.checkNotNull(combineResponse2);
                    combineProductListViewModel.setCombinePrice(combineResponse2.getCombineCampaignPriceStr());
                    TextView textView = fragment.getBinding().combinePriceText;
                    ProductCombineResponse combineResponse3 = fragment.productCombineResponse;
                    Intrinsics.checkNotNull(combineResponse3);
                    textView.setText(combineResponse3.getCombineCampaignPriceStr());
                }
            }
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * Ignored while the list view model reports busy, so a reload in progress is not redrawn
     * halfway. A null flag fails the not-null check; false does nothing; true redraws every row.
     */
    public static void onRefreshRequested(CombineProductListFragment fragment, Boolean shouldRefresh) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!fragment.getCombineProductListViewModel().isBusy()) {
            Intrinsics.checkNotNullExpressionValue(shouldRefresh, "it");
            if (shouldRefresh) {
                ProductCombineAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Acts only on SUCCESS results; a null result fails the not-null check before that. The data
     * is turned into a string and parsed as JSON into a ShoppingCartResponse, so it must have a
     * string form that Gson can read. The cart badge is updated on every success. Navigation to
     * the cart dialog, with the response under the key "shoppingCartResponse", happens only while
     * the static dialog flag is false. Parse or navigation errors are logged and dropped.
     */
    public static void onShoppingCartResponse(CombineProductListFragment fragment, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                Object body = new Gson().fromJson(String.valueOf(apiResult.getData()), ShoppingCartResponse.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this is a checked
                // cast of the parsed object to ShoppingCartResponse.
                fragment.shoppingCartResponse = (ShoppingCartResponse) Primitives.wrap(ShoppingCartResponse.class).cast(body);
                Timber.d(String.valueOf(fragment.shoppingCartResponse));
                CartBadgeViewModel cartBadgeViewModel = fragment.shoppingCartSharedViewModel;
                if (cartBadgeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shoppingCartSharedViewModel");
                    throw null;
                } else {
                    ShoppingCartResponse shoppingCartResponse = fragment.shoppingCartResponse;
                    Intrinsics.checkNotNull(shoppingCartResponse);
                    cartBadgeViewModel.setShoppingCartBadgeValue(shoppingCartResponse.getShoppingCart());
                    if (!isOpenCartDialog) {
                        Bundle bundle = new Bundle();
                        ShoppingCartResponse shoppingCartResponse2 = fragment.shoppingCartResponse;
                        if (shoppingCartResponse2 != null) {
                            bundle.putSerializable("shoppingCartResponse", shoppingCartResponse2);
                        }
                        NavigationHelper.navigate(fragment, R.id.action_combineProductListFragment_to_cartDialogFragment, bundle);
                    }
                }
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Bound to the layout in onViewCreated; clicks from any view other than the go-to-cart control
     * are ignored.
     */
    public final class ClickHandler {

        public ClickHandler() {

        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (view.getId() == R.id.ll_go_to_cart) {
                CombineProductListFragment fragment = CombineProductListFragment.this;
                int current = DEFAULT_VALUE;
                // The view model is told about the click before the login check, so it sees the
                // click whether or not the user is logged in.
                fragment.getCombineProductListViewModel().onCartClicked();
                if (CombineProductListFragment.isAuthenticated(CombineProductListFragment.this)) {
                    // Clearing the shared flag lets the next successful cart response open the
                    // cart dialog, as traced in onShoppingCartResponse.
                    CombineProductListFragment.setOpenCartDialog(false);
                    ProductCombineAdapter adapter = CombineProductListFragment.getAdapter(CombineProductListFragment.this);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    CombineProductListFragment fragment1 = CombineProductListFragment.this;
                    Objects.requireNonNull(fragment1);
                    // A user who is not logged in goes to the login graph instead, and the dialog
                    // flag is left unchanged.
                    NavigationHelper.findNavController(fragment1).navigate(R.id.action_combineProductListFragment_to_login_graph, null, null);
                }
            }
        }
    }

    /**
     * A null state is ignored, and any state other than LOGGED_IN or LOGGED_OUT leaves the current
     * flag as it is.
     */
    public static void onLoginStateChanged(CombineProductListFragment fragment, LoginSharedViewModel.LoginState loginState) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (loginState != null) {
            switch (loginState) {
                case LOGGED_IN:
                    fragment.isAutheticated = true;
                    break;
                case LOGGED_OUT:
                    fragment.isAutheticated = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null item fails the not-null check before the adapter sees it.
     */
    public static void onVariantTypeSelected(CombineProductListFragment fragment, VariantTypeItem productListItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProductCombineAdapter adapter = fragment.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(productListItem, "variantTypeItem");
            adapter.updateVariant(productListItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Does nothing while the view model is busy. An item that is not selected is handed to a
     * runnable on a Handler of the calling thread's looper, 50 ms later. An item that is already
     * selected updates the adapter immediately.
     */
    public static void onVariantClicked(CombineProductListFragment fragment, VariantTypeItem productListItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!fragment.getCombineProductListViewModel().isBusy()) {
            if (!productListItem.isSelected()) {
                new Handler().postDelayed(new IndexedRunnable(fragment, productListItem, 27), 50);
            } else {
                ProductCombineAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.updateVariant(productListItem);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
    }

    /**
     * Static accessor used by the inner ClickHandler; it may return null before onViewCreated
     * builds the adapter.
     */
    public static final ProductCombineAdapter getAdapter(CombineProductListFragment fragment) {
        return fragment.adapter;
    }

    public static final boolean isAuthenticated(CombineProductListFragment fragment) {
        return fragment.isAutheticated;
    }

    /**
     * Writes the static flag, so the change affects every instance of this fragment.
     */
    public static final void setOpenCartDialog(boolean isOpenCartDialog) {
        CombineProductListFragment.isOpenCartDialog = isOpenCartDialog;
    }

    public final CombineProductListViewModel getCombineProductListViewModel() {
        return (CombineProductListViewModel) combineProductListViewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_combine_product_list;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs first, because the view-model lookups below and the lazy delegate rely on
        // the injected factory.
        AndroidSupportInjection.inject(this);
        FragmentActivity activity = this.getActivity();
        LoginSharedViewModel loginSharedViewModel = null;
        // The view models come from the activity's store, so fragments in the same activity share
        // them. A detached fragment leaves this null, and the not-null check then throws.
        if (activity != null) {
            loginSharedViewModel = new ViewModelProvider(activity).get(LoginSharedViewModel.class);
        }
        Intrinsics.checkNotNull(loginSharedViewModel);
        this.loginSharedViewModel = loginSharedViewModel;

        FragmentActivity activity2 = this.getActivity();
        Intrinsics.checkNotNull(activity2);
        // The variant list view model is built with this fragment's factory but scoped to the
        // activity, so the adapter and the variant screens share one instance.
        variantListViewModel = (VariantListViewModel) NavigationHelper.getViewModel(activity2, this.getViewModelFactory(), Reflection.getOrCreateKotlinClass(VariantListViewModel.class));

        CartBadgeViewModel viewModel = null;
        FragmentActivity activity3 = this.getActivity();
        if (activity3 != null) {
            viewModel = new ViewModelProvider(activity3).get(CartBadgeViewModel.class);
        }
        Intrinsics.checkNotNull(viewModel);
        this.shoppingCartSharedViewModel = viewModel;

        CartDialogSharedViewModel viewModel2 = null;
        FragmentActivity activity4 = this.getActivity();
        if (activity4 != null) {
            viewModel2 = new ViewModelProvider(activity4).get(CartDialogSharedViewModel.class);
        }
        Intrinsics.checkNotNull(viewModel2);
        this.cartDialogSharedViewModel = viewModel2;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getCombineProductListViewModel());
        getBinding().setClickHandler(new ClickHandler());
        Bundle arguments = getArguments();
        // A missing productId and an explicit 0 are treated the same way: combineProductId keeps
        // its previous value, and the purchase options are not passed to the view model.
        if (arguments != null && arguments.getInt("productId") != 0) {
            Bundle arguments2 = getArguments();
            Intrinsics.checkNotNull(arguments2);
            this.combineProductId = arguments2.getInt("productId");

            StringBuilder sb = new StringBuilder();
            sb.append("The productId is ");
            sb.append(combineProductId);
            Timber.d(sb.toString());


            boolean singleAllowed;
            boolean bulkAllowed;
            Bundle arguments3 = getArguments();
            Intrinsics.checkNotNull(arguments3);
            // A missing boolean key reads as false, so a missing flag disallows that purchase
            // mode.
            singleAllowed = arguments3.getBoolean("combinedProductCanBePurchasedSingle");

            Bundle arguments4 = getArguments();
            Intrinsics.checkNotNull(arguments4);
            bulkAllowed = arguments4.getBoolean("combinedProductCanBePurchasedBulk");
            getCombineProductListViewModel().setPurchaseOptions(singleAllowed, bulkAllowed);
        }

        LinearLayoutManager layoutManager;
        RecyclerView recyclerView = null;
        // The adapter and layout manager are set up only when the layout has the list container;
        // without it, adapter stays null and the static handlers that use it throw.
        if (getBinding().productListContainer != null) {
            CombineProductListViewModel combineProductListViewModel = getCombineProductListViewModel();
            VariantListViewModel variantListViewModel = this.variantListViewModel;
            if (variantListViewModel != null) {
                adapter = new ProductCombineAdapter(combineProductListViewModel, variantListViewModel);
                FragmentCombineProductListBinding binding = getBinding();
                recyclerView = binding.productsRecyclerView;
                Context context = getContext();
                layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's
                // contents change.
                binding.productsRecyclerView.setHasFixedSize(true);
                RecyclerView recyclerView2 = binding.productsRecyclerView;
                ProductCombineAdapter adapter = this.adapter;
                if (adapter != null) {
                    recyclerView2.setAdapter(adapter);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("variantListViewModel");
                throw null;
            }
        }
        // For arguments with productId 42, the request sends {"CombineProductId": 42}; without a
        // productId it sends 0.
        productCombineParams.put("CombineProductId", combineProductId);
        getCombineProductListViewModel().loadProductCombine(productCombineParams);

        // Snackbar messages are shown on the parent fragment's view
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            View parentView = parentFragment.getView();
            if (parentView != null) {
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // LENGTH_LONG is the display time for every snackbar from this view model. Nothing
                // is set up if there is no parent fragment or the parent has no view.
                SnackbarUtils.setupSnackbar(parentView, viewLifecycleOwner, getCombineProductListViewModel().getSnackbarEvent(), Snackbar.LENGTH_LONG);
            }
        }
    }

    @Override
    public void initView(Bundle bundle) {
    }

    @Override
    public void onPreInit() {
        // Products are observed with the view's lifecycle, as are the observers below, so they
        // stop when the view is destroyed.
        getCombineProductListViewModel().getProductsLiveData().observe(getViewLifecycleOwner(), new CombineObserver(this, 0));


        VariantListViewModel variantListViewModel = this.variantListViewModel;
        if (variantListViewModel != null) {
            variantListViewModel.getVariants().observe(getViewLifecycleOwner(), new CombineObserver(this, 1));

            getCombineProductListViewModel().getProductClickEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1() {

                @Override
                public Object invoke(Object value) {
                    // The event carries the clicked product id, which is passed to the detail
                    // screen under the same productId key that onViewCreated reads.
                    final int i = ((Number) value).intValue();
                    CombineProductListFragment fragment = CombineProductListFragment.this;
                    int current = DEFAULT_VALUE;
                    Objects.requireNonNull(fragment);

                    Bundle bundle = new Bundle();
                    bundle.putInt("productId", i);
                    NavigationHelper.navigate(fragment, R.id.action_combineProductListFragment_to_productDetailFragment, bundle);
                    return Unit.INSTANCE;
                }
            }));

            LoginSharedViewModel loginSharedViewModel = this.loginSharedViewModel;
            if (loginSharedViewModel != null) {
                loginSharedViewModel.getLoginState().observe(getViewLifecycleOwner(), new CombineObserver(this, 2));


                getCombineProductListViewModel().getCartDialogEvent().observe(getViewLifecycleOwner(), new CombineObserver(this, 3));

                CartDialogSharedViewModel cartDialogSharedViewModel = this.cartDialogSharedViewModel;
                if (cartDialogSharedViewModel != null) {
                    cartDialogSharedViewModel.getShowCartDialog().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1() {

                        @Override
                        public Object invoke(Object value) {
                            boolean isDialogOpen = (Boolean) value;
                            CombineProductListFragment fragment = CombineProductListFragment.this;
                            int current = DEFAULT_VALUE;
                            Objects.requireNonNull(fragment);

                            // Both cases use a 50 ms delay and differ only in the argument given
                            // to the runnable.
                            if (isDialogOpen) {
                                new Handler().postDelayed(new CartDialogRunnable(fragment, 0), 50);
                            } else {
                                new Handler().postDelayed(new CartDialogRunnable(fragment, 1), 50);
                            }
                            return Unit.INSTANCE;
                        }
                    }));
                    // Registered only once the cart dialog view model is confirmed present, so the
                    // refresh observer is attached after the dialog observer.
                    getCombineProductListViewModel().getRefreshEvent().observe(getViewLifecycleOwner(), new CombineObserver(this, 4));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cartDialogSharedViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loginSharedViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("variantListViewModel");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        // Navigates up from the controller that owns this fragment's root view, not through the
        // activity's back stack.
        Navigation.findNavController(getBinding().getRoot()).navigateUp();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the shared flag here stops later successful cart responses from opening the
        // dialog until the cart button clears it again; the view model gets the same state.
        isOpenCartDialog = true;
        getCombineProductListViewModel().setCartDialogOpen(true);
    }


}
