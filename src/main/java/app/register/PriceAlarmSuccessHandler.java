package app.register;

import a9.p;

import api.response.PriceAlarmListResponse;

import com.welvomex.androidbase.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for the price alarm list: parses the response's string form into
 * PriceAlarmListResponse and stores it on Application.
 */
public final class PriceAlarmSuccessHandler extends Lambda implements Function1 {
    public static final PriceAlarmSuccessHandler INSTANCE = new PriceAlarmSuccessHandler();

    public PriceAlarmSuccessHandler() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        final p response = (p) obj;
        Application.setPriceAlarmListResponse(new a9.j_2().d(response.toString(), PriceAlarmListResponse.class).get());
        return Unit.INSTANCE;
    }
}
