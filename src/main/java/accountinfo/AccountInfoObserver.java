/*
 * Routes each value from an observed LiveData to one of the AccountInfoFragment response handlers,
 * chosen by the kind fixed at construction, so one observer class can serve several streams. The
 * value is cast to ApiResult before every call, so the stream must carry ApiResult values.
 */
package accountinfo;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import com.welvomex.androidbase.presentation.ui.accountinfo.AccountInfoFragment;

public final class AccountInfoObserver implements Observer {

   public final int kind;
   public final AccountInfoFragment fragment;

   public AccountInfoObserver(AccountInfoFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Kinds 0, 1 and 2 go to the country, city and district handlers and 3 to
      // handleBaseResponse; any other number, negative ones included, falls through to
      // handleUserResponse.
      switch (this.kind) {
         case 0: {
            AccountInfoFragment.handleCountryResponse(this.fragment, (ApiResult) value);
            break;
         }
         case 1: {
            AccountInfoFragment.handleCityResponse(this.fragment, (ApiResult) value);
            break;
         }
         case 2: {
            AccountInfoFragment.handleDistrictResponse(this.fragment, (ApiResult) value);
            break;
         }
         case 3: {
            AccountInfoFragment.handleBaseResponse(this.fragment, (ApiResult) value);
            break;
         }
         default: {
            AccountInfoFragment.handleUserResponse(this.fragment, (ApiResult) value);
         }
      }
   }
}
