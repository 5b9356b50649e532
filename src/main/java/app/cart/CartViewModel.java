/*
 * Holds the state of the shopping cart screen: it sends cart, favorites, voucher, gift campaign,
 * balance, cargo, stock and cashier deals requests through injected use cases and turns their JSON
 * answers, parsed with Gson, into LiveData that the screen observes. Most fields come in pairs: an
 * underscore MutableLiveData written here, and a second reference to the same object handed out by
 * a getter, some typed as read-only LiveData. A successful cart load is the hub. Its answer is
 * stored here and in Application, the summary texts and the campaign and balance flags are derived
 * from it, and then stock control, cargo info and display settings are requested, with the cargo
 * answer adding a shared shipping price to the cart total. Site settings, the user session, the
 * selected region and the favorites list are read from Application's static state. Every request
 * reports through a success callback and an error callback, and cart changes reload the cart on
 * success.
 */
package app.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.CargoInfosResponse;
import api.response.FavoriteProductResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.PreviouslyAddedToCartResponse;
import api.response.ShoppingCartResponse;
import api.response.UserSession;

import app.model.BalanceSettings;
import app.model.CargoOption;
import app.model.CartCampaign;
import app.model.CartMobileSiteSettings;
import app.model.CartSettings;
import app.model.DynamicFormCustomizationItem;
import app.model.FastShippingSettings;
import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteProduct;
import app.model.GeneralCartSum;
import app.model.LoginSettings;
import app.model.MobileProductSettings;
import app.model.ProductCounterDialogItem;
import app.model.SelectedGiftProduct;
import app.model.ShoppingCartItem;
import app.model.SiteProductSettings;

import app.util.StringExtensions;

import timber.log.Timber;

import app.query.AddToFavoriteListUseCase;
import app.query.AddToShoppingCartUseCase;
import app.query.ApplyGiftCampaignUseCase;
import app.query.ApplyGiftVoucherUseCase;
import app.query.CargoInfoUseCase;
import app.query.CartStockControlUseCase;
import app.query.ClearShoppingCartUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.GetBalanceUseCase;
import app.query.GetCashierDealsUseCase;
import app.query.GiftProductsUseCase;
import app.query.GiftVoucherListUseCase;
import app.query.PreviouslyAddedToCartUseCase;
import app.query.ProductListUseCase;
import app.query.RemoveFromShoppingCartUseCase;
import app.query.RemoveGiftVoucherUseCase;
import app.query.SaveToStockListUseCase;
import app.query.ShoppingCartUseCase;
import app.query.EvmeRiaListUseCase;
import app.query.UseBalanceUseCase;

import app.ui.ImageBindingAdapter;

import app.ui.AdjustEventLogger;
import app.ui.Event;

/**
 * A ViewModel, so one instance outlives configuration changes of the screen that owns it. State
 * kept in Application is shared beyond this instance: the last cart, the favorites list, site
 * settings and the session.
 */
public final class CartViewModel extends ViewModel {
    /**
     * Assigned by the screen. addProductToFavorites invokes it right after sending an add request,
     * so it must be set before that path runs, or the call throws NullPointerException.
     */
    public Function0<Unit> vibratePhone;
    /**
     * The last cart parsed by handleShoppingCartResponse. handleCargoInfoResponse adds the
     * shipping price to its total, and updateBalanceUsage compares the balance with its payable
     * amount, so both need a cart to have loaded first.
     */
    private ShoppingCartResponse shoppingCartResponse;
    /**
     * Parsed answers kept from the latest favorites and previously-added requests. The favorites
     * list is also copied to Application, and isFavoriteProduct reads that copy.
     */
    private FavoriteProductResponse favoriteProductResponse;
    private BaseResponse addToFavoritesResponse;
    private BaseResponse removeFromFavoritesResponse;
    private PreviouslyAddedToCartResponse previouslyAddedToCartResponse;
    /**
     * Request executors passed in through the constructor. Each one gets its parameters through
     * setParams (setParam for gift products) just before it is executed.
     */
    private final ShoppingCartUseCase shoppingCartUseCases;
    private final RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase;
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;
    private final ProductListUseCase productListUseCase;
    private final GiftVoucherListUseCase giftVoucherListUseCase;
    private final AddToFavoriteListUseCase addToFavoriteListUseCase;
    private final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase;
    private final ClearShoppingCartUseCase clearShoppingCartUseCase;
    private final FavoriteProductsUseCase favoriteProductsUseCase;
    private final ApplyGiftVoucherUseCase applyGiftVoucherUseCase;
    private final RemoveGiftVoucherUseCase removeGiftVoucherUseCase;
    private final CartStockControlUseCase cartStockControlUseCase;
    private final SaveToStockListUseCase saveToStockListUseCase;
    private final EvmeRiaListUseCase evmeRiaListUseCase;
    private final ApplyGiftCampaignUseCase applyGiftCampaignUseCase;
    private final CargoInfoUseCase cargoInfoUseCase;
    private final PreviouslyAddedToCartUseCase previouslyAddedToCartUseCase;
    private final GetBalanceUseCase getBalanceUseCase;
    private final UseBalanceUseCase useBalanceUseCase;
    private final GetCashierDealsUseCase getCashierDealsUseCase;
    private final GiftProductsUseCase giftProductsUseCase;
    /**
     * Told about each added-to-wishlist answer in handleAddToFavoritesResponse.
     */
    private final AdjustEventLogger adjustEventLogger;
    /**
     * Snackbar messages are string resource ids wrapped in Event, so each message is a one-time
     * notice rather than a lasting state.
     */
    private final MutableLiveData<Event<Integer>> _snackbarText = new MutableLiveData<>();
    private final LiveData<Event<Integer>> snackbarText;
    /**
     * True exactly when the cart sum's total product count equals 0.0.
     */
    private final MutableLiveData<Boolean> _isListEmpty;
    private final LiveData<Boolean> isListEmpty;
    private final MutableLiveData<Boolean> _isFavoriteListEmpty;
    private final LiveData<Boolean> isFavoriteListEmpty;
    private final MutableLiveData<Boolean> _isFavoriteListShow;
    private final LiveData<Boolean> isFavoriteListShow;
    /**
     * Holds TRUE, FALSE, or null before the first previously-added answer.
     * updatePreviouslyAddedToCartActive counts only FALSE as having items.
     */
    private final MutableLiveData<Boolean> _isPreviouslyListEmpty;
    private final LiveData<Boolean> isPreviouslyListEmpty;
    /**
     * Starts false and turns true on any successful cashier deals answer, whatever that answer
     * holds. It turns false on a failure.
     */
    private final MutableLiveData<Boolean> _isCashierDealsListNotEmpty;
    private final LiveData<Boolean> isCashierDealsListNotEmpty;
    private final MutableLiveData<Boolean> _isCashierDealsShow;
    private final LiveData<Boolean> isCashierDealsShow;
    /**
     * Among other callers, a cart load, an add to cart and a cargo request set this true when they
     * start. Cart loads and cargo requests set it false when they finish, and addProductToCart
     * relies on the cart reload that follows it to clear the flag.
     */
    private final MutableLiveData<Boolean> _dataLoading;
    private final LiveData<Boolean> dataLoading;
    private final MutableLiveData<String> _totalProductCount;
    private final LiveData<String> totalProductCount;
    private final MutableLiveData<String> _lastPrice;
    private final LiveData<String> lastPrice;
    /**
     * First set to the cart's own total text, then replaced by handleCargoInfoResponse with the
     * cart total plus a shared shipping price when one applies.
     */
    private final MutableLiveData<String> _totalAmount;
    private final LiveData<String> totalAmount;
    private final MutableLiveData<String> _totalAmountVatIncluded;
    private final LiveData<String> totalAmountVatIncluded;
    private final MutableLiveData<String> _vatTotalStr;
    private final LiveData<String> vatTotalStr;
    private final MutableLiveData<String> _subTotalStr;
    private final LiveData<String> subTotalStr;
    private final MutableLiveData<Double> _giftVoucherAmount;
    private final LiveData<Double> giftVoucherAmount;
    /**
     * handleShoppingCartResponse compares this with the campaign discount text to decide
     * campaignDiscountActive.
     */
    private final MutableLiveData<String> _giftVoucherAmountStr;
    private final LiveData<String> giftVoucherAmountStr;
    private final MutableLiveData<String> _shippingPriceStr;
    private final LiveData<String> shippingPriceStr;
    private final MutableLiveData<Boolean> _isShippingPriceVisible;
    private final LiveData<Boolean> isShippingPriceVisible;
    private final MutableLiveData<Boolean> _isVatPriceVisible;
    private final LiveData<Boolean> isVatPriceVisible;
    /**
     * Holds either the joined campaign messages or the cart's discount text, as chosen in
     * handleShoppingCartResponse. Both references to it are mutable.
     */
    private final MutableLiveData<String> _campaignDiscount;
    private final MutableLiveData<String> campaignDiscount;
    private final MutableLiveData<Boolean> _showCampaignDetail;
    private final LiveData<Boolean> showCampaignDetail;
    private final MutableLiveData<String> _campaignDetail;
    private final LiveData<String> campaignDetail;
    private final MutableLiveData<Boolean> _campaignDiscountActive;
    private final MutableLiveData<Boolean> campaignDiscountActive;
    private final MutableLiveData<String> _selectedCouponCode;
    private final LiveData<String> selectedCouponCode;
    private final MutableLiveData<Event<Integer>> _productDetailEvent;
    private final LiveData<Event<Integer>> productDetailEvent;
    private final MutableLiveData<Boolean> _isFavoriteButtonVisible;
    private final MutableLiveData<Boolean> isFavoriteButtonVisible;
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> _addToFavoriteGroupEvent;
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> addToFavoriteGroupEvent;
    private final MutableLiveData<Event<ProductCounterDialogItem>> _openProductCounterDialogEvent;
    private final MutableLiveData<Event<ProductCounterDialogItem>> openProductCounterDialogEvent;
    /**
     * Carries the list position passed to loadShoppingCartWithCampaign after a reload. Whole-cart
     * changes in this class pass -1. getFavoriteItemChanged exposes the same object.
     */
    private final MutableLiveData<Integer> _notifyAdapterItemLiveData;
    private final MutableLiveData<Integer> notifyAdapterItemLiveData;
    private final MutableLiveData<Event<Boolean>> _openSelectRegionDialog;
    private final MutableLiveData<Event<Boolean>> openSelectRegionDialog;
    private final MutableLiveData<Event<ShoppingCartItem>> _removeProductDialog;
    private final MutableLiveData<Event<ShoppingCartItem>> removeProductDialog;
    private final MutableLiveData<Boolean> _isOrderSummaryExpanded;
    private final MutableLiveData<Boolean> isOrderSummaryExpanded;
    /**
     * Starts false. While it is false, each cart load of a logged-in user with balance settings
     * requests the balance again.
     */
    private final MutableLiveData<Boolean> _isBalanceActive;
    private final MutableLiveData<Boolean> isBalanceActive;
    private final MutableLiveData<Boolean> _isBalanceUseAllActive;
    private final MutableLiveData<Boolean> isBalanceUseAllActive;
    /**
     * The balance text as delivered. parseTotalBalance turns it into a number, and setTotalBalance
     * writes it.
     */
    private final MutableLiveData<String> _totalBalance;
    private final MutableLiveData<String> totalBalance;
    private final MutableLiveData<String> _selectableGiftsTitle;
    private final MutableLiveData<String> selectableGiftsTitle;
    private final MutableLiveData<Boolean> _isPreviouslyAddedToCartActive;
    private final MutableLiveData<Boolean> isPreviouslyAddedToCartActive;
    private final MutableLiveData<Event<Integer>> _remainingGiftSelectionAmount;
    private final MutableLiveData<Event<Integer>> remainingGiftSelectionAmount;
    private final MutableLiveData<Event<ArrayList<SelectedGiftProduct>>> _openAddToCartDialogForGiftProducts;
    private final MutableLiveData<Event<ArrayList<SelectedGiftProduct>>> openAddToCartDialogForGiftProducts;
    private final MutableLiveData<Boolean> _isFastShippingMobileSettings;
    private final MutableLiveData<Boolean> isFastShippingMobileSettings;
    /**
     * The user's choice to pay with balance, starting false. It has no separate read-only view, so
     * the screen writes it directly, and updateBalanceUsage sends it.
     */
    private final MutableLiveData<Boolean> isUseBalance;
    /**
     * The numeric balance produced by parseTotalBalance. It stays null until that method runs, and
     * updateBalanceUsage unboxes it whenever isUseBalance is true.
     */
    private final MutableLiveData<Double> totalBalanceReplace;
    private final MutableLiveData<Boolean> _isShowDiscountRateType;
    private final MutableLiveData<Boolean> isShowDiscountRateType;
    private final MutableLiveData<Boolean> _isShowBrandName;
    private final LiveData<Boolean> isShowBrandName;
    private final MutableLiveData<Boolean> _isShowReferenceCode;
    private final LiveData<Boolean> isShowReferenceCode;
    /**
     * Starts TRUE, unlike the other flags. Each cart load then overwrites it from the cart counter
     * settings.
     */
    private final MutableLiveData<Boolean> _isCartCounterActive;
    private final MutableLiveData<Boolean> isCartCounterActive;
    private final MutableLiveData<Event<ArrayList<DynamicFormCustomizationItem>>> _dynamicFormProductCustomizations;
    private final LiveData<Event<ArrayList<DynamicFormCustomizationItem>>> dynamicFormProductCustomizations;
    private final MutableLiveData<String> _totalCustomizationPrice;
    private final LiveData<String> totalCustomizationPrice;
    private final MutableLiveData<Boolean> _isVisibleTotalCustomizationPrice;
    private final LiveData<Boolean> isVisibleTotalCustomizationPrice;
    /**
     * One raw result channel per request kind. Each is posted with the answer JSON as data, and
     * only SUCCESS results are posted to them in this class.
     */
    private final MutableLiveData<ApiResult> responseLiveData;
    private final MutableLiveData<ApiResult> removeFromShoppingCartLiveData;
    private final MutableLiveData<ApiResult> addToShoppingCartLiveData;
    private final MutableLiveData<ApiResult> clearShoppingCartLiveData;
    private final MutableLiveData<ApiResult> productListResponseLiveData;
    private final MutableLiveData<ApiResult> giftProductsResponseLiveData;
    private final MutableLiveData<ApiResult> giftVoucherResponseLiveData;
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData;
    private final MutableLiveData<ApiResult> removeGiftVoucherResponseLiveData;
    private final MutableLiveData<Event<ApiResult>> applyGiftVoucherResponseLiveData;
    private final MutableLiveData<ApiResult> stockControlLiveData;
    private final MutableLiveData<ApiResult> previouslyAddedToCartLiveData;
    private MutableLiveData<ApiResult> cashierDealsProductResponse;
    private final MutableLiveData<Event<ApiResult>> addToShoppingCartMessageLiveData;
    /**
     * Running sum kept by addCustomizationPrice. resetCustomizationPrice zeroes it.
     */
    private double sumCustomizationPrice;

