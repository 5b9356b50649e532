/*
 * Shows stock alarm products in a RecyclerView, binding each row to its product and to the shared
 * view model as handler. The favourite button toggles the product through the view model. Only
 * when the tap adds the product does it log a wishlist event, using the saved currency and a
 * logger the adapter creates when it makes rows.
 */
package evmeria;

import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductAlarmItemBinding;
import app.model.EvmeRiaListProduct;
import app.ui.CurrencyPreferences;
import app.ui.FirebaseEventLogger;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the stock alarm list (list_item_stock_alarm through its binding ProductAlarmItemBinding, which opens
 * the product and removes the alarm); the star adds the product to the favourites or takes it out.
 */
public final class EvmeRiaAdapter extends RecyclerView.Adapter<EvmeRiaAdapter.EvmeRiaViewHolder> {
    /** The binding's variables (ProductAlarmItemBinding.setVariable). */
    private static final int PRODUCT = 76;
    private final EvmeRiaListViewModel viewModel;
    private List<EvmeRiaListProduct> products = new ArrayList<>();
    /**
     * Null until the first row is made; until then logProductEvents logs nothing.
     */
    private FirebaseEventLogger firebaseEventLogger;

    public EvmeRiaAdapter(EvmeRiaListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows these alarms in place of the ones shown. */
    public void setProducts(List<EvmeRiaListProduct> products) {
        // Null is treated as an empty list; the given list is kept, not copied.
        this.products = products != null ? products : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public EvmeRiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaced each time a row is made, so the logger created last is the one used.
        firebaseEventLogger = new FirebaseEventLogger(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_stock_alarm, parent, false);
        return new EvmeRiaViewHolder(new ProductAlarmItemBinding(DataBindingUtil.getDefaultComponent(), row));
    }

    @Override
    public void onBindViewHolder(@NonNull EvmeRiaViewHolder holder, int position) {
        EvmeRiaListProduct product = products.get(position);
        ProductAlarmItemBinding binding = holder.binding;
        binding.setVariable(PRODUCT, product);
        binding.setHandler(viewModel);
        // Set again on every bind so the listener captures the product now at this position, not
        // the one a recycled row held before.
        binding.favoriteButton.setOnClickListener(v -> {
            // Read before toggling: a product that was not a favourite is added and logged, and
            // one that was is removed and not logged.
            boolean wasFavorite = viewModel.isFavoriteProduct(product.getVariantId());
            viewModel.toggleFavorite(product.getProductId(), product.getVariantId());
            if (!wasFavorite) {
                logProductEvents(this, product);
            }
        });
        // Applies the bindings now so a recycled row does not briefly show the previous product.
        binding.executePendingBindings();
    }

    /** Tells the analytics that the product was marked as a favourite from the stock alarm list. */
    public static void logProductEvents(EvmeRiaAdapter adapter, EvmeRiaListProduct product) {
        FirebaseEventLogger logger = adapter.firebaseEventLogger;
        if (logger == null) {
            return;
        }
        // Fills the shared preferences from the logger's context the first time they are needed.
        if (CurrencyPreferences.preferences == null) {
            CurrencyPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(logger.getContext());
        }
        // Falls back to the default shown when no currency was saved.
        String currency = CurrencyPreferences.preferences.getString("SELECTED_CURRENCY", "TRY");
        logger.logAddToWishlist(String.valueOf(product.getProductId()), product.getProductName(),
                product.getProductCartPriceKDV(), currency, "");
    }

    /** One row. */
    public static final class EvmeRiaViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        final ProductAlarmItemBinding binding;

        EvmeRiaViewHolder(ProductAlarmItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
