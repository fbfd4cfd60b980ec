// A stand-in for Google Play services maps, which a device here does not have: it keeps the camera and markers and draws nothing.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private final List<Marker> owner;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> owner) {
        position = options.position;
        icon = options.icon;
        title = options.title;
        this.owner = owner;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void remove() {
        owner.remove(this);
    }
}
