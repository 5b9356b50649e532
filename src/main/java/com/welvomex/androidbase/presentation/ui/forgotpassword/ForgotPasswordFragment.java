/*
 * Handles the password reset screen: it binds ForgotPasswordViewModel to the layout, sets a click
 * listener on the send button, and reports the reset outcome. The view model is created lazily and
 * supplies a response LiveData that is observed in onPreInit. The static onResetPasswordResponse
 * parses that response with Gson and shows either the server's error text or a confirmation in a
 * snackbar. The email field hint depends on the site settings held by Application.
 */
package com.welvomex.androidbase.presentation.ui.forgotpassword;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.Primitives;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentForgotPasswordBinding;

import app.ui.SnackbarUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import listeners.ButtonClickListener;

import app.model.ResultStatus;

import navigation.NavigationHelper;

import observers.ObserverAdapter;

import password.ForgotPasswordViewModel;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.UserSession;

public final class ForgotPasswordFragment extends BaseBindingFragment<FragmentForgotPasswordBinding> {
    public static final int defaultFlag = 0;
    /**
     * The last parsed reset response, overwritten on each successful result.
     */
    private BaseResponse baseResponse;
    /**
     * Built on the first call to getForgotPasswordViewModel and reused after that.
     */
    private final Lazy forgotPasswordViewModelDelegate;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ForgotPasswordFragment() {
        // Resolves the view model lazily through the fragment's factory
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseBindingFragment<?> fragment = ForgotPasswordFragment.this;
                return (ForgotPasswordViewModel) NavigationHelper.getViewModel(fragment, fragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class));
            }
        }
        forgotPasswordViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injects this fragment's dependencies right after super.onCreate, before any view
        // callback.
        dagger.android.support.AndroidSupportInjection.inject(this);
    }

    @Override
    public void onPreInit() {
        // Observed with the view lifecycle owner, so results stop being delivered once the view is
        // destroyed.
        getForgotPasswordViewModel().getForgotPasswordResponse().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 14));
    }

    @Override
    public void onPostInit() {
        // Ties the layout's LiveData bindings to the view lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View view = getView();
        if (view != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            // Uses LENGTH_LONG for messages posted through the view model.
            SnackbarUtils.setupSnackbar(view, owner, getForgotPasswordViewModel().getSnackbarText(), Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void initView(Bundle bundle) {
        getBinding().setViewModel(getForgotPasswordViewModel());
        getBinding().btnSend.setOnClickListener(new ButtonClickListener(this, 9));
        Application.AppUtils companion = Application.appUtils;
        // Site settings may be absent. In that case, and also when login settings are disabled,
        // the hint keeps its layout default.
        if (Application.getSiteSettings() != null) {
            UserSession siteSettings = Application.getSiteSettings();
            Intrinsics.checkNotNull(siteSettings);
            if (siteSettings.getLoginSettings().isEnabled()) {
                // Replaces the hint only when the login setting is enabled.
                getBinding().etEmail.setHint(getString(R.string.email_or_password));
            }
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    public final ForgotPasswordViewModel getForgotPasswordViewModel() {
        return (ForgotPasswordViewModel) this.forgotPasswordViewModelDelegate.getValue();
    }

    /**
     * Acts only on SUCCESS. The payload is parsed as a BaseResponse and stored, then its isError
     * flag decides between the server's error message and the local confirmation string.
     */
    public static void onResetPasswordResponse(ForgotPasswordFragment forgotPasswordFragment, ApiResult apiResult) {
        // A null result throws a NullPointerException before the status check.
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                Object json = new Gson().fromJson(String.valueOf(apiResult.getData()), BaseResponse.class);
                BaseResponse baseResponse = forgotPasswordFragment.baseResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(json);
                Timber.d(String.valueOf(baseResponse));
                BaseResponse baseResponse2 = forgotPasswordFragment.baseResponse;
                Intrinsics.checkNotNull(baseResponse2);
                // Both the flag and the message are read from the stored field before branching.
                boolean isError = baseResponse2.isError();
                BaseResponse baseResponse3 = forgotPasswordFragment.baseResponse;
                Intrinsics.checkNotNull(baseResponse3);
                String errorMessage = baseResponse3.getErrorMessage();
                if (isError) {
                    View view = forgotPasswordFragment.getView();
                    if (view != null) {
                        // If the view is already gone, no message is shown and the result is
                        // dropped.
                        SnackbarUtils.showSnackbar(view, errorMessage, 0);
                        return;
                    }
                    return;
                }
                View view2 = forgotPasswordFragment.getView();
                if (view2 != null) {
                    // On success the confirmation text comes from resources rather than the
                    // server.
                    String message = forgotPasswordFragment.getString(R.string.necessary_information_sent_to_mail);
                    SnackbarUtils.showSnackbar(view2, message, 0);
                }
            } catch (Exception Lazy) {
                Timber.e(Lazy.getLocalizedMessage());
            }
        }
    }
}
