/*
 * Adds an Accept header asking for JSON to each request before passing it down the chain; OkHttp's
 * header() replaces any Accept value already set.
 */
package app.injection;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The last interceptor: asks every endpoint for JSON.
 */
public final class DefaultInterceptor implements Interceptor {
    /**
     * One shared instance; the private constructor prevents others.
     */
    public static final DefaultInterceptor INSTANCE = new DefaultInterceptor();

    private DefaultInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
