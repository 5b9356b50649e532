/*
 * Opens the product detail screen for a product id picked in the favourites tab. The id goes into
 * the destination's arguments under "productId".
 */
package favorites;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.favoritelist.FavoriteListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.NavigationHelper;

import timber.log.Timber;

/** Opens the product page of the favourite the user picked in the favourites tab (the event's product id). */
public final class FavoriteListEventHandler implements Function1<Integer, Unit> {
    private final FavoriteListFragment fragment;

    public FavoriteListEventHandler(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        // If navigation throws IllegalArgumentException, for example when the destination can't be
        // reached from the current screen, the error is logged and dropped, so the tap does
        // nothing instead of crashing.
        try {
            NavigationHelper.navigate(fragment, R.id.productDetailFragment, bundle);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
