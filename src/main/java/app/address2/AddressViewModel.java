/*
 * Backs an address form: it holds each form field as observable state, loads the country, city,
 * district, zone and neighborhood lists through use cases, and validates, saves or deletes a
 * delivery address. Each list load first stores query params on its use case and then runs it
 * through RequestExecutor. On success, a handler wraps the JSON in a SUCCESS ApiResult on that
 * list's LiveData; on failure, the list error handlers only log. saveAddress reads the form
 * LiveData plus the numeric location ids stored by setLocationIds or loadAddress. It either posts
 * a snackbar message for the first failed check or sends the request with the loading flag set.
 */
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
import androidx.lifecycle.MutableLiveData;

import api.response.ApiResult;
import api.response.UserSession;

import kotlin.text.StringsKt;

import com.welvomex.androidbase.Application;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import executor.RequestExecutor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddressViewModel extends ViewModel {
   private final SaveAddressUseCase saveAddressUseCase;
   private final DeleteAddressUseCase deleteAddressUseCase;
   private final CountryListUseCase countryListUseCase;
   private final CityListUseCase cityListUseCase;
   private final DistrictListUseCase districtListUseCase;
   private final ZoneListUseCase zoneListUseCase;
   private final NeighborhoodListUseCase neighborhoodListUseCase;
   /**
    * Within this file the list LiveData only ever receive SUCCESS results, because their error
    * handlers just log; saveAddressResponseLiveData gets SUCCESS or ERROR from the two save
    * handlers.
    */
   private final MutableLiveData<ApiResult> saveAddressResponseLiveData;
   private final MutableLiveData<ApiResult> countryListLiveData;
   private final MutableLiveData<ApiResult> cityListLiveData;
   private final MutableLiveData<ApiResult> deleteAddressLiveData;
   private final MutableLiveData<ApiResult> districtListLiveData;
   private final MutableLiveData<ApiResult> zoneListLiveData;
   private final MutableLiveData<ApiResult> neighborhoodListLiveData;
   /**
    * Form fields read by saveAddress; tcNo and taxID are both filled from the one identity number
    * of a loaded address, chosen by its length.
    */
   private final MutableLiveData<String> addressDescription;
   private final MutableLiveData<String> fullName;
   private final MutableLiveData<String> phone;
   private final MutableLiveData<String> country;
   private final MutableLiveData<String> city;
   private final MutableLiveData<String> district;
   private final MutableLiveData<String> zone;
   private final MutableLiveData<String> neighborhood;
   private final MutableLiveData<String> addressDetail;
   private final MutableLiveData<String> tcNo;
   private final MutableLiveData<String> postCode;
   private final MutableLiveData<String> taxOffice;
   private final MutableLiveData<String> taxID;
   private final MutableLiveData<String> finCode;
   private final MutableLiveData<String> companyName;
   /**
    * Second switch for the postal code rule next to the session setting; it starts false, so the
    * unboxing in saveAddress never meets null.
    */
   private final MutableLiveData<Boolean> postalCodeRequired;
   /**
    * Each private MutableLiveData is exposed through a LiveData view of the same object, so
    * observers can read it but not write to it.
    */
   private final MutableLiveData<Event<Integer>> _snackbarText;
   private final LiveData<Event<Integer>> snackbarText;
   private final MutableLiveData<Boolean> _dataLoading;
   private final LiveData<Boolean> dataLoading;
   private final MutableLiveData<Boolean> _showFinCode;
   private final LiveData<Boolean> showFinCode;
   /**
    * Starts false; saveAddress unboxes it on the corporate 0 path to pick which value to send as
    * TaxId.
    */
   private final MutableLiveData<Boolean> isCorporate;
   /**
    * Address being edited, or null for a new one; with null, saveAddress sends addressId 0 and
    * deleteAddress does nothing.
    */
   private DeliveryAddress address;
   /**
    * Numeric location ids sent by saveAddress; setLocationIds sets all five, loadAddress only the
    * first three.
    */
   private int countryId;
   private int cityId;
   private int districtId;
   private int zoneId;
   private int neighborhoodId;

   public final MutableLiveData<ApiResult> getSaveAddressResponseLiveData() {
      return this.saveAddressResponseLiveData;
   }

   public final MutableLiveData<ApiResult> getCountryListLiveData() {
      return this.countryListLiveData;
   }

   public final MutableLiveData<ApiResult> getCityListLiveData() {
      return this.cityListLiveData;
   }

   public final MutableLiveData<ApiResult> getDeleteAddressLiveData() {
      return this.deleteAddressLiveData;
   }

   public final MutableLiveData<ApiResult> getDistrictListLiveData() {
      return this.districtListLiveData;
   }

   public final MutableLiveData<ApiResult> getZoneListLiveData() {
      return this.zoneListLiveData;
   }

   public final MutableLiveData<ApiResult> getNeighborhoodListLiveData() {
      return this.neighborhoodListLiveData;
   }

   public final MutableLiveData<String> getAddressDescription() {
      return this.addressDescription;
   }

   public final MutableLiveData<String> getFullName() {
      return this.fullName;
   }

   public final MutableLiveData<String> getCountry() {
      return this.country;
   }

   public final MutableLiveData<String> getCity() {
      return this.city;
   }

   public final MutableLiveData<String> getDistrict() {
      return this.district;
   }

   public final MutableLiveData<String> getZone() {
      return this.zone;
   }

   public final MutableLiveData<String> getNeighborhood() {
      return this.neighborhood;
   }

   public final MutableLiveData<String> getAddressDetail() {
      return this.addressDetail;
   }

   public final MutableLiveData<String> getTcNo() {
      return this.tcNo;
   }

   public final MutableLiveData<String> getPostCode() {
      return this.postCode;
   }

   public final MutableLiveData<String> getTaxOffice() {
      return this.taxOffice;
   }

   public final MutableLiveData<String> getTaxID() {
      return this.taxID;
   }

   public final MutableLiveData<String> getFinCode() {
      return this.finCode;
   }

   public final MutableLiveData<String> getCompanyName() {
      return this.companyName;
   }

   /**
    * Returns the same object as getIsCorporate.
    */
   public final MutableLiveData<Boolean> getIsCorporateLiveData() {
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

   public final MutableLiveData<Boolean> getIsCorporate() {
      return this.isCorporate;
   }

   /**
    * Fetches the country list without params; on success countryListLiveData gets a SUCCESS
    * ApiResult holding the raw JSON, on failure only a log line is written.
    */
   public final void loadCountries() {
      // Local class so invoke can reach the enclosing view model's LiveData through
      // AddressViewModel.this.
      final class CountryListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            JsonElement response = (JsonElement) o;
            AddressViewModel.this.countryListLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
            return Unit.INSTANCE;
         }

         public CountryListSuccessHandler() {
            // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
            super(1);
         }
      }
      RequestExecutor.execute(
         this.countryListUseCase, new CountryListSuccessHandler(), CountryListErrorHandler.INSTANCE, null, 4, null
      );
   }

   /**
    * Stores countryId on the use case before running it, so each call replaces the params left by
    * the previous one.
    */
   public final void loadCities(int countryId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("countryId", countryId);
      this.cityListUseCase.setParams(params);
      final class CityListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            JsonElement response = (JsonElement) o;
            AddressViewModel.this.cityListLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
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
    * Sends both country and city ids; the district list lands in districtListLiveData.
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
            AddressViewModel.this.districtListLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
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
    * Sends country, city and district ids; the zone list lands in zoneListLiveData.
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
            AddressViewModel.this.zoneListLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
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
    * Sends the same three ids as loadZones, but to its own use case and LiveData.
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
            AddressViewModel.this.neighborhoodListLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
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
    * Deletes the loaded address by its id; with no loaded address it only logs and sends nothing.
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
            this.deleteAddressUseCase, new AddressDeleteHandler(this), ErrorLogHandler.INSTANCE, null, 4, null
         );
      }
   }

   /**
    * Runs its checks in a fixed order and shows the message of the first one that fails; only when
    * all pass does it build the request, set the loading flag and run saveAddressUseCase.
    * corporate 0 takes the individual checks and 1 the corporate ones; any other value skips both
    * sets and sends no TaxId. The telephone comes in as an argument rather than from a form field.
    */
   public final void saveAddress(String telephone, int corporate) {
      Timber.d("saveAccountInfo click");
      int messageId;
      // Description, name, telephone and address detail must all be non-empty; TextUtils.isEmpty
      // treats null as empty.
      if (!TextUtils.isEmpty(this.addressDescription.getValue())
         && !TextUtils.isEmpty(this.fullName.getValue())
         && !TextUtils.isEmpty(telephone)
         && !TextUtils.isEmpty(this.addressDetail.getValue())) {
         // Each break invalid leaves messageId set and jumps straight to showSnackbar at the end,
         // skipping every later check.
         invalid: {
            UserSession session = Application.getUserSession();
            // The postal code is required when either the session settings or the
            // postalCodeRequired flag asks for it.
            if (session.getAddressSettings().getPostCodeRequired() || this.postalCodeRequired.getValue()) {
               if (TextUtils.isEmpty(this.postCode.getValue())) {
                  Timber.d("fields can not be empty");
                  messageId = com.welvomex.androidbase.avvacom.R.string.all_fields_must_be_filled;
                  break invalid;
               }
            }

            // For individual users on the individual path the TC number must be present and at
            // least 11 characters; both failures give the same message.
            if (corporate == 0) {
               session = Application.getUserSession();
               if (session.isIndividual()) {
                  if (TextUtils.isEmpty(this.tcNo.getValue())) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tc_no_is_required;
                     break invalid;
                  }

                  if (this.tcNo.getValue().length() < 11) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tc_no_is_required;
                     break invalid;
                  }
               }
            }

            // For non-individual users the TC number is optional, but one that is filled in must
            // still reach 11 characters, with its own message.
            if (corporate == 0) {
               session = Application.getUserSession();
               if (!session.isIndividual() && !TextUtils.isEmpty(this.tcNo.getValue())) {
                  if (this.tcNo.getValue().length() < 11) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tc_no_digit;
                     break invalid;
                  }
               }
            }

            // The full name needs at least two words, each of two or more characters
            List parts = StringsKt.split(StringsKt.trim((CharSequence) this.fullName.getValue()).toString(), new String[]{" "}, false, 0);
            // Example: "Al Bo" splits to [Al, Bo] and passes; "Ann" gives one part and fails; "Ann
            // Lee" with two spaces gives [Ann, "", Lee] and fails, since split keeps the empty
            // piece.
            boolean validName = false;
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
               // On the corporate path, company name and tax office are checked only when the
               // session settings require them.
               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (session.getAddressSettings().getCompanyNameRequired() && TextUtils.isEmpty(this.companyName.getValue())) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.company_name_is_required;
                     break invalid;
                  }
               }

               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (session.getAddressSettings().getTaxOfficeRequired() && TextUtils.isEmpty(this.taxOffice.getValue())) {
                     messageId = com.welvomex.androidbase.avvacom.R.string.tax_office_is_required;
                     break invalid;
                  }
               }

               // A required tax id must be exactly 10 characters; empty and wrong length share one
               // message.
               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (session.getAddressSettings().getTaxNumberRequired()) {
                     if (TextUtils.isEmpty(this.taxID.getValue())) {
                        messageId = com.welvomex.androidbase.avvacom.R.string.tax_id_is_required;
                        break invalid;
                     }

                     if (this.taxID.getValue().length() != 10) {
                        messageId = com.welvomex.androidbase.avvacom.R.string.tax_id_is_required;
                        break invalid;
                     }
                  }
               }

               // An optional tax id is still checked for length 10 once it is filled in, with a
               // different message.
               if (corporate == 1) {
                  session = Application.getUserSession();
                  if (!session.getAddressSettings().getTaxNumberRequired() && !TextUtils.isEmpty(this.taxID.getValue())) {
                     if (this.taxID.getValue().length() != 10) {
                        messageId = com.welvomex.androidbase.avvacom.R.string.tax_id_digit;
                        break invalid;
                     }
                  }
               }

               // Address detail needs at least 10 characters; a 9-character detail shows
               // address_digit.
               if (this.addressDetail.getValue().length() < 10) {
                  messageId = com.welvomex.androidbase.avvacom.R.string.address_digit;
               } else {
                  // Country 8 cannot be saved without a FIN code
                  if (this.countryId != 8 || !TextUtils.isEmpty(this.finCode.getValue())) {
                     // The district id is sent under the provinceId key.
                     HashMap<String, Object> params = new HashMap<>();
                     params.put("address", this.addressDetail.getValue());
                     params.put("addressDescription", this.addressDescription.getValue());
                     params.put("telephone", telephone);
                     params.put("firstAndLastName", this.fullName.getValue());
                     params.put("countryId", this.countryId);
                     params.put("cityId", this.cityId);
                     params.put("provinceId", this.districtId);
                     params.put("zoneId", this.zoneId);
                     params.put("neighborhoodId", this.neighborhoodId);
                     DeliveryAddress current = this.address;
                     // 0 marks a new address when nothing was loaded through loadAddress.
                     params.put("addressId", current != null ? current.getId() : 0);
                     // corporate 1 sends tax id, office and company name with nulls turned into
                     // empty strings; corporate 0 sends taxID or tcNo, chosen by the isCorporate
                     // flag.
                     if (corporate != 0) {
                        if (corporate == 1) {
                           String taxId = this.taxID.getValue();
                           params.put("TaxId", taxId == null ? "" : taxId);
                           String office = this.taxOffice.getValue();
                           params.put("taxOffice", office == null ? "" : office);
                           String company = this.companyName.getValue();
                           params.put("CompanyName", company == null ? "" : company);
                        }
                     } else {
                        String taxId;
                        if (this.isCorporate.getValue()) {
                           taxId = this.taxID.getValue();
                        } else {
                           taxId = this.tcNo.getValue();
                           if (taxId == null) {
                              taxId = "";
                           }
                        }

                        params.put("TaxId", taxId);
                     }

                     // PostalCode is sent only when a value exists and either requirement switch
                     // is on; otherwise the key is left out.
                     if (this.postCode.getValue() != null) {
                        session = Application.getUserSession();
                        if (session.getAddressSettings().getPostCodeRequired()) {
                           params.put("PostalCode", this.postCode.getValue());
                        } else {
                           if (this.postalCodeRequired.getValue()) {
                              params.put("PostalCode", this.postCode.getValue());
                           }
                        }
                     }

                     // Corporate goes out as the raw int, and finCode defaults to an empty string.
                     params.put("Corporate", corporate);
                     String fin = this.finCode.getValue();
                     params.put("finCode", fin != null ? fin : "");
                     // Set before the request starts; both save handlers set it back to false when
                     // the call ends.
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
                     // Returning here skips the snackbar; the outcome arrives later on
                     // saveAddressResponseLiveData.
                     return;
                  }

                  messageId = com.welvomex.androidbase.avvacom.R.string.fin_code_fields_must_be_filled;
               }
            }
         }
      } else {
         Timber.d("fields can not be empty");
         messageId = com.welvomex.androidbase.avvacom.R.string.all_fields_must_be_filled;
      }

      // Shows the message chosen by whichever check failed.
      this.showSnackbar(messageId);
   }

   /**
    * Fills the form from an existing address and keeps it for save and delete. Only the country,
    * city and district ids are copied; the zone and neighborhood ids keep what setLocationIds last
    * stored. The identity number goes to tcNo when it has 11 characters and to taxID when it has
    * 10, so a 10-character number leaves tcNo empty. The address and its identity number must be
    * non-null.
    */
   public final void loadAddress(DeliveryAddress address) {
      this.address = address;
      this.countryId = address.getCountryId();
      this.cityId = address.getCityId();
      this.districtId = address.getDistrictId();
      this.addressDescription.setValue(address.getAddressDescription());
      this.fullName.setValue(StringsKt.trim((CharSequence) address.getFullName()).toString());
      this.country.setValue(address.getCountry());
      this.city.setValue(address.getCity());
      this.district.setValue(address.getDistrict());
      this.zone.setValue(address.getZone());
      this.neighborhood.setValue(address.getNeighborhood());
      this.addressDetail.setValue(address.getAddressDetail());
      String identity;
      if (address.getIdentityNumber().length() == 11) {
         identity = address.getIdentityNumber();
      } else {
         identity = "";
      }

      this.tcNo.setValue(identity);
      this.postCode.setValue(address.getPostCode());
      this.taxOffice.setValue(address.getTaxOffice());
      if (address.getIdentityNumber().length() == 10) {
         identity = address.getIdentityNumber();
      } else {
         identity = "";
      }

      this.taxID.setValue(identity);
      this.companyName.setValue(address.getCompanyName());
      this.finCode.setValue(address.getFinCode());
   }

   /**
    * A new country clears only the city name; the district and lower names are not touched here.
    */
   public final void selectCountry(String countryName) {
      Timber.d(countryName);
      this.country.setValue(countryName);
      this.city.setValue("");
   }

   /**
    * A new city clears the district name below it.
    */
   public final void selectCity(String cityName) {
      Timber.d(cityName);
      this.city.setValue(cityName);
      this.district.setValue("");
   }

   /**
    * A new district clears both the zone and neighborhood names, the two lists fetched with
    * district ids.
    */
   public final void selectDistrict(String districtName) {
      Timber.d(districtName);
      this.district.setValue(districtName);
      this.zone.setValue("");
      this.neighborhood.setValue("");
   }

   /**
    * A new zone clears the neighborhood name.
    */
   public final void selectZone(String zoneName) {
      Timber.d(zoneName);
      this.zone.setValue(zoneName);
      this.neighborhood.setValue("");
   }

   public final void selectNeighborhood(String neighborhoodName) {
      Timber.d(neighborhoodName);
      this.neighborhood.setValue(neighborhoodName);
   }

   public final void setCorporate(boolean isCorporate) {
      this.isCorporate.setValue(isCorporate);
   }

   /**
    * Used with the session's postal code setting by both the check and the request building in
    * saveAddress.
    */
   public final void setPostalCodeRequired(boolean postalCodeRequired) {
      this.postalCodeRequired.setValue(postalCodeRequired);
   }

   /**
    * Only exposed to observers; saveAddress decides on the FIN code by country id, not by this
    * flag.
    */
   public final void setShowFinCode(boolean showFinCode) {
      this._showFinCode.setValue(showFinCode);
   }

   /**
    * Stores the numeric ids that saveAddress sends; note that neighborhoodId comes before zoneId
    * among the parameters.
    */
   public final void setLocationIds(int countryId, int cityId, int districtId, int neighborhoodId, int zoneId) {
      this.countryId = countryId;
      this.cityId = cityId;
      this.districtId = districtId;
      UserSession session = Application.getUserSession();
      // The zone id is only kept when zones are enabled in the address settings
      boolean zoneActive = true;
      AddressSettings settings;
      // A missing session or missing settings count as zones being off; for example, zoneId 5 with
      // zones off is stored as -1.
      if (session == null || (settings = session.getAddressSettings()) == null || !settings.getZoneActive()) {
         zoneActive = false;
      }

      this.zoneId = zoneActive ? zoneId : -1;
      this.neighborhoodId = neighborhoodId;
   }

   /**
    * Feeds dataLoading; the save handlers call this with false once the request ends.
    */
   public final void setDataLoading(boolean value) {
      this._dataLoading.setValue(value);
   }

   /**
    * Wraps the string resource id in a new Event for snackbarText observers.
    */
   public final void showSnackbar(int stringResourceId) {
      this._snackbarText.setValue(new Event<>(stringResourceId));
   }

   /**
    * Creates every LiveData: finCode starts as an empty string; postalCodeRequired, showFinCode
    * and isCorporate start false; the rest start with no value, so their getValue returns null
    * until set.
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
      this.saveAddressResponseLiveData = new MutableLiveData();
      this.countryListLiveData = new MutableLiveData();
      this.cityListLiveData = new MutableLiveData();
      this.deleteAddressLiveData = new MutableLiveData();
      this.districtListLiveData = new MutableLiveData();
      this.zoneListLiveData = new MutableLiveData();
      this.neighborhoodListLiveData = new MutableLiveData();
      this.addressDescription = new MutableLiveData();
      this.fullName = new MutableLiveData();
      this.phone = new MutableLiveData();
      this.country = new MutableLiveData();
      this.city = new MutableLiveData();
      this.district = new MutableLiveData();
      this.zone = new MutableLiveData();
      this.neighborhood = new MutableLiveData();
      this.addressDetail = new MutableLiveData();
      this.tcNo = new MutableLiveData();
      this.postCode = new MutableLiveData();
      this.taxOffice = new MutableLiveData();
      this.taxID = new MutableLiveData();
      this.finCode = new MutableLiveData("");
      this.companyName = new MutableLiveData();
      this.postalCodeRequired = new MutableLiveData(false);
      MutableLiveData mutable = new MutableLiveData();
      this._snackbarText = mutable;
      this.snackbarText = (LiveData)mutable;
      mutable = new MutableLiveData();
      this._dataLoading = mutable;
      this.dataLoading = (LiveData)mutable;
      mutable = new MutableLiveData(false);
      this._showFinCode = mutable;
      this.showFinCode = (LiveData)mutable;
      mutable = new MutableLiveData();
      mutable.setValue(false);
      this.isCorporate = mutable;
   }
}
