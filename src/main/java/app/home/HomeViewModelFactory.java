/*
 * Creates HomeViewModel instances for dependency injection. The constructor only stores one
 * Provider for each use case the view model needs, so no use case is created at that point. Each
 * call to get asks every provider for a value and passes the values to the HomeViewModel
 * constructor. Every get builds a new view model. Whether the use cases inside it are new or
 * shared depends on how the injected providers are scoped.
 */
package app.home;

import javax.inject.Provider;

import app.query.AddToFavoriteListUseCase;
import app.query.AddToShoppingCartUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.GetUrlInformationUseCase;
import app.query.HomeUseCase;
import app.query.MemberUseCase;
import app.query.MobilePageDesignUseCase;
import app.query.NotificationListUseCase;
import app.query.RemoveFromShoppingCartUseCase;
import app.query.ShoppingCartUseCase;

/**
 * The raw Provider type means get returns Object, so callers must cast the result to
 * HomeViewModel.
 */
public final class HomeViewModelFactory implements Provider {
    /**
     * Providers are kept rather than instances, so each use case is created only when get runs.
     */
    private final Provider<HomeUseCase> homeUseCaseProvider;
    private final Provider<MemberUseCase> memberUseCaseProvider;
    private final Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider;
    private final Provider<AddToFavoriteListUseCase> addToFavoritesListUseCaseProvider;
    private final Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider;
    private final Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final Provider<NotificationListUseCase> notificationListUseCaseProvider;
    private final Provider<RemoveFromShoppingCartUseCase> removeFromShoppingCartUseCaseProvider;
    private final Provider<MobilePageDesignUseCase> mobilePageDesignUseCaseProvider;
    private final Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider;
    private final Provider<GetUrlInformationUseCase> getUrlInformationUseCaseProvider;

    /**
     * No argument is null-checked here, so a null provider only surfaces as a NullPointerException
     * when get is called.
     */
    public HomeViewModelFactory(
            Provider<HomeUseCase> homeUseCaseProvider,
            Provider<MemberUseCase> memberUseCaseProvider,
            Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider,
            Provider<AddToFavoriteListUseCase> addToFavoritesListUseCaseProvider,
            Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider,
            Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider,
            Provider<NotificationListUseCase> notificationListUseCaseProvider,
            Provider<RemoveFromShoppingCartUseCase> removeFromShoppingCartUseCaseProvider,
            Provider<MobilePageDesignUseCase> mobilePageDesignUseCaseProvider,
            Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider,
            Provider<GetUrlInformationUseCase> getUrlInformationUseCaseProvider) {
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.memberUseCaseProvider = memberUseCaseProvider;
        this.shoppingCartUseCasesProvider = shoppingCartUseCasesProvider;
        this.addToFavoritesListUseCaseProvider = addToFavoritesListUseCaseProvider;
        this.deleteFromFavoritesUseCaseProvider = deleteFromFavoritesUseCaseProvider;
        this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
        this.notificationListUseCaseProvider = notificationListUseCaseProvider;
        this.removeFromShoppingCartUseCaseProvider = removeFromShoppingCartUseCaseProvider;
        this.mobilePageDesignUseCaseProvider = mobilePageDesignUseCaseProvider;
        this.addToShoppingCartUseCaseProvider = addToShoppingCartUseCaseProvider;
        this.getUrlInformationUseCaseProvider = getUrlInformationUseCaseProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so each provider's get is called exactly once per
        // call, from the home use case through to the URL information use case. Their order must
        // match the HomeViewModel constructor's parameter order.
        return new HomeViewModel(
                homeUseCaseProvider.get(),
                memberUseCaseProvider.get(),
                shoppingCartUseCasesProvider.get(),
                addToFavoritesListUseCaseProvider.get(),
                deleteFromFavoritesUseCaseProvider.get(),
                favoriteProductsUseCaseProvider.get(),
                notificationListUseCaseProvider.get(),
                removeFromShoppingCartUseCaseProvider.get(),
                mobilePageDesignUseCaseProvider.get(),
                addToShoppingCartUseCaseProvider.get(),
                getUrlInformationUseCaseProvider.get());
    }
}
