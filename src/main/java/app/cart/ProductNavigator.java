package app.cart;

import android.support.v4.media.d_2;

import app.logging.Logger;
import app.navigation.NavigationHelper;

import com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment;

/**
 * Takes a product id as any Number, truncated with intValue, and opens product detail from the
 * cart.
 */
public final class ProductNavigator extends ug.j_2 implements tg.l_2 {
    public final ShoppingCartFragment fragment;

    @Override
    public Object j(Object object) {
        int productId = ((Number) object).intValue();

        Logger.tree.debug(d_2.o("productId", productId));
        try {
            ShoppingCartToProductDetailAction action = new ShoppingCartToProductDetailAction(productId);
            NavigationHelper.findNavController(this.fragment).navigate(action);
        } catch (IllegalArgumentException e) {
            Logger.tree.debug(e.getLocalizedMessage());
        }
        return jg.j_2.a;
    }

    public ProductNavigator(ShoppingCartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
