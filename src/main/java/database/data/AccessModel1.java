package database.data;

import android.content.Context;

import ry.DBHandler;

/** Reads the clipboard archive (the clipboard table), which the keyboard fills. */
public class AccessModel1 extends AccessModel {
    public AccessModel1(Context context) {
        super(context, DBHandler.TABLE_CLIPBOARD);
    }
}
