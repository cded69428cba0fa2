/*
 * Checks the saved-phrase and clipboard archive screens against the app's database. Records are
 * added through the RegisterUser form or directly through AccessModel and AccessModel1. They are
 * listed in a RecyclerView, opened by tapping a row and deleted from a manager screen. Helpers
 * idle the main looper before reading the list so that layout and posted work finish first. reshow
 * pauses and resumes a list screen so it reflects changes another screen made.
 */
package database;

import static khalkhaloka.pro_key.TestSupport.click;
import static khalkhaloka.pro_key.TestSupport.context;
import static khalkhaloka.pro_key.TestSupport.idle;
import static khalkhaloka.pro_key.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import database.data.AccessModel;
import database.data.AccessModel1;
import khalkhaloka.pro_key.R;
import ry.DBHandler;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private static RecyclerView list(Activity activity) {
        idle();
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private static String rowText(Activity activity, int row) {
        return ((TextView) list(activity).getChildAt(row).findViewById(R.id.user_row)).getText().toString();
    }

    /** Taps the list's first row and returns the screen that the tap started. */
    private static Intent tapFirstRow(Activity activity) {
        RecyclerView list = list(activity);
        View row = list.getChildAt(0);
        // Row coordinates are relative to the RecyclerView, which is the space dispatchTouchEvent
        // uses here. Adding one pixel puts the touch just inside the row's top-left corner.
        float x = row.getX() + 1;
        float y = row.getY() + 1;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, not a drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The intent is read from the activity's shadow, which records what that activity started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void reshow(ActivityController<?> screen) {
        // Pausing and then resuming re-runs onResume, which the test relies on to rebuild the list
        // with the current records.
        screen.pause().resume();
        idle();
    }

    /** Taps the first row, checks that its manager opens on that record, deletes it there and returns. */
    private static void openFirstRowAndDelete(ActivityController<? extends Activity> list,
                                              Class<? extends Activity> manager, int field, String shown) {
        Intent open = tapFirstRow(list.get());
        assertEquals(manager.getName(), open.getComponent().getClassName());
        // The manager is built with the exact intent the tap produced, so it receives whatever the
        // list put there to identify the record.
        Activity opened = Robolectric.buildActivity(manager, open).setup().get();
        assertEquals(shown, ((TextView) opened.findViewById(field)).getText().toString());
        click(opened.getWindow().getDecorView(), R.id.manager_delete);
        // Deleting finishes the manager, which returns to the list.
        assertTrue(opened.isFinishing());
        reshow(list);
        assertEquals(0, list(list.get()).getAdapter().getItemCount());
    }

    /**
     * Fills only the two required fields, editText3 and editText4, and submits with add_n. The
     * other four fields stay empty.
     */
    private static RegisterUser form(String name, String lastName) {
        RegisterUser form = Robolectric.setupActivity(RegisterUser.class);
        ((EditText) form.findViewById(R.id.editText3)).setText(name);
        ((EditText) form.findViewById(R.id.editText4)).setText(lastName);
        click(form.getWindow().getDecorView(), R.id.add_n);
        return form;
    }

    @Test
    public void savedPhraseIsAddedListedOpenedAndDeleted() {
        ActivityController<UserActivity> phrases = Robolectric.buildActivity(UserActivity.class).setup();
        click(phrases.get().getWindow().getDecorView(), R.id.relativeLayout5);
        assertEquals(RegisterUser.class.getName(), shadowOf(phrases.get()).getNextStartedActivity().getComponent().getClassName());

        // A complete form finishes itself. The list row then shows the second field, while the
        // manager shows the first.
        assertTrue(form("کارت", "6037 9911 2233 4455").isFinishing());
        reshow(phrases);
        assertEquals(1, list(phrases.get()).getAdapter().getItemCount());
        assertEquals("6037 9911 2233 4455", rowText(phrases.get(), 0));

        openFirstRowAndDelete(phrases, ManagerActivity2.class, R.id.manager_name, "کارت");
    }

    @Test
    public void bothNamesAreRequired() {
        // With the second field empty the form stays open and warns. With the first field empty
        // nothing is stored either.
        RegisterUser form = form("کارت", "");
        assertFalse(form.isFinishing());
        assertEquals("لطفا هر دو فیلد را پر کنید.", latestToast());
        form("", "متن");
        assertTrue(new AccessModel(context()).listUser().isEmpty());
    }

    @Test
    public void eachFormFieldIsStoredFromItsOwnView() {
        RegisterUser form = Robolectric.setupActivity(RegisterUser.class);
        // Field i must land in column i of the query projection below, so the field order and the
        // column order have to match.
        int[] fields = {R.id.editText3, R.id.editText4, R.id.editText2, R.id.editText5, R.id.editText6, R.id.editText7};
        String[] values = {"عنوان", "جمله", "ali", "secret", "09121234567", "ali@example.com"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        click(form.getWindow().getDecorView(), R.id.add_n);
        Cursor c = new DBHandler(context()).getReadableDatabase().query(DBHandler.TABLE_USERS,
                new String[] {"name", "last_name", "username", "password", "cell", "email"}, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], c.getString(i));
        }
        c.close();
    }

    @Test
    public void clipboardArchiveListsByEmailAndItsManagerDeletes() {
        // The archive record sets only its sixth value. The phrase record added through
        // AccessModel must not appear in UserActivity2's list.
        new AccessModel1(context()).registerUser("", "", "", "", "", "متن کپی شده");
        new AccessModel(context()).registerUser("عنوان", "جمله", "", "", "", "");
        ActivityController<UserActivity2> archive = Robolectric.buildActivity(UserActivity2.class).setup();
        assertEquals(1, list(archive.get()).getAdapter().getItemCount());
        assertEquals("متن کپی شده", rowText(archive.get(), 0));

        openFirstRowAndDelete(archive, ManagerActivity.class, R.id.manager_email, "متن کپی شده");
        // Deleting the archive record leaves the AccessModel record in place.
        assertEquals(1, new AccessModel(context()).listUser().size());
    }
}
