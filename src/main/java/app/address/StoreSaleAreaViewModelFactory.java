/*
 * Creates a new StoreSaleAreaViewModel on every get() call, asking the use case provider at that
 * time.
 */
package app.address;

import javax.inject.Provider;

import app.query.GetStoreSaleAreaUseCase;

public final class StoreSaleAreaViewModelFactory implements Provider {
    private final Provider<GetStoreSaleAreaUseCase> getStoreSaleAreaUseCaseProvider;

    public StoreSaleAreaViewModelFactory(Provider<GetStoreSaleAreaUseCase> getStoreSaleAreaUseCaseProvider) {
        this.getStoreSaleAreaUseCaseProvider = getStoreSaleAreaUseCaseProvider;
    }

    /**
     * Raw Provider, so the result comes back as Object and callers cast it.
     */
    @Override
    public Object get() {
        GetStoreSaleAreaUseCase getStoreSaleAreaUseCase = this.getStoreSaleAreaUseCaseProvider.get();
        return new StoreSaleAreaViewModel(getStoreSaleAreaUseCase);
    }
}
