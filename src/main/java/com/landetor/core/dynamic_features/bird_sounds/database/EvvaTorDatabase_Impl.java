/*
 * Room's concrete EvvaTorDatabase for bird sounds creates and drops six tables and checks their
 * on-disk shape against what the entities expect. It also registers those tables for change
 * tracking and lazily builds one EvvaTorDAO. createOpenDelegate returns the callbacks Room runs
 * against a SQLiteConnection during open. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each name the same six tables, so adding or
 * renaming a table means editing all of them together. Type converters come from EvvaTorDAO_Impl,
 * and no auto-migrations are registered.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EvvaTorDatabase_Impl extends EvvaTorDatabase {
  // Holds the single DAO instance. It is volatile so that a thread reading it outside the lock in
  // getCategoryDao sees a fully built object, not a partly initialized one.
  private volatile EvvaTorDAO _evvaTorDAO;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version. The second is the identity hash that
    // createAllTables also writes into room_master_table, and Room compares the stored value
    // against it to detect a schema change made without a version bump. The third is the legacy
    // hash Room also accepts for existing files.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "6785809e3f4c709a8a108fd7a8312c33", "0f6c99defca3fb76b498b7ecde0d98a5") {
      // Runs for a new database; IF NOT EXISTS turns each statement into a no-op when the table is
      // already present.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Column types and NOT NULL flags here must agree with the TableInfo entries in
        // onValidateSchema, or the next validation reports a mismatch.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table_bs` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves it
        // null and never reuses a value after deletion. language is required, while catNameId and
        // catName may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names_bs` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sound_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same shape as category_names_bs, but the auto-assigned key is named name_id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sound_names_bs` (`language` TEXT NOT NULL, `soundNameId` TEXT, `soundName` TEXT, `name_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // favorite has no NOT NULL, so a stored row may hold a null flag.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sound_favorite_table` (`fav_sound_Id` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`fav_sound_Id`))");
        // The table stores only its key column, so the presence or absence of an id is its whole
        // content.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unlocked_categories_bs` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        // room_master_table is Room's own bookkeeping table. It is created here with the schema,
        // but dropAllTables does not drop it and the invalidation tracker does not watch it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so rerunning creation
        // overwrites the stored hash instead of adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6785809e3f4c709a8a108fd7a8312c33')");
      }

      // Used when Room recreates the database destructively, after which createAllTables rebuilds
      // the tables, so every row in the six tables is lost.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table_bs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names_bs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sound_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sound_names_bs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sound_favorite_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unlocked_categories_bs`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on each open, so observable queries on these tables are told when
        // rows change.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any FTS sync triggers before migration steps run against the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each expected table with the one on disk in the order category_table_bs,
      // category_names_bs, sound_table, sound_names_bs, sound_favorite_table,
      // unlocked_categories_bs. It returns at the first mismatch, so the message names only that
      // table even if later ones also differ.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column takes the name, SQL type, not-null flag, primary-key position (0 for none, 1
        // for the first key column), default value and origin. Here id is the only key column and
        // every column is required.
        final Map<String, TableInfo.Column> _columnsCategoryTableBs = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTableBs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableBs.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableBs.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableBs.put("number_of_songs", new TableInfo.Column("number_of_songs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableBs.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableBs.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets state that this table is expected to have neither.
        final Set<TableInfo.ForeignKey> _foreignKeysCategoryTableBs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategoryTableBs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTableBs = new TableInfo("category_table_bs", _columnsCategoryTableBs, _foreignKeysCategoryTableBs, _indicesCategoryTableBs);
        // TableInfo.read builds the same structure from the live table so that equals can compare
        // the two. A missing table reads back with no columns and fails the check.
        final TableInfo _existingCategoryTableBs = TableInfo.read(connection, "category_table_bs");
        if (!_infoCategoryTableBs.equals(_existingCategoryTableBs)) {
          // The message names the entity class and prints the expected and found structures, which
          // is what shows when the disk schema drifts from the entity.
          return new RoomOpenDelegate.ValidationResult(false, "category_table_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory).\n"
                  + " Expected:\n" + _infoCategoryTableBs + "\n"
                  + " Found:\n" + _existingCategoryTableBs);
        }
        final Map<String, TableInfo.Column> _columnsCategoryNamesBs = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNamesBs.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNamesBs.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNamesBs.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike category_table_bs, this key column is not marked not-null. INTEGER PRIMARY KEY
        // AUTOINCREMENT carries no NOT NULL in createAllTables, and the check must match that, so
        // it reads false with key position 1.
        _columnsCategoryNamesBs.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategoryNamesBs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategoryNamesBs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryNamesBs = new TableInfo("category_names_bs", _columnsCategoryNamesBs, _foreignKeysCategoryNamesBs, _indicesCategoryNamesBs);
        final TableInfo _existingCategoryNamesBs = TableInfo.read(connection, "category_names_bs");
        if (!_infoCategoryNamesBs.equals(_existingCategoryNamesBs)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNamesBs + "\n"
                  + " Found:\n" + _existingCategoryNamesBs);
        }
        // categoryID is plain TEXT with no foreign key, so nothing in the schema ties a sound to
        // an existing category row.
        final Map<String, TableInfo.Column> _columnsSoundTable = new HashMap<String, TableInfo.Column>(10);
        _columnsSoundTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("song_url", new TableInfo.Column("song_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoundTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoundTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundTable = new TableInfo("sound_table", _columnsSoundTable, _foreignKeysSoundTable, _indicesSoundTable);
        final TableInfo _existingSoundTable = TableInfo.read(connection, "sound_table");
        if (!_infoSoundTable.equals(_existingSoundTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "sound_table(com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound).\n"
                  + " Expected:\n" + _infoSoundTable + "\n"
                  + " Found:\n" + _existingSoundTable);
        }
        final Map<String, TableInfo.Column> _columnsSoundNamesBs = new HashMap<String, TableInfo.Column>(4);
        _columnsSoundNamesBs.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNamesBs.put("soundNameId", new TableInfo.Column("soundNameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNamesBs.put("soundName", new TableInfo.Column("soundName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name_id mirrors the id column of category_names_bs: nullable in the table info, with key
        // position 1.
        _columnsSoundNamesBs.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoundNamesBs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoundNamesBs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundNamesBs = new TableInfo("sound_names_bs", _columnsSoundNamesBs, _foreignKeysSoundNamesBs, _indicesSoundNamesBs);
        final TableInfo _existingSoundNamesBs = TableInfo.read(connection, "sound_names_bs");
        if (!_infoSoundNamesBs.equals(_existingSoundNamesBs)) {
          return new RoomOpenDelegate.ValidationResult(false, "sound_names_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity).\n"
                  + " Expected:\n" + _infoSoundNamesBs + "\n"
                  + " Found:\n" + _existingSoundNamesBs);
        }
        final Map<String, TableInfo.Column> _columnsSoundFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSoundFavoriteTable.put("fav_sound_Id", new TableInfo.Column("fav_sound_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoundFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoundFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundFavoriteTable = new TableInfo("sound_favorite_table", _columnsSoundFavoriteTable, _foreignKeysSoundFavoriteTable, _indicesSoundFavoriteTable);
        final TableInfo _existingSoundFavoriteTable = TableInfo.read(connection, "sound_favorite_table");
        if (!_infoSoundFavoriteTable.equals(_existingSoundFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "sound_favorite_table(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites).\n"
                  + " Expected:\n" + _infoSoundFavoriteTable + "\n"
                  + " Found:\n" + _existingSoundFavoriteTable);
        }
        final Map<String, TableInfo.Column> _columnsUnlockedCategoriesBs = new HashMap<String, TableInfo.Column>(1);
        _columnsUnlockedCategoriesBs.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUnlockedCategoriesBs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUnlockedCategoriesBs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockedCategoriesBs = new TableInfo("unlocked_categories_bs", _columnsUnlockedCategoriesBs, _foreignKeysUnlockedCategoriesBs, _indicesUnlockedCategoriesBs);
        final TableInfo _existingUnlockedCategoriesBs = TableInfo.read(connection, "unlocked_categories_bs");
        if (!_infoUnlockedCategoriesBs.equals(_existingUnlockedCategoriesBs)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.EvvaTorUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategoriesBs + "\n"
                  + " Found:\n" + _existingUnlockedCategoriesBs);
        }
        // Reached only when all six tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no table is treated as an FTS shadow and no view depends on these
    // tables, so only the six named tables are watched.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table_bs", "category_names_bs", "sound_table", "sound_names_bs", "sound_favorite_table", "unlocked_categories_bs");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row from the six tables while keeping their schema. false tells performClear
    // there are no foreign keys to handle, which fits the empty foreign-key sets in
    // onValidateSchema.
    super.performClear(false, "category_table_bs", "category_names_bs", "sound_table", "sound_names_bs", "sound_favorite_table", "unlocked_categories_bs");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map is keyed by DAO class, and Room uses it to check that each converter the DAO needs
    // was supplied when the database was built.
    _typeConvertersMap.put(EvvaTorDAO.class, EvvaTorDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration methods return fresh empty collections, so this database contributes no
    // auto-migrations and needs no AutoMigrationSpec instances.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked locking. The unsynchronized read serves every call after the first, and
  // the second null check inside the lock keeps two racing threads from building two DAOs.
  // Example: threads A and B both see null; A enters the lock and creates the DAO, then B enters,
  // finds it set, and returns the same object.
  @Override
  public EvvaTorDAO getCategoryDao() {
    if (_evvaTorDAO != null) {
      return _evvaTorDAO;
    } else {
      synchronized(this) {
        if(_evvaTorDAO == null) {
          _evvaTorDAO = new EvvaTorDAO_Impl(this);
        }
        return _evvaTorDAO;
      }
    }
  }
}
