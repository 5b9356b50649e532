/*
 * Dependency-injection provider that builds a new CommentListViewModel on each get() call from the
 * two injected use-case providers.
 */
package productcomment;

import javax.inject.Provider;

import app.query.CommentListUseCase;
import app.query.SaveProductCommentUseCase;

public final class CommentListViewModel_Factory implements Provider {
    private final Provider<CommentListUseCase> commentListUseCaseProvider;
    private final Provider<SaveProductCommentUseCase> saveProductCommentUseCaseProvider;

    public CommentListViewModel_Factory(Provider<CommentListUseCase> provider, Provider<SaveProductCommentUseCase> provider2) {
        this.commentListUseCaseProvider = provider;
        this.saveProductCommentUseCaseProvider = provider2;
    }

    // from interface di.Provider.get
    @Override
    public Object get() {
        // Both use cases are requested on every get(), so the view model receives whatever
        // instances the providers currently supply.
        CommentListUseCase commentListUseCase = this.commentListUseCaseProvider.get();
        SaveProductCommentUseCase saveProductCommentUseCase = this.saveProductCommentUseCaseProvider.get();
        // The view model is built directly from the two fetched use cases; nothing is cached
        // between calls.
        return new CommentListViewModel(commentListUseCase, saveProductCommentUseCase);
    }
}
