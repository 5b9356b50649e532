/*
 * Shows a product's details as swipeable pages tied to a tab strip. onPostInit builds the fixed
 * tab kinds (features and comments when TabManagement allows them, stores always), shows them, and
 * then asks the view model for extra tabs. onExtraTabs swaps any earlier extra kinds in the shared
 * tabs list for one kind per extra tab and shows the tabs again. The mediator's title callback and
 * the adapter both read tabs and extraTabs, so every change to those lists is followed by
 * showTabs. The observer is registered in onPreInit and the fetch is made in onPostInit.
 */
package com.welvomex.androidbase.presentation.ui.productdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment;

import java.util.ArrayList;

import api.response.ApiResult;
import api.response.DetailExtraTabsResponse;
import app.databinding.FragmentProductDetailViewPagerBinding;
import app.model.ExtraTab;
import app.model.ResultStatus;
import app.model.TabManagement;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationHelper;
import productcomment.CommentListFragment;
import productdetail.ProductDetailViewModel;
import ui.base.BaseBindingFragment;

/**
 * The product's details in tabs (destination productDetailPagerFragment; arguments "productId",
 * "tab" and "description"): its features, its comments, its stock in the stores, then one tab for
 * each extra tab of the product. The build's tab flags (TabManagement) can leave out features and
 * comments.
 */
public final class ProductDetailPagerFragment extends BaseBindingFragment<FragmentProductDetailViewPagerBinding> {
    /**
     * These kinds also serve as the adapter's item ids, so they must stay distinct from one
     * another and from every TAB_EXTRA + index.
     */
    public static final int TAB_FEATURES = 0;
    public static final int TAB_COMMENTS = 1;
    public static final int TAB_STORES = 2;
    /** The first extra tab; the others follow it. */
    public static final int TAB_EXTRA = 3;

    private int productId;
    private String description;
    /** The tab kinds in the order shown: TAB_FEATURES, TAB_COMMENTS, TAB_STORES or TAB_EXTRA + index. */
    private final ArrayList<Integer> tabs = new ArrayList<>();
    /**
     * Index i here belongs to the tab kind TAB_EXTRA + i, which titleOf and createFragment both
     * rely on.
     */
    private final ArrayList<ExtraTab> extraTabs = new ArrayList<>();
    private ProductDetailViewModel viewModel;
    private TabLayoutMediator mediator;

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_product_detail_view_pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        Bundle arguments = requireArguments();
        productId = arguments.getInt("productId");
        // A missing description becomes "", and it is passed on to the features page.
        description = arguments.getString("description", "");
        viewModel = (ProductDetailViewModel) NavigationHelper.getViewModel(this, getViewModelFactory(), Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().ibtnBack.setOnClickListener(v -> NavigationHelper.findNavController(this).navigateUp());
    }

    @Override
    public void onPreInit() {
        viewModel.getDetailExtraTabsLiveData().observe(getViewLifecycleOwner(), this::onExtraTabs);
    }

    @Override
    public void onPostInit() {
        TabManagement tabManagement = new TabManagement();
        // Clearing first stops a repeated onPostInit from adding duplicate kinds, which would also
        // give the adapter duplicate item ids.
        tabs.clear();
        if (tabManagement.isShowProductFeatures()) {
            tabs.add(TAB_FEATURES);
        }
        if (tabManagement.isShowProductComment()) {
            tabs.add(TAB_COMMENTS);
        }
        // The stores tab is added unconditionally, so the pager is never empty.
        tabs.add(TAB_STORES);
        showTabs();
        viewModel.fetchDetailExtraTabs(productId);
    }

    private void onExtraTabs(ApiResult apiResult) {
        // A null or failed result leaves the tabs as they are, including any extra tabs from an
        // earlier success.
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        // The payload is turned into its string form and parsed again by Gson into the typed
        // response.
        DetailExtraTabsResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), DetailExtraTabsResponse.class);
        extraTabs.clear();
        // Old extra kinds are removed first, so a second result replaces the extras instead of
        // adding to them. For example, [0, 1, 2, 3, 4] becomes [0, 1, 2], and then [0, 1, 2, 3] if
        // one extra tab comes back.
        tabs.removeIf(tab -> tab >= TAB_EXTRA);
        // With a null list only the fixed tabs remain.
        if (response.getExtraTabs() != null) {
            extraTabs.addAll(response.getExtraTabs());
            for (int i = 0; i < extraTabs.size(); i++) {
                tabs.add(TAB_EXTRA + i);
            }
        }
        showTabs();
    }

    private void showTabs() {
        FragmentProductDetailViewPagerBinding binding = getBinding();
        // A new adapter makes the pager build its pages again from the current tabs list.
        binding.viewPager.setAdapter(new TabsAdapter(this));
        // The previous mediator is detached before a new one is attached to the same tab layout
        // and pager.
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titleOf(tabs.get(position))));
        mediator.attach();
        // The "tab" argument names a kind, and indexOf turns it into a position. With features
        // hidden, tabs is [1, 2], so tab = 2 opens page 1. A kind that is not present, such as an
        // extra tab before the extras arrive, leaves the current page as it is.
        int wanted = requireArguments().getInt("tab", TAB_FEATURES);
        int page = tabs.indexOf(wanted);
        if (page >= 0) {
            binding.viewPager.setCurrentItem(page, false);
        }
    }

    private String titleOf(int tab) {
        switch (tab) {
            case TAB_FEATURES:
                return getString(R.string.product_features);
            case TAB_COMMENTS:
                return getString(R.string.comments);
            case TAB_STORES:
                return getString(R.string.stores);
            default:
                // Any kind of TAB_EXTRA or above maps to extraTabs index kind − 3.
                return extraTabs.get(tab - TAB_EXTRA).getTitle();
        }
    }

    private final class TabsAdapter extends FragmentStateAdapter {
        TabsAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public long getItemId(int position) {
            // Using the kind as the id keeps each page's id stable when extra tabs are added or
            // replaced; containsItem checks ids against the same list.
            return tabs.get(position);
        }

        @Override
        public boolean containsItem(long itemId) {
            return tabs.contains((int) itemId);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Every page gets productId. The features page also gets the description, and an extra
            // tab gets its title and content.
            int tab = tabs.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("productId", productId);
            Fragment fragment;
            switch (tab) {
                case TAB_FEATURES:
                    bundle.putString("description", description);
                    fragment = new ProductFeaturesFragment();
                    break;
                case TAB_COMMENTS:
                    fragment = new CommentListFragment();
                    break;
                case TAB_STORES:
                    fragment = new StoreStockFragment();
                    break;
                default:
                    ExtraTab extraTab = extraTabs.get(tab - TAB_EXTRA);
                    bundle.putString("title", extraTab.getTitle());
                    bundle.putString("content", extraTab.getContent());
                    fragment = new DetailExtraTabFragment();
                    break;
            }
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void clearViewCache() {
    }
}
