/*
 * Holds the checkout screen's state as LiveData and turns the user's choices into address, cargo,
 * product note and order requests. Picking a delivery address clears the chosen cargo and delivery
 * time, then requests cargo options for that address's country, city, district and zone. The cargo
 * reply is kept in cargoInfoResponse and decides whether shipping selection is offered. Each
 * request's JSON reply is wrapped as a successful ApiResult in an Event and posted to its own
 * LiveData, which the lazily built getters parse into typed responses. submitOrder gathers the
 * chosen addresses, options, notes and either the store or the cargo into one map, so those
 * selections, including isDeliveryFromStore, must be set before it runs.
 */
package checkout;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;
import api.response.OrderProductNoteResponse;
import api.response.SaveOrderResponse;

import com.google.gson.JsonElement;

import app.model.LoginSettings;
import app.model.CargoInfoProduct;
import app.model.CargoOption;
import app.model.DeliveryAddress;
import app.model.DeliveryTime;
import app.model.OrderNote;
import app.model.ProductNote;
import app.model.ResultStatus;
import app.model.SelectedPickerItem;
import app.model.ShippingSettings;
import app.model.VoucherDetail;
import app.model.Store;
import app.model.TimeRange;
import app.query.CargoInfoUseCase;
import app.query.MemberAddressUseCase;
import app.query.OrderProductNoteUseCase;
import app.query.SaveAddressUseCase;
import app.query.SaveOrderUseCase;
import executor.RequestExecutor;
import app.ui.Event;

import api.response.AddressListResponse;
import api.response.ApiResult;
import api.response.CargoInfosResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.ShoppingCartResponse;

