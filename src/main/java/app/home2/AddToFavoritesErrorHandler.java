/*
 * Logs the localized message of a failed add-to-favorites request through Timber and returns Unit.
 * ProductDetailViewModel.addToFavorites passes the shared INSTANCE as its error callback, so a
 * failure triggers no favorites refresh.
 */
package app.home2;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddToFavoritesErrorHandler extends Lambda implements Function1 {
   public static final AddToFavoritesErrorHandler INSTANCE = new AddToFavoritesErrorHandler();

   public AddToFavoritesErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Timber.e(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
