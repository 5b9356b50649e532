package app.home2;

import app.log.Logger;
import jg.Unit;
import tg.Function1;
import ug.Lambda;

/**
 * Failure callback for loadFavoriteProducts. It only logs, leaving the Application favorites cache
 * unchanged.
 */
public final class FavoriteProductsErrorHandler extends Lambda implements Function1 {
   public static final FavoriteProductsErrorHandler INSTANCE = new FavoriteProductsErrorHandler();

   public FavoriteProductsErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Logger.tree.error(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
