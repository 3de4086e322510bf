/*
 * Declares the live wallpaper database's schema for Room and hands out its DAO. createOpenDelegate
 * returns the callbacks Room runs on a connection: createAllTables builds five data tables plus
 * room_master_table, onOpen attaches invalidation tracking, and onValidateSchema compares each
 * table on disk with the columns this class expects. The same five table names appear in
 * createAllTables, dropAllTables, clearAllTables and createInvalidationTracker, so adding or
 * renaming a table means changing all four lists. getLiveWallpaperDao creates one
 * LiveWallpaperDAO_Impl bound to this database on first use and returns that same instance
 * afterwards.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;



import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;






import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveWallpaperDatabase_Impl extends LiveWallpaperDatabase {

    /**
     * Volatile, so a thread that reads it outside the lock in getLiveWallpaperDao sees either null
     * or a fully constructed DAO.
     */
    private volatile LiveWallpaperDAO _liveWallpaperDAO;

    @Override
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // createAllTables writes this same value into room_master_table, and Room compares the
        // stored value with this one when it opens the file. The two must stay identical.
        final String expectedIdentityHash = "5748e0b8e3d0f5b9909025dd6158d3ed";
        // Room also accepts a stored hash equal to this value when it opens an existing database.
        final String previousIdentityHash = "a8030feeb63f0806e535f6ac7f1b543e";
        // The first argument, 1, is the schema version Room records for the file.
        return new RoomOpenDelegate(1, expectedIdentityHash, previousIdentityHash) {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection db) {
                // With IF NOT EXISTS, running these statements again on a database that already
                // has the tables does not fail. This id is TEXT with no auto-increment, so callers
                // must supply every key.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_wallpapers` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // This id is the only auto-increment key. It carries no NOT NULL, so its expected
                // TableInfo.Column below is marked nullable.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // Every column here is NOT NULL, which is why each expected column for this table
                // is marked true in onValidateSchema.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `live_wallpaper_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // favorite has no NOT NULL, so rows may hold null there. Its expected column is
                // therefore marked false.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `live_wallpaper_favorite_table` (`liveWallpaperId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`liveWallpaperId`))");
                // The table has a single column, and that column is its primary key, so each id
                // can appear only once.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `unlocked_categories` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
                // room_master_table holds the identity hash that Room checks on later opens. It is
                // neither dropped nor cleared by the methods below.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps exactly one row. If creation runs
                // again, that row is overwritten rather than duplicated.
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5748e0b8e3d0f5b9909025dd6158d3ed')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection db) {
                // Only the five data tables are dropped. Their order does not matter, because no
                // table declares a foreign key.
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_names`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `live_wallpaper_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `live_wallpaper_favorite_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `unlocked_categories`");
            }

            // Nothing extra runs on first creation, since createAllTables already builds every
            // table.
            @Override
            public void onCreate(@NonNull final SQLiteConnection db) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection db) {
                // Runs on every open, so the tracker from createInvalidationTracker is attached to
                // each new connection.
                LiveWallpaperDatabase_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection db) {
                // Removes Room's FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // No post-migration work is done here. onValidateSchema still checks the resulting
            // tables.
            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection db) {
            }

            // Tables are checked one at a time in creation order. The first mismatch returns false
            // at once, so later tables are never read. Example: if category_table on disk lacked
            // sorting_order, TableInfo.read would report five columns, equals would fail, and the
            // message would print both the expected and the found schema.
            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(
                    @NonNull final SQLiteConnection db) {
                // The capacity equals the six columns of category_table. In every TableInfo.Column the
                // first argument is 1 for the primary key column and 0 otherwise. The fifth
                // argument is true exactly where the CREATE statement says NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
                _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
                _columnsCategoryTable.put("number_of_wallpapers", new TableInfo.Column("number_of_wallpapers", "INTEGER", true, 0, null, 1));
                _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
_columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCategoryTable = new HashSet(0);
                final HashSet _indicesCategoryTable = new HashSet(0);
                final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
                // TableInfo.read takes the live schema from the connection, so the comparison is
                // against the file as it exists on the device.
                final TableInfo _existingCategoryTable = TableInfo.read(db, "category_table");
                if (!_infoCategoryTable.equals(_existingCategoryTable)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "category_table(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory).\n Expected:\n" + _infoCategoryTable + "\n Found:\n" + _existingCategoryTable);
                }
                final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
                _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                // catNameId is false because its CREATE column has no NOT NULL. Marking it true
                // would make validation fail on every database built by createAllTables.
                _columnsCategoryNames.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
                _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
_columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysCategoryNames = new HashSet(0);
                final HashSet _indicesCategoryNames = new HashSet(0);
                final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
                final TableInfo _existingCategoryNames = TableInfo.read(db, "category_names");
                if (!_infoCategoryNames.equals(_existingCategoryNames)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "category_names(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName).\n Expected:\n" + _infoCategoryNames + "\n Found:\n" + _existingCategoryNames);
                }
                // The capacity of 10 matches the ten columns of live_wallpaper_table.
                final HashMap<String, TableInfo.Column> _columnsLiveWallpaperTable = new HashMap<String, TableInfo.Column>(10);
                _columnsLiveWallpaperTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsLiveWallpaperTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
                _columnsLiveWallpaperTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsLiveWallpaperTable.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, 1));
                _columnsLiveWallpaperTable.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, 1));
                _columnsLiveWallpaperTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
                _columnsLiveWallpaperTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
                _columnsLiveWallpaperTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                _columnsLiveWallpaperTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
_columnsLiveWallpaperTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysLiveWallpaperTable = new HashSet(0);
                final HashSet _indicesLiveWallpaperTable = new HashSet(0);
                final TableInfo _infoLiveWallpaperTable = new TableInfo("live_wallpaper_table", _columnsLiveWallpaperTable, _foreignKeysLiveWallpaperTable, _indicesLiveWallpaperTable);
                final TableInfo _existingLiveWallpaperTable = TableInfo.read(db, "live_wallpaper_table");
                if (!_infoLiveWallpaperTable.equals(_existingLiveWallpaperTable)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "live_wallpaper_table(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper).\n Expected:\n" + _infoLiveWallpaperTable + "\n Found:\n" + _existingLiveWallpaperTable);
                }
                final HashMap<String, TableInfo.Column> _columnsLiveWallpaperFavoriteTable = new HashMap<String, TableInfo.Column>(2);
                _columnsLiveWallpaperFavoriteTable.put("liveWallpaperId", new TableInfo.Column("liveWallpaperId", "TEXT", true, 1, null, 1));
// Kept false to match the nullable favorite column in the CREATE statement.
_columnsLiveWallpaperFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysLiveWallpaperFavoriteTable = new HashSet(0);
                final HashSet _indicesLiveWallpaperFavoriteTable = new HashSet(0);
                final TableInfo _infoLiveWallpaperFavoriteTable = new TableInfo("live_wallpaper_favorite_table", _columnsLiveWallpaperFavoriteTable, _foreignKeysLiveWallpaperFavoriteTable, _indicesLiveWallpaperFavoriteTable);
                final TableInfo _existingLiveWallpaperFavoriteTable = TableInfo.read(db, "live_wallpaper_favorite_table");
                if (!_infoLiveWallpaperFavoriteTable.equals(_existingLiveWallpaperFavoriteTable)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "live_wallpaper_favorite_table(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites).\n Expected:\n" + _infoLiveWallpaperFavoriteTable + "\n Found:\n" + _existingLiveWallpaperFavoriteTable);
                }
                // A single-column map, because unlocked_categories holds only its key.
                final HashMap<String, TableInfo.Column> _columnsUnlockedCategories = new HashMap<String, TableInfo.Column>(1);
_columnsUnlockedCategories.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysUnlockedCategories = new HashSet(0);
                final HashSet _indicesUnlockedCategories = new HashSet(0);
                final TableInfo _infoUnlockedCategories = new TableInfo("unlocked_categories", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
                final TableInfo _existingUnlockedCategories = TableInfo.read(db, "unlocked_categories");
                if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "unlocked_categories(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories).\n Expected:\n" + _infoUnlockedCategories + "\n Found:\n" + _existingUnlockedCategories);
                }
                // Reached only when all five tables have matched their expected form.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // false because no table declares a foreign key; every foreign key set in onValidateSchema
        // is empty.
        final boolean foreignKeyConstraints = false;
        // Empties the rows of the listed tables. room_master_table is not listed, so the identity
        // hash survives a clear.
        performClear(foreignKeyConstraints, "category_table", "category_names", "live_wallpaper_table", "live_wallpaper_favorite_table", "unlocked_categories");
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table here has FTS shadow tables and no views are
        // declared.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified for changes to these five tables, matched by name.
        return new InvalidationTracker(this, shadowTablesMap,
                viewTables, "category_table", "category_names", "live_wallpaper_table", "live_wallpaper_favorite_table", "unlocked_categories");
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so this list is empty, just as
        // getRequiredAutoMigrationSpecs returns an empty set.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public LiveWallpaperDAO getLiveWallpaperDao() {
        // Fast path with no locking once the DAO exists.
        if (_liveWallpaperDAO != null) {
            return _liveWallpaperDAO;
        } else {
            synchronized(this) {
                // Checked again inside the lock because another thread may have built the DAO
                // between the first check and taking the monitor. Without this check, two DAO
                // instances could be created.
                if(_liveWallpaperDAO == null) {
                    _liveWallpaperDAO = new LiveWallpaperDAO_Impl(this);
                }
                return _liveWallpaperDAO;
            }
        }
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
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converters the DAO needs, as returned by
        // LiveWallpaperDAO_Impl.getRequiredConverters, keyed by the DAO interface.
        _typeConvertersMap.put(LiveWallpaperDAO.class, LiveWallpaperDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
