/*
 * Builds the Retrofit instance that API interfaces are created from. It pairs the injected Gson
 * for JSON conversion with the injected OkHttp client, so every call goes through that client's
 * interceptors and timeouts.
 */
package app.injection;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Provider {
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final AppModule module;

    @Override
    public Object get() {
        AppModule appModule = this.module;
        Gson jsonConverter = this.gsonProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(jsonConverter, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The shop.baseUrl system property overrides the base URL, and a fixed default is used
        // otherwise; Retrofit throws from baseUrl if the value is not a valid HTTP URL or its path
        // does not end in a slash.
        builder.baseUrl(System.getProperty("shop.baseUrl", "https://www.store.example/"));
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create(jsonConverter));
        Retrofit build = builder.build();
        return build;
    }

    public RetrofitFactory(AppModule appModule, Provider<Gson> provider, Provider<OkHttpClient> provider2) {
        this.module = appModule;
        this.gsonProvider = provider;
        this.okHttpClientProvider = provider2;
    }
}
