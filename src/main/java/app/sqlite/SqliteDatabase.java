/*
 * Closeable database handle. It runs SqlQuery and raw queries, with or without a
 * CancellationSignal, executes SQL, compiles statements and updates rows. It also reports its
 * open, read-only and in-transaction state and runs transactions through begin, mark-successful
 * and end calls.
 */
package app.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable
{
    Cursor query(SqlQuery query);

    void beginTransactionNonExclusive();

    void execSqlWithArgs(Object[] args);

    Cursor rawQuery(String sql);

    boolean inTransaction();

    boolean isReadOnly();

    int updateRows(ContentValues values, Object[] selectionArgs);

    void beginTransaction();

    CompiledStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    boolean isOpen();

    void setTransactionSuccessful();

    void yieldIfContended();

    Cursor queryWithSignal(SqlQuery query, CancellationSignal signal);
}
