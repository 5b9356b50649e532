/*
 * Logs the error's localized message when the country list fails to load; countryListLiveData is
 * not updated, so its observers see no change.
 */
package app.address2;

import kotlin.Unit;
import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CountryListErrorHandler extends Lambda implements Function1 {
   public static final CountryListErrorHandler INSTANCE = new CountryListErrorHandler();

   public CountryListErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      Timber.e(it.getLocalizedMessage());
   }
}
