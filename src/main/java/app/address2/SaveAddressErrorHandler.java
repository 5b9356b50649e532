package app.address2;

import gi.Logger;

import tg.l_2;

import ug.j_2;

/**
 * Logs the failure and clears the loading flag. saveAddressResponseLiveData receives no value on
 * this path.
 */
public final class SaveAddressErrorHandler extends j_2 implements l_2 {
   public final AddressViewModel viewModel;

   public SaveAddressErrorHandler(AddressViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object j(Object o) {
      this.invoke((Throwable)o);
      return jg.j_2.a;
   }

   public final void invoke(Throwable it) {
      Logger.sink.error(it.getLocalizedMessage());
      this.viewModel.setDataLoading(false);
   }
}
