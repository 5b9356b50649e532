/*
 * Shows stores as RecyclerView rows, each bound to one Store through a data-binding layout.
 * onCreateViewHolder creates a binding and wraps it in a StoreViewHolder. onBindViewHolder puts
 * the store at that position into the holder's binding and installs a kind-0 ActionClickListener
 * on its layout, so a tap runs the constructor's onStoreSelected callback with that row's store.
 */
package ordermap;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemCompleteOrderMapItemBinding;

import com.welvomex.androidbase.avvacom.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import app.model.Store;

import kotlin.jvm.functions.Function1;

public final class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds only the binding from the most recent call to q. p binds through each holder's own binding.
     */
    private ListItemCompleteOrderMapItemBinding binding;
    /**
     * Read by ActionClickListener through getOnStoreSelected when a row is tapped.
     */
    private final Function1<Store, Unit> onStoreSelected;
    /**
     * Kept as given and not copied, so getItemCount reports the list's current size.
     */
    private final ArrayList<Store> storeList;

    public final class StoreViewHolder extends RecyclerView.ViewHolder {

        private final ListItemCompleteOrderMapItemBinding itemBinding;

        public StoreViewHolder(ListItemCompleteOrderMapItemBinding itemView) {
            super(itemView.getRoot());
            this.itemBinding = itemView;
        }
    }

    public StoreListAdapter(ArrayList<Store> list, Function1<? super Store, Unit> function1) {
        this.storeList = list;
        this.onStoreSelected = (Function1<Store, Unit>) function1;
    }

    public static final ListItemCompleteOrderMapItemBinding getBinding(StoreListAdapter adapter) {
        return adapter.binding;
    }

    public static final Function1 getOnStoreSelected(StoreListAdapter adapter) {
        return adapter.onStoreSelected;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public int getItemCount() {
        return this.storeList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public int getItemViewType(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        StoreViewHolder holder2 = (StoreViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object obj = this.storeList.get(index);
        Intrinsics.checkNotNullExpressionValue(obj, "storeList[position]");
        Store store = (Store) obj;
        // Uses the holder's own binding rather than the adapter's field, so each row shows its own
        // store even after later rows were inflated.
        ListItemCompleteOrderMapItemBinding binding = holder2.itemBinding;
        if (binding != null) {
            binding.setStore(store);
            ListItemCompleteOrderMapItemBinding binding2 = holder2.itemBinding;
            if (binding2 != null) {
                // A new listener is made on every bind, carrying this adapter and the store at
                // index.
                binding2.layout.setOnClickListener(new ActionClickListener(this, store, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The new binding is stored in the field and then wrapped; the view type i is ignored, so
        // every position gets the same layout.
        this.binding = (ListItemCompleteOrderMapItemBinding) android.support.v4.media.d_2.g(viewGroup, "parent", R.layout.list_item_complete_order_map_item, viewGroup, false, "inflate(LayoutInflater.f\u2026_map_item, parent, false)");
        ListItemCompleteOrderMapItemBinding listItemCompleteOrderMapItemBinding = this.binding;
        if (listItemCompleteOrderMapItemBinding != null) {
            return new StoreViewHolder(listItemCompleteOrderMapItemBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
