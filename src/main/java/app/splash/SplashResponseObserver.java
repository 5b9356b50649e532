package app.splash;

import app.JsonConverter;

import androidx.lifecycle.Observer;

import runtime.Equality;

import api.response.ApiResult;
import api.response.CultureSettingsResponse;

import app.model.ResultStatus;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.presentation.ui.splash.SplashFragment;

import logging.Logger;

import types.ClassHelper;

public final class SplashResponseObserver implements Observer {
    public final int action;
    public final SplashFragment fragment;

    @Override
    public final void onChanged(Object response) {
        // 0 handles culture settings here; 1 and 2 go to the site-settings and version-check
        // handlers, and every other code to the balance handler.
        switch (action) {
            case 0:
                {
                    SplashFragment fragment = this.fragment;
                    ApiResult apiResponse = (ApiResult) response;
                    int none = SplashFragment.NONE;
                    Equality.checkParameterNotNull(fragment, "this$0");
                    // Only a non-null SUCCESS result is processed; null or any other status is
                    // dropped with no callback and no log.
                    if (apiResponse != null && apiResponse.getStatus() == ResultStatus.SUCCESS) {
                        try {
                            Application.Companion companion = Application.Companion;
                            // The data is turned into text and parsed again; null data becomes the
                            // text "null", and a null parse result fails the check below and ends
                            // in the catch.
                            String json = String.valueOf(apiResponse.getData());
                            Object parsed = (new JsonConverter()).fromJson(json, CultureSettingsResponse.class);
                            Object settings = ClassHelper.wrap(CultureSettingsResponse.class).cast(parsed);
                            Equality.checkExpressionNotNull(settings, "Gson().fromJson(apiRespo…ingsResponse::class.java)");
                            Application.setCultureSettingsResponse((CultureSettingsResponse) settings);
                            if (Equality.areEqual("brandalpha", "brandbeta") != false) {
                                CultureSettingsResponse cultureSettingsResponse = Application.getCultureSettingsResponse();
                                Equality.checkNotNull(cultureSettingsResponse);
                                cultureSettingsResponse.getCultureSettings().setId("0");
                            }

                            Logger.INSTANCE.debug("cultureSettingsResponse: " + Application.getCultureSettingsResponse());
                            // Region and site settings are only started after the culture settings
                            // are stored; any exception earlier skips both calls.
                            fragment.applyStoredRegion();
                            fragment.getViewModel().loadSiteSettings();
                        } catch (Exception e) {
                            // Failures are only logged, so nothing further is triggered from this
                            // response.
                            Logger.INSTANCE.error(e.getLocalizedMessage());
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

            default:

                SplashFragment.onBalanceResponse(this.fragment, (ApiResult) response);
                return;
        }

    }

    public SplashResponseObserver(SplashFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
