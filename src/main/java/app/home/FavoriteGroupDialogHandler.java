/*
 * Takes the item chosen in a favorite group dialog and logs it at debug level. It then passes the
 * item's product id, variant id, group id and home adapter position, in that order, to the home
 * view model's addToFavorites.
 */
package app.home;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import app.model.FavoriteGroupDialogItem;

public final class FavoriteGroupDialogHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public FavoriteGroupDialogHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        FavoriteGroupDialogItem dialogItem = (FavoriteGroupDialogItem) p1;
        // A null item throws here, so addToFavorites is never reached with a null item.
        Intrinsics.checkNotNullParameter(dialogItem, "it");
        Timber.d("favoriteGroupDialogItem: " + dialogItem);
        this.fragment.getHomeViewModel().addToFavorites(
                dialogItem.getProductId(),
                dialogItem.getVariantId(),
                dialogItem.getGroupId(),
                dialogItem.getHomeAdapterPosition());
        return Unit.INSTANCE;
    }
}
