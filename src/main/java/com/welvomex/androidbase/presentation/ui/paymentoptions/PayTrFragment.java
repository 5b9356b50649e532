/*
 * Shows the payment choices for an amount passed in the arguments: remittance with its discount,
 * single-payment credit card, the two pay-at-the-door options, and a PayTr installment table in a
 * WebView. initView reads the arguments, fills the option texts from the mobile site settings,
 * starts the cargo info fetch and builds the table page from the PayTr token and merchant id. When
 * cargo info arrives, onCargoInfoResult parses it and updatePayAtTheDoorPrices adds the lowest fee
 * to the pay-at-the-door texts. The view model and the PayTr config are both resolved lazily on
 * first use.
 */
package com.welvomex.androidbase.presentation.ui.paymentoptions;

import com.google.gson.Gson;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import text.StringBuilders;

import app.databinding.FragmentPaytrBinding;

import app.model.CargoOption;
import app.model.PayTrConfig;
import app.model.PaymentServices;
import app.model.ResultStatus;

import com.google.gson.internal.Primitives;

import app.ui.SnackbarUtils;

import timber.log.Timber;

import api.response.ApiResult;
import api.response.CargoInfosResponse;
import api.response.MobileSiteSettingsResponse;

import kotlin.Lazy;

import observers.ObserverAdapter;

import paymentoptions.CargoInfoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.ImageBindingAdapter;

import dagger.android.support.AndroidSupportInjection;

import ui.base.BaseBindingFragment;

import navigation.NavigationHelper;

import kotlin.LazyKt;

public final class PayTrFragment extends BaseBindingFragment<FragmentPaytrBinding> {
    /**
     * Resolved on the first getValue through PayTrConfigSupplier and cached afterwards, so the
     * site settings are read once, and getToken and getMerchantId see the same config.
     */
    private final Lazy payTr$delegate;
    /**
     * Last parsed cargo info; onCargoInfoResult sets it just before updatePayAtTheDoorPrices reads
     * it.
     */
    private CargoInfosResponse cargoInfoResponse;
    /**
     * Lowest pay-at-the-door fee found in the first cargo group; starts at 0.0 and keeps its last
     * value when no option offers that payment.
     */
    private double payAtTheDoorPriceLowest;
    private double payCreditAtTheDoorPriceLowest;
    private final Lazy payTrViewModel$delegate;
    public Map<Integer, View> viewCache;
    private String priceStr = "";
    private double amount;

    private int maxInstallment;

    public final CargoInfoViewModel getPayTrViewModel() {
        return (CargoInfoViewModel) this.payTrViewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paytr;
    }

