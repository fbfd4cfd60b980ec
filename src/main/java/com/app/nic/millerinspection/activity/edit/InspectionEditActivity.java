/*
 * Shows one stored inspection for the center code passed in the intent, lets the user change its
 * checklist answers and remark, and writes the changes back. onCreate loads the rows from the
 * database and setInspectionData fills the header and builds the answer list for the adapter. The
 * update button checks the confirmation box and the remark, then builds "qId-answer" text from the
 * adapter's static list and asks for confirmation. On yes, the date answers are validated and
 * updateInspectionData saves answers and remark before handing over to the view screen. The two
 * static counters are shared state for the date check and must be reset before each check.
 */
package com.app.nic.millerinspection.activity.edit;

import Adapter.InspectionEditDataAdapter;

import Database.DatabaseAccessI;

import Helper.HelperInspectionData;
import Helper.HelperInspectionEditData;
import Helper.HelperViewInspection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.view.InspectionViewActivity;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import Utility.Constant;
import java.util.List;

public class InspectionEditActivity extends AppCompatActivity {

    private TextView tvNodalId, tvCenter, tvInspectionDate, tvLocation,tvDeviceId;
    private ImageView imgOne, imgTwo, imgThree;
    private EditText tvRemark;
    private RecyclerView rcViewInspection;
    private InspectionEditDataAdapter inspectionEditDataAdapter;
    private ArrayList<HelperInspectionEditData> inspectionData;

    private ArrayList<HelperInspectionData> inspectionDataView;

    private DatabaseAccessI databaseAccess;

    private Button btnUpdateInspectionData;

    private StringBuilder stringBuilder;

    private LinearLayout layoutActionBarBackBtn;

    private TextView tvEdit;

    private CheckBox checkBoxInspectionData;

    private LinearLayout lLayoutSyncBtn;

    String centerCode = "";
    ArrayList<HelperViewInspection> listPending;

