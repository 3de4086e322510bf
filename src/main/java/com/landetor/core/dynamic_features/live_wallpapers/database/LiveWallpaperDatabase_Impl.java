package com.landetor.core.dynamic_features.live_wallpapers.database;

import color.ColorUtils;

import schema.ColumnSchema;
import schema.TableSchema;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import app.screens.PercentFormatter;

import ad.parser.AdResponseHandler;

import app.ui.util2.AppUtils;

import sqlite.TransactionContinuation;

import migration.SchemaMigration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with five tables at schema version 1. The CREATE statements, the expectations in
 * onValidateSchema, the table-name lists and the identity hash must all change together.
 */
public final class LiveWallpaperDatabase_Impl extends LiveWallpaperDatabase {

    /**
     * Volatile so that the double-checked lazy init in getLiveWallpaperDao publishes a fully
     * constructed DAO to other threads.
     */
    private volatile LiveWallpaperDAO _liveWallpaperDAO;

    @Override
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // This hash also appears in the INSERT into room_master_table. The two must stay
        // identical.
        final String expectedIdentityHash = "5748e0b8e3d0f5b9909025dd6158d3ed";
        final String previousIdentityHash = "a8030feeb63f0806e535f6ac7f1b543e";
        // The first argument is the schema version.
        return new RoomOpenDelegate(1, expectedIdentityHash, previousIdentityHash) {
            @Override
            public void createAllTables(@NonNull final TransactionContinuation db) {
                // No table declares a FOREIGN KEY clause or an index. This matches the empty index
                // sets in onValidateSchema and the false flag in clearAllTables.
                o0_2.A("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_wallpapers` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
                // This id is the only auto-increment key. It carries no NOT NULL, so its expected
                // ColumnSchema below is marked nullable.
                o0_2.A("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", db);
                o0_2.A("CREATE TABLE IF NOT EXISTS `live_wallpaper_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
                // favorite has no NOT NULL, so a row may hold a null flag.
                o0_2.A("CREATE TABLE IF NOT EXISTS `live_wallpaper_favorite_table` (`liveWallpaperId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`liveWallpaperId`))", db);
                o0_2.A("CREATE TABLE IF NOT EXISTS `unlocked_categories` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))", db);
                o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
                // Room reads the identity hash from row 42 of room_master_table when the database
                // is opened again.
                o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5748e0b8e3d0f5b9909025dd6158d3ed')", db);
            }

            @Override
            public void dropAllTables(@NonNull final TransactionContinuation db) {
                // Only the five entity tables are dropped; room_master_table stays.
                o0_2.A("DROP TABLE IF EXISTS `category_table`", db);
                o0_2.A("DROP TABLE IF EXISTS `category_names`", db);
                o0_2.A("DROP TABLE IF EXISTS `live_wallpaper_table`", db);
                o0_2.A("DROP TABLE IF EXISTS `live_wallpaper_favorite_table`", db);
                o0_2.A("DROP TABLE IF EXISTS `unlocked_categories`", db);
            }

            @Override
            public void onCreate(@NonNull final TransactionContinuation db) {
            }

            @Override
            public void onOpen(@NonNull final TransactionContinuation db) {
                LiveWallpaperDatabase_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull final TransactionContinuation db) {
                AppUtils.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final TransactionContinuation db) {
            }

            // Tables are checked in creation order, and the method returns at the first mismatch,
            // so later tables go unchecked in that pass. The failure message names the table, its
            // entity class, and both the expected and the found schema.
            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(
                    @NonNull final TransactionContinuation db) {
                // The capacity equals the six columns of category_table. In every ColumnSchema the
                // first argument is 1 for the primary key column and 0 otherwise. The fifth
                // argument is true exactly where the CREATE statement says NOT NULL.
                final HashMap<String, ColumnSchema> _columnsCategoryTable = new HashMap<String, ColumnSchema>(6);
                _columnsCategoryTable.put("id", new ColumnSchema(1, "id", "TEXT", null, true, 1));
                _columnsCategoryTable.put("image_url", new ColumnSchema(0, "image_url", "TEXT", null, true, 1));
                _columnsCategoryTable.put("lock_type", new ColumnSchema(0, "lock_type", "INTEGER", null, true, 1));
                _columnsCategoryTable.put("number_of_wallpapers", new ColumnSchema(0, "number_of_wallpapers", "INTEGER", null, true, 1));
                _columnsCategoryTable.put("category_color", new ColumnSchema(0, "category_color", "TEXT", null, true, 1));
                // sorting_order, the sixth column, is passed together with the map to
                // putAndCreateSet instead of being put directly. Its result serves as the
                // foreign-key set.
                final HashSet _foreignKeysCategoryTable = PercentFormatter.putAndCreateSet(_columnsCategoryTable, "sorting_order", new ColumnSchema(0, "sorting_order", "INTEGER", null, true, 1), 0);
                final HashSet _indicesCategoryTable = new HashSet(0);
                final TableSchema _infoCategoryTable = new TableSchema("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
                final TableSchema _existingCategoryTable = ColorUtils.readTable("category_table", db);
                if (!_infoCategoryTable.equals(_existingCategoryTable)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            PercentFormatter.concat("category_table(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory).\n Expected:\n",
                            _infoCategoryTable, "\n Found:\n", _existingCategoryTable));
                }
                final HashMap<String, ColumnSchema> _columnsCategoryNames = new HashMap<String, ColumnSchema>(4);
                _columnsCategoryNames.put("language", new ColumnSchema(0, "language", "TEXT", null, true, 1));
                _columnsCategoryNames.put("catNameId", new ColumnSchema(0, "catNameId", "TEXT", null, false, 1));
                _columnsCategoryNames.put("catName", new ColumnSchema(0, "catName", "TEXT", null, false, 1));
                // Marked nullable (false) because the CREATE statement gives this INTEGER PRIMARY
                // KEY no NOT NULL.
                final HashSet _foreignKeysCategoryNames = PercentFormatter.putAndCreateSet(_columnsCategoryNames, "id", new ColumnSchema(1, "id", "INTEGER", null, false, 1), 0);
                final HashSet _indicesCategoryNames = new HashSet(0);
                final TableSchema _infoCategoryNames = new TableSchema("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
                final TableSchema _existingCategoryNames = ColorUtils.readTable("category_names", db);
                if (!_infoCategoryNames.equals(_existingCategoryNames)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            PercentFormatter.concat("category_names(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName).\n Expected:\n",
                            _infoCategoryNames, "\n Found:\n", _existingCategoryNames));
                }
                final HashMap<String, ColumnSchema> _columnsLiveWallpaperTable = new HashMap<String, ColumnSchema>(10);
                _columnsLiveWallpaperTable.put("id", new ColumnSchema(1, "id", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("categoryID", new ColumnSchema(0, "categoryID", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("name", new ColumnSchema(0, "name", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("preview_image_url", new ColumnSchema(0, "preview_image_url", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("video_url", new ColumnSchema(0, "video_url", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("licence", new ColumnSchema(0, "licence", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("licence_url", new ColumnSchema(0, "licence_url", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("author", new ColumnSchema(0, "author", "TEXT", null, true, 1));
                _columnsLiveWallpaperTable.put("author_url", new ColumnSchema(0, "author_url", "TEXT", null, true, 1));
                final HashSet _foreignKeysLiveWallpaperTable = PercentFormatter.putAndCreateSet(_columnsLiveWallpaperTable, "sorting_order", new ColumnSchema(0, "sorting_order", "INTEGER", null, true, 1), 0);
                final HashSet _indicesLiveWallpaperTable = new HashSet(0);
                final TableSchema _infoLiveWallpaperTable = new TableSchema("live_wallpaper_table", _columnsLiveWallpaperTable, _foreignKeysLiveWallpaperTable, _indicesLiveWallpaperTable);
                final TableSchema _existingLiveWallpaperTable = ColorUtils.readTable("live_wallpaper_table", db);
                if (!_infoLiveWallpaperTable.equals(_existingLiveWallpaperTable)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            PercentFormatter.concat("live_wallpaper_table(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper).\n Expected:\n",
                            _infoLiveWallpaperTable, "\n Found:\n", _existingLiveWallpaperTable));
                }
                final HashMap<String, ColumnSchema> _columnsLiveWallpaperFavoriteTable = new HashMap<String, ColumnSchema>(2);
                _columnsLiveWallpaperFavoriteTable.put("liveWallpaperId", new ColumnSchema(1, "liveWallpaperId", "TEXT", null, true, 1));
                final HashSet _foreignKeysLiveWallpaperFavoriteTable = PercentFormatter.putAndCreateSet(_columnsLiveWallpaperFavoriteTable, "favorite", new ColumnSchema(0, "favorite", "INTEGER", null, false, 1), 0);
                final HashSet _indicesLiveWallpaperFavoriteTable = new HashSet(0);
                final TableSchema _infoLiveWallpaperFavoriteTable = new TableSchema("live_wallpaper_favorite_table", _columnsLiveWallpaperFavoriteTable, _foreignKeysLiveWallpaperFavoriteTable, _indicesLiveWallpaperFavoriteTable);
                final TableSchema _existingLiveWallpaperFavoriteTable = ColorUtils.readTable("live_wallpaper_favorite_table", db);
                if (!_infoLiveWallpaperFavoriteTable.equals(_existingLiveWallpaperFavoriteTable)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            PercentFormatter.concat("live_wallpaper_favorite_table(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites).\n Expected:\n",
                            _infoLiveWallpaperFavoriteTable, "\n Found:\n", _existingLiveWallpaperFavoriteTable));
                }
                // Capacity 1: unlockedCatId is the table's only column, and it is added only
                // through putAndCreateSet.
                final HashMap<String, ColumnSchema> _columnsUnlockedCategories = new HashMap<String, ColumnSchema>(1);
                final HashSet _foreignKeysUnlockedCategories = PercentFormatter.putAndCreateSet(_columnsUnlockedCategories, "unlockedCatId", new ColumnSchema(1, "unlockedCatId", "TEXT", null, true, 1), 0);
                final HashSet _indicesUnlockedCategories = new HashSet(0);
                final TableSchema _infoUnlockedCategories = new TableSchema("unlocked_categories", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
                final TableSchema _existingUnlockedCategories = ColorUtils.readTable("unlocked_categories", db);
                if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            PercentFormatter.concat("unlocked_categories(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories).\n Expected:\n",
                            _infoUnlockedCategories, "\n Found:\n", _existingUnlockedCategories));
                }
                // Reached only when all five tables matched.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // False matches the absence of FOREIGN KEY clauses in the CREATE statements.
        final boolean foreignKeyConstraints = false;
        // Must name the same five tables as createAllTables; a table left out here keeps its rows
        // after clearing.
        performClear(foreignKeyConstraints, "category_table", "category_names", "live_wallpaper_table", "live_wallpaper_favorite_table", "unlocked_categories");
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no FTS shadow tables or views are declared.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap,
                viewTables, "category_table", "category_names", "live_wallpaper_table", "live_wallpaper_favorite_table", "unlocked_categories");
    }

    @Override
    @NonNull
    public List<SchemaMigration> getAutoMigrations(
            @NonNull final Map<Class<? extends AdResponseHandler>, AdResponseHandler> autoMigrationSpecs) {
        // No auto-migrations exist at version 1. getRequiredAutoMigrationSpecs is likewise empty.
        final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
        return _autoMigrations;
    }

    @Override
    public LiveWallpaperDAO getLiveWallpaperDao() {
        // The fast path reads the volatile field without locking. The second check inside
        // synchronized stops two threads from each creating a DAO.
        if (_liveWallpaperDAO != null) {
            return _liveWallpaperDAO;
        } else {
            synchronized(this) {
                if(_liveWallpaperDAO == null) {
                    _liveWallpaperDAO = new LiveWallpaperDAO_Impl(this);
                }
                return _liveWallpaperDAO;
            }
        }
    }

    @Override
    @NonNull
    public Set<Class<? extends AdResponseHandler>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AdResponseHandler>> _autoMigrationSpecsSet = new HashSet<Class<? extends AdResponseHandler>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Whatever converters LiveWallpaperDAO_Impl declares are registered under the DAO
        // interface key.
        _typeConvertersMap.put(LiveWallpaperDAO.class, LiveWallpaperDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
