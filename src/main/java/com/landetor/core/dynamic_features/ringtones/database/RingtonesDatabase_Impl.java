/*
 * Defines the ringtone database schema for Room at version 5 and lazily hands out its single DAO.
 * Room drives the open delegate: createAllTables builds six tables plus room_master_table,
 * dropAllTables removes the six, and onValidateSchema reads each table back and compares it with
 * the expected layout, stopping at the first mismatch. clearAllTables and the invalidation tracker
 * list the same six table names. Adding or changing a table means updating the CREATE, DROP,
 * validation, clear and tracker code together.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;



import androidx.annotation.NonNull;





import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RingtonesDatabase_Impl extends RingtonesDatabase {
  /**
   * Cached DAO; volatile so a thread that reads it outside the lock in getCategoryDao sees a fully
   * built instance.
   */
  private volatile RingtonesDAO _ringtonesDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Arguments are the schema version, the identity hash and a legacy hash; the identity hash
    // must equal the one createAllTables writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "5b539405c9de862fd2e561f42438b76f", "af1ce0b64d7959198f8f585f5b71c339") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // IF NOT EXISTS makes each statement a no-op for a table that is already there; every NOT
        // NULL column here must have notNull true in onValidateSchema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_ringtones` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // category_names is the only table with an AUTOINCREMENT integer key; catId and catName
        // accept NULL, while language does not.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ringtone_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `ringtone_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_lock_state` (`catId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`catId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ringtone_favorite_table` (`ringtoneId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`ringtoneId`))");
        // This table has only its key column, so the primary key keeps each ringtone id at most
        // once.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `played_ringtones_table` (`ringtoneId` TEXT NOT NULL, PRIMARY KEY(`ringtoneId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42, so running table creation again
        // overwrites the stored hash instead of adding a row.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b539405c9de862fd2e561f42438b76f')");
      }

      // Drops only the six app tables; room_master_table is left in place.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ringtone_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_lock_state`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ringtone_favorite_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `played_ringtones_table`");
      }

      // Empty, so no seed rows are written after the tables are created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        // Runs on every open, linking the tracker built in createInvalidationTracker to this
        // connection.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        // Runs before migrations and removes full-text-search sync triggers; no full-text tables
        // are created in this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is done after migrations.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection db) {
        // Each Column gives name, SQL type, not-null flag, primary key position (1 for the key
        // column, 0 otherwise), no default and an origin flag. These must mirror the CREATE
        // statement exactly, or equals fails.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategory.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("number_of_ringtones", new TableInfo.Column("number_of_ringtones", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
        _columnsCategory.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        // The empty foreign key and index sets mean a live table that has gained either would no
        // longer match.
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet _indicesCategory = new HashSet(0);
        final TableInfo _infoCategory = new TableInfo("category_table", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Reads the columns, keys and indices that the live table actually has.
        final TableInfo _existingCategory = TableInfo.read(db, "category_table");
        // On a mismatch, validation returns false with a message naming the table, its entity
        // class and both layouts; the remaining tables are not checked.
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.dynamic_features.ringtones.database.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCategoryNames.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, 1));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
        // id is expected nullable because its CREATE statement declares INTEGER PRIMARY KEY
        // without NOT NULL; it is still key position 1.
        _columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysCategoryNames = new HashSet(0);
        final HashSet _indicesCategoryNames = new HashSet(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(db, "category_names");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        // Eleven expected columns, one for each column in the ringtone_table CREATE statement; the
        // capacity argument only presizes the map.
        final HashMap<String, TableInfo.Column> _columnsRingtoneTable = new HashMap<String, TableInfo.Column>(11);
        _columnsRingtoneTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRingtoneTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("ringtone_url", new TableInfo.Column("ringtone_url", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        _columnsRingtoneTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRingtoneTable = new HashSet(0);
        final HashSet _indicesRingtoneTable = new HashSet(0);
        final TableInfo _infoRingtoneTable = new TableInfo("ringtone_table", _columnsRingtoneTable, _foreignKeysRingtoneTable, _indicesRingtoneTable);
        final TableInfo _existingRingtoneTable = TableInfo.read(db, "ringtone_table");
        if (!_infoRingtoneTable.equals(_existingRingtoneTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "ringtone_table(com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone).\n"
                  + " Expected:\n" + _infoRingtoneTable + "\n"
                  + " Found:\n" + _existingRingtoneTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryLockState = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryLockState.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, 1));
        _columnsCategoryLockState.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategoryLockState = new HashSet(0);
        final HashSet _indicesCategoryLockState = new HashSet(0);
        final TableInfo _infoCategoryLockState = new TableInfo("category_lock_state", _columnsCategoryLockState, _foreignKeysCategoryLockState, _indicesCategoryLockState);
        final TableInfo _existingCategoryLockState = TableInfo.read(db, "category_lock_state");
        if (!_infoCategoryLockState.equals(_existingCategoryLockState)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_lock_state(com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState).\n"
                  + " Expected:\n" + _infoCategoryLockState + "\n"
                  + " Found:\n" + _existingCategoryLockState);
        }
        final HashMap<String, TableInfo.Column> _columnsRingtoneFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRingtoneFavoriteTable.put("ringtoneId", new TableInfo.Column("ringtoneId", "TEXT", true, 1, null, 1));
        // favorite and the catId and catName columns of category_names are the only nullable
        // non-key columns, matching CREATE statements that omit NOT NULL.
        _columnsRingtoneFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysRingtoneFavoriteTable = new HashSet(0);
        final HashSet _indicesRingtoneFavoriteTable = new HashSet(0);
        final TableInfo _infoRingtoneFavoriteTable = new TableInfo("ringtone_favorite_table", _columnsRingtoneFavoriteTable, _foreignKeysRingtoneFavoriteTable, _indicesRingtoneFavoriteTable);
        final TableInfo _existingRingtoneFavoriteTable = TableInfo.read(db, "ringtone_favorite_table");
        if (!_infoRingtoneFavoriteTable.equals(_existingRingtoneFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "ringtone_favorite_table(com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites).\n"
                  + " Expected:\n" + _infoRingtoneFavoriteTable + "\n"
                  + " Found:\n" + _existingRingtoneFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayedRingtonesTable = new HashMap<String, TableInfo.Column>(1);
        _columnsPlayedRingtonesTable.put("ringtoneId", new TableInfo.Column("ringtoneId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysPlayedRingtonesTable = new HashSet(0);
        final HashSet _indicesPlayedRingtonesTable = new HashSet(0);
        final TableInfo _infoPlayedRingtonesTable = new TableInfo("played_ringtones_table", _columnsPlayedRingtonesTable, _foreignKeysPlayedRingtonesTable, _indicesPlayedRingtonesTable);
        final TableInfo _existingPlayedRingtonesTable = TableInfo.read(db, "played_ringtones_table");
        if (!_infoPlayedRingtonesTable.equals(_existingPlayedRingtonesTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "played_ringtones_table(com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone).\n"
                  + " Expected:\n" + _infoPlayedRingtonesTable + "\n"
                  + " Found:\n" + _existingPlayedRingtonesTable);
        }
        // Reached only when all six tables match their expected layouts.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of the six tables; false tells Room there are no foreign keys to handle,
    // consistent with the empty foreign key sets.
    super.performClear(false, "category_table", "category_names", "ringtone_table", "category_lock_state", "ringtone_favorite_table", "played_ringtones_table");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty. The tracker watches
    // exactly the six named tables, and a table left off this list would not notify observers when
    // it changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","ringtone_table","category_lock_state","ringtone_favorite_table","played_ringtones_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the spec map is not read and the list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RingtonesDAO getCategoryDao() {
    // Double-checked locking: the read outside the lock serves the common case, and the second
    // null check inside it stops two threads that both saw null from building two DAOs.
    if (_ringtonesDAO != null) {
      return _ringtonesDAO;
    } else {
      synchronized(this) {
        if(_ringtonesDAO == null) {
          _ringtonesDAO = new RingtonesDAO_Impl(this);
        }
        return _ringtonesDAO;
      }
    }
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, matching getAutoMigrations, which declares no migrations needing specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports needing.
    _typeConvertersMap.put(RingtonesDAO.class, RingtonesDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
