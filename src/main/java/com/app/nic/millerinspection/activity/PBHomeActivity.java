/*
 * Shows the inspector's home screen: the inspection centres stored locally for the device's
 * current date, a blinking shortcut to inspections saved offline, and the entry point to start an
 * inspection. onCreate reads the nodal ID and name from the launching intent, loads centres and
 * pending records from DatabaseAccessI and fills the list. onStart then records the automatic-time
 * setting and whether Constant.VALID_TILL has passed, and the centre click handler reads both.
 * Tapping a centre either opens UserDetailsActivity directly when its range is "0", or, once
 * automatic time and GPS are on, asks to open GoogleMapsActivity. A server sync runs
 * AsyncInspectionCenter and then AsyncInspectionQuestion; each replaces one local table with
 * parsed comma and hyphen text, and the chain ends by restarting the activity so the list reloads.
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
import android.view.View;
import android.view.WindowManager;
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
import com.app.nic.millerinspection.activity.map.GoogleMapsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import multi_lang.BaseActivity;
import multi_lang.HelperLanguage;
import multi_lang.LocaleManager;

public class PBHomeActivity extends BaseActivity {

    /*   =================WIDGETS====================   */
    private Button btnOffilenInspection;
    /**
     * lLayoutSyncBtn belongs to the custom action bar view, not the activity layout, so
     * getActionActionBar looks it up. A tap on it opens the settings dialog with the language
     * spinner and the sync button.
     */
    private LinearLayout lLayoutPending,lLayoutSyncBtn;
    private TextView tvUserMobileNumber;
    private TextView empty_view;
    private ListView listViewCenterName;
    private TextView tvSystemDate;
    /**
     * tvVersionH shows the version name and Constant.RELEASED_DATE built in getVersionInfo.
     * tvActionBarTitle is bound from the action bar view along with the back and sync layouts.
     */
    private TextView tvVersionH,tvActionBarTitle,tvNotification,tvUserCaption;
    private ImageView imgViewCheckUpdate;
    private LinearLayout layoutActionBarBackBtn,layoutAlert;
    ArrayAdapter<HelperLanguage> adapterLanguage;
    
    /**
     * Created in onCreate only when the local query returns at least one centre; with an empty
     * list it stays null and empty_view is shown instead.
     */
    AdapterCenterName adapterCenterName;
   
    /*   =================SYSTEM DATE====================   */
    private Date deviceDate;

    /*   =================DISPLAY DATA====================   */
    private String strInspectionCenter;
    /**
     * Raw server reply for the checklist, written in AsyncInspectionQuestion.doInBackground and
     * parsed on the UI thread in its onPostExecute, just as strInspectionCenter carries the centre
     * list between the two halves of AsyncInspectionCenter.
     */
    private String strInspectionQuestion;

    /*   =================LOGIN================   */
    private String strNodalID, strName;


    /*   =================CONSTANT================   */
    String strLatLong,strCenterCode,strCenterName,strLattitude = "0.0",strLongitude = "0.0";
    /**
     * Latitude and longitude of the centre last tapped, kept as the text read from InspectionArea.
     * They go out as the CENTERLAT and CENTERLONG extras, and AsyncGetDistance parses them as
     * decimal degrees.
     */
    private String strLat,strLong;
    /**
     * These are set together by the list click handler so that dialogs opened later and
     * AsyncGetDistance build intents for the same centre. device_date is the dd/MM/yyyy text from
     * getSystemDate, used both to query today's centres and as the label text. distance holds the
     * rounded kilometre figure as text.
     */
    private String device_date,strGetInspectionDate,strRange,distance,centerCodeNAME,strNotification,strMode;
    /**
     * Value of the automatic-time setting, read in onStart. The click handler treats "0"
     * (automatic time off) as a reason to refuse starting an inspection.
     */
    String timeSettings;
    Date inspectionDate;
    private Date dateTest;
    String address, esonseDistrict, output;
    private GPSTracker gps;
    
    Context mContext;
    private int distanceValue_;
    /**
     * Whole-kilometre distance parsed back from the text in distance by
     * AsyncGetDistance.onPostExecute and then sent as the DISTANCE extra; it is null until that
     * runs.
     */
    private Double distanceValue;
    String strDistrict = "", strBlock = "";

    /*   =================DATABASE================   */
    private DatabaseAccessI databaseAccess;

    /*   =================ADAPTER================   */
    ArrayList<HelperCenterName> listCenterName = new ArrayList<>();
    /**
     * Centres for the current device date, loaded once in onCreate. A sync does not change this
     * list directly; it restarts the activity so the list is queried again.
     */
    ArrayList<InspectionArea> listInspectionCenter = new ArrayList<>();
    /**
     * Records returned by getPendingInspection; any entry here makes the offline-inspection button
     * visible and blinking.
     */
    ArrayList<HelperPendingInspection> listPendingData = new ArrayList<>();
    ArrayList<HelperNotification> listNotification = new ArrayList<>();


    /*   =================PROGRESS DIALOG================   */
    private ProgressDialog pd;
    /**
     * Kept apart from pd so that the notification task's progress dialog does not replace the one
     * used by the centre, checklist and distance tasks, which all share pd.
     */
    private ProgressDialog pdMsg;

    /*   =================ANIMATION================   */
    private Animation animBlink;
    private Animation animRotate;

    /*   =================CONNECTION DETECTOR================   */
    private ConnectionDetector connectionDetector;


    /*   =================VALIDATE VERSION================   */
    private int pv_outdated;

    /**
     * Spinner entries built by loadLanguage: a placeholder at index 0 followed by the languages.
     * The selection handler ignores index 0.
     */
    private ArrayList<HelperLanguage> aryListLang = new ArrayList<>();

    /**
     * Great-circle distance by the spherical law of cosines. The central angle in degrees is
     * multiplied by 60 to get nautical miles and by 1.1515 to get statute miles. Example: both
     * latitudes 0 and longitudes 0 and 1 give an angle of 1 degree, so 60 * 1.1515 = 69.09 miles,
     * and with "K" that is 69.09 * 1.609344 ≈ 111.19 km. Math.acos accepts only [-1, 1], so a
     * cosine sum rounded past 1 for near-equal points yields NaN.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        // "K" turns statute miles into kilometres and "N" turns them into nautical miles (69.09 *
        // 0.8684 ≈ 60 for the one-degree example); any other unit leaves the value in miles.
        if (unit == "K") {
            dist = dist * 1.609344;
        } else if (unit == "N") {
            dist = dist * 0.8684;
        }
        return (dist);
    }

    /*::	This function converts decimal degrees to radians						 :*/
    /*::																		 :*/
    private static double deg2rad(double deg) {
        // Example: 180 degrees gives π radians, and 90 gives π/2.
        return (deg * Math.PI / 180.0);
    }

    /*::	This function converts radians to decimal degrees						 :*/
    /*::																		 :*/
    private static double rad2deg(double rad) {
        // Inverse of deg2rad. distance uses it to turn the acos angle back into degrees before
        // applying the per-degree mile factor.
        return (rad * 180 / Math.PI);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters. The action bar views must exist before their listeners
        // are set, the intent extras must be read before widgets() writes the name and ID label,
        // and getSystemDate must set device_date before the database is queried with it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        getActionActionBar();

        
        // NODALID and NAME come from the launching intent. setNewLocale and the sync tasks restart
        // the activity with getIntent(), so these extras survive those restarts.
        strNodalID = getIntent().getStringExtra("NODALID");
        strName = getIntent().getStringExtra("NAME");
        widgets();
        getVersionInfo();
        loadLanguage();

        getSystemDate();
        connectionDetector = new ConnectionDetector(PBHomeActivity.this);
        try {
            // The database is opened only for the two reads and closed straight after. The same
            // instance stays in databaseAccess for the sync tasks, which open and close it again.
            // A list whose read does not complete keeps its empty initial value.
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            listInspectionCenter = databaseAccess.getInspectionArea(device_date);
            listPendingData = databaseAccess.getPendingInspection();
            databaseAccess.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // An empty result shows empty_view, whose click offers a server sync. Otherwise the
            // adapter gets the list, the ListView itself and the nodal ID.
            if (listInspectionCenter.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                listViewCenterName.setVisibility(View.GONE);
            } else {
                adapterCenterName = new AdapterCenterName(PBHomeActivity.this,R.layout.custom_centername_listview, listInspectionCenter, listViewCenterName,strNodalID);
                listViewCenterName.setAdapter(adapterCenterName);
                empty_view.setVisibility(View.GONE);
                listViewCenterName.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Pending offline records make the button blink; with none, the button is hidden.
            if (listPendingData.size() != 0) {
                animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blnk);
                btnOffilenInspection.startAnimation(animBlink);
                btnOffilenInspection.setVisibility(View.VISIBLE);
            } else {
                btnOffilenInspection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

       
        tvSystemDate.setText(device_date);

        // Opens the list of inspections saved offline.
        btnOffilenInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPending = new Intent(PBHomeActivity.this, PendingInspectionActivity.class);

                startActivity(intentPending);
            }
        });

        // Tapping the empty message is one of two ways to start a sync; the settings dialog's sync
        // button is the other, and both go through showAlertDialogSync.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialogSync(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.sync_from_server), R.drawable.ic_app_icon);
            }
        });

    // Each field of the tapped InspectionArea is copied into activity fields first, because the
    // dialogs and tasks started from here read them later. A range of "0" then goes straight to
    // UserDetailsActivity, and any other range requires GPS and goes through alertDialogLocation.
    // Both paths first refuse when automatic time is off.
    listViewCenterName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {

                strCenterCode = ((InspectionArea) parent.getItemAtPosition(pos)).getStrCenterCode().toString();
                strCenterName = ((InspectionArea) parent.getItemAtPosition(pos)).getStrCenterName().toString();
                strLat = ((InspectionArea) parent.getItemAtPosition(pos)).getStrLat().toString();
                strLong = ((InspectionArea) parent.getItemAtPosition(pos)).getStrLong().toString();
                strGetInspectionDate = ((InspectionArea) parent.getItemAtPosition(pos)).getStrInsDate().toString();
                centerCodeNAME = ((InspectionArea) parent.getItemAtPosition(pos)).getStrInspectionArea().toString();
                strRange = ((InspectionArea) parent.getItemAtPosition(pos)).getStrRange().toString();
                strMode = ((InspectionArea) parent.getItemAtPosition(pos)).getMode();
                
                // pv_outdated is set in onStart by comparing the clock with Constant.VALID_TILL.
                if (pv_outdated == 0) {
                    // A range of "0" means the centre needs no position check, so the live
                    // coordinates and the distance are sent as "0.0" and IFRANGE as "Y".
                    if (strRange.equalsIgnoreCase("0")) {
                        // timeSettings must be non-null here. onStart fills it before the activity
                        // can receive any tap, and contentEquals matches only the exact text "0".
                        if (timeSettings.contentEquals("0")){
                            alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.if_time_not_auto_zone), R.drawable.ic_warning);
                        }else {
                            Intent intentInspection = new Intent(PBHomeActivity.this, UserDetailsActivity.class);
                            intentInspection.putExtra("CENTER_CODE", strCenterCode);
                            intentInspection.putExtra("CENTER_NAME", strCenterName);
                            // Extra keys are exact strings, so the receiving screen must use the
                            // same spelling, including the lower-case l in LIVE_lONGITUDE.
                            intentInspection.putExtra("LIVE_LATTITUDE", "0.0");
                            intentInspection.putExtra("LIVE_lONGITUDE", "0.0");
                            intentInspection.putExtra("CENTERLAT", strLat);
                            intentInspection.putExtra("CENTERLONG", strLong);
                            intentInspection.putExtra("CITY", "NA");
                            intentInspection.putExtra("STATE", "NA");
                            intentInspection.putExtra("NODAL_ID", strNodalID);
                            intentInspection.putExtra("INSPECTOR_NAME", strName);
                            intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                            intentInspection.putExtra("RANGE", strRange.trim());
                            intentInspection.putExtra("MODE", strMode);
                            intentInspection.putExtra("IFRANGE", "Y");
                            intentInspection.putExtra("DISTANCE", "0.0");
                            startActivity(intentInspection);
                        }
                    } else {
                        if (timeSettings.contentEquals("0")){
                            alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.if_time_not_auto_zone), R.drawable.ic_warning);
                        }else {
                            // isProviderEnabled is wrapped so that any exception leaves
                            // gps_enabled false. That leads to the enable-GPS prompt rather than a
                            // crash.
                            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                            boolean gps_enabled = false;

                            try {
                                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            } catch (Exception ex) {
                            }

                            // Without GPS, the prompt's OK button opens the system location
                            // settings, and the user then taps the centre again.
                            if (!gps_enabled) {
                                alertDialogMsgForLocation(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.enabled_gps), R.drawable.ic_warning);


                            } else {

                                // With GPS on, the user confirms and GoogleMapsActivity handles the
                                // position and range check for this centre.
                                alertDialogLocation(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.know_your_location), R.drawable.ic_location_);


                            }
                        }
                    }
                } else if (pv_outdated == 1) {
                    // This branch takes the same steps as the pv_outdated == 0 branch above.
                    // onStart only ever stores 0 or 1 and the field starts at 0, so one of the two
                    // branches runs on every tap.
                    if (strRange.equalsIgnoreCase("0")) {
                        if (timeSettings.contentEquals("0")){
                            alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.if_time_not_auto_zone), R.drawable.ic_warning);
                        }else {
                            Intent intentInspection = new Intent(PBHomeActivity.this, UserDetailsActivity.class);
                            intentInspection.putExtra("CENTER_CODE", strCenterCode);
                            intentInspection.putExtra("CENTER_NAME", strCenterName);
                            intentInspection.putExtra("LIVE_LATTITUDE", "0.0");
                            intentInspection.putExtra("LIVE_lONGITUDE", "0.0");
                            intentInspection.putExtra("CENTERLAT", strLat);
                            intentInspection.putExtra("CENTERLONG", strLong);
                            intentInspection.putExtra("CITY", "NA");
                            intentInspection.putExtra("STATE", "NA");
                            intentInspection.putExtra("NODAL_ID", strNodalID);
                            intentInspection.putExtra("INSPECTOR_NAME", strName);
                            intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                            intentInspection.putExtra("RANGE", strRange.trim());
                            intentInspection.putExtra("MODE", strMode);
                            intentInspection.putExtra("IFRANGE", "Y");
                            intentInspection.putExtra("DISTANCE", "0.0");
                            startActivity(intentInspection);
                        }
                    } else {
                        if (timeSettings.contentEquals("0")){
                            alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.if_time_not_auto_zone), R.drawable.ic_warning);
                        }else {
                            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                            boolean gps_enabled = false;

                            try {
                                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            } catch (Exception ex) {
                            }

                            if (!gps_enabled) {
                                alertDialogMsgForLocation(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.enabled_gps), R.drawable.ic_warning);


                            } else {

                                alertDialogLocation(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.know_your_location), R.drawable.ic_location_);


                            }
                        }
                    }
                }
                
            }
        });
    }

    /**
     * Shows the installed version name in tvVersionH. If the package lookup fails, versionName
     * stays empty and the label starts with "Version " followed directly by the fixed text.
     */
    private void getVersionInfo() {
        String versionName = "";
        int versionCode = -1;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        tvVersionH.setText(String.format("Version %s", versionName) + " KMS 19-20 Released Date: " + Constant.RELEASED_DATE);
    }

    /**
     * Index 0 is a placeholder taken from resources, so it follows the current locale. IDs "1" and
     * "2" are the codes the spinner's switch maps to locales.
     */
    private void loadLanguage() {
        aryListLang.add(new HelperLanguage("0", getResources().getString(R.string.choose_language)));
        aryListLang.add(new HelperLanguage("1", "English"));
        aryListLang.add(new HelperLanguage("2", "हिंदी"));


    }

    /**
     * Formats the current device time as zero-padded day/month/four-digit-year text. This is the
     * same pattern onStart uses to parse Constant.VALID_TILL and the form in which the centre
     * query receives the date.
     */
    private void getSystemDate() {
        Date c = Calendar.getInstance().getTime();

        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        device_date = df.format(c);
    }
    
    @Override
    protected void onStart() {
        super.onStart();

        // Read in onStart rather than onCreate, so that after returning from the system settings
        // screen a change to automatic time is picked up before the next tap.
        timeSettings = Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
        Log.d("Time Info", timeSettings);
        try {
            // The parsed validity date is midnight at the start of that day in the device time
            // zone, so the result flips to outdated (1) as soon as that day begins. A parse
            // failure leaves pv_outdated unchanged, which is 0 by default.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date strDate = sdf.parse(Constant.VALID_TILL);
            if (System.currentTimeMillis() <= strDate.getTime()) {
                pv_outdated = 0;
            } else {
                pv_outdated = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the action bar content with a custom layout. Its back area leads to the exit
     * confirmation and its sync area to the settings dialog. It must run after setContentView and
     * before any code uses these views.
     */
    public void getActionActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        tvActionBarTitle = view.findViewById(R.id.tvActionBarTitleM);


        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
            }
        });

        lLayoutSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               getCustomSettingDailog();
            }
        });

    }

    /**
     * Yes starts a server sync when connected and otherwise reports that there is no internet; No
     * only closes the dialog.
     */
    public void alertDialog(String strTitle, String strMsg, int icon) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PBHomeActivity.this);
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setIcon(icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (connectionDetector.isConnectedToInternet()) {
                    new AsyncInspectionCenter().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash),getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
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
     * The dialog is not cancelable, so the user must answer. Yes opens GoogleMapsActivity with the
     * centre fields stored by the click handler; no live coordinates and no DISTANCE are sent from
     * here.
     */
    public void alertDialogLocation(String strTitle, String strMsg, int icon) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PBHomeActivity.this);
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent intentInspection = new Intent(PBHomeActivity.this, GoogleMapsActivity.class);
                intentInspection.putExtra("CENTER_CODE", strCenterCode);
                intentInspection.putExtra("CENTER_NAME", strCenterName);
                intentInspection.putExtra("CENTERLAT", strLat);
                intentInspection.putExtra("CENTERLONG", strLong);
                intentInspection.putExtra("NODAL_ID", strNodalID);
                intentInspection.putExtra("INSPECTOR_NAME", strName);
                intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                intentInspection.putExtra("IFRANGE", "Y");
                intentInspection.putExtra("RANGE", strRange.trim());
                intentInspection.putExtra("MODE", strMode);
                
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
     * Binds the activity layout's views. The label on tvUserMobileNumber is built from strName and
     * strNodalID, so those must be read from the intent first, or Java string concatenation shows
     * the text "null".
     */
    public void widgets() {

        lLayoutPending = findViewById(R.id.lLayoutPending);
        btnOffilenInspection = findViewById(R.id.btnOffilenInspection);
        tvVersionH = findViewById(R.id.tvVersionH);
        tvNotification = findViewById(R.id.tvNotification);
        tvUserMobileNumber = findViewById(R.id.tvUserMobileNumber);
        tvUserMobileNumber.setText(strName + " ( " + strNodalID + " )");
        empty_view = findViewById(R.id.empty_view);
        tvSystemDate = findViewById(R.id.tvSystemDate);
        listViewCenterName = findViewById(R.id.listViewCenterName);
    }

    /**
     * Single-button informational dialog; the button only closes it.
     */
    public void alertDialogMsg(String strTitle, String strMessage, int icon) {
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
     * After closing, it sends the user to the system location settings so that GPS can be turned
     * on.
     */
    public void alertDialogMsgForLocation(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                alertDialog.cancel();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));


            }
        });

        alertDialog.show();
    }

    /**
     * Not cancelable. OK starts a sync when connected and otherwise shows the no-internet message;
     * alertDialogSync below takes the same steps.
     */
    public void alertDialogMsgSync(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (connectionDetector.isConnectedToInternet()) {
                          new AsyncInspectionCenter().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash),getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }


            }
        });

        alertDialog.show();
    }

    public void alertDialogSync(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (connectionDetector.isConnectedToInternet()) {
                          new AsyncInspectionCenter().execute();
                } else {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash),getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }


            }
        });

        alertDialog.show();
    }
    /**
     * Settings dialog with a language spinner, a sync button and a cancel link. Its width is set
     * to fill the screen and its window background is made transparent so the layout's own
     * background shows.
     */
    public void getCustomSettingDailog() {
        final Dialog dialog = new Dialog(PBHomeActivity.this);

        dialog.setContentView(R.layout.custom_setting_dialog);
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Button btnSync = dialog.findViewById(R.id.btnSync);
        final Spinner spnLanguage = dialog.findViewById(R.id.spnLanguage_);
        final TextView tvDialogCancel = dialog.findViewById(R.id.tvDialogCancel);
       
        // A new adapter is built each time the dialog opens, always over the same aryListLang
        // list.
        adapterLanguage = new ArrayAdapter(PBHomeActivity.this, android.R.layout.simple_dropdown_item_1line, aryListLang);
        spnLanguage.setAdapter(adapterLanguage);
        spnLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String langID = ((HelperLanguage) parent.getItemAtPosition(position)).getLang_id();

                // Setting the adapter makes the spinner report its first item, index 0, at once.
                // Skipping position 0 keeps that placeholder from restarting the activity.
                if (position != 0) {
                    // Maps the language ID to a locale code: "1" to en, "2" to hi, "3" to es. Any
                    // other ID does nothing.
                    switch (langID) {
                        case "1":
                             setNewLocale(PBHomeActivity.this, "en");
                            break;
                        case "2":
                             setNewLocale(PBHomeActivity.this, "hi");
                            break;
                        case "3":
                             setNewLocale(PBHomeActivity.this, "es");
                            break;
                        default:
                            break;
                    }
                   
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


       

        // The settings dialog closes before the confirmation appears, so only one dialog is on
        // screen at a time.
        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                dialog.cancel();
                showAlertDialogSync(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.sync_from_server), R.drawable.ic_app_icon);
            }
        });
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();

    }

    /**
     * Saves the locale through LocaleManager, then restarts this activity from its own intent.
     * NEW_TASK together with CLEAR_TASK removes the task's existing screens, and this one is
     * rebuilt in the new language with its intent extras kept.
     */
    private void setNewLocale(AppCompatActivity mContext, String language) {

        LocaleManager.setNewLocale(this, language);

        Intent i = mContext.getIntent();

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(i);

    }
    
    /**
     * Exit confirmation for the action bar back area. Yes backs up the database through
     * Security.backupDB using the app files directory, sends the user to the home screen and
     * closes this task's activities with finishAffinity.
     */
    public void showAlertDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PBHomeActivity.this);

        // set title
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setIcon(R.drawable.ic_app_icon);

        // set dialog message
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.app_close))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Security.backupDB(getFilesDir().getPath(),PBHomeActivity.this,"YOUR_BACKUP_KEY");

                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        PBHomeActivity.this.finishAffinity();
                        finish();
                        dialog.dismiss();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();


                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }
    /**
     * Confirmation before a sync. Yes checks the connection and runs AsyncInspectionCenter, which
     * later starts AsyncInspectionQuestion.
     */
    public void showAlertDialogSync(String strTitle,String strMessage,int icon) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PBHomeActivity.this);

        // set title
        alertDialogBuilder.setTitle(strTitle);
        alertDialogBuilder.setIcon(icon);

        // set dialog message
        alertDialogBuilder
                .setMessage(strMessage)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (connectionDetector.isConnectedToInternet()) {
                            new AsyncInspectionCenter().execute();
                        } else {
                            alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                        }


                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();


                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }
    
    /**
     * Shown when the measured distance is not below the centre's range. Yes still opens
     * UserDetailsActivity, but sets IFRANGE to "N" and sends the distance, so the out-of-range
     * choice goes along with the inspection.
     */
    public void showAlertDialogVerifyDistance(String title, String msg, int icon) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PBHomeActivity.this);

        // set title
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setIcon(icon);

        // set dialog message
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intentInspection = new Intent(PBHomeActivity.this, UserDetailsActivity.class);
                        intentInspection.putExtra("CENTER_CODE", strCenterCode);
                        intentInspection.putExtra("CENTER_NAME", strCenterName);
                        intentInspection.putExtra("LIVE_LATTITUDE", strLattitude);
                        intentInspection.putExtra("LIVE_lONGITUDE", strLongitude);
                        intentInspection.putExtra("CENTERLAT", strLat);
                        intentInspection.putExtra("CENTERLONG", strLong);
                        intentInspection.putExtra("CITY", "NA");
                        intentInspection.putExtra("STATE", "NA");
                        intentInspection.putExtra("NODAL_ID", strNodalID);
                        intentInspection.putExtra("INSPECTOR_NAME", strName);
                        intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                        intentInspection.putExtra("RANGE", strRange.trim());
                        intentInspection.putExtra("MODE", strMode);
                        intentInspection.putExtra("IFRANGE", "N");
                        // distanceValue is the field filled in AsyncGetDistance.onPostExecute. It
                        // holds whole kilometres, so the text looks like "2.0".
                        intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));
                        startActivity(intentInspection);


                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();


                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Downloads the centre list for strNodalID in the background. On the UI thread it then
     * replaces the InspectionArea table with that list before starting the checklist download.
     */
    public class AsyncInspectionCenter extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // pd is shared with the other tasks; each onPreExecute replaces it with a new,
            // non-cancelable spinner.
            pd = new ProgressDialog(PBHomeActivity.this);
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

            // Runs off the UI thread. The reply is left in strInspectionCenter for onPostExecute,
            // and the task's own result stays null.
            strInspectionCenter = WebService.getInspectionCenter(strNodalID, "getInspectionCenterList", PBHomeActivity.this);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }

            try {
                // The three status words only show a message, and the stored centres stay.
                if (strInspectionCenter.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(PBHomeActivity.this, "Server Error!", Toast.LENGTH_LONG);

                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    return;
                } else if (strInspectionCenter.equalsIgnoreCase("NORECORD")) {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_center_list_record), R.drawable.ic_warning);
                    return;
                } else if (strInspectionCenter.equalsIgnoreCase("WSFAIL")) {
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                    return;
                }

                // Records are separated by commas and fields by hyphens, so no field value may
                // itself contain a comma or a hyphen. An extra hyphen, as in a negative
                // coordinate, shifts every later field.
                String[] arr = strInspectionCenter.split(",");

                databaseAccess.open();
                // The table is emptied before the records are parsed. A record with fewer than
                // nine fields throws after this delete, and the catch then skips close() and the
                // checklist download.
                databaseAccess.deleteAllFromInspectionArea();
                for (int i = 0; i < arr.length; i++) {
                    // Field order from the server: code, name, inspection date, range, latitude,
                    // longitude, inspection type, lat-long status, mode.
                    String[] fields = arr[i].split("-");

                    String center_code = fields[0];
                    String center_name = fields[1];
                    String ins_date = fields[2];
                    String range = fields[3];
                    String lattitude = fields[4];
                    String longitude = fields[5];
                    String inspection_Type = fields[6];
                    String latLongStatus = fields[7];
                    String mode = fields[8];

                    // The insert takes latitude and longitude before the date and range, an order
                    // that differs from the server's field order.
                    databaseAccess.insertIntoInspectionArea(center_code, center_name, lattitude, longitude, ins_date, range, inspection_Type, latLongStatus, mode);
                }
                databaseAccess.close();

                // The checklist is fetched only after the centres are stored. Any status word
                // above returns earlier and stops this chain.
                new AsyncInspectionQuestion().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }
    
   /**
    * Downloads the inspection checklist, replaces the InspectionQuestion table, then restarts the
    * activity so the home screen reloads.
    */
   public class AsyncInspectionQuestion extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(PBHomeActivity.this);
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

            // Unlike the centre request, this call takes no nodal ID.
            strInspectionQuestion = WebService.getInspectionQuestion("getInspectionCheckList", PBHomeActivity.this);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }

            try {
                // On FAIL the centres already stored by the first task are kept, and the activity
                // restarts so that they appear.
                if (strInspectionQuestion.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(PBHomeActivity.this, "Server Error!", Toast.LENGTH_LONG);

                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    finish();
                    startActivity(getIntent());
                    return;
                }
                String[] arr = strInspectionQuestion.split(",");

                databaseAccess.open();
                // As with the centres, the old checklist is deleted before parsing.
                databaseAccess.deleteAllFromInspectionQuestion();
                for (int i = 0; i < arr.length; i++) {
                    // Each question record has five hyphen-separated fields: ID, question text,
                    // control type, control format and inspection type. A hyphen inside the
                    // question text would shift the fields after it.
                    String[] fields = arr[i].split("-");

                    String questionID = fields[0];
                    String question = fields[1];
                    String control_type = fields[2];
                    String control_format = fields[3];
                    String inspection_Type = fields[4];

                    databaseAccess.insertIntoInspectionQuestion(questionID, question, control_type, control_format, inspection_Type);

                }
                databaseAccess.close();

                // finish() followed by startActivity(getIntent()) rebuilds the home screen with
                // the same NODALID and NAME extras, so onCreate queries the refreshed tables.
                finish();
                startActivity(getIntent());

            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    } 
   
   /**
    * Computes the kilometre distance between the tapped centre and the live coordinates held in
    * strLattitude and strLongitude. Within range it opens UserDetailsActivity; otherwise it asks
    * through showAlertDialogVerifyDistance.
    */
   public class AsyncGetDistance extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(PBHomeActivity.this);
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

            // Centre coordinates come first and live coordinates second. The local distanceValue
            // here hides the field of the same name, which is set only in onPostExecute.
            Double distanceValue = distance(Double.parseDouble(strLat), Double.parseDouble(strLong), Double.parseDouble(strLattitude), Double.parseDouble(strLongitude), "K");
            // The distance is rounded to whole kilometres before the range test: 0.4 becomes "0"
            // and 2.6 becomes "3".
            distance = String.format("%.0f", distanceValue);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (distance != null && !distance.equalsIgnoreCase("")) {

                    Log.d("Disanct", distance);

                    distanceValue = Double.parseDouble(distance);
                    // Example with strRange "500": 0.4 km becomes "0", and 0 * 1000 = 0 < 500, so
                    // the centre is in range. 1.4 km becomes "1", giving 1000, which is not below
                    // 500, so the warning shows 1000.0.
                    if (distanceValue*1000 < Double.parseDouble(strRange)) {
                        Intent intentInspection = new Intent(PBHomeActivity.this, UserDetailsActivity.class);
                        intentInspection.putExtra("CENTER_CODE", strCenterCode);
                        intentInspection.putExtra("CENTER_NAME", strCenterName);
                        intentInspection.putExtra("LIVE_LATTITUDE", strLattitude);
                        intentInspection.putExtra("LIVE_lONGITUDE", strLongitude);
                        intentInspection.putExtra("CENTERLAT", strLat);
                        intentInspection.putExtra("CENTERLONG", strLong);
                        intentInspection.putExtra("CITY", "NA");
                        intentInspection.putExtra("STATE", "NA");
                        intentInspection.putExtra("NODAL_ID", strNodalID);
                        intentInspection.putExtra("INSPECTOR_NAME", strName);
                        intentInspection.putExtra("INSPECTION_TYPE", centerCodeNAME.trim());
                        intentInspection.putExtra("IFRANGE", "Y");
                        intentInspection.putExtra("RANGE", strRange.trim());
                        intentInspection.putExtra("MODE", strMode);
                        intentInspection.putExtra("DISTANCE", String.valueOf(distanceValue));

                        startActivity(intentInspection);
                    } else {
                      
                        // The message places distanceValue * 1000 between two string resources,
                        // using Double's text form, for example 1000.0.
                        showAlertDialogVerifyDistance( getResources().getString(R.string.app_name_splash),getResources().getString(R.string.inspection_center_distance_msg_a)+String.valueOf(distanceValue*1000)+getResources().getString(R.string.inspection_center_distance_msg_b), R.drawable.ic_warning);
                    }
                } else {

                        // Reached only if doInBackground left distance null or empty.
                        Toast.makeText(PBHomeActivity.this, getResources().getString(R.string.caluclate_distance_), Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Stores notification records in the Notification table and restarts the activity. It uses
     * pdMsg for its progress dialog.
     */
    public class AsyncTaskNotification extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pdMsg = new ProgressDialog(PBHomeActivity.this);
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


            // strNotification is given two comma-separated records of five hyphen-separated fields
            // each, the layout parsed in onPostExecute.
            strNotification = "101-16/10/2018-test-ok-ok,102-18/10/2018-test-ok-ok";


            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pdMsg != null) {
                pdMsg.dismiss();
            }
            try {

                // On FAIL a toast is shown, and the code then goes on to split the text and
                // replace the table.
                if (strNotification.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(PBHomeActivity.this, "Server Error!", Toast.LENGTH_LONG);

                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                String[] arr = strNotification.split(",");


                databaseAccess.open();
                // Old notifications are deleted before the new ones are inserted, within the same
                // open and close pair.
                databaseAccess.deleteAllFromNotification();

                for (int i = 0; i < arr.length; i++) {
                    // Fields, in order: serial number, notification date, message, and two more
                    // values stored as other and info.
                    String[] fields = arr[i].split("-");

                    String slNo = fields[0];
                    String notification_date = fields[1];
                    String msg = fields[2];
                    String other = fields[3];
                    String info = fields[4];

                    databaseAccess.insertIntoNotification(slNo, notification_date, msg, other, info);


                }

                databaseAccess.close();

                // Restarts with the same intent so the home screen reloads from the database.
                finish();
                startActivity(getIntent());

            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }

    }
}
