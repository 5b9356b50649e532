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
import app.model.ResourceStatus;
import app.model.SelectedGiftProduct;
import app.model.ShoppingCartItem;
import app.model.SiteProductSettings;

import base.BaseUseCase;

import timber.log.Timber;

import app.query.AddToFavoriteListUseCase;
import usecase.AddToShoppingCartUseCase;
import usecase.ApplyGiftCampaignUseCase;
import usecase.ApplyGiftVoucherUseCase;
import app.query.CargoInfoUseCase;
import usecase.CartStockControlUseCase;
import usecase.ClearShoppingCartUseCase;
import app.query.DeleteFromFavoritesUseCase;
import usecase.FavoriteProductsUseCase;
import usecase.GetBalanceUseCase;
import usecase.GetCashierDealsUseCase;
import usecase.GiftProductsUseCase;
import usecase.GiftVoucherListUseCase;
import usecase.PreviouslyAddedToCartUseCase;
import app.query.ProductListUseCase;
import usecase.RemoveFromShoppingCartUseCase;
import usecase.RemoveGiftVoucherUseCase;
import usecase.SaveToStockListUseCase;
import app.query.ShoppingCartUseCase;
import usecase.StockAlarmListUseCase;
import usecase.UseBalanceUseCase;

import util.FormatUtils;

import app.ui.AdjustEventLogger;
import app.ui.Event;

/**
 * This view model holds the cart screen state. Cart totals and flags are rebuilt from each cart
 * response, and the cart and favourite responses are also cached on Application for other readers.
 */
public final class CartViewModel extends ViewModel {
    /**
     * This must be set by the owner before a favourite is added, because addProductToFavorites
     * calls it without a null check.
     */
    public Function0<Unit> vibratePhone;
    private ShoppingCartResponse shoppingCartResponse;
    private FavoriteProductResponse favoriteProductResponse;
    private BaseResponse addToFavoritesResponse;
    private BaseResponse removeFromFavoritesResponse;
    private PreviouslyAddedToCartResponse previouslyAddedToCartResponse;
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
    private final StockAlarmListUseCase evmeRiaListUseCase;
    private final ApplyGiftCampaignUseCase applyGiftCampaignUseCase;
    private final CargoInfoUseCase cargoInfoUseCase;
    private final PreviouslyAddedToCartUseCase previouslyAddedToCartUseCase;
    private final GetBalanceUseCase getBalanceUseCase;
    private final UseBalanceUseCase useBalanceUseCase;
    private final GetCashierDealsUseCase getCashierDealsUseCase;
    private final GiftProductsUseCase giftProductsUseCase;
    private final AdjustEventLogger adjustEventLogger;
    private final MutableLiveData<Event<Integer>> _snackbarText = new MutableLiveData<>();
    private final LiveData<Event<Integer>> snackbarText;
    private final MutableLiveData<Boolean> _isListEmpty;
    private final LiveData<Boolean> isListEmpty;
    private final MutableLiveData<Boolean> _isFavoriteListEmpty;
    private final LiveData<Boolean> isFavoriteListEmpty;
    private final MutableLiveData<Boolean> _isFavoriteListShow;
    private final LiveData<Boolean> isFavoriteListShow;
    private final MutableLiveData<Boolean> _isPreviouslyListEmpty;
    private final LiveData<Boolean> isPreviouslyListEmpty;
    private final MutableLiveData<Boolean> _isCashierDealsListNotEmpty;
    private final LiveData<Boolean> isCashierDealsListNotEmpty;
    private final MutableLiveData<Boolean> _isCashierDealsShow;
    private final LiveData<Boolean> isCashierDealsShow;
    private final MutableLiveData<Boolean> _dataLoading;
    private final LiveData<Boolean> dataLoading;
    private final MutableLiveData<String> _totalProductCount;
    private final LiveData<String> totalProductCount;
    private final MutableLiveData<String> _lastPrice;
    private final LiveData<String> lastPrice;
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
    private final MutableLiveData<String> _giftVoucherAmountStr;
    private final LiveData<String> giftVoucherAmountStr;
    private final MutableLiveData<String> _shippingPriceStr;
    private final LiveData<String> shippingPriceStr;
    private final MutableLiveData<Boolean> _isShippingPriceVisible;
    private final LiveData<Boolean> isShippingPriceVisible;
    private final MutableLiveData<Boolean> _isVatPriceVisible;
    private final LiveData<Boolean> isVatPriceVisible;
    private final MutableLiveData<String> _campaignDiscount;
    /**
     * This is the same instance as _campaignDiscount, exposed as mutable.
     */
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
    private final MutableLiveData<Integer> _notifyAdapterItemLiveData;
    private final MutableLiveData<Integer> notifyAdapterItemLiveData;
    private final MutableLiveData<Event<Boolean>> _openSelectRegionDialog;
    private final MutableLiveData<Event<Boolean>> openSelectRegionDialog;
    private final MutableLiveData<Event<ShoppingCartItem>> _removeProductDialog;
    private final MutableLiveData<Event<ShoppingCartItem>> removeProductDialog;
    private final MutableLiveData<Boolean> _isOrderSummaryExpanded;
    private final MutableLiveData<Boolean> isOrderSummaryExpanded;
    private final MutableLiveData<Boolean> _isBalanceActive;
    private final MutableLiveData<Boolean> isBalanceActive;
    private final MutableLiveData<Boolean> _isBalanceUseAllActive;
    private final MutableLiveData<Boolean> isBalanceUseAllActive;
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
     * There is no private counterpart, so the same mutable instance is exposed and written from
     * both sides.
     */
    private final MutableLiveData<Boolean> isUseBalance;
    /**
     * This holds the numeric balance produced by parseTotalBalance. It is null until that method
     * has run.
     */
    private final MutableLiveData<Double> totalBalanceReplace;
    private final MutableLiveData<Boolean> _isShowDiscountRateType;
    private final MutableLiveData<Boolean> isShowDiscountRateType;
    private final MutableLiveData<Boolean> _isShowBrandName;
    private final LiveData<Boolean> isShowBrandName;
    private final MutableLiveData<Boolean> _isShowReferenceCode;
    private final LiveData<Boolean> isShowReferenceCode;
    private final MutableLiveData<Boolean> _isCartCounterActive;
    private final MutableLiveData<Boolean> isCartCounterActive;
    private final MutableLiveData<Event<ArrayList<DynamicFormCustomizationItem>>> _dynamicFormProductCustomizations;
    private final LiveData<Event<ArrayList<DynamicFormCustomizationItem>>> dynamicFormProductCustomizations;
    private final MutableLiveData<String> _totalCustomizationPrice;
    private final LiveData<String> totalCustomizationPrice;
    private final MutableLiveData<Boolean> _isVisibleTotalCustomizationPrice;
    private final LiveData<Boolean> isVisibleTotalCustomizationPrice;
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
     * This is the running total used by addCustomizationPrice. resetCustomizationPrice sets it
     * back to zero.
     */
    private double sumCustomizationPrice;

