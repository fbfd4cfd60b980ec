// A stand-in for the Google Play services fused location provider, which a device here does not have: it hands on to LocationManager.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {

    private final Location location;

    LocationResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
