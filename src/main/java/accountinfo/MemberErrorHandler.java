/*
 * Failure callback for the member request. It logs the throwable's localized message at error
 * level and returns Unit, leaving memberResponseLiveData unchanged. The one shared INSTANCE holds
 * no state.
 */
package accountinfo;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberErrorHandler extends Lambda implements Function1 {
   public static final MemberErrorHandler INSTANCE = new MemberErrorHandler();

   public MemberErrorHandler() {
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
