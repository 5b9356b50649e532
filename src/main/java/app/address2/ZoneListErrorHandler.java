/*
 * Logs a failed zone list load at debug rather than error level; zoneListLiveData is left
 * untouched, so its observers get nothing for that request.
 */
package app.address2;

import kotlin.Unit;
import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ZoneListErrorHandler extends Lambda implements Function1 {
   public static final ZoneListErrorHandler INSTANCE = new ZoneListErrorHandler();

   public ZoneListErrorHandler() {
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
