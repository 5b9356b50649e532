// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps), not the real library: see SupportMapFragment.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
