/*
 * Registers a nodal officer on this device through a one-time-password exchange with a web
 * service, and jumps straight to the home screen when the stored login row already reports
 * success. onCreate wires the views, reads the stored login status and fills the language spinner.
 * onClick checks the typed nodal ID (at least five characters) and connectivity, then starts one
 * of three background paths: an officer-details lookup, an OTP request or an OTP verification.
 * Each path prefixes the ID with "NDL" and leaves its reply in activity fields that the UI-thread
 * callbacks read. A successful verification shows a dialog whose OK button writes the registration
 * row to the local database and relaunches this activity, so onCreate runs its stored-status check
 * again.
 */
package com.app.nic.millerinspection.activity.register;

import Adapter.NodelDetailsAdapter;

import Database.DatabaseAccessI;

import Helper.HelperLogin;
import Helper.NodelDetails;

import Utility.ConnectionDetector;
import Utility.Constant;
import Utility.LoadingDialogFragment;
import Utility.SessionManager;

import Webservices.IWsdl2CodeEvents;
import Webservices.WebService;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import multi_lang.BaseActivity;
import multi_lang.HelperLanguage;
import multi_lang.LocaleManager;

/**
 * The four IWsdl2CodeEvents callbacks are left empty, so every result here comes from the direct
 * return value of a WebService call, read on the UI thread after the background step.
 */
public class RegistrationActivity extends BaseActivity implements IWsdl2CodeEvents, View.OnClickListener {


