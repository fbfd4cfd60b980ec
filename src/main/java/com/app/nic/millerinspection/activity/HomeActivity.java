/*
 * Runs the home screen of an inspection app. onCreate reads the inspector id and name from the
 * launching intent. It then loads four things from the local database: the centre list for the
 * device date, the pending offline inspections, the offline upload limit and the year label. A
 * tapped centre is copied into activity fields, and its dates are compared with the device date.
 * The tap then passes a chain of gates: auto-time warning, GPS and network, working mode, then
 * centre type and date. The last gate opens the map screen with those fields as extras. Syncing
 * runs AsyncInspectionCenter, which replaces the stored centres and then starts
 * AsyncInspectionQuestion, which replaces the checklist and restarts this activity.
 */
package com.app.nic.millerinspection.activity;

import Adapter.AdapterCenterName;

import Database.DatabaseAccessI;
import Database.InspectionArea;

import Helper.HelperCenterName;
import Helper.HelperNotification;
import Helper.HelperPendingInspection;

import Utility.ConnectionDetector;
import Utility.Constant;
import Utility.GPSTracker;
import Utility.Security;

import Webservices.WebService;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.info.InfoActivity;
import com.app.nic.millerinspection.activity.map.MapsActivityN;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import multi_lang.BaseActivity;
import multi_lang.HelperLanguage;
import multi_lang.LocaleManager;

/**
 * Most state lives in fields rather than locals, because the list click handler, the dialog
 * callbacks and the AsyncTasks run at different times and all read the last tapped centre from
 * here.
 */
public class HomeActivity extends BaseActivity {

    private TextView tvVersionH;
    private Button btnOffilenInspection;
    private LinearLayout lLayoutPending,layoutUpload;
    private ConnectionDetector connectionDetector;
    private ProgressDialog pd, pdMsg;
    /**
     * Raw server response for the centre list, written in AsyncInspectionCenter.doInBackground and
     * read in its onPostExecute on the UI thread.
     */
    private String strNodalID, strName, strInspectionCenter;

    /**
     * Filled from the tapped row in onItemClick. strRange is trimmed before it is passed as RANGE,
     * and AsyncGetDistance reads it as metres; "0" routes the tap to inCaseOfRangeIsZero.
     */
    private String strRange, strLat, distance, strLong, strNotification, strGetInspectionDate;
    /**
     * strLattitude and strLongitude start as "0.0". They are sent as LIVE_LATTITUDE and
     * LIVE_lONGITUDE and are the second point in AsyncGetDistance.
     */
    String strCenterName, strLattitude = "0.0", strLongitude = "0.0", strDistrict = "", strBlock = "";
    String strCenterCode, address;
    /**
     * device_date holds today's date as dd/MM/yyyy. getSystemDate sets it once in onCreate, so it
     * stays the day the screen was created until the activity is recreated.
     */
    private String centerCodeNAME, device_date, strInspectionQuestion, inspectype;
    private TextView tvTitle, empty_view, tvUserMobileNumber, tvUserCaption, tvSystemDate, tvMaxData, tvNotification, tvOfflineMessage;
    private TextView tvActionBarTitle, tvActionBarKmsYear;
    /**
     * Distance in whole kilometres, parsed back from the rounded string, so 1.6 km is held as 2.0.
     */
    private Double distanceValue;
    private int distanceValue_;
    ArrayList<HelperCenterName> listCenterName = new ArrayList<HelperCenterName>();
    ArrayList<InspectionArea> listInspectionCenter = new ArrayList<InspectionArea>();
    ArrayList<HelperNotification> listNotification = new ArrayList<HelperNotification>();

    private ListView listViewCenterName;
    private Animation animRotate, animBlink;
    /**
     * Replaced from the database in onCreate; keeps "0" if that read throws.
     */
    private String strTotalCenter = "0";
    AdapterCenterName adapterCenterName;
    private ImageView imgViewCheckUpdate,imgWaring;
    String strLatLong;
    private String appMode;
    String esonseDistrict;
    private GPSTracker gps;
    private LinearLayout layoutAlert;
    Context mContext;
    /**
     * 0 while the current time is at or before Constant.VALID_TILL, 1 after it; set in onStart.
     */
    private int pv_outdated;
    /**
     * output is the inspection date plus seven days and outputchk is the device date plus three
     * days, both as dd/MM/yyyy; timeSettings is the auto-time setting read in onStart.
     */
    String output,outputchk , timeSettings;
    /**
     * inspectionDate and inspectionChkDate are the parsed forms of output and outputchk.
     */
    Date inspectionDate, inspectionChkDate;
    /**
     * dateTest is the tapped centre's inspection date and deviceDate is device_date reparsed; both
     * come out of the same pattern at midnight, so equals and after compare whole days.
     */
    private Date dateTest, deviceDate;
    /**
     * maxUploadCount stays "" unless the onCreate database read succeeds; checkAppMode parses it
     * as an int.
     */
    private String responseOperation,maxUploadCount="";
    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn;

