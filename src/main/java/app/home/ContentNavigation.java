/*
 * Opens the content screen from the home fragment for a given content id, passing the id in a
 * Bundle under "contentId". If navigation throws IllegalArgumentException, the exception is logged
 * at debug level and dropped. The call then still returns Unit.
 */
package app.home;

import androidx.navigation.fragment.NavHostFragment;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

public final class ContentNavigation extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ContentNavigation(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is accepted and narrowed to int, so a Long of 5 becomes 5.
        int contentId = ((Number) p1).intValue();
        try {
            Bundle args = new Bundle();
            // putSerializable stores the int boxed as an Integer, not as a primitive int entry.
            args.putSerializable("contentId", contentId);
            NavHostFragment.findNavController(this.fragment).navigate(
                    R.id.action_homeFragment_to_contentFragment, args, null);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
