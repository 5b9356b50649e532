/*
 * Builds a tabbed pager of order lists. The completed-orders tab is always added. An
 * incompleted-orders tab is added only when mobile site settings are loaded and either the app
 * settings or their shipping settings are missing, or shipping is not enabled. Each tab is an
 * OrderListFragment, and its "isCompletedOrder" argument tells it which list to show. The tab
 * strip is hidden when only one tab exists, and the pager is set up before the strip is linked to
 * it.
 */
package com.welvomex.androidbase.presentation.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import ui.base.BaseBindingFragment;
import ui.base.TabPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.orderlist.OrderListFragment;

import app.ui.SnackbarUtils;

import app.databinding.FragmentOrderPagerBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.LoginSettings;
import app.model.ShippingSettings;

import api.response.MobileSiteSettingsResponse;

public final class OrderPagerFragment extends BaseBindingFragment<FragmentOrderPagerBinding> {
    /**
     * A new adapter is created on every initView, so a recreated view gets fresh tab fragments.
     */
    private TabPagerAdapter orderPagerAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pager;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void initView(Bundle bundle) {
        // The child fragment manager scopes the tab fragments to this fragment rather than to the
        // activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        TabPagerAdapter tabPagerAdapter = this.orderPagerAdapter = new TabPagerAdapter(childFragmentManager);

        // Adding the tab for completed orders
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Requires an attached fragment; initView throws here if getContext returns null.
        String string = context.getResources().getString(R.string.completed_orders);
        Intrinsics.checkNotNullExpressionValue(string, "context!!.resources.getS\u2026.string.completed_orders)");
        Fragment orderListFragment = new OrderListFragment();
        Bundle bundle2 = new Bundle();
        // The value true marks this tab as the completed list; OrderListFragment reads the flag in
        // its own initView.
        bundle2.putBoolean("isCompletedOrder", true);
        orderListFragment.setArguments(bundle2);
        tabPagerAdapter.addFragment(string, orderListFragment);

        Application.AppUtils companion = Application.AppUtils;
        // If no settings are loaded, only the completed tab is shown.
        if (Application.getMobileSiteSettingsKeys() != null) {
            MobileSiteSettingsResponse mobileSiteSettingsKeys = Application.getMobileSiteSettingsKeys();
            Intrinsics.checkNotNull(mobileSiteSettingsKeys);
            LoginSettings appSettings = mobileSiteSettingsKeys.getAppSettings();
            ShippingSettings shippingSettings;
            // isEnabled is false when the app settings or their shipping settings are null; for
            // example, settings whose appSettings is null still produce two tabs.
            boolean isEnabled = appSettings != null && (shippingSettings = appSettings.getShippingSettings()) != null && shippingSettings.isEnabled();
            if (!isEnabled) {
                TabPagerAdapter orderPagerAdapter = this.orderPagerAdapter;
                if (orderPagerAdapter != null) {
                    // Adding the tab for incompleted orders
                    Context context1 = getContext();
                    Intrinsics.checkNotNull(context1);
                    String string1 = context1.getResources().getString(R.string.incompleted_orders);
                    Intrinsics.checkNotNullExpressionValue(string1, "context!!.resources.getS\u2026tring.incompleted_orders)");
                    Fragment incompletedOrderListFragment = new OrderListFragment();
                    Bundle bundle3 = new Bundle();
                    // The value false makes this second OrderListFragment show incompleted orders.
                    bundle3.putBoolean("isCompletedOrder", false);
                    incompletedOrderListFragment.setArguments(bundle3);
                    orderPagerAdapter.addFragment(string1, incompletedOrderListFragment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orderPagerAdapter");
                    throw null;
                }
            }
        }
        HorizontalScrollView tabLayout = getBinding().tabs;
        TabPagerAdapter orderPagerAdapter2 = this.orderPagerAdapter;
        if (orderPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPagerAdapter");
            throw null;
        }
        // Visibility depends on the tab count: one tab gives toVisibility(false), two give
        // toVisibility(true).
        tabLayout.setVisibility(SnackbarUtils.toVisibility(orderPagerAdapter2.getCount() > 1));
        ViewPager viewPager = getBinding().viewPager;
        TabPagerAdapter orderPagerAdapter3 = this.orderPagerAdapter;
        if (orderPagerAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPagerAdapter");
            throw null;
        }
        viewPager.setAdapter(orderPagerAdapter3);
        // Runs after setAdapter so that setupWithViewPager can build the tabs from the adapter's
        // page titles.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);
    }

    // Clearing the view cache
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views after the base class has torn down the view.
        this.viewCache.clear();
    }
}
