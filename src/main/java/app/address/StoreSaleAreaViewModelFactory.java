package app.address;

import ig.a_2;

import usecase.GetStoreSaleAreaUseCase;

public final class StoreSaleAreaViewModelFactory implements a_2 {
    private final a_2<GetStoreSaleAreaUseCase> getStoreSaleAreaUseCaseProvider;

    public StoreSaleAreaViewModelFactory(a_2<GetStoreSaleAreaUseCase> getStoreSaleAreaUseCaseProvider) {
        this.getStoreSaleAreaUseCaseProvider = getStoreSaleAreaUseCaseProvider;
    }

    /**
     * Each call fetches the use case from the provider and returns a new StoreSaleAreaViewModel.
     */
    @Override
    public Object get() {
        GetStoreSaleAreaUseCase getStoreSaleAreaUseCase = this.getStoreSaleAreaUseCaseProvider.get();
        return new StoreSaleAreaViewModel(getStoreSaleAreaUseCase);
    }
}
