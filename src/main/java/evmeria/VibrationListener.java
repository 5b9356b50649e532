/*
 * Vibrates the device briefly when invoked, reaching the vibrator service through the fragment it
 * was built with, as a no-argument callback for code that expects a Kotlin Function0.
 */
package evmeria;

import android.content.Context;
import android.os.Vibrator;

import com.welvomex.androidbase.presentation.ui.stockalarmlist.EvmeRiaListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The stock alarm list's vibratePhone: a short vibration when a product is added to the favourites. */
public final class VibrationListener implements Function0<Unit> {
    private static final long VIBRATION_MILLIS = 50L;
    private final EvmeRiaListFragment fragment;

    public VibrationListener(EvmeRiaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Context context = fragment.getContext();
        // A detached fragment has no context, so getContext() returns null and the call ends
        // without vibrating instead of throwing.
        Vibrator vibrator = context != null ? (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE) : null;
        if (vibrator != null) {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
        return Unit.INSTANCE;
    }
}
