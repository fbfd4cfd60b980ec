// A stand-in for Google Play services maps, which a device here does not have: it keeps the camera and markers and draws nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
