// Stand-in for Google Maps' Marker (play-services-maps), not the real library: a marker on the map; a new
// title shows at once.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private String title;
    private final Runnable onChange;

    public Marker(LatLng position, String title, Runnable onChange) {
        this.position = position;
        this.title = title;
        this.onChange = onChange;
    }

    public void setTitle(String text) {
        title = text;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
