/*
 * Sets up the Room database that holds five tables: categories, per-language category names,
 * songs, unlocked category ids and song favorites. Room calls the delegate from createOpenDelegate
 * when it opens the database. createAllTables builds a fresh database and records its identity
 * hash, onValidateSchema compares each stored table with the expected layout, the migrate hooks
 * run around migrations, and onOpen starts change tracking. The same five table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means changing all five places together. getCategoryDao builds one
 * DAO on first use, and every caller then shares it.
 */
package com.landetor.core.dynamic_features.mellera.database;
import androidx.sqlite.SQLiteConnection;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;



import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;




import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MelleRaDatabase_Impl extends MelleRaDatabase {
  /**
   * Stays null until the first getCategoryDao call. It is volatile so that a thread which reads it
   * as non-null without taking the lock also sees the fully constructed DAO.
   */
  private volatile MelleRaDAO _melleRaDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 and the identity hash that createAllTables stores in room_master_table. On
    // open, Room compares the stored hash with these strings to detect a schema that does not
    // match this code.
    return new RoomOpenDelegate(1, "a5b32ea43ff129625ddf389d8d4c8f15", "a42933b8a569e31126363a284c1baea8") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // Every CREATE uses IF NOT EXISTS, so running this against a database that already has
        // some of the tables skips them instead of failing.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_table_cm` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is the only table with a generated integer key. AUTOINCREMENT makes SQLite hand out
        // ids larger than any used before in the table.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_names_cm` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `song_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `compositor` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `unlocked_categories_cm` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        // favorite is the only nullable INTEGER column, so a row can exist for a song without a
        // favorite value.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `song_favorite_table` (`songId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`songId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash that is passed as the delegate's second argument. INSERT OR REPLACE
        // overwrites the row with id 42, so running this again still leaves a single row.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5b32ea43ff129625ddf389d8d4c8f15')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        // Only the five entity tables are dropped; room_master_table stays, and its row is
        // overwritten when createAllTables runs.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_table_cm`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_names_cm`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `song_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `unlocked_categories_cm`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `song_favorite_table`");
      }

      // No extra work happens after creation; all tables come from createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        // Runs on every open so the invalidation tracker can watch the tables listed in
        // createInvalidationTracker. Without it, observers of those tables would get no notice of
        // writes.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        // Uses Room's DBUtil to remove any FTS sync triggers before the migration steps change
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection db) {
        // Every table is checked the same way: build the expected columns, read the real schema
        // with TableInfo.read, and on a mismatch return a failure that names the entity class with
        // Expected and Found dumps. Checking stops at the first failing table. In each Column, the
        // boolean is NOT NULL and the next int is the column's position in the primary key, with 0
        // meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCategoryTableCm = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTableCm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryTableCm.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategoryTableCm.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryTableCm.put("number_of_songs", new TableInfo.Column("number_of_songs", "INTEGER", true, 0, null, 1));
        _columnsCategoryTableCm.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
_columnsCategoryTableCm.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategoryTableCm = new HashSet(0);
        final HashSet _indicesCategoryTableCm = new HashSet(0);
        final TableInfo _infoCategoryTableCm = new TableInfo("category_table_cm", _columnsCategoryTableCm, _foreignKeysCategoryTableCm, _indicesCategoryTableCm);
        final TableInfo _existingCategoryTableCm = TableInfo.read(db, "category_table_cm");
        // TableInfo.equals compares columns, foreign keys and indices, so an extra column or a
        // changed type in the stored table fails validation.
        if (! _infoCategoryTableCm.equals(_existingCategoryTableCm)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table_cm(com.landetor.core.dynamic_features.mellera.database.entity.SongCategory).\n Expected:\n" + _infoCategoryTableCm + "\n Found:\n" + _existingCategoryTableCm);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNamesCm = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNamesCm.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCategoryNamesCm.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
        _columnsCategoryNamesCm.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
// NOT NULL is false because the CREATE statement declares id as INTEGER PRIMARY KEY AUTOINCREMENT
// without NOT NULL. Setting true here would make this check fail against tables built by
// createAllTables.
_columnsCategoryNamesCm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysCategoryNamesCm = new HashSet(0);
        final HashSet _indicesCategoryNamesCm = new HashSet(0);
        final TableInfo _infoCategoryNamesCm = new TableInfo("category_names_cm", _columnsCategoryNamesCm, _foreignKeysCategoryNamesCm, _indicesCategoryNamesCm);
        final TableInfo _existingCategoryNamesCm = TableInfo.read(db, "category_names_cm");
        if (! _infoCategoryNamesCm.equals(_existingCategoryNamesCm)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names_cm(com.landetor.core.dynamic_features.mellera.database.entity.SongCategoryName).\n Expected:\n" + _infoCategoryNamesCm + "\n Found:\n" + _existingCategoryNamesCm);
        }
        final HashMap<String, TableInfo.Column> _columnsSongTable = new HashMap<String, TableInfo.Column>(12);
        _columnsSongTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSongTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("song_url", new TableInfo.Column("song_url", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
        _columnsSongTable.put("compositor", new TableInfo.Column("compositor", "TEXT", true, 0, null, 1));
_columnsSongTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSongTable = new HashSet(0);
        final HashSet _indicesSongTable = new HashSet(0);
        final TableInfo _infoSongTable = new TableInfo("song_table", _columnsSongTable, _foreignKeysSongTable, _indicesSongTable);
        final TableInfo _existingSongTable = TableInfo.read(db, "song_table");
        if (! _infoSongTable.equals(_existingSongTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "song_table(com.landetor.core.dynamic_features.mellera.database.entity.Song).\n Expected:\n" + _infoSongTable + "\n Found:\n" + _existingSongTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUnlockedCategoriesCm = new HashMap<String, TableInfo.Column>(1);
_columnsUnlockedCategoriesCm.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysUnlockedCategoriesCm = new HashSet(0);
        final HashSet _indicesUnlockedCategoriesCm = new HashSet(0);
        final TableInfo _infoUnlockedCategoriesCm = new TableInfo("unlocked_categories_cm", _columnsUnlockedCategoriesCm, _foreignKeysUnlockedCategoriesCm, _indicesUnlockedCategoriesCm);
        final TableInfo _existingUnlockedCategoriesCm = TableInfo.read(db, "unlocked_categories_cm");
        if (! _infoUnlockedCategoriesCm.equals(_existingUnlockedCategoriesCm)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories_cm(com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories).\n Expected:\n" + _infoUnlockedCategoriesCm + "\n Found:\n" + _existingUnlockedCategoriesCm);
        }
        final HashMap<String, TableInfo.Column> _columnsSongFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSongFavoriteTable.put("songId", new TableInfo.Column("songId", "TEXT", true, 1, null, 1));
// favorite is expected to be nullable, which matches its CREATE statement.
_columnsSongFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSongFavoriteTable = new HashSet(0);
        final HashSet _indicesSongFavoriteTable = new HashSet(0);
        final TableInfo _infoSongFavoriteTable = new TableInfo("song_favorite_table", _columnsSongFavoriteTable, _foreignKeysSongFavoriteTable, _indicesSongFavoriteTable);
        final TableInfo _existingSongFavoriteTable = TableInfo.read(db, "song_favorite_table");
        if (! _infoSongFavoriteTable.equals(_existingSongFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "song_favorite_table(com.landetor.core.dynamic_features.mellera.database.entity.SongFavorites).\n Expected:\n" + _infoSongFavoriteTable + "\n Found:\n" + _existingSongFavoriteTable);
        }
        // Reached only when all five tables match their expected layout.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views map onto these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must match the tables in createAllTables; a table left out here would never notify
    // observers of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table_cm","category_names_cm","song_table","unlocked_categories_cm","song_favorite_table");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells Room the tables have no foreign keys, which matches the empty
    // foreign-key sets built in onValidateSchema.
    performClear(false, "category_table_cm", "category_names_cm", "song_table", "unlocked_categories_cm",
        "song_favorite_table");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The only required converters reported are the ones the DAO lists.
    _typeConvertersMap.put(MelleRaDAO.class, MelleRaDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so Room needs no auto-migration spec instances.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a new empty list, so Room has no auto-migrations to run.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MelleRaDAO getCategoryDao() {
    // Once the DAO exists, this path returns it without taking the lock.
    if (_melleRaDAO != null) {
      return _melleRaDAO;
    } else {
      synchronized(this) {
        // The field is checked again under the lock, so two threads that both passed the first
        // check still create only one DAO and both return that instance.
        if(_melleRaDAO == null) {
          _melleRaDAO = new MelleRaDAO_Impl(this);
        }
        return _melleRaDAO;
      }
    }
  }
}
