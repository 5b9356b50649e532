/*
 * Binds DynamicFormCustomization objects to rows inflated from list_item_product_customization and
 * forwards a row's taps to the shared CartViewModel through setDynamicFormProductCustomizations.
 * The adapter keeps the very list it was given, not a copy, so whoever changes that list must
 * notify the adapter afterwards.
 */
package app.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.List;

import app.databinding.ListItemProductCustomizationBinding;
import app.model.DynamicFormCustomization;

/**
 * The customizations (filled-in dynamic forms) of one cart row; a tap shows that form's items in
 * the customizations dialog.
 */
public final class CartCustomizationAdapter extends RecyclerView.Adapter<CartCustomizationAdapter.CustomizationViewHolder> {
    private final CartViewModel viewModel;
    private final List<DynamicFormCustomization> customizations;

    public CartCustomizationAdapter(CartViewModel viewModel, List<DynamicFormCustomization> customizations) {
        this.viewModel = viewModel;
        this.customizations = customizations;
    }

    public static CartViewModel getViewModel(CartCustomizationAdapter adapter) {
        return adapter.viewModel;
    }

    @Override
    public int getItemCount() {
        return customizations.size();
    }

    @NonNull
    @Override
    public CustomizationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        ListItemProductCustomizationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_product_customization, parent, false);
        return new CustomizationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomizationViewHolder holder, int position) {
        DynamicFormCustomization customization = customizations.get(position);
        holder.binding.setCustomization(customization);
        // Applies the new customization at once rather than on the next frame, so a recycled row
        // is never measured with the previous item's values.
        holder.binding.executePendingBindings();
        // The listener is set anew on every bind, so a recycled row reports the customization it
        // now shows, not the one it was first bound to.
        holder.binding.getRoot().setOnClickListener(
                v -> viewModel.setDynamicFormProductCustomizations(customization.getCustomizations()));
    }

    public static final class CustomizationViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        final ListItemProductCustomizationBinding binding;

        CustomizationViewHolder(ListItemProductCustomizationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
