/*
 * Success callback for the save request. It wraps the returned JSON in a SUCCESS ApiResult on the
 * view model's saveAccountInfoLiveData, then asks for the success snackbar. It keeps the view
 * model it was built with.
 */
package accountinfo;

import com.google.gson.JsonElement;

import api.response.ApiResult;

import app.model.ResultStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveAccountInfoSuccessHandler extends Lambda implements Function1 {

   public final AccountInfoViewModel viewModel;

   public SaveAccountInfoSuccessHandler(AccountInfoViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object value) {
      JsonElement it = (JsonElement) value;
      Intrinsics.checkNotNullParameter(it, "it");
      // The result is set before the snackbar event, so on each success both are posted in that
      // order.
      AccountInfoViewModel.saveAccountInfoLiveDataOf(this.viewModel).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
      this.viewModel.showSnackbarMessage(com.welvomex.androidbase.avvacom.R.string.account_info_updated_successfully);
      return Unit.INSTANCE;
   }
}
