package ui.favorites;

import app.query.AddToShoppingCartUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.RemoveFavoriteProductUseCase;
import app.query.ShoppingCartUseCase;

import ig.a_2;

/**
 * Builds FavoriteProductListViewModel from four providers of its use cases.
 */
public final class FavoriteProductListViewModelFactory implements a_2 {

    private final a_2<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final a_2<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider;
    private final a_2<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider;
    private final a_2<ShoppingCartUseCase> shoppingCartUseCasesProvider;

    public FavoriteProductListViewModelFactory(a_2<FavoriteProductsUseCase> favoriteProductsUseCaseProvider, a_2<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider,
            a_2<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider, a_2<ShoppingCartUseCase> shoppingCartUseCasesProvider) {
        // Providers are stored without checks, so a null provider fails only when get() runs.
        this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
        this.removeFavoriteProductUseCaseProvider = removeFavoriteProductUseCaseProvider;
        this.addToShoppingCartUseCaseProvider = addToShoppingCartUseCaseProvider;
        this.shoppingCartUseCasesProvider = shoppingCartUseCasesProvider;
    }

    /**
     * Every call builds a new view model. The providers are queried in constructor argument order,
     * so each use case goes to its matching parameter.
     */
    @Override
    public Object get() {
        return new FavoriteProductListViewModel(this.favoriteProductsUseCaseProvider.get(), this.removeFavoriteProductUseCaseProvider.get(), this.addToShoppingCartUseCaseProvider.get(), this.shoppingCartUseCasesProvider.get());
    }
}
