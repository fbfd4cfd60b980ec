/*
 * Follows one offline inspection of a VG centre from the checklist, through the photo screen and
 * the final review, to its storage as a pending inspection, and checks the guard on each step.
 * setUp seeds a registration, two radio-only VG questions and one area dated today in dd/MM/yyyy,
 * the same form the today field holds. The first test chains real intents: each screen is built
 * from the intent the previous one started, and the review's result is handed back with
 * receiveResult. The other two start the picture and review screens from intents built by hand.
 */
package com.app.nic.millerinspection;

import static com.app.nic.millerinspection.AppTestSupport.freshApp;
import static com.app.nic.millerinspection.AppTestSupport.idle;
import static com.app.nic.millerinspection.AppTestSupport.latestDialog;
import static com.app.nic.millerinspection.AppTestSupport.nextStarted;
import static com.app.nic.millerinspection.AppTestSupport.online;
import static com.app.nic.millerinspection.AppTestSupport.store;
import static com.app.nic.millerinspection.AppTestSupport.takePicture;
import static com.app.nic.millerinspection.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.app.nic.millerinspection.activity.HomeActivity;
import com.app.nic.millerinspection.activity.InspectionActivity;
import com.app.nic.millerinspection.activity.InspectionPictureActivity;
import com.app.nic.millerinspection.activity.PendingInspectionActivity;
import com.app.nic.millerinspection.activity.view.FinalInspectionViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import Database.DatabaseAccessI;
import Helper.HelperPendingInspection;

@RunWith(RobolectricTestRunner.class)
public class InspectionPictureTest {

