/*
 * Backs the product list screen by sending list, sorting, favorite, cart, settings and variant
 * requests through RequestExecutor and turning each answer into LiveData values or one-shot Event
 * wrappers that the screen and its rows observe. Each request method fills a parameter map on its
 * use case, then passes a success callback, one of the inner classes, and an error callback. The
 * success callbacks store the responses in fields, and for site settings, sorting, cart and
 * favorites also in Application's shared state. Several calls chain: adding or removing a favorite
 * refetches favorites, and adding or removing a cart item refreshes the cart, so the affected row
 * is redrawn by adapter position. Paging runs in a loop: the sorting answer asks for page 1, each
 * page adds to loadedProductCount, and hasMorePages compares that count with the list's total.
 */
package app.product;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvomex.androidbase.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import format.PriceFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import app.address2.AddressUtils;
import timber.log.Timber;
import app.model.CartDiscountCampaign;
import app.model.FastShippingSettings;
import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteGroupSelection;
import app.model.FavoriteProduct;
import app.model.FavoriteSettings;
import app.model.MobileSettings;
import app.model.Product;
import app.model.ProductImage;
import app.model.ProductListRequestBody;
import app.model.ResultStatus;
import app.model.VariantType;
import app.model.VariantTypeItem;
import app.query.AddToFavoriteListUseCase;
import app.query.AddToShoppingCartUseCase;
import app.query.BrandsUseCase;
import app.query.CategoryListUseCase;
import app.query.CultureSettingsUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.LabelUseCase;
import app.query.ProductListUseCase;
import app.query.RemoveFromShoppingCartUseCase;
import app.query.ShoppingCartUseCase;
import app.query.SiteSettingsUseCase;
import app.query.SortingVariablesUseCase;
import app.query.VariantTypesUseCase;
import app.query.WebProductListUseCase;
import com.google.gson.internal.Primitives;
import executor.RequestExecutor;
import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.CartDiscountResponse;
import api.response.FavoriteProductResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.ProductListResponse;
import api.response.ShoppingCartResponse;
import api.response.SortingVariablesResponse;
import api.response.UserSession;
import api.response.VariantTypesResponse;
import app.ui.AdjustEventLogger;
import app.ui.Event;

public final class ProductViewModel extends ViewModel {

    /**
     * The screen must set this before any direct favorite add, because addProductToFavorites
     * invokes it through getVibratePhone() and the constructor leaves it null.
     */
    public Function0<Unit> vibratePhone;

    /**
     * Each use case below receives its parameters through setParams just before RequestExecutor
     * runs it, so the parameters stay on the shared use case instance between calls.
     */
    private final ProductListUseCase productListUseCase;
    private final WebProductListUseCase webProductListUseCase;
    private final SortingVariablesUseCase sortingVariablesUseCase;
    private final AddToFavoriteListUseCase addToFavoritesListUseCase;
    private final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase;
    private final FavoriteProductsUseCase favoriteProductsUseCase;

    private final CultureSettingsUseCase cultureSettingsUseCase;
    private final SiteSettingsUseCase siteSettingsUseCase;
    private final CategoryListUseCase categoryListUseCase;
    private final BrandsUseCase brandsUseCase;
    private final LabelUseCase labelUseCase;
    private final ShoppingCartUseCase shoppingCartUseCases;
    private final RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase;
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;
    private final VariantTypesUseCase variantTypesUseCase;
    private final AdjustEventLogger adjustEventLogger;

    /**
     * Holds the last product list result, and fetchProductList treats a null value as the first
     * load and raises firstLoading.
     */
    private final MutableLiveData<Event<ApiResult>> responseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<ApiResult>> webProductListResponseLiveData = new MutableLiveData<>();
    /**
     * Holds the last sorting result, and while it is null, fetchSortingVariables shows the sorting
     * spinner.
     */
    private final MutableLiveData<Event<ApiResult>> responseSortingVariables = new MutableLiveData<>();
    /**
     * Receives each favorites list answer from fetchFavoriteProducts through
     * AddressUtils.postResult.
     */
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> cultureSettingsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> siteSettingsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> currentCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> currentBrandLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> currentLabelLiveData = new MutableLiveData<>();
    /**
     * Receives each cart answer from refreshShoppingCart through AddressUtils.postResult.
     */
    private final MutableLiveData<ApiResult> shoppingCartLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> removeFromShoppingCartLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> addToShoppingCartLiveData = new MutableLiveData<>();
    private ArrayList<VariantType> selectedVariantTypeList = new ArrayList<>();

    private final MutableLiveData<String> productCountLabel = new MutableLiveData<>();

    /**
     * Starts true and is read or changed only through isFirstLoad and setFirstLoad, and no request
     * callback here touches it.
     */
    private boolean isFirstLoad = true;
    private final String avva = "acme";

    /**
     * Raised by fetchProductList, refreshShoppingCart and removeFromShoppingCart and lowered by
     * their success or error callbacks; it is exposed read-only as loading.
     */
    private final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();
    private final LiveData<Boolean> loading = dataLoading;
    /**
     * Raised only while no sorting result has arrived yet, so later sorting requests run without
     * this spinner.
     */
    private final MutableLiveData<Boolean> sortingDataLoading = new MutableLiveData<>();
    private final LiveData<Boolean> sortingLoading = sortingDataLoading;
    /**
     * True only during the first product list request, while responseLiveData is still empty, and
     * cleared by ProductListSuccess or ProductListError.
     */
    private final MutableLiveData<Boolean> firstLoading = new MutableLiveData<>();
    private final LiveData<Boolean> isFirst = firstLoading;

    private final MutableLiveData<Event<Integer>> _productDetailEvent = new MutableLiveData<>();
    private final LiveData<Event<Integer>> productDetailEvent = _productDetailEvent;

    private final MutableLiveData<Event<ProductImage>> _openProductImageEvent = new MutableLiveData<>();
    private final LiveData<Event<ProductImage>> openProductImageEvent = _openProductImageEvent;
    private final MutableLiveData<Event<Integer>> _closeProductImageEvent = new MutableLiveData<>();
    private final LiveData<Event<Integer>> closeProductImageEvent = _closeProductImageEvent;

    private final MutableLiveData<Event<Product>> _logSelectItemEvent = new MutableLiveData<>();
    /**
     * logSelectItem posts the chosen product here as a one-shot event.
     */
    private final LiveData<Event<Product>> selectItemEvent = _logSelectItemEvent;

    private final MutableLiveData<Event<Integer>> _snackbarText = new MutableLiveData<>();
    private final LiveData<Event<Integer>> snackbarText = _snackbarText;

