/*
 * Kotlin function object used as the repeat-order error callback: the shared INSTANCE logs a fixed
 * debug line and the throwable's localized message, then returns Unit without rethrowing.
 */
package app.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class RepeatOrderErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final RepeatOrderErrorLogger INSTANCE = new RepeatOrderErrorLogger();

   public RepeatOrderErrorLogger() {
      super(1);
   }

   @Override
   public Unit invoke(Throwable it) {
      Timber.d("ffffy");
      Timber.e(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
