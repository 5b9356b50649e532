package app.address2;

import kotlin.Unit;
import com.google.gson.JsonElement;
import app.model.AddressSettings;
import app.model.DeliveryAddress;
import app.model.ResultStatus;
import app.query.CityListUseCase;
import app.query.CountryListUseCase;
import app.query.DeleteAddressUseCase;
import app.query.DistrictListUseCase;
import app.query.NeighborhoodListUseCase;
import app.query.SaveAddressUseCase;
import app.query.ZoneListUseCase;
import app.ui.Event;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q_2;

import api.response.ApiResult;
import api.response.UserSession;

import ch.k_2;

import com.welvomex.androidbase.Application;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import sb.RequestExecutor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * State behind the address form: field values, the ids of the chosen country, city, district, zone
 * and neighborhood, and the address being edited, if any. Each request result arrives on its own
 * *LiveData field.
 */
public final class AddressViewModel extends ViewModel {
   private final SaveAddressUseCase saveAddressUseCase;
   private final DeleteAddressUseCase deleteAddressUseCase;
   private final CountryListUseCase countryListUseCase;
   private final CityListUseCase cityListUseCase;
   private final DistrictListUseCase districtListUseCase;
   private final ZoneListUseCase zoneListUseCase;
   private final NeighborhoodListUseCase neighborhoodListUseCase;
   private final q_2<ApiResult> saveAddressResponseLiveData;
   private final q_2<ApiResult> countryListLiveData;
   private final q_2<ApiResult> cityListLiveData;
   private final q_2<ApiResult> deleteAddressLiveData;
   private final q_2<ApiResult> districtListLiveData;
   private final q_2<ApiResult> zoneListLiveData;
   private final q_2<ApiResult> neighborhoodListLiveData;
   private final q_2<String> addressDescription;
   private final q_2<String> fullName;
   private final q_2<String> phone;
   private final q_2<String> country;
   private final q_2<String> city;
   private final q_2<String> district;
   private final q_2<String> zone;
   private final q_2<String> neighborhood;
   private final q_2<String> addressDetail;
   private final q_2<String> tcNo;
   private final q_2<String> postCode;
   private final q_2<String> taxOffice;
   private final q_2<String> taxID;
   private final q_2<String> finCode;
   private final q_2<String> companyName;
   private final q_2<Boolean> postalCodeRequired;
   private final q_2<Event<Integer>> _snackbarText;
   private final LiveData<Event<Integer>> snackbarText;
   private final q_2<Boolean> _dataLoading;
   private final LiveData<Boolean> dataLoading;
   private final q_2<Boolean> _showFinCode;
   private final LiveData<Boolean> showFinCode;
   private final q_2<Boolean> isCorporate;
   /**
    * Null while a new address is entered. loadAddress sets it. It decides whether deleteAddress
    * does anything and which addressId saveAddress sends.
    */
   private DeliveryAddress address;
   /**
    * These ids start at 0 and are set only by setLocationIds and loadAddress. saveAddress sends
    * them as they are, without checking them.
    */
   private int countryId;
   private int cityId;
   private int districtId;
   private int zoneId;
   private int neighborhoodId;

   public final q_2<ApiResult> getSaveAddressResponseLiveData() {
      return this.saveAddressResponseLiveData;
   }

   public final q_2<ApiResult> getCountryListLiveData() {
      return this.countryListLiveData;
   }

   public final q_2<ApiResult> getCityListLiveData() {
      return this.cityListLiveData;
   }

   public final q_2<ApiResult> getDeleteAddressLiveData() {
      return this.deleteAddressLiveData;
   }

   public final q_2<ApiResult> getDistrictListLiveData() {
      return this.districtListLiveData;
   }

   public final q_2<ApiResult> getZoneListLiveData() {
      return this.zoneListLiveData;
   }

   public final q_2<ApiResult> getNeighborhoodListLiveData() {
      return this.neighborhoodListLiveData;
   }

   public final q_2<String> getAddressDescription() {
      return this.addressDescription;
   }

   public final q_2<String> getFullName() {
      return this.fullName;
   }

   public final q_2<String> getCountry() {
      return this.country;
   }

   public final q_2<String> getCity() {
      return this.city;
   }

   public final q_2<String> getDistrict() {
      return this.district;
   }

   public final q_2<String> getZone() {
      return this.zone;
   }

   public final q_2<String> getNeighborhood() {
      return this.neighborhood;
   }

   public final q_2<String> getAddressDetail() {
      return this.addressDetail;
   }

   public final q_2<String> getTcNo() {
      return this.tcNo;
   }

   public final q_2<String> getPostCode() {
      return this.postCode;
   }

