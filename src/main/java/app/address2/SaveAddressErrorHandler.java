/*
 * Error callback for the save request, holding the view model that issued it. The generic invoke
 * casts its argument to Throwable and hands it to the typed overload.
 */
package app.address2;

import kotlin.Unit;
import timber.log.Timber;
import app.model.ResultStatus;

import api.response.ApiResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Logs the failure, posts it to saveAddressResponseLiveData as an ERROR result and clears the
 * loading flag.
 */
public final class SaveAddressErrorHandler extends Lambda implements Function1 {
   public final AddressViewModel viewModel;

   public SaveAddressErrorHandler(AddressViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      Timber.e(it.getLocalizedMessage());
      // The ApiResult carries the Throwable in place of data, so observers can read the failure.
      this.viewModel.getSaveAddressResponseLiveData().setValue(new ApiResult(ResultStatus.ERROR, null, it, null));
      this.viewModel.setDataLoading(false);
   }
}