    private final MutableLiveData<Boolean> _isFavoriteButtonVisible = new MutableLiveData<>();
    /**
     * This is the same object as _isFavoriteButtonVisible, and the pairs below are typed the same
     * way, so their getters hand out the writable LiveData itself.
     */
    private final MutableLiveData<Boolean> isFavoriteButtonVisible = _isFavoriteButtonVisible;

    private final MutableLiveData<Boolean> _productVATIncluded = new MutableLiveData<>();
    private final MutableLiveData<Boolean> productVATIncluded = _productVATIncluded;

    private final MutableLiveData<Event<FavoriteGroupDialogItem>> _addToFavoriteGroupEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> addToFavoriteGroupEvent = _addToFavoriteGroupEvent;

    private final MutableLiveData<Boolean> _isAddToCartCounterVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAddToCartCounterVisible = _isAddToCartCounterVisible;

    private final MutableLiveData<Boolean> _isProductCountMinValue = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isProductCountMinValue = _isProductCountMinValue;

    /**
     * Carries the adapter position of the row to redraw after a favorites or cart answer.
     */
    private final MutableLiveData<Integer> _notifyAdapterItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> notifyAdapterItemLiveData = _notifyAdapterItemLiveData;

    private final MutableLiveData<Event<Boolean>> _openSelectRegionDialog = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> openSelectRegionDialog = _openSelectRegionDialog;

    private final MutableLiveData<String> _sortingOptionName = new MutableLiveData<>();
    private final MutableLiveData<String> sortingOptionName = _sortingOptionName;

    private final MutableLiveData<Boolean> _isProductFilterSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isProductFilterSelected = _isProductFilterSelected;

    /**
     * Starts false so rows hide points until updateProductPointVisibility copies the site setting
     * after a product page arrives.
     */
    private final MutableLiveData<Boolean> _isProductPointVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isProductPointVisible = _isProductPointVisible;

    private final MutableLiveData<Boolean> _isFastShippingMobileSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFastShippingMobileSettings = _isFastShippingMobileSettings;

    private final MutableLiveData<Boolean> _isShowDiscountRateType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isShowDiscountRateType = _isShowDiscountRateType;

    /**
     * A favorite toggle saved for after a variant is picked; applyPendingFavoriteAction runs it
     * with the three selected values below and then clears it.
     */
    private boolean addToFavoriteAfterVariantSelection;
    private int selectedProductId;
    private int selectedVariantId;
    private int selectedProductPosition;

    private final MutableLiveData<Event<VariantTypesResponse>> _variantTypesLiveData = new MutableLiveData<>();
    private final LiveData<Event<VariantTypesResponse>> variantTypesLiveData = _variantTypesLiveData;

    /**
     * Favorites that share one product id, posted by FavoriteProductsSameIdSuccess.
     */
    private final MutableLiveData<ArrayList<FavoriteProduct>> _favoriteProductsSameId = new MutableLiveData<>();
    private final LiveData<ArrayList<FavoriteProduct>> favoriteProductsSameId = _favoriteProductsSameId;

    /**
     * Row position to redraw once the same-id favorites have arrived.
     */
    private final MutableLiveData<Event<Integer>> _favoriteProductAdapterItemLiveData = new MutableLiveData<>();
    private final LiveData<Event<Integer>> favoriteProductAdapterItemLiveData = _favoriteProductAdapterItemLiveData;

    /**
     * The last product list page, cast from the success payload; hasMorePages reads its total
     * count and updateProductPointVisibility reads its products.
     */
    private ProductListResponse apiResponse;
    private FavoriteProductResponse favoriteProductResponse;
    private UserSession siteSettingResponse;
    private SortingVariablesResponse sortingVariablesResponse;
    private BaseResponse addToFavoritesResponse;
    private BaseResponse removeFromFavoritesResponse;
    private ShoppingCartResponse shoppingCartResponse;
    /**
     * Set through setCategoryId; formatPrice passes it to PriceFormatter and hasCategoryItems
     * matches it against the cart discount campaigns, and it stays 0 until set.
     */
    private int categoryId;

