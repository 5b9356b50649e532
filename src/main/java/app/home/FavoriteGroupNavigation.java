/*
 * Opens the favorite group dialog from the home fragment, putting the selected item's product id,
 * variant id and home adapter position in a Bundle. The group id is not included. Navigation goes
 * through NavigationHelper, and nothing in this method catches its exceptions.
 */
package app.home;

import navigation.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import app.model.FavoriteGroupDialogItem;

public final class FavoriteGroupNavigation extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public FavoriteGroupNavigation(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        FavoriteGroupDialogItem dialogItem = (FavoriteGroupDialogItem) p1;
        // A null item throws here, before the Bundle is built.
        Intrinsics.checkNotNullParameter(dialogItem, "it");
        Bundle args = new Bundle();
        args.putInt("productId", dialogItem.getProductId());
        args.putInt("variantId", dialogItem.getVariantId());
        // The position is stored as a Serializable, unlike the two ids, which are stored with
        // putInt.
        args.putSerializable("homeAdapterPosition", dialogItem.getHomeAdapterPosition());
        NavigationHelper.navigate(this.fragment,
                R.id.action_homeFragment_to_favoriteGroupDialogFragment,
                args);
        return Unit.INSTANCE;
    }
}
