/*
 * Adapts a list of price alarm products to data-bound rows that all share one view model.
 * submitList replaces the list and redraws every row. onBindViewHolder sets the row's variables,
 * sets the favourite icon from the view model's current state and attaches click listeners that
 * capture that row's product. When a product becomes a favourite, logProductEvents sends an
 * analytics event through the logger the last onCreateViewHolder made.
 */
package app.favorites;

import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemPriceAlarmBinding;
import app.model.PriceAlarmListProduct;
import app.ui.CurrencyPreferences;
import app.ui.FirebaseEventLogger;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the price alarm list (list_item_price_alarm): the product's name opens its page, the star adds it to
 * the favourites or takes it out, the remove button ends the alarm.
 */
public final class PriceAlarmAdapter extends RecyclerView.Adapter<PriceAlarmAdapter.FavoritesViewHolder> {
    private final FavoriteViewModel viewModel;
    /**
     * Never null: submitList turns null into an empty list.
     */
    private List<PriceAlarmListProduct> products = new ArrayList<>();
    /**
     * Stays null until the first view holder is created, and every later onCreateViewHolder
     * replaces it.
     */
    private FirebaseEventLogger firebaseEventLogger;

    public PriceAlarmAdapter(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows these alarms in place of the ones shown. */
    public void submitList(List<PriceAlarmListProduct> products) {
        // The caller's list object itself is kept, so a later change to it shows only after
        // another notify.
        this.products = products != null ? products : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public FavoritesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new row makes a new logger from the parent's context, replacing the one before.
        firebaseEventLogger = new FirebaseEventLogger(parent.getContext());
        ListItemPriceAlarmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_price_alarm, parent, false);
        return new FavoritesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoritesViewHolder holder, int position) {
        PriceAlarmListProduct product = products.get(position);
        ListItemPriceAlarmBinding binding = holder.binding;
        binding.setProduct(product);
        binding.setViewModel(viewModel);
        // These listeners capture this position's product and are replaced on every bind, so a
        // recycled row never acts on the product it showed before.
        binding.tvPriceAlarmProductName.setOnClickListener(v -> viewModel.postProductDetailEvent(product.getProductId()));
        binding.btnRemovePriceAlarm.setOnClickListener(v -> viewModel.removeFromPriceAlarmList(product.getId()));
        // The value is read once per bind, so later changes to it reach only rows that are bound
        // again. Only an explicit false hides the star; null shows it.
        Boolean favoriteVisible = viewModel.getFavoriteButtonVisible().getValue();
        binding.ibtnPriceAlarmFavorite.setVisibility(Boolean.FALSE.equals(favoriteVisible) ? View.GONE : View.VISIBLE);
        binding.ibtnPriceAlarmFavorite.setImageResource(viewModel.isFavoriteProduct(product.getProductId())
                ? R.drawable.ic_favorite_general_fill : R.drawable.ic_favorite_general);
        binding.ibtnPriceAlarmFavorite.setOnClickListener(v -> {
            // The state is read before the toggle, so the event is logged when the product is
            // added to favourites and not when it is removed.
            boolean wasFavorite = viewModel.isFavoriteProduct(product.getProductId());
            viewModel.toggleFavorite(product.getProductId(), product.getVariantId());
            if (!wasFavorite) {
                logProductEvents(this, product);
            }
        });
        // Applies the product and view model at once rather than on the next frame, so a recycled
        // row does not briefly show its old content.
        binding.executePendingBindings();
    }

    /** Tells the analytics that the product was marked as a favourite from the price alarm list. */
    public static void logProductEvents(PriceAlarmAdapter adapter, PriceAlarmListProduct product) {
        FirebaseEventLogger logger = adapter.firebaseEventLogger;
        // No row has been created yet, so no event is sent.
        if (logger == null) {
            return;
        }
        // The preferences are a shared static filled on first use, here from the default shared
        // preferences of the logger's context.
        if (CurrencyPreferences.preferences == null) {
            CurrencyPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(logger.getContext());
        }
        // If no currency is saved, the literal "TRY" is used.
        String currency = CurrencyPreferences.preferences.getString("SELECTED_CURRENCY", "TRY");
        logger.logAddToWishlist(String.valueOf(product.getProductId()), product.getProductName(),
                product.getProductCartPriceKDV(), currency, "");
    }

    /** One row. */
    public static final class FavoritesViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        /**
         * Kept so that each rebind can reach the row's views and variables.
         */
        final ListItemPriceAlarmBinding binding;

        FavoritesViewHolder(ListItemPriceAlarmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
