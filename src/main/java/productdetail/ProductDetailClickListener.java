/*
 * View.OnClickListener that routes a click to one of the fragment's static handlers, chosen by an
 * action number fixed at construction, passing along the fragment and the clicked view.
 */
package productdetail;

import android.view.View;

import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

public final class ProductDetailClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 choose the first through fifth handler; any other value, such as -1 or 7, goes
     * to onDefaultActionClick.
     */
    public final int action;
    public final ProductDetailFragment fragment;

    public ProductDetailClickListener(ProductDetailFragment productDetailFragment, int action) {
        this.action = action;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProductDetailFragment.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                ProductDetailFragment.onSecondActionClick(this.fragment, view);
                return;
            case 2:
                ProductDetailFragment.onThirdActionClick(this.fragment, view);
                return;
            case 3:
                ProductDetailFragment.onFourthActionClick(this.fragment, view);
                return;
            case 4:
                ProductDetailFragment.onFifthActionClick(this.fragment, view);
                return;
            default:
                ProductDetailFragment.onDefaultActionClick(this.fragment, view);
                return;
        }
    }
}
