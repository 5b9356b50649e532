/*
 * Click listener for one cart line that forwards to a static ShoppingCartFragment handler chosen
 * by kind: 0 moves the item to favorites, and any other value confirms its removal. The fragment
 * and the item are fixed when the listener is created.
 */
package app.cart;

import android.view.View;

import app.model.ShoppingCartItem;

import com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment;

public final class ShoppingCartClickListener implements View.OnClickListener {
    public final int kind;
    public final ShoppingCartFragment fragment;
    public final ShoppingCartItem product;

    public ShoppingCartClickListener(ShoppingCartFragment fragment, ShoppingCartItem product, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 goes to the removal branch.
        switch (this.kind) {
            case 0:
                ShoppingCartFragment.moveProductToFavorites(this.fragment, this.product, view);
                return;
            default:
                ShoppingCartFragment.onRemoveProductConfirmed(this.fragment, this.product, view);
        }
    }
}
