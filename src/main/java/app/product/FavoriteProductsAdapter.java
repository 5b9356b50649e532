package app.product;

import android.view.View;
import app.model.FavoriteProduct;
import java.util.function.Consumer;

/**
 * The favourite products' rows as the shared click dispatcher ordermap.ActionClickListener (kind 12) reaches them: a
 * row's remove button hands its favourite to the handler the row was made with. Nothing in this version builds one.
 */
public final class FavoriteProductsAdapter {
    private FavoriteProductsAdapter() {
    }

    public static final class FavoriteProductViewHolder {
        private final Consumer<FavoriteProduct> onRemove;

        public FavoriteProductViewHolder(Consumer<FavoriteProduct> onRemove) {
            this.onRemove = onRemove;
        }

        public static void onRemoveClick(FavoriteProductViewHolder holder, FavoriteProduct product, View view) {
            holder.onRemove.accept(product);
        }
    }
}
