package ry;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the saved phrases (users) and the clipboard archive (clipboard), kept by
 * the keyboard, in tables of the same shape.
 */
public class DBHandler extends SQLiteOpenHelper {
    public static final String TABLE_USERS = "users";
    public static final String TABLE_CLIPBOARD = "clipboard";

    public DBHandler(Context context) {
        super(context, "pro_key.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[] {TABLE_USERS, TABLE_CLIPBOARD}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                    + " last_name TEXT, username TEXT, password TEXT, cell TEXT, email TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
