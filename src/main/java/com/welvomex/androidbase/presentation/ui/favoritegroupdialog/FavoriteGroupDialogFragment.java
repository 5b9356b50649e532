/*
 * Bottom sheet for picking a favourite group. onCreate injects and gets two view models: its own
 * list view model for loading groups, and the activity-scoped shared one for handing back the
 * pick. onCreateView sets up the list, observes the result and loads. showGroups fills the adapter
 * and toggles the empty text. A row tap goes to onGroupClick, which builds a
 * FavoriteGroupDialogItem from the arguments and the group, publishes it and closes the sheet.
 */
package com.welvomex.androidbase.presentation.ui.favoritegroupdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.response.ApiResult;
import api.response.FavoriteGroupResponse;

import app.databinding.FragmentFavoriteGroupDialogBinding;
import app.databinding.ListItemFavoriteGroupDialogBinding;
import app.model.FavoriteGroup;
import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteGroupSelection;
import app.model.ResultStatus;
import app.ui.BaseBottomSheetDialogFragment;

import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.favorite.FavoriteGroupSharedViewModel;

import dagger.android.support.AndroidSupportInjection;

import favoritegroups.FavoriteGroupListViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The favourite group picker: a screen that favourites a product while the shop's favourite groups are on opens it
 * with the product ("productId", "variantId") and the row ("homeAdapterPosition"). It lists the member's groups;
 * the group picked goes to the activity's FavoriteGroupSharedViewModel, whose observer (the screen that opened
 * it) adds the product to that group, and the picker closes.
 */
public final class FavoriteGroupDialogFragment extends BaseBottomSheetDialogFragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private FavoriteGroupListViewModel viewModel;
    /**
     * Scoped to the activity, not this sheet, so the screen that opened the picker reads the same
     * instance after the sheet is gone.
     */
    private FavoriteGroupSharedViewModel sharedViewModel;
    private FragmentFavoriteGroupDialogBinding binding;
    /**
     * Created with the fragment, not the view, so it keeps its last groups across view recreation.
     */
    private final GroupAdapter adapter = new GroupAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteGroupListViewModel.class);
        // No factory is passed because this view model has a no-argument constructor.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FavoriteGroupSharedViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_group_dialog, container, false);
        binding.rvFavoriteGroups.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFavoriteGroups.setAdapter(adapter);
        binding.btnClose.setOnClickListener(v -> dismiss());
        viewModel.getFavoriteGroupsResult().observe(this, this::showGroups);
        // Runs each time the view is created, after the observer is in place so the answer is
        // heard.
        viewModel.loadFavoriteGroups();
        return binding.getRoot();
    }

    private void showGroups(ApiResult result) {
        // A null or failed result changes nothing: the list keeps its rows and the empty text
        // keeps its state.
        if (result == null || result.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        FavoriteGroupResponse response = new Gson().fromJson(result.getData(), FavoriteGroupResponse.class);
        // A null response or null group list counts as no groups.
        List<FavoriteGroup> groups = response != null && response.getFavoriteGroups() != null
                ? response.getFavoriteGroups() : new ArrayList<>();
        adapter.setItems(groups);
        // For example, 0 groups shows the empty text and 3 groups hides it.
        binding.tvFavoriteGroupDialogEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A group's row: the product goes into that group (through the screen that opened the picker). */
    public static void onGroupClick(FavoriteGroupDialogFragment fragment, FavoriteGroup group, View view) {
        // requireArguments throws if the sheet was opened without arguments. A missing "productId"
        // or "variantId" reads as 0, and a missing selection reads as null.
        Bundle args = fragment.requireArguments();
        // Despite its key, this value is a FavoriteGroupSelection, the same type
        // ProductListAdapter.updateCartItem takes its row position from.
        FavoriteGroupSelection selection = (FavoriteGroupSelection) args.getSerializable("homeAdapterPosition");
        fragment.sharedViewModel.selectFavoriteGroup(new FavoriteGroupDialogItem(args.getInt("productId"),
                args.getInt("variantId"), group.getId(), selection, true, 0));
        // The event is already on the activity-scoped view model, so dismissing does not lose it.
        fragment.dismiss();
    }

    /** The picker's rows (list_item_favorite_group_dialog). */
    private static final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {
        /**
         * Holds the fragment so each row can call the static onGroupClick with it.
         */
        private final FavoriteGroupDialogFragment fragment;
        private List<FavoriteGroup> groups = new ArrayList<>();

        GroupAdapter(FavoriteGroupDialogFragment fragment) {
            this.fragment = fragment;
        }

        void setItems(List<FavoriteGroup> groups) {
            // The list is held as given, not copied, and every row is redrawn.
            this.groups = groups;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_favorite_group_dialog, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FavoriteGroup group = groups.get(position);
            holder.binding.setModel(group);
            // Only the name view gets the listener, and it is set again on every bind, so a
            // recycled row picks the group it now shows.
            holder.binding.tvFavoriteGroupDialogName.setOnClickListener(v -> onGroupClick(fragment, group, v));
            // Applies the binding at once, so a recycled row does not briefly show its old group.
            holder.binding.executePendingBindings();
        }

        static final class ViewHolder extends RecyclerView.ViewHolder {
            final ListItemFavoriteGroupDialogBinding binding;

            ViewHolder(ListItemFavoriteGroupDialogBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
