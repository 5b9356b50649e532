package app.favorites;

import android.content.Context;
import android.os.Vibrator;

import com.welvomex.androidbase.presentation.ui.pricealarmlist.PriceAlarmListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The price alarm list's callback that the view model runs when it adds a product to the favourites: a short
 * vibration, as the product lists give.
 */
public final class AdapterRefreshCallback implements Function0<Unit> {
    private static final long VIBRATION_MILLIS = 50L;
    private final PriceAlarmListFragment fragment;

    public AdapterRefreshCallback(PriceAlarmListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Context context = fragment.getContext();
        Vibrator vibrator = context != null ? (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE) : null;
        if (vibrator != null) {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
        return Unit.INSTANCE;
    }
}