    @Override
    public void onPreInit() {
        // Observes with the view's lifecycle owner, so cargo results are delivered only while this
        // fragment's view exists.
        getPayTrViewModel().getCargoInfo().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 19));
    }

    @Override
    public void initView(Bundle bundle) {
        // requireArguments throws IllegalStateException without arguments, and a missing priceStr
        // fails the null check below; a missing amount or maxInstallment reads as 0.0 or 0.
        Bundle arguments = requireArguments();
        this.amount = arguments.getDouble("amount");
        this.maxInstallment = arguments.getInt("maxInstallment");
        String string = arguments.getString("priceStr");
        Intrinsics.checkNotNull(string);
        this.priceStr = string;
        // The remittance price is computed in float from this copy: amount 200 with a 10 percent
        // discount gives 200 - 0.1 * 200 = 180.
        float f1 = (float) this.amount;
        Application.AppUtils appUtils = Application.appUtils;
        if (Application.getMobileSiteSettingsKeys() != null) {
            MobileSiteSettingsResponse mobileSiteSettingsKeys = Application.getMobileSiteSettingsKeys();
            Intrinsics.checkNotNull(mobileSiteSettingsKeys);
            PaymentServices paymentServices = mobileSiteSettingsKeys.getPaymentServices();
            // Both pay-at-the-door rows follow the single isPayAtTheDoorActive flag; without
            // mobile site settings the layouts keep their layout-file visibility and remittance
            // shows the undiscounted price string.
            getBinding().remittanceLayout.setVisibility(SnackbarUtils.toVisibility(paymentServices.isRemittanceActive()));
            getBinding().payAtTheDoorLayout.setVisibility(SnackbarUtils.toVisibility(paymentServices.isPayAtTheDoorActive()));
            getBinding().payAtTheDoorCreditLayout.setVisibility(SnackbarUtils.toVisibility(paymentServices.isPayAtTheDoorActive()));
            getBinding().remittanceText.setText(getString(R.string.remmitance) + " (" + ImageBindingAdapter.formatPrice(f1 - ((paymentServices.getRemittanceDiscount() / 100.0f) * f1)) + ")");
        } else {
            getBinding().remittanceText.setText(getString(R.string.remmitance) + " (" + string + ")");
        }
        getBinding().creditCardText.setText(getString(R.string.credit_cart_single_shot) + " (" + string + ")");
        // Shows the bare price until cargo info arrives and updatePayAtTheDoorPrices adds the
        // lowest fee.
        getBinding().payAtTheDoorText.setText(getString(R.string.pay_at_the_door) + " (" + string + ")");
        getBinding().setViewModel(getPayTrViewModel());
        // An empty culture code is sent when the culture settings or their culture are missing.
        getPayTrViewModel().fetchCargoInfo((Application.getCultureSettingsResponse() == null || Application.getCultureSettingsResponse().getCulture() == null) ? "" : Application.getCultureSettingsResponse().getCulture().getCultureCode());
        // Without site settings no installment table is built; the PayTr config supplier would
        // fail its null check in that case.
        if (Application.getSiteSettings() != null) {
            // JavaScript must be enabled because the table is filled in by the PayTr script that
            // the page includes.
            getBinding().installmentWebView.getSettings().setJavaScriptEnabled(true);
            StringBuilder builder = new StringBuilder()
                    .append("<!DOCTYPE html>\n<html>\n<head>\n<style>\n\n#paytr_taksit_tablosu {\n    clear: both;\n    font-size: 12px;\n    max-width: 1200px;\n    text-align: center;\n    font-family: Arial,sans-serif\n}\n\n#paytr_taksit_tablosu::before {\n    display: table;\n    content: \" \"\n}\n\n#paytr_taksit_tablosu::after {\n    content: \"\";\n    clear: both;\n    display: table\n}\n\n.taksit-tablosu-wrapper {\n    margin: 5px;\n    width: 280px;\n    padding: 12px;\n    cursor: default;\n    text-align: center;\n    display: inline-block;\n    border: 1px solid #e1e1e1\n}\n\n.taksit-logo img {\n    max-height: 28px;\n    padding-bottom: 10px\n}\n\n.taksit-tutari-text {\n    float: left;\n    width: 126px;\n    color: #a2a2a2;\n    margin-bottom: 5px\n}\n\n.taksit-tutar-wrapper {\n    display: inline-block;\n    background-color: #f7f7f7\n}\n\n.taksit-tutar-wrapper:hover {\n    background-color: #e8e8e8\n}\n\n.taksit-tutari {\n    float: left;\n    width: 126px;\n    padding: 6px 0;\n    color: #474747;\n    border: 2px solid #fff\n}\n\n.taksit-tutari-bold {\n    font-weight: bold\n}\n\n@media all and (max-width: 600px) {\n    .taksit-tablosu-wrapper {\n        margin:5px 0\n    }\n}\n\n</style>\n</head>\n<body>\n<div id=\"paytr_taksit_tablosu\"></div>\n<script src=\"https://www.paytr.com/odeme/taksit-tablosu/v2?token=")
                    .append(((PayTrConfig) payTr$delegate.getValue()).getToken()).append("&resp=1&merchant_id=")
                    .append(((PayTrConfig) payTr$delegate.getValue()).getMerchantId()).append("&amount=");
            // The amount goes into the script URL as a whole number: 149.5 becomes 150 and 149.4
            // becomes 149, while NaN is rejected rather than sent.
            double amount = this.amount;
            if (Double.isNaN(amount)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // The amount is rounded to the nearest int, clamped to the int range.
            String html = StringBuilders.appendAndBuild(builder.append(amount > 2.147483647E09 ? Integer.MAX_VALUE
                    : amount < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(amount)).append("&taksit="),
                    maxInstallment, "&tumu=1\"></script>\n\n\n</body>\n</html>\n");
            // The page is passed as data with a null base URL, so the script loads from its
            // absolute https address.
            getBinding().installmentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /**
     * Both delegates are lazy, so construction resolves nothing. The view model is built on the
     * first getPayTrViewModel call from the factory that getViewModelFactory returns at that
     * moment, and the PayTr config is read on first use in initView.
     */
    public PayTrFragment() {
        viewCache = new LinkedHashMap<>();
        final class PayTrViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PayTrFragment payTrFragment = PayTrFragment.this;
                return (CargoInfoViewModel) NavigationHelper.getViewModel(payTrFragment, payTrFragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(CargoInfoViewModel.class));
            }

            public PayTrViewModelProvider() {
                super(0);
            }
        }
        payTrViewModel$delegate = LazyKt.lazy(new PayTrViewModelProvider());
        payTr$delegate = LazyKt.lazy(PayTrConfigSupplier.INSTANCE);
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
     * Handles a cargo info result for the given fragment; any status other than SUCCESS is
     * ignored, leaving the bare-price texts. Parse errors and failures inside
     * updatePayAtTheDoorPrices, such as an empty group list, are caught and only logged, although
     * cargoInfoResponse may already be replaced by then.
     */
    public static void onCargoInfoResult(PayTrFragment payTrFragment, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(payTrFragment, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                // The data is turned into a string and parsed by Gson, so its string form must be
                // JSON; wrapping a non-primitive class returns it unchanged, so the cast only
                // checks the parsed type.
                CargoInfosResponse cargoInfosResponse = (CargoInfosResponse) Primitives.wrap(CargoInfosResponse.class).cast(new Gson().fromJson(String.valueOf(apiResult.getData()), CargoInfosResponse.class));
                payTrFragment.cargoInfoResponse = cargoInfosResponse;
                Timber.i(String.valueOf(cargoInfosResponse));
                payTrFragment.updatePayAtTheDoorPrices();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Reads only the first cargo group, so an empty group list throws; the found flags make each
     * minimum start from the first matching option rather than from the field's previous value.
     */
    public final void updatePayAtTheDoorPrices() {
        CargoInfosResponse cargoInfosResponse = this.cargoInfoResponse;
        Intrinsics.checkNotNull(cargoInfosResponse);
        Iterator<CargoOption> iterator = cargoInfosResponse.getCargoGroups().get(0).getCargoOptions().iterator();
        boolean doorFound = false;
        boolean creditFound = false;
        while (iterator.hasNext()) {
            CargoOption next = iterator.next();
            // Takes the first price or one that is not above the current minimum, so a fee of 0.0
            // counts as a price. For example, prices 12, 9, 15 leave 9.
            if (next.isPayAtTheDoor() && (!doorFound || this.payAtTheDoorPriceLowest >= next.getPayAtTheDoorPrice())) {
                this.payAtTheDoorPriceLowest = next.getPayAtTheDoorPrice();
                doorFound = true;
            }
            // Mirror of the door check, inverted to skip: an option is passed over unless it
            // offers credit at the door and is either the first such option or no dearer than the
            // current minimum; an equal fee simply rewrites the same value.
            if (!next.isPayAtTheDoorCredit() || (creditFound && this.payCreditAtTheDoorPriceLowest < next.getPayAtTheDoorCreditPrice())) {
                continue;
            }
            this.payCreditAtTheDoorPriceLowest = next.getPayAtTheDoorCreditPrice();
            creditFound = true;
        }
        // Totals add the fee to the amount: amount 150 with lowest fee 9 shows 159 through
        // formatPrice; when no option matched, the old minimum (0.0 at first) is added.
        getBinding().payAtTheDoorText.setText(getString(R.string.pay_at_the_door) + " (" + ImageBindingAdapter.formatPrice(this.amount + this.payAtTheDoorPriceLowest) + ")");
        getBinding().payAtTheDoorCreditText.setText(getString(R.string.pay_at_the_door_credit) + " (" + ImageBindingAdapter.formatPrice(this.amount + this.payCreditAtTheDoorPriceLowest) + ")");
    }
}
