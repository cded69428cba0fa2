package khalkhaloka.pro_key;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the app's tests share: the device's state, dialogs, toasts and started screens. */
public final class TestSupport {
    public static final String DEVICE_ID = "3f2a9c41d07be815";

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Gives the device an id, as every real device has; Robolectric's has none. */
    public static void setDeviceId() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    public static void installBazaar() {
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        shadowOf(context().getPackageManager()).installPackage(bazaar);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    /** Presses the latest dialog's confirm button and returns that dialog. */
    public static AlertDialog confirm() {
        AlertDialog dialog = latestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The class, or else the address, of the next screen started, or null. */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    /** The latest toast's text, from its plain text or from the app's toast layout. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view != null && view.findViewById(R.id.text_help) != null
                ? ((TextView) view.findViewById(R.id.text_help)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
