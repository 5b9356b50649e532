/*
 * Dependency-injection provider that builds a new AddCommentViewModel on each get() call, using
 * whatever SaveProductCommentUseCase the injected provider returns at that moment.
 */
package productcomment;

import javax.inject.Provider;

import app.query.SaveProductCommentUseCase;

public final class AddCommentViewModel_Factory implements Provider {
    private final Provider<SaveProductCommentUseCase> saveProductCommentUseCaseProvider;

    public AddCommentViewModel_Factory(Provider<SaveProductCommentUseCase> provider) {
        this.saveProductCommentUseCaseProvider = provider;
    }

    // from interface di.Provider.get
    @Override
    public Object get() {
        // The use case is fetched on every call, not once in the constructor, so its scope is
        // whatever the supplying provider gives.
        SaveProductCommentUseCase saveProductCommentUseCase = this.saveProductCommentUseCaseProvider.get();
        return new AddCommentViewModel(saveProductCommentUseCase);
    }
}
