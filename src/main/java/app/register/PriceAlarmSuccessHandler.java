/*
 * Success callback for the price alarm request. It maps the JSON response to a
 * PriceAlarmListResponse and stores that response's product list on Application.
 */
package app.register;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import api.response.PriceAlarmListResponse;

import com.welvomex.androidbase.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceAlarmSuccessHandler extends Lambda implements Function1 {
    public static final PriceAlarmSuccessHandler INSTANCE = new PriceAlarmSuccessHandler();

    public PriceAlarmSuccessHandler() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        final JsonElement response = (JsonElement) obj;
        // The element is turned back into a string and parsed by a new Gson. A body Gson cannot
        // map throws here.
        Application.setPriceAlarmListResponse(new Gson().fromJson(response.toString(), PriceAlarmListResponse.class).getProducts());
        return Unit.INSTANCE;
    }
}
