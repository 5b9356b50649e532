/*
 * Listens to scroll state on the map's horizontal store carousel. Only the end of a scroll does
 * real work: it logs the item that came to rest, records its position as the fragment's selection,
 * and asks the map to refresh by requesting it asynchronously with the fragment as callback.
 */
package app.map;

import android.support.v4.media.d_2;

import kotlin.jvm.internal.Intrinsics;

import app.model.Store;

import com.google.android.gms.maps.SupportMapFragment;
import com.welvomex.androidbase.presentation.ui.map.MapFragment;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import timber.log.Timber;

import java.util.ArrayList;

public final class MapStoreScrollListener implements DiscreteScrollView.ScrollStateChangeListener<StoreListAdapter.StoreViewHolder> {

    /**
     * The fragment whose store list, selection and map this listener reads and updates.
     */
    public final MapFragment mapFragment;

    @Override
    public void onScroll(
            float p0,
            int p1,
            int p2,
            StoreListAdapter.StoreViewHolder p3,
            StoreListAdapter.StoreViewHolder p4
    ) {
        Timber.d("onScroll");
    }

    @Override
    public void onScrollStart(StoreListAdapter.StoreViewHolder p0, int p1) {
        Timber.d("onScrollStart");
    }

    @Override
    public void onScrollEnd(StoreListAdapter.StoreViewHolder p0, int p1) {
        Timber.Tree logSink = Timber.asTree();
        StringBuilder stringBuilder = d_2.w("current items position is ", p1, " and store is ");
        // The store list must be non-null and hold index p1, or an exception is thrown.
        ArrayList<Store> js = MapFragment.getStoreList(mapFragment);

        Intrinsics.checkNotNull(js);
        stringBuilder.append(((Store) js.get(p1)).getName());
        logSink.d(stringBuilder.toString());
        // The selection is stored before the map is requested, so it is already in place when the
        // fragment's map callback runs.
        MapFragment.setSelectedPosition(mapFragment, p1);
        SupportMapFragment supportMapFragment = MapFragment.getSupportMapFragment(mapFragment);
        // Matches Kotlin lateinit behaviour: reading the map fragment before it is assigned throws
        // UninitializedPropertyAccessException.
        if (supportMapFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("supportMapFragment");
            throw null;
        }

        // Compiles only because MapFragment serves as the map-ready callback.
        supportMapFragment.getMapAsync(mapFragment);

    }

    public MapStoreScrollListener(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }
}
