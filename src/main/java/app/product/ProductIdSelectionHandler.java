/*
 * Receives a product id as any Number, writes a debug log entry, and asks the fragment to navigate
 * to that product's detail screen.
 */
package app.product;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ProductIdSelectionHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Timber.Tree logSink = Timber.asTree();
        logSink.d(android.support.v4.media.d_2.o("productId", intValue));
        // The Number is narrowed with intValue first, so a Long id outside int range would wrap
        // before navigation.
        ProductListFragment.navigateToProductDetail(fragment, intValue);
        return Unit.INSTANCE;
    }

    public ProductIdSelectionHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
