/*
 * Launcher activity: places ThemesFragment and ToolsFragment in their two containers and builds
 * the options menu from two parallel arrays. Each menu item's id is its index, so the selected
 * item indexes straight back into SCREENS.
 */
package khalkhaloka.pro_key;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import buy.Buy;
import buy.Main_buy;

import database.Shared_01;

import material.ThemesFragment;
import material.ToolsFragment;

import other.About;

/**
 * Launcher: shows the themes page above the tools page; its menu opens the other screens.
 */
public class MainActivity extends AppCompatActivity {
    private static final Class<?>[] SCREENS = {About.class, Shared_01.class, Main_buy.class, Buy.class};
    private static final String[] TITLES = {"درباره ما", "اشتراک", "فروشگاه", "وضعیت خرید"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // After recreation the fragment manager restores both fragments itself; adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.page_themes, new ThemesFragment())
                    .add(R.id.page_tools, new ToolsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            // The item id and the order both equal i, and TITLES must match SCREENS in length and
            // order.
            menu.add(Menu.NONE, i, i, TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SCREENS[item.getItemId()]));
        return true;
    }
}
