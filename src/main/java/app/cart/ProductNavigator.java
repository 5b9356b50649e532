/*
 * A Kotlin one-argument function for the shopping cart screen: it takes a product id, logs it, and
 * navigates from the fragment to product detail. An IllegalArgumentException from navigation is
 * logged and swallowed, and the function returns Unit in every case that does not throw.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.d_2;

import timber.log.Timber;
import navigation.NavigationHelper;

import com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment;

public final class ProductNavigator extends Lambda implements Function1 {
    public final ShoppingCartFragment fragment;

    @Override
    public Object invoke(Object object) {
        // The argument arrives as Object, so any Number works; a value that is not a Number throws
        // ClassCastException before the try block is reached.
        int productId = ((Number) object).intValue();

        Timber.d(d_2.o("productId", productId));
        try {
            ShoppingCartToProductDetailAction action = new ShoppingCartToProductDetailAction(productId);
            NavigationHelper.findNavController(this.fragment).navigate(action);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    public ProductNavigator(ShoppingCartFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }
}
