/*
 * Supplies an ApiRepository for injection by wrapping the ApiCallInterface that its provider
 * returns; each get call constructs a new repository around that interface.
 */
package app.injection;

import com.welvomex.androidbase.data.api.ApiCallInterface;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import data.ApiRepository;

public final class ApiRepositoryFactory implements Provider {
    private final Provider<ApiCallInterface> apiCallInterfaceProvider;
    private final AppModule module;

    @Override
    public Object get() {
        AppModule appModule = this.module;
        ApiCallInterface apiCallInterface = this.apiCallInterfaceProvider.get();
        Objects.requireNonNull(appModule);
        // A null interface from the provider is rejected here, before the repository is built
        // around it.
        Intrinsics.checkNotNullParameter(apiCallInterface, "apiCallInterface");
        ApiRepository apiRepository = new ApiRepository(apiCallInterface);
        return apiRepository;
    }

    public ApiRepositoryFactory(AppModule appModule, Provider<ApiCallInterface> provider) {
        this.module = appModule;
        this.apiCallInterfaceProvider = provider;
    }
}
