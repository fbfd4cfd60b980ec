/*
 * Shows the details of one inspection point and then hands them on to InspectionActivity. All
 * values arrive as string extras; the year comes from the local database, and the device date is
 * formatted on the spot. onCreate shows the center code and inspector name, a name formatted by
 * inspection type, an online or offline icon chosen by mode, four coordinates and a distance. The
 * Go button copies the received values into a new intent for InspectionActivity. CITY and STATE
 * are replaced with "NA", and the type and range are trimmed.
 */
package com.app.nic.millerinspection.activity;

import Database.DatabaseAccessI;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.nic.millerinspection.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import multi_lang.BaseActivity;

public class UserDetailsActivity extends BaseActivity {


    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn, lLayoutDynemicControl;
    private TextView tvActionBarTitle,tvActionBarKmsYear, tvCenterCodeI, tvCenterNameI, tvSystemDate_UD, tvUserDetailsTitle,
            tvCenterLatitude, tvCenterLongitude, tvLiveLatitude, tvLiveLongitude, tvCenterDistance, tvInspectorName;


    /**
     * strLatitude and strLongitude hold the live position; strLat and strLong, declared below,
     * hold the center's position.
     */
    private String strCenterCode, strCenterName, strLatitude, strLongitude, deviceDate, strNodalID, strCity, strState,
            strInspectorName, strInspectionType;
    private String device_id, strLat, strLong, strRange, distance, strIfRange;
    private Button btnBack, btnCheckListGo;
    private DatabaseAccessI databaseAccess;

    private String appMode = "";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        // Must run before the database block, which writes to tvActionBarKmsYear assigned here.
        getActionActionBar();

        strCenterCode = getIntent().getStringExtra("CENTER_CODE");
        strCenterName = getIntent().getStringExtra("CENTER_NAME");
        // Extra keys are case-sensitive, so LIVE_LATTITUDE and LIVE_lONGITUDE must be spelled
        // exactly as the sender puts them.
        strLatitude = getIntent().getStringExtra("LIVE_LATTITUDE");
        strLongitude = getIntent().getStringExtra("LIVE_lONGITUDE");
        strNodalID = getIntent().getStringExtra("NODAL_ID");

        strCity = getIntent().getStringExtra("CITY");
        strState = getIntent().getStringExtra("STATE");
        strLat = getIntent().getStringExtra("CENTERLAT");
        strLong = getIntent().getStringExtra("CENTERLONG");
        strInspectorName = getIntent().getStringExtra("INSPECTOR_NAME");
        strInspectionType = getIntent().getStringExtra("INSPECTION_TYPE");
        strRange = getIntent().getStringExtra("RANGE");
        distance=getIntent().getStringExtra("DISTANCE");
        strIfRange = getIntent().getStringExtra("IFRANGE");
        appMode = getIntent().getStringExtra("MODE");


        tvSystemDate_UD = findViewById(R.id.tvSystemDate_UD);
        tvCenterCodeI = findViewById(R.id.tvCenterCodeN);
        tvCenterNameI = findViewById(R.id.tvCenterNameN);
        tvUserDetailsTitle = findViewById(R.id.tvUserDetailsTitle);
        btnBack = findViewById(R.id.btnBack);
        tvInspectorName = findViewById(R.id.tvInspectorName_);
        tvCenterLatitude = findViewById(R.id.tvCenterLatitude_UD);
        tvCenterLongitude = findViewById(R.id.tvCenterLongitude_UD);
        tvLiveLatitude = findViewById(R.id.tvLiveLatitude_UD);
        tvLiveLongitude = findViewById(R.id.tvLiveLongitude_UD);
        tvCenterDistance = findViewById(R.id.tvCenterDistanceN);
        btnCheckListGo = findViewById(R.id.btnCheckListGo);


        // Called only after tvSystemDate_UD is assigned, because getSystemDate writes into it.
        getSystemDate();

