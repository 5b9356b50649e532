package adapter;

import android.view.View;
import android.widget.TextView;

/** The app's own binding adapters: what the layouts' expressions set on a view beyond the framework's. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void applyEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A colour of 0 (none configured) leaves the layout's background. */
    public static void applyBackgroundColor(View view, int color) {
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }

    /** A colour of 0 (none configured) leaves the layout's text colour. */
    public static void applyTextColor(TextView view, int color) {
        if (color != 0) {
            view.setTextColor(color);
        }
    }
}
