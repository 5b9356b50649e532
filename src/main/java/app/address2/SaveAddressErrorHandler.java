package app.address2;

import kotlin.Unit;
import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Logs the failure and clears the loading flag. saveAddressResponseLiveData receives no value on
 * this path.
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
      this.viewModel.setDataLoading(false);
   }
}
