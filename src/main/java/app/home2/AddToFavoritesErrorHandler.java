package app.home2;

import app.log.Logger;
import jg.Unit;
import tg.Function1;
import ug.Lambda;

/**
 * Failure callback for addToFavorites. It only logs the message; no state changes and the adapter
 * is not notified.
 */
public final class AddToFavoritesErrorHandler extends Lambda implements Function1 {
   public static final AddToFavoritesErrorHandler INSTANCE = new AddToFavoritesErrorHandler();

   public AddToFavoritesErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Logger.tree.error(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
