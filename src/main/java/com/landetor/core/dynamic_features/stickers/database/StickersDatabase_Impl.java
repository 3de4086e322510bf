package com.landetor.core.dynamic_features.stickers.database;

import utils.ColorUtils;

import app.db.schema.ShaderBrush;
import app.db.schema.UseVideoInvokeTypeSwitchMap;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.V_2;
import androidx.room.W_2;

import ad.parser.AdSizeSpec;

import app.ui.util2.AppUtils;

import sqlite.TransactionContinuation;

import migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDatabase_Impl extends StickersDatabase {
  // volatile so that the double-checked lock in getStickersDao hands other threads a fully built
  // DAO.
  private volatile StickersDAO _stickersDAO;

  @Override
  @NonNull
  public W_2 createOpenDelegate() {
    // The first hash given here must equal the one written into room_master_table below. Change
    // both together when the schema changes.
    final W_2 _openDelegate = new W_2(1, "59baf2be383666c07170eefbd04f7215", "ba15b2f5cc8dfebeaf5e3c0af89eb34e") {
      @Override
      public void createAllTables(@NonNull final TransactionContinuation db) {
        // order is backquoted because ORDER is an SQL keyword; the other names are quoted the same
        // way.
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_table_stickers` (`id` TEXT NOT NULL, `package_link` TEXT NOT NULL, `image_url` TEXT NOT NULL, `number_of_items` INTEGER NOT NULL, `lock_type` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        // This is the only table with an auto-incremented integer key. Its two name columns may be
        // null, and the validation below mirrors that.
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_names_stickers` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `sticker_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `image_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `unlocked_categories_stickers` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `sticker_pack_added` (`addedCatId` TEXT NOT NULL, PRIMARY KEY(`addedCatId`))", db);
        // This bookkeeping table is created here but is never dropped in dropAllTables, cleared,
        // or tracked.
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // INSERT OR REPLACE keeps a single row under key 42, so running this again still leaves
        // one hash.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59baf2be383666c07170eefbd04f7215')", db);
      }

      @Override
      public void dropAllTables(@NonNull final TransactionContinuation db) {
        // Drops the same five data tables that createAllTables makes. IF EXISTS lets a partly
        // built database drop without error.
        o0_2.A("DROP TABLE IF EXISTS `category_table_stickers`", db);
        o0_2.A("DROP TABLE IF EXISTS `category_names_stickers`", db);
        o0_2.A("DROP TABLE IF EXISTS `sticker_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `unlocked_categories_stickers`", db);
        o0_2.A("DROP TABLE IF EXISTS `sticker_pack_added`", db);
      }

      @Override
      public void onCreate(@NonNull final TransactionContinuation db) {
      }

      @Override
      public void onOpen(@NonNull final TransactionContinuation db) {
        StickersDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final TransactionContinuation db) {
        AppUtils.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final TransactionContinuation db) {
      }

      @Override
      @NonNull
      public V_2 onValidateSchema(
          @NonNull final TransactionContinuation db) {
        // Each table's expected layout is checked in creation order. The first mismatch returns a
        // failure naming the table, its entity class, and both the expected and found layouts.
        // Tables after it are not checked.
        final HashMap<String, ShaderBrush> _columnsCategoryTableSticker = new HashMap<String, ShaderBrush>(6);
        // Only the key column gets 1 as its first argument. The true/false flag follows NOT NULL
        // in the CREATE statements, so the two must change together.
        _columnsCategoryTableSticker.put("id", new ShaderBrush(1, "id", "TEXT", null, true, 1));
        _columnsCategoryTableSticker.put("package_link", new ShaderBrush(0, "package_link", "TEXT", null, true, 1));
        _columnsCategoryTableSticker.put("image_url", new ShaderBrush(0, "image_url", "TEXT", null, true, 1));
        _columnsCategoryTableSticker.put("number_of_items", new ShaderBrush(0, "number_of_items", "INTEGER", null, true, 1));
        _columnsCategoryTableSticker.put("lock_type", new ShaderBrush(0, "lock_type", "INTEGER", null, true, 1));
        _columnsCategoryTableSticker.put("order", new ShaderBrush(0, "order", "INTEGER", null, true, 1));
        // Empty sets mean the table is expected to have no foreign keys and no indices. Adding
        // either to the DDL needs matching entries here.
        final HashSet _foreignKeysCategoryTableSticker = new HashSet(0);
        final HashSet _indicesCategoryTableSticker = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategoryTableSticker = new UseVideoInvokeTypeSwitchMap("category_table_stickers", _columnsCategoryTableSticker, _foreignKeysCategoryTableSticker, _indicesCategoryTableSticker);
        final UseVideoInvokeTypeSwitchMap _existingCategoryTableSticker = ColorUtils.readTableInfo("category_table_stickers", db);
        if (!_infoCategoryTableSticker.equals(_existingCategoryTableSticker)) {
          return new V_2(false, "category_table_stickers(com.landetor.core.dynamic_features.stickers.database.entity.StickerPack).\n"
                  + " Expected:\n" + _infoCategoryTableSticker + "\n"
                  + " Found:\n" + _existingCategoryTableSticker);
        }
        final HashMap<String, ShaderBrush> _columnsCategoryNamesSticker = new HashMap<String, ShaderBrush>(4);
        _columnsCategoryNamesSticker.put("language", new ShaderBrush(0, "language", "TEXT", null, true, 1));
        _columnsCategoryNamesSticker.put("catNameId", new ShaderBrush(0, "catNameId", "TEXT", null, false, 1));
        _columnsCategoryNamesSticker.put("catName", new ShaderBrush(0, "catName", "TEXT", null, false, 1));
        // false even though this is the key, matching the DDL, where the auto-incremented id is
        // not declared NOT NULL.
        _columnsCategoryNamesSticker.put("id", new ShaderBrush(1, "id", "INTEGER", null, false, 1));
        final HashSet _foreignKeysCategoryNamesSticker = new HashSet(0);
        final HashSet _indicesCategoryNamesSticker = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategoryNamesSticker = new UseVideoInvokeTypeSwitchMap("category_names_stickers", _columnsCategoryNamesSticker, _foreignKeysCategoryNamesSticker, _indicesCategoryNamesSticker);
        final UseVideoInvokeTypeSwitchMap _existingCategoryNamesSticker = ColorUtils.readTableInfo("category_names_stickers", db);
        if (!_infoCategoryNamesSticker.equals(_existingCategoryNamesSticker)) {
          return new V_2(false, "category_names_stickers(com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNamesSticker + "\n"
                  + " Found:\n" + _existingCategoryNamesSticker);
        }
        final HashMap<String, ShaderBrush> _columnsStickerTable = new HashMap<String, ShaderBrush>(4);
        _columnsStickerTable.put("id", new ShaderBrush(1, "id", "TEXT", null, true, 1));
        _columnsStickerTable.put("categoryID", new ShaderBrush(0, "categoryID", "TEXT", null, true, 1));
        _columnsStickerTable.put("image_url", new ShaderBrush(0, "image_url", "TEXT", null, true, 1));
        _columnsStickerTable.put("sorting_order", new ShaderBrush(0, "sorting_order", "INTEGER", null, true, 1));
        final HashSet _foreignKeysStickerTable = new HashSet(0);
        final HashSet _indicesStickerTable = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoStickerTable = new UseVideoInvokeTypeSwitchMap("sticker_table", _columnsStickerTable, _foreignKeysStickerTable, _indicesStickerTable);
        final UseVideoInvokeTypeSwitchMap _existingStickerTable = ColorUtils.readTableInfo("sticker_table", db);
        if (!_infoStickerTable.equals(_existingStickerTable)) {
          return new V_2(false, "sticker_table(com.landetor.core.dynamic_features.stickers.database.entity.Sticker).\n"
                  + " Expected:\n" + _infoStickerTable + "\n"
                  + " Found:\n" + _existingStickerTable);
        }
        final HashMap<String, ShaderBrush> _columnsUnlockedCategoriesSticker = new HashMap<String, ShaderBrush>(1);
        _columnsUnlockedCategoriesSticker.put("unlockedCatId", new ShaderBrush(1, "unlockedCatId", "TEXT", null, true, 1));
        final HashSet _foreignKeysUnlockedCategoriesSticker = new HashSet(0);
        final HashSet _indicesUnlockedCategoriesSticker = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoUnlockedCategoriesSticker = new UseVideoInvokeTypeSwitchMap("unlocked_categories_stickers", _columnsUnlockedCategoriesSticker, _foreignKeysUnlockedCategoriesSticker, _indicesUnlockedCategoriesSticker);
        final UseVideoInvokeTypeSwitchMap _existingUnlockedCategoriesSticker = ColorUtils.readTableInfo("unlocked_categories_stickers", db);
        if (!_infoUnlockedCategoriesSticker.equals(_existingUnlockedCategoriesSticker)) {
          return new V_2(false, "unlocked_categories_stickers(com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategoriesSticker + "\n"
                  + " Found:\n" + _existingUnlockedCategoriesSticker);
        }
        final HashMap<String, ShaderBrush> _columnsStickerPackAdded = new HashMap<String, ShaderBrush>(1);
        _columnsStickerPackAdded.put("addedCatId", new ShaderBrush(1, "addedCatId", "TEXT", null, true, 1));
        final HashSet _foreignKeysStickerPackAdded = new HashSet(0);
        final HashSet _indicesStickerPackAdded = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoStickerPackAdded = new UseVideoInvokeTypeSwitchMap("sticker_pack_added", _columnsStickerPackAdded, _foreignKeysStickerPackAdded, _indicesStickerPackAdded);
        final UseVideoInvokeTypeSwitchMap _existingStickerPackAdded = ColorUtils.readTableInfo("sticker_pack_added", db);
        if (!_infoStickerPackAdded.equals(_existingStickerPackAdded)) {
          return new V_2(false, "sticker_pack_added(com.landetor.core.dynamic_features.stickers.database.entity.StickerPackAdded).\n"
                  + " Expected:\n" + _infoStickerPackAdded + "\n"
                  + " Found:\n" + _existingStickerPackAdded);
        }
        // Reached only when all five tables matched.
        return new V_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Lists only the five data tables, so room_master_table and its stored hash are left in place.
    performClear(false, "category_table_stickers", "category_names_stickers", "sticker_table", "unlocked_categories_stickers", "sticker_pack_added");
  }

  @Override
  @NonNull
  public androidx.room.s_2 createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table or a view over it. The table names
    // that follow should stay in step with the five created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.s_2(this, _shadowTablesMap, _viewTables, "category_table_stickers", "category_names_stickers", "sticker_table", "unlocked_categories_stickers", "sticker_pack_added");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AdSizeSpec>, AdSizeSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so no spec classes are required either.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AdSizeSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AdSizeSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AdSizeSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO reports it needs, keyed by the DAO interface.
    _typeConvertersMap.put(StickersDAO.class, StickersDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StickersDAO getStickersDao() {
    // After the DAO exists, this path skips the lock. The second null check inside the lock stops
    // two threads from each building an instance.
    if (_stickersDAO != null) {
      return _stickersDAO;
    } else {
      synchronized(this) {
        if(_stickersDAO == null) {
          _stickersDAO = new StickersDAO_Impl(this);
        }
        return _stickersDAO;
      }
    }
  }
}
