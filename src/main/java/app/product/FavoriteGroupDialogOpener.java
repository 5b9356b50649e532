/*
 * Opens the favorite group dialog from the product list when it receives a dialog item. It copies
 * the item's product id, variant id and home-adapter position into a Bundle and navigates with
 * that Bundle. FavoriteGroupSelectionHandler takes the same item type and reads the same fields
 * once a group is chosen.
 */
package app.product;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import java.util.Objects;

import app.model.FavoriteGroupDialogItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationHelper;

public final class FavoriteGroupDialogOpener extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FavoriteGroupDialogItem favoriteGroupDialogItem = (FavoriteGroupDialogItem) obj;
        Intrinsics.checkNotNullParameter(favoriteGroupDialogItem, "it");
        ProductListFragment productListFragment = fragment;
        int i = ProductListFragment.ZERO;
        Objects.requireNonNull(productListFragment);
        Bundle bundle = new Bundle();
        bundle.putInt("productId", favoriteGroupDialogItem.getProductId());
        bundle.putInt("variantId", favoriteGroupDialogItem.getVariantId());
        // The position is a FavoriteGroupSelection object, so it goes in with putSerializable, and
        // the dialog must read it back under the same "homeAdapterPosition" key.
        bundle.putSerializable("homeAdapterPosition", favoriteGroupDialogItem.getHomeAdapterPosition());
        NavigationHelper.navigate(productListFragment, R.id.action_productListFragment_to_favoriteGroupDialogFragment, bundle);
        return Unit.INSTANCE;
    }

    public FavoriteGroupDialogOpener(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
