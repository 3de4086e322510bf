/*
 * Room's concrete database for the single my_works table, whose rows hold a media id, a name, a
 * uri and a duration. createOpenDelegate gives Room the steps it runs around opening a connection:
 * creating the tables, starting invalidation tracking on open, and checking the live schema
 * against the expected one. createInvalidationTracker and clearAllTables both name my_works.
 * getMyWorksDao builds one DAO per database on first use, guarded by the volatile field and a lock
 * on this.
 */
package com.landetor.core.dynamic_features.caltenor.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AiMyWorksDatabase_Impl extends AiMyWorksDatabase {
  // Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
  // that read it on the unlocked fast path.
  private volatile MyWorksDao _myWorksDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 and the identity hash; on open Room compares the hash stored in room_master_table
    // with this one, so a schema change made without a version bump is caught.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "86e2b203c85cc1eb87172309684b803d", "53ed803c73acd571eea118e115b3e612") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mediaId is the primary key, so with the DAO's INSERT OR REPLACE a second song with the
        // same mediaId overwrites the first row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `my_works` (`mediaId` TEXT NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with OR REPLACE keeps a single row in room_master_table however often
        // this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86e2b203c85cc1eb87172309684b803d')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_works`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Each opened connection must initialise the tracker, or writes to my_works would not
        // reach observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsMyWorks = new HashMap<String, TableInfo.Column>(4);
        // true marks NOT NULL and the number is the column's position in the primary key, 1 for
        // mediaId and 0 for the rest, matching the CREATE statement.
        _columnsMyWorks.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWorks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWorks.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWorks.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMyWorks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMyWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyWorks = new TableInfo("my_works", _columnsMyWorks, _foreignKeysMyWorks, _indicesMyWorks);
        // The live schema is read from the file; any difference, such as a missing column or
        // another type, fails validation with a message showing both versions.
        final TableInfo _existingMyWorks = TableInfo.read(connection, "my_works");
        if (!_infoMyWorks.equals(_existingMyWorks)) {
          return new RoomOpenDelegate.ValidationResult(false, "my_works(com.landetor.core.dynamic_features.caltenor.database.SongItem).\n"
                  + " Expected:\n" + _infoMyWorks + "\n"
                  + " Found:\n" + _existingMyWorks);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only my_works is watched; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_works");
  }

  @Override
  public void clearAllTables() {
    // false tells Room the schema has no foreign keys, matching the empty set in onValidateSchema.
    super.performClear(false, "my_works");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares no type converters, so its list is empty.
    _typeConvertersMap.put(MyWorksDao.class, MyWorksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist yet, so the list stays empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MyWorksDao getMyWorksDao() {
    if (_myWorksDao != null) {
      return _myWorksDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited.
        if(_myWorksDao == null) {
          _myWorksDao = new MyWorksDao_Impl(this);
        }
        return _myWorksDao;
      }
    }
  }
}
