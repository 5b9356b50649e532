/*
 * Backs the region screen's area pickers: it loads store sale areas, holds the chosen country,
 * city, district and neighborhood, and turns each picker on or off from the site's delivery
 * options. loadStoreSaleAreas raises dataLoading and runs the use case through RequestExecutor;
 * the success callback lowers the flag and posts a SUCCESS ApiResult, while the failure callback
 * only lowers it and logs. The setters and the name getters share the four area holders, and
 * updateSelectionVisibility writes deliveryType and the four active flags together. All writes use
 * LiveData.setValue, so they, the callbacks included, must run on the main thread.
 */
package app.address;

import timber.log.Timber;
import kotlin.Unit;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.response.ApiResult;

import api.response.UserSession;

import com.google.gson.JsonElement;

import app.model.AreaItem;

import app.model.ResultStatus;

import executor.RequestExecutor;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.query.GetStoreSaleAreaUseCase;

public final class StoreSaleAreaViewModel extends ViewModel {
    private final GetStoreSaleAreaUseCase getStoreSaleAreaUseCase;
    /**
     * Each public holder is the same object as its underscored twin, assigned in the constructor,
     * so observers of either see the same values.
     */
    private final MutableLiveData<ApiResult> _storeSaleAreaLiveData;
    private final MutableLiveData<ApiResult> storeSaleAreaLiveData;
    private final MutableLiveData<AreaItem> _country;
    /**
     * getCountry, getCity, getDistrict and getNeighborhood hand these out as MutableLiveData, so
     * callers can write them directly with the same effect as the setters.
     */
    private final MutableLiveData<AreaItem> country;
    private final MutableLiveData<AreaItem> _city;
    private final MutableLiveData<AreaItem> city;
    private final MutableLiveData<AreaItem> _district;
    private final MutableLiveData<AreaItem> district;
    private final MutableLiveData<AreaItem> _neighborhood;
    private final MutableLiveData<AreaItem> neighborhood;
    private final MutableLiveData<Boolean> _dataLoading;
    private final LiveData<Boolean> dataLoading;
    private final MutableLiveData<DeliveryType> _deliveryType;
    private final LiveData<DeliveryType> deliveryType;
    private final MutableLiveData<Boolean> _isActiveCountrySelection;
    private final LiveData<Boolean> isActiveCountrySelection;
    private final MutableLiveData<Boolean> _isActiveCitySelection;
    private final LiveData<Boolean> isActiveCitySelection;
    private final MutableLiveData<Boolean> _isActiveDistrictSelection;
    private final LiveData<Boolean> isActiveDistrictSelection;
    private final MutableLiveData<Boolean> _isActiveNeighborhoodSelection;
    private final LiveData<Boolean> isActiveNeighborhoodSelection;

    /**
     * Starting state: deliveryType COUNTRY, all four active flags TRUE, and the area, result and
     * loading holders without a value, so the name getters give nothing until an area is set.
     */
    public StoreSaleAreaViewModel(GetStoreSaleAreaUseCase getStoreSaleAreaUseCase) {
        this.getStoreSaleAreaUseCase = getStoreSaleAreaUseCase;
        this._storeSaleAreaLiveData = new MutableLiveData<>();
        this.storeSaleAreaLiveData = this._storeSaleAreaLiveData;
        this._country = new MutableLiveData<>();
        this.country = this._country;
        this._city = new MutableLiveData<>();
        this.city = this._city;
        this._district = new MutableLiveData<>();
        this.district = this._district;
        this._neighborhood = new MutableLiveData<>();
        this.neighborhood = this._neighborhood;
        this._dataLoading = new MutableLiveData<>();
        this.dataLoading = this._dataLoading;
        this._deliveryType = new MutableLiveData<>(DeliveryType.COUNTRY);
        this.deliveryType = this._deliveryType;
        this._isActiveCountrySelection = new MutableLiveData<>(Boolean.TRUE);
        this.isActiveCountrySelection = this._isActiveCountrySelection;
        this._isActiveCitySelection = new MutableLiveData<>(Boolean.TRUE);
        this.isActiveCitySelection = this._isActiveCitySelection;
        this._isActiveDistrictSelection = new MutableLiveData<>(Boolean.TRUE);
        this.isActiveDistrictSelection = this._isActiveDistrictSelection;
        this._isActiveNeighborhoodSelection = new MutableLiveData<>(Boolean.TRUE);
        this.isActiveNeighborhoodSelection = this._isActiveNeighborhoodSelection;
    }

    /**
     * Static accessors through which the local callback classes in loadStoreSaleAreas reach the
     * private holders.
     */
    public static final MutableLiveData access$getDataLoadingMutable$p(StoreSaleAreaViewModel storeSaleAreaViewModel) {
        return storeSaleAreaViewModel._dataLoading;
    }

