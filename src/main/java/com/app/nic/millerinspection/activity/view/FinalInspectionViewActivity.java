/*
 * Shows a read-only summary of one recorded inspection, passed in through intent extras, and asks
 * the user to confirm it. onCreate binds the action bar and views, then reads the extras, then
 * opens the database for the KMS year. The database stays open while setInspectionData turns each
 * answered question id into its text, and it is closed after that. Confirming with the checkbox
 * ticked returns RESULT_OK to the caller; without the tick a warning dialog is shown. This call
 * order matters because setInspectionData needs both the extras and the open database.
 */
package com.app.nic.millerinspection.activity.view;

import Adapter.InspectionViewDataAdapter;

import Database.DatabaseAccessI;

import Helper.HelperInspectionData;
import Helper.HelperViewInspection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import Utility.Constant;
import java.util.Date;

public class FinalInspectionViewActivity extends AppCompatActivity {

    private TextView tvNodalId, tvCenter, tvInspectionDate, tvLocation, tvRemark, tvDeviceId, tvActionBarKmsYear;
    private Button btnVarifiyData, btnBack;
    private CheckBox chkInspectionData;
    private ImageView imgOne, imgTwo, imgThree;
    ArrayList<HelperViewInspection> listPending;
    String centerCode = "";
    String centerName = "";
    String nodalId = "";
    String inspectionDate = "";
    String latitude = "";
    String longitude = "";
    String finalInspection = "";
    String remark = "";
    String deviceId = "";
    String appMode = "";
    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn;
    private DatabaseAccessI databaseAccess;
    private ArrayList<HelperInspectionData> inspectionData;
    private InspectionViewDataAdapter inspectionViewDataAdapter;
    private RecyclerView rcViewInspection;
    String strInspectionType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_inspection);
        // The views and extras must be ready before setInspectionData, which copies the extras
        // into the bound views.
        getActionActionBar();
        init();
        getIntentData();
        String kmsYear = "";
        // The connection stays open after this block because setInspectionData looks up question
        // texts through it and closes it afterwards. If this block throws, the year label stays
        // unset.
        try {
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            kmsYear = databaseAccess.getKms_Year();
            tvActionBarKmsYear.setText("खरीफ वर्ष : " + kmsYear);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setInspectionData();
        // MODE "1" shows the online icon beside the center; any other value shows the offline
        // icon.
        if(appMode.trim().equalsIgnoreCase("1")){
            Drawable img = getResources().getDrawable( R.drawable.ic_online );
            tvCenter.setCompoundDrawablesWithIntrinsicBounds(img, null,null,null );
        }else {
            Drawable img = getResources().getDrawable( R.drawable.ic_offline_mode);
            tvCenter.setCompoundDrawablesWithIntrinsicBounds(img, null,null,null );
        }


        btnVarifiyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The incoming intent, with all its extras plus RESPONSE=OK, is returned as the
                // result data. Without the tick nothing is returned and a warning is shown.
                if (chkInspectionData.isChecked()) {

                    Intent intent = getIntent();
                    intent.putExtra("RESPONSE", "OK");
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                   alertDialog(getResources().getString(R.string.app_name),"कृपया  चेक बॉक्स को क्लिक करे |",R.drawable.ic_warning);
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    private void init() {
        tvNodalId = findViewById(R.id.tvNodalId);
        tvCenter = findViewById(R.id.tvCenter);
        tvInspectionDate = findViewById(R.id.tvInspectionDate);
        tvLocation = findViewById(R.id.tvLocation);
        tvRemark = findViewById(R.id.tvRemark);
        tvDeviceId = findViewById(R.id.tvDeviceId);
        btnVarifiyData = findViewById(R.id.btnVarifiyData);
        chkInspectionData = findViewById(R.id.chkInspectionData);
        btnBack = findViewById(R.id.btnBack);
        rcViewInspection = findViewById(R.id.rcViewInspection);
    }


    /**
     * Each value comes from a string extra of the launching intent. Later code expects MODE,
     * INSPECTION_TYPE, CENTER_NAME and FINAL_INSPECTION to be present.
     */
    private void getIntentData() {

        nodalId = getIntent().getStringExtra("NODAL_ID");
        centerCode = getIntent().getStringExtra("CENTER_CODE");
        centerName = getIntent().getStringExtra("CENTER_NAME");
        finalInspection = getIntent().getStringExtra("FINAL_INSPECTION");
        inspectionDate = getIntent().getStringExtra("INSPECTION_DATE");
        latitude = getIntent().getStringExtra("LATITUDE");
        longitude = getIntent().getStringExtra("LONGITUDE");
        remark = getIntent().getStringExtra("REMARK");
        deviceId = getIntent().getStringExtra("DEVICEID");
        appMode = getIntent().getStringExtra("MODE");
        strInspectionType = getIntent().getStringExtra("INSPECTION_TYPE");

    }

    private void setInspectionData() {
        inspectionData = new ArrayList<HelperInspectionData>();
        String quest = "";
        tvNodalId.setText(nodalId);
        /**
         *    For "VG" inspections the center name carries a second part after '$'
         */
        if(strInspectionType.equalsIgnoreCase("VG")){
            String[] array = centerName.split("\\$");
            tvCenter.setText(centerCode + ". " + array[0] +"\n (" + array[1]+")");
        }else {
            String[] array = centerName.split("\\$");
            tvCenter.setText(centerCode + ". " + array[0]);
        }

        tvLocation.setText(latitude + "," + longitude);
        tvRemark.setText(remark);
        tvDeviceId.setText(deviceId);

        // The stored date is expected as yyyy-MM-dd; when it cannot be parsed, the raw text is
        // shown instead.
        try {
            tvInspectionDate.setText(convertYYYYMMDDToDDMMYYYY(inspectionDate));
        } catch (Exception e) {
            e.printStackTrace();
            tvInspectionDate.setText(inspectionDate);
        }

        // finalInspection is a comma-separated list of questionId-answer pairs. For example,
        // "3-Y,7-N" gives the rows (3, Y) and (7, N). A new pair starts only at a ',' followed by
        // an id and a '-', so "3-a, b,7-N" keeps "a, b", and the answer is all text after the
        // first '-'.
        String[] splitAnswer = finalInspection.split(Constant.ANSWER_PAIR_SPLIT);
        String[] array;
        for (int i = 0; i < splitAnswer.length; i++) {
            array = splitAnswer[i].split("-", 2);
            String qId = array[0];
            String ans = array[1];
            // A failed lookup still adds the row, with empty question text, so every pair appears
            // in the list.
            try {
                quest=databaseAccess.getQuestion(qId);
            } catch (Exception e) {
                e.printStackTrace();
                quest = "";
            }

            inspectionData.add(new HelperInspectionData(qId,quest, ans));
        }
        // Closes the connection opened in onCreate, so all question lookups must finish before
        // this point.
        databaseAccess.close();
        inspectionViewDataAdapter = new InspectionViewDataAdapter(this, inspectionData);
        rcViewInspection.setAdapter(inspectionViewDataAdapter);
        inspectionViewDataAdapter.notifyDataSetChanged();
        rcViewInspection.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Strict check against dd.MM.yyyy after trimming spaces. With leniency off, an out-of-range
     * field such as day 32 or month 13 fails instead of rolling into the next month or year.
     */
    public static boolean isValidDate(String inDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {

            return false;
        }
        return true;
    }



    /**
     * Encodes the bitmap as JPEG at quality 70 into an in-memory buffer and returns its bytes.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();

    }

    /**
     * Installs custom_action_bar and binds the year label used in onCreate. It makes the back area
     * close the screen and hides the sync area with INVISIBLE, so the sync area keeps its space in
     * the bar.
     */
    public void getActionActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        tvActionBarKmsYear = view.findViewById(R.id.tvActionBarKmsYear);

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        lLayoutSyncBtn.setVisibility(View.INVISIBLE);

    }


    /**
     * Reorders year-month-day into day-month-year with '-' separators. The parse reads only the
     * leading date, so a value with a time after it still converts, while text that does not start
     * with that pattern throws ParseException.
     */
    public String convertYYYYMMDDToDDMMYYYY(String dateTime) throws ParseException {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = inputFormat.parse(dateTime);
        return outputFormat.format(date);
    }

    /**
     * Shows a titled message with an icon and a single OK-labelled button that cancels the dialog.
     */
    public  void alertDialog( final String strTitle, final String strMessage, final int icon) {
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


}
