/*
 * Receives a product id as any Number and makes a call on the fragment's navigation controller. It
 * then opens that product's detail screen only when the fragment reports the finger is on the
 * desired position.
 */
package app.product;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationHelper;

public final class ProductLoadMoreHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        NavigationHelper.getNavController(fragment).o();
        // The position flag is read at the moment of the call, so an id arriving while the flag is
        // false is dropped.
        if (ProductListFragment.isFingerOnDesiredPosition(fragment)) {
            ProductListFragment.navigateToProductDetail(fragment, intValue);
        }
        return Unit.INSTANCE;
    }

    public ProductLoadMoreHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
