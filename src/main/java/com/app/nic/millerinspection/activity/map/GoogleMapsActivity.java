/*
 * Checks whether the inspector is near an inspection center before moving on to
 * UserDetailsActivity. onCreate reads the center and inspector extras, shows the date and the
 * inspector's name, then starts high-accuracy location updates once location permission is already
 * held or is granted. Each update stores the live coordinates, shows them, and asks for the map,
 * whose ready callback centres the camera on that fix and pins it. Next runs AsyncGetDistance,
 * which measures the distance from the center to the live position off the main thread and then
 * either forwards every extra with IFRANGE Y or opens a dialog that can continue with IFRANGE N.
 */
package com.app.nic.millerinspection.activity.map;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.app.nic.millerinspection.activity.UserDetailsActivity;
import com.app.nic.millerinspection.databinding.ActivityGoogleMapsBinding;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The fields link the callbacks: onLocationChanged writes latLng and mapLiveLatitude/Longitude,
 * which onMapReady, AsyncGetDistance and both launch paths read. All of them run on the main
 * thread except doInBackground.
 */
public class GoogleMapsActivity extends FragmentActivity implements OnMapReadyCallback, View.OnClickListener {

    // Request code used when asking for location permissions
    private final static int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * This zoom level is passed with every camera move in onMapReady.
     */
    private static final float DEFAULT_ZOOM = 17f;
    // Location Request
    private LocationRequest mLocationRequest;
    double dbcenterLatitude, dbcenterLongitude;
    private String TAG = MapsActivityN.class.getSimpleName();
    // The desired interval for location updates. Inexact. Updates may be more or less frequent
    private long UPDATE_INTERVAL = 5000;
    // The fastest rate for active location updates. Exact. Updates will never be more frequent than this value.
    private long FASTEST_INTERVAL = 500;
    // UI widgets
    private Button btnBack;
    private Button btnNext;
    /**
     * Holds the distance after rounding to a whole number; DISTANCE carries this value, and the
     * alert multiplies it by 1000.
     */
    private Double distanceValue;
    private TextView tvLiveLat;
    private TextView tvLiveLong;
    private String liveLat;
    private String liveLong;
    private String distance;
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    // StringBuilder for class
    private StringBuilder stringBuilder;
    // Boolean flag to toggle periodic location updates
    private boolean isContinue = false;
    private boolean isGPS = false;
    private Marker path;
    private ImageView ic_gps;
    // Current location
    private LatLng latLng;
    // GoogleMap
    private GoogleMap mMap;
    SupportMapFragment mapFragment;
    /**
     * Holds the latest fix and stays 0.0 until the first location result, so a Next press before
     * then measures from 0.0, 0.0.
     */
    double mapLiveLatitude;
    double mapLiveLongitude;
    private TextView tvDate, tvInspectorName;
    private String inNodalId;
    private String inCenterCode;
    private String inCenterName;
    private String inCenterLatitude;
    private String inCenterLongitude;
    private String inInspectorName;
    private String inInspectorType;
    private String inRange;
    private String inIfRange;
    // Progress Dialog
    private ProgressDialog pd;
    // Activity Binding
    private ActivityGoogleMapsBinding binding;
    // Fused Location Provider Client
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Stored so onDestroy removes the same callback instance that startLocationUpdates registered.
     */
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    // Boolean
    private boolean mLocationPermissionGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity Binding
        binding = ActivityGoogleMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // UI Initialization
        initWidgets();
        // Get Intent Values
        getIntentData();
        // get System Date
        getSystemDate();
        // Set Inspector Name
        tvInspectorName.setText(inInspectorName);
        // Either starts the updates at once or leaves them to the result of the permission prompt.
        getLocationPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The updates started in onCreate end with the screen.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        try {
            // setMyLocationEnabled needs location permission, and a SecurityException would land
            // in the catch below. This callback is only requested from onLocationChanged, which
            // runs only after updates have started.
            googleMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            // latLng is set before getMapAsync is called, so it is non-null here, and every new
            // fix runs this callback again and recentres the camera on that fix.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));

            path = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
                    .title(getResources().getString(R.string.my_location)));
            path.showInfoWindow();

