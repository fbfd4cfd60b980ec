/*
 * Robolectric tests for the registration screen. They cover when a stored registration skips the
 * screen and goes to Home, which message each input mistake shows, and how choosing Hindi is saved
 * and restarts the screen. Each test starts with freshApp, and the tests read started intents
 * through nextStarted.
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
import android.widget.EditText;
import android.widget.Spinner;

import com.app.nic.millerinspection.activity.HomeActivity;
import com.app.nic.millerinspection.activity.register.RegistrationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import multi_lang.LocaleManager;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Before
    public void setUp() throws Exception {
        freshApp();
    }

    @Test
    public void onlyAStoredSuccessRegistrationForwardsToHome() {
        // A registration with status PENDING leaves the screen open and starts nothing.
        store().insertIntoRegistration("17", "Ramesh Kumar", "12345", "PENDING", "0", "2025-26", "2.2", "dev1", "2025-10-06 10:00:00", "");
        RegistrationActivity waiting = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        assertNull(nextStarted());
        assertFalse(waiting.isFinishing());

        store().deleteAllFromRegistration();
        // After the rows are cleared and the same registration is stored with status SUCCESS, a
        // new screen forwards at once to Home.
        store().insertIntoRegistration("17", "Ramesh Kumar", "12345", "SUCCESS", "0", "2025-26", "2.2", "dev1", "2025-10-06 10:00:00", "");
        RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // NODALID carries the first stored value, 17. NAME is expected to equal the third, 12345.
        assertEquals("17", home.getStringExtra("NODALID"));
        assertEquals("12345", home.getStringExtra("NAME"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inputMistakesShowTheirMessages() {
        // The three buttons are pressed offline, and each one only shows a validation message.
        online(false);
        RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        assertNull(nextStarted());
        EditText id = screen.findViewById(R.id.txtNodalId);

        // An empty nodal id shows the empty-id message.
        screen.findViewById(R.id.btnGetDetails).performClick();
        assertTrue(texts(latestDialog()).contains(screen.getString(R.string.nodel_authontication_case_empty)));

        // A three-digit id fails the length check on Get OTP, while five digits pass it and reach
        // the missing-OTP check on Verify OTP.
        id.setText("123");
        screen.findViewById(R.id.btnGetOTP).performClick();
        assertTrue(texts(latestDialog()).contains(screen.getString(R.string.nodal_authontication_case_length)));

        id.setText("12345");
        screen.findViewById(R.id.btnVerifyOTP).performClick();
        assertTrue(texts(latestDialog()).contains(screen.getString(R.string.plese_enter_otp)));
    }

    @Test
    public void choosingHindiStoresItAndRestartsTheScreenInHindi() {
        RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        assertFalse(texts(screen).contains("भाषा चुनें"));
        ((Spinner) screen.findViewById(R.id.spnLanguage)).setSelection(2);
        // Idling lets the spinner's selection listener run before the saved language and restart
        // are checked.
        idle();

        assertEquals("hi", LocaleManager.getLanguage(screen));
        Intent restart = nextStarted();
        assertEquals(RegistrationActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent clears the task, so only the re-created registration screen remains.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Building the screen from that intent shows the Hindi label, which proves the saved
        // language applies to the new screen.
        RegistrationActivity again = Robolectric.buildActivity(RegistrationActivity.class, restart).setup().get();
        assertTrue(texts(again), texts(again).contains("भाषा चुनें"));
    }
}
