/*
 * Holds the state of a content screen built from product blocks and banners, and runs its content,
 * cart and favorites requests. Each request method writes parameters onto the use case it owns,
 * runs it through RequestExecutor and wraps the reply in an ApiResult posted to a LiveData, while
 * dataLoading brackets the content and cart-change calls. After a cart or favorite change
 * succeeds, the method reloads the cart or favorites, and that reload posts the caller's
 * FavoriteGroupSelection through notifyAdapterLiveData so the view can redraw that item. Favorites
 * replies are parsed and stored on Application, where isFavoriteProduct reads them to decide
 * whether toggleFavorite adds or deletes. Navigation, such as banner taps, is emitted as Event
 * values on separate LiveData.
 */
package app.home2;

import com.google.gson.internal.Primitives;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteProductResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.UserSession;

import timber.log.Timber;
import app.model.Banner;
import app.model.EntityType;
import app.model.FastShippingSettings;
import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteGroupSelection;
import app.model.FavoriteProduct;
import app.model.ProductListObjectType;
import app.model.ResultStatus;
import app.model.SettingsRowModel;
import app.query.AddToFavoriteListUseCase;
import app.query.AddToShoppingCartUseCase;
import app.query.ContentBlocksUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.RemoveFromShoppingCartUseCase;
import app.query.ShoppingCartUseCase;
import executor.RequestExecutor;
import app.ui.Event;
import app.address2.AddressUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDetailViewModel extends ViewModel {

    /**
     * Run by toggleFavorite right after a direct add (favorite groups off) and invoked there
     * without a check, so the owner must assign it before that path can run.
     */
    public Function0<Unit> vibratePhone;

    private final ContentBlocksUseCase contentBlocksUseCase;
    private final ShoppingCartUseCase shoppingCartUseCases;
    private final AddToFavoriteListUseCase addToFavoritesListUseCase;
    private final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase;
    private final FavoriteProductsUseCase favoriteProductsUseCase;
    private final RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase;
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;

    /**
     * Latest content-block reply from loadContentBlocks; the error path leaves it as it was.
     */
    private final MutableLiveData<ApiResult> responseLiveData = new MutableLiveData<>();
    /**
     * Set true before loadContentBlocks, addToShoppingCart and removeFromShoppingCart run their
     * request, and set false in both callbacks of each; the favorites and cart-reload requests
     * never touch it.
     */
    private final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    /**
     * loadShoppingCart resets this to null before each request, so null means a reload has started
     * and not yet succeeded, or has failed.
     */
    private final MutableLiveData<ApiResult> shoppingCartLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> removeFromShoppingCartLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> addToShoppingCartLiveData = new MutableLiveData<>();

    private final MutableLiveData<Event<SettingsRowModel>> _categoryListEvent = new MutableLiveData<>();
    private final LiveData<Event<SettingsRowModel>> categoryListEvent = _categoryListEvent;

    /**
     * Each underscore field and its partner point to the same LiveData instance; where the partner
     * is typed MutableLiveData, its getter lets observers write to it as well.
     */
    private final MutableLiveData<Event<Integer>> _productDetailEvent = new MutableLiveData<>();
    private final LiveData<Event<Integer>> productDetailEvent = _productDetailEvent;

    private final MutableLiveData<Event<ProductListObjectType>> _productListEvent = new MutableLiveData<>();
    private final LiveData<Event<ProductListObjectType>> productListEvent = _productListEvent;

    private final MutableLiveData<Event<Integer>> _contentPageEvent = new MutableLiveData<>();
    private final LiveData<Event<Integer>> contentPageEvent = _contentPageEvent;

    private final MutableLiveData<Event<FavoriteGroupDialogItem>> _addToFavoriteGroupEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> addToFavoriteGroupEvent = _addToFavoriteGroupEvent;

    private final MutableLiveData<Boolean> _isFavorite = new MutableLiveData<>();
    private final LiveData<Boolean> isFavorite = _isFavorite;

    private final MutableLiveData<Boolean> _isFavoriteButtonVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFavoriteButtonVisible = _isFavoriteButtonVisible;

    private final MutableLiveData<Event<Integer>> _snackbarText = new MutableLiveData<>();
    private final LiveData<Event<Integer>> snackbarText = _snackbarText;

    private final MutableLiveData<Boolean> _productVATIncluded = new MutableLiveData<>();
    private final MutableLiveData<Boolean> productVATIncluded = _productVATIncluded;

    /**
     * Receives the caller's FavoriteGroupSelection after a cart reload or favorites refresh
     * succeeds, telling the view which item to redraw.
     */
    private final MutableLiveData<FavoriteGroupSelection> _notifyAdapterLiveData = new MutableLiveData<>();
    private final MutableLiveData<FavoriteGroupSelection> notifyAdapterLiveData = _notifyAdapterLiveData;

    /**
     * Set by showSelectRegionDialog with whether the dialog was asked for from the basket.
     */
    private final MutableLiveData<Event<Boolean>> _openSelectRegionDialog = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> openSelectRegionDialog = _openSelectRegionDialog;

    /**
     * Copied from the mobile settings' fast-shipping flag after content blocks load successfully.
     */
    private final MutableLiveData<Boolean> _isFastShippingMobileSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFastShippingMobileSettings = _isFastShippingMobileSettings;

    private final LiveData<Boolean> loading = dataLoading;

    private final MutableLiveData<Boolean> _isShowDiscountRateType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isShowDiscountRateType = _isShowDiscountRateType;

    /**
     * Each use case backs one request method, except favoriteProductsUseCase, which both favorites
     * loaders reuse and give fresh parameters on every call.
     */
    public ProductDetailViewModel(ContentBlocksUseCase contentBlocksUseCase,
            ShoppingCartUseCase shoppingCartUseCases,
            AddToFavoriteListUseCase addToFavoritesListUseCase,
            DeleteFromFavoritesUseCase deleteFromFavoritesUseCase,
            FavoriteProductsUseCase favoriteProductsUseCase,
            RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase,
            AddToShoppingCartUseCase addToShoppingCartUseCase) {
        super();
        this.contentBlocksUseCase = contentBlocksUseCase;
        this.shoppingCartUseCases = shoppingCartUseCases;
        this.addToFavoritesListUseCase = addToFavoritesListUseCase;
        this.deleteFromFavoritesUseCase = deleteFromFavoritesUseCase;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.removeFromShoppingCartUseCase = removeFromShoppingCartUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
    }

    public final MutableLiveData<FavoriteGroupSelection> getNotifyAdapterLiveData() {
        return notifyAdapterLiveData;
    }

    public final MutableLiveData<Event<Boolean>> getOpenSelectRegionDialog() {
        return openSelectRegionDialog;
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return productDetailEvent;
    }

    public final LiveData<Event<ProductListObjectType>> getProductListEvent() {
        return productListEvent;
    }

    public final MutableLiveData<Boolean> getProductVATIncluded() {
        return productVATIncluded;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return snackbarText;
    }

    public final MutableLiveData<Boolean> isFastShippingMobileSettings() {
        return isFastShippingMobileSettings;
    }

    public final MutableLiveData<Boolean> isFavoriteButtonVisible() {
        return isFavoriteButtonVisible;
    }

    public final MutableLiveData<Boolean> isShowDiscountRateType() {
        return isShowDiscountRateType;
    }

    public final MutableLiveData<Event<FavoriteGroupDialogItem>> getAddToFavoriteGroupEvent() {
        return addToFavoriteGroupEvent;
    }

    public final LiveData<Event<Integer>> getContentPageEvent() {
        return contentPageEvent;
    }

    public final void showProductDetail(int id) {
        _productDetailEvent.setValue(new Event<>(id));
    }

    public final void showProductList(ProductListObjectType productListObjectType) {
        _productListEvent.setValue(new Event<>(productListObjectType));
    }

    public final void showSelectRegionDialog(boolean isBasket) {
        _openSelectRegionDialog.setValue(new Event<>(isBasket));
    }

    /**
     * Removes one product, identified by campaign and product id, from the cart, then reloads the
     * cart so the item at homeAdapterPosition is refreshed.
     */
    public final void removeFromShoppingCart(int campaignId, int productId, FavoriteGroupSelection homeAdapterPosition) {

        // LiveData.setValue must run on the main thread, so this method must be called from it.
        dataLoading.setValue(Boolean.TRUE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        params.put("productId", productId);

        // Parameters are kept on the use-case object, so they must be set before execute runs it.
        removeFromShoppingCartUseCase.setParams(params);

        // mask 4: the third argument takes its default value
        RequestExecutor.execute$default(removeFromShoppingCartUseCase, response -> {
            // The removal reply is posted first; the loadShoppingCart call that follows then
            // clears shoppingCartLiveData and fills it again.
            removeFromShoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            loadShoppingCart(homeAdapterPosition);
            // loadShoppingCart never touches dataLoading, so loading is cleared here however the
            // cart reload started above turns out.
            dataLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, error -> {
            // On failure no cart reload runs and removeFromShoppingCartLiveData keeps its old
            // value; only the loading flag is reset.
            Timber.e(((Throwable) error).getLocalizedMessage());
            dataLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final void showSnackbar(int messageId) {
        _snackbarText.setValue(new Event<>(messageId));
    }

    public final void setFavoriteButtonVisible(boolean isFavoriteButtonVisible) {
        _isFavoriteButtonVisible.setValue(isFavoriteButtonVisible);
    }

    public final void setShowDiscountRateType(boolean isShowDiscountRateTypeVis) {
        _isShowDiscountRateType.setValue(isShowDiscountRateTypeVis);
    }

    public final MutableLiveData<ApiResult> getShoppingCartLiveData() {
        return shoppingCartLiveData;
    }

    /**
     * Adds a variant with quantity 1 to favorite group groupId (toggleFavorite passes -1 when
     * groups are off); this request does not set dataLoading, and its error handler only logs.
     */
    public final void addToFavorites(int productId, int variantId, int groupId, FavoriteGroupSelection homeAdapterPosition) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("variantId", variantId);
        params.put("groupId", groupId);
        params.put("quantity", 1);

        addToFavoritesListUseCase.setParams(params);

        // mask 4: the third argument takes its default value
        RequestExecutor.execute$default(addToFavoritesListUseCase, response -> {
            // Until the reload below stores a new list on Application, isFavoriteProduct still
            // answers from the old one.
            handleAddToFavoritesResponse(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));

            // Reload the favorites, then notify the adapter
            loadFavoriteProductsAndNotify(homeAdapterPosition);
            return Unit.INSTANCE;
        }, AddToFavoritesErrorHandler.INSTANCE, null, 4, null);
    }

    /**
     * Adds quantity of productId to the cart; quantity is a double, so a fractional amount goes
     * into the "adet" entry unchanged.
     */
    public final void addToShoppingCart(int productId, double quantity, boolean isAssignment,
            FavoriteGroupSelection homeAdapterPosition) {
        // This local shadows the field; the callbacks below use this.dataLoading, which is the
        // same object.
        MutableLiveData<Boolean> dataLoading = this.dataLoading;
        Boolean loadingValue = Boolean.TRUE;
        dataLoading.setValue(loadingValue);

        HashMap<String, Object> params = new HashMap<>();

        // A single boxed zero fills every id entry this request leaves unused.
        Integer zero = 0;
        params.put("asortiUrunKartId", zero);
        params.put("kampanyaId", zero);
        params.put("bagliUrunId", zero);
        params.put("asortiUrunKartId", zero);
        params.put("urunId", productId);
        params.put("adet", quantity);
        // The note is sent as an empty string rather than left out.
        params.put("urunNot", "");
        params.put("formId", zero);

        // The flag is only added when isAssignment is true, and then holds the same Boolean.TRUE
        // used for loading; when false the key is absent rather than false.
        if (isAssignment) {
            params.put("IsAtama", loadingValue);
        }

        addToShoppingCartUseCase.setParams(params);

        // mask 4: the third argument takes its default value
        RequestExecutor.execute$default(addToShoppingCartUseCase, response -> {
            // Same order as removeFromShoppingCart: post the reply, reload the cart, then clear
            // loading.
            addToShoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            loadShoppingCart(homeAdapterPosition);
            this.dataLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(((Throwable) error).getLocalizedMessage());
            this.dataLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return responseLiveData;
    }

    public final MutableLiveData<ApiResult> getFavoriteProductsResponseLiveData() {
        return favoriteProductsResponseLiveData;
    }

    /**
     * Fetches the blocks of screen screenId and, on success, refreshes the VAT and fast-shipping
     * flags from the settings stored on Application.
     */
    public final void loadContentBlocks(int screenId) {

        dataLoading.setValue(Boolean.TRUE);

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", screenId);

        contentBlocksUseCase.setParams(params);

        // mask 4: the third argument takes its default value
        RequestExecutor.execute$default(contentBlocksUseCase, response -> {
            responseLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            // Loading is cleared before the settings reads below, so if one of them throws, the
            // content reply and loading state are already updated.
            dataLoading.setValue(Boolean.FALSE);

            // requireNonNull throws NullPointerException when no site settings are stored, which
            // skips both flag updates.
            UserSession siteSettings = Objects.requireNonNull(Application.getSiteSettings());
            _productVATIncluded.setValue(siteSettings.getModuleSettings().isProductListIncludeVAT());

            // The same rule applies to the mobile settings and their fast-shipping part; if this
            // throws, the VAT flag above has already been set.
            MobileSiteSettingsResponse mobileSiteSettings = Objects.requireNonNull(Application.getMobileSiteSettingsKeys());
            FastShippingSettings fastShippingSettings =
                    Objects.requireNonNull(mobileSiteSettings.getAppSettings().getFastShippingSettings());
            _isFastShippingMobileSettings.setValue(fastShippingSettings.isShowFastShippingDate());
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(((Throwable) error).getLocalizedMessage());
            dataLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /**
     * Requests every favorite (groupId -1) without product detail; nothing here sets dataLoading.
     */
    public final void loadFavoriteProducts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.FALSE);
        params.put("groupId", -1);

        favoriteProductsUseCase.setParams(params);
        // mask 4: the third argument takes its default value
        RequestExecutor.execute$default(favoriteProductsUseCase, response -> {
            ResultStatus status = ResultStatus.SUCCESS;
            // The reply goes to favoriteProductsResponseLiveData through AddressUtils.postResult
            // and, separately, into handleFavoriteProductResponse, which stores the parsed list on
            // Application.
            AddressUtils.postResult(status, (JsonElement) response, null, null, favoriteProductsResponseLiveData);
            handleFavoriteProductResponse(new ApiResult(status, (JsonElement) response, null, null));
            return Unit.INSTANCE;
        }, FavoriteProductsErrorHandler.INSTANCE, null, 4, null);
    }

    /**
     * Same request as loadFavoriteProducts plus an adapter notification; it runs after a favorite
     * is added or deleted.
     */
    public final void loadFavoriteProductsAndNotify(FavoriteGroupSelection homeAdapterPosition) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.FALSE);
        params.put("groupId", -1);

        favoriteProductsUseCase.setParams(params);
        // mask 4: the third argument takes its default value
        RequestExecutor.execute$default(favoriteProductsUseCase, response -> {
            ResultStatus status = ResultStatus.SUCCESS;
            AddressUtils.postResult(status, (JsonElement) response, null, null, favoriteProductsResponseLiveData);
            handleFavoriteProductResponse(new ApiResult(status, (JsonElement) response, null, null));

            // The notification comes only after the new list is stored, so a redraw that calls
            // isFavoriteProduct sees the updated favorite state.
            _notifyAdapterLiveData.setValue(homeAdapterPosition);
            return Unit.INSTANCE;
        }, FavoriteProductsRefreshErrorHandler.INSTANCE, null, 4, null);
    }

    /**
     * Last parsed favorites reply; the same object is also handed to Application.
     */
    private FavoriteProductResponse favoriteProductResponse;

    /**
     * Parses a favorites reply into a FavoriteProductResponse, keeps it in the field, logs it and
     * publishes it to Application.
     */
    private void handleFavoriteProductResponse(ApiResult result) {
        // Convert the result into the response type
        Object converted = android.support.v4.media.d_2.m(result, new Gson(), FavoriteProductResponse.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this is a checked cast that
        // throws ClassCastException if the converted object has another type.
        favoriteProductResponse = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(converted);
        Timber.d("FavoriteProductListResponse : " + favoriteProductResponse);
        // isFavoriteProduct reads this stored copy, so favorite checks reflect the most recent
        // successful favorites load.
        Application.setFavoriteProductListResponse(favoriteProductResponse);
    }

    public final void loadShoppingCart(FavoriteGroupSelection homeAdapterPosition) {
        // Reset first so observers see null while the new cart is requested; after a failure it
        // stays null.
        shoppingCartLiveData.setValue(null);

        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", Boolean.TRUE);

        shoppingCartUseCases.setParams(params);

        // mask 4: the third argument takes its default value
        RequestExecutor.execute$default(shoppingCartUseCases, response -> {
            shoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            // Same notification as the favorites refresh, so cart and favorite changes both end
            // with the adapter told which item changed.
            _notifyAdapterLiveData.setValue(homeAdapterPosition);
            return Unit.INSTANCE;
        }, ShoppingCartErrorHandler.INSTANCE, null, 4, null);
    }

    /**
     * Scans the favorites list last stored on Application for an entry whose product id equals
     * productId; for example, stored ids [5, 9] give true for 9 and false for 7.
     */
    public final boolean isFavoriteProduct(int productId) {
        boolean isFavoriteApplica = false;
        try {
            // If no list response has been stored yet, requireNonNull throws and the catch below
            // turns that into false.
            if (Objects.requireNonNull(Application.getFavoriteProductListResponse()).getFavoriteProducts() == null) {
                return false;
            }
            // An empty list returns false without scanning.
            if (Objects.requireNonNull(Application.getFavoriteProductListResponse()).getFavoriteProducts().size() <= 0) {
                return false;
            }

            ArrayList<FavoriteProduct> favoriteProducts =
                    Objects.requireNonNull(Application.getFavoriteProductListResponse()).getFavoriteProducts();
            for (FavoriteProduct item : favoriteProducts) {
                if (item.getProductId() == productId) {
                    isFavoriteApplica = true;
                    // The first match settles the answer; duplicate entries do not change it.
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return false;
        }
        // This second block only logs; either way it returns the value found above.
        try {
            Timber.d("isFavoriteProduct " + isFavoriteApplica);
            Timber.d("isFavoriteProduct" + productId);
            Timber.d("isFavoriteApplica" + Application.getFavoriteProductListResponse());
            return isFavoriteApplica;
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return isFavoriteApplica;
    }

    /**
     * Routes on the banner target's type: a product opens the detail screen, content opens a
     * content page, five other entity types open a product list tagged with a type name, and any
     * other type does nothing.
     */
    public final void handleBannerClick(Banner banner) {
        ProductListObjectType productListObjectType;
        int type = banner.getTarget().getType();
        if (type == EntityType.CATEGORY.getType()) {
            Timber.d("slider item type is category");
            // Example: a category target with id 12 yields ProductListObjectType(12, "Category",
            // ""), which showProductList below emits on productListEvent.
            productListObjectType = new ProductListObjectType(banner.getTarget().getId(), "Category", "");
        } else if (type == EntityType.PRODUCT.getType()) {
            Timber.d("slider item type is product");

            int id = banner.getTarget().getId();
            _productDetailEvent.setValue(new Event<>(id));
            // Returns early so that no product list opens as well.
            return;
        } else if (type == EntityType.BRAND.getType()) {
            Timber.d("slider item type is brand");
            productListObjectType = new ProductListObjectType(banner.getTarget().getId(), "Brand", "");
        } else if (type == EntityType.SUPPLIER.getType()) {
            Timber.d("slider item type is supplier");
            productListObjectType = new ProductListObjectType(banner.getTarget().getId(), "Supplier", "");
        } else if (type == EntityType.TAG.getType()) {
            Timber.d("slider item type is tag");
            // Tag targets are sent under the name "Label".
            productListObjectType = new ProductListObjectType(banner.getTarget().getId(), "Label", "");
        } else if (type == EntityType.STORE.getType()) {
            Timber.d("slider item type is store");
            productListObjectType = new ProductListObjectType(banner.getTarget().getId(), "Store", "");
        } else if (type == EntityType.CONTENT.getType()) {
            Timber.d("slider item type is content");
            int id = banner.getTarget().getId();
            _contentPageEvent.setValue(new Event<>(id));
            return;
        } else {
            // Unknown target types are dropped without logging.
            return;
        }

        showProductList(productListObjectType);
    }

    /**
     * Adds or removes a favorite depending on the stored list; every path other than the group
     * dialog ends in a favorites refresh that notifies homeAdapterPosition.
     */
    public final void toggleFavorite(int productId, int variantId, FavoriteGroupSelection homeAdapterPosition) {
        // A guest gets only the login-prompt snackbar at the end, and no request runs.
        if (Application.Companion.isUserLoggedIn()) {
            // Not in the stored favorites: add it, either through the group dialog or directly.
            if (!isFavoriteProduct(variantId)) {
                UserSession siteSettings = Objects.requireNonNull(Application.getSiteSettings());
                // With favorite groups active, nothing is sent yet; the event carries both ids, -1
                // as group and the adapter position for the group dialog to use.
                if (siteSettings.getModuleSettings().isActiveFavorite().isGroupActive()) {
                    Timber.d("Favorite Group Is Active");
                    // mask 16: the fifth argument takes its default value
                    _addToFavoriteGroupEvent.setValue(new Event<>(
                            new FavoriteGroupDialogItem(
                                    productId,
                                    variantId,
                                    -1,
                                    homeAdapterPosition,
                                    false,
                                    16)));
                } else {
                    // Without groups, the item is added to group -1 at once; vibratePhone runs
                    // right after addToFavorites returns, not inside its success callback.
                    addToFavorites(productId, variantId, -1, homeAdapterPosition);
                    vibratePhone.invoke();
                }
            } else {
                // Already a favorite: delete it, passing -1 for both the favorite-entry id and the
                // group id, then refresh and notify as after an add.
                HashMap<String, Object> params = new HashMap<>();

                params.put("productId", productId);
                params.put("variantId", variantId);
                Integer noId = -1;
                params.put("favoriteProductId", noId);
                params.put("groupId", noId);

                deleteFromFavoritesUseCase.setParams(params);

                // mask 4: the third argument takes its default value
                RequestExecutor.execute$default(deleteFromFavoritesUseCase, response -> {
                    handleRemoveFromFavoritesResponse(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
                    loadFavoriteProductsAndNotify(homeAdapterPosition);
                    return Unit.INSTANCE;
                }, error -> {
                    // A failed delete is only logged, so the stored list, and with it the favorite
                    // state, stays as it was.
                    Timber.e(((Throwable) error).getLocalizedMessage());
                    return Unit.INSTANCE;
                }, null, 4, null);
            }
        } else {
            _snackbarText.setValue(new Event<>(R.string.please_login_first));
        }
    }

    private void handleAddToFavoritesResponse(ApiResult result) {
        // Convert the result into the response type
        Object converted = android.support.v4.media.d_2.m(result, new Gson(), BaseResponse.class);
        // Same checked cast as in handleFavoriteProductResponse, here to BaseResponse.
        addToFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(converted);
        Timber.d("addToFavoritesResponse : " + addToFavoritesResponse);
    }

    private void handleRemoveFromFavoritesResponse(ApiResult result) {
        // Convert the result into the response type
        Object converted = android.support.v4.media.d_2.m(result, new Gson(), BaseResponse.class);
        removeFromFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(converted);
        Timber.d("removeFromFavoritesResponse : " + removeFromFavoritesResponse);
    }

    private BaseResponse addToFavoritesResponse;

    private BaseResponse removeFromFavoritesResponse;

    /** Whether the content rows show as grid cells (set by the row adapter from the mobile settings). */
    private boolean gridMode;

    public final boolean getGridMode() {
        return gridMode;
    }

    public final void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    /** A banner tapped on the content page's slider (the click dispatcher's name). */
    public final void onBannerClicked(Banner banner) {
        handleBannerClick(banner);
    }

}
