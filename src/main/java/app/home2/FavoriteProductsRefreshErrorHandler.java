package app.home2;

import app.log.Logger;
import jg.Unit;
import tg.Function1;
import ug.Lambda;

/**
 * Failure callback for loadFavoriteProductsAndNotify. It only logs, so the adapter at the
 * requested position is never notified.
 */
public final class FavoriteProductsRefreshErrorHandler extends Lambda implements Function1 {
   public static final FavoriteProductsRefreshErrorHandler INSTANCE = new FavoriteProductsRefreshErrorHandler();

   public FavoriteProductsRefreshErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Logger.tree.error(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
