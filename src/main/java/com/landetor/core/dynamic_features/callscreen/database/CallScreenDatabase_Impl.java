/*
 * Defines the Room schema for the call screen store: seven tables, each with a text or integer
 * primary key and, per validation, no foreign keys or indices. Room calls createOpenDelegate when
 * it opens the file. Its delegate creates, drops and validates the tables, and on open hands the
 * connection to the invalidation tracker that createInvalidationTracker builds over the same seven
 * table names. The create, drop, validate, tracker and clear code each list the tables separately,
 * so a table that is added or renamed must be changed in all of them. The single DAO is built
 * lazily and shared.
 */
package com.landetor.core.dynamic_features.callscreen.database;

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

public final class CallScreenDatabase_Impl extends CallScreenDatabase {
  /**
   * volatile makes a DAO that one thread publishes fully visible to other threads, which read the
   * field outside the lock in getCallScreenDao.
   */
  private volatile CallScreenDAO _callScreenDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // 1 is the schema version. The first hash must equal the identity_hash literal that
    // createAllTables writes into room_master_table, because Room compares the stored value with
    // it on open, so the two must change together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "abb5c260903af63e131962f4fafad97c", "3854df2b19c81028fb5070fe019710f7") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables without
        // failing. The columns here must match onValidateSchema column for column, or the next
        // open reports a mismatch.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_callscreens` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id declares no NOT NULL. As an INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it when
        // a row is inserted with a null id, which is why validation records it with notNull false.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // All seventeen columns are NOT NULL, so inserting a row with a null in any of them fails
        // in the database itself.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `call_screen_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `frame_mask_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, `accept_icon_url` TEXT NOT NULL, `decline_icon_url` TEXT NOT NULL, `frame_icon_url` TEXT NOT NULL, `frame_preview_url` TEXT NOT NULL, `fake_call_name` TEXT NOT NULL, `fake_phone_number` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The table holds only the key, so a call screen counts as a favorite exactly when its id
        // has a row here. A second insert of the same id hits the primary key.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `call_screen_favorite_table` (`callScreenId` TEXT NOT NULL, PRIMARY KEY(`callScreenId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `unlocked_categories` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `default_call_screen_selection_table` (`callScreenID` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`callScreenID`))");
        // Keyed by contactId alone, so each contact has at most one selection row, whatever
        // callScreenId it points to.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `contact_call_screen_selection_table` (`contactId` TEXT NOT NULL, `callScreenId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`contactId`))");
        // Room's bookkeeping table. The schema identity hash is stored in its row with id 42.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abb5c260903af63e131962f4fafad97c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        // Drops only the seven data tables. room_master_table stays, and createAllTables later
        // overwrites its row through INSERT OR REPLACE.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `call_screen_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `call_screen_favorite_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `unlocked_categories`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `default_call_screen_selection_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `contact_call_screen_selection_table`");
      }

      // Empty: no seed rows or extra setup run after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        // Starts change tracking on this connection, so observers of the seven tracked tables are
        // told about later writes.
        CallScreenDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        // Runs before any migration step and asks DBUtil to drop full-text-search sync triggers.
        // None of the seven tables here is declared as a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection db) {
        // Each block builds the expected TableInfo, reads the live one with TableInfo.read and
        // compares the two. The first table that differs ends validation with false and an
        // Expected/Found message, so the tables after it go unchecked.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments start with name, affinity, notNull, primary key position (0 when
        // not part of the key) and default value. Here id is TEXT, required and the first key
        // column, matching PRIMARY KEY(`id`).
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("number_of_callscreens", new TableInfo.Column("number_of_callscreens", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
_columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategoryTable = new HashSet(0);
        final HashSet _indicesCategoryTable = new HashSet<>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory).\n Expected:\n" + _infoCategoryTable + "\n Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCategoryNames.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
// Worked example: the DDL declares id INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so the
// expected column is INTEGER, notNull false, key position 1. Writing true here would fail
// validation on every existing file.
_columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysCategoryNames = new HashSet(0);
        final HashSet _indicesCategoryNames = new HashSet<>(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(db, "category_names");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName).\n Expected:\n" + _infoCategoryNames + "\n Found:\n" + _existingCategoryNames);
        }
        // Seventeen entries, the same count that is given as the map's initial capacity.
        final HashMap<String, TableInfo.Column> _columnsCallScreenTable = new HashMap<String, TableInfo.Column>(17);
        _columnsCallScreenTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCallScreenTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("frame_mask_url", new TableInfo.Column("frame_mask_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        _columnsCallScreenTable.put("accept_icon_url", new TableInfo.Column("accept_icon_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("decline_icon_url", new TableInfo.Column("decline_icon_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("frame_icon_url", new TableInfo.Column("frame_icon_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("frame_preview_url", new TableInfo.Column("frame_preview_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("fake_call_name", new TableInfo.Column("fake_call_name", "TEXT", true, 0, null, 1));
_columnsCallScreenTable.put("fake_phone_number", new TableInfo.Column("fake_phone_number", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCallScreenTable = new HashSet(0);
        final HashSet _indicesCallScreenTable = new HashSet<>(0);
        final TableInfo _infoCallScreenTable = new TableInfo("call_screen_table", _columnsCallScreenTable, _foreignKeysCallScreenTable, _indicesCallScreenTable);
        final TableInfo _existingCallScreenTable = TableInfo.read(db, "call_screen_table");
        if (!_infoCallScreenTable.equals(_existingCallScreenTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "call_screen_table(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen).\n Expected:\n" + _infoCallScreenTable + "\n Found:\n" + _existingCallScreenTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCallScreenFavoriteTable = new HashMap<String, TableInfo.Column>(1);
// The one column has key position 1, so the whole table is its primary key.
_columnsCallScreenFavoriteTable.put("callScreenId", new TableInfo.Column("callScreenId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysCallScreenFavoriteTable = new HashSet(0);
        final HashSet _indicesCallScreenFavoriteTable = new HashSet<>(0);
        final TableInfo _infoCallScreenFavoriteTable = new TableInfo("call_screen_favorite_table", _columnsCallScreenFavoriteTable, _foreignKeysCallScreenFavoriteTable, _indicesCallScreenFavoriteTable);
        final TableInfo _existingCallScreenFavoriteTable = TableInfo.read(db, "call_screen_favorite_table");
        if (!_infoCallScreenFavoriteTable.equals(_existingCallScreenFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "call_screen_favorite_table(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites).\n Expected:\n" + _infoCallScreenFavoriteTable + "\n Found:\n" + _existingCallScreenFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUnlockedCategories = new HashMap<String, TableInfo.Column>(1);
_columnsUnlockedCategories.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysUnlockedCategories = new HashSet(0);
        final HashSet _indicesUnlockedCategories = new HashSet<>(0);
        final TableInfo _infoUnlockedCategories = new TableInfo("unlocked_categories", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
        final TableInfo _existingUnlockedCategories = TableInfo.read(db, "unlocked_categories");
        if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories).\n Expected:\n" + _infoUnlockedCategories + "\n Found:\n" + _existingUnlockedCategories);
        }
        // The column here is callScreenID, which differs in case from callScreenId in the favorite
        // and contact tables. Each name must match its DDL exactly, because map keys compare
        // case-sensitively.
        final HashMap<String, TableInfo.Column> _columnsDefaultCallScreenSelectionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDefaultCallScreenSelectionTable.put("callScreenID", new TableInfo.Column("callScreenID", "TEXT", true, 1, null, 1));
_columnsDefaultCallScreenSelectionTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDefaultCallScreenSelectionTable = new HashSet(0);
        final HashSet _indicesDefaultCallScreenSelectionTable = new HashSet<>(0);
        final TableInfo _infoDefaultCallScreenSelectionTable = new TableInfo("default_call_screen_selection_table", _columnsDefaultCallScreenSelectionTable, _foreignKeysDefaultCallScreenSelectionTable, _indicesDefaultCallScreenSelectionTable);
        final TableInfo _existingDefaultCallScreenSelectionTable = TableInfo.read(db, "default_call_screen_selection_table");
        if (!_infoDefaultCallScreenSelectionTable.equals(_existingDefaultCallScreenSelectionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "default_call_screen_selection_table(com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection).\n Expected:\n" + _infoDefaultCallScreenSelectionTable + "\n Found:\n" + _existingDefaultCallScreenSelectionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsContactCallScreenSelectionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsContactCallScreenSelectionTable.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, 1));
        _columnsContactCallScreenSelectionTable.put("callScreenId", new TableInfo.Column("callScreenId", "TEXT", true, 0, null, 1));
_columnsContactCallScreenSelectionTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysContactCallScreenSelectionTable = new HashSet(0);
        final HashSet _indicesContactCallScreenSelectionTable = new HashSet<>(0);
        final TableInfo _infoContactCallScreenSelectionTable = new TableInfo("contact_call_screen_selection_table", _columnsContactCallScreenSelectionTable, _foreignKeysContactCallScreenSelectionTable, _indicesContactCallScreenSelectionTable);
        final TableInfo _existingContactCallScreenSelectionTable = TableInfo.read(db, "contact_call_screen_selection_table");
        if (!_infoContactCallScreenSelectionTable.equals(_existingContactCallScreenSelectionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "contact_call_screen_selection_table(com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection).\n Expected:\n" + _infoContactCallScreenSelectionTable + "\n Found:\n" + _existingContactCallScreenSelectionTable);
        }
        // Reached only when all seven tables equal their expected form. The null means there is no
        // error message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a full-text shadow table and no view depends on these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names after the two maps are the tables that observers can watch, and they must match
    // the tables created above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","call_screen_table","call_screen_favorite_table","unlocked_categories","default_call_screen_selection_table","contact_call_screen_selection_table");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that no foreign keys need handling, which agrees with the empty
    // foreign-key sets in validation. The list leaves out room_master_table, so the schema hash
    // survives a clear.
    super.performClear(false, "category_table", "category_names", "call_screen_table", "call_screen_favorite_table", "unlocked_categories", "default_call_screen_selection_table", "contact_call_screen_selection_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the returned list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no AutoMigrationSpec class has to be supplied when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only CallScreenDAO is mapped, and its converter list comes from CallScreenDAO_Impl, so the
    // converters that DAO needs are declared there.
    _typeConvertersMap.put(CallScreenDAO.class, CallScreenDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CallScreenDAO getCallScreenDao() {
    // Fast path that needs no lock once the DAO exists.
    if (_callScreenDAO != null) {
      return _callScreenDAO;
    } else {
      // Locks on the database instance. The second null check keeps two threads that both missed
      // the fast path from each building a DAO.
      synchronized(this) {
        if(_callScreenDAO == null) {
          _callScreenDAO = new CallScreenDAO_Impl(this);
        }
        // Returns the one stored instance, so every caller shares a single CallScreenDAO_Impl
        // bound to this database.
        return _callScreenDAO;
      }
    }
  }
}
