package app.cart;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.welvomex.androidbase.avvacom.R;

import app.model.Product;
import timber.log.Timber;

/**
 * Click listener of a cashier deal's card (the compiled code's merged lambdas, named so by its
 * caller): kind 0 is the add button, kind 1 the card, which opens the product's page.
 */
public final class PriceAlarmViewModel implements View.OnClickListener {
    private final ShoppingCartAdapter.ProductViewHolder holder;
    private final Product product;
    private final int kind;

    public PriceAlarmViewModel(ShoppingCartAdapter.ProductViewHolder holder, Product product, int kind) {
        this.holder = holder;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                holder.onAddButtonClicked(product);
                return;
            default:
                try {
                    Bundle args = new Bundle();
                    args.putInt("productId", product.getProductId());
                    Navigation.findNavController(view)
                            .navigate(R.id.action_shoppingCartFragment_to_productDetailGraphForShoppingCart, args, null);
                } catch (IllegalArgumentException e) {
                    Timber.d(e.getLocalizedMessage());
                }
        }
    }
}
