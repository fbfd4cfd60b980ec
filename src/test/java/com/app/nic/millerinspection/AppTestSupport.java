/*
 * Gives each Robolectric test the same starting state and the same ways to probe it. freshApp
 * resets the database singleton and FileProvider's path cache, makes AsyncTasks run on the calling
 * thread, grants the location and camera permissions and reports a connected Wi-Fi network. Tests
 * then reach the stored data through store, drain the main looper with idle, take started intents
 * with nextStarted, and read what a screen shows with texts, which walks its view tree.
 * startServer and stopServer manage one child JVM kept in the static server field and reached on
 * loopback port 443, and otp reads a file that process writes for a nodal id.
 */
package com.app.nic.millerinspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Database.DatabaseAccessI;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tests share: a fresh app state, the web-service stand-in, and reading the screens. */
public final class AppTestSupport {

    /**
     * The one running web-service process, or null; startServer replaces it and stopServer clears
     * it.
     */
    private static Process server;

    static {
        // Registered once, when the class loads, so a process still running when the test JVM
        // exits is destroyed rather than left holding port 443.
        Runtime.getRuntime().addShutdownHook(new Thread(AppTestSupport::stopServer));
    }

    private AppTestSupport() {
    }

    /** A fresh store for this test, AsyncTasks run inline, the permissions granted and the network up. */
    public static Context freshApp() throws Exception {
        // Clearing the private static instance makes the next getInstance build a new accessor for
        // this test's application, not one left from an earlier test's context.
        Field instance = DatabaseAccessI.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // FileProvider keeps its path strategies per authority in the static sCache; emptying it
        // stops a strategy built for an earlier test's files directory from resolving this test's
        // camera URIs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Every AsyncTask body now runs synchronously on the caller, so background work is done by
        // the time a click or setup call returns; posted follow-up work may still need idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // Tests that want the offline path call online(false) after this.
        online(true);
        return RuntimeEnvironment.getApplication();
    }

    public static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True installs a connected Wi-Fi NetworkInfo; false sets the active network to null,
        // which connectivity checks read as no network.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static DatabaseAccessI store() {
        // Each call opens the shared instance; setUp methods close it when they are done seeding.
        DatabaseAccessI db = DatabaseAccessI.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        return db;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        // Returns the oldest started intent not yet taken, or null when there is none, which tests
        // assert to mean nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The camera app fills the file it was given and answers RESULT_OK. */
    public static void takePicture(Activity pictures) throws Exception {
        pictures.findViewById(R.id.btnCapture).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(pictures).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent carries the output URI; its last path segment is taken as the file
        // name inside the app's external Pictures directory.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(pictures.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed as JPEG at quality 90 gives the screen a real image
            // file to read back.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No result data is delivered, as with a camera that writes to EXTRA_OUTPUT.
        shadowOf(pictures).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown in a view tree, joined by new lines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // INVISIBLE and GONE views are skipped together with all their children, so only displayed
        // text is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText and Button extend TextView, so typed input and button labels are collected too.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Starts a fresh web-service stand-in on port 443 (what it kept from an earlier test is gone). */
    public static void startServer() throws Exception {
        // Stopping first means the new process starts with nothing kept from an earlier test.
        stopServer();
        server = new ProcessBuilder("java", "stubs/webservice/InspectionServer.java")
                .inheritIO().start();
        // Up to 200 attempts, each a connect with a 200 ms timeout and then a 100 ms sleep on
        // failure, so it gives up after at most about 60 seconds.
        for (int i = 0; i < 200; i++) {
            try (Socket socket = new Socket()) {
                // A connect that succeeds means the process is listening; try-with-resources
                // closes the probe socket at once.
                socket.connect(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 443), 200);
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the web-service stand-in did not start");
    }

    public static void stopServer() {
        if (server != null) {
            server.destroy();
            try {
                // Waiting for the exit lets port 443 be released before a following start; an
                // interrupt only skips the wait.
                server.waitFor();
            } catch (InterruptedException ignored) {
            }
            server = null;
        }
    }

    /** The OTP the stand-in made for this nodal id, in place of the SMS. */
    public static String otp(String nodalId) throws IOException {
        Path file = Paths.get("stubs/webservice/otp", nodalId + ".txt");
        // The path is relative to the working directory, and trim drops surrounding whitespace
        // such as a trailing newline.
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
    }
}
