/*
 * Parses a JSON response as EvmeRiaListResponse with Gson and stores its result list on
 * Application, then returns Unit. One stateless INSTANCE is shared. Parse errors are not caught
 * here, so they reach whoever invokes the handler.
 */
package app.cart;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvomex.androidbase.Application;

import java.util.List;

import api.response.EvmeRiaListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseProductHandler extends Lambda implements Function1 {
    public static final ParseProductHandler INSTANCE = new ParseProductHandler();

    public ParseProductHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        JsonObject apiResponse = (JsonObject) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        Application.AppUtils appUtils = Application.appUtils;
        Gson gson = new Gson();
        String json = apiResponse.toString();
        // The JsonObject is turned back into a string so that Gson can map it onto the response
        // class.
        Object data = gson.fromJson(json, EvmeRiaListResponse.class);
        List list = ((EvmeRiaListResponse) data).getResult();
        Application.setEvmeRiaListResponse(list);
        return Unit.INSTANCE;
    }
}
