/*
 * Error callback for ProductDetailViewModel.loadShoppingCart: it logs the localized message
 * through Timber and returns Unit, so after a failure shoppingCartLiveData keeps the null the
 * reload set beforehand.
 */
package app.home2;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShoppingCartErrorHandler extends Lambda implements Function1 {
   public static final ShoppingCartErrorHandler INSTANCE = new ShoppingCartErrorHandler();

   public ShoppingCartErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Timber.e(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
