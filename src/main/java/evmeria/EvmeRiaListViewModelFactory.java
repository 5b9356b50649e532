/*
 * Creates the stock alarm list view model from its five use cases and the event logger. The
 * constructor only stores the providers. get() requests each one in field order and passes the
 * results to EvmeRiaListViewModel in the same order its constructor declares them.
 */
package evmeria;

import app.query.AddToFavoriteListUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.RemoveFromStockListUseCase;
import app.query.EvmeRiaListUseCase;
import app.ui.AdjustEventLogger;

import javax.inject.Provider;

/**
 * Builds EvmeRiaListViewModel from six injected providers, none of which is resolved until
 * get() runs.
 */
public final class EvmeRiaListViewModelFactory implements Provider {
    private final Provider<EvmeRiaListUseCase> evmeRiaListUseCaseProvider;
    private final Provider<RemoveFromStockListUseCase> removeFromStockListUseCaseProvider;
    private final Provider<AddToFavoriteListUseCase> addToFavoriteListUseCaseProvider;
    private final Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider;
    private final Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final Provider<AdjustEventLogger> adjustEventLoggerProvider;

    public EvmeRiaListViewModelFactory(Provider<EvmeRiaListUseCase> evmeRiaListUseCaseProvider, Provider<RemoveFromStockListUseCase> removeFromStockListUseCaseProvider, Provider<AddToFavoriteListUseCase> addToFavoriteListUseCaseProvider, Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider, Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider, Provider<AdjustEventLogger> adjustEventLoggerProvider) {
        super();
        this.evmeRiaListUseCaseProvider = evmeRiaListUseCaseProvider;
        this.removeFromStockListUseCaseProvider = removeFromStockListUseCaseProvider;
        this.addToFavoriteListUseCaseProvider = addToFavoriteListUseCaseProvider;
        this.deleteFromFavoritesUseCaseProvider = deleteFromFavoritesUseCaseProvider;
        this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
        this.adjustEventLoggerProvider = adjustEventLoggerProvider;
    }

    @Override
    public Object get() {
        EvmeRiaListUseCase evmeRiaListUseCase = evmeRiaListUseCaseProvider.get();
        RemoveFromStockListUseCase removeFromStockListUseCase = removeFromStockListUseCaseProvider.get();
        AddToFavoriteListUseCase addToFavoriteListUseCase = addToFavoriteListUseCaseProvider.get();
        DeleteFromFavoritesUseCase deleteFromFavoritesUseCase = deleteFromFavoritesUseCaseProvider.get();
        FavoriteProductsUseCase favoriteProductsUseCase = favoriteProductsUseCaseProvider.get();
        AdjustEventLogger adjustEventLogger = adjustEventLoggerProvider.get();
        return new EvmeRiaListViewModel(evmeRiaListUseCase, removeFromStockListUseCase, addToFavoriteListUseCase,
                deleteFromFavoritesUseCase, favoriteProductsUseCase, adjustEventLogger);
    }
}
