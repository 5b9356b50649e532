/*
 * Takes a Boolean and always asks the view model to fetch the shopping cart; when the value is
 * true, it also opens the cart dialog through a DetailTask of type 2 posted one second later.
 */
package productdetail;

import android.os.Handler;

import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshDelayedAction extends Lambda implements Function1 {
    public final ProductDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws on a null argument before the cart fetch starts.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailFragment productDetailFragment2 = ProductDetailFragment.Companion;
        productDetailFragment.getViewModel().fetchShoppingCart();
        if (booleanValue) {
            new Handler().postDelayed(new DetailTask(this.fragment, 2), 1000L);
        }
        return Unit.INSTANCE;
    }

    public RefreshDelayedAction(ProductDetailFragment productDetailFragment) {
        super(1);
        this.fragment = productDetailFragment;
    }
}