   public final q_2<String> getTaxOffice() {
      return this.taxOffice;
   }

   public final q_2<String> getTaxID() {
      return this.taxID;
   }

   public final q_2<String> getFinCode() {
      return this.finCode;
   }

   public final q_2<String> getCompanyName() {
      return this.companyName;
   }

   public final q_2<Boolean> getIsCorporateLiveData() {
      return this.isCorporate;
   }

   public final LiveData<Event<Integer>> getSnackbarText() {
      return this.snackbarText;
   }

   public final LiveData<Boolean> getDataLoading() {
      return this.dataLoading;
   }

   public final LiveData<Boolean> getShowFinCode() {
      return this.showFinCode;
   }

   public final q_2<Boolean> getIsCorporate() {
      return this.isCorporate;
   }

   /**
    * Requests the country list without parameters. A response becomes a SUCCESS ApiResult on
    * countryListLiveData. Failures are only logged.
    */
   public final void loadCountries() {
      final class CountryListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            JsonElement response = (JsonElement) o;
            AddressViewModel.this.countryListLiveData.l(new ApiResult(ResultStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
         }

         public CountryListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute(
         this.countryListUseCase, new CountryListSuccessHandler(), CountryListErrorHandler.INSTANCE, null, 4, null
      );
   }

   /**
    * Parameters are stored on the use case itself, so they are set before execute is called.
    */
   public final void loadCities(int countryId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("countryId", countryId);
      this.cityListUseCase.setParams(params);
      final class CityListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            JsonElement response = (JsonElement) o;
            AddressViewModel.this.cityListLiveData.l(new ApiResult(ResultStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
         }

         public CityListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute(
         this.cityListUseCase, new CityListSuccessHandler(), CityListErrorHandler.INSTANCE, null, 4, null
      );
   }

   /**
    * Districts need both the country and the city id.
    */
   public final void loadDistricts(int countryId, int cityId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("countryId", countryId);
      params.put("cityId", cityId);
      this.districtListUseCase.setParams(params);
      final class DistrictListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            JsonElement response = (JsonElement) o;
            AddressViewModel.this.districtListLiveData.l(new ApiResult(ResultStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
         }

         public DistrictListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute(
         this.districtListUseCase, new DistrictListSuccessHandler(), DistrictListErrorHandler.INSTANCE, null, 4, null
      );
   }

   /**
    * Zones are keyed by country, city and district.
    */
   public final void loadZones(int countryId, int cityId, int districtId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("countryId", countryId);
      params.put("cityId", cityId);
      params.put("districtId", districtId);
      this.zoneListUseCase.setParams(params);
      final class ZoneListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            JsonElement response = (JsonElement) o;
            AddressViewModel.this.zoneListLiveData.l(new ApiResult(ResultStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
         }

         public ZoneListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute(
         this.zoneListUseCase, new ZoneListSuccessHandler(), ZoneListErrorHandler.INSTANCE, null, 4, null
      );
   }

   /**
    * Uses the same three ids as loadZones. The zone id is not sent.
    */
   public final void loadNeighborhoods(int countryId, int cityId, int districtId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("countryId", countryId);
      params.put("cityId", cityId);
      params.put("districtId", districtId);
      this.neighborhoodListUseCase.setParams(params);
      final class NeighborhoodListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            JsonElement response = (JsonElement) o;
            AddressViewModel.this.neighborhoodListLiveData.l(new ApiResult(ResultStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
         }

         public NeighborhoodListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute(
         this.neighborhoodListUseCase, new NeighborhoodListSuccessHandler(), NeighborhoodListErrorHandler.INSTANCE, null, 4, null
      );
   }

   /**
    * Does nothing when no address was loaded. Only the address id is sent. The loading flag is not
    * touched here.
    */
   public final void deleteAddress() {
      Timber.d("deleteAddress click");
      DeliveryAddress current = this.address;
      if (current != null) {
         int id = current.getId();
         HashMap<String, Object> params = new HashMap<>();
         params.put("addressId", id);
         this.deleteAddressUseCase.setParams(params);
         RequestExecutor.execute(
            this.deleteAddressUseCase, new DeleteAddressSuccessHandler(this), ErrorLogHandler.INSTANCE, null, 4, null
         );
      }
   }

   /**
    * Checks the form in a fixed order and stops at the first failure, showing its message in a
    * snackbar. Only a form that passes every check is sent. telephone comes from the caller, not
    * from the phone field. corporate 0 runs the individual checks and 1 the corporate ones. Any
    * other value skips both sets and sends no TaxId.
    */
   public final void saveAddress(String telephone, int corporate) {
      Timber.d("saveAccountInfo click");
      int messageId;
      // These four are required in every case. Any empty one gives all_fields_must_be_filled
      // before any other check runs.
      if (!TextUtils.isEmpty(this.addressDescription.e())
         && !TextUtils.isEmpty(this.fullName.e())
         && !TextUtils.isEmpty(telephone)
         && !TextUtils.isEmpty(this.addressDetail.e())) {
         // Each failed check sets messageId and breaks out of this block to the snackbar call at
         // the end. A valid form returns from inside instead.
         invalid: {
            UserSession session = Application.getUserSession();
            // The postal code is required if either the session settings or setPostalCodeRequired
            // ask for it.
            if (session.getAddressSettings().getPostCodeRequired() || this.postalCodeRequired.e()) {
               if (TextUtils.isEmpty(this.postCode.e())) {
                  Timber.d("fields can not be empty");
                  messageId = com.welvomex.androidbase.avvacom.R.string.all_fields_must_be_filled;
                  break invalid;
               }
            }

            // For an individual session, tcNo must be present and at least 11 characters long.
            // Both failures share one message.
            if (corporate == 0) {
               session = Application.getUserSession();
               if (session.isIndividual()) {
                  if (TextUtils.isEmpty(this.tcNo.e())) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tc_no_is_required;
                     break invalid;
                  }

                  if (this.tcNo.e().length() < 11) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tc_no_is_required;
                     break invalid;
                  }
               }
            }

            // For a non-individual session, tcNo is optional. A non-empty value still needs 11 or
            // more characters, so 10 fails.
            if (corporate == 0) {
               session = Application.getUserSession();
               if (!session.isIndividual() && !TextUtils.isEmpty(this.tcNo.e())) {
                  if (this.tcNo.e().length() < 11) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tc_no_digit;
                     break invalid;
                  }
               }
            }

            // The full name needs at least two words, each of two or more characters
            List parts = k_2.P(k_2.T(this.fullName.e()).toString(), new String[]{" "}, false, 0, 6);
            boolean validName = false;
            // Parts ["Al", "Li"] pass. ["A", "Smith"] and a single part both fail.
            if (parts.size() > 1) {
               validName = true;
               Iterator iterator = parts.iterator();
               while (iterator.hasNext()) {
                  if (((String) iterator.next()).length() < 2) {
                     validName = false;
                     break;
                  }
               }
            }

            if (!validName) {
               messageId = com.welvomex.androidbase.avvacom.R.string.enter_valid_name_surname;
            } else {
               // Company name and tax office are checked only when the address settings require
               // them.
               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (session.getAddressSettings().getCompanyNameRequired() && TextUtils.isEmpty(this.companyName.e())) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.company_name_is_required;
                     break invalid;
                  }
               }

               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (session.getAddressSettings().getTaxOfficeRequired() && TextUtils.isEmpty(this.taxOffice.e())) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tax_office_is_required;
                     break invalid;
                  }
               }

               // A required tax number must be exactly 10 characters. Empty input and a wrong
               // length give the same message.
               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (session.getAddressSettings().getTaxNumberRequired()) {
                     if (TextUtils.isEmpty(this.taxID.e())) {
                        messageId = com.welvomex.androidbase.avvacom.R.string.tax_id_is_required;
                        break invalid;
                     }

                     if (this.taxID.e().length() != 10) {
                        messageId = com.welvomex.androidbase.avvacom.R.string.tax_id_is_required;
                        break invalid;
                     }
                  }
               }

               // An optional tax number may be empty. If given, it must still be exactly 10
               // characters, so 9 or 11 fail.
               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (!session.getAddressSettings().getTaxNumberRequired() && !TextUtils.isEmpty(this.taxID.e())) {
                     if (this.taxID.e().length() != 10) {
                        messageId = com.welvomex.androidbase.avvacom.R.string.tax_id_digit;
                        break invalid;
                     }
                  }
               }

