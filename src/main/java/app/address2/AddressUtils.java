/*
 * Static helpers for the address screens: one wraps a status, response, throwable and message into
 * an ApiResult on a LiveData, the other reads the neighborhood-active flag from site settings.
 */
package app.address2;

import androidx.lifecycle.MutableLiveData;

import api.response.ApiResult;
import api.response.UserSession;

import com.google.gson.JsonElement;
import app.model.ResultStatus;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddressUtils {
    public static void postResult(ResultStatus resultStatus, JsonElement apiResponse, Throwable throwable, DefaultConstructorMarker apiMessage, MutableLiveData liveAttach) {
        // MutableLiveData.setValue must run on the main thread.
        liveAttach.setValue(new ApiResult(resultStatus, apiResponse, throwable, apiMessage));
    }

    public static boolean isUserEligible() {
        UserSession settings = Application.getSiteSettings();
        // Site settings must already be loaded, or checkNotNull throws before the flag is read.
        Intrinsics.checkNotNull(settings);
        return settings.getSettings().getAddressSettings().getNeighborhoodActive();
    }
}
