/*
 * Starts MainActivity and checks that its themes and tools pages are both shown. It also checks
 * that options menu items 0 to 3 start About, Shared_01, Main_buy and Buy, in that order.
 */
package khalkhaloka.pro_key;

import static khalkhaloka.pro_key.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import buy.Buy;
import buy.Main_buy;
import database.Shared_01;
import other.About;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void startShowsThemesAndToolsPages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.findViewById(R.id.ry_button_01).isShown());
        assertTrue(main.findViewById(R.id.ly00).isShown());
    }

    @Test
    public void menuOpensAboutSharedStoreAndStatus() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Class<?>[] screens = {About.class, Shared_01.class, Main_buy.class, Buy.class};
        for (int i = 0; i < screens.length; i++) {
            // RoboMenuItem(i) carries item id i, so the menu handler is expected to choose the
            // screen by ids 0 through 3.
            main.onOptionsItemSelected(new RoboMenuItem(i));
            assertEquals(screens[i].getName(), nextStarted());
        }
    }
}
