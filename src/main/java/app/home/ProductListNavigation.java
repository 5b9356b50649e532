/*
 * Opens the product list graph from the home fragment, passing the chosen product list object type
 * as a Serializable under "productListObjectType". If navigation throws IllegalArgumentException,
 * for example because the current destination lacks the action, it is logged at debug level. The
 * method still returns Unit.
 */
package app.home;

import androidx.navigation.fragment.NavHostFragment;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import app.model.ProductListObjectType;

public final class ProductListNavigation extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ProductListNavigation(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        ProductListObjectType productListType = (ProductListObjectType) p1;
        // A null type throws here, outside the try, so the exception reaches the caller instead of
        // being logged.
        Intrinsics.checkNotNullParameter(productListType, "it");
        try {
            Bundle args = new Bundle();
            args.putSerializable("productListObjectType", productListType);
            NavHostFragment.findNavController(this.fragment).navigate(
                    R.id.action_homeFragment_to_product_list_graph, args, null);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
