package app.quantity;

import android.view.View;

import api.response.PreviouslyAddedToCartProduct;
import api.response.ShoppingCartResponse;
import app.cart.PreviouslyAddedCartAdapter;
import app.cart.ShoppingCartAdapter;
import app.model.Product;
import app.model.ShoppingCartItem;
import com.welvomex.androidbase.Application;

/**
 * The minus button of a product card in the cart's lists (the compiled code's merged lambdas):
 * takes one step off the quantity the cart holds of the product. Kind 4: a cashier deal (one
 * piece); kind 5: a previously added product (its quantity box step).
 */
public final class QuantityClickListener implements View.OnClickListener {
    private final Object adapter;
    private final int position;
    private final Object product;
    private final int kind;

    public QuantityClickListener(Object adapter, int position, Object product, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            Product deal = (Product) product;
            ((ShoppingCartAdapter) adapter).getViewModel().addProductToCartWithDiscount(deal.getVariantId(),
                    quantityInCart(deal.getVariantId()), 1.0, position);
        } else {
            PreviouslyAddedToCartProduct previous = (PreviouslyAddedToCartProduct) product;
            ((PreviouslyAddedCartAdapter) adapter).getViewModel().addProductToCartWithDiscount(previous.getVariantId(),
                    quantityInCart(previous.getVariantId()), previous.getProductQuantityBoxStepValue(), position);
        }
    }

    /** How many of the variant the cart shown last holds. */
    private static double quantityInCart(int variantId) {
        ShoppingCartResponse cart = Application.getShoppingCartResponse();
        if (cart != null) {
            for (ShoppingCartItem item : cart.getShoppingCart().getProducts()) {
                if (item.getVariantId() == variantId) {
                    return item.getQuantity();
                }
            }
        }
        return 0;
    }
}
