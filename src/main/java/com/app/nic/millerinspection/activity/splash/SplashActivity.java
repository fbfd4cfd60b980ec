/*
 * Entry screen that shows the KMS year, the registered user name and the app version, and lets the
 * user move on to registration once location and camera permissions are granted. onCreate binds
 * the action bar and views first. Then init builds the presenters, which write back into this
 * activity through the SplashView callbacks, so tvUserName must be bound before init runs. The KMS
 * year comes from the local database, with Constant.KMS_YEAR as the fallback. Both the start
 * button and the permission result callback start RegistrationActivity and then finish this screen
 * once fine location, coarse location and camera are granted.
 */
package com.app.nic.millerinspection.activity.splash;

import Database.DatabaseAccessI;

import Utility.ConnectionDetector;
import Utility.Constant;
import Utility.SessionManager;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.AbstractActivity;
import com.app.nic.millerinspection.activity.AbstractPresenter;
import com.app.nic.millerinspection.activity.AbstractPresenterCompl;
import com.app.nic.millerinspection.activity.register.RegistrationActivity;

public class SplashActivity extends AbstractActivity implements SplashView {

    private TextView tvVersion,TitleView;
    private LinearLayout imgBtnStart, lLayoutSyncBtn;
    final Handler handler = new Handler();
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    private SplashPresenter presenter;
    private AbstractPresenter abstractPresenter;
    private String strRegUserName,strimeiNumber;
    private final int SPLASH_TIMEOUT = 2000;
    private LinearLayout layoutAlert,layoutActionBarBackBtn;
    private AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
    private TextView tvAppMode,kmsYearSplashActionBar, tvHeadingBottom, tvHeadingMiddle,tvVersionH,tvActionBarTitle;
    private TextView tvUserName;
    private DatabaseAccessI databaseAccess;
    String appMode = "",kmsYear="";
    private ConnectionDetector connectionDetector;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private SessionManager sessionManager;
    private TelephonyManager mTelephonyManager;
    private String density;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the year label is set below, because it binds kmsYearSplashActionBar
        // from the custom action bar view.
        getActionActionBar();
        setContentView(R.layout.activity_splash);
        tvVersion = findViewById(R.id.tvVersion);

        imgBtnStart = findViewById(R.id.imgBtnStart);
        tvUserName = findViewById(R.id.tvUserName);

        init();
        try {
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            kmsYear = databaseAccess.getKms_Year();
            databaseAccess.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // kmsYear starts as an empty string, so a null or empty stored year, or a database read
        // that threw above, shows Constant.KMS_YEAR instead.
        if (kmsYear != null && !kmsYear.isEmpty()) {
            kmsYearSplashActionBar.setText("खरीफ वर्ष : " + kmsYear);

        } else {
            kmsYearSplashActionBar.setText("खरीफ वर्ष : " + Constant.KMS_YEAR);

        }



        /**
        CALLED ON CLICK START BUTTON
         */
        imgBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permissions are checked on every tap. Calling finish after starting
                // RegistrationActivity removes the splash from the back stack, so Back does not
                // return here.
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    Intent toIntroClass = new Intent(SplashActivity.this, RegistrationActivity.class);
                    startActivity(toIntroClass);
                    finish();
                }
            }
        });


    }

    /**
     * Handles the answer to the request made with PERMISSION_REQUEST_CODE. Only the first three
     * results decide whether to move on: fine location, coarse location and camera, in request
     * order.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean coarseLocationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (locationAccepted && coarseLocationAccepted && cameraAccepted) {
                        Toast.makeText(SplashActivity.this, "Permission Granted, Now you can access location, Camera,external storage", Toast.LENGTH_LONG).show();
                        Intent toIntroClass = new Intent(SplashActivity.this, RegistrationActivity.class);
                        startActivity(toIntroClass);
                        finish();
                    } else {
                        // When any of them is denied and the system still allows a rationale for
                        // fine location, a dialog offers to ask again. When it does not, for
                        // example after the user chose not to be asked again, nothing happens and
                        // the user stays here until the next start tap requests again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to all  permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                                                    Manifest.permission.CAMERA,
                                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                                            PERMISSION_REQUEST_CODE);
                                                }
                                            }
                                        });
                                return;
                            }

                        }
                    }
                }
                break;
        }
    }

    /**
     * The Cancel button has no listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void updateUserNameTextView(String registeredUser) {
        tvUserName.setText(registeredUser);
    }

    @Override
    public void updateAppVersion(String version) {
        // Builds a label such as "v1.2-" followed by Constant.RELEASED_DATE when version is "1.2".
        tvVersion.setText("v" + String.format("%s", version)
                + "-" + Constant.RELEASED_DATE);
    }

    /**
     * Runs from onCreate after the views are bound. onCheckLogin writes the user name straight
     * back through updateUserNameTextView, and the abstract presenter is handed this activity for
     * the version lookup.
     */
    public void init() {

        presenter = new SplashPresenterCompl(this, this);
        abstractPresenter = new AbstractPresenterCompl(this, this);
        presenter.onCheckLogin();
        abstractPresenter.getVersion(SplashActivity.this);


    }


    /**
     * Replaces the standard action bar with custom_splash_action_bar and keeps its year label.
     * getSupportActionBar must return a bar here, so the activity theme has to provide one.
     */
    public void getActionActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_splash_action_bar);
        View view = getSupportActionBar().getCustomView();
        kmsYearSplashActionBar = view.findViewById(R.id.kmsYearSplashActionBar);


    }

    /**
     * Returns true only when fine location, coarse location and camera are all granted; storage
     * permissions are not part of this check.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses PERMISSION_REQUEST_CODE so that the result arrives in the matching case of
     * onRequestPermissionsResult.
     */
    private void requestPermission() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);

    }





}
