package home;

import android.view.View;
import java.util.function.IntConsumer;

/**
 * A row of product cards, as the shared click dispatcher address.AddressClickListener (kind 4) reaches them: a tap hands the
 * tapped row's position to the handler the list was made with. Nothing in this version of the app builds one.
 */
public final class ProductCardAdapter {
    private final IntConsumer onClick;

    public ProductCardAdapter(IntConsumer onClick) {
        this.onClick = onClick;
    }

    public static void onProductCardClicked(ProductCardAdapter adapter, int position, View view) {
        adapter.onClick.accept(position);
    }
}
