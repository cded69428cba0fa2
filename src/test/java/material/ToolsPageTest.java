/*
 * Checks the tools page of MainActivity. ly00 opens Setting, while each of the four tools in
 * LOCKED shows a dialog first. Without a valid tools or full flag, confirming that dialog leads to
 * purchase: through Main_buy when Bazaar is installed, or its web page otherwise. With a flag, the
 * first tool shows a success dialog and the other three open their screens.
 */
package material;

import static khalkhaloka.pro_key.TestSupport.click;
import static khalkhaloka.pro_key.TestSupport.confirm;
import static khalkhaloka.pro_key.TestSupport.context;
import static khalkhaloka.pro_key.TestSupport.installBazaar;
import static khalkhaloka.pro_key.TestSupport.latestDialog;
import static khalkhaloka.pro_key.TestSupport.nextStarted;
import static khalkhaloka.pro_key.TestSupport.setDeviceId;
import static khalkhaloka.pro_key.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import buy.Full;
import buy.Main_buy;
import buy.Tools;
import database.UserActivity;
import database.UserActivity2;
import khalkhaloka.pro_key.Contact_viewer;
import khalkhaloka.pro_key.MainActivity;
import khalkhaloka.pro_key.R;
import other.Setting;

@RunWith(RobolectricTestRunner.class)
public class ToolsPageTest {
    /**
     * Tool entries in page order. ly01 only shows a dialog once paid, while ly02 to ly04 each open
     * a screen.
     */
    private static final int[] LOCKED = {R.id.ly01, R.id.ly02, R.id.ly03, R.id.ly04};

    private View page() {
        return Robolectric.setupActivity(MainActivity.class).findViewById(R.id.page_tools);
    }

    @Test
    public void settingsOpensSetting() {
        click(page(), R.id.ly00);
        assertEquals(Setting.class.getName(), nextStarted());
    }

    @Test
    public void lockedToolsUnpaidShowTheirDialogAndOfferTheStore() {
        installBazaar();
        View page = page();
        String[] titles = {"تایپ صوتی", "حذف مخاطبین تکراری!", "کلیب بورد !", "جملات آماده!"};
        for (int i = 0; i < LOCKED.length; i++) {
            click(page, LOCKED[i]);
            // Tapping a locked tool starts nothing until its dialog is confirmed.
            assertNull(nextStarted());
            assertEquals(titles[i], title(confirm()));
            assertEquals(Main_buy.class.getName(), nextStarted());
        }
    }

    @Test
    public void withoutBazaarTheStoreDialogOpensBazaarsPage() {
        View page = page();
        for (int id : LOCKED) {
            click(page, id);
            confirm();
            assertEquals("http://cafebazaar.ir/", nextStarted());
        }
    }

    @Test
    public void validToolsOrFullFlagOpensEachTool() {
        setDeviceId();
        Tools.saveData(context());
        assertToolsOpen();
        // Clearing Prefs between the two runs shows that the full flag alone opens the tools.
        context().getSharedPreferences("Prefs", 0).edit().clear().commit();
        Full.saveData(context());
        assertToolsOpen();
    }

    private void assertToolsOpen() {
        View page = page();
        click(page, R.id.ly01);
        // No confirm here: the first tool reports success in a dialog instead of starting a
        // screen.
        assertEquals("موفق !", title(latestDialog()));
        String[] screens = {Contact_viewer.class.getName(), UserActivity2.class.getName(), UserActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            // LOCKED[i + 1] skips ly01, so ly02, ly03 and ly04 map to screens 0, 1 and 2.
            click(page, LOCKED[i + 1]);
            assertEquals(screens[i], nextStarted());
        }
    }
}