import com.welvomex.androidbase.Application;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class CheckoutViewModel extends ViewModel {

    private final SaveAddressUseCase saveAddressUseCase;

    private final MemberAddressUseCase memberAddressUseCase;

    private final CargoInfoUseCase cargoInfoUseCase;

    private final OrderProductNoteUseCase orderProductNoteUseCase;

    private final SaveOrderUseCase saveOrderUseCase;

    private final MutableLiveData<Event<ApiResult>> addressResponseLiveData;

    private final MutableLiveData<Event<ApiResult>> cargoInfoResponseLiveData;

    private final MutableLiveData<Event<ApiResult>> orderProductNoteLiveData;

    private final MutableLiveData<Event<ApiResult>> saveOrderResponseLiveData;

    /**
     * Each underscore field is the writable half of a pair: the constructor assigns the same
     * object to the field without the underscore, so a value set here is what observers of the
     * public getter see.
     */
    private final MutableLiveData<Boolean> _dataLoading;

    private final LiveData<Boolean> dataLoading;

    private final MutableLiveData<Event<Integer>> _snackbarText;

    private final LiveData<Event<Integer>> snackbarText;

    private final MutableLiveData<Boolean> _isThereAnySavedAddress;

    private final LiveData<Boolean> isThereAnySavedAddress;

    private final MutableLiveData<Boolean> _isDeliveryTimesSelectionAvailable;

    private final LiveData<Boolean> isDeliveryTimesSelectionAvailable;

    private final MutableLiveData<Boolean> _isShippingSelectionAvailable;

    private final LiveData<Boolean> isShippingSelectionAvailable;

    /**
     * Unlike the pairs above, these three public halves stay MutableLiveData, so callers holding
     * them can write the same object that updateShoppingCart sets.
     */
    private final MutableLiveData<Boolean> _campaignDiscountActive;

    private final MutableLiveData<Boolean> campaignDiscountActive;

    private final MutableLiveData<Double> _giftVoucherAmount;

    private final MutableLiveData<Double> giftVoucherAmount;

    private final MutableLiveData<String> _giftVoucherAmountStr;

    private final MutableLiveData<String> giftVoucherAmountStr;

    private final MutableLiveData<Event<Boolean>> _openSelectRegionDialog;

    private final LiveData<Event<Boolean>> openSelectRegionDialog;

    /**
     * Starts with no value, unlike the boolean flags below, which the constructor sets to false;
     * submitOrder unboxes it, so setDeliveryFromStore must run first.
     */
    private final MutableLiveData<Boolean> isDeliveryFromStore;

    private final MutableLiveData<Boolean> isBillingAddressDifferent;

    private final MutableLiveData<Boolean> isGiftPackageWanted;

    private final MutableLiveData<Boolean> isBagWanted;

    private final MutableLiveData<String> giftPackageNoteText;

    private final MutableLiveData<String> orderNoteText;

    private final MutableLiveData<DeliveryAddress> selectedDeliveryAddress;

    private final MutableLiveData<DeliveryAddress> selectedBillingAddress;

    private final MutableLiveData<CargoOption> selectedCargo;

    private final MutableLiveData<DeliveryTime> selectedDeliveryTime;

    private final MutableLiveData<OrderNote> selectedOrderNote;

    private final MutableLiveData<Store> selectedStore;

    private final MutableLiveData<TimeRange> selectedTimeRange;

    /**
     * Last parsed cargo reply, assigned by handleCargoInfoResponse and null until the first reply
     * arrives; submitOrder takes product ids from its first cargo info when delivery is not from a
     * store.
     */
    private CargoInfosResponse cargoInfoResponse;

    public final String getDeliveryTimeLabel() {
        // Joins the display date and the time with one space, so display date "D" and time "T"
        // give "D T"; returns the empty string when no delivery time is chosen.
        return selectedDeliveryTime.getValue() != null ? selectedDeliveryTime.getValue().getDisplayDate() + " " + selectedDeliveryTime.getValue().getTime() : "";
    }

    public final void onAddressListLoaded(AddressListResponse addressListResponse, int addressId, int billingAddressId) {
        DeliveryAddress billingAddress = null;
        ArrayList<DeliveryAddress> addressList = addressListResponse.getAddressList();
        // findDefaultAddress returns null only for an empty list, so this is an emptiness test;
        // with addresses present, each id picks its address and falls back to the default or the
        // first entry.
        if (findDefaultAddress(addressList) != null) {
            ArrayList<DeliveryAddress> addressList2 = addressListResponse.getAddressList();
            _isThereAnySavedAddress.setValue(true);
            // Selecting a delivery address also clears the cargo and starts a cargo request for
            // it, so this runs once per loaded list.
            selectDeliveryAddress(findAddressById(addressId, addressList2));
            billingAddress = findAddressById(billingAddressId, addressList2);
        } else {
            _isThereAnySavedAddress.setValue(false);
            // With no saved addresses, delivery is cleared, which also clears the cargo without
            // sending any request, and billing stays null below.
            selectDeliveryAddress(null);
        }

        selectedBillingAddress.setValue(billingAddress);
    }

    public final void onAddressPicked(SelectedPickerItem selectedPickerItem, ArrayList<DeliveryAddress> addressList) {
        // The picker's position indexes addressList directly, so the caller must pass the same
        // list the picker showed, or a different address, or an out-of-range error, results.
        DeliveryAddress address = addressList.get(selectedPickerItem.getSelectedPosition());

        String key = selectedPickerItem.getKey();
        // A "deliveryAddress" pick also copies the address to billing while billing is not marked
        // different; a "billingAddress" pick sets billing only; any other key changes nothing.
        if (Objects.equals(key, "deliveryAddress")) {
            selectDeliveryAddress(address);
            // Unboxed here; the constructor sets it to false, so it is only null if a caller
            // writes null through its getter.
            if (isBillingAddressDifferent.getValue()) {
                return;
            }
        } else if (!Objects.equals(key, "billingAddress")) {
            return;
        }
        selectedBillingAddress.setValue(address);
    }

    public final void submitOrder() {
        HashMap orderDetails = new HashMap();
        orderDetails.put("ShippingAddressId", selectedDeliveryAddress.getValue().getId());
        // Without a separate billing address, the invoice goes to the shipping address id.
        orderDetails.put("InvoiceAddressId", isBillingAddressDifferent.getValue() ? selectedBillingAddress.getValue().getId() : selectedDeliveryAddress.getValue().getId());
        // When the site settings turn off the gift package or bag option, false is sent whatever
        // the user chose.
        orderDetails.put("HasGiftPackage", Application.getSiteSettings().hasGiftPackageOption() ? isGiftPackageWanted.getValue() : Boolean.FALSE);
        orderDetails.put("HasBag", Application.getSiteSettings().hasBagOption() ? isBagWanted.getValue() : Boolean.FALSE);
        orderDetails.put("GiftPackageNote", giftPackageNoteText.getValue());
        orderDetails.put("OrderNote", orderNoteText.getValue());
        // 0 is sent for the product note when none is chosen, and for the shop when delivery is
        // not from a store.
        orderDetails.put("ProductNoteId", selectedOrderNote.getValue() != null ? selectedOrderNote.getValue().getId() : 0);
        orderDetails.put("ShopId", isDeliveryFromStore.getValue() ? selectedStore.getValue().getId() : 0);
        // Date and time are sent only when delivery is from a store and a time range is chosen;
        // otherwise both are empty strings.
        orderDetails.put("ShopDeliveryDate", (selectedTimeRange.getValue() != null && isDeliveryFromStore.getValue()) ? selectedTimeRange.getValue().getDate() : "");
        orderDetails.put("ShopDeliveryTime", (selectedTimeRange.getValue() != null && isDeliveryFromStore.getValue()) ? selectedTimeRange.getValue().getTime() : "");
        orderDetails.put("Source", "NativeAndroid");
        // CargoInfos stays null for store delivery, and otherwise holds exactly one map for the
        // selected cargo.
        ArrayList cargoInfos = null;
        if (!isDeliveryFromStore.getValue()) {
            cargoInfos = new ArrayList();
            HashMap cargoInfo = new HashMap();
            cargoInfo.put("RecordId", selectedCargo.getValue().getRecordId());
            cargoInfo.put("CompanyId", selectedCargo.getValue().getCompanyId());
            // Without a chosen delivery time, the three delivery keys are left out of the map
            // entirely rather than sent empty.
            if (selectedDeliveryTime.getValue() != null) {
                cargoInfo.put("DeliveryDate", selectedDeliveryTime.getValue().getDate());
                cargoInfo.put("DeliveryTime", selectedDeliveryTime.getValue().getTime());
                cargoInfo.put("DeliveryTimeId", selectedDeliveryTime.getValue().getId());
            }
            cargoInfo.put("ShippingAmount", selectedCargo.getValue().getShippingAmount());
            // Product ids come only from the first cargo info of the last reply;
            // collectionSizeOrDefault sizes the list to that collection, or 10 when it is not a
            // Collection.
            ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(cargoInfoResponse.getCargoInfoList().get(0).getProducts(), 10));
            for (CargoInfoProduct product : cargoInfoResponse.getCargoInfoList().get(0).getProducts()) {
                products.add(Integer.valueOf(product.getProductId()));
            }

            cargoInfo.put("ProductCardIds", products);
            cargoInfos.add(cargoInfo);
        }

        orderDetails.put("CargoInfos", cargoInfos);
        // The assembled map goes to the use case first, then RequestExecutor runs it with a
        // handler for the JsonElement reply and the shared SaveOrderErrorHandler, which only logs.
        saveOrderUseCase.execute(orderDetails);

        final class SaveOrderSuccessHandler extends Lambda implements Function1 {
            public SaveOrderSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                JsonElement response = (JsonElement) obj;
                // Posts the raw JSON without parsing and leaves dataLoading unchanged;
                // getSaveOrderResponse turns it into a SaveOrderResponse.
                saveOrderResponseLiveData.setValue(new Event(new ApiResult(ResultStatus.SUCCESS, response, null, null)));
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(saveOrderUseCase, new SaveOrderSuccessHandler(), SaveOrderErrorHandler.INSTANCE, null, 4, null);
    }

    public final void updateShoppingCart(ShoppingCartResponse cartResponse) {
        MobileSiteSettingsResponse settings = Application.getMobileSiteSettingsKeys();
        LoginSettings appSettings;
        ShippingSettings shippingSettings;
        // Store selection counts as on only when the settings, app settings and shipping settings
        // all exist and store selection is not disabled; any missing level counts as off.
        boolean isStoreSelectionOn = settings != null && (appSettings = settings.getAppSettings()) != null
                && (shippingSettings = appSettings.getShippingSettings()) != null && !shippingSettings.isStoreSelectionDisabled();
        String string;
        if (isStoreSelectionOn) {
            // With store selection on, the voucher code is the string compared below; otherwise
            // the joined product notes are compared.
            string = cartResponse.getShoppingCart().getVoucherCode();
        } else {
            // Product notes, one per line, without the trailing line break
            String notes = "";
            if (cartResponse != null) {
                VoucherDetail shoppingCart = cartResponse.getShoppingCart();
                if (shoppingCart != null) {
                    Iterable<ProductNote> productNotes = shoppingCart.getProductNotes();
                    if (productNotes != null) {
                        for (ProductNote productNote : productNotes) {
                            notes = android.support.v4.media.d_2.v(notes).append(productNote.getNote()).append('\n').toString();
                        }
                    }
                }
            }
            // Removes the trailing line break: notes "A" and "B" build "A\nB\n", which becomes
            // "A\nB"; with no notes the string stays empty.
            string = StringsKt.dropLast(notes, 1);
        }
        // The amount text is set before the comparison below, so that comparison reads the value
        // from this same cart.
        _giftVoucherAmountStr.setValue(cartResponse.getShoppingCart().getGiftVoucherAmountText());
        _giftVoucherAmount.setValue(cartResponse.getShoppingCart().getGiftVoucherAmount());
        // If the string differs from the amount text, the discount is active when the voucher code
        // is non-empty; if it matches, it is active when the code is empty. For example, code "X",
        // string "X" and text "5" differ, so the result is true.
        _campaignDiscountActive.setValue(!Objects.equals(string, giftVoucherAmountStr.getValue()) ? !(cartResponse.getShoppingCart().getVoucherCode().length() == 0) : cartResponse.getShoppingCart().getVoucherCode().length() == 0);
    }

    public final void selectCargo(CargoOption cargoOption) {
        selectedCargo.setValue(cargoOption);
        // A delivery time belongs to one cargo option, so every cargo change, including to null,
        // drops the chosen time.
        selectedDeliveryTime.setValue(null);
        if (selectedCargo.getValue() != null) {
            MutableLiveData liveData = _isDeliveryTimesSelectionAvailable;
            boolean timeSelectionAvailable = false;
            // Time selection is offered only when the option lists at least one delivery time; an
            // empty list or a null option gives false.
            if (selectedCargo.getValue().getDeliveryTimes().size() > 0) {
                timeSelectionAvailable = true;
            }

            liveData.setValue(timeSelectionAvailable);
        } else {
            _isDeliveryTimesSelectionAvailable.setValue(false);
        }

    }

    public final void selectDeliveryAddress(DeliveryAddress deliveryAddress) {
        selectedDeliveryAddress.setValue(deliveryAddress);
        // Clearing the cargo first, which also clears the delivery time, means no option from the
        // previous address stays selected while the new options load.
        selectCargo(null);
        // A null address sends no request and leaves dataLoading untouched.
        if (deliveryAddress != null) {
            int cityId = deliveryAddress.getCityId();
            int districtId = deliveryAddress.getDistrictId();
            int countryId = deliveryAddress.getCountryId();
            int zoneId = deliveryAddress.getZoneId();
            setDataLoading(true);
            HashMap args = new HashMap();
            args.put("countryId", countryId);
            args.put("cityId", cityId);
            args.put("districtId", districtId);
            args.put("zoneId", zoneId);
            cargoInfoUseCase.execute(args);
            // CargoInfoSuccessHandler stores and parses the reply and stops the loading indicator;
            // CargoInfoErrorHandler only logs the failure.
            RequestExecutor.execute(cargoInfoUseCase, new CargoInfoSuccessHandler(this), CargoInfoErrorHandler.INSTANCE, null, 4, null);
        }
    }

    public final LiveData<Event<ApiResult>> getAddressResponseLiveData() {
        return addressResponseLiveData;
    }

    public final LiveData<DeliveryAddress> getSelectedBillingAddress() {
        return selectedBillingAddress;
    }

    public final LiveData<CargoOption> getSelectedCargo() {
        return selectedCargo;
    }

    public final LiveData<Event<ApiResult>> getCargoInfoResponseLiveData() {
        return cargoInfoResponseLiveData;
    }

    public final LiveData<DeliveryAddress> getSelectedDeliveryAddress() {
        return selectedDeliveryAddress;
    }

    public final LiveData<DeliveryTime> getSelectedDeliveryTime() {
        return selectedDeliveryTime;
    }

    public final LiveData<OrderNote> getSelectedOrderNote() {
        return selectedOrderNote;
    }

    public final LiveData<Store> getSelectedStore() {
        return selectedStore;
    }

    public final LiveData<Boolean> getDataLoading() {
        return dataLoading;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return snackbarText;
    }

    public final LiveData<Boolean> getIsDeliveryTimesSelectionAvailable() {
        return isDeliveryTimesSelectionAvailable;
    }

    public final LiveData<Boolean> getIsShippingSelectionAvailable() {
        return isShippingSelectionAvailable;
    }

    /**
     * These getters hand out the mutable objects themselves, so the screen can write the flags and
     * texts directly; submitOrder reads whatever they hold at that moment.
     */
    public final MutableLiveData<Boolean> getIsDeliveryFromStore() {
        return isDeliveryFromStore;
    }

    public final LiveData<Boolean> getIsThereAnySavedAddress() {
        return isThereAnySavedAddress;
    }

    public final MutableLiveData<Boolean> getIsBillingAddressDifferent() {
        return isBillingAddressDifferent;
    }

    public final MutableLiveData<Boolean> getIsGiftPackageWanted() {
        return isGiftPackageWanted;
    }

    public final MutableLiveData<Boolean> getIsBagWanted() {
        return isBagWanted;
    }

    public final MutableLiveData<String> getGiftPackageNoteText() {
        return giftPackageNoteText;
    }

    public final MutableLiveData<String> getOrderNoteText() {
        return orderNoteText;
    }

    public final MutableLiveData<Boolean> getCampaignDiscountActive() {
        return campaignDiscountActive;
    }

    public final MutableLiveData<Double> getGiftVoucherAmount() {
        return giftVoucherAmount;
    }

    public final MutableLiveData<String> getGiftVoucherAmountStr() {
        return giftVoucherAmountStr;
    }

    public final void showSnackbar(int resId) {
        // Wraps the string resource id in a new Event, so the same id posted twice still reaches
        // observers as two separate events.
        _snackbarText.setValue(new Event(resId));
    }

    public final void showSelectRegionDialog(boolean forShipping) {
        _openSelectRegionDialog.setValue(new Event(Boolean.valueOf(forShipping)));
    }

    public final LiveData<Event<Boolean>> getOpenSelectRegionDialog() {
        return openSelectRegionDialog;
    }

    public final void loadMemberAddress(int id) {
        // Both handlers below stop the loading indicator; only the success handler posts the JSON,
        // which getAddressResponse parses as an AddressListResponse.
        setDataLoading(true);
        memberAddressUseCase.execute(id);

        final class MemberAddressSuccessHandler extends Lambda implements Function1 {
            public MemberAddressSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                JsonElement response = (JsonElement) obj;
                setDataLoading(false);
                addressResponseLiveData.setValue(new Event(new ApiResult(ResultStatus.SUCCESS, response, null, null)));
                return Unit.INSTANCE;
            }
        }
        final class MemberAddressErrorHandler extends Lambda implements Function1 {
            public MemberAddressErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                Timber.d(throwable.getLocalizedMessage());
                setDataLoading(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(memberAddressUseCase, new MemberAddressSuccessHandler(), new MemberAddressErrorHandler(), null, 4, null);
    }

    public final LiveData<Event<ApiResult>> getOrderProductNoteLiveData() {
        return orderProductNoteLiveData;
    }

    public final LiveData<Event<ApiResult>> getSaveOrderResponseLiveData() {
        return saveOrderResponseLiveData;
    }

    public final void setDataLoading(boolean active) {
        _dataLoading.setValue(active);
    }

    public final void setDeliveryFromStore(boolean isDeliveryFromStore) {
        this.isDeliveryFromStore.setValue(isDeliveryFromStore);
    }

    public final void loadOrderProductNote() {
        // Success posts the reply and then stops loading; the shared ProductNoteErrorHandler only
        // logs, and leaves dataLoading as it is.
        setDataLoading(true);

        final class ProductNoteSuccessHandler extends Lambda implements Function1 {
            public ProductNoteSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                JsonElement response = (JsonElement) obj;
                orderProductNoteLiveData.setValue(new Event(new ApiResult(ResultStatus.SUCCESS, response, null, null)));
                setDataLoading(false);
                return Unit.INSTANCE;
            }
        }
        RequestExecutor.execute(orderProductNoteUseCase, new ProductNoteSuccessHandler(), ProductNoteErrorHandler.INSTANCE, null, 4, null);
    }

    public final void setSelectedDeliveryTime(DeliveryTime time) {
        selectedDeliveryTime.setValue(time);
    }

    public final void setSelectedOrderNote(OrderNote orderNote) {
        selectedOrderNote.setValue(orderNote);
    }

    public final void setSelectedStore(Store store) {
        selectedStore.setValue(store);
    }

    public final void setSelectedTimeRange(TimeRange timeRange) {
        selectedTimeRange.setValue(timeRange);
    }

    public CheckoutViewModel(SaveAddressUseCase saveAddressUseCase, MemberAddressUseCase memberAddressUseCase, CargoInfoUseCase cargoInfoUseCase, OrderProductNoteUseCase orderProductNoteUseCase, SaveOrderUseCase saveOrderUseCase) {
        super();
        // saveAddressUseCase is stored but not used by any method shown here.
        this.saveAddressUseCase = saveAddressUseCase;
        this.memberAddressUseCase = memberAddressUseCase;
        this.cargoInfoUseCase = cargoInfoUseCase;
        this.orderProductNoteUseCase = orderProductNoteUseCase;
        this.saveOrderUseCase = saveOrderUseCase;
        this.addressResponseLiveData = new MutableLiveData();
        this.cargoInfoResponseLiveData = new MutableLiveData();
        this.orderProductNoteLiveData = new MutableLiveData();
        this.saveOrderResponseLiveData = new MutableLiveData();
        this._dataLoading = new MutableLiveData();
        this.dataLoading = (LiveData) this._dataLoading;
        this._snackbarText = new MutableLiveData();
        this.snackbarText = (LiveData) this._snackbarText;
        this._isThereAnySavedAddress = new MutableLiveData();
        this.isThereAnySavedAddress = (LiveData) this._isThereAnySavedAddress;
        this._isDeliveryTimesSelectionAvailable = new MutableLiveData();
        this.isDeliveryTimesSelectionAvailable = (LiveData) this._isDeliveryTimesSelectionAvailable;
        this._isShippingSelectionAvailable = new MutableLiveData();
        this.isShippingSelectionAvailable = (LiveData) this._isShippingSelectionAvailable;
        this._campaignDiscountActive = new MutableLiveData();
        this.campaignDiscountActive = (MutableLiveData) this._campaignDiscountActive;
        this._giftVoucherAmount = new MutableLiveData();
        this.giftVoucherAmount = (MutableLiveData) this._giftVoucherAmount;
        this._giftVoucherAmountStr = new MutableLiveData();
        this.giftVoucherAmountStr = (MutableLiveData) this._giftVoucherAmountStr;
        this._openSelectRegionDialog = new MutableLiveData();
        this.openSelectRegionDialog = (LiveData) this._openSelectRegionDialog;
        this.isDeliveryFromStore = new MutableLiveData();
        this.isBillingAddressDifferent = new MutableLiveData();
        // Billing difference, gift package and bag start false and both note texts start empty, so
        // submitOrder can read them without any user input; the selections start null.
        this.isBillingAddressDifferent.setValue(false);
        this.isGiftPackageWanted = new MutableLiveData();
        this.isGiftPackageWanted.setValue(false);
        this.isBagWanted = new MutableLiveData();
        this.isBagWanted.setValue(false);
        this.giftPackageNoteText = new MutableLiveData();
        this.giftPackageNoteText.setValue("");
        this.orderNoteText = new MutableLiveData();
        this.orderNoteText.setValue("");
        this.selectedDeliveryAddress = new MutableLiveData();
        this.selectedBillingAddress = new MutableLiveData();
        this.selectedCargo = new MutableLiveData();
        this.selectedDeliveryTime = new MutableLiveData();
        this.selectedOrderNote = new MutableLiveData();
        this.selectedStore = new MutableLiveData();
        this.selectedTimeRange = new MutableLiveData();
    }

    /**
     * Returns the first address with a matching id, or else the default or first address. For
     * example, with ids 3 and 7 where 7 is the default, id 5 returns the address with id 7; an
     * empty list gives null.
     */
    public final DeliveryAddress findAddressById(int id, ArrayList<DeliveryAddress> addressList) {
        for (DeliveryAddress address : addressList) {
            if (address.getId() == id) {
                return address;
            }
        }

        return findDefaultAddress(addressList);
    }

    /**
     * Returns the first address flagged as default, or the first entry when none is flagged, and
     * null only when the list is empty.
     */
    public final DeliveryAddress findDefaultAddress(ArrayList<DeliveryAddress> addressList) {
        for (DeliveryAddress address : addressList) {
            if (address.isDefaultAddress()) {
                return address;
            }
        }

        return addressList.size() > 0 ? addressList.get(0) : null;
    }

    public static final void handleCargoInfoResponse(CheckoutViewModel checkoutViewModel, ApiResult apiResult) {
        Object fromJsonString = android.support.v4.media.d_2.m(apiResult, new Gson(), CargoInfosResponse.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this is a checked cast to
        // CargoInfosResponse; a null parse result passes through as null.
        checkoutViewModel.cargoInfoResponse = (CargoInfosResponse) Primitives.wrap(CargoInfosResponse.class).cast(fromJsonString);
        if (checkoutViewModel.cargoInfoResponse != null && Application.getMobileSiteSettingsKeys() != null) {
            // Without any delivery times, the shipping settings decide whether a cargo can be picked
            boolean isDeliveryTimesPurchasable = false;
            // Only the first cargo info's options are checked, and get(0) requires the reply to
            // hold at least one cargo info; one option with a delivery time is enough.
            for (CargoOption option : checkoutViewModel.cargoInfoResponse.getCargoInfoList().get(0).getCargoOptions()) {
                if (option.getDeliveryTimes().size() > 0) {
                    isDeliveryTimesPurchasable = true;
                    break;
                }
            }

            if (!isDeliveryTimesPurchasable) {
                LoginSettings appSettings = Application.getMobileSiteSettingsKeys().getAppSettings();
                ShippingSettings shippingSettings = appSettings != null ? appSettings.getShippingSettings() : null;
                // Missing app or shipping settings count as allowing shipping selection; only an
                // explicit disabled flag turns it off.
                checkoutViewModel._isShippingSelectionAvailable.setValue(shippingSettings == null || !shippingSettings.isShippingSelectionDisabled());
                return;
            }

            checkoutViewModel._isShippingSelectionAvailable.setValue(true);
            return;
        }

        // A null reply, or missing mobile site settings, always leaves shipping selection
        // available.
        checkoutViewModel._isShippingSelectionAvailable.setValue(true);
    }

    /**
     * Static nested class that gets the view model passed in, so it can reach that view model's
     * private LiveData and the cargoInfoResponse field.
     */
    public static final class CargoInfoSuccessHandler extends Lambda implements Function1 {

        public final CheckoutViewModel owner;

        public CargoInfoSuccessHandler(CheckoutViewModel owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public Object invoke(Object obj) {
            JsonElement response = (JsonElement) obj;
            ResultStatus status = ResultStatus.SUCCESS;
            // setValue notifies active observers at once, so anything observing this event runs
            // before cargoInfoResponse and the shipping flag are updated on the next line.
            this.owner.cargoInfoResponseLiveData.setValue(new Event(new ApiResult(status, response, null, null)));
            // A second ApiResult with the same JSON is built for parsing; the loading indicator
            // stops only after parsing and the shipping flag are done.
            CheckoutViewModel.handleCargoInfoResponse(this.owner, new ApiResult(status, response, null, null));
            this.owner.setDataLoading(false);
            return Unit.INSTANCE;
        }

    }

    // The forms the Kotlin checkout screen reads: each result above parsed into its response, made
    // once per view model, so an event the screen has handled stays handled when its view comes back.
    private LiveData<Event<CargoInfosResponse>> data;
    private LiveData<Event<AddressListResponse>> addressResponse;
    private LiveData<Event<OrderProductNoteResponse>> orderProductNote;
    private LiveData<Event<SaveOrderResponse>> saveOrderResponse;

    private static <T> LiveData<Event<T>> parsed(LiveData<Event<ApiResult>> results, Class<T> type) {
        // Transformations.map parses each value the source emits while the result is observed,
        // wrapping it in a fresh Event; type.cast throws if the parse yields another type.
        return Transformations.map(results, event -> new Event<>(type.cast(android.support.v4.media.d_2.m(event.peekContent(), new Gson(), type))));
    }

    public final LiveData<Event<CargoInfosResponse>> getData() {
        // Built on the first call and cached, so every later call, and every observer, gets the
        // same mapped LiveData.
        if (data == null) {
            data = parsed(cargoInfoResponseLiveData, CargoInfosResponse.class);
        }
        return data;
    }

    public final LiveData<Event<AddressListResponse>> getAddressResponse() {
        if (addressResponse == null) {
            addressResponse = parsed(addressResponseLiveData, AddressListResponse.class);
        }
        return addressResponse;
    }

    public final LiveData<Event<OrderProductNoteResponse>> getOrderProductNote() {
        if (orderProductNote == null) {
            orderProductNote = parsed(orderProductNoteLiveData, OrderProductNoteResponse.class);
        }
        return orderProductNote;
    }

    public final LiveData<Event<SaveOrderResponse>> getSaveOrderResponse() {
        if (saveOrderResponse == null) {
            saveOrderResponse = parsed(saveOrderResponseLiveData, SaveOrderResponse.class);
        }
        return saveOrderResponse;
    }

    /** The region dialog's event under the screen's name. */
    public final LiveData<Event<Boolean>> getSelectRegionDialogEvent() {
        return openSelectRegionDialog;
    }

    /** The screen's form: 0 stops the loading indicator, anything else starts it. */
    public final void setDataLoading(int loading) {
        setDataLoading(loading != 0);
    }
}
