/*
 * Logs the error's localized message when the district list fails to load; districtListLiveData is
 * left untouched, so its observers get nothing for the failed request.
 */
package app.address2;

import kotlin.Unit;
import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DistrictListErrorHandler extends Lambda implements Function1 {
   public static final DistrictListErrorHandler INSTANCE = new DistrictListErrorHandler();

   public DistrictListErrorHandler() {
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
