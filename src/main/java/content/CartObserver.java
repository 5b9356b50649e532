/*
 * Opens the product list screen from a content page when it is called with a
 * ProductListObjectType, which it wraps as the "productListObjectType" argument. As a one-argument
 * Kotlin function object, it can be passed wherever Kotlin code expects such a callback.
 */
package content;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.content.ContentFragment;

import app.model.ProductListObjectType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** A banner pointed at a category, brand, supplier, label or store: its product list. */
public final class CartObserver extends Lambda implements Function1 {
    public final ContentFragment fragment;

    public CartObserver(ContentFragment fragment) {
        // The arity passed to Lambda is one, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException when the caller passes anything other than a
        // ProductListObjectType.
        args.putSerializable("productListObjectType", (ProductListObjectType) p1);
        try {
            NavHostFragment.findNavController(fragment).navigate(R.id.productListFragment, args, null);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
