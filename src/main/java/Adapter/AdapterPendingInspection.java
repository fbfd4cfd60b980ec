/*
 * Lists inspections saved on the device but not yet sent, and lets the user upload, view or edit
 * each one. Upload runs in two chained steps over shared fields: the Upload click copies the row's
 * values into adapter fields, AsyncInspectionPendingData posts the entry, and an OK reply, which
 * also carries nodal and center ids, opens a non-cancelable dialog whose button starts
 * AsyncTaskSendLatLong. Only when that second call answers OK are the local inspection and area
 * rows deleted and the app restarted at RegistrationActivity. View and Edit both close the host
 * activity and open another screen keyed by center code, Edit only after a confirmation dialog.
 */
package Adapter;

import Database.DatabaseAccessI;

import Helper.HelperPendingInspection;

import Utility.ConnectionDetector;

import Webservices.WebService;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.edit.InspectionEditActivity;
import com.app.nic.millerinspection.activity.register.RegistrationActivity;
import com.app.nic.millerinspection.activity.view.InspectionViewActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdapterPendingInspection extends ArrayAdapter<HelperPendingInspection> {
    private Context context;
    private ArrayList<HelperPendingInspection> listPendingInspection;
    private TextView tvEntryDate,tvCenterName;
    private LinearLayout btnUpload,lLayoutCenterName,layoutView,layoutEdit;
    private ListView listViewPending;
    private Date viewDate;
    /**
     * These fields carry one upload's inputs from the Upload click into the background tasks, and
     * nodal_ID and centerID carry the first reply into the second step; starting another upload
     * before the first finishes overwrites them.
     */
    private String strNodalID,strCenterCode,strCenterName,strLatitude, strPendingDataResponse,
            strLongitude,strRemark, imgBase64ImgOne,imgBase64ImgTwo,imgBase64Three,strLatLongResponse,deviceID,nodal_ID,strFinalAnswer,divice_date,strIfRange,centerID;
    private ProgressDialog pdSend,pd;
    private ConnectionDetector connectionDetector;
    private byte[] imgeByte_One,imgeByte_Two,imagebyte_three;
    private DatabaseAccessI databaseAccess;
    private String device_date;

    /**
     * The ListView is kept so click handlers can map a tapped view back to its list position.
     */
    public AdapterPendingInspection(Context context, int resource, ArrayList<HelperPendingInspection> listPendingInspection, ListView listViewPending ) {
        super(context, resource, listPendingInspection);
        this.context = context;
        this.listPendingInspection = listPendingInspection;
        this.listViewPending = listViewPending;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View rootView = inflater.inflate(R.layout.custom_inspection_pending_listview, null,true);


        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        // device_date is set to today here, but the Upload click replaces it with the row's stored
        // date before anything is posted.
        device_date = df.format(c);

        tvEntryDate = rootView.findViewById(R.id.tvEnteryDate);
        tvCenterName = rootView.findViewById(R.id.tvCenterNamePending);
        btnUpload= rootView.findViewById(R.id.btnUpload);
        lLayoutCenterName= rootView.findViewById(R.id.lLayoutCenterName);
        layoutView= rootView.findViewById(R.id.btnView);
        layoutEdit= rootView.findViewById(R.id.layoutEdit);



        final HelperPendingInspection list = listPendingInspection.get(position);
        // Even rows are white and odd rows light green.
        if(position%2==0){
            lLayoutCenterName.setBackgroundColor(Color.parseColor("#ffffff"));


        }else
        {
            lLayoutCenterName.setBackgroundColor(Color.parseColor("#D5F5E3"));



        }



        // center name is stored as "name$khasra"
        String [] array=list.getCENTER_NAME().split("\\$");
        // Requires the stored name to contain a "$"; for name "Mill$K12" and code "C7" the label
        // reads three lines: Mill, (K12), C7.
        tvCenterName.setText(array[0]+"\n("+array[1]+")\n"+list.getCENTER_CODE());
        try {
            // The stored date is expected as yyyy-MM-dd and shown as dd-MM-yyyy; if parsing fails
            // the raw stored text is shown instead.
            tvEntryDate.setText(convertYYYYMMDDToDDMMYYYY(list.getDEVICE_DATE()));
        }catch (Exception e) {
            e.printStackTrace();
            tvEntryDate.setText(list.getDEVICE_DATE());
        }

        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row index is looked up through the ListView from the tapped view's parent at
                // click time, not taken from the position this row was built for.
                View parentRow = (View)view.getParent();
                int pos = listViewPending.getPositionForView(parentRow);
                HelperPendingInspection listPendingData = listPendingInspection.get(pos);


                strNodalID =listPendingData.getNODAL_ID();
                strCenterCode =listPendingData.getCENTER_CODE();
                strCenterName =listPendingData.getCENTER_NAME(); // not post
                device_date =listPendingData.getDEVICE_DATE();
                strLatitude =listPendingData.getLATITUDE();
                strLongitude =listPendingData.getLONGITUDE();
                imgBase64ImgOne=listPendingData.getPIC_ONE();
                imgBase64ImgTwo=listPendingData.getPIC_TWO();
                imgBase64Three=listPendingData.getPIC_THREE();
                deviceID=listPendingData.getDEVICE_ID();
                strRemark=listPendingData.getREMARK();
                strFinalAnswer=listPendingData.getCHECKLIST_ANSWER();
                // Connectivity is checked afresh on each tap.
                connectionDetector = new ConnectionDetector(context);

                if (connectionDetector.isConnectedToInternet()) {
                    // Both "Y" and "N" start the same upload; any other flag value leaves the tap
                    // with no effect.
                    if (listPendingData.getIF_RANGE().equalsIgnoreCase("Y") ){

                        new AsyncInspectionPendingData().execute();

                    } else if(listPendingData.getIF_RANGE().equalsIgnoreCase("N") ){

                        new AsyncInspectionPendingData().execute();
                    }
                } else {
                    // Offline, only a message dialog is shown and nothing is queued for later.
                    alertDialog(
                            context.getResources().getString(R.string.app_name_splash),
                            context.getResources().getString(R.string.no_internet_connection),
                            R.drawable.ic_internet_off);
                }

            }

        });
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)context).finish();

                View parentRow = (View)view.getParent();
                int pos = listViewPending.getPositionForView(parentRow);
                HelperPendingInspection listPendingData = listPendingInspection.get(pos);

                String centerCode =listPendingData.getCENTER_CODE();

                Intent intent = new Intent(context, InspectionViewActivity.class);
                intent.putExtra("CENTER_CODE", centerCode);
                context.startActivity(intent);

            }
        });

        layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View parentRow = (View)view.getParent();
                int pos = listViewPending.getPositionForView(parentRow);
                HelperPendingInspection listPendingData = listPendingInspection.get(pos);

                String centerCode =listPendingData.getCENTER_CODE();
                String centerName =listPendingData.getCENTER_NAME();

                // Editing goes through a confirmation dialog rather than opening the edit screen
                // directly.
                showAlertDialogEdit(centerName,centerCode);



            }
        });



        return rootView;
    }


    /**
     * Shows a plain message dialog whose only button cancels it; used for offline, duplicate and
     * failure replies.
     */
    public void alertDialog(String strTitle, String strMessage, int icon) {
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(context.getResources().getString(R.string.ok_hindi), new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.cancel();
                    }
                });
        alertDialog.show();
    }



    /**
     * Made non-cancelable so back or outside taps cannot close it; the OK button is the only way
     * out, and pressing it starts the lat/long step, which keeps the two uploads chained.
     */
    public void alertDialogSuccessOk(String strTitle, String strMessage, int icon) {
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);

        alertDialog.setButton(context.getResources().getString(R.string.ok_hindi), new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new AsyncTaskSendLatLong().execute();

                    }
                });
        alertDialog.show();
    }

    /**
     * Second upload step: sends the stored latitude and longitude for strCenterCode under
     * strNodalID. It starts only after the entry upload answered OK.
     */
    public class AsyncTaskSendLatLong extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pdSend = new ProgressDialog(context);
            pdSend.setTitle(context.getResources().getString(R.string.app_name));
            pdSend.setMessage(context.getResources().getString(R.string.please_wait));
            pdSend.setCancelable(false);
            pdSend.setIndeterminate(true);
            pdSend.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread and stores the reply in a field for onPostExecute; the
            // returned value is always null and unused.
            strLatLongResponse = WebService.sendCenterLatLong(strCenterCode, strLatitude, strLongitude,strNodalID, "setNewLatLong",context);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pdSend != null) {
                pdSend.dismiss();
            }
            try {

                // The reply is trimmed before comparison; any reply other than FAIL, WRONGID or OK
                // produces no message.
                if (strLatLongResponse.trim().equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(context, context.getResources().getString(R.string.unable_to_connect_to_server), Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (strLatLongResponse.trim().equalsIgnoreCase("WRONGID")) {
                    Toast toast = Toast.makeText(context, context.getResources().getString(R.string.wrong_center_id), Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }

                else if (strLatLongResponse.trim().equalsIgnoreCase("OK")) {
                    // Deletes the local rows using nodal_ID and centerID parsed from the first
                    // step's reply, so this branch depends on AsyncInspectionPendingData having
                    // answered OK first.
                    databaseAccess = DatabaseAccessI.getInstance(context);
                    databaseAccess.open();

                    // A failing delete is only printed; the database is still closed and the app
                    // still moves on.
                    try {
                        databaseAccess.deleteFromInspectionData(nodal_ID, centerID);


                        // delete area
                        databaseAccess.deleteFromInspectionAreaWh(centerID);

                    }catch (Exception e){
                        e.printStackTrace();
                    }





                    databaseAccess.close();

                    Intent intent = new Intent(context, RegistrationActivity.class);
                    // set the new task and clear flags
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }

            } catch (Exception e) {
                // Any exception here, including a null reply, is printed and the user sees no
                // message.
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * First upload step: posts the row's stored entry with its three images, remark and checklist
     * answers, then branches on the reply.
     */
    public class AsyncInspectionPendingData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(context);
            pd.setTitle(R.string.saving_data);
            pd.setIcon(R.drawable.ic_app_icon);
            pd.setMessage(context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {


            // Reads the fields set by the Upload click; device_date here holds the row's stored
            // date, not today's.
            strPendingDataResponse = WebService.setInspectionEntryDetails(strNodalID, strCenterCode, device_date,
                    strLatitude, strLongitude, imgBase64ImgOne, imgBase64ImgTwo, imgBase64Three,
                    deviceID, strRemark, strFinalAnswer, "setInspectionEntryDetails",context);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // FAIL, ALREADYENTERED and WSFAIL are matched as whole untrimmed replies; anything
                // else is parsed as a comma-separated status line.
                if (strPendingDataResponse.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(context, context.getResources().getString(R.string.unable_to_connect_to_server), Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (strPendingDataResponse.equalsIgnoreCase("ALREADYENTERED")) {
                    alertDialog(
                            context.getResources().getString(R.string.app_name_splash),
                            context.getResources().getString(R.string.alreadyentered),
                            R.drawable.ic_warning);
                } else if (strPendingDataResponse.equalsIgnoreCase("WSFAIL")) {
                    alertDialog(
                            context.getResources().getString(R.string.app_name_splash),
                            context.getResources().getString(R.string.trg_again),
                            R.drawable.ic_warning);
                } else {
                    // response format: status,nodalId,centerId
                    String arr[] = strPendingDataResponse.split(",");
                    // A reply "OK,12,34" gives status OK, nodal_ID "12" and centerID "34"; fewer
                    // than three parts throws and is caught below with nothing shown.
                    String status = arr[0];
                    nodal_ID = arr[1];
                    centerID = arr[2];
                    // Only an OK status moves on to the lat/long step; any other status shows the
                    // failure dialog.
                    if(status.equalsIgnoreCase("OK")){

                        alertDialogSuccessOk(
                                context.getResources().getString(R.string.app_name_splash),
                                context.getResources().getString(R.string.data_upload_successfully),
                                R.drawable.ic_success);

                    }else {
                        alertDialog(
                                context.getResources().getString(R.string.app_name_splash),
                                context.getResources().getString(R.string.data_upload_failurey),
                                R.drawable.ic_warning);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Parses the date part and ignores any trailing text such as a time, then reformats day first;
     * text not starting with a yyyy-MM-dd date throws ParseException to the caller.
     */
    public String convertYYYYMMDDToDDMMYYYY(String dateTime) throws ParseException {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = inputFormat.parse(dateTime);
        String outputText = outputFormat.format(date);
        return outputText;
    }

    public void showAlertDialogEdit(String centerName,
                                    final String centerCode) {

        // Requires the stored name to contain "$", splitting it into the name and khasra shown in
        // the question.
        String[] nameParts=centerName.split("\\$");
        String name=nameParts[0];
        String khasra=nameParts[1];

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // Setting Dialog Title

        alertDialogBuilder
                .setTitle(context.getResources().getString(R.string.app_name));
        alertDialogBuilder.setIcon(R.drawable.ic_app_icon);
        // Setting Dialog Message
        alertDialogBuilder
                .setMessage("क्या आप  निरीक्षण  केंद्र "+name+"\n"+khasra+" ("+centerCode+") में सुधार करना चाहते है ?\n\nनोट: 1. कृपया अनावश्यक लिस्ट को स्क्रॉल न करे \n 2. केवल उसी डाटा को चुने जिसमें आप सुधार करना चाहते है |")
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, close
                                // current activity
                                ((Activity)context).finish();
                                dialog.dismiss();

                                Intent intent = new Intent(context, InspectionEditActivity.class);
                                intent.putExtra("CENTER_CODE", centerCode);
                                context.startActivity(intent);

                            }
                        })
                .setNegativeButton(context.getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.dismiss();
                            }
                        });

        // Showing Alert Message
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }



}
