/*
 * A RecyclerView adapter that shows one card per Store from a list it is given. Each card is
 * inflated from list_item_map_store and wrapped in a StoreViewHolder that keeps its own binding.
 * Binding a position sets that store on the layout and attaches a click listener to the call
 * button. The dial callback passed in is kept so other classes can reach it through the static
 * accessor.
 */
package app.map;

import android.support.v4.media.d_2;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.model.Store;

import com.welvomex.androidbase.avvacom.R;

import app.databinding.ListItemMapStoreBinding2;

import java.util.ArrayList;

import kotlin.Unit;

import ordermap.ActionClickListener;

import kotlin.jvm.functions.Function1;

public final class StoreListAdapter extends RecyclerView.Adapter {

    /**
     * Receives a phone number; in the map screen this is a DialerFunction bound to the fragment.
     */
    private final Function1<String, Unit> openDialer;
    /**
     * Holds only the most recently inflated binding; earlier holders keep their own.
     */
    private ListItemMapStoreBinding2 binding;
    /**
     * Used as given, not copied, so later changes to the caller's list show up in getItemCount and
     * binding.
     */
    private final ArrayList<Store> storeList;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return this.storeList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = (ListItemMapStoreBinding2) d_2.g(parent, "parent", R.layout.list_item_map_store, parent, false,
                "inflate(LayoutInflater.f\u2026m_map_store,parent,false)");

        // The local copy is checked for null to mirror Kotlin's lateinit access.
        ListItemMapStoreBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return new StoreListAdapter.StoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreListAdapter.StoreViewHolder storeViewHolder = (StoreListAdapter.StoreViewHolder) holder;
        Intrinsics.checkNotNullParameter(storeViewHolder, "holder");
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        Object obj = this.storeList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "storeList[position]");
        Store store = (Store) obj;
        // Bind through the holder's own layout, not the most recently inflated one
        ListItemMapStoreBinding2 binding = storeViewHolder.binding;

        binding.setStore(store);

        // A new listener on each bind replaces the one left from the store this view showed
        // before.
        binding.callButton.setOnClickListener(new ActionClickListener(this, store, 8));
    }

    public final class StoreViewHolder extends RecyclerView.ViewHolder {
        final ListItemMapStoreBinding2 binding;

        public StoreViewHolder(ListItemMapStoreBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int VIEW_TYPE = 0;
    }

    public StoreListAdapter(ArrayList<Store> storeList, Function1<? super String, Unit> openDialer) {
        this.storeList = storeList;
        // An unchecked cast; it is sound because the callback only ever receives String arguments.
        this.openDialer = (Function1<String, Unit>) openDialer;
    }

    /**
     * Static accessors let other classes read these private fields.
     */
    public static final ListItemMapStoreBinding2 getBinding(StoreListAdapter adapter) {
        return adapter.binding;
    }

    public static final Function1 getOpenDialer(StoreListAdapter adapter) {
        return adapter.openDialer;
    }
}