    /**
     * Sends the currency, the language, Application.getDeviceIPAddress() and an empty
     * CountryPriceType; on success the raw payload goes to cultureSettingsLiveData, and a failure
     * is only logged.
     */
    public final void fetchCultureSettings(String currencyISOCode, String languageCode) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("CurrencyISOCode", currencyISOCode);
        hashMap.put("LanguageCode", languageCode);
        hashMap.put("IPAddress", Application.getDeviceIPAddress());
        hashMap.put("CountryPriceType", "");
        cultureSettingsUseCase.setParams(hashMap);
        RequestExecutor.execute(cultureSettingsUseCase, new CultureSettingsSuccess(), ErrorLoggerCultureSettings.INSTANCE, null, 4, null);
    }

    /**
     * Asks for one page of the product list, sending the filter, the paging and the culture
     * settings each as a separate Gson JSON string; ProductListSuccess or ProductListError later
     * lowers the loading flags.
     */
    public final void fetchProductList(ProductListRequestBody productListRequest) {
        if (responseLiveData.getValue() == null) {
            firstLoading.setValue(true);
        }
        // When the caller gave no culture settings, the ones Application holds are filled in; this
        // changes the passed request object, so it keeps them for later pages.
        if (productListRequest.getCultureSettings() == null) {
            productListRequest.setCultureSettings(Application.getCultureSettingsResponse().getCultureSettings());
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        String json = new Gson().toJson(productListRequest.getProductFilter());
        hashMap.put("productFilterJson", json);
        // Gson writes a null paging object as the text null, and in that case the count reset
        // below is skipped.
        String json2 = new Gson().toJson(productListRequest.getPaging());
        hashMap.put("pagingJson", json2);
        String json3 = new Gson().toJson(productListRequest.getCultureSettings());
        hashMap.put("CultureSettingsJson", json3);
        dataLoading.setValue(true);
        productListUseCase.setParams(hashMap);
        // Stays true until ProductListSuccess or ProductListError runs, and isPageLoading reports
        // it so callers can avoid asking for a page while one is in flight.
        pageLoading = true;
        // Page 1 or lower starts a new list, so the count restarts. For example, with 45 products
        // in total and 20 per page, pages 1, 2 and 3 raise the count to 20, 40 and 45, and
        // hasMorePages turns false after page 3.
        if (productListRequest.getPaging() != null && productListRequest.getPaging().getPage() <= 1) {
            loadedProductCount = 0;
        }
        RequestExecutor.execute(productListUseCase, new ProductListSuccess(), new ProductListError(), null, 4, null);
    }

    // A product counts as favorite when either its variant id or its product id is in the stored favorites.
    public final boolean isFavoriteProduct(int productId, int variantId) {
        boolean isFavorite = false;
        try {
            // If Application holds no favorites response yet, the resulting exception is caught
            // below, and the method returns false.
            if (Application.getFavoriteProductListResponse().getFavoriteProducts() == null) {
                return false;
            }
            if (Application.getFavoriteProductListResponse().getFavoriteProducts().size() <= 0) {
                return false;
            }
            ArrayList<FavoriteProduct> favoriteProducts = Application.getFavoriteProductListResponse().getFavoriteProducts();
            Iterator<FavoriteProduct> iterator = favoriteProducts.iterator();
            while (iterator.hasNext()) {
                FavoriteProduct favoriteProduct = iterator.next();
                // For example, with a stored favorite of product 7, variant 70, asking for product
                // 7, variant 71 returns true through the product id; the loop stops at the first
                // match.
                if (favoriteProduct.getVariantId() == variantId || favoriteProduct.getProductId() == productId) {
                    isFavorite = true;
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return false;
        }
        // The logging has its own try block, so a failure while logging still returns the result
        // computed above.
        try {
            Timber.Tree logSink = Timber.asTree();
            logSink.i("isFavoriteProduct" + isFavorite);
            logSink.i("isFavoriteProduct" + variantId);
            logSink.i("isFavoriteApplica" + Application.getFavoriteProductListResponse());
            return isFavorite;
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return isFavorite;
        }
    }

    /**
     * Returns true only when Application has mobile site settings keys and their fast shipping
     * settings report enabled; without keys it returns false.
     */
    public final boolean isFastShippingEnabled() {
        if (Application.getMobileSiteSettingsKeys() != null) {
            MobileSiteSettingsResponse mobileSiteSettingsKeys = Application.getMobileSiteSettingsKeys();
            FastShippingSettings fastShippingSettings = mobileSiteSettingsKeys.getAppSettingsOrDefault().getFastShippingSettings();
            Boolean isEnabled = fastShippingSettings.isEnabled();
            if (isEnabled.booleanValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles a favorite. A guest gets a login snackbar, a product already in favorites is
     * removed, and any other product is added, either directly or through the favorite group
     * dialog.
     */
    public final void addProductToFavorites(int productId, int variantId, int productPosition) {
        if (!Application.appUtils.isUserLoggedIn()) {
            showSnackbar(com.welvomex.androidbase.avvacom.R.string.please_login_first);
        } else if (!isFavoriteProduct(productId, variantId)) {
            if (Application.getSiteSettings() != null) {
                UserSession userSession = Application.getSiteSettings();
                boolean isGroupActive = true;
                MobileSettings mobileSettings;
                FavoriteSettings favoriteSettings;
                // Group mode needs site settings, mobile settings and favorite settings all
                // present, plus an active group flag; any missing link falls through to a direct
                // add.
                if (userSession == null || (mobileSettings = userSession.getMobileSettings()) == null
                        || (favoriteSettings = mobileSettings.getFavoriteSettings()) == null
                        || !favoriteSettings.isGroupActive()) {
                    isGroupActive = false;
                }
                if (isGroupActive) {
                    Timber.i("Favorite Group Is Active");
                    // The dialog event carries the product, the variant, group -1 and a selection
                    // holding the row position, and this branch sends no add request itself.
                    _addToFavoriteGroupEvent.setValue(new Event<>(new FavoriteGroupDialogItem(productId, variantId, -1, new FavoriteGroupSelection(-1, productPosition), false, 16)));
                    return;
                }
            }
            // With no site settings, or with groups off, the product is added straight to group -1
            // and the phone vibrates.
            addToFavoritesList(productId, variantId, -1, productPosition);
            getVibratePhone().invoke();
        } else {
            removeFromFavorites(productId, variantId, productPosition);
        }
    }

    /**
     * Hands the price and the current categoryId to PriceFormatter, so setCategoryId should run
     * before rows format prices.
     */
    public final String formatPrice(double productPrice) {
        return PriceFormatter.format(productPrice, this.categoryId);
    }

    /**
     * Puts the percent sign first, so a rate of 15 gives "%15".
     */
    public final String formatPercentage(int productDiscountRate) {
        return "%" + productDiscountRate;
    }

    public final boolean isPositive(int productCount) {
        return productCount > 0;
    }

    /**
     * Returns true when the cart discount campaign for categoryId has a positive rate; when
     * several campaigns share that category, the last one in the list decides.
     */
    public final boolean hasCategoryItems() {
        CartDiscountResponse cartDiscountResponse = Application.getCartDiscountResponse();
        int discountRate = 0;
        if (cartDiscountResponse != null) {
            if (Application.getCartDiscountResponse().getCartDiscountCampaigns().size() > 0) {
                // For example, campaigns for category 5 with rates 10 then 0 leave discountRate at
                // 0, so the method returns false.
                for (CartDiscountCampaign next : Application.getCartDiscountResponse().getCartDiscountCampaigns()) {
                    if (this.categoryId == next.getCategoryId()) {
                        discountRate = next.getCartDiscountRate();
                    }
                }
            }
        }
        return discountRate > 0;
    }

    public final MutableLiveData<Event<ApiResult>> getResponseLiveData() {
        return this.responseLiveData;
    }

    public final MutableLiveData<Event<ApiResult>> getResponseSortingVariables() {
        return this.responseSortingVariables;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Boolean> getIsFirst() {
        return this.isFirst;
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return this.productDetailEvent;
    }

    public final LiveData<Event<ProductImage>> getOpenProductImageEvent() {
        return this.openProductImageEvent;
    }

    public final LiveData<Event<Integer>> getCloseProductImageEvent() {
        return this.closeProductImageEvent;
    }

    public final LiveData<Event<Product>> getSelectItemEvent() {
        return this.selectItemEvent;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    public final MutableLiveData<Boolean> getIsFavoriteButtonVisible() {
        return this.isFavoriteButtonVisible;
    }

    public final MutableLiveData<Boolean> getProductVATIncluded() {
        return this.productVATIncluded;
    }

    public final MutableLiveData<Event<FavoriteGroupDialogItem>> getAddToFavoriteGroupEvent() {
        return this.addToFavoriteGroupEvent;
    }

    public final MutableLiveData<Integer> getNotifyAdapterItemLiveData() {
        return this.notifyAdapterItemLiveData;
    }

    public final MutableLiveData<Event<Boolean>> getOpenSelectRegionDialog() {
        return this.openSelectRegionDialog;
    }

    public final boolean isFirstLoad() {
        return this.isFirstLoad;
    }

    public final void setFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    /**
     * Returns the fixed avva value, "acme".
     */
    public final String getBrandCode() {
        return this.avva;
    }

    public final MutableLiveData<String> getSortingOptionName() {
        return this.sortingOptionName;
    }

    public final MutableLiveData<Boolean> getIsProductFilterSelected() {
        return this.isProductFilterSelected;
    }

    public final MutableLiveData<Boolean> getIsShowDiscountRateType() {
        return this.isShowDiscountRateType;
    }

    public final void setShowDiscountRateType(boolean isShowDiscountRateType) {
        _isShowDiscountRateType.setValue(Boolean.valueOf(isShowDiscountRateType));
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Stores the result, cast to BaseResponse, for the delete request and logs it;
     * DeleteFromFavoritesSuccess calls this before refetching favorites.
     */
    public static final void removeFromFavoritesResponseHandler(ProductViewModel viewModel, ApiResult apiResult) {
        viewModel.removeFromFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(android.support.v4.media.d_2.m(apiResult, new Gson(), BaseResponse.class));
        Timber.i(android.support.v4.media.d_2.v("removeFromFavoritesResponse : ").append(viewModel.removeFromFavoritesResponse).toString());
    }

    /**
     * Does the same for an add request, and also records one event through adjustEventLogger for
     * each successful add.
     */
    public static final void addToFavoritesResponseHandler(ProductViewModel viewModel, ApiResult apiResult) {
        viewModel.addToFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(android.support.v4.media.d_2.m(apiResult, new Gson(), BaseResponse.class));
        Timber.i(android.support.v4.media.d_2.v("addToFavoritesResponse : ").append(viewModel.addToFavoritesResponse).toString());
        viewModel.adjustEventLogger.logEvent();
    }

    /**
     * Fills apiResponse, which ProductListSuccess then passes to onProductPage, and which
     * hasMorePages and updateProductPointVisibility read.
     */
    public static final void apiResponseHandler(ProductViewModel viewModel, ApiResult apiResult) {
        viewModel.apiResponse = (ProductListResponse) Primitives.wrap(ProductListResponse.class).cast(android.support.v4.media.d_2.m(apiResult, new Gson(), ProductListResponse.class));
    }

    /**
     * Besides filling the field, shares the sorting options with the rest of the app through
     * Application.
     */
    public static final void sortingVariablesResponseHandler(ProductViewModel viewModel, ApiResult apiResult) {
        viewModel.sortingVariablesResponse = (SortingVariablesResponse) Primitives.wrap(SortingVariablesResponse.class).cast(android.support.v4.media.d_2.m(apiResult, new Gson(), SortingVariablesResponse.class));
        Timber.i(android.support.v4.media.d_2.v("sortingVariablesResponse: ").append(viewModel.sortingVariablesResponse).toString());
        Application.setSortingVariablesResponse(viewModel.sortingVariablesResponse);
    }

    /**
     * Replaces Application's site settings, which isPriceVisible, addProductToFavorites,
     * updateProductPointVisibility and ProductListSuccess read.
     */
    public static final void siteSettingsResponseHandler(ProductViewModel viewModel, ApiResult apiResult) {
        viewModel.siteSettingResponse = (UserSession) Primitives.wrap(UserSession.class).cast(android.support.v4.media.d_2.m(apiResult, new Gson(), UserSession.class));
        Timber.i(android.support.v4.media.d_2.v("siteSettingResponse : ").append(viewModel.siteSettingResponse).toString());
        Application.setSiteSettings(viewModel.siteSettingResponse);
    }

    /**
     * Caches the cart both in the field and in Application.
     */
    public static final void shoppingCartResponseHandler(ProductViewModel viewModel, ApiResult apiResult) {
        ShoppingCartResponse shoppingCartResponse = viewModel.shoppingCartResponse = (ShoppingCartResponse) Primitives.wrap(ShoppingCartResponse.class).cast(android.support.v4.media.d_2.m(apiResult, new Gson(), ShoppingCartResponse.class));
        Application.setShoppingCartResponse(shoppingCartResponse);
    }

    /**
     * Replaces Application's favorites list, so isFavoriteProduct sees the latest state after each
     * add or remove.
     */
    public static final void favoriteProductsResponseHandler(ProductViewModel viewModel, ApiResult apiResult) {
        viewModel.favoriteProductResponse = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(android.support.v4.media.d_2.m(apiResult, new Gson(), FavoriteProductResponse.class));
        Timber.i(android.support.v4.media.d_2.v("FavoriteProductListResponse : ").append(viewModel.favoriteProductResponse).toString());
        Application.setFavoriteProductListResponse(viewModel.favoriteProductResponse);
    }

    public final Function0<Unit> getVibratePhone() {
        return this.vibratePhone;
    }

    /**
     * Removes a favorite by product and variant, sending -1 for favoriteProductId and groupId;
     * DeleteFromFavoritesSuccess then refetches favorites for the row at productPosition.
     */
    public final void removeFromFavorites(int productId, int variantId, int productPosition) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", Integer.valueOf(productId));
        hashMap.put("variantId", Integer.valueOf(variantId));
        hashMap.put("favoriteProductId", -1);
        hashMap.put("groupId", -1);
        deleteFromFavoritesUseCase.setParams(hashMap);
        RequestExecutor.execute(deleteFromFavoritesUseCase, new DeleteFromFavoritesSuccess(productPosition), ErrorLoggerDeleteFromFavorites.INSTANCE, null, 4, null);
    }

    /**
     * Adds one piece to the given group; AddToFavoritesSuccess stores the answer and refetches
     * favorites, so the row at productPosition is redrawn with the new state.
     */
    public final void addToFavoritesList(int productId, int variantId, int groupId, int productPosition) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", Integer.valueOf(productId));
        hashMap.put("variantId", Integer.valueOf(variantId));
        hashMap.put("groupId", Integer.valueOf(groupId));
        hashMap.put("quantity", 1);
        addToFavoritesListUseCase.setParams(hashMap);
        RequestExecutor.execute(addToFavoritesListUseCase, new AddToFavoritesSuccess(productPosition), ErrorLoggerAddToFavorites.INSTANCE, null, 4, null);
    }

    public final MutableLiveData<ApiResult> getCultureSettingsLiveData() {
        return this.cultureSettingsLiveData;
    }

    public final MutableLiveData<ApiResult> getSiteSettingsLiveData() {
        return this.siteSettingsLiveData;
    }

    /**
     * Builds the cart request from fixed zero entries, an empty note, and the given product id and
     * quantity; after success the chain refreshes the cart and redraws the row at adapterPosition.
     */
    public final void addToShoppingCart(int productId, double quantity, boolean isAssignment, int adapterPosition) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("asortiUrunKartId", 0);
        hashMap.put("kampanyaId", 0);
        hashMap.put("bagliUrunId", 0);
        hashMap.put("asortiUrunKartId", 0);
        hashMap.put("urunId", Integer.valueOf(productId));
        hashMap.put("adet", Double.valueOf(quantity));
        hashMap.put("urunNot", "");
        hashMap.put("formId", 0);
        // The IsAtama key is sent only when isAssignment is true; otherwise it is left out rather
        // than sent as false.
        if (isAssignment) {
            hashMap.put("IsAtama", true);
        }
        addToShoppingCartUseCase.setParams(hashMap);
        RequestExecutor.execute(addToShoppingCartUseCase, new AddToShoppingCartSuccess(adapterPosition), ErrorLoggerAddToCart.INSTANCE, null, 4, null);
    }

    public final LiveData<ApiResult> getAddToShoppingCartLiveData() {
        return this.addToShoppingCartLiveData;
    }

    public final void setProductFilterSelected(boolean isProductFilterSelected) {
        _isProductFilterSelected.setValue(Boolean.valueOf(isProductFilterSelected));
    }

    public final void postProductDetailEvent(int productId) {
        _productDetailEvent.setValue(new Event<>(Integer.valueOf(productId)));
    }

    public final void postOpenProductImageEvent(ProductImage productImage) {
        _openProductImageEvent.setValue(new Event<>(productImage));
    }

    public final void postCloseProductImageEvent(int productId) {
        _closeProductImageEvent.setValue(new Event<>(Integer.valueOf(productId)));
    }

    public final void postOpenSelectRegionDialog(boolean isOpen) {
        _openSelectRegionDialog.setValue(new Event<>(Boolean.valueOf(isOpen)));
    }

    public final LiveData<Event<VariantTypesResponse>> getVariantTypesLiveData() {
        return variantTypesLiveData;
    }

    public final LiveData<ArrayList<FavoriteProduct>> getFavoriteProductsSameId() {
        return favoriteProductsSameId;
    }

    public final LiveData<Event<Integer>> getFavoriteProductAdapterItemLiveData() {
        return favoriteProductAdapterItemLiveData;
    }

    public final void setSortingOptionName(String sortingOptionName) {
        _sortingOptionName.setValue(sortingOptionName);
    }

    public final void setSelectedVariantTypeList(ArrayList<VariantType> variantTypeList) {
        selectedVariantTypeList = variantTypeList;
    }

    /**
     * Stores the product, variant and row that applyPendingFavoriteAction later acts on.
     */
    public final void setSelectedProduct(int productId, int variantId, int productPosition) {
        selectedProductId = productId;
        selectedVariantId = variantId;
        selectedProductPosition = productPosition;
    }

    public final void setAddToFavoriteAfterVariantSelection(boolean addToFavoriteAfterVariantSelection) {
        this.addToFavoriteAfterVariantSelection = addToFavoriteAfterVariantSelection;
    }

    public final void setFavoriteButtonVisible(boolean isVisible) {
        _isFavoriteButtonVisible.setValue(Boolean.valueOf(isVisible));
    }

    /**
     * Runs the favorite toggle saved for after variant selection at most once, because the flag is
     * cleared whether or not it was set.
     */
    public final void applyPendingFavoriteAction() {
        if (addToFavoriteAfterVariantSelection) {
            addProductToFavorites(selectedProductId, selectedVariantId, selectedProductPosition);
        }
        addToFavoriteAfterVariantSelection = false;
        isFavoriteProduct(selectedProductId, selectedVariantId);
    }

    /**
     * Fetches the favorites list without product details; FavoriteProductsSuccess stores it in
     * Application and redraws the row at adapterPosition.
     */
    public final void fetchFavoriteProducts(int adapterPosition) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("getProductDetail", false);
        hashMap.put("groupId", -1);
        favoriteProductsUseCase.setParams(hashMap);
        RequestExecutor.execute(favoriteProductsUseCase, new FavoriteProductsSuccess(adapterPosition), ErrorLoggerFavoriteProducts.INSTANCE, null, 4, null);
    }

    public final void fetchSiteSettings() {
        RequestExecutor.execute(siteSettingsUseCase, new SiteSettingsSuccess(), ErrorLoggerSiteSettings.INSTANCE, null, 4, null);
    }

    /**
     * Shows the sorting spinner only on the first request; a success then starts paging from page
     * 1 through onSortingVariables.
     */
    public final void fetchSortingVariables(int type) {
        if (responseSortingVariables.getValue() == null) {
            sortingDataLoading.setValue(true);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", Integer.valueOf(type));
        sortingVariablesUseCase.setParams(hashMap);
        RequestExecutor.execute(sortingVariablesUseCase, new SortingVariablesSuccess(), new SortingVariablesError(), null, 4, null);
    }

    /**
     * Fetches favorites with product details and keeps only the entries for productId; it sets
     * parameters on the same favoriteProductsUseCase instance that fetchFavoriteProducts uses.
     */
    public final void fetchFavoriteProductsSameId(int adapterPosition, int productId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("getProductDetail", true);
        hashMap.put("groupId", -1);
        favoriteProductsUseCase.setParams(hashMap);
        RequestExecutor.execute(favoriteProductsUseCase, new FavoriteProductsSameIdSuccess(adapterPosition, productId), ErrorLoggerFavoriteProductsSameId.INSTANCE, null, 4, null);
    }

    /**
     * Reloads the cart with campaigns shown. ShoppingCartSuccess caches the cart, lowers loading
     * and redraws the row at adapterPosition, while ShoppingCartError only lowers loading.
     */
    public final void refreshShoppingCart(int adapterPosition) {
        dataLoading.setValue(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ShowCampaign", true);
        shoppingCartUseCases.setParams(hashMap);
        RequestExecutor.execute(shoppingCartUseCases, new ShoppingCartSuccess(adapterPosition), new ShoppingCartError(), null, 4, null);
    }

    /**
     * The parsed variant types arrive as a one-shot event; a failure is only logged, so observers
     * get no value for that product.
     */
    public final void fetchVariantTypes(int productId, String languageCode) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", Integer.valueOf(productId));
        hashMap.put("languageCode", languageCode);
        variantTypesUseCase.setParams(hashMap);
        RequestExecutor.execute(variantTypesUseCase, new VariantTypesSuccess(), ErrorLoggerVariantTypes.INSTANCE, null, 4, null);
    }

    public final void logSelectItem(Product product) {
        _logSelectItemEvent.setValue(new Event<>(product));
    }

    /**
     * Removes a product under a campaign; on success, loading drops and then rises again while
     * refreshShoppingCart reloads the cart.
     */
    public final void removeFromShoppingCart(int campaignId, int productId, int adapterPosition) {
        dataLoading.setValue(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("campaignId", Integer.valueOf(campaignId));
        hashMap.put("productId", Integer.valueOf(productId));
        removeFromShoppingCartUseCase.setParams(hashMap);
        RequestExecutor.execute(removeFromShoppingCartUseCase, new RemoveFromShoppingCartSuccess(adapterPosition), new RemoveFromShoppingCartError(), null, 4, null);
    }

    public final void showSnackbar(int messageId) {
        _snackbarText.setValue(new Event<>(Integer.valueOf(messageId)));
    }

    /**
     * Only stores the use cases and the logger; vibratePhone and onProductClick stay null until
     * the screen sets them, and no request is sent here.
     */
    public ProductViewModel(ProductListUseCase productListUseCase, WebProductListUseCase webProductListUseCase, SortingVariablesUseCase sortingVariablesUseCase, AddToFavoriteListUseCase addToFavoritesListUseCase, DeleteFromFavoritesUseCase deleteFromFavoritesUseCase, FavoriteProductsUseCase favoriteProductsUseCase, CultureSettingsUseCase cultureSettingsUseCase, SiteSettingsUseCase siteSettingsUseCase, CategoryListUseCase categoryListUseCase, BrandsUseCase brandsUseCase, LabelUseCase labelUseCase, ShoppingCartUseCase shoppingCartUseCases, RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase, AddToShoppingCartUseCase addToShoppingCartUseCase, VariantTypesUseCase variantTypesUseCase, AdjustEventLogger adjustEventLogger) {
        this.productListUseCase = productListUseCase;
        this.webProductListUseCase = webProductListUseCase;
        this.sortingVariablesUseCase = sortingVariablesUseCase;
        this.addToFavoritesListUseCase = addToFavoritesListUseCase;
        this.deleteFromFavoritesUseCase = deleteFromFavoritesUseCase;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.cultureSettingsUseCase = cultureSettingsUseCase;
        this.siteSettingsUseCase = siteSettingsUseCase;
        this.categoryListUseCase = categoryListUseCase;
        this.brandsUseCase = brandsUseCase;
        this.labelUseCase = labelUseCase;
        this.shoppingCartUseCases = shoppingCartUseCases;
        this.removeFromShoppingCartUseCase = removeFromShoppingCartUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
        this.variantTypesUseCase = variantTypesUseCase;
        this.adjustEventLogger = adjustEventLogger;
    }

    // Reads the first listed product and then mirrors the site setting for product points.
    public static final void updateProductPointVisibility(ProductViewModel viewModel) {
        // Does nothing until both site settings and a parsed product list with products exist. The
        // first product must be non-null, and site settings must carry mobile and favorite settings,
        // or this throws.
        if (Application.getSiteSettings() != null) {
            ProductListResponse productListResponse = viewModel.apiResponse;
            if (productListResponse != null && !productListResponse.getProducts().isEmpty()) {
                MutableLiveData<Boolean> mutableLiveData = viewModel._isProductPointVisible;
                Objects.requireNonNull((Product) productListResponse.getProducts().get(0));
                UserSession siteSettings = Application.getSiteSettings();
                // The visibility comes from favorite settings, not from the product, and it is the
                // same for every row.
                mutableLiveData.setValue(siteSettings.getMobileSettings().getFavoriteSettings().isProductPointVisible());
            }
        }
    }

    // What the product list screen (ProductListFragment) and its rows (ProductEvents) use.

    private final MutableLiveData<Event<ProductListResponse>> productListResponseEvent = new MutableLiveData<>();
    /**
     * Each page's products as a new list, for the screen to append.
     */
    private final MutableLiveData<Event<ArrayList<Product>>> productsEvent = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> baseResponseResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fingerOnDesiredPosition = new MutableLiveData<>(false);
    /**
     * Posted with each sorting answer, before page 1 is asked for.
     */
    private final MutableLiveData<Event<SortingVariablesResponse>> sortingVariablesEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> productListRefreshEvent = new MutableLiveData<>();
    /**
     * Posted before each cart request from a row, whether or not that request later succeeds.
     */
    private final MutableLiveData<Event<Product>> addToCartEvent = new MutableLiveData<>();
    private final MutableLiveData<VariantTypeItem> variantTypeItem = new MutableLiveData<>();
    /**
     * onSortingVariables sets this to 1.
     */
    private final MutableLiveData<Event<Integer>> pageEvent = new MutableLiveData<>();
    /**
     * Sent by onSortingVariables and by loadNextPage.
     */
    private final MutableLiveData<Event<Unit>> loadNextPageEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> sortingValueEvent = new MutableLiveData<>();
    /**
     * Sent after each page, once the response and the products have been posted.
     */
    private final MutableLiveData<Event<Unit>> itemCountEvent = new MutableLiveData<>();
    /** What a tap on a product opens; the screen sets it. */
    private Function1<Integer, Unit> onProductClick;
    private boolean pageStopped;
    private boolean variantListVisible;
    /** True from asking for a page until it (or its failure) arrives. */
    private boolean pageLoading;
    /** Products the pages since page 1 brought. */
    private int loadedProductCount;

    /** A page arrived: the screen gets the response (title, count), then its products to append. */
    private void onProductPage(ProductListResponse response) {
        // Cleared first, so the next page can be asked for even by an observer that reacts to the
        // events below.
        pageLoading = false;
        // A page without a product list counts as empty instead of failing.
        ArrayList<Product> products = response.getProducts() != null ? response.getProducts() : new ArrayList<>();
        // For example, pages of 20 and 20 make 40, which hasMorePages compares with the total
        // count.
        loadedProductCount += products.size();
        productListResponseEvent.setValue(new Event<>(response));
        // A copy, so later changes to the response's list do not reach the list the screen
        // receives.
        productsEvent.setValue(new Event<>(new ArrayList<>(products)));
        itemCountEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * The sorting options arrived: the first one orders the list, and its first page is asked for
     * (the screen counts pages on from 1).
     */
    private void onSortingVariables(SortingVariablesResponse response) {
        sortingVariablesEvent.setValue(new Event<>(response));
        // With no options, no sorting value is sent, but page 1 is still asked for.
        if (response.getSortingVariables() != null && !response.getSortingVariables().isEmpty()) {
            sortingValueEvent.setValue(new Event<>(response.getSortingVariables().get(0).getValue()));
        }
        pageEvent.setValue(new Event<>(1));
        loadNextPageEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /** Asks the screen for the next page (the scroll listener, at the end of the list). */
    public final void loadNextPage() {
        loadNextPageEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /** False once the pages brought as many products as the list has. */
    public final boolean hasMorePages() {
        // Before the first page, apiResponse is null and this returns true; with 45 products in
        // total, it stays true until all 45 have arrived.
        return apiResponse == null || loadedProductCount < apiResponse.getTotalProductCount();
    }

    public final boolean isPageLoading() {
        return pageLoading;
    }

    /** A row's cart button: the product goes into the cart, one piece (its default variant when it has some). */
    public final void addToCart(Product product, int adapterPosition) {
        // The event goes out before the request, so it fires even if the add later fails.
        addToCartEvent.setValue(new Event<>(product));
        addToShoppingCart(product.getId(), 1.0, false, adapterPosition);
    }

    /** The same for one variant of the product (its id), picked in the variant list. */
    public final void addToCart(Product product, int itemId, int adapterPosition) {
        addToCartEvent.setValue(new Event<>(product));
        // Sends the picked variant's id as the product id of the cart request.
        addToShoppingCart(itemId, 1.0, false, adapterPosition);
    }

    /** A tap on a product (the item layouts' root). */
    public final void onProductClick(int productId) {
        // A tap does nothing while the screen has not set a handler.
        if (onProductClick != null) {
            onProductClick.invoke(productId);
        }
    }

    public final Function1<Integer, Unit> getOnProductClick() {
        return onProductClick;
    }

    public final void setOnProductClick(Function1<Integer, Unit> onProductClick) {
        this.onProductClick = onProductClick;
    }

    public final void setPageStopped(boolean pageStopped) {
        this.pageStopped = pageStopped;
    }

    public final boolean isVariantListVisible() {
        return variantListVisible;
    }

    // What the item layouts (grid_item_product_list, list_item_product_single) show or hide.

    private final MutableLiveData<Boolean> stockLabelHidden = new MutableLiveData<>(false);
    /**
     * Discount badges start visible, and notes start hidden.
     */
    private final MutableLiveData<Boolean> discountBadgeVisible = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> noteHidden = new MutableLiveData<>(true);

    /** Prices show unless the shop hides them from guests and nobody is logged in. */
    public final boolean isPriceVisible() {
        UserSession siteSettings = Application.getSiteSettings();
        // For example, with prices hidden for guests and nobody logged in, all three tests fail
        // and this returns false; with no site settings loaded, prices show.
        return siteSettings == null || !siteSettings.getHidePricesForGuests() || Application.isUserLoggedIn();
    }

    public final LiveData<Boolean> getStockLabelHidden() {
        return stockLabelHidden;
    }

    public final LiveData<Boolean> getDiscountBadgeVisible() {
        return discountBadgeVisible;
    }

    public final LiveData<Boolean> getNoteHidden() {
        return noteHidden;
    }

    /** A discounted product shows its rate as text (rather than in a frame). */
    public final boolean isDiscountTextEnabled() {
        return true;
    }

    public final boolean isDiscountRateEnabled() {
        return true;
    }

    /** Rows show no comparison with other sellers' prices. */
    public final boolean isPriceComparisonEnabled() {
        return false;
    }

    public final LiveData<Event<ProductListResponse>> getProductListResponseEvent() {
        return productListResponseEvent;
    }

    public final LiveData<Event<ArrayList<Product>>> getProductsEvent() {
        return productsEvent;
    }

    public final LiveData<ApiResult> getBaseResponseResult() {
        return baseResponseResult;
    }

    public final MutableLiveData<Boolean> getFingerOnDesiredPosition() {
        return fingerOnDesiredPosition;
    }

    public final LiveData<Event<SortingVariablesResponse>> getSortingVariablesEvent() {
        return sortingVariablesEvent;
    }

    public final LiveData<Event<Unit>> getProductListRefreshEvent() {
        return productListRefreshEvent;
    }

    public final LiveData<Event<Product>> getAddToCartEvent() {
        return addToCartEvent;
    }

    public final LiveData<VariantTypeItem> getVariantTypeItem() {
        return variantTypeItem;
    }

    public final LiveData<Event<Integer>> getPageEvent() {
        return pageEvent;
    }

    public final LiveData<Event<Unit>> getLoadNextPageEvent() {
        return loadNextPageEvent;
    }

    public final LiveData<Event<String>> getSortingValueEvent() {
        return sortingValueEvent;
    }

    public final LiveData<Event<Unit>> getItemCountEvent() {
        return itemCountEvent;
    }

    /**
     * Posts the raw culture payload without parsing it and without updating Application.
     */
    private final class CultureSettingsSuccess implements Function1<JsonElement, Unit> {
        @Override
        public Unit invoke(JsonElement payload) {
            Timber.d("fetchCultureSettings is success");
            cultureSettingsLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * The order matters here, because apiResponseHandler must fill apiResponse before
     * onProductPage and updateProductPointVisibility read it.
     */
    private final class ProductListSuccess implements Function1<JsonElement, Unit> {
        @Override
        public Unit invoke(JsonElement payload) {
            ResultStatus status = ResultStatus.SUCCESS;
            // Because responseLiveData gets a value here, the next fetchProductList no longer
            // raises firstLoading.
            responseLiveData.setValue(new Event<>(new ApiResult(status, payload, null, null)));
            apiResponseHandler(ProductViewModel.this, new ApiResult(status, payload, null, null));
            onProductPage(apiResponse);
            updateProductPointVisibility(ProductViewModel.this);
            // The loading flags drop before the settings reads below, which need Application's
            // site settings and mobile site settings keys to be loaded.
            dataLoading.setValue(false);
            firstLoading.setValue(false);
            UserSession siteSettings = Application.getSiteSettings();
            // VAT inclusion comes from the site settings, and the fast shipping flag comes from
            // the mobile site settings keys.
            _productVATIncluded.setValue(siteSettings.getMobileSettings().isVatIncluded());
            MobileSiteSettingsResponse mobileSiteSettingsKeys = Application.getMobileSiteSettingsKeys();
            FastShippingSettings fastShippingSettings = mobileSiteSettingsKeys.getAppSettingsOrDefault().getFastShippingSettings();
            _isFastShippingMobileSettings.setValue(fastShippingSettings.isMobileEnabled());
            return Unit.INSTANCE;
        }
    }

    /**
     * Clearing pageLoading lets the same page be asked for again; loadedProductCount is left
     * unchanged.
     */
    private final class ProductListError implements Function1<Throwable, Unit> {
        @Override
        public Unit invoke(Throwable error) {
            pageLoading = false;
            Timber.d(error.getLocalizedMessage());
            dataLoading.setValue(false);
            firstLoading.setValue(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the answer, informs baseResponseResult observers, and then refetches favorites so
     * that isFavoriteProduct and the row reflect the addition.
     */
    private final class AddToFavoritesSuccess implements Function1<JsonElement, Unit> {
        private final int productPosition;

        AddToFavoritesSuccess(int productPosition) {
            this.productPosition = productPosition;
        }

        @Override
        public Unit invoke(JsonElement payload) {
            addToFavoritesResponseHandler(ProductViewModel.this, new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            baseResponseResult.setValue(new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            fetchFavoriteProducts(productPosition);
            return Unit.INSTANCE;
        }
    }

    /**
     * After the add succeeds, the cart is reloaded, and the row at adapterPosition is redrawn once
     * that reload returns.
     */
    private final class AddToShoppingCartSuccess implements Function1<JsonElement, Unit> {
        private final int adapterPosition;

        AddToShoppingCartSuccess(int adapterPosition) {
            this.adapterPosition = adapterPosition;
        }

        @Override
        public Unit invoke(JsonElement payload) {
            addToShoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            baseResponseResult.setValue(new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            refreshShoppingCart(adapterPosition);
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirrors AddToFavoritesSuccess for a removal: it stores the answer, informs observers and
     * refetches favorites for the same row.
     */
    private final class DeleteFromFavoritesSuccess implements Function1<JsonElement, Unit> {
        private final int productPosition;

        DeleteFromFavoritesSuccess(int productPosition) {
            this.productPosition = productPosition;
        }

        @Override
        public Unit invoke(JsonElement payload) {
            removeFromFavoritesResponseHandler(ProductViewModel.this, new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            baseResponseResult.setValue(new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            fetchFavoriteProducts(productPosition);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs after favoriteProductsResponseHandler has updated Application, so the redrawn row and
     * the refreshed list read the new favorites.
     */
    private final class FavoriteProductsSuccess implements Function1<JsonElement, Unit> {
        private final int adapterPosition;

        FavoriteProductsSuccess(int adapterPosition) {
            this.adapterPosition = adapterPosition;
        }

        @Override
        public Unit invoke(JsonElement payload) {
            ResultStatus status = ResultStatus.SUCCESS;
            favoriteProductsResponseHandler(ProductViewModel.this, new ApiResult(status, payload, null, null));
            AddressUtils.postResult(status, payload, null, null, favoriteProductsResponseLiveData);
            _notifyAdapterItemLiveData.setValue(adapterPosition);
            productListRefreshEvent.setValue(new Event<>(Unit.INSTANCE));
            return Unit.INSTANCE;
        }
    }

    /**
     * Filters the detailed favorites by productId. For example, ids 3, 5 and 3 with productId 3
     * give two entries, and an empty list is posted when none match. Application's favorites list
     * is not changed.
     */
    private final class FavoriteProductsSameIdSuccess implements Function1<JsonElement, Unit> {
        private final int adapterPosition;
        private final int productId;

        FavoriteProductsSameIdSuccess(int adapterPosition, int productId) {
            this.adapterPosition = adapterPosition;
            this.productId = productId;
        }

        @Override
        public Unit invoke(JsonElement payload) {
            Iterable<FavoriteProduct> favoriteProducts = new Gson().fromJson(payload.toString(), FavoriteProductResponse.class).getFavoriteProducts();
            ArrayList<FavoriteProduct> sameIdProducts = new ArrayList<>();
            for (FavoriteProduct favoriteProduct : favoriteProducts) {
                if (favoriteProduct.getProductId() == productId) {
                    sameIdProducts.add(favoriteProduct);
                }
            }
            _favoriteProductsSameId.setValue(sameIdProducts);
            _favoriteProductAdapterItemLiveData.setValue(new Event<>(adapterPosition));
            return Unit.INSTANCE;
        }
    }

    /**
     * Caches the cart, lowers loading, redraws the row at adapterPosition and then asks the whole
     * list to refresh.
     */
    private final class ShoppingCartSuccess implements Function1<JsonElement, Unit> {
        private final int adapterPosition;

        ShoppingCartSuccess(int adapterPosition) {
            this.adapterPosition = adapterPosition;
        }

        @Override
        public Unit invoke(JsonElement payload) {
            ResultStatus status = ResultStatus.SUCCESS;
            shoppingCartResponseHandler(ProductViewModel.this, new ApiResult(status, payload, null, null));
            AddressUtils.postResult(status, payload, null, null, shoppingCartLiveData);
            dataLoading.setValue(false);
            _notifyAdapterItemLiveData.setValue(adapterPosition);
            productListRefreshEvent.setValue(new Event<>(Unit.INSTANCE));
            return Unit.INSTANCE;
        }
    }

    /**
     * A failed cart reload only lowers loading, and the cached cart stays as it was.
     */
    private final class ShoppingCartError implements Function1<Throwable, Unit> {
        @Override
        public Unit invoke(Throwable error) {
            Timber.d(error.getLocalizedMessage());
            dataLoading.setValue(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * The live data receives the payload before Application's site settings are replaced on the
     * next line.
     */
    private final class SiteSettingsSuccess implements Function1<JsonElement, Unit> {
        @Override
        public Unit invoke(JsonElement payload) {
            ResultStatus status = ResultStatus.SUCCESS;
            AddressUtils.postResult(status, payload, null, null, siteSettingsLiveData);
            siteSettingsResponseHandler(ProductViewModel.this, new ApiResult(status, payload, null, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * sortingVariablesResponse is filled first because onSortingVariables reads it; the spinner
     * drops only after page 1 has been asked for.
     */
    private final class SortingVariablesSuccess implements Function1<JsonElement, Unit> {
        @Override
        public Unit invoke(JsonElement payload) {
            ResultStatus status = ResultStatus.SUCCESS;
            sortingVariablesResponseHandler(ProductViewModel.this, new ApiResult(status, payload, null, null));
            responseSortingVariables.setValue(new Event<>(new ApiResult(status, payload, null, null)));
            onSortingVariables(sortingVariablesResponse);
            sortingDataLoading.setValue(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Only the spinner is cleared, and no sorting value or page event is sent, so paging does not
     * start from this failure.
     */
    private final class SortingVariablesError implements Function1<Throwable, Unit> {
        @Override
        public Unit invoke(Throwable error) {
            Timber.d(error.getLocalizedMessage());
            sortingDataLoading.setValue(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Parses the payload directly with Gson rather than through a response handler, and the result
     * is not stored in a field.
     */
    private final class VariantTypesSuccess implements Function1<JsonElement, Unit> {
        @Override
        public Unit invoke(JsonElement payload) {
            _variantTypesLiveData.setValue(new Event<>(new Gson().fromJson(payload.toString(), VariantTypesResponse.class)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Loading is lowered here and raised again by refreshShoppingCart, which then also redraws the
     * row.
     */
    private final class RemoveFromShoppingCartSuccess implements Function1<JsonElement, Unit> {
        private final int adapterPosition;

        RemoveFromShoppingCartSuccess(int adapterPosition) {
            this.adapterPosition = adapterPosition;
        }

        @Override
        public Unit invoke(JsonElement payload) {
            removeFromShoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            baseResponseResult.setValue(new ApiResult(ResultStatus.SUCCESS, payload, null, null));
            dataLoading.setValue(false);
            refreshShoppingCart(adapterPosition);
            return Unit.INSTANCE;
        }
    }

    /**
     * After a failed removal, the cart is not reloaded.
     */
    private final class RemoveFromShoppingCartError implements Function1<Throwable, Unit> {
        @Override
        public Unit invoke(Throwable error) {
            Timber.d(error.getLocalizedMessage());
            dataLoading.setValue(false);
            return Unit.INSTANCE;
        }
    }
}
