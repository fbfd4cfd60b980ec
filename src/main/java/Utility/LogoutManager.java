/*
 * Records when the app last went to the background in a private preferences file and reports
 * whether more than five minutes have passed since then.
 */
package Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class LogoutManager {
    private static final String PREF_NAME = "app_session";
    private static final String KEY_LAST_BACKGROUND_TIME = "last_background_time";
    private static final long TIMEOUT_MS = 5 * 60 * 1000; // 5 minutes

    private SharedPreferences prefs;

    public LogoutManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setLastBackgroundTime(long time) {
        prefs.edit().putLong(KEY_LAST_BACKGROUND_TIME, time).apply();
    }

    public boolean isSessionExpired() {
        long lastTime = prefs.getLong(KEY_LAST_BACKGROUND_TIME, -1);
        // With no stored time, as on first launch or after clearSession, the session counts as
        // still active.
        if (lastTime == -1) return false;

        long now = System.currentTimeMillis();
        return (now - lastTime) > TIMEOUT_MS;
    }

    public void clearSession() {
        prefs.edit().clear().apply();
    }
}
