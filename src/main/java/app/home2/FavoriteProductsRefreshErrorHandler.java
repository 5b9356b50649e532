/*
 * Error callback for ProductDetailViewModel.loadFavoriteProductsAndNotify: it logs the failure's
 * localized message through Timber and returns Unit, so a failed refresh neither updates the
 * stored favorites nor notifies the adapter.
 */
package app.home2;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteProductsRefreshErrorHandler extends Lambda implements Function1 {
   public static final FavoriteProductsRefreshErrorHandler INSTANCE = new FavoriteProductsRefreshErrorHandler();

   public FavoriteProductsRefreshErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Timber.e(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
