/*
 * Tests the duplicate-contact screen against a small in-memory contacts provider registered under
 * the contacts authority. Each test fills the static phones list with {raw contact id, number}
 * rows before starting Contact_viewer, so the rows exist when the screen queries them. The remove
 * button then issues deletes that the fake applies to the same list. rawContacts reads back the
 * ids that remain.
 */
package khalkhaloka.pro_key;

import static khalkhaloka.pro_key.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactViewerTest {
    /** The platform's contacts provider, which Robolectric lacks: phone rows {raw contact, number}. */
    public static class Contacts extends ContentProvider {
        /**
         * The list is static so the test and the provider instance Robolectric creates share it.
         * setUp empties it before each test.
         */
        static final List<Object[]> phones = new ArrayList<Object[]>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, projection, selection and order are all ignored. Every row is returned with
            // just these two columns, in insertion order.
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (Object[] phone : phones) {
                cursor.addRow(phone);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int deleted = 0;
            for (Iterator<Object[]> it = phones.iterator(); it.hasNext(); ) {
                // Removes every row whose raw contact id equals the id at the end of the uri. Ids
                // are stored as Long, so equals against the boxed long from parseId matches; an
                // Integer id such as 2 would never match.
                if (it.next()[0].equals(ContentUris.parseId(uri))) {
                    it.remove();
                    deleted++;
                }
            }
            return deleted;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Contacts.phones.clear();
        // Registering under ContactsContract.AUTHORITY routes contact URIs to the fake. The
        // granted permissions let the screen both read and delete.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    private static long[] rawContacts() {
        long[] ids = new long[Contacts.phones.size()];
        for (int i = 0; i < ids.length; i++) {
            // The cast requires every row to have been added with a Long id, as the tests do.
            ids[i] = (Long) Contacts.phones.get(i)[0];
        }
        return ids;
    }

    @Test
    public void sharedNumberIsListedAndItsRepeatRemoved() {
        // Raw contacts 1 and 2 share one number, written with and without spaces; raw contact 3
        // has another number. The screen lists the repeat once, in its unspaced form. Removing
        // deletes raw contact 2 only, leaving [1, 3] and an empty list.
        Contacts.phones.add(new Object[] {1L, "0912 345 6789"});
        Contacts.phones.add(new Object[] {2L, "09123456789"});
        Contacts.phones.add(new Object[] {3L, "0935 111 2222"});
        Contact_viewer viewer = Robolectric.setupActivity(Contact_viewer.class);
        ListView list = (ListView) viewer.findViewById(R.id.contact_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("09123456789", list.getAdapter().getItem(0));

        click(viewer.getWindow().getDecorView(), R.id.contact_remove);
        assertEquals("[1, 3]", Arrays.toString(rawContacts()));
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void withNoRepeatsNothingIsRemoved() {
        // The same number twice under raw contact 1 is not a repeat between contacts, so all three
        // rows are expected to remain.
        Contacts.phones.add(new Object[] {1L, "09123456789"});
        Contacts.phones.add(new Object[] {1L, "0912 345 6789"});
        Contacts.phones.add(new Object[] {2L, "0935 111 2222"});
        Contact_viewer viewer = Robolectric.setupActivity(Contact_viewer.class);
        click(viewer.getWindow().getDecorView(), R.id.contact_remove);
        assertEquals("[1, 1, 2]", Arrays.toString(rawContacts()));
    }
}
