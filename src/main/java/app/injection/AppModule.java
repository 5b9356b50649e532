package app.injection;

import com.google.gson.Gson;

/**
 * The module the app's providers belong to; it holds no state. Gson has no provider class of its
 * own, so the module gives it.
 */
public final class AppModule {
    public Gson provideGson() {
        return new Gson();
    }
}
