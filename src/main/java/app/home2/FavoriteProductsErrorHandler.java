/*
 * Error callback for ProductDetailViewModel.loadFavoriteProducts: it casts the error to Throwable,
 * logs its localized message through Timber and returns Unit, and touches neither the favorites
 * LiveData nor the stored list.
 */
package app.home2;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteProductsErrorHandler extends Lambda implements Function1 {
   public static final FavoriteProductsErrorHandler INSTANCE = new FavoriteProductsErrorHandler();

   public FavoriteProductsErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      Throwable it = (Throwable) error;
      Timber.e(it.getLocalizedMessage());
      return Unit.INSTANCE;
   }
}
