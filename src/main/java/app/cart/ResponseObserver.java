/*
 * A shared LiveData observer whose behaviour is chosen by kind. The cart instance, kind 0, only
 * logs, and any other kind reads an ApiResult holding culture settings. On a SUCCESS result the
 * data is turned into a string, parsed with Gson into a CultureSettingsResponse and stored on
 * Application. Parse errors are logged and dropped, and null or non-SUCCESS results are ignored.
 */
package app.cart;

import androidx.lifecycle.Observer;

import api.response.ApiResult;
import api.response.CultureSettingsResponse;

import com.google.gson.Gson;
import timber.log.Timber;
import app.model.ResultStatus;
import com.google.gson.internal.Primitives;

import com.welvomex.androidbase.Application;

public final class ResponseObserver implements Observer {
    /**
     * Shared instances: kind 0 takes the log-only branch and kind 1 takes the culture settings
     * branch.
     */
    public static final ResponseObserver cartInstance = new ResponseObserver(0);
    public static final ResponseObserver splashInstance = new ResponseObserver(1);
    public final int kind;

    public ResponseObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Timber.d("productListResponse");
                return;
            default:
                ApiResult result = (ApiResult) obj;
                if (result != null && result.getStatus() == ResultStatus.SUCCESS) {
                    try {
                        // The data is turned into text with String.valueOf, so its string form
                        // must be JSON for the parse to succeed.
                        String apiData = String.valueOf(result.getData());
                        Object fromJson = new Gson().fromJson(apiData, CultureSettingsResponse.class);
                        if (fromJson != null) {
                            // Primitives.wrap returns a class that is not primitive unchanged, so
                            // this is a checked cast to CultureSettingsResponse.
                            Application.setCultureSettingsCookieResponse((CultureSettingsResponse) Primitives.wrap(CultureSettingsResponse.class).cast(fromJson));
                        }
                        // This logs whatever is stored now, which is the earlier value when the
                        // parse gave null.
                        Timber.d("cultureSettingsCookieResponse: " + Application.getCultureSettingsCookieResponse());
                        return;
                    } catch(Exception e) {
                        Timber.e(e.getLocalizedMessage());
                        return;
                    }
                }
        }
    }
}
