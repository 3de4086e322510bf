package com.landetor.core.dynamic_features.callscreen.database;

import colors.ColorUtils;

import schema.SchemaColumn;
import schema.SchemaTable;

import transaction.TransactionContinuation;

import migration.SchemaMigration;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.V_2;
import androidx.room.W_2;

import app.screens.PercentFormatter;

import ad.parser.AdResponseHandler;

import app.ui.util2.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for call screens, with seven tables. Adding or renaming a table means changing
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * together; otherwise validation, clearing or change tracking falls out of step.
 */
public final class CallScreenDatabase_Impl extends CallScreenDatabase {
  /**
   * volatile so that a DAO assigned under the lock in getCallScreenDao is seen fully built by
   * threads that read it without the lock.
   */
  private volatile CallScreenDAO _callScreenDAO;

  @Override
  @NonNull
  public W_2 createOpenDelegate() {
    // The first hash string is the same one written into room_master_table below. The two must
    // stay identical, because Room compares the stored identity hash when it opens the database.
    final W_2 _openDelegate = new W_2(1, "abb5c260903af63e131962f4fafad97c", "387423c64e68c05ec92a7b7345a93e62") {
      @Override
      public void createAllTables(@NonNull final TransactionContinuation db) {
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_callscreens` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        // id is INTEGER PRIMARY KEY without NOT NULL, so onValidateSchema expects it to be
        // nullable. catNameId and catName are nullable too.
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `call_screen_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `frame_mask_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, `accept_icon_url` TEXT NOT NULL, `decline_icon_url` TEXT NOT NULL, `frame_icon_url` TEXT NOT NULL, `frame_preview_url` TEXT NOT NULL, `fake_call_name` TEXT NOT NULL, `fake_phone_number` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        // The only column is the key, so marking the same call screen as a favorite twice
        // conflicts on the primary key.
        o0_2.A("CREATE TABLE IF NOT EXISTS `call_screen_favorite_table` (`callScreenId` TEXT NOT NULL, PRIMARY KEY(`callScreenId`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `unlocked_categories` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `default_call_screen_selection_table` (`callScreenID` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`callScreenID`))", db);
        // Keyed by contactId alone, so a contact holds at most one call screen selection. A second
        // row for the same contact conflicts on the key.
        o0_2.A("CREATE TABLE IF NOT EXISTS `contact_call_screen_selection_table` (`contactId` TEXT NOT NULL, `callScreenId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`contactId`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // The id is fixed and the statement is INSERT OR REPLACE, so running it again keeps a
        // single row.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abb5c260903af63e131962f4fafad97c')", db);
      }

      @Override
      public void dropAllTables(@NonNull final TransactionContinuation db) {
        // Drops only the seven feature tables; room_master_table is left in place.
        o0_2.A("DROP TABLE IF EXISTS `category_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `category_names`", db);
        o0_2.A("DROP TABLE IF EXISTS `call_screen_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `call_screen_favorite_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `unlocked_categories`", db);
        o0_2.A("DROP TABLE IF EXISTS `default_call_screen_selection_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `contact_call_screen_selection_table`", db);
      }

      @Override
      public void onCreate(@NonNull final TransactionContinuation db) {
      }

      @Override
      public void onOpen(@NonNull final TransactionContinuation db) {
        // Runs on every open, not only on first creation, so change tracking is set up before any
        // DAO query runs.
        CallScreenDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final TransactionContinuation db) {
        // Runs before migrations are applied.
        AppUtils.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final TransactionContinuation db) {
      }

      // Checks each table in the same order as createAllTables and stops at the first mismatch. It
      // returns true only when all seven tables match.
      @Override
      @NonNull
      public V_2 onValidateSchema(@NonNull final TransactionContinuation db) {
        // Expected columns must mirror the CREATE statement. The first argument is 1 only for the
        // primary-key column, and the boolean is true exactly where the column is NOT NULL.
        // Example: category_table declares 6 columns, hence capacity 6; five are put directly and
        // sorting_order goes through the helper call.
        final HashMap<String, SchemaColumn> _columnsCategoryTable = new HashMap<String, SchemaColumn>(6);
        _columnsCategoryTable.put("id", new SchemaColumn(1, "id", "TEXT", null, true, 1));
        _columnsCategoryTable.put("image_url", new SchemaColumn(0, "image_url", "TEXT", null, true, 1));
        _columnsCategoryTable.put("lock_type", new SchemaColumn(0, "lock_type", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("number_of_callscreens", new SchemaColumn(0, "number_of_callscreens", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("category_color", new SchemaColumn(0, "category_color", "TEXT", null, true, 1));
        final HashSet _foreignKeysCategoryTable = PercentFormatter.putAndCreateSet(_columnsCategoryTable, "sorting_order", new SchemaColumn(0, "sorting_order", "INTEGER", null, true, 1), 0);
        final HashSet _indicesCategoryTable = new HashSet<>(0);
        final SchemaTable _infoCategoryTable = new SchemaTable("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final SchemaTable _existingCategoryTable = ColorUtils.readTableInfo("category_table", db);
        // On a mismatch, the message names the table and its entity class, then prints both
        // layouts: expected first, found second.
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new V_2(false, PercentFormatter.concat("category_table(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory).\n Expected:\n",
                  _infoCategoryTable, "\n Found:\n", _existingCategoryTable));
        }
        final HashMap<String, SchemaColumn> _columnsCategoryNames = new HashMap<String, SchemaColumn>(4);
        _columnsCategoryNames.put("language", new SchemaColumn(0, "language", "TEXT", null, true, 1));
        _columnsCategoryNames.put("catNameId", new SchemaColumn(0, "catNameId", "TEXT", null, false, 1));
        _columnsCategoryNames.put("catName", new SchemaColumn(0, "catName", "TEXT", null, false, 1));
        // id is the primary key, yet its not-null flag is false. This matches the missing NOT NULL
        // in createAllTables.
        final HashSet _foreignKeysCategoryNames = PercentFormatter.putAndCreateSet(_columnsCategoryNames, "id", new SchemaColumn(1, "id", "INTEGER", null, false, 1), 0);
        final HashSet _indicesCategoryNames = new HashSet<>(0);
        final SchemaTable _infoCategoryNames = new SchemaTable("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final SchemaTable _existingCategoryNames = ColorUtils.readTableInfo("category_names", db);
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new V_2(false, PercentFormatter.concat("category_names(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName).\n Expected:\n",
                  _infoCategoryNames, "\n Found:\n", _existingCategoryNames));
        }
        // call_screen_table has 17 columns: 16 are put here and fake_phone_number goes through the
        // helper call. All are NOT NULL, and all are TEXT except sorting_order.
        final HashMap<String, SchemaColumn> _columnsCallScreenTable = new HashMap<String, SchemaColumn>(17);
        _columnsCallScreenTable.put("id", new SchemaColumn(1, "id", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("categoryID", new SchemaColumn(0, "categoryID", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("name", new SchemaColumn(0, "name", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("preview_image_url", new SchemaColumn(0, "preview_image_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("video_url", new SchemaColumn(0, "video_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("frame_mask_url", new SchemaColumn(0, "frame_mask_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("licence", new SchemaColumn(0, "licence", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("licence_url", new SchemaColumn(0, "licence_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("author", new SchemaColumn(0, "author", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("author_url", new SchemaColumn(0, "author_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("sorting_order", new SchemaColumn(0, "sorting_order", "INTEGER", null, true, 1));
        _columnsCallScreenTable.put("accept_icon_url", new SchemaColumn(0, "accept_icon_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("decline_icon_url", new SchemaColumn(0, "decline_icon_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("frame_icon_url", new SchemaColumn(0, "frame_icon_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("frame_preview_url", new SchemaColumn(0, "frame_preview_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("fake_call_name", new SchemaColumn(0, "fake_call_name", "TEXT", null, true, 1));
        final HashSet _foreignKeysCallScreenTable = PercentFormatter.putAndCreateSet(_columnsCallScreenTable, "fake_phone_number", new SchemaColumn(0, "fake_phone_number", "TEXT", null, true, 1), 0);
        final HashSet _indicesCallScreenTable = new HashSet<>(0);
        final SchemaTable _infoCallScreenTable = new SchemaTable("call_screen_table", _columnsCallScreenTable, _foreignKeysCallScreenTable, _indicesCallScreenTable);
        final SchemaTable _existingCallScreenTable = ColorUtils.readTableInfo("call_screen_table", db);
        if (!_infoCallScreenTable.equals(_existingCallScreenTable)) {
          return new V_2(false, PercentFormatter.concat("call_screen_table(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen).\n Expected:\n",
                  _infoCallScreenTable, "\n Found:\n", _existingCallScreenTable));
        }
        final HashMap<String, SchemaColumn> _columnsCallScreenFavoriteTable = new HashMap<String, SchemaColumn>(1);
        // For a single-column table, the only column is handed straight to the helper call, so the
        // map is still empty before this line.
        final HashSet _foreignKeysCallScreenFavoriteTable = PercentFormatter.putAndCreateSet(_columnsCallScreenFavoriteTable, "callScreenId", new SchemaColumn(1, "callScreenId", "TEXT", null, true, 1), 0);
        final HashSet _indicesCallScreenFavoriteTable = new HashSet<>(0);
        final SchemaTable _infoCallScreenFavoriteTable = new SchemaTable("call_screen_favorite_table", _columnsCallScreenFavoriteTable, _foreignKeysCallScreenFavoriteTable, _indicesCallScreenFavoriteTable);
        final SchemaTable _existingCallScreenFavoriteTable = ColorUtils.readTableInfo("call_screen_favorite_table", db);
        if (!_infoCallScreenFavoriteTable.equals(_existingCallScreenFavoriteTable)) {
          return new V_2(false, PercentFormatter.concat("call_screen_favorite_table(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites).\n Expected:\n",
                  _infoCallScreenFavoriteTable, "\n Found:\n", _existingCallScreenFavoriteTable));
        }
        final HashMap<String, SchemaColumn> _columnsUnlockedCategories = new HashMap<String, SchemaColumn>(1);
        final HashSet _foreignKeysUnlockedCategories = PercentFormatter.putAndCreateSet(_columnsUnlockedCategories, "unlockedCatId", new SchemaColumn(1, "unlockedCatId", "TEXT", null, true, 1), 0);
        final HashSet _indicesUnlockedCategories = new HashSet<>(0);
        final SchemaTable _infoUnlockedCategories = new SchemaTable("unlocked_categories", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
        final SchemaTable _existingUnlockedCategories = ColorUtils.readTableInfo("unlocked_categories", db);
        if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
          return new V_2(false, PercentFormatter.concat("unlocked_categories(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories).\n Expected:\n",
                  _infoUnlockedCategories, "\n Found:\n", _existingUnlockedCategories));
        }
        final HashMap<String, SchemaColumn> _columnsDefaultCallScreenSelectionTable = new HashMap<String, SchemaColumn>(2);
        _columnsDefaultCallScreenSelectionTable.put("callScreenID", new SchemaColumn(1, "callScreenID", "TEXT", null, true, 1));
        final HashSet _foreignKeysDefaultCallScreenSelectionTable = PercentFormatter.putAndCreateSet(_columnsDefaultCallScreenSelectionTable, "isActive", new SchemaColumn(0, "isActive", "INTEGER", null, true, 1), 0);
        final HashSet _indicesDefaultCallScreenSelectionTable = new HashSet<>(0);
        final SchemaTable _infoDefaultCallScreenSelectionTable = new SchemaTable("default_call_screen_selection_table", _columnsDefaultCallScreenSelectionTable, _foreignKeysDefaultCallScreenSelectionTable, _indicesDefaultCallScreenSelectionTable);
        final SchemaTable _existingDefaultCallScreenSelectionTable = ColorUtils.readTableInfo("default_call_screen_selection_table", db);
        if (!_infoDefaultCallScreenSelectionTable.equals(_existingDefaultCallScreenSelectionTable)) {
          return new V_2(false, PercentFormatter.concat("default_call_screen_selection_table(com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection).\n Expected:\n",
                  _infoDefaultCallScreenSelectionTable, "\n Found:\n", _existingDefaultCallScreenSelectionTable));
        }
        final HashMap<String, SchemaColumn> _columnsContactCallScreenSelectionTable = new HashMap<String, SchemaColumn>(3);
        // Only contactId carries the primary-key flag, matching the CREATE statement.
        _columnsContactCallScreenSelectionTable.put("contactId", new SchemaColumn(1, "contactId", "TEXT", null, true, 1));
        _columnsContactCallScreenSelectionTable.put("callScreenId", new SchemaColumn(0, "callScreenId", "TEXT", null, true, 1));
        final HashSet _foreignKeysContactCallScreenSelectionTable = PercentFormatter.putAndCreateSet(_columnsContactCallScreenSelectionTable, "isActive", new SchemaColumn(0, "isActive", "INTEGER", null, true, 1), 0);
        final HashSet _indicesContactCallScreenSelectionTable = new HashSet<>(0);
        final SchemaTable _infoContactCallScreenSelectionTable = new SchemaTable("contact_call_screen_selection_table", _columnsContactCallScreenSelectionTable, _foreignKeysContactCallScreenSelectionTable, _indicesContactCallScreenSelectionTable);
        final SchemaTable _existingContactCallScreenSelectionTable = ColorUtils.readTableInfo("contact_call_screen_selection_table", db);
        if (!_infoContactCallScreenSelectionTable.equals(_existingContactCallScreenSelectionTable)) {
          return new V_2(false, PercentFormatter.concat("contact_call_screen_selection_table(com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection).\n Expected:\n",
                  _infoContactCallScreenSelectionTable, "\n Found:\n", _existingContactCallScreenSelectionTable));
        }
        return new V_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public androidx.room.s_2 createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty. The listed names must cover every
    // table a DAO query observes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.s_2(this, _shadowTablesMap, _viewTables, "category_table","category_names","call_screen_table","call_screen_favorite_table","unlocked_categories","default_call_screen_selection_table","contact_call_screen_selection_table");
  }

  @Override
  public void clearAllTables() {
    // This table list must match createAllTables, or a table keeps stale rows after a clear.
    super.performClear(false, "category_table", "category_names", "call_screen_table", "call_screen_favorite_table", "unlocked_categories", "default_call_screen_selection_table", "contact_call_screen_selection_table");
  }

  @Override
  @NonNull
  public List<SchemaMigration> getAutoMigrations(
      @NonNull final Map<Class<? extends AdResponseHandler>, AdResponseHandler> autoMigrationSpecs) {
    // No automatic migrations are declared, so each call returns a new empty list.
    final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AdResponseHandler>> getRequiredAutoMigrationSpecs() {
    // No migration specs are required, so each call returns a new empty set.
    final HashSet<Class<? extends AdResponseHandler>> _autoMigrationSpecsSet = new HashSet<Class<? extends AdResponseHandler>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Only CallScreenDAO is registered; its converter list comes from CallScreenDAO_Impl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CallScreenDAO.class, CallScreenDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CallScreenDAO getCallScreenDao() {
    // Fast path without locking once the DAO exists.
    if (_callScreenDAO != null) {
      return _callScreenDAO;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads that both pass the first check still
        // create only one DAO.
        if(_callScreenDAO == null) {
          _callScreenDAO = new CallScreenDAO_Impl(this);
        }
        return _callScreenDAO;
      }
    }
  }
}
