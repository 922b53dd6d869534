/*
 * Opens a readable SQLite database through a MyDatabase helper when constructed and hands it to
 * subclasses such as DbBackend until closeDbConnection closes it.
 */
package mobi.zentalia.dataplanpak.activity.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbObject {

    private SQLiteDatabase db;
    private static MyDatabase dbHelper;

    public DbObject(Context context) {
        dbHelper = new MyDatabase(context);
        this.db = dbHelper.getReadableDatabase();
    }


    public SQLiteDatabase getDbConnection () {
        return  this.db;
    }

    public void closeDbConnection() {
        if (this.db != null) {
            this.db.close();
        }
    }
}
