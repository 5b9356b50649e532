/*
 * Takes a Boolean and, after 50 ms on the calling thread's Looper, runs a DetailTask on the held
 * fragment: true selects the shopping cart (type 0) and false navigates up (type 1).
 */
package productdetail;

import android.os.Handler;

import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanDelayedAction extends Lambda implements Function1 {
    /**
     * The fragment that the posted task acts on; a null fragment fails the requireNonNull check.
     */
    public final ProductDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here while unboxing, before anything is
        // posted.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailFragment productDetailFragment2 = ProductDetailFragment.Companion;
        Objects.requireNonNull(productDetailFragment);
        if (booleanValue) {
            new Handler().postDelayed(new DetailTask(productDetailFragment, 0), 50L);
        } else {
            new Handler().postDelayed(new DetailTask(productDetailFragment, 1), 50L);
        }
        return Unit.INSTANCE;
    }

    public BooleanDelayedAction(ProductDetailFragment productDetailFragment) {
        super(1);
        this.fragment = productDetailFragment;
    }
}