    /**
     * Static counters filled by isValidDateCount; static fields are shared by every instance and
     * keep their values between checks, so alertDialogUpdate zeroes them before each validation.
     */
    private static int totaldateQuestion = 0;
    private static int totalValidDateCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_edit);

        // Load action Bar
        getActionActionBar();

        init();

        // The same code is used to load the rows here, to update them in updateInspectionData and
        // to reopen the view screen.
        centerCode = getIntent().getStringExtra("CENTER_CODE");

        try {
            // Getting Pending List From Database
            listPending = new ArrayList<>();
            databaseAccess = DatabaseAccessI.getInstance(InspectionEditActivity.this);
            databaseAccess.open();
            listPending = databaseAccess.getInspectionData(centerCode);
            databaseAccess.close();
            // setInspectionData reads only element 0 and is inside this try, so an empty result,
            // or a stored answer with no '-', ends up in this catch and leaves the screen
            // unfilled.
            setInspectionData(listPending);
        } catch (Exception e) {
            e.printStackTrace();
        }


        checkBoxInspectionData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRemark.setEnabled(true);
            }
        });

        btnUpdateInspectionData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs the confirmation box ticked and a non-empty remark, in that order;
                // only then is the answer text built and the confirmation dialog shown.
                if (!checkBoxInspectionData.isChecked()) {
                    alertDialog(getResources().getString(R.string.app_name), "कृपया  चेक बॉक्स को क्लिक करे |", R.drawable.ic_warning);
                } else {

                    String remarkEdit = tvRemark.getText().toString();
                    if (!remarkEdit.isEmpty()) {
                        String inspectionData = getEditInspectionData();
                        alertDialogUpdate(getResources().getString(R.string.app_name), "क्या आप उपरोक्त निरीक्षण की जानकारी अपडेट करना चाहते है |", R.drawable.ic_warning, inspectionData, remarkEdit);
                    } else {
                        alertDialog(getResources().getString(R.string.app_name), "कृपया रिमार्क को खाली न छो\u095cे  |", R.drawable.ic_warning);
                    }
                }
            }
        });

    }

    private void init() {

        tvNodalId = findViewById(R.id.tvNodalId);
        tvCenter = findViewById(R.id.tvCenter);
        tvInspectionDate = findViewById(R.id.tvInspectionDate);
        tvLocation = findViewById(R.id.tvLocation);
        tvRemark = findViewById(R.id.tvRemarkEdit);
        tvDeviceId = findViewById(R.id.tvDeviceId);
        tvEdit=findViewById(R.id.tvEdit);
        rcViewInspection = findViewById(R.id.rcViewInspection);
        checkBoxInspectionData=findViewById(R.id.chkInspectionData);
        btnUpdateInspectionData=findViewById(R.id.btnUpdateData);

        // Every remark typed or pasted passes through inputFilter below.
        tvRemark.setFilters(new InputFilter[]{inputFilter});


    }

    /**
     * Joins the adapter's static row list into "qId-answer" pairs separated by commas, e.g. rows
     * (Q1, yes) and (Q2, no) give "Q1-yes,Q2-no"; the edits come from that shared list and not
     * from the inspectionData field. An empty list returns "".
     */
    private String getEditInspectionData() {

        stringBuilder = new StringBuilder();
        String result = "";
        try {
            for (int i = 0; i < InspectionEditDataAdapter.inspectionEditDataArrayList.size(); i++) {
                String answer = InspectionEditDataAdapter.inspectionEditDataArrayList.get(i).getQuestionId() + "-" + InspectionEditDataAdapter.inspectionEditDataArrayList.get(i).getAnswer();
                stringBuilder.append(answer + ",");
                // The trailing comma is trimmed on each pass, so result is always the joined text
                // without its last comma.
                result = stringBuilder.toString();
                result=result.substring(0,result.length()-1);
            }

            Log.d("Answer", result);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /*Set Data on Inspection Details*/
    private void setInspectionData(ArrayList<HelperViewInspection> listPending) {

        inspectionData = new ArrayList<>();

        tvNodalId.setText(listPending.get(0).getNODAL_ID());

        try {
            // CENTER_NAME is expected as name and number separated by '$', e.g. "VillageA$12" with
            // code C1 shows "VillageA", then "12 (C1)" on a new line. Without a '$', response[1]
            // throws and the catch shows the whole name with the code instead.
            String[] response = listPending.get(0).getCENTER_NAME().split("\\$");
            String v_name = response[0];
            String khasara_no = response[1];
            tvCenter.setText(v_name +"\n"+ khasara_no + " (" + listPending.get(0).getCENTER_CODE() + ")");


        }catch (Exception e)
        {
            e.printStackTrace();
            tvCenter.setText(listPending.get(0).getCENTER_NAME() + " (" + listPending.get(0).getCENTER_CODE() + ")");

        }

        tvLocation.setText(listPending.get(0).getLATITUDE() + "," + listPending.get(0).getLONGITUDE());
        tvRemark.setText(listPending.get(0).getREMARK());
        tvDeviceId.setText(listPending.get(0).getDEVICE_ID());

        String question = "";
        String answer = listPending.get(0).getCHECKLIST_ANSWER();
        // dd-MM-yyyy

        try {
            // If the stored date is not in yyyy-MM-dd form, the parse fails and the raw text is
            // shown as is.
            tvInspectionDate.setText(convertYYYYMMDDToDDMMYYYY(listPending.get(0).getDEVICE_DATE()));
        } catch (Exception e) {
            e.printStackTrace();
            tvInspectionDate.setText(listPending.get(0).getDEVICE_DATE());
        }

        // Stored answers use the form "qId-answer" joined by commas. A new entry starts only at a
        // ',' followed by an id and a '-', the answer is all text after the first '-' (empty for a
        // cleared one), and an entry with no '-' throws.
        String[] splitAnswer = answer.split(Constant.ANSWER_PAIR_SPLIT);
        for (int i = 0; i < splitAnswer.length; i++) {

            String[] values = splitAnswer[i].split("-", 2);
            String qId = values[0];
            String ans = values[1];

            try {

                // The database is opened on each pass but closed only once, after the loop. If
                // getQuestion throws, question keeps the text from the previous row, or "" on the
                // first one.
                databaseAccess = DatabaseAccessI.getInstance(InspectionEditActivity.this);
                databaseAccess.open();
                question = databaseAccess.getQuestion(qId);

            } catch (Exception e) {
                e.printStackTrace();
            }
            inspectionData.add(new HelperInspectionEditData(qId, question, ans));
        }

        databaseAccess.close();


        // The adapter gets the list built here, and its static list is what getEditInspectionData
        // later reads back.
        inspectionEditDataAdapter = new InspectionEditDataAdapter(this, inspectionData);
        rcViewInspection.setAdapter(inspectionEditDataAdapter);
        inspectionEditDataAdapter.notifyDataSetChanged();
        rcViewInspection.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * Encodes the bitmap as JPEG at quality 70 into an in-memory byte array.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Replaces the action bar contents with a custom layout whose back area closes this screen.
     * The sync area is made INVISIBLE, so it is hidden but still takes up its space.
     */
    public void getActionActionBar() {

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set Display Option
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);

        View view = getSupportActionBar().getCustomView();

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
        lLayoutSyncBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns yyyy-MM-dd text into dd-MM-yyyy and throws ParseException when the input can't be
     * parsed. Callers catch it and fall back to the original text.
     */
    public String convertYYYYMMDDToDDMMYYYY(String dateTime) throws ParseException {

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");

        Date date = input.parse(dateTime); // format din string 2 java date
        dateTime = output.format(date); // format din java date 2 String


        return dateTime;
    }

    // Filter for Remarks
    private String blockCharacterSet = "~#^|$%&*!`@()-_+/,.<>;:";
    /**
     * source is the text being inserted. If all of it occurs as one run inside blockCharacterSet,
     * returning "" drops it; returning null keeps the input. A single blocked character such as
     * '#' is dropped, and so is "()", but "a(" is kept because it is not a run of the set.
     */
    private InputFilter inputFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

    /*AlertDialog View || with ok btn*/
    public void alertDialog(String strTitle, String strMessage, int icon) {

        // Shows a dialog with a single OK button that only closes it.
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
     * On yes, the answers are saved directly when no date question exists. When date questions
     * exist, they are saved only if every date answer is valid; otherwise a warning asks for the
     * dd.mm.yyyy format. No only closes the dialog.
     */
    public void alertDialogUpdate(String strTitle, String strMsg, int icon, final String finalInspectionResult, final String remark) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setIcon(icon);

        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();

                // Without this reset, counts from an earlier failed attempt would add to this one,
                // and the equality test in isValidDateCount could fail even when the dates are now
                // correct.
                totaldateQuestion=0;
                totalValidDateCount =0;

                if(isValidDateQuestion(finalInspectionResult)){

                    if (isValidDateCount(finalInspectionResult)) {

                        updateInspectionData(finalInspectionResult, remark);

                    } else {

                        alertDialog(getResources().getString(R.string.app_name_splash), "कृपया दिनांक की प्रविष्टी dd.mm.yyyy में करे ", R.drawable.ic_warning);

                    }
                }else{
                    updateInspectionData(finalInspectionResult, remark);
                }


            }
        });
        alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Writes the answer text and the remark for centerCode, then opens the view screen for the
     * same code and closes this one. A database exception is only logged, so the screen change
     * happens either way.
     */
    private void updateInspectionData(String finalInspectionResult, String remark) {
        try {
            DatabaseAccessI dbupdate = DatabaseAccessI.getInstance(InspectionEditActivity.this);
            dbupdate.open();
            dbupdate.updateInspectionData(centerCode, finalInspectionResult);
            dbupdate.updateInspectionRemark(centerCode, remark);
            dbupdate.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        Intent intentView = new Intent(InspectionEditActivity.this, InspectionViewActivity.class);
        intentView.putExtra("CENTER_CODE", centerCode);
        startActivity(intentView);
        finish();
    }

    private boolean isValidDateFormate(String answer) {
        boolean isValidateDate = false;

        List<HelperInspectionData> inspectionDataList = getAnswerOnList(answer);
        try {
            for (int i = 0; i < inspectionDataList.size(); i++) {

                if(inspectionDataList.get(i).getQuestionId().equalsIgnoreCase("I172")||inspectionDataList.get(i).getQuestion().contains("dd.mm.yyyy")) {


                    if(inspectionDataList.get(i).getAnswer().length()==10){
                        if(isValidDate(inspectionDataList.get(i).getAnswer())){
                            isValidateDate  = true;
                        }
                    }else{
                        isValidateDate=false;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValidateDate;
    }

    /**
     * A row counts as a date question when its id equals I172 (case ignored) or its question text
     * contains "dd.mm.yyyy". The result is true when every such row has a 10-character answer that
     * isValidDate accepts. With no date questions, both counters stay 0 and the result is true.
     */
    private boolean isValidDateCount(String answer) {
        boolean isValidateDate = false;

        List<HelperInspectionData> inspectionDataList = getAnswerOnList(answer);
        try {
            for (int i = 0; i < inspectionDataList.size(); i++) {

                if(inspectionDataList.get(i).getQuestionId().equalsIgnoreCase("I172")||inspectionDataList.get(i).getQuestion().contains("dd.mm.yyyy")) {

                    totaldateQuestion = totaldateQuestion + 1;
                    // The length test matters because SimpleDateFormat.parse(String) may stop
                    // before the end of the text, so a longer answer that starts with a valid date
                    // could otherwise pass.
                    if(inspectionDataList.get(i).getAnswer().length()==10){
                        if(isValidDate(inspectionDataList.get(i).getAnswer())){
                            totalValidDateCount = totalValidDateCount + 1;
                        }
                    }

                }
            }

            if (totaldateQuestion == totalValidDateCount) {
                isValidateDate = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValidateDate;
    }

    /**
     * With leniency off, out-of-range fields such as a month of 13 are rejected instead of rolling
     * over into the next year. Surrounding spaces are trimmed before parsing.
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
     * Returns true if at least one row matches the same date-question test used in
     * isValidDateCount, which decides whether alertDialogUpdate runs the date check at all.
     */
    private boolean isValidDateQuestion(String answer) {
        boolean isValidQuestion = false;
        List<HelperInspectionData> inspectionDataList = getAnswerOnList(answer);
        try {
            for (int i = 0; i < inspectionDataList.size(); i++) {
                if(inspectionDataList.get(i).getQuestionId().equalsIgnoreCase("I172")||inspectionDataList.get(i).getQuestion().contains("dd.mm.yyyy")){
                    isValidQuestion = true;

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidQuestion;
    }

    /**
     * Builds id/question/answer rows from "qId-answer,..." text, split as setInspectionData splits
     * it, so a cleared answer gives an empty one. The question text comes from the database for
     * each id.
     */
    private List<HelperInspectionData> getAnswerOnList(String answer) {

        String question = "";
        List<HelperInspectionData> inspectionDataList = new ArrayList<HelperInspectionData>();

        // One connection serves every lookup and is closed after the loop. If getQuestion throws,
        // question keeps the previous row's text.
        DatabaseAccessI dbQuestion = DatabaseAccessI.getInstance(InspectionEditActivity.this);
        dbQuestion.open();

        String[] splitAnswer = answer.split(Constant.ANSWER_PAIR_SPLIT);
        for (int i = 0; i < splitAnswer.length; i++) {

            String[] values = splitAnswer[i].split("-", 2);
            String qId = values[0];
            // A pair with no '-' throws here. That exception is not caught in this method and
            // reaches the caller's handler.
            String ans = values[1];

            try {
                question = dbQuestion.getQuestion(qId);

            } catch (Exception e) {
                e.printStackTrace();
            }
            inspectionDataList.add(new HelperInspectionData(qId, question, ans));
        }

        dbQuestion.close();

        return inspectionDataList;
    }


}