        // Database open
        try{
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();

            String kmsYr = databaseAccess.getKms_Year();
            tvActionBarKmsYear.setText("खरीफ वर्ष : "+kmsYr);
            databaseAccess.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        tvCenterCodeI.setText(strCenterCode);
        tvInspectorName.setText(strInspectorName);
        // INSPECTION_TYPE, CENTER_NAME, MODE and RANGE must be present: they are dereferenced
        // outside any try block.
        if (strInspectionType.equalsIgnoreCase("VG")) {
            tvUserDetailsTitle.setText("गाँव का नाम \n (खसरा न.)");
            // The '$' is escaped because split takes a regular expression. For VG, "Name$12" shows
            // "Name" with "(12)" on the next line, and a name without '$' throws. Other types show
            // only the part before the first '$'.
            String[] strAddress = strCenterName.split("\\$");
            tvCenterNameI.setText(strAddress[0] + "\n (" +strAddress[1] + ")");

        } else {
            tvUserDetailsTitle.setText("केंद्र / कोड न.");
            String[] strAddress = strCenterName.split("\\$");
            tvCenterNameI.setText(strAddress[0]);
        }


        // MODE "1", after trimming and ignoring case, selects the online icon; every other value
        // selects the offline one.
        if(appMode.trim().equalsIgnoreCase("1")) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_online);
            tvInspectorName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        else
        {
            Drawable drawableOffline = getResources().getDrawable(R.drawable.ic_offline_mode);
            tvInspectorName.setCompoundDrawablesWithIntrinsicBounds(drawableOffline, null, null, null);
        }


        // All four values are parsed before any is displayed, so one missing or malformed
        // coordinate leaves all four views with their layout text.
        try {
            Double centerLat = Double.parseDouble(strLat);
            Double centerLong = Double.parseDouble(strLong);
            Double liveLat = Double.parseDouble(strLatitude);
            Double liveLong = Double.parseDouble(strLongitude);
            // Rounds to five decimals in the default locale, e.g. 21.2514 becomes "21.25140"; some
            // locales use a comma as the decimal separator.
            tvCenterLongitude.setText(String.format("%.5f", centerLong));
            tvCenterLatitude.setText(String.format("%.5f", centerLat));
            tvLiveLatitude.setText(String.format("%.5f", liveLat));
            tvLiveLongitude.setText(String.format("%.5f", liveLong));

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // RANGE "0" shows "0.0" without reading DISTANCE at all.
        if (strRange.equalsIgnoreCase("0")) {
            tvCenterDistance.setText("0.0");
        } else {
            try {

                // DISTANCE is taken as kilometres. For "1.25", the text is 1250.0, the metre
                // label, " / 1.25" and the kilometre label. A value that cannot be parsed leaves
                // the view unchanged.
                tvCenterDistance.setText((Double.parseDouble(distance)*1000) + getResources().getString(R.string.meter) + " / " + distance + getResources().getString(R.string.km));


            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        btnCheckListGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentInspection = new Intent(UserDetailsActivity.this, InspectionActivity.class);
                intentInspection.putExtra("CENTER_CODE", strCenterCode);
                intentInspection.putExtra("CENTER_NAME", strCenterName);
                intentInspection.putExtra("LIVE_LATTITUDE", strLatitude);
                intentInspection.putExtra("LIVE_lONGITUDE", strLongitude);

                intentInspection.putExtra("CENTERLAT", strLat);
                intentInspection.putExtra("CENTERLONG", strLong);

                // CITY and STATE are always forwarded as "NA", whatever values were received.
                intentInspection.putExtra("CITY", "NA");
                intentInspection.putExtra("STATE", "NA");

                intentInspection.putExtra("NODAL_ID", strNodalID);
                intentInspection.putExtra("INSPECTOR_NAME", strInspectorName);
                intentInspection.putExtra("INSPECTION_TYPE", strInspectionType.trim());

                intentInspection.putExtra("RANGE", strRange.trim());

                intentInspection.putExtra("IFRANGE", strIfRange);
                // String.valueOf turns a missing DISTANCE into the text "null", whereas IFRANGE is
                // forwarded as it arrived.
                intentInspection.putExtra("DISTANCE", String.valueOf(distance));

                intentInspection.putExtra("MODE", appMode);


                startActivity(intentInspection);

            }
        });


    }

    // custom action bar
    public void getActionActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        tvActionBarTitle = view.findViewById(R.id.tvActionBarTitleM);
        tvActionBarKmsYear = view.findViewById(R.id.tvActionBarKmsYear);
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        lLayoutSyncBtn.setVisibility(View.INVISIBLE);

    }

    // System date

    private void getSystemDate() {

        // Current device time, read in the default time zone.
        Date c = Calendar.getInstance().getTime();

        System.out.println("Current time => " + c);

        // Pattern dd/MM/yyyy, e.g. the fifth day of the third month gives "05/03/" followed by the
        // four-digit year.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        deviceDate = df.format(c);
        tvSystemDate_UD.setText(deviceDate);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
