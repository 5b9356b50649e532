// Stand-in for Google Maps' GoogleMap (play-services-maps), not the real library: see SupportMapFragment.
// It keeps the markers and the camera, and shows them as text, one line a marker and one for the camera.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private TextView view;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle(), this::show);
        markers.add(marker);
        show();
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** Moves the camera at once; the callback hears that it has finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update;
        show();
        if (callback != null) {
            callback.onFinish();
        }
    }

    void showOn(TextView textView) {
        view = textView;
        show();
    }

    private void show() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder("Map (no tiles drawn)");
        for (Marker marker : markers) {
            text.append("\nMarker: ").append(marker.getTitle()).append(" at ").append(place(marker.getPosition().latitude, marker.getPosition().longitude));
        }
        if (camera != null) {
            text.append("\nCamera: ").append(place(camera.target.latitude, camera.target.longitude)).append(", zoom ").append(camera.zoom);
        }
        view.setText(text);
    }

    private static String place(double latitude, double longitude) {
        return String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
