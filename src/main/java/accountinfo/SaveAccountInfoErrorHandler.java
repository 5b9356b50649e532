/*
 * Failure callback for the save request. It only logs the throwable's localized message, so
 * neither saveAccountInfoLiveData nor the snackbar is touched when saving fails. The one shared
 * INSTANCE holds no state.
 */
package accountinfo;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveAccountInfoErrorHandler extends Lambda implements Function1 {
   public static final SaveAccountInfoErrorHandler INSTANCE = new SaveAccountInfoErrorHandler();

   public SaveAccountInfoErrorHandler() {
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
