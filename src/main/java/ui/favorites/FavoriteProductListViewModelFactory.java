/*
 * Builds a FavoriteProductListViewModel for javax.inject by taking one instance from each of four
 * use-case Providers and passing them in the constructor's order. Each get() call asks every
 * provider again and constructs a new view model, and no instance is kept here, so any sharing
 * depends on what the providers return.
 */
package ui.favorites;

import app.query.AddToShoppingCartUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.RemoveFavoriteProductUseCase;
import app.query.ShoppingCartUseCase;

import javax.inject.Provider;

public final class FavoriteProductListViewModelFactory implements Provider {

    private final Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider;
    private final Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider;
    private final Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider;

    public FavoriteProductListViewModelFactory(Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider, Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider,
            Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider, Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider) {
        this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
        this.removeFavoriteProductUseCaseProvider = removeFavoriteProductUseCaseProvider;
        this.addToShoppingCartUseCaseProvider = addToShoppingCartUseCaseProvider;
        this.shoppingCartUseCasesProvider = shoppingCartUseCasesProvider;
    }

    /**
     * This is a raw Provider, so get returns Object, and callers cast the result to
     * FavoriteProductListViewModel.
     */
    @Override
    public Object get() {
        return new FavoriteProductListViewModel(this.favoriteProductsUseCaseProvider.get(), this.removeFavoriteProductUseCaseProvider.get(), this.addToShoppingCartUseCaseProvider.get(), this.shoppingCartUseCasesProvider.get());
    }
}