    /**
     * Copies the brand-name and reference-code switches from the site settings. If any level of
     * the settings chain is null, both flags keep their previous values, which are null on a new
     * instance. Runs after each successful cart load.
     */
    public static final void applyDisplaySettings(CartViewModel viewModel) {
        MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
        if (settings != null) {
            LoginSettings loginSettings = settings.getLoginSettings();
            if (loginSettings != null) {
                MobileProductSettings productSettings = loginSettings.getProductSettings();
                if (productSettings != null) {
                    viewModel._isShowBrandName.setValue(productSettings.getShowBrandName());
                    viewModel._isShowReferenceCode.setValue(productSettings.getShowReferenceCode());
                }
            }
        }
    }

    /**
     * Returns the selected region's country id, or an empty string when the region or its country
     * is missing. The result is sent as countryId of the cargo request.
     */
    public static final String getCustomerCode(CartViewModel viewModel) {
        return Application.getSelectedRegion() != null && Application.getSelectedRegion().getCountry() != null
                ? Application.getSelectedRegion().getCountry().getId()
                : "";
    }

    /**
     * Used by the cashier deals callbacks to report whether the deals arrived.
     */
    public static final void setCashierDealsListNotEmpty(CartViewModel viewModel, boolean value) {
        viewModel._isCashierDealsListNotEmpty.setValue(value);
    }

    /**
     * Parses the result data and stores it. The list counts as empty when the answer is null, has
     * no products list, or that list is empty. A parse failure is logged and also treated as
     * empty, so updatePreviouslyAddedToCartActive then turns the section flag off.
     */
    public static final void handlePreviouslyAddedToCartResponse(CartViewModel viewModel, ApiResult result) {
        try {
            // String.valueOf turns null data into the text "null", which Gson parses to a null
            // response. The null check below handles that case.
            PreviouslyAddedToCartResponse response = new Gson().fromJson(String.valueOf(result.getData()),
                    PreviouslyAddedToCartResponse.class);
            viewModel.previouslyAddedToCartResponse = response;
            Collection<?> products;
            if (response != null) {
                products = response.getProducts();
            } else {
                products = null;
            }
            viewModel._isPreviouslyListEmpty.setValue(products == null || products.isEmpty());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
            viewModel._isPreviouslyListEmpty.setValue(Boolean.TRUE);
        }
    }

    /**
     * Parses and logs the answer, then logs the wishlist event whatever the answer says, including
     * an error body.
     */
    public static final void handleAddToFavoritesResponse(CartViewModel viewModel, ApiResult result) {
        viewModel.addToFavoritesResponse = new Gson().fromJson(String.valueOf(result.getData()), BaseResponse.class);
        Timber.i("addToFavoritesResponse : " + viewModel.addToFavoritesResponse);
        viewModel.adjustEventLogger.logAddToWishlist();
    }

    /**
     * Reads only the first cargo group's options. The shipping price is shown only when the login
     * settings ask for it, at least one option exists, and all options share one price. Every
     * other case, including missing site settings, ends with the price hidden.
     */
    public static final void handleCargoInfoResponse(CartViewModel viewModel, ApiResult result) {
        CargoInfosResponse response = new Gson().fromJson(String.valueOf(result.getData()), CargoInfosResponse.class);
        ArrayList<CargoOption> options = response.getCargoGroups().get(0).getCargoOptions();
        if (Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
            LoginSettings loginSettings = settings.getLoginSettings();
            if (loginSettings != null && loginSettings.isShowShippingPrice()) {
                // the shipping price is shown only when every option has the same price
                if (options.size() > 0) {
                    for (CargoOption option : options) {
                        // Each option is compared with the first. Example: prices 10, 10, 10 reach
                        // the code below, while prices 10 and 15 hide the price and leave the
                        // cart's own total in place.
                        if (option.getPrice() != options.get(0).getPrice()) {
                            viewModel._isShippingPriceVisible.setValue(Boolean.FALSE);
                            return;
                        }
                    }
                } else {
                    viewModel._isShippingPriceVisible.setValue(Boolean.FALSE);
                    return;
                }
                viewModel._shippingPriceStr.setValue(options.get(0).getPriceStr());
                viewModel._isShippingPriceVisible.setValue(Boolean.TRUE);
                double shippingPrice = options.get(0).getPrice();
                // Example: a cart total of 240.0 and every option at 15.0 give formatPrice(255.0).
                // The cart total comes from shoppingCartResponse, so this needs a loaded cart. The
                // cart load asks for cargo only in its success callback, which keeps that order.
                viewModel._totalAmount.setValue(ImageBindingAdapter.formatPrice(
                        viewModel.shoppingCartResponse.getCartSum().getTotalPrice() + shippingPrice));
                return;
            }
        }
        viewModel._isShippingPriceVisible.setValue(Boolean.FALSE);
    }

    /**
     * Updates the show-favorites flag only when the cart settings give one, and otherwise leaves
     * it unchanged. It then parses the list, sets the empty flag and publishes the list to
     * Application.
     */
    public static final void handleFavoriteProductsResponse(CartViewModel viewModel, ApiResult result) {
        if (Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
            CartMobileSiteSettings cartSettings;
            Boolean showFavoriteList;
            if (settings != null && (cartSettings = settings.getCartMobileSiteSettings()) != null) {
                showFavoriteList = cartSettings.getShowFavoriteList();
            } else {
                showFavoriteList = null;
            }
            if (showFavoriteList != null) {
                // This re-reads the chain that was null-checked just above, so it cannot be null
                // here.
                viewModel._isFavoriteListShow
                        .setValue(Application.getMobileSiteSettings().getCartMobileSiteSettings().getShowFavoriteList());
            }
        }
        viewModel.favoriteProductResponse = new Gson().fromJson(String.valueOf(result.getData()),
                FavoriteProductResponse.class);
        Timber.i("FavoriteProductListResponse : " + viewModel.favoriteProductResponse);
        // A null or empty products list counts as empty.
        Collection<?> products = viewModel.favoriteProductResponse.getProducts();
        viewModel._isFavoriteListEmpty.setValue(products == null || products.isEmpty());
        // isFavoriteProduct reads this copy, so favorite checks reflect the last successful
        // favorites load.
        Application.setFavoriteProductResponse(viewModel.favoriteProductResponse);
    }

