/*
 * A no-argument Kotlin function object bound to a content page; each call vibrates the device once
 * for VIBRATION_MILLIS.
 */
package content;

import android.content.Context;
import android.os.Vibrator;

import com.welvomex.androidbase.presentation.ui.content.ContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A product went into the favourites: a short buzz of the phone. */
public final class ContentVibrator extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Length of the single buzz, in milliseconds.
     */
    private static final long VIBRATION_MILLIS = 100L;
    public final ContentFragment fragment;

    public ContentVibrator(ContentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // requireContext throws when the fragment is no longer attached, so this has to be called
        // while the page is attached.
        Vibrator vibrator = (Vibrator) fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        // When the system returns no vibrator service, nothing happens.
        if (vibrator != null) {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
        return Unit.INSTANCE;
    }
}
