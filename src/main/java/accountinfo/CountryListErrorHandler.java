/*
 * Failure callback for the country list request. It only logs the throwable's localized message at
 * error level, so countryListLiveData keeps its previous value. The one shared INSTANCE holds no
 * state.
 */
package accountinfo;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryListErrorHandler extends Lambda implements Function1 {
   public static final CountryListErrorHandler INSTANCE = new CountryListErrorHandler();

   public CountryListErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Throwable it = (Throwable) value;
      Intrinsics.checkNotNullParameter(it, "it");
      Timber.e(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
