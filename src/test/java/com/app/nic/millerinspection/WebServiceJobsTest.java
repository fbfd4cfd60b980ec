/*
 * Robolectric tests that drive the app's screens against a server that startServer() runs once for
 * the whole class: registration with OTP, downloading centres and checklists, sending a centre's
 * live position, viewing online data, and uploading offline and online inspections. Each test
 * clicks views and calls idle() after each action that reaches the server. It then reads the
 * newest dialog through latestDialog(), the next started intent through nextStarted() and the
 * local database through store(). Setup gives every test an app from freshApp() with automatic
 * time on. home(), pendingInspection() and upload() build states that several tests share, and
 * layOut() makes list rows exist before they are read or clicked.
 */
package com.app.nic.millerinspection;

import static com.app.nic.millerinspection.AppTestSupport.freshApp;
import static com.app.nic.millerinspection.AppTestSupport.idle;
import static com.app.nic.millerinspection.AppTestSupport.latestDialog;
import static com.app.nic.millerinspection.AppTestSupport.nextStarted;
import static com.app.nic.millerinspection.AppTestSupport.otp;
import static com.app.nic.millerinspection.AppTestSupport.startServer;
import static com.app.nic.millerinspection.AppTestSupport.stopServer;
import static com.app.nic.millerinspection.AppTestSupport.store;
import static com.app.nic.millerinspection.AppTestSupport.takePicture;
import static com.app.nic.millerinspection.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.activity.HomeActivity;
import com.app.nic.millerinspection.activity.InspectionActivity;
import com.app.nic.millerinspection.activity.InspectionPictureActivity;
import com.app.nic.millerinspection.activity.PBHomeActivity;
import com.app.nic.millerinspection.activity.PendingInspectionActivity;
import com.app.nic.millerinspection.activity.register.RegistrationActivity;
import com.app.nic.millerinspection.activity.view.FinalInspectionViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import Database.InspectionArea;
import Webservices.WebService;

@RunWith(RobolectricTestRunner.class)
public class WebServiceJobsTest {

