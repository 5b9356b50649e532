package di;

import javax.inject.Provider;

import app.home.HomeViewModel;
import app.home.HomeViewModelFactory;
import app.query.AddToFavoriteListUseCase;
import app.query.AddToShoppingCartUseCase;
import app.query.AppUpdateUseCase;
import app.query.CultureSettingsCookieUseCase;
import app.query.CultureSettingsUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.GetBalanceUseCase;
import app.query.GetUrlInformationUseCase;
import app.query.HomeUseCase;
import app.query.MemberUseCase;
import app.query.MobilePageDesignUseCase;
import app.query.NotificationListUseCase;
import app.query.RemoveFromShoppingCartUseCase;
import app.query.ShoppingCartUseCase;
import app.query.SiteSettingsUseCase;
import app.query.SortingVariablesUseCase;
import app.ui.AdjustEventLogger;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;
import com.welvomex.androidbase.presentation.ui.main.MainActivity;
import com.welvomex.androidbase.presentation.ui.splash.SplashFragment;
import dao.NotificationDao;
import data.ApiRepository;
import splash.SplashViewModel;

/**
 * What the component provides, area by area: the use cases and view models of each screen, and
 * the classes whose members it injects.
 */
final class AppGraph {
    private AppGraph() {
    }

    static void register(DaggerAppComponent c) {
        Provider<ApiRepository> repository = c.repository;
        c.bind(AdjustEventLogger.class, AdjustEventLogger::new);

        // Start: main activity, splash, home
        c.injects(MainActivity.class);
        c.injects(SplashFragment.class);
        c.injects(HomeFragment.class);
        c.viewModel(SplashViewModel.class, () -> new SplashViewModel(
                new AppUpdateUseCase(repository.get()),
                new SiteSettingsUseCase(repository.get()),
                new CultureSettingsUseCase(repository.get()),
                new CultureSettingsCookieUseCase(repository.get()),
                new MemberUseCase(repository.get()),
                new ShoppingCartUseCase(repository.get()),
                new GetBalanceUseCase(repository.get()),
                new SortingVariablesUseCase(repository.get())));
        c.viewModel(HomeViewModel.class, new HomeViewModelFactory(
                () -> new HomeUseCase(repository.get()),
                () -> new MemberUseCase(repository.get()),
                () -> new ShoppingCartUseCase(repository.get()),
                () -> new AddToFavoriteListUseCase(repository.get()),
                () -> new DeleteFromFavoritesUseCase(repository.get()),
                () -> new FavoriteProductsUseCase(repository.get()),
                () -> new NotificationListUseCase(c.get(NotificationDao.class)),
                () -> new RemoveFromShoppingCartUseCase(repository.get()),
                () -> new MobilePageDesignUseCase(repository.get()),
                () -> new AddToShoppingCartUseCase(repository.get()),
                () -> new GetUrlInformationUseCase(repository.get())));

        // Issue 4: delivery region and time

        // Issue 5: categories, product lists, filters
        c.injects(com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.category.CategoryListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.variantlist.ProductVariationListFragment.class);
        c.viewModel(app.product.ProductViewModel.class, () -> new app.product.ProductViewModel(
                new app.query.ProductListUseCase(repository.get()),
                new app.query.WebProductListUseCase(repository.get()),
                new SortingVariablesUseCase(repository.get()),
                new AddToFavoriteListUseCase(repository.get()),
                new DeleteFromFavoritesUseCase(repository.get()),
                new FavoriteProductsUseCase(repository.get()),
                new CultureSettingsUseCase(repository.get()),
                new SiteSettingsUseCase(repository.get()),
                new app.query.CategoryListUseCase(repository.get()),
                new app.query.BrandsUseCase(repository.get()),
                new app.query.LabelUseCase(repository.get()),
                new ShoppingCartUseCase(repository.get()),
                new RemoveFromShoppingCartUseCase(repository.get()),
                new AddToShoppingCartUseCase(repository.get()),
                new app.query.VariantTypesUseCase(repository.get()),
                c.get(AdjustEventLogger.class)));
        c.viewModel(filter.FilterListViewModel.class,
                () -> new filter.FilterListViewModel(new app.query.FilterListUseCase(repository.get())));
        c.viewModel(subcategory.SubCategoryViewModel.class, subcategory.SubCategoryViewModel::new);
        c.viewModel(com.welvomex.androidbase.presentation.ui.category.CategoryViewModel.class,
                () -> new com.welvomex.androidbase.presentation.ui.category.CategoryViewModel(
                        new app.query.CategoryListUseCase(repository.get())));
        c.viewModel(variant.VariantListViewModel.class, variant.VariantListViewModel::new);

        // Issue 6: product detail
        c.injects(com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailPagerFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.productdetail.ProductFeaturesFragment.class);
        c.injects(productcomment.CommentListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.cartdialog.CartDialogFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.class);
        c.viewModel(productdetail.ProductDetailViewModel.class, new productdetail.ProductDetailViewModelFactory(
                () -> new app.query.ProductDetailUseCase(repository.get()),
                () -> new AddToFavoriteListUseCase(repository.get()),
                () -> new app.query.AddToPriceAlarmListUseCase(repository.get()),
                () -> new DeleteFromFavoritesUseCase(repository.get()),
                () -> new app.query.RemoveFromAlarmListUseCase(repository.get()),
                () -> new app.query.ProductListUseCase(repository.get()),
                () -> new AddToShoppingCartUseCase(repository.get()),
                () -> new ShoppingCartUseCase(repository.get()),
                () -> new FavoriteProductsUseCase(repository.get()),
                () -> new app.query.PriceAlarmListUseCase(repository.get()),
                () -> new CultureSettingsUseCase(repository.get()),
                () -> new SiteSettingsUseCase(repository.get()),
                () -> new app.query.SavePhoneOrderUseCase(repository.get()),
                () -> new app.query.SaveToStockListUseCase(repository.get()),
                () -> new app.query.RemoveFromStockListUseCase(repository.get()),
                () -> new app.query.EvmeRiaListUseCase(repository.get()),
                () -> new app.query.DetailExtraTabsUseCase(repository.get()),
                () -> new app.query.CommentListUseCase(repository.get()),
                () -> new app.query.SendRatingUseCase(repository.get()),
                () -> new app.query.DynamicFormUseCase(repository.get()),
                () -> new app.query.SimilarProductUseCase(repository.get()),
                () -> new app.query.ProductAccessoriesUseCase(repository.get())));
        c.viewModel(com.welvomex.androidbase.presentation.ui.productdetail.ProductFeaturesViewModel.class, () -> new com.welvomex.androidbase.presentation.ui.productdetail.ProductFeaturesViewModel(
                new app.query.ProductFeaturesUseCase(repository.get())));
        c.viewModel(productcomment.CommentListViewModel.class, new productcomment.CommentListViewModel_Factory(
                () -> new app.query.CommentListUseCase(repository.get()),
                () -> new app.query.SaveProductCommentUseCase(repository.get())));
        c.viewModel(productcomment.AddCommentViewModel.class, new productcomment.AddCommentViewModel_Factory(
                () -> new app.query.SaveProductCommentUseCase(repository.get())));
        c.viewModel(cart.CartDialogViewModel.class, () -> new cart.CartDialogViewModel(
                new AddToShoppingCartUseCase(repository.get()), new ShoppingCartUseCase(repository.get())));
        c.viewModel(combine.CombineProductListViewModel.class, () -> new combine.CombineProductListViewModel(
                new app.query.ProductCombineUseCase(repository.get()), new AddToShoppingCartUseCase(repository.get()),
                new ShoppingCartUseCase(repository.get())));
        c.viewModel(storestock.StoreStockViewModel.class, () -> new storestock.StoreStockViewModel(
                new app.query.StoresUseCase(repository.get()), new app.query.StoreStockUseCase(repository.get())));

        // Issue 7: search

        // Issue 8: login and register

        // Issue 9: cart
        c.injects(com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.class);
        c.viewModel(app.cart.CartViewModel.class, () -> new app.cart.CartViewModel(
                new ShoppingCartUseCase(repository.get()),
                new RemoveFromShoppingCartUseCase(repository.get()),
                new AddToShoppingCartUseCase(repository.get()),
                new app.query.ProductListUseCase(repository.get()),
                new app.query.GiftVoucherListUseCase(repository.get()),
                new AddToFavoriteListUseCase(repository.get()),
                new DeleteFromFavoritesUseCase(repository.get()),
                new app.query.ClearShoppingCartUseCase(repository.get()),
                new FavoriteProductsUseCase(repository.get()),
                new app.query.ApplyGiftVoucherUseCase(repository.get()),
                new app.query.RemoveGiftVoucherUseCase(repository.get()),
                new app.query.CartStockControlUseCase(repository.get()),
                new app.query.SaveToStockListUseCase(repository.get()),
                new app.query.EvmeRiaListUseCase(repository.get()),
                new app.query.ApplyGiftCampaignUseCase(repository.get()),
                new app.query.CargoInfoUseCase(repository.get()),
                new app.query.PreviouslyAddedToCartUseCase(repository.get()),
                new GetBalanceUseCase(repository.get()),
                new app.query.UseBalanceUseCase(repository.get()),
                new app.query.GetCashierDealsUseCase(repository.get()),
                new app.query.GiftProductsUseCase(repository.get()),
                c.get(AdjustEventLogger.class)));

        // Issue 10: checkout and payment

        // Issue 11: account and settings
        c.injects(com.welvomex.androidbase.presentation.ui.accountsettings.AccountSettingsFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.changepassword.ChangePasswordFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.languagelist.LanguageListDialogFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.currencylist.CurrencyListDialogFragment.class);
        c.viewModel(accountinfo.AccountInfoViewModel.class, new accountinfo.AccountInfoViewModelFactory(
                () -> new app.query.SaveAccountInfoUseCase(repository.get()),
                () -> new app.query.CountryListUseCase(repository.get()),
                () -> new app.query.CityListUseCase(repository.get()),
                () -> new app.query.DistrictListUseCase(repository.get()),
                () -> new app.query.NeighborhoodListUseCase(repository.get()),
                () -> new MemberUseCase(repository.get())));
        c.viewModel(settings.AccountSettingsViewModel.class, () -> new settings.AccountSettingsViewModel(
                new app.query.DeleteMemberUseCase(repository.get())));
        c.viewModel(changepassword.ChangePasswordViewModel.class, () -> new changepassword.ChangePasswordViewModel(
                new app.query.ChangePasswordUseCase(repository.get())));
        c.viewModel(language.LanguageListViewModel.class, () -> new language.LanguageListViewModel(
                new CultureSettingsCookieUseCase(repository.get()),
                new CultureSettingsUseCase(repository.get())));
        c.viewModel(viewmodel.CurrencyListViewModel.class, () -> new viewmodel.CurrencyListViewModel(
                new CultureSettingsUseCase(repository.get()),
                new CultureSettingsCookieUseCase(repository.get())));

        // Issue 12: addresses
        c.injects(com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.address.AddressFragment.class);
        c.viewModel(address.AddressListViewModel.class, new address.AddressListViewModelFactory(
                () -> new app.query.MemberAddressUseCase(repository.get()),
                () -> new app.query.DeleteAddressUseCase(repository.get()),
                () -> new app.query.SetDefaultAddressUseCase(repository.get())));
        c.viewModel(app.address2.AddressViewModel.class, () -> new app.address2.AddressViewModel(
                new app.query.SaveAddressUseCase(repository.get()),
                new app.query.DeleteAddressUseCase(repository.get()),
                new app.query.CountryListUseCase(repository.get()),
                new app.query.CityListUseCase(repository.get()),
                new app.query.DistrictListUseCase(repository.get()),
                new app.query.ZoneListUseCase(repository.get()),
                new app.query.NeighborhoodListUseCase(repository.get())));

        // Issue 13: orders and returns

        // Issue 14: favourites and alarms

        // Issue 15: gift codes, money points, wallet, saved filters

        // Issue 16: support requests

        // Issue 17: content, stores, notifications
    }
}
