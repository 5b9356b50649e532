/*
 * Click listener for a product view. On a click it posts a product detail event for the product's
 * id, then logs the selection through the view model. Both the view model and the product are
 * fixed at construction, so one listener serves exactly one product.
 */
package app.product;

import android.view.View;

import app.model.Product;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int classId;
    public final ProductViewModel viewModel;
    public final Product product;

    public ProductClickListener(ProductViewModel productViewModel, Product product, int classId) {
        this.classId = classId;
        this.viewModel = productViewModel;
        this.product = product;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches do the same work in the same order, so every classId gives the same
        // result. Case 0 is matched explicitly and every other value falls through to default.
        switch (this.classId) {
            case 0:
                ProductViewModel productViewModel = this.viewModel;
                Product product = this.product;
                Intrinsics.checkNotNullParameter(productViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(product, "$product");
                productViewModel.postProductDetailEvent(product.getId());
                productViewModel.logSelectItem(product);
                return;
            default:
                ProductViewModel productViewModel2 = this.viewModel;
                Product product2 = this.product;
                int i = ProductListAdapter.Companion.VALUE;
                Intrinsics.checkNotNullParameter(productViewModel2, "$viewModel");
                Intrinsics.checkNotNullParameter(product2, "$product");
                productViewModel2.postProductDetailEvent(product2.getId());
                productViewModel2.logSelectItem(product2);
                return;
        }
    }
}
