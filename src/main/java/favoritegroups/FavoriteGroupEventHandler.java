/*
 * Turns a group row's event into a screen action. An edit event opens the fragment's group dialog
 * for that group. Any other event navigates to the favourite product list for the group.
 */
package favoritegroups;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.NavigationHelper;

/** A group row's request in the favourite group list: the group's favourites, or the group's dialog to edit it. */
public final class FavoriteGroupEventHandler implements Function1<FavoriteGroupListViewModel.GroupEvent, Unit> {
    private final FavoriteGroupListFragment fragment;

    public FavoriteGroupEventHandler(FavoriteGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FavoriteGroupListViewModel.GroupEvent event) {
        if (event.edit) {
            fragment.showFavoriteGroupDialog(event.group);
        } else {
            Bundle bundle = new Bundle();
            // The destination finds the group's id in its arguments Bundle under the int key
            // "groupId".
            bundle.putInt("groupId", event.group.getId());
            NavigationHelper.navigate(fragment, R.id.favoriteProductListFragment, bundle);
        }
        return Unit.INSTANCE;
    }
}
