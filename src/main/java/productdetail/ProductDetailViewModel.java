/*
 * Holds the state of a product detail screen as LiveData and drives the server requests behind it.
 * fetchProductDetail clears the stored response and sends the request. On success it parses the
 * JSON into productDetailResponse and runs bindProductDetail, which spreads the product and its
 * matching variant over the price, stock, badge and visibility fields the layout observes. Most
 * actions set parameters on a use case and then hand success and error callbacks to
 * RequestExecutor, and most loading requests turn _dataLoading on before the call and off in both
 * callbacks. Many methods read app-wide state held in Application (site settings, mobile settings,
 * cached favourites, cart discounts), and some write answers back there, so those settings must be
 * loaded before a product is bound. The chosen variant travels through selectedVariantId and two
 * after-selection flags, which continueAfterVariantSelection consumes and clears.
 */
package productdetail;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import androidx.lifecycle.Transformations;
import com.google.gson.JsonElement;
import app.model.VariantTypeItem;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.CartDiscountResponse;
import api.response.FavoriteProductResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.PriceAlarmListResponse;
import api.response.ProductAccessoriesModel;
import api.response.ProductAccessoriesResponse;
import api.response.ProductDetailResponse;
import api.response.SaveFormDataResponse;
import api.response.EvmeRiaListResponse;
import api.response.UserResponse;
import api.response.UserSession;

import app.model.CartDiscountCampaign;
import app.model.CategoryProductRequest;
import app.model.CultureSettings;
import app.model.DetailSliderImageItem;
import app.model.DynamicForm;
import app.model.DynamicFormBody;
import app.model.DynamicFormField;
import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteProduct;
import app.model.LoginSettings;
import app.model.Option;
import app.model.Product;
import app.model.ProductCulture;
import app.model.ProductDetail;
import app.model.ProductDetailRequest;
import app.model.ProductFilterType;
import app.model.ProductListRequestBody;
import app.model.ResultStatus;
import app.model.Variant;
import app.model.VariantType;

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

import app.ui.Event;
import app.ui.LanguageCodes;
import app.ui.ProductFilterManager;

import app.ui.ImageBindingAdapter;
import helper.CategoryDiscountHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import executor.RequestExecutor;

/**
 * A ViewModel, so one instance outlives configuration changes of the screen that owns it. Most
 * LiveData writes here use setValue, which LiveData only accepts on the main thread.
 * submitDynamicForm's answer is the one write that uses postValue.
 */
public final class ProductDetailViewModel extends ViewModel {

    /**
     * Supplied by the screen. toggleFavorite invokes it right after queuing a direct add to
     * favourites, so it must be assigned before that path can run.
     */
    public Function0<Unit> vibratePhone;
    /**
     * The screen sets these two flags before a variant is chosen. continueAfterVariantSelection
     * reads them, checking the favourite flag before the cart flag, to decide what follows the
     * selection, and then clears both.
     */
    private boolean addToCartAfterVariantSelection;
    private boolean addToFavoriteAfterVariantSelection;
    /**
     * Parsed answers kept for the log and for later reads. Each one is replaced by the next answer
     * of its kind.
     */
    private BaseResponse addToFavoritesResponse;
    private FavoriteProductResponse favoriteProductResponse;
    private MobileSiteSettingsResponse mobileSiteSettingsResponse;
    private ProductAccessoriesResponse productAccessoriesResponse;
    /**
     * The count of pieces added to the cart from this page. onAddToCartSuccess raises it by one
     * per successful add, decreaseProductCount lowers it, and resetProductCount sets it to 0. Its
     * text is what _productCountLiveData shows.
     */
    private int productCountInCart;
    /**
     * The last parsed detail answer. It is null from the start of fetchProductDetail until that
     * request succeeds. addToCartWithDefaultQuantity, updateVariantPrices and savePhoneOrder read
     * it directly, so they need a loaded product. createDynamicFormBody and deselectAccessory
     * check it first.
     */
    private ProductDetailResponse productDetailResponse;
    private BaseResponse productRatingResponse;
    private BaseResponse removeFromFavoritesResponse;
    /**
     * The variant sent as urunId by addToShoppingCart and passed to toggleFavorite after a
     * selection. setSelectedVariantId also mirrors it into _selectedVariantIdLiveData. Selecting
     * or deselecting an accessory resets it to 0 without updating that mirror.
     */
    private int selectedVariantId;
    private UserSession siteSettingResponse;
    /**
     * Injected use cases. Each one holds the parameters of its next request, so wherever a method
     * calls setParams, it executes that same use case right after.
     */
    private final ProductDetailUseCase productDetailUseCase;
    private final AddToFavoriteListUseCase addToFavoritesListUseCase;
    private final AddToPriceAlarmListUseCase addToPriceAlarmListUseCase;
    private final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase;
    private final RemoveFromAlarmListUseCase removeFromAlarmListUseCase;
    private final ProductListUseCase productListUseCase;
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;
    private final ShoppingCartUseCase shoppingCartUseCases;
    private final FavoriteProductsUseCase favoriteProductsUseCase;
    private final PriceAlarmListUseCase priceAlarmListUseCase;
    private final CultureSettingsUseCase cultureSettingsUseCase;
    private final SiteSettingsUseCase siteSettingsUseCase;
    private final SavePhoneOrderUseCase savePhoneOrderUseCase;
    private final SaveToStockListUseCase saveToStockListUseCase;
    private final RemoveFromStockListUseCase removeFromStockListUseCase;
    private final EvmeRiaListUseCase evmeRiaListUseCase;
    private final DetailExtraTabsUseCase detailExtraTabsUseCase;
    private final CommentListUseCase commentListUseCase;
    private final SendRatingUseCase sendRatingUseCase;
    private final DynamicFormUseCase dynamicFormUseCase;
    private final SimilarProductUseCase similarProductUseCase;
    private final ProductAccessoriesUseCase productAccessoriesUseCase;
    /**
     * Raw answers, one channel per request kind, each wrapped as an ApiResult with
     * ResultStatus.SUCCESS by the success callbacks. The error callbacks in this class log
     * failures and do not post them here.
     */
    private final MutableLiveData<ApiResult> addToShoppingCartLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> addToFavoritesLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> cultureSettingsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> siteSettingsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> responseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> productListResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> responseCommentListLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> saveRatingResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> shoppingCartLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> detailExtraTabsLiveData = new MutableLiveData<>();
    /**
     * setSelectedVariantTypeList replaces this field with the caller's own list object, and
     * getSelectedVariantTypeList hands that same object back.
     */
    private ArrayList<VariantType> selectedVariantTypeList = new ArrayList<>();
    private final MutableLiveData<ApiResult> similarProductResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> productAccessoriesLiveData = new MutableLiveData<>();
    /**
     * getStoreName returns this string as it stands.
     */
    private final String avva = "avva";
    /**
     * Each underscored LiveData below is the one this class writes. The field after it refers to
     * the same object and is what the getters hand out, so where both are MutableLiveData a caller
     * holds the very object this class writes.
     */
    private final MutableLiveData<Integer> _productId = new MutableLiveData<>();
    private final LiveData<Integer> productId = _productId;
    private final MutableLiveData<Integer> _variantId = new MutableLiveData<>();
    private final LiveData<Integer> variantId = _variantId;
    private final MutableLiveData<String> _brand = new MutableLiveData<>();
    private final LiveData<String> brand = _brand;
    private final MutableLiveData<String> _brandLogo = new MutableLiveData<>();
    private final LiveData<String> brandLogo = _brandLogo;
    private final MutableLiveData<String> _productName = new MutableLiveData<>();
    private final LiveData<String> productName = _productName;
    private final MutableLiveData<Boolean> _isNewProduct = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNewProduct = _isNewProduct;
    private final MutableLiveData<Boolean> _isFreeShipping = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFreeShipping = _isFreeShipping;
    private final MutableLiveData<Boolean> _isFastShipping = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFastShipping = _isFastShipping;
    private final MutableLiveData<Boolean> _isFastShippingMobileSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFastShippingMobileSettings =
            _isFastShippingMobileSettings;
    private final MutableLiveData<Boolean> _isLastStock = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLastStock = _isLastStock;
    private final MutableLiveData<Boolean> _isVatIncluded = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVatIncluded = _isVatIncluded;
    private final MutableLiveData<String> _discountedPrice = new MutableLiveData<>();
    private final MutableLiveData<String> discountedPrice = _discountedPrice;
    private final MutableLiveData<String> _priceWithVAT = new MutableLiveData<>();
    private final MutableLiveData<String> priceWithVAT = _priceWithVAT;
    private final MutableLiveData<Boolean> _discountedInCartLiveData =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> discountedInCartLiveData = _discountedInCartLiveData;
    private final MutableLiveData<Boolean> _discountedProduct = new MutableLiveData<>();
    private final MutableLiveData<Boolean> discountedProduct = _discountedProduct;
    private final MutableLiveData<String> _priceInCart = new MutableLiveData<>();
    private final MutableLiveData<String> priceInCart = _priceInCart;
    private final MutableLiveData<Integer> _discountRate = new MutableLiveData<>();
    private final MutableLiveData<Integer> discountRate = _discountRate;
    private final MutableLiveData<String> _originalPriceStr = new MutableLiveData<>();
    private final MutableLiveData<String> originalPriceStr = _originalPriceStr;
    private final MutableLiveData<String> _sellPrice = new MutableLiveData<>();
    private final MutableLiveData<String> sellPrice = _sellPrice;
    private final MutableLiveData<Double> _originalPrice = new MutableLiveData<>();
    private final MutableLiveData<Double> originalPrice = _originalPrice;
    private final MutableLiveData<String> _stockCode = new MutableLiveData<>();
    private final MutableLiveData<String> stockCode = _stockCode;
    private final MutableLiveData<String> _barcode = new MutableLiveData<>();
    private final MutableLiveData<String> barcode = _barcode;
    private final MutableLiveData<Boolean> _isAddedPriceAlarmList =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAddedPriceAlarmList = _isAddedPriceAlarmList;
    private final MutableLiveData<Boolean> _isAddedEvmeRiaList =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAddedEvmeRiaList = _isAddedEvmeRiaList;
    private final MutableLiveData<Boolean> _isProductInStock = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isProductInStock = _isProductInStock;
    private final MutableLiveData<Boolean> _isBarcodeVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isBarcodeVisible = _isBarcodeVisible;
    private final MutableLiveData<Boolean> _isOrderWithPhoneActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isOrderWithPhoneActive = _isOrderWithPhoneActive;
    private final MutableLiveData<Boolean> _isOrderWithWhatsAppActive =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> isOrderWithWhatsAppActive = _isOrderWithWhatsAppActive;
    private final MutableLiveData<Boolean> _isBrandLogoVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isBrandLogoVisible = _isBrandLogoVisible;
    /**
     * Carries string resource ids for the screen. showSnackbar wraps every id in a new Event.
     */
    private final MutableLiveData<Event<Integer>> _snackbarText = new MutableLiveData<>();
    private final LiveData<Event<Integer>> snackbarText = _snackbarText;
    private final MutableLiveData<Boolean> _isFavoriteButtonVisible =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFavoriteButtonVisible = _isFavoriteButtonVisible;
    private final MutableLiveData<String> _productCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> productCountLiveData = _productCountLiveData;
    private final MutableLiveData<Boolean> _productCountVisibility =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> productCountVisibility = _productCountVisibility;
    /**
     * Starts FALSE. Only bindProductDetail changes it, and only when the stored product has
     * non-empty cover letter text.
     */
    private final MutableLiveData<Boolean> _productCoverLetterVisibility =
            new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> productCoverLetterVisibility =
            _productCoverLetterVisibility;
    private final MutableLiveData<Boolean> _isProductRatingActive =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> isProductRatingActive = _isProductRatingActive;
    private final MutableLiveData<Boolean> _isShowProductRateActive =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> isShowProductRateActive = _isShowProductRateActive;
    private final MutableLiveData<Boolean> _dataLoading = new MutableLiveData<>();
    private final LiveData<Boolean> dataLoading = _dataLoading;
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> _addToFavoriteGroupEvent =
            new MutableLiveData<>();
    private final MutableLiveData<Event<FavoriteGroupDialogItem>>
            addToFavoriteGroupEvent = _addToFavoriteGroupEvent;
    private final MutableLiveData<Integer> _openExtraTabContent = new MutableLiveData<>();
    private final MutableLiveData<Integer> openExtraTabContent = _openExtraTabContent;
    private final MutableLiveData<Boolean> _isCombineProduct = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isCombineProduct = _isCombineProduct;
    private final MutableLiveData<SaveFormDataResponse> _dynamicFormResponse =
            new MutableLiveData<>();
    private final MutableLiveData<SaveFormDataResponse> dynamicFormResponse = _dynamicFormResponse;
    private final MutableLiveData<Integer> _relatedProductType = new MutableLiveData<>();
    private final MutableLiveData<Integer> relatedProductType = _relatedProductType;
    /**
     * Both lists start as empty (TRUE), so they stay hidden until an answer or a bind shows that
     * they have items.
     */
    private final MutableLiveData<Boolean> _isSimilarProductListEmpty =
            new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> isSimilarProductListEmpty = _isSimilarProductListEmpty;
    private final MutableLiveData<Boolean> _isRelatedProductsType1ListEmpty =
            new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> isRelatedProductsType1ListEmpty =
            _isRelatedProductsType1ListEmpty;
    private final MutableLiveData<Boolean> _isShowDiscountRateType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isShowDiscountRateType = _isShowDiscountRateType;
    private final MutableLiveData<String> _productCoverLetterText = new MutableLiveData<>();
    private final MutableLiveData<String> productCoverLetterText =
            _productCoverLetterText;
    private final MutableLiveData<Boolean> _isShowEstimatedDeliveryTime =
            new MutableLiveData<>();
    private final MutableLiveData<Boolean> isShowEstimatedDeliveryTime = _isShowEstimatedDeliveryTime;
    private final MutableLiveData<Integer> _estimatedDeliveryTime =
            new MutableLiveData<>();
    private final MutableLiveData<Integer> estimatedDeliveryTime = _estimatedDeliveryTime;
    /**
     * These two start FALSE. continueAfterVariantSelection unboxes _isAuthenticated, and the
     * initial value means it never meets null there.
     */
    private final MutableLiveData<Boolean> _isNavigateToLoginFragment =
            new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isNavigateToLoginFragment = _isNavigateToLoginFragment;
    private final MutableLiveData<Boolean> _isAuthenticated =
            new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isAuthenticated = _isAuthenticated;
    /**
     * Filled when an accessory is selected, or when the page's own product is restored. They carry
     * the images, variant types and product the screen should redraw.
     */
    private final MutableLiveData<ArrayList<DetailSliderImageItem>> _productDetailImages =
            new MutableLiveData<>();
    private final LiveData<ArrayList<DetailSliderImageItem>> productDetailImages = _productDetailImages;
    private final MutableLiveData<ArrayList<VariantType>> _productDetailAccessoryVariantTypes =
            new MutableLiveData<>();
    private final LiveData<ArrayList<VariantType>> productDetailAccessoryVariantTypes =
            _productDetailAccessoryVariantTypes;
    private final MutableLiveData<Product> _productDetailSelectedProductFromAccessory =
            new MutableLiveData<>();
    private final LiveData<Product> productDetailSelectedProductFromAccessory =
            _productDetailSelectedProductFromAccessory;
    private final MutableLiveData<Integer> _notifyAccessoryAdapterItem = new MutableLiveData<>();
    private final MutableLiveData<Integer> notifyAccessoryAdapterItem = _notifyAccessoryAdapterItem;
    /**
     * Follows setSelectedVariantId only. The accessory resets of selectedVariantId do not reach
     * it.
     */
    private final MutableLiveData<Integer> _selectedVariantIdLiveData = new MutableLiveData<>();
    private final LiveData<Integer> selectedVariantIdLiveData = _selectedVariantIdLiveData;

