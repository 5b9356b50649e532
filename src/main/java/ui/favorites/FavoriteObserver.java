/*
 * Serves two LiveData streams of a FavoriteProductListFragment with one Observer class. The int
 * fixed at construction picks, for the observer's whole life, which static fragment handler
 * receives each value, with the fragment passed in.
 */
package ui.favorites;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import com.welvomex.androidbase.presentation.ui.favoriteproductlist.FavoriteProductListFragment;

/** Forwards observed results to one of two fragment callbacks, chosen by the switch id. */
public final class FavoriteObserver implements Observer<Object> {
    public final FavoriteProductListFragment $handler;
    public final int $switching_field;

    public FavoriteObserver(FavoriteProductListFragment favoriteProductListFragment, int i) {
        this.$switching_field = i;
        this.$handler = favoriteProductListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 picks the loaded-favourites handler and every other int picks the add-to-cart one; a
        // value that is not an ApiResult throws ClassCastException.
        switch (this.$switching_field) {
            case 0:
                FavoriteProductListFragment.onFavoriteProductsLoaded(this.$handler, (ApiResult) obj);
                return;
            default:
                FavoriteProductListFragment.onAddToCartResponse(this.$handler, (ApiResult) obj);
                return;
        }
    }
}
