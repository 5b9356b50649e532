package favorites;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import com.welvomex.androidbase.presentation.ui.favoritelist.FavoriteListFragment;

/**
 * The favourites tab's observer of two results: kind 0 the favourite products (the list), any other kind the
 * shopping cart (the cart badge).
 */
public final class FavoriteListObserver implements Observer<ApiResult> {
    private final FavoriteListFragment fragment;
    private final int kind;

    public FavoriteListObserver(FavoriteListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(ApiResult result) {
        if (kind == 0) {
            FavoriteListFragment.onFavoriteProductResponse(fragment, result);
        } else {
            FavoriteListFragment.onShoppingCartResponse(fragment, result);
        }
    }
}