               // Address detail needs at least 10 characters. A 9-character detail fails.
               if (this.addressDetail.e().length() < 10) {
                  messageId = com.welvomex.androidbase.avvacom.R.string.address_digit;
               } else {
                  // Country 8 cannot be saved without a FIN code
                  if (this.countryId != 8 || !TextUtils.isEmpty(this.finCode.e())) {
                     // Keep the key names as they are: districtId goes out as provinceId, and
                     // TaxId, CompanyName, PostalCode and Corporate start with a capital.
                     HashMap<String, Object> params = new HashMap<>();
                     params.put("address", this.addressDetail.e());
                     params.put("addressDescription", this.addressDescription.e());
                     params.put("telephone", telephone);
                     params.put("firstAndLastName", this.fullName.e());
                     params.put("countryId", this.countryId);
                     params.put("cityId", this.cityId);
                     params.put("provinceId", this.districtId);
                     params.put("zoneId", this.zoneId);
                     params.put("neighborhoodId", this.neighborhoodId);
                     DeliveryAddress current = this.address;
                     // 0 when no address was loaded. Otherwise it is the loaded address's own id.
                     params.put("addressId", current != null ? current.getId() : 0);
                     // The corporate form sends the three company fields, with empty strings in
                     // place of nulls.
                     if (corporate != 0) {
                        if (corporate == 1) {
                           String taxId = this.taxID.e();
                           params.put("TaxId", taxId == null ? "" : taxId);
                           String office = this.taxOffice.e();
                           params.put("taxOffice", office == null ? "" : office);
                           String company = this.companyName.e();
                           params.put("CompanyName", company == null ? "" : company);
                        }
                     } else {
                        // Individual form: TaxId is taken from taxID when isCorporate is set,
                        // otherwise from tcNo.
                        String taxId;
                        if (this.isCorporate.e()) {
                           taxId = this.taxID.e();
                        } else {
                           taxId = this.tcNo.e();
                           if (taxId == null) {
                              taxId = "";
                           }
                        }

                        params.put("TaxId", taxId);
                     }

                     // PostalCode is sent only when it is non-null and required by the settings or
                     // by setPostalCodeRequired. An optional postal code is left out even when
                     // filled in.
                     if (this.postCode.e() != null) {
                        session = Application.getUserSession();
                        if (session.getAddressSettings().getPostCodeRequired()) {
                           params.put("PostalCode", this.postCode.e());
                        } else {
                           if (this.postalCodeRequired.e()) {
                              params.put("PostalCode", this.postCode.e());
                           }
                        }
                     }

                     params.put("Corporate", corporate);
                     String fin = this.finCode.e();
                     params.put("finCode", fin != null ? fin : "");
                     // The flag is turned on before the request. Both SaveAddress handlers turn it
                     // off again.
                     this.setDataLoading(true);
                     this.saveAddressUseCase.setParams(params);
                     RequestExecutor.execute(
                        this.saveAddressUseCase,
                        new SaveAddressSuccessHandler(this),
                        new SaveAddressErrorHandler(this),
                        null,
                        4,
                        null
                     );
                     // Returning here skips the snackbar. The outcome arrives through
                     // saveAddressResponseLiveData or the error handler.
                     return;
                  }

                  // Reached only when countryId is 8 and finCode is empty.
                  messageId = com.welvomex.androidbase.avvacom.R.string.fin_code_fields_must_be_filled;
               }
            }
         }
      } else {
         Timber.d("fields can not be empty");
         messageId = com.welvomex.androidbase.avvacom.R.string.all_fields_must_be_filled;
      }

      // Single exit for every validation failure.
      this.showSnackbar(messageId);
   }

   /**
    * Fills the form from an existing address and keeps it for delete and for the addressId on
    * save. Zone and neighborhood ids are not read from it. They keep their current values until
    * setLocationIds.
    */
   public final void loadAddress(DeliveryAddress address) {
      this.address = address;
      this.countryId = address.getCountryId();
      this.cityId = address.getCityId();
      this.districtId = address.getDistrictId();
      this.addressDescription.l(address.getAddressDescription());
      this.fullName.l(k_2.T(address.getFullName()).toString());
      this.country.l(address.getCountry());
      this.city.l(address.getCity());
      this.district.l(address.getDistrict());
      this.zone.l(address.getZone());
      this.neighborhood.l(address.getNeighborhood());
      this.addressDetail.l(address.getAddressDetail());
      // One identity number feeds both fields by length. 11 characters go to tcNo and 10 go to
      // taxID. Any other length leaves both empty.
      String identity;
      if (address.getIdentityNumber().length() == 11) {
         identity = address.getIdentityNumber();
      } else {
         identity = "";
      }

      this.tcNo.l(identity);
      this.postCode.l(address.getPostCode());
      this.taxOffice.l(address.getTaxOffice());
      if (address.getIdentityNumber().length() == 10) {
         identity = address.getIdentityNumber();
      } else {
         identity = "";
      }

      this.taxID.l(identity);
      this.companyName.l(address.getCompanyName());
      this.finCode.l(address.getFinCode());
   }

   /**
    * Choosing a country empties the city name. The ids are not changed here and come only through
    * setLocationIds.
    */
   public final void selectCountry(String countryName) {
      Timber.d(countryName);
      this.country.l(countryName);
      this.city.l("");
   }

   /**
    * Choosing a city empties the district name.
    */
   public final void selectCity(String cityName) {
      Timber.d(cityName);
      this.city.l(cityName);
      this.district.l("");
   }

   /**
    * Choosing a district empties both the zone and the neighborhood names.
    */
   public final void selectDistrict(String districtName) {
      Timber.d(districtName);
      this.district.l(districtName);
      this.zone.l("");
      this.neighborhood.l("");
   }

   /**
    * Choosing a zone empties the neighborhood name.
    */
   public final void selectZone(String zoneName) {
      Timber.d(zoneName);
      this.zone.l(zoneName);
      this.neighborhood.l("");
   }

   public final void selectNeighborhood(String neighborhoodName) {
      Timber.d(neighborhoodName);
      this.neighborhood.l(neighborhoodName);
   }

   public final void setCorporate(boolean isCorporate) {
      this.isCorporate.l(isCorporate);
   }

   public final void setPostalCodeRequired(boolean postalCodeRequired) {
      this.postalCodeRequired.l(postalCodeRequired);
   }

   public final void setShowFinCode(boolean showFinCode) {
      this._showFinCode.l(showFinCode);
   }

   /**
    * Mind the parameter order: neighborhoodId comes before zoneId.
    */
   public final void setLocationIds(int countryId, int cityId, int districtId, int neighborhoodId, int zoneId) {
      this.countryId = countryId;
      this.cityId = cityId;
      this.districtId = districtId;
      UserSession session = Application.getUserSession();
      // The zone id is only kept when zones are enabled in the address settings
      boolean zoneActive = true;
      AddressSettings settings;
      if (session == null || (settings = session.getAddressSettings()) == null || !settings.getZoneActive()) {
         zoneActive = false;
      }

      // A missing session or missing settings count as zones disabled, so saveAddress then sends
      // -1 as zoneId.
      this.zoneId = zoneActive ? zoneId : -1;
      this.neighborhoodId = neighborhoodId;
   }

   public final void setDataLoading(boolean value) {
      this._dataLoading.l(value);
   }

   /**
    * A new Event is made on every call, so repeating the same message still gives a distinct
    * value.
    */
   public final void showSnackbar(int stringResourceId) {
      this._snackbarText.l(new Event<>(stringResourceId));
   }

   /**
    * finCode starts as "". postalCodeRequired, _showFinCode and isCorporate start as false, so
    * saveAddress can read them as booleans before anything sets them.
    */
   public AddressViewModel(SaveAddressUseCase saveAddressUseCase,
      DeleteAddressUseCase deleteAddressUseCase,
      CountryListUseCase countryListUseCase,
      CityListUseCase cityListUseCase,
      DistrictListUseCase districtListUseCase,
      ZoneListUseCase zoneListUseCase,
      NeighborhoodListUseCase neighborhoodListUseCase) {
      super();
      this.saveAddressUseCase = saveAddressUseCase;
      this.deleteAddressUseCase = deleteAddressUseCase;
      this.countryListUseCase = countryListUseCase;
      this.cityListUseCase = cityListUseCase;
      this.districtListUseCase = districtListUseCase;
      this.zoneListUseCase = zoneListUseCase;
      this.neighborhoodListUseCase = neighborhoodListUseCase;
      this.saveAddressResponseLiveData = new q_2();
      this.countryListLiveData = new q_2();
      this.cityListLiveData = new q_2();
      this.deleteAddressLiveData = new q_2();
      this.districtListLiveData = new q_2();
      this.zoneListLiveData = new q_2();
      this.neighborhoodListLiveData = new q_2();
      this.addressDescription = new q_2();
      this.fullName = new q_2();
      this.phone = new q_2();
      this.country = new q_2();
      this.city = new q_2();
      this.district = new q_2();
      this.zone = new q_2();
      this.neighborhood = new q_2();
      this.addressDetail = new q_2();
      this.tcNo = new q_2();
      this.postCode = new q_2();
      this.taxOffice = new q_2();
      this.taxID = new q_2();
      this.finCode = new q_2("");
      this.companyName = new q_2();
      this.postalCodeRequired = new q_2(false);
      // Each private holder is also exposed as read-only LiveData. Both fields share the same
      // object.
      q_2 mutable = new q_2();
      this._snackbarText = mutable;
      this.snackbarText = (LiveData)mutable;
      mutable = new q_2();
      this._dataLoading = mutable;
      this.dataLoading = (LiveData)mutable;
      mutable = new q_2(false);
      this._showFinCode = mutable;
      this.showFinCode = (LiveData)mutable;
      mutable = new q_2();
      mutable.l(false);
      this.isCorporate = mutable;
   }
}
