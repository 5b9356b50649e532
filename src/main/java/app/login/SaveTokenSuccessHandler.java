/*
 * Success callback for LoginViewModel.saveRegistrationToken: only logs the response at debug level
 * via Timber, with string concatenation calling the element's toString; invoke(Object) casts to
 * JsonElement and returns Unit.
 */
package app.login;

import timber.log.Timber;
import com.google.gson.JsonElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveTokenSuccessHandler extends Lambda implements Function1 {
    public static final SaveTokenSuccessHandler INSTANCE = new SaveTokenSuccessHandler();

    public SaveTokenSuccessHandler() {
        super(1);
    }

    public final void invoke(JsonElement it) {
        Timber.d("Token saved to the database: " + it);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((JsonElement) p1);
        return Unit.INSTANCE;
    }
}
