/*
 * Lists the user's gift voucher codes, filters them from a search field, and navigates up on back.
 * A lazily created GiftVoucherViewModel supplies two LiveData streams observed in onPreInit. The
 * static onGiftVouchersLoaded parses the voucher JSON, keeps it in giftVoucherListResponse and
 * fills the adapter. filterGiftCodes narrows that kept list by a case-insensitive substring of
 * each code. initView sets up the list and starts the first fetch, and filtering needs a completed
 * load because it reads the stored response.
 */
package com.welvomex.androidbase.presentation.ui.giftcodes;

import com.google.gson.internal.Primitives;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.cart.GiftVoucherAdapter;

import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentGiftCodesBinding;

import app.ui.BackNavigationListener;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import gifts.GiftCodeSearchWatcher;
import gifts.GiftCodesObserver;
import app.giftvoucher.GiftVoucherViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

import app.model.GiftVoucher;

import navigation.NavigationHelper;

import api.response.ApiResult;
import api.response.GiftVoucherResponse;

public final class GiftCodesFragment extends BaseBindingFragment<FragmentGiftCodesBinding> implements BackNavigationListener {
    public static final int defaultFlag = 0;
    /**
     * Creates the view model on the first getGiftCodesViewModel call and returns the same instance
     * afterwards.
     */
    private final Lazy giftCodesViewModelDelegate;
    /**
     * The full, unfiltered list from the last load. filterGiftCodes always searches this list, not
     * what the adapter shows, so a query can be narrowed and then widened again.
     */
    private GiftVoucherResponse giftVoucherListResponse;
    /**
     * Assigned in initView; null before that.
     */
    private GiftVoucherAdapter shoppingCartGiftCodesAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public GiftCodesFragment() {
        // Resolves the view model lazily through the fragment's factory
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseBindingFragment<?> fragment = GiftCodesFragment.this;
                return (GiftVoucherViewModel) NavigationHelper.getViewModel(fragment, fragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(GiftVoucherViewModel.class));
            }
        }
        giftCodesViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Exposes the private response to code outside the class; returns null before the first load.
     */
    public static final GiftVoucherResponse getGiftVoucherListResponse(GiftCodesFragment giftCodesFragment) {
        return giftCodesFragment.giftVoucherListResponse;
    }

    /**
     * Exposes the private adapter to code outside the class; returns null before initView runs.
     */
    public static final GiftVoucherAdapter getShoppingCartGiftCodesAdapter(GiftCodesFragment giftCodesFragment) {
        return giftCodesFragment.shoppingCartGiftCodesAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void initView(Bundle bundle) {
        getBinding().setViewModel(getGiftCodesViewModel());
        getBinding().rvGiftCodes.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvGiftCodes.setHasFixedSize(true);
        // requireContext throws IllegalStateException if the fragment is not attached.
        getBinding().rvGiftCodes.addItemDecoration(new SpacingItemDecoration(requireContext()));
        // A new adapter is created each time initView runs, replacing any earlier one.
        this.shoppingCartGiftCodesAdapter = new GiftVoucherAdapter(getGiftCodesViewModel());
        RecyclerView recyclerView = getBinding().rvGiftCodes;
        GiftVoucherAdapter giftVoucherAdapter = this.shoppingCartGiftCodesAdapter;
        if (giftVoucherAdapter != null) {
            recyclerView.setAdapter(giftVoucherAdapter);
            // The first fetch starts only after the adapter is attached, so a result always has an
            // adapter to fill.
            getGiftCodesViewModel().fetchGiftVouchers(true, null);
            getBinding().setLifecycleOwner(getViewLifecycleOwner());
            getBinding().etSearch.addTextChangedListener(new GiftCodeSearchWatcher(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shoppingCartGiftCodesAdapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.android.support.AndroidSupportInjection.inject(this);
    }

    @Override
    public void onPreInit() {
        // The two GiftCodesObserver instances differ only in their integer argument: 0 for the
        // response stream, 1 for the gift code stream.
        getGiftCodesViewModel().getResponseLiveData().observe(getViewLifecycleOwner(), new GiftCodesObserver(this, 0));
        getGiftCodesViewModel().getGiftCode().observe(getViewLifecycleOwner(), new GiftCodesObserver(this, 1));
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_codes;
    }

    public final GiftVoucherViewModel getGiftCodesViewModel() {
        return (GiftVoucherViewModel) this.giftCodesViewModelDelegate.getValue();
    }

    /**
     * Has no status check, so whatever data the result carries is parsed as a voucher list.
     * Everything inside the try, including checkNotNull on a null result or a null parse, is
     * caught as Throwable and logged.
     */
    public static void onGiftVouchersLoaded(GiftCodesFragment giftCodesFragment, ApiResult apiResult) {
        try {
            Gson jsonParser = new Gson();
            Intrinsics.checkNotNull(apiResult);
            Object json = jsonParser.fromJson(String.valueOf(apiResult.getData()), GiftVoucherResponse.class);
            // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked cast;
            // the result is stored for later filtering.
            GiftVoucherResponse giftVoucherResponse = giftCodesFragment.giftVoucherListResponse = (GiftVoucherResponse) Primitives.wrap(GiftVoucherResponse.class).cast(json);
            Timber.d(String.valueOf(giftVoucherResponse));
            GiftVoucherResponse giftVoucherResponse2 = giftCodesFragment.giftVoucherListResponse;
            Intrinsics.checkNotNull(giftVoucherResponse2);
            // Makes only one of the two views visible and leaves the other unchanged;
            // filterGiftCodes is where both are switched together.
            if (giftVoucherResponse2.getVoucherList().size() > 0) {
                giftCodesFragment.getBinding().rvGiftCodes.setVisibility(View.VISIBLE);
            } else {
                giftCodesFragment.getBinding().llEmptyInfo.setVisibility(View.VISIBLE);
            }
            GiftVoucherAdapter giftVoucherAdapter = giftCodesFragment.shoppingCartGiftCodesAdapter;
            if (giftVoucherAdapter != null) {
                GiftVoucherResponse giftVoucherResponse3 = giftCodesFragment.giftVoucherListResponse;
                Intrinsics.checkNotNull(giftVoucherResponse3);
                // The adapter receives the complete list, not a filtered one.
                giftVoucherAdapter.setGiftVoucherList(giftVoucherResponse3.getVoucherList());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("shoppingCartGiftCodesAdapter");
            throw null;
        } catch (Throwable th) {
            Timber.e(th.getLocalizedMessage());
        }
    }

    /**
     * Builds a new list of the vouchers whose code contains the query, ignoring case, and keeps
     * the stored full list unchanged.
     */
    public static final void filterGiftCodes(GiftCodesFragment giftCodesFragment, String str) {
        Objects.requireNonNull(giftCodesFragment);
        ArrayList<GiftVoucher> arrayList = new ArrayList<>();
        GiftVoucherResponse giftVoucherResponse = giftCodesFragment.giftVoucherListResponse;
        // Requires a completed load; before one, this throws a NullPointerException.
        Intrinsics.checkNotNull(giftVoucherResponse);
        for (GiftVoucher next : giftVoucherResponse.getVoucherList()) {
            String lowerCase = next.getCode().toLowerCase();
            // Both sides are lower-cased, so the query "SUM" matches the code "Summer10" because
            // "summer10" contains "sum". An empty query matches every code.
            String query = str.toLowerCase();
            if (lowerCase.contains(query)) {
                arrayList.add(next);
            }
        }
        // With at least one match, llEmptyInfo is passed to hide and rvGiftCodes to show, and the
        // adapter gets the filtered list.
        if (!arrayList.isEmpty()) {
            LinearLayout linearLayout = giftCodesFragment.getBinding().llEmptyInfo;
            SnackbarUtils.hide(linearLayout);
            RecyclerView recyclerView = giftCodesFragment.getBinding().rvGiftCodes;
            SnackbarUtils.show(recyclerView);
            GiftVoucherAdapter giftVoucherAdapter = giftCodesFragment.shoppingCartGiftCodesAdapter;
            if (giftVoucherAdapter != null) {
                giftVoucherAdapter.setGiftVoucherList(arrayList);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("shoppingCartGiftCodesAdapter");
            throw null;
        }
        // With no match the two views swap, and the adapter keeps whatever list it had before.
        RecyclerView recyclerView2 = giftCodesFragment.getBinding().rvGiftCodes;
        SnackbarUtils.hide(recyclerView2);
        LinearLayout linearLayout2 = giftCodesFragment.getBinding().llEmptyInfo;
        SnackbarUtils.show(linearLayout2);
    }

    @Override
    public void onBackPressed() {
        // Looks up the NavController from the binding root and navigates up from this destination.
        Navigation.findNavController(getBinding().getRoot()).navigateUp();
    }
}
