/*
 * Navigation directions from the shopping cart to the product detail graph, carrying only a
 * productId argument. Two instances are equal exactly when their product ids match, and the hash
 * is the id itself, which keeps it consistent with equals.
 */
package app.cart;

import android.os.Bundle;
import android.support.v4.media.d_2;

import androidx.navigation.NavDirections;


import com.welvomex.androidbase.avvacom.R;

public final class ShoppingCartToProductDetailAction implements NavDirections {

    private final int productId;

    public ShoppingCartToProductDetailAction(int productId) {
        this.productId = productId;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle that holds only the id, under the key "productId".
        Bundle bundle = new Bundle();

        bundle.putInt("productId", this.productId);

        return bundle;
    }

    @Override
    public int getActionId() {
        // This action id links these arguments to the cart-to-detail action in the navigation
        // graph.
        return R.id.action_shoppingCartFragment_to_productDetailGraphForShoppingCart;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingCartToProductDetailAction)) {
            return false;
        }
        // Only productId is compared, so two actions for the same product count as equal.
        return this.productId == ((ShoppingCartToProductDetailAction) obj).productId;
    }

    public int hashCode() {
        return this.productId;
    }

    public String toString() {
        return d_2.r(d_2.v("ActionShoppingCartToProductDetail(productId="), this.productId, ')');
    }
}
