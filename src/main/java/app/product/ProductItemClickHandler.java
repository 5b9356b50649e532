/*
 * Forwards a clicked product to the fragment's onProductClicked, and the Kotlin parameter check
 * rejects a null product first.
 */
package app.product;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import app.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductItemClickHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        ProductListFragment.onProductClicked(fragment, product);
        // Unit is returned because Function1 must yield a value even though the click has no
        // result.
        return Unit.INSTANCE;
    }

    public ProductItemClickHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