    /**
     * Only parses and logs the answer. No LiveData changes here.
     */
    public static final void handleRemoveFromFavoritesResponse(CartViewModel viewModel, ApiResult result) {
        viewModel.removeFromFavoritesResponse = new Gson().fromJson(String.valueOf(result.getData()),
                BaseResponse.class);
        Timber.i("removeFromFavoritesResponse : " + viewModel.removeFromFavoritesResponse);
    }

    /**
     * Parses the cart and stores it both here and in Application, where switchGiftCampaign reads
     * it. It then derives all the cart summary LiveData from the cart sum. The fast shipping read
     * near the end follows the site settings chain without a null check, so site settings must
     * already be loaded.
     */
    public static final void handleShoppingCartResponse(CartViewModel viewModel, ApiResult result) {
        ShoppingCartResponse response = viewModel.shoppingCartResponse = new Gson()
                .fromJson(String.valueOf(result.getData()), ShoppingCartResponse.class);
        Application.setShoppingCartResponse(response);
        // Used only in the logged-in branch with balance settings. Everywhere else the use-all
        // flag is set to false or left as it was.
        boolean useAllActive = false;
        // The count is a double, so it is compared with 0.0.
        viewModel._isListEmpty.setValue(viewModel.shoppingCartResponse.getCartSum().getTotalProductCount() == 0.0);
        viewModel._totalAmountVatIncluded
                .setValue(viewModel.shoppingCartResponse.getCartSum().getTotalAmountVatIncludedStr());
        viewModel._subTotalStr.setValue(viewModel.shoppingCartResponse.getCartSum().getSubTotalStr());
        viewModel._vatTotalStr.setValue(viewModel.shoppingCartResponse.getCartSum().getVatTotalStr());
        viewModel._totalAmount.setValue(viewModel.shoppingCartResponse.getCartSum().getTotalAmountStr());
        viewModel._giftVoucherAmount.setValue(viewModel.shoppingCartResponse.getCartSum().getGiftVoucherAmount());
        viewModel._giftVoucherAmountStr.setValue(viewModel.shoppingCartResponse.getCartSum().getGiftVoucherAmountStr());

        // First pass: the campaign detail counts as hidden only when cart settings exist and say
        // so. Missing settings leave it not hidden.
        MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
        boolean campaignDetailHidden = false;
        if (settings != null) {
            LoginSettings loginSettings = settings.getLoginSettings();
            if (loginSettings != null) {
                CartSettings cartSettings = loginSettings.getCartSettings();
                if (cartSettings != null && !cartSettings.isShowCampaignDetail()) {
                    campaignDetailHidden = true;
                }
            }
        }
        // the discount text lists the campaign messages unless the campaign detail is switched off
        String discountText;
        // Example: campaign messages "A", "" and "B" build "A\nB\n". Empty messages add nothing,
        // and dropLast below yields "A\nB".
        if (!campaignDetailHidden) {
            ShoppingCartResponse cart = viewModel.shoppingCartResponse;
            GeneralCartSum cartSum;
            Collection<CartCampaign> campaigns;
            if (cart != null && (cartSum = cart.getCartSum()) != null) {
                campaigns = cartSum.getCampaigns();
            } else {
                campaigns = null;
            }
            if (campaigns != null && !campaigns.isEmpty()) {
                ShoppingCartResponse currentCart = viewModel.shoppingCartResponse;
                GeneralCartSum currentSum;
                Collection<CartCampaign> currentCampaigns;
                String messages;
                if (currentCart != null && (currentSum = currentCart.getCartSum()) != null
                        && (currentCampaigns = currentSum.getCampaigns()) != null) {
                    messages = "";
                    for (CartCampaign campaign : currentCampaigns) {
                        String message = campaign.getMessage();
                        messages = messages
                                + (message == null || message.length() == 0 ? "" : campaign.getMessage() + "\n");
                    }
                } else {
                    messages = "";
                }
                // dropLast removes the trailing newline. An all-empty result stays "".
                discountText = kotlin.text.StringsKt.dropLast(messages, 1);
            } else {
                // With no campaigns, or with the detail hidden, the cart's own discount text is
                // used.
                discountText = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr();
            }
        } else {
            discountText = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr();
        }
        viewModel._campaignDiscount.setValue(discountText);

        boolean discountActive;
        // When the discount text differs from the voucher text, the discount is active if the
        // cart's discount string is non-empty. When the two are equal (both null, or both the same
        // text), it is active only if that string is empty. Example: "10.00" against "5.00" with a
        // discount string of "10.00" gives true.
        if (!Objects.equals(viewModel._campaignDiscount.getValue(), viewModel.giftVoucherAmountStr.getValue())) {
            discountActive = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr().length() != 0;
        } else {
            discountActive = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr().length() == 0;
        }
        viewModel._campaignDiscountActive.setValue(discountActive);
        // The quantity is formatted as text, so fractional counts such as kilograms can be shown.
        viewModel._totalProductCount
                .setValue(ImageBindingAdapter.formatQuantity(viewModel.shoppingCartResponse.getCartSum().getTotalProductCount()));

        // Second pass: the detail panel shows only when cart settings exist and allow it. With no
        // cart settings, the discount text above still joins messages, but this panel stays off.
        MobileSiteSettingsResponse detailSettings = Application.getMobileSiteSettings();
        boolean campaignDetailShown = false;
        if (detailSettings != null) {
            LoginSettings loginSettings = detailSettings.getLoginSettings();
            if (loginSettings != null) {
                CartSettings cartSettings = loginSettings.getCartSettings();
                if (cartSettings != null && cartSettings.isShowCampaignDetail()) {
                    campaignDetailShown = true;
                }
            }
        }
        boolean showDetail;
        if (campaignDetailShown) {
            ShoppingCartResponse cart = viewModel.shoppingCartResponse;
            GeneralCartSum cartSum;
            Collection<CartCampaign> campaigns;
            if (cart != null && (cartSum = cart.getCartSum()) != null) {
                campaigns = cartSum.getCampaigns();
            } else {
                campaigns = null;
            }
            showDetail = campaigns != null && !campaigns.isEmpty();
        } else {
            showDetail = false;
        }
        viewModel._showCampaignDetail.setValue(showDetail);

        // The detail text is built even when the panel is off. Example: campaigns named A and B
        // give "* A\n* B" after dropLast.
        String detail = "";
        Collection<CartCampaign> detailCampaigns = null;
        ShoppingCartResponse detailCart = viewModel.shoppingCartResponse;
        if (detailCart != null) {
            GeneralCartSum detailSum = detailCart.getCartSum();
            if (detailSum != null) {
                detailCampaigns = detailSum.getCampaigns();
            }
        }
        if (detailCampaigns != null) {
            for (CartCampaign campaign : detailCampaigns) {
                detail = detail + "* " + campaign.getName() + '\n';
            }
        }
        viewModel._campaignDetail.setValue(kotlin.text.StringsKt.dropLast(detail, 1));

        MutableLiveData<Boolean> balanceTarget;
        Boolean balanceValue;
        // Logged in with balance settings: the balance may be requested, the active flag is
        // recomputed, and the use-all flag is copied from the settings. Logged in without balance
        // settings: both flags go false. Logged out: only the active flag goes false.
        if (Application.Companion.isLoggedIn()) {
            if (Application.getMobileSiteSettings().getBalanceSettings() != null) {
                // The balance is asked for until a pass finds it active: the flag starts false, so
                // the first cart load asks, and the answer (the total balance text) turns the flag
                // on (GetBalanceSuccessHandler).
                if (!viewModel._isBalanceActive.getValue()) {
                    // The request is asynchronous, so the flag computed just below still uses the
                    // balance text held from before this request.
                    BaseUseCase.execute$default(viewModel.getBalanceUseCase, new GetBalanceSuccessHandler(viewModel),
                            CartErrorLogHandlerF0.INSTANCE, null, 4, null);
                }
                boolean balanceActive;
                if (Application.getMobileSiteSettings() != null) {
                    BalanceSettings balanceSettings = Application.getMobileSiteSettings().getBalanceSettings();
                    // Balance is active only when the settings allow it and a non-empty balance
                    // text is already held. Example: settings on and text "0,00" give true, while
                    // settings on and a null text give false.
                    if (balanceSettings.isBalanceActive()) {
                        CharSequence balance = viewModel._totalBalance.getValue();
                        balanceActive = balance != null && balance.length() != 0;
                    } else {
                        balanceActive = false;
                    }
                } else {
                    balanceActive = false;
                }
                viewModel._isBalanceActive.setValue(balanceActive);
                balanceTarget = viewModel._isBalanceUseAllActive;
                if (Application.getMobileSiteSettings() != null) {
                    BalanceSettings balanceSettings = Application.getMobileSiteSettings().getBalanceSettings();
                    if (balanceSettings.isUseAllActive()) {
                        useAllActive = true;
                    }
                }
                balanceValue = useAllActive;
            } else {
                balanceValue = Boolean.FALSE;
                viewModel._isBalanceActive.setValue(balanceValue);
                balanceTarget = viewModel._isBalanceUseAllActive;
            }
        } else {
            // A logged-out pass resets only the active flag. _isBalanceUseAllActive keeps whatever
            // it held before.
            balanceTarget = viewModel._isBalanceActive;
            balanceValue = Boolean.FALSE;
        }
        balanceTarget.setValue(balanceValue);
        // Recomputed with each cart, because it depends on login and on the previously-added empty
        // flag as well as on settings.
        viewModel.updatePreviouslyAddedToCartActive();
        FastShippingSettings fastShippingSettings = Application.getMobileSiteSettings().getMobileSettings()
                .getFastShippingSettings();
        viewModel._isFastShippingMobileSettings.setValue(fastShippingSettings.getMobileActive());
        if (Application.getMobileSiteSettings() != null) {
            viewModel._isCartCounterActive
                    .setValue(Application.getMobileSiteSettings().getMobileSettings().getCartCounterSettings().isActive());
        }
    }

