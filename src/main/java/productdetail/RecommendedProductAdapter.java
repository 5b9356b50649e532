package productdetail;

import android.view.View;
import java.util.function.IntConsumer;

/**
 * A product's recommended products, as the shared click dispatcher address.AddressClickListener (kind 7) reaches them: a tap hands the
 * tapped row's position to the handler the list was made with. Nothing in this version of the app builds one.
 */
public final class RecommendedProductAdapter {
    private final IntConsumer onClick;

    public RecommendedProductAdapter(IntConsumer onClick) {
        this.onClick = onClick;
    }

    public static void onItemClick(RecommendedProductAdapter adapter, int position, View view) {
        adapter.onClick.accept(position);
    }
}
