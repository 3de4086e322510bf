/*
 * Supplies a writable SQLite database to code that stores records.
 */
package ad.banner;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getWritableDatabase();
}
