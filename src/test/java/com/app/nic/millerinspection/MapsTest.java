/*
 * Covers the map step between a home list and the inspection: how a centre tap reaches
 * MapsActivityN or GoogleMapsActivity, how those screens show the live fix, judge whether the
 * inspector is within the centre's range, and pass their extras to UserDetailsActivity or
 * InspectionActivity. setUp enables the GPS and network providers on the application's
 * LocationManager; a fix is given with setLastKnownLocation before a map is built or with
 * simulateLocation after. mapIntent, googleMapIntent and detailsIntent build the extras the
 * earlier screen would send. nextAfterWait wraps the common sequence for MapsActivityN: build,
 * idle, advance ten seconds, click Next, and return the started intent.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.app.nic.millerinspection.activity.HomeActivity;
import com.app.nic.millerinspection.activity.InspectionActivity;
import com.app.nic.millerinspection.activity.PBHomeActivity;
import com.app.nic.millerinspection.activity.UserDetailsActivity;
import com.app.nic.millerinspection.activity.map.GoogleMapsActivity;
import com.app.nic.millerinspection.activity.map.MapsActivityN;
import com.app.nic.millerinspection.activity.register.RegistrationActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import Database.DatabaseAccessI;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /**
     * Each extra UserDetailsActivity must pass on unchanged to the inspection screen, compared key
     * by key in the details test.
     */
    private static final String[] EXTRAS = {"CENTER_CODE", "CENTER_NAME", "LIVE_LATTITUDE", "LIVE_lONGITUDE", "CENTERLAT",
            "CENTERLONG", "CITY", "STATE", "NODAL_ID", "INSPECTOR_NAME", "INSPECTION_TYPE", "RANGE", "IFRANGE", "DISTANCE", "MODE"};

    /**
     * The permissions the tests deny and then grant again to drive each map's permission path.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * The application-level manager, which the map screens read their fixes from.
     */
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        Context app = freshApp();
        online(false);
        // Automatic time is stored as on before any screen is built.
        Settings.System.putString(app.getContentResolver(), Settings.Global.AUTO_TIME, "1");
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @Test
    public void homeCentreTapOpensTheMapWhichShowsTheLivePositionAndGoesOnWithinRange() {
        DatabaseAccessI db = store();
        db.insertIntoRegistration("N1", "Inspector", "9876543210", "SUCCESS", "0", "2025", "2.2", "id", "now", "100");
        // Area C101 is due today, with range 500 and type PV.
        db.insertIntoInspectionArea("C101", "Centre A$Block B", "25.6", "85.1", today(), "500", "PV", "1", "0");
        // With a stored SUCCESS registration, RegistrationActivity goes on to Home, whose intent
        // is then taken to build it.
        Robolectric.buildActivity(RegistrationActivity.class).setup();
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup();
        // Home reads the providers through its locale context, whose LocationManager Robolectric keeps apart.
        LocationManager homeLocation = (LocationManager) homeScreen.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(homeLocation).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Pausing and resuming makes Home look at the providers again once the network provider is
        // on for its own manager.
        homeScreen.pause().resume();
        tapFirstCentre(homeScreen.get());
        Intent toMap = nextStarted();
        assertEquals(MapsActivityN.class.getName(), toMap.getComponent().getClassName());
        assertEquals("25.6", toMap.getStringExtra("CENTERLAT"));
        assertEquals("500", toMap.getStringExtra("RANGE"));

        // A fix 0.001 degrees north of the centre, about 111 m, well inside the 500 m range.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(25.601, 85.1));
        MapsActivityN map = Robolectric.buildActivity(MapsActivityN.class, toMap).setup().get();
        idle();
        assertEquals("25.601", text(map, R.id.txtLiveLat));
        assertEquals("85.1", text(map, R.id.txtLiveLong));
        // Next starts disabled and is enabled only after ten seconds of looper time.
        assertFalse(map.findViewById(R.id.btnNext).isEnabled());

        // idleFor moves the main looper clock ten seconds on, running every delayed task due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(map.findViewById(R.id.btnNext).isEnabled());
        map.findViewById(R.id.btnNext).performClick();
        idle();
        Intent details = nextStarted();
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("25.601", details.getStringExtra("LIVE_LATTITUDE"));
        // The distance is given in whole kilometres: 111 m rounds to 0 km, sent as "0.0".
        assertEquals("0.0", details.getStringExtra("DISTANCE"));
        assertEquals("Y", details.getStringExtra("IFRANGE"));
        assertEquals("N1", details.getStringExtra("NODAL_ID"));
        assertTrue(map.isFinishing());
    }

    @Test
    public void outOfRangeTheMapAsksAndYesGoesOnWithIfRangeN() {
        MapsActivityN map = Robolectric.buildActivity(MapsActivityN.class, mapIntent("25.6", "85.1", "500")).setup().get();
        idle();
        // 0.02 degrees north is about 2.22 km, outside the 500 m range.
        shadowOf(locationManager).simulateLocation(fix(25.62, 85.1));
        idle();
        assertEquals("25.62", text(map, R.id.txtLiveLat));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        map.findViewById(R.id.btnNext).performClick();
        idle();
        AlertDialog ask = (AlertDialog) latestDialog();
        // The question gives the rounded distance in metres: 2.22 km rounds to 2 km, and 2 × 1000
        // gives "2000.0".
        assertTrue(shadowOf(ask).getMessage().toString().contains("2000.0"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent details = nextStarted();
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Going on outside the range sends IFRANGE N with the rounded distance of 2.0 km.
        assertEquals("N", details.getStringExtra("IFRANGE"));
        assertEquals("2.0", details.getStringExtra("DISTANCE"));
        assertEquals("25.62", details.getStringExtra("LIVE_LATTITUDE"));
    }

    @Test
    public void nextSkipsTheDistanceForACentreAtZeroOrARangeOfZero() {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(25.601, 85.1));
        // A centre at 0,0 skips the distance and goes straight to InspectionActivity, past the
        // details screen, with IFRANGE N.
        Intent started = nextAfterWait(mapIntent("0", "0", "500"));
        assertEquals(InspectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("N", started.getStringExtra("IFRANGE"));
        assertEquals("25.601", started.getStringExtra("LIVE_LATTITUDE"));

        // A range of 0 with a far centre still goes to the details screen with IFRANGE Y and no
        // distance, the extra being the string "null".
        started = nextAfterWait(mapIntent("30.0", "85.1", "0"));
        assertEquals(UserDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Y", started.getStringExtra("IFRANGE"));
        assertEquals("null", started.getStringExtra("DISTANCE"));
    }

    @Test
    public void secondHomeListsCentresAndATapOpensGoogleMapsWhoseNextLeadsToUserDetails() {
        store().insertIntoInspectionArea("C202", "Centre B$Block C", "25.6", "85.1", today(), "500", "PV", "1", "0");
        // This home screen takes the nodal id and name from its intent; no registration is stored
        // in this test.
        PBHomeActivity home = Robolectric.buildActivity(PBHomeActivity.class,
                new Intent().putExtra("NODALID", "N1").putExtra("NAME", "9876543210")).setup().get();
        idle();
        assertTrue(texts(home).contains("C202"));
        tapFirstCentre(home);
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent toMap = nextStarted();
        assertEquals(GoogleMapsActivity.class.getName(), toMap.getComponent().getClassName());
        assertEquals("C202", toMap.getStringExtra("CENTER_CODE"));
        assertEquals("Centre B$Block C", toMap.getStringExtra("CENTER_NAME"));
        assertEquals("85.1", toMap.getStringExtra("CENTERLONG"));
        assertEquals("500", toMap.getStringExtra("RANGE"));
        assertEquals("N1", toMap.getStringExtra("NODAL_ID"));

        GoogleMapsActivity map = Robolectric.buildActivity(GoogleMapsActivity.class, toMap).setup().get();
        // The fix comes after the map is built, through simulateLocation to the listeners it
        // registered.
        shadowOf(locationManager).simulateLocation(fix(25.601, 85.1));
        idle();
        // Next is clicked here without advancing the looper clock.
        map.findViewById(R.id.btnNext).performClick();
        idle();
        Intent details = nextStarted();
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("C202", details.getStringExtra("CENTER_CODE"));
        assertEquals("25.601", details.getStringExtra("LIVE_LATTITUDE"));
        assertEquals("Y", details.getStringExtra("IFRANGE"));
        // MODE "0" from mapIntent is carried through to the details screen.
        assertEquals("0", details.getStringExtra("MODE"));
        assertTrue(texts(Robolectric.buildActivity(UserDetailsActivity.class, details).setup().get()).contains("C202"));
    }

    @Test
    public void userDetailsShowsCentrePositionsAndDistanceAndHandsEveryExtraToTheInspection() {
        Intent fromMap = detailsIntent("PV", "500");
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, fromMap).setup().get();
        assertEquals("C101", text(details, R.id.tvCenterCodeN));
        assertEquals("Centre A", text(details, R.id.tvCenterNameN));
        // Positions are shown with five decimals, the live one from the LIVE extras and the centre
        // one from CENTERLAT and CENTERLONG.
        assertEquals("25.62000", text(details, R.id.tvLiveLatitude_UD));
        assertEquals("85.10000", text(details, R.id.tvLiveLongitude_UD));
        assertEquals("25.60000", text(details, R.id.tvCenterLatitude_UD));
        assertEquals("85.10000", text(details, R.id.tvCenterLongitude_UD));
        // DISTANCE "2.0" km is shown in metres and kilometres: 2.0 × 1000 gives "2000.0m / 2.0km".
        assertEquals("2000.0m / 2.0km", text(details, R.id.tvCenterDistanceN));

        details.findViewById(R.id.btnCheckListGo).performClick();
        Intent inspection = nextStarted();
        assertEquals(InspectionActivity.class.getName(), inspection.getComponent().getClassName());
        for (String key : EXTRAS) {
            // The key is the failure message, so a mismatch names the extra that changed.
            assertEquals(key, fromMap.getStringExtra(key), inspection.getStringExtra(key));
        }
    }

    @Test
    public void userDetailsShowsAVillageWithItsKhasraAndNoDistanceForARangeOfZero() {
        Intent fromMap = detailsIntent("VG", "0").putExtra("CENTER_NAME", "Village$123");
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, fromMap).setup().get();
        // For type VG the number after '$' is shown in parentheses on a new line, and a range of 0
        // shows "0.0" as the distance.
        assertEquals("Village\n (123)", text(details, R.id.tvCenterNameN));
        assertEquals("0.0", text(details, R.id.tvCenterDistanceN));
    }

    @Test
    public void aVisitInsideTheRangeGoesOnOnBothMapsThoughItsDistanceRoundsToAWholeKilometreOutside() {
        // 0.6 km from the centre with a range of 800 m.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(25.6054, 85.1));
        // 0.0054 degrees is about 600 m, inside 800 m, though rounded to 1 km it would be 1000 m;
        // both maps must judge the range before rounding.
        Intent started = nextAfterWait(mapIntent("25.6", "85.1", "800"));
        assertEquals(UserDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Y", started.getStringExtra("IFRANGE"));

        GoogleMapsActivity map = Robolectric.buildActivity(GoogleMapsActivity.class, googleMapIntent("800")).setup().get();
        shadowOf(locationManager).simulateLocation(fix(25.6054, 85.1));
        idle();
        map.findViewById(R.id.btnNext).performClick();
        idle();
        started = nextStarted();
        assertEquals(UserDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Y", started.getStringExtra("IFRANGE"));
    }

    @Test
    public void aLocationGrantInThePromptStartsTheUpdatesOnBothMaps() {
        // Denied, so creating each map asks for the permission instead of starting updates.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        MapsActivityN map = Robolectric.buildActivity(MapsActivityN.class, mapIntent("25.6", "85.1", "500")).setup().get();
        GoogleMapsActivity googleMap = Robolectric.buildActivity(GoogleMapsActivity.class, googleMapIntent("500")).setup().get();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // The grant is delivered directly, as the answer to a prompt with request code 1 would be.
        map.onRequestPermissionsResult(1, LOCATION, granted);
        googleMap.onRequestPermissionsResult(1, LOCATION, granted);
        // One simulated fix reaches both screens, since both listen on the application's manager.
        shadowOf(locationManager).simulateLocation(fix(25.62, 85.1));
        idle();
        assertEquals("25.62", text(map, R.id.txtLiveLat));
        assertEquals("25.62", text(googleMap, R.id.txtLiveLat));
    }

    @Test
    public void aLastLocationOnResumeBeforeTheMapIsSetUpIsShown() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        ActivityController<MapsActivityN> map = Robolectric.buildActivity(MapsActivityN.class, mapIntent("25.6", "85.1", "500")).setup();
        idle();
        // Granted in the settings while the map stayed without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The permission is back and a last known fix is waiting before the map resumes.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(25.62, 85.1));
        // On resume the map checks the permission again and shows the last known fix before its
        // map is set up.
        map.pause().resume();
        idle();
        assertEquals("25.62", text(map.get(), R.id.txtLiveLat));
    }

    @Test
    public void leavingEitherMapEndsItsLocationUpdates() {
        Robolectric.buildActivity(MapsActivityN.class, mapIntent("25.6", "85.1", "500")).setup().destroy();
        Robolectric.buildActivity(GoogleMapsActivity.class, googleMapIntent("500")).setup().destroy();
        // After destroy neither map leaves a location listener registered on the manager.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    private Intent nextAfterWait(Intent toMap) {
        MapsActivityN map = Robolectric.buildActivity(MapsActivityN.class, toMap).setup().get();
        idle();
        // Advances past the ten-second wait so Next is enabled before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        map.findViewById(R.id.btnNext).performClick();
        idle();
        return nextStarted();
    }

    private static void tapFirstCentre(Activity home) {
        ListView list = home.findViewById(R.id.listViewCenterName);
        // Clicks position 0 with a freshly made row view as a tap would, then runs what the tap
        // posts.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
    }

    /** What HomeActivity's centre tap sends to the map step. */
    private static Intent mapIntent(String lat, String lon, String range) {
        // IFRANGE starts as Y here; the tests show the map sends its own value once it has checked
        // the distance.
        return new Intent(RuntimeEnvironment.getApplication(), MapsActivityN.class)
                .putExtra("CENTER_CODE", "C101").putExtra("CENTER_NAME", "Centre A$Block B")
                .putExtra("CENTERLAT", lat).putExtra("CENTERLONG", lon).putExtra("NODAL_ID", "N1")
                .putExtra("INSPECTOR_NAME", "9876543210").putExtra("INSPECTION_TYPE", "PV")
                .putExtra("IFRANGE", "Y").putExtra("RANGE", range).putExtra("MODE", "0");
    }

    /** What the second home screen's centre tap sends to its map. */
    private static Intent googleMapIntent(String range) {
        // The same extras as mapIntent, only aimed at GoogleMapsActivity.
        return mapIntent("25.6", "85.1", range).setClass(RuntimeEnvironment.getApplication(), GoogleMapsActivity.class);
    }

    /** What the map step sends when the inspector goes on outside the range. */
    private static Intent detailsIntent(String type, String range) {
        return new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class)
                .putExtra("CENTER_CODE", "C101").putExtra("CENTER_NAME", "Centre A$Block B")
                .putExtra("LIVE_LATTITUDE", "25.62").putExtra("LIVE_lONGITUDE", "85.1")
                .putExtra("CENTERLAT", "25.6").putExtra("CENTERLONG", "85.1").putExtra("STATE", "NA")
                .putExtra("CITY", "NA").putExtra("NODAL_ID", "N1").putExtra("INSPECTOR_NAME", "9876543210")
                .putExtra("INSPECTION_TYPE", type).putExtra("RANGE", range).putExtra("IFRANGE", "N")
                .putExtra("DISTANCE", "2.0").putExtra("MODE", "0");
    }

    private static Location fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // 5 m accuracy and the current time give each fix a complete set of fields.
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String today() {
        // Today in dd/MM/yyyy, the form area dates are stored in, so inserted areas are due today.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text as a String for comparison.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
