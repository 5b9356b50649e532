package app.home;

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
 * Builds a HomeViewModel from eleven providers, one per use case.
 */
public final class HomeViewModelFactory implements ig.a_2 {
    private final ig.a_2<HomeUseCase> homeUseCaseProvider;
    private final ig.a_2<MemberUseCase> memberUseCaseProvider;
    private final ig.a_2<ShoppingCartUseCase> shoppingCartUseCasesProvider;
    private final ig.a_2<AddToFavoriteListUseCase> addToFavoritesListUseCaseProvider;
    private final ig.a_2<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider;
    private final ig.a_2<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final ig.a_2<NotificationListUseCase> notificationListUseCaseProvider;
    private final ig.a_2<RemoveFromShoppingCartUseCase> removeFromShoppingCartUseCaseProvider;
    private final ig.a_2<MobilePageDesignUseCase> mobilePageDesignUseCaseProvider;
    private final ig.a_2<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider;
    private final ig.a_2<GetUrlInformationUseCase> getUrlInformationUseCaseProvider;

    /**
     * Every provider has a distinct use-case type. Passing arguments out of order fails to compile
     * instead of wiring the wrong use case.
     */
    public HomeViewModelFactory(
            ig.a_2<HomeUseCase> homeUseCaseProvider,
            ig.a_2<MemberUseCase> memberUseCaseProvider,
            ig.a_2<ShoppingCartUseCase> shoppingCartUseCasesProvider,
            ig.a_2<AddToFavoriteListUseCase> addToFavoritesListUseCaseProvider,
            ig.a_2<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider,
            ig.a_2<FavoriteProductsUseCase> favoriteProductsUseCaseProvider,
            ig.a_2<NotificationListUseCase> notificationListUseCaseProvider,
            ig.a_2<RemoveFromShoppingCartUseCase> removeFromShoppingCartUseCaseProvider,
            ig.a_2<MobilePageDesignUseCase> mobilePageDesignUseCaseProvider,
            ig.a_2<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider,
            ig.a_2<GetUrlInformationUseCase> getUrlInformationUseCaseProvider) {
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
