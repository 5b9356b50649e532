/*
 * A function object called with a FavoriteGroupDialogItem. It copies the product id, variant id
 * and row position into a Bundle and opens the favourite group dialog with them, so the group
 * chosen there applies to that same product.
 */
package content;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.content.ContentFragment;

import app.model.FavoriteGroupDialogItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationHelper;

/** A product to add to favourites while favourite groups are on: the dialog to pick its group. */
public final class ProductDetailObserver extends Lambda implements Function1 {
    public final ContentFragment fragment;

    public ProductDetailObserver(ContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        FavoriteGroupDialogItem item = (FavoriteGroupDialogItem) p1;
        Bundle args = new Bundle();
        args.putInt("productId", item.getProductId());
        args.putInt("variantId", item.getVariantId());
        // Unlike the two ids, the row position goes in with putSerializable.
        args.putSerializable("homeAdapterPosition", item.getHomeAdapterPosition());
        // NavigationHelper.navigate is used here, whereas the banner observers call the nav
        // controller directly and catch its errors themselves.
        NavigationHelper.navigate(fragment, R.id.favoriteGroupDialogFragment, args);
        return Unit.INSTANCE;
    }
}
