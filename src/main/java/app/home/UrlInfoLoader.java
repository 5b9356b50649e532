/*
 * Parses an ApiResult's data as a UrlInformationResponse with Gson, stores it on the home fragment
 * and logs it. It then navigates to the product target using the stored response's target id and
 * target type id. Any exception during parsing, storing or navigation is logged at error level,
 * and nothing further happens.
 */
package app.home;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import api.response.ApiResult;
import api.response.UrlInformationResponse;

public final class UrlInfoLoader extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public UrlInfoLoader(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        ApiResult response = (ApiResult) p1;
        // A null result throws here, outside the try, so the exception reaches the caller.
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            // Null data becomes the text "null", which Gson parses to a null response.
            Object urlInfo = new Gson().fromJson(
                    String.valueOf(response.getData()),
                    UrlInformationResponse.class);
            HomeFragment.setUrlInformationResponse(this.fragment,
                    (UrlInformationResponse) Primitives.wrap(UrlInformationResponse.class).cast(urlInfo));
            Timber.d("urlInformation: " + HomeFragment.getUrlInformationResponse(this.fragment));
            // Both ids are read back through the fragment's getter. If the stored response or its
            // URL information is null, the chain throws NullPointerException, the catch logs it,
            // and no navigation happens.
            HomeFragment.navigateToProductTarget(
                    this.fragment,
                    HomeFragment.getUrlInformationResponse(this.fragment).getUrlInformation().getTargetId(),
                    HomeFragment.getUrlInformationResponse(this.fragment).getUrlInformation().getTargetTypeId());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
