/*
 * Room database implementation that holds one table, unlocked_items_table, and hands out one
 * UnlockedItemsDAO_Impl per database instance. createOpenDelegate tells Room how to create, drop,
 * open and check the version 1 schema. createInvalidationTracker lets observers react to writes on
 * that table, and the migration and converter methods report that nothing extra is needed.
 * getUnlockedItemsDao builds the DAO lazily under a lock, so concurrent callers share one object.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem;

import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;




import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;





import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockedItemsDatabase_Impl extends UnlockedItemsDatabase {
  private volatile UnlockedItemsDAO _unlockedItemsDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 1 plus two identity hashes, which Room compares with the stored hash on open to
    // detect a schema that does not match this code.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9899f83eab8358a8d6a15c1b73317b8a", "3d868e70d6d330569f130c0bda07782a") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Both columns are TEXT NOT NULL, and id is the primary key that the DAO's INSERT OR
        // REPLACE uses to overwrite rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unlocked_items_table` (`id` TEXT NOT NULL, `unlocked_item_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash as the delegate's first argument, so later opens find a matching
        // identity.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9899f83eab8358a8d6a15c1b73317b8a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unlocked_items_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Each opened connection sets up invalidation tracking, so observers learn of changes to
        // unlocked_items_table.
        UnlockedItemsDatabase_Impl.this.internalInitInvalidationTracker(connection);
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
        // The expected shape is id as TEXT not null at primary-key position 1, and
        // unlocked_item_id as TEXT not null at position 0, meaning outside the key, with no
        // foreign keys or indices.
        final HashMap _columnsUnlockedItemsTable = new HashMap<>(2);
        _columnsUnlockedItemsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
_columnsUnlockedItemsTable.put("unlocked_item_id", new TableInfo.Column("unlocked_item_id", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUnlockedItemsTable = new HashSet(0);
        final HashSet _indicesUnlockedItemsTable = new HashSet<>(0);
        final TableInfo _infoUnlockedItemsTable = new TableInfo("unlocked_items_table", _columnsUnlockedItemsTable, _foreignKeysUnlockedItemsTable, _indicesUnlockedItemsTable);
        final TableInfo _existingUnlockedItemsTable = TableInfo.read(connection, "unlocked_items_table");
        // Any difference from the table as read from the file fails validation with a message
        // showing both the expected and the found TableInfo.
        if (!_infoUnlockedItemsTable.equals(_existingUnlockedItemsTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_items_table(com.landetor.core.dynamic_features.unlockedsingleitem.entity.ItemForUnlock).\n Expected:\n" + _infoUnlockedItemsTable + "\n Found:\n" + _existingUnlockedItemsTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // The false flag matches the table having no foreign keys, as the empty set in
    // onValidateSchema shows.
    performClear(false, "unlocked_items_table");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap shadowTablesMap = new HashMap<>(0);
    final HashMap viewTables = new HashMap<>(0);
    // With no shadow tables or views, only unlocked_items_table is watched.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "unlocked_items_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(UnlockedItemsDAO.class, UnlockedItemsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UnlockedItemsDAO getUnlockedItemsDao() {
    // The volatile field lets this unlocked fast path see a fully built DAO, and the second null
    // check inside the lock stops two threads from each creating one.
    if (_unlockedItemsDAO != null) {
      return _unlockedItemsDAO;
    } else {
      synchronized(this) {
        if(_unlockedItemsDAO == null) {
          _unlockedItemsDAO = new UnlockedItemsDAO_Impl(this);
        }
        return _unlockedItemsDAO;
      }
    }
  }
}
