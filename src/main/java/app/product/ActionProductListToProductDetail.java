/*
 * Wraps a product id as a navigation action from the product list to the product detail graph. It
 * puts the id into a Bundle under the key "productId" and supplies the matching action resource
 * id. Two instances count as equal when their product ids match, so the id alone defines identity.
 */
package app.product;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvomex.androidbase.avvacom.R;

import android.support.v4.media.d_2;

public final class ActionProductListToProductDetail implements NavDirections {
    private final int productId;

    public ActionProductListToProductDetail(int productId) {
        this.productId = productId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("productId", this.productId);
        return result;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_productListFragment_to_product_detail_graph;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionProductListToProductDetail)) {
            return false;
        }
        if (this.productId != ((ActionProductListToProductDetail) other).productId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which agrees with equals because equals also compares only
        // productId.
        return this.productId;
    }

    @Override
    public String toString() {
        return d_2.r(android.support.v4.media.d_2.v("ActionProductListFragmentToProductDetailFragment(productId="), this.productId, ')');
    }
}
