/*
 * Resolves the activity that answers the launcher intent for this package and runs it through
 * Robolectric's full setup lifecycle. It then prints the text of every visible, non-empty TextView
 * in the window. Nothing is asserted, so the test fails only if resolving, loading or starting the
 * activity throws.
 */
package com.app.nic.millerinspection;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the manifest's launcher activity under Robolectric and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) requires at least one launcher activity; if there are several, the first one
        // returned is used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        System.out.println("Started " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view ends the walk for its whole subtree, so none of its children are
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