    public static final void applyDisplaySettings(CartViewModel viewModel) {
        MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
        // If any settings level is missing, the brand-name and reference-code flags keep their
        // previous values.
        if (settings != null) {
            LoginSettings loginSettings = settings.getLoginSettings();
            if (loginSettings != null) {
                MobileProductSettings productSettings = loginSettings.getProductSettings();
                if (productSettings != null) {
                    viewModel._isShowBrandName.l(productSettings.getShowBrandName());
                    viewModel._isShowReferenceCode.l(productSettings.getShowReferenceCode());
                }
            }
        }
    }

    public static final String getCustomerCode(CartViewModel viewModel) {
        // With no selected region or country, this returns an empty string, and that empty string
        // is passed on as the cargo country id.
        return Application.getSelectedRegion() != null && Application.getSelectedRegion().getCountry() != null
                ? Application.getSelectedRegion().getCountry().getId()
                : "";
    }

    public static final void setCashierDealsListNotEmpty(CartViewModel viewModel, boolean value) {
        viewModel._isCashierDealsListNotEmpty.l(value);
    }

    public static final void handlePreviouslyAddedToCartResponse(CartViewModel viewModel, ApiResult result) {
        try {
            // A null parsed response also counts as an empty list.
            PreviouslyAddedToCartResponse response = new Gson().fromJson(String.valueOf(result.getData()),
                    PreviouslyAddedToCartResponse.class);
            viewModel.previouslyAddedToCartResponse = response;
            Collection<?> products;
            if (response != null) {
                products = response.getProducts();
            } else {
                products = null;
            }
            viewModel._isPreviouslyListEmpty.l(products == null || products.isEmpty());
        } catch (Exception e) {
            // A parse failure is logged and treated as an empty previous list.
            Timber.e(e.getLocalizedMessage());
            viewModel._isPreviouslyListEmpty.l(Boolean.TRUE);
        }
    }

    public static final void handleAddToFavoritesResponse(CartViewModel viewModel, ApiResult result) {
        viewModel.addToFavoritesResponse = new Gson().fromJson(String.valueOf(result.getData()), BaseResponse.class);
        Timber.i("addToFavoritesResponse : " + viewModel.addToFavoritesResponse);
        viewModel.adjustEventLogger.logAddToWishlist();
    }

