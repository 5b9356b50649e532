/*
 * Takes a chosen FavoriteGroupDialogItem, logs it, and asks the fragment's view model to add the
 * product to favorites under that item's group.
 */
package productdetail;

import app.model.FavoriteGroupDialogItem;

import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FavoriteGroupSelectAction extends Lambda implements Function1 {
    public final ProductDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FavoriteGroupDialogItem favoriteGroupDialogItem = (FavoriteGroupDialogItem) obj;
        // A null item fails this check and throws before anything is logged or sent.
        Intrinsics.checkNotNullParameter(favoriteGroupDialogItem, "it");
        Timber.i("favoriteGroupDialogItem: " + favoriteGroupDialogItem);
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailFragment productDetailFragment2 = ProductDetailFragment.Companion;
        // Arguments go in the order product id, variant id, group id, and nothing here reads the
        // outcome.
        productDetailFragment.getViewModel().addFavorite(favoriteGroupDialogItem.getProductId(), favoriteGroupDialogItem.getVariantId(), favoriteGroupDialogItem.getGroupId());
        return Unit.INSTANCE;
    }

    public FavoriteGroupSelectAction(ProductDetailFragment productDetailFragment) {
        super(1);
        this.fragment = productDetailFragment;
    }
}
