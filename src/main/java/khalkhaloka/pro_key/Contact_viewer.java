/*
 * Reads every phone row from the contacts provider and groups raw contact ids by normalized
 * number. repeats keeps only the numbers held by two or more raw contacts, and those numbers fill
 * the list. The remove button deletes every raw contact but the first for each number, then
 * reloads to refresh the list. On Android 6 and later, loading waits for the contacts permission.
 */
package khalkhaloka.pro_key;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Duplicate contacts: lists the phone numbers that more than one contact holds and, on the
 * user's word, deletes the repeats, keeping the first contact for each number.
 */
public class Contact_viewer extends Activity {
    /**
     * Both permissions are requested together; onRequestPermissionsResult checks only the last
     * result, which is WRITE_CONTACTS's.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    /**
     * Insertion-ordered, so for each number the first raw contact met while loading is the one
     * removeRepeats keeps.
     */
    private final Map<String, Set<Long>> repeats = new LinkedHashMap<String, Set<Long>>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_viewer);
        list = (ListView) findViewById(R.id.contact_list);
        findViewById(R.id.contact_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeRepeats();
            }
        });
        // Only WRITE_CONTACTS is checked here. Before API 23, permissions are granted at install,
        // so load runs at once.
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PERMISSIONS, 0);
        } else {
            load();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the grant is refused, the list stays empty and the remove button does nothing,
        // because repeats is empty.
        if (grantResults.length > 0 && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    /** Groups the contacts by number and lists the numbers that more than one holds. */
    private void load() {
        Map<String, Set<Long>> byNumber = new LinkedHashMap<String, Set<Long>>();
        Cursor c = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] {ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        while (c != null && c.moveToNext()) {
            // Normalizing merges spellings of one number: "0912 123 4567" and "09121234567" both
            // become "09121234567" and fall into one group.
            String number = PhoneNumberUtils.normalizeNumber(c.getString(1));
            if (!byNumber.containsKey(number)) {
                byNumber.put(number, new LinkedHashSet<Long>());
            }
            // The value is a set, so one raw contact holding the same number twice counts once and
            // is never a repeat of itself.
            byNumber.get(number).add(c.getLong(0));
        }
        if (c != null) {
            c.close();
        }
        // Cleared and rebuilt on every load, so contacts deleted by removeRepeats drop out of both
        // the map and the list.
        repeats.clear();
        for (Map.Entry<String, Set<Long>> entry : byNumber.entrySet()) {
            if (entry.getValue().size() > 1) {
                repeats.put(entry.getKey(), entry.getValue());
            }
        }
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                new ArrayList<String>(repeats.keySet())));
    }

    private void removeRepeats() {
        for (Set<Long> contacts : repeats.values()) {
            boolean first = true;
            for (long rawContact : contacts) {
                if (!first) {
                    // The kept contact is chosen per number, so a raw contact kept under one
                    // number can still be deleted as a repeat under another.
                    getContentResolver().delete(ContentUris.withAppendedId(
                            ContactsContract.RawContacts.CONTENT_URI, rawContact), null, null);
                }
                first = false;
            }
        }
        // Reloads so the list matches what is left in the contacts provider.
        load();
    }
}
