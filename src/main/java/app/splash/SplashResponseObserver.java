/*
 * Observes API results for the splash screen and sends each one to the fragment step chosen by the
 * action code. For code 0, a successful culture-settings result is parsed with Gson and stored on
 * Application. After that the stored region is applied and the site-settings load starts, so the
 * site-settings step follows only a successful culture-settings step. Codes 1 and 2 and the
 * default pass the raw result to the fragment's site-settings, version-check and balance handlers.
 */
package app.splash;

import com.google.gson.Gson;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import api.response.ApiResult;
import api.response.CultureSettingsResponse;

import app.model.ResultStatus;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.presentation.ui.splash.SplashFragment;

import timber.log.Timber;

import com.google.gson.internal.Primitives;

public final class SplashResponseObserver implements Observer {
    public final int action;
    public final SplashFragment fragment;

    @Override
    public final void onChanged(Object response) {
        switch (action) {
            case 0:
                {
                    SplashFragment fragment = this.fragment;
                    ApiResult apiResponse = (ApiResult) response;
                    int none = SplashFragment.NONE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null result or any status other than SUCCESS is ignored, and nothing
                    // further is loaded.
                    if (apiResponse != null && apiResponse.getStatus() == ResultStatus.SUCCESS) {
                        try {
                            Application.AppUtils companion = Application.AppUtils;
                            // The data is turned into text and parsed again; null data becomes the
                            // string "null".
                            String json = String.valueOf(apiResponse.getData());
                            // Parsing "null" gives null, so the not-null check below throws, the
                            // catch logs it and the steps below are skipped.
                            Object parsed = (new Gson()).fromJson(json, CultureSettingsResponse.class);
                            // For a non-primitive class wrap returns the class itself, so this is
                            // a checked cast to CultureSettingsResponse.
                            Object settings = Primitives.wrap(CultureSettingsResponse.class).cast(parsed);
                            Intrinsics.checkNotNullExpressionValue(settings, "Gson().fromJson(apiRespo…ingsResponse::class.java)");
                            // The settings must be stored before applyStoredRegion and the logging
                            // below, which read them back through Application.
                            Application.setCultureSettingsResponse((CultureSettingsResponse) settings);
                            if (Intrinsics.areEqual("brandalpha", "brandbeta") != false) {
                                CultureSettingsResponse cultureSettingsResponse = Application.getCultureSettingsResponse();
                                Intrinsics.checkNotNull(cultureSettingsResponse);
                                cultureSettingsResponse.getCultureSettings().setId("0");
                            }

                            Timber.d("cultureSettingsResponse: " + Application.getCultureSettingsResponse());
                            fragment.applyStoredRegion();
                            // Not reached if any earlier step throws.
                            fragment.getSplashViewModel().loadSiteSettings();
                        } catch (Exception e) {
                            // Only the message is logged. The fragment gets no signal of the
                            // failure.
                            Timber.e(e.getLocalizedMessage());
                        }

                    }

                    return;
                }
            case 1:
                SplashFragment.onSiteSettingsResponse(this.fragment, (ApiResult) response);
                return;
            case 2:
                SplashFragment.onVersionCheckResponse(this.fragment, (ApiResult) response);
                return;

            // Any code other than 0, 1 or 2 is treated as a balance response.
            default:

                SplashFragment.onBalanceResponse(this.fragment, (ApiResult) response);
                return;
        }

    }

    /**
     * The action code is fixed at construction.
     */
    public SplashResponseObserver(SplashFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
