/*
 * Implements the sleep-music Room database: it declares schema version 3 with five tables, creates
 * and drops them, checks an existing file against the expected layout and hands out a single DAO.
 * Room calls createOpenDelegate when opening. The delegate runs createAllTables on a new file,
 * runs onValidateSchema to compare each table column by column and starts invalidation tracking in
 * onOpen. The same five table names appear in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and the invalidation tracker. Adding or renaming a table therefore means changing
 * all five places together.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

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

public final class SleepMusicDatabase_Impl extends SleepMusicDatabase {
    /**
     * Lazily built DAO; volatile so that a thread reading it outside the lock in getCategoryDao
     * sees a fully constructed object.
     */
    private volatile SleepMusicDAO _sleepMusicDAO;

    @Override
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // Passes version 3 and two hash strings. The first string is the same value that
        // createAllTables writes into room_master_table, the stored identity Room compares when it
        // opens an existing file.
        return new RoomOpenDelegate(3, "95a9717060efae8c10ab61bfb1912797", "d413fdc459eb38bd3f86406bf4134024") {
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(@NonNull SQLiteConnection connection) {
                // Every column here is NOT NULL and the text id is the only key, so under plain
                // SQLite rules a second row with the same id violates the primary key.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table_sm` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Unlike the other tables, the key is an auto-incrementing integer and only
                // language is required, so several rows may share the same catNameId.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names_sm` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `song_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // A single-column table: a row holding a category id is the whole record, and the
                // primary key stores each id at most once.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unlocked_categories_sm` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
                // favorite is a nullable integer, so a row may exist for a song with no favorite
                // value set.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `song_favorite_table` (`songId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`songId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running this step again
                // overwrites the hash instead of adding a second row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95a9717060efae8c10ab61bfb1912797')");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(@NonNull SQLiteConnection connection) {
                // room_master_table is not dropped here, only the five data tables, in the order
                // they were created.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table_sm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names_sm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `song_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unlocked_categories_sm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `song_favorite_table`");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(@NonNull SQLiteConnection connection) {
                // Hands the open connection to the invalidation tracker so that the tables listed
                // in createInvalidationTracker can be watched for changes.
                SleepMusicDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(@NonNull SQLiteConnection connection) {
                // Removes any FTS content-sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
                // Expected layout for category_table_sm. Each Column takes the name, the declared
                // type, whether it is NOT NULL and its position in the primary key. Position 1 is
                // the first key column and 0 means the column is not part of the key; here only id
                // has position 1.
                HashMap _columnsCategoryTableSm = new HashMap(6);
                _columnsCategoryTableSm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCategoryTableSm.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                _columnsCategoryTableSm.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
                _columnsCategoryTableSm.put("number_of_songs", new TableInfo.Column("number_of_songs", "INTEGER", true, 0, null, 1));
                _columnsCategoryTableSm.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
_columnsCategoryTableSm.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysCategoryTableSm = new HashSet(0);
                HashSet _indicesCategoryTableSm = new HashSet(0);
                TableInfo _infoCategoryTableSm = new TableInfo("category_table_sm", _columnsCategoryTableSm, _foreignKeysCategoryTableSm, _indicesCategoryTableSm);
                // Reads the actual layout from the open file. TableInfo equality covers columns,
                // foreign keys and indices, so any added, missing or retyped column makes the
                // check fail.
                TableInfo _existingCategoryTableSm = TableInfo.read(connection, "category_table_sm");
                if (!_infoCategoryTableSm.equals(_existingCategoryTableSm)) {
                    // A mismatch ends validation at the first bad table and reports the entity
                    // class and both layouts as Expected and Found text; tables after it are not
                    // checked.
                    return new RoomOpenDelegate.ValidationResult(false, "category_table_sm(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory).\n Expected:\n" + _infoCategoryTableSm + "\n Found:\n" + _existingCategoryTableSm);
                }
                HashMap _columnsCategoryNamesSm = new HashMap(4);
                _columnsCategoryNamesSm.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsCategoryNamesSm.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
                _columnsCategoryNamesSm.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
// id is the primary key yet marked nullable here, matching INTEGER PRIMARY KEY without NOT NULL in
// createAllTables. Marking it NOT NULL would no longer match the created table.
_columnsCategoryNamesSm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                HashSet _foreignKeysCategoryNamesSm = new HashSet(0);
                HashSet _indicesCategoryNamesSm = new HashSet(0);
                TableInfo _infoCategoryNamesSm = new TableInfo("category_names_sm", _columnsCategoryNamesSm, _foreignKeysCategoryNamesSm, _indicesCategoryNamesSm);
                TableInfo _existingCategoryNamesSm = TableInfo.read(connection, "category_names_sm");
                if (!_infoCategoryNamesSm.equals(_existingCategoryNamesSm)) {
                    return new RoomOpenDelegate.ValidationResult(false, "category_names_sm(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName).\n Expected:\n" + _infoCategoryNamesSm + "\n Found:\n" + _existingCategoryNamesSm);
                }
                HashMap _columnsSongTable = new HashMap(11);
                _columnsSongTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSongTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("song_url", new TableInfo.Column("song_url", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
                _columnsSongTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
_columnsSongTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysSongTable = new HashSet(0);
                HashSet _indicesSongTable = new HashSet(0);
                TableInfo _infoSongTable = new TableInfo("song_table", _columnsSongTable, _foreignKeysSongTable, _indicesSongTable);
                TableInfo _existingSongTable = TableInfo.read(connection, "song_table");
                if (!_infoSongTable.equals(_existingSongTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "song_table(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong).\n Expected:\n" + _infoSongTable + "\n Found:\n" + _existingSongTable);
                }
                HashMap _columnsUnlockedCategoriesSm = new HashMap(1);
_columnsUnlockedCategoriesSm.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1));
                HashSet _foreignKeysUnlockedCategoriesSm = new HashSet(0);
                HashSet _indicesUnlockedCategoriesSm = new HashSet(0);
                TableInfo _infoUnlockedCategoriesSm = new TableInfo("unlocked_categories_sm", _columnsUnlockedCategoriesSm, _foreignKeysUnlockedCategoriesSm, _indicesUnlockedCategoriesSm);
                TableInfo _existingUnlockedCategoriesSm = TableInfo.read(connection, "unlocked_categories_sm");
                if (!_infoUnlockedCategoriesSm.equals(_existingUnlockedCategoriesSm)) {
                    return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories_sm(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories).\n Expected:\n" + _infoUnlockedCategoriesSm + "\n Found:\n" + _existingUnlockedCategoriesSm);
                }
                HashMap _columnsSongFavoriteTable = new HashMap(2);
                _columnsSongFavoriteTable.put("songId", new TableInfo.Column("songId", "TEXT", true, 1, null, 1));
_columnsSongFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
                HashSet _foreignKeysSongFavoriteTable = new HashSet(0);
                HashSet _indicesSongFavoriteTable = new HashSet(0);
                TableInfo _infoSongFavoriteTable = new TableInfo("song_favorite_table", _columnsSongFavoriteTable, _foreignKeysSongFavoriteTable, _indicesSongFavoriteTable);
                TableInfo _existingSongFavoriteTable = TableInfo.read(connection, "song_favorite_table");
                // The condition is inverted for the last table: success is returned only when this
                // final table matches, and that point is reached only after all four earlier
                // tables have passed.
                if (_infoSongFavoriteTable.equals(_existingSongFavoriteTable)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                return new RoomOpenDelegate.ValidationResult(false, "song_favorite_table(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites).\n Expected:\n" + _infoSongFavoriteTable + "\n Found:\n" + _existingSongFavoriteTable);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // Empties the five data tables through Room's performClear. The false flag says there are
        // no foreign keys to handle, consistent with the empty foreign-key sets above.
        performClear(false, "category_table_sm", "category_names_sm", "song_table", "unlocked_categories_sm", "song_favorite_table");
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Only the five listed tables are
        // tracked, so a table missing from this list would not notify observers of changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "category_table_sm", "category_names_sm", "song_table", "unlocked_categories_sm", "song_favorite_table");
    }

    /**
     * The supplied map of spec instances is not read, since there is nothing to build from it.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations, so schema changes beyond version 3 need Migration
        // entries supplied elsewhere.
        return new ArrayList();
    }

    /**
     * Uses double-checked locking. The unsynchronized read serves every call after the first, and
     * the second null check inside the lock keeps two threads from each building a
     * SleepMusicDAO_Impl.
     */
    @Override // com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDatabase
    public SleepMusicDAO getCategoryDao() {
        SleepMusicDAO sleepMusicDAO;
        if (this._sleepMusicDAO != null) {
            return this._sleepMusicDAO;
        }
        synchronized (this) {
            if (this._sleepMusicDAO == null) {
                this._sleepMusicDAO = new SleepMusicDAO_Impl(this);
            }
            sleepMusicDAO = this._sleepMusicDAO;
        }
        return sleepMusicDAO;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set, so no AutoMigrationSpec classes need to be supplied when building
        // this database.
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO interface to the converter classes that SleepMusicDAO_Impl reports, so Room
        // knows which type converters the DAO needs.
        HashMap hashMap = new HashMap();
        hashMap.put(SleepMusicDAO.class, SleepMusicDAO_Impl.getRequiredConverters());
        return hashMap;
    }
}
