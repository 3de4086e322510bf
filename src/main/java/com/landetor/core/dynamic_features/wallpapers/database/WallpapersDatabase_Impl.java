package com.landetor.core.dynamic_features.wallpapers.database;

import color.ColorUtils;

import schema.ActivityHost;
import schema.UseVideoInvokeTypeSwitchMap;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.V_2;
import androidx.room.W_2;

import app.screens.PercentFormatter;

import ad.parser.AdResponseHandler;

import app.ui.util2.AppUtils;

import sqlite.TransactionContinuation;

import migration.AutoMigration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over five tables: categories, category names per language, wallpapers, favorites
 * and category lock state. Every table list below must name the same five.
 */
public final class WallpapersDatabase_Impl extends WallpapersDatabase {
  private volatile WallpapersDAO _wallpapersDAO;

  @Override
  @NonNull
  public W_2 createOpenDelegate() {
    // Schema version 1. createAllTables writes the first hash literal into room_master_table, so
    // the two literals must stay identical.
    final W_2 _openDelegate = new W_2(1, "22701816e2d7a19357b33b36e39ff88c", "5fb2cbc89a830ef699103fbeafdcb66c") {
      @Override
      public void createAllTables(@NonNull final TransactionContinuation connection) {
        // Every CREATE uses IF NOT EXISTS, so running this on a database that already has a table
        // leaves that table and its rows as they are.
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_wallpapers` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS `wallpaper_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS `wallpaper_favorite_table` (`wallpaperId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`wallpaperId`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_lock_state` (`catId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`catId`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, however often creation
        // runs.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22701816e2d7a19357b33b36e39ff88c')", connection);
      }

      @Override
      public void dropAllTables(@NonNull final TransactionContinuation connection) {
        // room_master_table is not dropped here, so its identity row outlives a drop of the five
        // data tables.
        o0_2.A("DROP TABLE IF EXISTS `category_table`", connection);
        o0_2.A("DROP TABLE IF EXISTS `category_names`", connection);
        o0_2.A("DROP TABLE IF EXISTS `wallpaper_table`", connection);
        o0_2.A("DROP TABLE IF EXISTS `wallpaper_favorite_table`", connection);
        o0_2.A("DROP TABLE IF EXISTS `category_lock_state`", connection);
      }

      @Override
      public void onCreate(@NonNull final TransactionContinuation connection) {
      }

      @Override
      public void onOpen(@NonNull final TransactionContinuation connection) {
        // Runs on every open, so the invalidation tracker is initialised against this connection
        // each time.
        WallpapersDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final TransactionContinuation connection) {
        AppUtils.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final TransactionContinuation connection) {
      }

      @Override
      @NonNull
      public V_2 onValidateSchema(@NonNull final TransactionContinuation connection) {
        // Map capacity matches the column count, 6 here. In each expected column the first
        // argument is 1 only on the primary key column. The fifth argument is true exactly where
        // the CREATE statement says NOT NULL: id here is 1, TEXT, true.
        final HashMap<String, ActivityHost> _columnsCategoryTable = new HashMap<String, ActivityHost>(6);
        _columnsCategoryTable.put("id", new ActivityHost(1, "id", "TEXT", null, true, 1));
        _columnsCategoryTable.put("image_url", new ActivityHost(0, "image_url", "TEXT", null, true, 1));
        _columnsCategoryTable.put("lock_type", new ActivityHost(0, "lock_type", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("number_of_wallpapers", new ActivityHost(0, "number_of_wallpapers", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("category_color", new ActivityHost(0, "category_color", "TEXT", null, true, 1));
        // adds the last column and returns the (empty) foreign key set
        final HashSet _foreignKeysCategoryTable = PercentFormatter.putAndCreateSet(_columnsCategoryTable, "sorting_order", new ActivityHost(0, "sorting_order", "INTEGER", null, true, 1), 0);
        final HashSet _indicesCategoryTable = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategoryTable = new UseVideoInvokeTypeSwitchMap("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        // The expected description is compared with the one read from the open connection. On
        // inequality, validation returns at once, so the message names only this table and later
        // tables are never checked.
        final UseVideoInvokeTypeSwitchMap _existingCategoryTable = ColorUtils.readTableInfo("category_table", connection);
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new V_2(false, PercentFormatter.concat("category_table(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory).\n"
                  + " Expected:\n", _infoCategoryTable, "\n"
                  + " Found:\n", _existingCategoryTable));
        }
        final HashMap<String, ActivityHost> _columnsCategoryNames = new HashMap<String, ActivityHost>(4);
        _columnsCategoryNames.put("language", new ActivityHost(0, "language", "TEXT", null, true, 1));
        // catId and catName are nullable, matching their CREATE columns, which have no NOT NULL.
        _columnsCategoryNames.put("catId", new ActivityHost(0, "catId", "TEXT", null, false, 1));
        _columnsCategoryNames.put("catName", new ActivityHost(0, "catName", "TEXT", null, false, 1));
        // id is the AUTOINCREMENT primary key, yet its not-null flag is false because the CREATE
        // statement declares no NOT NULL. Changing either side alone fails validation.
        final HashSet _foreignKeysCategoryNames = PercentFormatter.putAndCreateSet(_columnsCategoryNames, "id", new ActivityHost(1, "id", "INTEGER", null, false, 1), 0);
        final HashSet _indicesCategoryNames = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategoryNames = new UseVideoInvokeTypeSwitchMap("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final UseVideoInvokeTypeSwitchMap _existingCategoryNames = ColorUtils.readTableInfo("category_names", connection);
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new V_2(false, PercentFormatter.concat("category_names(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName).\n"
                  + " Expected:\n", _infoCategoryNames, "\n"
                  + " Found:\n", _existingCategoryNames));
        }
        // Capacity 10 covers all ten columns. sorting_order is the tenth, added through
        // putAndCreateSet.
        final HashMap<String, ActivityHost> _columnsWallpaperTable = new HashMap<String, ActivityHost>(10);
        _columnsWallpaperTable.put("id", new ActivityHost(1, "id", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("categoryID", new ActivityHost(0, "categoryID", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("name", new ActivityHost(0, "name", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("preview_image_url", new ActivityHost(0, "preview_image_url", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("full_image_url", new ActivityHost(0, "full_image_url", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("licence", new ActivityHost(0, "licence", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("licence_url", new ActivityHost(0, "licence_url", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("author", new ActivityHost(0, "author", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("author_url", new ActivityHost(0, "author_url", "TEXT", null, true, 1));
        final HashSet _foreignKeysWallpaperTable = PercentFormatter.putAndCreateSet(_columnsWallpaperTable, "sorting_order", new ActivityHost(0, "sorting_order", "INTEGER", null, true, 1), 0);
        final HashSet _indicesWallpaperTable = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoWallpaperTable = new UseVideoInvokeTypeSwitchMap("wallpaper_table", _columnsWallpaperTable, _foreignKeysWallpaperTable, _indicesWallpaperTable);
        final UseVideoInvokeTypeSwitchMap _existingWallpaperTable = ColorUtils.readTableInfo("wallpaper_table", connection);
        if (!_infoWallpaperTable.equals(_existingWallpaperTable)) {
          return new V_2(false, PercentFormatter.concat("wallpaper_table(com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper).\n"
                  + " Expected:\n", _infoWallpaperTable, "\n"
                  + " Found:\n", _existingWallpaperTable));
        }
        final HashMap<String, ActivityHost> _columnsWallpaperFavoriteTable = new HashMap<String, ActivityHost>(2);
        _columnsWallpaperFavoriteTable.put("wallpaperId", new ActivityHost(1, "wallpaperId", "TEXT", null, true, 1));
        // favorite is the only nullable column in this table, matching `favorite` INTEGER without
        // NOT NULL.
        final HashSet _foreignKeysWallpaperFavoriteTable = PercentFormatter.putAndCreateSet(_columnsWallpaperFavoriteTable, "favorite", new ActivityHost(0, "favorite", "INTEGER", null, false, 1), 0);
        final HashSet _indicesWallpaperFavoriteTable = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoWallpaperFavoriteTable = new UseVideoInvokeTypeSwitchMap("wallpaper_favorite_table", _columnsWallpaperFavoriteTable, _foreignKeysWallpaperFavoriteTable, _indicesWallpaperFavoriteTable);
        final UseVideoInvokeTypeSwitchMap _existingWallpaperFavoriteTable = ColorUtils.readTableInfo("wallpaper_favorite_table", connection);
        if (!_infoWallpaperFavoriteTable.equals(_existingWallpaperFavoriteTable)) {
          return new V_2(false, PercentFormatter.concat("wallpaper_favorite_table(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites).\n"
                  + " Expected:\n", _infoWallpaperFavoriteTable, "\n"
                  + " Found:\n", _existingWallpaperFavoriteTable));
        }
        final HashMap<String, ActivityHost> _columnsCategoryLockState = new HashMap<String, ActivityHost>(2);
        _columnsCategoryLockState.put("catId", new ActivityHost(1, "catId", "TEXT", null, true, 1));
        // isLocked is NOT NULL, unlike favorite above, so the last flag here is true.
        final HashSet _foreignKeysCategoryLockState = PercentFormatter.putAndCreateSet(_columnsCategoryLockState, "isLocked", new ActivityHost(0, "isLocked", "INTEGER", null, true, 1), 0);
        final HashSet _indicesCategoryLockState = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategoryLockState = new UseVideoInvokeTypeSwitchMap("category_lock_state", _columnsCategoryLockState, _foreignKeysCategoryLockState, _indicesCategoryLockState);
        final UseVideoInvokeTypeSwitchMap _existingCategoryLockState = ColorUtils.readTableInfo("category_lock_state", connection);
        if (!_infoCategoryLockState.equals(_existingCategoryLockState)) {
          return new V_2(false, PercentFormatter.concat("category_lock_state(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState).\n"
                  + " Expected:\n", _infoCategoryLockState, "\n"
                  + " Found:\n", _existingCategoryLockState));
        }
        // Reached only when all five tables matched.
        return new V_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Same five tables as createAllTables and the tracker. room_master_table is left out, so the
    // identity row survives a clear.
    super.performClear(false, "category_table", "category_names", "wallpaper_table", "wallpaper_favorite_table", "category_lock_state");
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and the tracker watches only the
    // five named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table", "category_names", "wallpaper_table", "wallpaper_favorite_table", "category_lock_state");
  }

  @Override
  @NonNull
  public List<AutoMigration> getAutoMigrations(
      @NonNull final Map<Class<? extends AdResponseHandler>, AdResponseHandler> autoMigrationSpecs) {
    // No automatic migrations are declared. Each call returns a new, empty list.
    final List<AutoMigration> _autoMigrations = new ArrayList<AutoMigration>();
    return _autoMigrations;
  }

  @Override
  public WallpapersDAO getCategoryDao() {
    // Double-checked lazy initialisation. The unlocked read skips the lock once the DAO exists.
    // Because _wallpapersDAO is volatile, other threads see it only after construction. At most
    // one WallpapersDAO_Impl is created per database instance.
    if (_wallpapersDAO != null) {
      return _wallpapersDAO;
    } else {
      synchronized(this) {
        if(_wallpapersDAO == null) {
          _wallpapersDAO = new WallpapersDAO_Impl(this);
        }
        return _wallpapersDAO;
      }
    }
  }

  @Override
  @NonNull
  public Set<Class<? extends AdResponseHandler>> getRequiredAutoMigrationSpecs() {
    // Empty, consistent with getAutoMigrations declaring none.
    final Set<Class<? extends AdResponseHandler>> _autoMigrationSpecsSet = new HashSet<Class<? extends AdResponseHandler>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO interface. The converter list comes from WallpapersDAO_Impl.
    _typeConvertersMap.put(WallpapersDAO.class, WallpapersDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
