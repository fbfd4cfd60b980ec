/*
 * Checks HomeActivity against a fresh store holding one registration for nodal id 17: which
 * inspection areas it lists, the empty view, the banner counting offline inspections, the settings
 * dialog's route to InfoActivity, and what closing from Home does. Area dates are computed
 * relative to today through day(), so the listing rules hold on any run date. The closing test
 * registers MediaStandIn under the media authority and captures what Home writes to the item it
 * names, to compare with the database file on disk.
 */
package com.app.nic.millerinspection;

import static com.app.nic.millerinspection.AppTestSupport.freshApp;
import static com.app.nic.millerinspection.AppTestSupport.idle;
import static com.app.nic.millerinspection.AppTestSupport.latestDialog;
import static com.app.nic.millerinspection.AppTestSupport.nextStarted;
import static com.app.nic.millerinspection.AppTestSupport.store;
import static com.app.nic.millerinspection.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.app.nic.millerinspection.activity.HomeActivity;
import com.app.nic.millerinspection.activity.info.InfoActivity;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import Database.InspectionArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Stands in for the host's media provider: it names each new item; the test gives its stream. */
    public static class MediaStandIn extends ContentProvider {
        /**
         * Every insert returns this one URI, so the output stream the test registers for it
         * receives whatever Home writes to the new item.
         */
        static final Uri ITEM = Uri.parse("content://media/external/downloads/1");

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ITEM;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only insert and onCreate answer with something usable; the other operations return
            // null or zero.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        freshApp();
        // The NAME extra in home() is this value, and the header shows it with the nodal id as
        // "12345 ( 17 )".
        store().insertIntoRegistration("17", "Ramesh Kumar", "12345", "SUCCESS", "0", "2025-26", "2.2", "dev1", "2025-10-06 10:00:00", "");
    }

    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        // Today moved by fromToday days, formatted dd/MM/yyyy; for example -1 gives yesterday's
        // date.
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    private static HomeActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("NODALID", "17").putExtra("NAME", "12345");
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    @Test
    public void homeListsCentresDueTodayOrLaterNotInspectedAndThePendingBanner() {
        // C1 is due today and is listed.
        store().insertIntoInspectionArea("C1", "Mill One$Block A", "25.1", "82.1", day(0), "500", "PD", "0", "0");
        // C2 is due tomorrow and is listed after C1.
        store().insertIntoInspectionArea("C2", "Mill Two$Block B", "25.2", "82.2", day(1), "500", "VG", "0", "1");
        // C3 was due yesterday, so it is left out as past.
        store().insertIntoInspectionArea("C3", "Mill Three$Block C", "25.3", "82.3", day(-1), "500", "PD", "0", "0");
        // C4 is due today but gets inspection data for nodal id 17 on the next line.
        store().insertIntoInspectionArea("C4", "Mill Four$Block D", "25.4", "82.4", day(0), "500", "PD", "0", "0");
        // That row both hides C4 from the list and is the one offline inspection the banner
        // counts.
        store().insertIntoInspectionData("17", "C4", "Mill Four", day(0), "25.4", "82.4", "", "", "", "dev1", "ok", "1-Y", "Y");

        HomeActivity screen = home();
        ListView list = screen.findViewById(R.id.listViewCenterName);
        String[] codes = new String[list.getAdapter().getCount()];
        // Each adapter item is an InspectionArea, so the listed codes can be read in display
        // order.
        for (int i = 0; i < codes.length; i++) codes[i] = ((InspectionArea) list.getAdapter().getItem(i)).getStrCenterCode();
        assertEquals(Arrays.asList("C1", "C2"), Arrays.asList(codes));
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());

        String shown = texts(screen);
        assertTrue(shown, shown.contains("Mill One") && shown.contains("12345 ( 17 )"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutUpload).getVisibility());
        // The banner's Hindi text carries the count 1 from the single stored inspection row.
        assertTrue(shown, shown.contains("ऑफलाइन किये गये निरीक्षण की संख्या 1 हो चुकी है"));
    }

    @Test
    public void aCentreWhoseDateIsInAnotherFormIsStillListed() {
        // A dot-separated date far in the future is still listed, and it is shown as stored.
        store().insertIntoInspectionArea("V1", "Land One$Khasra 1", "25.1", "82.1", "31.12.2045", "300", "VG", "0", "0");

        assertTrue(texts(home()).contains("31.12.2045"));
    }

    @Test
    public void withNothingStoredHomeShowsTheEmptyViewAndNoBanner() {
        // The only area is dated yesterday, so nothing qualifies; with no stored inspection the
        // upload banner stays hidden as well.
        store().insertIntoInspectionArea("C3", "Mill Three$Block C", "25.3", "82.3", day(-1), "500", "PD", "0", "0");

        HomeActivity screen = home();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.listViewCenterName).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutUpload).getVisibility());
    }

    @Test
    public void appInfoFromTheSettingsDialogShowsTheStoredRegistration() {
        HomeActivity screen = home();
        // The settings dialog opens from the sync layout in the custom action bar.
        screen.getSupportActionBar().getCustomView().findViewById(R.id.lLayoutSync).performClick();
        latestDialog().findViewById(R.id.btnAppInfo).performClick();

        Intent info = nextStarted();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        String shown = texts(Robolectric.buildActivity(InfoActivity.class, info).setup().get());
        // Each registration field stored in setUp must appear on the info screen.
        for (String value : new String[] {"17", "Ramesh Kumar", "12345", "2.2", "dev1", "2025-10-06 10:00:00", "2025-26"}) {
            assertTrue(shown, shown.contains(value));
        }
    }

    @Test
    public void closingFromHomeWritesTheDatabaseEncryptedAndCloses() throws Exception {
        // Registering under the media authority sends MediaStore inserts to MediaStandIn.
        Robolectric.setupContentProvider(MediaStandIn.class, "media");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Bytes written to ITEM are collected in this buffer.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(MediaStandIn.ITEM, written);
        HomeActivity screen = home();

        screen.getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn).performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted after the confirm before the buffer is read.
        idle();

        byte[] backup = written.toByteArray();
        byte[] plain = Files.readAllBytes(screen.getDatabasePath("inspection_kms25_26.db").toPath());
        // The test requires only a non-empty backup whose bytes differ from the plain database
        // file; it does not decrypt it.
        assertNotEquals(0, backup.length);
        assertFalse(Arrays.equals(plain, backup));
        // Home leaves by starting the launcher's home intent and then finishes.
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }
}