    public static final MutableLiveData access$getStoreSaleAreaMutable$p(StoreSaleAreaViewModel storeSaleAreaViewModel) {
        return storeSaleAreaViewModel._storeSaleAreaLiveData;
    }

    public final MutableLiveData<AreaItem> getCity() {
        return this.city;
    }

    public final MutableLiveData<AreaItem> getCountry() {
        return this.country;
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final MutableLiveData<AreaItem> getDistrict() {
        return this.district;
    }

    public final MutableLiveData<AreaItem> getNeighborhood() {
        return this.neighborhood;
    }

    public final MutableLiveData<ApiResult> getStoreSaleArea() {
        return this.storeSaleAreaLiveData;
    }

    public final void loadStoreSaleAreas() {
        // Raised before the request is handed off; both callbacks lower it, so it returns to FALSE
        // whether the call succeeds or fails.
        this._dataLoading.setValue(Boolean.TRUE);
        final class OnStoreSaleAreaLoaded extends Lambda implements Function1 {
            OnStoreSaleAreaLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The raw response is kept as a JsonElement inside a SUCCESS ApiResult with its
                // other two fields null; the loading flag drops first, so observers see it before
                // the result.
                JsonElement apiResponse = (JsonElement) o;
                access$getDataLoadingMutable$p(StoreSaleAreaViewModel.this).setValue(Boolean.FALSE);
                access$getStoreSaleAreaMutable$p(StoreSaleAreaViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
                return Unit.INSTANCE;
            }
        }
        final class OnStoreSaleAreaFailed extends Lambda implements Function1 {
            OnStoreSaleAreaFailed() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable th = (Throwable) o;
                // A failure posts no ApiResult, so storeSaleArea keeps any earlier value and
                // observers only see loading end; the message is logged at debug level.
                access$getDataLoadingMutable$p(StoreSaleAreaViewModel.this).setValue(Boolean.FALSE);
                Timber.d(th.getLocalizedMessage());
                return Unit.INSTANCE;
            }
        }
        // The use case and both callbacks go to RequestExecutor; the outcome arrives later through
        // the callbacks, not as a return value.
        RequestExecutor.execute$default(this.getStoreSaleAreaUseCase, new OnStoreSaleAreaLoaded(), new OnStoreSaleAreaFailed(), null, 4, null);
    }

    public final boolean isCitySelectionActive() {
        Boolean value = this.isActiveCitySelection.getValue();
        // The flags start as TRUE and this class only writes non-null Booleans, so this check
        // holds; the same goes for the district and neighborhood checks below.
        Intrinsics.checkNotNull(value);
        return value.booleanValue();
    }

    public final boolean isDistrictSelectionActive() {
        Boolean value = this.isActiveDistrictSelection.getValue();
        Intrinsics.checkNotNull(value);
        return value.booleanValue();
    }

    public final boolean isNeighborhoodSelectionActive() {
        Boolean value = this.isActiveNeighborhoodSelection.getValue();
        Intrinsics.checkNotNull(value);
        return value.booleanValue();
    }

    public final void setCity(AreaItem areaItem) {
        this._city.setValue(areaItem);
    }

    public final void setCountry(AreaItem areaItem) {
        this._country.setValue(areaItem);
    }

    public final void setDistrict(AreaItem areaItem) {
        this._district.setValue(areaItem);
    }

    public final void setNeighborhood(AreaItem areaItem) {
        this._neighborhood.setValue(areaItem);
    }

    public final LiveData<Boolean> getIsActiveCitySelection() {
        return this.isActiveCitySelection;
    }

    public final LiveData<Boolean> getIsActiveCountrySelection() {
        return this.isActiveCountrySelection;
    }

    public final LiveData<Boolean> getIsActiveDistrictSelection() {
        return this.isActiveDistrictSelection;
    }

    public final LiveData<Boolean> getIsActiveNeighborhoodSelection() {
        return this.isActiveNeighborhoodSelection;
    }

