package app.home2;

import app.log.Logger;
import jg.Unit;
import tg.Function1;
import ug.Lambda;

/**
 * Failure callback for loadShoppingCart. It only logs; the adapter is not notified and the loading
 * flag is not touched.
 */
public final class ShoppingCartErrorHandler extends Lambda implements Function1 {
   public static final ShoppingCartErrorHandler INSTANCE = new ShoppingCartErrorHandler();

   public ShoppingCartErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Logger.tree.error(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
