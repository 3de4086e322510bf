/*
 * Room DAO over my_works that maps rows to SongItem and back. Each call goes through DBUtil, where
 * the two booleans say whether the work is read-only and whether it runs in a transaction: insert
 * and the deletes write inside a transaction, getAllWorks only reads. The suspending methods hand
 * their result to the continuation, while deleteAll blocks its caller. Each query prepares its own
 * statement and closes it in finally; the insert goes through the adapter built once in the
 * constructor.
 */
package com.landetor.core.dynamic_features.caltenor.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyWorksDao_Impl implements MyWorksDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert call.
  private final EntityInsertAdapter<SongItem> __insertAdapterOfSongItem;

  public MyWorksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSongItem = new EntityInsertAdapter<SongItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: inserting a SongItem whose mediaId already exists replaces that whole row
        // instead of failing.
        return "INSERT OR REPLACE INTO `my_works` (`mediaId`,`name`,`uri`,`duration`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final SongItem entity) {
        // Indices start at 1 and follow the column order of the INSERT.
        statement.bindText(1, entity.getMediaId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getUri());
        statement.bindLong(4, entity.getDuration());
      }
    };
  }

  @Override
  public Object insert(final SongItem word, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSongItem.insert(_connection, word);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllWorks(final Continuation<? super List<SongItem>> $completion) {
    final String _sql = "SELECT * FROM my_works ORDER BY mediaId ASC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up once by name, before the loop; a missing column throws here.
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final List<SongItem> _result = new ArrayList<SongItem>();
        // An empty table gives an empty list, not null.
        while (_stmt.step()) {
          final SongItem _item;
          final String _tmpMediaId;
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpUri;
          _tmpUri = _stmt.getText(_columnIndexOfUri);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          _item = new SongItem(_tmpMediaId,_tmpName,_tmpUri,_tmpDuration);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteMyWorksWithMediaId(final String mediaId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM my_works where mediaId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, mediaId);
        // If no row has that mediaId, the step deletes nothing and reports no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM my_works";
    // performBlocking runs on the calling thread and returns only when the delete is done.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