    /**
     * strGetOTP first receives the server's reply to the OTP request, and the verify branch of
     * onClick later overwrites it with the typed OTP. strNodalId holds the typed ID without the
     * "NDL" prefix, and the success dialog stores it as the third registration column.
     */
    private String strGetOTP, strVerifyOTP, strNodalId;
    private Button btnGetOTP;
    private Button btnGetDetails;
    private EditText txtNodalId, txtVerifyOTP;
    private LinearLayout lLayoutVerifyOTP, layoutNdlDetails;
    private DatabaseAccessI databaseAccess;
    private ConnectionDetector connectionDetector;
    private String mobileNumberForLog;
    private ProgressDialog pdVerifyOTP, pd;
    private TextView tvVersionH;
    /**
     * version, device_id and currentDate are computed once in onCreate. nodal_id, name and
     * verifyStatus come from the verification reply. mode, kms_year and max_upload_data are copied
     * from Constant.
     */
    private String version, device_id, currentDate, nodal_id, name, mode, kms_year, max_upload_data, verifyStatus;
    private LoadingDialogFragment loadingDialog;
    private RecyclerView rcViewNodalDetails;
    private ArrayList<HelperLanguage> aryListLang = new ArrayList<HelperLanguage>();
    private Spinner spnLanguage;
    private NodelDetailsAdapter nodelDetailsAdapter;
    private ProgressDialog progressDialog;
    private Button btnVerifyOTP;
    private Button btnRemoveDetails;
    /**
     * Only the first row of listLoginTbStatus is read, in onCreate.
     */
    private ArrayList<HelperLogin> listLoginData, listLoginTbStatus;
    private SessionManager sessionManager;
    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn;
    private TextView tvActionBarTitle, tvActionBarKmsYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is set up first, and widgets() must run before loadLanguage and before
        // tvVersionH is written, because both use the views it looks up.
        super.onCreate(savedInstanceState);
        getActionActionBar();
        setContentView(R.layout.activity_main);
        widgets();
        loadLanguage();
        connectionDetector = new ConnectionDetector(this);
        sessionManager = new SessionManager(this);
        databaseAccess = DatabaseAccessI.getInstance(this);
        // The database is opened here because the stored login status is read a few lines below.
        databaseAccess.open();
        listLoginTbStatus = databaseAccess.getLoginTableStatus();
        version = getVersionInfo();
        device_id = getAndroidId();
        currentDate = getCurrentDateTime();
        // The label is "v", then the package version name, a dash and Constant.RELEASED_DATE.
        tvVersionH.setText("v" + String.format("%s", version) + "-" + Constant.RELEASED_DATE);
        //CHECK LOGIN AUTHENTICATION
        try {
            // If the status list is empty, get(0) throws and the catch below swallows it, so the
            // screen stays up for registration. The same happens if the status is null.
            if (!listLoginTbStatus.equals(null)) {
                String nodalId = listLoginTbStatus.get(0).getNodalId();
                String name = listLoginTbStatus.get(0).getName();
                String mobileNo = listLoginTbStatus.get(0).getMobile();
                String status = listLoginTbStatus.get(0).getStatus();
                // Only a status equal to "SUCCESS", ignoring case, skips registration. finish()
                // runs first so that Back from the home screen does not return here. The mobile
                // number is sent under the "NAME" extra and is also stored as the session user
                // name.
                if (status.equalsIgnoreCase("SUCCESS")) {
                    finish();
                    Intent intentHome = new Intent(this, HomeActivity.class);
                    intentHome.putExtra("NODALID", nodalId);
                    intentHome.putExtra("NAME", mobileNo);
                    sessionManager.storeUserName(mobileNo);
                    startActivity(intentHome);
                }
            } else {
                btnGetOTP.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Position 0 is the "choose language" prompt row and is ignored. This also stops the
        // initial automatic selection of that row from restarting the activity. Ids "1" and "2"
        // map to the "en" and "hi" locales.
        spnLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String langID = ((HelperLanguage) parent.getItemAtPosition(position)).getLang_id();
                if (position != 0) {
                    switch (langID) {
                        case "1":
                            setNewLocale(RegistrationActivity.this, "en");
                            break;
                        case "2":
                            setNewLocale(RegistrationActivity.this, "hi");
                            break;
                        case "3":
                            setNewLocale(RegistrationActivity.this, "es");
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Saves the new locale through LocaleManager, then restarts this screen's own intent with
     * CLEAR_TASK and NEW_TASK so the whole task is rebuilt with the new resources. mContext is
     * used only to get that intent.
     */
    private void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(this, language);
        Intent i = mContext.getIntent();
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Installs the custom action-bar layout. The sync control is hidden and does nothing, the back
     * control only finishes this screen, and the year label shows Constant.KMS_YEAR.
     */
    public void getActionActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        lLayoutSyncBtn.setVisibility(View.GONE);
        tvActionBarKmsYear = view.findViewById(R.id.tvActionBarKmsYear);
        tvActionBarKmsYear.setText("खरीफ वर्ष :" + Constant.KMS_YEAR);
        tvActionBarTitle = view.findViewById(R.id.tvActionBarTitleM);
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lLayoutSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    /**
     * The activity itself handles clicks for all four buttons. The OTP-entry and officer-details
     * sections start hidden, and later clicks reveal them.
     */
    public void widgets() {
        spnLanguage = findViewById(R.id.spnLanguage);
        btnGetOTP = findViewById(R.id.btnGetOTP);
        btnVerifyOTP = findViewById(R.id.btnVerifyOTP);
        btnGetDetails = findViewById(R.id.btnGetDetails);
        btnRemoveDetails = findViewById(R.id.btnRemoveDetails);
        rcViewNodalDetails = findViewById(R.id.rcViewNodalDetails);
        tvVersionH = findViewById(R.id.tvVersionR);
        txtNodalId = findViewById(R.id.txtNodalId);
        txtVerifyOTP = findViewById(R.id.txtVerifyOTP);
        lLayoutVerifyOTP = findViewById(R.id.lLayoutVerifyOTP);
        layoutNdlDetails = findViewById(R.id.layoutNdlDetails);
        btnGetOTP.setOnClickListener(this);
        btnVerifyOTP.setOnClickListener(this);
        btnGetDetails.setOnClickListener(this);
        btnRemoveDetails.setOnClickListener(this);
        lLayoutVerifyOTP.setVisibility(View.GONE);
        layoutNdlDetails.setVisibility(View.GONE);

    }

    /**
     * Row 0 is a prompt whose id "0" the spinner listener skips. ArrayAdapter shows each
     * HelperLanguage through its toString().
     */
    private void loadLanguage() {
        aryListLang.add(new HelperLanguage("0", getResources().getString(R.string.choose_language)));
        aryListLang.add(new HelperLanguage("1", "English"));
        aryListLang.add(new HelperLanguage("2", "हिंदी"));
        ArrayAdapter<HelperLanguage> adapterLanguage = new ArrayAdapter<HelperLanguage>(this, android.R.layout.simple_dropdown_item_1line,
                aryListLang);
        spnLanguage.setAdapter(adapterLanguage);
    }

    @Override
    public void onClick(View view) {
        // The details check is a separate if, and the following if/else-if chain handles the other
        // three buttons. A click matches only one id, so only one branch runs.
        int btnID = view.getId();

        if (btnID == R.id.btnGetDetails) {
            strNodalId = txtNodalId.getText().toString();
            // Length rule: an empty ID gives the "empty" warning, 1 to 4 characters give the
            // length warning, and 5 or more go on. For example, "1234" is rejected, while "12345"
            // looks up "NDL12345".
            if (strNodalId.length() != 0) {
                if (strNodalId.length() > 0 && strNodalId.length() < 5) {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.nodal_authontication_case_length), R.drawable.ic_warning);
                } else {
                    if (connectionDetector.isConnectedToInternet()) {
                        // The loading fragment is shown before the background lookup.
                        // getNodalofficerInfo dismisses it when the reply arrives.
                        showLoading();
                        getNodalofficerInfo("NDL" + strNodalId);
                    } else {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                    }

                }
            } else {
                alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.nodel_authontication_case_empty), R.drawable.ic_warning);
            }
        }
        if (btnID == R.id.btnGetOTP) {
            strNodalId = txtNodalId.getText().toString();
            if (strNodalId.length() != 0) {
                if (strNodalId.length() > 0 && strNodalId.length() < 5) {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.nodal_authontication_case_length), R.drawable.ic_warning);
                } else {
                    // The OTP-entry section is shown and the registration table is cleared before
                    // connectivity is checked, so both happen even when offline.
                    lLayoutVerifyOTP.setVisibility(View.VISIBLE);
                    databaseAccess.open();
                    databaseAccess.deleteAllFromRegistration();
                    if (connectionDetector.isConnectedToInternet()) {
                        // AsyncGetOTP reads strNodalId from the field set above rather than from
                        // params.
                        new AsyncGetOTP().execute();
                    } else {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                    }

                }
            } else {
                alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.nodel_authontication_case_empty), R.drawable.ic_warning);
            }

        } else if (btnID == R.id.btnVerifyOTP) {
            // The length checks below read the raw field text, so leading or trailing spaces count
            // toward the five-character minimum.
            strNodalId = txtNodalId.getText().toString().trim();
            // This replaces the server's OTP-request reply with the typed OTP, which
            // AsyncVerifyOTP then sends.
            strGetOTP = txtVerifyOTP.getText().toString().trim();
            if (txtNodalId.getText().toString().length() == 0) {
                alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.nodel_authontication_case_empty), R.drawable.ic_warning);

            } else if (txtNodalId.getText().toString().length() > 0 && txtNodalId.getText().toString().length() < 5) {
                alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.nodal_authontication_case_length), R.drawable.ic_warning);
            } else if (strGetOTP.length() == 0) {
                alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.plese_enter_otp), R.drawable.ic_warning);
            } else {
                if (connectionDetector.isConnectedToInternet()) {
                    new AsyncVerifyOTP().execute();
                } else {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }

            }
        } else if (btnID == R.id.btnRemoveDetails) {
            // Undoes the state that a successful details lookup set: it re-enables the ID field
            // and the details button, hides both sections and clears the text. Because the field
            // has just been cleared, the isEmpty check always hides the remove button.
            layoutNdlDetails.setVisibility(View.GONE);
            btnGetDetails.setEnabled(true);
            btnGetDetails.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape_capsule));
            txtNodalId.setEnabled(true);
            lLayoutVerifyOTP.setVisibility(View.GONE);
            txtNodalId.setText("");
            String text = txtNodalId.getText().toString();
            if (text.isEmpty()) {
                btnRemoveDetails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog, fetches the OTP-request reply into strGetOTP on a
     * worker thread, and then maps that reply code to a message on the UI thread. The task's own
     * result is always null.
     */
    public class AsyncGetOTP extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(RegistrationActivity.this);
            pd.setTitle(R.string.sending_otp);
            pd.setIcon(R.drawable.ic_app_icon);
            pd.setMessage(getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                WebService webService = new WebService(RegistrationActivity.this, WebService.WSDLURL_PVAPP);
                // Any exception leaves strGetOTP null, which leads to the generic retry alert in
                // onPostExecute.
                strGetOTP = webService.callGetOTP("NDL" + strNodalId, "getOTPForInspectionApp", RegistrationActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
                strGetOTP = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // A missing reply, an empty reply and the literal text "null" are treated alike. A
                // reply that matches none of the listed codes shows nothing.
                if (strGetOTP != null && !strGetOTP.isEmpty() && !strGetOTP.equals("null")) {
                    if (strGetOTP.equalsIgnoreCase("FAIL")) {
                        Toast toast = Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.otp_failed), Toast.LENGTH_LONG);
                        toast.show();
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    } else if (strGetOTP.equalsIgnoreCase("ALREADYREGISTER")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.alerady_registered), R.drawable.ic_warning);
                    } else if (strGetOTP.equalsIgnoreCase("OTPSEND")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.otp_send), R.drawable.ic_success);
                    } else if (strGetOTP.equalsIgnoreCase("OTPFAILED")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.otp_failed), R.drawable.ic_warning);
                    } else if (strGetOTP.equalsIgnoreCase("WRONGMOBILENO")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.wrong_mobile), R.drawable.ic_warning);
                    } else if (strGetOTP.equalsIgnoreCase("WSFAIL")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                    }
                } else {
                    // Fallback alert with a fixed message, shown whenever the reply is missing.
                    alertDialog(getResources().getString(R.string.app_name_splash), "पुनः प्रयास करें..", R.drawable.ic_warning);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }


    /**
     * Shared alert helper. The dialog is non-cancelable, so only its OK button closes it.
     */
    public void alertDialog(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(icon);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Same pattern as AsyncGetOTP. The verification reply is stored in strVerifyOTP, and
     * onPostExecute either reports an error code or parses a success reply.
     */
    public class AsyncVerifyOTP extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            pdVerifyOTP = new ProgressDialog(RegistrationActivity.this);
            pdVerifyOTP.setTitle(R.string.verify_otp_msg);
            pdVerifyOTP.setMessage(getResources().getString(R.string.please_wait));
            pdVerifyOTP.setIcon(R.drawable.ic_app_icon);
            pdVerifyOTP.setCancelable(false);
            pdVerifyOTP.setIndeterminate(true);
            pdVerifyOTP.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Sends "NDL" plus the untrimmed ID text, the device id and the OTP now held in
            // strGetOTP.
            strVerifyOTP = WebService.checkRegisterForInspectionApp("NDL" + txtNodalId.getText().toString(), device_id, strGetOTP, "checkRegisterForInspectionApp", RegistrationActivity.this);

            Log.e("Reposne", strVerifyOTP);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pdVerifyOTP != null) {
                pdVerifyOTP.dismiss();
            }
            try {

                // The same null, empty and "null" checks as the OTP request. Known error codes are
                // checked before any other reply is parsed.
                if (strVerifyOTP != null && !strVerifyOTP.isEmpty() && !strVerifyOTP.equals("null")) {

                    if (strVerifyOTP.equalsIgnoreCase("FAIL")) {
                        Toast toast = Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.trg_again), Toast.LENGTH_LONG);
                        toast.show();
                        toast.setGravity(Gravity.CENTER, 0, 0);

                        Log.e("Reposne", strVerifyOTP);
                    } else if (strVerifyOTP.equalsIgnoreCase("WRONGOTP")) {
                        Log.e("Reposne", strVerifyOTP);
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.wrong_otp), R.drawable.ic_warning);
                    } else if (strVerifyOTP.equalsIgnoreCase("WRONGMOBILENO")) {

                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.wrong_mobile), R.drawable.ic_warning);
                    } else if (strVerifyOTP.equalsIgnoreCase("ALREADYREGISTER")) {

                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.alerady_registered), R.drawable.ic_warning);
                    } else if (strVerifyOTP.equalsIgnoreCase("WSFAIL")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                    } else {
                        // Any other reply is split on dashes into status, nodal id and name. For
                        // example, "SUCCESS-NDL12345-NAME" gives verifyStatus "SUCCESS", nodal_id
                        // "NDL12345" and name "NAME". A reply with fewer than three parts throws,
                        // and the catch below swallows it, so nothing is shown.
                        String[] arr = strVerifyOTP.split("-");

                        verifyStatus = arr[0];
                        nodal_id = arr[1];
                        name = arr[2];
                        mode = Constant.WORK_MODE;
                        kms_year = Constant.KMS_YEAR;
                        max_upload_data = Constant.MAX_UPLOAD_DATA;
                        // A parsed status other than "SUCCESS" shows no message.
                        if (verifyStatus.equalsIgnoreCase("SUCCESS")) {
                            alertDialogVerifyOTP(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.successfully_registered), R.drawable.ic_success);
                        }
                    }
                } else {
                    alertDialog(getResources().getString(R.string.app_name_splash), "पुनः प्रयास करें..", R.drawable.ic_warning);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }


    /**
     * The database work happens only when OK is pressed, using fields filled by AsyncVerifyOTP.
     * The database is opened and closed around the single insert. finish() followed by
     * startActivity(getIntent()) relaunches this screen, so onCreate reads the login status again.
     */
    public void alertDialogVerifyOTP(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(icon);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                databaseAccess.open();
                // Column order must match insertIntoRegistration. The stored currentDate is when
                // this screen opened, not when verification finished.
                databaseAccess.insertIntoRegistration(nodal_id, name, strNodalId, verifyStatus, mode, kms_year, version, device_id, currentDate, "");
                databaseAccess.close();
                finish();
                startActivity(getIntent());

            }
        });
        alertDialog.show();
    }

    /**
     * Left empty, as are the other three callbacks below; no request in this class reports through
     * them.
     */
    @Override
    public void Wsdl2CodeStartedRequest() {

    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {

    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {

    }

    @Override
    public void Wsdl2CodeEndedRequest() {

    }


    /**
     * Reads the installed versionName. If the package lookup fails, it falls back to
     * Constant.APP_VERSION.
     */
    private String getVersionInfo() {
        String version = "";
        try {
            PackageInfo packageInfo = RegistrationActivity.this.getPackageManager().getPackageInfo(RegistrationActivity.this.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = Constant.APP_VERSION;

        }
        return version;
    }

    /**
     * Returns the Settings.Secure ANDROID_ID value, or "" if the lookup throws. That value is sent
     * during verification and saved with the registration.
     */
    private String getAndroidId() {
        String android_id = "";
        try {
            android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return android_id;
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" in the default time zone. For example,
     * 2:05:09 PM gives a time part of "14:05:09". Returns "" if formatting throws.
     */
    private String getCurrentDateTime() {
        String formattedDate = "";
        try {
            Date c = Calendar.getInstance().getTime();
            System.out.println("Current time => " + c);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = df.format(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * The parameter already carries the "NDL" prefix. A single-thread executor makes the web call,
     * and a main-looper Handler delivers the reply to the UI. shutdown() right after execute()
     * does not cancel the queued task; it only lets the thread end once that task is done.
     */
    private void getNodalofficerInfo(String strNodalId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // Do background task
            String nodel_details = WebService.getNodalofficerInfo(strNodalId, "getNodalofficerInfo", this);

            handler.post(() -> {
                // Final UI update
                runOnUiThread(() -> hideLoading());
                // A null or empty reply gives the retry alert. Three known codes give warnings,
                // and anything else is treated as officer details.
                if (nodel_details != null && !nodel_details.isEmpty()) {
                    if (nodel_details.equalsIgnoreCase("WRONGMOBILENO")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.wrong_mobile), R.drawable.ic_warning);
                    } else if (nodel_details.equalsIgnoreCase("ALREADYREGISTER")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.alerady_registered), R.drawable.ic_warning);
                    } else if (nodel_details.equalsIgnoreCase("WSFAIL")) {
                        alertDialog(getResources().getString(R.string.app_name_splash), "कृपया प्रविष्ट नोडल आईडी की जांच करें | ", R.drawable.ic_warning);
                    } else {
                        // Locks the ID field and the details button so the shown details stay tied
                        // to the ID that was looked up. The remove button unlocks them.
                        layoutNdlDetails.setVisibility(View.VISIBLE);
                        btnGetDetails.setEnabled(false);
                        btnGetDetails.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape_capsule_disable));
                        txtNodalId.setEnabled(false);
                        btnRemoveDetails.setVisibility(View.VISIBLE);
                        List<NodelDetails> nodelDetailsList = new ArrayList<>();
                        // The reply is a comma-separated list of "title-description" entries. For
                        // example, "Name-ABC,Post-XYZ" gives two rows. An entry without a dash
                        // throws on index 1 and becomes an "NA"/"NA" row. In "A-B-C", only "A" and
                        // "B" are kept.
                        String[] arr = nodel_details.split(",");
                        for (int i = 0; i < arr.length; i++) {
                            String title=null,description=null;
                            String[] nodalDetails = arr[i].split("-");
                            try {
                                title = nodalDetails[0];
                                description = nodalDetails[1];
                                nodelDetailsList.add(new NodelDetails(title, description));
                            }catch (Exception e){
                                e.printStackTrace();
                                title= "NA";
                                description= "NA";
                                nodelDetailsList.add(new NodelDetails(title, description));
                            }

                        }
                        // A new adapter is built on every successful lookup, and the layout
                        // manager is attached after the adapter.
                        nodelDetailsAdapter = new NodelDetailsAdapter(this, nodelDetailsList);
                        rcViewNodalDetails.setAdapter(nodelDetailsAdapter);
                        nodelDetailsAdapter.notifyDataSetChanged();
                        rcViewNodalDetails.setLayoutManager(new LinearLayoutManager(this));
                    }

                } else {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                }
            });
        });
        executor.shutdown();
    }

    /**
     * Creates a new fragment on each call and keeps only the latest one. hideLoading dismisses
     * that one, so it must follow a showLoading call.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialogFragment();
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }
}
