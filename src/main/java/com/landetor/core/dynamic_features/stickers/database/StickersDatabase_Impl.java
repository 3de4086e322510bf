/*
 * Supplies the Room setup for the stickers database: the open delegate creates, drops and
 * validates five tables, and the class also lists those tables for clearing and change tracking
 * and lazily creates the single StickersDAO_Impl. Room calls createOpenDelegate when opening;
 * createAllTables runs on a fresh file, onValidateSchema checks an existing one, and onOpen starts
 * the invalidation tracker. The table names appear in four places (create, drop, clear, tracker),
 * and all four must stay in step when a table is added or renamed.
 */
package com.landetor.core.dynamic_features.stickers.database;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDatabase_Impl extends StickersDatabase {
  // Cached DAO; volatile so that a DAO published by one thread under the lock is seen fully built
  // by threads that read it without the lock.
  private volatile StickersDAO _stickersDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 with two identity hashes; the first is the same value createAllTables
    // writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "59baf2be383666c07170eefbd04f7215", "ba5766ba16d965ff8f412aefa9009f02") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // `order` is quoted with backticks because ORDER is an SQL keyword; IF NOT EXISTS lets
        // this run against a file that already has the table without failing.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_table_stickers` (`id` TEXT NOT NULL, `package_link` TEXT NOT NULL, `image_url` TEXT NOT NULL, `number_of_items` INTEGER NOT NULL, `lock_type` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is the only table with an integer AUTOINCREMENT key; the key has no NOT NULL, so
        // inserting a null id makes SQLite assign the next value.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_names_stickers` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sticker_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `image_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `unlocked_categories_stickers` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sticker_pack_added` (`addedCatId` TEXT NOT NULL, PRIMARY KEY(`addedCatId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so running this again
        // overwrites the stored hash rather than adding a second row.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59baf2be383666c07170eefbd04f7215')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        // Drops only the five entity tables; room_master_table is left in place.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_table_stickers`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_names_stickers`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `sticker_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `unlocked_categories_stickers`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `sticker_pack_added`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        // Starts change tracking on each opened connection, so observers of the five tables listed
        // in createInvalidationTracker are told about writes.
        StickersDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection db) {
        // Each table is checked the same way: build the expected columns, read the actual ones
        // with TableInfo.read, and compare; the capacity given to each HashMap equals that table's
        // column count (6 here).
        final HashMap<String, TableInfo.Column> _columnsCategoryTableSticker = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // the key column, 0 for others) and default value (none).
        _columnsCategoryTableSticker.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryTableSticker.put("package_link", new TableInfo.Column("package_link", "TEXT", true, 0, null, 1));
        _columnsCategoryTableSticker.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategoryTableSticker.put("number_of_items", new TableInfo.Column("number_of_items", "INTEGER", true, 0, null, 1));
        _columnsCategoryTableSticker.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryTableSticker.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategoryTableSticker = new HashSet(0);
        final HashSet _indicesCategoryTableSticker = new HashSet(0);
        final TableInfo _infoCategoryTableSticker = new TableInfo("category_table_stickers", _columnsCategoryTableSticker, _foreignKeysCategoryTableSticker, _indicesCategoryTableSticker);
        final TableInfo _existingCategoryTableSticker = TableInfo.read(db, "category_table_stickers");
        // The first table that differs ends validation with a failure naming the entity class, the
        // expected layout and what was found; later tables are not checked.
        if (!_infoCategoryTableSticker.equals(_existingCategoryTableSticker)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table_stickers(com.landetor.core.dynamic_features.stickers.database.entity.StickerPack).\n"
                  + " Expected:\n" + _infoCategoryTableSticker + "\n"
                  + " Found:\n" + _existingCategoryTableSticker);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNamesSticker = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNamesSticker.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        // catNameId and catName have no NOT NULL in the create statement, so they are expected to
        // be nullable (false).
        _columnsCategoryNamesSticker.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
        _columnsCategoryNamesSticker.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
        // Because the key column has no NOT NULL, it is expected as nullable with primary-key
        // position 1, matching `id` INTEGER PRIMARY KEY AUTOINCREMENT above; adding NOT NULL on
        // only one side would fail validation.
        _columnsCategoryNamesSticker.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysCategoryNamesSticker = new HashSet(0);
        final HashSet _indicesCategoryNamesSticker = new HashSet(0);
        final TableInfo _infoCategoryNamesSticker = new TableInfo("category_names_stickers", _columnsCategoryNamesSticker, _foreignKeysCategoryNamesSticker, _indicesCategoryNamesSticker);
        final TableInfo _existingCategoryNamesSticker = TableInfo.read(db, "category_names_stickers");
        if (!_infoCategoryNamesSticker.equals(_existingCategoryNamesSticker)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names_stickers(com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNamesSticker + "\n"
                  + " Found:\n" + _existingCategoryNamesSticker);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerTable = new HashMap<String, TableInfo.Column>(4);
        _columnsStickerTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStickerTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsStickerTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsStickerTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStickerTable = new HashSet(0);
        final HashSet _indicesStickerTable = new HashSet(0);
        final TableInfo _infoStickerTable = new TableInfo("sticker_table", _columnsStickerTable, _foreignKeysStickerTable, _indicesStickerTable);
        final TableInfo _existingStickerTable = TableInfo.read(db, "sticker_table");
        if (!_infoStickerTable.equals(_existingStickerTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "sticker_table(com.landetor.core.dynamic_features.stickers.database.entity.Sticker).\n"
                  + " Expected:\n" + _infoStickerTable + "\n"
                  + " Found:\n" + _existingStickerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUnlockedCategoriesSticker = new HashMap<String, TableInfo.Column>(1);
        _columnsUnlockedCategoriesSticker.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysUnlockedCategoriesSticker = new HashSet(0);
        final HashSet _indicesUnlockedCategoriesSticker = new HashSet(0);
        final TableInfo _infoUnlockedCategoriesSticker = new TableInfo("unlocked_categories_stickers", _columnsUnlockedCategoriesSticker, _foreignKeysUnlockedCategoriesSticker, _indicesUnlockedCategoriesSticker);
        final TableInfo _existingUnlockedCategoriesSticker = TableInfo.read(db, "unlocked_categories_stickers");
        if (!_infoUnlockedCategoriesSticker.equals(_existingUnlockedCategoriesSticker)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories_stickers(com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategoriesSticker + "\n"
                  + " Found:\n" + _existingUnlockedCategoriesSticker);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerPackAdded = new HashMap<String, TableInfo.Column>(1);
        _columnsStickerPackAdded.put("addedCatId", new TableInfo.Column("addedCatId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysStickerPackAdded = new HashSet(0);
        final HashSet _indicesStickerPackAdded = new HashSet(0);
        final TableInfo _infoStickerPackAdded = new TableInfo("sticker_pack_added", _columnsStickerPackAdded, _foreignKeysStickerPackAdded, _indicesStickerPackAdded);
        final TableInfo _existingStickerPackAdded = TableInfo.read(db, "sticker_pack_added");
        if (!_infoStickerPackAdded.equals(_existingStickerPackAdded)) {
          return new RoomOpenDelegate.ValidationResult(false, "sticker_pack_added(com.landetor.core.dynamic_features.stickers.database.entity.StickerPackAdded).\n"
                  + " Expected:\n" + _infoStickerPackAdded + "\n"
                  + " Found:\n" + _existingStickerPackAdded);
        }
        // Reached only when all five tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Empties the five entity tables; the false argument says no foreign keys are involved, which
    // matches the empty foreign-key sets used in validation.
    performClear(false, "category_table_stickers", "category_names_stickers", "sticker_table", "unlocked_categories_stickers", "sticker_pack_added");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // only the five named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table_stickers", "category_names_stickers", "sticker_table", "unlocked_categories_stickers", "sticker_pack_added");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The schema has no auto-migrations, so both this list and the spec set below are empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes that StickersDAO_Impl says it needs.
    _typeConvertersMap.put(StickersDAO.class, StickersDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StickersDAO getStickersDao() {
    // Fast path without locking once the DAO exists.
    if (_stickersDAO != null) {
      return _stickersDAO;
    } else {
      synchronized(this) {
        // Second check under the lock: if two threads both saw null, only the first creates the
        // DAO and the second returns that same instance.
        if(_stickersDAO == null) {
          _stickersDAO = new StickersDAO_Impl(this);
        }
        return _stickersDAO;
      }
    }
  }
}
