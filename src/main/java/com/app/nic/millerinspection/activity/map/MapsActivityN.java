/*
 * Shows the inspector's live position on a map next to a center whose coordinates, range and
 * details arrive as intent extras, then hands off to the next inspection screen. After the
 * permission checks, location comes from two sources: periodic fused updates started in
 * startLocationUpdates and one-off last-location reads in getDeviceLocation. Both end in
 * onLocationChanged, which redraws a single marker and stores the live latitude and longitude in
 * fields. Those fields are read when Next is pressed, and Next is enabled only after a ten-second
 * countdown. Next skips the distance check when the center coordinates or the range are zero;
 * otherwise it computes the distance on a background task and routes by whether it falls within
 * the range, asking the user when it does not. Every hand-off carries the same fifteen extras,
 * with IFRANGE set per route.
 */
package com.app.nic.millerinspection.activity.map;

import Utility.ConnectionDetector;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.HomeActivity;
import com.app.nic.millerinspection.activity.InspectionActivity;
import com.app.nic.millerinspection.activity.UserDetailsActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the map-ready callback and one click listener shared by Next, Back and the GPS icon;
 * the location callback is held in a field so that onDestroy can remove the same instance.
 */
public class MapsActivityN extends FragmentActivity implements OnMapReadyCallback, View.OnClickListener {
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private GoogleMap mMap;
    private boolean mLocationPermissionGranted;

    private Button btnBack, btnNext;
    /**
     * Zoom level used by both the periodic update path and the last-location path when they centre
     * the camera.
     */
    private static final float DEFAULT_ZOOM = 17f;
    private ImageView ic_gps;
    private String TAG = MapsActivityN.class.getSimpleName();

    private Location mLastKnownLocation;

    private final LatLng mDefaultLocation = new LatLng(28.704059, 77.10249);
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private LocationCallback locationCallback;


    private TextView tvLiveLat, tvLiveLong;

    private TextView tvDate, tvInspectorName;
    /**
     * The single marker for the current position. Each redraw removes it and clears the map before
     * adding a new one, so a non-null value also means mMap was set.
     */
    private Marker path;
    private ConnectionDetector connectionDetector;

    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    /**
     * Rounded kilometres parsed back from distance once a distance run finishes; null before that.
     */
    private Double distanceValue;

    /**
     * Distance in whole kilometres as text, written by the background task; null until that task
     * has run.
     */
    private String distance;

    // Intent data
    private String inCenterCode, inCenterName, inCenterLatitude, inCenterLongitude, inInspectorName, inInspectorType, inRange, inIfRange, inNodalId, appMode;

    // Live and center coordinates
    double mapLiveLatitude, mapLiveLongitude, dbcenterLatitude, dbcenterLongitude;

    /**
     * Progress dialog owned by AsyncGetDistance, shown in onPreExecute and dismissed in
     * onPostExecute.
     */
    private ProgressDialog pd;

