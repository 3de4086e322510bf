/*
 * Implements the sleep-music data-access interface on a Room database, reading and writing
 * categories, localized category names, songs, favorite flags and unlocked-category markers
 * through prepared SQLite statements. Most public methods only decide how the work runs
 * (suspending, blocking, inside a transaction, or as LiveData re-run when listed tables change)
 * and hand a lambda to a private method that uses one SQLiteConnection for the whole call. Writes
 * go through insert and delete adapters built once per DAO instance and shared by every call.
 * Reads that return nested results scan the main query twice: the first pass gathers keys into
 * ArrayMaps, a relationship fetcher fills those maps with one IN query, and the second pass builds
 * result objects and looks up each related row by key. Multi-step operations run the interface's
 * default bodies inside performInTransactionSuspending, so the calls those bodies make come back
 * through this class.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;



import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories;
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong;
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory;
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName;
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites;
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SMCategoryWithName;
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepCategoryFullData;
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepSongFullData;






import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set during construction, and every query method takes its
 * SQLiteConnection as a parameter rather than storing one. Each statement is prepared and closed
 * within the same call, so no statement or cursor outlives the method that opened it.
 */
public final class SleepMusicDAO_Impl implements SleepMusicDAO {
    /**
     * The database every public method hands to DBUtil or to its invalidation tracker. The DAO
     * never opens a connection itself; it receives one inside each lambda.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapters, one per entity type. Each pairs a fixed INSERT statement with a bind method
     * that maps entity getters to placeholders 1..n in the column order written in that statement.
     * All five are built in the constructor and reused by every write.
     */
    private final EntityInsertAdapter<SleepSongCategory> __insertAdapterOfSleepSongCategory;
    private final EntityInsertAdapter<SleepSongCategoryName> __insertAdapterOfSleepSongCategoryName;
    private final EntityInsertAdapter<SleepSong> __insertAdapterOfSleepSong;
    private final EntityInsertAdapter<SleepSongFavorites> __insertAdapterOfSleepSongFavorites;
    private final EntityInsertAdapter<SleepMusicUnlockedCategories> __insertAdapterOfSleepMusicUnlockedCategories;
    /**
     * Deletes a favorite by songId alone. The favorite column of the passed entity is never bound,
     * so any SleepSongFavorites with the right songId removes the row, whatever its flag.
     */
    private final EntityDeleteOrUpdateAdapter<SleepSongFavorites> __deleteAdapterOfSleepSongFavorites = new EntityDeleteOrUpdateAdapter<SleepSongFavorites>() {
        @Override
        @NonNull
        public String createQuery() {
            return "DELETE FROM `song_favorite_table` WHERE `songId` = ?";
        }

        @Override
        public void bind(@NonNull SQLiteStatement statement, @NonNull SleepSongFavorites entity) {
            // A null songId binds SQL NULL, and songId = NULL is never true in SQL. Such a call
            // deletes nothing rather than failing.
            if (entity.getSongId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, entity.getSongId());
            }
        }
    };
    /**
     * Removes an unlocked-category marker by its unlockedCatId. The insert statement for this
     * table has only that one column, so the entity carries nothing else to match on.
     */
    private final EntityDeleteOrUpdateAdapter<SleepMusicUnlockedCategories> __deleteAdapterOfSleepMusicUnlockedCategories = new EntityDeleteOrUpdateAdapter<SleepMusicUnlockedCategories>() {
        @Override
        @NonNull
        public String createQuery() {
            return "DELETE FROM `unlocked_categories_sm` WHERE `unlockedCatId` = ?";
        }

        @Override
        public void bind(@NonNull SQLiteStatement statement, @NonNull SleepMusicUnlockedCategories entity) {
            if (entity.getUnlockedCatId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, entity.getUnlockedCatId());
            }
        }
    };

    /**
     * Stores the database and builds the insert adapters. No statement is prepared here, so
     * construction does no database work.
     */
    public SleepMusicDAO_Impl(@NonNull RoomDatabase database) {
        this.__db = database;
        // Category rows use INSERT OR IGNORE. When a row would violate a uniqueness or key
        // constraint, SQLite keeps the stored row and drops the new one. Reinserting a known
        // category therefore does not overwrite a lock_type or sorting_order already stored.
        this.__insertAdapterOfSleepSongCategory = new EntityInsertAdapter<SleepSongCategory>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull SleepSongCategory c) {
                if (c.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, c.getId());
                }
                if (c.getImage_url() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, c.getImage_url());
                }
                // lock_type, number_of_songs and sorting_order come from int getters and are bound
                // with no null branch, so these three columns always receive a number. The string
                // columns get NULL whenever their getter returns null.
                statement.bindLong(3, c.getLock_type());
                statement.bindLong(4, c.getNumber_of_songs());
                if (c.getCategory_color() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, c.getCategory_color());
                }
                statement.bindLong(6, c.getSorting_order());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `category_table_sm` (`id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Name rows carry language, catNameId and catName as text, plus a numeric id. The category
        // queries later order by this id to choose between a requested language and English.
        this.__insertAdapterOfSleepSongCategoryName = new EntityInsertAdapter<SleepSongCategoryName>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull SleepSongCategoryName n) {
                if (n.getLanguage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, n.getLanguage());
                }
                if (n.getCatNameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, n.getCatNameId());
                }
                if (n.getCatName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, n.getCatName());
                }
                // A null Integer id binds NULL. Otherwise intValue() is widened to long for
                // bindLong, so an id of 42 is stored as 42.
                if (n.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, n.getId().intValue());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `category_names_sm` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
            }
        };
        // Song rows also use INSERT OR IGNORE across all eleven columns, bound in the same order
        // as the column list. Every text field may be null here; sorting_order is the only
        // primitive.
        this.__insertAdapterOfSleepSong = new EntityInsertAdapter<SleepSong>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull SleepSong s) {
                if (s.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, s.getId());
                }
                if (s.getCategoryID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, s.getCategoryID());
                }
                if (s.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, s.getName());
                }
                if (s.getSong_url() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, s.getSong_url());
                }
                if (s.getImage_url() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, s.getImage_url());
                }
                if (s.getLicence() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, s.getLicence());
                }
                if (s.getLicence_url() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, s.getLicence_url());
                }
                if (s.getAuthor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, s.getAuthor());
                }
                if (s.getAuthor_url() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, s.getAuthor_url());
                }
                if (s.getDuration() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, s.getDuration());
                }
                // Every song query orders by sorting_order ascending, so the value written here
                // decides the song's position in each list read back.
                statement.bindLong(11, s.getSorting_order());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `song_table` (`id`,`categoryID`,`name`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`duration`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Favorites use INSERT OR REPLACE, unlike the category and song adapters. A row that
        // conflicts on a unique key is deleted and the new one written, so inserting again with a
        // different flag changes the stored favorite value.
        this.__insertAdapterOfSleepSongFavorites = new EntityInsertAdapter<SleepSongFavorites>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `song_favorite_table` (`songId`,`favorite`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull SleepSongFavorites entity) {
                if (entity.getSongId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSongId());
                }
                // TRUE becomes 1, FALSE becomes 0, and a null Boolean stays null so it is bound as
                // SQL NULL. The favorites fetcher reverses this mapping and turns any nonzero
                // value back into TRUE.
                Integer _tmp = entity.getFavorite() == null ? null : entity.getFavorite().booleanValue() ? 1 : 0;
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp.intValue());
                }
            }
        };
        // Marks a category as unlocked by writing its id. If the column is unique, OR REPLACE
        // makes a repeated insert for the same id leave a single row instead of failing.
        this.__insertAdapterOfSleepMusicUnlockedCategories = new EntityInsertAdapter<SleepMusicUnlockedCategories>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `unlocked_categories_sm` (`unlockedCatId`) VALUES (?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull SleepMusicUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }
        };
    }

    /**
     * Fills the given map in place. Each key is a song id whose value starts as null. After the
     * call, a key maps to the SleepSongFavorites row with that songId, or stays null when no such
     * row exists. Callers read results from the same map they populated. An empty map returns
     * before any SQL is built, so no statement with zero placeholders is ever prepared.
     */
    private void __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(@NonNull SQLiteConnection connection, @NonNull ArrayMap<String, SleepSongFavorites> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one IN clause: fetch in batches.
        if (_map.size() > 999) {
            // Each batch is handed back to this same method through fetchFavoritesBatch. The
            // recursion ends only if RelationUtil.recursiveFetchArrayMap passes maps of 999 keys or fewer. A map of
            // exactly 999 keys still takes the single-statement path below.
            RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> fetchFavoritesBatch(connection, _tmpMap));
            return;
        }
        // The SQL is built on each call because the number of ? markers equals the key count.
        // appendPlaceholders writes that many comma-separated markers: three keys give IN (?,?,?).
        StringBuilder _stringBuilder = new StringBuilder("SELECT `songId`,`favorite` FROM `song_favorite_table` WHERE `songId` IN (");
        int _argIndex = 1;
        StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
        _stringBuilder.append(")");
        SQLiteStatement _stmt = connection.prepare(_stringBuilder.toString());
        // Binding walks the same key set that sized the placeholder list. Parameter k receives the
        // k-th key in that set's iteration order, so the counts always match.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "songId");
            // The key column is found by name. songId is the first selected column, so the lookup
            // yields 0. If the column were absent, the loop would be skipped and every map value
            // would stay null.
            if (_itemKeyIndex != -1) {
                while (_stmt.step()) {
                    String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                    // Rows are applied only for keys that are non-null and already in the map. The
                    // map therefore never gains entries here; only its values are replaced.
                    if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                        String _tmpSongId = _stmt.isNull(0) ? null : _stmt.getText(0);
                        // The favorite column is read as a long and narrowed to int, then 0
                        // becomes FALSE and any other value TRUE. A NULL column gives a null
                        // Boolean.
                        Integer _tmp = _stmt.isNull(1) ? null : (int) _stmt.getLong(1);
                        Boolean _tmpFavorite = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        SleepSongFavorites _item2 = new SleepSongFavorites(_tmpSongId, _tmpFavorite);
                        // put replaces the null placeholder for this key. If two rows shared a
                        // songId, the row read later is the one kept.
                        _map.put(_tmpKey, _item2);
                    }
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same in-place fill as the favorites fetcher, but for category rows keyed by id. Callers pass
     * catNameId values as keys, so a name row is linked to the category whose id equals its
     * catNameId.
     */
    private void __fetchRelationshipcategoryTableSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongCategory(@NonNull SQLiteConnection connection, @NonNull ArrayMap<String, SleepSongCategory> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one IN clause: fetch in batches.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> fetchCategoriesBatch(connection, _tmpMap));
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order` FROM `category_table_sm` WHERE `id` IN (");
        int _argIndex = 1;
        StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
        _stringBuilder.append(")");
        SQLiteStatement _stmt = connection.prepare(_stringBuilder.toString());
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            // Returning inside try still runs the finally block, so the statement is closed on
            // this early exit too.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
                    String _tmpImage_url = _stmt.isNull(1) ? null : _stmt.getText(1);
                    // The integer columns are read without an isNull check. getLong on a NULL
                    // column returns 0, so a NULL lock_type, number_of_songs or sorting_order
                    // arrives as 0.
                    int _tmpLock_type = (int) _stmt.getLong(2);
                    int _tmpNumber_of_songs = (int) _stmt.getLong(3);
                    String _tmpCategory_color = _stmt.isNull(4) ? null : _stmt.getText(4);
                    int _tmpSorting_order = (int) _stmt.getLong(5);
                    SleepSongCategory _item2 = new SleepSongCategory(_tmpId, _tmpImage_url, _tmpLock_type, _tmpNumber_of_songs, _tmpCategory_color, _tmpSorting_order);
                    _map.put(_tmpKey, _item2);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fills the unlocked map the same way. The table has a single column, so after the fetch a
     * non-null value only signals that the category id is present in unlocked_categories_sm; a
     * null value means it is absent.
     */
    private void __fetchRelationshipunlockedCategoriesSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepMusicUnlockedCategories(@NonNull SQLiteConnection connection, @NonNull ArrayMap<String, SleepMusicUnlockedCategories> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one IN clause: fetch in batches.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> fetchUnlockedCategoriesBatch(connection, _tmpMap));
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories_sm` WHERE `unlockedCatId` IN (");
        int _argIndex = 1;
        StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
        _stringBuilder.append(")");
        SQLiteStatement _stmt = connection.prepare(_stringBuilder.toString());
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            // unlockedCatId is the only selected column, so a found key index is 0. The key and
            // the rebuilt entity's id come from the same cell of each row.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "unlockedCatId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    String _tmpUnlockedCatId = _stmt.isNull(0) ? null : _stmt.getText(0);
                    SleepMusicUnlockedCategories _item2 = new SleepMusicUnlockedCategories(_tmpUnlockedCatId);
                    _map.put(_tmpKey, _item2);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns Unit so it can serve as the batch callback passed to RelationUtil.recursiveFetchArrayMap.
     */
    private Unit fetchFavoritesBatch(SQLiteConnection connection, ArrayMap<String, SleepSongFavorites> _map) {
        // Passes the batch map straight to the single-query fetcher. All filling happens there, on
        // a map small enough for one IN clause.
        __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * Batch callback for unlocked-category lookups. It is built like fetchFavoritesBatch and
     * returns Unit for the same reason.
     */
    private Unit fetchUnlockedCategoriesBatch(SQLiteConnection connection, ArrayMap<String, SleepMusicUnlockedCategories> _map) {
        __fetchRelationshipunlockedCategoriesSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepMusicUnlockedCategories(connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * Batch callback for category-row lookups. It is used only when more than 999 catNameId keys
     * were collected in one read.
     */
    private Unit fetchCategoriesBatch(SQLiteConnection connection, ArrayMap<String, SleepSongCategory> _map) {
        __fetchRelationshipcategoryTableSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongCategory(connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * Runs writeAllCategories on a writable connection inside a transaction (read-only false,
     * in-transaction true). The whole list commits together or, if a statement throws, not at all.
     */
    @Override
    public Object insertAllCategories(final ArrayList<SleepSongCategory> data, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> writeAllCategories(data, _connection), continuation);
    }

    /**
     * Same transactional write path as insertAllCategories, applied to category-name rows through
     * their own OR IGNORE adapter.
     */
    @Override
    public Object insertAllCategoryNames(final ArrayList<SleepSongCategoryName> data, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> writeAllCategoryNames(data, _connection), continuation);
    }

    /**
     * Same transactional write path for songs. Existing songs with a conflicting key keep their
     * stored columns because the adapter ignores conflicts.
     */
    @Override
    public Object insertAllSongs(final ArrayList<SleepSong> data, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> writeAllSongs(data, _connection), continuation);
    }

    /**
     * Read-only, but still run in a transaction. The boxed Integer comes from readSongsTotalNum
     * and is the number of rows in SONG_TABLE with a non-null id, 0 for an empty table.
     */
    @Override
    public Object getSongsTotalNum(Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> readSongsTotalNum(_connection), continuation);
    }

    /**
     * Empties only the category table with one unconditional DELETE. Names, songs, favorites and
     * unlock markers are untouched by this call.
     */
    @Override
    public Object deleteAllCategories(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> deleteAllCategoryRows(_connection), continuation);
    }

    /**
     * Empties the category-names table. Category rows stay, so the name-driven queries return no
     * categories until names are inserted again.
     */
    @Override
    public Object deleteAllCategoryNames(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> deleteAllCategoryNameRows(_connection), continuation);
    }

    /**
     * Empties the song table. The favorites table is not touched by this statement.
     */
    @Override
    public Object deleteAllSongs(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> deleteAllSongRows(_connection), continuation);
    }

    /**
     * Adds the unlocked marker for one category. This also changes what setCategoriesAsPremium
     * updates, because that statement skips every id present in the unlocked table.
     */
    @Override
    public Object insertCategoryLockState(final SleepMusicUnlockedCategories sleepMusicUnlockedCategories, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> writeCategoryLockState(sleepMusicUnlockedCategories, _connection), continuation);
    }

    /**
     * Removes the marker. isCategoryLocked observers re-run because they watch
     * UNLOCKED_CATEGORIES_sm; getCategoryLockType observers do not, because lock_type itself is
     * unchanged.
     */
    @Override
    public Object deleteCategoryLockState(final SleepMusicUnlockedCategories sleepMusicUnlockedCategories, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> removeCategoryLockState(sleepMusicUnlockedCategories, _connection), continuation);
    }

    /**
     * The lambda's call resolves to the private overload that takes a SQLiteConnection, not back
     * to this method, because the argument types differ.
     */
    @Override
    public Object insertFavoriteSong(final SleepSongFavorites sleepSongFavorites, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> insertFavoriteSong(sleepSongFavorites, _connection), continuation);
    }

    /**
     * Same overload split as insertFavoriteSong. The lambda reaches the private two-argument
     * deleteFavoriteSong, which runs the songId-keyed delete adapter.
     */
    @Override
    public Object deleteFavoriteSong(final SleepSongFavorites sleepSongFavorites, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> deleteFavoriteSong(sleepSongFavorites, _connection), continuation);
    }

    /**
     * LiveData that re-runs readAllCategories whenever a listed table is invalidated. The list
     * names the category-names table twice in different letter case, and SQLite treats both as one
     * table. The true flag runs each re-run in a transaction, so the name query and its two
     * relation fetches read one consistent state.
     */
    @Override
    public LiveData<List<SleepCategoryFullData>> getAllCategories(String language) {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"unlocked_categories_sm", "category_table_sm", "category_names_sm", "CATEGORY_NAMES_sm"}, true, _connection -> readAllCategories(language, _connection));
    }

    @Override
    public Object insertAllData(ArrayList<SleepSongCategory> categories, ArrayList<SleepSongCategoryName> categoryNames, ArrayList<SleepSong> songs, Continuation<? super Unit> continuation) {
        // The interface's default body runs through performInTransactionSuspending, so its three
        // inserts run in one transaction.
        return DBUtil.performInTransactionSuspending(this.__db, _continuation -> insertAllDataInTransaction(categories, categoryNames, songs, _continuation), continuation);
    }

    @Override
    public Object deleteAllData(Continuation<? super Unit> continuation) {
        // The default deleteAllData body runs through performInTransactionSuspending, in one
        // transaction.
        return DBUtil.performInTransactionSuspending(this.__db, _continuation -> deleteAllDataInTransaction(_continuation), continuation);
    }

    /**
     * Blocking write. performBlocking runs updateCategoryOrder and waits on the calling thread.
     * The helper's null return is discarded because this method returns void.
     */
    @Override
    public void setCategoryOrder(final String categoryDbId, final int sortingOrder) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> updateCategoryOrder(sortingOrder, categoryDbId, _connection));
    }

    /**
     * Not wrapped in a transaction. The single EXISTS statement needs no consistent view across
     * several queries.
     */
    @Override
    public Object isFavorite(String songId, Continuation<? super Boolean> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, _connection -> readIsFavorite(songId, _connection), continuation);
    }

    /**
     * Builds the UPDATE on the calling side with one placeholder per id, then binds the list
     * inside the write transaction. For ids [a, b] the SQL ends in ID in (?,?) AND ID NOT IN
     * (SELECT unlockedCatId ...), so a category already present in the unlocked table keeps its
     * lock_type.
     */
    @Override
    public Object setCategoriesAsPremium(final List<String> ids, Continuation<? super Unit> continuation) {
        StringBuilder _stringBuilder = new StringBuilder("UPDATE category_table_sm SET LOCK_TYPE = 3 WHERE ID in (");
        int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The subquery is evaluated when the statement runs inside the transaction. The exclusion
        // therefore reflects the unlock markers stored at execution time, not at the moment this
        // string was built.
        _stringBuilder.append(") AND ID NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES_sm)");
        final String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(this.__db, false, true, _connection -> updateCategoriesAsPremium(_sql, ids, _connection), continuation);
    }

    /**
     * Sets lock_type to 1 for every listed id with no exclusion. Unlike setCategoriesAsPremium, it
     * also changes categories that have an unlock marker.
     */
    @Override
    public Object forceUnlockCats(final List<String> ids, Continuation<? super Unit> continuation) {
        StringBuilder _stringBuilder = new StringBuilder("UPDATE category_table_sm SET LOCK_TYPE = 1 WHERE ID in (");
        int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(this.__db, false, true, _connection -> updateForceUnlockCats(_sql, ids, _connection), continuation);
    }

    @Override
    public Object setCategoriesAsFeatured(List<String> ids, Continuation<? super Unit> continuation) {
        // The default setCategoriesAsFeatured body runs through performInTransactionSuspending.
        return DBUtil.performInTransactionSuspending(this.__db, _continuation -> setCategoriesAsFeaturedInTransaction(ids, _continuation), continuation);
    }

    /**
     * The whole list is inserted within one performSuspending call. With OR IGNORE, a row
     * that conflicts is skipped and the remaining rows are still inserted.
     */
    private Unit writeAllCategories(ArrayList<SleepSongCategory> data, SQLiteConnection connection) {
        // The adapter binds and steps its INSERT once per element of data within this single
        // connection call.
        this.__insertAdapterOfSleepSongCategory.insert(connection, data);
        return Unit.INSTANCE;
    }

    /**
     * Writes every category-name row with OR IGNORE. A conflicting name row keeps its stored
     * catName.
     */
    private Unit writeAllCategoryNames(ArrayList<SleepSongCategoryName> data, SQLiteConnection connection) {
        this.__insertAdapterOfSleepSongCategoryName.insert(connection, data);
        return Unit.INSTANCE;
    }

    /**
     * Writes every song row with OR IGNORE inside the transaction opened by insertAllSongs.
     */
    private Unit writeAllSongs(ArrayList<SleepSong> data, SQLiteConnection connection) {
        this.__insertAdapterOfSleepSong.insert(connection, data);
        return Unit.INSTANCE;
    }

    /**
     * Writes or replaces the favorite row for this songId. Passing favorite = FALSE still leaves a
     * row, and the favorites join lists every song that has a row. deleteFavoriteSong is the call
     * that removes the row.
     */
    private Unit insertFavoriteSong(SleepSongFavorites sleepSongFavorites, SQLiteConnection connection) {
        this.__insertAdapterOfSleepSongFavorites.insert(connection, sleepSongFavorites);
        return Unit.INSTANCE;
    }

    /**
     * handle runs the delete bound from the entity's songId. A songId with no row is not an error;
     * it simply deletes nothing.
     */
    private Unit deleteFavoriteSong(SleepSongFavorites sleepSongFavorites, SQLiteConnection connection) {
        this.__deleteAdapterOfSleepSongFavorites.handle(connection, sleepSongFavorites);
        return Unit.INSTANCE;
    }

    /**
     * Inserts the marker through the OR REPLACE adapter, so repeated unlocks of one id do not
     * raise a conflict error.
     */
    private Unit writeCategoryLockState(SleepMusicUnlockedCategories sleepMusicUnlockedCategories, SQLiteConnection connection) {
        this.__insertAdapterOfSleepMusicUnlockedCategories.insert(connection, sleepMusicUnlockedCategories);
        return Unit.INSTANCE;
    }

    /**
     * Deletes by unlockedCatId only. An id with no marker leaves the table unchanged.
     */
    private Unit removeCategoryLockState(SleepMusicUnlockedCategories sleepMusicUnlockedCategories, SQLiteConnection connection) {
        this.__deleteAdapterOfSleepMusicUnlockedCategories.handle(connection, sleepMusicUnlockedCategories);
        return Unit.INSTANCE;
    }

    /**
     * Calls the interface's default insertAllData body with this DAO as receiver. Every DAO method
     * that body calls therefore dispatches to this class's overrides, on the coroutine that
     * performInTransactionSuspending runs.
     */
    private Object insertAllDataInTransaction(ArrayList<SleepSongCategory> categories, ArrayList<SleepSongCategoryName> categoryNames, ArrayList<SleepSong> songs, Continuation continuation) {
        return SleepMusicDAO.DefaultImpls.insertAllData(this, categories, categoryNames, songs, continuation);
    }

    /**
     * Delegate for deleteAllData. It passes only the continuation, because the default body takes
     * no other arguments.
     */
    private Object deleteAllDataInTransaction(Continuation continuation) {
        return SleepMusicDAO.DefaultImpls.deleteAllData(this, continuation);
    }

    /**
     * Delegate for setCategoriesAsFeatured. The ids list reaches the default body unchanged.
     */
    private Object setCategoriesAsFeaturedInTransaction(List<String> ids, Continuation continuation) {
        return SleepMusicDAO.DefaultImpls.setCategoriesAsFeatured(this, ids, continuation);
    }

    /**
     * Delegate for reorderCats. The list is handed to the default body as given, and that body
     * runs with this DAO as receiver.
     */
    private Object reorderCatsInTransaction(List<String> list, Continuation continuation) {
        return SleepMusicDAO.DefaultImpls.reorderCats(this, list, continuation);
    }

    /**
     * Blocks the caller and unboxes the Boolean from checkCategoryLockedSimple, which is TRUE when
     * an unlock marker for id exists. That helper returns false rather than null when no row comes
     * back, so this unboxing never meets null.
     */
    @Override
    public boolean isCategoryLockedSimpleBool(final String id) {
        return ((Boolean) DBUtil.performBlocking(this.__db, true, false, _connection -> checkCategoryLockedSimple(id, _connection))).booleanValue();
    }

    /**
     * Observes only UNLOCKED_CATEGORIES_sm and runs without a transaction. The emitted value is
     * TRUE when a marker for id exists and FALSE otherwise.
     */
    @Override
    public LiveData<Boolean> isCategoryLocked(final String id) {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"UNLOCKED_CATEGORIES_sm"}, false, _connection -> checkCategoryLocked(id, _connection));
    }

    /**
     * Same statement and result as isCategoryLockedSimpleBool, through a separate helper. Both
     * return false, never null, when the query yields nothing.
     */
    @Override
    public boolean isCategoryClickedLocked(final String id) {
        return ((Boolean) DBUtil.performBlocking(this.__db, true, false, _connection -> checkCategoryClickedLocked(id, _connection))).booleanValue();
    }

    /**
     * Emits lock_type for one category and re-runs whenever CATEGORY_TABLE_sm changes, including
     * after the bulk updates from setCategoriesAsPremium, forceUnlockCats and
     * setPremiumCatsCatsAsRewarded. The value is null when the id has no row.
     */
    @Override
    public LiveData<Integer> getCategoryLockType(final String id) {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_TABLE_sm"}, false, _connection -> readCategoryLockType(id, _connection));
    }

    @Override
    public Object reorderCats(List<String> list, Continuation<? super Unit> continuation) {
        // The default reorderCats body runs through performInTransactionSuspending.
        return DBUtil.performInTransactionSuspending(this.__db, _continuation -> reorderCatsInTransaction(list, _continuation), continuation);
    }

    /**
     * Rewrites lock_type values in one statement: every row at 3 becomes 2. setCategoriesAsPremium
     * writes 3 and getFirstCatIDForUnlockingOnVideo reads 2, and this is the path shown here from
     * one value to the other.
     */
    @Override
    public Object setPremiumCatsCatsAsRewarded(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> updatePremiumCatsAsRewarded(_connection), continuation);
    }

    /**
     * Returns one id with lock_type 2, or null when none exists. LIMIT 1 has no ORDER BY, so
     * SQLite decides which of several matching ids is returned.
     */
    @Override
    public Object getFirstCatIDForUnlockingOnVideo(Continuation<? super String> continuation) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> readFirstCatIdForUnlockingOnVideo(_connection), continuation);
    }

    /**
     * Read-only transactional search. keyword and locale go straight to readCategoriesBySearch,
     * which matches keyword as a substring of catName.
     */
    @Override
    public Object searchCategoryNames(final String keyword, final String locale, Continuation<? super List<SleepCategoryFullData>> continuation) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> readCategoriesBySearch(keyword, locale, _connection), continuation);
    }

    /**
     * Runs the same category-names query as getAllCategories once, as a suspending call, instead
     * of as observed LiveData.
     */
    @Override
    public Object getMPCategories(final String language, Continuation<? super List<SleepCategoryFullData>> continuation) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> readMPCategories(language, _connection), continuation);
    }

    /**
     * Returns null when no name row exists for id in either the requested language or English.
     */
    @Override
    public Object getCategoryById(final String id, final String language, Continuation<? super SleepCategoryFullData> continuation) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> readCategoryById(id, language, _connection), continuation);
    }

    /**
     * LiveData over the favorites join. It watches both the song and the favorites tables, so
     * editing a song row or toggling a favorite re-runs readFavorites.
     */
    @Override
    public LiveData<List<SleepSongFullData>> getFavorites() {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table", "SONG_TABLE", "SONG_FAVORITE_TABLE"}, true, _connection -> readFavorites(_connection));
    }

    /**
     * Blocking counterpart of getAllSongsById: same query and mapping, run once on the calling
     * thread. The raw List cast matches the element type readAllCurrentSongsByCatId returns.
     */
    @Override
    public List<SleepSongFullData> getAllCurrentSongsByCatId(final String categoryId) {
        return (List) DBUtil.performBlocking(this.__db, true, true, _connection -> readAllCurrentSongsByCatId(categoryId, _connection));
    }

    /**
     * Observes the favorites table as well as the song table, because each song's
     * SleepSongFavorites part comes from the favorites fetcher. A favorite change re-emits the
     * whole category list.
     */
    @Override
    public LiveData<List<SleepSongFullData>> getAllSongsById(final String categoryId) {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table", "SONG_TABLE"}, true, _connection -> readAllSongsById(categoryId, _connection));
    }

    /**
     * Blocking read of one song by id, with its favorite row attached. Returns null when the id
     * has no row.
     */
    @Override
    public SleepSongFullData getCurrentSongById(final String id) {
        return (SleepSongFullData) DBUtil.performBlocking(this.__db, true, true, _connection -> readCurrentSongById(id, _connection));
    }

    /**
     * LiveData form of getCurrentSongById, built on readSingleSongById, which runs the same SELECT
     * and mapping.
     */
    @Override
    public LiveData<SleepSongFullData> getSingleSongById(final String id) {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table", "SONG_TABLE"}, true, _connection -> readSingleSongById(id, _connection));
    }

    /**
     * Looks a song up by song_url instead of id. The favorites relation is still keyed by the
     * song's id column.
     */
    @Override
    public Object getSingleSongByUrl(final String songUrl, Continuation<? super SleepSongFullData> continuation) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> readSingleSongByUrl(songUrl, _connection), continuation);
    }

    /**
     * Blocking snapshot of the same favorites join that getFavorites observes, returned as a plain
     * list.
     */
    @Override
    public List<SleepSongFullData> getAllCurrentFavoritesList() {
        return (List) DBUtil.performBlocking(this.__db, true, true, _connection -> readAllCurrentFavoritesList(_connection));
    }

    /**
     * Observes only category_names_sm, so the English name re-emits when names are reloaded. The
     * value is null when no English row exists for catId.
     */
    @Override
    public LiveData<String> getCategoryNameInEnglishLiveData(final String catId) {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"category_names_sm"}, true, _connection -> readCategoryNameInEnglishLive(catId, _connection));
    }

    /**
     * Blocking form of the English-name lookup. It runs in a read-only transaction and returns the
     * name or null.
     */
    @Override
    public String getCategoryNameInEnglish(final String catId) {
        return (String) DBUtil.performBlocking(this.__db, true, true, _connection -> readCategoryNameInEnglishSync(catId, _connection));
    }

    /**
     * Reads one song's categoryID without a transaction. null covers both an unknown song and a
     * song stored with a NULL categoryID.
     */
    @Override
    public Object getCategoryBySongId(final String id, Continuation<? super String> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, _connection -> readCategoryBySongId(id, _connection), continuation);
    }

    /**
     * Substring search on song name in a read-only transaction. Favorites are attached to each
     * song as in the category song lists.
     */
    @Override
    public Object searchSongs(final String search, Continuation<? super List<SleepSongFullData>> continuation) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> querySongs(search, _connection), continuation);
    }

    /**
     * Runs the DELETE with a single step(). A DELETE yields no rows, so step()'s return value is
     * not needed, and finally closes the statement even if step() throws.
     */
    private static Unit deleteAllCategoryRows(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM category_table_sm");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The table name is in upper case. SQLite matches table names regardless of case, so this
     * empties the same category_names_sm table the name adapter writes.
     */
    private static Unit deleteAllCategoryNameRows(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM CATEGORY_NAMES_sm");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * SONG_TABLE is the song_table written by the song adapter. This statement itself does not
     * touch song_favorite_table.
     */
    private static Unit deleteAllSongRows(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM SONG_TABLE");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The SQL arrives already sized to ids.size(), so binding from index 1 in list order fills
     * every placeholder. A null element binds NULL, which never equals any ID.
     */
    private static Unit updateCategoriesAsPremium(String sql, List<String> ids, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            for (String _item : ids) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Binds ids exactly like updateCategoriesAsPremium. Only the SQL differs: it sets lock_type to
     * 1 with no unlocked-table exclusion.
     */
    private static Unit updateForceUnlockCats(String sql, List<String> ids, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            for (String _item : ids) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The helper takes (sortingOrder, id) while the public method takes (id, sortingOrder); the
     * lambda swaps them to match. sortingOrder binds to ?1 and the id to ?2, so
     * setCategoryOrder("c7", 4) runs SET SORTING_ORDER = 4 WHERE ID == 'c7'.
     */
    private static Object updateCategoryOrder(int sortingOrder, String categoryDbId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("UPDATE category_table_sm SET SORTING_ORDER = ? WHERE ID == ?");
        try {
            _stmt.bindLong(1, sortingOrder);
            if (categoryDbId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, categoryDbId);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    /**
     * Unconditional bulk update with no parameters. It affects every category at lock_type 3,
     * whichever call set that value.
     */
    private static Unit updatePremiumCatsAsRewarded(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("UPDATE category_table_sm SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * step() returning false means no category has lock_type 2, and the method returns null.
     * Otherwise the id column is read, which is null only if that row stores NULL there.
     */
    private static String readFirstCatIdForUnlockingOnVideo(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT id FROM CATEGORY_TABLE_sm WHERE lock_type = 2 LIMIT 1");
        try {
            if (!_stmt.step()) {
                return null;
            }
            return _stmt.isNull(0) ? null : _stmt.getText(0);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Searches names in two passes over one statement. The first loop records each matching
     * catNameId as a key with a null value in both maps. reset() rewinds the statement and keeps
     * its bindings. The two fetchers then fill the maps, and the second loop rereads the same rows
     * and builds each SleepCategoryFullData from the name row, its category row and its unlock
     * marker.
     */
    private List<SleepCategoryFullData> readCategoriesBySearch(String keyword, String locale, SQLiteConnection _connection) {
        ArrayMap<String, SleepMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>();
        ArrayMap<String, SleepSongCategory> _collectionRankData = new ArrayMap<>();
        // The inner query keeps names containing keyword in the given locale or in English, and
        // GROUP BY leaves one row per catNameId. SQLite's default LIKE ignores case for ASCII
        // letters, so "rain" also matches "Rain". A null keyword makes the whole pattern NULL,
        // nothing matches, and the list is empty.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM (SELECT * FROM CATEGORY_NAMES_sm  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId");
        try {
            if (keyword == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, keyword);
            }
            if (locale == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, locale);
            }
            int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Both maps get the same key because both relations join on catNameId. Keys are
            // recorded only when non-null, so a name row with a NULL catNameId later gets null for
            // both related parts.
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey != null) {
                    _collectionUnlockedCategories.put(_tmpKey, null);
                }
                String _tmpKey2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey2 != null) {
                    _collectionRankData.put(_tmpKey2, null);
                }
            }
            // Rewinds the statement so the second loop can read the same rows. The relation
            // fetchers run between the two passes on the same connection.
            _stmt.reset();
            // The order of these two fetches does not matter: each reads a different table into
            // its own map.
            __fetchRelationshipunlockedCategoriesSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
            __fetchRelationshipcategoryTableSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongCategory(_connection, _collectionRankData);
            List<SleepCategoryFullData> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
                SleepSongCategoryName _tmpArg = new SleepSongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                // id is set after construction because the constructor used here takes only
                // language, catNameId and catName. A NULL id column stays null.
                _tmpArg.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                String _tmpKey3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                // Lookup by catNameId. A name whose catNameId has no category row gets a null
                // SleepSongCategory inside SMCategoryWithName.
                SleepSongCategory _tmpRankData = _tmpKey3 != null ? _collectionRankData.get(_tmpKey3) : null;
                SMCategoryWithName _item = new SMCategoryWithName(_tmpArg, _tmpRankData);
                String _tmpKey4 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                // A null value means the category has no row in the unlocked table; a non-null
                // value means it has one.
                SleepMusicUnlockedCategories _tmpUnlockedCategories = _tmpKey4 != null ? _collectionUnlockedCategories.get(_tmpKey4) : null;
                SleepCategoryFullData _item2 = new SleepCategoryFullData(_item, _tmpUnlockedCategories);
                _result.add(_item2);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same two-pass flow as readCategoriesBySearch, without a keyword filter. It returns one name
     * row per catNameId, all in the single language chosen by the subquery.
     */
    private List<SleepCategoryFullData> readMPCategories(String language, SQLiteConnection _connection) {
        ArrayMap<String, SleepMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>();
        ArrayMap<String, SleepSongCategory> _collectionRankData = new ArrayMap<>();
        // The subquery picks one language: among name rows in the requested language or English,
        // the row with the highest ID decides. If the newest such row is ID 40 in "fr" and the
        // newest English row is ID 12, every name returned is French. If English holds the highest
        // ID, the whole list is English even when French names exist. Categories with no name in
        // the chosen language do not appear.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM category_names_sm  where language in (SELECT language from CATEGORY_NAMES_sm where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId");
        try {
            if (language == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, language);
            }
            int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey != null) {
                    _collectionUnlockedCategories.put(_tmpKey, null);
                }
                String _tmpKey2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey2 != null) {
                    _collectionRankData.put(_tmpKey2, null);
                }
            }
            _stmt.reset();
            __fetchRelationshipunlockedCategoriesSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
            __fetchRelationshipcategoryTableSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongCategory(_connection, _collectionRankData);
            List<SleepCategoryFullData> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
                SleepSongCategoryName _tmpArg = new SleepSongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                _tmpArg.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                String _tmpKey3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                SleepSongCategory _tmpRankData = _tmpKey3 != null ? _collectionRankData.get(_tmpKey3) : null;
                SMCategoryWithName _item = new SMCategoryWithName(_tmpArg, _tmpRankData);
                String _tmpKey4 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                SleepMusicUnlockedCategories _tmpUnlockedCategories = _tmpKey4 != null ? _collectionUnlockedCategories.get(_tmpKey4) : null;
                SleepCategoryFullData _item2 = new SleepCategoryFullData(_item, _tmpUnlockedCategories);
                _result.add(_item2);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same body and SQL as readMPCategories. It is the callback for the getAllCategories LiveData,
     * which re-runs it on each invalidation.
     */
    private List<SleepCategoryFullData> readAllCategories(String language, SQLiteConnection _connection) {
        ArrayMap<String, SleepMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>();
        ArrayMap<String, SleepSongCategory> _collectionRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM category_names_sm  where language in (SELECT language from CATEGORY_NAMES_sm where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId");
        try {
            if (language == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, language);
            }
            int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey != null) {
                    _collectionUnlockedCategories.put(_tmpKey, null);
                }
                String _tmpKey2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey2 != null) {
                    _collectionRankData.put(_tmpKey2, null);
                }
            }
            _stmt.reset();
            // Both maps are fetched again on every LiveData re-run, so a newly inserted unlock
            // marker or category change shows up on the next emission.
            __fetchRelationshipunlockedCategoriesSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
            __fetchRelationshipcategoryTableSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongCategory(_connection, _collectionRankData);
            List<SleepCategoryFullData> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
                SleepSongCategoryName _tmpArg = new SleepSongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                _tmpArg.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                String _tmpKey3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                SleepSongCategory _tmpRankData = _tmpKey3 != null ? _collectionRankData.get(_tmpKey3) : null;
                SMCategoryWithName _item = new SMCategoryWithName(_tmpArg, _tmpRankData);
                String _tmpKey4 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                SleepMusicUnlockedCategories _tmpUnlockedCategories = _tmpKey4 != null ? _collectionUnlockedCategories.get(_tmpKey4) : null;
                SleepCategoryFullData _item2 = new SleepCategoryFullData(_item, _tmpUnlockedCategories);
                _result.add(_item2);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists every song that has a row in SONG_FAVORITE_TABLE, ordered by sorting_order, with that
     * favorite row attached through the favorites fetcher. A row with favorite = FALSE still
     * matches the join, so such songs appear with a favorite value of FALSE.
     */
    private List<SleepSongFullData> readFavorites(SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        // SELECT * over both tables returns song and favorite columns side by side. The lookups
        // below find the song columns by name; the favorite columns are not read here because the
        // relation fetch supplies them.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == id ORDER BY SORTING_ORDER ASC");
        try {
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _songsByCatsDataId2 = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_songsByCatsDataId2 != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_songsByCatsDataId2, null);
                }
            }
            // Between the passes, one IN query fetches favorites for all collected song ids
            // instead of one query per song.
            _stmt.reset();
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            List<SleepSongFullData> _collectionSongs = new ArrayList<>();
            while (_stmt.step()) {
                SleepSong _item = new SleepSong();
                if (_stmt.isNull(_songsByCatsDataId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_songsByCatsDataId);
                }
                _item.setId(_tmpId);
                if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
                }
                _item.setCategoryID(_tmpCategoryID);
                if (_stmt.isNull(_songsByCatsDataName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_songsByCatsDataName);
                }
                _item.setName(_tmpName);
                if (_stmt.isNull(_songsByCatsDataSong_url)) {
                    _tmpSong_url = null;
                } else {
                    _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
                }
                _item.setSong_url(_tmpSong_url);
                if (_stmt.isNull(_songsByCatsDataImage_url)) {
                    _tmpImage_url = null;
                } else {
                    _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
                }
                _item.setImage_url(_tmpImage_url);
                if (_stmt.isNull(_songsByCatsDataLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
                }
                _item.setLicence(_tmpLicence);
                if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
                }
                _item.setLicence_url(_tmpLicence_url);
                if (_stmt.isNull(_songsByCatsDataAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
                }
                _item.setAuthor(_tmpAuthor);
                if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
                }
                _item.setAuthor_url(_tmpAuthor_url);
                if (_stmt.isNull(_songsByCatsDataDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
                }
                _item.setDuration(_tmpDuration);
                // sorting_order is read without an isNull check, so a NULL there becomes 0 through
                // getLong.
                _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
                SleepSongFavorites _tmpCurrentFavRankData = null;
                // When the song id is null, no lookup is made and the song is returned with a null
                // favorite part.
                String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_tmpKey != null) {
                    _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
                }
                SleepSongFullData _item2 = new SleepSongFullData(_item, _tmpCurrentFavRankData);
                _collectionSongs.add(_item2);
            }
            return _collectionSongs;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the songs of one category in ascending sorting_order, each with its favorite row or
     * null. Songs stored with orders 3, 1, 2 come back as 1, 2, 3. A null categoryId binds NULL,
     * matches nothing, and gives an empty list.
     */
    private List<SleepSongFullData> readAllSongsById(String categoryId, SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        // categoryId here and categoryID in the column lookups name the same column, because
        // SQLite column names are case-insensitive.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC");
        try {
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _songsByCatsDataId2 = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_songsByCatsDataId2 != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_songsByCatsDataId2, null);
                }
            }
            _stmt.reset();
            // Favorites are looked up only for ids of this category's songs, so the IN list is as
            // long as the category.
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            List<SleepSongFullData> _collectionSongs = new ArrayList<>();
            while (_stmt.step()) {
                SleepSong _item = new SleepSong();
                if (_stmt.isNull(_songsByCatsDataId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_songsByCatsDataId);
                }
                _item.setId(_tmpId);
                if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
                }
                _item.setCategoryID(_tmpCategoryID);
                if (_stmt.isNull(_songsByCatsDataName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_songsByCatsDataName);
                }
                _item.setName(_tmpName);
                if (_stmt.isNull(_songsByCatsDataSong_url)) {
                    _tmpSong_url = null;
                } else {
                    _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
                }
                _item.setSong_url(_tmpSong_url);
                if (_stmt.isNull(_songsByCatsDataImage_url)) {
                    _tmpImage_url = null;
                } else {
                    _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
                }
                _item.setImage_url(_tmpImage_url);
                if (_stmt.isNull(_songsByCatsDataLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
                }
                _item.setLicence(_tmpLicence);
                if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
                }
                _item.setLicence_url(_tmpLicence_url);
                if (_stmt.isNull(_songsByCatsDataAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
                }
                _item.setAuthor(_tmpAuthor);
                if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
                }
                _item.setAuthor_url(_tmpAuthor_url);
                if (_stmt.isNull(_songsByCatsDataDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
                }
                _item.setDuration(_tmpDuration);
                _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
                SleepSongFavorites _tmpCurrentFavRankData = null;
                String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_tmpKey != null) {
                    _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
                }
                SleepSongFullData _item2 = new SleepSongFullData(_item, _tmpCurrentFavRankData);
                _collectionSongs.add(_item2);
            }
            return _collectionSongs;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Matches songs whose name contains search, in sorting_order. An empty search string gives the
     * pattern '%%', which matches every non-null name. A null search makes the pattern NULL and
     * returns an empty list.
     */
    private List<SleepSongFullData> querySongs(String search, SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC");
        try {
            if (search == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, search);
            }
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _songsByCatsDataId2 = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_songsByCatsDataId2 != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_songsByCatsDataId2, null);
                }
            }
            _stmt.reset();
            // The fetch runs even when many songs match. Past 999 ids it switches to batched IN
            // queries, so a broad search does not exceed one statement's limit.
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            List<SleepSongFullData> _collectionSongs = new ArrayList<>();
            while (_stmt.step()) {
                SleepSong _item = new SleepSong();
                if (_stmt.isNull(_songsByCatsDataId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_songsByCatsDataId);
                }
                _item.setId(_tmpId);
                if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
                }
                _item.setCategoryID(_tmpCategoryID);
                if (_stmt.isNull(_songsByCatsDataName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_songsByCatsDataName);
                }
                _item.setName(_tmpName);
                if (_stmt.isNull(_songsByCatsDataSong_url)) {
                    _tmpSong_url = null;
                } else {
                    _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
                }
                _item.setSong_url(_tmpSong_url);
                if (_stmt.isNull(_songsByCatsDataImage_url)) {
                    _tmpImage_url = null;
                } else {
                    _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
                }
                _item.setImage_url(_tmpImage_url);
                if (_stmt.isNull(_songsByCatsDataLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
                }
                _item.setLicence(_tmpLicence);
                if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
                }
                _item.setLicence_url(_tmpLicence_url);
                if (_stmt.isNull(_songsByCatsDataAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
                }
                _item.setAuthor(_tmpAuthor);
                if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
                }
                _item.setAuthor_url(_tmpAuthor_url);
                if (_stmt.isNull(_songsByCatsDataDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
                }
                _item.setDuration(_tmpDuration);
                _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
                SleepSongFavorites _tmpCurrentFavRankData = null;
                String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_tmpKey != null) {
                    _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
                }
                SleepSongFullData _item2 = new SleepSongFullData(_item, _tmpCurrentFavRankData);
                _collectionSongs.add(_item2);
            }
            return _collectionSongs;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns null both when the id has no row and when its lock_type is NULL, so callers cannot
     * tell the two apart from this value.
     */
    private static Integer readCategoryLockType(String categoryId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT lock_type from CATEGORY_TABLE_sm WHERE  id = ?");
        try {
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            if (!_stmt.step()) {
                return null;
            }
            Integer _result = _stmt.isNull(0) ? null : (int) _stmt.getLong(0);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * COUNT(id) always produces exactly one row and never NULL, so the null branches are not
     * taken. Rows with a NULL id are not counted.
     */
    private static Integer readSongsTotalNum(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(id) FROM SONG_TABLE");
        try {
            if (!_stmt.step()) {
                return null;
            }
            Integer _result = _stmt.isNull(0) ? null : (int) _stmt.getLong(0);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * EXISTS always returns one row holding 0 or 1, so the result is TRUE exactly when an unlock
     * marker with this id exists. A null id binds NULL and yields FALSE.
     */
    private static Boolean checkCategoryLockedSimple(String categoryId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_sm WHERE unlockedCatId = ?)");
        try {
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            if (!_stmt.step()) {
                return false;
            }
            return (int) _stmt.getLong(0) != 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same statement and mapping as checkCategoryLockedSimple. It serves as the callback for
     * isCategoryClickedLocked.
     */
    private static Boolean checkCategoryClickedLocked(String categoryId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_sm WHERE unlockedCatId = ?)");
        try {
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            if (!_stmt.step()) {
                return false;
            }
            return (int) _stmt.getLong(0) != 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns a nullable Boolean for LiveData. Because EXISTS always yields one non-null row, the
     * observed value is in effect TRUE or FALSE.
     */
    private static Boolean checkCategoryLocked(String categoryId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_sm WHERE unlockedCatId = ?)");
        try {
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            if (!_stmt.step()) {
                return null;
            }
            Integer _result = _stmt.isNull(0) ? null : (int) _stmt.getLong(0);
            return _result == null ? null : Boolean.valueOf(_result.intValue() != 0);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps the EXISTS result to a Boolean, 1 to TRUE and 0 to FALSE. null is returned only if no
     * row comes back.
     */
    private static Boolean readIsFavorite(String songId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS (SELECT* FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == ?)");
        try {
            if (songId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, songId);
            }
            if (!_stmt.step()) {
                return null;
            }
            Integer _result = _stmt.isNull(0) ? null : (int) _stmt.getLong(0);
            return _result == null ? null : Boolean.valueOf(_result.intValue() != 0);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fetches the English catName for a catNameId. If several English rows share the id, the first
     * row SQLite returns is used. null means no English row exists or its name is NULL.
     */
    private static String readCategoryNameInEnglishSync(String catNameId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT catName FROM category_names_sm WHERE catNameId = ? and language = 'en'");
        try {
            if (catNameId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, catNameId);
            }
            if (!_stmt.step()) {
                return null;
            }
            String _result = _stmt.isNull(0) ? null : _stmt.getText(0);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same query as readCategoryNameInEnglishSync, used as the callback for
     * getCategoryNameInEnglishLiveData.
     */
    private static String readCategoryNameInEnglishLive(String catNameId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT catName FROM category_names_sm WHERE catNameId = ? and language = 'en'");
        try {
            if (catNameId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, catNameId);
            }
            if (!_stmt.step()) {
                return null;
            }
            String _result = _stmt.isNull(0) ? null : _stmt.getText(0);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * A single-song read that still follows the two-pass pattern. The first loop collects ids of
     * every row matching songUrl, favorites are fetched for all of them, and after reset only the
     * first row is mapped. If no song has this url, the second step() returns false and the method
     * returns null.
     */
    private SleepSongFullData readSingleSongByUrl(String songUrl, SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE WHERE song_url == ?");
        try {
            if (songUrl == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, songUrl);
            }
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _songsByCatsDataId2 = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_songsByCatsDataId2 != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_songsByCatsDataId2, null);
                }
            }
            _stmt.reset();
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            // Only one row is built. When several songs share a url, the others had their
            // favorites fetched but are dropped here.
            if (!_stmt.step()) {
                return null;
            }
            SleepSong _item = new SleepSong();
            if (_stmt.isNull(_songsByCatsDataId)) {
                _tmpId = null;
            } else {
                _tmpId = _stmt.getText(_songsByCatsDataId);
            }
            _item.setId(_tmpId);
            if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                _tmpCategoryID = null;
            } else {
                _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
            }
            _item.setCategoryID(_tmpCategoryID);
            if (_stmt.isNull(_songsByCatsDataName)) {
                _tmpName = null;
            } else {
                _tmpName = _stmt.getText(_songsByCatsDataName);
            }
            _item.setName(_tmpName);
            if (_stmt.isNull(_songsByCatsDataSong_url)) {
                _tmpSong_url = null;
            } else {
                _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
            }
            _item.setSong_url(_tmpSong_url);
            if (_stmt.isNull(_songsByCatsDataImage_url)) {
                _tmpImage_url = null;
            } else {
                _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
            }
            _item.setImage_url(_tmpImage_url);
            if (_stmt.isNull(_songsByCatsDataLicence)) {
                _tmpLicence = null;
            } else {
                _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
            }
            _item.setLicence(_tmpLicence);
            if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                _tmpLicence_url = null;
            } else {
                _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
            }
            _item.setLicence_url(_tmpLicence_url);
            if (_stmt.isNull(_songsByCatsDataAuthor)) {
                _tmpAuthor = null;
            } else {
                _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                _tmpAuthor_url = null;
            } else {
                _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
            }
            _item.setAuthor_url(_tmpAuthor_url);
            if (_stmt.isNull(_songsByCatsDataDuration)) {
                _tmpDuration = null;
            } else {
                _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
            }
            _item.setDuration(_tmpDuration);
            _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
            SleepSongFavorites _tmpCurrentFavRankData = null;
            String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
            if (_tmpKey != null) {
                _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
            }
            SleepSongFullData _result = new SleepSongFullData(_item, _tmpCurrentFavRankData);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the song's categoryID, or null for an unknown id. It reads one row with no relation
     * fetch.
     */
    private String readCategoryBySongId(String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT categoryID from SONG_TABLE WHERE  id = ?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            if (!_stmt.step()) {
                return null;
            }
            String _result = _stmt.isNull(0) ? null : _stmt.getText(0);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Serves the blocking getCurrentSongById. If id matches no row, the first loop adds nothing,
     * the fetcher returns at once on the empty map, and the method returns null.
     */
    private SleepSongFullData readCurrentSongById(String id, SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE WHERE id = ?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_tmpKey != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_tmpKey, null);
                }
            }
            _stmt.reset();
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            // The second pass reads at most one row; any further rows are ignored.
            if (!_stmt.step()) {
                return null;
            }
            SleepSong _item = new SleepSong();
            if (_stmt.isNull(_songsByCatsDataId)) {
                _tmpId = null;
            } else {
                _tmpId = _stmt.getText(_songsByCatsDataId);
            }
            _item.setId(_tmpId);
            if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                _tmpCategoryID = null;
            } else {
                _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
            }
            _item.setCategoryID(_tmpCategoryID);
            if (_stmt.isNull(_songsByCatsDataName)) {
                _tmpName = null;
            } else {
                _tmpName = _stmt.getText(_songsByCatsDataName);
            }
            _item.setName(_tmpName);
            if (_stmt.isNull(_songsByCatsDataSong_url)) {
                _tmpSong_url = null;
            } else {
                _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
            }
            _item.setSong_url(_tmpSong_url);
            if (_stmt.isNull(_songsByCatsDataImage_url)) {
                _tmpImage_url = null;
            } else {
                _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
            }
            _item.setImage_url(_tmpImage_url);
            if (_stmt.isNull(_songsByCatsDataLicence)) {
                _tmpLicence = null;
            } else {
                _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
            }
            _item.setLicence(_tmpLicence);
            if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                _tmpLicence_url = null;
            } else {
                _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
            }
            _item.setLicence_url(_tmpLicence_url);
            if (_stmt.isNull(_songsByCatsDataAuthor)) {
                _tmpAuthor = null;
            } else {
                _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                _tmpAuthor_url = null;
            } else {
                _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
            }
            _item.setAuthor_url(_tmpAuthor_url);
            if (_stmt.isNull(_songsByCatsDataDuration)) {
                _tmpDuration = null;
            } else {
                _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
            }
            _item.setDuration(_tmpDuration);
            _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
            SleepSongFavorites _tmpCurrentFavRankData = null;
            String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
            if (_tmpKey != null) {
                _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
            }
            SleepSongFullData _result = new SleepSongFullData(_item, _tmpCurrentFavRankData);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Callback for the getSingleSongById LiveData. Each invalidation of the song or favorites
     * tables runs this SELECT and the favorites fetch again.
     */
    private SleepSongFullData readSingleSongById(String id, SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE WHERE id = ?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_tmpKey != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_tmpKey, null);
                }
            }
            _stmt.reset();
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            if (!_stmt.step()) {
                return null;
            }
            SleepSong _item = new SleepSong();
            if (_stmt.isNull(_songsByCatsDataId)) {
                _tmpId = null;
            } else {
                _tmpId = _stmt.getText(_songsByCatsDataId);
            }
            _item.setId(_tmpId);
            if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                _tmpCategoryID = null;
            } else {
                _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
            }
            _item.setCategoryID(_tmpCategoryID);
            if (_stmt.isNull(_songsByCatsDataName)) {
                _tmpName = null;
            } else {
                _tmpName = _stmt.getText(_songsByCatsDataName);
            }
            _item.setName(_tmpName);
            if (_stmt.isNull(_songsByCatsDataSong_url)) {
                _tmpSong_url = null;
            } else {
                _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
            }
            _item.setSong_url(_tmpSong_url);
            if (_stmt.isNull(_songsByCatsDataImage_url)) {
                _tmpImage_url = null;
            } else {
                _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
            }
            _item.setImage_url(_tmpImage_url);
            if (_stmt.isNull(_songsByCatsDataLicence)) {
                _tmpLicence = null;
            } else {
                _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
            }
            _item.setLicence(_tmpLicence);
            if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                _tmpLicence_url = null;
            } else {
                _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
            }
            _item.setLicence_url(_tmpLicence_url);
            if (_stmt.isNull(_songsByCatsDataAuthor)) {
                _tmpAuthor = null;
            } else {
                _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                _tmpAuthor_url = null;
            } else {
                _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
            }
            _item.setAuthor_url(_tmpAuthor_url);
            if (_stmt.isNull(_songsByCatsDataDuration)) {
                _tmpDuration = null;
            } else {
                _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
            }
            _item.setDuration(_tmpDuration);
            _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
            SleepSongFavorites _tmpCurrentFavRankData = null;
            String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
            if (_tmpKey != null) {
                _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
            }
            SleepSongFullData _result = new SleepSongFullData(_item, _tmpCurrentFavRankData);
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns one category with its chosen name, its category row and its unlock marker. ORDER BY
     * ID DESC LIMIT 1 keeps the name row with the highest ID for id in the requested language or
     * English. Rows (en, ID 5) and (fr, ID 12) with language fr give the French row; with only
     * (en, ID 5) stored, English is the fallback. A null language leaves only English rows.
     */
    private SleepCategoryFullData readCategoryById(String id, String language, SQLiteConnection _connection) {
        String _tmpCatName;
        SleepCategoryFullData _result;
        SleepSongCategoryName _tmpArg;
        SMCategoryWithName _item;
        ArrayMap<String, SleepMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>();
        ArrayMap<String, SleepSongCategory> _collectionRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES_sm  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            if (language == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, language);
            }
            int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // With LIMIT 1 this loop sees at most one row, so each map holds at most one key and
            // each relation fetch binds a single placeholder.
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey != null) {
                    _collectionUnlockedCategories.put(_tmpKey, null);
                }
                String _tmpKey2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_tmpKey2 != null) {
                    _collectionRankData.put(_tmpKey2, null);
                }
            }
            _stmt.reset();
            __fetchRelationshipunlockedCategoriesSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
            __fetchRelationshipcategoryTableSmAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongCategory(_connection, _collectionRankData);
            // if rather than while: one result is built when the query returned a row, and _result
            // is null otherwise.
            if (_stmt.step()) {
                String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                if (_stmt.isNull(_cursorIndexOfCatName)) {
                    _tmpCatName = null;
                } else {
                    _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                }
                _tmpArg = new SleepSongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                _tmpArg.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                String _tmpKey3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                SleepSongCategory _tmpRankData = _tmpKey3 != null ? _collectionRankData.get(_tmpKey3) : null;
                _item = new SMCategoryWithName(_tmpArg, _tmpRankData);
                String _tmpKey4 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                SleepMusicUnlockedCategories _tmpUnlockedCategories = _tmpKey4 != null ? _collectionUnlockedCategories.get(_tmpKey4) : null;
                _result = new SleepCategoryFullData(_item, _tmpUnlockedCategories);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Blocking counterpart of readFavorites with the same SQL and mapping. It returns the list
     * once instead of feeding LiveData.
     */
    private List<SleepSongFullData> readAllCurrentFavoritesList(SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == id ORDER BY SORTING_ORDER ASC");
        try {
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _songsByCatsDataId2 = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_songsByCatsDataId2 != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_songsByCatsDataId2, null);
                }
            }
            _stmt.reset();
            // As in readFavorites, the favorite rows joined in the main query are fetched again by
            // id so each song gets a SleepSongFavorites object.
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            List<SleepSongFullData> _collectionSongs = new ArrayList<>();
            while (_stmt.step()) {
                SleepSong _item = new SleepSong();
                if (_stmt.isNull(_songsByCatsDataId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_songsByCatsDataId);
                }
                _item.setId(_tmpId);
                if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
                }
                _item.setCategoryID(_tmpCategoryID);
                if (_stmt.isNull(_songsByCatsDataName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_songsByCatsDataName);
                }
                _item.setName(_tmpName);
                if (_stmt.isNull(_songsByCatsDataSong_url)) {
                    _tmpSong_url = null;
                } else {
                    _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
                }
                _item.setSong_url(_tmpSong_url);
                if (_stmt.isNull(_songsByCatsDataImage_url)) {
                    _tmpImage_url = null;
                } else {
                    _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
                }
                _item.setImage_url(_tmpImage_url);
                if (_stmt.isNull(_songsByCatsDataLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
                }
                _item.setLicence(_tmpLicence);
                if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
                }
                _item.setLicence_url(_tmpLicence_url);
                if (_stmt.isNull(_songsByCatsDataAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
                }
                _item.setAuthor(_tmpAuthor);
                if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
                }
                _item.setAuthor_url(_tmpAuthor_url);
                if (_stmt.isNull(_songsByCatsDataDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
                }
                _item.setDuration(_tmpDuration);
                _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
                SleepSongFavorites _tmpCurrentFavRankData = null;
                String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_tmpKey != null) {
                    _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
                }
                SleepSongFullData _item2 = new SleepSongFullData(_item, _tmpCurrentFavRankData);
                _collectionSongs.add(_item2);
            }
            return _collectionSongs;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Blocking counterpart of readAllSongsById: same SQL, ordering and favorite lookup, returned
     * directly to getAllCurrentSongsByCatId.
     */
    private List<SleepSongFullData> readAllCurrentSongsByCatId(String categoryId, SQLiteConnection _connection) {
        String _tmpId;
        String _tmpCategoryID;
        String _tmpName;
        String _tmpSong_url;
        String _tmpImage_url;
        String _tmpLicence;
        String _tmpLicence_url;
        String _tmpAuthor;
        String _tmpAuthor_url;
        String _tmpDuration;
        ArrayMap<String, SleepSongFavorites> _collectionSongs_SongCurrentFavRankData = new ArrayMap<>();
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SONG_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC");
        try {
            if (categoryId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, categoryId);
            }
            int _songsByCatsDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _songsByCatsDataCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _songsByCatsDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _songsByCatsDataSong_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
            int _songsByCatsDataImage_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _songsByCatsDataLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _songsByCatsDataLicence_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _songsByCatsDataAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _songsByCatsDataAuthor_url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _songsByCatsDataDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _songsByCatsDataSorting_order = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            while (_stmt.step()) {
                String _songsByCatsDataId2 = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_songsByCatsDataId2 != null) {
                    _collectionSongs_SongCurrentFavRankData.put(_songsByCatsDataId2, null);
                }
            }
            _stmt.reset();
            // The favorites map is filled before the second pass starts, so every song built below
            // can look up its favorite row by id.
            __fetchRelationshipsongFavoriteTableAscomBraCoreDynamicFeaturesSleepmusicDatabaseEntitySleepSongFavorites(_connection, _collectionSongs_SongCurrentFavRankData);
            List<SleepSongFullData> _collectionSongs = new ArrayList<>();
            while (_stmt.step()) {
                SleepSong _item = new SleepSong();
                if (_stmt.isNull(_songsByCatsDataId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_songsByCatsDataId);
                }
                _item.setId(_tmpId);
                if (_stmt.isNull(_songsByCatsDataCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_songsByCatsDataCategoryID);
                }
                _item.setCategoryID(_tmpCategoryID);
                if (_stmt.isNull(_songsByCatsDataName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_songsByCatsDataName);
                }
                _item.setName(_tmpName);
                if (_stmt.isNull(_songsByCatsDataSong_url)) {
                    _tmpSong_url = null;
                } else {
                    _tmpSong_url = _stmt.getText(_songsByCatsDataSong_url);
                }
                _item.setSong_url(_tmpSong_url);
                if (_stmt.isNull(_songsByCatsDataImage_url)) {
                    _tmpImage_url = null;
                } else {
                    _tmpImage_url = _stmt.getText(_songsByCatsDataImage_url);
                }
                _item.setImage_url(_tmpImage_url);
                if (_stmt.isNull(_songsByCatsDataLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_songsByCatsDataLicence);
                }
                _item.setLicence(_tmpLicence);
                if (_stmt.isNull(_songsByCatsDataLicence_url)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_songsByCatsDataLicence_url);
                }
                _item.setLicence_url(_tmpLicence_url);
                if (_stmt.isNull(_songsByCatsDataAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_songsByCatsDataAuthor);
                }
                _item.setAuthor(_tmpAuthor);
                if (_stmt.isNull(_songsByCatsDataAuthor_url)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_songsByCatsDataAuthor_url);
                }
                _item.setAuthor_url(_tmpAuthor_url);
                if (_stmt.isNull(_songsByCatsDataDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getText(_songsByCatsDataDuration);
                }
                _item.setDuration(_tmpDuration);
                _item.setSorting_order((int) _stmt.getLong(_songsByCatsDataSorting_order));
                SleepSongFavorites _tmpCurrentFavRankData = null;
                String _tmpKey = _stmt.isNull(_songsByCatsDataId) ? null : _stmt.getText(_songsByCatsDataId);
                if (_tmpKey != null) {
                    _tmpCurrentFavRankData = _collectionSongs_SongCurrentFavRankData.get(_tmpKey);
                }
                SleepSongFullData _item2 = new SleepSongFullData(_item, _tmpCurrentFavRankData);
                _collectionSongs.add(_item2);
            }
            return _collectionSongs;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns an immutable empty list. None of the bind or read code here goes through a type
     * converter; every value is bound or read directly as text, long or null.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
