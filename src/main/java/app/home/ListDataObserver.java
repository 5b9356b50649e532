package app.home;

import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import app.model.SettingsRowModel;

/**
 * Navigates to the destination built from the clicked settings row. Unlike the other navigation
 * actions here, a failure is not caught.
 */
public final class ListDataObserver extends ug.j_2 implements tg.l_2 {
    public final HomeFragment fragment;

    public ListDataObserver(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object p1) {
        SettingsRowModel rowModel = (SettingsRowModel) p1;
        bi.v_2.n(rowModel, "it");
        SettingsRowDirections directions = new SettingsRowDirections(rowModel);
        af.g_2.i(this.fragment).m(directions);
        return jg.j_2.a;
    }
}
