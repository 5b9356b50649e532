/*
 * Opens another content page from a banner. Called with the target page's id, it stores the id as
 * the "contentId" argument and navigates to the content destination, so the new page stacks on top
 * of the current one.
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

/** A banner pointed at another content page: that page, over this one. */
public final class ContentPageObserver extends Lambda implements Function1 {
    public final ContentFragment fragment;

    public ContentPageObserver(ContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Bundle args = new Bundle();
        // Any Number is accepted and truncated to an int, so a Long 12 and a Double 12.9 both give
        // 12.
        args.putInt("contentId", ((Number) p1).intValue());
        try {
            NavHostFragment.findNavController(fragment).navigate(R.id.contentFragment, args, null);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
