/*
 * Implements MyWorksDao with Room over my_works_table, whose rows map to MyWorksObject (mediaId,
 * name, uri, duration). Insert, delete-by-id and the full-table read are coroutine suspend
 * functions that run through DBUtil.performSuspending with the Continuation passed in. deleteAll
 * instead blocks the calling thread through performBlocking. Writes use a writable connection
 * inside a transaction; the read uses a read-only connection without one. Each query prepares its
 * own SQLiteStatement in try-with-resources, so the statement is closed even when a step throws.
 */
package com.landetor.core.dynamic_features.voice_recorder.database;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;


import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class MyWorksDao_Impl implements MyWorksDao {
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding of one MyWorksObject to its four placeholders. It is
  // built once in the constructor and reused for every insert.
  private final EntityInsertAdapter __insertAdapterOfMyWorksObject;

  public MyWorksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMyWorksObject = new EntityInsertAdapter<MyWorksObject>() {
      @Override
      @NonNull
      public String createQuery() {
        // mediaId is the primary key, so a row with an existing mediaId aborts the insert, as
        // the DAO's default conflict strategy declares.
        return "INSERT OR ABORT INTO `my_works_table` (`mediaId`,`name`,`uri`,`duration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MyWorksObject entity) {
        // Placeholders are 1-based and follow the column order in the INSERT: mediaId is 1, name
        // 2, uri 3 and duration 4. A null string is bound as SQL NULL rather than passed to
        // bindText.
        if (entity.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMediaId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUri());
        }
        // duration is bound as an integer value without a null branch, unlike the three text
        // columns.
        statement.bindLong(4, entity.getDuration());
      }
    };
  }

  @Override
  public Object insert(final MyWorksObject item,
      final Continuation<? super Unit> $completion) {
    // The arguments false, true request a writable connection wrapped in a transaction. The lambda
    // returns Unit because the suspend insert has no result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      MyWorksDao_Impl.this.__insertAdapterOfMyWorksObject.insert(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteMyWorksWithMediaId(final String mediaId,
      final Continuation<? super Unit> $completion) {
    // Deletes at most one row, since mediaId is the table's primary key. A mediaId with no match
    // deletes nothing and does not fail.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM my_works_table WHERE mediaId = ?";
      try (SQLiteStatement _stmt = _connection.prepare(_sql)) {
        int _argIndex = 1;
        // A null mediaId is bound as NULL, and SQL NULL never equals anything under =, so that
        // call removes no rows.
        if (mediaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mediaId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Runs synchronously on the caller's thread, unlike the other methods here. The lambda returns
    // null because there is no result to hand back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM my_works_table";
      try (SQLiteStatement _stmt = _connection.prepare(_sql)) {
        _stmt.step();
        return null;
      }
    });
  }

  @Override
  public Object getAllWorks(final Continuation<? super List<MyWorksObject>> $completion) {
    // The arguments true, false ask for a read-only connection with no transaction, because this
    // is a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM  my_works_table ";
      try (SQLiteStatement _stmt = _connection.prepare(_sql)) {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the order in which SELECT * returns columns. A missing column throws rather
        // than reading the wrong field.
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final List<MyWorksObject> _result = new ArrayList<MyWorksObject>();
        // Each step() moves to the next row and returns false after the last one, so an empty
        // table yields an empty list, never null.
        while (_stmt.step()) {
          final MyWorksObject _item;
          final String _tmpMediaId;
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _stmt.getText(_columnIndexOfMediaId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          _item = new MyWorksObject(_tmpMediaId,_tmpName,_tmpUri,_tmpDuration);
          _result.add(_item);
        }
        return _result;
      }
    }, $completion);
  }

  // This DAO needs no type converters, so the list is empty. MyWorksDatabase_Impl reports it under
  // MyWorksDao in getRequiredTypeConverters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
