/*
 * Turns a product id into navigation: invoke puts the id's int value under "productId" in a new
 * Bundle and sends the fragment's nav controller to productDetailFragment, logging and dropping
 * any navigation the controller rejects.
 */
package content;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.content.ContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** A banner or row pointed at a product: its page. */
public final class SearchObserver extends Lambda implements Function1 {
    public final ContentFragment fragment;

    public SearchObserver(ContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Bundle args = new Bundle();
        // A non-Number argument throws ClassCastException here, outside the try; a Long beyond the
        // int range is truncated by intValue.
        args.putInt("productId", ((Number) p1).intValue());
        try {
            NavHostFragment.findNavController(fragment).navigate(R.id.productDetailFragment, args, null);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
