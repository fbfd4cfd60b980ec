/*
 * Robolectric tests of the splash screen and of starting the app: what the splash shows, where its
 * start button leads with and without the camera permission, when a screen that returns from the
 * background reopens the splash, and how an older store file is upgraded when the splash opens it.
 */
package com.app.nic.millerinspection;

import static com.app.nic.millerinspection.AppTestSupport.freshApp;
import static com.app.nic.millerinspection.AppTestSupport.nextStarted;
import static com.app.nic.millerinspection.AppTestSupport.store;
import static com.app.nic.millerinspection.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.nic.millerinspection.activity.register.RegistrationActivity;
import com.app.nic.millerinspection.activity.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import Database.DatabaseOpenHelperI;
import Utility.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        freshApp();
    }

    @Test
    public void splashShowsRegisterPromptAndVersionThenStartOpensRegistration() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String shown = texts(splash);
        assertTrue(shown, shown.contains("रजिस्टर करे"));
        assertTrue(shown, shown.contains("v2.2-06.10.2025"));

        // With no permission denied, the start button opens registration and finishes the splash.
        splash.findViewById(R.id.imgBtnStart).performClick();
        assertEquals(RegistrationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsTheStoredUserName() {
        // The name is stored before the splash is built, since the check reads what setup has
        // shown.
        new SessionManager(RuntimeEnvironment.getApplication()).storeUserName("Ramesh Kumar");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(texts(splash).contains("Ramesh Kumar"));
    }

    @Test
    public void startWithoutPermissionsAsksForThem() {
        // With the camera permission denied, the start button asks for permissions instead of
        // opening registration, and camera must be the third name in that request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.findViewById(R.id.imgBtnStart).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[2]);
    }

    @Test
    public void afterFiveMinutesInTheBackgroundTheSplashComesBack() {
        ActivityController<RegistrationActivity> screen = Robolectric.buildActivity(RegistrationActivity.class).setup();
        // Drains the intent started during setup, so the later nextStarted() sees only what
        // returning to the foreground starts.
        nextStarted();
        screen.pause().stop();
        // Backdates the background time by 6 * 60 * 1000 = 360000 ms, one minute past the 300000
        // ms of five minutes.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_session", Context.MODE_PRIVATE).edit()
                .putLong("last_background_time", System.currentTimeMillis() - 6 * 60 * 1000).commit();

        screen.start();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withinFiveMinutesTheScreenStays() {
        ActivityController<RegistrationActivity> screen = Robolectric.buildActivity(RegistrationActivity.class).setup();
        nextStarted();
        screen.pause().stop().start();
        // No time is backdated here, so the return comes within five minutes and nothing may be
        // started.
        assertNull(nextStarted());
    }

    @Test
    public void aVersionOneDatabaseThatHasItsFirstUpgradeColumnStillGetsTheLaterSteps() {
        // A version-1 store whose inspection_area already has LATLONGSTATUS, so the upgrade run by
        // the splash must carry on past that column.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase(DatabaseOpenHelperI.DATABASE_NAME, Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE inspection_area(CENTER_CODE VARCHAR(100), LATLONGSTATUS VARCHAR(2))");
        old.setVersion(1);
        old.close();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The notification lookup must then work on the upgraded store, giving null because no row
        // is stored.
        assertNull(store().getNotification());
    }
}
