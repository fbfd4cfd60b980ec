/*
 * Shows the inspector's live position and city and state, then works out the distance from that
 * position to the center's stored coordinates. onCreate copies every value from the launching
 * intent's extras into fields. The button's click listener later reads those fields to start
 * InspectionActivity with the center and location details. The custom action bar set up first
 * provides the back navigation that closes this screen.
 */
package com.app.nic.millerinspection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.nic.millerinspection.R;

import multi_lang.BaseActivity;

public class CheckYourAreaActivity extends BaseActivity {


    private TextView tvLatLong, tvAddress, tvMatchArea;
    private Button btnInspection;
    private String strCenterCode, strCenterName, strLat, strLong, strLiveLatitude, strLiveLongitude, strCity, strState, strNodalId;
    private LinearLayout lLayoutDynemicControl, lLayoutSyncBtn, layoutActionBarBackBtn;
    private TextView tvActionBarTitle;
    private Double distanceToCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_your_area);

        getActionActionBar();

        // Extras are looked up by exact key, spelling and case included, such as "LIVE_lONGITUDE".
        // A key the sender did not set leaves its field null.
        Intent intent = getIntent();
        strCenterCode = intent.getStringExtra("CENTER_CODE");
        strCenterName = intent.getStringExtra("CENTER_NAME");
        strLat = intent.getStringExtra("CENTERLAT");
        strLong = intent.getStringExtra("CENTERLONG");
        strLiveLatitude = intent.getStringExtra("LIVE_LATTITUDE");
        strLiveLongitude = intent.getStringExtra("LIVE_lONGITUDE");
        strCity = intent.getStringExtra("CITY");
        strState = intent.getStringExtra("STATE");
        strNodalId = intent.getStringExtra("NODAL_ID");

        tvLatLong = findViewById(R.id.tvLiveLatLong);
        tvAddress = findViewById(R.id.tvAddress);
        tvMatchArea = findViewById(R.id.tvMatchArea);
        btnInspection = findViewById(R.id.btnInspection);

        tvLatLong.setText(strLiveLatitude + "," + strLiveLongitude);
        tvAddress.setText(strCity + "," + strState);

        // Double.parseDouble throws NullPointerException for a missing coordinate and
        // NumberFormatException for non-numeric text, so all four extras must hold decimal
        // degrees. The result is in miles and is written only to the log.
        distanceToCenter = distance(Double.parseDouble(strLat), Double.parseDouble(strLong), Double.parseDouble(strLiveLatitude), Double.parseDouble(strLiveLongitude));
        Log.d("Different", String.valueOf(distanceToCenter));

        btnInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentInspection = new Intent(CheckYourAreaActivity.this, InspectionActivity.class);
                // Every incoming extra, including city, state and the center coordinates, is
                // copied first. The puts that follow write some of those keys again with the
                // values read in onCreate.
                intentInspection.putExtras(getIntent());
                intentInspection.putExtra("CENTER_CODE", strCenterCode);
                intentInspection.putExtra("CENTER_NAME", strCenterName);
                intentInspection.putExtra("LIVE_LATTITUDE", strLiveLatitude);
                intentInspection.putExtra("LIVE_lONGITUDE", strLiveLongitude);
                intentInspection.putExtra("NODAL_ID", strNodalId);
                startActivity(intentInspection);
            }
        });
    }

    public void getActionActionBar() {
        // use a custom action bar layout with a back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // DISPLAY_SHOW_CUSTOM is needed for the custom view to appear. This call replaces all
        // display option bits at once, so custom-view display is the only option left on.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);

        View view = getSupportActionBar().getCustomView();

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        tvActionBarTitle = view.findViewById(R.id.tvActionBarTitleM);

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // INVISIBLE rather than GONE keeps the sync area's space, so the title keeps its place in
        // the bar.
        lLayoutSyncBtn.setVisibility(View.INVISIBLE);

    }

    // This function converts decimal degrees to radians
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    // This function converts radians to decimal degrees
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    // Great-circle distance between two points, in miles
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        // This uses the spherical law of cosines: dist is first the cosine of the central angle,
        // acos turns it into radians, rad2deg into degrees, times 60 into arc minutes (nautical
        // miles), and times 1.1515 into statute miles. For example, at the same longitude with
        // latitudes 20 and 21, theta is 0 and dist is cos(1°). Then acos gives 1°, times 60 gives
        // 60, and times 1.1515 gives about 69.09 miles.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return (dist);
    }

}
