/*
 * Shows the notifications stored on the device in a list and lets the user replace them with a
 * fresh copy from a web service. onCreate reads the stored notifications through DatabaseAccessI
 * and binds them to AdapterNotification. The action bar's sync button opens a dialog whose OK
 * button either starts AsyncTaskNotification or, when offline, shows a no-internet dialog. The
 * task passes its response to onPostExecute through the strNotification field. onPostExecute
 * parses the response, replaces the whole notification table and restarts HomeActivity as a new
 * task; databaseAccess, first set in onCreate, is reused there.
 */
package com.app.nic.millerinspection.activity;

import Adapter.AdapterNotification;

import Database.DatabaseAccessI;

import Helper.HelperNotification;

import Utility.ConnectionDetector;
import Webservices.WebService;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;

import multi_lang.BaseActivity;

public class NotificationActivity extends BaseActivity  {

    private ListView listViewNotification;
    /**
     * Starts as an empty list, so the binding step still has a list if the database read throws
     * before assigning it.
     */
    private ArrayList<HelperNotification> listNotification = new ArrayList<HelperNotification>();
    private LinearLayout layoutActionBarBackBtn, layoutAlert, lLayoutSyncBtn;
    private ImageView imgActionBar;
    private TextView tvActionBarTitle, tvVersionH;
    private DatabaseAccessI databaseAccess;
    private AdapterNotification adapterNotification;
    private ConnectionDetector connectionDetector;
    /**
     * Raw response, written by doInBackground on the worker thread and parsed by onPostExecute;
     * the task's return value is not used for it.
     */
    private String strNotification;
    /**
     * Created in onPreExecute and dismissed first thing in onPostExecute.
     */
    private ProgressDialog pdMsg;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        getActionActionBar();
        listViewNotification = findViewById(R.id.listViewNotification);
        connectionDetector = new ConnectionDetector(this);


        try {

            // The database is opened only around the read; onPostExecute opens the same instance
            // again before writing.
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            listNotification = databaseAccess.getNotification();
            databaseAccess.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try{
            if (listNotification != null || listNotification.size() != 0) {
                adapterNotification = new AdapterNotification(this, R.layout.custom_notification,  listNotification);
                listViewNotification.setAdapter(adapterNotification);
                // With notify-on-change set, later add, remove or clear calls made through the
                // adapter refresh the list without a separate notify call.
                adapterNotification.setNotifyOnChange(true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the standard title with custom_action_bar and wires its back and sync buttons. It
     * runs after setContentView, before the list is looked up.
     */
    public void getActionActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        imgActionBar = view.findViewById(R.id.imgActionBar);
        imgActionBar.setImageResource(R.drawable.ic_textsms_white);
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

                // The sync button only opens a confirmation dialog with a fixed Hindi message;
                // nothing is fetched until its OK button is pressed.
                alertDialogSync(getResources().getString(R.string.app_name_splash), "जानकारी प्राप्त की जा रही है |", R.drawable.ic_app_icon);

            }
        });
    }

    public void alertDialogSync(String strTitle, String strMessage, final int icon) {
        AlertDialog alertDialog = new AlertDialog.Builder(NotificationActivity.this).create();
        alertDialog.setTitle(strTitle);
        // Not cancelable, so back or an outside touch cannot close it; the single OK button is the
        // only way out, and it always leads to a fetch or a no-internet message.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Connectivity is checked when OK is pressed, not when the dialog opens.
                if (connectionDetector.isConnectedToInternet()) {
                    //Internet is available
                    new AsyncTaskNotification().execute();
                } else {
                    //no internet
                    alertDialogMsg(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                }

            }
        });
        alertDialog.show();
    }

    /**
     * Plain message dialog; unlike the sync dialog it stays cancelable, and OK just cancels it.
     */
    public void alertDialogMsg(String strTitle, String strMessage, int icon) {
        AlertDialog alertDialog = new AlertDialog.Builder(NotificationActivity.this).create();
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
     * The String type parameters are unused: no arguments are passed, and the result travels
     * through strNotification.
     */
    public class AsyncTaskNotification extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            pdMsg = new ProgressDialog(NotificationActivity.this);
            pdMsg.setTitle(R.string.retrive_inspection_notification);
            pdMsg.setMessage(getResources().getString(R.string.please_wait));
            pdMsg.setIcon(R.drawable.ic_app_icon);
            // A non-cancelable, indeterminate dialog blocks the screen until onPostExecute
            // dismisses it.
            pdMsg.setCancelable(false);
            pdMsg.setIndeterminate(true);
            pdMsg.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            // Runs off the main thread, where Android allows a network call.
            strNotification = WebService.getNotification("getNotification");

            return null;
        }


        @Override
        protected void onPostExecute(String strResult) {


            if (pdMsg != null) {
                pdMsg.dismiss();
            }
            // Any exception, for example from a null response or from a record with fewer than
            // five fields, is only printed; the activity then stays open and does not navigate.
            try {
                // On "FAIL" only a toast is shown, and the stored notifications stay.
                if (strNotification.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(NotificationActivity.this, "Server Error!", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    return;
                }

                // Records are comma-separated and each record's fields are dash-separated, in the
                // order id, date, message, other, info. For example, "A-B-C-D-E" stores msgId A,
                // msgDate B, msg C, other D and info E. Fields beyond the fifth are ignored.
                // String.split drops trailing empty strings, so "A-B-C--" yields only three fields
                // and throws.
                String[] arrNotification = strNotification.split(",");

                databaseAccess.open();
                //delete already data

                databaseAccess.deleteAllFromNotification();

                for (int i = 0; i < arrNotification.length; i++) {
                    String[] fields = arrNotification[i].split("-");
                    String msgId = fields[0];
                    String msgDate = fields[1];
                    String msg = fields[2];
                    String other = fields[3];
                    String info = fields[4];

                    //to store in DB
                    databaseAccess.insertIntoNotification(msgId, msgDate,msg,other,info);

                }
                databaseAccess.close();
                // Finishing here and starting HomeActivity with NEW_TASK and CLEAR_TASK removes
                // every earlier activity from the back stack, leaving HomeActivity alone in a
                // fresh task.
                finish();
                Intent i = new Intent(NotificationActivity.this, HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

            } catch (Exception e) {
                e.printStackTrace();
            }


            super.onPostExecute(strResult);

        }

    }
}
