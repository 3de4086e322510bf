/*
 * Implements WallpapersDAO on a Room database holding wallpaper categories, their per-language
 * names, wallpapers, favorites and category lock states. Writes go through insert and delete
 * adapters built once in the constructor, or through SQL prepared on each call, and multi-step
 * operations run the interface's default bodies inside one transaction. Reads either run once as
 * suspend calls or are wrapped in LiveData that re-runs when the listed tables change. Each read
 * that returns composite objects walks its main rows twice. The first pass gathers key ids, the
 * fetch helpers then load related rows through IN lists into maps, and the second pass builds each
 * result from its row plus its map entries.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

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


import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites;
import com.landetor.core.dynamic_features.wallpapers.database.relations.WPCategoryWithName;
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData;
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WallpapersDAO_Impl implements WallpapersDAO {
    /**
     * Database every method runs against. DBUtil and the invalidation tracker take it and supply
     * the connection each lambda receives, so no method here opens or closes connections itself.
     */
    private final RoomDatabase __db;

    /**
     * Adapter used by insertAllCategories. It holds the SQL text and the mapping from
     * WallpaperCategory getters to bound parameters.
     */
    private final EntityInsertAdapter<WallpaperCategory> __insertAdapterOfWallpaperCategory;

    private final EntityInsertAdapter<WallpaperCategoryName> __insertAdapterOfWallpaperCategoryName;

    /**
     * Adapter used by insertAllWallpapers. It binds ten parameters per wallpaper in the column
     * order of its INSERT.
     */
    private final EntityInsertAdapter<Wallpaper> __insertAdapterOfWallpaper;

    /**
     * Favorites and lock states use OR REPLACE adapters, unlike the OR IGNORE adapters for
     * categories, names and wallpapers. A new value for an existing key therefore overwrites the
     * stored one instead of being dropped.
     */
    private final EntityInsertAdapter<WallpaperFavorites> __insertAdapterOfWallpaperFavorites;

    private final EntityInsertAdapter<WallpaperCategoryLockState> __insertAdapterOfWallpaperCategoryLockState;

    /**
     * Delete adapters bind only the key column of the passed entity. Their handle call removes the
     * matching row and ignores every other field.
     */
    private final EntityDeleteOrUpdateAdapter<WallpaperFavorites> __deletionAdapterOfWallpaperFavorites;

    private final EntityDeleteOrUpdateAdapter<WallpaperCategoryLockState> __deletionAdapterOfWallpaperCategoryLockState;

    /**
     * Builds all seven adapters once and keeps them for the DAO's lifetime. In each one, the bind
     * method fills 1-based parameter positions in exactly the order the columns are listed in its
     * createQuery text.
     */
    public WallpapersDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfWallpaperCategory = new EntityInsertAdapter<WallpaperCategory>() {
            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE skips any category row that would break a uniqueness constraint, and
                // the stored row, including its lock_type and sorting_order, stays as it is.
                // Re-inserting a list of categories that already exist therefore changes nothing
                // for them.
                return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final WallpaperCategory entity) {
                // Nullable text is bound as NULL explicitly rather than skipped. One statement can
                // be stepped for several entities, and SQLite keeps bindings across a reset, so an
                // omitted bind would carry the previous entity's value into this row.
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
                // lock_type, number_of_wallpapers and sorting_order come from primitive ints. They
                // are always bound as numbers and are never NULL in a row inserted here.
                statement.bindLong(3, entity.getLock_type());
                statement.bindLong(4, entity.getNumber_of_wallpapers());
                if (entity.getCategory_color() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCategory_color());
                }
                statement.bindLong(6, entity.getSorting_order());
            }
        };
        this.__insertAdapterOfWallpaperCategoryName = new EntityInsertAdapter<WallpaperCategoryName>() {
            @Override
            @NonNull
            public String createQuery() {
                // Names are inserted with OR IGNORE as well. A conflicting name row keeps its
                // stored catName. The id column comes last in the parameter list, at position 4.
                return "INSERT OR IGNORE INTO `category_names` (`language`,`catId`,`catName`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final WallpaperCategoryName entity) {
                if (entity.getLanguage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getLanguage());
                }
                if (entity.getCatId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCatId());
                }
                if (entity.getCatName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getCatName());
                }
                // getId returns an Integer. It binds NULL when unset, and otherwise the value is
                // widened to long for bindLong.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId());
                }
            }
        };
        this.__insertAdapterOfWallpaper = new EntityInsertAdapter<Wallpaper>() {
            @Override
            @NonNull
            public String createQuery() {
                // Ten columns map to ten parameters in this order. A wallpaper that conflicts with
                // a stored row is skipped, not updated.
                return "INSERT OR IGNORE INTO `wallpaper_table` (`id`,`categoryID`,`name`,`preview_image_url`,`full_image_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final Wallpaper entity) {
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
                if (entity.getPreview_image_url() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPreview_image_url());
                }
                if (entity.getFull_image_url() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getFull_image_url());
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
                // sorting_order is the only primitive field of a wallpaper, so it is the only one
                // bound without a null check.
                statement.bindLong(10, entity.getSorting_order());
            }
        };
        this.__insertAdapterOfWallpaperFavorites = new EntityInsertAdapter<WallpaperFavorites>() {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE deletes a row that conflicts with a uniqueness constraint and then
                // writes the new row. Setting a favorite again for the same wallpaper therefore
                // stores the latest flag.
                return "INSERT OR REPLACE INTO `wallpaper_favorite_table` (`wallpaperId`,`favorite`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final WallpaperFavorites entity) {
                if (entity.getWallpaperId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getWallpaperId());
                }
                // The nullable Boolean turns into 1, 0 or NULL in two steps: TRUE binds 1, FALSE
                // binds 0, and null binds NULL. fetchWallpaperFavorites reverses this mapping when
                // reading.
                final Integer _tmp;
                if (entity.getFavorite() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getFavorite() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
            }
        };
        this.__insertAdapterOfWallpaperCategoryLockState = new EntityInsertAdapter<WallpaperCategoryLockState>() {
            @Override
            @NonNull
            public String createQuery() {
                // Lock states are replaced on conflict as well. Writing a state for a catId that
                // already has one keeps only the new isLocked value.
                return "INSERT OR REPLACE INTO `category_lock_state` (`catId`,`isLocked`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final WallpaperCategoryLockState entity) {
                if (entity.getCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getCatId());
                }
                // isLocked is a primitive boolean, so the isLocked column always receives 0 or 1
                // from this adapter and never NULL.
                final int _tmp;
                _tmp = entity.isLocked() ? 1 : 0;
                statement.bindLong(2, _tmp);
            }
        };
        this.__deletionAdapterOfWallpaperFavorites = new EntityDeleteOrUpdateAdapter<WallpaperFavorites>() {
            @Override
            @NonNull
            public String createQuery() {
                // Deletion matches on wallpaperId alone. The favorite flag of the passed entity
                // plays no part, so the row goes whatever flag it holds.
                return "DELETE FROM `wallpaper_favorite_table` WHERE `wallpaperId` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final WallpaperFavorites entity) {
                if (entity.getWallpaperId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getWallpaperId());
                }
            }
        };
        this.__deletionAdapterOfWallpaperCategoryLockState = new EntityDeleteOrUpdateAdapter<WallpaperCategoryLockState>() {
            @Override
            @NonNull
            public String createQuery() {
                // Deletion matches on catId alone. The isLocked value of the passed entity is
                // ignored.
                return "DELETE FROM `category_lock_state` WHERE `catId` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final WallpaperCategoryLockState entity) {
                if (entity.getCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getCatId());
                }
            }
        };
    }

    /**
     * Calling getClass on a null list throws NullPointerException before any database work starts.
     * The flags false and true mark the work as a write run in a transaction, so if any bind or
     * step throws, none of the list stays inserted.
     */
    @Override
    public Object insertAllCategories(final ArrayList<WallpaperCategory> categories,
            final Continuation<? super Unit> continuation) {
        categories.getClass();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfWallpaperCategory.insert(_connection, categories);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Runs on the calling thread and blocks it until the DELETE finishes, unlike the suspend
     * methods. Only CATEGORY_TABLE is touched. Names, wallpapers, favorites and lock states stay
     * as they are.
     */
    @Override
    public void deleteAllCategories() {
        DBUtil.performBlocking(__db, false, true, _connection -> {
            final String _sql = "DELETE FROM CATEGORY_TABLE";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // step executes the DELETE. The lambda returns null because the void method
                // discards the result.
                _stmt.step();
                return null;
            } finally {
                // Closing in finally releases the prepared statement even when step throws. Every
                // statement in this class follows the same pattern.
                _stmt.close();
            }
        });
    }

    /**
     * Blocking update of one category's sorting_order. An unknown id updates zero rows without
     * error.
     */
    @Override
    public void setCategoryOrder(final String catId, final int order) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final String _sql = "UPDATE CATEGORY_TABLE SET SORTING_ORDER = ? WHERE ID == ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Parameter 1 is the order and parameter 2 the id, matching the order of the ?
                // marks in the SQL. A null catId binds NULL, and ID == NULL is never true, so no
                // row changes.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, order);
                _argIndex = 2;
                if (catId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, catId);
                }
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object reorderCats(final List<String> ids,
            final Continuation<? super Unit> continuation) {
        // The body comes from the interface's default implementation. Wrapping it in
        // performInTransactionSuspending makes all its statements one transaction.
        return DBUtil.performInTransactionSuspending(__db, (_cont) -> WallpapersDAO.DefaultImpls.reorderCats(WallpapersDAO_Impl.this, ids, _cont), continuation);
    }

    /**
     * Same delegation as reorderCats. Each call the default body makes back into this DAO joins
     * the one transaction, and an exception from any of them rolls all of them back.
     */
    @Override
    public Object setCategoriesAsFeatured(final List<String> catIds,
            final Continuation<? super Unit> continuation) {
        return DBUtil.performInTransactionSuspending(__db, (_cont) -> WallpapersDAO.DefaultImpls.setCategoriesAsFeatured(WallpapersDAO_Impl.this, catIds, _cont), continuation);
    }

    /**
     * Builds the SQL before entering the database block, with one placeholder per id. For
     * ["a","b","c"] the text becomes UPDATE … WHERE ID in (?,?,?) AND ID NOT IN (SELECT catID FROM
     * CATEGORY_LOCK_STATE). Listed categories that already have a lock-state row keep their
     * lock_type.
     */
    @Override
    public Object setCategoriesAsPremium(final List<String> catIds,
            final Continuation<? super Unit> continuation) {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
        final int _inputSize = catIds.size();
        // appendPlaceholders writes n comma-separated ? marks. With an empty list the clause
        // becomes IN (), which SQLite accepts and which matches no row. Each id is one bound
        // parameter and counts against SQLite's per-statement parameter limit.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        _stringBuilder.append("AND ID NOT IN (SELECT catID FROM CATEGORY_LOCK_STATE)");
        final String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Binds the ids at positions 1 to n in list order, the same count the placeholder
                // step used. A null entry binds NULL, and a NULL in an IN list never makes a row
                // match.
                for (String _item : catIds) {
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
        }, continuation);
    }

    /**
     * Changes every category whose lock_type is 3 to 2 in one statement, whether or not it has a
     * lock-state row. Categories with any other value are untouched. Afterwards
     * getFirstCatIDForUnlockingOnVideo, which looks for lock_type 2, can return these ids.
     */
    @Override
    public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final String _sql = "UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Uses the same placeholder building as setCategoriesAsPremium but sets lock_type to 1. It has
     * no CATEGORY_LOCK_STATE filter, so every listed id changes whatever lock-state row it has.
     */
    @Override
    public Object forceUnlockCats(final List<String> catIds,
            final Continuation<? super Unit> continuation) {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 1 WHERE ID in (");
        final int _inputSize = catIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Runs as a write inside a transaction. For ["x","y"] the SQL ends in ID in (?,?), and "x"
        // binds at 1 and "y" at 2.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (String _item : catIds) {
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
        }, continuation);
    }

    /**
     * Runs the interface's default insertAllData body in one transaction across the three lists. A
     * failure in any insert it makes rolls back the ones before it.
     */
    @Override
    public Object insertAllData(final ArrayList<WallpaperCategory> categories,
            final ArrayList<WallpaperCategoryName> names,
            final ArrayList<Wallpaper> wallpapers,
            final Continuation<? super Unit> continuation) {
        return DBUtil.performInTransactionSuspending(__db, (_cont) -> WallpapersDAO.DefaultImpls.insertAllData(WallpapersDAO_Impl.this, categories, names, wallpapers, _cont), continuation);
    }

    /**
     * Throws NullPointerException through getClass on a null list. Otherwise it inserts all names
     * in one write transaction, skipping names that conflict with stored rows.
     */
    @Override
    public Object insertAllCategoryNames(final ArrayList<WallpaperCategoryName> names,
            final Continuation<? super Unit> continuation) {
        names.getClass();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfWallpaperCategoryName.insert(_connection, names);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Blocking delete of every CATEGORY_NAMES row. Categories and lock states keyed by the same
     * ids are not touched by this statement.
     */
    @Override
    public void deleteAllCategoryNames() {
        DBUtil.performBlocking(__db, false, true, _connection -> {
            final String _sql = "DELETE FROM CATEGORY_NAMES";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Throws NullPointerException for a null list before any work. Wallpapers are inserted with OR
     * IGNORE in one write transaction, so a wallpaper already stored under a conflicting key keeps
     * its old fields.
     */
    @Override
    public Object insertAllWallpapers(final ArrayList<Wallpaper> Wallpapers,
            final Continuation<? super Unit> continuation) {
        Wallpapers.getClass();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfWallpaper.insert(_connection, Wallpapers);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Blocking delete limited to WALLPAPER_TABLE. Favorite rows are not removed by this statement.
     */
    @Override
    public void deleteAllWallpapers() {
        DBUtil.performBlocking(__db, false, true, _connection -> {
            final String _sql = "DELETE FROM WALLPAPER_TABLE";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Writes one favorite in its own write transaction. Through OR REPLACE, a favorite already
     * stored for the same key is overwritten.
     */
    @Override
    public Object insertFavoriteWallpaper(final WallpaperFavorites favorites,
            final Continuation<? super Unit> continuation) {
        favorites.getClass();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfWallpaperFavorites.insert(_connection, favorites);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * handle binds only wallpaperId. Deleting an id that has no row changes nothing and raises no
     * error.
     */
    @Override
    public Object deleteFavoriteWallpaper(final WallpaperFavorites favorites,
            final Continuation<? super Unit> continuation) {
        favorites.getClass();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __deletionAdapterOfWallpaperFavorites.handle(_connection, favorites);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Stores one lock state in a write transaction, replacing any row that conflicts on its key.
     */
    @Override
    public Object insertCategoryLockState(
            final WallpaperCategoryLockState categoryLockState,
            final Continuation<? super Unit> continuation) {
        categoryLockState.getClass();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfWallpaperCategoryLockState.insert(_connection, categoryLockState);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Removes the lock-state row for the entity's catId. isCategoryLocked then returns false for
     * that id, because it tests only for a row's presence.
     */
    @Override
    public Object deleteCategoryLockState(
            final WallpaperCategoryLockState categoryLockState,
            final Continuation<? super Unit> continuation) {
        categoryLockState.getClass();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __deletionAdapterOfWallpaperCategoryLockState.handle(_connection, categoryLockState);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Runs the interface's default deleteAllData body inside one transaction, so the deletes it
     * makes apply together or not at all.
     */
    @Override
    public Object deleteAllData(final Continuation<? super Unit> continuation) {
        return DBUtil.performInTransactionSuspending(__db, (_cont) -> WallpapersDAO.DefaultImpls.deleteAllData(WallpapersDAO_Impl.this, _cont), continuation);
    }

    /**
     * Searches category names by substring across the requested language and English, returning
     * one entry per category joined with its category row and lock state. Missing related rows
     * leave those parts null.
     */
    @Override
    public Object searchCategoryNames(final String searchName, final String language,
            final Continuation<? super List<WallpaperFullCategoryData>> continuation) {
        // LIKE '%' || ? || '%' matches the text anywhere in catName and, in SQLite, ignores ASCII
        // case. There is no ESCAPE clause, so % or _ typed in searchName acts as a wildcard. A
        // null searchName makes the pattern NULL, and no row matches. The inner query puts higher
        // ids first, and GROUP BY catId then collapses the rows to one per category.
        final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catId";
        // true, true means a read-only transaction. The main query and both fetch helpers
        // therefore read the same state of the tables.
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (searchName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, searchName);
                }
                _argIndex = 2;
                if (language == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, language);
                }
                // Looks up columns by name, so the positions follow whatever order SELECT *
                // produces. getColumnIndexOrThrow fails at once if a column is absent.
                final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
                final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                // Both maps are keyed by catId and start with null values. The fetch helpers later
                // replace each null with the related row when one exists.
                final ArrayMap<String, WallpaperCategoryLockState> _collectionCategoryLockState = new ArrayMap<String, WallpaperCategoryLockState>(0);
                final ArrayMap<String, WallpaperCategory> _collectionWallpaperCategory = new ArrayMap<String, WallpaperCategory>(0);
                // First pass: collects catIds only. ArrayMap keys are unique, so rows with catIds
                // a, b, a leave the keys {a, b}, and each helper binds two ids.
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfCatId);
                    }
                    // A NULL catId adds no key. Such a row later gets null for both its category
                    // and its lock state.
                    if (_tmpKey != null) {
                        _collectionCategoryLockState.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_columnIndexOfCatId);
                    }
                    if (_tmpKey_1 != null) {
                        _collectionWallpaperCategory.put(_tmpKey_1, null);
                    }
                }
                // reset moves the statement back before its first row while keeping the two bound
                // parameters. The second loop then re-reads the same rows; without the reset it
                // would see none, and the result would be empty.
                _stmt.reset();
                // Fills each map in place before any result is built. For example, if only
                // category a has a lock-state row, key b keeps a null value.
                fetchCategoryLockStates(_connection, _collectionCategoryLockState);
                fetchCategoryTables(_connection, _collectionWallpaperCategory);
                final List<WallpaperFullCategoryData> _result = new ArrayList<WallpaperFullCategoryData>();
                // Second pass: builds one WallpaperFullCategoryData per row in the query's order,
                // using the maps from the fetches.
                while (_stmt.step()) {
                    final WallpaperCategoryName _item;
                    final String _tmpLanguage;
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
                    }
                    final String _tmpCatId;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpCatId = null;
                    } else {
                        _tmpCatId = _stmt.getText(_columnIndexOfCatId);
                    }
                    final String _tmpCatName;
                    if (_stmt.isNull(_columnIndexOfCatName)) {
                        _tmpCatName = null;
                    } else {
                        _tmpCatName = _stmt.getText(_columnIndexOfCatName);
                    }
                    // id is not a constructor argument, so it is set on the built object right
                    // after construction.
                    _item = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
                    final Integer _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        // Casting the long to int keeps only its low 32 bits.
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    }
                    _item.setId(_tmpId);
                    final WallpaperCategory _tmpCategory;
                    final String _tmpKey_2;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _stmt.getText(_columnIndexOfCatId);
                    }
                    if (_tmpKey_2 != null) {
                        // The lookup returns null both when fetchCategoryTables found no row and
                        // when the key was never stored.
                        _tmpCategory = _collectionWallpaperCategory.get(_tmpKey_2);
                    } else {
                        _tmpCategory = null;
                    }
                    final WPCategoryWithName _tmpWPCategoryWithName = new WPCategoryWithName(_item, _tmpCategory);
                    final WallpaperCategoryLockState _tmpLockState;
                    final String _tmpKey_3;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _stmt.getText(_columnIndexOfCatId);
                    }
                    if (_tmpKey_3 != null) {
                        _tmpLockState = _collectionCategoryLockState.get(_tmpKey_3);
                    } else {
                        _tmpLockState = null;
                    }
                    _result.add(new WallpaperFullCategoryData(_tmpWPCategoryWithName, _tmpLockState));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Counts wallpapers with a non-NULL id. The result is Integer so it can carry a NULL column
     * value.
     */
    @Override
    public Object getWallpapersTotalNum(final Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final String _sql = "SELECT COUNT(id) FROM WALLPAPER_TABLE";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final Integer _result;
                // COUNT without GROUP BY always yields exactly one row, so an empty table gives 0,
                // not null.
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
        }, continuation);
    }

    /**
     * Loads one wallpaper by id with its favorite state, or returns null when no row matches.
     */
    @Override
    public Object getSingleWallpaperById(final String wallpaperId,
            final Continuation<? super WallpaperFullData> continuation) {
        final String _sql = "SELECT * FROM WALLPAPER_TABLE WHERE id = ?";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (wallpaperId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, wallpaperId);
                }
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
                final int _columnIndexOfFullImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_image_url");
                final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, WallpaperFavorites> _collectionWallpaperFavorites = new ArrayMap<String, WallpaperFavorites>(0);
                // The first pass collects the id of every matching row for the favorites fetch,
                // though only the first row is turned into a result.
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionWallpaperFavorites.put(_tmpKey, null);
                    }
                }
                // Rewinds to the first row, keeping the bound wallpaperId, so the following step
                // reads the same row again.
                _stmt.reset();
                fetchWallpaperFavorites(_connection, _collectionWallpaperFavorites);
                final WallpaperFullData _result;
                // Builds a result only from the first row. If step returns false, no wallpaper has
                // that id and the method returns null.
                if (_stmt.step()) {
                    final Wallpaper _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpCategoryID;
                    if (_stmt.isNull(_columnIndexOfCategoryID)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpPreview_image_url;
                    if (_stmt.isNull(_columnIndexOfPreviewImageUrl)) {
                        _tmpPreview_image_url = null;
                    } else {
                        _tmpPreview_image_url = _stmt.getText(_columnIndexOfPreviewImageUrl);
                    }
                    final String _tmpFull_image_url;
                    if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
                        _tmpFull_image_url = null;
                    } else {
                        _tmpFull_image_url = _stmt.getText(_columnIndexOfFullImageUrl);
                    }
                    final String _tmpLicence;
                    if (_stmt.isNull(_columnIndexOfLicence)) {
                        _tmpLicence = null;
                    } else {
                        _tmpLicence = _stmt.getText(_columnIndexOfLicence);
                    }
                    final String _tmpLicence_url;
                    if (_stmt.isNull(_columnIndexOfLicenceUrl)) {
                        _tmpLicence_url = null;
                    } else {
                        _tmpLicence_url = _stmt.getText(_columnIndexOfLicenceUrl);
                    }
                    final String _tmpAuthor;
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
                    }
                    final String _tmpAuthor_url;
                    if (_stmt.isNull(_columnIndexOfAuthorUrl)) {
                        _tmpAuthor_url = null;
                    } else {
                        _tmpAuthor_url = _stmt.getText(_columnIndexOfAuthorUrl);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_columnIndexOfSortingOrder));
                    _item = new Wallpaper(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpFull_image_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order);
                    final WallpaperFavorites _tmpFavorite;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_columnIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        // A wallpaper with no row in wallpaper_favorite_table gets a null favorite
                        // here.
                        _tmpFavorite = _collectionWallpaperFavorites.get(_tmpKey_1);
                    } else {
                        _tmpFavorite = null;
                    }
                    _result = new WallpaperFullData(_item, _tmpFavorite);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Returns all wallpapers whose name contains the given text, ordered by sorting_order
     * ascending, each with its favorite state. As in searchCategoryNames, % and _ act as
     * wildcards, and a null name matches nothing.
     */
    @Override
    public Object searchWallpapers(final String wallpaperName,
            final Continuation<? super List<WallpaperFullData>> continuation) {
        final String _sql = "SELECT * FROM WALLPAPER_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (wallpaperName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, wallpaperName);
                }
                // readWallpaperList steps the statement itself, and this method's finally closes
                // it after the list is built.
                return readWallpaperList(_connection, _stmt);
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Returns one name row for the category in the requested language or English, with its
     * category and lock state, or null if neither exists.
     */
    @Override
    public Object getCategoryById(final String catId,
            final String language,
            final Continuation<? super WallpaperFullCategoryData> continuation) {
        // ORDER BY ID DESC LIMIT 1 picks the candidate with the higher id. With rows (5, 'en') and
        // (9, 'de') and language 'de', row 9 is chosen; with language 'fr', only row 5 qualifies.
        // A null language leaves only 'en', since NULL in IN matches nothing.
        final String _sql = "SELECT * FROM CATEGORY_NAMES  WHERE  catId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (catId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, catId);
                }
                _argIndex = 2;
                if (language == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, language);
                }
                final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
                final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final ArrayMap<String, WallpaperCategoryLockState> _collectionCategoryLockState = new ArrayMap<String, WallpaperCategoryLockState>(0);
                final ArrayMap<String, WallpaperCategory> _collectionWallpaperCategory = new ArrayMap<String, WallpaperCategory>(0);
                // The first pass is at most one row because of LIMIT 1, but uses the same key
                // collection as the list queries.
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfCatId);
                    }
                    if (_tmpKey != null) {
                        _collectionCategoryLockState.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_columnIndexOfCatId);
                    }
                    if (_tmpKey_1 != null) {
                        _collectionWallpaperCategory.put(_tmpKey_1, null);
                    }
                }
                // Rewinds so the single row can be read again after the fetches have filled both
                // maps.
                _stmt.reset();
                fetchCategoryLockStates(_connection, _collectionCategoryLockState);
                fetchCategoryTables(_connection, _collectionWallpaperCategory);
                final WallpaperFullCategoryData _result;
                // No row means neither language has a name for this catId, and the method returns
                // null.
                if (_stmt.step()) {
                    final WallpaperCategoryName _item;
                    final String _tmpLanguage;
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
                    }
                    final String _tmpCatId;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpCatId = null;
                    } else {
                        _tmpCatId = _stmt.getText(_columnIndexOfCatId);
                    }
                    final String _tmpCatName;
                    if (_stmt.isNull(_columnIndexOfCatName)) {
                        _tmpCatName = null;
                    } else {
                        _tmpCatName = _stmt.getText(_columnIndexOfCatName);
                    }
                    _item = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
                    final Integer _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    }
                    _item.setId(_tmpId);
                    final WallpaperCategory _tmpCategory;
                    final String _tmpKey_2;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _stmt.getText(_columnIndexOfCatId);
                    }
                    if (_tmpKey_2 != null) {
                        _tmpCategory = _collectionWallpaperCategory.get(_tmpKey_2);
                    } else {
                        _tmpCategory = null;
                    }
                    final WPCategoryWithName _tmpWPCategoryWithName = new WPCategoryWithName(_item, _tmpCategory);
                    final WallpaperCategoryLockState _tmpLockState;
                    final String _tmpKey_3;
                    if (_stmt.isNull(_columnIndexOfCatId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _stmt.getText(_columnIndexOfCatId);
                    }
                    if (_tmpKey_3 != null) {
                        _tmpLockState = _collectionCategoryLockState.get(_tmpKey_3);
                    } else {
                        _tmpLockState = null;
                    }
                    _result = new WallpaperFullCategoryData(_tmpWPCategoryWithName, _tmpLockState);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Runs the same SQL as getAllCategories, but once, as a suspend call instead of observable
     * data.
     */
    @Override
    public Object getMPCategories(final String language,
            final Continuation<? super List<WallpaperFullCategoryData>> continuation) {
        // The subquery picks a single language: that of the highest-id row in the whole table
        // whose language is the requested one or 'en'. If a 'fr' row holds the top id among them,
        // every category comes back in 'fr'; otherwise all come back in 'en'. A category missing a
        // name in the chosen language is left out.
        final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (language == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, language);
                }
                // readCategoryList performs the two passes and both fetches on this connection,
                // inside the read-only transaction.
                return readCategoryList(_connection, _stmt);
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Returns the id of a category whose lock_type is 2, or null when there is none. With no ORDER
     * BY, SQLite decides which of several matching ids comes back.
     */
    @Override
    public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final String _sql = "SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final String _result;
                if (_stmt.step()) {
                    // A matching row whose id is NULL also yields null, the same as when no row
                    // matches.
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
        }, continuation);
    }

    /**
     * Wraps the getMPCategories query in LiveData. Each time the LiveData becomes active or a
     * watched table changes, it re-runs the query and delivers a new list.
     */
    @Override
    public LiveData<List<WallpaperFullCategoryData>> getAllCategories(final String language) {
        final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId";
        // The invalidation tracker watches this table list. category_lock_state and category_table
        // are in it because readCategoryList reads them through the fetch helpers, so a lock
        // change also refreshes the list. true runs each computation in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"category_lock_state", "category_table", "CATEGORY_NAMES"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (language == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, language);
                }
                return readCategoryList(_connection, _stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Observes one category's lock_type. The value is null when no row has that id.
     */
    @Override
    public LiveData<Integer> getCategoryLockType(final String catId) {
        final String _sql = "SELECT lock_type from CATEGORY_TABLE WHERE  id = ?";
        // Only CATEGORY_TABLE is watched, and false runs the single statement without a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_TABLE"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (catId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, catId);
                }
                final Integer _result;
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
        });
    }

    /**
     * Observes the English name of one category. It is null when no 'en' row exists or its catName
     * is NULL. With several 'en' rows for the id, the first row SQLite returns wins.
     */
    @Override
    public LiveData<String> getCategoryNameInEnglish(final String catId) {
        final String _sql = "SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'";
        return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_NAMES"}, true, (_connection) -> {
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
        });
    }

    /**
     * true, false means read-only and not in a transaction. The query tests only whether a
     * lock-state row exists, so a row stored with isLocked false still makes the result true.
     */
    @Override
    public Object isCategoryLocked(final String id,
            final Continuation<? super Boolean> continuation) {
        final String _sql = "SELECT EXISTS(SELECT * FROM CATEGORY_LOCK_STATE WHERE catId = ?)";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                // readExists turns the 0 or 1 from EXISTS into FALSE or TRUE.
                return readExists(_stmt);
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Observable form of isCategoryLocked with the same existence rule. It re-runs when
     * CATEGORY_LOCK_STATE changes.
     */
    @Override
    public LiveData<Boolean> isCategoryLockedLiveData(final String id) {
        final String _sql = "SELECT EXISTS(SELECT * FROM CATEGORY_LOCK_STATE WHERE catId = ?)";
        return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_LOCK_STATE"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                return readExists(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Observes all wallpapers of one category, ordered by sorting_order ascending.
     * wallpaper_favorite_table is watched too, so toggling a favorite re-delivers the list with
     * updated favorite states.
     */
    @Override
    public LiveData<List<WallpaperFullData>> getAllWallpapersByCatId(final String catId) {
        // A null catId binds NULL, and categoryId = NULL matches no row, giving an empty list.
        final String _sql = "SELECT * FROM WALLPAPER_TABLE WHERE categoryId = ? ORDER BY SORTING_ORDER ASC";
        return __db.getInvalidationTracker().createLiveData(new String[] {"wallpaper_favorite_table", "WALLPAPER_TABLE"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (catId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, catId);
                }
                return readWallpaperList(_connection, _stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Observes every wallpaper that has a row in the favorites table, ordered by sorting_order
     * ascending.
     */
    @Override
    public LiveData<List<WallpaperFullData>> getFavorites() {
        // The comma join keeps only wallpapers with a row whose wallpaperId equals their id. The
        // row's flag is not tested, so a row holding favorite 0 or NULL still lists the wallpaper.
        // SELECT * also returns the favorite columns, which readWallpaperList skips because it
        // finds columns by name.
        final String _sql = "SELECT * FROM WALLPAPER_TABLE, WALLPAPER_FAVORITE_TABLE WHERE id = wallpaperId ORDER BY SORTING_ORDER ASC";
        return __db.getInvalidationTracker().createLiveData(new String[] {"wallpaper_favorite_table", "WALLPAPER_TABLE", "WALLPAPER_FAVORITE_TABLE"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // No parameters are bound. readWallpaperList still runs the favorites fetch to
                // attach each wallpaper's favorite object.
                return readWallpaperList(_connection, _stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Declares that this DAO needs no type converters. Boolean columns are converted inline to and
     * from 0 and 1.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Reads the EXISTS result of an already bound statement; null when no row or a NULL value comes back.
    private static Boolean readExists(final SQLiteStatement _stmt) {
        final Boolean _result;
        // EXISTS always returns one row holding 0 or 1, so in practice the result is TRUE or
        // FALSE. The null branches cover a statement that yields no row or a NULL value.
        if (_stmt.step()) {
            final Integer _tmp;
            if (_stmt.isNull(0)) {
                _tmp = null;
            } else {
                _tmp = (int) (_stmt.getLong(0));
            }
            if (_tmp == null) {
                _result = null;
            } else {
                // Any nonzero value counts as true; 1 gives TRUE and 0 gives FALSE.
                _result = _tmp != 0;
            }
        } else {
            _result = null;
        }
        return _result;
    }

    // Reads all category-name rows of an already bound statement together with their category and lock state.
    private List<WallpaperFullCategoryData> readCategoryList(final SQLiteConnection _connection,
            final SQLiteStatement _stmt) {
        // Columns are found by name. Both getMPCategories and getAllCategories run SELECT * on
        // CATEGORY_NAMES, so all four columns must be present.
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, WallpaperCategoryLockState> _collectionCategoryLockState = new ArrayMap<String, WallpaperCategoryLockState>(0);
        final ArrayMap<String, WallpaperCategory> _collectionWallpaperCategory = new ArrayMap<String, WallpaperCategory>(0);
        // First pass: every non-null catId becomes a key in both maps with a null value. Duplicate
        // catIds collapse to one key, so each IN list binds every id once.
        while (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfCatId)) {
                _tmpKey = null;
            } else {
                _tmpKey = _stmt.getText(_columnIndexOfCatId);
            }
            if (_tmpKey != null) {
                _collectionCategoryLockState.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_stmt.isNull(_columnIndexOfCatId)) {
                _tmpKey_1 = null;
            } else {
                _tmpKey_1 = _stmt.getText(_columnIndexOfCatId);
            }
            if (_tmpKey_1 != null) {
                _collectionWallpaperCategory.put(_tmpKey_1, null);
            }
        }
        // reset rewinds the statement while keeping its bound language. Without it the second loop
        // would find no rows left and the list would be empty.
        _stmt.reset();
        // Both maps must be filled before the second pass reads them. Keys with no row in the
        // related table keep null.
        fetchCategoryLockStates(_connection, _collectionCategoryLockState);
        fetchCategoryTables(_connection, _collectionWallpaperCategory);
        final List<WallpaperFullCategoryData> _result = new ArrayList<WallpaperFullCategoryData>();
        // Second pass: one result per row, in the order the query returned them.
        while (_stmt.step()) {
            final WallpaperCategoryName _item;
            final String _tmpLanguage;
            if (_stmt.isNull(_columnIndexOfLanguage)) {
                _tmpLanguage = null;
            } else {
                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
            }
            final String _tmpCatId;
            if (_stmt.isNull(_columnIndexOfCatId)) {
                _tmpCatId = null;
            } else {
                _tmpCatId = _stmt.getText(_columnIndexOfCatId);
            }
            final String _tmpCatName;
            if (_stmt.isNull(_columnIndexOfCatName)) {
                _tmpCatName = null;
            } else {
                _tmpCatName = _stmt.getText(_columnIndexOfCatName);
            }
            // The constructor takes only language, catId and catName, so id is set afterwards from
            // its own column.
            _item = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
            final Integer _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            }
            _item.setId(_tmpId);
            final WallpaperCategory _tmpCategory;
            final String _tmpKey_2;
            if (_stmt.isNull(_columnIndexOfCatId)) {
                _tmpKey_2 = null;
            } else {
                _tmpKey_2 = _stmt.getText(_columnIndexOfCatId);
            }
            if (_tmpKey_2 != null) {
                _tmpCategory = _collectionWallpaperCategory.get(_tmpKey_2);
            } else {
                _tmpCategory = null;
            }
            // A missing category row gives a WPCategoryWithName whose category is null rather than
            // no entry at all.
            final WPCategoryWithName _tmpWPCategoryWithName = new WPCategoryWithName(_item, _tmpCategory);
            final WallpaperCategoryLockState _tmpLockState;
            final String _tmpKey_3;
            if (_stmt.isNull(_columnIndexOfCatId)) {
                _tmpKey_3 = null;
            } else {
                _tmpKey_3 = _stmt.getText(_columnIndexOfCatId);
            }
            if (_tmpKey_3 != null) {
                _tmpLockState = _collectionCategoryLockState.get(_tmpKey_3);
            } else {
                _tmpLockState = null;
            }
            _result.add(new WallpaperFullCategoryData(_tmpWPCategoryWithName, _tmpLockState));
        }
        return _result;
    }

    // Reads all wallpaper rows of an already bound statement together with their favorite state.
    private List<WallpaperFullData> readWallpaperList(final SQLiteConnection _connection,
            final SQLiteStatement _stmt) {
        // Columns are found by name, which lets getFavorites pass a join whose SELECT * holds
        // extra columns. Each of the ten wallpaper columns must exist, or getColumnIndexOrThrow
        // throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _columnIndexOfFullImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_image_url");
        final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, WallpaperFavorites> _collectionWallpaperFavorites = new ArrayMap<String, WallpaperFavorites>(0);
        // First pass: collects wallpaper ids as keys for the favorites fetch. Rows with a NULL id
        // add no key and later get a null favorite.
        while (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfId)) {
                _tmpKey = null;
            } else {
                _tmpKey = _stmt.getText(_columnIndexOfId);
            }
            if (_tmpKey != null) {
                _collectionWallpaperFavorites.put(_tmpKey, null);
            }
        }
        // Rewinds the statement with its bindings intact, so the building loop walks the same rows
        // again.
        _stmt.reset();
        // Fills the favorites map in place. Ids without a favorites row keep a null value.
        fetchWallpaperFavorites(_connection, _collectionWallpaperFavorites);
        final List<WallpaperFullData> _result = new ArrayList<WallpaperFullData>();
        // Second pass: rebuilds each Wallpaper from its ten columns and pairs it with its favorite
        // from the map.
        while (_stmt.step()) {
            final Wallpaper _item;
            final String _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = _stmt.getText(_columnIndexOfId);
            }
            final String _tmpCategoryID;
            if (_stmt.isNull(_columnIndexOfCategoryID)) {
                _tmpCategoryID = null;
            } else {
                _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _stmt.getText(_columnIndexOfName);
            }
            final String _tmpPreview_image_url;
            if (_stmt.isNull(_columnIndexOfPreviewImageUrl)) {
                _tmpPreview_image_url = null;
            } else {
                _tmpPreview_image_url = _stmt.getText(_columnIndexOfPreviewImageUrl);
            }
            final String _tmpFull_image_url;
            if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
                _tmpFull_image_url = null;
            } else {
                _tmpFull_image_url = _stmt.getText(_columnIndexOfFullImageUrl);
            }
            final String _tmpLicence;
            if (_stmt.isNull(_columnIndexOfLicence)) {
                _tmpLicence = null;
            } else {
                _tmpLicence = _stmt.getText(_columnIndexOfLicence);
            }
            final String _tmpLicence_url;
            if (_stmt.isNull(_columnIndexOfLicenceUrl)) {
                _tmpLicence_url = null;
            } else {
                _tmpLicence_url = _stmt.getText(_columnIndexOfLicenceUrl);
            }
            final String _tmpAuthor;
            if (_stmt.isNull(_columnIndexOfAuthor)) {
                _tmpAuthor = null;
            } else {
                _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
            }
            final String _tmpAuthor_url;
            if (_stmt.isNull(_columnIndexOfAuthorUrl)) {
                _tmpAuthor_url = null;
            } else {
                _tmpAuthor_url = _stmt.getText(_columnIndexOfAuthorUrl);
            }
            final int _tmpSorting_order;
            _tmpSorting_order = (int) (_stmt.getLong(_columnIndexOfSortingOrder));
            _item = new Wallpaper(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpFull_image_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order);
            final WallpaperFavorites _tmpFavorite;
            final String _tmpKey_1;
            if (_stmt.isNull(_columnIndexOfId)) {
                _tmpKey_1 = null;
            } else {
                _tmpKey_1 = _stmt.getText(_columnIndexOfId);
            }
            if (_tmpKey_1 != null) {
                // A wallpaper id that occurs twice in the rows gets the same favorite object both
                // times, because the map holds one value per key.
                _tmpFavorite = _collectionWallpaperFavorites.get(_tmpKey_1);
            } else {
                _tmpFavorite = null;
            }
            _result.add(new WallpaperFullData(_item, _tmpFavorite));
        }
        return _result;
    }

    /**
     * Replaces each key's null in _map with the category_table row whose id equals that key. Keys
     * with no row keep null. It mutates the caller's map rather than returning a value.
     */
    private void fetchCategoryTables(final SQLiteConnection _connection,
            final ArrayMap<String, WallpaperCategory> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set returns at once, so no statement is prepared with an empty IN list.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Above 999 keys the map goes to RelationUtil.recursiveFetchArrayMap, whose callback re-enters
        // this method. This keeps each IN list within 999 bound parameters, SQLite's classic
        // default limit.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, _tmpInnerMap -> {
                fetchCategoryTables(_connection, _tmpInnerMap);
                return Unit.INSTANCE;
            });
            return;
        }
        // For three keys the SQL ends in WHERE `id` IN (?,?,?). The column list fixes result
        // positions 0 to 5.
        final StringBuilder _inBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
        StringUtil.appendPlaceholders(_inBuilder, __mapKeySet.size());
        _inBuilder.append(")");
        final SQLiteStatement _stmt = _connection.prepare(_inBuilder.toString());
        int _argIndex = 1;
        // Binds the keys in the key set's iteration order at positions 1 to n, matching the
        // placeholder count.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            // getColumnIndex returns -1 when the column is absent. The method then returns and
            // leaves every value null.
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the order of the SELECT's column list, not a name
            // lookup.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfImageUrl = 1;
            final int _cursorIndexOfLockType = 2;
            final int _cursorIndexOfNumberOfWallpapers = 3;
            final int _cursorIndexOfCategoryColor = 4;
            final int _cursorIndexOfSortingOrder = 5;
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex);
                }
                // Rows whose id is NULL or not among the requested keys are skipped, so only keys
                // from the caller's map receive values.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final WallpaperCategory _item_1;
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
                    // lock_type, number_of_wallpapers and sorting_order are read as longs and
                    // narrowed to int with no null check, matching the primitive fields of
                    // WallpaperCategory.
                    _tmpLock_type = (int) (_stmt.getLong(_cursorIndexOfLockType));
                    final int _tmpNumber_of_wallpapers;
                    _tmpNumber_of_wallpapers = (int) (_stmt.getLong(_cursorIndexOfNumberOfWallpapers));
                    final String _tmpCategory_color;
                    if (_stmt.isNull(_cursorIndexOfCategoryColor)) {
                        _tmpCategory_color = null;
                    } else {
                        _tmpCategory_color = _stmt.getText(_cursorIndexOfCategoryColor);
                    }
                    final int _tmpSorting_order;
                    _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                    _item_1 = new WallpaperCategory(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_wallpapers,_tmpCategory_color,_tmpSorting_order);
                    // Replaces the key's null value with the built category. If two rows shared an
                    // id, the later one would stay.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Replaces each key's null in _map with its category_lock_state row, matched on catId. Keys
     * without a row keep null, and the caller reads that as no lock state.
     */
    private void fetchCategoryLockStates(final SQLiteConnection _connection,
            final ArrayMap<String, WallpaperCategoryLockState> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Splits large maps the same way fetchCategoryTables does, so each IN list binds at most
        // 999 catIds.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, _tmpInnerMap -> {
                fetchCategoryLockStates(_connection, _tmpInnerMap);
                return Unit.INSTANCE;
            });
            return;
        }
        // For two keys the SQL ends in WHERE `catId` IN (?,?). catId is at position 0 and isLocked
        // at 1.
        final StringBuilder _inBuilder2 = new StringBuilder("SELECT `catId`,`isLocked` FROM `category_lock_state` WHERE `catId` IN (");
        StringUtil.appendPlaceholders(_inBuilder2, __mapKeySet.size());
        _inBuilder2.append(")");
        final SQLiteStatement _stmt = _connection.prepare(_inBuilder2.toString());
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            // If the catId column can't be found, the method returns early and leaves every value
            // null.
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "catId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCatId = 0;
            final int _cursorIndexOfIsLocked = 1;
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex);
                }
                // Only rows whose catId was requested fill the map. Other rows and NULL keys are
                // passed over.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final WallpaperCategoryLockState _item_1;
                    final String _tmpCatId;
                    if (_stmt.isNull(_cursorIndexOfCatId)) {
                        _tmpCatId = null;
                    } else {
                        _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
                    }
                    final boolean _tmpIsLocked;
                    final int _tmp;
                    // Any nonzero stored value reads as locked: 1 gives true and 0 gives false.
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsLocked));
                    _tmpIsLocked = _tmp != 0;
                    _item_1 = new WallpaperCategoryLockState(_tmpCatId,_tmpIsLocked);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Replaces each key's null in _map with its wallpaper_favorite_table row, matched on
     * wallpaperId. Wallpapers without a row keep null.
     */
    private void fetchWallpaperFavorites(final SQLiteConnection _connection,
            final ArrayMap<String, WallpaperFavorites> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Same 999-key chunking as the other fetch helpers. The callback fills each chunk through
        // this method.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, _tmpInnerMap -> {
                fetchWallpaperFavorites(_connection, _tmpInnerMap);
                return Unit.INSTANCE;
            });
            return;
        }
        // Selects only the two favorite columns. For n keys the IN list has n placeholders bound
        // from position 1.
        final StringBuilder _inBuilder3 = new StringBuilder("SELECT `wallpaperId`,`favorite` FROM `wallpaper_favorite_table` WHERE `wallpaperId` IN (");
        StringUtil.appendPlaceholders(_inBuilder3, __mapKeySet.size());
        _inBuilder3.append(")");
        final SQLiteStatement _stmt = _connection.prepare(_inBuilder3.toString());
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            // If wallpaperId is missing from the result columns, the method returns and leaves the
            // map's values null.
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "wallpaperId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfWallpaperId = 0;
            final int _cursorIndexOfFavorite = 1;
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex);
                }
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final WallpaperFavorites _item_1;
                    final String _tmpWallpaperId;
                    if (_stmt.isNull(_cursorIndexOfWallpaperId)) {
                        _tmpWallpaperId = null;
                    } else {
                        _tmpWallpaperId = _stmt.getText(_cursorIndexOfWallpaperId);
                    }
                    final Boolean _tmpFavorite;
                    final Integer _tmp;
                    // Reverses the insert adapter's mapping: NULL gives a null Boolean, 0 gives
                    // FALSE, and any other number gives TRUE.
                    if (_stmt.isNull(_cursorIndexOfFavorite)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (_stmt.getLong(_cursorIndexOfFavorite));
                    }
                    if (_tmp == null) {
                        _tmpFavorite = null;
                    } else {
                        _tmpFavorite = _tmp != 0;
                    }
                    _item_1 = new WallpaperFavorites(_tmpWallpaperId,_tmpFavorite);
                    // Stores the built favorite under its key, replacing the null value that the
                    // first pass put there.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }
}
