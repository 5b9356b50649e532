/*
 * Lists one customization's items in a RecyclerView, one data-bound row each, with no click
 * handling.
 */
package app.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.List;

import app.databinding.ListItemProductCustomizationItemBinding;
import app.model.DynamicFormCustomizationItem;

/** The items of one customization in the customizations dialog: name, value and price. */
public final class CustomizationsAdapter extends RecyclerView.Adapter<CustomizationsAdapter.ItemViewHolder> {
    /**
     * Held as passed and read directly by getItemCount, so the list must not be null.
     */
    private final List<DynamicFormCustomizationItem> items;

    public CustomizationsAdapter(List<DynamicFormCustomizationItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ListItemProductCustomizationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_item_product_customization_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Applies the new item at once, so a recycled row never shows the previous item's name or
        // price while it is measured.
        holder.binding.executePendingBindings();
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set the item without looking views up again.
         */
        final ListItemProductCustomizationItemBinding binding;

        ItemViewHolder(ListItemProductCustomizationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