    /**
     * Adds to the running sum and republishes it with two decimals and a currency sign. Example:
     * adding 12.5 to 0 shows "12.50" with the sign and makes the total visible. Adding -12.5
     * afterwards brings the sum to 0.0 and hides it.
     */
    public final void addCustomizationPrice(double price) {
        double total = this.sumCustomizationPrice += price;
        _isVisibleTotalCustomizationPrice.setValue(total > 0.0);
        _totalCustomizationPrice.setValue(new DecimalFormat("0.00").format(this.sumCustomizationPrice) + " \u20ba");
    }

    /**
     * True only for a positive price while the site's fast shipping settings are active. Missing
     * site settings give false. A null active value would fail when it is unboxed.
     */
    public final boolean isGiftProductEnabledFor(int price) {
        if (price > 0) {
            if (Application.getMobileSiteSettings() != null) {
                FastShippingSettings fastShippingSettings = Application.getMobileSiteSettings().getMobileSettings()
                        .getFastShippingSettings();
                Boolean active = fastShippingSettings.getActive();
                if (active) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With no user session, the VAT visibility keeps its previous value.
     */
    public final void updateVatPriceVisibility() {
        if (Application.getUserSession() != null) {
            UserSession session = Application.getUserSession();
            _isVatPriceVisible.setValue(session.isVatPriceVisible());
        }
    }

    /**
     * Looks the id up among the variant ids of the favorites stored in Application, not among
     * product ids. A missing favorites response, a null list or an empty list gives false, and any
     * exception is logged and gives false.
     */
    public final boolean isFavoriteProduct(int productId) {
        boolean isFavorite = false;
        try {
            FavoriteProductResponse favorites = Application.getFavoriteProductResponse();
            if (favorites.getProducts() == null) {
                return isFavorite;
            }
            if (Application.getFavoriteProductResponse().getProducts().size() <= 0) {
                return isFavorite;
            }
            ArrayList<FavoriteProduct> products = Application.getFavoriteProductResponse().getProducts();
            for (FavoriteProduct product : products) {
                if (product.getVariantId() == productId) {
                    isFavorite = true;
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return false;
        }
        // Logging only. The result equals the value found above.
        try {
            Timber.i("isFavoriteProduct " + isFavorite);
            Timber.i("isFavoriteProduct" + productId);
            Timber.i("isFavoriteApplica" + Application.getFavoriteProductResponse());
            return isFavorite;
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return isFavorite;
    }

    /**
     * Reads the cart stored in Application by the last cart load. Each product with a non-zero
     * campaign id is removed with its own request, and the handler receives the new campaign id.
     * When no campaign product is present, the campaign is applied at once.
     */
    public final void switchGiftCampaign(int campaignId) {
        ShoppingCartResponse cart = Application.getShoppingCartResponse();
        boolean removed = false;
        // campaign products already in the cart are removed before the new campaign is applied
        for (ShoppingCartItem item : cart.getCartSum().getProducts()) {
            if (item.getCampaignId() != 0) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("campaignId", item.getCampaignId());
                params.put("productId", item.getProductId());
                removeFromShoppingCartUseCase.setParams(params);
                BaseUseCase.execute$default(removeFromShoppingCartUseCase,
                        new RemoveCampaignProductHandler(this, campaignId), CartErrorLogHandlerB.INSTANCE,
                        null, 4, null);
                removed = true;
            }
        }
        if (!removed) {
            applyGiftCampaign(campaignId);
        }
    }

    /**
     * Works only for logged-in users. Otherwise a login snackbar is shown. A variant that is not
     * yet a favorite is added: when favorite groups are active, a group dialog event is sent and
     * no request is made; otherwise it goes into group -1 with quantity 1 and the phone vibrates.
     * A variant that is already a favorite is removed from group -1.
     */
    public final void addProductToFavorites(int productId, int variantId, boolean isFromUser) {
        if (Application.Companion.isLoggedIn()) {
            if (!isFavoriteProduct(variantId)) {
                if (Application.getUserSession() != null) {
                    UserSession session = Application.getUserSession();
                    if (session.getCustomerSettings().getFavoriteListSettings().isFavoriteGroupActive()) {
                        Timber.i("Favorite Group Is Active");
                        _addToFavoriteGroupEvent.setValue(new Event<>(
                                new FavoriteGroupDialogItem(productId, variantId, -1, null, isFromUser, 8)));
                        return;
                    }
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", productId);
                params.put("variantId", variantId);
                params.put("groupId", -1);
                params.put("quantity", 1);
                addToFavoriteListUseCase.setParams(params);
                BaseUseCase.execute$default(addToFavoriteListUseCase, new AddToCartSuccessHandler(this),
                        CartErrorLogHandler.INSTANCE, null, 4, null);
                vibratePhone.invoke();
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", productId);
                params.put("variantId", variantId);
                params.put("favoriteProductId", -1);
                params.put("groupId", -1);
                deleteFromFavoritesUseCase.setParams(params);
                BaseUseCase.execute$default(deleteFromFavoritesUseCase, new UpdateCartSuccessHandler(this),
                        GenericErrorLogHandler.INSTANCE, null, 4, null);
            }
        } else {
            showSnackbar(R.string.please_login_first);
        }
    }

    /**
     * Copies the show-cashier-deals switch from the user session's mobile product settings. A
     * missing session or setting stores null. Deals are requested only when the switch is exactly
     * TRUE, and success marks the list non-empty while failure marks it empty.
     */
    public final void loadCashierDeals() {
        UserSession session = Application.getUserSession();
        SiteProductSettings productSettings;
        MobileProductSettings mobileProductSettings;
        Boolean showCashierDeals;
        if (session != null && (productSettings = session.getProductSettings()) != null
                && (mobileProductSettings = productSettings.getMobileProductSettings()) != null) {
            showCashierDeals = mobileProductSettings.getShowCashierDeals();
        } else {
            showCashierDeals = null;
        }
        _isCashierDealsShow.setValue(showCashierDeals);
        if (Objects.equals(isCashierDealsShow.getValue(), Boolean.TRUE)) {
            BaseUseCase.execute$default(getCashierDealsUseCase, response -> {
                try {
                    cashierDealsProductResponse.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
                    setCashierDealsListNotEmpty(this, true);
                } catch (Exception e) {
                    Timber.e(e.getLocalizedMessage());
                    setCashierDealsListNotEmpty(this, false);
                }
                return Unit.INSTANCE;
            }, error -> {
                Timber.e(error.getLocalizedMessage());
                setCashierDealsListNotEmpty(this, false);
                return Unit.INSTANCE;
            }, null, 4, null);
        }
    }

    /**
     * Does nothing while site settings are missing. Otherwise the flag is true only for a
     * logged-in user whose previously-added list is flagged exactly FALSE, and whose cart settings
     * enable the section. A null empty flag counts as off.
     */
    public final void updatePreviouslyAddedToCartActive() {
        if (Application.getMobileSiteSettings() != null) {
            boolean active = true;
            if (Application.Companion.isLoggedIn() && Objects.equals(_isPreviouslyListEmpty.getValue(), Boolean.FALSE)) {
                MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
                CartMobileSiteSettings cartSettings;
                boolean enabled;
                if (settings != null && (cartSettings = settings.getCartMobileSiteSettings()) != null
                        && cartSettings.isPreviouslyAddedToCartActive()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                if (!enabled) {
                    active = false;
                }
            } else {
                active = false;
            }
            _isPreviouslyAddedToCartActive.setValue(active);
        }
    }

    /**
     * Example: "1.234,56" followed by a currency sign contains a comma, so the dots go first,
     * giving "1234,56". The signs are then stripped and the comma becomes a dot, so trimming gives
     * 1234.56. Text left with other characters makes Double.parseDouble throw
     * NumberFormatException.
     */
    public final void parseTotalBalance() {
        // strips currency symbols and uses a dot as the decimal separator
        Map<String, String> replacements = kotlin.collections.MapsKt.mapOf(new Pair<>("\u20ba", ""), new Pair<>("$", ""),
                new Pair<>("\u20ac", ""), new Pair<>(",", "."));
        MutableLiveData<Double> totalBalanceReplace = this.totalBalanceReplace;
        String balance = _totalBalance.getValue();
        // Dots are thousands separators only when a comma is present. "1234.56" keeps its dot.
        if (balance != null && balance.contains(",")) {
            balance = balance.replace(".", "");
        }
        totalBalanceReplace.setValue(Double.parseDouble(kotlin.text.StringsKt.trim(StringExtensions.replaceAll(balance, replacements)).toString()));
    }

    /**
     * When paying with balance, the choice is switched off if the balance exceeds the cart's total
     * payable. Example: balance 150.0 against payable 100.0 sends status false. The final status
     * is sent either way, and errors are only logged.
     */
    public final void updateBalanceUsage() {
        if (isUseBalance.getValue()) {
            double balanceAmount = totalBalanceReplace.getValue();
            if (balanceAmount > this.shoppingCartResponse.getCartSum().getTotalPayable()) {
                isUseBalance.setValue(Boolean.FALSE);
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", isUseBalance.getValue());
        useBalanceUseCase.setParams(params);
        BaseUseCase.execute$default(useBalanceUseCase, response -> {
            isUseBalance.getValue().booleanValue();
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /**
     * Stores the use cases and builds every LiveData. Each public reference is assigned the same
     * object as its underscore field, so a write through either one reaches observers of both.
     */
    public CartViewModel(ShoppingCartUseCase shoppingCartUseCases,
            RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase,
            AddToShoppingCartUseCase addToShoppingCartUseCase, ProductListUseCase productListUseCase,
            GiftVoucherListUseCase giftVoucherListUseCase, AddToFavoriteListUseCase addToFavoriteListUseCase,
            DeleteFromFavoritesUseCase deleteFromFavoritesUseCase, ClearShoppingCartUseCase clearShoppingCartUseCase,
            FavoriteProductsUseCase favoriteProductsUseCase, ApplyGiftVoucherUseCase applyGiftVoucherUseCase,
            RemoveGiftVoucherUseCase removeGiftVoucherUseCase, CartStockControlUseCase cartStockControlUseCase,
            SaveToStockListUseCase saveToStockListUseCase, EvmeRiaListUseCase evmeRiaListUseCase,
            ApplyGiftCampaignUseCase applyGiftCampaignUseCase, CargoInfoUseCase cargoInfoUseCase,
            PreviouslyAddedToCartUseCase previouslyAddedToCartUseCase, GetBalanceUseCase getBalanceUseCase,
            UseBalanceUseCase useBalanceUseCase, GetCashierDealsUseCase getCashierDealsUseCase,
            GiftProductsUseCase giftProductsUseCase, AdjustEventLogger adjustEventLogger) {
        super();
        this.shoppingCartUseCases = shoppingCartUseCases;
        this.removeFromShoppingCartUseCase = removeFromShoppingCartUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
        this.productListUseCase = productListUseCase;
        this.giftVoucherListUseCase = giftVoucherListUseCase;
        this.addToFavoriteListUseCase = addToFavoriteListUseCase;
        this.deleteFromFavoritesUseCase = deleteFromFavoritesUseCase;
        this.clearShoppingCartUseCase = clearShoppingCartUseCase;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.applyGiftVoucherUseCase = applyGiftVoucherUseCase;
        this.removeGiftVoucherUseCase = removeGiftVoucherUseCase;
        this.cartStockControlUseCase = cartStockControlUseCase;
        this.saveToStockListUseCase = saveToStockListUseCase;
        this.evmeRiaListUseCase = evmeRiaListUseCase;
        this.applyGiftCampaignUseCase = applyGiftCampaignUseCase;
        this.cargoInfoUseCase = cargoInfoUseCase;
        this.previouslyAddedToCartUseCase = previouslyAddedToCartUseCase;
        this.getBalanceUseCase = getBalanceUseCase;
        this.useBalanceUseCase = useBalanceUseCase;
        this.getCashierDealsUseCase = getCashierDealsUseCase;
        this.giftProductsUseCase = giftProductsUseCase;
        this.adjustEventLogger = adjustEventLogger;
        this.snackbarText = this._snackbarText;
        this._isListEmpty = new MutableLiveData<>();
        this.isListEmpty = this._isListEmpty;
        this._isFavoriteListEmpty = new MutableLiveData<>();
        this.isFavoriteListEmpty = this._isFavoriteListEmpty;
        this._isFavoriteListShow = new MutableLiveData<>();
        this.isFavoriteListShow = this._isFavoriteListShow;
        this._isPreviouslyListEmpty = new MutableLiveData<>();
        this.isPreviouslyListEmpty = this._isPreviouslyListEmpty;
        // One shared FALSE is used as the start value of the flags that must not be null before
        // their first update. toggleOrderSummaryExpanded and the balance checks unbox them.
        Boolean initialFalse = Boolean.FALSE;
        this._isCashierDealsListNotEmpty = new MutableLiveData<>(initialFalse);
        this.isCashierDealsListNotEmpty = this._isCashierDealsListNotEmpty;
        this._isCashierDealsShow = new MutableLiveData<>();
        this.isCashierDealsShow = this._isCashierDealsShow;
        this._dataLoading = new MutableLiveData<>();
        this.dataLoading = this._dataLoading;
        this._totalProductCount = new MutableLiveData<>();
        this.totalProductCount = this._totalProductCount;
        this._lastPrice = new MutableLiveData<>();
        this.lastPrice = this._lastPrice;
        this._totalAmount = new MutableLiveData<>();
        this.totalAmount = this._totalAmount;
        this._totalAmountVatIncluded = new MutableLiveData<>();
        this.totalAmountVatIncluded = this._totalAmountVatIncluded;
        this._vatTotalStr = new MutableLiveData<>();
        this.vatTotalStr = this._vatTotalStr;
        this._subTotalStr = new MutableLiveData<>();
        this.subTotalStr = this._subTotalStr;
        this._giftVoucherAmount = new MutableLiveData<>();
        this.giftVoucherAmount = this._giftVoucherAmount;
        this._giftVoucherAmountStr = new MutableLiveData<>();
        this.giftVoucherAmountStr = this._giftVoucherAmountStr;
        this._shippingPriceStr = new MutableLiveData<>();
        this.shippingPriceStr = this._shippingPriceStr;
        this._isShippingPriceVisible = new MutableLiveData<>();
        this.isShippingPriceVisible = this._isShippingPriceVisible;
        this._isVatPriceVisible = new MutableLiveData<>();
        this.isVatPriceVisible = this._isVatPriceVisible;
        this._campaignDiscount = new MutableLiveData<>();
        this.campaignDiscount = this._campaignDiscount;
        this._showCampaignDetail = new MutableLiveData<>();
        this.showCampaignDetail = this._showCampaignDetail;
        this._campaignDetail = new MutableLiveData<>();
        this.campaignDetail = this._campaignDetail;
        this._campaignDiscountActive = new MutableLiveData<>();
        this.campaignDiscountActive = this._campaignDiscountActive;
        this._selectedCouponCode = new MutableLiveData<>();
        this.selectedCouponCode = this._selectedCouponCode;
        this._productDetailEvent = new MutableLiveData<>();
        this.productDetailEvent = this._productDetailEvent;
        this._isFavoriteButtonVisible = new MutableLiveData<>();
        this.isFavoriteButtonVisible = this._isFavoriteButtonVisible;
        this._addToFavoriteGroupEvent = new MutableLiveData<>();
        this.addToFavoriteGroupEvent = this._addToFavoriteGroupEvent;
        this._openProductCounterDialogEvent = new MutableLiveData<>();
        this.openProductCounterDialogEvent = this._openProductCounterDialogEvent;
        this._notifyAdapterItemLiveData = new MutableLiveData<>();
        this.notifyAdapterItemLiveData = this._notifyAdapterItemLiveData;
        this._openSelectRegionDialog = new MutableLiveData<>();
        this.openSelectRegionDialog = this._openSelectRegionDialog;
        this._removeProductDialog = new MutableLiveData<>();
        this.removeProductDialog = this._removeProductDialog;
        MutableLiveData<Boolean> orderSummaryExpanded = new MutableLiveData<>();
        orderSummaryExpanded.setValue(initialFalse);
        this._isOrderSummaryExpanded = orderSummaryExpanded;
        this.isOrderSummaryExpanded = this._isOrderSummaryExpanded;
        this._isBalanceActive = new MutableLiveData<>(initialFalse);
        this.isBalanceActive = this._isBalanceActive;
        this._isBalanceUseAllActive = new MutableLiveData<>(initialFalse);
        this.isBalanceUseAllActive = this._isBalanceUseAllActive;
        this._totalBalance = new MutableLiveData<>();
        this.totalBalance = this._totalBalance;
        this._selectableGiftsTitle = new MutableLiveData<>();
        this.selectableGiftsTitle = this._selectableGiftsTitle;
        this._isPreviouslyAddedToCartActive = new MutableLiveData<>(initialFalse);
        this.isPreviouslyAddedToCartActive = this._isPreviouslyAddedToCartActive;
        this._remainingGiftSelectionAmount = new MutableLiveData<>();
        this.remainingGiftSelectionAmount = this._remainingGiftSelectionAmount;
        this._openAddToCartDialogForGiftProducts = new MutableLiveData<>();
        this.openAddToCartDialogForGiftProducts = this._openAddToCartDialogForGiftProducts;
        this._isFastShippingMobileSettings = new MutableLiveData<>();
        this.isFastShippingMobileSettings = this._isFastShippingMobileSettings;
        MutableLiveData<Boolean> useBalance = new MutableLiveData<>();
        useBalance.setValue(initialFalse);
        this.isUseBalance = useBalance;
        this.totalBalanceReplace = new MutableLiveData<>();
        this._isShowDiscountRateType = new MutableLiveData<>();
        this.isShowDiscountRateType = this._isShowDiscountRateType;
        this._isShowBrandName = new MutableLiveData<>();
        this.isShowBrandName = this._isShowBrandName;
        this._isShowReferenceCode = new MutableLiveData<>();
        this.isShowReferenceCode = this._isShowReferenceCode;
        // Starts TRUE, so the cart counter shows until settings say otherwise.
        this._isCartCounterActive = new MutableLiveData<>(Boolean.TRUE);
        this.isCartCounterActive = this._isCartCounterActive;
        this._dynamicFormProductCustomizations = new MutableLiveData<>();
        this.dynamicFormProductCustomizations = this._dynamicFormProductCustomizations;
        this._totalCustomizationPrice = new MutableLiveData<>();
        this.totalCustomizationPrice = this._totalCustomizationPrice;
        this._isVisibleTotalCustomizationPrice = new MutableLiveData<>(initialFalse);
        this.isVisibleTotalCustomizationPrice = this._isVisibleTotalCustomizationPrice;
        this.responseLiveData = new MutableLiveData<>();
        this.removeFromShoppingCartLiveData = new MutableLiveData<>();
        this.addToShoppingCartLiveData = new MutableLiveData<>();
        this.clearShoppingCartLiveData = new MutableLiveData<>();
        this.productListResponseLiveData = new MutableLiveData<>();
        this.giftProductsResponseLiveData = new MutableLiveData<>();
        this.giftVoucherResponseLiveData = new MutableLiveData<>();
        this.favoriteProductsResponseLiveData = new MutableLiveData<>();
        this.removeGiftVoucherResponseLiveData = new MutableLiveData<>();
        this.applyGiftVoucherResponseLiveData = new MutableLiveData<>();
        this.stockControlLiveData = new MutableLiveData<>();
        this.previouslyAddedToCartLiveData = new MutableLiveData<>();
        this.cashierDealsProductResponse = new MutableLiveData<>();
        this.addToShoppingCartMessageLiveData = new MutableLiveData<>();
    }

    /**
     * These static accessors hand the private LiveData objects themselves to code outside the
     * class, so posting through them reaches the screen's observers.
     */
    public static final MutableLiveData access$getAddToShoppingCartLiveData$p(CartViewModel viewModel) {
        return viewModel.addToShoppingCartLiveData;
    }

    /**
     * Bit 4 of the mask stands for an omitted isFromUser, which then becomes false. Example: mask
     * 4 always passes false, and mask 0 passes the given value.
     */
    public static void addProductToFavoritesDefaults(CartViewModel viewModel, int productId, int variantId,
            boolean isFromUser, int mask) {
        viewModel.addProductToFavorites(productId, variantId, (mask & 4) != 0 ? false : isFromUser);
    }

    public static final MutableLiveData access$getAddToShoppingCartMessageLiveData$p(CartViewModel viewModel) {
        return viewModel.addToShoppingCartMessageLiveData;
    }

    public static final MutableLiveData access$getApplyGiftVoucherResponseLiveData$p(CartViewModel viewModel) {
        return viewModel.applyGiftVoucherResponseLiveData;
    }

    public static final MutableLiveData access$getCashierDealsProductResponse$p(CartViewModel viewModel) {
        return viewModel.cashierDealsProductResponse;
    }

    public static final MutableLiveData access$getClearShoppingCartLiveData$p(CartViewModel viewModel) {
        return viewModel.clearShoppingCartLiveData;
    }

    public static final MutableLiveData access$getFavoriteProductsResponseLiveData$p(CartViewModel viewModel) {
        return viewModel.favoriteProductsResponseLiveData;
    }

    public static final MutableLiveData access$getGiftVoucherResponseLiveData$p(CartViewModel viewModel) {
        return viewModel.giftVoucherResponseLiveData;
    }

    public static final MutableLiveData access$getPreviouslyAddedToCartLiveData$p(CartViewModel viewModel) {
        return viewModel.previouslyAddedToCartLiveData;
    }

    public static final MutableLiveData access$getRemoveFromShoppingCartLiveData$p(CartViewModel viewModel) {
        return viewModel.removeFromShoppingCartLiveData;
    }

    public static final MutableLiveData access$getResponseLiveData$p(CartViewModel viewModel) {
        return viewModel.responseLiveData;
    }

    public static final MutableLiveData access$getStockControlLiveData$p(CartViewModel viewModel) {
        return viewModel.stockControlLiveData;
    }

    /**
     * Returns the writable loading flag itself, not the read-only view.
     */
    public static final MutableLiveData access$get_dataLoading$p(CartViewModel viewModel) {
        return viewModel._dataLoading;
    }

    public static final MutableLiveData access$get_isPreviouslyListEmpty$p(CartViewModel viewModel) {
        return viewModel._isPreviouslyListEmpty;
    }

    public static final MutableLiveData access$get_notifyAdapterItemLiveData$p(CartViewModel viewModel) {
        return viewModel._notifyAdapterItemLiveData;
    }

    /**
     * Returns the writable balance text. Writing it directly skips the active-flag update that
     * setTotalBalance makes.
     */
    public static final MutableLiveData access$get_totalBalance$p(CartViewModel viewModel) {
        return viewModel._totalBalance;
    }

    public static final MutableLiveData access$isUseBalance$p(CartViewModel viewModel) {
        return viewModel.isUseBalance;
    }

    /**
     * The getters below return the same objects the class writes. Those typed MutableLiveData let
     * callers write them too.
     */
    public final LiveData<String> getTotalCustomizationPrice() {
        return this.totalCustomizationPrice;
    }

    public final LiveData<String> getTotalProductCount() {
        return this.totalProductCount;
    }

    public final LiveData<String> getVatTotalStr() {
        return this.vatTotalStr;
    }

    /**
     * Adds one unit of the variant to the chosen group. On success the answer is handled like any
     * add-to-favorites answer, logging the wishlist event, and the favorites list is reloaded so
     * isFavoriteProduct sees the change.
     */
    public final void addProductToFavoriteGroup(int productId, int variantId, int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("variantId", variantId);
        params.put("groupId", groupId);
        params.put("quantity", 1);
        this.addToFavoriteListUseCase.setParams(params);
        BaseUseCase.execute$default(addToFavoriteListUseCase, response -> {
            handleAddToFavoritesResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            loadFavoriteProducts();
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<ApiResult> getGiftProductsResponseLiveData() {
        return this.giftProductsResponseLiveData;
    }

    /**
     * Starts the loading flag, sends the add request and, on success, posts both the raw result
     * and a one-time message event before reloading the cart with no row position. On failure the
     * cart is reloaded as well, so the loading flag is cleared and the shown cart matches the
     * server.
     */
    public final void addProductToCart(int productId, double quantity, boolean isAssigned) {
        MutableLiveData<Boolean> loading = this._dataLoading;
        Boolean loadingValue = Boolean.TRUE;
        loading.setValue(loadingValue);
        HashMap<String, Object> params = new HashMap<>();
        params.put("asortiUrunKartId", 0);
        params.put("kampanyaId", 0);
        params.put("bagliUrunId", 0);
        params.put("asortiUrunKartId", 0);
        params.put("urunId", productId);
        params.put("adet", quantity);
        params.put("urunNot", "");
        params.put("formId", 0);
        // The flag key is sent only for assigned quantities. Otherwise it is left out of the
        // request.
        if (isAssigned) {
            params.put("IsAtama", loadingValue);
        }
        this.addToShoppingCartUseCase.setParams(params);
        BaseUseCase.execute$default(addToShoppingCartUseCase, response -> {
            addToShoppingCartLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            addToShoppingCartMessageLiveData
                    .setValue(new Event<>(new ApiResult(ResourceStatus.SUCCESS, response, null, null)));
            loadShoppingCartWithCampaign(-1);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            loadShoppingCart();
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<ApiResult> getGiftVoucherResponse() {
        return this.giftVoucherResponseLiveData;
    }

    /**
     * Adds without setting the loading flag or sending the message event. The cart is reloaded
     * with the given position on success and on failure alike, so the row at that position is
     * refreshed either way.
     */
    public final void addProductToCartAt(int productId, double quantity, boolean isAssigned, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("asortiUrunKartId", 0);
        params.put("kampanyaId", 0);
        params.put("bagliUrunId", 0);
        params.put("asortiUrunKartId", 0);
        params.put("urunId", productId);
        params.put("adet", quantity);
        params.put("urunNot", "");
        params.put("formId", 0);
        if (isAssigned) {
            params.put("IsAtama", Boolean.TRUE);
        }
        this.addToShoppingCartUseCase.setParams(params);
        BaseUseCase.execute$default(addToShoppingCartUseCase, response -> {
            addToShoppingCartLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            loadShoppingCartWithCampaign(position);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            loadShoppingCartWithCampaign(position);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /**
     * Adds a plain, unassigned quantity at a list position.
     */
    public final void addProductToCartAtPosition(int productId, double quantity, int position) {
        this.addProductToCartAt(productId, quantity, false, position);
    }

    public final MutableLiveData<Event<ApiResult>> getAddToShoppingCartMessage() {
        return this.addToShoppingCartMessageLiveData;
    }

    /**
     * Returns the writable flag, so the screen can change it as well.
     */
    public final MutableLiveData<Boolean> isBalanceActive() {
        return this.isBalanceActive;
    }

    public final MutableLiveData<ApiResult> getAddToShoppingCartLiveData() {
        return this.addToShoppingCartLiveData;
    }

    public final MutableLiveData<Boolean> isBalanceUseAllActive() {
        return this.isBalanceUseAllActive;
    }

    /**
     * On success the cart is reloaded, showing the applied campaign, and that campaign's gift
     * products are requested. Errors are only logged.
     */
    public final void applyGiftCampaign(int campaignId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        this.applyGiftCampaignUseCase.setParams(params);
        BaseUseCase.execute$default(applyGiftCampaignUseCase, response -> {
            loadShoppingCart();
            // the campaign's gift products to choose from
            loadGiftProducts(campaignId);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Boolean> isCartCounterActive() {
        return this.isCartCounterActive;
    }

    /**
     * An empty code shows a snackbar and sends nothing. A null code throws on length(). The answer
     * is posted as a one-time event, and the cart is not reloaded here.
     */
    public final void applyGiftVoucher(String code) {
        if (code.length() != 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Code", code);
            this.applyGiftVoucherUseCase.setParams(params);
            BaseUseCase.execute$default(applyGiftVoucherUseCase, response -> {
                applyGiftVoucherResponseLiveData
                        .setValue(new Event<>(new ApiResult(ResourceStatus.SUCCESS, response, null, null)));
                return Unit.INSTANCE;
            }, error -> {
                Timber.e(error.getLocalizedMessage());
                return Unit.INSTANCE;
            }, null, 4, null);
        } else {
            this.showSnackbar(R.string.must_select_gift_voucher);
        }
    }

    public final LiveData<Boolean> isCashierDealsListNotEmpty() {
        return this.isCashierDealsListNotEmpty;
    }

    public final LiveData<Event<ApiResult>> applyGiftVoucherResponse() {
        return this.applyGiftVoucherResponseLiveData;
    }

    public final LiveData<Boolean> isCashierDealsShow() {
        return this.isCashierDealsShow;
    }

    public final MutableLiveData<ApiResult> getCashierDealsProducts() {
        return this.cashierDealsProductResponse;
    }

    public final MutableLiveData<Boolean> isFastShippingMobileSettings() {
        return this.isFastShippingMobileSettings;
    }

    public final MutableLiveData<Boolean> isUseBalance() {
        return this.isUseBalance;
    }

    public final MutableLiveData<Boolean> isFavoriteButtonVisible() {
        return this.isFavoriteButtonVisible;
    }

    public final LiveData<Boolean> isFavoriteListEmpty() {
        return this.isFavoriteListEmpty;
    }

    /**
     * On success the cart reload is started first and the clear result is posted afterwards.
     */
    public final void clearShoppingCart() {
        BaseUseCase.execute$default(clearShoppingCartUseCase, response -> {
            loadShoppingCartWithCampaign(-1);
            clearShoppingCartLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isFavoriteListShow() {
        return this.isFavoriteListShow;
    }

    /**
     * Only the sum is zeroed. The shown total and its visibility keep their values until
     * addCustomizationPrice runs again.
     */
    public final void resetCustomizationPrice() {
        this.sumCustomizationPrice = 0.0;
    }

    /**
     * Only the part above the discount is added, and it is marked as assigned. Example: quantity 5
     * with discount 2 adds 3. A quantity equal to or below the discount adds nothing.
     */
    public final void addProductToCartWithDiscount(int productId, double quantity, double discountAmount,
            int position) {
        if (quantity > discountAmount) {
            this.addProductToCartAt(productId, quantity - discountAmount, true, position);
        }
    }

    public final LiveData<Boolean> isListEmpty() {
        return this.isListEmpty;
    }

    public final LiveData<ApiResult> favoriteProductsResponse() {
        return this.favoriteProductsResponseLiveData;
    }

    public final MutableLiveData<Boolean> isOrderSummaryExpanded() {
        return this.isOrderSummaryExpanded;
    }

    /**
     * The loading flag is set for the request and cleared on either outcome before the answer is
     * handled. An empty countryId is sent as it is when no region is chosen.
     */
    public final void loadCargoInfo(String countryId) {
        this._dataLoading.setValue(Boolean.TRUE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("countryId", countryId);
        this.cargoInfoUseCase.setParams(params);
        BaseUseCase.execute$default(cargoInfoUseCase, response -> {
            _dataLoading.setValue(Boolean.FALSE);
            handleCargoInfoResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            _dataLoading.setValue(Boolean.FALSE);
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Boolean> isPreviouslyAddedToCartActive() {
        return this.isPreviouslyAddedToCartActive;
    }

    /**
     * Asks for all favorites (groupId -1) with product details.
     */
    public final void loadFavoriteProducts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.TRUE);
        params.put("groupId", -1);
        this.favoriteProductsUseCase.setParams(params);
        BaseUseCase.execute$default(favoriteProductsUseCase, response -> {
            // The answer is published to Application before the raw result is posted, so observers
            // of that result already see the new favorites through isFavoriteProduct.
            handleFavoriteProductsResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            favoriteProductsResponseLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /**
     * Compares the upper-cased unit with "KG" using Locale.ROOT, so "kg" and "Kg" match as well. A
     * null unit throws NullPointerException.
     */
    public final boolean isKilogramUnit(String salesUnit) {
        String upperUnit = salesUnit.toUpperCase(Locale.ROOT);
        if (Objects.equals(upperUnit, "KG")) {
            return true;
        }
        return false;
    }

    /**
     * The answer is posted as it is. Errors are only logged.
     */
    public final void loadGiftVouchers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dateVolid", Boolean.TRUE);
        this.giftVoucherListUseCase.setParams(params);
        BaseUseCase.execute$default(giftVoucherListUseCase, response -> {
            giftVoucherResponseLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isShippingPriceVisible() {
        return this.isShippingPriceVisible;
    }

    /**
     * On success the raw result is posted, then parsed into the empty flag. On failure the list is
     * marked empty. Both callbacks recompute the section flag.
     */
    public final void loadPreviouslyAddedToCart() {
        BaseUseCase.execute$default(previouslyAddedToCartUseCase, response -> {
            try {
                previouslyAddedToCartLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
                handlePreviouslyAddedToCartResponse(this,
                        new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
            updatePreviouslyAddedToCartActive();
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            _isPreviouslyListEmpty.setValue(Boolean.TRUE);
            updatePreviouslyAddedToCartActive();
            return Unit.INSTANCE;
        }, null, 4, null);
        // This also runs right after the request is started, working from whatever empty flag was
        // last recorded. The callbacks run it again once the new empty flag is recorded.
        this.updatePreviouslyAddedToCartActive();
    }

    public final LiveData<Boolean> isShowBrandName() {
        return this.isShowBrandName;
    }

    /**
     * Shows the loading flag and asks for the cart with campaigns. On success the raw result is
     * posted, the summaries are derived, loading is cleared, and then stock control, cargo info
     * and display settings follow in that order. Cargo has to come after the cart is stored,
     * because its answer adds to the cart total.
     */
    public final void loadShoppingCart() {
        MutableLiveData<Boolean> loading = this._dataLoading;
        Boolean showCampaign = Boolean.TRUE;
        loading.setValue(showCampaign);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", showCampaign);
        this.shoppingCartUseCases.setParams(params);
        BaseUseCase.execute$default(shoppingCartUseCases, response -> {
            // setValue notifies active observers at once, so observers of this result run before
            // the summary LiveData below are updated for the new cart.
            responseLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            handleShoppingCartResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            _dataLoading.setValue(Boolean.FALSE);
            loadCartStockControl();
            loadCargoInfo(getCustomerCode(this));
            applyDisplaySettings(this);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            _dataLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Boolean> isShowDiscountRateType() {
        return this.isShowDiscountRateType;
    }

    /**
     * The same as loadShoppingCart, except that the position is posted to the adapter channel
     * after the summaries are updated and before the follow-up requests start.
     */
    public final void loadShoppingCartWithCampaign(int position) {
        MutableLiveData<Boolean> loading = this._dataLoading;
        Boolean showCampaign = Boolean.TRUE;
        loading.setValue(showCampaign);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", showCampaign);
        this.shoppingCartUseCases.setParams(params);
        BaseUseCase.execute$default(shoppingCartUseCases, response -> {
            responseLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            handleShoppingCartResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            _dataLoading.setValue(Boolean.FALSE);
            _notifyAdapterItemLiveData.setValue(position);
            loadCartStockControl();
            loadCargoInfo(getCustomerCode(this));
            applyDisplaySettings(this);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            _dataLoading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isShowReferenceCode() {
        return this.isShowReferenceCode;
    }

    /**
     * The answer is ignored, and only errors are logged.
     */
    public final void loadEvmeRiaList() {
        BaseUseCase.execute$default(evmeRiaListUseCase, response -> Unit.INSTANCE, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isVatPriceVisible() {
        return this.isVatPriceVisible;
    }

    /**
     * The raw stock result is posted for the screen. Errors are only logged.
     */
    public final void loadCartStockControl() {
        BaseUseCase.execute$default(cartStockControlUseCase, response -> {
            stockControlLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isVisibleTotalCustomizationPrice() {
        return this.isVisibleTotalCustomizationPrice;
    }

    public final MutableLiveData<Event<FavoriteGroupDialogItem>> getAddToFavoriteGroupEvent() {
        return this.addToFavoriteGroupEvent;
    }

    public final LiveData<String> getCampaignDetail() {
        return this.campaignDetail;
    }

    /**
     * Each call wraps the list in a new Event, so every call counts as a fresh notice even for the
     * same list.
     */
    public final void setDynamicFormProductCustomizations(ArrayList<DynamicFormCustomizationItem> productCustomization) {
        this._dynamicFormProductCustomizations.setValue(new Event<>(productCustomization));
    }

    public final MutableLiveData<String> getCampaignDiscount() {
        return this.campaignDiscount;
    }

    public final MutableLiveData<Boolean> getCampaignDiscountActive() {
        return this.campaignDiscountActive;
    }

    public final void setRemoveProductDialog(ShoppingCartItem product) {
        this._removeProductDialog.setValue(new Event<>(product));
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final void setOpenAddToCartDialogForGiftProducts(ArrayList<SelectedGiftProduct> selectedGiftProducst) {
        this._openAddToCartDialogForGiftProducts.setValue(new Event<>(selectedGiftProducst));
    }

    /**
     * Puts a percent sign before the rate. Example: 15 gives "%15".
     */
    public final String formatDiscountRate(int rate) {
        return "%" + rate;
    }

    public final void setProductDetailEvent(int productId) {
        this._productDetailEvent.setValue(new Event<>(productId));
    }

    public final LiveData<Event<ArrayList<DynamicFormCustomizationItem>>> getDynamicFormProductCustomizations() {
        return this.dynamicFormProductCustomizations;
    }

    public final void setOpenSelectRegionDialog(boolean open) {
        this._openSelectRegionDialog.setValue(new Event<>(open));
    }

    public final LiveData<Double> getGiftVoucherAmount() {
        return this.giftVoucherAmount;
    }

    public final LiveData<ApiResult> previouslyAddedToCartResponse() {
        return this.previouslyAddedToCartLiveData;
    }

    public final LiveData<String> getGiftVoucherAmountStr() {
        return this.giftVoucherAmountStr;
    }

    public final MutableLiveData<Integer> getNotifyAdapterItemLiveData() {
        return this.notifyAdapterItemLiveData;
    }

    public final MutableLiveData<ApiResult> getProductListResponseLiveData() {
        return this.productListResponseLiveData;
    }

    public final MutableLiveData<Event<ArrayList<SelectedGiftProduct>>> getOpenAddToCartDialogForGiftProducts() {
        return this.openAddToCartDialogForGiftProducts;
    }

    /**
     * On success the raw result is posted and the whole cart is reloaded with position -1. Errors
     * are only logged, and no reload follows them.
     */
    public final void removeProductFromCart(int campaignId, int productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        params.put("productId", productId);
        this.removeFromShoppingCartUseCase.setParams(params);
        BaseUseCase.execute$default(removeFromShoppingCartUseCase, response -> {
            removeFromShoppingCartLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            loadShoppingCartWithCampaign(-1);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Event<Boolean>> getOpenSelectRegionDialog() {
        return this.openSelectRegionDialog;
    }

    /**
     * Like removeProductFromCart, but the reload passes the given position on to the adapter
     * channel.
     */
    public final void removeProductFromCartAndReload(int campaignId, int productId, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        params.put("productId", productId);
        this.removeFromShoppingCartUseCase.setParams(params);
        BaseUseCase.execute$default(removeFromShoppingCartUseCase, response -> {
            removeFromShoppingCartLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            loadShoppingCartWithCampaign(position);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return this.productDetailEvent;
    }

    /**
     * Only a successful removal reloads the cart. Errors are only logged.
     */
    public final void removeGiftVoucher() {
        BaseUseCase.execute$default(removeGiftVoucherUseCase, response -> {
            loadShoppingCart();
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Event<Integer>> getRemainingGiftSelectionAmount() {
        return this.remainingGiftSelectionAmount;
    }

    /**
     * On success the answer's JSON text is parsed as a BaseResponse, and its error flag chooses
     * between the login message and the alarm-list message. The list reload starts before the
     * message is shown.
     */
    public final void saveProductToStockList(int productId, int variantId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductId", productId);
        params.put("VariantId", variantId);
        params.put("VariantOptionId", 0);
        this.saveToStockListUseCase.setParams(params);
        BaseUseCase.execute$default(saveToStockListUseCase, response -> {
            Timber.i("Product Saved To The Stock Alarm");
            loadEvmeRiaList();
            int message;
            if (new Gson().fromJson(response.toString(), BaseResponse.class).isError()) {
                message = R.string.please_login_first;
            } else {
                message = R.string.added_to_alarm_list;
            }
            showSnackbar(message);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Event<ShoppingCartItem>> getRemoveProductDialog() {
        return this.removeProductDialog;
    }

    public final void setDataLoading(boolean loading) {
        this._dataLoading.setValue(loading);
    }

    public final MutableLiveData<String> getSelectableGiftsTitle() {
        return this.selectableGiftsTitle;
    }

    public final void setFavoriteButtonVisible(boolean visible) {
        this._isFavoriteButtonVisible.setValue(visible);
    }

    public final LiveData<String> getSelectedCouponCode() {
        return this.selectedCouponCode;
    }

    public final void setShowDiscountRateType(boolean status) {
        this._isShowDiscountRateType.setValue(status);
    }

    public final LiveData<String> getShippingPriceStr() {
        return this.shippingPriceStr;
    }

    /**
     * The flag starts FALSE, so its first toggle opens the summary. A null value would fail when
     * it is unboxed.
     */
    public final void toggleOrderSummaryExpanded() {
        MutableLiveData<Boolean> expanded = this._isOrderSummaryExpanded;
        Boolean current = expanded.getValue();
        expanded.setValue(!current);
    }

    public final LiveData<Boolean> getShowCampaignDetail() {
        return this.showCampaignDetail;
    }

    public final void setRemainingGiftSelectionAmount(int amount) {
        this._remainingGiftSelectionAmount.setValue(new Event<>(amount));
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return this.responseLiveData;
    }

    public final LiveData<String> getSubTotalStr() {
        return this.subTotalStr;
    }

    /**
     * Each call wraps the resource id in a new Event, so the same message can be shown again.
     */
    public final void showSnackbar(int text) {
        this._snackbarText.setValue(new Event<>(text));
    }

    public final LiveData<String> getTotalAmount() {
        return this.totalAmount;
    }

    public final LiveData<ApiResult> stockControlLiveData() {
        return this.stockControlLiveData;
    }

    public final LiveData<String> getTotalAmountVatIncluded() {
        return this.totalAmountVatIncluded;
    }

    public final MutableLiveData<String> getTotalBalance() {
        return this.totalBalance;
    }

    // The cart screen's names for the results and events above, and the calls its
    // adapters and the shared click dispatchers make.

    /** app.model.ResourceStatus of the compiled code: the result status app.model.ResultStatus. */
    private static final class ResourceStatus {
        /**
         * The only status that the results built here carry.
         */
        static final app.model.ResultStatus SUCCESS = app.model.ResultStatus.SUCCESS;
    }

    /**
     * base.BaseUseCase of the compiled code: executor.RequestExecutor's Java form, with the callbacks
     * typed as the compiled lambdas were (the answer's JSON, the error).
     */
    private static final class BaseUseCase {
        /**
         * Forwards every argument unchanged. Each call in this class passes null for onFinished,
         * mask 4 and a null marker.
         */
        static void execute$default(executor.RequestExecutor<com.google.gson.JsonElement> useCase,
                kotlin.jvm.functions.Function1<com.google.gson.JsonElement, Unit> onSuccess,
                kotlin.jvm.functions.Function1<Throwable, Unit> onError, Object onFinished, int mask, Object marker) {
            executor.RequestExecutor.execute$default(useCase, onSuccess, onError, onFinished, mask, marker);
        }
    }

    /** The screen that shows the cart opens a product's page with this (ProductNavigator). */
    public kotlin.jvm.functions.Function1 navigator;

    private final MutableLiveData<String> dismissDialogEvent = new MutableLiveData<>();

    /**
     * Null until the screen sets it, since nothing in this class assigns it.
     */
    public final kotlin.jvm.functions.Function1 getNavigator() {
        return this.navigator;
    }

    public final void setNavigator(kotlin.jvm.functions.Function1 navigator) {
        this.navigator = navigator;
    }

    /**
     * The getters that follow are aliases: each returns an object already exposed above, typed as
     * read-only LiveData.
     */
    public final LiveData<ApiResult> getCartStockControlResult() {
        return this.stockControlLiveData;
    }

    public final LiveData<ApiResult> getDeleteProductResult() {
        return this.removeFromShoppingCartLiveData;
    }

    public final LiveData<ApiResult> getPreviouslyAddedToCartResult() {
        return this.previouslyAddedToCartLiveData;
    }

    /**
     * Despite its name, this carries the positions posted after any cart reload, not only favorite
     * changes.
     */
    public final LiveData<Integer> getFavoriteItemChanged() {
        return this.notifyAdapterItemLiveData;
    }

    public final LiveData<Event<ApiResult>> getAddToCartEvent() {
        return this.addToShoppingCartMessageLiveData;
    }

    public final LiveData<ApiResult> getCashierDealsResult() {
        return this.cashierDealsProductResponse;
    }

    public final LiveData<ApiResult> getFavoriteProductsResult() {
        return this.favoriteProductsResponseLiveData;
    }

    public final LiveData<Event<ApiResult>> getApplyCouponEvent() {
        return this.applyGiftVoucherResponseLiveData;
    }

    public final LiveData<ApiResult> getAddToCartResult() {
        return this.addToShoppingCartLiveData;
    }

    public final LiveData<Event<FavoriteGroupDialogItem>> getFavoriteGroupDialogEvent() {
        return this.addToFavoriteGroupEvent;
    }

    public final LiveData<ApiResult> getShoppingCartResult() {
        return this.responseLiveData;
    }

    public final LiveData<Event<Boolean>> getRegionRequiredEvent() {
        return this.openSelectRegionDialog;
    }

    public final LiveData<Event<ShoppingCartItem>> getRemoveProductEvent() {
        return this.removeProductDialog;
    }

    public final LiveData<ApiResult> getGiftVoucherListResult() {
        return this.giftVoucherResponseLiveData;
    }

    /** Nothing sets it: the screen has no progress dialog to dismiss. */
    public final LiveData<String> getDismissDialogEvent() {
        return this.dismissDialogEvent;
    }

    public final LiveData<ApiResult> getGiftProductsResult() {
        return this.giftProductsResponseLiveData;
    }

    public final LiveData<Event<ArrayList<DynamicFormCustomizationItem>>> getDynamicFormCustomizationItems() {
        return this.dynamicFormProductCustomizations;
    }

    /** A product's page asked for from the cart (a row's or a deal's product id). */
    public final LiveData<Event<Integer>> getShoppingCartEvent() {
        return this.productDetailEvent;
    }

    /**
     * Looks up a variant id among the favorites stored in Application.
     */
    public final boolean isProductFavorite(int variantId) {
        return isFavoriteProduct(variantId);
    }

    /**
     * Passes mask 4, so isFromUser always arrives as false.
     */
    public final void addProductToFavorites(int productId, int variantId) {
        addProductToFavoritesDefaults(this, productId, variantId, false, 4);
    }

    /**
     * Bit 4 of the mask stands for an omitted isAssigned, which then becomes false.
     */
    public static void addProductToCart$default(CartViewModel viewModel, int productId, double quantity,
            boolean isAssigned, int mask) {
        viewModel.addProductToCart(productId, quantity, (mask & 4) != 0 ? false : isAssigned);
    }

    /**
     * Goes straight to addProductToCartAt, so no loading flag or message event is sent.
     */
    public final void addProductToCart(int productId, double quantity, boolean isAssigned, int position) {
        addProductToCartAt(productId, quantity, isAssigned, position);
    }

    /**
     * The screen's form. The cargo answer is added to the loaded cart's total, so before the cart is
     * loaded nothing is asked here: loading the cart asks for the cargo itself.
     */
    public final void loadCargoInfo() {
        if (this.shoppingCartResponse != null) {
            loadCargoInfo(getCustomerCode(this));
        }
    }

    /**
     * Only sets the shared loading flag.
     */
    public final void setAddToCartLoading(boolean loading) {
        setDataLoading(loading);
    }

    /**
     * The cart goes on to checkout. Where the shop delivers by region and none is chosen yet, the
     * region choice is asked for (the same rule as adding a deal to the cart).
     */
    public final void onConfirmCart() {
        // A missing preference reads as "". Only an eligible user with no stored region gets the
        // region event, and nothing else happens here in any case.
        String selectedRegion = android.preference.PreferenceManager.getDefaultSharedPreferences(Application.Companion.getAppContext())
                .getString("selectedRegion", "");
        if (app.address2.AddressUtils.isUserEligible() && (selectedRegion == null || selectedRegion.isEmpty())) {
            setOpenSelectRegionDialog(true);
        }
    }

    public final void setShowRegionSelection(boolean open) {
        setOpenSelectRegionDialog(open);
    }

    /**
     * The click counts as coming from the user.
     */
    public final void onLikeButtonClick(app.model.Product product) {
        addProductToFavorites(product.getProductId(), product.getVariantId(), true);
    }

    public final void setRemainingGiftProductCount(int count) {
        setRemainingGiftSelectionAmount(count);
    }

    /**
     * The event carries a new ArrayList with the same elements, so later changes to the caller's
     * list do not change it.
     */
    public final void onGiftProductSelectionCompleted(ArrayList<SelectedGiftProduct> selectedGiftProducts) {
        setOpenAddToCartDialogForGiftProducts(new ArrayList<>(selectedGiftProducts));
    }

    /** The selectable gift products of an applied gift campaign. */
    public final void loadGiftProducts(int campaignId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        this.giftProductsUseCase.setParam(params);
        BaseUseCase.execute$default(giftProductsUseCase, response -> {
            giftProductsResponseLiveData.setValue(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /** The total balance text from GetBalance; the balance shows once the site settings allow it. */
    final void setTotalBalance(String balance) {
        // Example: with balance settings active, "250,00" makes balance active, while "" or null
        // turns it off. Missing site settings also turn it off.
        _totalBalance.setValue(balance);
        BalanceSettings settings = Application.getMobileSiteSettings() != null
                ? Application.getMobileSiteSettings().getBalanceSettings() : null;
        _isBalanceActive.setValue(settings != null && settings.isBalanceActive() && balance != null && !balance.isEmpty());
    }

    /**
     * Static entry points that run the same handling as the methods they call.
     */
    public static void onAddToFavoritesResponse(CartViewModel viewModel, ApiResult result) {
        handleAddToFavoritesResponse(viewModel, result);
    }

    public static void onRemoveFromFavoritesResponse(CartViewModel viewModel, ApiResult result) {
        handleRemoveFromFavoritesResponse(viewModel, result);
    }
}
