/*
 * Closeable source of a writable SqliteDatabase, with its name and a switch for write-ahead
 * logging.
 */
package app.sqlite;

import java.io.Closeable;

public interface DatabaseOpenHelper extends Closeable
{
    String getDatabaseName();

    SqliteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
