/*
 * Success callback for the save request: it posts the returned JSON as a SUCCESS ApiResult on the
 * view model's saveAddressResponseLiveData, then clears the loading flag that saveAddress set.
 */
package app.address2;

import kotlin.Unit;
import com.google.gson.JsonElement;
import app.model.ResultStatus;

import api.response.ApiResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SaveAddressSuccessHandler extends Lambda implements Function1 {
   public final AddressViewModel viewModel;

   public SaveAddressSuccessHandler(AddressViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((JsonElement)o);
      return Unit.INSTANCE;
   }

   public final void invoke(JsonElement it) {
      this.viewModel.getSaveAddressResponseLiveData().setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
      this.viewModel.setDataLoading(false);
   }
}
