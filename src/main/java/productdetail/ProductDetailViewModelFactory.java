/*
 * Supplies ProductDetailViewModel instances for dependency injection. It keeps one javax.inject
 * Provider per use case, twenty-two in all, and calls none of them until get. Each get asks every
 * provider for an instance and passes the results to a fresh ProductDetailViewModel, so two calls
 * yield two view models. Whether those view models share use-case objects depends only on how the
 * supplied providers are scoped.
 */
package productdetail;

import app.query.AddToFavoriteListUseCase;
import app.query.AddToPriceAlarmListUseCase;
import app.query.AddToShoppingCartUseCase;
import app.query.CommentListUseCase;
import app.query.CultureSettingsUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.DetailExtraTabsUseCase;
import app.query.DynamicFormUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.PriceAlarmListUseCase;
import app.query.ProductAccessoriesUseCase;
import app.query.ProductDetailUseCase;
import app.query.ProductListUseCase;
import app.query.RemoveFromAlarmListUseCase;
import app.query.RemoveFromStockListUseCase;
import app.query.SavePhoneOrderUseCase;
import app.query.SaveToStockListUseCase;
import app.query.SendRatingUseCase;
import app.query.ShoppingCartUseCase;
import app.query.SimilarProductUseCase;
import app.query.SiteSettingsUseCase;
import app.query.EvmeRiaListUseCase;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and the result must be cast to
 * ProductDetailViewModel before use.
 */
public final class ProductDetailViewModelFactory implements Provider {
    /**
     * Fields are declared in a different order from the constructor parameters; the order that
     * matters is the parameter order, which get reuses when building the view model.
     */
    private final Provider<AddToFavoriteListUseCase> addToFavoritesListUseCaseProvider;
    private final Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider;
    /**
     * Adding to and removing from the price-alarm list use separate providers, passed third and
     * fifth; the price-alarm list itself is passed tenth.
     */
    private final Provider<AddToPriceAlarmListUseCase> addToPriceAlarmListUseCaseProvider;
    private final Provider<CommentListUseCase> commentListUseCaseProvider;
    private final Provider<CultureSettingsUseCase> cultureSettingsUseCaseProvider;
    private final Provider<ProductAccessoriesUseCase> productAccessoriesUseCaseProvider;
    /**
     * Deleting from favorites is passed fourth, adding to a favorite list second, and the favorite
     * products list ninth.
     */
    private final Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider;
    private final Provider<DetailExtraTabsUseCase> detailExtraTabsUseCaseProvider;
    private final Provider<DynamicFormUseCase> dynamicFormUseCaseProvider;
    private final Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider;
    private final Provider<PriceAlarmListUseCase> priceAlarmListUseCaseProvider;
    private final Provider<ProductDetailUseCase> productDetailUseCaseProvider;
    private final Provider<RemoveFromAlarmListUseCase> removeFromAlarmListUseCaseProvider;
    private final Provider<ProductListUseCase> productListUseCaseProvider;
    private final Provider<RemoveFromStockListUseCase> removeFromStockListUseCaseProvider;
    private final Provider<SavePhoneOrderUseCase> savePhoneOrderUseCaseProvider;
    /**
     * Saving to and removing from the stock list are separate providers, passed fourteenth and
     * fifteenth.
     */
    private final Provider<SaveToStockListUseCase> saveToStockListUseCaseProvider;
    private final Provider<SendRatingUseCase> sendRatingUseCaseProvider;
    private final Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider;
    private final Provider<SimilarProductUseCase> similarProductUseCaseProvider;
    private final Provider<EvmeRiaListUseCase> evmeRiaListUseCaseProvider;
    private final Provider<SiteSettingsUseCase> siteSettingsUseCaseProvider;

