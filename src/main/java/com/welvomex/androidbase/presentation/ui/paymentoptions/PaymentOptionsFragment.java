/*
 * Shows payment choices for an amount passed in the arguments: remittance with its discount,
 * single-payment credit card with bank installment rows in a RecyclerView, and the two
 * pay-at-the-door options. initView reads the arguments, fills the option texts from the mobile
 * site settings and asks the view model for payment options and cargo info. onPostInit then builds
 * the list adapter. The static handlers consume the results: onPaymentOptionsResult passes bank
 * installments to the adapter, and onCargoInfoResult has updatePayAtTheDoorPrices add the lowest
 * fee to the pay-at-the-door texts.
 */
package com.welvomex.androidbase.presentation.ui.paymentoptions;

import com.google.gson.Gson;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.FragmentPaymentOptionsBinding;

import app.model.CargoOption;
import app.model.PaymentServices;
import app.model.ResultStatus;

import com.google.gson.internal.Primitives;

import app.ui.SnackbarUtils;

import timber.log.Timber;

import api.response.ApiResult;
import api.response.CargoInfosResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.PaymentOptionsResponse;

import paymentoptions.CreditCardAdapter;
import paymentoptions.PaymentOptionsObserver;
import paymentoptions.PaymentOptionsViewModel;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;
import app.ui.ImageBindingAdapter;

import dagger.android.support.AndroidSupportInjection;

