package callback;

import android.view.View;

/**
 * A click listener that passes the click on to its binding with a source id, so that one method of the
 * binding can tell its click expressions apart (the data-binding compiler generates this class into each
 * app as generated.callback.OnClickListener).
 */
public final class ClickCallback implements View.OnClickListener {

    private final CallbackHandler handler;
    private final int sourceId;

    public ClickCallback(CallbackHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }

    /**
     * Implemented by a binding. The generated name is _internalCallbackOnClick; the app's bindings were
     * renamed by hand and implement it as handleClick, onCallbackClick, onClick or handleCallbackClick. Each
     * name passes the call on to the next one, so the one a binding implements is the one that runs.
     */
    public interface CallbackHandler {

        default void _internalCallbackOnClick(int sourceId, View view) {
            handleClick(sourceId, view);
        }

        default void handleClick(int sourceId, View view) {
            onCallbackClick(sourceId, view);
        }

        default void onCallbackClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
            handleCallbackClick(sourceId, view);
        }

        default void handleCallbackClick(int sourceId, View view) {
        }
    }
}
