/*
 * Lists the pending inspections stored in the local database and shows the year value in a custom
 * action bar. onCreate builds the action bar first, because that step assigns tvActionBarKmsYear,
 * which the database step writes to. It then reads the pending rows and the year. The rows are
 * bound to AdapterPendingInspection, which also receives the ListView itself. In the action bar
 * the back button finishes the activity and the sync button is hidden.
 */
package com.app.nic.millerinspection.activity;

import Adapter.AdapterPendingInspection;

import Database.DatabaseAccessI;

import Helper.HelperPendingInspection;

import Utility.Constant;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;

import multi_lang.BaseActivity;

public class PendingInspectionActivity extends BaseActivity {

    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn;
    private TextView tvActionBarTitle, tvActionBarKmsYear;
    /**
     * Starts empty, so the adapter still gets a list if the database read throws before assigning
     * it.
     */
    private ArrayList<HelperPendingInspection> listPending = new ArrayList<HelperPendingInspection>();
    private DatabaseAccessI databaseAccess;
    private AdapterPendingInspection adapterPendingInspection;

    private ListView listViewPendingInspection;
    private String appMode, REPORT="";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_inspection);
        // Must come before the database block: it assigns tvActionBarKmsYear, and without it the
        // setText call would throw and be caught.
        getActionActionBar();

        // Looked up under the Constant.REPORT key; it is null when the launching intent carries no
        // such extra.
        REPORT = getIntent().getStringExtra(Constant.REPORT);
        listViewPendingInspection = findViewById(R.id.listViewPendingInspection);

        try {
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            listPending = databaseAccess.getPendingInspection();
            String kmsYr = databaseAccess.getKms_Year();
            // Shows a fixed Hindi label followed by the year value read from the database.
            tvActionBarKmsYear.setText("खरीफ वर्ष : "+kmsYr);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
try {
    if (!listPending.equals(null)){
        adapterPendingInspection = new AdapterPendingInspection(this, R.layout.custom_inspection_pending_listview, listPending, listViewPendingInspection);
        listViewPendingInspection.setAdapter(adapterPendingInspection);
    }
}
catch (Exception e)
{

}



        // Returning true consumes the long press, so it is not also handled as an ordinary click.
        listViewPendingInspection.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {

                String centerCode = ((HelperPendingInspection) adapterView.getItemAtPosition(position)).getCENTER_CODE();
                String nodalId = ((HelperPendingInspection) adapterView.getItemAtPosition(position)).getNODAL_ID();
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // custom action bar
    public void getActionActionBar() {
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

        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the rest of the bar
        // does not shift.
        lLayoutSyncBtn.setVisibility(View.INVISIBLE);


    }
}
