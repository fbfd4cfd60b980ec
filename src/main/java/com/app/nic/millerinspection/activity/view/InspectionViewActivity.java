/*
 * Shows one saved inspection for the center code passed in the launching intent. onCreate builds
 * the custom action bar, finds the views, reads a year label and the center's inspection rows
 * through DatabaseAccessI, then passes those rows to setInspectionData. That method fills the
 * header fields from the first row only and turns its checklist answer string into question and
 * answer rows for a RecyclerView, looking up each question's text in the database. Both the
 * toolbar back button and the system back action open PendingInspectionActivity with an empty
 * REPORT extra and then finish this screen.
 */
package com.app.nic.millerinspection.activity.view;

import Adapter.InspectionViewDataAdapter;

import Database.DatabaseAccessI;

import Helper.HelperInspectionData;
import Helper.HelperViewInspection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.PendingInspectionActivity;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import Utility.Constant;
import java.util.Date;

public class InspectionViewActivity extends AppCompatActivity {

    private TextView tvNodalId,tvCenter,tvInspectionDate,tvLocation,tvRemark,tvDeviceId;
    private RecyclerView rcViewInspection;
    private InspectionViewDataAdapter inspectionViewDataAdapter;
    private DatabaseAccessI databaseAccess;
    private LinearLayout layoutActionBarBackBtn;
    private ArrayList<HelperInspectionData> inspectionData;
    private LinearLayout  lLayoutSyncBtn;
    private TextView tvActionBarKmsYear;
    private ImageView imgOne,imgTwo,imgThree;
    String centerCode="", appMode="";
    /**
     * Rows read for centerCode; only the element at index 0 is ever displayed.
     */
    ArrayList<HelperViewInspection> listPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_view);
        // Must run before the year block below, because this call is what assigns
        // tvActionBarKmsYear.
        getActionActionBar();
        init();
        // A failure while opening the database or reading the year is only logged, and the year
        // label keeps the text it already had.
        try {
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            String kmsYear = databaseAccess.getKms_Year();
            tvActionBarKmsYear.setText("खरीफ वर्ष : "+kmsYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the extra is absent; the value is passed unchanged to getInspectionData.
        centerCode = getIntent().getStringExtra("CENTER_CODE");
         try {
            listPending = new ArrayList<HelperViewInspection>();
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            // This result replaces the empty list created above. An empty result makes
            // setInspectionData throw at get(0), even inside its own catch, so the exception ends
            // up in the catch below and the screen stays partly filled.
            listPending = databaseAccess.getInspectionData(centerCode);
            databaseAccess.close();
            setInspectionData(listPending);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        tvNodalId = findViewById(R.id.tvNodalId);
        tvCenter = findViewById(R.id.tvCenter);
        tvInspectionDate = findViewById(R.id.tvInspectionDate);
        tvLocation = findViewById(R.id.tvLocation);
        tvRemark = findViewById(R.id.tvRemark);
        tvDeviceId = findViewById(R.id.tvDeviceId);
        rcViewInspection = findViewById(R.id.rcViewInspection);
    }

    /**
     * Reads only listPending.get(0), builds one HelperInspectionData per answer pair in the order
     * the pairs appear, and attaches a new adapter holding them.
     */
    private void setInspectionData(ArrayList<HelperViewInspection> listPending) {
        this.inspectionData = new ArrayList<>();
        String quest = "";
        try {
            // CENTER_NAME may hold two parts joined by "$": "A$B" with code 7 shows "A", a new
            // line, then "B (7)", and any part after a second "$" is dropped. A name with no "$"
            // throws at response[1], and the catch shows the whole name followed by the code in
            // brackets.
            String[]response= listPending.get(0).getCENTER_NAME().split("\\$");
            String v_name=response[0];
            String khasara_no=response[1];
            tvCenter.setText(v_name+"\n"+khasara_no +" ("+listPending.get(0).getCENTER_CODE()+")");
        } catch (Exception e) {
            e.printStackTrace();
            tvCenter.setText(listPending.get(0).getCENTER_NAME()+" ("+listPending.get(0).getCENTER_CODE()+")");
        }
        tvNodalId.setText(listPending.get(0).getNODAL_ID());
        tvLocation.setText(listPending.get(0).getLATITUDE() + "," + listPending.get(0).getLONGITUDE());
        tvRemark.setText(listPending.get(0).getREMARK());
        tvDeviceId.setText(listPending.get(0).getDEVICE_ID());
        String answer = listPending.get(0).getCHECKLIST_ANSWER();
        try {
            // A value such as yyyy-MM-dd is shown as dd-MM-yyyy; text that does not parse is shown
            // exactly as stored.
            tvInspectionDate.setText(convertYYYYMMDDToDDMMYYYY(listPending.get(0).getDEVICE_DATE()));
        } catch (Exception e) {
            e.printStackTrace();
            tvInspectionDate.setText(listPending.get(0).getDEVICE_DATE());
        }
        // Answers are stored as "questionId-answer" pairs separated by commas. A new pair starts
        // only at a "," followed by an id and a "-", so a "," inside an answer stays in it.
        String[] splitAnswer = answer.split(Constant.ANSWER_PAIR_SPLIT);
        for (int i = 0; i < splitAnswer.length; i++) {
            // All text after the first "-" is the answer, so "3-Yes" gives question 3 with answer
            // "Yes" and "3-" an empty answer. A pair with no "-" throws at values[1] and ends the
            // whole method.
            String[] values = splitAnswer[i].split("-", 2);
            String qId = values[0];
            String ans = values[1];

            try {
                // getInstance and open run again for every pair, while close runs only once, after
                // the loop.
                databaseAccess = DatabaseAccessI.getInstance(this);
                databaseAccess.open();
                // If this lookup throws, the row gets an empty question text.
                quest = databaseAccess.getQuestion(qId);
            } catch (Exception e) {
                e.printStackTrace();
                quest = "";
            }

            this.inspectionData.add(new HelperInspectionData(qId,quest,ans));

        }
        databaseAccess.close();
        // Each call creates a new adapter over the freshly built list. Setting the layout manager
        // after the adapter still works here because this runs inside onCreate, before the list is
        // laid out.
        inspectionViewDataAdapter = new InspectionViewDataAdapter(this,inspectionData);
        rcViewInspection.setAdapter(inspectionViewDataAdapter);
        inspectionViewDataAdapter.notifyDataSetChanged();
        rcViewInspection.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Encodes the bitmap as JPEG at quality 70 on the 0 to 100 scale and returns the encoded
     * bytes; a null bitmap throws at compress.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Needs a theme with a support action bar, since getSupportActionBar() returns null otherwise
     * and the first line throws. The sync control is made INVISIBLE rather than GONE, so it keeps
     * its space in the bar.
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
            public void onClick(View v) {
                // Opens a new PendingInspectionActivity with REPORT set to empty instead of only
                // closing this screen, then finishes this one so it does not stay on the back
                // stack.
                Intent intent = new Intent(InspectionViewActivity.this, PendingInspectionActivity.class);
                intent.putExtra(Constant.REPORT,"");
                startActivity(intent);
                finish();
            }
        });
        lLayoutSyncBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * SimpleDateFormat.parse reads only a leading date, so "yyyy-MM-dd HH:mm" loses its time. Text
     * that does not start with such a date throws ParseException, and callers fall back to the raw
     * value. Both formats use the device's default locale.
     */
    public String convertYYYYMMDDToDDMMYYYY(String dateTime) throws ParseException {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = inputFormat.parse(dateTime);
        return outputFormat.format(date);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then opens PendingInspectionActivity the same way
        // the toolbar back button does.
        super.onBackPressed();
        Intent intent = new Intent(this, PendingInspectionActivity.class);
        intent.putExtra(Constant.REPORT,"");
        startActivity(intent);
        finish();
    }
}