    // Enables the area pickers down to the level set in the site's delivery options.
    public final void updateSelectionVisibility() {
        boolean isActive;
        DeliveryType selectedType;
        DeliveryType countryType = DeliveryType.COUNTRY;
        Application.AppUtils appUtils = Application.appUtils;
        // Without site settings, type stays 0 and isActive stays true, which leads to the fallback
        // branch with every picker on.
        int type = 0;
        if (Application.getSiteSettings() != null) {
            UserSession siteSettings = Application.getSiteSettings();
            Intrinsics.checkNotNull(siteSettings);
            // A missing delivery options object throws NullPointerException here, before type or
            // isActive is read.
            Objects.requireNonNull(siteSettings.getSettings().getDeliveryOptions());
            UserSession settingsForOptions = Application.getSiteSettings();
            Intrinsics.checkNotNull(settingsForOptions);
            Objects.requireNonNull(settingsForOptions.getSettings().getDeliveryOptions());
            UserSession settingsForType = Application.getSiteSettings();
            Intrinsics.checkNotNull(settingsForType);
            type = settingsForType.getSettings().getDeliveryOptions().getType();
            UserSession settingsForActive = Application.getSiteSettings();
            Intrinsics.checkNotNull(settingsForActive);
            isActive = settingsForActive.getSettings().getDeliveryOptions().isActive();
        } else {
            isActive = true;
        }
        // Type 1 keeps only the country picker on, 2 adds city, 3 adds district, 4 adds
        // neighborhood; the added pickers follow isActive and the country picker is on in every
        // branch. Example: type 3 with isActive false gives DISTRICT, country on, and city,
        // district and neighborhood off.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        // Any other type, 0 included, sets COUNTRY as the delivery type yet leaves
                        // all three lower pickers following isActive, as type 4 does.
                        selectedType = countryType;
                    } else {
                        selectedType = DeliveryType.NEIGHBORHOOD;
                    }
                    this._deliveryType.setValue(selectedType);
                    this._isActiveCountrySelection.setValue(Boolean.TRUE);
                    this._isActiveCitySelection.setValue(Boolean.valueOf(isActive));
                    this._isActiveDistrictSelection.setValue(Boolean.valueOf(isActive));
                    this._isActiveNeighborhoodSelection.setValue(Boolean.valueOf(isActive));
                    return;
                }
                this._deliveryType.setValue(DeliveryType.DISTRICT);
                this._isActiveCountrySelection.setValue(Boolean.TRUE);
                this._isActiveCitySelection.setValue(Boolean.valueOf(isActive));
                this._isActiveDistrictSelection.setValue(Boolean.valueOf(isActive));
                this._isActiveNeighborhoodSelection.setValue(Boolean.FALSE);
                return;
            }
            this._deliveryType.setValue(DeliveryType.CITY);
            this._isActiveCountrySelection.setValue(Boolean.TRUE);
            this._isActiveCitySelection.setValue(Boolean.valueOf(isActive));
            this._isActiveDistrictSelection.setValue(Boolean.FALSE);
            this._isActiveNeighborhoodSelection.setValue(Boolean.FALSE);
            return;
        }
        // Type 1 turns the lower pickers off whatever isActive says.
        this._deliveryType.setValue(countryType);
        this._isActiveCountrySelection.setValue(Boolean.TRUE);
        this._isActiveCitySelection.setValue(Boolean.FALSE);
        this._isActiveDistrictSelection.setValue(Boolean.FALSE);
        this._isActiveNeighborhoodSelection.setValue(Boolean.FALSE);
    }

    // The chosen areas' names, as the region screen shows them (fragment_select_region), made on first use:
    // the chosen areas are set in the constructor.
    private LiveData<String> countryName;
    private LiveData<String> cityName;
    private LiveData<String> districtName;
    private LiveData<String> neighborhoodName;

    /**
     * Null-safe, so an unset or cleared area maps to a null name instead of throwing.
     */
    private static String nameOf(AreaItem area) {
        return area != null ? area.getName() : null;
    }

    public final LiveData<String> getCountryName() {
        // Created on the first call and cached, so every call returns the same LiveData;
        // Transformations.map must be called on the main thread, and the mapped name only updates
        // while it is observed.
        if (this.countryName == null) {
            this.countryName = androidx.lifecycle.Transformations.map(this.country, StoreSaleAreaViewModel::nameOf);
        }
        return this.countryName;
    }

    public final LiveData<String> getCityName() {
        // Same lazy caching as getCountryName, over city.
        if (this.cityName == null) {
            this.cityName = androidx.lifecycle.Transformations.map(this.city, StoreSaleAreaViewModel::nameOf);
        }
        return this.cityName;
    }

    public final LiveData<String> getDistrictName() {
        if (this.districtName == null) {
            this.districtName = androidx.lifecycle.Transformations.map(this.district, StoreSaleAreaViewModel::nameOf);
        }
        return this.districtName;
    }

    public final LiveData<String> getNeighborhoodName() {
        if (this.neighborhoodName == null) {
            this.neighborhoodName = androidx.lifecycle.Transformations.map(this.neighborhood,
                    StoreSaleAreaViewModel::nameOf);
        }
        return this.neighborhoodName;
    }
}
