package app.home;

import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

/**
 * Opens the price alarm destination for the emitted id.
 */
public final class IntNavigationAction extends ug.j_2 implements tg.l_2 {
    public final HomeFragment fragment;

    public IntNavigationAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object p1) {
        int id = ((Number) p1).intValue();
        // Only IllegalArgumentException is caught and logged, leaving the user on home. Other
        // exceptions propagate.
        try {
            PriceAlarmViewModel priceAlarmViewModel = new PriceAlarmViewModel(id);
            af.g_2.i(this.fragment).m(priceAlarmViewModel);
        } catch (IllegalArgumentException e) {
            gi.a_2.a.a(e.getLocalizedMessage());
        }
        return jg.j_2.a;
    }
}