    /**
     * Takes providers rather than use cases, so building the factory creates no use case. Each of
     * the twenty-two parameters has a distinct use-case type, so passing two providers in swapped
     * positions does not compile. Adding a use case means adding a field, a parameter, an
     * assignment here and an argument in get, placed where ProductDetailViewModel's constructor
     * expects it.
     */
    public ProductDetailViewModelFactory(Provider<ProductDetailUseCase> productDetailUseCaseProvider, Provider<AddToFavoriteListUseCase> addToFavoritesListUseCaseProvider, Provider<AddToPriceAlarmListUseCase> addToPriceAlarmListUseCaseProvider, Provider<DeleteFromFavoritesUseCase> deleteFromFavoritesUseCaseProvider, Provider<RemoveFromAlarmListUseCase> removeFromAlarmListUseCaseProvider, Provider<ProductListUseCase> productListUseCaseProvider, Provider<AddToShoppingCartUseCase> addToShoppingCartUseCaseProvider, Provider<ShoppingCartUseCase> shoppingCartUseCasesProvider, Provider<FavoriteProductsUseCase> favoriteProductsUseCaseProvider, Provider<PriceAlarmListUseCase> priceAlarmListUseCaseProvider, Provider<CultureSettingsUseCase> cultureSettingsUseCaseProvider, Provider<SiteSettingsUseCase> siteSettingsUseCaseProvider, Provider<SavePhoneOrderUseCase> savePhoneOrderUseCaseProvider, Provider<SaveToStockListUseCase> saveToStockListUseCaseProvider, Provider<RemoveFromStockListUseCase> removeFromStockListUseCaseProvider, Provider<EvmeRiaListUseCase> evmeRiaListUseCaseProvider, Provider<DetailExtraTabsUseCase> detailExtraTabsUseCaseProvider, Provider<CommentListUseCase> commentListUseCaseProvider, Provider<SendRatingUseCase> sendRatingUseCaseProvider, Provider<DynamicFormUseCase> dynamicFormUseCaseProvider, Provider<SimilarProductUseCase> similarProductUseCaseProvider, Provider<ProductAccessoriesUseCase> productAccessoriesUseCaseProvider) {
        // Each assignment only stores the provider; a null provider is accepted here and fails
        // only when get dereferences it.
        this.productDetailUseCaseProvider = productDetailUseCaseProvider;
        this.addToFavoritesListUseCaseProvider = addToFavoritesListUseCaseProvider;
        this.addToPriceAlarmListUseCaseProvider = addToPriceAlarmListUseCaseProvider;
        this.deleteFromFavoritesUseCaseProvider = deleteFromFavoritesUseCaseProvider;
        this.removeFromAlarmListUseCaseProvider = removeFromAlarmListUseCaseProvider;
        this.productListUseCaseProvider = productListUseCaseProvider;
        this.addToShoppingCartUseCaseProvider = addToShoppingCartUseCaseProvider;
        this.shoppingCartUseCasesProvider = shoppingCartUseCasesProvider;
        this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
        this.priceAlarmListUseCaseProvider = priceAlarmListUseCaseProvider;
        this.cultureSettingsUseCaseProvider = cultureSettingsUseCaseProvider;
        this.siteSettingsUseCaseProvider = siteSettingsUseCaseProvider;
        this.savePhoneOrderUseCaseProvider = savePhoneOrderUseCaseProvider;
        this.saveToStockListUseCaseProvider = saveToStockListUseCaseProvider;
        this.removeFromStockListUseCaseProvider = removeFromStockListUseCaseProvider;
        this.evmeRiaListUseCaseProvider = evmeRiaListUseCaseProvider;
        this.detailExtraTabsUseCaseProvider = detailExtraTabsUseCaseProvider;
        this.commentListUseCaseProvider = commentListUseCaseProvider;
        this.sendRatingUseCaseProvider = sendRatingUseCaseProvider;
        this.dynamicFormUseCaseProvider = dynamicFormUseCaseProvider;
        this.similarProductUseCaseProvider = similarProductUseCaseProvider;
        this.productAccessoriesUseCaseProvider = productAccessoriesUseCaseProvider;
    }

    /**
     * Returns a new view model on every call, with no caching; if any provider's get throws, no
     * view model is made and the exception reaches the caller.
     */
    @Override
    public Object get() {
        // Arguments follow the constructor parameter order, from the product detail use case first
        // to the accessories use case twenty-second, with the shopping cart use case eighth and
        // the EvmeRiaListUseCase sixteenth.
        return new ProductDetailViewModel(this.productDetailUseCaseProvider.get(), this.addToFavoritesListUseCaseProvider.get(), this.addToPriceAlarmListUseCaseProvider.get(), this.deleteFromFavoritesUseCaseProvider.get(), this.removeFromAlarmListUseCaseProvider.get(), this.productListUseCaseProvider.get(), this.addToShoppingCartUseCaseProvider.get(), this.shoppingCartUseCasesProvider.get(), this.favoriteProductsUseCaseProvider.get(), this.priceAlarmListUseCaseProvider.get(), this.cultureSettingsUseCaseProvider.get(), this.siteSettingsUseCaseProvider.get(), this.savePhoneOrderUseCaseProvider.get(), this.saveToStockListUseCaseProvider.get(), this.removeFromStockListUseCaseProvider.get(), this.evmeRiaListUseCaseProvider.get(), this.detailExtraTabsUseCaseProvider.get(), this.commentListUseCaseProvider.get(), this.sendRatingUseCaseProvider.get(), this.dynamicFormUseCaseProvider.get(), this.similarProductUseCaseProvider.get(), this.productAccessoriesUseCaseProvider.get());
    }
}
