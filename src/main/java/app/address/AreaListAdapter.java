/*
 * Lists area names from a Bundle in a RecyclerView and reports taps to the shared
 * AreaSelectionViewModel. getItemCount loads the names and their key from the bundle,
 * onBindViewHolder fills each row and attaches a click listener, and a tap sends the name, the key
 * with the row index, and a close request.
 */
package app.address;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemAddressSelectionBinding;

import app.model.SelectedArea;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import java.util.Iterator;


public final class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.AreaViewHolder> {
    private String[] areaList;
    private ListItemAddressSelectionBinding binding;
    private final Bundle bundle;
    private String dataKey;
    private final AreaSelectionViewModel viewModel;

    public final class AreaViewHolder extends RecyclerView.ViewHolder {
        private final ListItemAddressSelectionBinding binding;

        public AreaViewHolder(ListItemAddressSelectionBinding listItemAddressSelectionBinding) {
            super(listItemAddressSelectionBinding.getRoot());
            this.binding = listItemAddressSelectionBinding;
        }

        public final void bindAreaName(String areaName) {
            this.binding.setAreaName(areaName);
        }
    }

    /**
     * Listeners see the name and key first, then SelectedArea, then the close flag. Example: a
     * bundle key "cities" holding [A, B, C] and a tap on row 1 give selectItem("cities", "B"),
     * then SelectedArea("cities", 1), then true.
     */
    public static void onAreaClicked(AreaListAdapter areaListAdapter, int i, View view) {
        areaListAdapter.viewModel.selectItem(areaListAdapter.dataKey, areaListAdapter.areaList[i]);
        areaListAdapter.viewModel.selectArea(new SelectedArea(areaListAdapter.dataKey, i));
        areaListAdapter.viewModel.postCloseDialog(true);
    }

    @Override
    public int getItemCount() {
        // Every bundle entry is read; the last key and its string array win.
        Iterator<String> it = this.bundle.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            String[] stringArray = this.bundle.getStringArray(next);
            // getStringArray yields null for a value of another type, and this check then throws.
            Intrinsics.checkNotNull(stringArray);
            this.areaList = stringArray;
            this.dataKey = next;
        }
        String[] strArr = this.areaList;
        if (strArr != null) {
            return strArr.length;
        }
        // Reached only when no bundle key has ever been read, as with an empty bundle.
        Intrinsics.throwUninitializedPropertyAccessException("areaList");
        throw null;
    }

    @Override
    public void onBindViewHolder(AreaViewHolder areaViewHolder, int i) {
        // areaList is filled only by getItemCount, which RecyclerView calls before it binds rows.
        String[] strArr = this.areaList;
        if (strArr != null) {
            areaViewHolder.bindAreaName(strArr[i]);
            // The listener captures position i at bind time; a reused holder gets a new listener
            // when it is rebound.
            areaViewHolder.itemView.setOnClickListener(v -> onAreaClicked(this, i, v));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("areaList");
        throw null;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemAddressSelectionBinding listItemAddressSelectionBinding = (ListItemAddressSelectionBinding) android.support.v4.media.d_2.g(viewGroup, "parent", R.layout.list_item_address_selection, viewGroup, false, "inflate(LayoutInflater.f\u2026selection, parent, false)");
        this.binding = listItemAddressSelectionBinding;
        if (listItemAddressSelectionBinding != null) {
            return new AreaViewHolder(listItemAddressSelectionBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public AreaListAdapter(Bundle bundle, AreaSelectionViewModel viewModel) {
        this.bundle = bundle;
        this.viewModel = viewModel;
        this.dataKey = "";
    }
}
