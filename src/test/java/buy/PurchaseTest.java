/*
 * Drives the four purchase screens under Robolectric against two local VerifyServer instances and
 * checks the Prefs flags they leave behind. A purchase runs in two phases. Pressing buy shows a
 * toast and, for a product the test put in IabHelper.paid, queues a verification AsyncTask on the
 * paused executor. verify() then runs that task and idles the main looper so the answer reaches
 * the screen. Between the two phases a test marks the stored value as paid on a server, and that
 * decides whether verification passes.
 */
package buy;

import static khalkhaloka.pro_key.TestSupport.DEVICE_ID;
import static khalkhaloka.pro_key.TestSupport.click;
import static khalkhaloka.pro_key.TestSupport.context;
import static khalkhaloka.pro_key.TestSupport.idle;
import static khalkhaloka.pro_key.TestSupport.installBazaar;
import static khalkhaloka.pro_key.TestSupport.latestToast;
import static khalkhaloka.pro_key.TestSupport.nextStarted;
import static khalkhaloka.pro_key.TestSupport.setDeviceId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import khalkhaloka.pro_key.MainActivity;
import khalkhaloka.pro_key.R;
import server.VerifyServer;
import util.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * SCREENS, SKUS and FLAGS are parallel arrays: screen i sells SKUS[i] and, once verified,
     * writes FLAGS[i] in Prefs. Reordering one array without the others breaks every loop below.
     */
    private static final Class<?>[] SCREENS = {Buy_full.class, Buy_sounds.class, Buy_theme.class, Buy_tools.class};
    private static final String[] SKUS = {"full.keyboard", "sounds.keyboard", "theme.keyboard", "tools.keyboard"};
    private static final String[] FLAGS = {"premium", "premium_sounds", "premium_theme", "premium_tools"};

    /**
     * The servers listen on ports 8765 and 8766. The HTML test expects a failed answer from the
     * first server to send the next check to the second.
     */
    private VerifyServer server0;
    private VerifyServer server1;
    /**
     * Holds AsyncTask work until runAll, so a test can act between pressing buy and the
     * verification.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void setUp() throws Exception {
        server0 = new VerifyServer(8765);
        server1 = new VerifyServer(8766);
        // Must come before any screen starts, so that AsyncTasks the screens run land on the
        // paused executor instead of running at once.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // The device id must be set before any flag is written, since valid compares the decoded
        // flag against DEVICE_ID.
        setDeviceId();
        installBazaar();
    }

    @After
    public void tearDown() {
        server0.stop();
        server1.stop();
        // IabHelper.paid and owned are static, so they are emptied after each test to keep
        // purchases from leaking into the next one.
        IabHelper.paid.clear();
        IabHelper.owned.clear();
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /**
     * A flag counts as valid only when Cheker.Decode with 15 turns the stored text into DEVICE_ID.
     * A missing flag is read as the empty string.
     */
    private boolean valid(String flag) {
        return Cheker.Decode(15, prefs().getString(flag, "")).equals(DEVICE_ID);
    }

    /** Opens the purchase screen and presses its buy button. */
    private Activity buy(Class<?> screen) {
        Activity activity = (Activity) Robolectric.setupActivity((Class<? extends Activity>) screen);
        click(activity.getWindow().getDecorView(), R.id.buy);
        return activity;
    }

    /** Lets the verification run and hands its answer to the screen. */
    private void verify() {
        // Run the queued verification first, then idle so that callbacks it posted to the main
        // thread are delivered. In the reverse order the screen would not yet see the answer.
        background.runAll();
        idle();
    }

    @Test
    public void statusTellsWhetherFullAndToolsFlagsAreValid() {
        // Before any flag is saved, buttons 6 and 7 both report false. After Full.saveData and
        // Tools.saveData they report true.
        Buy status = Robolectric.setupActivity(Buy.class);
        click(status.getWindow().getDecorView(), R.id.button6);
        assertEquals("premium_full_false", latestToast());
        click(status.getWindow().getDecorView(), R.id.button7);
        assertEquals("premium_tools_false", latestToast());

        Full.saveData(context());
        Tools.saveData(context());
        click(status.getWindow().getDecorView(), R.id.button6);
        assertEquals("premium_full_true", latestToast());
        click(status.getWindow().getDecorView(), R.id.button7);
        assertEquals("premium_tools_true", latestToast());
    }

    @Test
    public void storeOpensEachPurchaseScreen() {
        Main_buy store = Robolectric.setupActivity(Main_buy.class);
        // Store entries are listed in the same order as SCREENS, so tapping entry i must start
        // SCREENS[i].
        int[] entries = {R.id.buy_full, R.id.buy_sounds, R.id.buy_theme, R.id.buy_tools};
        for (int i = 0; i < entries.length; i++) {
            click(store.getWindow().getDecorView(), entries[i]);
            assertEquals(SCREENS[i].getName(), nextStarted());
        }
    }

    @Test
    public void verifiedPurchaseSavesEachProductsFlag() {
        for (int i = 0; i < SCREENS.length; i++) {
            IabHelper.paid.add(SKUS[i]);
            buy(SCREENS[i]);
            // The checking toast appears right after buy, while the verification is still queued.
            assertEquals("در حال بررسی وضعیت خرید...", latestToast());
            // The buy step stored a value in Prefs under the empty key. Marking that value paid on
            // server0 before verify runs is what lets the check pass.
            server0.paid.add(prefs().getString("", null));
            verify();
            assertTrue(FLAGS[i], valid(FLAGS[i]));
        }
        // With every flag set, the themes page hides the imageView04 lock.
        View themes = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.page_themes);
        assertEquals(View.GONE, themes.findViewById(R.id.imageView04).getVisibility());
    }

    @Test
    public void unpaidPurchaseFailsAndSavesNothing() {
        for (Class<?> screen : SCREENS) {
            buy(screen);
            assertEquals("خرید ناموفق", latestToast());
        }
        // An empty queue shows that verification never started for an unpaid product.
        assertFalse(background.hasQueuedTasks());
        assertFalse(valid("premium"));
    }

    @Test
    public void withoutBazaarOrNetworkThePurchaseDoesNotStart() {
        IabHelper.paid.add("theme.keyboard");
        // With no active network the connection toast is shown. Removing the Bazaar package
        // afterwards yields the install toast instead.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        buy(Buy_theme.class);
        assertEquals("دستگاه خود را به اینترنت وصل کنید", latestToast());
        shadowOf(context().getPackageManager()).removePackage("com.farsitel.bazaar");
        buy(Buy_theme.class);
        assertEquals("لطفا برنامه بازار را بر روی دستگاه خود نصب نمایید!", latestToast());
        // Neither attempt records an owned product.
        assertTrue(IabHelper.owned.isEmpty());
    }

    @Test
    public void unapprovedPaymentIsToldAndSavesNothing() {
        // The product is paid in IabHelper but never added to server0.paid, so the server refuses
        // it.
        IabHelper.paid.add("tools.keyboard");
        buy(Buy_tools.class);
        verify();
        assertEquals("پرداخت شما مورد تایید نیست!", latestToast());
        assertFalse(valid("premium_tools"));
    }

    @Test
    public void htmlAnswerSwitchesToServerOneWhereAnEarlierPurchaseIsRestored() {
        for (int i = 0; i < SCREENS.length; i++) {
            // The counter stored under no is reset before each product, so the test can see it
            // reach 1 after exactly one failed check.
            prefs().edit().putInt("no", 0).commit();
            // server0 answers with HTML, which the screen reports as a server connection error.
            server0.html = true;
            IabHelper.paid.add(SKUS[i]);
            buy(SCREENS[i]);
            verify();
            assertEquals("خطا در ارتباط با سرور!!\nلطفا دوباره تلاش کنید..", latestToast());
            assertEquals(1, prefs().getInt("no", 0));
            assertFalse(valid(FLAGS[i]));

            // The value is marked paid only on server1. Reopening the screen without pressing buy
            // runs a new check, which the test expects to go to server1 and save the flag.
            server1.paid.add(prefs().getString("", null));
            Robolectric.setupActivity((Class<? extends Activity>) SCREENS[i]);
            verify();
            assertTrue(FLAGS[i], valid(FLAGS[i]));
        }
    }
}
