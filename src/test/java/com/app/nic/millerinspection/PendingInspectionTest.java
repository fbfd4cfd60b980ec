/*
 * Robolectric tests for the offline pending-inspection list, the read-only view and the edit
 * screen. setUp stores one registration for nodal N7, three MILL questions and two inspections,
 * C101 and C102, with connectivity off. The tests open the list as Home does, follow row buttons
 * to the view or edit screen through the intents those clicks start, and read the stored rows back
 * through stored. Answers are kept as comma-separated question-answer pairs, such as
 * Q1-YES,Q2-NO,Q3-12. The edit tests check that only the edited inspection changes.
 */
package com.app.nic.millerinspection;

import static com.app.nic.millerinspection.AppTestSupport.freshApp;
import static com.app.nic.millerinspection.AppTestSupport.idle;
import static com.app.nic.millerinspection.AppTestSupport.latestDialog;
import static com.app.nic.millerinspection.AppTestSupport.nextStarted;
import static com.app.nic.millerinspection.AppTestSupport.online;
import static com.app.nic.millerinspection.AppTestSupport.store;
import static com.app.nic.millerinspection.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.activity.PendingInspectionActivity;
import com.app.nic.millerinspection.activity.edit.InspectionEditActivity;
import com.app.nic.millerinspection.activity.view.InspectionViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import Database.DatabaseAccessI;
import Helper.HelperViewInspection;

