/*
 * Takes a settings row model, wraps it in SettingsRowDirections and passes it to m on what
 * af.g_2.i returns for the home fragment.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import app.model.SettingsRowModel;

public final class ListDataObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ListDataObserver(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        SettingsRowModel rowModel = (SettingsRowModel) p1;
        // A null row throws here, before any directions object is built.
        Intrinsics.checkNotNullParameter(rowModel, "it");
        SettingsRowDirections directions = new SettingsRowDirections(rowModel);
        af.g_2.i(this.fragment).m(directions);
        return Unit.INSTANCE;
    }
}