    /**
     * Only stores the use cases. No request starts until the screen calls one of the fetch or
     * action methods.
     */
    public ProductDetailViewModel(ProductDetailUseCase productDetailUseCase, AddToFavoriteListUseCase addToFavoritesListUseCase, AddToPriceAlarmListUseCase addToPriceAlarmListUseCase, DeleteFromFavoritesUseCase deleteFromFavoritesUseCase, RemoveFromAlarmListUseCase removeFromAlarmListUseCase, ProductListUseCase productListUseCase, AddToShoppingCartUseCase addToShoppingCartUseCase, ShoppingCartUseCase shoppingCartUseCases, FavoriteProductsUseCase favoriteProductsUseCase, PriceAlarmListUseCase priceAlarmListUseCase, CultureSettingsUseCase cultureSettingsUseCase, SiteSettingsUseCase siteSettingsUseCase, SavePhoneOrderUseCase savePhoneOrderUseCase, SaveToStockListUseCase saveToStockListUseCase, RemoveFromStockListUseCase removeFromStockListUseCase, EvmeRiaListUseCase evmeRiaListUseCase, DetailExtraTabsUseCase detailExtraTabsUseCase, CommentListUseCase commentListUseCase, SendRatingUseCase sendRatingUseCase, DynamicFormUseCase dynamicFormUseCase, SimilarProductUseCase similarProductUseCase, ProductAccessoriesUseCase productAccessoriesUseCase) {
        this.productDetailUseCase = productDetailUseCase;
        this.addToFavoritesListUseCase = addToFavoritesListUseCase;
        this.addToPriceAlarmListUseCase = addToPriceAlarmListUseCase;
        this.deleteFromFavoritesUseCase = deleteFromFavoritesUseCase;
        this.removeFromAlarmListUseCase = removeFromAlarmListUseCase;
        this.productListUseCase = productListUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
        this.shoppingCartUseCases = shoppingCartUseCases;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.priceAlarmListUseCase = priceAlarmListUseCase;
        this.cultureSettingsUseCase = cultureSettingsUseCase;
        this.siteSettingsUseCase = siteSettingsUseCase;
        this.savePhoneOrderUseCase = savePhoneOrderUseCase;
        this.saveToStockListUseCase = saveToStockListUseCase;
        this.removeFromStockListUseCase = removeFromStockListUseCase;
        this.evmeRiaListUseCase = evmeRiaListUseCase;
        this.detailExtraTabsUseCase = detailExtraTabsUseCase;
        this.commentListUseCase = commentListUseCase;
        this.sendRatingUseCase = sendRatingUseCase;
        this.dynamicFormUseCase = dynamicFormUseCase;
        this.similarProductUseCase = similarProductUseCase;
        this.productAccessoriesUseCase = productAccessoriesUseCase;
    }

    /**
     * Runs from addToShoppingCart's success callback. The counter's visibility comes from the
     * mobile cart settings, and is false when those settings are not loaded. The raw answer is
     * posted first. Then productCountInCart goes up by one and its text is posted, so a count of 2
     * becomes "3".
     */
    public static final void onAddToCartSuccess(ProductDetailViewModel productDetailViewModel, JsonObject apiResponse) {
        boolean isProductCountVisible;
        if (Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse mobileSettings = Application.getMobileSiteSettings();
            isProductCountVisible = mobileSettings.getSettings().getShoppingCartSettings().isProductCountVisible();
        } else {
            isProductCountVisible = false;
        }
        productDetailViewModel._productCountVisibility.setValue(isProductCountVisible);
        productDetailViewModel.addToShoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
        int i = ++productDetailViewModel.productCountInCart;
        productDetailViewModel._productCountLiveData.setValue(String.valueOf(i));
    }

