/*
 * Builds one list row per InspectionArea and runs the actions a row offers. Each row is colored by
 * comparing its inspection date with today's date. Its center name is split on '$' into a nested
 * RecyclerView, and a mode flag picks the online or offline icon. Tapping the view label fetches
 * the center's online status in AsyncOnlineData and shows it in a dialog. Tapping the center name
 * reads GPS in AsyncTaskGetLatLong and shows the old and new coordinates; sending them runs
 * AsyncTaskSendLatLong and then alertDialogSendLatLong. Click handlers and tasks pass data through
 * shared fields, so each click sets those fields before it calls execute().
 */
package Adapter;

import Database.DatabaseAccessI;
import Database.InspectionArea;

import Helper.HelperCenterDetails;
import Helper.HelperDialogListView;

import Utility.ConnectionDetector;
import Utility.GPSTracker;

import Webservices.WebService;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.register.RegistrationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Inflates and binds one InspectionArea per row. The click handlers never use the per-row view
 * fields; they look up the tapped row's item through listViewCenterName.
 */
public class AdapterCenterName extends ArrayAdapter<InspectionArea> {


    private Context context;
    private ArrayList<InspectionArea> listCenterName;
    /**
     * These view references are reassigned on every getView call, so they always point at the most
     * recently inflated row.
     */
    private TextView tvSno, tvCenterName, tvNext, tvCenterCode, tvCenterCodeValue, tvView;
    private LinearLayout lLayoutCenterName;
    /**
     * Holds the title and name pairs shown in the online dialog. AsyncOnlineData clears and
     * refills it, and adapterDialogListView wraps it.
     */
    private ArrayList<HelperDialogListView> listDialog = new ArrayList<>();
    private RecyclerView rcViewCenterDetails;
    private ArrayList<HelperCenterDetails> centerDetailsList;
    private ProgressDialog pdSend, pdDialog, pd;
    private GPSTracker gps;
    /**
     * strLattitude and strLongitude are written by AsyncTaskGetLatLong and then read by the send
     * task and the local database update. strOnlineData and strLatLongResponse hold raw server
     * replies. centerCode and centerName_ are set by the view-label click.
     */
    private String strLattitude, strLongitude, strOnlineData, strLatLongResponse, centerCode, centerName_;
    /**
     * The coordinates already stored for the tapped center, set just before AsyncTaskGetLatLong
     * runs and shown as the previous values in the lat/long dialog.
     */
    String strPreLatitude, strPreLongitude;
    private ConnectionDetector connectionDetector;
    private Date deviceDate, inspectionDate, dateTest;
    private String device_date, inspectionArea, nodalId;
    String centerCodeDialog, centerNameDialog;
    private ListView listViewCenterName, listViewData;

    /**
     * The inspection date plus three days as dd/MM/yyyy. If parsing fails, it keeps the value left
     * by an earlier row, or null on the first row.
     */
    String output;
    private DatabaseAccessI databaseAccess;
    private AdapterDialogListView adapterDialogListView;

