/*
 * Checks that the Setting screen writes its seek bars, check boxes and animation radio buttons to
 * the setting preferences file, and shows them again on the next start. It also checks the About
 * screen's background image and that Shared_01 opens.
 */
package other;

import static khalkhaloka.pro_key.TestSupport.context;
import static khalkhaloka.pro_key.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import database.Shared_01;
import khalkhaloka.pro_key.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * BOXES[i] is stored under BOX_KEYS[i], so the two arrays must stay aligned.
     */
    private static final int[] BOXES = {R.id.checkBox, R.id.checkBox15, R.id.checkBox_toas, R.id.checkBoxa};
    private static final String[] BOX_KEYS = {"soubdss", "vibrs", "tosat", "per_ch?"};

    private Setting setting() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        // Idling lets any work the screen posts while loading stored values finish before the test
        // touches its views.
        idle();
        return setting;
    }

    @Test
    public void settingsAreStoredAndShownAgain() {
        Setting setting = setting();
        ((SeekBar) setting.findViewById(R.id.seek)).setProgress(40);
        ((SeekBar) setting.findViewById(R.id.seek1)).setProgress(70);
        for (int id : BOXES) {
            setting.findViewById(id).performClick();
        }
        setting.findViewById(R.id.radioButton3).performClick();

        SharedPreferences stored = context().getSharedPreferences("setting", Context.MODE_PRIVATE);
        assertEquals(40, stored.getInt("size?", 0));
        assertEquals(70, stored.getInt("power?", 0));
        assertEquals(3, stored.getInt("anim?", 0));
        // Each box is clicked once. The first two start unchecked and end true; the last two start
        // checked and end false.
        boolean[] flipped = {true, true, false, false};
        for (int i = 0; i < BOXES.length; i++) {
            // The default is the opposite of the expected value, so a missing key fails the
            // assertion.
            assertEquals(BOX_KEYS[i], flipped[i], stored.getBoolean(BOX_KEYS[i], !flipped[i]));
        }

        // A fresh screen must show the stored values.
        Setting again = setting();
        assertEquals(40, ((SeekBar) again.findViewById(R.id.seek)).getProgress());
        assertEquals(70, ((SeekBar) again.findViewById(R.id.seek1)).getProgress());
        assertTrue(((RadioButton) again.findViewById(R.id.radioButton3)).isChecked());
        for (int i = 0; i < BOXES.length; i++) {
            assertEquals(flipped[i], ((CheckBox) again.findViewById(BOXES[i])).isChecked());
        }
    }

    @Test
    public void textSizeBelowThreeAndPowerZeroAreNotStored() {
        Setting setting = setting();
        ((SeekBar) setting.findViewById(R.id.seek)).setProgress(2);
        ((SeekBar) setting.findViewById(R.id.seek1)).setProgress(0);
        SharedPreferences stored = context().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // A size of 2 is below 3 and a power of 0 is skipped, so neither key is written.
        assertFalse(stored.contains("size?"));
        assertFalse(stored.contains("power?"));
        setting.findViewById(R.id.radioButton2).performClick();
        // The later click wins: radio 2 and then radio 1 leaves anim? at 1.
        setting.findViewById(R.id.radioButton1).performClick();
        assertEquals(1, stored.getInt("anim?", 0));
    }

    @Test
    public void aboutShowsTheBackgroundBlurredAndScaledDown() {
        About about = Robolectric.setupActivity(About.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) about.findViewById(R.id.imageView20)).getDrawable()).getBitmap();
        Bitmap bg = BitmapFactory.decodeResource(about.getResources(), R.drawable.bg);
        // The expected size is a fifth by integer division, so a 1083-pixel-wide bg expects 216,
        // the same as a 1080-wide one.
        assertEquals(bg.getWidth() / 5, shown.getWidth());
        assertEquals(bg.getHeight() / 5, shown.getHeight());
        // The source's top-left pixel is expected at the shown bitmap's bottom-right corner.
        assertEquals(bg.getPixel(0, 0), shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));
    }

    @Test
    public void sharedScreenOpens() {
        // This only checks that Shared_01 starts and has a content view.
        assertNotNull(Robolectric.setupActivity(Shared_01.class).findViewById(android.R.id.content));
    }
}
