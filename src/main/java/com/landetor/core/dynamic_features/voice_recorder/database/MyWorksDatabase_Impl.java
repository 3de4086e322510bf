/*
 * Provides the Room database that holds my_works_table and hands out its DAO. createOpenDelegate
 * tells Room how to create, drop, open and check the schema at version 1.
 * createInvalidationTracker registers the one table so that observers learn of changes to it.
 * getMyWorksDao builds one MyWorksDao_Impl bound to this database on first use and returns that
 * same object afterwards. No type converters, auto-migrations or auto-migration specs are
 * declared.
 */
package com.landetor.core.dynamic_features.voice_recorder.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;




import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;




import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyWorksDatabase_Impl extends MyWorksDatabase {
  // volatile so that once one thread publishes the DAO in getMyWorksDao, other threads see the
  // fully built object without entering the lock.
  private volatile MyWorksDao _myWorksDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 with two hashes; the first is the same string written to room_master_table
    // in createAllTables, so the stored schema identity can be compared on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "38b308fad4d357526c8d36a56adbace3", "204dd8b89524fbd68eeb3ddeb1d937a7") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL and mediaId is the primary key, so no two works can share a
        // mediaId. IF NOT EXISTS makes the statement harmless on an existing table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `my_works_table` (`mediaId` TEXT NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single row under a fixed id. INSERT OR REPLACE overwrites an older hash instead
        // of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38b308fad4d357526c8d36a56adbace3')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the app table; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_works_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts invalidation tracking on every open, so that writes to my_works_table reach the
        // tracker built in createInvalidationTracker.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Describes the expected schema. Each Column gives the name, the type, the not-null flag,
        // the primary-key position (1 for mediaId, 0 for the others) and the default value, which
        // is none here.
        final HashMap<String, TableInfo.Column> _columnsMyWorksTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyWorksTable.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, 1));
        _columnsMyWorksTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMyWorksTable.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsMyWorksTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMyWorksTable = new HashSet(0);
        final HashSet _indicesMyWorksTable = new HashSet(0);
        final TableInfo _infoMyWorksTable = new TableInfo("my_works_table", _columnsMyWorksTable, _foreignKeysMyWorksTable, _indicesMyWorksTable);
        // Reads the actual table structure from the open connection so it can be compared with the
        // expected one.
        final TableInfo _existingMyWorksTable = TableInfo.read(connection, "my_works_table");
        // Any difference in columns, foreign keys or indices fails validation. The message prints
        // both the expected and the found structure so the differing part can be seen.
        if (!_infoMyWorksTable.equals(_existingMyWorksTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "my_works_table(com.landetor.core.dynamic_features.voice_recorder.database.MyWorksObject).\n"
                  + " Expected:\n" + _infoMyWorksTable + "\n"
                  + " Found:\n" + _existingMyWorksTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so my_works_table is the only tracked table.
    return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "my_works_table");
  }

  @Override
  public void clearAllTables() {
    // Passes false for foreign keys, since the schema declares none, and empties my_works_table.
    super.performClear(false, "my_works_table");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter list is empty, so this map holds one entry with no converters.
    _typeConvertersMap.put(MyWorksDao.class, MyWorksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Returns an empty set, which matches the empty auto-migration list below.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MyWorksDao getMyWorksDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside synchronized stops two threads from each building a DAO.
    if (_myWorksDao != null) {
      return _myWorksDao;
    } else {
      synchronized(this) {
        if(_myWorksDao == null) {
          _myWorksDao = new MyWorksDao_Impl(this);
        }
        return _myWorksDao;
      }
    }
  }
}