    public static final void handleCargoInfoResponse(CartViewModel viewModel, ApiResult result) {
        CargoInfosResponse response = new Gson().fromJson(String.valueOf(result.getData()), CargoInfosResponse.class);
        // Only the first cargo group's options are considered.
        ArrayList<CargoOption> options = response.getCargoGroups().get(0).getCargoOptions();
        if (Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
            LoginSettings loginSettings = settings.getLoginSettings();
            // With showShippingPrice off, or with no site settings, control falls through to the
            // hidden state at the end.
            if (loginSettings.isShowShippingPrice()) {
                // the shipping price is shown only when every option has the same price
                if (options.size() > 0) {
                    for (CargoOption option : options) {
                        if (option.getPrice() != options.get(0).getPrice()) {
                            viewModel._isShippingPriceVisible.l(Boolean.FALSE);
                            return;
                        }
                    }
                }
                viewModel._shippingPriceStr.l(options.get(0).getPriceStr());
                viewModel._isShippingPriceVisible.l(Boolean.TRUE);
                double shippingPrice = options.get(0).getPrice();
                // This overrides the total amount text set from the cart sum with the cart total
                // plus the single shipping price. For example, a total of 100.0 with shipping of
                // 29.9 is formatted from 129.9.
                viewModel._totalAmount.l(FormatUtils.formatPrice(
                        viewModel.shoppingCartResponse.getCartSum().getTotalPrice() + shippingPrice));
                return;
            }
        }
        viewModel._isShippingPriceVisible.l(Boolean.FALSE);
    }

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
            // The favourite-list visibility flag is only touched when the setting exists, so it
            // otherwise keeps its previous value.
            if (showFavoriteList != null) {
                viewModel._isFavoriteListShow
                        .l(Application.getMobileSiteSettings().getCartMobileSiteSettings().getShowFavoriteList());
            }
        }
        viewModel.favoriteProductResponse = new Gson().fromJson(String.valueOf(result.getData()),
                FavoriteProductResponse.class);
        Timber.i("FavoriteProductListResponse : " + viewModel.favoriteProductResponse);
        Collection<?> products = viewModel.favoriteProductResponse.getProducts();
        viewModel._isFavoriteListEmpty.l(products == null || products.isEmpty());
        // isFavoriteProduct reads favourites from this cached response, not from the field on this
        // view model.
        Application.setFavoriteProductResponse(viewModel.favoriteProductResponse);
    }

    public static final void handleRemoveFromFavoritesResponse(CartViewModel viewModel, ApiResult result) {
        viewModel.removeFromFavoritesResponse = new Gson().fromJson(String.valueOf(result.getData()),
                BaseResponse.class);
        Timber.i("removeFromFavoritesResponse : " + viewModel.removeFromFavoritesResponse);
    }

    public static final void handleShoppingCartResponse(CartViewModel viewModel, ApiResult result) {
        ShoppingCartResponse response = viewModel.shoppingCartResponse = new Gson()
                .fromJson(String.valueOf(result.getData()), ShoppingCartResponse.class);
        // The parsed cart is also stored on Application, where switchGiftCampaign later reads it.
        Application.setShoppingCartResponse(response);
        boolean useAllActive = false;
        // The product count is a double because quantities can be fractional, and the cart counts
        // as empty only when it is exactly 0.0.
        viewModel._isListEmpty.l(viewModel.shoppingCartResponse.getCartSum().getTotalProductCount() == 0.0);
        viewModel._totalAmountVatIncluded
                .l(viewModel.shoppingCartResponse.getCartSum().getTotalAmountVatIncludedStr());
        viewModel._subTotalStr.l(viewModel.shoppingCartResponse.getCartSum().getSubTotalStr());
        viewModel._vatTotalStr.l(viewModel.shoppingCartResponse.getCartSum().getVatTotalStr());
        viewModel._totalAmount.l(viewModel.shoppingCartResponse.getCartSum().getTotalAmountStr());
        viewModel._giftVoucherAmount.l(viewModel.shoppingCartResponse.getCartSum().getGiftVoucherAmount());
        viewModel._giftVoucherAmountStr.l(viewModel.shoppingCartResponse.getCartSum().getGiftVoucherAmountStr());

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
                    // Each non-empty campaign message is followed by a newline, and null or empty
                    // messages are skipped. For example, messages "A", "" and "B" give "A\nB\n"
                    // before the final step.
                    messages = "";
                    for (CartCampaign campaign : currentCampaigns) {
                        String message = campaign.getMessage();
                        messages = messages
                                + (message == null || message.length() == 0 ? "" : campaign.getMessage() + "\n");
                    }
                } else {
                    messages = "";
                }
                discountText = ch.l_2.U(messages, 1);
            } else {
                // With no campaigns, the discount line falls back to the formatted campaign
                // discount amount.
                discountText = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr();
            }
        } else {
            discountText = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr();
        }
        viewModel._campaignDiscount.l(discountText);

        boolean discountActive;
        // When the shown discount text differs from the gift voucher text, the flag is true
        // exactly when the campaign discount text is non-empty. When the two texts match, the rule
        // is reversed.
        if (!Objects.equals(viewModel._campaignDiscount.e(), viewModel.giftVoucherAmountStr.e())) {
            discountActive = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr().length() != 0;
        } else {
            discountActive = viewModel.shoppingCartResponse.getCartSum().getCampaignDiscountStr().length() == 0;
        }
        viewModel._campaignDiscountActive.l(discountActive);
        viewModel._totalProductCount
                .l(FormatUtils.formatQuantity(viewModel.shoppingCartResponse.getCartSum().getTotalProductCount()));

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
        viewModel._showCampaignDetail.l(showDetail);

        // The detail text is built even when the detail is hidden. Each campaign adds "* name\n",
        // so campaigns "A" and "B" give "* A\n* B\n".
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
        viewModel._campaignDetail.l(ch.l_2.U(detail, 1));

        MutableLiveData<Boolean> balanceTarget;
        Boolean balanceValue;
        if (Application.Companion.isLoggedIn()) {
            if (Application.getMobileSiteSettings().getBalanceSettings() != null) {
                // This reads the balance flag before it is recomputed below, so the balance
                // request runs only if the previous pass left the flag true. The flag starts
                // false, so the first cart load never makes this request.
                if (viewModel._isBalanceActive.e()) {
                    BaseUseCase.execute$default(viewModel.getBalanceUseCase, new GetBalanceSuccessHandler(viewModel),
                            GetBalanceErrorHandler.INSTANCE, null, 4, null);
                }
                // The balance counts as active only when the site setting allows it and a total
                // balance text is already present. Null or empty text keeps it off.
                boolean balanceActive;
                if (Application.getMobileSiteSettings() != null) {
                    BalanceSettings balanceSettings = Application.getMobileSiteSettings().getBalanceSettings();
                    if (balanceSettings.isBalanceActive()) {
                        CharSequence balance = viewModel._totalBalance.e();
                        balanceActive = balance != null && balance.length() != 0;
                    } else {
                        balanceActive = false;
                    }
                } else {
                    balanceActive = false;
                }
                viewModel._isBalanceActive.l(balanceActive);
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
                viewModel._isBalanceActive.l(balanceValue);
                balanceTarget = viewModel._isBalanceUseAllActive;
            }
        } else {
            // When logged out, only the active flag is forced false. The use-all flag keeps
            // whatever value it had.
            balanceTarget = viewModel._isBalanceActive;
            balanceValue = Boolean.FALSE;
        }
        balanceTarget.l(balanceValue);
        viewModel.updatePreviouslyAddedToCartActive();
        FastShippingSettings fastShippingSettings = Application.getMobileSiteSettings().getMobileSettings()
                .getFastShippingSettings();
        viewModel._isFastShippingMobileSettings.l(fastShippingSettings.getMobileActive());
        if (Application.getMobileSiteSettings() != null) {
            viewModel._isCartCounterActive
                    .l(Application.getMobileSiteSettings().getMobileSettings().getCartCounterSettings().isActive());
        }
    }

    public final void addCustomizationPrice(double price) {
        // This keeps a running sum of customization prices across calls. For example, adding 12.5
        // and then 7.25 gives 19.75, shown as "19.75 ₺", or "19,75 ₺" in a locale that uses a
        // comma, since DecimalFormat follows the default locale. The total is visible only while
        // the sum is above zero.
        double total = this.sumCustomizationPrice += price;
        _isVisibleTotalCustomizationPrice.l(total > 0.0);
        _totalCustomizationPrice.l(new DecimalFormat("0.00").format(this.sumCustomizationPrice) + " \u20ba");
    }

    public final boolean isGiftProductEnabledFor(int price) {
        // This returns true only for a positive price when site settings exist and the fast
        // shipping active setting is true.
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

    public final void updateVatPriceVisibility() {
        // With no user session, the VAT visibility flag is left unchanged.
        if (Application.getUserSession() != null) {
            UserSession session = Application.getUserSession();
            _isVatPriceVisible.l(session.isVatPriceVisible());
        }
    }

    public final boolean isFavoriteProduct(int productId) {
        boolean isFavorite = false;
        try {
            // If no favourites response has been cached yet, the null dereference is caught and
            // the method returns false. The argument is compared with each favourite's variant id.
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

    public final void switchGiftCampaign(int campaignId) {
        ShoppingCartResponse cart = Application.getShoppingCartResponse();
        boolean removed = false;
        // campaign products already in the cart are removed before the new campaign is applied
        for (ShoppingCartItem item : cart.getCartSum().getProducts()) {
            // A campaign id of 0 marks an ordinary product, which is left in the cart.
            if (item.getCampaignId() != 0) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("campaignId", item.getCampaignId());
                params.put("productId", item.getProductId());
                removeFromShoppingCartUseCase.setParams(params);
                BaseUseCase.execute$default(removeFromShoppingCartUseCase,
                        new RemoveCampaignProductHandler(this, campaignId), RemoveCampaignProductErrorHandler.INSTANCE,
                        null, 4, null);
                removed = true;
            }
        }
        // If the cart holds no campaign products, the campaign is applied straight away without
        // any removal requests.
        if (!removed) {
            applyGiftCampaign(campaignId);
        }
    }

    public final void addProductToFavorites(int productId, int variantId, boolean isFromUser) {
        if (Application.Companion.isLoggedIn()) {
            // This works as a toggle: a variant already in favourites is removed instead of being
            // added.
            if (!isFavoriteProduct(variantId)) {
                if (Application.getUserSession() != null) {
                    UserSession session = Application.getUserSession();
                    // When favourite groups are active, this only raises the group dialog event,
                    // with group -1, and returns. No request is sent from here.
                    if (session.getCustomerSettings().getFavoriteListSettings().isFavoriteGroupActive()) {
                        Timber.i("Favorite Group Is Active");
                        _addToFavoriteGroupEvent.l(new Event<>(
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
                BaseUseCase.execute$default(addToFavoriteListUseCase, new AddToFavoritesSuccessHandler(this),
                        AddToFavoritesErrorHandler.INSTANCE, null, 4, null);
                // vibratePhone must be assigned before this point, or the call throws.
                vibratePhone.invoke();
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", productId);
                params.put("variantId", variantId);
                params.put("favoriteProductId", -1);
                params.put("groupId", -1);
                deleteFromFavoritesUseCase.setParams(params);
                BaseUseCase.execute$default(deleteFromFavoritesUseCase, new UpdateFavoritesHandler(this),
                        GenericErrorLogHandler.INSTANCE, null, 4, null);
            }
        } else {
            showSnackbar(R.string.please_login_first);
        }
    }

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
        // The show flag can be null when the session or any of its settings level is missing.
        // Deals are fetched only when the flag is exactly TRUE.
        _isCashierDealsShow.l(showCashierDeals);
        if (Objects.equals(isCashierDealsShow.e(), Boolean.TRUE)) {
            BaseUseCase.execute$default(getCashierDealsUseCase, response -> {
                try {
                    // Any exception while publishing the deals marks the deals list as empty.
                    cashierDealsProductResponse.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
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

    public final void updatePreviouslyAddedToCartActive() {
        if (Application.getMobileSiteSettings() != null) {
            boolean active = true;
            // The previously-added section is active only when the user is logged in, the previous
            // list is known to be non-empty (a null flag counts as unknown), and the cart setting
            // enables it. With no site settings at all, the flag is left unchanged.
            if (Application.Companion.isLoggedIn() && Objects.equals(_isPreviouslyListEmpty.e(), Boolean.FALSE)) {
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
            _isPreviouslyAddedToCartActive.l(active);
        }
    }

    public final void parseTotalBalance() {
        // strips currency symbols and uses a dot as the decimal separator
        Map<String, String> replacements = kg.q_2.f(new Pair<>("\u20ba", ""), new Pair<>("$", ""),
                new Pair<>("\u20ac", ""), new Pair<>(",", "."));
        // Replacing "," with "." lets, for example, "250,50 ₺" become "250.50 " before parsing.
        // Double.parseDouble throws NumberFormatException on text it cannot parse.
        MutableLiveData<Double> totalBalanceReplace = this.totalBalanceReplace;
        String balance = _totalBalance.e();
        totalBalanceReplace.l(Double.parseDouble(ch.k_2.T(FormatUtils.replaceAll(balance, replacements)).toString()));
    }

    public final void updateBalanceUsage() {
        if (isUseBalance.e()) {
            double balanceAmount = totalBalanceReplace.e();
            // totalBalanceReplace is unboxed here, so whenever isUseBalance is true it must
            // already hold a number from parseTotalBalance, and shoppingCartResponse must already
            // be loaded. If the parsed balance is above the total payable, balance use is switched
            // off before the status is sent. For example, a balance of 300.0 against a payable of
            // 250.0 sends status false.
            if (balanceAmount > this.shoppingCartResponse.getCartSum().getTotalPayable()) {
                isUseBalance.l(Boolean.FALSE);
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", isUseBalance.e());
        useBalanceUseCase.setParams(params);
        BaseUseCase.execute$default(useBalanceUseCase, response -> {
            isUseBalance.e().booleanValue();
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public CartViewModel(ShoppingCartUseCase shoppingCartUseCases,
            RemoveFromShoppingCartUseCase removeFromShoppingCartUseCase,
            AddToShoppingCartUseCase addToShoppingCartUseCase, ProductListUseCase productListUseCase,
            GiftVoucherListUseCase giftVoucherListUseCase, AddToFavoriteListUseCase addToFavoriteListUseCase,
            DeleteFromFavoritesUseCase deleteFromFavoritesUseCase, ClearShoppingCartUseCase clearShoppingCartUseCase,
            FavoriteProductsUseCase favoriteProductsUseCase, ApplyGiftVoucherUseCase applyGiftVoucherUseCase,
            RemoveGiftVoucherUseCase removeGiftVoucherUseCase, CartStockControlUseCase cartStockControlUseCase,
            SaveToStockListUseCase saveToStockListUseCase, StockAlarmListUseCase evmeRiaListUseCase,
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
        // The summary starts collapsed. toggleOrderSummaryExpanded depends on this value being
        // non-null.
        orderSummaryExpanded.l(initialFalse);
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
        // Balance use starts off. updateBalanceUsage unboxes this value, so it must never be null.
        useBalance.l(initialFalse);
        this.isUseBalance = useBalance;
        this.totalBalanceReplace = new MutableLiveData<>();
        this._isShowDiscountRateType = new MutableLiveData<>();
        this.isShowDiscountRateType = this._isShowDiscountRateType;
        this._isShowBrandName = new MutableLiveData<>();
        this.isShowBrandName = this._isShowBrandName;
        this._isShowReferenceCode = new MutableLiveData<>();
        this.isShowReferenceCode = this._isShowReferenceCode;
        // The cart counter starts active until the cart response provides the setting. Most other
        // flags start with no value at all.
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

    public static final MutableLiveData access$getAddToShoppingCartLiveData$p(CartViewModel viewModel) {
        return viewModel.addToShoppingCartLiveData;
    }

    public static void addProductToFavoritesDefaults(CartViewModel viewModel, int productId, int variantId,
            boolean isFromUser, int mask) {
        // Bit 4 of the mask forces isFromUser to false. For example, mask 4 gives false whatever
        // was passed.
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

    public static final MutableLiveData access$get_dataLoading$p(CartViewModel viewModel) {
        return viewModel._dataLoading;
    }

    public static final MutableLiveData access$get_isPreviouslyListEmpty$p(CartViewModel viewModel) {
        return viewModel._isPreviouslyListEmpty;
    }

    public static final MutableLiveData access$get_notifyAdapterItemLiveData$p(CartViewModel viewModel) {
        return viewModel._notifyAdapterItemLiveData;
    }

    public static final MutableLiveData access$get_totalBalance$p(CartViewModel viewModel) {
        return viewModel._totalBalance;
    }

    public static final MutableLiveData access$isUseBalance$p(CartViewModel viewModel) {
        return viewModel.isUseBalance;
    }

    public final LiveData<String> getTotalCustomizationPrice() {
        return this.totalCustomizationPrice;
    }

    public final LiveData<String> getTotalProductCount() {
        return this.totalProductCount;
    }

    public final LiveData<String> getVatTotalStr() {
        return this.vatTotalStr;
    }

    public final void addProductToFavoriteGroup(int productId, int variantId, int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("variantId", variantId);
        params.put("groupId", groupId);
        params.put("quantity", 1);
        this.addToFavoriteListUseCase.setParams(params);
        BaseUseCase.execute$default(addToFavoriteListUseCase, response -> {
            handleAddToFavoritesResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            // Favourites are reloaded after a group add so that the cached list includes the new
            // item.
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

    public final void addProductToCart(int productId, double quantity, boolean isAssigned) {
        MutableLiveData<Boolean> loading = this._dataLoading;
        Boolean loadingValue = Boolean.TRUE;
        loading.l(loadingValue);
        HashMap<String, Object> params = new HashMap<>();
        params.put("asortiUrunKartId", 0);
        params.put("kampanyaId", 0);
        params.put("bagliUrunId", 0);
        params.put("asortiUrunKartId", 0);
        params.put("urunId", productId);
        params.put("adet", quantity);
        params.put("urunNot", "");
        params.put("formId", 0);
        // IsAtama is sent only for assigned additions. Otherwise the key is left out rather than
        // sent as false.
        if (isAssigned) {
            params.put("IsAtama", loadingValue);
        }
        this.addToShoppingCartUseCase.setParams(params);
        // Success publishes the result twice: once as a plain result and once as a one-shot Event
        // for the message. Then the cart is reloaded with position -1.
        BaseUseCase.execute$default(addToShoppingCartUseCase, response -> {
            addToShoppingCartLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            addToShoppingCartMessageLiveData
                    .l(new Event<>(new ApiResult(ResourceStatus.SUCCESS, response, null, null)));
            loadShoppingCartWithCampaign(-1);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            // On failure the cart is reloaded without a row position.
            loadShoppingCart();
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<ApiResult> getGiftVoucherResponse() {
        return this.giftVoucherResponseLiveData;
    }

    /**
     * The loading flag is not set here. It is set by loadShoppingCartWithCampaign once the request
     * finishes.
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
        // Success and failure both reload the cart with the given position, so that row is
        // refreshed either way.
        BaseUseCase.execute$default(addToShoppingCartUseCase, response -> {
            addToShoppingCartLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            loadShoppingCartWithCampaign(position);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            loadShoppingCartWithCampaign(position);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final void addProductToCartAtPosition(int productId, double quantity, int position) {
        this.addProductToCartAt(productId, quantity, false, position);
    }

    public final MutableLiveData<Event<ApiResult>> getAddToShoppingCartMessage() {
        return this.addToShoppingCartMessageLiveData;
    }

    public final MutableLiveData<Boolean> isBalanceActive() {
        return this.isBalanceActive;
    }

    public final MutableLiveData<ApiResult> getAddToShoppingCartLiveData() {
        return this.addToShoppingCartLiveData;
    }

    public final MutableLiveData<Boolean> isBalanceUseAllActive() {
        return this.isBalanceUseAllActive;
    }

    public final void applyGiftCampaign(int campaignId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        this.applyGiftCampaignUseCase.setParams(params);
        BaseUseCase.execute$default(applyGiftCampaignUseCase, response -> {
            loadShoppingCart();
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Boolean> isCartCounterActive() {
        return this.isCartCounterActive;
    }

    public final void applyGiftVoucher(String code) {
        // An empty code shows a snackbar and sends no request.
        if (code.length() != 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Code", code);
            this.applyGiftVoucherUseCase.setParams(params);
            BaseUseCase.execute$default(applyGiftVoucherUseCase, response -> {
                applyGiftVoucherResponseLiveData
                        .l(new Event<>(new ApiResult(ResourceStatus.SUCCESS, response, null, null)));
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

    public final void clearShoppingCart() {
        BaseUseCase.execute$default(clearShoppingCartUseCase, response -> {
            // The reload is started before the clear result is published.
            loadShoppingCartWithCampaign(-1);
            clearShoppingCartLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isFavoriteListShow() {
        return this.isFavoriteListShow;
    }

    public final void resetCustomizationPrice() {
        // This resets only the sum. The visibility flag and the shown text keep their last values
        // until the next addCustomizationPrice call.
        this.sumCustomizationPrice = 0.0;
    }

    public final void addProductToCartWithDiscount(int productId, double quantity, double discountAmount,
            int position) {
        // Only the quantity above the discount is added, and it is sent as assigned. For example,
        // a quantity of 5 with a discount of 2 adds 3. Nothing is sent when the quantity does not
        // exceed the discount.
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

    public final void loadCargoInfo(String countryId) {
        this._dataLoading.l(Boolean.TRUE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("countryId", countryId);
        this.cargoInfoUseCase.setParams(params);
        BaseUseCase.execute$default(cargoInfoUseCase, response -> {
            _dataLoading.l(Boolean.FALSE);
            handleCargoInfoResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            _dataLoading.l(Boolean.FALSE);
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Boolean> isPreviouslyAddedToCartActive() {
        return this.isPreviouslyAddedToCartActive;
    }

    public final void loadFavoriteProducts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.TRUE);
        params.put("groupId", -1);
        this.favoriteProductsUseCase.setParams(params);
        BaseUseCase.execute$default(favoriteProductsUseCase, response -> {
            // The handler runs first so that the favourites cache on Application is updated before
            // observers receive the raw result.
            handleFavoriteProductsResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            favoriteProductsResponseLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final boolean isKilogramUnit(String salesUnit) {
        // Locale.ROOT keeps the uppercase result independent of the device locale. salesUnit must
        // not be null.
        String upperUnit = salesUnit.toUpperCase(Locale.ROOT);
        if (Objects.equals(upperUnit, "KG")) {
            return true;
        }
        return false;
    }

    public final void loadGiftVouchers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dateVolid", Boolean.TRUE);
        this.giftVoucherListUseCase.setParams(params);
        BaseUseCase.execute$default(giftVoucherListUseCase, response -> {
            giftVoucherResponseLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isShippingPriceVisible() {
        return this.isShippingPriceVisible;
    }

    public final void loadPreviouslyAddedToCart() {
        BaseUseCase.execute$default(previouslyAddedToCartUseCase, response -> {
            try {
                previouslyAddedToCartLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
                handlePreviouslyAddedToCartResponse(this,
                        new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            _isPreviouslyListEmpty.l(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, 4, null);
        // This runs right after the request is started, not inside its callbacks. It therefore
        // works from whatever empty flag was last recorded, unless the callbacks have already run
        // by then.
        this.updatePreviouslyAddedToCartActive();
    }

    public final LiveData<Boolean> isShowBrandName() {
        return this.isShowBrandName;
    }

    public final void loadShoppingCart() {
        MutableLiveData<Boolean> loading = this._dataLoading;
        Boolean showCampaign = Boolean.TRUE;
        loading.l(showCampaign);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", showCampaign);
        this.shoppingCartUseCases.setParams(params);
        BaseUseCase.execute$default(shoppingCartUseCases, response -> {
            responseLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            handleShoppingCartResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            _dataLoading.l(Boolean.FALSE);
            // Order matters here: handleShoppingCartResponse must run before loadCargoInfo,
            // because the cargo handler adds the shipping price to shoppingCartResponse's total
            // price.
            loadCartStockControl();
            loadCargoInfo(getCustomerCode(this));
            applyDisplaySettings(this);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            _dataLoading.l(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final MutableLiveData<Boolean> isShowDiscountRateType() {
        return this.isShowDiscountRateType;
    }

    public final void loadShoppingCartWithCampaign(int position) {
        MutableLiveData<Boolean> loading = this._dataLoading;
        Boolean showCampaign = Boolean.TRUE;
        loading.l(showCampaign);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", showCampaign);
        this.shoppingCartUseCases.setParams(params);
        BaseUseCase.execute$default(shoppingCartUseCases, response -> {
            responseLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            handleShoppingCartResponse(this, new ApiResult(ResourceStatus.SUCCESS, response, null, null));
            _dataLoading.l(Boolean.FALSE);
            // The position comes from the caller. Callers that have no specific row pass -1.
            _notifyAdapterItemLiveData.l(position);
            loadCartStockControl();
            loadCargoInfo(getCustomerCode(this));
            applyDisplaySettings(this);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(error.getLocalizedMessage());
            _dataLoading.l(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isShowReferenceCode() {
        return this.isShowReferenceCode;
    }

    public final void loadEvmeRiaList() {
        BaseUseCase.execute$default(evmeRiaListUseCase, response -> Unit.INSTANCE, error -> {
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> isVatPriceVisible() {
        return this.isVatPriceVisible;
    }

    public final void loadCartStockControl() {
        BaseUseCase.execute$default(cartStockControlUseCase, response -> {
            stockControlLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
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

    public final void setDynamicFormProductCustomizations(ArrayList<DynamicFormCustomizationItem> productCustomization) {
        this._dynamicFormProductCustomizations.l(new Event<>(productCustomization));
    }

    public final MutableLiveData<String> getCampaignDiscount() {
        return this.campaignDiscount;
    }

    public final MutableLiveData<Boolean> getCampaignDiscountActive() {
        return this.campaignDiscountActive;
    }

    public final void setRemoveProductDialog(ShoppingCartItem product) {
        this._removeProductDialog.l(new Event<>(product));
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final void setOpenAddToCartDialogForGiftProducts(ArrayList<SelectedGiftProduct> selectedGiftProducst) {
        this._openAddToCartDialogForGiftProducts.l(new Event<>(selectedGiftProducst));
    }

    public final String formatDiscountRate(int rate) {
        // The percent sign comes first, so 15 gives "%15".
        return "%" + rate;
    }

    public final void setProductDetailEvent(int productId) {
        this._productDetailEvent.l(new Event<>(productId));
    }

    public final LiveData<Event<ArrayList<DynamicFormCustomizationItem>>> getDynamicFormProductCustomizations() {
        return this.dynamicFormProductCustomizations;
    }

    public final void setOpenSelectRegionDialog(boolean open) {
        this._openSelectRegionDialog.l(new Event<>(open));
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

    public final void removeProductFromCart(int campaignId, int productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        params.put("productId", productId);
        this.removeFromShoppingCartUseCase.setParams(params);
        BaseUseCase.execute$default(removeFromShoppingCartUseCase, response -> {
            removeFromShoppingCartLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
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

    public final void removeProductFromCartAndReload(int campaignId, int productId, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("campaignId", campaignId);
        params.put("productId", productId);
        this.removeFromShoppingCartUseCase.setParams(params);
        BaseUseCase.execute$default(removeFromShoppingCartUseCase, response -> {
            removeFromShoppingCartLiveData.l(new ApiResult(ResourceStatus.SUCCESS, response, null, null));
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
            // A response with the error flag set is reported with the please-login message.
            // Otherwise the added-to-alarm-list message is shown. The alarm list is reloaded in
            // both cases.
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
        this._dataLoading.l(loading);
    }

    public final MutableLiveData<String> getSelectableGiftsTitle() {
        return this.selectableGiftsTitle;
    }

    public final void setFavoriteButtonVisible(boolean visible) {
        this._isFavoriteButtonVisible.l(visible);
    }

    public final LiveData<String> getSelectedCouponCode() {
        return this.selectedCouponCode;
    }

    public final void setShowDiscountRateType(boolean status) {
        this._isShowDiscountRateType.l(status);
    }

    public final LiveData<String> getShippingPriceStr() {
        return this.shippingPriceStr;
    }

    public final void toggleOrderSummaryExpanded() {
        MutableLiveData<Boolean> expanded = this._isOrderSummaryExpanded;
        Boolean current = expanded.e();
        // This relies on the flag having been set false in the constructor, since a null value
        // would fail when negated.
        expanded.l(!current);
    }

    public final LiveData<Boolean> getShowCampaignDetail() {
        return this.showCampaignDetail;
    }

    public final void setRemainingGiftSelectionAmount(int amount) {
        this._remainingGiftSelectionAmount.l(new Event<>(amount));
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

    public final void showSnackbar(int text) {
        this._snackbarText.l(new Event<>(text));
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
}
