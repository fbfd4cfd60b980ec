// A stand-in for the Google Play services fused location provider, which a device here does not have: it hands on to LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {

    static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    // Any client may remove a callback that another client registered, as each call makes a new one.
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Play services answers from its own fused estimate; this stub picks the newest fix, by time,
     * among the three providers.
     */
    public Task<Location> getLastLocation() {
        Location last = null;
        try {
            for (String provider : PROVIDERS) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
        return new Task<>(last, null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(location));
            }
        };
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                // Only the interval is passed on; priority and fastest interval are ignored here,
                // though Play services honours them.
                locationManager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
            }
        }
        LISTENERS.put(callback, listener);
        return new Task<>(null, null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = LISTENERS.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return new Task<>(null, null);
    }
}
