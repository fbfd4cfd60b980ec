/*
 * Robolectric tests for the notification screen's sync. Each test starts a fresh app, stores one
 * notification, N9, and builds NotificationActivity. The tests then press sync and confirm it
 * through syncAndOk, and check the store and the next started activity. Notifications come from a
 * server that startServer starts once for the class: a reply replaces N9 and opens Home, while no
 * connection or no server leaves N9 in place.
 */
package com.app.nic.millerinspection;

import static com.app.nic.millerinspection.AppTestSupport.freshApp;
import static com.app.nic.millerinspection.AppTestSupport.idle;
import static com.app.nic.millerinspection.AppTestSupport.latestDialog;
import static com.app.nic.millerinspection.AppTestSupport.nextStarted;
import static com.app.nic.millerinspection.AppTestSupport.online;
import static com.app.nic.millerinspection.AppTestSupport.startServer;
import static com.app.nic.millerinspection.AppTestSupport.stopServer;
import static com.app.nic.millerinspection.AppTestSupport.store;
import static com.app.nic.millerinspection.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.app.nic.millerinspection.activity.HomeActivity;
import com.app.nic.millerinspection.activity.NotificationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import Helper.HelperNotification;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private NotificationActivity screen;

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
        freshApp();
        store().insertIntoNotification("N9", "01/10/2025", "Stored notice", "Raipur", "KMS 2025");
        screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    @Test
    public void syncReplacesTheStoredNotificationsWithTheServersAndOpensHome() {
        ListView list = screen.findViewById(R.id.listViewNotification);
        // The list is measured and laid out at 1080 pixels wide and up to 4000 high so that its
        // rows exist as children and their text can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertTrue(texts(list).contains("Stored notice"));

        syncAndOk();
        List<HelperNotification> stored = store().getNotification();
        // The server's two notifications replace the stored N9, so the count is 2 rather than 3.
        assertEquals(2, stored.size());
        assertEquals("N101", stored.get(0).getKEY_MSG_ID());
        // N101's date must equal today's date in dd/MM/yyyy form, taken when the assertion runs.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), stored.get(0).getKEY_MSG_DATE());
        assertEquals("Upload the pending inspections every evening", stored.get(1).getKEY_MSG_DESCRIPTION());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineTheSyncOnlySaysThereIsNoConnection() {
        online(false);
        syncAndOk();
        assertTrue(texts(latestDialog()).contains(screen.getString(R.string.no_internet_connection)));
        assertEquals("N9", store().getNotification().get(0).getKEY_MSG_ID());
        assertNull(nextStarted());
    }

    @Test
    public void aServerFailureKeepsTheStoredNotifications() throws Exception {
        // Stopping the server makes the sync fail. The finally block restarts it so later tests
        // and stopStandIn still find it running.
        stopServer();
        try {
            syncAndOk();
        } finally {
            startServer();
        }
        assertEquals("N9", store().getNotification().get(0).getKEY_MSG_ID());
        assertNull(nextStarted());
    }

    /**
     * Clicks the sync control inside the action bar's custom view and confirms the dialog that
     * follows. It then idles so the queued sync work finishes before the caller asserts.
     */
    private void syncAndOk() {
        screen.getSupportActionBar().getCustomView().findViewById(R.id.lLayoutSync).performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