import navigation.NavigationHelper;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentOptionsFragment extends BaseBindingFragment<FragmentPaymentOptionsBinding> {
    /**
     * Created in onPostInit only when the binding holds a view model; onPaymentOptionsResult needs
     * it to show bank installments.
     */
    private CreditCardAdapter adapter;
    private double amount;
    private CargoInfosResponse cargoInfoResponse;
    private LinearLayoutManager layoutManager;
    /**
     * Lowest fee per pay-at-the-door kind from the first cargo group; 0.0 until found, and kept
     * when a later response has no matching option.
     */
    private double payAtTheDoorPriceLowest;
    private double payCreditAtTheDoorPriceLowest;
    /**
     * Last parsed payment options; it is stored before the adapter check, so it is kept even when
     * the adapter does not exist yet.
     */
    private PaymentOptionsResponse paymentOptionsResponse;
    private final Lazy paymentOptionsViewModel$delegate;
    public Map<Integer, View> viewCache;

    private String priceStr = "";
    private int maxInstallment;
    /**
     * Request body for requestPaymentOptions; the same map is refilled on each initView,
     * overwriting its three keys.
     */
    private HashMap<String, Object> paymentOptionsParams = new HashMap<>();

    public final PaymentOptionsViewModel getPaymentOptionsViewModel() {
        return (PaymentOptionsViewModel) this.paymentOptionsViewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_options;
    }

    @Override
    public void onPreInit() {
        // Both observers use the view as lifecycle owner, so results arrive only while it is
        // active.
        getPaymentOptionsViewModel().getResponseLiveData().observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 0));
        getPaymentOptionsViewModel().getCargoInfo().observe(getViewLifecycleOwner(), new PaymentOptionsObserver(this, 1));
    }

    @Override
    public void initView(Bundle bundle) {
        // Bound here so that onPostInit, which reads the view model back from the binding, can
        // create the adapter.
        getBinding().setViewModel(getPaymentOptionsViewModel());
        // getArguments may return null, which fails the check with NullPointerException; a missing
        // amount or maxInstallment reads as 0.0 or 0, and priceStr must be present.
        Bundle bundle2 = getArguments();
        Intrinsics.checkNotNull(bundle2);
        this.amount = bundle2.getDouble("amount");
        this.maxInstallment = bundle2.getInt("maxInstallment");
        String string = bundle2.getString("priceStr");
        Intrinsics.checkNotNull(string);
        this.priceStr = string;
        // The remittance price is computed in float from this copy: amount 250 with a 20 percent
        // discount gives 250 - 0.2 * 250 = 200.
        float f1 = (float) this.amount;
        Application.AppUtils appUtils = Application.appUtils;
        if (Application.getMobileSiteSettingsKeys() != null) {
            MobileSiteSettingsResponse mobileSiteSettingsKeys = Application.getMobileSiteSettingsKeys();
            Intrinsics.checkNotNull(mobileSiteSettingsKeys);
            PaymentServices paymentServices = mobileSiteSettingsKeys.getPaymentServices();
            getBinding().remittanceLayout.setVisibility(SnackbarUtils.toVisibility(paymentServices.isRemittanceActive()));
            getBinding().payAtTheDoorLayout.setVisibility(SnackbarUtils.toVisibility(paymentServices.isPayAtTheDoorActive()));
            // Both pay-at-the-door rows share the isPayAtTheDoorActive flag; without mobile site
            // settings the layouts keep their layout-file visibility and remittance shows the
            // undiscounted price string.
            getBinding().payAtTheDoorCreditLayout.setVisibility(SnackbarUtils.toVisibility(paymentServices.isPayAtTheDoorActive()));
            getBinding().remittanceText.setText(getString(R.string.remmitance) + " (" + ImageBindingAdapter.formatPrice(f1 - ((paymentServices.getRemittanceDiscount() / 100.0f) * f1)) + ")");
        } else {
            getBinding().remittanceText.setText(getString(R.string.remmitance) + " (" + string + ")");
        }
        getBinding().creditCardText.setText(getString(R.string.credit_cart_single_shot) + " (" + string + ")");
        // The bare price stays until cargo info arrives and updatePayAtTheDoorPrices adds the
        // lowest fee.
        getBinding().payAtTheDoorText.setText(getString(R.string.pay_at_the_door) + " (" + string + ")");
        this.paymentOptionsParams.put("Amount", Double.valueOf(this.amount));
        this.paymentOptionsParams.put("MaxInstallment", Integer.valueOf(this.maxInstallment));
        // The currency code is the same fixed value for every request, whatever the culture
        // settings are.
        this.paymentOptionsParams.put("CurrencyCode", "try");
        // If a payment options result reaches its handler before onPostInit has created the
        // adapter, the handler logs the error and those installments are not shown.
        getPaymentOptionsViewModel().requestPaymentOptions(this.paymentOptionsParams);
        // An empty culture code is sent when the culture settings or their culture are missing.
        getPaymentOptionsViewModel().fetchCargoInfo((Application.getCultureSettingsResponse() == null || Application.getCultureSettingsResponse().getCulture() == null) ? "" : Application.getCultureSettingsResponse().getCulture().getCultureCode());
    }

    @Override
    public void onPostInit() {
        // Setting the lifecycle owner lets the layout's data bindings observe LiveData exposed by
        // the view model.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        PaymentOptionsViewModel viewModel = getBinding().getViewModel();
        if (viewModel != null) {
            Context context = getContext();
            this.layoutManager = new LinearLayoutManager(context);
            RecyclerView recyclerView = getBinding().installmentsRecyclerView;
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            if (linearLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            recyclerView.setLayoutManager(linearLayoutManager);
            // Tells RecyclerView that its own size does not change with the adapter contents, so
            // data updates need no new layout pass for the list itself.
            getBinding().installmentsRecyclerView.setHasFixedSize(true);
            Context context2 = getContext();
            // getContext is null once the fragment is detached, which fails this check.
            Intrinsics.checkNotNull(context2);
            // The adapter gets the view model as well as the context, so its rows can work with
            // the same view model the layout is bound to.
            this.adapter = new CreditCardAdapter(context2, viewModel);
            RecyclerView recyclerView2 = getBinding().installmentsRecyclerView;
            CreditCardAdapter creditCardAdapter = this.adapter;
            if (creditCardAdapter != null) {
                recyclerView2.setAdapter(creditCardAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    /**
     * The view model delegate is lazy, so nothing is resolved at construction; the view model is
     * built on the first getPaymentOptionsViewModel call from the factory getViewModelFactory
     * returns then.
     */
    public PaymentOptionsFragment() {
        viewCache = new LinkedHashMap<>();
        final class PaymentOptionsViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PaymentOptionsFragment paymentOptionsFragment = PaymentOptionsFragment.this;
                return (PaymentOptionsViewModel) NavigationHelper.getViewModel(paymentOptionsFragment, paymentOptionsFragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(PaymentOptionsViewModel.class));
            }

            public PaymentOptionsViewModelProvider() {
                super(0);
            }
        }
        paymentOptionsViewModel$delegate = LazyKt.lazy(new PaymentOptionsViewModelProvider());
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Dependencies are injected here, before the view callbacks that first touch the lazy view
        // model.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Handles a payment options result; statuses other than SUCCESS are ignored. The data's string
     * form is parsed as JSON by Gson. A missing adapter raises
     * UninitializedPropertyAccessException, which the catch below logs just like a parse error.
     */
    public static void onPaymentOptionsResult(PaymentOptionsFragment paymentOptionsFragment, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(paymentOptionsFragment, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                PaymentOptionsResponse paymentOptionsResponse = (PaymentOptionsResponse) Primitives.wrap(PaymentOptionsResponse.class).cast(new Gson().fromJson(String.valueOf(apiResult.getData()), PaymentOptionsResponse.class));
                paymentOptionsFragment.paymentOptionsResponse = paymentOptionsResponse;
                Timber.i(String.valueOf(paymentOptionsResponse));
                CreditCardAdapter creditCardAdapter = paymentOptionsFragment.adapter;
                if (creditCardAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                PaymentOptionsResponse paymentOptionsResponse2 = paymentOptionsFragment.paymentOptionsResponse;
                Intrinsics.checkNotNull(paymentOptionsResponse2);
                // Only the response's bank installment list reaches the adapter.
                creditCardAdapter.updateData(paymentOptionsResponse2.getBankInstallment());
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Same flow as the payment options handler: a non-SUCCESS result is ignored, and parse errors
     * or failures in updatePayAtTheDoorPrices, such as an empty group list, are only logged.
     */
    public static void onCargoInfoResult(PaymentOptionsFragment paymentOptionsFragment, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(paymentOptionsFragment, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                CargoInfosResponse cargoInfosResponse = (CargoInfosResponse) Primitives.wrap(CargoInfosResponse.class).cast(new Gson().fromJson(String.valueOf(apiResult.getData()), CargoInfosResponse.class));
                paymentOptionsFragment.cargoInfoResponse = cargoInfosResponse;
                Timber.i(String.valueOf(cargoInfosResponse));
                paymentOptionsFragment.updatePayAtTheDoorPrices();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Requires cargoInfoResponse to be set and reads only the first cargo group. Each minimum
     * starts from the first matching option, so a fee of 0.0 counts as a price.
     */
    public final void updatePayAtTheDoorPrices() {
        CargoInfosResponse cargoInfosResponse = this.cargoInfoResponse;
        Intrinsics.checkNotNull(cargoInfosResponse);
        Iterator<CargoOption> iterator = cargoInfosResponse.getCargoGroups().get(0).getCargoOptions().iterator();
        boolean doorFound = false;
        boolean creditFound = false;
        while (iterator.hasNext()) {
            CargoOption next = iterator.next();
            // Door fees 5, 0, 3 leave 0: the first sets 5, then 0 is not above 5, and 3 is above 0
            // and is skipped.
            if (next.isPayAtTheDoor() && (!doorFound || this.payAtTheDoorPriceLowest >= next.getPayAtTheDoorPrice())) {
                this.payAtTheDoorPriceLowest = next.getPayAtTheDoorPrice();
                doorFound = true;
            }
            // Inverted form of the door check: skips options without credit at the door, and any
            // option dearer than a minimum already found.
            if (!next.isPayAtTheDoorCredit() || (creditFound && this.payCreditAtTheDoorPriceLowest < next.getPayAtTheDoorCreditPrice())) {
                continue;
            }
            this.payCreditAtTheDoorPriceLowest = next.getPayAtTheDoorCreditPrice();
            creditFound = true;
        }
        // Totals add the fee to the amount: amount 120 with lowest fee 7.5 shows 127.5 through
        // formatPrice.
        getBinding().payAtTheDoorText.setText(getString(R.string.pay_at_the_door) + " (" + ImageBindingAdapter.formatPrice(this.amount + this.payAtTheDoorPriceLowest) + ")");
        getBinding().payAtTheDoorCreditText.setText(getString(R.string.pay_at_the_door_credit) + " (" + ImageBindingAdapter.formatPrice(this.amount + this.payCreditAtTheDoorPriceLowest) + ")");
    }
}