            // These labels get the live coordinates that onLocationChanged recorded before it
            // asked for the map.
            tvLiveLat.setText(String.valueOf(mapLiveLatitude));
            tvLiveLong.setText(String.valueOf(mapLiveLongitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // initialization of widgets
    public void initWidgets() {
        btnBack = findViewById(R.id.btnBack);
        btnNext = findViewById(R.id.btnNext);
        tvLiveLat = findViewById(R.id.txtLiveLat);
        tvLiveLong = findViewById(R.id.txtLiveLong);
        ic_gps = findViewById(R.id.ic_gps);
        tvInspectorName = findViewById(R.id.tvInspectorName_M);
        tvDate = findViewById(R.id.tvSystemDate_M);

        // Next and Back are handled in onClick; ic_gps also routes there but matches neither
        // branch, so its clicks do nothing.
        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        ic_gps.setOnClickListener(this);
    }

    private void getIntentData() {
        inCenterCode = getIntent().getStringExtra("CENTER_CODE");
        inCenterName = getIntent().getStringExtra("CENTER_NAME");
        inNodalId = getIntent().getStringExtra("NODAL_ID");
        inCenterLatitude = getIntent().getStringExtra("CENTERLAT");
        inCenterLongitude = getIntent().getStringExtra("CENTERLONG");
        // A missing or non-numeric CENTERLAT or CENTERLONG throws here, and onCreate has no catch
        // around this call.
        dbcenterLatitude = Double.parseDouble(inCenterLatitude);
        dbcenterLongitude = Double.parseDouble(inCenterLongitude);
        inInspectorName = getIntent().getStringExtra("INSPECTOR_NAME");
        inInspectorType = getIntent().getStringExtra("INSPECTION_TYPE");
        inIfRange = getIntent().getStringExtra("IFRANGE");
        inRange = getIntent().getStringExtra("RANGE");
    }

    //Get Device System Date on Text View
    @SuppressLint("SimpleDateFormat")
    private void getSystemDate() {
        Date currentDate = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentDate);
        // The pattern gives day/month/four-digit year in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String device_date = df.format(currentDate);
        tvDate.setText(device_date);
    }

    // View.OnClick
    @Override
    public void onClick(View v) {
        int btnId = v.getId();
        if (btnId == R.id.btnNext) {
            // Each press starts a new task, and the non-cancelable progress dialog covers the
            // screen until onPostExecute dismisses it.
            new AsyncGetDistance().execute();
        } else if (btnId == R.id.btnBack) {
            finish();
        }
    }

    // AsyncTask to calculate the distance to the center
    public class AsyncGetDistance extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // pd is a field so that onPostExecute can dismiss the same dialog.
            pd = new ProgressDialog(GoogleMapsActivity.this);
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
            // This runs on a worker thread and reads the live coordinates as they are at that
            // moment; the center comes first in the argument order and the live position second.
            Double distanceResult = HomeActivity.distance(Double.parseDouble(inCenterLatitude), Double.parseDouble(inCenterLongitude), mapLiveLatitude, mapLiveLongitude, "K");
            // "%.0f" rounds to a whole number for DISTANCE and the message. For example, 1.6
            // becomes "2" and 0.4 becomes "0". The unrounded value is returned for the range check.
            distance = String.format("%.0f", distanceResult);
            return String.valueOf(distanceResult);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (pd != null) {
                pd.dismiss();
            }
            // Example with RANGE 1000 and a raw distance of 1.6: 1600 is not below 1000, so the
            // alert opens, and its message shows 2000.0, built from the rounded value and not from
            // 1600.
            try {
                // AsyncTask delivers onPostExecute after doInBackground returns, so distance has
                // already been written by then.
                if ((distance != null) && (!distance.equalsIgnoreCase(""))) {
                    Log.d("Disanct", distance);
                    // Parsing the rounded text back makes distanceValue a whole number, for
                    // example 2.0 from a raw 1.6.
                    distanceValue = Double.parseDouble(distance);
                    // inRange must parse as a number, or the exception is caught below and nothing
                    // happens. The unrounded distance is compared, so a raw 0.4 gives 400 and a
                    // raw 1.6 gives 1600.
                    if ((Double.parseDouble(s) * 1000 < Double.parseDouble(inRange))) {
                        Intent intentInspection = new Intent(GoogleMapsActivity.this, UserDetailsActivity.class);
                        intentInspection.putExtra("CENTER_CODE", inCenterCode);
                        intentInspection.putExtra("CENTER_NAME", inCenterName);
                        intentInspection.putExtra("LIVE_LATTITUDE", String.valueOf(mapLiveLatitude));
                        intentInspection.putExtra("LIVE_lONGITUDE", String.valueOf(mapLiveLongitude));
                        intentInspection.putExtra("CENTERLAT", inCenterLatitude);
                        intentInspection.putExtra("CENTERLONG", inCenterLongitude);
                        intentInspection.putExtra("CITY", "NA");
                        intentInspection.putExtra("STATE", "NA");
                        intentInspection.putExtra("NODAL_ID", inNodalId);
                        intentInspection.putExtra("INSPECTOR_NAME", inInspectorName);
                        intentInspection.putExtra("INSPECTION_TYPE", inInspectorType);
                        intentInspection.putExtra("IFRANGE", "Y");
                        intentInspection.putExtra("RANGE", inRange.trim());
                        // MODE is copied from this activity's own intent and is never stored in a
                        // field.
                        intentInspection.putExtra("MODE", getIntent().getStringExtra("MODE"));
                        intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));
                        // The launch does not finish this activity, so Back in UserDetailsActivity
                        // returns to the map.
                        startActivity(intentInspection);
                    } else {
                        // Show Alert
                        showAlertDialogVerifyDistance(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.inspection_center_distance_msg_a) + " " + (distanceValue * 1000) + " " + getResources().getString(R.string.inspection_center_distance_msg_b), R.drawable.ic_warning);
                    }
                } else {
                    // Reached only when the rounded text is null or empty.
                    Toast.makeText(GoogleMapsActivity.this, getResources().getString(R.string.caluclate_distance_), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // show Alert Dialog for Distance Verification
    public void showAlertDialogVerifyDistance(String title, String msg, int icon) {
        // setup the alert builder
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title and icon
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setIcon(icon);
        // set dialog message
        alertDialogBuilder.setMessage(msg).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    // Yes launches UserDetailsActivity with the same extras as the in-range path,
                    // except that IFRANGE is N instead of Y.
                    public void onClick(DialogInterface dialog, int id) {
                        //Intent
                        Intent intentInspection = new Intent(GoogleMapsActivity.this, UserDetailsActivity.class);
                        intentInspection.putExtra("CENTER_CODE", inCenterCode);
                        intentInspection.putExtra("CENTER_NAME", inCenterName);
                        intentInspection.putExtra("LIVE_LATTITUDE", String.valueOf(mapLiveLatitude));
                        intentInspection.putExtra("LIVE_lONGITUDE", String.valueOf(mapLiveLongitude));
                        intentInspection.putExtra("CENTERLAT", inCenterLatitude);
                        intentInspection.putExtra("CENTERLONG", inCenterLongitude);
                        intentInspection.putExtra("CITY", "NA");
                        intentInspection.putExtra("STATE", "NA");
                        intentInspection.putExtra("NODAL_ID", inNodalId);
                        intentInspection.putExtra("INSPECTOR_NAME", inInspectorName);
                        intentInspection.putExtra("INSPECTION_TYPE", inInspectorType);
                        intentInspection.putExtra("RANGE", inRange.trim());
                        intentInspection.putExtra("MODE", getIntent().getStringExtra("MODE"));
                        intentInspection.putExtra("IFRANGE", "N");
                        intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));
                        startActivity(intentInspection);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // No only closes the dialog, leaving the user on the map free to press
                        // Next again.
                        dialog.dismiss();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    private void getLocationPermission() {
        // Check location permissions and request them if missing
        String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION};

        // Updates start only when both fine and coarse location are granted. Otherwise both are
        // requested together under request code 1, and a grant starts them in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this.getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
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
        // A grant in the prompt starts the updates, as getLocationPermission does when the
        // permissions are already there.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            startLocationUpdates();
        }
    }

    // Trigger new location updates at interval
    @SuppressLint("MissingPermission")
    protected void startLocationUpdates() {
        // Create the location request to start receiving updates
        mLocationRequest = new LocationRequest();
        // High accuracy, with 5000 ms nominal spacing between results and 500 ms minimum.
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

        // Request location updates from the fused location provider
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(mLocationRequest, locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        onLocationChanged(locationResult.getLastLocation());
                    }
                },
                Looper.myLooper());
    }

    public void onLocationChanged(Location location) {
        // New location has now been determined
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The map fragment is looked up and asked for the map on every fix, and each request ends
        // in onMapReady with the newest latLng.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapLiveLatitude = latLng.latitude;
        mapLiveLongitude = latLng.longitude;

        try {
            tvLiveLat.setText(String.valueOf(mapLiveLatitude));
            tvLiveLong.setText(String.valueOf(mapLiveLongitude));
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback puts 0.0 in the labels only and leaves the stored live coordinates
            // unchanged.
            tvLiveLat.setText("0.0");
            tvLiveLong.setText("0.0");
        }
    }
}
