/*
 * Takes the FavoriteGroupDialogItem it is given and opens the favorite-group dialog from the
 * product detail screen, passing only that item's product and variant ids.
 */
package productdetail;

import android.os.Bundle;

import app.model.FavoriteGroupDialogItem;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationHelper;

public final class FavoriteGroupNavigationAction extends Lambda implements Function1 {
    public final ProductDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FavoriteGroupDialogItem favoriteGroupDialogItem = (FavoriteGroupDialogItem) obj;
        // A null item fails this check and throws before any navigation.
        Intrinsics.checkNotNullParameter(favoriteGroupDialogItem, "it");
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailFragment productDetailFragment2 = ProductDetailFragment.Companion;
        // requireNonNull makes a null fragment fail before any bundle is built.
        Objects.requireNonNull(productDetailFragment);
        // The item's group id is not put in the bundle; the dialog receives only the two ids,
        // under the keys "productId" and "variantId".
        Bundle bundle = new Bundle();
        bundle.putInt("productId", favoriteGroupDialogItem.getProductId());
        bundle.putInt("variantId", favoriteGroupDialogItem.getVariantId());
        NavigationHelper.navigate(productDetailFragment, R.id.action_productDetailFragment_to_favoriteGroupDialogFragment, bundle);
        return Unit.INSTANCE;
    }

    public FavoriteGroupNavigationAction(ProductDetailFragment productDetailFragment) {
        super(1);
        this.fragment = productDetailFragment;
    }
}