    private LocationRequest mLocationRequest;
    private LocationRequest locationRequest;
    private long UPDATE_INTERVAL = 5 * 1000; /* 5 secs */
    private long FASTEST_INTERVAL = 500; /* 0.5 sec */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_n);
        initWidgets();
        initObject();
        // getIntentData parses CENTERLAT and CENTERLONG with Double.parseDouble, so both extras
        // must be present and numeric or onCreate throws here.
        getIntentData();
        getSystemDate();

        // The map is configured asynchronously in onMapReady, and a location may arrive before
        // that; onLocationChanged catches the resulting map errors and still updates the
        // coordinate fields.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        tvInspectorName.setText(inInspectorName);

        try {
            // Starts periodic updates at once when the permissions are already held; otherwise a
            // prompt is shown and the updates start from onRequestPermissionsResult.
            getLocationPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Handler handler = new Handler();
        // Keep the next button disabled for a short countdown
        new CountDownTimer(10000, 1000) {

            // Called about once a second for ten seconds. millisUntilFinished / 1000 is integer
            // division, so 9500 ms left shows 9, and the button stays red and disabled meanwhile.
            public void onTick(long millisUntilFinished) {

                btnNext.setBackgroundResource(R.drawable.btn_shape_capsule_red);
                btnNext.setText("प्रतीक्षा करे : " + millisUntilFinished / 1000);
                btnNext.setEnabled(false);
            }

            // After ten seconds the button turns green and is enabled, so a tap on Next cannot
            // reach onClick before then.
            public void onFinish() {
                btnNext.setBackgroundResource(R.drawable.btn_shape_capsule_green);
                btnNext.setText("आगे बढ़े ");
                btnNext.setEnabled(true);
            }
        }.start();
    }

    /**
     * Reads the extras once into fields. Most of them are forwarded as received in the outgoing
     * intents; RANGE is trimmed, and IFRANGE is set fresh by each route.
     */
    private void getIntentData() {
        inCenterCode = getIntent().getStringExtra("CENTER_CODE");
        inCenterName = getIntent().getStringExtra("CENTER_NAME");

        inNodalId = getIntent().getStringExtra("NODAL_ID");

        inCenterLatitude = getIntent().getStringExtra("CENTERLAT");
        inCenterLongitude = getIntent().getStringExtra("CENTERLONG");


        // Parsed copies of the center coordinates kept in fields; onClick and the distance task
        // still work from the original strings.
        dbcenterLatitude = Double.parseDouble(inCenterLatitude);
        dbcenterLongitude = Double.parseDouble(inCenterLongitude);
        inInspectorName = getIntent().getStringExtra("INSPECTOR_NAME");
        inInspectorType = getIntent().getStringExtra("INSPECTION_TYPE");
        inIfRange = getIntent().getStringExtra("IFRANGE");
        inRange = getIntent().getStringExtra("RANGE");
        appMode = getIntent().getStringExtra("MODE");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // If fine location is not granted at this moment, a request with code 99 is made and the
        // map is left unconfigured, with mMap still null, until a grant asks for the map again.
        if (checkPermissions()) {
            if (googleMap != null) {
                try {
                    mMap = googleMap;
                    googleMap.setMyLocationEnabled(true);
                    // Scrolling is turned off and the my-location button is hidden, so the camera
                    // moves only through moveCamera and onLocationChanged, which recentre on each
                    // fix.
                    mMap.getUiSettings().setScrollGesturesEnabled(false);

                    mMap.getUiSettings().setMyLocationButtonEnabled(false);

                    mMap.setMyLocationEnabled(true);
                    // Fetches the last known fix now that mMap is set, so the marker and camera
                    // are placed without waiting for the next periodic update.
                    getDeviceLocation();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Creates the fused client and the connectivity helper; getDeviceLocation replaces the client
     * with a fresh one each time it runs.
     */
    public void initObject() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        connectionDetector = new ConnectionDetector(this);
    }

    /**
     * Looks up the views and sends all three clickable views to onClick, which tells them apart by
     * id. This must run before getSystemDate and the countdown, which write to these views.
     */
    public void initWidgets() {
        btnBack = findViewById(R.id.btnBack);
        btnNext = findViewById(R.id.btnNext);
        tvLiveLat = findViewById(R.id.txtLiveLat);
        tvLiveLong = findViewById(R.id.txtLiveLong);
        ic_gps = findViewById(R.id.ic_gps);
        tvInspectorName = findViewById(R.id.tvInspectorName_M);
        tvDate = findViewById(R.id.tvSystemDate_M);

        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        ic_gps.setOnClickListener(this);
    }

    /**
     * Shows the device's current date with a two-digit day, a two-digit month and a four-digit
     * year, separated by slashes.
     */
    private void getSystemDate() {

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String device_date = df.format(c);
        tvDate.setText(device_date);
    }

    /**
     * Returns true only when fine location is held. Otherwise it fires a request with code 99 and
     * returns false, and onMapReady then skips the map setup.
     */
    private boolean checkPermissions() {
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions();
        return false;
    }

    /**
     * Uses request code 99, which differs from the code 1 that onRequestPermissionsResult checks.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
    }


    /**
     * Requests fine and coarse location together under code 1. The result handler looks only at
     * the first grant result, which belongs to fine location.
     */
    private void getLocationPermission() {

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Location updates start only when both fine and coarse location are already granted.
        // Otherwise both permissions are requested with code 1, and a grant starts the updates in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
                startLocationUpdates();
            } else {
                ActivityCompat.requestPermissions(this, permissions,
                        PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }
        } else {
            ActivityCompat.requestPermissions(this, permissions,
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant in the prompt starts what getLocationPermission and onMapReady start when the
        // permission is already there. An empty grantResults, as when the request is cancelled,
        // does nothing.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            startLocationUpdates();
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }

    /**
     * One-off read of the last known fix. It runs at start, at resume, after map setup and when
     * the GPS icon is tapped, alongside the periodic updates.
     */
    private void getDeviceLocation() {
        // A new client is obtained on every call and stored over the one created in initObject.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        mFusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // getLastLocation can yield null, as when no fix is cached. In that case
                        // only a toast is shown, and the live fields keep their old values.
                        if (location != null) {
                            // onLocationChanged already redraws the marker and moves the camera;
                            // moveCamera then repeats both for the same point when the map is
                            // ready.
                            onLocationChanged(location);
                            // The map is null until onMapReady ran with the permission granted.
                            if (mMap != null) {
                                moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM, "My Location");
                            }

                        } else {
                            Toast.makeText(MapsActivityN.this, "Your Device Location Service Disable: Enable Location Service and try again.", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.d("MapDemoActivity", "Error trying to get last GPS location");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Replaces the position marker with one at latLng, centres the camera there at the given zoom
     * and saves the live coordinates. The marker title comes from the my_location string. It
     * requires mMap to be non-null, which getDeviceLocation checks before calling.
     */
    private void moveCamera(LatLng latLng, float zoom, String title) {
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
                .title(String.valueOf(latLng.latitude + "," + latLng.longitude));
        // Clearing the map removes every marker, not just path, so only the marker added next
        // remains.
        if (path != null) {
            path.remove();
            mMap.clear();
        }
        path = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
                .title(getResources().getString(R.string.my_location)));
        path.showInfoWindow();
        mapLiveLatitude = latLng.latitude;
        mapLiveLongitude = latLng.longitude;

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));


    }

    /**
     * Asks for high-accuracy fixes about every 5 seconds, accepting them as often as every half
     * second. Each fix is delivered to onLocationChanged.
     */
    protected void startLocationUpdates() {

        // Create the location request to start receiving updates
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        // The callback is kept in locationCallback so onDestroy can remove this same instance.
        // Looper.myLooper is the calling thread's looper; both callers run on the main thread, so
        // fixes arrive on the UI thread.
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(mLocationRequest, locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        onLocationChanged(locationResult.getLastLocation());
                    }
                },
                Looper.myLooper());

    }


    /**
     * Handles each fix from both sources. It stores the live latitude and longitude, redraws the
     * marker, centres the camera, and shows the coordinates in the two text views.
     */
    public void onLocationChanged(Location location) {

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());


        // path is set only after a successful addMarker, so when path is non-null, mMap is
        // non-null too.
        if (path != null) {
            path.remove();
            mMap.clear();
        }

        // The live fields are written before the map calls. They still update while mMap is null,
        // when the map calls throw into the catch below.
        mapLiveLatitude = latLng.latitude;
        mapLiveLongitude = latLng.longitude;
        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));

            path = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))

                    .title(getResources().getString(R.string.my_location)));
            path.showInfoWindow();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The text views show the full double values; the fallback text 0.0 appears only if
            // setting them throws.
            tvLiveLat.setText(String.valueOf(mapLiveLatitude));
            tvLiveLong.setText(String.valueOf(mapLiveLongitude));
        } catch (Exception e) {
            e.printStackTrace();
            tvLiveLat.setText("0.0");
            tvLiveLong.setText("0.0");
        }

    }


    /**
     * A single listener for Next, Back and the GPS icon, told apart by view id.
     */
    @Override
    public void onClick(View v) {

        int btnId = v.getId();
        if (btnId == R.id.btnNext) {

            // Center coordinates of exactly "0" or "0.0" in either field skip the distance check,
            // and InspectionActivity opens directly. A value such as "0.00" does not match and
            // goes on to the range branch.
            if (inCenterLatitude.equalsIgnoreCase("0") || inCenterLongitude.equalsIgnoreCase("0")
                    || inCenterLatitude.equalsIgnoreCase("0.0") || inCenterLongitude.equalsIgnoreCase("0.0")) {
                goToCheckListActivity();
            } else

            {
                // A trimmed RANGE of "0" also skips the distance check and goes to
                // UserDetailsActivity with IFRANGE Y. Unlike the distance-based hand-offs, this
                // path does not finish this screen.
                if (inRange.trim().equalsIgnoreCase("0")) {
                    Intent intentInspection = new Intent(MapsActivityN.this, UserDetailsActivity.class);
                    intentInspection.putExtra("CENTER_CODE", inCenterCode);
                    intentInspection.putExtra("CENTER_NAME", inCenterName);
                    intentInspection.putExtra("LIVE_LATTITUDE", String.valueOf(mapLiveLatitude));
                    intentInspection.putExtra("LIVE_lONGITUDE", String.valueOf(mapLiveLongitude));
                    intentInspection.putExtra("CENTERLAT", inCenterLatitude);
                    intentInspection.putExtra("CENTERLONG", inCenterLongitude);
                    intentInspection.putExtra("STATE", "NA");
                    intentInspection.putExtra("CITY", "NA");
                    intentInspection.putExtra("NODAL_ID", inNodalId);
                    intentInspection.putExtra("INSPECTOR_NAME", inInspectorName);
                    intentInspection.putExtra("INSPECTION_TYPE", inInspectorType);
                    intentInspection.putExtra("IFRANGE", "Y");
                    intentInspection.putExtra("RANGE", inRange.trim());
                    // distanceValue is null unless a distance run finished earlier; in that case
                    // String.valueOf makes this extra the text null.
                    intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));
                    intentInspection.putExtra("MODE", appMode);
                    startActivity(intentInspection);
                } else {
                    // Any other RANGE starts the background distance calculation, and routing
                    // continues from onPostExecute.
                    new MapsActivityN.AsyncGetDistance().execute();
                }

            }

        } else if (btnId == R.id.btnBack) {
            finish();
        } else if (btnId == R.id.ic_gps) {
            // Since scrolling is off, the GPS icon is the way to refetch the last fix and recentre
            // on it.
            getDeviceLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDeviceLocation();
    }

    @Override
    protected void onStart() {
        // onStart and onResume both run on a fresh start, so getDeviceLocation is called twice
        // then; each call only redraws the marker.
        super.onStart();
        getDeviceLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The updates started in onCreate end with the screen.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
    }


    /**
     * Runs the distance calculation off the UI thread and routes on the result. A distance within
     * RANGE goes straight to UserDetailsActivity; otherwise the user is asked to confirm.
     */
    public class AsyncGetDistance extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {

            // A non-cancelable, indeterminate dialog covers the screen until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(MapsActivityN.this);
            pd.setTitle(R.string.caluclate_distance);
            pd.setMessage(getResources().getString(R.string.please_wait));
            pd.setIcon(R.drawable.ic_app_icon);
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // Passes the center coordinates parsed from the extras, the live coordinates from the
            // last fix and the unit argument "K". If no fix has arrived yet, the live fields are
            // still 0.0.
            Double distanceResult = HomeActivity.distance(Double.parseDouble(inCenterLatitude)
                    , Double.parseDouble(inCenterLongitude), mapLiveLatitude, mapLiveLongitude, "K");


            // The result is rounded to zero decimals here for DISTANCE and the message, and this
            // string travels through the distance field. The unrounded result is returned for the
            // range check in onPostExecute.
            distance = String.format("%.0f", distanceResult);


            return String.valueOf(distanceResult);
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (pd != null) {
                pd.dismiss();
            }

            try {
                if (distance != null && !distance.equalsIgnoreCase("")) {
                    Log.d("Disanct", distance);
                    // distanceValue holds the rounded figure: an unrounded 0.6 km becomes "1" and
                    // then 1.0, so DISTANCE and the message carry whole kilometres.
                    distanceValue = Double.parseDouble(distance);
                    Log.d("Location_V", inCenterLatitude + "," + inCenterLongitude + "/" + mapLiveLatitude + "," + mapLiveLongitude);
                    Log.d("Distance_v", String.valueOf(distanceValue));

                    // The unrounded result in kilometres is compared with RANGE in metres, so 0.6
                    // is compared as 600. RANGE must parse as a number, or the exception is caught
                    // below and nothing further happens.
                    if (Double.parseDouble(s) * 1000 < Double.parseDouble(inRange)) {
                        // This screen is finished before the next one starts, so Back from
                        // UserDetailsActivity does not return here. IFRANGE Y marks the distance
                        // as within range.
                        finish();
                        Intent intentInspection = new Intent(MapsActivityN.this, UserDetailsActivity.class);
                        intentInspection.putExtra("CENTER_CODE", inCenterCode);
                        intentInspection.putExtra("CENTER_NAME", inCenterName);
                        intentInspection.putExtra("LIVE_LATTITUDE", String.valueOf(mapLiveLatitude));
                        intentInspection.putExtra("LIVE_lONGITUDE", String.valueOf(mapLiveLongitude));
                        intentInspection.putExtra("CENTERLAT", inCenterLatitude);
                        intentInspection.putExtra("CENTERLONG", inCenterLongitude);
                        intentInspection.putExtra("STATE", "NA");
                        intentInspection.putExtra("CITY", "NA");
                        intentInspection.putExtra("NODAL_ID", inNodalId);
                        intentInspection.putExtra("INSPECTOR_NAME", inInspectorName);
                        intentInspection.putExtra("INSPECTION_TYPE", inInspectorType);
                        intentInspection.putExtra("IFRANGE", "Y");
                        intentInspection.putExtra("RANGE", inRange.trim());
                        intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));
                        intentInspection.putExtra("MODE", appMode);
                        startActivity(intentInspection);

                    } else {
                        // The message shows the rounded kilometres times 1000. For example, RANGE
                        // 500 and an unrounded 0.6 km fail the check at 600, and the message shows
                        // 1000.0.
                        showAlertDialogVerifyDistance(getResources().getString(R.string.app_name_splash),
                                getResources().getString(R.string.inspection_center_distance_msg_a)
                                        + " " + (distanceValue * 1000) + " " + getResources().getString(R.string.inspection_center_distance_msg_b), R.drawable.ic_warning);

                    }
                } else {
                    Toast.makeText(MapsActivityN.this, getResources().getString(R.string.caluclate_distance_), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Non-cancelable confirmation shown when the distance is outside RANGE. Yes continues to
     * UserDetailsActivity; No closes this screen without going on.
     */
    public void showAlertDialogVerifyDistance(String title, String msg, int icon) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MapsActivityN.this);

        // set title
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setIcon(icon);
        // set dialog message
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intentInspection = new Intent(MapsActivityN.this, UserDetailsActivity.class);
                        intentInspection.putExtra("CENTER_CODE", inCenterCode);
                        intentInspection.putExtra("CENTER_NAME", inCenterName);
                        intentInspection.putExtra("LIVE_LATTITUDE", String.valueOf(mapLiveLatitude));
                        intentInspection.putExtra("LIVE_lONGITUDE", String.valueOf(mapLiveLongitude));
                        intentInspection.putExtra("CENTERLAT", inCenterLatitude);
                        intentInspection.putExtra("CENTERLONG", inCenterLongitude);
                        intentInspection.putExtra("STATE", "NA");
                        intentInspection.putExtra("CITY", "NA");
                        intentInspection.putExtra("NODAL_ID", inNodalId);
                        intentInspection.putExtra("INSPECTOR_NAME", inInspectorName);
                        intentInspection.putExtra("INSPECTION_TYPE", inInspectorType);
                        intentInspection.putExtra("RANGE", inRange.trim());
                        // IFRANGE N records that the user went on while outside the range.
                        intentInspection.putExtra("IFRANGE", "N");
                        intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));
                        intentInspection.putExtra("MODE", appMode);
                        startActivity(intentInspection);

                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Either answer ends this screen; No returns to the previous one.
                        finish();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Hand-off for a center with zero coordinates: it opens InspectionActivity with IFRANGE N and
     * leaves this screen in place.
     */
    private void goToCheckListActivity() {
        String isRange = "N";
        Intent intentInspection = new Intent(MapsActivityN.this, InspectionActivity.class);
        intentInspection.putExtra("CENTER_CODE", inCenterCode);
        intentInspection.putExtra("CENTER_NAME", inCenterName);
        intentInspection.putExtra("LIVE_LATTITUDE", String.valueOf(mapLiveLatitude));
        intentInspection.putExtra("LIVE_lONGITUDE", String.valueOf(mapLiveLongitude));
        intentInspection.putExtra("CENTERLAT", inCenterLatitude);
        intentInspection.putExtra("CENTERLONG", inCenterLongitude);
        intentInspection.putExtra("STATE", "NA");
        intentInspection.putExtra("CITY", "NA");
        intentInspection.putExtra("NODAL_ID", inNodalId);
        intentInspection.putExtra("INSPECTOR_NAME", inInspectorName);
        intentInspection.putExtra("INSPECTION_TYPE", inInspectorType);
        intentInspection.putExtra("RANGE", inRange.trim());
        intentInspection.putExtra("IFRANGE", isRange);
        // distance is null here unless a distance run finished earlier; in that case
        // String.valueOf gives the text null.
        intentInspection.putExtra("DISTANCE", String.valueOf(distance));
        intentInspection.putExtra("MODE", appMode);
        startActivity(intentInspection);
    }
}
