package com.landetor.core.dynamic_features.mellera.database;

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




import com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories;
import com.landetor.core.dynamic_features.mellera.database.entity.Song;
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategory;
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategoryName;
import com.landetor.core.dynamic_features.mellera.database.entity.SongFavorites;
import com.landetor.core.dynamic_features.mellera.database.relations.CMCategoryWithName;
import com.landetor.core.dynamic_features.mellera.database.relations.CategoryFullData;
import com.landetor.core.dynamic_features.mellera.database.relations.SongFullData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;



public final class MelleRaDAO_Impl implements MelleRaDAO {
    /**
     * Target of every DBUtil and createLiveData call below. The private methods that run SQL never
     * touch it; they work only on the SQLiteConnection those calls hand in, so every statement of
     * one call runs on that one connection.
     */
    private final RoomDatabase __db;
    /**
     * Each insert adapter pairs an SQL text from createQuery with a bind method.
     * insert(connection, entity) or insert(connection, list) prepares that text and binds each
     * entity in turn, so the numbered positions in bind must follow the column list in createQuery
     * exactly. Adding or moving a column means changing both places together.
     */
    private final EntityInsertAdapter<SongCategory> __insertAdapterOfSongCategory;
    private final EntityInsertAdapter<SongCategoryName> __insertAdapterOfSongCategoryName;
    private final EntityInsertAdapter<Song> __insertAdapterOfSong;
    private final EntityInsertAdapter<SongFavorites> __insertAdapterOfSongFavorites;
    private final EntityInsertAdapter<MelleRaUnlockedCategories> __insertAdapterOfMelleRaUnlockedCategories;
    /**
     * The two delete adapters bind only the key column of their entity, so handle(connection,
     * entity) removes rows by that key alone and ignores every other field the entity carries.
     */
    private final EntityDeleteOrUpdateAdapter<SongFavorites> __deleteAdapterOfSongFavorites;
    private final EntityDeleteOrUpdateAdapter<MelleRaUnlockedCategories> __deleteAdapterOfMelleRaUnlockedCategories;

