/*
 * Feeds a RecyclerView from a list that setItems swaps in whole. Each bound row gets its group and
 * the shared view model as binding variables. Its click listeners call the view model with that
 * row's group.
 */
package favoritegroups;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemFavoriteWithGroupBinding;
import app.model.FavoriteGroup;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the favourite group list (list_item_favorite_with_group): the name opens the group's favourites,
 * the buttons edit or delete the group.
 */
public final class FavoriteGroupListAdapter extends RecyclerView.Adapter<FavoriteGroupListAdapter.ViewHolder> {
    private final FavoriteGroupListViewModel viewModel;
    /**
     * Starts empty, so getItemCount is 0 until the first setItems.
     */
    private List<FavoriteGroup> groups = new ArrayList<>();

    public FavoriteGroupListAdapter(FavoriteGroupListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(List<FavoriteGroup> groups) {
        // A null list becomes an empty one, so later calls never meet null. A non-null list is
        // kept as given, not copied, so changing it without calling setItems leaves the rows out
        // of step.
        this.groups = groups != null ? groups : new ArrayList<>();
        // Redraws every row, since no finer change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemFavoriteWithGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_favorite_with_group, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavoriteGroup group = groups.get(position);
        holder.binding.setModel(group);
        holder.binding.setViewModel(viewModel);
        // The listeners capture the group at bind time. A recycled holder gets fresh listeners on
        // each bind, so a tap acts on the group the row now shows.
        holder.binding.tvFavoriteGroupName.setOnClickListener(v -> viewModel.openFavoriteGroup(group));
        holder.binding.btnEditFavoriteGroup.setOnClickListener(v -> viewModel.editFavoriteGroup(group));
        holder.binding.btnRemoveFavoriteGroup.setOnClickListener(v -> viewModel.removeFavoriteGroup(group));
        // Applies the bindings at once rather than on the next frame, so the row is drawn with
        // this group's values.
        holder.binding.executePendingBindings();
    }

    /** One row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemFavoriteWithGroupBinding binding;

        ViewHolder(ListItemFavoriteWithGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
