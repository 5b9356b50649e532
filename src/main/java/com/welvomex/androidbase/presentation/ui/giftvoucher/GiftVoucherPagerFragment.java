/*
 * Builds a two-tab pager of voucher lists and links a tab strip to it. Both tabs hold a
 * GiftVoucherFragment and differ only by the "isActiveVouchers" argument, which is true for the
 * first tab and false for the second. The view cache map is emptied when the view is destroyed and
 * whenever clearViewCache is called.
 */
package com.welvomex.androidbase.presentation.ui.giftvoucher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import ui.base.BaseBindingFragment;

import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentGiftVoucherBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import app.giftvoucher.GiftVoucherFragment;
import ui.base.TabPagerAdapter;

public final class GiftVoucherPagerFragment extends BaseBindingFragment<FragmentGiftVoucherBinding> {

    /**
     * Replaced on every onPostInit call, and holds the tab titles and page fragments in the order
     * they were added.
     */
    private TabPagerAdapter giftVoucherPagerAdapter;
    public Map<Integer, View> viewCache;

    public GiftVoucherPagerFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_gift_voucher;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onPostInit() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child fragment manager is used so that the page fragments belong to this fragment
        // and not to the activity.
        this.giftVoucherPagerAdapter = new TabPagerAdapter(childFragmentManager);
        Context context = getContext();
        String string = context.getResources().getString(R.string.actives);
        Fragment giftVoucherFragment = new GiftVoucherFragment();
        Bundle bundle = new Bundle();
        // Tab order follows the order of the addFragment calls, so the active list is the first
        // tab and the not-yet-active list the second.
        bundle.putBoolean("isActiveVouchers", true);
        giftVoucherFragment.setArguments(bundle);
        giftVoucherPagerAdapter.addFragment(string, giftVoucherFragment);
        TabPagerAdapter giftVoucherPagerAdapter2 = this.giftVoucherPagerAdapter;
        Context context2 = getContext();
        String string2 = context2.getResources().getString(R.string.will_be_active);
        Fragment giftVoucherFragment2 = new GiftVoucherFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isActiveVouchers", false);
        giftVoucherFragment2.setArguments(bundle2);
        giftVoucherPagerAdapter2.addFragment(string2, giftVoucherFragment2);
        FragmentGiftVoucherBinding dataBinding = getBinding();
        ViewPager viewPager = dataBinding.viewPager;
        TabPagerAdapter giftVoucherPagerAdapter3 = this.giftVoucherPagerAdapter;
        viewPager.setAdapter(giftVoucherPagerAdapter3);
        // This must follow setAdapter because setupWithViewPager builds its tabs from the
        // adapter's page titles.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }
}
