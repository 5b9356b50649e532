/*
 * Navigates from the home fragment by passing a PriceAlarmViewModel, built from the given id,
 * straight to the navigate call. If navigation throws IllegalArgumentException, it is logged at
 * debug level and ignored.
 */
package app.home;

import androidx.navigation.fragment.NavHostFragment;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

public final class IntNavigationAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public IntNavigationAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is accepted and narrowed to int, so 7L becomes 7.
        int id = ((Number) p1).intValue();
        try {
            PriceAlarmViewModel priceAlarmViewModel = new PriceAlarmViewModel(id);
            NavHostFragment.findNavController(this.fragment).navigate(priceAlarmViewModel);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
