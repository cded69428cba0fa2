/*
 * Opens the purchase screens from the store page. Each clickable entry in main_buy starts the
 * activity at the same index of a parallel class array, so the two arrays must keep the same
 * order.
 */
package buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import khalkhaloka.pro_key.R;

/** The store: one entry for each product's purchase screen. */
public class Main_buy extends Activity {
    private static final int[] ENTRIES = {R.id.buy_full, R.id.buy_sounds, R.id.buy_theme, R.id.buy_tools};
    private static final Class<?>[] SCREENS = {Buy_full.class, Buy_sounds.class, Buy_theme.class, Buy_tools.class};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_buy);
        // The loop runs over ENTRIES, so SCREENS needs at least as many items, or indexing it
        // fails.
        for (int i = 0; i < ENTRIES.length; i++) {
            final Class<?> screen = SCREENS[i];
            findViewById(ENTRIES[i]).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(Main_buy.this, screen));
                }
            });
        }
    }
}
