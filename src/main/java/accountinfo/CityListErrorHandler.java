/*
 * Failure callback for the city list request. It logs the throwable's localized message at error
 * level and returns Unit, leaving cityListLiveData unchanged. The one shared INSTANCE holds no
 * state.
 */
package accountinfo;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityListErrorHandler extends Lambda implements Function1 {
   public static final CityListErrorHandler INSTANCE = new CityListErrorHandler();

   public CityListErrorHandler() {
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
