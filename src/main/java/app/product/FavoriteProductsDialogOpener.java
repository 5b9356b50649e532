/*
 * Opens the favorite products dialog for an item at a given adapter position. It sends along the
 * fragment's list of favorite products that share an id. The incoming argument may be any Number
 * and is reduced to an int position, and the list is read from the fragment on every call.
 */
package app.product;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationHelper;

public final class FavoriteProductsDialogOpener extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ProductListFragment productListFragment = this.fragment;
        ArrayList arrayList = ProductListFragment.getFavoriteProductsSameId(productListFragment);
        // A null list means the fragment never set the property, and the Kotlin helper throws
        // instead of opening the dialog without its data.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteProductsSameId");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("favoriteProductsSameId", arrayList);
        bundle.putInt("favoriteProductAdapterItemPosition", intValue);
        NavigationHelper.navigate(productListFragment, R.IdRes.action_productListFragment_to_favoriteProductsDialogFragment, bundle);
        return Unit.INSTANCE;
    }

    public FavoriteProductsDialogOpener(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
