/*
 * Builds a new FavoriteViewModel on each get call by taking one use case from each of five
 * providers and passing them to the constructor in its parameter order. The class implements the
 * raw Provider type, so get returns Object and callers must cast it. Nothing is cached here;
 * whether a provider returns a fresh or a shared use case is up to that provider.
 */
package app.favorites;

import javax.inject.Provider;

import app.query.AddToFavoriteListUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.PriceAlarmListUseCase;
import app.query.RemoveFromAlarmListUseCase;

public final class FavoriteViewModelFactory implements Provider {

    private final Provider<PriceAlarmListUseCase> priceAlarmListUseCaseProvider;

    private final Provider<RemoveFromAlarmListUseCase> removeFromAlarmListUseCaseProvider;

    private final Provider<AddToFavoriteListUseCase> addToFavoriteListUseCaseProvider;

    private final Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider;

    private final Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;

    @Override
    public Object get() {
        // Providers are read in constructor order. A null use case fails the view model's non-null
        // checks, so the error surfaces at this call rather than at first use.
        PriceAlarmListUseCase priceAlarmListUseCase = this.priceAlarmListUseCaseProvider.get();
        RemoveFromAlarmListUseCase removeFromAlarmListUseCase = this.removeFromAlarmListUseCaseProvider.get();
        AddToFavoriteListUseCase addToFavoriteListUseCase = this.addToFavoriteListUseCaseProvider.get();
        DeleteFromFavoritesUseCase deleteFromFavoritesUseCase = this.deleteFromFavoritesUseCaseProvider.get();
        FavoriteProductsUseCase favoriteProductsUseCase = this.favoriteProductsUseCaseProvider.get();

        return new FavoriteViewModel(priceAlarmListUseCase, removeFromAlarmListUseCase,
                addToFavoriteListUseCase, deleteFromFavoritesUseCase, favoriteProductsUseCase);
    }

    /**
     * Stores the five providers without calling them or checking them for null; a null provider
     * fails only when get runs.
     */
    public FavoriteViewModelFactory(final Provider<PriceAlarmListUseCase> priceAlarmListUseCaseProvider,
                                    final Provider<RemoveFromAlarmListUseCase> removeFromAlarmListUseCaseProvider,
                                    final Provider<AddToFavoriteListUseCase> addToFavoriteListUseCaseProvider,
                                    final Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider,
                                    final Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider) {
        this.priceAlarmListUseCaseProvider = priceAlarmListUseCaseProvider;
        this.removeFromAlarmListUseCaseProvider = removeFromAlarmListUseCaseProvider;
        this.addToFavoriteListUseCaseProvider = addToFavoriteListUseCaseProvider;
        this.deleteFromFavoritesUseCaseProvider = deleteFromFavoritesUseCaseProvider;
        this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
    }
}
