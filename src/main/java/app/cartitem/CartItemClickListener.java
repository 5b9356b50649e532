package app.cartitem;

import android.view.View;

import api.response.PreviouslyAddedToCartProduct;
import app.cart.PreviouslyAddedCartAdapter;
import app.cart.ShoppingCartAdapter;
import app.model.Product;
import kotlin.jvm.internal.Ref;

/**
 * The plus and update buttons of a product card in the cart's lists (the compiled code's merged
 * lambdas). Kind 7: a cashier deal's plus adds one piece; kind 8: its button at the maximum takes
 * the product out of the cart; kind 9: a previously added product's plus adds one quantity box
 * step; kind 10: its update button takes it out of the cart.
 */
public final class CartItemClickListener implements View.OnClickListener {
    private final Object adapter;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public CartItemClickListener(Object adapter, Object first, Object second, Object third, int kind) {
        this.adapter = adapter;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (kind) {
            case 7:
                ((ShoppingCartAdapter) adapter).getViewModel().addProductToCartAtPosition(
                        ((Product) second).getProductId(), 1.0, (Integer) first);
                return;
            case 8:
                ShoppingCartAdapter.ProductViewHolder.handleAddToCart((ShoppingCartAdapter) adapter,
                        (Ref.ObjectRef) first, (Integer) second, (ShoppingCartAdapter.ProductViewHolder) third, view);
                return;
            case 9: {
                PreviouslyAddedToCartProduct product = (PreviouslyAddedToCartProduct) second;
                ((PreviouslyAddedCartAdapter) adapter).getViewModel().addProductToCartAtPosition(
                        product.getVariantId(), product.getProductQuantityBoxStepValue(), (Integer) first);
                return;
            }
            default:
                PreviouslyAddedCartAdapter.ProductViewHolder.onUpdateCartClick((PreviouslyAddedCartAdapter) adapter,
                        (Ref.ObjectRef) first, (Integer) second, (PreviouslyAddedCartAdapter.ProductViewHolder) third, view);
        }
    }
}