    private ArrayList<HelperLanguage> aryListLang = new ArrayList<>();
    ArrayAdapter<HelperLanguage> adapterLanguage;
    /**
     * Obtained once in onCreate; every use below brackets its work with open and close.
     */
    private DatabaseAccessI databaseAccess;
    /**
     * Both flags are refreshed by checkGPS in onCreate and onResume and are read on each centre
     * tap.
     */
    boolean gps_enabled = false;
    boolean networkEnabled = false;
    /**
     * Calculates the distance between two points ("K" for km, "N" for nautical miles, otherwise miles).
     **/
    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        // Uses the spherical law of cosines: cos of the central angle from both latitudes and the
        // longitude gap, then acos gives the angle. Identical points give an angle of 0 and a
        // distance of 0.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // Each degree of arc is taken as 60 nautical miles, and 1.1515 turns that into statute
        // miles. Example: two points one degree of latitude apart on the same meridian give 1
        // degree, then 69.09 miles, then 111.19 km with "K".
        dist = dist * 60 * 1.1515;
        // The check is "K".equals(unit), so a null or any other unit string falls through and
        // leaves the result in statute miles.
        if ("K".equals(unit)) {
            dist = dist * 1.609344;
        } else if ("N".equals(unit)) {
            dist = dist * 0.8684;
        }
        return (dist);
    }

    /*:: This function converts decimal degrees to radians             :*/
    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /*::  This function converts radians to decimal degrees             :*/
    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionActionBar();  // Get Custom Action Bar
        setContentView(R.layout.activity_home);

        // Both extras are null if the caller did not set them; widgets() then shows "null ( null
        // )" in the user caption.
        strNodalID = getIntent().getStringExtra("NODALID");
        strName = getIntent().getStringExtra("NAME");

        // widgets must run after the extras are read, because it builds the caption from strName
        // and strNodalID, and before getVersionInfo, which writes to tvVersionH.
        widgets();
        getVersionInfo();   // Show the app version
        loadLanguage();
        // getSystemDate must come before the database block, because getInspectionArea receives
        // device_date.
        getSystemDate();
        checkGPS();

        connectionDetector = new ConnectionDetector(this);
        // Starting with an empty list keeps the size checks below from failing when the database
        // block throws before getPendingInspection returns.
        listPendingData = new ArrayList<HelperPendingInspection>();
        // If any call here throws, the later fields keep their defaults: no centres (empty view),
        // strTotalCenter "0" and maxUploadCount "".
        try {
            databaseAccess = DatabaseAccessI.getInstance(HomeActivity.this);
            databaseAccess.open();
            listInspectionCenter = databaseAccess.getInspectionArea(device_date);
            listPendingData = databaseAccess.getPendingInspection();
            strTotalCenter = databaseAccess.getTotalInspectionCenter();
            maxUploadCount = databaseAccess.getMaxUploadCount();
            String kmsYear = databaseAccess.getKms_Year();
            tvActionBarKmsYear.setText("खरीफ वर्ष : "+kmsYear);
            databaseAccess.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * Show All Inspection Name.
         **/
        try {
            // With no stored centres the list is hidden and the empty view is shown instead;
            // tapping the empty view offers a sync.
            if (listInspectionCenter.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                listViewCenterName.setVisibility(View.GONE);
            } else {

                // The adapter also receives the list view and the nodal id.
                adapterCenterName = new AdapterCenterName(HomeActivity.this, R.layout.custom_centername_listview, listInspectionCenter, listViewCenterName, strNodalID);
                listViewCenterName.setAdapter(adapterCenterName);

                empty_view.setVisibility(View.GONE);
                listViewCenterName.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            /** Check Pending Data If data exist show on home screen.**/
            if (listPendingData.size() != 0) {
                animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blnk);
                imgWaring.startAnimation(animBlink);
                tvOfflineMessage.setText("ऑफलाइन किये गये निरीक्षण की संख्या " + String.valueOf(listPendingData.size()) + " हो चुकी है | कृपया अपलोड करे |");
                // The text shows maxUploadCount, the limit that the offline gate in checkAppMode
                // compares against.
                tvMaxData.setText("अधिकतम ऑफलाइन डाटा : " + maxUploadCount);
                layoutUpload.setVisibility(View.VISIBLE);
            } else {
                tvOfflineMessage.setText("");
                layoutUpload.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        tvSystemDate.setText(device_date);

        /*
        * On Click Of Pending Offline Inspection Button
        *
        * */
        btnOffilenInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pending screen with REPORT set to "OFFLINE".
                Intent intentPending = new Intent(HomeActivity.this, PendingInspectionActivity.class);
                intentPending.putExtra(Constant.REPORT, "OFFLINE");
                startActivity(intentPending);
            }
        });

        /**
         * Click On 'Empty View' TextView To Ask For Sync From Server.
         **/
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog clears the stored centres before fetching new ones when
                // the device is online.
                showAlertDialogSync(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.sync_from_server), R.drawable.ic_app_icon);
            }
        });

        /**
         * Click On 'Inspection Center Name' To Start The Inspection Of That Center.
         **/
        listViewCenterName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                // Every getter result is converted with toString, so a null field in the tapped
                // row throws NullPointerException inside this handler.
                strCenterCode = ((InspectionArea) parent.getItemAtPosition(pos)).getStrCenterCode().toString();
                strCenterName = ((InspectionArea) parent.getItemAtPosition(pos)).getStrCenterName().toString();
                strLat = ((InspectionArea) parent.getItemAtPosition(pos)).getStrLat().toString();
                strLong = ((InspectionArea) parent.getItemAtPosition(pos)).getStrLong().toString();
                strGetInspectionDate = ((InspectionArea) parent.getItemAtPosition(pos)).getStrInsDate().toString();
                centerCodeNAME = ((InspectionArea) parent.getItemAtPosition(pos)).getStrInspectionArea().toString();
                strRange = ((InspectionArea) parent.getItemAtPosition(pos)).getStrRange().toString();
                appMode = ((InspectionArea) parent.getItemAtPosition(pos)).getMode().toString();
                /* inspection date plus one week */
                String dt = strGetInspectionDate;
                // The inspection date is parsed as dd/MM/yyyy, moved on seven days and formatted
                // back into output. Calendar.add carries across months, so day 28 of a 30-day
                // month becomes day 5 of the next month.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar c_date_ = Calendar.getInstance();
                try {
                    c_date_.setTime(sdf.parse(dt));
                    Log.d("Date --",String.valueOf(c_date_));
                    c_date_.add(Calendar.DATE, 7);  // number of days to add
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    output = sdf1.format(c_date_.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                SimpleDateFormat format_ = new SimpleDateFormat("dd/MM/yyyy");
                try {

                    inspectionDate = format_.parse(output);
                    System.out.println(inspectionDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                SimpleDateFormat format_date = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    // dateTest, the unshifted inspection date, is what the date gates below
                    // compare with.
                    dateTest = format_date.parse(strGetInspectionDate);
                    System.out.println(dateTest);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                /* device date plus three days */
                String dtchk = device_date;
                // Same steps as above for the device date with three days added, giving outputchk.
                SimpleDateFormat sdfchk = new SimpleDateFormat("dd/MM/yyyy");
                Calendar c_date_chk = Calendar.getInstance();
                try {
                    c_date_chk.setTime(sdfchk.parse(dtchk));
                    Log.d("Date --",String.valueOf(c_date_chk));
                    c_date_chk.add(Calendar.DATE, 3);  // number of days to add
                    SimpleDateFormat sdfchk_ = new SimpleDateFormat("dd/MM/yyyy");
                    outputchk = sdfchk_.format(c_date_chk.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                SimpleDateFormat format_chk = new SimpleDateFormat("dd/MM/yyyy");
                try {

                    inspectionChkDate = format_chk.parse(outputchk);
                    System.out.println(inspectionChkDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                try {

                    // deviceDate is reparsed from the formatted string rather than taken from the
                    // clock, so it sits at midnight like dateTest.
                    deviceDate = format.parse(device_date);
                    System.out.println(deviceDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                /* warn if the device time is not set automatically */
                if (timeSettings.contentEquals("0")) {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.if_time_not_auto_zone), R.drawable.ic_warning);
                }

                /* if GPS and network are on then continue, else ask to enable location */
                if(gps_enabled && networkEnabled) {

                    /* check working mode offline or online */
                    if(checkAppMode(appMode)){

                        /* if range of inspection center is zero then execute */
                        if(strRange.equalsIgnoreCase("0")){
                            inCaseOfRangeIsZero();
                        }

                        /* else continue checking with the help of center name to perform action.*/
                        else if (centerCodeNAME.equalsIgnoreCase("VG")) {

                            /* VG allows inspection on or before the inspection date */
                            if (deviceDate.equals(dateTest) || dateTest.after(deviceDate)) {
                                goToMapActivity();

                            } else {
                                alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.inspection_on_inspection_date_land), R.drawable.ic_warning);

                            }

                        } else {

                            /* other centers only on the inspection date */
                            if (deviceDate.equals(dateTest)) {
                                goToMapActivity();
                            } else {
                                alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.inspection_on_inspection_date), R.drawable.ic_warning);
                            }
                        }// end - else
                    }// end - working mode
                }// end check GPS and network
                else {
                    alertDialogMsgForLocation(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.enabled_gps), R.drawable.ic_location_disabled);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        // Re-reads the location providers, so a user returning from location settings is checked
        // against the new state on the next tap.
        super.onResume();
        checkGPS();
    }

    private void checkGPS() {
        // Only provider status is read here; no location updates are requested.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
       gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void showGPSDialog() {
        // Not cancelable; Cancel has a null listener, which just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage("GPS is disabled. Please enable it.")
                .setCancelable(false)
                .setPositiveButton("Enable GPS", (dialog, which) -> {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .setNegativeButton("Cancel", null)
                .show();

    }

    /* check mode of app and inspection center*/
    private boolean checkAppMode(String mode) {

        // Mode "0" permits offline use up to the upload limit and mode "1" requires a connection.
        // Any other value returns false without showing a dialog.
        boolean isValid = false;

        if (mode.trim().equalsIgnoreCase("0")) {

            /* without internet, allow only while the pending offline data is below the upload limit */
            if (!connectionDetector.isConnectedToInternet()) {
                if (listPendingData != null) {
                    // Example: limit "5" with 4 pending records is allowed and with 5 is refused.
                    // An empty or non-numeric maxUploadCount makes parseInt throw
                    // NumberFormatException.
                    if (listPendingData.size() < Integer.parseInt(maxUploadCount)) {
                        isValid = true;
                    } else {
                        alertDialogMsg(getResources().getString(R.string.app_name_splash), "ऑफलाइन डाटा की संख्या " + String.valueOf(listPendingData.size()) + " हो चुकी है कृपया पहले शेष ऑफलाइन डाटा को अपलोड कर दोबारा प्रयास करे | ", R.drawable.ic_warning);
                    }
                } else
                    isValid = true;

            }/**if connect to internet true*/
            else {
                // When online, mode "0" is allowed however many offline records are pending.
                isValid = true;
            }

        } else if (mode.trim().equalsIgnoreCase("1")) {
            if (connectionDetector.isConnectedToInternet()) {
                isValid = true;
            } else {
                // This warning only closes on OK; it does not restart the activity as
                // alertDialogMsg does.
                alertDialogWarning(getResources().getString(R.string.app_name_splash), "केंद्र ऑनलाइन मोड के लिए पंजीकृत हैं।  कृपया ऑनलाइन मोड में उपयोग करें", R.drawable.ic_warning);
            }
        }
        return isValid;
    }

    private void getVersionInfo() {
        // The label shows "v", the package versionName, "-" and Constant.RELEASED_DATE. If the
        // package lookup fails, Constant.APP_VERSION is shown in place of versionName.
        String version = "";
        int versionNo = 0;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version = packageInfo.versionName;
            versionNo = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = Constant.APP_VERSION;
        }

        tvVersionH.setText("v" + String.format("%s", version) + "-" + Constant.RELEASED_DATE);
    }

    private void loadLanguage() {
        // Entry "0" is a placeholder prompt. The list is filled once in onCreate and reused by
        // every settings dialog.
        aryListLang.add(new HelperLanguage("0", getResources().getString(R.string.choose_language)));
        aryListLang.add(new HelperLanguage("1", "English"));
        aryListLang.add(new HelperLanguage("2", "हिंदी"));
    }

    private void getSystemDate() { /* get the current date of system when app is running*/
        // Get Current Date From Device
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // The same dd/MM/yyyy pattern is used by every date parse in the click handler, which lets
        // device_date round-trip exactly.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        device_date = df.format(c);
    }

    @Override
    protected void onStart() {
        super.onStart();
        /* Read whether the device time is set automatically */
        timeSettings = Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
        Log.d("Time Info", timeSettings);

        try {
            // VALID_TILL parses to midnight at the start of that day, so the build counts as
            // outdated from the first moment of that day onward.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date strDate = sdf.parse(Constant.VALID_TILL);
            if (System.currentTimeMillis() <= strDate.getTime()) {
                pv_outdated = 0;
                // Valid Version
            } else {
                pv_outdated = 1;
                // Outdated Version
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getActionActionBar() {
        // Each call dereferences getSupportActionBar, so the activity theme must supply an action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);


        // Acquire reference of action bar
        View view = getSupportActionBar().getCustomView();


        /** Acquire Reference Of Action Bar Widgets **/
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);

        tvActionBarTitle = view.findViewById(R.id.tvActionBarTitleM);
        tvActionBarKmsYear = view.findViewById(R.id.tvActionBarKmsYear);


        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back control in the action bar asks whether to close the app rather than
                // just finishing this screen.
                showAlertDialog();
            }
        });

        lLayoutSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sync control opens the settings dialog with sync, app info, get data and
                // language.
                getCustomSettingDailog();
            }
        });


    }

    /**
     * Yes fetches centres when online, without clearing the stored table first;
     * AsyncInspectionCenter clears it once a record list arrives.
     */
    public void alertDialog(String strTitle, String strMsg, int icon) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setIcon(icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (connectionDetector.isConnectedToInternet()) {
                    new AsyncInspectionCenter().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }
            }
        });

        alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Not cancelable. Yes opens the map screen with the same extras as goToMapActivity, including
     * IFRANGE "Y".
     */
    public void alertDialogLocation(String strTitle, String strMsg, int icon) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intentInspection = new Intent(HomeActivity.this, MapsActivityN.class);
                intentInspection.putExtra("CENTER_CODE", strCenterCode);
                intentInspection.putExtra("CENTER_NAME", strCenterName);
                intentInspection.putExtra("CENTERLAT", strLat);
                intentInspection.putExtra("CENTERLONG", strLong);
                intentInspection.putExtra("NODAL_ID", strNodalID);
                intentInspection.putExtra("INSPECTOR_NAME", strName);
                intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                intentInspection.putExtra("IFRANGE", "Y");
                intentInspection.putExtra("RANGE", strRange.trim());
                intentInspection.putExtra("MODE", appMode);

                startActivity(intentInspection);
            }
        });

        alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Sends the same extras as alertDialogLocation.
     */
    public void alertDialogLocationForRangeZero(String strTitle, String strMsg, int icon) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intentInspection = new Intent(HomeActivity.this, MapsActivityN.class);
                intentInspection.putExtra("CENTER_CODE", strCenterCode);
                intentInspection.putExtra("CENTER_NAME", strCenterName);
                intentInspection.putExtra("CENTERLAT", strLat);
                intentInspection.putExtra("CENTERLONG", strLong);
                intentInspection.putExtra("NODAL_ID", strNodalID);
                intentInspection.putExtra("INSPECTOR_NAME", strName);
                intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                intentInspection.putExtra("IFRANGE", "Y");
                intentInspection.putExtra("RANGE", strRange.trim());
                intentInspection.putExtra("MODE", appMode);
                startActivity(intentInspection);
            }
        });

        alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    public void alertDialogWarning(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Binds every home layout view; onCreate calls it after the extras are read.
     */
    public void widgets() {
        lLayoutPending = findViewById(R.id.lLayoutPending);
        layoutUpload = findViewById(R.id.layoutUpload);
        btnOffilenInspection = findViewById(R.id.btnOffilenInspection);


        tvVersionH = findViewById(R.id.tvVersionH);


        tvNotification = findViewById(R.id.tvNotification);
        tvUserMobileNumber = findViewById(R.id.tvUserMobileNumber);
        tvUserMobileNumber.setText(strName + " ( " + strNodalID + " )");


        empty_view = findViewById(R.id.empty_view);

        tvSystemDate = findViewById(R.id.tvSystemDate);
        tvOfflineMessage = findViewById(R.id.tvOfflineMessage);
        tvMaxData = findViewById(R.id.tvMaxData);
        imgWaring = findViewById(R.id.imgWaring);
        tvTitle = findViewById(R.id.tvTitle);
        listViewCenterName = findViewById(R.id.listViewCenterName);
    }

    /**
     * OK finishes the screen and starts it again with the same intent, so onCreate reloads
     * everything from the database. A dialog dismissed without OK just closes.
     */
    public void alertDialogMsg(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
                finish();
                startActivity(getIntent());
            }
        });
        alertDialog.show();
    }

    /**
     * OK opens the system location settings; this screen stays alive and rechecks the providers in
     * onResume.
     */
    public void alertDialogMsgForLocation(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
                startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.show();
    }

    /**
     * Not cancelable. OK fetches centres when online, otherwise it shows the no-internet dialog,
     * whose OK restarts the screen.
     */
    public void alertDialogMsgSync(String strTitle, String strMessage, int icon) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (connectionDetector.isConnectedToInternet()) {
                    new AsyncInspectionCenter().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Behaves the same as alertDialogMsgSync.
     */
    public void alertDialogSync(String strTitle, String strMessage, int icon) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (connectionDetector.isConnectedToInternet()) {
                    new AsyncInspectionCenter().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }
            }
        });
        alertDialog.show();
    }


    /**
     * The width is set to MATCH_PARENT and the background made transparent before show, so the
     * custom layout fills the screen width.
     */
    public void getCustomSettingDailog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_setting_dialog);
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Button btnSync = dialog.findViewById(R.id.btnSync);
        final Button btnAppInfo = dialog.findViewById(R.id.btnAppInfo);
        final Button btnGetData = dialog.findViewById(R.id.btnGetData);
        final Spinner spnLanguage = dialog.findViewById(R.id.spnLanguage_);
        TextView tvDialogCancel = dialog.findViewById(R.id.tvDialogCancel);


        // ArrayAdapter shows each HelperLanguage through its toString.
        adapterLanguage = new ArrayAdapter<HelperLanguage>(this, android.R.layout.simple_dropdown_item_1line, aryListLang);
        spnLanguage.setAdapter(adapterLanguage);

        spnLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                HelperLanguage languageInfo = (HelperLanguage) parent.getItemAtPosition(position);
                String langID = languageInfo.getLang_id();
                // Language selection currently has no effect
                if (position != 0) {
                    switch (langID) {
                        case "1":
                        case "2":
                        case "3":
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /** Click On SYNC Button.. **/
        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings dialog closes first, so the sync confirmation is not shown on top
                // of it.
                dialog.cancel();
                showAlertDialogSync(getResources().getString(R.string.app_name_splash),
                        getResources().getString(R.string.sync_from_server),
                        R.drawable.ic_app_icon);
            }
        });

        btnAppInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, InfoActivity.class);
                startActivity(intent);
            }
        });

        /*** Click Dialog Cancel Button */
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        btnGetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads the working mode and upload limit for this nodal id; success restarts
                // the screen through alertDialogSuccessUpdate.
                if (connectionDetector.isConnectedToInternet()) {
                    new AsyncTaskOperationData().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }
            }
        });

        dialog.show();
    }

    /**
     * After LocaleManager.setNewLocale, the given activity's intent is relaunched with NEW_TASK
     * and CLEAR_TASK, which clears the task and starts the screen again.
     */
    private void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(this, language);
        Intent i = mContext.getIntent();
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void showAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setIcon(R.drawable.ic_app_icon);
        alertDialogBuilder.setMessage(getResources().getString(R.string.app_close)).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //database backup on exit..
                Security.backupDBDatabase(HomeActivity.this.getFilesDir().getPath(), HomeActivity.this, "<BACKUP_KEY>");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                finish();
                dialog.dismiss();
            }
        }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void showAlertDialogSync(String title, String message, int icon) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setIcon(icon);
        alertDialogBuilder.setMessage(message).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The stored centres are deleted before the fetch starts. If the fetch then fails,
                // the restarted screen finds no centres and shows the empty view.
                if (connectionDetector.isConnectedToInternet()) {
                    databaseAccess.open();
                    databaseAccess.deleteAllFromInspectionArea();
                    databaseAccess.close();
                    new AsyncInspectionCenter().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }
            }
        }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Yes opens UserDetailsActivity with the same extras as the in-range path in AsyncGetDistance,
     * including DISTANCE in whole kilometres.
     */
    public void showAlertDialogVerifyDistance(String title, String message, int icon) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setIcon(icon);
        alertDialogBuilder.setMessage(message).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intentInspection = new Intent(HomeActivity.this, UserDetailsActivity.class);
                intentInspection.putExtra("CENTER_CODE", strCenterCode);
                intentInspection.putExtra("CENTER_NAME", strCenterName);
                intentInspection.putExtra("LIVE_LATTITUDE", String.valueOf(strLattitude));
                intentInspection.putExtra("LIVE_lONGITUDE", String.valueOf(strLongitude));
                intentInspection.putExtra("CENTERLAT", strLat);
                intentInspection.putExtra("CENTERLONG", strLong);
                intentInspection.putExtra("CITY", "NA");
                intentInspection.putExtra("STATE", "NA");
                intentInspection.putExtra("NODAL_ID", strNodalID);
                intentInspection.putExtra("INSPECTOR_NAME", strName);
                intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                intentInspection.putExtra("RANGE", strRange.trim());
                intentInspection.putExtra("IFRANGE", "Y");
                intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));
                intentInspection.putExtra("MODE", appMode);
                startActivity(intentInspection);
            }
        }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set in onCreate from getPendingInspection and read by checkAppMode against the upload limit.
     */
    ArrayList<HelperPendingInspection> listPendingData;

    public void showDistanceCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog_distance, viewGroup, false);

        Button btnCheckListGo = dialogView.findViewById(R.id.btnCheckListGo);


        //setting the view of the builder to our custom view that we already inflated
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        //finally creating the alert dialog and displaying it
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        btnCheckListGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentSync = new Intent(HomeActivity.this, InspectionActivity.class);
                startActivity(intentSync);
            }
        });
    }

    /**
     * Not cancelable. OK restarts the screen so that onCreate reads the updated mode and upload
     * limit from the database.
     */
    public void alertDialogSuccessUpdate(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(icon);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                startActivity(getIntent());
            }
        });
        alertDialog.show();
    }


    /**
     * Differs from goToMapActivity only in sending IFRANGE "N".
     */
    private void goToMapActivityWithNoLatLng() {
        Intent intentInspection = new Intent(HomeActivity.this, MapsActivityN.class);
        intentInspection.putExtra("CENTER_CODE", strCenterCode);
        intentInspection.putExtra("CENTER_NAME", strCenterName);
        intentInspection.putExtra("CENTERLAT", strLat);
        intentInspection.putExtra("CENTERLONG", strLong);
        intentInspection.putExtra("NODAL_ID", strNodalID);
        intentInspection.putExtra("INSPECTOR_NAME", strName);
        intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
        intentInspection.putExtra("IFRANGE", "N");
        intentInspection.putExtra("RANGE", strRange.trim());
        intentInspection.putExtra("MODE", appMode);
        startActivity(intentInspection);
    }

    /**
     * Builds the map intent from the tapped centre's fields and the inspector extras, with IFRANGE
     * "Y".
     */
    private void goToMapActivity() {
        Intent intentInspection = new Intent(HomeActivity.this, MapsActivityN.class);
        intentInspection.putExtra("CENTER_CODE", strCenterCode);
        intentInspection.putExtra("CENTER_NAME", strCenterName);
        intentInspection.putExtra("CENTERLAT", strLat);
        intentInspection.putExtra("CENTERLONG", strLong);
        intentInspection.putExtra("NODAL_ID", strNodalID);
        intentInspection.putExtra("INSPECTOR_NAME", strName);
        intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
        intentInspection.putExtra("IFRANGE", "Y");
        intentInspection.putExtra("RANGE", strRange.trim());
        intentInspection.putExtra("MODE", appMode);

        startActivity(intentInspection);
    }

    /**
     * Applies the same VG and date rules as the click handler, using the deviceDate and dateTest
     * set by the latest tap.
     */
    private void inCaseOfRangeIsZero() {
        if (centerCodeNAME.equalsIgnoreCase("VG")) {

            if (deviceDate.equals(dateTest) || dateTest.after(deviceDate)) {
                goToMapActivity();

            } else {
                alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.inspection_on_inspection_date_land), R.drawable.ic_warning);

            }

        } else {

            if (deviceDate.equals(dateTest)) {
                goToMapActivity();
            } else {
                alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.inspection_on_inspection_date), R.drawable.ic_warning);
            }
        }
    }


    /* AsyncTask  to get latest data on server -.*/
    public class AsyncTaskOperationData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // pd is shared by several tasks; each onPreExecute replaces it, so onPostExecute
            // dismisses whichever dialog was created last.
            pd = new ProgressDialog(HomeActivity.this);
            pd.setTitle(getResources().getString(R.string.app_name));
            pd.setIcon(R.drawable.ic_app_icon);
            pd.setMessage(getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The blocking call runs off the UI thread; its result goes into responseOperation,
            // which onPostExecute reads afterward on the UI thread.
            responseOperation = WebService.getOperationData(strNodalID, "getOperationData", HomeActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null)
                pd.dismiss();
            try {
                // "FAIL", "NORECORD" and "WSFAIL" are sentinel replies. A null response throws
                // NullPointerException here, which the catch logs after the progress dialog has
                // closed.
                if (responseOperation.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(HomeActivity.this, getResources().getString(R.string.unable_to_connect_to_server), Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    return;
                } else if (responseOperation.equalsIgnoreCase("NORECORD")) {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_center_list_record), R.drawable.ic_warning);
                    return;
                } else if (responseOperation.equalsIgnoreCase("WSFAIL")) {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                    return;
                }

                // The reply is "mode-count": "0-5" gives working mode "0" and upload count "5".
                // With fewer than two parts arr[1] throws ArrayIndexOutOfBoundsException, which
                // the catch logs.
                String[] arr = responseOperation.split("-");

                databaseAccess.open();
                String workingMode = arr[0];
                String uploadCount = arr[1];
                // A return above zero counts as success and leads to the restart dialog.
                int value = databaseAccess.updateOperationData(strNodalID, workingMode, uploadCount);
                if (value > 0) {
                    alertDialogSuccessUpdate(getResources().getString(R.string.app_name), "सफलतापूर्वक डाटा को अपडेट किया गया ", R.drawable.ic_success);
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                }

                databaseAccess.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /* AsyncTask to store the notification data -.*/
    public class AsyncTaskNotification extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pdMsg = new ProgressDialog(HomeActivity.this);
            pdMsg.setTitle(R.string.retrive_inspection_notification);
            pdMsg.setMessage(getResources().getString(R.string.please_wait));
            pdMsg.setIcon(R.drawable.ic_app_icon);
            pdMsg.setCancelable(false);
            pdMsg.setIndeterminate(true);
            pdMsg.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // strNotification is assigned a fixed string here. Each comma-separated record holds
            // five dash-separated fields, and dates use slashes so they stay in one field.
            strNotification = "101-16/10/2018-test-ok-ok,102-18/10/2018-test-ok-ok";
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pdMsg != null)
                pdMsg.dismiss();
            try {
                // After the FAIL toast, execution continues into parsing. The record "FAIL" has a
                // single field, so fields[1] throws after the notification table has been cleared,
                // and the catch logs it.
                if (strNotification.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(HomeActivity.this, "Server Error!", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }

                String[] arr = strNotification.split(",");

                databaseAccess.open();
                // The table is cleared first, so it then holds only the records from this
                // response.
                databaseAccess.deleteAllFromNotification();
                for (int i = 0; i < arr.length; i++) {
                    String[] fields = arr[i].split("-");
                    String msgId, msgDate, msg, other, info;
                    msgId = fields[0];
                    msgDate = fields[1];
                    msg = fields[2];
                    other = fields[3];
                    info = fields[4];

                    databaseAccess.insertIntoNotification(msgId, msgDate, msg, other, info);
                }

                databaseAccess.close();
                // Restarting reloads the screen from the database.
                finish();
                startActivity(getIntent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /* Async task to get the latest centre code from master on server -.*/
    public class AsyncInspectionCenter extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(HomeActivity.this);
            pd.setTitle(R.string.retrive_inspeciton_center);
            pd.setIcon(R.drawable.ic_app_icon);
            pd.setMessage(getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply is stored in the field for onPostExecute; null is handled there by
            // clearing the stored centres.
            strInspectionCenter = WebService.getInspectionCenter(strNodalID, "getInspectionCenterList", HomeActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null)
                pd.dismiss();
            try {
                // A null reply clears the stored centres and restarts the screen, which then shows
                // the empty view.
                if (strInspectionCenter != null) {
                    if (strInspectionCenter.equalsIgnoreCase("FAIL")) {
                        alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.unable_to_connect_to_server), R.drawable.ic_warning);
                        return;
                    } else if (strInspectionCenter.equalsIgnoreCase("NORECORD")) {
                        alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_center_list_record), R.drawable.ic_warning);
                        return;
                    } else if (strInspectionCenter.equalsIgnoreCase("WSFAIL")) {
                        alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                        return;
                    }

                    // Records are comma-separated and each holds nine dash-separated fields. A
                    // record with fewer fields throws ArrayIndexOutOfBoundsException, and the rows
                    // inserted before it stay in the table.
                    String[] arr = strInspectionCenter.split(",");

                    databaseAccess.open();
                    // Clearing before the inserts leaves only this response's centres in the
                    // table.
                    databaseAccess.deleteAllFromInspectionArea();
                    for (int i = 0; i < arr.length; i++) {
                        String[] fields = arr[i].split("-");
                        String center_code, center_name, ins_date, range, lattitude, longitude, inspection_Type,latLongStatus,mode;

                        center_code = fields[0];
                        center_name = fields[1];
                        ins_date = fields[2];
                        range = fields[3];
                        lattitude = fields[4];
                        longitude = fields[5];
                        inspection_Type = fields[6];
                        latLongStatus = fields[7];
                        mode = fields[8];
                        // The insert takes latitude and longitude before the date and range, which
                        // is not the order they were parsed in.
                        databaseAccess.insertIntoInspectionArea(center_code, center_name, lattitude, longitude, ins_date, range, inspection_Type,latLongStatus,mode);
                    }

                    databaseAccess.close();

                    // The restart happens after the checklist fetch, so the new centres appear
                    // only when that task finishes.
                    new AsyncInspectionQuestion().execute();
                } else {
                    databaseAccess.open();
                    databaseAccess.deleteAllFromInspectionArea();
                    databaseAccess.close();
                    finish();
                    startActivity(getIntent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /* Calculate the Distance-.*/
    public class AsyncGetDistance extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(HomeActivity.this);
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
            // strLat and strLong come from the last tapped centre and strLattitude and
            // strLongitude from the fields above; any of them that does not parse throws
            // NumberFormatException here.
            Double distanceVal = distance(Double.parseDouble(strLat), Double.parseDouble(strLong), Double.parseDouble(strLattitude), Double.parseDouble(strLongitude), "K");

            // The distance is rounded to whole kilometres for DISTANCE and the message: 0.4 km
            // becomes "0" and 1.6 km becomes "2". The unrounded value is returned for the range check.
            distance = String.format("%.0f", distanceVal);

            return String.valueOf(distanceVal);
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null)
                pd.dismiss();
            try {
                // String.format always returns a string, so in practice only an empty result leads
                // to the toast.
                if (distance != null && !distance.equalsIgnoreCase("")) {
                    Log.d("Disanct", distance);
                    // distanceValue is the rounded whole-kilometre value, not the one in result.
                    distanceValue = Double.parseDouble(distance);

                    // strRange is read as metres here. The centre counts as in range only when the
                    // unrounded distance is strictly below it. For example, range "1500" accepts
                    // 1400 m but not 1600 m.
                    double mDistance = Double.parseDouble(result) * 1000;
                    // inside the center's range go on, otherwise ask the user to confirm
                    if (mDistance < Double.parseDouble(strRange)) {

                        // Inside range, the user details screen opens directly with the same
                        // extras as the confirmation path.
                        startActivity(new Intent(HomeActivity.this, UserDetailsActivity.class)
                                .putExtra("CENTER_CODE", strCenterCode)
                                .putExtra("CENTER_NAME", strCenterName)
                                .putExtra("LIVE_LATTITUDE", String.valueOf(strLattitude))
                                .putExtra("LIVE_lONGITUDE", String.valueOf(strLongitude))
                                .putExtra("CENTERLAT", strLat)
                                .putExtra("CENTERLONG", strLong)
                                .putExtra("CITY", "NA")
                                .putExtra("STATE", "NA")
                                .putExtra("NODAL_ID", strNodalID)
                                .putExtra("INSPECTOR_NAME", strName)
                                .putExtra("INSPECTION_TYPE", centerCodeNAME.trim())
                                .putExtra("IFRANGE", "Y")
                                .putExtra("RANGE", strRange.trim())
                                .putExtra("DISTANCE", String.valueOf(distanceValue))
                                .putExtra("MODE", appMode));

                    } else {

                        // The message shows the rounded kilometres times 1000, so 1.6 km appears
                        // as 2000.0.
                        showAlertDialogVerifyDistance(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.inspection_center_distance_msg_a) + String.valueOf(distanceValue * 1000) + getResources().getString(R.string.inspection_center_distance_msg_b), R.drawable.ic_warning);
                    }
                } else {
                    Toast.makeText(HomeActivity.this, getResources().getString(R.string.caluclate_distance_), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    public class AsyncInspectionQuestion extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(HomeActivity.this);
            pd.setTitle(R.string.retrive_inspection_checklist);
            pd.setMessage(getResources().getString(R.string.please_wait));
            pd.setIcon(R.drawable.ic_app_icon);
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The checklist request carries no nodal id; the reply is stored for onPostExecute.
            strInspectionQuestion = WebService.getInspectionQuestion("getInspectionCheckList", HomeActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null)
                pd.dismiss();
            try {
                // A null reply throws NullPointerException here. The catch logs it and the screen
                // is not restarted, so the list keeps showing the centres it loaded before the
                // sync.
                if (strInspectionQuestion.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(HomeActivity.this, getResources().getString(R.string.unable_to_connect_to_server), Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    // The stored checklist stays, and the screen still shows the new centres.
                    finish();
                    startActivity(getIntent());
                    return;
                }

                // Each comma-separated record holds four dash-separated fields: id, question,
                // control type and inspection type. An empty string goes in as the fourth insert
                // argument.
                String[] arr = strInspectionQuestion.split(",");

                databaseAccess.open();
                // The stored checklist is cleared only once a reply other than "FAIL" has arrived,
                // then refilled from this response.
                databaseAccess.deleteAllFromInspectionQuestion();
                for (int i = 0; i < arr.length; i++) {
                    String[] fields = arr[i].split("-");
                    String questionID, question, control_type, inspection_Type;

                    questionID = fields[0];
                    question = fields[1];
                    control_type = fields[2];
                    inspection_Type = fields[3];

                    databaseAccess.insertIntoInspectionQuestion(questionID, question, control_type, "", inspection_Type);
                }

                databaseAccess.close();
                // Restarting runs onCreate again, which loads the centres stored by
                // AsyncInspectionCenter.
                finish();
                startActivity(getIntent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
