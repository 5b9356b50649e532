/*
 * Logs a failed neighborhood list load at debug rather than error level; neighborhoodListLiveData
 * is left untouched, so its observers get nothing for that request.
 */
package app.address2;

import kotlin.Unit;
import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NeighborhoodListErrorHandler extends Lambda implements Function1 {
   public static final NeighborhoodListErrorHandler INSTANCE = new NeighborhoodListErrorHandler();

   public NeighborhoodListErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      Timber.d(it.getLocalizedMessage());
   }
}
