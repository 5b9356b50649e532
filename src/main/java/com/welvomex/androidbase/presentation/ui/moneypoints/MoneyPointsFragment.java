/*
 * Shows the user's money points and lets them request a gift code. initView binds the view model
 * and click handler and starts loadMoneyPoints. onPreInit observes the gift code result, and on
 * SUCCESS it parses the JSON into a MoneyPointsResponse and hands that to the data binding.
 * onActivityCreated wires the view model's messages to a long Snackbar and sets the binding's
 * lifecycle owner. Pressing the create button dismisses any open Snackbar and asks the view model
 * to create a gift code.
 */
package com.welvomex.androidbase.presentation.ui.moneypoints;

import com.google.android.material.snackbar.Snackbar;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import api.response.ApiResult;
import api.response.MoneyPointsResponse;

import ui.base.BaseBindingFragment;

import com.welvomex.androidbase.avvacom.R;

import app.ui.SnackbarUtils;

import app.databinding.FragmentMoneyPointsBinding;

import dagger.android.support.AndroidSupportInjection;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import app.model.ResultStatus;

import points.MoneyPointsViewModel;

import com.google.gson.internal.Primitives;

public final class MoneyPointsFragment extends BaseBindingFragment<FragmentMoneyPointsBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the last successfully parsed gift code result, and is left unchanged when a later
     * result fails to parse.
     */
    private MoneyPointsResponse response;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final Lazy moneyPointsViewModel$delegate = LazyKt.lazy(new MoneyPointsViewModelSupplier());

    /**
     * Statuses other than SUCCESS are ignored, and a parse or cast failure is only logged, so the
     * binding keeps its previous value.
     */
    public static void onGiftCodeLoaded(MoneyPointsFragment fragment, ApiResult result) {
        if (result.getStatus() == ResultStatus.SUCCESS) {
            try {
                Object obj = new Gson().fromJson(String.valueOf(result.getData()), MoneyPointsResponse.class);
                fragment.response = (MoneyPointsResponse) Primitives.wrap(MoneyPointsResponse.class).cast(obj);
                // Hands the response to the layout through the binding's generated variable id
                // rather than through a typed setter.
                fragment.getBinding().setVariable(45, fragment.response);
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("onActivityCreated");
        View view = getView();
        // The Snackbar is wired only when the fragment has a view, but the binding's lifecycle
        // owner is set either way.
        if (view != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            SnackbarUtils.setupSnackbar(view, owner, getMoneyPointsViewModel().getMessages(), Snackbar.LENGTH_LONG);
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not observe their
        // values or refresh.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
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
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_money_points;
    }

    @Override
    public void onPreInit() {
        getMoneyPointsViewModel().getGiftCode().observe(getViewLifecycleOwner(), result -> onGiftCodeLoaded(this, result));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().setViewModel(getMoneyPointsViewModel());
        getBinding().setClickHandler(new CreateGiftCodeClickHandler());
        getMoneyPointsViewModel().loadMoneyPoints();
    }

    public final MoneyPointsViewModel getMoneyPointsViewModel() {
        return (MoneyPointsViewModel) this.moneyPointsViewModel$delegate.getValue();
    }

    public final class CreateGiftCodeClickHandler {
        public CreateGiftCodeClickHandler() {
        }

        public final void onClick(View view) {
            // Only the create-gift-code button acts, and any other id returns without effect.
            switch (view.getId()) {
                case R.id.btn_create_gift_code:
                    // Any Snackbar still showing is dismissed first, so an older message does not
                    // stay up while the new request runs.
                    SnackbarUtils.dismiss(MoneyPointsFragment.this);
                    MoneyPointsFragment fragment = MoneyPointsFragment.this;
                    int defaultIndex = MoneyPointsFragment.DEFAULT_INDEX;
                    fragment.getMoneyPointsViewModel().createGiftCode();
                    return;
                default:
                    return;
            }
        }
    }

    private final class MoneyPointsViewModelSupplier extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            BaseBindingFragment<?> moneyPointsFragment = MoneyPointsFragment.this;
            // Scoped to this fragment through ViewModelProviders and created with the base
            // fragment's view model factory.
            return ViewModelProviders.of(moneyPointsFragment, moneyPointsFragment.getViewModelFactory()).get(MoneyPointsViewModel.class);
        }

        private MoneyPointsViewModelSupplier() {
            super(0);
        }
    }
}
