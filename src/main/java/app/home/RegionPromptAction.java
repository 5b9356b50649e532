/*
 * When given true, shows an error dialog telling the user to select a region before adding to the
 * cart; false does nothing.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

public final class RegionPromptAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public RegionPromptAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing a null Boolean throws NullPointerException, so the source must emit only
        // non-null values.
        if (((Boolean) p1).booleanValue()) {
            HomeFragment.showErrorDialog(this.fragment, R.string.you_must_select_region_before_add_to_cart);
        }
        return Unit.INSTANCE;
    }
}
