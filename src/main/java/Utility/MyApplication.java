/*
 * Logs the user out after a long stay in the background: it counts started activities, stores the
 * time when the count drops to zero, and when the count rises back to one asks LogoutManager
 * whether the session expired, clearing it and launching SplashActivity if so.
 */
package Utility;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.app.nic.millerinspection.activity.splash.SplashActivity;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private int activityReferences = 0;
    private boolean isActivityChangingConfigurations = false;
    private LogoutManager logoutManager;


    @Override
    public void onCreate() {
        super.onCreate();
        logoutManager = new LogoutManager(this);
        registerActivityLifecycleCallbacks(this);
    }


    @Override
    public void onActivityStarted(Activity activity) {
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            // App is in foreground
            if (logoutManager.isSessionExpired()) {
                logoutManager.clearSession();

                // Restart app from the SplashActivity
                Intent intent = new Intent(activity, SplashActivity.class);
                // NEW_TASK is needed because startActivity is called on the Application context,
                // not on an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Saved here and read at the next start, so an activity stopped only to be recreated for a
        // configuration change, such as rotation, neither stamps a background time nor triggers
        // the expiry check.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            // App went to background
            logoutManager.setLastBackgroundTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
