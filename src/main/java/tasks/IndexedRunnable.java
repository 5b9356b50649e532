package tasks;

import com.welvomex.androidbase.presentation.ui.productcombine.CombineProductListFragment;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import app.model.VariantTypeItem;

/**
 * A task a screen posts to run a little later, with the screen and one value: kind picks the
 * screen and what it does with the value.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public IndexedRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27: {
                // A variant picked in the combined products, applied a little later.
                CombineProductListFragment.onVariantTypeSelected((CombineProductListFragment) target, (VariantTypeItem) value);
                return;
            }
            case 28: {
                // A variant of the product detail that was not ready before: applied now.
                ProductDetailFragment fragment = (ProductDetailFragment) target;
                if (fragment.getView() != null) {
                    fragment.handleProductListError((VariantTypeItem) value);
                    fragment.getViewModel().clearProductListError();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No task of kind " + kind);
        }
    }
}
