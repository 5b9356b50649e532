/*
 * Handles a chosen favorite group. It logs the incoming dialog item, then asks the fragment's
 * product view model to add the product variant to a favorites list. The item's productId,
 * variantId and groupId are passed unchanged. The last argument is the selected group id, taken
 * from the item's home-adapter position.
 */
package app.product;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteGroupSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class FavoriteGroupSelectionHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FavoriteGroupDialogItem favoriteGroupDialogItem = (FavoriteGroupDialogItem) obj;
        Intrinsics.checkNotNullParameter(favoriteGroupDialogItem, "it");
        Timber.Tree logger = Timber.asTree();
        logger.d("favoriteGroupDialogItem: " + favoriteGroupDialogItem);
        ProductListFragment productListFragment = fragment;
        int i = ProductListFragment.ZERO;
        ProductViewModel productListViewModel = productListFragment.getProductListViewModel();
        int productId = favoriteGroupDialogItem.getProductId();
        int variantId = favoriteGroupDialogItem.getVariantId();
        int groupId = favoriteGroupDialogItem.getGroupId();
        FavoriteGroupSelection homeAdapterPosition = favoriteGroupDialogItem.getHomeAdapterPosition();
        // The home-adapter position must be present, because a null here makes the Kotlin check
        // throw before addToFavoritesList runs, so nothing is added.
        Intrinsics.checkNotNull(homeAdapterPosition);
        productListViewModel.addToFavoritesList(productId, variantId, groupId, homeAdapterPosition.getSelectedGroupId());
        return Unit.INSTANCE;
    }

    public FavoriteGroupSelectionHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