    public MelleRaDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Binds a SongCategory to six positions in the order of the column list in createQuery.
        // id, image_url and category_color are bound as TEXT or NULL. lock_type, number_of_songs
        // and sorting_order go through bindLong with no null branch, unlike the three text
        // columns.
        this.__insertAdapterOfSongCategory = new EntityInsertAdapter<SongCategory>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final SongCategory entity) {
                // bindText accepts only a non-null String, so every nullable text field needs this
                // branch and binds NULL through bindNull instead.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getImage_url() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getImage_url());
                }
                // Position 3 is lock_type, bound as a 64-bit integer; an int value always fits a
                // long, so it is stored unchanged.
                statement.bindLong(3, entity.getLock_type()
                );
                statement.bindLong(4, entity.getNumber_of_songs());
                if (entity.getCategory_color() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCategory_color());
                }
                statement.bindLong(6, entity.getSorting_order());
            }

            @Override
            @NonNull
            public String createQuery() {
                // With OR IGNORE, a row that would break a primary-key or unique constraint of
                // category_table_cm is dropped without an error and the stored row keeps its
                // values. Inserting a category whose key is already stored therefore leaves its
                // lock_type, colour and sorting_order as they were.
                return "INSERT OR IGNORE INTO `category_table_cm` (`id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Binds the name row's language, catNameId and catName as TEXT or NULL, then its nullable
        // Integer id. The INSERT OR IGNORE below skips a row that conflicts with a stored one
        // instead of replacing it, so a changed catName under an existing key is not written.
        this.__insertAdapterOfSongCategoryName = new EntityInsertAdapter<SongCategoryName>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final SongCategoryName entity) {
                if (entity.getLanguage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getLanguage());
                }
                if (entity.getCatNameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCatNameId());
                }
                if (entity.getCatName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getCatName());
                }
                // The id is bound last, at position 4, to match the column list in createQuery
                // where id comes after the three text columns; a null getId() binds NULL.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `category_names_cm` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
            }
        };
        // Binds all twelve song columns. The eleven text fields each have their own null branch,
        // so a missing value is stored as NULL, and sorting_order goes in as an integer at
        // position 12, the last column in the list.
        this.__insertAdapterOfSong = new EntityInsertAdapter<Song>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final Song entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getCategoryID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCategoryID());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                if (entity.getSong_url() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSong_url());
                }
                if (entity.getImage_url() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImage_url());
                }
                if (entity.getLicence() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getLicence());
                }
                if (entity.getLicence_url() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getLicence_url());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getAuthor());
                }
                if (entity.getAuthor_url() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getAuthor_url());
                }
                if (entity.getBio() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getBio());
                }
                if (entity.getCompositor() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getCompositor());
                }
                // Position 12 is sorting_order, the column the song list queries in this class
                // sort by in ascending order.
                statement.bindLong(12, entity.getSorting_order());
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE means a list that repeats a stored song's key leaves the stored copy
                // untouched, so a changed name, url or sorting_order for an existing key is not
                // written by this insert.
                return "INSERT OR IGNORE INTO `song_table` (`id`,`categoryID`,`name`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`bio`,`compositor`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Favourite rows store songId as TEXT in position 1 and the Boolean flag as an integer in
        // position 2.
        this.__insertAdapterOfSongFavorites = new EntityInsertAdapter<SongFavorites>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final SongFavorites entity) {
                if (entity.getSongId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSongId());
                }
                final Integer _tmp;
                if (entity.getFavorite() == null) {
                    _tmp = null;
                } else {
                    // Converts the nullable Boolean to a nullable Integer before binding: true
                    // becomes 1, false becomes 0, and null stays null. fetchSongFavoritesBody
                    // reverses this mapping when it reads the column back.
                    _tmp = entity.getFavorite() ? 1 : 0;
                }
                // Position 2 gets NULL only when getFavorite() returned null; the favourite
                // readers turn that NULL back into a null Boolean rather than false.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE removes a stored row that conflicts on a key and writes the new one.
                // Inserting SongFavorites with favorite false over a stored row for the same
                // songId leaves favorite = 0 instead of keeping the old 1.
                return "INSERT OR REPLACE INTO `song_favorite_table` (`songId`,`favorite`) VALUES (?,?)";
            }
        };
        // Unlock markers carry a single column, the category id, bound as TEXT or NULL at position
        // 1.
        this.__insertAdapterOfMelleRaUnlockedCategories = new EntityInsertAdapter<MelleRaUnlockedCategories>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final MelleRaUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE turns a key conflict into a replacement, so marking the same category
                // twice does not raise a constraint error.
                return "INSERT OR REPLACE INTO `unlocked_categories_cm` (`unlockedCatId`) VALUES (?)";
            }
        };
        // Deletes by songId alone. A null songId binds NULL, and songId = NULL is never true in
        // SQL, so such an entity deletes nothing and raises no error.
        this.__deleteAdapterOfSongFavorites = new EntityDeleteOrUpdateAdapter<SongFavorites>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final SongFavorites entity) {
                if (entity.getSongId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSongId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `song_favorite_table` WHERE `songId` = ?";
            }
        };
        // Deletes the marker whose unlockedCatId equals the entity's id. As with favourites, a
        // null id binds NULL and matches no row.
        this.__deleteAdapterOfMelleRaUnlockedCategories = new EntityDeleteOrUpdateAdapter<MelleRaUnlockedCategories>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final MelleRaUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `unlocked_categories_cm` WHERE `unlockedCatId` = ?";
            }
        };
    }

    // Entry points invoked by the query function classes of this DAO.

    public static SongFullData runGetCurrentSongById(MelleRaDAO_Impl impl, String id, SQLiteConnection connection) {
        return impl.getCurrentSongByIdBody(id, connection);
    }

    /**
     * Passes the three lists and the continuation straight on. insertAllData calls it from the
     * block it gives performInTransactionSuspending, so the Object returned follows the Kotlin
     * suspend convention and may be the suspension marker rather than Unit.
     */
    public static Object runInsertAllData(MelleRaDAO_Impl impl, ArrayList categories, ArrayList categoryNames,
            ArrayList songs, Continuation continuation) {
        return impl.insertAllDataBody(categories, categoryNames, songs, continuation);
    }

    /**
     * Takes no DAO instance because getCategoryBySongIdBody is static. The run methods whose
     * target is an instance method take the DAO as their first argument instead, so code outside
     * the instance can reach those private methods.
     */
    public static String runGetCategoryBySongId(String songID, SQLiteConnection connection) {
        return getCategoryBySongIdBody(songID, connection);
    }

    /**
     * The raw ArrayList is handed to the adapter without a check; an element that is not a
     * SongCategoryName fails with ClassCastException when the adapter binds it.
     */
    public static Unit runInsertAllCategoryNames(MelleRaDAO_Impl impl, ArrayList entities, SQLiteConnection connection) {
        return impl.insertAllCategoryNamesBody(entities, connection);
    }

    public static List runGetAllCurrentSongsByCatId(MelleRaDAO_Impl impl, String id, SQLiteConnection connection) {
        return impl.getAllCurrentSongsByCatIdBody(id, connection);
    }

    public static Unit runInsertAllSongs(MelleRaDAO_Impl impl, ArrayList entities, SQLiteConnection connection) {
        return impl.insertAllSongsBody(entities, connection);
    }

    public static Integer runGetCategoryLockType(String catId, SQLiteConnection connection) {
        return getCategoryLockTypeBody(catId, connection);
    }

    public static String runGetCategoryNameInEnglish(String catId, SQLiteConnection connection) {
        return getCategoryNameInEnglishBody(catId, connection);
    }

    public static SongFullData runGetSingleSongById(MelleRaDAO_Impl impl, String id, SQLiteConnection connection) {
        return impl.getSingleSongByIdBody(id, connection);
    }

    public static Boolean runIsCategoryLockedSimpleBool(String catId, SQLiteConnection connection) {
        return isCategoryLockedSimpleBoolBody(catId, connection);
    }

    /**
     * Target of the lambda that fetchSongFavoritesBody gives RelationUtil.recursiveFetchArrayMap
     * when its key map has more than 999 entries. It goes through fetchSongFavoritesBatch, which
     * adds the Unit result that lambda must return.
     */
    public static Unit runFetchSongFavorites(MelleRaDAO_Impl impl, SQLiteConnection connection, ArrayMap map) {
        return impl.fetchSongFavoritesBatch(connection, map);
    }

    public static Unit runDeleteFavoriteSong(MelleRaDAO_Impl impl, SongFavorites song, SQLiteConnection connection) {
        return impl.deleteFavoriteSongBody(song, connection);
    }

    public static Unit runDeleteAllCategories(SQLiteConnection connection) {
        return deleteAllCategoriesBody(connection);
    }

    public static SongFullData runGetSingleSongByUrl(MelleRaDAO_Impl impl, String songUrl, SQLiteConnection connection) {
        return impl.getSingleSongByUrlBody(songUrl, connection);
    }

    /**
     * Returns what setCategoryOrderBody returns, which is null rather than Unit.INSTANCE;
     * setCategoryOrder discards the value, so nothing reads it.
     */
    public static Object runSetCategoryOrder(int sortingOrder, String categoryId, SQLiteConnection connection) {
        return setCategoryOrderBody(sortingOrder, categoryId, connection);
    }

    public static List runGetAllSongsById(MelleRaDAO_Impl impl, String id, SQLiteConnection connection) {
        return impl.getAllSongsByIdBody(id, connection);
    }

    public static Unit runInsertCategoryLockState(MelleRaDAO_Impl impl, MelleRaUnlockedCategories categoryId,
            SQLiteConnection connection) {
        return impl.insertCategoryLockStateBody(categoryId, connection);
    }

    public static List runSearchCategoryNames(MelleRaDAO_Impl impl, String searchString, String lang,
            SQLiteConnection connection) {
        return impl.searchCategoryNamesBody(searchString, lang, connection);
    }

    public static List runGetMPCategories(MelleRaDAO_Impl impl, String lang, SQLiteConnection connection) {
        return impl.getMPCategoriesBody(lang, connection);
    }

    public static List runSearchSongs(MelleRaDAO_Impl impl, String searchString, SQLiteConnection connection) {
        return impl.searchSongsBody(searchString, connection);
    }

    public static Boolean runIsCategoryClickedLocked(String catId, SQLiteConnection connection) {
        return isCategoryClickedLockedBody(catId, connection);
    }

    public static Unit runDeleteCategoryLockState(MelleRaDAO_Impl impl, MelleRaUnlockedCategories categoryId,
            SQLiteConnection connection) {
        return impl.deleteCategoryLockStateBody(categoryId, connection);
    }

    public static Integer runGetSongsTotalNum(SQLiteConnection connection) {
        return getSongsTotalNumBody(connection);
    }

    public static Unit runInsertFavoriteSong(MelleRaDAO_Impl impl, SongFavorites song, SQLiteConnection connection) {
        return impl.insertFavoriteSongBody(song, connection);
    }

    /**
     * Forwards to setCategoriesAsFeaturedBody with the continuation of the running coroutine. Like
     * runReorderCats and runDeleteAllData, it returns Object because the method it reaches runs a
     * suspend body.
     */
    public static Object runSetCategoriesAsFeatured(MelleRaDAO_Impl impl, List ids, Continuation continuation) {
        return impl.setCategoriesAsFeaturedBody(ids, continuation);
    }

    public static String runGetCategoryNameInEnglishLiveData(String catId, SQLiteConnection connection) {
        return getCategoryNameInEnglishLiveDataBody(catId, connection);
    }

    public static String runGetFirstCatIDForUnlockingOnVideo(SQLiteConnection connection) {
        return getFirstCatIDForUnlockingOnVideoBody(connection);
    }

    /**
     * Like runFetchSongFavorites, this is the callback for fetchCategoryTableBody's RelationUtil
     * path; it re-enters the category fetch with the map RelationUtil passes it.
     */
    public static Unit runFetchCategoryTable(MelleRaDAO_Impl impl, SQLiteConnection connection, ArrayMap map) {
        return impl.fetchCategoryTableBatch(connection, map);
    }

    /**
     * The SQL arrives already built by setCategoriesAsPremium with one placeholder per id of the
     * same list. The number of question marks and the number of values bound here agree as long as
     * the list is not changed in between.
     */
    public static Unit runSetCategoriesAsPremium(String sql, List ids, SQLiteConnection connection) {
        return setCategoriesAsPremiumBody(sql, ids, connection);
    }

    public static CategoryFullData runGetCategoryById(MelleRaDAO_Impl impl, String catId, String lang,
            SQLiteConnection connection) {
        return impl.getCategoryByIdBody(catId, lang, connection);
    }

    public static Unit runInsertAllCategories(MelleRaDAO_Impl impl, ArrayList entities, SQLiteConnection connection) {
        return impl.insertAllCategoriesBody(entities, connection);
    }

    public static Boolean runIsFavorite(String songID, SQLiteConnection connection) {
        return isFavoriteBody(songID, connection);
    }

    public static Unit runDeleteAllSongs(SQLiteConnection connection) {
        return deleteAllSongsBody(connection);
    }

    public static List runGetAllCurrentFavoritesList(MelleRaDAO_Impl impl, SQLiteConnection connection) {
        return impl.getAllCurrentFavoritesListBody(connection);
    }

    public static Unit runSetPremiumCatsCatsAsRewarded(SQLiteConnection connection) {
        return setPremiumCatsCatsAsRewardedBody(connection);
    }

    public static Unit runDeleteAllCategoryNames(SQLiteConnection connection) {
        return deleteAllCategoryNamesBody(connection);
    }

    public static Object runDeleteAllData(MelleRaDAO_Impl impl, Continuation continuation) {
        return impl.deleteAllDataBody(continuation);
    }

    public static Boolean runIsCategoryLocked(String catId, SQLiteConnection connection) {
        return isCategoryLockedBody(catId, connection);
    }

    /**
     * Forwards to reorderCatsBody; the Object result comes from MelleRaDAO's default reorderCats
     * body and follows the Kotlin suspend convention.
     */
    public static Object runReorderCats(MelleRaDAO_Impl impl, List catIds, Continuation continuation) {
        return impl.reorderCatsBody(catIds, continuation);
    }

    public static Unit runFetchUnlockedCategories(MelleRaDAO_Impl impl, SQLiteConnection connection, ArrayMap map) {
        return impl.fetchUnlockedCategoriesBatch(connection, map);
    }

    public static List runGetAllCategories(MelleRaDAO_Impl impl, String lang, SQLiteConnection connection) {
        return impl.getAllCategoriesBody(lang, connection);
    }

    public static List runGetFavorites(MelleRaDAO_Impl impl, SQLiteConnection connection) {
        return impl.getFavoritesBody(connection);
    }

    /**
     * Same shape as runSetCategoriesAsPremium: forceUnlockCats builds the IN list from ids, and
     * this method hands the SQL and the list on unchanged.
     */
    public static Unit runForceUnlockCats(String sql, List ids, SQLiteConnection connection) {
        return forceUnlockCatsBody(sql, ids, connection);
    }

    /**
     * Runs MelleRaDAO's default deleteAllData with this instance as the receiver, so any DAO calls
     * that default body makes dispatch back to the methods of this class.
     */
    private Object deleteAllDataBody(final Continuation<? super Unit> continuation) {
        return MelleRaDAO.DefaultImpls.deleteAllData(MelleRaDAO_Impl.this, continuation);
    }

    /**
     * Runs the default insertAllData body with this instance as receiver. insertAllData reaches it
     * through runInsertAllData inside performInTransactionSuspending, so the work that body does
     * runs within that one transaction.
     */
    private Object insertAllDataBody(final ArrayList<SongCategory> categories,
            final ArrayList<SongCategoryName> categoryNames, final ArrayList<Song> songs,
            final Continuation<? super Unit> continuation) {
        return MelleRaDAO.DefaultImpls.insertAllData(MelleRaDAO_Impl.this, categories, categoryNames, songs, continuation);
    }

    /**
     * Inserts every element of the list through the INSERT OR IGNORE category adapter on the
     * connection passed in. When that connection is inside a transaction, an exception midway
     * rolls back the rows this call has already inserted.
     */
    private Unit insertAllCategoriesBody(final ArrayList entities, final SQLiteConnection _connection) {
        __insertAdapterOfSongCategory.insert(_connection, (java.util.List)entities);
        // Unit.INSTANCE is returned so this method fits a Kotlin function from SQLiteConnection to
        // Unit.
        return Unit.INSTANCE;
    }

    /**
     * Same pattern for category names: rows whose key is already stored are skipped, not updated.
     */
    private Unit insertAllCategoryNamesBody(final ArrayList entities,
            final SQLiteConnection _connection) {
        __insertAdapterOfSongCategoryName.insert(_connection, (java.util.List)entities);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern for songs through the INSERT OR IGNORE song adapter.
     */
    private Unit insertAllSongsBody(final ArrayList entities, final SQLiteConnection _connection) {
        __insertAdapterOfSong.insert(_connection, (java.util.List)entities);
        return Unit.INSTANCE;
    }

    /**
     * Clears category_table_cm with one unconditional DELETE; step() runs it to completion because
     * a DELETE returns no rows. The statement is closed in finally even when step throws, and the
     * catch passes the original throwable on through sneakyThrow without wrapping it.
     */
    private static Unit deleteAllCategoriesBody(final SQLiteConnection _connection) {
        try {
            final String _sql = "DELETE FROM category_table_cm";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * CATEGORY_NAMES_CM names the same table as category_names_cm, since SQLite compares table
     * names without regard to case.
     */
    private static Unit deleteAllCategoryNamesBody(final SQLiteConnection _connection) {
        try {
            final String _sql = "DELETE FROM CATEGORY_NAMES_CM";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears SONG_TABLE only; the statement touches no other table.
     */
    private static Unit deleteAllSongsBody(final SQLiteConnection _connection) {
        try {
            final String _sql = "DELETE FROM SONG_TABLE";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one favourite row through the INSERT OR REPLACE adapter, so calling it again for the
     * same songId overwrites the earlier flag.
     */
    private Unit insertFavoriteSongBody(final SongFavorites song, final SQLiteConnection _connection) {
        __insertAdapterOfSongFavorites.insert(_connection, song);
        return Unit.INSTANCE;
    }

    /**
     * Removes the favourite row whose songId matches. The entity's favorite value is not looked
     * at, and a songId with no stored row simply changes nothing.
     */
    private Unit deleteFavoriteSongBody(final SongFavorites song, final SQLiteConnection _connection) {
        __deleteAdapterOfSongFavorites.handle(_connection, song);
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, categoryId is a whole MelleRaUnlockedCategories entity; its unlockedCatId
     * is inserted with OR REPLACE.
     */
    private Unit insertCategoryLockStateBody(final MelleRaUnlockedCategories categoryId,
            final SQLiteConnection _connection) {
        __insertAdapterOfMelleRaUnlockedCategories.insert(_connection, categoryId);
        return Unit.INSTANCE;
    }

    /**
     * Deletes the marker with the entity's unlockedCatId; after this, the EXISTS queries below
     * read 0 for that id.
     */
    private Unit deleteCategoryLockStateBody(final MelleRaUnlockedCategories categoryId,
            final SQLiteConnection _connection) {
        __deleteAdapterOfMelleRaUnlockedCategories.handle(_connection, categoryId);
        return Unit.INSTANCE;
    }

    /**
     * Runs a caller-built UPDATE whose IN list has one placeholder per element of ids. Binding
     * starts at position 1 and follows the list's iteration order, so for ids a and b, position 1
     * gets a and position 2 gets b. Each element is cast to String; a non-String element throws
     * ClassCastException, which the catch rethrows unchanged.
     */
    private static Unit setCategoriesAsPremiumBody(final String catsIDs, final List ids,
            final SQLiteConnection _connection) {
        try {
            final String _sql = catsIDs;
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (final Object _entry : ids) {
                    final String _item = (String) _entry;
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // A single step() executes the UPDATE. Its boolean result is ignored because an
                // UPDATE yields no rows.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs MelleRaDAO's default setCategoriesAsFeatured with this instance as receiver and the
     * coroutine's continuation, returning whatever that suspend body returns.
     */
    private Object setCategoriesAsFeaturedBody(final List<String> ids,
            final Continuation<? super Unit> continuation) {
        return MelleRaDAO.DefaultImpls.setCategoriesAsFeatured(MelleRaDAO_Impl.this, ids, continuation);
    }

    /**
     * Moves every category with lock_type 3 to lock_type 2 and leaves all other values alone; for
     * stored lock types 1, 3, 2, 3 the result is 1, 2, 2, 2. Value 3 is the one
     * setCategoriesAsPremium writes, and 2 is the one getFirstCatIDForUnlockingOnVideo searches
     * for.
     */
    private static Unit setPremiumCatsCatsAsRewardedBody(final SQLiteConnection _connection) {
        try {
            final String _sql = "UPDATE category_table_cm SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds exactly as setCategoriesAsPremiumBody does; only the SQL differs. forceUnlockCats
     * builds that SQL to set lock_type 1 for the listed ids, with no check against
     * unlocked_categories_cm.
     */
    private static Unit forceUnlockCatsBody(final String catsIDs, final List ids,
            final SQLiteConnection _connection) {
        try {
            final String _sql = catsIDs;
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (final Object _entry : ids) {
                    final String _item = (String) _entry;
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the default reorderCats body with this instance as receiver, so any DAO calls it makes
     * come back to this class.
     */
    private Object reorderCatsBody(final List<String> catIds, final Continuation<? super Unit> continuation) {
        return MelleRaDAO.DefaultImpls.reorderCats(MelleRaDAO_Impl.this, catIds, continuation);
    }

    /**
     * Takes sortingOder before categoryId, the reverse of setCategoryOrder's parameters.
     */
    private static Object setCategoryOrderBody(final int sortingOder, final String categoryId,
            final SQLiteConnection _connection) {
        try {
            // A null categoryId binds NULL, and ID == NULL is never true, so the UPDATE then
            // changes no row. SQLite treats == as =.
            final String _sql = "UPDATE category_table_cm SET SORTING_ORDER = ? WHERE ID == ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Position 1 is the new order and position 2 the id, matching the SET and WHERE
                // placeholders in the order they appear.
                _stmt.bindLong(_argIndex, sortingOder);
                _argIndex = 2;
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, categoryId);
                }
                _stmt.step();
            } finally {
                _stmt.close();
            }
            // Returns null, not Unit.INSTANCE, after the finally block has closed the statement.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * COUNT(id) counts songs whose id is not NULL: with ids a, b and NULL the result is 2, and an
     * empty table gives 0. COUNT always yields one row with a non-NULL value, so this query always
     * produces a number, narrowed from long to int.
     */
    private static Integer getSongsTotalNumBody(final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT COUNT(id) FROM SONG_TABLE";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final Integer _result;
                // step() is true when COUNT produced its single row; the false branch would need
                // the statement to return nothing at all.
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        _result = null;
                    } else {
                        _result = (int) (_stmt.getLong(0));
                    }
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lists favourite songs as SongFullData in ascending sorting_order, attaching each song's
     * favourite row fetched by a second query.
     */
    private List getAllCurrentFavoritesListBody(final SQLiteConnection _connection) {
        try {
            // The comma join with songId == id keeps only songs that have a song_favorite_table
            // row, whatever its favorite value, so a row with favorite = 0 still lists its song.
            // SELECT * also returns songId and favorite, but only the song columns are read from
            // this statement.
            final String _sql = "SELECT * FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == id ORDER BY SORTING_ORDER ASC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are looked up by name once, before any row is read.
                // getColumnIndexOrThrow throws if a column is missing, which stops the read before
                // any object is built.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                // Key set for the favourite lookup: each song id maps to null until
                // fetchSongFavoritesBody fills it. ArrayMap keeps a key once, so a song listed on
                // several joined rows adds one key and causes one lookup.
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                // First pass: reads only the id column of each row to gather keys; no Song objects
                // are built yet.
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    // A NULL id adds no key, and the second pass gives such a song a null
                    // favourite without a lookup.
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                // reset() puts the statement back before its first row while keeping the bound
                // values, so the second loop reads the same rows the first loop has just used up.
                _stmt.reset();
                // Must run between the two passes: it needs every key from the first pass and must
                // have filled the map before the second pass reads it. It uses the same
                // connection, so inside a transaction it sees the same data as this statement.
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final List<SongFullData> _result = new ArrayList<SongFullData>();
                // Second pass: builds one SongFullData per row, in the order the query returns
                // rows.
                while (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    // sorting_order is read with no null check and narrowed from long to int; a
                    // stored 2147483648 would arrive as -2147483648.
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    // Song is built with its no-arg constructor and setters, unlike SongCategory,
                    // which fetchCategoryTableBody builds through a six-argument constructor.
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    // A key that the fetch found no row for still maps to null, so the song is
                    // returned with a null favourite rather than left out.
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result.add(new SongFullData(_tmpSong,_tmpFavorite));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds one song by id together with its favourite row. The first pass steps through every
     * match, the second builds a result from the first row only, and the method returns null when
     * no row matches.
     */
    private SongFullData getSingleSongByIdBody(final String id, final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM SONG_TABLE WHERE id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null id binds NULL; id = NULL is never true, so the query returns no rows and
                // the method returns null.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                // Resolved after binding and before stepping; SELECT * returns SONG_TABLE's
                // columns in table order, so the positions follow the table's schema and are found
                // by name rather than assumed.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                // Gets one key per distinct id the query returns, so the favourite fetch binds
                // only those ids.
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                // Without this reset, the single step() below would find the statement already
                // past its last row, and the method would return null even for a song that exists.
                _stmt.reset();
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final SongFullData _result;
                // if rather than while: only the first row after reset becomes the result, even if
                // the first pass saw more matches.
                if (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result = new SongFullData(_tmpSong,_tmpFavorite);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Despite its name, it filters by category. categoryId in the SQL is the categoryID column,
     * since SQLite ignores case in column names, and songs come back in ascending sorting_order,
     * each with its favourite row or null.
     */
    private List getAllSongsByIdBody(final String id, final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM SONG_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                // Positions are found by name because SELECT * returns columns in table order;
                // adding a column to SONG_TABLE shifts the numbers but not the names.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                // Rewinds for the second pass. The bound category id stays in place, so the same
                // rows come back in the same ascending sorting_order.
                _stmt.reset();
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final List<SongFullData> _result = new ArrayList<SongFullData>();
                while (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result.add(new SongFullData(_tmpSong,_tmpFavorite));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same SQL and the same two-pass mapping as getAllSongsByIdBody and returns every
     * song in the category in ascending sorting_order; an unknown or null category id gives an
     * empty list, not null.
     */
    private List getAllCurrentSongsByCatIdBody(final String id, final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM SONG_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                // Keys are the song ids of this category. For a category of 40 songs, the
                // favourite fetch binds 40 values in one IN list, and above 999 keys that fetch
                // splits the work through RelationUtil.
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final List<SongFullData> _result = new ArrayList<SongFullData>();
                // Second pass: every row becomes a SongFullData, so the list length equals the
                // number of rows the query returned.
                while (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result.add(new SongFullData(_tmpSong,_tmpFavorite));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The parameter named id holds the song url, matched against song_url with ==, SQLite's alias
     * for =. If several songs share a url, the result is the first row the query returns; with no
     * ORDER BY, SQL does not fix which one that is.
     */
    private SongFullData getSingleSongByUrlBody(final String id, final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM SONG_TABLE WHERE song_url == ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                // Keys are the ids of the songs with this url; the favourite lookup runs on those
                // ids, not on the url.
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final SongFullData _result;
                // Builds the result only from the first row after reset; further rows with the
                // same url are seen in the first pass but not returned.
                if (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result = new SongFullData(_tmpSong,_tmpFavorite);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same SQL and mapping as getAllCurrentFavoritesListBody: only songs that have a
     * song_favorite_table row, in ascending sorting_order.
     */
    private List getFavoritesBody(final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == id ORDER BY SORTING_ORDER ASC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                // Every song here has a favourite row because of the join, so the fetch finds a
                // row for every key and no song in this list gets a null favourite.
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                // Rewinds so the second loop can rebuild the joined rows after the favourite fetch
                // has filled the map.
                _stmt.reset();
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final List<SongFullData> _result = new ArrayList<SongFullData>();
                while (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result.add(new SongFullData(_tmpSong,_tmpFavorite));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when unlocked_categories_cm holds a row for catId and false when it does not.
     * EXISTS always yields one row holding 0 or 1, so the null branches are not reached for this
     * query. There is no catch here; an exception from prepare or step leaves through the finally,
     * which still closes the statement.
     */
    private static Boolean isCategoryLockedBody(final String catId, final SQLiteConnection _connection) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_CM WHERE unlockedCatId = ?)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catId);
            }
            final Boolean _result;
            // step() is true for the one row EXISTS always produces.
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                // Example: EXISTS gives 1, so _tmp is 1 and the result is true; for 0 the result
                // is false.
                _result = _tmp == null ? null : _tmp.intValue() != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * EXISTS here runs over a cross join of SONG_TABLE and SONG_FAVORITE_TABLE filtered only by
     * songId == ?. It yields 1 when some favourite row has this songId and SONG_TABLE has at least
     * one row, and 0 otherwise; the favorite column's value is not checked.
     */
    private static Boolean isFavoriteBody(final String songID, final SQLiteConnection _connection) {
        final String _sql = "SELECT EXISTS (SELECT* FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == ?)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (songID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, songID);
            }
            final Boolean _result;
            // The EXISTS still produces exactly one row, and step() moves onto it.
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                _result = _tmp == null ? null : _tmp.intValue() != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the song's categoryID, or null both when no song has this id and when its categoryID
     * is NULL; callers cannot tell the two apart from the result.
     */
    private static String getCategoryBySongIdBody(final String songID, final SQLiteConnection _connection) {
        final String _sql = "SELECT categoryID from SONG_TABLE WHERE  id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (songID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, songID);
            }
            final String _result;
            // step() returns false only when no song has this id, which gives null.
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null;
                } else {
                    _result = _stmt.getText(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the English catName for the category, fixed to language 'en' whatever language the
     * user has; the result is null when no English row exists or its catName is NULL. With several
     * English rows for one catNameId, the first row returned wins.
     */
    private static String getCategoryNameInEnglishBody(final String catId,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT catName FROM category_names_cm WHERE catNameId = ? and language = 'en'";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catId);
            }
            final String _result;
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null;
                } else {
                    _result = _stmt.getText(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same SQL and mapping as getCategoryNameInEnglishBody; getCategoryNameInEnglishLiveData runs
     * it again whenever category_names_cm changes.
     */
    private static String getCategoryNameInEnglishLiveDataBody(final String catId,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT catName FROM category_names_cm WHERE catNameId = ? and language = 'en'";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catId);
            }
            final String _result;
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null;
                } else {
                    _result = _stmt.getText(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Builds one CategoryFullData per name row in the chosen language, each with its
     * category_table_cm row and its unlock marker attached, or null where none exists.
     */
    private List getAllCategoriesBody(final String lang, final SQLiteConnection _connection) {
        try {
            // The subquery picks one language: among rows in the requested language or 'en', the
            // language of the row with the highest ID. With 'en' rows at ids 1 to 50 and 'de' rows
            // at 51 to 90, asking for 'de' gives 'de', and asking for 'fr' with no 'fr' rows gives
            // 'en'. If the 'de' rows had lower ids, 'en' would win. A category with no row in the
            // chosen language is left out.
            final String _sql = "SELECT * FROM category_names_cm  where language in (SELECT language from CATEGORY_NAMES_CM where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (lang == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, lang);
                }
                // Columns of the name row, located by name; the related rows are not part of this
                // SELECT and come from the batch fetches.
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                // Two key maps, both keyed by catNameId: one for unlock markers and one for
                // category_table_cm rows.
                final ArrayMap<String, MelleRaUnlockedCategories> _collectionUnlockedCatId = new ArrayMap<String, MelleRaUnlockedCategories>();
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<String, SongCategory>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey != null) {
                        // Each non-null catNameId goes into both maps, since both relations hang
                        // on the same id.
                        _collectionUnlockedCatId.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                _stmt.reset();
                // The two fetches touch different maps and tables, so their order does not matter;
                // both must finish before the second pass.
                fetchUnlockedCategoriesBody(_connection,
                        (ArrayMap)_collectionUnlockedCatId);
                fetchCategoryTableBody(_connection,
                        (ArrayMap)_collectionSongCategory);
                final List<CategoryFullData> _result = new ArrayList<CategoryFullData>();
                // Second pass: one result per grouped name row, in whatever order GROUP BY
                // produces, since the outer query has no ORDER BY.
                while (_stmt.step()) {
                    final CMCategoryWithName _tmpCMCategoryWithName;
                    final SongCategoryName _tmpCategoryNames;
                    final String _tmpLanguage;
                    if (_stmt.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                    }
                    final String _tmpCatNameId;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpCatNameId = null;
                    } else {
                        _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    final String _tmpCatName;
                    if (_stmt.isNull(_cursorIndexOfCatName)) {
                        _tmpCatName = null;
                    } else {
                        _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                    }
                    // SongCategoryName's constructor takes language, catNameId and catName; the id
                    // column is set afterwards.
                    _tmpCategoryNames = new SongCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                    final Integer _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        // The id is narrowed from long to int, and a NULL id stays null because of
                        // the isNull check.
                        _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    }
                    _tmpCategoryNames.setId(_tmpId);
                    final SongCategory _tmpSongCategory;
                    final String _tmpKey_2;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_2 != null) {
                        _tmpSongCategory = _collectionSongCategory.get(_tmpKey_2);
                    } else {
                        _tmpSongCategory = null;
                    }
                    // Pairs the name row with the category row whose id equals catNameId; the
                    // category is null when category_table_cm has no such row.
                    _tmpCMCategoryWithName = new CMCategoryWithName(_tmpCategoryNames,_tmpSongCategory);
                    final MelleRaUnlockedCategories _tmpUnlockedCategories;
                    final String _tmpKey_3;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_3 != null) {
                        // Non-null only when unlocked_categories_cm has a row for this catNameId;
                        // null otherwise.
                        _tmpUnlockedCategories = _collectionUnlockedCatId.get(_tmpKey_3);
                    } else {
                        _tmpUnlockedCategories = null;
                    }
                    _result.add(new CategoryFullData(_tmpCMCategoryWithName,_tmpUnlockedCategories));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same SQL and two-pass mapping as getAllCategoriesBody, returning the built list; an empty
     * list comes back when no name row matches.
     */
    private List getMPCategoriesBody(final String lang, final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM category_names_cm  where language in (SELECT language from CATEGORY_NAMES_CM where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (lang == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, lang);
                }
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final ArrayMap<String, MelleRaUnlockedCategories> _collectionUnlockedCatId = new ArrayMap<String, MelleRaUnlockedCategories>();
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<String, SongCategory>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey != null) {
                        _collectionUnlockedCatId.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                // Rewinds the grouped query so the second pass rebuilds exactly the rows whose
                // keys were just collected.
                _stmt.reset();
                fetchUnlockedCategoriesBody(_connection,
                        (ArrayMap)_collectionUnlockedCatId);
                fetchCategoryTableBody(_connection,
                        (ArrayMap)_collectionSongCategory);
                final List<CategoryFullData> _result = new ArrayList<CategoryFullData>();
                // Each result pairs the name row with its category row and unlock marker, both
                // looked up by catNameId.
                while (_stmt.step()) {
                    final CMCategoryWithName _tmpCMCategoryWithName;
                    final SongCategoryName _tmpCategoryNames;
                    final String _tmpLanguage;
                    if (_stmt.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                    }
                    final String _tmpCatNameId;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpCatNameId = null;
                    } else {
                        _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    final String _tmpCatName;
                    if (_stmt.isNull(_cursorIndexOfCatName)) {
                        _tmpCatName = null;
                    } else {
                        _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                    }
                    _tmpCategoryNames = new SongCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                    final Integer _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    }
                    _tmpCategoryNames.setId(_tmpId);
                    final SongCategory _tmpSongCategory;
                    final String _tmpKey_2;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_2 != null) {
                        _tmpSongCategory = _collectionSongCategory.get(_tmpKey_2);
                    } else {
                        _tmpSongCategory = null;
                    }
                    _tmpCMCategoryWithName = new CMCategoryWithName(_tmpCategoryNames,_tmpSongCategory);
                    final MelleRaUnlockedCategories _tmpUnlockedCategories;
                    final String _tmpKey_3;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_3 != null) {
                        _tmpUnlockedCategories = _collectionUnlockedCatId.get(_tmpKey_3);
                    } else {
                        _tmpUnlockedCategories = null;
                    }
                    _result.add(new CategoryFullData(_tmpCMCategoryWithName,_tmpUnlockedCategories));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches category names by substring in the requested language and English, returning one
     * CategoryFullData per matching category with its category row and unlock marker.
     */
    private List searchCategoryNamesBody(final String searchString, final String lang,
            final SQLiteConnection _connection) {
        try {
            // LIKE '%' || ? || '%' matches the term anywhere in catName, ignoring case for ASCII
            // letters as SQLite's LIKE does by default, so "roc" matches "Rock" and "Acoustic
            // Rock". A % or _ inside the term acts as a wildcard, and a null term makes the
            // pattern NULL so nothing matches. The inner ORDER BY ID DESC sets the order rows
            // reach GROUP BY catNameId, which leaves one row per category.
            final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES_CM  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (searchString == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, searchString);
                }
                // Position 2 is the language; position 1 was the search term, the order in which
                // the two placeholders appear in the SQL.
                _argIndex = 2;
                if (lang == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, lang);
                }
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final ArrayMap<String, MelleRaUnlockedCategories> _collectionUnlockedCatId = new ArrayMap<String, MelleRaUnlockedCategories>();
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<String, SongCategory>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey != null) {
                        _collectionUnlockedCatId.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                // Rewinds with both the term and the language still bound.
                _stmt.reset();
                fetchUnlockedCategoriesBody(_connection,
                        (ArrayMap)_collectionUnlockedCatId);
                fetchCategoryTableBody(_connection,
                        (ArrayMap)_collectionSongCategory);
                final List<CategoryFullData> _result = new ArrayList<CategoryFullData>();
                while (_stmt.step()) {
                    final CMCategoryWithName _tmpCMCategoryWithName;
                    final SongCategoryName _tmpCategoryNames;
                    final String _tmpLanguage;
                    if (_stmt.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                    }
                    final String _tmpCatNameId;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpCatNameId = null;
                    } else {
                        _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    final String _tmpCatName;
                    if (_stmt.isNull(_cursorIndexOfCatName)) {
                        _tmpCatName = null;
                    } else {
                        _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                    }
                    // The language field records which language matched, which may be 'en' even
                    // when another language was requested.
                    _tmpCategoryNames = new SongCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                    final Integer _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    }
                    _tmpCategoryNames.setId(_tmpId);
                    final SongCategory _tmpSongCategory;
                    final String _tmpKey_2;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_2 != null) {
                        _tmpSongCategory = _collectionSongCategory.get(_tmpKey_2);
                    } else {
                        _tmpSongCategory = null;
                    }
                    _tmpCMCategoryWithName = new CMCategoryWithName(_tmpCategoryNames,_tmpSongCategory);
                    final MelleRaUnlockedCategories _tmpUnlockedCategories;
                    final String _tmpKey_3;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_3 != null) {
                        _tmpUnlockedCategories = _collectionUnlockedCatId.get(_tmpKey_3);
                    } else {
                        _tmpUnlockedCategories = null;
                    }
                    _result.add(new CategoryFullData(_tmpCMCategoryWithName,_tmpUnlockedCategories));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the name row for one category, preferring whichever of the requested language and
     * 'en' has the higher ID, with its category row and unlock marker; the result is null when
     * neither language has a row.
     */
    private CategoryFullData getCategoryByIdBody(final String catId, final String lang,
            final SQLiteConnection _connection) {
        try {
            // Example: for a catNameId with an 'en' row of ID 10 and a 'fr' row of ID 42, asking
            // for 'fr' gives the 'fr' row; asking for 'es' with no 'es' row gives the 'en' row.
            // LIMIT 1 allows at most one row, so each key map holds at most one key.
            final String _sql = "SELECT * FROM CATEGORY_NAMES_CM  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (catId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, catId);
                }
                _argIndex = 2;
                if (lang == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, lang);
                }
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final ArrayMap<String, MelleRaUnlockedCategories> _collectionUnlockedCatId = new ArrayMap<String, MelleRaUnlockedCategories>();
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<String, SongCategory>();
                // At most one row, so this loop adds at most one key to each map.
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey != null) {
                        _collectionUnlockedCatId.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                _stmt.reset();
                fetchUnlockedCategoriesBody(_connection,
                        (ArrayMap)_collectionUnlockedCatId);
                fetchCategoryTableBody(_connection,
                        (ArrayMap)_collectionSongCategory);
                final CategoryFullData _result;
                // if, not while: LIMIT 1 allows one row at most, and null is returned when there
                // is none.
                if (_stmt.step()) {
                    final CMCategoryWithName _tmpCMCategoryWithName;
                    final SongCategoryName _tmpCategoryNames;
                    final String _tmpLanguage;
                    if (_stmt.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                    }
                    final String _tmpCatNameId;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpCatNameId = null;
                    } else {
                        _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    final String _tmpCatName;
                    if (_stmt.isNull(_cursorIndexOfCatName)) {
                        _tmpCatName = null;
                    } else {
                        _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                    }
                    _tmpCategoryNames = new SongCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                    final Integer _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    }
                    _tmpCategoryNames.setId(_tmpId);
                    final SongCategory _tmpSongCategory;
                    final String _tmpKey_2;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_2 != null) {
                        _tmpSongCategory = _collectionSongCategory.get(_tmpKey_2);
                    } else {
                        _tmpSongCategory = null;
                    }
                    _tmpCMCategoryWithName = new CMCategoryWithName(_tmpCategoryNames,_tmpSongCategory);
                    final MelleRaUnlockedCategories _tmpUnlockedCategories;
                    final String _tmpKey_3;
                    if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                    }
                    if (_tmpKey_3 != null) {
                        _tmpUnlockedCategories = _collectionUnlockedCatId.get(_tmpKey_3);
                    } else {
                        _tmpUnlockedCategories = null;
                    }
                    _result = new CategoryFullData(_tmpCMCategoryWithName,_tmpUnlockedCategories);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the id of a category with lock_type 2, or null when there is none. LIMIT 1 with no
     * ORDER BY leaves it to SQLite which matching row comes back when several have lock_type 2.
     */
    private static String getFirstCatIDForUnlockingOnVideoBody(final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT id FROM CATEGORY_TABLE_CM WHERE lock_type = 2 LIMIT 1";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final String _result;
                // step() is false when no category has lock_type 2, and the result is then null.
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        _result = null;
                    } else {
                        _result = _stmt.getText(0);
                    }
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same SQL and mapping as getSingleSongByIdBody: the song with this id and its favourite row,
     * or null when no song has this id.
     */
    private SongFullData getCurrentSongByIdBody(final String id, final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM SONG_TABLE WHERE id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                // Rewinds so the single step() below reads the row the first pass already saw.
                _stmt.reset();
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final SongFullData _result;
                if (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result = new SongFullData(_tmpSong, _tmpFavorite);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds songs whose name contains the term, ignoring case for ASCII letters under SQLite's
     * default LIKE, in ascending sorting_order, each with its favourite row. A null term gives an
     * empty list, and an empty term matches every song with a non-NULL name.
     */
    private List searchSongsBody(final String searchString, final SQLiteConnection _connection) {
        try {
            final String _sql = "SELECT * FROM SONG_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (searchString == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, searchString);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                // Keys are the ids of the matching songs. A broad term such as one letter can
                // gather many keys, and more than 999 moves the favourite fetch onto
                // RelationUtil's split path.
                final ArrayMap<String, SongFavorites> _collectionFavorite = new ArrayMap<String, SongFavorites>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionFavorite.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                fetchSongFavoritesBody(_connection,
                        (ArrayMap)_collectionFavorite);
                final List<SongFullData> _result = new ArrayList<SongFullData>();
                while (_stmt.step()) {
                    final Song _tmpSong;
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpSong_url;
                    if (_stmt.isNull(_cursorIndexOfSongUrl)) {
                        _tmpSong_url = null;
                    } else {
                        _tmpSong_url = _stmt.getText(_cursorIndexOfSongUrl);
                    }
                    final String _tmpImage_url;
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_cursorIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                    }
                    final String _tmpBio;
                    if (_stmt.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _stmt.getText(_cursorIndexOfBio);
                    }
                    final String _tmpCompositor;
                    if (_stmt.isNull(_cursorIndexOfCompositor)) {
                        _tmpCompositor = null;
                    } else {
                        _tmpCompositor = _stmt.getText(_cursorIndexOfCompositor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _tmpSong = new Song();
                    _tmpSong.setId(_tmpId);
                    _tmpSong.setCategoryID(_tmpCategoryID);
                    _tmpSong.setName(_tmpName);
                    _tmpSong.setSong_url(_tmpSong_url);
                    _tmpSong.setImage_url(_tmpImage_url);
                    _tmpSong.setLicence(_tmpLicence);
                    _tmpSong.setLicence_url(_tmpLicence_url);
                    _tmpSong.setAuthor(_tmpAuthor);
                    _tmpSong.setAuthor_url(_tmpAuthor_url);
                    _tmpSong.setBio(_tmpBio);
                    _tmpSong.setCompositor(_tmpCompositor);
                    _tmpSong.setSorting_order(_tmpSorting_order);
                    final SongFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpFavorite = _collectionFavorite.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result.add(new SongFullData(_tmpSong,_tmpFavorite));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same EXISTS query as isCategoryLockedBody, but it never returns null: a missing row or a
     * NULL value becomes false, which lets isCategoryLockedSimpleBool unbox the result.
     */
    private static Boolean isCategoryLockedSimpleBoolBody(final String catId,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_CM WHERE unlockedCatId = ?)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catId);
            }
            final boolean _result;
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                // A NULL value becomes false here rather than null, the only difference in outcome
                // from isCategoryLockedBody.
                _result = _tmp == null ? false : _tmp.intValue() != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same EXISTS query again, read with getLong and no null check; EXISTS never yields NULL, so
     * the answer matches isCategoryLockedSimpleBoolBody for every catId.
     */
    private static Boolean isCategoryClickedLockedBody(final String catId,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_CM WHERE unlockedCatId = ?)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catId);
            }
            final boolean _result;
            if (_stmt.step()) {
                _result = (int) (_stmt.getLong(0)) != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the stored lock_type of the category with this id, narrowed to int.
     */
    private static Integer getCategoryLockTypeBody(final String catId, final SQLiteConnection _connection) {
        final String _sql = "SELECT lock_type from CATEGORY_TABLE_CM WHERE  id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catId);
            }
            final Integer _result;
            // A NULL lock_type, a missing row and a null catId all end as null.
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null;
                } else {
                    _result = (int) (_stmt.getLong(0));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fills the values of _map with the category_table_cm rows whose id equals each key. Keys that
     * match no row keep their null value, and the map is changed in place, so callers read the
     * results from the same map they passed in.
     */
    private void fetchCategoryTableBody(@NonNull final SQLiteConnection _connection,
            @NonNull final ArrayMap<String, SongCategory> _map) {
        try {
            final Set<String> _mapKeySet = _map.keySet();
            // With no keys there is nothing to look up, so the method returns before building or
            // preparing any statement.
            if (_mapKeySet.isEmpty()) {
                return;
            }
            // 999 is SQLite's long-standing default limit on bound parameters in one statement.
            // Larger key sets go to RelationUtil.recursiveFetchArrayMap instead of a single IN list.
            if (_map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> runFetchCategoryTable(this, _connection, _tmpMap));
                return;
            }
            // Example: three keys give IN (?,?,?). The placeholder count comes from the same key
            // set the loop below binds, so the two counts always agree.
            final StringBuilder _inBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order` FROM `category_table_cm` WHERE `id` IN (");
            StringUtil.appendPlaceholders(_inBuilder, _mapKeySet.size());
            _inBuilder.append(")");
            final SQLiteStatement _stmt = _connection.prepare(_inBuilder.toString());
            int _argIndex = 1;
            // Binds keys in the key set's iteration order, starting at 1. The callers in this
            // class add only non-null keys, but a null one would bind NULL and match no row.
            for (String _item : _mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex ++;
            }
            try {
                // getColumnIndex returns -1 rather than throwing when the column is missing; the
                // method then returns with every value still null, and the finally still closes
                // the statement.
                final int _keyIdx = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                if (_keyIdx == -1) {
                    return;
                }
                // Fixed indices follow the column order in the SELECT text above; reordering that
                // list without changing these would read the wrong columns.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfImageUrl = 1;
                final int _cursorIndexOfLockType = 2;
                final int _cursorIndexOfNumberOfSongs = 3;
                final int _cursorIndexOfCategoryColor = 4;
                final int _cursorIndexOfSortingOrder = 5;
                while (_stmt.step()) {
                    final String _tmpKey;
                    // _keyIdx points at the id column, which serves as the map key and is also
                    // read below as the entity's own id.
                    if (_stmt.isNull(_keyIdx)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_keyIdx);
                    }
                    if (_tmpKey != null) {
                        // The containsKey check means only requested ids get a value. put on an
                        // existing key replaces the null, so the map never grows here.
                        if (_map.containsKey(_tmpKey)) {
                            final SongCategory _item_1;
                            final String _tmpId;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getText(_cursorIndexOfId);
                            }
                            final String _tmpImage_url;
                            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImage_url = null;
                            } else {
                                _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                            }
                            final int _tmpLock_type;
                            // lock_type, number_of_songs and sorting_order are read without null
                            // checks and narrowed from long to int.
                            _tmpLock_type = (int) (_stmt.getLong(_cursorIndexOfLockType));
                            final int _tmpNumber_of_songs;
                            _tmpNumber_of_songs = (int) (_stmt.getLong(_cursorIndexOfNumberOfSongs));
                            final String _tmpCategory_color;
                            if (_stmt.isNull(_cursorIndexOfCategoryColor)) {
                                _tmpCategory_color = null;
                            } else {
                                _tmpCategory_color = _stmt.getText(_cursorIndexOfCategoryColor);
                            }
                            final int _tmpSorting_order;
                            _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                            // Constructor arguments follow the SELECT order: id, image_url,
                            // lock_type, number_of_songs, category_color, sorting_order.
                            _item_1 = new SongCategory(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_songs,_tmpCategory_color,_tmpSorting_order);
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills _map with an unlock marker for each key found in unlocked_categories_cm. Only presence
     * matters: the marker holds the same id as its key, and keys with no stored row keep null,
     * which the category readers pass on as the unlock field.
     */
    private void fetchUnlockedCategoriesBody(
            @NonNull final SQLiteConnection _connection,
            @NonNull final ArrayMap<String, MelleRaUnlockedCategories> _map) {
        try {
            final Set<String> _mapKeySet = _map.keySet();
            if (_mapKeySet.isEmpty()) {
                return;
            }
            // Same 999-parameter split as in fetchCategoryTableBody.
            if (_map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> runFetchUnlockedCategories(this, _connection, _tmpMap));
                return;
            }
            // Selects only the key column, so each returned row is both the lookup key and the
            // whole content of the marker.
            final StringBuilder _inBuilder2 = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories_cm` WHERE `unlockedCatId` IN (");
            StringUtil.appendPlaceholders(_inBuilder2, _mapKeySet.size());
            _inBuilder2.append(")");
            final SQLiteStatement _stmt = _connection.prepare(_inBuilder2.toString());
            int _argIndex = 1;
            for (String _item : _mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex ++;
            }
            try {
                // Looks up unlockedCatId in the result; -1 would leave every marker null.
                final int _keyIdx = SQLiteStatementUtil.getColumnIndex(_stmt, "unlockedCatId");
                if (_keyIdx == -1) {
                    return;
                }
                final int _cursorIndexOfUnlockedCatId = 0;
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_keyIdx)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_keyIdx);
                    }
                    if (_tmpKey != null) {
                        // Restricts put to ids the caller asked for, so the map's key set stays
                        // the one the caller built.
                        if (_map.containsKey(_tmpKey)) {
                            final MelleRaUnlockedCategories _item_1;
                            final String _tmpUnlockedCatId;
                            if (_stmt.isNull(_cursorIndexOfUnlockedCatId)) {
                                _tmpUnlockedCatId = null;
                            } else {
                                _tmpUnlockedCatId = _stmt.getText(_cursorIndexOfUnlockedCatId);
                            }
                            _item_1 = new MelleRaUnlockedCategories(_tmpUnlockedCatId);
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills _map with the song_favorite_table row for each song-id key. Ids with no stored row
     * keep null, which the song readers pass on as SongFullData's favourite.
     */
    private void fetchSongFavoritesBody(
            @NonNull final SQLiteConnection _connection,
            @NonNull final ArrayMap<String, SongFavorites> _map) {
        try {
            final Set<String> _mapKeySet = _map.keySet();
            if (_mapKeySet.isEmpty()) {
                return;
            }
            // Same split rule as the other two fetches; at exactly 999 keys the single-statement
            // path below is still used.
            if (_map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> runFetchSongFavorites(this, _connection, _tmpMap));
                return;
            }
            // Example: two song ids give SELECT `songId`,`favorite` FROM `song_favorite_table`
            // WHERE `songId` IN (?,?).
            final StringBuilder _inBuilder3 = new StringBuilder("SELECT `songId`,`favorite` FROM `song_favorite_table` WHERE `songId` IN (");
            StringUtil.appendPlaceholders(_inBuilder3, _mapKeySet.size());
            _inBuilder3.append(")");
            final SQLiteStatement _stmt = _connection.prepare(_inBuilder3.toString());
            int _argIndex = 1;
            for (String _item : _mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex ++;
            }
            try {
                // songId is the first selected column, so _keyIdx is 0 whenever it is found.
                final int _keyIdx = SQLiteStatementUtil.getColumnIndex(_stmt, "songId");
                if (_keyIdx == -1) {
                    return;
                }
                final int _cursorIndexOfSongId = 0;
                final int _cursorIndexOfFavorite = 1;
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_keyIdx)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_keyIdx);
                    }
                    if (_tmpKey != null) {
                        if (_map.containsKey(_tmpKey)) {
                            final SongFavorites _item_1;
                            final String _tmpSongId;
                            if (_stmt.isNull(_cursorIndexOfSongId)) {
                                _tmpSongId = null;
                            } else {
                                _tmpSongId = _stmt.getText(_cursorIndexOfSongId);
                            }
                            final Boolean _tmpFavorite;
                            final Integer _tmp;
                            if (_stmt.isNull(_cursorIndexOfFavorite)) {
                                _tmp = null;
                            } else {
                                _tmp = (int) (_stmt.getLong(_cursorIndexOfFavorite));
                            }
                            if (_tmp == null) {
                                _tmpFavorite = null;
                            } else {
                                // Reverses the insert mapping: 0 becomes false, any other number
                                // becomes true (2 also gives true), and NULL gives a null Boolean.
                                _tmpFavorite = _tmp != 0;
                            }
                            _item_1 = new SongFavorites(_tmpSongId,_tmpFavorite);
                            // Replaces the null placed by the first pass; a second stored row for
                            // the same songId would overwrite the first.
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unit-returning wrappers over the three fetch methods. runFetchCategoryTable,
     * runFetchSongFavorites and runFetchUnlockedCategories call them, and those are what the
     * RelationUtil lambdas invoke, which must return Unit.
     */
    private Unit fetchCategoryTableBatch(final SQLiteConnection _connection, final ArrayMap _map) {
        fetchCategoryTableBody(_connection, _map);
        return Unit.INSTANCE;
    }

    private Unit fetchSongFavoritesBatch(final SQLiteConnection _connection, final ArrayMap _map) {
        fetchSongFavoritesBody(_connection, _map);
        return Unit.INSTANCE;
    }

    private Unit fetchUnlockedCategoriesBatch(final SQLiteConnection _connection, final ArrayMap _map) {
        fetchUnlockedCategoriesBody(_connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * An empty list: no TypeConverter classes are needed, since the only conversion, between
     * Boolean and integer for favourites, is done inline in the adapter and in
     * fetchSongFavoritesBody.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAllData(final ArrayList<SongCategory> categories,
            final ArrayList<SongCategoryName> categoryNames, final ArrayList<Song> songs,
            final Continuation<? super Unit> continuation) {
        // The multi-step insert runs through performInTransactionSuspending rather than
        // performSuspending like the single-table writes, passing all three lists along.
        return DBUtil.performInTransactionSuspending(__db, (_cont) -> runInsertAllData(this, categories, categoryNames, songs, _cont), continuation);
    }

    @Override
    public Object insertAllCategories(final ArrayList<SongCategory> entities,
            final Continuation<? super Unit> continuation) {
        // performSuspending with isReadOnly false and inTransaction true gives the write a
        // writable connection and one transaction, so whatever the function writes commits
        // together or rolls back together on an exception.
        return DBUtil.performSuspending(__db, false, true, new DaoListArgFunction(MelleRaDAO_Impl.this, entities, 0), continuation);
    }

    @Override
    public Object insertAllCategoryNames(final ArrayList<SongCategoryName> entities,
            final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, new DaoListArgFunction(MelleRaDAO_Impl.this, entities, 1), continuation);
    }

    @Override
    public Object insertAllSongs(final ArrayList<Song> entities,
            final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, new DaoListArgFunction(MelleRaDAO_Impl.this, entities, 2), continuation);
    }

    @Override
    public Object deleteAllData(final Continuation<? super Unit> continuation) {
        // deleteAllData, like insertAllData, runs the interface's default body inside
        // performInTransactionSuspending.
        return DBUtil.performInTransactionSuspending(__db, new DaoSimpleFunction(MelleRaDAO_Impl.this, 1), continuation);
    }

    @Override
    public Object deleteAllCategories(final Continuation<? super Unit> continuation) {
        // Bulk delete on a writable connection inside a transaction; the lambda hands the
        // connection straight to the static method.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> runDeleteAllCategories(_connection), continuation);
    }

    @Override
    public Object deleteAllCategoryNames(final Continuation<? super Unit> continuation) {
        // Clears the names table, again on a writable connection inside a transaction.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> runDeleteAllCategoryNames(_connection), continuation);
    }

    @Override
    public Object deleteAllSongs(final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> runDeleteAllSongs(_connection), continuation);
    }

    @Override
    public LiveData getAllCategories(final String lang) {
        // Returns LiveData that runs its function again whenever any listed table changes, so a
        // change to unlock markers, category rows or names refreshes observers. Both spellings of
        // the names table are listed; SQLite treats them as one table. inTransaction true runs
        // each recomputation inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"unlocked_categories_cm",
            "category_table_cm","category_names_cm","CATEGORY_NAMES_CM"}, true, new DaoStringFunction(MelleRaDAO_Impl.this, lang, 0));
    }

    @Override
    public Object getMPCategories(final String lang, final Continuation<? super List<CategoryFullData>> continuation) {
        // One-shot read: isReadOnly true lets performSuspending use a read connection, and
        // inTransaction true keeps every statement of the call in one transaction.
        return DBUtil.performSuspending(__db, true, true, new DaoStringFunction(MelleRaDAO_Impl.this, lang, 3), continuation);
    }

    @Override
    public Object getCategoryById(final String catId, final String lang,
            final Continuation<? super CategoryFullData> continuation) {
        return DBUtil.performSuspending(__db, true, true, new DaoTwoStringFunction(MelleRaDAO_Impl.this, catId, lang, 0), continuation);
    }

    @Override
    public Object searchCategoryNames(final String searchString, final String lang,
            final Continuation<? super List<CategoryFullData>> continuation) {
        return DBUtil.performSuspending(__db, true, true, new DaoTwoStringFunction(MelleRaDAO_Impl.this, searchString, lang, 1), continuation);
    }

    @Override
    public Object getCategoryBySongId(final String songId, final Continuation<? super String> continuation) {
        // inTransaction is false because the lambda runs a single statement with no follow-up
        // fetch; a read-only connection is enough.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> runGetCategoryBySongId(songId, _connection), continuation);
    }

    @Override
    public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
        // Read-only and inside a transaction, although the method it reaches runs one statement.
        return DBUtil.performSuspending(__db, true, true, (_connection) -> runGetFirstCatIDForUnlockingOnVideo(_connection), continuation);
    }

    @Override
    public List<SongFullData> getAllCurrentSongsByCatId(final String catId) {
        // performBlocking runs the read on the calling thread and holds it until the work
        // finishes; the raw List it returns is cast without a check.
        return (List) DBUtil.performBlocking(__db, true, true, new DaoStringFunction(MelleRaDAO_Impl.this, catId, 2));
    }

    @Override
    public Object getSingleSongByUrl(final String songUrl,
            final Continuation<? super SongFullData> continuation) {
        // Suspend read, read-only and inside a transaction, with the url passed to the function
        // object.
        return DBUtil.performSuspending(__db, true, true, new DaoStringFunction(MelleRaDAO_Impl.this, songUrl, 5), continuation);
    }

    @Override
    public LiveData getSingleSongById(final String songId) {
        // Observes song_favorite_table as well as SONG_TABLE, so a change to either, such as
        // toggling a favourite, makes the LiveData recompute.
        return __db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table","SONG_TABLE"}, true, new DaoStringFunction(MelleRaDAO_Impl.this, songId, 1));
    }

    @Override
    public SongFullData getCurrentSongById(final String songId) {
        // Blocking read whose result is cast to SongFullData; performBlocking holds the calling
        // thread until it finishes.
        return (SongFullData) DBUtil.performBlocking(__db, true, true, new DaoStringFunction(MelleRaDAO_Impl.this, songId, 6));
    }

    @Override
    public LiveData getCategoryNameInEnglishLiveData(final String catId) {
        // Runs the English-name query again whenever category_names_cm changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"category_names_cm"}, true, (_connection) -> runGetCategoryNameInEnglishLiveData(catId, _connection));
    }

    @Override
    public String getCategoryNameInEnglish(final String catId) {
        // Blocking English-name lookup on the calling thread; the result is null when no English
        // row exists or its catName is NULL.
        return (String) DBUtil.performBlocking(__db, true, true, (_connection) -> runGetCategoryNameInEnglish(catId, _connection));
    }

    @Override
    public LiveData getAllSongsById(final String catId) {
        // The LiveData recomputes on changes to either songs or favourites.
        return __db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table","SONG_TABLE"}, true, new DaoStringFunction(MelleRaDAO_Impl.this, catId, 4));
    }

    @Override
    public List<SongFullData> getAllCurrentFavoritesList() {
        // Blocking read on the calling thread, read-only and inside a transaction.
        return (List) DBUtil.performBlocking(__db, true, true, new DaoSimpleFunction(MelleRaDAO_Impl.this, 0));
    }

    @Override
    public Object searchSongs(final String searchString, final Continuation<? super List<SongFullData>> continuation) {
        // Suspend read, read-only and inside a transaction.
        return DBUtil.performSuspending(__db, true, true, new DaoStringFunction(MelleRaDAO_Impl.this, searchString, 7), continuation);
    }

    /**
     * The arguments are handed on as (sortingOder, categoryId), the order setCategoryOrderBody
     * expects, not the order of this method's parameters.
     */
    @Override
    public void setCategoryOrder(final String categoryId, final int sortingOder) {
        // Blocking write: isReadOnly false gives a writable connection, and inTransaction true
        // wraps the single UPDATE in its own transaction.
        DBUtil.performBlocking(__db, false, true, (_connection) -> runSetCategoryOrder(sortingOder, categoryId, _connection));
    }

    @Override
    public Object getSongsTotalNum(final Continuation<? super Integer> continuation) {
        // Suspend count of songs with a non-null id.
        return DBUtil.performSuspending(__db, true, true, (_connection) -> runGetSongsTotalNum(_connection), continuation);
    }

    @Override
    public Object reorderCats(final List<String> catIds, final Continuation<? super Unit> continuation) {
        // reorderCats runs its default body inside performInTransactionSuspending, so the per-category
        // order updates it makes go through one call.
        return DBUtil.performInTransactionSuspending(__db, new DaoContinuationListFunction(MelleRaDAO_Impl.this, catIds, 0), continuation);
    }

    @Override
    public Object insertFavoriteSong(final SongFavorites song,
            final Continuation<? super Unit> continuation) {
        // Suspend write on a writable connection inside a transaction.
        return DBUtil.performSuspending(__db, false, true, new DaoSongFavoritesFunction(MelleRaDAO_Impl.this, song, 0), continuation);
    }

    @Override
    public Object deleteFavoriteSong(final SongFavorites song,
            final Continuation<? super Unit> continuation) {
        // Suspend write with the same connection and transaction settings as insertFavoriteSong.
        return DBUtil.performSuspending(__db, false, true, new DaoSongFavoritesFunction(MelleRaDAO_Impl.this, song, 1), continuation);
    }

    @Override
    public LiveData getFavorites() {
        // Observes the favourites table under both spellings plus SONG_TABLE, so a change to
        // either table makes the list recompute.
        return __db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table","SONG_TABLE","SONG_FAVORITE_TABLE"}, true, new DaoSimpleFunction(MelleRaDAO_Impl.this, 2));
    }

    @Override
    public Object isFavorite(final String songID, final Continuation<? super Boolean> continuation) {
        // A single EXISTS statement, so no transaction is requested.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> runIsFavorite(songID, _connection), continuation);
    }

    @Override
    public Object insertCategoryLockState(
            final MelleRaUnlockedCategories categoryId,
            final Continuation<? super Unit> continuation) {
        // Suspend write on a writable connection inside a transaction, as for the other
        // single-entity writes.
        return DBUtil.performSuspending(__db, false, true, new DaoUnlockedCategoriesFunction(MelleRaDAO_Impl.this, categoryId, 1), continuation);
    }

    @Override
    public Object deleteCategoryLockState(
            final MelleRaUnlockedCategories categoryId,
            final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, new DaoUnlockedCategoriesFunction(MelleRaDAO_Impl.this, categoryId, 0), continuation);
    }

    @Override
    public LiveData isCategoryLocked(final String catId) {
        // LiveData over the EXISTS query, run again when UNLOCKED_CATEGORIES_CM changes;
        // inTransaction is false since it is one statement. It emits true once a marker for catId
        // exists.
        return __db.getInvalidationTracker().createLiveData(new String[]{"UNLOCKED_CATEGORIES_CM"}, false, (_connection) -> runIsCategoryLocked(catId, _connection));
    }

    @Override
    public boolean isCategoryLockedSimpleBool(final String catId) {
        // The method it calls never returns null, so the unboxing to boolean does not throw; this
        // is a blocking read-only call with no transaction.
        return (Boolean) DBUtil.performBlocking(__db, true, false, (_connection) -> runIsCategoryLockedSimpleBool(catId, _connection));
    }

    @Override
    public boolean isCategoryClickedLocked(final String catId) {
        // Same blocking settings as isCategoryLockedSimpleBool; the method it calls reads the
        // EXISTS value without a null check.
        return (Boolean) DBUtil.performBlocking(__db, true, false, (_connection) -> runIsCategoryClickedLocked(catId, _connection));
    }

    @Override
    public LiveData getCategoryLockType(final String catId) {
        // Emits the category's lock_type, or null when no category has this id, and recomputes
        // when CATEGORY_TABLE_CM changes; observers have to handle null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_TABLE_CM"}, false, (_connection) -> runGetCategoryLockType(catId, _connection));
    }

    @Override
    public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> continuation) {
        // Suspend write that turns every lock_type 3 into 2 with one UPDATE.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> runSetPremiumCatsCatsAsRewarded(_connection), continuation);
    }

    @Override
    public Object setCategoriesAsPremium(final List<String> ids,
            final Continuation<? super Unit> continuation) {
        // Builds the UPDATE on the calling thread before any database work: for ids a, b and c the
        // text ends WHERE ID in (?,?,?) followed by the NOT IN clause, and ids that already have
        // an unlock marker keep their lock_type. ids must be non-null, and its size must not
        // change before the list is bound.
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE category_table_cm SET LOCK_TYPE = 3 WHERE ID in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // If UNLOCKED_CATEGORIES_CM holds a row whose unlockedCatId is NULL, NOT IN gives NULL for
        // every id and no row is updated.
        _stringBuilder.append(") AND ID NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES_CM)");
        final String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> runSetCategoriesAsPremium(_sql, ids, _connection), continuation);
    }

    @Override
    public Object setCategoriesAsFeatured(final List<String> ids,
            final Continuation<? super Unit> continuation) {
        // Wraps the work in performInTransactionSuspending, so everything done inside commits
        // together or rolls back together on an exception.
        return DBUtil.performInTransactionSuspending(__db, new DaoContinuationListFunction(MelleRaDAO_Impl.this, ids, 1), continuation);
    }

    @Override
    public Object forceUnlockCats(final List<String> ids, final Continuation<? super Unit> continuation) {
        // Built like setCategoriesAsPremium but without the NOT IN clause: for ids a and b the
        // text is UPDATE category_table_cm SET LOCK_TYPE = 1 WHERE ID in (?,?). Every listed id
        // gets lock_type 1 whether or not it has an unlock marker.
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE category_table_cm SET LOCK_TYPE = 1 WHERE ID in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> runForceUnlockCats(_sql, ids, _connection), continuation);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time, so the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
