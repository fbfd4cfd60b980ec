/*
 * Keeps the logged-in user's name and a logged-in flag in a private preferences file.
 * storeUserName sets both, isLoggedIn and getUserDetails read them back, and logoutUser removes
 * every key in the file.
 */
package Utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {
    public static final String KEY_NAME = "NAME";
    private static final String IS_LOGIN = "IsLoggedIn";
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    // Shared preferences file name
    private static final String PREF_NAME = "PHYSCIAL VERIFICATION APP";
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created here and reused; each method commits it synchronously, so values
        // are stored when the call returns.
        editor = pref.edit();
    }
    public void storeUserName(String name) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_NAME, name);

        editor.commit();
    }


    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        // The map always holds this one entry, null when no name has been stored.
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));
        return user;
    }

    public void logoutUser() {
        // Clearing all data from Shared Preferences

        editor.clear();
        // Clears only this file; LogoutManager uses a separate file, so its clearSession leaves
        // this login flag set.
        editor.commit();

    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

}
