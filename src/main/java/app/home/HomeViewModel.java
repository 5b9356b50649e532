/*
 * Backs the home screen: each load or action method sets parameters on one of the injected use
 * cases, starts it through RequestExecutor with a success and a failure callback, and the success
 * callback wraps the returned data in an ApiResult or Event and pushes it into a LiveData the
 * screen observes. Favorite, page-design and cart-discount state is kept in Application, so the
 * favorite and discount checks read it there. Changes made from a list row carry a
 * FavoriteGroupSelection that reaches notifyAdapterLiveData once the follow-up reload succeeds.
 * The loading flag is raised by the home-page and cart-change requests and cleared in both their
 * success and failure callbacks.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.HashMap;
import java.util.List;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteProductResponse;
import api.response.MobileDesignPageObject;
import api.response.MobileSiteSettingsResponse;
import api.response.UserSession;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import app.address2.AddressUtils;
import app.model.CartDiscountCampaign;
import app.model.EntityType;
import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteGroupSelection;
import app.model.FavoriteProduct;
import app.model.MobileSettings;
import app.model.NotificationEntity;
import app.model.ProductListObjectType;
import app.model.ResultStatus;
import app.model.SettingsRowModel;
import app.model.SliderItem;
import app.query.AddToFavoriteListUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.HomeUseCase;
import app.query.MemberUseCase;
import app.query.MobilePageDesignUseCase;
import app.query.NotificationListUseCase;
import app.query.AddToShoppingCartUseCase;
import app.query.GetUrlInformationUseCase;
import app.query.RemoveFromShoppingCartUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.ShoppingCartUseCase;
import app.ui.Event;
import app.ui.UiUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import executor.RequestExecutor;
import com.google.gson.internal.Primitives;

public final class HomeViewModel extends ViewModel {
    /**
     * Must be assigned by the owner before onFavoriteClicked reaches its direct-add path; if it is
     * still unset there, an UninitializedPropertyAccessException is thrown after the add request
     * has already started.
     */
    public Function0<Unit> vibratePhone;
    private final HomeUseCase homeUseCase;
    private final MemberUseCase memberUseCase;
    private final ShoppingCartUseCase shoppingCartUseCases;
    private final AddToFavoriteListUseCase addToFavoritesListUseCase;
    private final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase;
    private final FavoriteProductsUseCase favoriteProductsUseCase;
    private final NotificationListUseCase notificationListUseCase;
    private final RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase;
    private final MobilePageDesignUseCase mobilePageDesignUseCase;
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;
    private final GetUrlInformationUseCase getUrlInformationUseCase;
    /**
     * Last parsed responses, written by the static handle methods; the favorite list and the page
     * designs are also copied into Application, which is where other code reads them.
     */
    private BaseResponse addToFavoritesResponse;
    private BaseResponse removeFromFavoritesResponse;
    private FavoriteProductResponse favoriteProductResponse;
    private MobileDesignPageObject[] mobileDesignPageList;
    private final MutableLiveData<ApiResult> responseLiveData;
    /**
     * Shared loading flag for the home-page and cart-change requests; the loading field is this
     * same object under a read-only type.
     */
    private final MutableLiveData<Boolean> dataLoading;
    private final MutableLiveData<Event<ApiResult>> memberResponseLiveData;
    private final MutableLiveData<ApiResult> shoppingCartLiveData;
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData;
    private final MutableLiveData<ApiResult> removeFromShoppingCartLiveData;
    private final MutableLiveData<ApiResult> addToShoppingCartLiveData;
    private final MutableLiveData<ApiResult> mobilePageDesignLiveData;
    private final MutableLiveData<Event<ApiResult>> urlInformationLiveData;
    /**
     * Each underscored field is the writable LiveData and its unprefixed twin refers to the same
     * object under another declared type; the casts copy nothing, so a value set through either
     * name is seen through both.
     */
    private final MutableLiveData<Event<SettingsRowModel>> _categoryListEvent;
    private final LiveData<Event<SettingsRowModel>> categoryListEvent;
    private final MutableLiveData<Event<Integer>> _productDetailEvent;
    private final LiveData<Event<Integer>> productDetailEvent;
    private final MutableLiveData<Event<ProductListObjectType>> _productListEvent;
    private final LiveData<Event<ProductListObjectType>> productListEvent;
    private final MutableLiveData<Event<Integer>> _contentPageEvent;
    private final LiveData<Event<Integer>> contentPageEvent;
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> _addToFavoriteGroupEvent;
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> addToFavoriteGroupEvent;
    private final MutableLiveData<Boolean> _isFavorite;
    private final LiveData<Boolean> isFavorite;

    private final MutableLiveData<Boolean> _isFavoriteButtonVisible;
    private final MutableLiveData<Boolean> isFavoriteButtonVisible;

    private final MutableLiveData<Event<Integer>> _snackbarText;
    private final LiveData<Event<Integer>> snackbarText;
    /**
     * Number of unread notifications as counted by loadNotifications on each successful load.
     */
    private final MutableLiveData<Integer> _notificationCountLiveData;
    private final MutableLiveData<Integer> notificationCountLiveData;
    /**
     * VAT-included flag, copied from the site settings on each successful home page load.
     */
    private final MutableLiveData<Boolean> _productVATIncluded;
    private final MutableLiveData<Boolean> productVATIncluded;
    /**
     * Position of the row whose favorite or cart state just changed; set only after the follow-up
     * favorites or cart reload has succeeded.
     */
    private final MutableLiveData<FavoriteGroupSelection> _notifyAdapterLiveData;
    private final MutableLiveData<FavoriteGroupSelection> notifyAdapterLiveData;
    private final MutableLiveData<Event<Boolean>> _openSelectRegionDialog;
    private final MutableLiveData<Event<Boolean>> openSelectRegionDialog;
    /**
     * Starts at an empty string instead of null, so the non-null check in handleSliderItemClick
     * holds until something sets null.
     */
    private final MutableLiveData<String> _titleLiveData;
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<Boolean> _isFastShippingMobileSettings;
    private final MutableLiveData<Boolean> isFastShippingMobileSettings;
    private final MutableLiveData<Boolean> _isShowDiscountRateType;
    private final MutableLiveData<Boolean> isShowDiscountRateType;
    private final LiveData<Boolean> loading;
    private final MutableLiveData<Boolean> _isShowDeliveryTime;
    private final MutableLiveData<Boolean> isShowDeliveryTime;

    public HomeViewModel(
            HomeUseCase homeUseCase,
            MemberUseCase memberUseCase,
            ShoppingCartUseCase shoppingCartUseCases,
            AddToFavoriteListUseCase addToFavoritesListUseCase,
            DeleteFromFavoritesUseCase deleteFromFavoritesUseCase,
            FavoriteProductsUseCase favoriteProductsUseCase,
            NotificationListUseCase notificationListUseCase,
            RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase,
            MobilePageDesignUseCase mobilePageDesignUseCase,
            AddToShoppingCartUseCase addToShoppingCartUseCase,
            GetUrlInformationUseCase getUrlInformationUseCase
    ) {
        super();
        // Each dependency is checked before it is stored, so a missing use case fails here with an
        // exception naming the parameter instead of later inside a request.
        Intrinsics.checkNotNullParameter(homeUseCase, "homeUseCase");
        Intrinsics.checkNotNullParameter(memberUseCase, "memberUseCase");
        Intrinsics.checkNotNullParameter(shoppingCartUseCases, "shoppingCartUseCases");
        Intrinsics.checkNotNullParameter(addToFavoritesListUseCase, "addToFavoritesListUseCase");
        Intrinsics.checkNotNullParameter(deleteFromFavoritesUseCase, "deleteFromFavoritesUseCase");
        Intrinsics.checkNotNullParameter(favoriteProductsUseCase, "favoriteProductsUseCase");
        Intrinsics.checkNotNullParameter(notificationListUseCase, "notificationListUseCase");
        Intrinsics.checkNotNullParameter(removeFromShoppingCartUseCase, "removeFromShoppingCartUseCase");
        Intrinsics.checkNotNullParameter(mobilePageDesignUseCase, "mobilePageDesignUseCase");
        Intrinsics.checkNotNullParameter(addToShoppingCartUseCase, "addToShoppingCartUseCase");
        Intrinsics.checkNotNullParameter(getUrlInformationUseCase, "getUrlInformationUseCase");
        this.homeUseCase = homeUseCase;
        this.memberUseCase = memberUseCase;
        this.shoppingCartUseCases = shoppingCartUseCases;
        this.addToFavoritesListUseCase = addToFavoritesListUseCase;
        this.deleteFromFavoritesUseCase = deleteFromFavoritesUseCase;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.notificationListUseCase = notificationListUseCase;
        this.removeFromShoppingCartUseCase = removeFromShoppingCartUseCase;
        this.mobilePageDesignUseCase = mobilePageDesignUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
        this.getUrlInformationUseCase = getUrlInformationUseCase;
        // Every LiveData starts without a value except the title, so observers receive nothing
        // until the first request or action sets one.
        this.responseLiveData = new MutableLiveData<>();
        this.dataLoading = new MutableLiveData<>();
        this.memberResponseLiveData = new MutableLiveData<>();
        this.shoppingCartLiveData = new MutableLiveData<>();
        this.favoriteProductsResponseLiveData = new MutableLiveData<>();
        this.removeFromShoppingCartLiveData = new MutableLiveData<>();
        this.addToShoppingCartLiveData = new MutableLiveData<>();
        this.mobilePageDesignLiveData = new MutableLiveData<>();
        this.urlInformationLiveData = new MutableLiveData<>();
        this._categoryListEvent = new MutableLiveData<>();
        this.categoryListEvent = (LiveData<Event<SettingsRowModel>>) this._categoryListEvent;
        this._productDetailEvent = new MutableLiveData<>();
        this.productDetailEvent = (LiveData<Event<Integer>>) this._productDetailEvent;
        this._productListEvent = new MutableLiveData<>();
        this.productListEvent = (LiveData<Event<ProductListObjectType>>) this._productListEvent;
        this._contentPageEvent = new MutableLiveData<>();
        this.contentPageEvent = (LiveData<Event<Integer>>) this._contentPageEvent;
        this._addToFavoriteGroupEvent = new MutableLiveData<>();
        this.addToFavoriteGroupEvent = (MutableLiveData<Event<FavoriteGroupDialogItem>>) this._addToFavoriteGroupEvent;
        this._isFavorite = new MutableLiveData<>();
        this.isFavorite = (LiveData<Boolean>) this._isFavorite;
        this._isFavoriteButtonVisible = new MutableLiveData<>();
        this.isFavoriteButtonVisible = (MutableLiveData<Boolean>) this._isFavoriteButtonVisible;
        this._snackbarText = new MutableLiveData<>();
        this.snackbarText = (LiveData<Event<Integer>>) this._snackbarText;
        this._notificationCountLiveData = new MutableLiveData<>();
        this.notificationCountLiveData = (MutableLiveData<Integer>) this._notificationCountLiveData;
        this._productVATIncluded = new MutableLiveData<>();
        this.productVATIncluded = (MutableLiveData<Boolean>) this._productVATIncluded;
        this._notifyAdapterLiveData = new MutableLiveData<>();
        this.notifyAdapterLiveData = (MutableLiveData<FavoriteGroupSelection>) this._notifyAdapterLiveData;
        this._openSelectRegionDialog = new MutableLiveData<>();
        this.openSelectRegionDialog = (MutableLiveData<Event<Boolean>>) this._openSelectRegionDialog;
        this._titleLiveData = new MutableLiveData<>("");
        this.titleLiveData = (MutableLiveData<String>) this._titleLiveData;
        this._isFastShippingMobileSettings = new MutableLiveData<>();
        this.isFastShippingMobileSettings = (MutableLiveData<Boolean>) this._isFastShippingMobileSettings;
        this._isShowDiscountRateType = new MutableLiveData<>();
        this.isShowDiscountRateType = (MutableLiveData<Boolean>) this._isShowDiscountRateType;
        this.loading = (LiveData<Boolean>) this.dataLoading;
        this._isShowDeliveryTime = new MutableLiveData<>();
        this.isShowDeliveryTime = (MutableLiveData<Boolean>) this._isShowDeliveryTime;
    }

    /**
     * Static accessors the local callback classes below use to reach the private LiveData fields;
     * each returns the field itself.
     */
    public static final MutableLiveData getAddToShoppingCartLiveData(HomeViewModel viewModel) {
        return viewModel.addToShoppingCartLiveData;
    }

    public static final MutableLiveData getDataLoading(HomeViewModel viewModel) {
        return viewModel.dataLoading;
    }

    public static final MutableLiveData getFavoriteProductsResponseLiveData(HomeViewModel viewModel) {
        return viewModel.favoriteProductsResponseLiveData;
    }

    public static final MutableLiveData getMemberResponseLiveData(HomeViewModel viewModel) {
        return viewModel.memberResponseLiveData;
    }

    public static final MutableLiveData getMobilePageDesignLiveData(HomeViewModel viewModel) {
        return viewModel.mobilePageDesignLiveData;
    }

    public static final MutableLiveData getRemoveFromShoppingCartLiveData(HomeViewModel viewModel) {
        return viewModel.removeFromShoppingCartLiveData;
    }

    public static final MutableLiveData getResponseMutable(HomeViewModel viewModel) {
        return viewModel.responseLiveData;
    }

    public static final MutableLiveData getShoppingCartLiveData(HomeViewModel viewModel) {
        return viewModel.shoppingCartLiveData;
    }

    public static final MutableLiveData getUrlInformationLiveData(HomeViewModel viewModel) {
        return viewModel.urlInformationLiveData;
    }

    /**
     * These return the underscored writable field, the same object the public twin exposes.
     */
    public static final MutableLiveData getFastShippingMobileSettingsMutable(HomeViewModel viewModel) {
        return viewModel._isFastShippingMobileSettings;
    }

    public static final MutableLiveData getNotificationCountMutable(HomeViewModel viewModel) {
        return viewModel._notificationCountLiveData;
    }

    public static final MutableLiveData getNotifyAdapterMutable(HomeViewModel viewModel) {
        return viewModel._notifyAdapterLiveData;
    }

    public static final MutableLiveData getProductVATIncludedMutable(HomeViewModel viewModel) {
        return viewModel._productVATIncluded;
    }

    /**
     * Requests the favorites with getProductDetail false and groupId -1; the parameters are set on
     * the shared favorites use case before the request starts, and loadFavoriteProductsForAdapter
     * sends the same ones.
     */
    public final void loadFavoriteProducts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.FALSE);
        params.put("groupId", -1);
        this.favoriteProductsUseCase.setParams(params);
        // On success the raw JSON goes to favoriteProductsResponseLiveData and is then parsed into
        // Application's cached favorite list, which isFavoriteProduct compares against.
        final class FavoriteProductsSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                JsonElement it = (JsonElement) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                AddressUtils.postResult(ResultStatus.SUCCESS, it, null, null, HomeViewModel.getFavoriteProductsResponseLiveData(HomeViewModel.this));
                HomeViewModel.handleFavoriteProductsResponse(HomeViewModel.this, new ApiResult(ResultStatus.SUCCESS, it, null, null));
                return Unit.INSTANCE;
            }

            public FavoriteProductsSuccess() {
                super(1);
            }
        }
        // Failure goes to the shared FavoriteProductsErrorLogger, which only logs, so
        // favoriteProductsResponseLiveData keeps its previous value.
        RequestExecutor.execute$default(this.favoriteProductsUseCase, new FavoriteProductsSuccess(), FavoriteProductsErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * Same request as loadFavoriteProducts, but after the cached list is refreshed it pushes
     * homeAdapterPosition into notifyAdapterLiveData so the row that triggered the change can be
     * redrawn; addToFavorites calls this after a successful add.
     */
    public final void loadFavoriteProductsForAdapter(final FavoriteGroupSelection homeAdapterPosition) {
        Intrinsics.checkNotNullParameter(homeAdapterPosition, "homeAdapterPosition");
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.FALSE);
        params.put("groupId", -1);
        this.favoriteProductsUseCase.setParams(params);
        final class FavoriteProductsForAdapterSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o4) {
                JsonElement it = (JsonElement) o4;
                Intrinsics.checkNotNullParameter(it, "it");
                AddressUtils.postResult(ResultStatus.SUCCESS, it, null, null, HomeViewModel.getFavoriteProductsResponseLiveData(HomeViewModel.this));
                HomeViewModel.handleFavoriteProductsResponse(HomeViewModel.this, new ApiResult(ResultStatus.SUCCESS, it, null, null));
                // Set last: when observers react to the position, handleFavoriteProductsResponse
                // has already replaced the cached list, so a redraw that asks isFavoriteProduct
                // sees the new state. On failure no position is pushed.
                HomeViewModel.getNotifyAdapterMutable(HomeViewModel.this).setValue(homeAdapterPosition);
                return Unit.INSTANCE;
            }

            public FavoriteProductsForAdapterSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(this.favoriteProductsUseCase, new FavoriteProductsForAdapterSuccess(), FavoriteProductsAdapterErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * Sends no parameters; on success the designs are parsed into Application and UiUtils first,
     * and only then is the raw result posted to mobilePageDesignLiveData.
     */
    public final void loadMobilePageDesign() {
        final class MobilePageDesignSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                JsonElement it = (JsonElement) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                // Parsing runs first so the shared page-design keys are already set when the raw
                // result is posted; if parsing throws, the post below is not reached.
                HomeViewModel.handleMobileDesignPageResponse(HomeViewModel.this, new ApiResult(ResultStatus.SUCCESS, it, null, null));
                AddressUtils.postResult(ResultStatus.SUCCESS, it, null, null, HomeViewModel.getMobilePageDesignLiveData(HomeViewModel.this));
                return Unit.INSTANCE;
            }

            public MobilePageDesignSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(this.mobilePageDesignUseCase, new MobilePageDesignSuccess(), MobilePageErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * This success callback receives a List of NotificationEntity rather than a JsonElement and
     * publishes only the unread count; the list itself is just logged.
     */
    public final void loadNotifications() {
        final class NotificationsSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                List it = (List) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                MutableLiveData notificationCountMutable = HomeViewModel.getNotificationCountMutable(HomeViewModel.this);
                // counts the notifications that have not been read yet
                int unreadCount = 0;
                // Example: three notifications with read flags true, false, false give 2; an empty
                // list gives 0.
                for (NotificationEntity notification : (List<NotificationEntity>) it) {
                    if (!notification.isRead()) {
                        ++unreadCount;
                    }
                }
                notificationCountMutable.setValue(unreadCount);
                Timber.i(it.toString());
                return Unit.INSTANCE;
            }

            public NotificationsSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(this.notificationListUseCase, new NotificationsSuccess(), NotificationErrorLogger.INSTANCE, null, 4, null);
    }

    /** Opens a banner's url: asks the server what the url points at (loadUrlInformation). */
    public final void openUrl(String url) {
        loadUrlInformation(url);
    }

    /**
     * Sends pathPrefix as TargetUrl; success wraps the answer in an Event on
     * urlInformationLiveData, while failure only logs, so a failed lookup produces no value at
     * all.
     */
    public final void loadUrlInformation(String pathPrefix) {
        Intrinsics.checkNotNullParameter(pathPrefix, "pathPrefix");
        HashMap<String, Object> params = new HashMap<>();
        params.put("TargetUrl", pathPrefix);
        this.getUrlInformationUseCase.setParams(params);
        final class UrlInformationSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                JsonElement it = (JsonElement) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                // setValue rather than postValue, so this callback has to run on the main thread,
                // as LiveData requires.
                HomeViewModel.getUrlInformationLiveData(HomeViewModel.this).setValue(new Event<>(new ApiResult(ResultStatus.SUCCESS, it, null, null)));
                return Unit.INSTANCE;
            }

            public UrlInformationSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(this.getUrlInformationUseCase, new UrlInformationSuccess(), UrlInformationErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * Parses the result into a MobileDesignPageObject array, keeps it in mobileDesignPageList,
     * hands it to Application and then to UiUtils. Primitives.wrap returns a non-primitive class
     * unchanged, so the cast is a plain checked cast that lets null through.
     */
    public static final void handleMobileDesignPageResponse(HomeViewModel viewModel, ApiResult result) {
        Object model = android.support.v4.media.d_2.m(result, new Gson(), MobileDesignPageObject[].class);
        viewModel.mobileDesignPageList = (MobileDesignPageObject[]) Primitives.wrap(MobileDesignPageObject[].class).cast(model);
        Timber.i(android.support.v4.media.d_2.v("mobileDesignPageResponse : ").append(viewModel.mobileDesignPageList)
                .toString());
        // Application is updated before the null check below, so a null parse leaves Application
        // holding null and then throws NullPointerException before UiUtils is reached.
        Application.setMobileDesignPageKeys(viewModel.mobileDesignPageList);

        MobileDesignPageObject[] mobileDesignPageList = viewModel.mobileDesignPageList;
        Intrinsics.checkNotNull(mobileDesignPageList);
        UiUtils.showMobileDesignPages(mobileDesignPageList);
    }

    /**
     * Raises the loading flag; success publishes the home result, clears the flag and copies the
     * VAT and fast-shipping settings into their LiveData, while failure logs and clears the flag.
     */
    public final void loadHomePage() {
        dataLoading.setValue(Boolean.TRUE);
        final class HomePageSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                JsonElement it = (JsonElement) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel.getResponseMutable(HomeViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
                // The flag is cleared before the settings are read, so if the lookups below throw,
                // loading already reads false.
                HomeViewModel.getDataLoading(HomeViewModel.this).setValue(Boolean.FALSE);
                // Reads the site settings from Application; if they are absent this line throws
                // and neither the VAT nor the fast-shipping value is set.
                HomeViewModel.getProductVATIncludedMutable(HomeViewModel.this)
                        .setValue(Application.getSiteSettings().getShopSettings().getProductVATIncluded());
                MutableLiveData fastShippingMobileSettings = HomeViewModel.getFastShippingMobileSettingsMutable(HomeViewModel.this);
                MobileSiteSettingsResponse mobileSiteSettings = Application.getMobileSiteSettingsKeys();
                // Both non-null checks throw NullPointerException when the mobile settings are
                // missing, leaving the fast-shipping value unset.
                Intrinsics.checkNotNull(mobileSiteSettings);
                MobileSettings mobileSettings = mobileSiteSettings.getAppSettingsOrDefault().getMobileSettings();
                Intrinsics.checkNotNull(mobileSettings);
                fastShippingMobileSettings.setValue(mobileSettings.isFastShippingEnabled());
                return Unit.INSTANCE;
            }

            public HomePageSuccess() {
                super(1);
            }
        }
        final class HomePageError extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                Throwable it = (Throwable) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                Timber.e(it.getLocalizedMessage());
                HomeViewModel.getDataLoading(HomeViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public HomePageError() {
                super(1);
            }
        }
        RequestExecutor.execute$default(homeUseCase, new HomePageSuccess(), new HomePageError(), null, 4, null);
    }

    /**
     * Success publishes the member result as an Event on memberResponseLiveData; failure only logs
     * through MemberErrorLogger, so no value is sent.
     */
    public final void loadMemberInfo() {
        final class MemberInfoSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                JsonElement it = (JsonElement) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel.getMemberResponseLiveData(HomeViewModel.this).setValue(new Event<>(new ApiResult(ResultStatus.SUCCESS, it, null, null)));
                return Unit.INSTANCE;
            }

            public MemberInfoSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(memberUseCase, new MemberInfoSuccess(), MemberErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * Parses the result into a FavoriteProductResponse and stores it both here and in Application;
     * isFavoriteProduct reads the Application copy, so this step is what changes the favorite
     * state seen for a product.
     */
    public static final void handleFavoriteProductsResponse(HomeViewModel viewModel, ApiResult result) {
        Object model = android.support.v4.media.d_2.m(result, new Gson(), FavoriteProductResponse.class);
        viewModel.favoriteProductResponse = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(model);
        Timber.i(android.support.v4.media.d_2.v("FavoriteProductListResponse : ").append(viewModel.favoriteProductResponse)
                .toString());
        Application.setFavoriteProductListResponse(viewModel.favoriteProductResponse);
    }

    /**
     * Scans Application's cached favorites for an entry whose product id equals productId. Returns
     * false for a null list, an empty list, no match, or any exception, such as a
     * NullPointerException from a missing cached response. Example: cached ids 12 and 40 give true
     * for 40 and false for 7.
     */
    public final boolean isFavoriteProduct(int productId) {
        boolean isFavorite = false;
        try {
            if (Application.getFavoriteProductListResponse().getFavoriteProducts() == null) {
                return isFavorite;
            } else if (Application.getFavoriteProductListResponse().getFavoriteProducts().size() <= 0) {
                return isFavorite;
            } else {

                List<FavoriteProduct> favoriteProducts = Application.getFavoriteProductListResponse().getFavoriteProducts();

                for (FavoriteProduct favoriteProduct : favoriteProducts) {
                    if (favoriteProduct.getProductId() == productId) {
                        isFavorite = true;
                        break;
                    }
                }
            }
            // These log lines run only on the scan path; the null and empty cases return before
            // them.
            Timber.i("isFavoriteProduct " + isFavorite);
            Timber.i("isFavoriteProduct" + productId);
            Timber.i("isFavoriteApplica" + Application.getFavoriteProductListResponse());

            return isFavorite;

        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return isFavorite;
        }
    }

    /**
     * Arguments map crosswise onto the request: favoriteProductId is sent as productId and
     * productId as variantId, with quantity fixed at 1. On success the response is parsed and the
     * favorites are reloaded for homeAdapterPosition; on failure the logger only logs and the row
     * is not refreshed.
     */
    public final void addToFavorites(int favoriteProductId, int productId, int groupId, final FavoriteGroupSelection homeAdapterPosition) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", favoriteProductId);
        params.put("variantId", productId);
        params.put("groupId", groupId);
        params.put("quantity", 1);
        this.addToFavoritesListUseCase.setParams(params);
        final class AddToFavoritesSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o6) {
                JsonElement it = (JsonElement) o6;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel.handleAddToFavoritesResponse(HomeViewModel.this, new ApiResult(ResultStatus.SUCCESS, it, null, null));
                // The reload, not the add response, is what refreshes the cached favorite list and
                // then notifies the row.
                HomeViewModel.this.loadFavoriteProductsForAdapter(homeAdapterPosition);
                return Unit.INSTANCE;
            }

            public AddToFavoritesSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(this.addToFavoritesListUseCase, new AddToFavoritesSuccess(), AddToFavoritesErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * Parses and logs the response into addToFavoritesResponse; the stored value is not inspected
     * before addToFavorites goes on to reload the favorites.
     */
    public static final void handleAddToFavoritesResponse(HomeViewModel viewModel, ApiResult result) {
        Object model = android.support.v4.media.d_2.m(result, new Gson(), BaseResponse.class);
        viewModel.addToFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(model);
        Timber.i(android.support.v4.media.d_2.v("addToFavoritesResponse : ").append(viewModel.addToFavoritesResponse)
                .toString());
    }

    /**
     * Same parse-and-log step for a removal response, kept in removeFromFavoritesResponse.
     */
    public static final void handleRemoveFromFavoritesResponse(HomeViewModel viewModel, ApiResult result) {
        Object model = android.support.v4.media.d_2.m(result, new Gson(), BaseResponse.class);
        viewModel.removeFromFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(model);
        Timber.i(android.support.v4.media.d_2.v("removeFromFavoritesResponse : ")
                .append(viewModel.removeFromFavoritesResponse).toString());
    }

    /**
     * Toggles a product's favorite state. A guest gets the please_login_first snackbar. For a
     * product not yet a favorite, an active favorite-group setting emits the group chooser event
     * instead of adding; otherwise it adds with groupId -1 and vibrates. A product already a
     * favorite gets a delete request with -1 for favoriteProductId and groupId.
     */
    public final void onFavoriteClicked(int favoriteProductId, int productId, final FavoriteGroupSelection homeAdapterPosition) {
        if (Application.isUserLoggedIn()) {
            // The favorite check uses productId, the value addToFavorites sends as variantId, not
            // favoriteProductId.
            if (!isFavoriteProduct(productId)) {
                if (Application.getSiteSettings().getShopSettings().getFavoriteSettings().isActive()) {
                    Timber.i("Favorite Group Is Active");
                    // No request is sent on this path; the dialog item carries both ids, groupId
                    // -1 and the row position.
                    _addToFavoriteGroupEvent.setValue(new Event<>(new FavoriteGroupDialogItem(favoriteProductId, productId, -1, homeAdapterPosition, false, 16)));
                } else {
                    addToFavorites(favoriteProductId, productId, -1, homeAdapterPosition);
                    // The vibration fires right after the add request is started, before any
                    // answer, so it happens even if the add later fails.
                    Function0<Unit> vibratePhone = this.vibratePhone;
                    if (vibratePhone == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vibratePhone");
                        throw null;
                    }
                    vibratePhone.invoke();
                }
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", favoriteProductId);
                params.put("variantId", productId);
                params.put("favoriteProductId", -1);
                params.put("groupId", -1);
                deleteFromFavoritesUseCase.setParams(params);
                // Success handling goes to a ProductLoadSuccessHandler built with this view model
                // and the row position; failure goes to ErrorLoggingAction.
                RequestExecutor.execute$default(deleteFromFavoritesUseCase, new ProductLoadSuccessHandler(this, homeAdapterPosition), ErrorLoggingAction.INSTANCE, null, 4, null);
            }
        } else {
            showSnackbar(R.string.please_login_first);
        }

    }

    /**
     * Routes a tapped slider item by comparing its type with each EntityType's type in turn.
     * Category, brand, supplier, tag and store open a product list with a fixed kind label,
     * product opens the detail page and content opens a content page; a null item or any other
     * type does nothing. Example: a brand item with id 5 emits ProductListObjectType(5, "Brand",
     * "").
     */
    public final void handleSliderItemClick(SliderItem sliderItem) {
        if (sliderItem != null) {
            int type = sliderItem.getType();
            if (type == EntityType.CATEGORY.getType()) {
                Timber.i("slider item type is category");
                int id = sliderItem.getId();
                // Only the category case uses the stored title; a null title throws here.
                Object title = _titleLiveData.getValue();
                Intrinsics.checkNotNull(title);
                showProductList(new ProductListObjectType(id, "Category", (String) title));
                // Reset after use so a later category click does not carry this title over.
                _titleLiveData.setValue("");
            } else {
                if (type == EntityType.PRODUCT.getType()) {
                    Timber.i("slider item type is product");
                    showProductDetail(sliderItem.getId());
                } else {
                    if (type == EntityType.BRAND.getType()) {
                        Timber.i("slider item type is brand");
                        showProductList(new ProductListObjectType(sliderItem.getId(), "Brand", ""));
                    } else {
                        if (type == EntityType.SUPPLIER.getType()) {
                            Timber.i("slider item type is supplier");
                            showProductList(new ProductListObjectType(sliderItem.getId(), "Supplier", ""));
                        } else {
                            if (type == EntityType.TAG.getType()) {
                                Timber.i("slider item type is tag");
                                showProductList(new ProductListObjectType(sliderItem.getId(), "Label", ""));
                            } else {
                                if (type == EntityType.STORE.getType()) {
                                    Timber.i("slider item type is store");
                                    showProductList(new ProductListObjectType(sliderItem.getId(), "Store", ""));
                                } else {
                                    if (type == EntityType.CONTENT.getType()) {
                                        Timber.i("slider item type is content");
                                        _contentPageEvent.setValue(new Event<>(sliderItem.getId()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Reports whether a cart discount applies to categoryId: it scans Application's cart discount
     * campaigns and returns true only when the last campaign with that category id has a rate
     * above 0. Example: campaigns (3, rate 10) then (3, rate 0) give false for 3; a null response,
     * no campaigns or no match give false.
     */
    public final boolean isInShoppingCart(int categoryId) {
        int discountRate = 0;
        if (Application.getCartDiscountResponse() != null &&
                Application.getCartDiscountResponse().getCartDiscountCampaigns().size() > 0) {
            // the last campaign matching the category decides the rate
            for (CartDiscountCampaign campaign : Application.getCartDiscountResponse().getCartDiscountCampaigns()) {
                if (categoryId == campaign.getCategoryId()) {
                    discountRate = campaign.getCartDiscountRate();
                }
            }
        }

        return discountRate > 0;
    }

    /**
     * True only when count is positive, the mobile site settings are loaded and their active flag
     * is true; count 0 returns false without reading settings. Loaded settings with missing mobile
     * settings or a null active flag throw NullPointerException instead of returning false.
     */
    public final boolean isMobileSettingActive(int count) {
        if (count > 0) {
            if (Application.getMobileSiteSettingsKeys() != null) {
                MobileSiteSettingsResponse mobileSiteSettings = Application.getMobileSiteSettingsKeys();
                Intrinsics.checkNotNull(mobileSiteSettings);
                MobileSettings mobileSettings = mobileSiteSettings.getAppSettingsOrDefault().getMobileSettings();
                Intrinsics.checkNotNull(mobileSettings);
                Boolean active = mobileSettings.getActive();
                Intrinsics.checkNotNull(active);
                if (active) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends only increases, as the difference with isAssign true: new 5 over old 3 adds 2.0. When
     * newQuantity is equal or lower nothing is sent and no LiveData changes.
     */
    public final void updateShoppingCartQuantity(int productId, double newQuantity, double oldQuantity, final FavoriteGroupSelection homeAdapterPosition) {
        if (newQuantity > oldQuantity) {
            this.addToShoppingCart(productId, newQuantity - oldQuantity, true, homeAdapterPosition);
        }

    }

    /**
     * Raises the loading flag and sends campaignId and productId. Success publishes the result,
     * reloads the cart for homeAdapterPosition and clears the flag; failure logs and clears the
     * flag, so the flag is reset on both paths.
     */
    public final void removeFromShoppingCart(int campaignId, int productId, final FavoriteGroupSelection homeAdapterPosition) {
        dataLoading.setValue(Boolean.TRUE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        params.put("productId", productId);
        removeFromShoppingCartUseCase.setParams(params);
        final class RemoveFromShoppingCartSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o4) {
                JsonElement it = (JsonElement) o4;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel.getRemoveFromShoppingCartLiveData(HomeViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
                // The cart reload is started before the flag is cleared, so loading can read false
                // while the reloaded cart is still pending.
                HomeViewModel.this.loadShoppingCartForAdapter(homeAdapterPosition);
                HomeViewModel.getDataLoading(HomeViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public RemoveFromShoppingCartSuccess() {
                super(1);
            }
        }
        final class RemoveFromShoppingCartError extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                Throwable it = (Throwable) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                Timber.e(it.getLocalizedMessage());
                HomeViewModel.getDataLoading(HomeViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public RemoveFromShoppingCartError() {
                super(1);
            }
        }
        RequestExecutor.execute$default(removeFromShoppingCartUseCase, new RemoveFromShoppingCartSuccess(), new RemoveFromShoppingCartError(), null, 4, null);
    }

    /**
     * Clears the cart LiveData to null before asking again with ShowCampaign true, so observers
     * receive null ahead of the fresh result; on failure the value stays null because the logger
     * sets nothing.
     */
    public final void loadShoppingCart() {
        shoppingCartLiveData.setValue(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", Boolean.TRUE);
        shoppingCartUseCases.setParams(params);
        final class ShoppingCartSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                JsonElement it = (JsonElement) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel.getShoppingCartLiveData(HomeViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
                return Unit.INSTANCE;
            }

            public ShoppingCartSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(shoppingCartUseCases, new ShoppingCartSuccess(), ShoppingCartErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * Same request as loadShoppingCart, after which homeAdapterPosition is pushed into
     * notifyAdapterLiveData; called after every successful add or remove.
     */
    public final void loadShoppingCartForAdapter(final FavoriteGroupSelection homeAdapterPosition) {
        Intrinsics.checkNotNullParameter(homeAdapterPosition, "homeAdapterPosition");
        shoppingCartLiveData.setValue(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", Boolean.TRUE);
        shoppingCartUseCases.setParams(params);
        final class ShoppingCartForAdapterSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o3) {
                JsonElement it = (JsonElement) o3;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel.getShoppingCartLiveData(HomeViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
                // Set after the cart result so a row redraw triggered by the position already sees
                // the updated cart.
                HomeViewModel.getNotifyAdapterMutable(HomeViewModel.this).setValue(homeAdapterPosition);
                return Unit.INSTANCE;
            }

            public ShoppingCartForAdapterSuccess() {
                super(1);
            }
        }
        RequestExecutor.execute$default(shoppingCartUseCases, new ShoppingCartForAdapterSuccess(), ShoppingCartAdapterErrorLogger.INSTANCE, null, 4, null);
    }

    /**
     * Raises the loading flag and sends the product under urunId and the quantity under adet, with
     * the other ids at 0 and an empty urunNot. updateShoppingCartQuantity passes the quantity
     * difference with isAssign true.
     */
    public final void addToShoppingCart(int productId, double quantity, boolean isAssign, final FavoriteGroupSelection homeAdapterPosition) {
        dataLoading.setValue(Boolean.TRUE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("asortiUrunKartId", 0);
        params.put("kampanyaId", 0);
        params.put("bagliUrunId", 0);
        params.put("asortiUrunKartId", 0);
        params.put("urunId", productId);
        params.put("adet", quantity);
        params.put("urunNot", "");
        params.put("formId", 0);
        // IsAtama is added only when isAssign is set; otherwise the key is left out rather than
        // sent as false.
        if (isAssign) {
            params.put("IsAtama", Boolean.TRUE);
        }

        addToShoppingCartUseCase.setParams(params);
        final class AddToShoppingCartSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o11) {
                JsonElement it = (JsonElement) o11;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel.getAddToShoppingCartLiveData(HomeViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
                // As with removal, the adapter-bound cart reload starts inside the success
                // callback and the flag is cleared right after.
                HomeViewModel.this.loadShoppingCartForAdapter(homeAdapterPosition);
                HomeViewModel.getDataLoading(HomeViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public AddToShoppingCartSuccess() {
                super(1);
            }
        }
        final class AddToShoppingCartError extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o2) {
                Throwable it = (Throwable) o2;
                Intrinsics.checkNotNullParameter(it, "it");
                Timber.e(it.getLocalizedMessage());
                HomeViewModel.getDataLoading(HomeViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public AddToShoppingCartError() {
                super(1);
            }
        }
        RequestExecutor.execute$default(addToShoppingCartUseCase, new AddToShoppingCartSuccess(), new AddToShoppingCartError(), null, 4, null);
    }

    /**
     * Many getters return the MutableLiveData type, so callers can write them too; others, such as
     * getLoading, are typed read-only LiveData over the same object.
     */
    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return responseLiveData;
    }

    public final MutableLiveData<Boolean> getProductVATIncluded() {
        return productVATIncluded;
    }

    /**
     * Same object as dataLoading, typed read-only.
     */
    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<Event<ApiResult>> getMemberResponse() {
        return memberResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getMobilePageDesign() {
        return mobilePageDesignLiveData;
    }

    public final MutableLiveData<ApiResult> getShoppingCartResponse() {
        return shoppingCartLiveData;
    }

    public final MutableLiveData<ApiResult> getFavoriteProductsResult() {
        return favoriteProductsResponseLiveData;
    }

    /**
     * Typed as LiveData over the field the add-to-cart success callback writes.
     */
    public final LiveData<ApiResult> getAddToShoppingCartResult() {
        return addToShoppingCartLiveData;
    }

    public final MutableLiveData<Event<ApiResult>> getUrlInformationResponse() {
        return urlInformationLiveData;
    }

    public final LiveData<Event<SettingsRowModel>> getCategoryListEvent() {
        return categoryListEvent;
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return productDetailEvent;
    }

    /**
     * handleSliderItemClick routes product items here and list-type items to showProductList.
     */
    public final void showProductDetail(int productId) {
        _productDetailEvent.setValue(new Event<>(productId));
    }

    public final LiveData<Event<ProductListObjectType>> getProductListEvent() {
        return productListEvent;
    }

    public final void showProductList(ProductListObjectType productListObjectType) {
        _productListEvent.setValue(new Event<>(productListObjectType));
    }

    public final LiveData<Event<Integer>> getContentPageEvent() {
        return contentPageEvent;
    }

    public final MutableLiveData<Event<FavoriteGroupDialogItem>> getAddToFavoriteGroupEvent() {
        return addToFavoriteGroupEvent;
    }


    public final LiveData<Event<Integer>> getSnackbarText() {
        return snackbarText;
    }

    /**
     * Takes a string resource id, as onFavoriteClicked does with please_login_first, and emits it
     * wrapped in an Event.
     */
    public final void showSnackbar(int stringId) {
        _snackbarText.setValue(new Event<>(stringId));
    }

    public final MutableLiveData<FavoriteGroupSelection> getNotifyAdapterLiveData() {
        return notifyAdapterLiveData;
    }

    public final MutableLiveData<Integer> getNotificationCountLiveData() {
        return notificationCountLiveData;
    }

    public final MutableLiveData<Event<Boolean>> getOpenSelectRegionDialog() {
        return openSelectRegionDialog;
    }

    /**
     * Emits isOpen wrapped in an Event for the observer of openSelectRegionDialog.
     */
    public final void showSelectRegionDialog(boolean isOpen) {
        _openSelectRegionDialog.setValue(new Event<>(isOpen));
    }

    /**
     * Stores the title that the next category slider click passes to its product list; that click
     * then resets it to an empty string. Null is refused by the parameter check.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        _titleLiveData.setValue(title);
    }

    public final MutableLiveData<Boolean> getFastShippingMobileSettings() {
        return isFastShippingMobileSettings;
    }

    public final MutableLiveData<Boolean> getFavoriteButtonVisible() {
        return isFavoriteButtonVisible;
    }

    /**
     * Writes the underscored field, the same object getFavoriteButtonVisible returns.
     */
    public final void setFavoriteButtonVisible(boolean isVisible) {
        _isFavoriteButtonVisible.setValue(isVisible);
    }

    public final MutableLiveData<Boolean> getShowDiscountRateType() {
        return isShowDiscountRateType;
    }

    public final void setShowDiscountRateType(boolean isShow) {
        _isShowDiscountRateType.setValue(isShow);
    }

    public final MutableLiveData<Boolean> getShowDeliveryTime() {
        return isShowDeliveryTime;
    }

    /**
     * Copies the delivery-time flag from Application's site settings; when the settings are not
     * loaded, the value is left as it was.
     */
    public final void updateDeliveryTimeVisibility() {
        if (Application.getSiteSettings() != null) {
            MutableLiveData<Boolean> showDeliveryTime = _isShowDeliveryTime;
            UserSession siteSettings = Application.getSiteSettings();
            Intrinsics.checkNotNull(siteSettings);
            showDeliveryTime.setValue(siteSettings.getDeliverySettings().getShowDeliveryTime());
        }

    }

    /** The page-design settings of the home page, as handleMobileDesignPageResponse hands them on. */
    public final LiveData<MobileDesignPageObject[]> getMobileDesignObjects() {
        return UiUtils.getMobileDesignPages();
    }
}
