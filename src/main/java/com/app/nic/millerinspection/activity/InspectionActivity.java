/*
 * Shows the inspection checklist for one center and decides whether the inspector may move on to
 * the picture step. onCreate reads the center, location and mode from intent extras, loads the
 * checklist for the inspection type from the local database into a CustomeAdapter-backed list, and
 * for type "VG" with a connection starts AsyncOnlineData to fetch and list online details. The
 * Next button reads answers back from CustomeAdapter's static list. It requires every answer to be
 * non-empty, stops on a radio answer starting with "YES", and checks date answers through
 * isPresentQuestion and isValidDateCount before goToIntent forwards the extras.
 */
package com.app.nic.millerinspection.activity;

import Adapter.AdapterDialogListView;
import Adapter.CheckListAdapter;
import Adapter.CustomeAdapter;
import Adapter.OnlineLandDetailsAdapter;

import Database.DatabaseAccessI;

import Helper.HelperValidation;
import Helper.HelperDialogListView;
import Helper.HelperEditModel;
import Helper.HelperInspectionData;

import Utility.ConnectionDetector;

import Webservices.WebService;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import multi_lang.BaseActivity;

public class InspectionActivity extends BaseActivity {
    private Button btnInspectionNext;
    private ListView listViewInsQustion;
    private TextView tvUserMobileNumber, tvSystemDateIQ, tvInspectorName, tvCenterDistance, tvLatLongOfCurrentPlace, tvlatlonOfCenter, tvCenterCodeI, tvCenterNameI, tvResponseTitle;
    private TelephonyManager mTelephonyManager;
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    private String device_id, strCenterCode, strLatitude, strLongitude, strNodalID, strCenterName, strInspectorName, strInspectionQuestion, ansEdiitTextValue;
    private String strCity, strState, strLat, strLong, device_date, strInspectionType, distance, strRange, strIfRange, appMode, checkAnswerData;
    private DatabaseAccessI databaseAccess;
    /**
     * Public and static, so it outlives this instance; onCreate replaces it twice, first with the
     * whole checklist and then with the checklist filtered by inspection type.
     */
    public static ArrayList<HelperEditModel> listInspectionCheckList;
    public static ArrayList<HelperEditModel> listInspectionCheckListWithWh;
    private CustomeAdapter adapterQuestion;
    private ArrayList<HelperInspectionData> inspectionData;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private TextView tvActionBarTitle, tvActionBarKmsYear;
    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn, layoutDialog;
    /**
     * Static counters shared by every instance; isValidDateCount only adds to the two date totals,
     * so the Next click handler must zero them before each check or totals from an earlier click
     * would carry over.
     */
    private static int count = 0, totaldateQuestion = 0, totalValidDateCount = 0;
    private boolean isChecked, isRadBtnChecked, isTextChecked;


