package khalkhaloka.pro_key;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's Application: keeps the app context and the default shared preferences, where the
 * keyboard reads pref_keyboard_layout.
 */
public class Application extends android.app.Application {
    public static Context ctx;
    public static SharedPreferences sh;

    @Override
    public void onCreate() {
        super.onCreate();
        ctx = getApplicationContext();
        sh = PreferenceManager.getDefaultSharedPreferences(ctx);
    }
}
