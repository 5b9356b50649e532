/*
 * Listens to a snapping store carousel on the order map screen. When a scroll settles on a
 * position, it logs that store's name, records the position in CompleteOrderMapFragment and asks
 * the map fragment to call the screen fragment back once the map is ready. The start and
 * in-progress events are only logged.
 */
package ordermap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import timber.log.Timber;

import app.model.Store;

public final class StoreScrollListener implements DiscreteScrollView.ScrollStateChangeListener {

    public final CompleteOrderMapFragment fragment;

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.c_2
    public void onScrollEnd(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter((StoreListAdapter.StoreViewHolder) holder, "p0");
        Timber.Tree logSink = Timber.asTree();
        StringBuilder sb = new StringBuilder();
        sb.append("current items position is ");
        sb.append(i);
        sb.append(" and store is ");
        // The fragment's store list must be non-null and contain position i, or this throws before
        // the selection is saved.
        ArrayList stores = CompleteOrderMapFragment.getStores(this.fragment);
        Intrinsics.checkNotNull(stores);
        sb.append(((Store) stores.get(i)).getName());
        logSink.d(sb.toString());
        // Set before getMapAsync, so the position is already stored when the map callback on the
        // fragment runs.
        CompleteOrderMapFragment.setSelectedStorePosition(this.fragment, i);
        SupportMapFragment supportMapFragment = CompleteOrderMapFragment.getSupportMapFragment(this.fragment);
        if (supportMapFragment != null) {
            // The fragment itself is passed as the map-ready callback, so it must implement
            // OnMapReadyCallback.
            supportMapFragment.getMapAsync(this.fragment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportMapFragment");
            throw null;
        }
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.c_2
    public void onScroll(float f, int i, int i2, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newHolder) {
        // These casts make the listener fail with ClassCastException if the carousel hands it
        // holders of any other type.
        StoreListAdapter.StoreViewHolder storeViewHolder = (StoreListAdapter.StoreViewHolder) currentHolder;
        StoreListAdapter.StoreViewHolder storeViewHolder2 = (StoreListAdapter.StoreViewHolder) newHolder;
        Timber.d("onScroll");
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.c_2
    public void onScrollStart(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter((StoreListAdapter.StoreViewHolder) holder, "p0");
        Timber.d("onScrollStart");
    }

    public StoreScrollListener(CompleteOrderMapFragment completeOrderMapFragment) {
        this.fragment = completeOrderMapFragment;
    }
}