    /**
     * The ListView is kept so a tapped child view can be mapped back to its list position. nodalId
     * is sent along with new coordinates.
     */
    public AdapterCenterName(Context context, int resource,
                             ArrayList<InspectionArea> listCenterName, ListView listViewCenterName, String nodalId) {
        super(context, resource, listCenterName);
        this.context = context;
        this.listCenterName = listCenterName;
        this.listViewCenterName = listViewCenterName;
        this.nodalId = nodalId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The cast requires the context to be an Activity.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // A new row view is inflated on every call and convertView is ignored, so each row owns
        // its own views.
        View rootView_ = inflater.inflate(R.layout.custom_centername_listview, null, true);

        // Helpers are recreated for each row. The gps field used later by AsyncTaskGetLatLong is
        // therefore the tracker from the last row rendered.
        connectionDetector = new ConnectionDetector(context);
        gps = new GPSTracker(context);

        databaseAccess = DatabaseAccessI.getInstance(context);

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Formatting today as dd/MM/yyyy and parsing it back at deviceDate drops the time of day.
        // This lets equals() compare it with an inspection date at day precision.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        device_date = df.format(c);

        tvSno = rootView_.findViewById(R.id.tvSno);
        tvCenterName = rootView_.findViewById(R.id.tvCenterName);
        tvNext = rootView_.findViewById(R.id.tvNext);
        lLayoutCenterName = rootView_.findViewById(R.id.lLayoutCenterName);
        rcViewCenterDetails = rootView_.findViewById(R.id.rcViewCenterDetails);
        tvCenterCodeValue = rootView_.findViewById(R.id.tvCenterCodeValue);
        tvView = rootView_.findViewById(R.id.tvView);


        // The item for this row; its inspection date drives both the coloring and the date shown.
        final InspectionArea list = listCenterName.get(position);

        String dt = list.getStrInsDate();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c_date_ = Calendar.getInstance();

        try {

            c_date_.setTime(sdf.parse(dt));
            Log.d("Date --", String.valueOf(c_date_));

            // Calendar.add rolls over month and year ends, so the 30th of a 30-day month becomes
            // the 3rd of the next month.
            c_date_.add(Calendar.DATE, 3);  // number of days to add

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            output = sdf1.format(c_date_.getTime());

        } catch (Exception e) {
            e.printStackTrace();

        }


        //current date
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        try {
            deviceDate = format.parse(device_date);
            System.out.println(deviceDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //inspection date + 3 days
        SimpleDateFormat format_ = new SimpleDateFormat("dd/MM/yyyy");

        try {
            inspectionDate = format_.parse(output);
            System.out.println(inspectionDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        SimpleDateFormat format_date = new SimpleDateFormat("dd/MM/yyyy");

        try {
            // The unshifted inspection date that the coloring compares. It is null when the string
            // does not parse.
            dateTest = format_date.parse(list.getStrInsDate());
            System.out.println(dateTest);
        } catch (Exception e) {
            e.printStackTrace();
            dateTest = null;
        }


        if (list.getStrInspectionArea().equalsIgnoreCase("VG")) {

            // For VG the row is green when the inspection date is today or later and red once it
            // has passed. An inspection dated the day after today is green, and one dated the day
            // before, or a date that does not parse, is red.
            if (dateTest != null && (deviceDate.equals(dateTest) || dateTest.after(deviceDate))) {

                tvSno.setTextColor(Color.parseColor("#069331"));
                lLayoutCenterName.setBackgroundColor(context.getResources().getColor(R.color.colorPVOn));
                tvNext.setTextColor(Color.parseColor("#069331"));
                tvNext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check, 0, 0);

            } else {

                tvSno.setTextColor(Color.parseColor("#E74C3C"));
                lLayoutCenterName.setBackgroundColor(context.getResources().getColor(R.color.colorPVOff));
                tvNext.setTextColor(Color.parseColor("#E74C3C"));
                tvNext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_uncheck, 0, 0);

            }

        } else {
            // Outside VG the row is green only when the inspection date equals today. Any other
            // date, or a null dateTest, makes equals() false and the row red.
            if (!deviceDate.equals(dateTest)) {

                tvSno.setTextColor(Color.parseColor("#E74C3C"));
                lLayoutCenterName.setBackgroundColor(context.getResources().getColor(R.color.colorPVOff));
                tvNext.setTextColor(Color.parseColor("#E74C3C"));
                tvNext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_uncheck, 0, 0);

            } else {
                tvSno.setTextColor(Color.parseColor("#069331"));
                lLayoutCenterName.setBackgroundColor(context.getResources().getColor(R.color.colorPVOn));
                tvNext.setTextColor(Color.parseColor("#069331"));
                tvNext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check, 0, 0);
            }
        }

        // The first column shows the inspection date string as stored.
        tvSno.setText(list.getStrInsDate());


        SpannableString content = new SpannableString(list.getStrCenterName());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        // The center code is followed by ". " so it reads like a numbered label in front of the
        // name details.
        tvCenterCodeValue.setText(list.getStrCenterCode() + ". ");

        centerDetailsList = new ArrayList<>();

        // The '$' is escaped because split takes a regex, in which '$' is an anchor. "A$B" yields
        // two detail rows, and trailing empty parts are dropped by split.
        String[] centerNameParts = list.getStrCenterName().split("\\$");

        for (int i = 0; i < centerNameParts.length; i++) {

            centerDetailsList.add(new HelperCenterDetails(centerNameParts[i]));

        }

        // Each row gets its own nested adapter built from its own parts list, since
        // centerDetailsList is replaced for every row.
        AdapterCenterDetails adapterCenterDetails = new AdapterCenterDetails(context, centerDetailsList);
        rcViewCenterDetails.setAdapter(adapterCenterDetails);
        rcViewCenterDetails.setLayoutManager(new LinearLayoutManager(context));

        // A mode of "1" after trimming shows the online icon; any other value shows the offline
        // icon.
        if (list.getMode().trim().equalsIgnoreCase("1")) {
            Drawable img = getContext().getResources().getDrawable(R.drawable.ic_online);
            tvCenterName.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

        } else {
            Drawable img = getContext().getResources().getDrawable(R.drawable.ic_offline_mode);
            tvCenterName.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        }

        // The view label fetches live status for the tapped center.
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View parentRow = (View) view.getParent();
                // The position is resolved from the clicked view's parent through the ListView,
                // and the click reads its item from that position.
                int pos = listViewCenterName.getPositionForView(parentRow);

                InspectionArea center = listCenterName.get(pos);
                // These three fields must be set before execute(), because AsyncOnlineData and
                // getCustomDialog read them rather than taking parameters.
                inspectionArea = center.getStrInspectionArea();
                centerCode = center.getStrCenterCode();
                centerName_ = center.getStrCenterName();

                // Online data is only fetched when the device uses network-provided time
                if (Settings.System.getString(context.getContentResolver(), Settings.System.AUTO_TIME).contentEquals("0")) {
                    alertDialogMsg(context.getResources().getString(R.string.app_name_splash), context.getResources().getString(R.string.if_time_not_auto_zone), R.drawable.ic_warning);
                } else {
                    new AsyncOnlineData().execute();
                }
            }
        });


        // The center-name tap starts the coordinate update flow for that row.
        tvCenterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View parent = (View) view.getParent();
                InspectionArea center = listCenterName.get(listViewCenterName.getPositionForView(parent));
                centerCodeDialog = center.getStrCenterCode();
                centerNameDialog = center.getStrCenterName();
                // The row's stored coordinates are kept in fields so the lat/long dialog can show
                // them beside the fresh GPS reading.
                strPreLatitude = center.getStrLat();
                strPreLongitude = center.getStrLong();
                new AsyncTaskGetLatLong(centerCodeDialog, centerNameDialog).execute();
            }
        });


        return rootView_;
    }


    /**
     * Shows a message with a single OK button. Because it is not cancelable, only OK closes it.
     */
    public void alertDialogMsg(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(strTitle);

        // Setting Dialog Message
        alertDialog.setMessage(strMessage);

        alertDialog.setCancelable(false);
        // Setting Icon to Dialog
        alertDialog.setIcon(icon);

        // Setting OK Button
        alertDialog.setButton(context.getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                alertDialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();

    }

    /**
     * Builds the online status dialog. It depends on adapterDialogListView having been built and
     * on centerName_ having been set by the view-label click before it is called.
     */
    public void getCustomDialog(String inspectionArea) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog_box);

        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView text = dialog.findViewById(R.id.tvCustomTitle);
        TextView textViewDate = dialog.findViewById(R.id.tvDialogTitle);
        TextView tvDialogDescription = dialog.findViewById(R.id.tvDialogDescription);
        // The header shows today's date from device_date, which the latest getView call formatted.
        textViewDate.setText("दिनांक: " + device_date);


        // The title uses the first two '$' parts of the center name. With fewer parts the index
        // throws, the exception reaches the catch in AsyncOnlineData.onPostExecute, and no dialog
        // appears.
        String[] array = centerName_.split("\\$");

        text.setText("ऑनलाइन जानकारी \n " + array[0] +"\n" + array[1]);
        listViewData = dialog.findViewById(R.id.listViewOnlineData);

        TextView tvDialogCancel = dialog.findViewById(R.id.tvDialogCancel);

        // VG gets no unit caption, and every other area is labelled in tons.
        if (inspectionArea.equalsIgnoreCase("VG")) {

            tvDialogDescription.setText("");

        } else {

            tvDialogDescription.setText("Quantity in Ton ");


        }

        listViewData.setAdapter(adapterDialogListView);
        // With notify-on-change set, later add or clear calls made through the adapter refresh the
        // list right away.
        adapterDialogListView.setNotifyOnChange(true);

        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();

    }


    /**
     * Shows the previous and the current latitude and longitude of a center
     * and lets the user send the current ones.
     *
     * @param lati
     * @param longi
     */

    public void getCustomDialogGetLatLong(String lati, String longi, final String centerCodeD, String centerNameDialog) {
        // Shows the previous coordinates next to the new GPS ones. Cancel closes the dialog; Send
        // starts the upload and leaves the dialog open.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog_box_get_lat_long);

        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvCenterLatitudeD = dialog.findViewById(R.id.tvCenterLatitudeD);
        TextView tvLatLongDialog = dialog.findViewById(R.id.tvCustomTitleForLatLong);
        TextView tvCenterLongitudeD = dialog.findViewById(R.id.tvCenterLongitudeD);
        TextView tvCenterLatitudePre = dialog.findViewById(R.id.tvCenterLatitudePre);
        TextView tvCenterLongitudePre = dialog.findViewById(R.id.tvCenterLongitudePre);
        final Button btnSendLatLong = dialog.findViewById(R.id.btnSendLatLong);
        listViewData = dialog.findViewById(R.id.listViewOnlineData);

        TextView tvDialogCancel = dialog.findViewById(R.id.tvDialogCancel);

        // The title is the center name followed by a Hindi caption for latitude and longitude.
        tvLatLongDialog.setText(centerNameDialog + " केंद्र का अक्षांश,देशान्तर");

        tvCenterLatitudePre.setText(strPreLatitude);
        tvCenterLongitudePre.setText(strPreLongitude);

        tvCenterLatitudeD.setText(lati);
        tvCenterLongitudeD.setText(longi);

        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btnSendLatLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the center code is passed; the coordinates sent come from the strLattitude
                // and strLongitude fields.
                new AsyncTaskSendLatLong(centerCodeD).execute();


            }
        });

        dialog.show();

    }


    /**
     * Confirms a successful upload. On OK it writes the same coordinates to the local database and
     * then restarts the registration screen.
     */
    public void alertDialogSendLatLong(String strTitle, String strMessage, int icon, final String centerCodeValue) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(strTitle);

        // Setting Dialog Message
        alertDialog.setMessage(strMessage);

        alertDialog.setCancelable(false);
        // Setting Icon to Dialog
        alertDialog.setIcon(icon);

        // Setting OK Button
        alertDialog.setButton(context.getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                databaseAccess.open();

                // The "0" is passed through as the last argument. A return of -1 or 0 is treated
                // as a failed update and only shows a toast.
                int value = databaseAccess.updateCenterLatLong(centerCodeValue, strLattitude, strLongitude, "0");

                if (value == -1 || value == 0) {

                    Toast.makeText(context, "Try again!", Toast.LENGTH_LONG).show();

                } else {

                    Intent i = new Intent(context, RegistrationActivity.class);
                    // NEW_TASK with CLEAR_TASK starts RegistrationActivity as the root of a fresh
                    // task and removes the activities already on the back stack.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(i);

                }

                alertDialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();

    }


    /**
     * Uploads the current coordinates for one center code. The reply then selects an alert, a
     * toast or the database update.
     */
    public class AsyncTaskSendLatLong extends AsyncTask<String, String, String> {


        String centerCodeD;

        public AsyncTaskSendLatLong(String centerCodeD) {
            this.centerCodeD = centerCodeD;
        }

        @Override
        protected void onPreExecute() {

            // The progress dialog is not cancelable, so the user waits until onPostExecute
            // dismisses it.
            pdSend = new ProgressDialog(context);
            pdSend.setTitle("अक्षांश,देशान्तर को अपडेट किया जा रहा है |");
            pdSend.setMessage(context.getResources().getString(R.string.please_wait));
            pdSend.setCancelable(false);
            pdSend.setIndeterminate(true);
            pdSend.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {


            // The reply goes into a field rather than the task result; onPostExecute reads it from
            // there.
            strLatLongResponse = WebService.sendCenterLatLong(centerCodeD, strLattitude, strLongitude, nodalId, "setNewLatLong", context);


            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pdSend != null) {
                pdSend.dismiss();
            }

            try {
                // "FAIL" shows a toast, "WRONGID" warns that the center code is wrong, and "OK"
                // moves on to the database update. Any other reply shows nothing. A null reply
                // throws in trim(), which the catch absorbs.
                if (strLatLongResponse.trim().equalsIgnoreCase("FAIL")) {

                    Toast t = Toast.makeText(context, "Server Error|", Toast.LENGTH_LONG);
                    t.show();
                    t.setGravity(Gravity.CENTER, 0, 0);

                } else if (strLatLongResponse.trim().equalsIgnoreCase("WRONGID")) {

                    alertDialogMsg(context.getResources().getString(R.string.app_name_splash), "केंद्र का कोड सही नहीं है |", R.drawable.ic_warning);

                } else if (strLatLongResponse.trim().equalsIgnoreCase("OK")) {

                    alertDialogSendLatLong(context.getResources().getString(R.string.app_name_splash), "सफलता पूर्वक डाटा भेजा गया |", R.drawable.ic_warning, centerCodeD);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }


    /**
     * Reads one GPS fix and, if it is usable and the device is online, opens the lat/long dialog
     * for the tapped center.
     */
    public class AsyncTaskGetLatLong extends AsyncTask<String, String, String> {


        String centerCode, centerNameDialog;

        public AsyncTaskGetLatLong(String centerCode, String centerNameDialog) {
            this.centerCode = centerCode;
            this.centerNameDialog = centerNameDialog;
        }

        @Override
        protected void onPreExecute() {

            pdDialog = new ProgressDialog(context);
            pdDialog.setTitle(R.string.ret);
            pdDialog.setMessage(context.getResources().getString(R.string.please_wait));
            pdDialog.setCancelable(false);
            pdDialog.setIndeterminate(true);
            pdDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {


            // If no location is available, the coordinate fields keep whatever an earlier run
            // stored. When both are still null, onPostExecute shows nothing.
            if (gps.canGetLocation()) {

                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();

                strLattitude = String.valueOf(latitude);
                strLongitude = String.valueOf(longitude);

            } else {

                gps.showSettingsAlert();
            }


            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pdDialog != null) {
                pdDialog.dismiss();
            }

            try {

                // Null or empty coordinates end the flow silently, with no dialog or message.
                if (strLattitude != null && strLongitude != null && !strLattitude.equalsIgnoreCase("") && !strLongitude.equalsIgnoreCase("")) {


                    // String.valueOf(0.0) gives "0.0", which is taken as no real fix. A zero in
                    // either coordinate asks the user to turn GPS on again.
                    if (strLattitude.equalsIgnoreCase("0.0") || strLongitude.equalsIgnoreCase("0.0")) {

                        alertDialogMsg(context.getResources().getString(R.string.app_name_splash), "GPS को दोबारा चालू करे |", R.drawable.ic_internet_off);

                    } else {

                        // Internet is checked before the dialog opens, because its Send button
                        // needs the network.
                        if (connectionDetector.isConnectedToInternet()) {
                            getCustomDialogGetLatLong(strLattitude, strLongitude, centerCode, centerNameDialog);
                        } else {
                            alertDialogMsg(context.getResources().getString(R.string.app_name_splash), context.getResources().getString(R.string.no_internet_connection), R.drawable.ic_internet_off);
                        }

                    }


                }

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }


            super.onPostExecute(result);
        }

    }

    /**
     * Fetches the online status of the center whose code and area the view-label click just
     * stored, then fills listDialog and shows the dialog.
     */
    public class AsyncOnlineData extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {

            pd = new ProgressDialog(context);
            pd.setTitle(R.string.ret);
            pd.setMessage(context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {


            // centerCode and inspectionArea were set by the row click just before execute().
            strOnlineData = WebService.getOnlineDialogData(centerCode, inspectionArea.trim(), "getOnlineStatusofSelectedCenter", context);


            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }

            try {
                // "FAIL" shows a toast and "NORECORD" asks the user to try again. Any other reply
                // is parsed as data. A null reply throws here and ends in the catch.
                if (strOnlineData.equalsIgnoreCase("FAIL")) {

                    Toast t = Toast.makeText(context, "Server Error|", Toast.LENGTH_LONG);
                    t.show();
                    t.setGravity(Gravity.CENTER, 0, 0);

                } else if (strOnlineData.equalsIgnoreCase("NORECORD")) {

                    alertDialogMsg(context.getResources().getString(R.string.app_name_splash), "पुन प्रायस करे", R.drawable.ic_warning);

                } else {

                    // Clearing first keeps rows from an earlier fetch out of the new dialog.
                    listDialog.clear();

                    // The server reply is "title-name" pairs separated by commas. "X-10,Y-20"
                    // gives the rows (X, 10) and (Y, 20). An item without '-' makes titleName[1]
                    // throw, and the catch below then skips the dialog. In "A-B-C" only A and B
                    // are kept.
                    String[] arr = strOnlineData.split(",");

                    for (int i = 0; i < arr.length; i++) {

                        String[] titleName = arr[i].split("-");

                        String title = titleName[0];
                        String name = titleName[1];

                        listDialog.add(new HelperDialogListView(title, name));
                    }

                    // A new adapter is created for each fetch, and getCustomDialog attaches it to
                    // the dialog's list.
                    adapterDialogListView = new AdapterDialogListView(context, R.layout.custom_dialog_listview, listDialog);

                    getCustomDialog(inspectionArea.trim());


                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            super.onPostExecute(result);
        }

    }


}
