/*
 * Holds the account info form state as LiveData and reaches the backend through the use cases it
 * is given. Each load method sets any request parameters on its use case and runs it through
 * RequestExecutor. On success the returned JSON is wrapped in a SUCCESS ApiResult and posted to
 * the matching LiveData; on failure the shared error handlers only log. populateFields fills the
 * form from a loaded user, the setters record picks made on the screen, and saveAccountInfo
 * validates the form, builds a RegisterRequest and sends it. Snackbar messages go out through
 * snackbarText as Event values.
 */
package accountinfo;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.response.ApiResult;
import api.response.UserResponse;

import com.google.gson.JsonElement;
import timber.log.Timber;
import app.model.RegisterRequest;
import app.model.ResultStatus;
import app.query.CityListUseCase;
import app.query.CountryListUseCase;
import app.query.DistrictListUseCase;
import app.query.MemberUseCase;
import app.query.NeighborhoodListUseCase;
import app.query.SaveAccountInfoUseCase;
import executor.RequestExecutor;
import app.ui.Event;
import app.util.StringExtensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoViewModel extends ViewModel {
   private final CountryListUseCase countryListUseCase;
   private final MemberUseCase memberUseCase;
   private final CityListUseCase cityListUseCase;
   private final DistrictListUseCase districtListUseCase;
   private final NeighborhoodListUseCase neighborhoodListUseCase;
   private final SaveAccountInfoUseCase saveAccountInfoUseCase;
   private final MutableLiveData<ApiResult> accountInfoResponseLiveData;
   private final MutableLiveData<ApiResult> saveAccountInfoLiveData;
   private final MutableLiveData<ApiResult> countryListLiveData;
   private final MutableLiveData<ApiResult> cityListLiveData;
   private final MutableLiveData<ApiResult> districtListLiveData;
   private final MutableLiveData<ApiResult> memberResponseLiveData;
   private final MutableLiveData<String> name;
   private final MutableLiveData<String> surname;
   private final MutableLiveData<String> mail;
   private final MutableLiveData<String> password;
   private final MutableLiveData<String> phoneNumber;
   private final MutableLiveData<String> birthDate;
   private final MutableLiveData<Boolean> isSmsAllowed;
   private final MutableLiveData<Boolean> isMailAllowed;
   /**
    * Location ids that saveAccountInfo sends. They stay 0 until setLocationIds is called, and
    * setCountry, setCity and setDistrict never touch them.
    */
   private int countryId;
   private int cityId;
   private int districtId;
   private final MutableLiveData<String> country;
   private final MutableLiveData<String> city;
   private final MutableLiveData<String> district;
   /**
    * Written only through showSnackbarMessage. snackbarText is this same object typed as plain
    * LiveData, so callers reaching it through getSnackbarText see no setter.
    */
   private final MutableLiveData<Event<Integer>> _snackbarText;
   private final LiveData<Event<Integer>> snackbarText;

   public final MutableLiveData<String> getName() {
      return this.name;
   }

   public final MutableLiveData<String> getSurname() {
      return this.surname;
   }

   public final MutableLiveData<String> getMail() {
      return this.mail;
   }

   public final MutableLiveData<String> getBirthDate() {
      return this.birthDate;
   }

   public final MutableLiveData<Boolean> isMailAllowed() {
      return this.isMailAllowed;
   }

   public final MutableLiveData<Boolean> isSmsAllowed() {
      return this.isSmsAllowed;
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

   /**
    * This is the only place the ids sent by saveAccountInfo are set. The values are stored as
    * given, with no range check.
    */
   public final void setLocationIds(int countryId, int cityId, int districtId) {
      this.countryId = countryId;
      this.cityId = cityId;
      this.districtId = districtId;
   }

   /**
    * Only the displayed text changes; the request id comes from setLocationIds. A null argument is
    * rejected by the Kotlin parameter check with an exception, and setCity and setDistrict do the
    * same.
    */
   public final void setCountry(String country) {
      Intrinsics.checkNotNullParameter(country, "country");
      this.country.setValue(country);
   }

   public final void setCity(String city) {
      Intrinsics.checkNotNullParameter(city, "city");
      this.city.setValue(city);
   }

   public final void setDistrict(String district) {
      Intrinsics.checkNotNullParameter(district, "district");
      this.district.setValue(district);
   }

   /**
    * The date picked in the birth date dialog (month from 0, as the picker gives it), shown as
    * day.month.year, the form saveAccountInfo parses.
    */
   public final void setBirthDate(int day, int month, int year) {
      this.birthDate.setValue(day + "." + (month + 1) + "." + year);
   }

   public final LiveData<Event<Integer>> getSnackbarText() {
      return this.snackbarText;
   }

   /**
    * Each call wraps the string resource id in a new Event, so the same message posted twice
    * reaches observers as two separate values. setValue must be called on the main thread.
    */
   public final void showSnackbarMessage(int message) {
      this._snackbarText.setValue(new Event<>(message));
   }

   /**
    * Reads the form from the LiveData fields but takes the phone number as an argument. Name,
    * surname, mail, phone number and birth date must all be non-empty, and TextUtils.isEmpty
    * counts null as empty. Otherwise nothing is sent and the all_fields_must_be_filled snackbar is
    * shown. A birth date that does not parse as dd.MM.yyyy throws ParseException out of this
    * method before the request reaches the use case.
    */
   public final void saveAccountInfo(String phoneNumber) throws ParseException {
      Timber.i("saveAccountInfo click");
      String name = this.name.getValue();
      String surname = this.surname.getValue();
      String mail = this.mail.getValue();
      String birthDate = this.birthDate.getValue();
      Boolean isSmsAllowed = Boolean.TRUE.equals(this.isSmsAllowed.getValue());
      Boolean isMailAllowed = Boolean.TRUE.equals(this.isMailAllowed.getValue());
      boolean value = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(surname) && !TextUtils
            .isEmpty(mail) && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(birthDate);
      if (value) {
         // The single pair maps "-" to ".", so a date that populateFields wrote as 07-05-1990
         // reaches the dotted parser as 07.05.1990.
         Map seperators = MapsKt.mapOf(new Pair<>("-", "."));
         RegisterRequest.Builder builder = new RegisterRequest.Builder();
         Intrinsics.checkNotNull(name);
         builder.setName(name);
         Intrinsics.checkNotNull(surname);
         builder.setSurname(surname);
         Intrinsics.checkNotNull(mail);
         builder.setEmail(mail);
         builder.setPhoneNumber(phoneNumber);
         // The same number fills both the phone number and the telephone fields of the request.
         builder.setTelephone(phoneNumber);
         Intrinsics.checkNotNull(birthDate);
         // The displayed date (day.month.year) is sent as month-day-year.
         String dottedBirthDate = StringExtensions.replaceAll(birthDate, seperators);
         SimpleDateFormat sdf1 = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
         // Worked example: "07.05.1990" parses as 7 May 1990 and is formatted as "05-07-1990".
         // Both formats use the device's default locale.
         String formattedBirthDate = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(sdf1.parse(dottedBirthDate));
         Intrinsics.checkNotNullExpressionValue(formattedBirthDate, "requiredSdf.format(sourceSdf.parse(this))");
         builder.setBirthDate(formattedBirthDate);
         builder.setCountryId(this.countryId);
         builder.setCityId(this.cityId);
         builder.setDistrictId(this.districtId);
         // The consent flags are outside the emptiness check; a flag that was never set is sent
         // as not allowed.
         Intrinsics.checkNotNull(isSmsAllowed);
         builder.setSmsAllowed(isSmsAllowed);
         Intrinsics.checkNotNull(isMailAllowed);
         builder.setMailAllowed(isMailAllowed);
         RegisterRequest request = builder.build();
         // The use case is given the request before it is run.
         this.saveAccountInfoUseCase.setRequest(request);
         // The 4 passed to execute$default leaves the third callback at its Kotlin default. On
         // success SaveAccountInfoSuccessHandler posts the result and the success snackbar; on
         // failure the error is only logged.
         RequestExecutor.execute$default(this.saveAccountInfoUseCase, new SaveAccountInfoSuccessHandler(this), SaveAccountInfoErrorHandler.INSTANCE, (Function1) null, 4, (Object) null);
      } else {
         Timber.i("fields can not be empty");
         this.showSnackbarMessage(com.welvomex.androidbase.avvacom.R.string.all_fields_must_be_filled);
      }
   }

   public final MutableLiveData<ApiResult> getCityListLiveData() {
      return this.cityListLiveData;
   }

   public final MutableLiveData<ApiResult> getCountryListLiveData() {
      return this.countryListLiveData;
   }

   public final MutableLiveData<ApiResult> getDistrictListLiveData() {
      return this.districtListLiveData;
   }

   public final MutableLiveData<ApiResult> getMemberResponseLiveData() {
      return this.memberResponseLiveData;
   }

   public final MutableLiveData<ApiResult> getSaveAccountInfoLiveData() {
      return this.saveAccountInfoLiveData;
   }

   /**
    * Sends the chosen country id under the key countryId. The list arrives later in
    * cityListLiveData; a failed call only logs, so the previous value stays in place.
    */
   public final void loadCities(int countryId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("countryId", countryId);
      this.cityListUseCase.setParams(params);
      // Local callback that captures the enclosing view model and posts each returned JSON element
      // as a SUCCESS result with the last two ApiResult arguments null. The other load methods use
      // the same pattern.
      final class CityListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            JsonElement it = (JsonElement) value;
            Intrinsics.checkNotNullParameter(it, "it");
            AccountInfoViewModel.cityListLiveDataOf(AccountInfoViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
            return Unit.INSTANCE;
         }

         public CityListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute$default(this.cityListUseCase, new CityListSuccessHandler(), CityListErrorHandler.INSTANCE, (Function1) null, 4, (Object) null);
   }

   /**
    * Takes no parameters; the result goes to countryListLiveData.
    */
   public final void loadCountries() {
      final class CountryListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            JsonElement it = (JsonElement) value;
            Intrinsics.checkNotNullParameter(it, "it");
            AccountInfoViewModel.countryListLiveDataOf(AccountInfoViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
            return Unit.INSTANCE;
         }

         public CountryListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute$default(this.countryListUseCase, new CountryListSuccessHandler(), CountryListErrorHandler.INSTANCE, (Function1) null, 4, (Object) null);
   }

   /**
    * Sends both ids, under the keys countryId and cityId; the result goes to districtListLiveData.
    */
   public final void loadDistricts(int countryId, int cityId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("countryId", countryId);
      params.put("cityId", cityId);
      this.districtListUseCase.setParams(params);
      final class DistrictListSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            JsonElement it = (JsonElement) value;
            Intrinsics.checkNotNullParameter(it, "it");
            AccountInfoViewModel.districtListLiveDataOf(AccountInfoViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
            return Unit.INSTANCE;
         }

         public DistrictListSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute$default(this.districtListUseCase, new DistrictListSuccessHandler(), DistrictListErrorHandler.INSTANCE, (Function1) null, 4, (Object) null);
   }

   /**
    * Runs the member use case without setting any parameters here; the response goes to
    * memberResponseLiveData as a SUCCESS result.
    */
   public final void loadMembers() {
      final class MemberSuccessHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            JsonElement it = (JsonElement) value;
            Intrinsics.checkNotNullParameter(it, "it");
            AccountInfoViewModel.memberResponseLiveDataOf(AccountInfoViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
            return Unit.INSTANCE;
         }

         public MemberSuccessHandler() {
            super(1);
         }
      }
      RequestExecutor.execute$default(this.memberUseCase, new MemberSuccessHandler(), MemberErrorHandler.INSTANCE, (Function1) null, 4, (Object) null);
   }

   /**
    * Fills the form from a loaded user. The date of birth must match yyyy-MM-dd'T'HH:mm:ss, or
    * ParseException is thrown after name and surname have already been set. For example
    * "1990-05-07T00:00:00" becomes "07-05-1990", dash-separated unlike the dotted form
    * setBirthDate writes; saveAccountInfo handles both. Of the location texts only district is
    * filled, and no ids are set.
    */
   public final void populateFields(UserResponse user) throws ParseException {
      this.name.setValue(user.getName());
      this.surname.setValue(user.getLastName());
      String dateOfBirth = user.getDateOfBirth();
      SimpleDateFormat sourceSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
      String formattedDateOfBirth = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(sourceSdf.parse(dateOfBirth));
      this.birthDate.setValue(formattedDateOfBirth);
      this.mail.setValue(user.getEMail());
      this.district.setValue(user.getDistrict());
      this.isMailAllowed.setValue(user.isEmailAllowed());
      this.isSmsAllowed.setValue(user.isSmsAllowed());
   }

   /**
    * Each use case is checked non-null and kept for the view model's lifetime. Every LiveData
    * starts with no value, so getValue returns null until something is set.
    */
   public AccountInfoViewModel(SaveAccountInfoUseCase saveAccountInfoUseCase, CountryListUseCase countryListUseCase, CityListUseCase cityListUseCase, DistrictListUseCase districtListUseCase, NeighborhoodListUseCase neighborhoodListUseCase, MemberUseCase memberUseCase) {
      super();
      Intrinsics.checkNotNullParameter(saveAccountInfoUseCase, "saveAccountInfoUseCase");
      Intrinsics.checkNotNullParameter(countryListUseCase, "countryListUseCase");
      Intrinsics.checkNotNullParameter(cityListUseCase, "cityListUseCase");
      Intrinsics.checkNotNullParameter(districtListUseCase, "districtListUseCase");
      Intrinsics.checkNotNullParameter(neighborhoodListUseCase, "neighborhoodListUseCase");
      Intrinsics.checkNotNullParameter(memberUseCase, "memberUseCase");
      this.saveAccountInfoUseCase = saveAccountInfoUseCase;
      this.countryListUseCase = countryListUseCase;
      this.cityListUseCase = cityListUseCase;
      this.districtListUseCase = districtListUseCase;
      this.neighborhoodListUseCase = neighborhoodListUseCase;
      this.memberUseCase = memberUseCase;
      this.accountInfoResponseLiveData = new MutableLiveData<>();
      this.saveAccountInfoLiveData = new MutableLiveData<>();
      this.countryListLiveData = new MutableLiveData<>();
      this.cityListLiveData = new MutableLiveData<>();
      this.districtListLiveData = new MutableLiveData<>();
      this.memberResponseLiveData = new MutableLiveData<>();
      this.name = new MutableLiveData<>();
      this.surname = new MutableLiveData<>();
      this.mail = new MutableLiveData<>();
      this.password = new MutableLiveData<>();
      this.phoneNumber = new MutableLiveData<>();
      this.birthDate = new MutableLiveData<>();
      this.isSmsAllowed = new MutableLiveData<>();
      this.isMailAllowed = new MutableLiveData<>();
      this.country = new MutableLiveData<>();
      this.city = new MutableLiveData<>();
      this.district = new MutableLiveData<>();
      this._snackbarText = new MutableLiveData<>();
      this.snackbarText = this._snackbarText;
   }

   // Accessors used by the success callbacks.
   public static final MutableLiveData cityListLiveDataOf(AccountInfoViewModel p) {
      return p.cityListLiveData;
   }

   public static final MutableLiveData countryListLiveDataOf(AccountInfoViewModel p) {
      return p.countryListLiveData;
   }

   public static final MutableLiveData districtListLiveDataOf(AccountInfoViewModel p) {
      return p.districtListLiveData;
   }

   public static final MutableLiveData memberResponseLiveDataOf(AccountInfoViewModel p) {
      return p.memberResponseLiveData;
   }

   public static final MutableLiveData saveAccountInfoLiveDataOf(AccountInfoViewModel p) {
      return p.saveAccountInfoLiveData;
   }
}
