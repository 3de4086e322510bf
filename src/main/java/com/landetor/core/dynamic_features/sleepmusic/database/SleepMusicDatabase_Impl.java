package com.landetor.core.dynamic_features.sleepmusic.database;

import dbutil.ColorUtils;

import schema.ColumnInfo;
import schema.TableInfo;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import app.screens.PercentFormatter;

import ad.parser.AdResponseHandler;

import app.ui.util2.AppUtils;

import sql.TransactionContinuation;

import migration.SchemaMigration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the sleep music feature. It owns five tables and lazily creates one
 * SleepMusicDAO.
 */
public final class SleepMusicDatabase_Impl extends SleepMusicDatabase {
    private volatile SleepMusicDAO _sleepMusicDAO;

    @Override
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // The first hash is the same value written into room_master_table by createAllTables. If
        // the schema changes, both must change together. The leading 3 is the schema version.
        return new RoomOpenDelegate(3, "95a9717060efae8c10ab61bfb1912797", "d4d70f615c221cd4683b3ab3a4757f80") {
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(@NonNull TransactionContinuation transactionContinuation) {
                // IF NOT EXISTS lets this run on a database that already holds some tables without
                // failing.
                o0_2.A("CREATE TABLE IF NOT EXISTS `category_table_sm` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", transactionContinuation);
                // This table's id is a nullable AUTOINCREMENT key, unlike the TEXT keys elsewhere.
                // The validation below expects it as nullable.
                o0_2.A("CREATE TABLE IF NOT EXISTS `category_names_sm` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", transactionContinuation);
                o0_2.A("CREATE TABLE IF NOT EXISTS `song_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", transactionContinuation);
                o0_2.A("CREATE TABLE IF NOT EXISTS `unlocked_categories_sm` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))", transactionContinuation);
                o0_2.A("CREATE TABLE IF NOT EXISTS `song_favorite_table` (`songId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`songId`))", transactionContinuation);
                o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", transactionContinuation);
                // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row, even
                // when this runs again.
                o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95a9717060efae8c10ab61bfb1912797')", transactionContinuation);
            }

            // Drops only the five entity tables. room_master_table is left in place.
            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(@NonNull TransactionContinuation transactionContinuation) {
                o0_2.A("DROP TABLE IF EXISTS `category_table_sm`", transactionContinuation);
                o0_2.A("DROP TABLE IF EXISTS `category_names_sm`", transactionContinuation);
                o0_2.A("DROP TABLE IF EXISTS `song_table`", transactionContinuation);
                o0_2.A("DROP TABLE IF EXISTS `unlocked_categories_sm`", transactionContinuation);
                o0_2.A("DROP TABLE IF EXISTS `song_favorite_table`", transactionContinuation);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(@NonNull TransactionContinuation transactionContinuation) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(@NonNull TransactionContinuation transactionContinuation) {
                // Runs on every open, so the invalidation tracker is set up for each connection
                // used.
                SleepMusicDatabase_Impl.this.internalInitInvalidationTracker(transactionContinuation);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(@NonNull TransactionContinuation transactionContinuation) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(@NonNull TransactionContinuation transactionContinuation) {
                // Runs before any migration step.
                AppUtils.dropFtsSyncTriggers(transactionContinuation);
            }

            @Override // androidx.room.RoomOpenDelegate
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull TransactionContinuation transactionContinuation) {
                // The capacity equals the column count: 6 here, then 4, 11, 1 and 2 for the later
                // tables.
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                hashMap.put("image_url", new ColumnInfo(0, "image_url", "TEXT", null, true, 1));
                hashMap.put("lock_type", new ColumnInfo(0, "lock_type", "INTEGER", null, true, 1));
                hashMap.put("number_of_songs", new ColumnInfo(0, "number_of_songs", "INTEGER", null, true, 1));
                hashMap.put("category_color", new ColumnInfo(0, "category_color", "TEXT", null, true, 1));
                // The last column goes in through putAndCreateSet, and the set it returns becomes
                // this table's foreign-key set.
                HashSet foreignKeys = PercentFormatter.putAndCreateSet(hashMap, "sorting_order", new ColumnInfo(0, "sorting_order", "INTEGER", null, true, 1), 0);
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("category_table_sm", hashMap, foreignKeys, hashSet);
                TableInfo found = ColorUtils.readTableInfo("category_table_sm", transactionContinuation);
                if (!tableInfo.equals(found)) {
                    // The message names the entity class behind the table so a mismatch can be
                    // traced to its entity.
                    return new RoomOpenDelegate.ValidationResult(false, PercentFormatter.concat("category_table_sm(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory).\n Expected:\n", tableInfo, "\n Found:\n", found));
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("language", new ColumnInfo(0, "language", "TEXT", null, true, 1));
                hashMap2.put("catNameId", new ColumnInfo(0, "catNameId", "TEXT", null, false, 1));
                hashMap2.put("catName", new ColumnInfo(0, "catName", "TEXT", null, false, 1));
                // id is declared as not required, matching the nullable AUTOINCREMENT column.
                HashSet foreignKeys2 = PercentFormatter.putAndCreateSet(hashMap2, "id", new ColumnInfo(1, "id", "INTEGER", null, false, 1), 0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("category_names_sm", hashMap2, foreignKeys2, hashSet2);
                TableInfo found2 = ColorUtils.readTableInfo("category_names_sm", transactionContinuation);
                if (!tableInfo2.equals(found2)) {
                    return new RoomOpenDelegate.ValidationResult(false, PercentFormatter.concat("category_names_sm(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName).\n Expected:\n", tableInfo2, "\n Found:\n", found2));
                }
                HashMap hashMap3 = new HashMap(11);
                hashMap3.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                hashMap3.put("categoryID", new ColumnInfo(0, "categoryID", "TEXT", null, true, 1));
                hashMap3.put("name", new ColumnInfo(0, "name", "TEXT", null, true, 1));
                hashMap3.put("song_url", new ColumnInfo(0, "song_url", "TEXT", null, true, 1));
                hashMap3.put("image_url", new ColumnInfo(0, "image_url", "TEXT", null, true, 1));
                hashMap3.put("licence", new ColumnInfo(0, "licence", "TEXT", null, true, 1));
                hashMap3.put("licence_url", new ColumnInfo(0, "licence_url", "TEXT", null, true, 1));
                hashMap3.put("author", new ColumnInfo(0, "author", "TEXT", null, true, 1));
                hashMap3.put("author_url", new ColumnInfo(0, "author_url", "TEXT", null, true, 1));
                hashMap3.put("duration", new ColumnInfo(0, "duration", "TEXT", null, true, 1));
                HashSet foreignKeys3 = PercentFormatter.putAndCreateSet(hashMap3, "sorting_order", new ColumnInfo(0, "sorting_order", "INTEGER", null, true, 1), 0);
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("song_table", hashMap3, foreignKeys3, hashSet3);
                TableInfo found3 = ColorUtils.readTableInfo("song_table", transactionContinuation);
                if (!tableInfo3.equals(found3)) {
                    return new RoomOpenDelegate.ValidationResult(false, PercentFormatter.concat("song_table(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong).\n Expected:\n", tableInfo3, "\n Found:\n", found3));
                }
                HashMap hashMap4 = new HashMap(1);
                HashSet foreignKeys4 = PercentFormatter.putAndCreateSet(hashMap4, "unlockedCatId", new ColumnInfo(1, "unlockedCatId", "TEXT", null, true, 1), 0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("unlocked_categories_sm", hashMap4, foreignKeys4, hashSet4);
                TableInfo found4 = ColorUtils.readTableInfo("unlocked_categories_sm", transactionContinuation);
                if (!tableInfo4.equals(found4)) {
                    return new RoomOpenDelegate.ValidationResult(false, PercentFormatter.concat("unlocked_categories_sm(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories).\n Expected:\n", tableInfo4, "\n Found:\n", found4));
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("songId", new ColumnInfo(1, "songId", "TEXT", null, true, 1));
                // favorite is nullable here, matching the CREATE statement.
                HashSet foreignKeys5 = PercentFormatter.putAndCreateSet(hashMap5, "favorite", new ColumnInfo(0, "favorite", "INTEGER", null, false, 1), 0);
                HashSet hashSet5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("song_favorite_table", hashMap5, foreignKeys5, hashSet5);
                TableInfo found5 = ColorUtils.readTableInfo("song_favorite_table", transactionContinuation);
                // The test is inverted for the last table. Success is returned only after all five
                // tables have matched.
                if (tableInfo5.equals(found5)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                return new RoomOpenDelegate.ValidationResult(false, PercentFormatter.concat("song_favorite_table(com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites).\n Expected:\n", tableInfo5, "\n Found:\n", found5));
            }
        };
    }

    @Override
    public void clearAllTables() {
        // The list must name the same five tables as createAllTables, or a clear leaves data
        // behind.
        performClear(false, "category_table_sm", "category_names_sm", "song_table", "unlocked_categories_sm", "song_favorite_table");
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // This tracks the same five tables. The two empty maps mean no extra table mappings are
        // registered.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "category_table_sm", "category_names_sm", "song_table", "unlocked_categories_sm", "song_favorite_table");
    }

    @Override
    @NonNull
    public List<SchemaMigration> getAutoMigrations(@NonNull Map<Class<? extends AdResponseHandler>, AdResponseHandler> map) {
        // There are no auto-migrations, so schema changes beyond version 3 need SchemaMigration
        // entries supplied elsewhere.
        return new ArrayList();
    }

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
    public Set<Class<? extends AdResponseHandler>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Registers the converters the DAO implementation reports for itself.
        HashMap hashMap = new HashMap();
        hashMap.put(SleepMusicDAO.class, SleepMusicDAO_Impl.getRequiredConverters());
        return hashMap;
    }
}
