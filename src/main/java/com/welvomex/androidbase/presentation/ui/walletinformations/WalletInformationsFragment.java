/*
 * Shows the wallet's first balance amount and its history list, switching between a filled panel
 * and an empty panel. The view model is built lazily through ViewModelInitializer the first time
 * the delegate is read, using the base class's factory. onPreInit observes the balance response on
 * the view's lifecycle, and onPostInit asks the view model to fetch. Each response rebuilds the
 * history adapter and sets the panels' visibility.
 */
package com.welvomex.androidbase.presentation.ui.walletinformations;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import navigation.NavigationHelper;

import api.response.GetBalanceListResponse;
import api.response.History;
import api.response.Balance;

import dagger.android.support.AndroidSupportInjection;

import app.databinding.FragmentWalletInformationsBinding;

import walletinformations.BalanceHistoryAdapter;
import walletinformations.WalletInformationsViewModel;

import app.ui.SnackbarUtils;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class WalletInformationsFragment extends BaseBindingFragment<FragmentWalletInformationsBinding> {
    /**
     * On the first getValue, ViewModelInitializer.invoke runs, and later reads return that same
     * instance.
     */
    private final Lazy walletInformationsViewModel$delegate;
    private BalanceHistoryAdapter adapter;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_wallet_informations;
    }


    @Override
    public void onPreInit() {
        // The raw Lazy returns Object, so the cast is needed.
        WalletInformationsViewModel viewModel = (WalletInformationsViewModel) walletInformationsViewModel$delegate.getValue();
        // The observer is owned by the view's lifecycle, not the fragment's.
        viewModel.getBalanceInfo().observe(getViewLifecycleOwner(), r -> {
            GetBalanceListResponse balance = r;


            if (balance.getBalanceList().isEmpty() || balance.getHistory().isEmpty()) {
                LinearLayout llEmptyBalanceInformation = getBinding().llEmptyBalanceInformation;
                SnackbarUtils.show(llEmptyBalanceInformation);
                LinearLayout llBalanceInformation = getBinding().llBalanceInformation;
                SnackbarUtils.hide(llBalanceInformation);
            } else {
                LinearLayout llEmptyBalanceInformation = getBinding().llEmptyBalanceInformation;
                SnackbarUtils.hide(llEmptyBalanceInformation);
                LinearLayout llBalanceInformation = getBinding().llBalanceInformation;
                SnackbarUtils.show(llBalanceInformation);
            }

            ArrayList<Balance> balance2 = balance.getBalanceList();
            if (!balance2.isEmpty()) {
                // Only the first balance entry's amount string is shown. An empty list leaves the
                // text unchanged.
                getBinding().tvBalance.setText(balance2.get(0).getAmountStr());
            }
            ArrayList<History> history = balance.getHistory();
            // A new layout manager and adapter are set on every emission, replacing the previous
            // adapter with one for the latest history.
            getBinding().rvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
            adapter = new BalanceHistoryAdapter(history);
            getBinding().rvHistory.setAdapter(adapter);
        });
    }

    @Override
    public void onPostInit() {
        WalletInformationsViewModel viewModel = (WalletInformationsViewModel) walletInformationsViewModel$delegate.getValue();
        viewModel.fetch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewLifecycleOwner in onPreInit needs a view, which exists only after onCreate. So
        // injection here comes before the lazy view model is first read.
        AndroidSupportInjection.inject(this);
    }

    final class ViewModelInitializer extends Lambda<WalletInformationsViewModel> implements Function0<WalletInformationsViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final WalletInformationsViewModel invoke() {
            // The view model is resolved through NavigationHelper, with this fragment, the base
            // class's factory and the Kotlin class of WalletInformationsViewModel.
            return (WalletInformationsViewModel) NavigationHelper.getViewModel(WalletInformationsFragment.this, getViewModelFactory(), Reflection.getOrCreateKotlinClass(WalletInformationsViewModel.class));
        }
    }

    /**
     * Left empty because setup happens in onPreInit and onPostInit.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }

    public WalletInformationsFragment() {
        super();
        // Only the delegate is created here. The view model itself is not built until first read.
        this.walletInformationsViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }
}
