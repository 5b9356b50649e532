/*
 * Builds the Retrofit-backed implementation of ApiCallInterface for dependency injection. get
 * takes a Retrofit from the injected provider and asks it to create the interface, so each call
 * makes a new proxy.
 */
package app.injection;

import com.welvomex.androidbase.data.api.ApiCallInterface;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiCallInterfaceFactory implements Provider {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        AppModule appModule = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // The module is only null-checked and nothing on it is used, so a null module fails here
        // before any proxy is created.
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ApiCallInterface.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create<ApiCallI…allInterface::class.java)");
        ApiCallInterface apiCallInterface = (ApiCallInterface) create;
        return apiCallInterface;
    }

    public ApiCallInterfaceFactory(AppModule appModule, Provider<Retrofit> provider) {
        this.module = appModule;
        this.retrofitProvider = provider;
    }
}
