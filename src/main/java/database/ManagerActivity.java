/*
 * Shows one record from whichever table model() picks, fills three text views, and deletes the
 * record when the delete button is tapped. Subclasses override model() to switch tables. A record
 * that can't be found closes the screen before any view is filled.
 */
package database;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import database.data.AccessModel;
import database.data.AccessModel1;
import database.objects.User;

import khalkhaloka.pro_key.R;

/**
 * Shows one clipboard record, whose id comes as a String under R.string.valuesId1, and deletes it
 * on the user's word.
 */
public class ManagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manager);
        final AccessModel data = model();
        final String id = getIntent().getStringExtra(getString(R.string.valuesId1));
        User user = data.getUser(id);
        // A deleted row or an unknown id gives null here; finishing and returning at once keeps
        // the lines below from reading fields of null.
        if (user == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.manager_name)).setText(user.getName());
        ((TextView) findViewById(R.id.manager_text)).setText(user.getLastName());
        ((TextView) findViewById(R.id.manager_email)).setText(user.getEmail());
        // data and id are final so the listener can capture them; the row is deleted before
        // finish, so the screen never goes on showing a removed record.
        findViewById(R.id.manager_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.deleteUser(id);
                finish();
            }
        });
    }

    /**
     * Called once in onCreate; ManagerActivity2 returns the phrases table here instead of the
     * clipboard one.
     */
    protected AccessModel model() {
        return new AccessModel1(this);
    }
}
