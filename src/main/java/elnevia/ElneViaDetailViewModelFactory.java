package elnevia;

import app.query.ElneViaDetailUseCase;

import javax.inject.Provider;

public final class ElneViaDetailViewModelFactory implements Provider {

    private final Provider<ElneViaDetailUseCase> elneViaDetailUseCaseProvider;

    public ElneViaDetailViewModelFactory(Provider<ElneViaDetailUseCase> elneViaDetailUseCaseProvider) {
        super();
        this.elneViaDetailUseCaseProvider = elneViaDetailUseCaseProvider;
    }

    /**
     * Resolves the use case from its provider on every call and wraps it in a new
     * ElneViaDetailViewModel.
     */
    @Override
    public Object get() {
        ElneViaDetailUseCase elneViaDetailUseCase = elneViaDetailUseCaseProvider.get();
        return new ElneViaDetailViewModel(elneViaDetailUseCase);
    }
}
