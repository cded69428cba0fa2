package buy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import khalkhaloka.pro_key.Application;
import khalkhaloka.pro_key.R;

/**
 * What the four products share. A purchase flag is stored as this device's id with each
 * character moved up by the key (15), and Decode moves it back, so a flag copied from another
 * device, or none, never decodes to this device's id.
 */
public class Cheker {
    public static final int BUY_REQUEST_CODE = 10001;
    /** Verification servers 0 and 1, from the verify_urls setting. */
    public static final String[] urls = Application.ctx.getResources().getStringArray(R.array.verify_urls);

    public static String get_ANDROID_ID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String Decode(int key, String flag) {
        return shift(flag, -key);
    }

    private static String shift(String text, int by) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            out.append((char) (c + by));
        }
        return out.toString();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Asks server number no about the purchase token that the purchase screens stored, for the
     * given SKU, and returns the answer's body (an error page's too), or null when it can't be
     * reached.
     */
    protected static String verify(int no, Context context, String sku) {
        String token = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("", "");
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(urls[no] + "?sku=" + sku
                    + "&token=" + URLEncoder.encode(token, "UTF-8")).openConnection();
            InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
            Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return body.hasNext() ? body.next() : "";
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores the product's flag under key in Prefs: this device's id, encoded. */
    protected static void save(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
        editor.putString(key, shift(get_ANDROID_ID(context), 15));
        editor.apply();
    }
}
