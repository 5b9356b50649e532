package favoritegroups;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment;

/**
 * The favourite group list's observer of its view model: kind 0 a group saved, 1 a group deleted, 2 the groups,
 * 3 the favourites, 4 the event that closes the group dialog.
 */
public final class FavoriteGroupObserver implements Observer<Object> {
    private final FavoriteGroupListFragment fragment;
    private final int kind;

    public FavoriteGroupObserver(FavoriteGroupListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                FavoriteGroupListFragment.onUpdateResponse(fragment, (ApiResult) value);
                return;
            case 1:
                FavoriteGroupListFragment.onRemoveResponse(fragment, (ApiResult) value);
                return;
            case 2:
                FavoriteGroupListFragment.onFavoriteGroupsResponse(fragment, (ApiResult) value);
                return;
            case 3:
                FavoriteGroupListFragment.onFavoriteProductResponse(fragment, (ApiResult) value);
                return;
            default:
                FavoriteGroupListFragment.onDialogCancel(fragment, null);
        }
    }
}