    /**
     * Posts the raw answer before parsing it. String.valueOf turns the JsonElement into its JSON
     * text, which Gson then reads as a BaseResponse for the log.
     */
    public static final void onAddToFavoritesSuccess(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        productDetailViewModel.addToFavoritesLiveData.setValue(apiResult);
        productDetailViewModel.addToFavoritesResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), BaseResponse.class);
        Timber.d("addToFavoritesResponse : " + productDetailViewModel.addToFavoritesResponse);
    }

    /**
     * Also stores the parsed list in Application. isFavoriteProduct reads favourites from there,
     * so after this call the new list decides favourite status.
     */
    public static final void onFavoriteProductListSuccess(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        productDetailViewModel.favoriteProductResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), FavoriteProductResponse.class);
        Timber.d("FavoriteProductListResponse : " + productDetailViewModel.favoriteProductResponse);
        Application.setFavoriteProductListResponse(productDetailViewModel.favoriteProductResponse);
    }

    /**
     * Hides the combination list when the accessories are null or empty, and shows it otherwise.
     * This is the only place that lifts the TRUE default of _combinationListHidden.
     */
    public static final void onProductAccessoriesSuccess(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        productDetailViewModel.productAccessoriesResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), ProductAccessoriesResponse.class);
        Timber.d("productAccessoriesResponse" + productDetailViewModel.productAccessoriesResponse);
        ArrayList<ProductAccessoriesModel> accessories = productDetailViewModel.productAccessoriesResponse.getAccessories();
        productDetailViewModel._combinationListHidden.setValue(accessories == null || accessories.isEmpty());
    }

    /**
     * The answer is stored in the field before bindProductDetail runs, because that method reads
     * this.productDetailResponse again for the cover letter and the delivery time.
     */
    public static final void onProductDetailSuccess(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        productDetailViewModel.productDetailResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), ProductDetailResponse.class);
        Timber.d("productDetailResponse" + productDetailViewModel.productDetailResponse);
        ProductDetailResponse productDetailResponse = productDetailViewModel.productDetailResponse;
        productDetailViewModel.bindProductDetail(productDetailResponse.getProductDetail());
    }

    /**
     * The snackbar says the rating was saved already when the answer's alreadyExists flag is set,
     * and says it was saved successfully otherwise.
     */
    public static final void onProductRatingSuccess(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        BaseResponse baseResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), BaseResponse.class);
        productDetailViewModel.productRatingResponse = baseResponse;
        productDetailViewModel.showSnackbar(baseResponse.isAlreadyExists() ? R.string.rating_saved_already : R.string.rating_saved_successfully);
    }

    /**
     * Keeps the parsed removal answer for the log. postPriceAlarmResult calls this before it posts
     * the same answer to removeFromFavoritesLiveData.
     */
    public static final void onRemoveFromFavoritesSuccess(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        productDetailViewModel.removeFromFavoritesResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), BaseResponse.class);
        Timber.d("removeFromFavoritesResponse : " + productDetailViewModel.removeFromFavoritesResponse);
    }

    /**
     * Parses the data as a UserSession and makes it the app-wide site settings. bindProductDetail,
     * the two rating flags and toggleFavorite read those settings.
     */
    public static final void onSiteSettingsSuccess(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        productDetailViewModel.siteSettingResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), UserSession.class);
        Timber.d("siteSettingResponse : " + productDetailViewModel.siteSettingResponse);
        Application.setSiteSettings(productDetailViewModel.siteSettingResponse);
    }

    /**
     * Adds the product's minimum quantity as a plain add rather than an assignment, with form id
     * 0. It needs a loaded productDetailResponse.
     */
    public final void addToCartWithDefaultQuantity() {
        ProductDetailResponse productDetailResponse = this.productDetailResponse;
        addToShoppingCart(productDetailResponse.getProductDetail().getProduct().getMinimumQuantity(), false, 0);
    }

    /**
     * Runs for the page's product and for each accessory shown in its place, so it overwrites the
     * per-product rows every time. Application's site settings and mobile settings must already be
     * loaded, because their nested settings are read directly.
     */
    public final void bindProductDetail(ProductDetail product) {
        Product productDetail = product.getProduct();

        this._productId.setValue(productDetail.getProductId());
        this._variantId.setValue(productDetail.getVariantId());

        this._brand.setValue(productDetail.getBrand());
        // A non-empty logo path is prefixed with the fixed site address, and an empty or null path
        // gives an empty string. The logo's visibility below also needs the site's brand-logo
        // setting.
        this._brandLogo.setValue(!TextUtils.isEmpty(productDetail.getBrandLogo()) ? "https://www.shop.example/" + productDetail.getBrandLogo() : "");

        this._productName.setValue(productDetail.getName());
        this._isNewProduct.setValue(productDetail.isNew());
        this._isFreeShipping.setValue(productDetail.isFreeShipping());
        this._isFastShipping.setValue(productDetail.isFastShipping());
        this._isLastStock.setValue(productDetail.isLastStock());

        this._originalPrice.setValue(productDetail.getOriginalPrice());
        this._stockCode.setValue(productDetail.getStockCode());

        // Loading also ends here, because this method runs for accessories as well, where no
        // request is in flight.
        this._dataLoading.setValue(false);
        this._isVatIncluded.setValue(productDetail.isVatIncluded());
        this._isCombineProduct.setValue(productDetail.isCombineProduct());

        // In stock means a stock count above zero. A count of 0 or below reads as out of stock.
        this._isProductInStock.setValue(productDetail.getStockCount() > 0);
        // Reset before the variant loop. The loop only sets barcode visibility while the current
        // value is false, so this reset lets each bind decide again.
        this._isBarcodeVisible.setValue(false);
        UserSession siteSettings = Application.getSiteSettings();
        this._isOrderWithPhoneActive.setValue(siteSettings.getSettings().getProductDetailSettings().isOrderWithPhoneActive());
        MobileSiteSettingsResponse mobileSettings = Application.getMobileSiteSettings();
        this._isOrderWithWhatsAppActive.setValue(mobileSettings.getSettings().isOrderWithWhatsAppActive());
        this._isBrandLogoVisible.setValue(!TextUtils.isEmpty(productDetail.getBrandLogo())
                && Application.getSiteSettings().getSettings().getProductDetailSettings().isBrandLogoVisible());

        MutableLiveData<Integer> q2 = this._relatedProductType;
        MobileSiteSettingsResponse mobileSettings2 = Application.getMobileSiteSettings();
        q2.setValue(mobileSettings2.getSettings().getProductSettings().getRelatedProductType());

        MobileSiteSettingsResponse mobileSettings3 = Application.getMobileSiteSettings();
        this._isFastShippingMobileSettings.setValue(mobileSettings3.getSettings().getDeliverySettings().isFastShippingVisible());
        // The rows the layout shows from the product: its price (before a variant is chosen), the price
        // label and description, the alarm options the native app settings allow, and the variant row.
        this._price.setValue(productDetail.getSellPrice() + productDetail.getVatAmount());
        this._priceLabel.setValue(productDetail.getPriceLabel());
        this._description.setValue(productDetail.getDescription());
        LoginSettings nativeSettings = Application.getMobileSiteSettings().getAppSettingsOrDefault();
        this._priceAlarmVisible.setValue(nativeSettings.isPriceAlarmEnabled());
        this._optionsVisible.setValue(nativeSettings.isPriceAlarmEnabled() || nativeSettings.isEvmeRiaEnabled());
        this._displayType.setValue(product.getVariantTypes() != null && !product.getVariantTypes().isEmpty() ? 1 : 0);
        this._detailOptionVisible.setValue(true);

        // Only the variant whose id equals the product's own variantId fills the price rows. If no
        // variant matches, those rows keep their earlier values. The product-level price set above
        // is overwritten with the variant's sell price plus VAT, for example 100.0 + 18.0 = 118.0.
        if (product.getVariants().size() > 0) {
            for (Variant productVariant : product.getVariants()) {
                if (product.getProduct().getVariantId() == productVariant.getVariantId()) {
                    this._discountRate.setValue(productVariant.getDiscountRate());
                    this._originalPriceStr.setValue(productVariant.getOriginalPriceStr());
                    this._discountedPrice.setValue(productVariant.getDiscountedPrice());
                    this._isVatIncluded.setValue(productVariant.isVatIncluded());
                    this._priceWithVAT.setValue(ImageBindingAdapter.formatPrice(productVariant.getSellPrice() + productVariant.getVatAmount()));
                    this._priceInCart.setValue(formatPriceInCart(productVariant.getSellPrice() + productVariant.getVatAmount(), product.getProduct().getCategoryId()));
                    this._barcode.setValue(productVariant.getBarcode());
                    this._stockCode.setValue(productVariant.getStockCode());
                    this._price.setValue(productVariant.getSellPrice() + productVariant.getVatAmount());

                    // Once a matching variant with a barcode is found, the flag stays true for the
                    // rest of this bind.
                    Boolean e = this.isBarcodeVisible.getValue();
                    if (!e) {
                        this._isBarcodeVisible.setValue(!TextUtils.isEmpty(productVariant.getBarcode()));
                    }
                    // Uses the product's category, so a cart discount for that category takes the
                    // place of the variant's own discount rate.
                    updateDiscountState(product.getProduct().getCategoryId(), productVariant.getDiscountRate());
                }
            }
        } else {
            // Without variants, the product's own fields fill the same rows, and the barcode stays
            // hidden in this branch.
            this._discountRate.setValue(productDetail.getDiscountRate());
            this._discountedPrice.setValue(productDetail.getDiscountedPrice());
            this._priceWithVAT.setValue(ImageBindingAdapter.formatPrice(productDetail.getSellPrice() + productDetail.getVatAmount()));
            this._priceInCart.setValue(formatPriceInCart(productDetail.getSellPrice() + productDetail.getVatAmount(), productDetail.getCategoryId()));

            this._originalPriceStr.setValue(productDetail.getOriginalPriceStr());
            updateDiscountState(product.getProduct().getCategoryId(), productDetail.getDiscountRate());
            this._isBarcodeVisible.setValue(false);
        }

        // The related products count as empty when the list is null or has no items.
        this._isRelatedProductsType1ListEmpty.setValue(product.getRelatedProducts() == null || product.getRelatedProducts().size() <= 0);

        // The cover letter comes from the stored page response, not from the argument, so binding
        // an accessory still shows the page product's text. It is only set when that text is
        // non-empty, and its visibility follows the app product settings.
        if (Application.getMobileSiteSettings() != null && this.productDetailResponse != null && this.productDetailResponse.getProductDetail().getProduct().getCoverLetterText() != null) {
            ProductDetailResponse productDetailResponse = this.productDetailResponse;
            Product productDetail2 = productDetailResponse.getProductDetail().getProduct();
            String coverLetterText = productDetail2.getCoverLetterText();
            if (coverLetterText.length() > 0) {
                MutableLiveData<Boolean> q3 = this._productCoverLetterVisibility;
                LoginSettings appSettings = Application.getMobileSiteSettings().getAppSettings();
                q3.setValue(appSettings.getProductSettings().isCoverLetterActive());
                MutableLiveData<String> q4 = this._productCoverLetterText;
                ProductDetailResponse productDetailResponse2 = this.productDetailResponse;
                Product productDetail3 = productDetailResponse2.getProductDetail().getProduct();
                q4.setValue(productDetail3.getCoverLetterText());
            }
        }
        // The time is stored before updateEstimatedDeliveryVisibility runs, because that method
        // reads it back from estimatedDeliveryTime. Both the active flag and the time must be
        // present, or neither row changes.
        if (this.productDetailResponse != null && productDetail.isEstimatedDeliveryTimeActive() != null && productDetail.getEstimatedDeliveryTime() != null) {
            int deliveryTime = productDetail.getEstimatedDeliveryTime();
            this._estimatedDeliveryTime.setValue(deliveryTime);
            updateEstimatedDeliveryVisibility(productDetail.isEstimatedDeliveryTimeActive());
        }
    }

    /**
     * Leaves the flag as it was when site settings are not loaded yet.
     */
    public final void updateProductRatingActive() {
        if (Application.getSiteSettings() != null) {
            MutableLiveData<Boolean> isProductRatingActive2 = this._isProductRatingActive;
            UserSession siteSettings = Application.getSiteSettings();
            isProductRatingActive2.setValue(siteSettings.getSettings().getProductDetailSettings().isProductRatingActive());
        }
    }

    /**
     * Works like updateProductRatingActive, but for the setting that shows a product's rate.
     */
    public final void updateShowProductRateActive() {
        if (Application.getSiteSettings() != null) {
            MutableLiveData<Boolean> isShowProductRateActive2 = this._isShowProductRateActive;
            UserSession siteSettings = Application.getSiteSettings();
            isShowProductRateActive2.setValue(siteSettings.getSettings().getProductDetailSettings().isShowProductRateActive());
        }
    }

    /**
     * Sends one less than the current count as an assignment (IsAtama), then lowers the counter by
     * two. For example, with 3 pieces it sends quantity 2, the counter drops to 1, and the success
     * callback brings it to 2. At a count of 1 or below nothing is sent.
     */
    public final void decreaseProductCount() {
        int i = this.productCountInCart;
        if (i > 1) {
            addToShoppingCart(i - 1, true, 0);
            // the add-to-cart success callback increments the count once more
            this.productCountInCart -= 2;
        }
    }

    /**
     * Walks every cart campaign and keeps the rate of the last one whose category matches. For
     * example, with campaigns for category 5 at rate 10 and category 7 at rate 0, category 5 gives
     * true, category 7 gives false, and category 9 gives false. With no campaign response, or an
     * empty one, the result is false.
     */
    public final boolean hasCartDiscount(int i) {
        int i2 = 0;
        if (Application.getCartDiscountResponse() != null && Application.getCartDiscountResponse().getCampaigns().size() > 0) {
            CartDiscountResponse cartDiscountResponse = Application.getCartDiscountResponse();
            for (CartDiscountCampaign cartDiscountCampaign : cartDiscountResponse.getCampaigns()) {
                if (i == cartDiscountCampaign.getCategoryId()) {
                    i2 = cartDiscountCampaign.getDiscountRate();
                }
            }
        }
        return i2 > 0;
    }

    /**
     * True only when active is positive and the mobile delivery settings enable fast shipping.
     * With active at 0, or with no mobile settings loaded, the result is false.
     */
    public final boolean hasFastShippingSetting(int active) {
        if (active > 0 && Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse mobileSiteSettingsResponse2 = Application.getMobileSiteSettings();
            Boolean isFastShippingEnabled = mobileSiteSettingsResponse2.getSettings().getDeliverySettings().isFastShippingEnabled();
            if (isFastShippingEnabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * str is the currency ISO code and str2 the language code. The device IP address comes from
     * Application, and the country price type is sent empty. On success the raw answer goes to
     * cultureSettingsLiveData, and loading ends on both paths.
     */
    public final void fetchCultureSettings(String str, String str2) {
        this._dataLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("CurrencyISOCode", str);
        params.put("LanguageCode", str2);
        params.put("IPAddress", Application.getDeviceIPAddress());
        params.put("CountryPriceType", "");
        this.cultureSettingsUseCase.setParams(params);
        // Local Kotlin Function1 classes act as the callbacks. super(1) declares the arity of one
        // argument, and invoke returns Unit.INSTANCE as Kotlin's Unit-returning functions do.
        final class CultureSettingsSuccess extends Lambda implements Function1 {
            CultureSettingsSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                Timber.i("fetchCultureSettings is success");
                cultureSettingsLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class CultureSettingsError extends Lambda implements Function1 {
            CultureSettingsError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.cultureSettingsUseCase, new CultureSettingsSuccess(), new CultureSettingsError(), null, 4, null);
    }

    /**
     * Looks up i as a variant id, not a product id, in the favourites cached in Application. A
     * null or empty list returns false, and any exception while reading the cache also returns
     * false. fetchFavoriteProducts and onFavoriteProductListSuccess fill that cache.
     */
    public final boolean isFavoriteProduct(int i) {
        boolean z2 = false;
        try {
            FavoriteProductResponse favoriteProductResponse2 = Application.getFavoriteProductListResponse();
            if (favoriteProductResponse2.getProducts() == null) {
                return false;
            }
            FavoriteProductResponse favoriteProductResponse3 = Application.getFavoriteProductListResponse();
            if (favoriteProductResponse3.getProducts().size() <= 0) {
                return false;
            }
            FavoriteProductResponse favoriteProductResponse4 = Application.getFavoriteProductListResponse();
            ArrayList<FavoriteProduct> products = favoriteProductResponse4.getProducts();
            for (FavoriteProduct favoriteProduct : products) {
                if (favoriteProduct.getVariantId() == i) {
                    z2 = true;
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return false;
        }
        // This second try only logs. It returns the flag found above either way.
        try {
            Timber.d("isFavoriteProduct" + z2);
            Timber.d("isFavoriteProduct" + i);
            Timber.d("isFavoriteApplica" + Application.getFavoriteProductListResponse());
            return z2;
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return z2;
        }
    }

    /**
     * Joins the category ids with commas, so [3, 8, 12] becomes "3,8,12" and an empty list sends
     * an empty string. Success marks the similar list as not empty without looking at what the
     * answer holds, and failure marks it empty.
     */
    public final void fetchSimilarProducts(CategoryProductRequest categoryProductRequest) {
        HashMap<String, Object> params = new HashMap<>();
        String i = new Gson().toJson(categoryProductRequest.getCultureSettings());
        params.put("cultureSettingsJson", i);
        params.put("productId", categoryProductRequest.getProductId());
        String str = "";
        for (Integer categoryId : categoryProductRequest.getCategoryIds()) {
            int intValue = categoryId.intValue();
            if (str.length() > 0) {
                str = str + "," + intValue;
                continue;
            }
            str = String.valueOf(intValue);
        }
        params.put("categoryIdsString", str);
        params.put("productCount", categoryProductRequest.getProductCount());
        this.similarProductUseCase.setParams(params);
        final class SimilarProductSuccess extends Lambda implements Function1 {
            SimilarProductSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                similarProductResponseLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                setSimilarProductListEmpty(false);
                return Unit.INSTANCE;
            }
        }
        final class SimilarProductError extends Lambda implements Function1 {
            SimilarProductError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                setSimilarProductListEmpty(true);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.similarProductUseCase, new SimilarProductSuccess(), new SimilarProductError(), null, 4, null);
    }

    /**
     * i is the product card id and i2 the product id. d, the current price, is only sent when
     * adding. The flag flips as soon as the request is queued, before any answer arrives. It is
     * unboxed here, so setAddedPriceAlarmList must have run first. A user who is not logged in
     * gets a snackbar, and nothing is sent.
     */
    public final void togglePriceAlarm(int i, int i2, double d) {
        if (Application.appUtils.isUserLoggedIn()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("productId", i2);
            params.put("productCardId", i);
            Boolean e = this._isAddedPriceAlarmList.getValue();
            if (e) {
                this.removeFromAlarmListUseCase.setParams(params);
                RequestExecutor.execute(this.removeFromAlarmListUseCase, new PriceAlarmRemovedHandler(this), PriceAlarmRemoveErrorHandler.INSTANCE, null, 4, null);
                this._isAddedPriceAlarmList.setValue(Boolean.FALSE);
            } else {
                params.put("productPrice", d);
                this.addToPriceAlarmListUseCase.setParams(params);
                RequestExecutor.execute(this.addToPriceAlarmListUseCase, new PriceAlarmSavedHandler(this), PriceAlarmSaveErrorHandler.INSTANCE, null, 4, null);
                this._isAddedPriceAlarmList.setValue(Boolean.TRUE);
            }
        } else {
            showSnackbar(R.string.please_login_first);
        }
    }

    /**
     * Objects.equals treats a flag that was never set as not added, so the first toggle adds. The
     * add sends the id under ProductId and the removal under productId. As with the price alarm,
     * the flag flips right after the request is queued.
     */
    public final void toggleEvmeRia(int i, int i2) {
        if (Application.appUtils.isUserLoggedIn()) {
            Boolean e = this._isAddedEvmeRiaList.getValue();
            if (Objects.equals(e, Boolean.TRUE)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", i);
                this.removeFromStockListUseCase.setParams(params);
                RequestExecutor.execute(this.removeFromStockListUseCase, new EvmeRiaRemovedHandler(this), EvmeRiaRemoveErrorHandler.INSTANCE, null, 4, null);
                this._isAddedEvmeRiaList.setValue(Boolean.FALSE);
            } else {
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("ProductId", i);
                this.saveToStockListUseCase.setParams(params2);
                RequestExecutor.execute(this.saveToStockListUseCase, new EvmeRiaSavedHandler(this), EvmeRiaSaveErrorHandler.INSTANCE, null, 4, null);
                this._isAddedEvmeRiaList.setValue(Boolean.TRUE);
            }
        } else {
            showSnackbar(R.string.please_login_first);
        }
    }

    /**
     * i is the product id and i2 the variant id, and favourite status is looked up by the variant.
     * With favourite groups active, no request is sent; an Event asks the screen to open the group
     * dialog. Otherwise a new favourite goes to group -1 with quantity 1 and the phone vibrates. A
     * removal sends -1 as both favourite id and group id.
     */
    public final void toggleFavorite(int i, int i2) {
        if (Application.appUtils.isUserLoggedIn()) {
            if (!isFavoriteProduct(i2)) {
                UserSession siteSettings2 = Application.getSiteSettings();
                if (siteSettings2.getSettings().getProductDetailSettings().isFavoriteGroupActive()) {
                    Timber.d("Favorite Group Is Active");
                    this._addToFavoriteGroupEvent.setValue(new Event<>(new FavoriteGroupDialogItem(i, i2, -1, null, false, 24)));
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("productId", i);
                    params.put("variantId", i2);
                    params.put("groupId", -1);
                    params.put("quantity", 1);
                    this.addToFavoritesListUseCase.setParams(params);
                    RequestExecutor.execute(this.addToFavoritesListUseCase, new AddToFavoritesSuccessHandler(this), AddToFavoritesErrorHandler.INSTANCE, null, 4, null);
                    this.vibratePhone.invoke();
                }
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", i);
                params.put("variantId", i2);
                Integer num = -1;
                params.put("favoriteProductId", num);
                params.put("groupId", num);
                this.deleteFromFavoritesUseCase.setParams(params);
                RequestExecutor.execute(this.deleteFromFavoritesUseCase, new AlarmSavedHandler(this), FavoriteRemoveErrorHandler.INSTANCE, null, 4, null);
            }
        } else {
            showSnackbar(R.string.please_login_first);
        }
    }

    /**
     * Turns the filter types held by ProductFilterManager into form fields, one per option,
     * skipping types without options. A missing response, form or product gives 0 for formId and
     * variantId, and a missing user gives userId 0. Each option id goes through its text into an
     * int, so a non-numeric id throws NumberFormatException.
     */
    public final DynamicFormBody createDynamicFormBody() {
        ProductDetailResponse productDetailResponse = this.productDetailResponse;
        ProductDetail detail;
        DynamicForm dynamicForm;
        int formId;
        if (productDetailResponse != null && (detail = productDetailResponse.getProductDetail()) != null && (dynamicForm = detail.getDynamicForm()) != null) {
            formId = dynamicForm.getFormId();
        } else {
            formId = 0;
        }
        UserResponse user = Application.getUser();
        int userId = user != null ? user.getUserId() : 0;
        ProductDetailResponse productDetailResponse2 = this.productDetailResponse;
        ProductDetail detail2;
        Product product;
        int variantId;
        if (productDetailResponse2 != null && (detail2 = productDetailResponse2.getProductDetail()) != null && (product = detail2.getProduct()) != null) {
            variantId = product.getVariantId();
        } else {
            variantId = 0;
        }
        ArrayList filterTypes = ProductFilterManager.getFilterTypes();
        ArrayList<DynamicFormField> fields = new ArrayList<>();
        for (ProductFilterType filterType : (ArrayList<ProductFilterType>) filterTypes) {
            if (filterType.getOptions() != null) {
                Iterable options = filterType.getOptions();
                for (Option option : (Iterable<Option>) options) {
                    int parseInt = Integer.parseInt(String.valueOf(option.getId()));
                    String value = option.getValue();
                    String name = option.getName();
                    Integer fieldId = filterType.getFieldId();
                    String type = filterType.getType();
                    fields.add(new DynamicFormField(name, parseInt, fieldId, type, value));
                }
            }
        }
        return new DynamicFormBody(3, fields, formId, userId, variantId, "UrunDetay");
    }

    /**
     * active is the product id and i the points given. It is sent without a login check or a
     * loading flag, and errors go to SendRatingErrorHandler.
     */
    public final void sendRating(int active, int i) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductId", active);
        params.put("Point", i);
        this.sendRatingUseCase.setParams(params);
        RequestExecutor.execute(this.sendRatingUseCase, new AlarmSaveSuccessHandler(this), SendRatingErrorHandler.INSTANCE, null, 4, null);
    }

    /**
     * The favourite flag is checked before the cart flag. For the cart, a product whose form
     * content is longer than 3 characters is validated and sent as a form instead of being added.
     * Otherwise an authenticated user gets one piece added, and anyone else is sent to the login
     * screen.
     */
    public final void continueAfterVariantSelection() {
        afterSelection:
        {
            if (this.addToFavoriteAfterVariantSelection) {
                Integer e = this.productId.getValue();
                toggleFavorite(e.intValue(), this.selectedVariantId);
            } else if (this.addToCartAfterVariantSelection) {
                ProductDetailResponse productDetailResponse = this.productDetailResponse;
                Integer num = null;
                ProductDetail detail;
                DynamicForm dynamicForm;
                if (productDetailResponse != null && (detail = productDetailResponse.getProductDetail()) != null) {
                    dynamicForm = detail.getDynamicForm();
                } else {
                    dynamicForm = null;
                }
                if (dynamicForm != null) {
                    ProductDetailResponse productDetailResponse2 = this.productDetailResponse;
                    if (productDetailResponse2 != null) {
                        ProductDetail detail2 = productDetailResponse2.getProductDetail();
                        if (detail2 != null) {
                            DynamicForm dynamicForm2 = detail2.getDynamicForm();
                            if (dynamicForm2 != null) {
                                String a = dynamicForm2.getFormContent();
                                if (a != null) {
                                    num = a.length();
                                }
                            }
                        }
                    }
                    // Checks every selected filter type. A required one with no value sets the
                    // missing flag. An email-type one with a non-empty value that fails Android's
                    // email pattern sets the invalid flag. Missing fields are reported before a
                    // bad address, and a valid form is only submitted when the user is
                    // authenticated.
                    if (num.intValue() > 3) {
                        Timber.d("selectedVariantId" + this.selectedVariantId);
                        boolean z2 = false;
                        boolean z3 = true;
                        for (Object item : ProductFilterManager.getSelectedFilterTypes()) {
                            ProductFilterType productFilterType = (ProductFilterType) item;
                            if (productFilterType.isRequired()) {
                                CharSequence h = productFilterType.getValue();
                                // continue skips the email check for this item, which is already
                                // known to be missing.
                                if (h == null || h.length() == 0) {
                                    z2 = true;
                                    continue;
                                }
                            }
                            if (Objects.equals(productFilterType.getType(), "email")) {
                                CharSequence h2 = productFilterType.getValue();
                                if (h2 != null && !Patterns.EMAIL_ADDRESS.matcher(h2).matches() && h2.length() > 0) {
                                    z3 = false;
                                }
                            }
                        }
                        if (z2) {
                            showSnackbar(R.string.fill_the_necessary_fields);
                        } else if (!z3) {
                            showSnackbar(R.string.invalid_email);
                        } else {
                            Boolean e2 = this._isAuthenticated.getValue();
                            if (e2) {
                                submitDynamicForm(createDynamicFormBody());
                            }
                        }
                        // Leaves the labeled block, so the form path never also adds the product
                        // to the cart below.
                        break afterSelection;
                    }
                }
                Boolean e3 = this._isAuthenticated.getValue();
                if (e3) {
                    addToShoppingCart(1.0, false, 0);
                } else {
                    this._isNavigateToLoginFragment.setValue(Boolean.TRUE);
                }
            }
        }
        // Cleared on every path, so a later variant selection does not repeat this action.
        this.addToFavoriteAfterVariantSelection = false;
        this.addToCartAfterVariantSelection = false;
        Integer e4 = this.productId.getValue();
        e4.intValue();
        isFavoriteProduct(this.selectedVariantId);
    }

    /**
     * Text supplied by the server for the product wins whenever it is present. Otherwise the
     * amount is computed from the category's discount rate, and text is only returned when a cart
     * discount response is loaded and the current language is the primary or the secondary one.
     * Every other case gives an empty string.
     */
    public final String formatPriceInCart(double d, int i) {
        ProductDetailResponse productDetailResponse = this.productDetailResponse;
        if (productDetailResponse != null) {
            if (productDetailResponse.getProductDetail().getProduct().getPriceInCartText() != null) {
                ProductDetailResponse productDetailResponse2 = this.productDetailResponse;
                return productDetailResponse2.getProductDetail().getProduct().getPriceInCartText();
            }
        }
        Timber.d("categoryId from detail : " + i);
        CategoryDiscountHelper.getDiscountRate(i);
        // The formatted amount is the price times the category rate over 100. For example, a price
        // of 200.0 with a rate of 20 gives 200.0 × 0.2 = 40.0.
        String priceInCartForLanguage = ImageBindingAdapter.formatPrice(d * (CategoryDiscountHelper.getDiscountRate(i) / 100.0F));
        String currentLanguage = Application.appUtils.getCurrentLanguage();
        if (Application.getCartDiscountResponse() != null) {
            // For the primary language the label is looked up for that locale explicitly. For the
            // secondary language the current resources supply it.
            if (Objects.equals(currentLanguage, LanguageCodes.getPrimaryLanguageCode())) {
                return Application.appUtils.getLocalizedStringForLocale(R.string.price_in_cart, currentLanguage) + " " + priceInCartForLanguage;
            }
            if (Objects.equals(currentLanguage, LanguageCodes.getSecondaryLanguageCode())) {
                return Application.appUtils.getLocalizedString(R.string.price_in_cart) + " " + priceInCartForLanguage;
            }
        }
        return "";
    }

    /**
     * Static accessors that return the private LiveData, for code that is given the view model as
     * an argument.
     */
    public static final MutableLiveData access$getCultureSettingsLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.cultureSettingsLiveData;
    }

    public static final MutableLiveData access$getDetailExtraTabsLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.detailExtraTabsLiveData;
    }

    public static final MutableLiveData access$getFavoriteProductsResponseLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.favoriteProductsResponseLiveData;
    }

    public static final MutableLiveData access$getProductAccessoriesLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.productAccessoriesLiveData;
    }

    public static final MutableLiveData access$getProductListResponseLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.productListResponseLiveData;
    }

    public static final MutableLiveData access$getResponseCommentListLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.responseCommentListLiveData;
    }

    public static final MutableLiveData access$getResponseLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.responseLiveData;
    }

    public static final MutableLiveData access$getSaveRatingResponseLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.saveRatingResponseLiveData;
    }

    public static final MutableLiveData access$getShoppingCartLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.shoppingCartLiveData;
    }

    public static final MutableLiveData access$getSimilarProductResponseLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.similarProductResponseLiveData;
    }

    public static final MutableLiveData access$getSiteSettingsLiveData$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.siteSettingsLiveData;
    }

    public static final MutableLiveData access$getDataLoading$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel._dataLoading;
    }

    public static final MutableLiveData access$getDynamicFormResponse$p(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel._dynamicFormResponse;
    }

    public final MutableLiveData<ApiResult> getAddToFavoritesLiveData() {
        return this.addToFavoritesLiveData;
    }

    /**
     * Returns the LiveData object itself, so the choice between barcode and stock code is made
     * once per call, while its value follows later binds.
     */
    public final MutableLiveData<String> getStockCodeOrBarcode(boolean showBarcode) {
        return showBarcode ? this.barcode : this.stockCode;
    }

    /**
     * Keeps the caller's list object itself. Later changes the caller makes to that list show up
     * through getSelectedVariantTypeList.
     */
    public final void setSelectedVariantTypeList(ArrayList<VariantType> variantTypeList) {
        this.selectedVariantTypeList = variantTypeList;
    }

    /**
     * d is the quantity, z marks the call as an assignment of that quantity (IsAtama is only sent
     * when z is true), and i is the form id. The product sent is selectedVariantId, so after an
     * accessory switch a 0 goes out until a variant is chosen. Success ends loading and then calls
     * onAddToCartSuccess, which counts the add.
     */
    public final void addToShoppingCart(double d, boolean z, int i) {
        this._dataLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        Integer zero = 0;
        params.put("asortiUrunKartId", zero);
        params.put("kampanyaId", zero);
        params.put("bagliUrunId", zero);
        params.put("asortiUrunKartId", zero);
        params.put("urunId", this.selectedVariantId);
        params.put("adet", d);
        params.put("urunNot", "");
        params.put("formId", i);
        if (z) {
            params.put("IsAtama", Boolean.TRUE);
        }
        Timber.d("addToShoppingCart: " + this.productId);
        this.addToShoppingCartUseCase.setParams(params);
        final class AddToCartSuccess extends Lambda implements Function1 {
            AddToCartSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                _dataLoading.setValue(false);
                onAddToCartSuccess(ProductDetailViewModel.this, response);
                return Unit.INSTANCE;
            }
        }
        final class AddToCartError extends Lambda implements Function1 {
            AddToCartError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.addToShoppingCartUseCase, new AddToCartSuccess(), new AddToCartError(), null, 4, null);
    }

    public final LiveData<Integer> getVariantId() {
        return this.variantId;
    }

    /**
     * Refreshes the price rows for variant i from the stored response, the way the variant branch
     * of bindProductDetail does. It does not touch the discount rate, the discount state or
     * barcode visibility. An unknown id changes nothing, and the method needs a loaded response.
     */
    public final void updateVariantPrices(int i) {
        ProductDetailResponse productDetailResponse = this.productDetailResponse;
        if (productDetailResponse.getProductDetail().getVariants() != null) {
            ProductDetailResponse productDetailResponse1 = this.productDetailResponse;
            if (productDetailResponse1.getProductDetail().getVariants().size() > 0) {
                ProductDetailResponse productDetailResponse2 = this.productDetailResponse;
                for (Variant productVariant : productDetailResponse2.getProductDetail().getVariants()) {
                    if (i == productVariant.getVariantId()) {
                        this._originalPriceStr.setValue(productVariant.getOriginalPriceStr());
                        this._discountedPrice.setValue(productVariant.getDiscountedPrice());
                        this._isVatIncluded.setValue(productVariant.isVatIncluded());
                        this._priceWithVAT.setValue(ImageBindingAdapter.formatPrice(productVariant.getSellPrice() + productVariant.getVatAmount()));
                        double price = productVariant.getSellPrice() + productVariant.getVatAmount();
                        ProductDetailResponse productDetailResponse3 = this.productDetailResponse;
                        this._priceInCart.setValue(formatPriceInCart(price, productDetailResponse3.getProductDetail().getProduct().getCategoryId()));
                        this._barcode.setValue(productVariant.getBarcode());
                        this._stockCode.setValue(productVariant.getStockCode());
                        this._price.setValue(productVariant.getSellPrice() + productVariant.getVatAmount());
                    }
                }
            }
        }
    }

    public final MutableLiveData<ApiResult> getAddToShoppingCartLiveData() {
        return this.addToShoppingCartLiveData;
    }

    public final MutableLiveData<Boolean> isAddedPriceAlarmList() {
        return this.isAddedPriceAlarmList;
    }

    public final MutableLiveData<ApiResult> getShoppingCartLiveData() {
        return this.shoppingCartLiveData;
    }

    public final MutableLiveData<Boolean> isAddedEvmeRiaList() {
        return this.isAddedEvmeRiaList;
    }

    /**
     * Every call creates a new Event, so showing the same message twice still sends two events.
     */
    public final void showSnackbar(int i) {
        this._snackbarText.setValue(new Event<>(i));
    }

    public final MutableLiveData<ApiResult> getResponseCommentListLiveData() {
        return this.responseCommentListLiveData;
    }

    public final MutableLiveData<Boolean> getIsBrandLogoVisible() {
        return this.isBrandLogoVisible;
    }

    public final MutableLiveData<ApiResult> getSimilarProductResponseLiveData() {
        return this.similarProductResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getCultureSettingsLiveData() {
        return this.cultureSettingsLiveData;
    }

    public final MutableLiveData<Boolean> getIsCombineProduct() {
        return this.isCombineProduct;
    }

    public final MutableLiveData<ApiResult> getSiteSettingsLiveData() {
        return this.siteSettingsLiveData;
    }

    /**
     * Only the first accessory group, at index 0, is searched. The accessory whose product id
     * equals i replaces the page's images, variant types and rows. While
     * productAccessoriesResponse or its list is null, nothing happens.
     */
    public final void selectAccessoryProduct(int i) {
        ProductAccessoriesResponse productAccessoriesResponse = this.productAccessoriesResponse;
        if (productAccessoriesResponse != null) {
            ArrayList<ProductAccessoriesModel> accessories = productAccessoriesResponse.getAccessories();
            if (accessories != null) {
                ProductAccessoriesModel accessory = accessories.get(0);
                if (accessory != null) {
                    Iterable products = accessory.getProducts();
                    if (products != null) {
                        for (ProductDetail accessoryProduct : (Iterable<ProductDetail>) products) {
                            // The selection is cleared on every variant type of every accessory in
                            // the group, not only the chosen one, so no earlier choice survives a
                            // switch.
                            for (VariantType variantType : accessoryProduct.getVariantTypes()) {
                                variantType.setSelected(false);
                            }
                            // Resetting selectedVariantId makes the accessory start with no
                            // variant chosen. bindProductDetail then fills the rows from the
                            // accessory.
                            if (accessoryProduct.getProduct().getProductId() == i) {
                                this.selectedVariantId = 0;
                                this._productDetailImages.setValue(accessoryProduct.getImages());
                                this._productDetailAccessoryVariantTypes.setValue(accessoryProduct.getVariantTypes());
                                this._productDetailSelectedProductFromAccessory.setValue(accessoryProduct.getProduct());
                                bindProductDetail(accessoryProduct);
                            }
                        }
                    }
                }
            }
        }
    }

    public final LiveData<ApiResult> getDetailExtraTabsLiveData() {
        return this.detailExtraTabsLiveData;
    }

    public final MutableLiveData<ApiResult> getFavoriteProductsResponseLiveData() {
        return this.favoriteProductsResponseLiveData;
    }

    public final MutableLiveData<Boolean> isFastShipping() {
        return this.isFastShipping;
    }

    /**
     * Takes the request parameters exactly as the caller built them. No loading flag is set, and
     * errors go to CommentListErrorHandler.
     */
    public final void fetchComments(HashMap<String, Object> hashMap) {
        this.commentListUseCase.setParams(hashMap);
        final class CommentsSuccess extends Lambda implements Function1 {
            CommentsSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                responseCommentListLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.commentListUseCase, new CommentsSuccess(), CommentListErrorHandler.INSTANCE, null, 4, null);
    }

    public final MutableLiveData<Boolean> isFastShippingMobileSettings() {
        return this.isFastShippingMobileSettings;
    }

    public final LiveData<Boolean> getIsBarcodeVisible() {
        return this.isBarcodeVisible;
    }

    public final MutableLiveData<Boolean> getIsFavoriteButtonVisible() {
        return this.isFavoriteButtonVisible;
    }

    /**
     * Sends the product id with ShowOnMobile set to 1. The error lambda hands the throwable to
     * DetailExtraTabsErrorHandler and then ends loading, so loading stops on both paths.
     */
    public final void fetchDetailExtraTabs(int i) {
        this._dataLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductId", i);
        params.put("ShowOnMobile", 1);
        this.detailExtraTabsUseCase.setParams(params);
        final class DetailExtraTabsSuccess extends Lambda implements Function1 {
            DetailExtraTabsSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                detailExtraTabsLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.detailExtraTabsUseCase, new DetailExtraTabsSuccess(), error -> {
            DetailExtraTabsErrorHandler.INSTANCE.invoke((Throwable) error);
            _dataLoading.setValue(false);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /**
     * Asks for group -1 without product details. On success the list is stored in Application
     * before the LiveData fires, so observers that call isFavoriteProduct already see the new
     * list.
     */
    public final void fetchFavoriteProducts() {
        this._dataLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.FALSE);
        params.put("groupId", -1);
        this.favoriteProductsUseCase.setParams(params);
        final class FavoriteProductsSuccess extends Lambda implements Function1 {
            FavoriteProductsSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                ResultStatus status = ResultStatus.SUCCESS;
                onFavoriteProductListSuccess(ProductDetailViewModel.this, new ApiResult(status, response, null, null));
                favoriteProductsResponseLiveData.setValue(new ApiResult(status, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class FavoriteProductsError extends Lambda implements Function1 {
            FavoriteProductsError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.favoriteProductsUseCase, new FavoriteProductsSuccess(), new FavoriteProductsError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isFreeShipping() {
        return this.isFreeShipping;
    }

    /**
     * Sends no parameters. Only the alarm list goes into Application and nothing is posted here;
     * loading ends on both paths.
     */
    public final void fetchPriceAlarmList() {
        this._dataLoading.setValue(true);
        final class PriceAlarmListSuccess extends Lambda implements Function1 {
            PriceAlarmListSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                Application.setPriceAlarmListResponse(new Gson().fromJson(response.toString(), PriceAlarmListResponse.class).getPriceAlarms());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class PriceAlarmListError extends Lambda implements Function1 {
            PriceAlarmListError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.priceAlarmListUseCase, new PriceAlarmListSuccess(), new PriceAlarmListError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isNavigateToLoginFragment() {
        return this.isNavigateToLoginFragment;
    }

    /**
     * The raw answer is posted before it is parsed. Observers of productAccessoriesLiveData
     * therefore run before productAccessoriesResponse and the combination flag are updated.
     */
    public final void fetchProductAccessories(ProductCulture productCulture) {
        this._dataLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        String i = new Gson().toJson(productCulture.getCultureSettings());
        params.put("cultureSettingsJson", i);
        params.put("productId", productCulture.getProductId());
        params.put("includeVariant", productCulture.getIncludeVariant());
        this.productAccessoriesUseCase.setParams(params);
        final class ProductAccessoriesSuccess extends Lambda implements Function1 {
            ProductAccessoriesSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                ResultStatus status = ResultStatus.SUCCESS;
                productAccessoriesLiveData.setValue(new ApiResult(status, response, null, null));
                onProductAccessoriesSuccess(ProductDetailViewModel.this, new ApiResult(status, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class ProductAccessoriesError extends Lambda implements Function1 {
            ProductAccessoriesError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.productAccessoriesUseCase, new ProductAccessoriesSuccess(), new ProductAccessoriesError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isNewProduct() {
        return this.isNewProduct;
    }

    /**
     * The stored response is cleared and the piece counter hidden first, so nothing reads the
     * previous product while the request runs. On success the raw answer goes to responseLiveData
     * before binding, so its observers run before the rows are filled.
     */
    public final void fetchProductDetail(ProductDetailRequest productDetailRequest) {
        this.productDetailResponse = null;
        this._productCountVisibility.setValue(false);
        this._dataLoading.setValue(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        Gson gson = new Gson();
        CultureSettings cultureSettings = productDetailRequest.getCultureSettings();
        String i = gson.toJson(cultureSettings);
        hashMap.put("cultureSettingsJson", i);
        hashMap.put("productId", productDetailRequest.getProductId());
        this.productDetailUseCase.setParams(hashMap);
        final class ProductDetailSuccess extends Lambda implements Function1 {
            ProductDetailSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                ResultStatus status = ResultStatus.SUCCESS;
                responseLiveData.setValue(new ApiResult(status, response, null, null));
                onProductDetailSuccess(ProductDetailViewModel.this, new ApiResult(status, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class ProductDetailError extends Lambda implements Function1 {
            ProductDetailError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.productDetailUseCase, new ProductDetailSuccess(), new ProductDetailError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isOrderWithPhoneActive() {
        return this.isOrderWithPhoneActive;
    }

    /**
     * Filter, paging and culture settings each go out as JSON text. The culture key is spelled
     * CultureSettingsJson here, while the detail, similar-product and accessory requests use
     * cultureSettingsJson.
     */
    public final void fetchProductList(ProductListRequestBody productListRequestBody) {
        HashMap<String, Object> params = new HashMap<>();
        this._dataLoading.setValue(true);
        String i = new Gson().toJson(productListRequestBody.getProductFilter());
        params.put("productFilterJson", i);
        String i2 = new Gson().toJson(productListRequestBody.getPaging());
        params.put("pagingJson", i2);
        String i3 = new Gson().toJson(productListRequestBody.getCultureSettings());
        params.put("CultureSettingsJson", i3);
        this.productListUseCase.setParams(params);
        final class ProductListSuccess extends Lambda implements Function1 {
            ProductListSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                productListResponseLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class ProductListError extends Lambda implements Function1 {
            ProductListError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.productListUseCase, new ProductListSuccess(), new ProductListError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isOrderWithWhatsAppActive() {
        return this.isOrderWithWhatsAppActive;
    }

    /**
     * ShowCampaign is sent as true. The answer only goes to shoppingCartLiveData and does not
     * change productCountInCart.
     */
    public final void fetchShoppingCart() {
        this._dataLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", Boolean.TRUE);
        this.shoppingCartUseCases.setParams(params);
        final class ShoppingCartSuccess extends Lambda implements Function1 {
            ShoppingCartSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                shoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class ShoppingCartError extends Lambda implements Function1 {
            ShoppingCartError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.shoppingCartUseCases, new ShoppingCartSuccess(), new ShoppingCartError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isProductInStock() {
        return this.isProductInStock;
    }

    public final MutableLiveData<Boolean> isProductRatingActive() {
        return this.isProductRatingActive;
    }

    /**
     * Sends no parameters. On success the settings are stored in Application before
     * siteSettingsLiveData fires, so its observers read the new settings.
     */
    public final void fetchSiteSettings() {
        this._dataLoading.setValue(true);
        final class SiteSettingsSuccess extends Lambda implements Function1 {
            SiteSettingsSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                ResultStatus status = ResultStatus.SUCCESS;
                onSiteSettingsSuccess(ProductDetailViewModel.this, new ApiResult(status, response, null, null));
                siteSettingsLiveData.setValue(new ApiResult(status, response, null, null));
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class SiteSettingsError extends Lambda implements Function1 {
            SiteSettingsError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.siteSettingsUseCase, new SiteSettingsSuccess(), new SiteSettingsError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isRelatedProductsType1ListEmpty() {
        return this.isRelatedProductsType1ListEmpty;
    }

    /**
     * Works like fetchPriceAlarmList, but stores the stock alarm list in Application.
     */
    public final void fetchEvmeRiaList() {
        this._dataLoading.setValue(true);
        final class EvmeRiaListSuccess extends Lambda implements Function1 {
            EvmeRiaListSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                Application.setEvmeRiaListResponse(new Gson().fromJson(response.toString(), EvmeRiaListResponse.class).getStockAlarms());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        final class EvmeRiaListError extends Lambda implements Function1 {
            EvmeRiaListError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Timber.i(throwable.getLocalizedMessage());
                _dataLoading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.evmeRiaListUseCase, new EvmeRiaListSuccess(), new EvmeRiaListError(), null, 4, null);
    }

    public final MutableLiveData<Boolean> isShowDiscountRateType() {
        return this.isShowDiscountRateType;
    }

    public final MutableLiveData<Event<FavoriteGroupDialogItem>> getAddToFavoriteGroupEvent() {
        return this.addToFavoriteGroupEvent;
    }

    public final MutableLiveData<Boolean> isShowEstimatedDeliveryTime() {
        return this.isShowEstimatedDeliveryTime;
    }

    public final String getStoreName() {
        return this.avva;
    }

    public final MutableLiveData<Boolean> isShowProductRateActive() {
        return this.isShowProductRateActive;
    }

    public final LiveData<String> getBrand() {
        return this.brand;
    }

    public final MutableLiveData<Boolean> isSimilarProductListEmpty() {
        return this.isSimilarProductListEmpty;
    }

    public final LiveData<String> getBrandLogo() {
        return this.brandLogo;
    }

    public final MutableLiveData<Boolean> isVatIncluded() {
        return this.isVatIncluded;
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final MutableLiveData<Integer> getNotifyAccessoryAdapterItem() {
        return this.notifyAccessoryAdapterItem;
    }

    public final MutableLiveData<Integer> getDiscountRate() {
        return this.discountRate;
    }

    public final MutableLiveData<Boolean> getDiscountedInCartLiveData() {
        return this.discountedInCartLiveData;
    }

    public final MutableLiveData<String> getDiscountedPrice() {
        return this.discountedPrice;
    }

    /**
     * Posts the tab position for the screen to open. Posting the same position again still
     * notifies active observers.
     */
    public final void openExtraTab(int position) {
        this._openExtraTabContent.setValue(position);
    }

    public final MutableLiveData<Boolean> isDiscountedProduct() {
        return this.discountedProduct;
    }

    public final MutableLiveData<SaveFormDataResponse> getDynamicFormResponse() {
        return this.dynamicFormResponse;
    }

    public final MutableLiveData<Integer> getEstimatedDeliveryTime() {
        return this.estimatedDeliveryTime;
    }

    public final MutableLiveData<ApiResult> getProductAccessoriesLiveData() {
        return this.productAccessoriesLiveData;
    }

    public final MutableLiveData<Integer> getOpenExtraTabContent() {
        return this.openExtraTabContent;
    }

    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return this.responseLiveData;
    }

    public final MutableLiveData<Double> getOriginalPrice() {
        return this.originalPrice;
    }

    public final MutableLiveData<ApiResult> getProductListResponseLiveData() {
        return this.productListResponseLiveData;
    }

    public final MutableLiveData<String> getOriginalPriceStr() {
        return this.originalPriceStr;
    }

    /**
     * Sets the counter to 0 and hides it. The text in productCountLiveData stays as it was until
     * the next add overwrites it.
     */
    public final void resetProductCount() {
        this.productCountInCart = 0;
        this.productCountVisibility.setValue(Boolean.FALSE);
    }

    public final MutableLiveData<String> getPriceInCart() {
        return this.priceInCart;
    }

    /**
     * str is the name, str2 the telephone, str3 the e-mail address and str4 the notes; z is e-mail
     * consent and z2 SMS consent. The product id, name and link come from the loaded response, the
     * link being its URL after the fixed site address. The user sees a snackbar on success and on
     * failure.
     */
    public final void savePhoneOrder(String str, String str2, String str3, String str4, boolean z, boolean z2) {
        HashMap params = new HashMap<>();
        params.put("Name", str);
        params.put("EMail", str3);
        params.put("Telephone", str2);
        params.put("Notes", str4);
        params.put("EmailAllowed", z);
        params.put("SmsAllowed", z2);
        ProductDetailResponse productDetailResponse = this.productDetailResponse;
        params.put("ProductId", productDetailResponse.getProductDetail().getProduct().getProductId());
        ProductDetailResponse productDetailResponse2 = this.productDetailResponse;
        params.put("ProductName", productDetailResponse2.getProductDetail().getProduct().getName());
        ProductDetailResponse productDetailResponse3 = this.productDetailResponse;
        params.put("ProductUrl", "https://www.shop.example/" + productDetailResponse3.getProductDetail().getProduct().getUrl());
        this.savePhoneOrderUseCase.setParams(params);
        final class SavePhoneOrderSuccess extends Lambda implements Function1 {
            SavePhoneOrderSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                showSnackbar(R.string.request_has_been_received);
                return Unit.INSTANCE;
            }
        }
        final class SavePhoneOrderError extends Lambda implements Function1 {
            SavePhoneOrderError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                showSnackbar(R.string.something_went_wrong_try_again);
                Timber.i(throwable.getLocalizedMessage());
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.savePhoneOrderUseCase, new SavePhoneOrderSuccess(), new SavePhoneOrderError(), null, 4, null);
    }

    /**
     * An answer that arrives by the success callback still counts as refused when its error flag
     * is set or its data is null, and a snackbar asks the user to check the fields. An accepted
     * answer uses postValue, which delivers it on the main thread later.
     */
    public final void submitDynamicForm(DynamicFormBody dynamicFormBody) {
        this.dynamicFormUseCase.setParams(dynamicFormBody);
        final class DynamicFormSuccess extends Lambda implements Function1 {
            DynamicFormSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                SaveFormDataResponse formResponse = new Gson().fromJson(response.toString(), SaveFormDataResponse.class);
                if (!formResponse.isError() && formResponse.getData() != null) {
                    _dynamicFormResponse.postValue(formResponse);
                } else {
                    showSnackbar(R.string.please_check_all_fields);
                }
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.dynamicFormUseCase, new DynamicFormSuccess(), DynamicFormErrorHandler.INSTANCE, null, 4, null);
    }

    public final MutableLiveData<String> getPriceWithVAT() {
        return this.priceWithVAT;
    }

    public final void setNotifyAccessoryAdapterItem(int i) {
        this._notifyAccessoryAdapterItem.setValue(i);
    }

    public final MutableLiveData<String> getProductCountLiveData() {
        return this.productCountLiveData;
    }

    public final void setAddToCartAfterVariantSelection(boolean addToCartAfterVariantSelection) {
        this.addToCartAfterVariantSelection = addToCartAfterVariantSelection;
    }

    public final MutableLiveData<String> getProductCoverLetterText() {
        return this.productCoverLetterText;
    }

    public final void setAddToFavoriteAfterVariantSelection(boolean addToFavoriteAfterVariantSelection) {
        this.addToFavoriteAfterVariantSelection = addToFavoriteAfterVariantSelection;
    }

    public final MutableLiveData<Boolean> getProductCoverLetterVisibility() {
        return this.productCoverLetterVisibility;
    }

    /**
     * togglePriceAlarm unboxes this flag to choose between removing and adding, so it must hold
     * the product's current alarm state before the first toggle.
     */
    public final void setAddedPriceAlarmList(boolean z) {
        this._isAddedPriceAlarmList.setValue(z);
    }

    public final LiveData<ArrayList<VariantType>> getProductDetailAccessoryVariantTypes() {
        return this.productDetailAccessoryVariantTypes;
    }

    public final void setAddedEvmeRiaList(boolean z) {
        this._isAddedEvmeRiaList.setValue(z);
    }

    public final LiveData<ArrayList<DetailSliderImageItem>> getProductDetailImages() {
        return this.productDetailImages;
    }

    /**
     * active is a category id and i a discount rate. A cart discount for the category shows the
     * in-cart discount and hides the product discount. Otherwise a rate above 0 marks the product
     * as discounted, so rate 15 gives true and rate 0 gives false.
     */
    public final void updateDiscountState(int active, int i) {
        if (hasCartDiscount(active)) {
            this._discountedProduct.setValue(false);
            this._discountedInCartLiveData.setValue(true);
            return;
        }
        this._discountedProduct.setValue(i > 0);
        this._discountedInCartLiveData.setValue(false);
    }

    public final LiveData<Product> getProductDetailSelectedProductFromAccessory() {
        return this.productDetailSelectedProductFromAccessory;
    }

    /**
     * Sets only the time. Visibility stays as it was until updateEstimatedDeliveryVisibility runs
     * again.
     */
    public final void setEstimatedDeliveryTime(int i) {
        this._estimatedDeliveryTime.setValue(i);
    }

    public final LiveData<Integer> getProductId() {
        return this.productId;
    }

    public final void setFavoriteButtonVisible(boolean z) {
        this._isFavoriteButtonVisible.setValue(z);
    }

    public final LiveData<String> getProductName() {
        return this.productName;
    }

    /**
     * continueAfterVariantSelection reads this flag to choose between adding or submitting and
     * sending the user to the login screen.
     */
    public final void setAuthenticated(boolean z) {
        this._isAuthenticated.setValue(z);
    }

    public final MutableLiveData<Integer> getRelatedProductType() {
        return this.relatedProductType;
    }

    public final void setShowDiscountRateType(boolean z) {
        this._isShowDiscountRateType.setValue(z);
    }

    public final LiveData<Integer> getSelectedVariantIdLiveData() {
        return this.selectedVariantIdLiveData;
    }

    /**
     * Visible only when the flag is active and the stored time is not 0. With the flag active, a
     * time of 3 shows the row, a time of 0 hides it, and a time that was never set shows it. An
     * inactive flag hides the row whatever the time.
     */
    public final void updateEstimatedDeliveryVisibility(boolean isActive) {
        MutableLiveData<Boolean> isShowEstimatedDeliveryTime2 = this._isShowEstimatedDeliveryTime;
        boolean visible;
        if (isActive) {
            Integer e = this.estimatedDeliveryTime.getValue();
            visible = e == null || e.intValue() != 0;
        } else {
            visible = false;
        }
        isShowEstimatedDeliveryTime2.setValue(visible);
    }

    public final ArrayList<VariantType> getSelectedVariantTypeList() {
        return this.selectedVariantTypeList;
    }

    public final void setSimilarProductListEmpty(boolean z) {
        this._isSimilarProductListEmpty.setValue(z);
    }

    /**
     * Adds the product to group i3 with quantity 1, then fetches favourites again so that
     * isFavoriteProduct finds the new entry. Errors go to ProductDetailErrorHandler.
     */
    public final void addFavorite(int i, int i2, int i3) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", i);
        params.put("variantId", i2);
        params.put("groupId", i3);
        params.put("quantity", 1);
        this.addToFavoritesListUseCase.setParams(params);
        final class AddFavoriteSuccess extends Lambda implements Function1 {
            AddFavoriteSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonObject response = (JsonObject) o;
                onAddToFavoritesSuccess(ProductDetailViewModel.this, new ApiResult(ResultStatus.SUCCESS, response, null, null));
                fetchFavoriteProducts();
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(this.addToFavoritesListUseCase, new AddFavoriteSuccess(), ProductDetailErrorHandler.INSTANCE, null, 4, null);
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    /**
     * Updates the field used by the cart and favourite requests, and its LiveData mirror for
     * observers.
     */
    public final void setSelectedVariantId(int selectedVariantId) {
        this.selectedVariantId = selectedVariantId;
        this._selectedVariantIdLiveData.setValue(selectedVariantId);
    }

    // What the layout's binding, the adapters and the screen read besides the fields above.

    private final MutableLiveData<Double> _price = new MutableLiveData<>();
    private final MutableLiveData<String> _priceLabel = new MutableLiveData<>();
    /**
     * Derived from _priceLabel: true when the label is non-empty. Transformations.map only
     * computes it while priceLabelVisible has an active observer.
     */
    private final LiveData<Boolean> priceLabelVisible = Transformations.map(_priceLabel, label -> !TextUtils.isEmpty(label));
    private final MutableLiveData<String> _description = new MutableLiveData<>();
    private final MutableLiveData<Boolean> _priceAlarmVisible = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> _optionsVisible = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Integer> _displayType = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> _detailOptionVisible = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> _accessoryListHidden = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> _combinationListHidden = new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> _discountLayoutVertical = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Filled by postPriceAlarmResult after a favourite has been removed.
     */
    private final MutableLiveData<ApiResult> removeFromFavoritesLiveData = new MutableLiveData<>();
    private final MutableLiveData<VariantTypeItem> _variantTypeItem = new MutableLiveData<>();

    /** The unit price with VAT of the product, or of the chosen variant; 0 shows the zero-price row. */
    public final LiveData<Double> getPrice() {
        return this._price;
    }

    public final LiveData<String> getPriceLabel() {
        return this._priceLabel;
    }

    public final LiveData<Boolean> getPriceLabelVisible() {
        return this.priceLabelVisible;
    }

    public final LiveData<String> getDescription() {
        return this._description;
    }

    /** The alarm rows show when the native app settings allow a price or a stock alarm. */
    public final LiveData<Boolean> getOptionsVisible() {
        return this._optionsVisible;
    }

    public final LiveData<Boolean> getPriceAlarmVisible() {
        return this._priceAlarmVisible;
    }

    /** 1 when the product has variants to choose from, else 0. */
    public final LiveData<Integer> getDisplayType() {
        return this._displayType;
    }

    public final LiveData<Boolean> getDetailOptionVisible() {
        return this._detailOptionVisible;
    }

    public final LiveData<Boolean> getAccessoryListHidden() {
        return this._accessoryListHidden;
    }

    /** Hidden until the product's accessories arrive and are not empty. */
    public final LiveData<Boolean> getCombinationListHidden() {
        return this._combinationListHidden;
    }

    /** The discount text shows for a positive rate, unless the discount applies in the cart instead. */
    public final boolean isDiscountVisible(int discountRate) {
        return discountRate > 0 && !Boolean.TRUE.equals(this._discountedInCartLiveData.getValue());
    }

    /** How the similar products lay out their discount (SimilarProductAdapter, from the native app settings). */
    public final void setDiscountLayoutVertical(boolean vertical) {
        this._discountLayoutVertical.setValue(vertical);
    }

    public final LiveData<Boolean> getDiscountLayoutVertical() {
        return this._discountLayoutVertical;
    }

    /**
     * Adds another product shown on the page (a similar product) to the cart: its variant when it
     * names one, with its minimum quantity (at least 1). The answer goes to the same LiveData as the
     * page's own product, without counting it as that product.
     */
    public final void addToCart(Product product) {
        // The product is sent as its variant id, or as its product id when the variant id is 0, so
        // variant 0 with id 42 sends 42. IsAtama is not sent, so this is a plain add.
        this._dataLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        Integer zero = 0;
        params.put("asortiUrunKartId", zero);
        params.put("kampanyaId", zero);
        params.put("bagliUrunId", zero);
        params.put("urunId", product.getVariantId() != 0 ? product.getVariantId() : product.getId());
        params.put("adet", Math.max(product.getMinimumQuantity(), 1.0));
        params.put("urunNot", "");
        params.put("formId", zero);
        this.addToShoppingCartUseCase.setParams(params);
        RequestExecutor.execute(this.addToShoppingCartUseCase, response -> {
            _dataLoading.setValue(false);
            addToShoppingCartLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            return Unit.INSTANCE;
        }, throwable -> {
            _dataLoading.setValue(false);
            Timber.i(((Throwable) throwable).getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /** Shows the page's own product again after an accessory was shown (AccessoryClickListener). */
    public final void deselectAccessory(int accessoryId) {
        // accessoryId is only logged. Without a loaded page response nothing changes.
        ProductDetailResponse response = this.productDetailResponse;
        if (response == null || response.getProductDetail() == null) {
            return;
        }
        Timber.d("deselectAccessory " + accessoryId);
        ProductDetail detail = response.getProductDetail();
        this.selectedVariantId = 0;
        this._productDetailImages.setValue(detail.getImages());
        this._productDetailAccessoryVariantTypes.setValue(detail.getVariantTypes());
        this._productDetailSelectedProductFromAccessory.setValue(detail.getProduct());
        bindProductDetail(detail);
    }

    /**
     * AlarmSavedHandler's answer: toggleFavorite hands that handler the removal of a favourite. It is
     * parsed like every removal, then given to the screen.
     */
    public static final void postPriceAlarmResult(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        onRemoveFromFavoritesSuccess(productDetailViewModel, apiResult);
        productDetailViewModel.removeFromFavoritesLiveData.setValue(apiResult);
    }

    /** After the removal the favourites are read again, so isFavoriteProduct no longer finds the product. */
    public final void refreshPriceAlarm() {
        fetchFavoriteProducts();
    }

    public final MutableLiveData<ApiResult> getRemoveFromFavoritesLiveData() {
        return this.removeFromFavoritesLiveData;
    }

    /** AlarmSaveSuccessHandler's answer: sendRating hands it the saved rating. */
    public static final void postAlarmResult(ProductDetailViewModel productDetailViewModel, ApiResult apiResult) {
        onProductRatingSuccess(productDetailViewModel, apiResult);
    }

    /** Where AlarmSaveSuccessHandler posts the rating's answer. */
    public static final MutableLiveData getAlarmCallback(ProductDetailViewModel productDetailViewModel) {
        return productDetailViewModel.saveRatingResponseLiveData;
    }

    /**
     * The same LiveData object that getAlarmCallback returns.
     */
    public final MutableLiveData<ApiResult> getSaveRatingResponseLiveData() {
        return this.saveRatingResponseLiveData;
    }

    /** A variant chosen in the variant rows, for the screen to apply (DetailObserver type 18). */
    public final LiveData<VariantTypeItem> getVariantTypeItem() {
        return this._variantTypeItem;
    }

    /**
     * Observers receive the item, and they also receive the null that clearProductListError sets
     * afterwards.
     */
    public final void setVariantTypeItem(VariantTypeItem variantTypeItem) {
        this._variantTypeItem.setValue(variantTypeItem);
    }

    /** The chosen variant has been applied: nothing is left for the observer. */
    public final void clearProductListError() {
        this._variantTypeItem.setValue(null);
    }

    /**
     * Null until the first detail answer arrives, and null again while a new one is being fetched.
     */
    public final ProductDetailResponse getProductDetailResponse() {
        return this.productDetailResponse;
    }

    public final int getSelectedVariantId() {
        return this.selectedVariantId;
    }

    /**
     * The same object that getResponseLiveData returns, offered under a second name.
     */
    public final LiveData<ApiResult> getProductDetailLiveData() {
        return this.responseLiveData;
    }

    /**
     * Null until fetchProductAccessories succeeds, and selectAccessoryProduct does nothing while
     * it is null.
     */
    public final ProductAccessoriesResponse getProductAccessoriesResponse() {
        return this.productAccessoriesResponse;
    }

    /** Whether the counter of pieces added shows (the native app settings decide, after an add). */
    public final MutableLiveData<Boolean> getProductCountVisibility() {
        return this.productCountVisibility;
    }

    private final MutableLiveData<ApiResult> priceAlarmResult = new MutableLiveData<>();

    /** The answer of adding a price alarm (PriceAlarmSavedHandler): a refused one turns the flag back. */
    public final MutableLiveData<ApiResult> getPriceAlarmResult() {
        return this.priceAlarmResult;
    }
}
