/*
 * Success callback for LoginViewModel.fetchPriceAlarms. It turns the JSON element back into text,
 * parses it with Gson as a PriceAlarmListResponse, and stores that response's products in
 * Application instead of posting them to a LiveData. invoke(Object) casts to JsonElement and
 * returns Unit.
 */
package app.login;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welvomex.androidbase.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import api.response.PriceAlarmListResponse;

public final class PriceAlarmSuccessHandler extends Lambda implements Function1 {
    public static final PriceAlarmSuccessHandler INSTANCE = new PriceAlarmSuccessHandler();

    public PriceAlarmSuccessHandler() {
        super(1);
    }

    public final void invoke(JsonElement it) {
        Application.setPriceAlarmListResponse(
                new Gson()
                        .fromJson(it.toString(), PriceAlarmListResponse.class)
                        .getProducts()
        );
    }

    @Override
    public Object invoke(Object p1) {
        invoke((JsonElement) p1);
        return Unit.INSTANCE;
    }
}
