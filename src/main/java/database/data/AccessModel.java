/*
 * Reads, inserts and deletes rows of one table, chosen at construction, through DBHandler. The
 * protected constructor lets a subclass pick another table. All reads go through one private query
 * that maps the id, name, last_name and email columns into User objects, ordered by id.
 */
package database.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import database.objects.User;

import java.util.ArrayList;

import ry.DBHandler;

/** Reads and writes the saved phrases (the users table). */
public class AccessModel {
    private final DBHandler dbHandler;
    private final String table;

    public AccessModel(Context context) {
        this(context, DBHandler.TABLE_USERS);
    }

    /**
     * The public constructor and AccessModel1 both end here; every method then works on the table
     * stored in this call.
     */
    protected AccessModel(Context context, String table) {
        dbHandler = new DBHandler(context);
        this.table = table;
    }

    /**
     * username, password and cell are stored, but query never reads them back.
     */
    public void registerUser(String name, String lastName, String username, String password,
                             String cell, String email) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("last_name", lastName);
        values.put("username", username);
        values.put("password", password);
        values.put("cell", cell);
        values.put("email", email);
        // insertOrThrow throws SQLException on a failed insert rather than returning -1, so
        // callers see the failure.
        dbHandler.getWritableDatabase().insertOrThrow(table, null, values);
    }

    public ArrayList<User> listUser() {
        return query(null, null);
    }

    /** The record with this id, or null. */
    public User getUser(String id) {
        ArrayList<User> found = query("id = ?", new String[] {id});
        return found.isEmpty() ? null : found.get(0);
    }

    public void deleteUser(String id) {
        // An id that matches no row deletes nothing and raises no error.
        dbHandler.getWritableDatabase().delete(table, "id = ?", new String[] {id});
    }

    private ArrayList<User> query(String where, String[] args) {
        ArrayList<User> users = new ArrayList<User>();
        SQLiteDatabase db = dbHandler.getReadableDatabase();
        // The where clause and args are passed through unchanged: null and null return every row,
        // which is how listUser gets them all.
        Cursor c = db.query(table, new String[] {"id", "name", "last_name", "email"}, where, args,
                null, null, "id");
        while (c.moveToNext()) {
            // Column indexes follow the projection: 0 id, 1 name, 2 last_name, 3 email.
            users.add(new User(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
        }
        c.close();
        return users;
    }
}
