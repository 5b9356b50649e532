/*
 * Handles a pick from an area selection list on the account info screen. The selection's key says
 * which list it came from, and its position indexes the list last loaded into the fragment. The
 * chosen id is stored on the fragment, its name is shown through the view model, and the next
 * level is loaded, so a country pick leads to cities and a city pick to districts.
 */
package accountinfo;

import app.model.CityItem;
import app.model.CountryItem;
import app.model.District;
import app.model.SelectedArea;

import com.welvomex.androidbase.presentation.ui.accountinfo.AccountInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaSelectedHandler extends Lambda implements Function1 {

   public final AccountInfoFragment fragment;

   public AreaSelectedHandler(AccountInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      SelectedArea area = (SelectedArea) value;
      Intrinsics.checkNotNullParameter(area, "selectedArea");
      String key = area.getKey();
      // A key that matches none of the three fragment keys falls through every branch, and nothing
      // changes.
      if (Intrinsics.areEqual(key, AccountInfoFragment.getCountryKey(this.fragment))) {
         // The id is stored before loadCities reads it back from the fragment, so this order
         // matters. A position outside the loaded list makes get throw.
         AccountInfoFragment.setSelectedCountryId(this.fragment, ((CountryItem) AccountInfoFragment.getCountryListResponse(this.fragment)
               .getCountryList().get(area.getPosition())).getId());
         this.fragment.getAccountInfoViewModel().setCountry(((CountryItem) AccountInfoFragment.getCountryListResponse(this.fragment)
               .getCountryList().get(area.getPosition())).getName());
         this.fragment.getAccountInfoViewModel().loadCities(AccountInfoFragment.getSelectedCountryId(this.fragment));
      } else if (Intrinsics.areEqual(key, AccountInfoFragment.getCityKey(this.fragment))) {
         AccountInfoFragment.setSelectedCityId(this.fragment, ((CityItem) AccountInfoFragment.getCityListResponse(this.fragment)
               .getCityList().get(area.getPosition())).getId());
         this.fragment.getAccountInfoViewModel().setCity(((CityItem) AccountInfoFragment.getCityListResponse(this.fragment)
               .getCityList().get(area.getPosition())).getName());
         // Districts are requested with the country id stored by an earlier country pick, together
         // with the new city id.
         this.fragment.getAccountInfoViewModel()
               .loadDistricts(AccountInfoFragment.getSelectedCountryId(this.fragment), AccountInfoFragment.getSelectedCityId(this.fragment));
      } else if (Intrinsics.areEqual(key, AccountInfoFragment.getDistrictKey(this.fragment))) {
         // District is the last level, so no further load follows.
         AccountInfoFragment.setSelectedDistrictId(this.fragment, ((District) AccountInfoFragment.getDistrictListResponse(this.fragment)
               .getDistrictList().get(area.getPosition())).getId());
         this.fragment.getAccountInfoViewModel().setDistrict(((District) AccountInfoFragment.getDistrictListResponse(this.fragment)
               .getDistrictList().get(area.getPosition())).getName());
      }

      return Unit.INSTANCE;
   }
}