/**
 * The fixed screen size gives the list and the answers RecyclerView room to lay out rows, so
 * getChildAt can reach the rows these tests click.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PendingInspectionTest {

    @Before
    public void setUp() throws Exception {
        freshApp();
        online(false);
        DatabaseAccessI db = store();
        db.insertIntoRegistration("N7", "Ramesh Kumar", "9876543210", "SUCCESS", "0", "2025-26", "2.2", "a1",
                "05/11/2025", "10");
        // The third argument sets the answer type: R for a radio choice, RBT for a radio choice
        // with a text field, and T for text only. Q3's T answer is the one the tests type into.
        db.insertIntoInspectionQuestion("Q1", "Is the mill running?", "R", "", "MILL");
        db.insertIntoInspectionQuestion("Q2", "Is paddy stored outside?Quantity in quintal", "RBT", "", "MILL");
        db.insertIntoInspectionQuestion("Q3", "Number of workers present", "T", "", "MILL");
        // The location holds a name and a sub-location joined by $. The screens split it, so "Shri
        // Ram Mill$Ward 4" appears as "Shri Ram Mill\n(Ward 4)" in the list.
        db.insertIntoInspectionData("N7", "C101", "Shri Ram Mill$Ward 4", "2025-11-05", "21.25", "81.62",
                "cGljMQ==", "cGljMg==", "cGljMw==", "a1", "Stock in order", "Q1-YES,Q2-NO,Q3-12", "Y");
        db.insertIntoInspectionData("N7", "C102", "Raipur Society$Block 2", "2025-11-04", "21.30", "81.70",
                "cGljMQ==", "cGljMg==", "cGljMw==", "a1", "Register kept", "Q1-NO,Q2-NO,Q3-4", "N");
        db.close();
    }

    @Test
    public void pendingListShowsStoredInspections() {
        String shown = texts(pendingList());
        // The stored date 2025-11-05 is expected back as 05-11-2025, day first with dashes.
        assertTrue(shown, shown.contains("Shri Ram Mill\n(Ward 4)\nC101\n05-11-2025"));
        assertTrue(shown, shown.contains("Raipur Society\n(Block 2)\nC102\n04-11-2025"));
        assertTrue(shown, shown.contains("2025-26"));
    }

    @Test
    public void viewShowsTheStoredAnswersAndRemark() {
        PendingInspectionActivity pending = pendingList();
        // The View button is expected to finish the list and pass the centre code to
        // InspectionViewActivity as CENTER_CODE.
        row(pending, 0).findViewById(R.id.btnView).performClick();
        assertTrue(pending.isFinishing());
        Intent toView = nextStarted();
        assertEquals(InspectionViewActivity.class.getName(), toView.getComponent().getClassName());
        assertEquals("C101", toView.getStringExtra("CENTER_CODE"));

        InspectionViewActivity view = Robolectric.buildActivity(InspectionViewActivity.class, toView).setup().get();
        idle();
        String shown = texts(view);
        assertTrue(shown, shown.contains("Shri Ram Mill\nWard 4 (C101)"));
        assertTrue(shown, shown.contains("05-11-2025"));
        assertTrue(shown, shown.contains("Stock in order"));
        // YES and NO answers are shown as their Hindi words under the question text, and the
        // expected NO text ends with a space.
        assertTrue(shown, shown.contains("Is the mill running?\nहाँ"));
        assertTrue(shown, shown.contains("Is paddy stored outside?Quantity in quintal\nनहीं "));
        assertTrue(shown, shown.contains("Number of workers present\n12"));
    }

    @Test
    public void editAsksThenStoresChangedAnswersAndRemark() {
        PendingInspectionActivity pending = pendingList();
        // Edit first asks for confirmation in a dialog that names the centre, and it starts
        // nothing until the positive button is pressed.
        row(pending, 0).findViewById(R.id.layoutEdit).performClick();
        AlertDialog ask = (AlertDialog) latestDialog();
        assertTrue(texts(ask), texts(ask).contains("Shri Ram Mill\nWard 4 (C101)"));
        assertNull(nextStarted());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent toEdit = nextStarted();
        assertEquals(InspectionEditActivity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals("C101", toEdit.getStringExtra("CENTER_CODE"));

        InspectionEditActivity edit = Robolectric.buildActivity(InspectionEditActivity.class, toEdit).setup().get();
        idle();
        RecyclerView answers = edit.findViewById(R.id.rcViewInspection);
        // Choosing No on the first row changes Q1 from YES to NO.
        answers.getChildAt(0).findViewById(R.id.radINoTest).performClick();
        View workers = answers.getChildAt(2);
        // The row's tvEdit is clicked before txtGetAnswer is given a new value, and the screen's
        // own tvEdit is clicked before the remark is changed.
        workers.findViewById(R.id.tvEdit).performClick();
        ((EditText) workers.findViewById(R.id.txtGetAnswer)).setText("15");
        edit.findViewById(R.id.tvEdit).performClick();
        ((EditText) edit.findViewById(R.id.tvRemarkEdit)).setText("Stock checked again");
        ((CheckBox) edit.findViewById(R.id.chkInspectionData)).setChecked(true);
        edit.findViewById(R.id.btnUpdateData).performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        HelperViewInspection stored = stored("C101");
        // Q1 becomes NO from the radio click, Q2 stays NO, and Q3 becomes 15 from the typed text.
        assertEquals("Q1-NO,Q2-NO,Q3-15", stored.getCHECKLIST_ANSWER());
        assertEquals("Stock checked again", stored.getREMARK());
        // C102 still holds its original answers, so the update touched only C101.
        assertEquals("Q1-NO,Q2-NO,Q3-4", stored("C102").getCHECKLIST_ANSWER());
        Intent toView = nextStarted();
        assertEquals(InspectionViewActivity.class.getName(), toView.getComponent().getClassName());
        assertEquals("C101", toView.getStringExtra("CENTER_CODE"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editRefusesWithoutItsCheckBoxOrWithAnEmptyRemark() {
        Intent toEdit = new Intent(RuntimeEnvironment.getApplication(), InspectionEditActivity.class)
                .putExtra("CENTER_CODE", "C101");
        InspectionEditActivity edit = Robolectric.buildActivity(InspectionEditActivity.class, toEdit).setup().get();
        idle();
        edit.findViewById(R.id.btnUpdateData).performClick();
        // The first refusal comes from the unticked checkbox, before the remark is looked at.
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains("कृपया  चेक बॉक्स को क्लिक करे |"));

        ((CheckBox) edit.findViewById(R.id.chkInspectionData)).setChecked(true);
        ((EditText) edit.findViewById(R.id.tvRemarkEdit)).setText("");
        edit.findViewById(R.id.btnUpdateData).performClick();
        // With the box ticked and the remark blanked, the update is refused again, this time for
        // the empty remark.
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains("कृपया रिमार्क को खाली न छो\u095cे  |"));

        assertNull(nextStarted());
        assertFalse(edit.isFinishing());
        // Neither refusal started anything, finished the screen or changed the stored remark.
        assertEquals("Stock in order", stored("C101").getREMARK());
    }

    @Test
    public void editStoresAClearedAnswerAndTheViewShowsItsQuestion() {
        Intent toEdit = new Intent(RuntimeEnvironment.getApplication(), InspectionEditActivity.class)
                .putExtra("CENTER_CODE", "C101");
        InspectionEditActivity edit = Robolectric.buildActivity(InspectionEditActivity.class, toEdit).setup().get();
        idle();
        View workers = ((RecyclerView) edit.findViewById(R.id.rcViewInspection)).getChildAt(2);
        workers.findViewById(R.id.tvEdit).performClick();
        ((EditText) workers.findViewById(R.id.txtGetAnswer)).setText("");
        ((CheckBox) edit.findViewById(R.id.chkInspectionData)).setChecked(true);
        edit.findViewById(R.id.btnUpdateData).performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A cleared text answer is stored with nothing after its dash, and the other pairs are
        // kept.
        assertEquals("Q1-YES,Q2-NO,Q3-", stored("C101").getCHECKLIST_ANSWER());

        InspectionViewActivity view = Robolectric.buildActivity(InspectionViewActivity.class, nextStarted()).setup().get();
        idle();
        // The view still lists Q3's question even though its stored answer is empty.
        assertTrue(texts(view), texts(view).contains("Number of workers present"));
    }

    /** Opened as Home's pending button opens it. */
    private static PendingInspectionActivity pendingList() {
        // REPORT=OFFLINE is the extra the list screen is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PendingInspectionActivity.class)
                .putExtra("REPORT", "OFFLINE");
        PendingInspectionActivity pending = Robolectric.buildActivity(PendingInspectionActivity.class, intent).setup().get();
        idle();
        return pending;
    }

    /**
     * Returns the laid-out list row at that position, so it works only for rows currently on
     * screen.
     */
    private static View row(PendingInspectionActivity pending, int position) {
        return ((ListView) pending.findViewById(R.id.listViewPendingInspection)).getChildAt(position);
    }

    /**
     * Reads the first inspection row stored for the centre code through a new store access and
     * closes it before returning.
     */
    private static HelperViewInspection stored(String centerCode) {
        DatabaseAccessI db = store();
        HelperViewInspection row = db.getInspectionData(centerCode).get(0);
        db.close();
        return row;
    }
}