    /**
     * Computed once for each test instance in the dd/MM/yyyy form the area is stored with, so the
     * seeded area is due today.
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    @Before
    public void setUp() throws Exception {
        freshApp();
        // Offline, so the finished inspection is kept in the store rather than sent.
        online(false);
        DatabaseAccessI db = store();
        db.insertIntoRegistration("N7", "Ramesh Kumar", "9876543210", "SUCCESS", "0", "2025-26", "2.2", "a1",
                today, "10");
        db.insertIntoInspectionQuestion("Q1", "Is the store clean?", "R", "", "VG");
        db.insertIntoInspectionQuestion("Q2", "Is the stock register kept?", "R", "", "VG");
        // Name before '$' and number after it, later shown as "Rampur\n(45)" on the pending
        // screen.
        db.insertIntoInspectionArea("C101", "Rampur$45", "23.1", "81.2", today, "0", "VG", "Y", "0");
        db.close();
    }

    @Test
    public void offlineInspectionIsStoredAndListedAsPending() throws Exception {
        InspectionActivity checklist = Robolectric.buildActivity(InspectionActivity.class, checklistIntent()).setup().get();
        idle();
        ListView questions = checklist.findViewById(R.id.listViewInsQustion);
        questions.getChildAt(0).findViewById(R.id.radIYesTest).performClick();
        questions.getChildAt(1).findViewById(R.id.radINoTest).performClick();
        checklist.findViewById(R.id.btnInspectionNext).performClick();
        Intent toPictures = nextStarted();
        assertEquals(InspectionPictureActivity.class.getName(), toPictures.getComponent().getClassName());

        InspectionPictureActivity pictures = Robolectric.buildActivity(InspectionPictureActivity.class, toPictures).setup().get();
        // Three pictures, the count the submit check asks for.
        for (int i = 0; i < 3; i++) takePicture(pictures);
        ((EditText) pictures.findViewById(R.id.txtIRemark)).setText("Stock is in order");
        pictures.findViewById(R.id.btnSubmitCheckList).performClick();
        // Submit opens the review for a result rather than with a plain start.
        ShadowActivity.IntentForResult verify = shadowOf(pictures).getNextStartedActivityForResult();
        assertEquals(FinalInspectionViewActivity.class.getName(), verify.intent.getComponent().getClassName());

        FinalInspectionViewActivity finalView = Robolectric.buildActivity(FinalInspectionViewActivity.class, verify.intent).setup().get();
        ((CheckBox) finalView.findViewById(R.id.chkInspectionData)).setChecked(true);
        finalView.findViewById(R.id.btnVarifiyData).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(finalView).getResultCode());
        Intent answer = shadowOf(finalView).getResultIntent();
        // RESPONSE "OK" in the result intent is what the picture screen is given back.
        assertEquals("OK", answer.getStringExtra("RESPONSE"));

        // Hands the review's result to the picture screen, as the framework would on return.
        shadowOf(pictures).receiveResult(verify.intent, Activity.RESULT_OK, answer);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        DatabaseAccessI db = store();
        HelperPendingInspection stored = db.getPendingInspection().get(0);
        // After saving, today's area list no longer holds the inspected centre.
        assertTrue(db.getInspectionArea(today).isEmpty());
        db.close();
        assertEquals("C101", stored.getCENTER_CODE());
        // Answers are stored as code-answer pairs joined by commas, in question order.
        assertEquals("Q1-YES,Q2-NO", stored.getCHECKLIST_ANSWER());
        assertEquals("Stock is in order", stored.getREMARK());
        // The device date is stored as yyyy-MM-dd, unlike the dd/MM/yyyy used for area dates.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), stored.getDEVICE_DATE());
        assertFalse(stored.getPIC_THREE().isEmpty());

        PendingInspectionActivity pending = Robolectric.buildActivity(PendingInspectionActivity.class).setup().get();
        idle();
        // The pending row shows the name, the number in parentheses and the code on separate
        // lines.
        assertTrue(texts(pending), texts(pending).contains("Rampur\n(45)\nC101"));
    }

    @Test
    public void submitNeedsPicturesAndRemarkAndVerifyNeedsTheCheckBox() throws Exception {
        InspectionPictureActivity pictures = Robolectric.buildActivity(InspectionPictureActivity.class, pictureIntent()).setup().get();
        EditText remark = pictures.findViewById(R.id.txtIRemark);
        remark.setText("Stock is in order");
        pictures.findViewById(R.id.btnSubmitCheckList).performClick();
        // The remark is already set, so the photo message shows that pictures are checked first.
        assertTrue(texts(latestDialog()).contains(pictures.getString(R.string.please_capture_three_photo)));

        for (int i = 0; i < 3; i++) takePicture(pictures);
        // A remark of only a space is refused as empty.
        remark.setText(" ");
        pictures.findViewById(R.id.btnSubmitCheckList).performClick();
        assertTrue(texts(latestDialog()).contains(pictures.getString(R.string.please_enter_remark)));
        // Neither refusal opened the review.
        assertNull(shadowOf(pictures).getNextStartedActivityForResult());

        // Built with the extras the review screen reads, so it can be tested apart from the
        // picture screen.
        Intent verify = new Intent(pictures, FinalInspectionViewActivity.class)
                .putExtra("NODAL_ID", "N7").putExtra("CENTER_CODE", "C101").putExtra("CENTER_NAME", "Rampur$45")
                .putExtra("FINAL_INSPECTION", "Q1-YES,Q2-NO").putExtra("INSPECTION_DATE", "2025-11-05")
                .putExtra("LATITUDE", "23.1").putExtra("LONGITUDE", "81.2").putExtra("REMARK", "Stock is in order")
                .putExtra("DEVICEID", "a1").putExtra("MODE", "0").putExtra("INSPECTION_TYPE", "VG");
        FinalInspectionViewActivity finalView = Robolectric.buildActivity(FinalInspectionViewActivity.class, verify).setup().get();
        finalView.findViewById(R.id.btnVarifiyData).performClick();
        Dialog warning = latestDialog();
        // Without the checkbox a warning naming the check box appears and the screen stays open.
        assertTrue(texts(warning), texts(warning).contains("चेक बॉक्स"));
        assertFalse(finalView.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void verifyShowsAnAnswerWithACommaBesideItsQuestion() {
        Intent verify = new Intent(RuntimeEnvironment.getApplication(), FinalInspectionViewActivity.class)
                .putExtra("NODAL_ID", "N7").putExtra("CENTER_CODE", "C101").putExtra("CENTER_NAME", "Rampur$45")
                .putExtra("FINAL_INSPECTION", "Q1-YES,Q2-kept, up to date").putExtra("INSPECTION_DATE", "2025-11-05")
                .putExtra("LATITUDE", "23.1").putExtra("LONGITUDE", "81.2").putExtra("REMARK", "Stock is in order")
                .putExtra("DEVICEID", "a1").putExtra("MODE", "0").putExtra("INSPECTION_TYPE", "VG");
        FinalInspectionViewActivity finalView = Robolectric.buildActivity(FinalInspectionViewActivity.class, verify).setup().get();
        idle();
        // Each question is followed on the next line by its answer, here kept whole with its
        // comma.
        assertTrue(texts(finalView), texts(finalView).contains("Is the stock register kept?\nkept, up to date"));
    }

    /** The extras UserDetailsActivity sends to the checklist. */
    private Intent checklistIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), InspectionActivity.class)
                .putExtra("CENTER_CODE", "C101").putExtra("CENTER_NAME", "Rampur$45")
                .putExtra("LIVE_LATTITUDE", "23.1").putExtra("LIVE_lONGITUDE", "81.2")
                .putExtra("CENTERLAT", "23.1").putExtra("CENTERLONG", "81.2").putExtra("CITY", "NA").putExtra("STATE", "NA")
                .putExtra("NODAL_ID", "N7").putExtra("INSPECTOR_NAME", "Ramesh Kumar").putExtra("INSPECTION_TYPE", "VG")
                .putExtra("RANGE", "0").putExtra("IFRANGE", "Y").putExtra("DISTANCE", "0.0").putExtra("MODE", "0");
    }

    /** The extras the checklist's Next sends. */
    private Intent pictureIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), InspectionPictureActivity.class)
                .putExtra("CENTER_CODE", "C101").putExtra("CENTER_NAME", "Rampur$45")
                .putExtra("LIVE_LATTITUDE", "23.1").putExtra("LIVE_lONGITUDE", "81.2").putExtra("NODAL_ID", "N7")
                .putExtra("DEVICE_ID", "a1").putExtra("NAME", "Ramesh Kumar").putExtra("IFRANGE", "Y")
                .putExtra("MODE", "0").putExtra("INSPECTION_TYPE", "VG");
    }
}
