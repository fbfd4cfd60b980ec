/*
 * Wraps each subclass's base context in LocaleManager's saved language before its resources are
 * used.
 */
package multi_lang;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }
}
