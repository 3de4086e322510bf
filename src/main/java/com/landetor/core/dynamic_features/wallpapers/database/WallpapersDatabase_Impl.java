/*
 * Describes the wallpapers SQLite schema to Room: five tables plus room_master_table. It also
 * supplies the callbacks Room runs when the database file is created, opened, migrated or checked.
 * onValidateSchema rebuilds the expected TableInfo for each table, compares it with what
 * TableInfo.read finds in the file, and stops at the first mismatch. A table added to the schema
 * has to be added to createAllTables, dropAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker alike. getCategoryDao lazily creates one WallpapersDAO_Impl that all
 * callers share.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import androidx.room.RoomOpenDelegate;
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

public final class WallpapersDatabase_Impl extends WallpapersDatabase {
  /**
   * Volatile so that a thread taking the unlocked fast path in getCategoryDao sees a DAO fully
   * published by another thread.
   */
  private volatile WallpapersDAO _wallpapersDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The first hash string is the one createAllTables stores in
    // room_master_table, and Room reads it back on open to tell whether the file matches this
    // schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "22701816e2d7a19357b33b36e39ff88c", "5f35f9c21c7c464c51e79a0e5005c307") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets these statements run against a file where some tables already exist
        // without failing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_wallpapers` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, category_names is keyed by an INTEGER AUTOINCREMENT id and
        // leaves catId and catName nullable. Its rows therefore get a generated number as their
        // key rather than a text id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wallpaper_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wallpaper_favorite_table` (`wallpaperId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`wallpaperId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_lock_state` (`catId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`catId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row in room_master_table. A later
        // run overwrites the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22701816e2d7a19357b33b36e39ff88c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // room_master_table is not dropped here. After a drop and recreate, the INSERT OR REPLACE
        // in createAllTables refreshes its one row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wallpaper_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wallpaper_favorite_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_lock_state`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hands the open connection to the invalidation tracker, whose table list is the one built
        // in createInvalidationTracker.
        WallpapersDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration. No FTS table is declared in this schema, which matches the
        // empty shadow-table map in createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each Column gives name, SQL type, not-null flag, primary-key position, default value and
        // a last argument that is 1 for every column here. The key position is 0 for a column
        // outside the key and 1 for the first key column. The size hint 6 matches the six columns
        // of category_table.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("number_of_wallpapers", new TableInfo.Column("number_of_wallpapers", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
        // adds the last column and returns the (empty) foreign key set
_columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategoryTable = new HashSet(0);
        final HashSet _indicesCategoryTable = new HashSet(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(connection, "category_table");
        // TableInfo equality compares the expected and found table descriptions. A column that
        // differs in type, nullability or key position from this map makes validation fail, and
        // both descriptions are put into the message.
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCategoryNames.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, 1));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
// id has no NOT NULL in createAllTables, hence false here, while its primary-key position is 1.
// Changing either the CREATE statement or this entry alone would fail this check.
_columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysCategoryNames = new HashSet(0);
        final HashSet _indicesCategoryNames = new HashSet(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(connection, "category_names");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        final HashMap<String, TableInfo.Column> _columnsWallpaperTable = new HashMap<String, TableInfo.Column>(10);
        _columnsWallpaperTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWallpaperTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("full_image_url", new TableInfo.Column("full_image_url", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
_columnsWallpaperTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWallpaperTable = new HashSet(0);
        final HashSet _indicesWallpaperTable = new HashSet(0);
        final TableInfo _infoWallpaperTable = new TableInfo("wallpaper_table", _columnsWallpaperTable, _foreignKeysWallpaperTable, _indicesWallpaperTable);
        final TableInfo _existingWallpaperTable = TableInfo.read(connection, "wallpaper_table");
        if (!_infoWallpaperTable.equals(_existingWallpaperTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "wallpaper_table(com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper).\n"
                  + " Expected:\n" + _infoWallpaperTable + "\n"
                  + " Found:\n" + _existingWallpaperTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWallpaperFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsWallpaperFavoriteTable.put("wallpaperId", new TableInfo.Column("wallpaperId", "TEXT", true, 1, null, 1));
// favorite is the one nullable column in wallpaper_favorite_table, matching its INTEGER
// declaration without NOT NULL.
_columnsWallpaperFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysWallpaperFavoriteTable = new HashSet(0);
        final HashSet _indicesWallpaperFavoriteTable = new HashSet(0);
        final TableInfo _infoWallpaperFavoriteTable = new TableInfo("wallpaper_favorite_table", _columnsWallpaperFavoriteTable, _foreignKeysWallpaperFavoriteTable, _indicesWallpaperFavoriteTable);
        final TableInfo _existingWallpaperFavoriteTable = TableInfo.read(connection, "wallpaper_favorite_table");
        if (!_infoWallpaperFavoriteTable.equals(_existingWallpaperFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "wallpaper_favorite_table(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites).\n"
                  + " Expected:\n" + _infoWallpaperFavoriteTable + "\n"
                  + " Found:\n" + _existingWallpaperFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryLockState = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryLockState.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, 1));
_columnsCategoryLockState.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategoryLockState = new HashSet(0);
        final HashSet _indicesCategoryLockState = new HashSet(0);
        final TableInfo _infoCategoryLockState = new TableInfo("category_lock_state", _columnsCategoryLockState, _foreignKeysCategoryLockState, _indicesCategoryLockState);
        final TableInfo _existingCategoryLockState = TableInfo.read(connection, "category_lock_state");
        if (!_infoCategoryLockState.equals(_existingCategoryLockState)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_lock_state(com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState).\n"
                  + " Expected:\n" + _infoCategoryLockState + "\n"
                  + " Found:\n" + _existingCategoryLockState);
        }
        // Reached only when all five tables matched. The checks run in creation order, and the
        // first mismatch returns early, so later tables are not read.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Passes false for the foreign-key flag, consistent with every table declaring an empty
    // foreign-key set during validation. The names must match the tables built in createAllTables.
    super.performClear(false, "category_table", "category_names", "wallpaper_table", "wallpaper_favorite_table", "category_lock_state");
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema defines no FTS shadow tables or views, so the tracker
    // watches the five listed tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table", "category_names", "wallpaper_table", "wallpaper_favorite_table", "category_lock_state");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared; a new empty list is returned on each call.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WallpapersDAO getCategoryDao() {
    // Fast path without locking once the DAO exists.
    if (_wallpapersDAO != null) {
      return _wallpapersDAO;
    } else {
      synchronized(this) {
        // This second check under the lock stops two threads that both saw null from each creating
        // a DAO. The first thread to enter builds it, and the other returns that same instance.
        if(_wallpapersDAO == null) {
          _wallpapersDAO = new WallpapersDAO_Impl(this);
        }
        return _wallpapersDAO;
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
    // Registers, keyed by the DAO interface, the converter classes that
    // WallpapersDAO_Impl.getRequiredConverters reports.
    _typeConvertersMap.put(WallpapersDAO.class, WallpapersDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
