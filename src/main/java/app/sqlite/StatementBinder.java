/*
 * Closeable target that binds blob, double, long, null and string values by parameter index.
 * Unlike the others, bindDouble takes the value first and the index second.
 */
package app.sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable
{
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
