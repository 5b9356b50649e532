/*
 * Fills the app's component with what the screens need: the event logger binding, the activity,
 * fragment and service classes listed for member injection, and one supplier per view model. Use
 * cases are built inside those suppliers, mostly from the ApiRepository the component's provider
 * yields; the notification and search-history use cases are built on DAOs fetched from the
 * component instead. A view model comes either from a lambda that calls its constructor with new
 * use cases or from a factory object given one supplier per use case. The factory objects are
 * created while register runs, but no use case is, until a supplier is called.
 */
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
    /**
     * No instances: the class only carries register.
     */
    private AppGraph() {
    }

    /**
     * Works only through the component passed in, using its repository provider and its bind,
     * injects, viewModel and get methods. The lines below hand over class objects and suppliers,
     * and when each supplier runs is up to the component.
     */
    static void register(DaggerAppComponent c) {
        // The provider is captured, not an ApiRepository: every lambda below calls get at its own
        // run, so each use case receives whatever the provider returns at that moment.
        Provider<ApiRepository> repository = c.repository;
        // Registered before any supplier below that asks the component for AdjustEventLogger
        // (ProductViewModel, CartViewModel and the stock alarm factory). AdjustEventLogger::new
        // builds one with no arguments whenever this supplier runs.
        c.bind(AdjustEventLogger.class, AdjustEventLogger::new);

        // Start: main activity, splash, home
        c.injects(MainActivity.class);
        // These lines only name classes for member injection next to the activity above; they
        // build nothing.
        c.injects(SplashFragment.class);
        c.injects(HomeFragment.class);
        // One lambda builds the whole splash view model: each run makes nine new use cases, all on
        // the repository, passed in the order of the SplashViewModel constructor.
        c.viewModel(SplashViewModel.class, () -> new SplashViewModel(
                new AppUpdateUseCase(repository.get()),
                new SiteSettingsUseCase(repository.get()),
                new CultureSettingsUseCase(repository.get()),
                new CultureSettingsCookieUseCase(repository.get()),
                new MemberUseCase(repository.get()),
                new ShoppingCartUseCase(repository.get()),
                new GetBalanceUseCase(repository.get()),
                new SortingVariablesUseCase(repository.get()),
                new app.query.ContentPagesUseCase(repository.get())));
        // The home factory gets eleven suppliers instead of ready objects. Ten wrap the
        // repository; the notification supplier wraps the NotificationDao that the component
        // returns when that supplier runs.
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

        // Delivery region and time
        c.injects(com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.class);
        // The delivery-time dialog is injected the same way as the fragments.
        c.injects(com.welvomex.androidbase.presentation.ui.deliverytime.DeliveryTimeDialogFragment.class);
        // The region screen's factory holds a single supplier, so its sale-area use case is built
        // only when that supplier runs.
        c.viewModel(app.address.StoreSaleAreaViewModel.class, new app.address.StoreSaleAreaViewModelFactory(
                () -> new app.query.GetStoreSaleAreaUseCase(repository.get())));
        // DeliveryTimeViewModel takes one use case, built new on each run of the lambda.
        c.viewModel(com.welvomex.androidbase.presentation.ui.deliverytime.DeliveryTimeViewModel.class,
                () -> new com.welvomex.androidbase.presentation.ui.deliverytime.DeliveryTimeViewModel(
                        new app.query.DeliveryTimeUseCase(repository.get())));

        // Categories, product lists, filters
        c.injects(com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.class);
        // The filter, category and variant screens are listed for member injection only; their
        // view models are registered below by class.
        c.injects(com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.category.CategoryListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.variantlist.ProductVariationListFragment.class);
        // Fifteen use cases come first, then the logger, which is looked up from the component
        // when this lambda runs rather than through a supplier of its own. CultureSettings
        // precedes SiteSettings here, while the splash constructor takes SiteSettings first; each
        // call follows its own constructor.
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
        // FilterListViewModel depends on the filter list use case alone.
        c.viewModel(filter.FilterListViewModel.class,
                () -> new filter.FilterListViewModel(new app.query.FilterListUseCase(repository.get())));
        // A constructor reference: SubCategoryViewModel is built with no use cases at all, as are
        // VariantListViewModel and SubjectSelectionViewModel below.
        c.viewModel(subcategory.SubCategoryViewModel.class, subcategory.SubCategoryViewModel::new);
        // Needs only the category list use case; ProductViewModel above builds its own separate
        // copy of that type.
        c.viewModel(com.welvomex.androidbase.presentation.ui.category.CategoryViewModel.class,
                () -> new com.welvomex.androidbase.presentation.ui.category.CategoryViewModel(
                        new app.query.CategoryListUseCase(repository.get())));
        c.viewModel(variant.VariantListViewModel.class, variant.VariantListViewModel::new);

        // Product detail
        c.injects(com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment.class);
        // The detail pager, combine, features, comment, cart dialog and store stock screens are
        // listed for injection before their view models.
        c.injects(com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailPagerFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.productcombine.CombineProductListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.productdetail.ProductFeaturesFragment.class);
        c.injects(productcomment.CommentListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.cartdialog.CartDialogFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.class);
        // The detail factory takes twenty-two suppliers, the most here, in the factory's parameter
        // order. Each builds a new use case from the repository when the factory calls it.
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
        // The features view model uses its own features use case and nothing shared with the
        // detail factory.
        c.viewModel(com.welvomex.androidbase.presentation.ui.productdetail.ProductFeaturesViewModel.class, () -> new com.welvomex.androidbase.presentation.ui.productdetail.ProductFeaturesViewModel(
                new app.query.ProductFeaturesUseCase(repository.get())));
        // The comment list and add-comment factories each hold their own SaveProductCommentUseCase
        // supplier, and each supplier run makes a separate instance.
        c.viewModel(productcomment.CommentListViewModel.class, new productcomment.CommentListViewModel_Factory(
                () -> new app.query.CommentListUseCase(repository.get()),
                () -> new app.query.SaveProductCommentUseCase(repository.get())));
        // One supplier only: adding a comment needs nothing but the save use case.
        c.viewModel(productcomment.AddCommentViewModel.class, new productcomment.AddCommentViewModel_Factory(
                () -> new app.query.SaveProductCommentUseCase(repository.get())));
        // The cart dialog gets an add-to-cart use case and then a cart read, both new on each run.
        c.viewModel(cart.CartDialogViewModel.class, () -> new cart.CartDialogViewModel(
                new AddToShoppingCartUseCase(repository.get()), new ShoppingCartUseCase(repository.get())));
        // Combine products carries its own combine, add-to-cart and cart use cases.
        c.viewModel(combine.CombineProductListViewModel.class, () -> new combine.CombineProductListViewModel(
                new app.query.ProductCombineUseCase(repository.get()), new AddToShoppingCartUseCase(repository.get()),
                new ShoppingCartUseCase(repository.get())));
        // The store stock view model takes the store list first and the per-store stock second.
        c.viewModel(storestock.StoreStockViewModel.class, () -> new storestock.StoreStockViewModel(
                new app.query.StoresUseCase(repository.get()), new app.query.StoreStockUseCase(repository.get())));

        // Search
        c.injects(com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.class);
        // Search factory: three suppliers wrap the repository, and the history supplier wraps the
        // SearchHistoryDao fetched from the component when it runs.
        c.viewModel(app.search.ui.SearchViewModel.class, new app.search.ui.SearchViewModelFactory(
                () -> new SiteSettingsUseCase(repository.get()),
                () -> new app.query.SearchUseCase(repository.get()),
                () -> new app.query.SearchHistoryUseCase(c.get(dao.SearchHistoryDao.class)),
                () -> new app.query.PopularSearchKeyUseCase(repository.get())));

        // Login and register
        c.injects(com.welvomex.androidbase.presentation.ui.login.LoginFragment.class);
        // Register, forgot-password and account screens are injected alongside login.
        c.injects(com.welvomex.androidbase.presentation.ui.register.RegisterFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.forgotpassword.ForgotPasswordFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.account.AccountFragment.class);
        // The login factory's thirteen suppliers include the three social sign-in use cases and,
        // last, the two phone sign-in use cases; all wrap the repository.
        c.viewModel(app.login.LoginViewModel.class, new app.login.LoginViewModelFactory(
                () -> new app.query.LoginUseCase(repository.get()),
                () -> new app.query.FacebookLoginUseCase(repository.get()),
                () -> new app.query.TwitterLoginUseCase(repository.get()),
                () -> new app.query.GoogleLoginUseCase(repository.get()),
                () -> new MemberUseCase(repository.get()),
                () -> new ShoppingCartUseCase(repository.get()),
                () -> new FavoriteProductsUseCase(repository.get()),
                () -> new app.query.PriceAlarmListUseCase(repository.get()),
                () -> new CultureSettingsCookieUseCase(repository.get()),
                () -> new app.query.SaveRegistrationTokenUseCase(repository.get()),
                () -> new AddToShoppingCartUseCase(repository.get()),
                () -> new app.query.PrepareLoginWithOtpUseCase(repository.get()),
                () -> new app.query.LoginWithPhoneUseCase(repository.get())));
        // The same use cases as app.register.RegisterViewModelFactory (out of the build) gives, in its order
        c.viewModel(app.register.MembershipViewModel.class, () -> new app.register.MembershipViewModel(
                new app.query.RegisterUseCase(repository.get()),
                new app.query.FacebookLoginUseCase(repository.get()),
                new app.query.TwitterLoginUseCase(repository.get()),
                new app.query.GoogleLoginUseCase(repository.get()),
                new MemberUseCase(repository.get()),
                new app.query.LoginUseCase(repository.get()),
                new app.query.PriceAlarmListUseCase(repository.get()),
                new ShoppingCartUseCase(repository.get()),
                new app.query.SendOtpUseCase(repository.get()),
                new AddToShoppingCartUseCase(repository.get()),
                new app.query.IvtVerifyUseCase(repository.get()),
                new app.query.SaveRegistrationTokenUseCase(repository.get())));
        // The forgot-password view model takes a single use case.
        c.viewModel(password.ForgotPasswordViewModel.class, () -> new password.ForgotPasswordViewModel(
                new app.query.ForgotPasswordUseCase(repository.get())));

        // Cart
        c.injects(com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.class);
        // Twenty-one use cases are built first and the logger last, all new per run.
        // CargoInfoUseCase is also built for checkout, payment options and CargoInfoViewModel, and
        // each gets its own instance.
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

        // Checkout and payment
        c.injects(com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.class);
        // The store pickup, payment option and PayTr screens are injected with the checkout
        // screen.
        c.injects(com.welvomex.androidbase.presentation.ui.completeorderstores.CompleteOrderStoresFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.paymentoptions.PaymentOptionsFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.paymentoptions.PayTrFragment.class);
        // The checkout factory has five suppliers: address save and list, cargo info, product
        // notes and saving the order.
        c.viewModel(checkout.CheckoutViewModel.class, new checkout.CheckoutViewModelFactory(
                () -> new app.query.SaveAddressUseCase(repository.get()),
                () -> new app.query.MemberAddressUseCase(repository.get()),
                () -> new app.query.CargoInfoUseCase(repository.get()),
                () -> new app.query.OrderProductNoteUseCase(repository.get()),
                () -> new app.query.SaveOrderUseCase(repository.get())));
        // Two suppliers: PaymentOptionsUseCases, named as it stands, and cargo info.
        c.viewModel(paymentoptions.PaymentOptionsViewModel.class, new paymentoptions.PaymentOptionsViewModel_Factory(
                () -> new app.query.PaymentOptionsUseCases(repository.get()), () -> new app.query.CargoInfoUseCase(repository.get())));
        // CargoInfoViewModel wraps one more separate CargoInfoUseCase.
        c.viewModel(paymentoptions.CargoInfoViewModel.class, () -> new paymentoptions.CargoInfoViewModel(
                new app.query.CargoInfoUseCase(repository.get())));

        // Account and settings
        c.injects(com.welvomex.androidbase.presentation.ui.accountsettings.AccountSettingsFragment.class);
        // Password, account info, language and currency screens are injected with account
        // settings.
        c.injects(com.welvomex.androidbase.presentation.ui.changepassword.ChangePasswordFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.accountinfo.AccountInfoFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.languagelist.LanguageListDialogFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.currencylist.CurrencyListDialogFragment.class);
        // Gets country, city, district and neighbourhood lists but no zone list, unlike
        // AddressViewModel below, plus the save and member use cases.
        c.viewModel(accountinfo.AccountInfoViewModel.class, new accountinfo.AccountInfoViewModelFactory(
                () -> new app.query.SaveAccountInfoUseCase(repository.get()),
                () -> new app.query.CountryListUseCase(repository.get()),
                () -> new app.query.CityListUseCase(repository.get()),
                () -> new app.query.DistrictListUseCase(repository.get()),
                () -> new app.query.NeighborhoodListUseCase(repository.get()),
                () -> new MemberUseCase(repository.get())));
        // Account settings needs only member deletion.
        c.viewModel(settings.AccountSettingsViewModel.class, () -> new settings.AccountSettingsViewModel(
                new app.query.DeleteMemberUseCase(repository.get())));
        // The password view model takes its single use case.
        c.viewModel(changepassword.ChangePasswordViewModel.class, () -> new changepassword.ChangePasswordViewModel(
                new app.query.ChangePasswordUseCase(repository.get())));
        // The cookie use case goes first and the settings one second here, while
        // CurrencyListViewModel below takes them the other way round; each call follows its own
        // constructor.
        c.viewModel(language.LanguageListViewModel.class, () -> new language.LanguageListViewModel(
                new CultureSettingsCookieUseCase(repository.get()),
                new CultureSettingsUseCase(repository.get())));
        // Settings first, cookie second, matching the currency list constructor.
        c.viewModel(viewmodel.CurrencyListViewModel.class, () -> new viewmodel.CurrencyListViewModel(
                new CultureSettingsUseCase(repository.get()),
                new CultureSettingsCookieUseCase(repository.get())));

        // Addresses
        c.injects(com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.class);
        // Address editing is injected alongside the address list.
        c.injects(com.welvomex.androidbase.presentation.ui.address.AddressFragment.class);
        // The address list factory supplies listing, deleting and choosing the default address.
        c.viewModel(address.AddressListViewModel.class, new address.AddressListViewModelFactory(
                () -> new app.query.MemberAddressUseCase(repository.get()),
                () -> new app.query.DeleteAddressUseCase(repository.get()),
                () -> new app.query.SetDefaultAddressUseCase(repository.get())));
        // Seven use cases, with the zone list placed between districts and neighbourhoods.
        c.viewModel(app.address2.AddressViewModel.class, () -> new app.address2.AddressViewModel(
                new app.query.SaveAddressUseCase(repository.get()),
                new app.query.DeleteAddressUseCase(repository.get()),
                new app.query.CountryListUseCase(repository.get()),
                new app.query.CityListUseCase(repository.get()),
                new app.query.DistrictListUseCase(repository.get()),
                new app.query.ZoneListUseCase(repository.get()),
                new app.query.NeighborhoodListUseCase(repository.get())));

        // Orders and returns
        c.injects(com.welvomex.androidbase.presentation.ui.orderlist.OrderListFragment.class);
        // Order detail and both return screens are injected next to the order list.
        c.injects(com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.returnrequestlist.ReturnRequestListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.class);
        // Two suppliers, one per order listing endpoint.
        c.viewModel(app.orders.OrderListViewModel.class, new app.orders.OrderListViewModelFactory(
                () -> new app.query.GetOrderListUseCase(repository.get()),
                () -> new app.query.GetOrdersUseCase(repository.get())));
        // Four suppliers: the product list, repeating the order, order detail and cancelling.
        c.viewModel(app.order.OrderDetailViewModel.class, new app.order.OrderDetailViewModelFactory(
                () -> new app.query.OrderProductListUseCase(repository.get()),
                () -> new app.query.RepeatOrderUseCase(repository.get()),
                () -> new app.query.OrderDetailUseCase(repository.get()),
                () -> new app.query.CancelOrderUseCase(repository.get())));
        // returnrequests.ProductModel is registered as a view model and takes the return requests
        // and order list use cases.
        c.viewModel(returnrequests.ProductModel.class, () -> new returnrequests.ProductModel(
                new app.query.ReturnRequestsUseCase(repository.get()),
                new app.query.GetOrderListUseCase(repository.get())));
        // Five use cases, from the order's products through cancel reasons, types and cargos to
        // saving the return.
        c.viewModel(returnrequest.CreateReturnRequestViewModel.class, () -> new returnrequest.CreateReturnRequestViewModel(
                new app.query.OrderProductListUseCase(repository.get()),
                new app.query.CancelReasonsUseCase(repository.get()),
                new app.query.CancelTypesUseCase(repository.get()),
                new app.query.CancelCargosUseCase(repository.get()),
                new app.query.SaveReturnRequestUseCase(repository.get())));

        // Favourites and alarms
        c.injects(com.welvomex.androidbase.presentation.ui.favoritelist.FavoriteListFragment.class);
        // The group list and product list screens are injected with the favourite list.
        c.injects(com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.favoriteproductlist.FavoriteProductListFragment.class);
        // Four suppliers: favourites, removing a favourite product, adding to the cart and reading
        // it.
        c.viewModel(ui.favorites.FavoriteProductListViewModel.class, new ui.favorites.FavoriteProductListViewModelFactory(
                () -> new FavoriteProductsUseCase(repository.get()),
                () -> new app.query.RemoveFavoriteProductUseCase(repository.get()),
                () -> new AddToShoppingCartUseCase(repository.get()),
                () -> new ShoppingCartUseCase(repository.get())));
        // The price alarm list screen is listed for member injection.
        c.injects(com.welvomex.androidbase.presentation.ui.pricealarmlist.PriceAlarmListFragment.class);
        // Five suppliers pair the price alarm list and its removal with the three favourite use
        // cases.
        c.viewModel(app.favorites.FavoriteViewModel.class, new app.favorites.FavoriteViewModelFactory(
                () -> new app.query.PriceAlarmListUseCase(repository.get()),
                () -> new app.query.RemoveFromAlarmListUseCase(repository.get()),
                () -> new AddToFavoriteListUseCase(repository.get()),
                () -> new DeleteFromFavoritesUseCase(repository.get()),
                () -> new FavoriteProductsUseCase(repository.get())));
        // The stock alarm list screen is listed for member injection.
        c.injects(com.welvomex.androidbase.presentation.ui.stockalarmlist.EvmeRiaListFragment.class);
        // The last of six suppliers returns the logger from the component instead of building one,
        // so that lookup happens when the factory runs it, not during register.
        c.viewModel(evmeria.EvmeRiaListViewModel.class, new evmeria.EvmeRiaListViewModelFactory(
                () -> new app.query.EvmeRiaListUseCase(repository.get()),
                () -> new app.query.RemoveFromStockListUseCase(repository.get()),
                () -> new AddToFavoriteListUseCase(repository.get()),
                () -> new DeleteFromFavoritesUseCase(repository.get()),
                () -> new FavoriteProductsUseCase(repository.get()),
                () -> c.get(AdjustEventLogger.class)));
        // The favourite group dialog is injected here.
        c.injects(com.welvomex.androidbase.presentation.ui.favoritegroupdialog.FavoriteGroupDialogFragment.class);
        // Listing, saving and removing groups each get their own use case.
        c.viewModel(favoritegroups.FavoriteGroupListViewModel.class, () -> new favoritegroups.FavoriteGroupListViewModel(
                new app.query.FavoriteGroupsUseCase(repository.get()),
                new app.query.SaveFavoriteGroupUseCase(repository.get()),
                new app.query.RemoveFavoriteGroupUseCase(repository.get())));

        // Gift codes, money points, wallet, saved filters
        c.injects(com.welvomex.androidbase.presentation.ui.giftcodes.GiftCodesFragment.class);
        // GiftVoucherFragment sits outside the presentation packages but is listed for injection
        // the same way.
        c.injects(app.giftvoucher.GiftVoucherFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.walletinformations.WalletInformationsFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.registeredfilter.RegisteredFilterListFragment.class);
        // Builds the gift voucher view model on the voucher list use case alone.
        c.viewModel(app.giftvoucher.GiftVoucherViewModel.class, () -> new app.giftvoucher.GiftVoucherViewModel(
                new app.query.GiftVoucherListUseCase(repository.get())));
        // Money points takes the points read first and the gift-code creation second.
        c.viewModel(points.MoneyPointsViewModel.class, () -> new points.MoneyPointsViewModel(
                new app.query.MoneyPointsUseCase(repository.get()),
                new app.query.CreateGiftCodeUseCase(repository.get())));
        // A factory with one supplier for ElneViaDetailUseCase.
        c.viewModel(elnevia.ElneViaDetailViewModel.class, new elnevia.ElneViaDetailViewModelFactory(
                () -> new app.query.ElneViaDetailUseCase(repository.get())));
        // The wallet screen reuses the balance use case type, as a new instance.
        c.viewModel(walletinformations.WalletInformationsViewModel.class, () -> new walletinformations.WalletInformationsViewModel(
                new GetBalanceUseCase(repository.get())));
        // Saved filters need one use case.
        c.viewModel(registeredfilters.RegisteredFilterViewModel.class, () -> new registeredfilters.RegisteredFilterViewModel(
                new app.query.RegisteredFiltersUseCase(repository.get())));

        // Support requests
        c.injects(com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.class);
        // The add, subject selection and detail screens are injected with the request list.
        c.injects(com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.supportrequestsubjectselection.SubjectSelectionListFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.class);
        // The request list view model takes one use case.
        c.viewModel(supportrequest.SupportRequestListViewModel.class, () -> new supportrequest.SupportRequestListViewModel(
                new app.query.SupportRequestUseCase(repository.get())));
        // Subjects first, then saving the request.
        c.viewModel(supportrequest.SupportRequestViewModel.class, () -> new supportrequest.SupportRequestViewModel(
                new app.query.SubjectListUseCase(repository.get()),
                new app.query.SaveSupportRequestUseCase(repository.get())));
        // Messages first, then sending an answer.
        c.viewModel(supportrequest.SupportRequestDetailViewModel.class, () -> new supportrequest.SupportRequestDetailViewModel(
                new app.query.SupportRequestMessagesUseCase(repository.get()),
                new app.query.TicketAnswerUseCase(repository.get())));
        // Built with no use cases, like the other constructor references above.
        c.viewModel(subjectselection.SubjectSelectionViewModel.class, subjectselection.SubjectSelectionViewModel::new);

        // Content, stores, notifications
        c.injects(com.welvomex.androidbase.presentation.ui.content.ContentFragment.class);
        // The about, help, stores, map and notification screens are injected with the content
        // screen.
        c.injects(com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.help.HelpFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.stores.StoresFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.map.MapFragment.class);
        c.injects(com.welvomex.androidbase.presentation.ui.notificationlist.NotificationListFragment.class);
        // The messaging service is listed for member injection like the screens.
        c.injects(com.welvomex.androidbase.util.FcmMessagingService.class);
        // Bound on its own, apart from the copies built inside the login and membership view
        // models, so it can be requested from the component; each run of this supplier makes a new
        // one.
        c.bind(app.query.SaveRegistrationTokenUseCase.class,
                () -> new app.query.SaveRegistrationTokenUseCase(repository.get()));
        // app.home2.ProductDetailViewModel is a different class from
        // productdetail.ProductDetailViewModel above; it takes content blocks plus six cart and
        // favourite use cases.
        c.viewModel(app.home2.ProductDetailViewModel.class, () -> new app.home2.ProductDetailViewModel(
                new app.query.ContentBlocksUseCase(repository.get()),
                new ShoppingCartUseCase(repository.get()),
                new AddToFavoriteListUseCase(repository.get()),
                new DeleteFromFavoritesUseCase(repository.get()),
                new FavoriteProductsUseCase(repository.get()),
                new RemoveFromShoppingCartUseCase(repository.get()),
                new AddToShoppingCartUseCase(repository.get())));
        // About-us and help each build their own StaticContentUseCase.
        c.viewModel(viewmodel.AboutUsViewModel.class, () -> new viewmodel.AboutUsViewModel(
                new app.query.StaticContentUseCase(repository.get())));
        c.viewModel(helpcontent.HelpViewModel.class, () -> new helpcontent.HelpViewModel(
                new app.query.StaticContentUseCase(repository.get())));
        // Stores uses one use case.
        c.viewModel(stores.StoresViewModel.class, () -> new stores.StoresViewModel(
                new app.query.StoresUseCase(repository.get())));
        // The view model receives the DAO twice: once inside the use case and once directly, each
        // from its own get call made when the lambda runs.
        c.viewModel(notifications.NotificationListViewModel.class, () -> new notifications.NotificationListViewModel(
                new NotificationListUseCase(c.get(NotificationDao.class)), c.get(NotificationDao.class)));
    }
}
