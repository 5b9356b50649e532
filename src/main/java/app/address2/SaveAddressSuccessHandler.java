package app.address2;

import app.ApiResponse;
import app.model.ResultStatus;

import api.response.ApiResult;

import tg.l_2;

import ug.j_2;

/**
 * Wraps the save response as a SUCCESS ApiResult for the view model, then clears the loading flag
 * that saveAddress set before the request.
 */
public final class SaveAddressSuccessHandler extends j_2 implements l_2 {
   public final AddressViewModel viewModel;

   public SaveAddressSuccessHandler(AddressViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object j(Object o) {
      this.invoke((ApiResponse)o);
      return jg.j_2.a;
   }

   public final void invoke(ApiResponse it) {
      this.viewModel.getSaveAddressResponseLiveData().l(new ApiResult(ResultStatus.SUCCESS, it, null, null));
      this.viewModel.setDataLoading(false);
   }
}
