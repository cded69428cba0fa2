/*
 * Exercises the themes page of MainActivity, where tapping one of eighteen theme cards opens a
 * dialog. Confirming it either stores the card's layout under pref_keyboard_layout or, for a
 * locked card, leads toward purchase. Cards 1 to 3 are free. The rest open only when a theme or
 * full flag saved for this device is in Prefs. Otherwise confirming opens Main_buy when Bazaar is
 * installed, or its web page when it is not.
 */
package material;

import static khalkhaloka.pro_key.TestSupport.click;
import static khalkhaloka.pro_key.TestSupport.confirm;
import static khalkhaloka.pro_key.TestSupport.context;
import static khalkhaloka.pro_key.TestSupport.installBazaar;
import static khalkhaloka.pro_key.TestSupport.latestToast;
import static khalkhaloka.pro_key.TestSupport.nextStarted;
import static khalkhaloka.pro_key.TestSupport.setDeviceId;
import static khalkhaloka.pro_key.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import buy.Full;
import buy.Main_buy;
import buy.Theme;
import khalkhaloka.pro_key.Application;
import khalkhaloka.pro_key.MainActivity;
import khalkhaloka.pro_key.R;

@RunWith(RobolectricTestRunner.class)
public class ThemesPageTest {
    /**
     * Card ids in page order, so CARDS[i] is card i + 1.
     */
    private static final int[] CARDS = {R.id.ry_button_01, R.id.ry_button_02, R.id.ry_button_03,
            R.id.ry_button_04, R.id.ry_button_05, R.id.ry_button_06, R.id.ry_button_07, R.id.ry_button_08,
            R.id.ry_button_09, R.id.ry_button_10, R.id.ry_button_11, R.id.ry_button_12, R.id.ry_button_13,
            R.id.ry_button_14, R.id.ry_button_15, R.id.ry_button_16, R.id.ry_button_17, R.id.ry_button_18};
    private static final String SUCCESS = "عملیات موفق بود !";

    private View page() {
        return Robolectric.setupActivity(MainActivity.class).findViewById(R.id.page_themes);
    }

    private String layout() {
        // Null when no layout has been stored.
        return Application.sh.getString("pref_keyboard_layout", null);
    }

    @Test
    public void freeThemeIsStoredOnConfirmAndTheDialogTurnsToSuccess() {
        View page = page();
        // Free cards store their index: card 1 stores 0 and card 3 stores 2. The first confirm
        // turns the same dialog into a success dialog, and a second confirm closes it.
        for (int i = 0; i < 3; i++) {
            click(page, CARDS[i]);
            AlertDialog dialog = confirm();
            assertEquals(String.valueOf(i), layout());
            assertEquals(SUCCESS, title(dialog));
            assertTrue(dialog.isShowing());
            confirm();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void lockedThemesUnpaidShowLocksAndOfferTheStore() {
        installBazaar();
        View page = page();
        // While unpaid, the lock icon is visible and the select text is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.imageView04).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.txt_select_04).getVisibility());
        for (int i = 3; i < CARDS.length; i++) {
            click(page, CARDS[i]);
            assertEquals("مخصوص کاربران ویژه!", title(confirm()));
            assertEquals("theme " + (i + 1), Main_buy.class.getName(), nextStarted());
        }
        // No locked card stored a layout.
        assertEquals(null, layout());
    }

    @Test
    public void withoutBazaarTheStoreDialogOpensBazaarsPage() {
        View page = page();
        click(page, R.id.ry_button_05);
        confirm();
        assertEquals("http://cafebazaar.ir/", nextStarted());
        assertEquals("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید", latestToast());
    }

    @Test
    public void validThemeOrFullFlagUnlocksAndStoresTheTheme() {
        setDeviceId();
        // Saves a theme flag bound to the current device id, so setDeviceId has to run first.
        Theme.saveData(context());
        View page = page();
        assertEquals(View.GONE, page.findViewById(R.id.imageView18).getVisibility());
        click(page, R.id.ry_button_05);
        assertEquals(SUCCESS, title(confirm()));
        // Card 5 stores 4, one less than its number, yet card 18 below is expected to store 18.
        assertEquals("4", layout());

        // Clearing Prefs removes the theme flag, so only the full flag is left to unlock card 18.
        context().getSharedPreferences("Prefs", 0).edit().clear().commit();
        Full.saveData(context());
        page = page();
        assertEquals(View.GONE, page.findViewById(R.id.imageView04).getVisibility());
        click(page, R.id.ry_button_18);
        confirm();
        assertEquals("18", layout());
    }

    @Test
    public void aFlagFromAnotherDeviceKeepsThemesLocked() {
        // The flag is saved while ANDROID_ID holds another value, and then the id is reset. The
        // flag no longer decodes to this device's id, so the lock stays and the card offers
        // purchase.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "another device");
        Theme.saveData(context());
        setDeviceId();
        View page = page();
        assertEquals(View.VISIBLE, page.findViewById(R.id.imageView04).getVisibility());
        click(page, R.id.ry_button_05);
        assertEquals("مخصوص کاربران ویژه!", title(confirm()));
    }
}
