/*
 * Opens the SQLite database "db_xnzq" at schema version 1, which holds a single table of text
 * keys, each with a value and an "other" column.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class KeyValueOpenHelper extends SQLiteOpenHelper {
    public KeyValueOpenHelper(Context context) {
        super(context, "db_xnzq", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE tbkeyvalue (key TEXT PRIMARY KEY,value TEXT,other TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so all stored pairs are lost
        // on upgrade.
        database.execSQL("DROP TABLE IF EXISTS tbkeyvalue");
        onCreate(database);
    }
}
