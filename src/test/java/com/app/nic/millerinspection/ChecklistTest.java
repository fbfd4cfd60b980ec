/*
 * Drives the checklist screen, InspectionActivity, offline against a store seeded with one
 * registration and five questions, four of type MILL and one of type SOC. Intents carry the extras
 * UserDetailsActivity receives, so CheckYourAreaActivity and the checklist start from a known
 * centre, live position and nodal id. Each test answers rows of the question ListView by position,
 * by clicking radio buttons or setting EditText text, clicks Next, and then checks either the
 * latest dialog's text or the next started intent. Validation is shown to run in a fixed order, so
 * fixing one answer exposes the next message.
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

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.app.nic.millerinspection.activity.CheckYourAreaActivity;
import com.app.nic.millerinspection.activity.InspectionActivity;
import com.app.nic.millerinspection.activity.InspectionPictureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import Database.DatabaseAccessI;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChecklistTest {

    @Before
    public void setUp() throws Exception {
        freshApp();
        // Offline, so the checklist has to come from the seeded questions and not from the
        // network.
        online(false);
        DatabaseAccessI db = store();
        db.insertIntoRegistration("N7", "Ramesh Kumar", "9876543210", "SUCCESS", "0", "2025-26", "2.2", "a1",
                "05/11/2025", "10");
        // Type codes as the tests use them: R is answered by radio alone, RBT by radio plus a text
        // box whose value is named after the '?', and T by free text.
        db.insertIntoInspectionQuestion("Q1", "Is the mill running?", "R", "", "MILL");
        db.insertIntoInspectionQuestion("Q2", "Is paddy stored outside?Quantity in quintal", "RBT", "", "MILL");
        db.insertIntoInspectionQuestion("Q3", "Number of workers present", "T", "", "MILL");
        // The tests show this date question rejects a slash-separated date and accepts a
        // dot-separated one.
        db.insertIntoInspectionQuestion("Q4", "Date of the last stock check (dd.mm.yyyy)", "T", "", "MILL");
        // A SOC question, which must not appear on a MILL checklist.
        db.insertIntoInspectionQuestion("Q9", "Name of the society manager", "T", "", "SOC");
        db.close();
    }

    @Test
    public void checkYourAreaShowsThePositionAndOpensTheStoredChecklist() {
        CheckYourAreaActivity area = Robolectric.buildActivity(CheckYourAreaActivity.class, userDetailsExtras(
                new Intent(RuntimeEnvironment.getApplication(), CheckYourAreaActivity.class))).setup().get();
        String shown = texts(area);
        // The live latitude and longitude are shown joined by a comma, and the city and state
        // likewise.
        assertTrue(shown, shown.contains("21.2516,81.6298"));
        assertTrue(shown, shown.contains("Raipur,CG"));

        area.findViewById(R.id.btnInspection).performClick();
        Intent toChecklist = nextStarted();
        assertEquals(InspectionActivity.class.getName(), toChecklist.getComponent().getClassName());
        // MODE, type, centre latitude and nodal id are passed on unchanged from the extras the
        // area screen received.
        assertEquals("0", toChecklist.getStringExtra("MODE"));
        assertEquals("MILL", toChecklist.getStringExtra("INSPECTION_TYPE"));
        assertEquals("21.2514", toChecklist.getStringExtra("CENTERLAT"));
        assertEquals("N7", toChecklist.getStringExtra("NODAL_ID"));

        shown = texts(checklist(toChecklist));
        // The header joins the centre code to the part of the name before '$'.
        assertTrue(shown, shown.contains("C1001. Shri Ram Mill"));
        assertTrue(shown, shown.contains("Is the mill running?"));
        assertTrue(shown, shown.contains("Is paddy stored outside?"));
        assertTrue(shown, shown.contains("Number of workers present"));
        assertFalse(shown, shown.contains("Name of the society manager"));
    }

    @Test
    public void nextStopsOnAnUnansweredQuestionAnRbtWithoutValueAndABadDate() {
        InspectionActivity checklist = checklist(checklistIntent());
        View next = checklist.findViewById(R.id.btnInspectionNext);
        next.performClick();
        // With nothing answered, the first check stops at the general answer-all message.
        assertTrue(texts(latestDialog()).contains(checklist.getString(R.string.please_answer_all_quesiton)));

        row(checklist, 0).findViewById(R.id.radIYesTest).performClick();
        // Yes on the RBT question without its quantity, so the unanswered check passes and the
        // quantity check is reached next.
        row(checklist, 1).findViewById(R.id.radIYesTest).performClick();
        answer(checklist, 2, R.id.txtGetQuesiton_, "12");
        // A slash-separated date, which fails only once the quantity is given.
        answer(checklist, 3, R.id.txtGetQuesiton_, "05/11/2025");
        next.performClick();
        assertTrue(texts(latestDialog()),
                texts(latestDialog()).contains("कृपया Quantity in quintal प्रविष्ट करे : Is paddy stored outside?"));

        answer(checklist, 1, R.id.txtRadButtonInput, "25");
        next.performClick();
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains("कृपया दिनांक की प्रविष्टी dd.mm.yyyy में करे"));
        // None of the three refused Next clicks started an activity.
        assertNull(nextStarted());
    }

    @Test
    public void everyQuestionAnsweredOpensThePictureScreen() {
        InspectionActivity checklist = checklist(checklistIntent());
        // No on the radio question, then Yes on the RBT question with its quantity filled in.
        row(checklist, 0).findViewById(R.id.radINoTest).performClick();
        row(checklist, 1).findViewById(R.id.radIYesTest).performClick();
        answer(checklist, 1, R.id.txtRadButtonInput, "25");
        answer(checklist, 2, R.id.txtGetQuesiton_, "12");
        answer(checklist, 3, R.id.txtGetQuesiton_, "05.11.2025");
        checklist.findViewById(R.id.btnInspectionNext).performClick();

        Intent toPictures = nextStarted();
        assertEquals(InspectionPictureActivity.class.getName(), toPictures.getComponent().getClassName());
        assertEquals("C1001", toPictures.getStringExtra("CENTER_CODE"));
        // The '$' form of the centre name and the IFRANGE value reach the picture screen as they
        // came in.
        assertEquals("Shri Ram Mill$Ward 4", toPictures.getStringExtra("CENTER_NAME"));
        assertEquals("21.2516", toPictures.getStringExtra("LIVE_LATTITUDE"));
        assertEquals("81.6298", toPictures.getStringExtra("LIVE_lONGITUDE"));
        assertEquals("N7", toPictures.getStringExtra("NODAL_ID"));
        // The device id is read from Settings.Secure ANDROID_ID on the activity's resolver.
        assertEquals(Settings.Secure.getString(checklist.getContentResolver(), Settings.Secure.ANDROID_ID),
                toPictures.getStringExtra("DEVICE_ID"));
        assertEquals("Ramesh Kumar", toPictures.getStringExtra("NAME"));
        assertEquals("Y", toPictures.getStringExtra("IFRANGE"));
        assertEquals("0", toPictures.getStringExtra("MODE"));
        assertEquals("MILL", toPictures.getStringExtra("INSPECTION_TYPE"));
    }

    @Test
    public void nextTakesAFreeTextAnswerWithAComma() {
        InspectionActivity checklist = checklist(checklistIntent());
        row(checklist, 0).findViewById(R.id.radINoTest).performClick();
        // With No on the RBT question its quantity box is not required, so it is left empty.
        row(checklist, 1).findViewById(R.id.radINoTest).performClick();
        // Answers are joined with commas in a code-answer string, so a comma inside a free-text
        // answer must still let Next go on.
        answer(checklist, 2, R.id.txtGetQuesiton_, "12, all present");
        answer(checklist, 3, R.id.txtGetQuesiton_, "05.11.2025");
        checklist.findViewById(R.id.btnInspectionNext).performClick();
        assertEquals(InspectionPictureActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The extras UserDetailsActivity receives from Home, with the live position found there. */
    private static Intent userDetailsExtras(Intent intent) {
        // The centre and the live position differ by 0.0002 degrees in each axis, with IFRANGE Y
        // and a range of 500.
        return intent.putExtra("CENTER_CODE", "C1001").putExtra("CENTER_NAME", "Shri Ram Mill$Ward 4")
                .putExtra("LIVE_LATTITUDE", "21.2516").putExtra("LIVE_lONGITUDE", "81.6298")
                .putExtra("CENTERLAT", "21.2514").putExtra("CENTERLONG", "81.6296")
                .putExtra("CITY", "Raipur").putExtra("STATE", "CG").putExtra("NODAL_ID", "N7")
                .putExtra("INSPECTOR_NAME", "Ramesh Kumar").putExtra("INSPECTION_TYPE", "MILL")
                .putExtra("RANGE", "500").putExtra("IFRANGE", "Y").putExtra("DISTANCE", "0.02").putExtra("MODE", "0");
    }

    private static Intent checklistIntent() {
        return userDetailsExtras(new Intent(RuntimeEnvironment.getApplication(), InspectionActivity.class));
    }

    private static InspectionActivity checklist(Intent intent) {
        InspectionActivity checklist = Robolectric.buildActivity(InspectionActivity.class, intent).setup().get();
        // Lets work posted to the main looper during creation finish before any list row is read.
        idle();
        return checklist;
    }

    private static View row(InspectionActivity checklist, int position) {
        // getChildAt counts only the views on screen, so it matches the question position only
        // while the list is unscrolled and every row fits.
        return ((ListView) checklist.findViewById(R.id.listViewInsQustion)).getChildAt(position);
    }

    private static void answer(InspectionActivity checklist, int position, int field, String text) {
        ((EditText) row(checklist, position).findViewById(field)).setText(text);
    }
}
