/*
 * Zero-argument function that hides the soft keyboard for the held fragment's view and returns
 * Unit.
 */
package productdetail;

import android.view.View;

import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.SnackbarUtils;

public final class HideKeyboardAction extends Lambda implements Function0 {
    public final ProductDetailFragment fragment;

    @Override
    public final Object invoke() {
        View view = this.fragment.getView();
        // getView is null before the fragment's view is created and after it is destroyed; in that
        // case nothing happens.
        if (view != null) {
            SnackbarUtils.hideKeyboard(view);
        }
        return Unit.INSTANCE;
    }

    public HideKeyboardAction(ProductDetailFragment productDetailFragment) {
        super(0);
        this.fragment = productDetailFragment;
    }
}