    private ProgressBar progressBar;
    private RecyclerView rcViewCheckList, rcViewLandDetails;
    private LinearLayout lLayoutDynemicControl;
    private CheckListAdapter checkListAdapter;
    private ConnectionDetector connectionDetector;
    private String checkAnswer, strOnlineData;
    private boolean isCheckedValue;
    final Handler handler = new Handler();
    private final int SPLASH_TIMEOUT = 1000;
    private AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
    private List<HelperDialogListView> listDialog = new ArrayList<>();
    private AdapterDialogListView adapterDialogListView;
    private ProgressDialog pd;
    private String getEnteryDate = "";
    private ArrayList<HelperValidation> listValidationValue = new ArrayList<>();
    private StringBuilder stringBuilderCheck = new StringBuilder();
    private StringBuilder stringBuilderCheckData = new StringBuilder();
    boolean isProgressVisible = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);
        getActionActionBar();
        // The ANDROID_ID read here is not shown on this screen; it is only forwarded to the
        // picture screen as DEVICE_ID.
        device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        listInspectionCheckList = new ArrayList<HelperEditModel>();
        connectionDetector = new ConnectionDetector(InspectionActivity.this);
        // MODE and INSPECTION_TYPE must be present, because appMode and strInspectionType are
        // dereferenced below without a null check; CENTER_NAME must hold '$'-separated parts for
        // the title split.
        strCenterCode = getIntent().getStringExtra("CENTER_CODE");
        strCenterName = getIntent().getStringExtra("CENTER_NAME");
        strLatitude = getIntent().getStringExtra("LIVE_LATTITUDE");
        strLongitude = getIntent().getStringExtra("LIVE_lONGITUDE");
        strNodalID = getIntent().getStringExtra("NODAL_ID");
        strCity = getIntent().getStringExtra("CITY");
        strState = getIntent().getStringExtra("STATE");
        strLat = getIntent().getStringExtra("CENTERLAT");
        strLong = getIntent().getStringExtra("CENTERLONG");
        strInspectorName = getIntent().getStringExtra("INSPECTOR_NAME");
        strInspectionType = getIntent().getStringExtra("INSPECTION_TYPE");
        strRange = getIntent().getStringExtra("RANGE");
        distance = getIntent().getStringExtra("DISTANCE");
        strIfRange = getIntent().getStringExtra("IFRANGE");
        appMode = getIntent().getStringExtra("MODE");


        btnInspectionNext = findViewById(R.id.btnInspectionNext);
        listViewInsQustion = findViewById(R.id.listViewInsQustion);
        tvUserMobileNumber = findViewById(R.id.tvUserMobileNumberI);
        tvSystemDateIQ = findViewById(R.id.tvSystemDateIQ);
        layoutDialog = findViewById(R.id.layoutDialogChk);
        tvUserMobileNumber.setText(strInspectorName);
        progressBar = findViewById(R.id.loadingLandDetails);
        tvResponseTitle = findViewById(R.id.tvResponseTitle);
        rcViewLandDetails = findViewById(R.id.rcViewLandDetails);
        // A mode of "1", ignoring surrounding spaces, gets the online icon; any other value gets
        // the offline icon.
        if (appMode.trim().equalsIgnoreCase("1")) {
            Drawable img = getResources().getDrawable(R.drawable.ic_online);
            tvUserMobileNumber.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        } else {
            Drawable img = getResources().getDrawable(R.drawable.ic_offline_mode);
            tvUserMobileNumber.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
        // Must run after tvSystemDateIQ is looked up, since it writes the formatted date into that
        // view.
        getSystemDate();
        try {
            // This first read loads the unfiltered checklist only to test whether anything was
            // synced and to show the KMS year. getActionActionBar must have run first, because it
            // sets tvActionBarKmsYear.
            databaseAccess = DatabaseAccessI.getInstance(InspectionActivity.this);
            databaseAccess.open();
            listInspectionCheckList = databaseAccess.getInspectionCheckList();
            String kmsYear = databaseAccess.getKms_Year();
            tvActionBarKmsYear.setText("खरीफ वर्ष : " + kmsYear);
            databaseAccess.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If the first read threw, the list is still the empty one created above, so the user
            // is told to sync and no adapter is attached to the list view.
            if (listInspectionCheckList.size() == 0) {
                Toast.makeText(InspectionActivity.this, getResources().getString(R.string.please_sync), Toast.LENGTH_SHORT).show();
            } else {
                databaseAccess = DatabaseAccessI.getInstance(InspectionActivity.this);
                databaseAccess.open();
                listInspectionCheckList = new ArrayList<>();
                // The list shown is reloaded filtered by inspection type; the Next handler later
                // reads answers from CustomeAdapter's static fields, not from this list.
                listInspectionCheckList = databaseAccess.getInspectionCheckList(strInspectionType);
                adapterQuestion = new CustomeAdapter(InspectionActivity.this, listInspectionCheckList);
                listViewInsQustion.setAdapter(adapterQuestion);
                databaseAccess.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvCenterName = findViewById(R.id.tvCustomTitleChk);
        if (strInspectionType.equalsIgnoreCase("VG")) {
            // For "VG" the name needs at least two '$' parts: code "12" with name "A$B" gives "12.
            // A(B)", while other types show only the first part, "12. A".
            String[] array = strCenterName.split("\\$");
            tvCenterName.setText(strCenterCode + ". " + array[0] + "(" + array[1] + ")");
        } else {
            String[] array = strCenterName.split("\\$");
            tvCenterName.setText(strCenterCode + ". " + array[0]);
        }
        // Only "VG" inspections show the online details panel; without a connection no fetch
        // starts and the response title is hidden.
        if (strInspectionType.equalsIgnoreCase("VG")) {
            layoutDialog.setVisibility(View.VISIBLE);
            if (connectionDetector.isConnectedToInternet()) {
                new AsyncOnlineData().execute();
            } else {
                tvResponseTitle.setVisibility(View.GONE);
                tvResponseTitle.setText("--");
            }
        } else {
            layoutDialog.setVisibility(View.GONE);
        }

        btnInspectionNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRadBtnChecked = CustomeAdapter.radBtnIsChecked;
                isTextChecked = CustomeAdapter.txtValueIsChecked;
                // Counters are zeroed on every click so a repeated click starts the answered and
                // date tallies from nothing.
                count = 0;
                totaldateQuestion = 0;
                totalValidDateCount = 0;
                // Counts entries whose value is non-null and non-empty; with five questions and
                // four answered, count is 4, not 5, so the "answer all questions" dialog appears.
                for (int i = 0; i < CustomeAdapter.editModelArrayList.size(); i++) {
                    try {
                        if (CustomeAdapter.editModelArrayList.get(i).getEditTextValue() != null &&
                                !CustomeAdapter.editModelArrayList.get(i).getEditTextValue().equalsIgnoreCase("")) {
                            count++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Log.d("Check Value", String.valueOf(listValidationValue));
                // An empty answer list gives count 0 equal to size 0, so the check passes and the
                // flow continues.
                if (count == CustomeAdapter.editModelArrayList.size()) {
                    isChecked = true;
                } else {
                    isChecked = false;
                }
                if (isChecked) {
                    // The first radio-type answer beginning with "YES" blocks moving on. Its
                    // question is split at '?': the text before is the title and the text after is
                    // the input label, so "Short?quantity" asks for "quantity". The question must
                    // have text after a '?', or index 1 is out of range.
                    for (HelperEditModel ctRadioButton : CustomeAdapter.editModelArrayList) {
                        if ("RBT".equalsIgnoreCase(ctRadioButton.getControlType())) {
                            if (ctRadioButton.getEditTextValue() != null && ctRadioButton.getEditTextValue().startsWith("YES")) {
                                String[] questionSplit = ctRadioButton.getQuestion().split("\\?");
                                String questionTitle = questionSplit[0];
                                String questionInputTitle = questionSplit[1];
                                alertDialog(getResources().getString(R.string.app_name_splash), "कृपया " + questionInputTitle + " प्रविष्ट करे : " + questionTitle + "?", R.drawable.ic_warning);
                                return;
                            }
                        }
                    }
                    // Date answers are checked only when at least one date question exists;
                    // otherwise the user moves straight to the picture screen.
                    if (isPresentQuestion()) {
                        if (isValidDateCount()) {
                            goToIntent();
                        } else {
                            alertDialog(getResources().getString(R.string.app_name_splash), "कृपया दिनांक की प्रविष्टी dd.mm.yyyy में करे ", R.drawable.ic_warning);
                        }
                    } else {
                        goToIntent();
                    }

                } else {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.please_answer_all_quesiton), R.drawable.ic_warning);

                }
            }
        });

    }


    /**
     * Forwards only these values; CITY, STATE, center coordinates, RANGE and DISTANCE are not
     * passed on, and the inspector name travels under the key "NAME" rather than "INSPECTOR_NAME".
     */
    private void goToIntent() {
        Intent intentPicture = new Intent(InspectionActivity.this, InspectionPictureActivity.class);
        intentPicture.putExtra("CENTER_CODE", strCenterCode);
        intentPicture.putExtra("CENTER_NAME", strCenterName);
        intentPicture.putExtra("LIVE_LATTITUDE", strLatitude);
        intentPicture.putExtra("LIVE_lONGITUDE", strLongitude);
        intentPicture.putExtra("NODAL_ID", strNodalID);
        intentPicture.putExtra("DEVICE_ID", device_id);
        intentPicture.putExtra("NAME", strInspectorName);
        intentPicture.putExtra("IFRANGE", strIfRange);
        intentPicture.putExtra("MODE", appMode);
        intentPicture.putExtra("INSPECTION_TYPE", strInspectionType);
        startActivity(intentPicture);
    }

    /**
     * Uses slashes (dd/MM/yyyy) for the displayed device date, unlike the dotted pattern that
     * isValidDate expects for answers.
     */
    private void getSystemDate() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        device_date = df.format(c);
        tvSystemDateIQ.setText(device_date);
    }

    /***********
     * For Display Action Bar
     */
    public void getActionActionBar() {
        // The custom view replaces the default title; its back layout simply finishes this
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        tvActionBarTitle = view.findViewById(R.id.tvActionBarTitleM);
        tvActionBarKmsYear = view.findViewById(R.id.tvActionBarKmsYear);
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // INVISIBLE rather than GONE keeps the sync button's space in the custom bar while hiding
        // it.
        lLayoutSyncBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * For Alert Dialog
     *
     * @param strTitle
     * @param strMsg
     */
    public void alertDialog(String strTitle, String strMsg, int icon) {
        // Every validation message in the Next handler goes through this dialog, whose single
        // button only dismisses it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(InspectionActivity.this);
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setIcon(icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Each matching answer overwrites the result in turn: a 10-character answer that parses sets
     * it true, an answer of any other length sets it false, and a 10-character answer that fails
     * to parse leaves the previous value.
     */
    private boolean isValidDateFormate() {
        boolean isValidateDate = false;
        List<HelperInspectionData> inspectionDataArrayList = getInspectionAnswer();
        try {
            for (int i = 0; i < inspectionDataArrayList.size(); i++) {
                if ((inspectionDataArrayList.get(i).getQuestionId().equalsIgnoreCase("I172"))
                        || inspectionDataArrayList.get(i).getQuestion().contains("dd.mm.yyyy")) {
                    if (inspectionDataArrayList.get(i).getAnswer().length() == 10) {
                        if (isValidDate(inspectionDataArrayList.get(i).getAnswer())) {
                            isValidateDate = true;
                        }
                    } else {
                        isValidateDate = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidateDate;
    }


    /**
     * A date question is one with id "I172" or whose question text contains "dd.mm.yyyy". An
     * answer counts as valid only if it is exactly 10 characters and parses strictly, so with 3
     * date questions and 2 valid answers the totals differ and the result is false. A null answer
     * throws, which is caught and also gives false.
     */
    private boolean isValidDateCount() {
        boolean isValidateDate = false;
        List<HelperInspectionData> inspectionDataArrayList = getInspectionAnswer();
        try {
            for (int i = 0; i < inspectionDataArrayList.size(); i++) {
                if ((inspectionDataArrayList.get(i).getQuestionId().equalsIgnoreCase("I172"))
                        ||
                        inspectionDataArrayList.get(i).getQuestion().contains("dd.mm.yyyy")) {
                    totaldateQuestion++;
                    if (inspectionDataArrayList.get(i).getAnswer().length() == 10) {
                        if (isValidDate(inspectionDataArrayList.get(i).getAnswer())) {
                            totalValidDateCount++;
                        }
                    }
                }
            }
            if (totaldateQuestion == totalValidDateCount) {
                isValidateDate = true;
            } else {
                isValidateDate = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidateDate;
    }

    /**
     * Non-lenient parsing rejects out-of-range values such as day 32 or month 13. parse(String)
     * ignores text after a leading match, so the callers' 10-character check is what limits
     * trailing input. A null argument is not caught here, so callers' try blocks handle it.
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
     * True as soon as any answer belongs to a date question, by the same id-or-text rule as
     * isValidDateCount; a failing lookup is caught and leaves the result as found so far.
     */
    private boolean isPresentQuestion() {
        boolean isPresentQuestion = false;
        List<HelperInspectionData> inspectionDataList = getInspectionAnswer();
        try {
            for (int i = 0; i < inspectionDataList.size(); i++) {
                if ((inspectionDataList.get(i).getQuestionId().equalsIgnoreCase("I172"))
                        || inspectionDataList.get(i).getQuestion().contains("dd.mm.yyyy")) {
                    isPresentQuestion = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPresentQuestion;
    }

    /**
     * Rebuilds question/answer pairs from the adapter's shared static list, entry by entry, so a
     * ',' or '-' inside a value stays in its answer and an empty list gives no pairs. The question
     * text is looked up per id from the database, which stays open for the whole loop.
     */
    private List<HelperInspectionData> getInspectionAnswer() {
        String qId;
        String ans;
        List<HelperInspectionData> inspectionDataList = new ArrayList<HelperInspectionData>();
        String question = "";
        // The database is opened once for the whole loop and closed after it, so getQuestion must
        // not close it in between.
        DatabaseAccessI dbQuestionPresent = DatabaseAccessI.getInstance(InspectionActivity.this);
        dbQuestionPresent.open();
        for (int i = 0; i < CustomeAdapter.editModelArrayList.size(); i++) {
            qId = CustomeAdapter.editModelArrayList.get(i).getQuestionID();
            ans = CustomeAdapter.editModelArrayList.get(i).getEditTextValue();
            try {
                // If a lookup throws, question keeps the text from the previous entry, or "" for
                // the first one, and that text is stored with this id.
                question = dbQuestionPresent.getQuestion(qId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            inspectionDataList.add(new HelperInspectionData(qId, question, ans));
        }
        dbQuestionPresent.close();
        return inspectionDataList;
    }


    /**
     * For Warning Dialog
     *
     * @param strTitle
     * @param strMessage
     */
    public void alertDialogWarning(String strTitle, String strMessage, int icon) {
        // Built with create() so the button listener can cancel the captured dialog object itself.
        final AlertDialog alertDialog = new AlertDialog.Builder(InspectionActivity.this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }


    /**
     * The background step stores the web response in the strOnlineData field instead of returning
     * it, and onPostExecute reads that field on the UI thread; the progress bar is shown before
     * the call and hidden after it.
     */
    public class AsyncOnlineData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The web service is called with the center code, the inspection type and the
            // operation name "getOnlineStatusofSelectedCenter".
            strOnlineData = WebService.getOnlineDialogData(strCenterCode, strInspectionType, "getOnlineStatusofSelectedCenter", InspectionActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            progressBar.setVisibility(View.GONE);
            try {
                // A null response throws here, which is caught and only hides the progress bar.
                // "FAIL" and "NORECORD" each show a toast, and "NORECORD" shows that word itself.
                if (strOnlineData.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(InspectionActivity.this, "Server Error|", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (strOnlineData.equalsIgnoreCase("NORECORD")) {
                    Toast toast = Toast.makeText(InspectionActivity.this, strOnlineData, Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    // Cleared first so a repeated fetch does not add rows twice; other responses
                    // are comma-separated "title-name" entries, so "A-1,B-2" becomes two rows, (A,
                    // 1) and (B, 2).
                    listDialog.clear();
                    String[] arr = strOnlineData.split(",");
                    for (int i = 0; i < arr.length; i++) {
                        // An entry without '-' throws at index 1. The exception is caught, but
                        // rows parsed before it stay in listDialog and no adapter is set.
                        String[] titleName = arr[i].split("-");
                        String title = titleName[0];
                        String name = titleName[1];
                        listDialog.add(new HelperDialogListView(title, name));
                    }
                    OnlineLandDetailsAdapter onlineLandDetailsAdapter = new OnlineLandDetailsAdapter(InspectionActivity.this, listDialog);
                    rcViewLandDetails.setAdapter(onlineLandDetailsAdapter);
                    onlineLandDetailsAdapter.notifyDataSetChanged();
                    rcViewLandDetails.setLayoutManager(new LinearLayoutManager(InspectionActivity.this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
            super.onPostExecute(s);
        }
    }

}
