package content;

import com.welvomex.androidbase.presentation.ui.content.ContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A row asked for a delivery region before adding to the cart: the dialog that offers to pick one. */
public final class ProductListObserver extends Lambda implements Function1 {
    public final ContentFragment fragment;

    public ProductListObserver(ContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        if ((Boolean) p1) {
            fragment.showAddToCartErrorDialog();
        }
        return Unit.INSTANCE;
    }
}
