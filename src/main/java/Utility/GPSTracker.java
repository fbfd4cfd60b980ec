/*
 * Takes a one-time position snapshot in the constructor from the providers' last known locations
 * and requests no live updates. canGetLocation and the coordinate getters report that snapshot.
 * showSettingsAlert offers to open the system location settings. The Context passed in must be
 * able to start activities and show dialogs, because the alert uses it for both.
 */
package Utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.app.nic.millerinspection.R;

public class GPSTracker {

    private final Context mContext;
    private boolean canGetLocation;
    private Location location;

    public GPSTracker(Context context) {
        this.mContext = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // This is true when either provider is switched on, even if neither has a stored fix yet,
        // so it does not guarantee a non-null location.
        canGetLocation = isGPSEnabled || isNetworkEnabled;
        if (isGPSEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // GPS is preferred. The network provider's fix is used only when GPS is off or has no
        // stored fix.
        if (location == null && isNetworkEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        // With no fix, both getters return 0.0 rather than signalling an error.
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }

    /**
     * Posted to the main thread, because the caller runs it from a background task.
     */
    public void showSettingsAlert() {
        // Everything inside the lambda runs on the main looper, whatever thread calls this method.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
            alertDialog.setTitle(mContext.getResources().getString(R.string.app_name_splash));
            alertDialog.setMessage(mContext.getResources().getString(R.string.enabled_gps));
            alertDialog.setPositiveButton(mContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the location source settings screen. The positive button is not
                    // dismissed explicitly; the dialog closes on its own when a button is pressed.
                    mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
            alertDialog.setNegativeButton(mContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.show();
        });
    }
}
