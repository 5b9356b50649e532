package productdetail;

import android.content.Context;
import android.view.View;
import java.util.function.IntConsumer;

import app.model.Product;
import app.ui.FirebaseEventLogger;

/**
 * A product's recommended products, as the shared click dispatchers reach them: a tap hands the tapped row's position
 * to the handler the list was made with (address.AddressClickListener kind 7); a row's favourite button logs the
 * product (address.ItemClickHandler kind 8). Nothing in this version of the app builds one.
 */
public final class RecommendedProductAdapter {
    private final IntConsumer onClick;
    private final Context context;

    public RecommendedProductAdapter(IntConsumer onClick, Context context) {
        this.onClick = onClick;
        this.context = context;
    }

    public static void onItemClick(RecommendedProductAdapter adapter, int position, View view) {
        adapter.onClick.accept(position);
    }

    /** Logs the product (price with tax) in the selected currency, "TRY" when none is stored. */
    public static void logProductEvents(RecommendedProductAdapter adapter, Product product) {
        String currency = android.preference.PreferenceManager.getDefaultSharedPreferences(adapter.context)
                .getString("SELECTED_CURRENCY", "TRY");
        new FirebaseEventLogger(adapter.context).logProductEvent(String.valueOf(product.getId()), product.getName(),
                product.getTaxAmount() + product.getPrice(), currency, product.getCategory());
    }

    public static final class RecommendedProductViewHolder {
        public static final int DEFAULT_TYPE = 0;
    }
}
