/*
 * Shows the device's stored registration details on a read-only screen with an up button. onCreate
 * binds the labels first, then opens the database, reads the registration list and closes it, and
 * finally copies the first record into the labels. The labels must be bound before setAppInfo
 * runs, because it writes straight into them. Only the database step sits inside the try, so a
 * failure there is printed and setAppInfo still runs on whatever list is left.
 */
package com.app.nic.millerinspection.activity.info;

import Database.DatabaseAccessI;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;
import java.util.List;

public class InfoActivity extends AppCompatActivity {

    // Database Access Object
    private DatabaseAccessI databaseAccess;
    // Registration AppInfo List
    private List<AppInfo> appInfoList;
    // Registration Details
    private TextView tvNodelaId, tvNotalName, tvMobileNo, tvVersion, tvMaxOfflineData, tvMode;
    private TextView tvKmsYear;
    private TextView tvFinancialYear;
    private TextView tvInstallationDate;
    private TextView tvDeviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        //Initialization Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Widget Initialization
        widgetsInit();
        // If open throws, appInfoList stays null, and if getRegistrationDetails throws, the empty
        // list assigned just before it stays; in either case the later get(0) throws outside this
        // try.
        try {
            //Database Helper Access
            databaseAccess = DatabaseAccessI.getInstance(this);
            //Open Database
            databaseAccess.open();
            //List Initialization
            appInfoList = new ArrayList<>();
            // Read app info from database
            appInfoList = databaseAccess.getRegistrationDetails();
            //Close Database
            databaseAccess.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set registration Info
        setAppInfo(appInfoList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow that onCreate enables arrives as android.R.id.home and closes the
            // screen, which returns to the previous activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void widgetsInit() {
        tvNodelaId = findViewById(R.id.tvNodelaId);
        tvNotalName = findViewById(R.id.tvNotalName);
        tvMobileNo = findViewById(R.id.tvMobileNo);
        tvVersion = findViewById(R.id.tvVersion);
        tvMaxOfflineData = findViewById(R.id.tvMaxOfflineData);
        tvMode = findViewById(R.id.tvMode);
        tvKmsYear = findViewById(R.id.tvKmsYear);
        tvFinancialYear = findViewById(R.id.tvFinancialYear);
        tvInstallationDate = findViewById(R.id.tvInstallationDate);
        tvDeviceId = findViewById(R.id.tvDeviceId);
    }

    // set App Information value on text views
    private void setAppInfo(List<AppInfo> appInfoList) {
        // Only index 0 is read, so any later records are ignored, and an empty list throws
        // IndexOutOfBoundsException on this first call.
        tvNodelaId.setText(appInfoList.get(0).getNodalId());
        tvNotalName.setText(appInfoList.get(0).getNodalName());
        tvMobileNo.setText(appInfoList.get(0).getMobileNo());
        tvVersion.setText(appInfoList.get(0).getVersion());
        tvMaxOfflineData.setText(appInfoList.get(0).getMaxOfflineData());
        tvMode.setText(appInfoList.get(0).getWorkingMode());
        tvKmsYear.setText(appInfoList.get(0).getKmsYear());
        // initDate fills the installation date label and androidId the device id label.
        tvInstallationDate.setText(appInfoList.get(0).getInitDate());
        tvDeviceId.setText(appInfoList.get(0).getAndroidId());
    }
}
