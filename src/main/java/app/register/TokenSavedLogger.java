/*
 * Success callback for saving the registration token. It casts the result to JsonElement and logs
 * it at debug level after a fixed message; nothing else is done with the response.
 */
package app.register;

import timber.log.Timber;
import com.google.gson.JsonElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenSavedLogger extends Lambda implements Function1 {
    public static final TokenSavedLogger INSTANCE = new TokenSavedLogger();

    @Override
    public Object invoke(Object obj) {
        JsonElement apiResponse = (JsonElement) obj;
        Timber.d("Token saved to the database: " + apiResponse);
        return Unit.INSTANCE;
    }

    public TokenSavedLogger() {
        super(1);
    }
}