    /**
     * Centre rows are stored and looked up under this dd/MM/yyyy string, whereas inspection
     * entries use yyyy-MM-dd. JUnit builds a new instance for each test, so each test reads the
     * date once when it starts.
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    private Context app;

    @BeforeClass
    public static void startStandIn() throws Exception {
        startServer();
    }

    @AfterClass
    public static void stopStandIn() {
        stopServer();
    }

    @Before
    public void setUp() throws Exception {
        app = freshApp();
        // Sets the automatic-time system setting to on before every test, so any screen that reads
        // it finds it enabled.
        Settings.System.putString(app.getContentResolver(), Settings.System.AUTO_TIME, "1");
    }

    @Test
    public void registerShowsDetailsSendsOtpVerifiesAndOpensHome() throws Exception {
        RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtNodalId)).setText("10001");
        screen.findViewById(R.id.btnGetDetails).performClick();
        RecyclerView details = screen.findViewById(R.id.rcViewNodalDetails);
        // The details arrive from a server call, so this polls up to 100 times, with a 50 ms sleep
        // and an idle() each time, about 5 seconds at most, until the adapter is set. If it never
        // is, the text check below fails.
        for (int i = 0; i < 100 && details.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // A RecyclerView makes its row views only when laid out, so layOut() must run before
        // texts() can see the name, post and district.
        String shown = texts(layOut(details));
        assertTrue(shown, shown.contains("Ramesh Kumar") && shown.contains("District Nodal Officer") && shown.contains("Raipur"));

        screen.findViewById(R.id.btnGetOTP).performClick();
        idle();
        // Asking for an OTP shows a dialog whose text includes the otp_send string.
        assertTrue(texts(latestDialog()).contains(app.getString(R.string.otp_send)));

        ((EditText) screen.findViewById(R.id.txtVerifyOTP)).setText(otp("NDL10001"));
        screen.findViewById(R.id.btnVerifyOTP).performClick();
        idle();
        AlertDialog registered = (AlertDialog) latestDialog();
        assertTrue(texts(registered).contains(app.getString(R.string.successfully_registered)));
        // Only after the success dialog's OK is pressed and idle() has run does the login table
        // hold the SUCCESS row checked next.
        registered.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("NDL10001", store().getLoginTableStatus().get(0).getNodalId());
        assertEquals("SUCCESS", store().getLoginTableStatus().get(0).getStatus());

        // Confirming restarts the registration screen. Building it again from that intent, with
        // the stored SUCCESS row, makes it start Home and pass the nodal id in the NODALID extra.
        Intent restart = nextStarted();
        assertEquals(RegistrationActivity.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(RegistrationActivity.class, restart).setup();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("NDL10001", home.getStringExtra("NODALID"));
    }

    @Test
    public void aWrongOtpOrAnUnknownOfficerShowsItsMessageAndStoresNothing() throws Exception {
        RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtNodalId)).setText("10002");
        screen.findViewById(R.id.btnGetOTP).performClick();
        idle();
        ((EditText) screen.findViewById(R.id.txtVerifyOTP)).setText("000000");
        screen.findViewById(R.id.btnVerifyOTP).performClick();
        idle();
        assertTrue(texts(latestDialog()).contains(app.getString(R.string.wrong_otp)));

        ((EditText) screen.findViewById(R.id.txtNodalId)).setText("19999");
        screen.findViewById(R.id.btnGetOTP).performClick();
        idle();
        assertTrue(texts(latestDialog()).contains(app.getString(R.string.wrong_mobile)));
        // Neither failure writes a login row, so the lookup gives null rather than an empty list.
        assertNull(store().getLoginTableStatus());
    }

    @Test
    public void syncFromTheEmptyHomeStoresAndListsTheCentresAndChecklist() {
        HomeActivity home = home();
        // With no centres stored, Home shows its empty view, and tapping it asks to sync; the
        // dialog's positive button starts the download.
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view).getVisibility());
        home.findViewById(R.id.empty_view).performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // The server's data yields 4 centres for today, 4 MILL questions and 3 VG questions.
        assertEquals(4, store().getInspectionArea(today).size());
        assertEquals(4, store().getInspectionCheckList("MILL").size());
        assertEquals(3, store().getInspectionCheckList("VG").size());
        // After the sync, Home starts itself again, and the new Home lists each centre as its code
        // followed by ". ", as in "C1001. ".
        HomeActivity listed = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup().get();
        String shown = texts(layOut(listed.findViewById(R.id.listViewCenterName)));
        assertTrue(shown, shown.contains("C1001. ") && shown.contains("Mandir Hasaud") && shown.contains("C1003. "));
    }

    @Test
    public void getDataStoresTheOfficersModeAndUploadLimit() {
        HomeActivity home = home();
        // The sync control sits in the action bar's custom view and opens a dialog whose Get Data
        // button fetches the officer's settings.
        home.getSupportActionBar().getCustomView().findViewById(R.id.lLayoutSync).performClick();
        latestDialog().findViewById(R.id.btnGetData).performClick();
        idle();

        assertTrue(texts(latestDialog()).contains("सफलतापूर्वक डाटा को अपडेट किया गया"));
        // The registration row's Mode and UploadCount are read straight from the database file,
        // read-only, and are compared as text: "0" and "10".
        try (Cursor row = SQLiteDatabase.openDatabase(app.getDatabasePath("inspection_kms25_26.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY).rawQuery("SELECT Mode, UploadCount FROM registration", null)) {
            row.moveToFirst();
            assertEquals("0", row.getString(0));
            assertEquals("10", row.getString(1));
        }
    }

    @Test
    public void theServerIsTrustedThroughTheAppsOwnCertificate() throws Exception {
        SSLSocketFactory jvmDefault = HttpsURLConnection.getDefaultSSLSocketFactory();
        // An SSLContext given an empty TrustManager array accepts no server certificate. Once it
        // is the JVM default, any HTTPS call relying on the default factory fails its handshake,
        // so the update can succeed only if the app's connection carries its own socket factory.
        SSLContext trustsNone = SSLContext.getInstance("TLS");
        trustsNone.init(null, new TrustManager[0], null);
        HttpsURLConnection.setDefaultSSLSocketFactory(trustsNone.getSocketFactory());
        try {
            HomeActivity home = home();
            home.getSupportActionBar().getCustomView().findViewById(R.id.lLayoutSync).performClick();
            latestDialog().findViewById(R.id.btnGetData).performClick();
            idle();
            assertTrue(texts(latestDialog()).contains("सफलतापूर्वक डाटा को अपडेट किया गया"));
        } finally {
            // The default factory is put back in finally, so the later tests in this class reach
            // the server as before even if an assertion fails.
            HttpsURLConnection.setDefaultSSLSocketFactory(jvmDefault);
        }
    }

    @Test
    public void aSyncThatFindsNoCentresKeepsTheStoredOnes() {
        // One centre for today is stored first. Officer NDL10003 gets no centres from the server,
        // and the test requires that answer to leave the stored row in place.
        store().insertIntoInspectionArea("C1001", "Shri Ram Rice Mill$Ward 4 Raipur", "21.2514", "81.6296", today, "500", "MILL", "1", "0");
        PBHomeActivity home = Robolectric.buildActivity(PBHomeActivity.class, new Intent().putExtra("NODALID", "NDL10003")).setup().get();
        home.getSupportActionBar().getCustomView().findViewById(R.id.lLayoutSync).performClick();
        // The sync dialog's button asks for confirmation, and the confirm dialog's positive button
        // starts the download.
        latestDialog().findViewById(R.id.btnSync).performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(texts(latestDialog()).contains(app.getString(R.string.no_center_list_record)));
        assertEquals("C1001", store().getInspectionArea(today).get(0).getStrCenterCode());
    }

    @Test
    public void aFailedChecklistDownloadKeepsTheStoredChecklistAndShowsTheCentres() throws Exception {
        store().insertIntoInspectionQuestion("Q101", "Is the mill running?", "R", "", "MILL");
        HomeActivity home = home();
        // With the server stopped, the checklist download started next must fail. The finally
        // block restarts the server so later tests in the class can reach it.
        stopServer();
        try {
            // AsyncInspectionQuestion is an inner class, so it is created through the Home
            // instance it belongs to.
            home.new AsyncInspectionQuestion().execute();
            idle();
        } finally {
            startServer();
        }
        // The one question stored before the failure is still there, and Home is started again.
        assertEquals(1, store().getInspectionCheckList("MILL").size());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCentresViewLinkShowsItsOnlineStatus() {
        store().insertIntoInspectionArea("C1001", "Shri Ram Rice Mill$Ward 4 Raipur", "21.2514", "81.6296", today, "500", "MILL", "1", "0");
        HomeActivity home = home();
        ListView centres = layOut(home.findViewById(R.id.listViewCenterName));
        // Each centre row has a view link, and tapping it fetches the centre's online status and
        // shows it in a dialog.
        centres.getChildAt(0).findViewById(R.id.tvView).performClick();
        idle();

        Dialog status = latestDialog();
        String shown = texts(status);
        assertTrue(shown, shown.contains("Shri Ram Rice Mill") && shown.contains("Quantity in Ton"));
        ListView rows = status.findViewById(R.id.listViewOnlineData);
        // The server gives three status rows for C1001, one of them containing 1200.
        assertEquals(3, rows.getAdapter().getCount());
        assertTrue(texts(layOut(rows)).contains("1200"));
    }

    @Test
    public void tappingACentresNameSendsTheLivePositionWhichTheCentreKeeps() {
        store().insertIntoInspectionArea("C1001", "Shri Ram Rice Mill$Ward 4 Raipur", "21.2514", "81.6296", today, "500", "MILL", "1", "0");
        HomeActivity home = home();
        // Home reads the position through its locale context, whose LocationManager Robolectric keeps apart.
        LocationManager location = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // The live fix, 21.2520 / 81.6301, lies close to the stored centre position, 21.2514 /
        // 81.6296.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.2520);
        fix.setLongitude(81.6301);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ListView centres = home.findViewById(R.id.listViewCenterName);
        ((ArrayAdapter<?>) centres.getAdapter()).notifyDataSetChanged();
        layOut(centres).getChildAt(0).findViewById(R.id.tvCenterName).performClick();
        idle();

        Dialog position = latestDialog();
        String shown = texts(position);
        // The dialog shows the stored position and the live one, each as latitude and longitude on
        // two lines. The live latitude 21.2520 appears as 21.252 because it is printed from a
        // double, which drops the trailing zero.
        assertTrue(shown, shown.contains("21.2514\n81.6296") && shown.contains("21.252\n81.6301"));
        position.findViewById(R.id.btnSendLatLong).performClick();
        idle();
        AlertDialog sent = (AlertDialog) latestDialog();
        assertTrue(texts(sent).contains("सफलता पूर्वक डाटा भेजा गया"));
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        InspectionArea centre = store().getInspectionArea(today).get(0);
        // After the send, the centre holds the live position in place of the stored one and its
        // LatLongStatus reads 0. The app then starts the registration screen.
        assertEquals("21.252,81.6301,0", centre.getStrLat() + "," + centre.getStrLong() + "," + centre.getLatLongStatus());
        assertEquals(RegistrationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inspectionOfAVillageLandShowsItsOnlineLandDetails() {
        // The extras open a VG inspection of land V2001 with MODE 0, a RANGE of 300 and IFRANGE Y.
        Intent intent = new Intent(app, InspectionActivity.class).putExtra("CENTER_CODE", "V2001")
                .putExtra("CENTER_NAME", "Mandir Hasaud$Khasra 112/3").putExtra("LIVE_LATTITUDE", "21.22")
                .putExtra("LIVE_lONGITUDE", "81.74").putExtra("CENTERLAT", "21.2200").putExtra("CENTERLONG", "81.7400")
                .putExtra("CITY", "NA").putExtra("STATE", "NA").putExtra("NODAL_ID", "NDL10001")
                .putExtra("INSPECTOR_NAME", "10001").putExtra("INSPECTION_TYPE", "VG").putExtra("RANGE", "300")
                .putExtra("IFRANGE", "Y").putExtra("DISTANCE", "0.0").putExtra("MODE", "0");
        InspectionActivity screen = Robolectric.buildActivity(InspectionActivity.class, intent).setup().get();
        idle();

        RecyclerView land = screen.findViewById(R.id.rcViewLandDetails);
        // Four land rows come back from the server, and layOut() makes their views so that texts()
        // can see Farmer, Mohan Lal and 1.50.
        assertEquals(4, land.getAdapter().getItemCount());
        String shown = texts(layOut(land));
        assertTrue(shown, shown.contains("Farmer") && shown.contains("Mohan Lal") && shown.contains("1.50"));
    }

    @Test
    public void uploadSendsThePendingInspectionThenItsPositionAndASecondSendIsRefused() {
        pendingInspection();
        // A centre row for C1002 is stored alongside the pending entry for that same centre.
        store().insertIntoInspectionArea("C1002", "Raipur Primary Society$Block Dharsiwa", "21.3011", "81.7012", today, "0", "SOC", "0", "1");
        upload();
        AlertDialog sent = (AlertDialog) latestDialog();
        assertTrue(texts(sent).contains(app.getString(R.string.data_upload_successfully)));
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // A successful upload removes the pending entry, leaves today's centre list empty and
        // starts registration with FLAG_ACTIVITY_CLEAR_TASK. Masking the flags checks that one bit
        // whatever other flags are set.
        assertNull(store().getPendingInspection());
        assertTrue(store().getInspectionArea(today).isEmpty());
        Intent next = nextStarted();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Storing and sending the same entry again is refused as already entered, and the entry
        // then stays pending.
        pendingInspection();
        upload();
        assertTrue(texts(latestDialog()).contains(app.getString(R.string.alreadyentered)));
        assertNotNull(store().getPendingInspection());
    }

    @Test
    public void onlineInspectionSendsTheEntryAndTheServerKeepsIt() throws Exception {
        // One MILL question is stored, so the checklist shows one row to answer with Yes. MODE 1
        // is the online case this test is named for.
        store().insertIntoInspectionQuestion("Q101", "Is the mill running on the day of inspection?", "R", "", "MILL");
        Intent intent = new Intent(app, InspectionActivity.class).putExtra("CENTER_CODE", "C2001")
                .putExtra("CENTER_NAME", "Durg Rice Mill$Station Road Durg").putExtra("LIVE_LATTITUDE", "21.1904")
                .putExtra("LIVE_lONGITUDE", "81.2849").putExtra("CENTERLAT", "21.1904").putExtra("CENTERLONG", "81.2849")
                .putExtra("CITY", "NA").putExtra("STATE", "NA").putExtra("NODAL_ID", "NDL10002")
                .putExtra("INSPECTOR_NAME", "Sunita Verma").putExtra("INSPECTION_TYPE", "MILL").putExtra("RANGE", "500")
                .putExtra("IFRANGE", "Y").putExtra("DISTANCE", "0.0").putExtra("MODE", "1");
        InspectionActivity checklist = Robolectric.buildActivity(InspectionActivity.class, intent).setup().get();
        ListView questions = checklist.findViewById(R.id.listViewInsQustion);
        questions.getChildAt(0).findViewById(R.id.radIYesTest).performClick();
        checklist.findViewById(R.id.btnInspectionNext).performClick();

        InspectionPictureActivity pictures = Robolectric.buildActivity(InspectionPictureActivity.class, nextStarted()).setup().get();
        // Three pictures are taken before the remark is typed and the checklist is submitted.
        for (int i = 0; i < 3; i++) takePicture(pictures);
        ((EditText) pictures.findViewById(R.id.txtIRemark)).setText("Mill running");
        pictures.findViewById(R.id.btnSubmitCheckList).performClick();
        // Submitting starts the verification screen for a result. Robolectric does not carry
        // results between separately built activities, so the test builds that screen from the
        // recorded intent, ticks its confirmation box, and hands its result intent back to the
        // picture screen with receiveResult as RESULT_OK.
        ShadowActivity.IntentForResult verify = shadowOf(pictures).getNextStartedActivityForResult();
        FinalInspectionViewActivity finalView = Robolectric.buildActivity(FinalInspectionViewActivity.class, verify.intent).setup().get();
        ((CheckBox) finalView.findViewById(R.id.chkInspectionData)).setChecked(true);
        finalView.findViewById(R.id.btnVarifiyData).performClick();
        shadowOf(pictures).receiveResult(verify.intent, Activity.RESULT_OK, shadowOf(finalView).getResultIntent());
        idle();

        AlertDialog sent = (AlertDialog) latestDialog();
        assertTrue(texts(sent).contains(app.getString(R.string.data_upload_successfully)));
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After the success dialog, the app returns to Home and keeps nothing pending.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(store().getPendingInspection());
        // Sending the same centre and date straight through WebService gets ALREADYENTERED, which
        // shows the server kept the first entry.
        assertEquals("ALREADYENTERED", WebService.setInspectionEntryDetails("NDL10002", "C2001",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "21.1904", "81.2849", "/9j/AA==", "/9j/AQ==",
                "/9j/Ag==", "device1", "Mill running", "Q101-YES", "setInspectionEntryDetails", app));
    }

    private void pendingInspection() {
        // One offline entry by NDL10001 for C1002, dated today in yyyy-MM-dd, with three picture
        // strings and the answers as id-answer pairs separated by commas.
        store().insertIntoInspectionData("NDL10001", "C1002", "Raipur Primary Society$Block Dharsiwa",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "21.3015", "81.7010", "/9j/AA==", "/9j/AQ==", "/9j/Ag==",
                "device1", "Register checked", "Q201-YES,Q202-NO,Q203-Shyam Lal", "Y");
    }

    private void upload() {
        // The pending list is opened with REPORT set to OFFLINE and laid out so that its first row
        // exists. That row's upload button sends the entry, and idle() lets the reply arrive
        // before the caller reads the dialog.
        Intent intent = new Intent(app, PendingInspectionActivity.class).putExtra("REPORT", "OFFLINE");
        Activity pending = Robolectric.buildActivity(PendingInspectionActivity.class, intent).setup().get();
        ListView rows = layOut(pending.findViewById(R.id.listViewPendingInspection));
        rows.getChildAt(0).findViewById(R.id.btnUpload).performClick();
        idle();
    }

    /** Home as the registration screen opens it for a stored registration of NDL10001. */
    private HomeActivity home() {
        // The registration row carries SUCCESS, so the registration screen built next forwards to
        // Home, and nextStarted() hands that intent to the Home being built.
        store().insertIntoRegistration("NDL10001", "Ramesh Kumar", "10001", "SUCCESS", "1", "2025-26", "2.2",
                "device1", "2025-10-06 10:00:00", "");
        Robolectric.buildActivity(RegistrationActivity.class).setup();
        return Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup().get();
    }

    /**
     * Measures at exactly 1080 pixels wide and at most 4000 high, then lays out at the measured
     * height. List and recycler views create row views only during layout, so getChildAt() and
     * texts() see rows only after this, and rows beyond 4000 pixels are not made.
     */
    private static <T extends View> T layOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }
}
