/*
 * LiveData observer that takes the pending message from an Event and shows it as a snackbar on the
 * given view with the given duration.
 */
package app.ui;

import android.view.View;

public final class SnackbarObserver implements androidx.lifecycle.Observer {

    public final View view;
    public final int duration;

    public SnackbarObserver(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public final void onChanged(Object o) {
        Event eventState = (Event) o;
        // The payload is a string resource id; when take returns null, nothing is shown.
        Integer messageId = (Integer) eventState.take();
        if (messageId != null) {

            String message = view.getContext().getString(messageId);

            SnackbarUtils.showSnackbar(view, message, duration);
        }
    }
}
