/*
 * Stores and reads live wallpapers, their categories, localized category names, favorite flags and
 * unlocked category ids in SQLite through Room's connection API. Inserts and deletes of whole
 * entities go through adapters built once in the constructor. Other writes and all reads prepare a
 * statement, bind arguments in placeholder order, step it and close it in a finally block. Queries
 * that return wallpapers or categories with related rows run in two passes over one statement: the
 * first pass collects keys into an ArrayMap, a fetch*Relation method fills that map from the
 * related table, and the second pass pairs each row with its map entry. Public methods run either
 * suspending through DBUtil with a Continuation, blocking on the calling thread, or as LiveData
 * that re-runs when the listed tables change.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLite;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;



import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories;
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData;
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryWithName;
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData;







import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Its only fields are the database and seven adapters, all final and set in the constructor, so
 * one instance can serve concurrent calls without shared mutable Java state of its own. The
 * unchecked suppression covers the raw casts of ArrayMap values, list items and key sets used
 * throughout the read paths.
 */
@SuppressWarnings("unchecked")
public final class LiveWallpaperDAO_Impl implements LiveWallpaperDAO {
   /**
    * Every DBUtil call and every createLiveData observer goes through this database, which
    * supplies connections, transactions and the invalidation tracker that drives LiveData
    * refreshes.
    */
   private final RoomDatabase db;
   private final EntityInsertAdapter insertAdapterOfLiveWallpaperFavorites;
   private final EntityInsertAdapter insertAdapterOfLiveWallpaperCategory;
   private final EntityInsertAdapter insertAdapterOfLiveWallpaperCategoryName;
   private final EntityInsertAdapter insertAdapterOfLiveWallpaper;
   private final EntityInsertAdapter insertAdapterOfLiveWallpaperUnlockedCategories;
   private final EntityDeleteOrUpdateAdapter deleteAdapterOfLiveWallpaperFavorites;
   private final EntityDeleteOrUpdateAdapter deleteAdapterOfLiveWallpaperUnlockedCategories;

   /**
    * Each adapter pairs one SQL string with a bind method that fills its ? placeholders, 1-based,
    * in the same order as the column list in that SQL, so changing a column list means changing
    * the bind indexes to match.
    */
   public LiveWallpaperDAO_Impl(@NonNull final RoomDatabase __db) {
      this.db = __db;
      this.insertAdapterOfLiveWallpaperFavorites = new EntityInsertAdapter<LiveWallpaperFavorites>() {
         @Override
         @NonNull
         public String createQuery() {
            // OR REPLACE means a second insert for a wallpaper id that already has a conflicting
            // row overwrites that row instead of failing, so setting the flag again just rewrites
            // it.
            return "INSERT OR REPLACE INTO `live_wallpaper_favorite_table` (`liveWallpaperId`,`favorite`) VALUES (?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final LiveWallpaperFavorites value) {
            // Nullable text fields are checked before binding so a null getter result becomes SQL
            // NULL through bindNull, never a bindText call with a null argument.
            if (value.getLiveWallpaperId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value.getLiveWallpaperId());
            }

            // The nullable Boolean maps to three stored states: true binds 1, false binds 0, and
            // null binds SQL NULL. For example, a favorite with value false stores 0 in column 2,
            // and fetchFavoriteRelation turns 0 back into false.
            final Integer _tmp;
            if (value.getFavorite() == null) {
               _tmp = null;
            } else {
               _tmp = value.getFavorite() ? 1 : 0;
            }

            if (_tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, _tmp);
            }

         }
      };
      this.insertAdapterOfLiveWallpaperCategory = new EntityInsertAdapter<LiveWallpaperCategory>() {
         @Override
         @NonNull
         public String createQuery() {
            // OR IGNORE keeps an existing conflicting row and drops the new one without an error,
            // so re-inserting a category never changes the lock_type or sorting_order already
            // stored for it; those change only through the UPDATE methods below.
            return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final LiveWallpaperCategory value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value.getId());
            }

            if (value.getImage_url() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, value.getImage_url());
            }

            // The lock type, wallpaper count and sorting order come from primitive getters, so
            // they are bound with bindLong every time and can never be stored as NULL through this
            // adapter.
            statement.bindLong(3, (long)value.getLock_type());
            statement.bindLong(4, (long)value.getNumber_of_wallpapers());
            if (value.getCategory_color() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, value.getCategory_color());
            }

            statement.bindLong(6, (long)value.getSorting_order());
         }
      };
      this.insertAdapterOfLiveWallpaperCategoryName = new EntityInsertAdapter<LiveWallpaperCategoryName>() {
         @Override
         @NonNull
         public String createQuery() {
            // Category names use OR IGNORE as well, so a name row that conflicts with a stored one
            // is skipped and the stored text stays as it was.
            return "INSERT OR IGNORE INTO `category_names` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final LiveWallpaperCategoryName value) {
            if (value.getLanguage() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value.getLanguage());
            }

            if (value.getCatNameId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, value.getCatNameId());
            }

            if (value.getCatName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, value.getCatName());
            }

            // The id is a nullable Integer, unlike the text columns, so it goes through bindLong
            // when present and bindNull otherwise.
            if (value.getId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)value.getId());
            }

         }
      };
      this.insertAdapterOfLiveWallpaper = new EntityInsertAdapter<LiveWallpaper>() {
         @Override
         @NonNull
         public String createQuery() {
            // Wallpapers use OR IGNORE, so an incoming wallpaper whose row conflicts with a stored
            // one leaves the stored URLs, licence and author fields untouched.
            return "INSERT OR IGNORE INTO `live_wallpaper_table` (`id`,`categoryID`,`name`,`preview_image_url`,`video_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final LiveWallpaper value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value.getId());
            }

            if (value.getCategoryID() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, value.getCategoryID());
            }

            if (value.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, value.getName());
            }

            if (value.getPreview_image_url() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, value.getPreview_image_url());
            }

            if (value.getVideo_url() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, value.getVideo_url());
            }

            if (value.getLicence() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, value.getLicence());
            }

            if (value.getLicence_url() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, value.getLicence_url());
            }

            if (value.getAuthor() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, value.getAuthor());
            }

            if (value.getAuthor_url() == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, value.getAuthor_url());
            }

            // Sorting order is a primitive int and is bound as the tenth value in every insert;
            // the read paths order wallpapers by this column.
            statement.bindLong(10, (long)value.getSorting_order());
         }
      };
      this.insertAdapterOfLiveWallpaperUnlockedCategories = new EntityInsertAdapter<LiveWallpaperUnlockedCategories>() {
         @Override
         @NonNull
         public String createQuery() {
            // The unlocked table holds one column, so each stored row is just a category id; OR
            // REPLACE makes a repeated insert of a conflicting id leave a single row rather than
            // throw.
            return "INSERT OR REPLACE INTO `unlocked_categories` (`unlockedCatId`) VALUES (?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final LiveWallpaperUnlockedCategories value) {
            if (value.getUnlockedCatId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value.getUnlockedCatId());
            }

         }
      };
      this.deleteAdapterOfLiveWallpaperFavorites = new EntityDeleteOrUpdateAdapter<LiveWallpaperFavorites>() {
         @Override
         @NonNull
         public String createQuery() {
            // Deletion matches on liveWallpaperId alone, so the favorite field of the passed
            // object has no effect on which row is removed.
            return "DELETE FROM `live_wallpaper_favorite_table` WHERE `liveWallpaperId` = ?";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final LiveWallpaperFavorites value) {
            if (value.getLiveWallpaperId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value.getLiveWallpaperId());
            }

         }
      };
      this.deleteAdapterOfLiveWallpaperUnlockedCategories = new EntityDeleteOrUpdateAdapter<LiveWallpaperUnlockedCategories>() {
         @Override
         @NonNull
         public String createQuery() {
            // Removes the row whose unlockedCatId equals the passed id; a missing id deletes
            // nothing and raises no error.
            return "DELETE FROM `unlocked_categories` WHERE `unlockedCatId` = ?";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final LiveWallpaperUnlockedCategories value) {
            if (value.getUnlockedCatId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, value.getUnlockedCatId());
            }

         }
      };
   }

   @Override
   public Object insertFavoriteWallpaper(final LiveWallpaperFavorites favorite,
         final Continuation continuation) {
      // The flags mark this as a write (not read-only) run in a transaction. The call differs from
      // deleteFavoriteWallpaper only in the selector, 0 here and 1 there.
      return DBUtil.performSuspending(this.db, false, true, new LiveWallpaperFavoritesInvoker(this, favorite, 0), continuation);
   }

   @Override
   public Object deleteFavoriteWallpaper(final LiveWallpaperFavorites favorite,
         final Continuation continuation) {
      // Same DBUtil flags as insertFavoriteWallpaper; only the selector passed to
      // LiveWallpaperFavoritesInvoker differs.
      return DBUtil.performSuspending(this.db, false, true, new LiveWallpaperFavoritesInvoker(this, favorite, 1), continuation);
   }

   @Override
   public Object reorderCats(final List<String> ids,
         final Continuation<? super Unit> continuation) {
      // Runs the whole list action inside one suspending transaction, so every step of the reorder
      // commits together; setCategoriesAsFeatured builds the same action with selector 0 instead
      // of 1.
      return DBUtil.performInTransactionSuspending(this.db, new LiveWallpaperDaoSuspendListAction(this, ids, 1), continuation);
   }

   @Override
   public Object insertAllData(final ArrayList<LiveWallpaperCategory> categories,
         final ArrayList<LiveWallpaperCategoryName> categoryNames, final ArrayList<LiveWallpaper> wallpapers,
         final Continuation<? super Unit> continuation) {
      // The lambda forwards to executeInsertAllData inside one transaction, so categories, names
      // and wallpapers are committed together, and an exception from the body means none of them
      // are kept.
      return DBUtil.performInTransactionSuspending(this.db, (_cont) -> executeInsertAllData(categories, categoryNames, wallpapers, _cont), continuation);
   }

   @Override
   public Object deleteAllData(final Continuation continuation) {
      // Wraps the default-implementation delete in a single transaction, so partial deletion
      // across the tables is not left behind when the body throws.
      return DBUtil.performInTransactionSuspending(this.db, new LiveWallpaperContinuationInvoker(this, 0), continuation);
   }

   @Override
   public Object setCategoriesAsFeatured(final List<String> ids,
         final Continuation<? super Unit> continuation) {
      // Same transactional list action as reorderCats, built with selector 0; the ids list is
      // passed through as given.
      return DBUtil.performInTransactionSuspending(this.db, new LiveWallpaperDaoSuspendListAction(this, ids, 0), continuation);
   }

   @Override
   public Object setCategoriesAsPremium(final List<String> ids,
         final Continuation<? super Unit> continuation) {
      // The SQL is built on the calling thread before DBUtil runs, so its placeholder count is
      // fixed at ids.size() now; the list must keep that size until the statement is bound or the
      // bind loop will not match the placeholders.
      final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      // For ids a and b the finished SQL reads WHERE ID in (?,?) AND ID NOT IN (SELECT
      // unlockedCatId ...). If b already has a row in unlocked_categories, only a gets LOCK_TYPE
      // 3. An empty list yields IN (), which has no placeholders to bind.
      final String _sql = _stringBuilder.append(") AND ID NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES)").toString();
      return DBUtil.performSuspending(this.db, false, true, (_connection) -> executeSetCategoriesAsPremium(_sql, ids, _connection), continuation);
   }

   @Override
   public Object forceUnlockCats(final List<String> ids, final Continuation<? super Unit> continuation) {
      // Unlike setCategoriesAsPremium, this update has no NOT IN filter, so every listed id gets
      // LOCK_TYPE 1 whether or not it appears in unlocked_categories.
      final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 1 WHERE ID in (");
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      final String _sql = _stringBuilder.append(")").toString();
      return DBUtil.performSuspending(this.db, false, true, (_connection) -> executeForceUnlockCats(_sql, ids, _connection), continuation);
   }

   @Override
   public void setCategoryOrder(final String catID, final int sortOrder) {
      // Runs on the calling thread as a write in its own transaction; performBlocking rejects use
      // on the main thread unless the database was built to allow main-thread queries.
      DBUtil.performBlocking(this.db, false, true, (_connection) -> executeSetCategoryOrder(sortOrder, catID, _connection));
   }

   @Override
   public void deleteAllCategories() {
      // Blocking and in its own transaction, so calling this and the other two deleteAll methods
      // in sequence gives three separate commits, not one.
      DBUtil.performBlocking(this.db, false, true, (_connection) -> executeDeleteAllCategories(_connection));
   }

   @Override
   public void deleteAllCategoryNames() {
      // Clears every localized name; categories and wallpapers stay unless their own delete
      // methods are called as well.
      DBUtil.performBlocking(this.db, false, true, (_connection) -> executeDeleteAllCategoryNames(_connection));
   }

   @Override
   public void deleteAllWallpapers() {
      // Clears every wallpaper row; favorites rows are not touched by this statement, and
      // favorites whose wallpaper is gone drop out of getFavorites because its query joins on the
      // wallpaper id.
      DBUtil.performBlocking(this.db, false, true, (_connection) -> executeDeleteAllWallpapers(_connection));
   }

   @Override
   public Object insertAllCategories(final ArrayList<LiveWallpaperCategory> categories, final Continuation<? super Unit> continuation) {
      // One write transaction for the whole list; the category, name and wallpaper inserts pass
      // selectors 0, 1 and 2 to LiveWallpaperDaoIdListAction.
      return DBUtil.performSuspending(this.db, false, true, new LiveWallpaperDaoIdListAction(this, categories, 0), continuation);
   }

   @Override
   public Object insertAllWallpapers(final ArrayList<LiveWallpaper> wallpapers, final Continuation<? super Unit> continuation) {
      // Wallpaper batch insert with selector 2; rows that conflict are skipped by the adapter's OR
      // IGNORE.
      return DBUtil.performSuspending(this.db, false, true, new LiveWallpaperDaoIdListAction(this, wallpapers, 2), continuation);
   }

   @Override
   public Object insertAllCategoryNames(final ArrayList<LiveWallpaperCategoryName> categoryNames,
         final Continuation<? super Unit> continuation) {
      // Name batch insert with selector 1, sharing the same read-only false and transaction true
      // flags as the other two.
      return DBUtil.performSuspending(this.db, false, true, new LiveWallpaperDaoIdListAction(this, categoryNames, 1), continuation);
   }

   @Override
   public Object searchCategoryNames(final String searchStr,
         final String regionCode, final Continuation continuation) {
      // Read-only but in a transaction, so the main query and the relation queries it triggers see
      // one consistent state; getCategoryById uses the same invoker with selector 1.
      return DBUtil.performSuspending(this.db, true, true, new LiveWallpaperStringQueryInvoker(this, searchStr, regionCode, 0), continuation);
   }

   @Override
   public Object searchWallpapers(final String searchStr, final Continuation continuation) {
      // Read-only transactional search; the key action gets selector 2 here, while
      // getAllCategories, getMPCategories and getAllWallpapersByCatId use 0, 1 and 3.
      return DBUtil.performSuspending(this.db, true, true, new LiveWallpaperDaoKeyAction(this, searchStr, 2), continuation);
   }

   @Override
   public Object getCategoryById(final String catNameId, final String regionCode,
         final Continuation continuation) {
      // Same invoker class as searchCategoryNames, with the id and region passed as the two
      // strings and selector 1.
      return DBUtil.performSuspending(this.db, true, true, new LiveWallpaperStringQueryInvoker(this, catNameId, regionCode, 1), continuation);
   }

   @Override
   public LiveData getAllCategories(final String regionCode) {
      // The observer re-runs the query whenever any of the three named tables changes, because the
      // result combines names, category rows and unlocked markers.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"unlocked_categories", "category_table", "CATEGORY_NAMES"}, true, new LiveWallpaperDaoKeyAction(this, regionCode, 0));
   }

   @Override
   public Object getMPCategories(final String regionCode, final Continuation continuation) {
      // One-shot suspending read with selector 1 on the same key action class that backs the
      // LiveData in getAllCategories.
      return DBUtil.performSuspending(this.db, true, true, new LiveWallpaperDaoKeyAction(this, regionCode, 1), continuation);
   }

   @Override
   public LiveData getAllWallpapersByCatId(final String catId) {
      // Watches both the wallpaper and the favorites tables, since each returned item carries its
      // favorites row and a favorite toggle must refresh the list.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"live_wallpaper_favorite_table", "LIVE_WALLPAPER_TABLE"}, true, new LiveWallpaperDaoKeyAction(this, catId, 3));
   }

   @Override
   public LiveData getFavorites() {
      // The favorites table appears twice with different letter case; the observed set is the
      // wallpaper table plus the favorites table.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"live_wallpaper_favorite_table", "LIVE_WALLPAPER_TABLE", "LIVE_WALLPAPER_FAVORITE_TABLE"}, true, new LiveWallpaperContinuationInvoker(this, 1));
   }

   @Override
   public LiveData getCategoryNameInEnglish(final String catNameId) {
      // Only CATEGORY_NAMES is observed, so a change to the English name row refreshes this
      // LiveData and changes to other tables do not.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_NAMES"}, true, (_connection) -> executeGetCategoryNameInEnglish(catNameId, _connection));
   }

   @Override
   public LiveData getCategoryLockType(final String catId) {
      // The false flag means the single lock_type read runs without a transaction; it refreshes on
      // changes to CATEGORY_TABLE.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_TABLE"}, false, (_connection) -> executeGetCategoryLockType(catId, _connection));
   }

   @Override
   public LiveData isCategoryLocked(final String catId) {
      // Returns true when unlocked_categories holds a row with this id, and refreshes whenever
      // that table changes.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"UNLOCKED_CATEGORIES"}, false, (_connection) -> executeIsCategoryLocked(catId, _connection));
   }

   @Override
   public boolean isCategoryLockedSimpleBoolean(final String catId) {
      // Read-only, no transaction, on the calling thread. The cast unboxes safely because
      // executeIsCategoryLockedSimpleBoolean returns false when no row comes back and never
      // returns null.
      return (Boolean) DBUtil.performBlocking(this.db, true, false, (_connection) -> executeIsCategoryLockedSimpleBoolean(catId, _connection));
   }

   @Override
   public Object getFirstCatIDForUnlockingOnVideo(final Continuation continuation) {
      // Suspending read-only transaction around a single-value query; the result may be null when
      // no category matches.
      return DBUtil.performSuspending(this.db, true, true, (_connection) -> executeGetFirstCatId(_connection), continuation);
   }

   @Override
   public Object getWallpapersTotalNum(final Continuation continuation) {
      // Returns a boxed count through the continuation; see executeGetWallpapersTotalNum for how
      // the value is produced.
      return DBUtil.performSuspending(this.db, true, true, (_connection) -> executeGetWallpapersTotalNum(_connection), continuation);
   }

   @Override
   public Object setPremiumCatsCatsAsRewarded(final Continuation continuation) {
      // A write in a transaction that moves every category from lock type 3 to 2, with no id
      // filter.
      return DBUtil.performSuspending(this.db, false, true, (_connection) -> executeSetPremiumCatsAsRewarded(_connection), continuation);
   }

   @Override
   public Object deleteCategoryLockState(final LiveWallpaperUnlockedCategories category,
         final Continuation continuation) {
      // The delete and insert of lock state share LiveWallpaperUnlockedCategoriesInvoker and
      // differ only in selector, 1 here and 0 in insertCategoryLockState.
      return DBUtil.performSuspending(this.db, false, true, new LiveWallpaperUnlockedCategoriesInvoker(this, category, 1), continuation);
   }

   @Override
   public Object insertCategoryLockState(final LiveWallpaperUnlockedCategories category,
         final Continuation continuation) {
      // Adds the unlocked marker for the category; the adapter's OR REPLACE keeps a repeated
      // insert from failing.
      return DBUtil.performSuspending(this.db, false, true, new LiveWallpaperUnlockedCategoriesInvoker(this, category, 0), continuation);
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      // No type converters are needed, since every column is read and written as text or integer
      // directly.
      return Collections.emptyList();
   }

   // Entry points used by the callback classes of this DAO.

   public static LWCategoryFullData callGetCategoryById(LiveWallpaperDAO_Impl impl, String catNameId, String regionCode,
         SQLiteConnection connection) {
      // Static forwarders take the DAO as their first argument when the target method uses
      // instance adapters or relation fetches, and omit it when the target is static.
      return impl.executeGetCategoryById(catNameId, regionCode, connection);
   }

   public static Object callSetCategoryOrder(int sortOrder, String catID, SQLiteConnection connection) {
      // The target is static because it uses only the connection and its arguments, not any
      // adapter, so no DAO instance is passed.
      return executeSetCategoryOrder(sortOrder, catID, connection);
   }

   public static Unit callFetchUnlockedRelation(LiveWallpaperDAO_Impl impl, SQLiteConnection connection, ArrayMap map) {
      // Relation forwarders return Unit so they fit Kotlin function types; the ArrayMap passed in
      // is filled in place.
      return impl.executeFetchUnlockedRelation(connection, map);
   }

   public static Unit callInsertAllWallpapers(LiveWallpaperDAO_Impl impl, ArrayList wallpapers, SQLiteConnection connection) {
      // Batch insert forwarder; the list is inserted row by row by the wallpaper adapter on the
      // given connection.
      return impl.executeInsertAllWallpapers(wallpapers, connection);
   }

   public static Object callDeleteAllCategories(SQLiteConnection connection) {
      return executeDeleteAllCategories(connection);
   }

   public static Unit callFetchFavoriteRelation(LiveWallpaperDAO_Impl impl, SQLiteConnection connection, ArrayMap map) {
      return impl.executeFetchFavoriteRelation(connection, map);
   }

   public static Unit callForceUnlockCats(String sql, List ids, SQLiteConnection connection) {
      // The SQL string must already hold exactly ids.size() placeholders, as built by
      // forceUnlockCats.
      return executeForceUnlockCats(sql, ids, connection);
   }

   public static Integer callGetWallpapersTotalNum(SQLiteConnection connection) {
      return executeGetWallpapersTotalNum(connection);
   }

   public static List callGetMPCategories(LiveWallpaperDAO_Impl impl, String regionCode, SQLiteConnection connection) {
      return impl.executeGetMPCategories(regionCode, connection);
   }

   public static Boolean callIsCategoryLocked(String catId, SQLiteConnection connection) throws Exception {
      // Declares Exception because the target has no catch block, so any failure from prepare or
      // step reaches the caller unchanged.
      return executeIsCategoryLocked(catId, connection);
   }

   public static Boolean callIsCategoryLockedSimpleBoolean(String catId, SQLiteConnection connection) throws Exception {
      return executeIsCategoryLockedSimpleBoolean(catId, connection);
   }

   public static Unit callInsertAllCategories(LiveWallpaperDAO_Impl impl, ArrayList categories, SQLiteConnection connection) {
      return impl.executeInsertAllCategories(categories, connection);
   }

   public static Unit callFetchCategoryRelation(LiveWallpaperDAO_Impl impl, SQLiteConnection connection, ArrayMap map) {
      return impl.executeFetchCategoryRelation(connection, map);
   }

   public static Unit callDeleteCategoryLockState(LiveWallpaperDAO_Impl impl, LiveWallpaperUnlockedCategories category,
         SQLiteConnection connection) {
      return impl.executeDeleteCategoryLockState(category, connection);
   }

   public static List callSearchCategoryNames(LiveWallpaperDAO_Impl impl, String searchStr, String regionCode,
         SQLiteConnection connection) {
      return impl.executeSearchCategoryNames(searchStr, regionCode, connection);
   }

   public static Unit callInsertFavoriteWallpaper(LiveWallpaperDAO_Impl impl, LiveWallpaperFavorites favorite,
         SQLiteConnection connection) {
      return impl.executeInsertFavoriteWallpaper(favorite, connection);
   }

   public static Object callDeleteAllData(LiveWallpaperDAO_Impl impl, Continuation continuation) {
      // Returns whatever the suspending default implementation returns for this continuation,
      // which is not necessarily the finished result.
      return impl.executeDeleteAllData(continuation);
   }

   public static Object callDeleteAllCategoryNames(SQLiteConnection connection) {
      return executeDeleteAllCategoryNames(connection);
   }

   public static List callSearchWallpapers(LiveWallpaperDAO_Impl impl, String searchStr, SQLiteConnection connection) {
      return impl.executeSearchWallpapers(searchStr, connection);
   }

   public static Object callInsertAllData(LiveWallpaperDAO_Impl impl, ArrayList categories, ArrayList categoryNames,
         ArrayList wallpapers, Continuation continuation) {
      // Passes the three lists through untouched; ordering and transaction handling come from
      // insertAllData and the default implementation.
      return impl.executeInsertAllData(categories, categoryNames, wallpapers, continuation);
   }

   public static Unit callDeleteFavoriteWallpaper(LiveWallpaperDAO_Impl impl, LiveWallpaperFavorites favorite,
         SQLiteConnection connection) {
      return impl.executeDeleteFavoriteWallpaper(favorite, connection);
   }

   public static String callGetFirstCatIDForUnlockingOnVideo(SQLiteConnection connection) {
      return executeGetFirstCatId(connection);
   }

   public static Unit callInsertAllCategoryNames(LiveWallpaperDAO_Impl impl, ArrayList categoryNames,
         SQLiteConnection connection) {
      return impl.executeInsertAllCategoryNames(categoryNames, connection);
   }

   public static List callGetFavorites(LiveWallpaperDAO_Impl impl, SQLiteConnection connection) {
      return impl.executeGetFavorites(connection);
   }

   public static Unit callInsertCategoryLockState(LiveWallpaperDAO_Impl impl, LiveWallpaperUnlockedCategories category,
         SQLiteConnection connection) {
      return impl.executeInsertCategoryLockState(category, connection);
   }

   public static Object callReorderCats(LiveWallpaperDAO_Impl impl, List ids, Continuation continuation) {
      // Forwards to the default implementation; the transaction around it is opened by
      // reorderCats, not here.
      return impl.executeReorderCats(ids, continuation);
   }

   public static Object callSetCategoriesAsFeatured(LiveWallpaperDAO_Impl impl, List ids, Continuation continuation) {
      return impl.executeSetCategoriesAsFeatured(ids, continuation);
   }

   public static Unit callSetCategoriesAsPremium(String sql, List ids, SQLiteConnection connection) {
      // The sql argument must come from setCategoriesAsPremium so that its placeholders line up
      // with the list being bound.
      return executeSetCategoriesAsPremium(sql, ids, connection);
   }

   public static String callGetCategoryNameInEnglish(String catNameId, SQLiteConnection connection) throws Exception {
      return executeGetCategoryNameInEnglish(catNameId, connection);
   }

   public static List callGetAllWallpapersByCatId(LiveWallpaperDAO_Impl impl, String catId, SQLiteConnection connection) {
      return impl.executeGetAllWallpapersByCatId(catId, connection);
   }

   public static Object callDeleteAllWallpapers(SQLiteConnection connection) {
      return executeDeleteAllWallpapers(connection);
   }

   public static Integer callGetCategoryLockType(String catId, SQLiteConnection connection) throws Exception {
      return executeGetCategoryLockType(catId, connection);
   }

   public static List callGetAllCategories(LiveWallpaperDAO_Impl impl, String regionCode, SQLiteConnection connection) {
      // Instance forwarder because building full category data needs the relation fetches, which
      // are instance methods.
      return impl.executeGetAllCategories(regionCode, connection);
   }

   public static Unit callSetPremiumCatsCatsAsRewarded(SQLiteConnection connection) {
      // Static forwarder for the update that takes no arguments beyond the connection.
      return executeSetPremiumCatsAsRewarded(connection);
   }

   private Unit executeFetchCategoryRelation(final SQLiteConnection _connection, final ArrayMap map) {
      // Converts the void relation fetch into a Unit result; the map passed in carries the output.
      fetchCategoryRelation(_connection, map);
      return Unit.INSTANCE;
   }

   private Unit executeFetchFavoriteRelation(final SQLiteConnection _connection, final ArrayMap map) {
      fetchFavoriteRelation(_connection, map);
      return Unit.INSTANCE;
   }

   private Unit executeFetchUnlockedRelation(final SQLiteConnection _connection, final ArrayMap map) {
      fetchUnlockedRelation(_connection, map);
      return Unit.INSTANCE;
   }

   private Unit executeInsertFavoriteWallpaper(final LiveWallpaperFavorites favorite,
         final SQLiteConnection _connection) {
      // The single-entity insert binds the favorite and steps the adapter's INSERT OR REPLACE
      // once.
      insertAdapterOfLiveWallpaperFavorites.insert(_connection, favorite);
      return Unit.INSTANCE;
   }

   private Unit executeDeleteFavoriteWallpaper(final LiveWallpaperFavorites favorite,
         final SQLiteConnection _connection) {
      // handle returns a count of affected rows, which is dropped here; deleting an absent
      // favorite still returns Unit.
      deleteAdapterOfLiveWallpaperFavorites.handle(_connection, favorite);
      return Unit.INSTANCE;
   }

   private Unit executeInsertCategoryLockState(final LiveWallpaperUnlockedCategories category,
         final SQLiteConnection _connection) {
      // Runs the unlocked-category insert on the connection DBUtil supplied, inside the
      // transaction it opened.
      insertAdapterOfLiveWallpaperUnlockedCategories.insert(_connection, category);
      return Unit.INSTANCE;
   }

   private Unit executeDeleteCategoryLockState(final LiveWallpaperUnlockedCategories category,
         final SQLiteConnection _connection) {
      // Removes the marker row for the category id; the returned row count is not used.
      deleteAdapterOfLiveWallpaperUnlockedCategories.handle(_connection, category);
      return Unit.INSTANCE;
   }

   private Object executeInsertAllData(final ArrayList categories,
         final ArrayList categoryNames, final ArrayList wallpapers,
         final Continuation continuation) {
      // The body is the interface's default implementation in LiveWallpaperDAO.DefaultImpls.
      // insertAllData reaches it through DBUtil.performInTransactionSuspending.
      return LiveWallpaperDAO.DefaultImpls.insertAllData(this, categories, categoryNames, wallpapers, continuation);
   }

   private Object executeDeleteAllData(final Continuation continuation) {
      // As with insertAllData, the body lives in LiveWallpaperDAO.DefaultImpls and is reached
      // through DBUtil.performInTransactionSuspending.
      return LiveWallpaperDAO.DefaultImpls.deleteAllData(this, continuation);
   }

   private Object executeSetCategoriesAsFeatured(final List list,
         final Continuation continuation) {
      // Runs inside the transaction that setCategoriesAsFeatured opened, so every write the
      // default body makes commits as one unit.
      return LiveWallpaperDAO.DefaultImpls.setCategoriesAsFeatured(this, list, continuation);
   }

   private Object executeReorderCats(final List list,
         final Continuation continuation) {
      // The default reorder body runs inside the transaction opened by reorderCats.
      return LiveWallpaperDAO.DefaultImpls.reorderCats(this, list, continuation);
   }

   private static Object executeDeleteAllWallpapers(final SQLiteConnection _connection) {
      try {
         // One step executes the DELETE; there is no result row, so the method returns null as its
         // value.
         final SQLiteStatement _stmt = _connection.prepare("DELETE FROM LIVE_WALLPAPER_TABLE");
         try {
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return null;
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, leaves through rethrowUnchecked unchanged, so callers
         // see the original exception type.
         throw rethrowUnchecked(thrown);
      }
   }

   private static Object executeDeleteAllCategoryNames(final SQLiteConnection _connection) {
      try {
         // Same single-step DELETE pattern as the wallpaper table, aimed at every localized name
         // row.
         final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CATEGORY_NAMES");
         try {
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static Object executeDeleteAllCategories(final SQLiteConnection _connection) {
      try {
         // Empties the category table; unlocked_categories keeps its rows, so ids stay marked
         // after categories are reinserted.
         final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CATEGORY_TABLE");
         try {
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private Unit executeInsertAllCategories(final ArrayList categories,
         final SQLiteConnection _connection) {
      // The Iterable form of insert binds and steps the statement once per element, so an empty
      // list runs no insert.
      insertAdapterOfLiveWallpaperCategory.insert(_connection, categories);
      return Unit.INSTANCE;
   }

   private Unit executeInsertAllWallpapers(final ArrayList wallpapers,
         final SQLiteConnection _connection) {
      // Wallpaper rows that conflict with stored ones are skipped because the adapter uses OR
      // IGNORE.
      insertAdapterOfLiveWallpaper.insert(_connection, wallpapers);
      return Unit.INSTANCE;
   }

   private Unit executeInsertAllCategoryNames(final ArrayList categoryNames,
         final SQLiteConnection _connection) {
      // Inserts each name in list order on the same connection and transaction.
      insertAdapterOfLiveWallpaperCategoryName.insert(_connection, categoryNames);
      return Unit.INSTANCE;
   }

   private List executeSearchCategoryNames(final String searchStr, final String regionCode,
         final SQLiteConnection _connection) {
      try {
         // Matches names containing searchStr in the region language or in 'en', then keeps one
         // row per catNameId. Because the ? is concatenated between two % signs, a null searchStr
         // makes the pattern NULL and no row matches; SQLite's LIKE ignores ASCII case.
         final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId");
         final ArrayList _result;
         try {
            if (searchStr == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, searchStr);
            }

            // A null regionCode binds NULL, and language in (NULL, 'en') can only match 'en' rows,
            // so the search falls back to English names.
            if (regionCode == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, regionCode);
            }

            // Column indexes are looked up by name once before either pass and reused for every
            // row; a missing column throws here.
            final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Both maps are keyed by catNameId. One is filled from unlocked_categories and the
            // other from category_table, so a category's name id must equal its category id and
            // its unlocked marker for the pairing to work.
            final ArrayMap _collectionLiveWallpaperUnlockedCategories = new ArrayMap(0);
            final ArrayMap _collectionLiveWallpaperCategories = new ArrayMap(0);

            // First pass only gathers keys. ArrayMap keeps one entry per distinct key, so three
            // rows with catNameId x give one map entry and one bound parameter in each relation
            // query.
            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey != null) {
                  _collectionLiveWallpaperUnlockedCategories.put(_tmpKey, null);
               }

               final String _tmpKey_1 = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey_1 != null) {
                  _collectionLiveWallpaperCategories.put(_tmpKey_1, null);
               }
            }

            // reset rewinds the statement so it can be stepped again from the first row; its bound
            // arguments stay in place, so the second pass reads the same rows.
            _stmt.reset();
            // Both fetches must run before the second pass, because that pass reads the filled map
            // values; keys without a matching row keep a null value.
            fetchUnlockedRelation(_connection, _collectionLiveWallpaperUnlockedCategories);
            fetchCategoryRelation(_connection, _collectionLiveWallpaperCategories);
            _result = new ArrayList();

            // Second pass builds the result objects, one per row, in the order the query returned
            // them.
            while (_stmt.step()) {
               final String _tmpLanguage = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               final String _tmpCatNameId = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final String _tmpCatName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               final LiveWallpaperCategoryName _tmpCategoryName = new LiveWallpaperCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
               // The id column is narrowed from long to int; a NULL id stays null instead of
               // becoming 0.
               _tmpCategoryName.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId)));

               final String _tmpCategoryKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               // The category is taken from the map filled by fetchCategoryRelation; a null key or
               // a key with no category row gives a null category.
               final LiveWallpaperCategory _tmpCategory = _tmpCategoryKey != null
                     ? (LiveWallpaperCategory) _collectionLiveWallpaperCategories.get(_tmpCategoryKey) : null;
               final LWCategoryWithName _tmpCategoryWithCatsNames = new LWCategoryWithName(_tmpCategoryName, _tmpCategory);

               final String _tmpUnlockedKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               // A non-null entry here means unlocked_categories holds this id; null means no such
               // row.
               final LiveWallpaperUnlockedCategories _tmpUnlocked = _tmpUnlockedKey != null
                     ? (LiveWallpaperUnlockedCategories) _collectionLiveWallpaperUnlockedCategories.get(_tmpUnlockedKey) : null;
               _result.add(new LWCategoryFullData(_tmpCategoryWithCatsNames, _tmpUnlocked));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private List executeGetAllCategories(final String regionCode,
         final SQLiteConnection _connection) {
      try {
         // The subquery picks one language: the one of the highest-ID row among rows in regionCode
         // or 'en'. If a 'de' row has ID 40 and the highest 'en' row has ID 12, all 'de' names are
         // listed, grouped to one row per catNameId.
         final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId");
         final ArrayList _result;
         try {
            // With a null regionCode the subquery can only pick 'en', so the list comes back in
            // English.
            if (regionCode == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, regionCode);
            }

            final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Same pairing as the search: unlocked markers and category rows are looked up by
            // catNameId.
            final ArrayMap _collectionLiveWallpaperUnlockedCategories = new ArrayMap(0);
            final ArrayMap _collectionLiveWallpaperCategories = new ArrayMap(0);

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey != null) {
                  _collectionLiveWallpaperUnlockedCategories.put(_tmpKey, null);
               }

               final String _tmpKey_1 = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey_1 != null) {
                  _collectionLiveWallpaperCategories.put(_tmpKey_1, null);
               }
            }

            // The statement is rewound after key collection so the second pass can reuse the same
            // bound query.
            _stmt.reset();
            fetchUnlockedRelation(_connection, _collectionLiveWallpaperUnlockedCategories);
            fetchCategoryRelation(_connection, _collectionLiveWallpaperCategories);
            _result = new ArrayList();

            // Each row becomes a name wrapped with its category row and its unlocked marker,
            // either of which may be null.
            while (_stmt.step()) {
               final String _tmpLanguage = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               final String _tmpCatNameId = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final String _tmpCatName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               final LiveWallpaperCategoryName _tmpCategoryName = new LiveWallpaperCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
               _tmpCategoryName.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId)));

               final String _tmpCategoryKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final LiveWallpaperCategory _tmpCategory = _tmpCategoryKey != null
                     ? (LiveWallpaperCategory) _collectionLiveWallpaperCategories.get(_tmpCategoryKey) : null;
               final LWCategoryWithName _tmpCategoryWithCatsNames = new LWCategoryWithName(_tmpCategoryName, _tmpCategory);

               final String _tmpUnlockedKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final LiveWallpaperUnlockedCategories _tmpUnlocked = _tmpUnlockedKey != null
                     ? (LiveWallpaperUnlockedCategories) _collectionLiveWallpaperUnlockedCategories.get(_tmpUnlockedKey) : null;
               _result.add(new LWCategoryFullData(_tmpCategoryWithCatsNames, _tmpUnlocked));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private List executeGetMPCategories(final String regionCode,
         final SQLiteConnection _connection) {
      try {
         // Runs the same SQL and builds the same objects as executeGetAllCategories; the
         // difference lies only in how callers reach it, as a one-shot suspending read instead of
         // LiveData.
         final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId");
         final ArrayList _result;
         try {
            if (regionCode == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, regionCode);
            }

            final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final ArrayMap _collectionLiveWallpaperUnlockedCategories = new ArrayMap(0);
            final ArrayMap _collectionLiveWallpaperCategories = new ArrayMap(0);

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey != null) {
                  _collectionLiveWallpaperUnlockedCategories.put(_tmpKey, null);
               }

               final String _tmpKey_1 = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey_1 != null) {
                  _collectionLiveWallpaperCategories.put(_tmpKey_1, null);
               }
            }

            // Rewind, fill both relation maps, then read rows again; the same order holds as in
            // the other category queries.
            _stmt.reset();
            fetchUnlockedRelation(_connection, _collectionLiveWallpaperUnlockedCategories);
            fetchCategoryRelation(_connection, _collectionLiveWallpaperCategories);
            _result = new ArrayList();

            while (_stmt.step()) {
               final String _tmpLanguage = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               final String _tmpCatNameId = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final String _tmpCatName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               final LiveWallpaperCategoryName _tmpCategoryName = new LiveWallpaperCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
               _tmpCategoryName.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId)));

               final String _tmpCategoryKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final LiveWallpaperCategory _tmpCategory = _tmpCategoryKey != null
                     ? (LiveWallpaperCategory) _collectionLiveWallpaperCategories.get(_tmpCategoryKey) : null;
               final LWCategoryWithName _tmpCategoryWithCatsNames = new LWCategoryWithName(_tmpCategoryName, _tmpCategory);

               final String _tmpUnlockedKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final LiveWallpaperUnlockedCategories _tmpUnlocked = _tmpUnlockedKey != null
                     ? (LiveWallpaperUnlockedCategories) _collectionLiveWallpaperUnlockedCategories.get(_tmpUnlockedKey) : null;
               _result.add(new LWCategoryFullData(_tmpCategoryWithCatsNames, _tmpUnlocked));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private LWCategoryFullData executeGetCategoryById(final String catNameId,
         final String regionCode, final SQLiteConnection _connection) {
      try {
         // Returns at most one row: for the given catNameId, the highest-ID row whose language is
         // regionCode or 'en'. With a 'fr' row at ID 40 and an 'en' row at ID 12, the 'fr' row
         // wins.
         final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1");
         try {
            if (catNameId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, catNameId);
            }

            if (regionCode == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, regionCode);
            }

            final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final ArrayMap _collectionLiveWallpaperUnlockedCategories = new ArrayMap(0);
            final ArrayMap _collectionLiveWallpaperCategories = new ArrayMap(0);

            // Even for a single row the key-collection pass runs first, so the relation maps hold
            // at most one key each.
            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey != null) {
                  _collectionLiveWallpaperUnlockedCategories.put(_tmpKey, null);
               }

               final String _tmpKey_1 = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               if (_tmpKey_1 != null) {
                  _collectionLiveWallpaperCategories.put(_tmpKey_1, null);
               }
            }

            // After the rewind, the relation maps are filled before the single row is read again.
            _stmt.reset();
            fetchUnlockedRelation(_connection, _collectionLiveWallpaperUnlockedCategories);
            fetchCategoryRelation(_connection, _collectionLiveWallpaperCategories);
            LWCategoryFullData _result = null;
            // A single step is enough because of LIMIT 1; with no matching row the result stays
            // null.
            if (_stmt.step()) {
               final String _tmpLanguage = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               final String _tmpCatNameId = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final String _tmpCatName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               final LiveWallpaperCategoryName _tmpCategoryName = new LiveWallpaperCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
               _tmpCategoryName.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId)));

               final String _tmpCategoryKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final LiveWallpaperCategory _tmpCategory = _tmpCategoryKey != null
                     ? (LiveWallpaperCategory) _collectionLiveWallpaperCategories.get(_tmpCategoryKey) : null;
               final LWCategoryWithName _tmpCategoryWithCatsNames = new LWCategoryWithName(_tmpCategoryName, _tmpCategory);

               final String _tmpUnlockedKey = _stmt.isNull(_columnIndexOfCatNameId) ? null : _stmt.getText(_columnIndexOfCatNameId);
               final LiveWallpaperUnlockedCategories _tmpUnlocked = _tmpUnlockedKey != null
                     ? (LiveWallpaperUnlockedCategories) _collectionLiveWallpaperUnlockedCategories.get(_tmpUnlockedKey) : null;
               _result = new LWCategoryFullData(_tmpCategoryWithCatsNames, _tmpUnlocked);
            }

            // The return inside the inner try still runs the finally block, so the statement is
            // closed before the value leaves.
            return _result;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private List executeGetAllWallpapersByCatId(final String catId,
         final SQLiteConnection _connection) {
      try {
         // Lists the wallpapers of one category in ascending sorting_order; SQLite matches the
         // column name categoryId to categoryID regardless of case.
         final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LIVE_WALLPAPER_TABLE WHERE categoryId = ? ORDER BY SORTING_ORDER ASC");
         final ArrayList _result;
         try {
            if (catId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, catId);
            }

            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
            final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            // Favorites are keyed by wallpaper id, which the favorites table stores as
            // liveWallpaperId.
            final ArrayMap _collectionLiveWallpaperFavorites = new ArrayMap(0);

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionLiveWallpaperFavorites.put(_tmpKey, null);
               }
            }

            // Rewind after collecting wallpaper ids, then load their favorite rows in one IN query
            // before building results.
            _stmt.reset();
            fetchFavoriteRelation(_connection, _collectionLiveWallpaperFavorites);
            _result = new ArrayList();

            while (_stmt.step()) {
               final String _tmpId = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               final String _tmpCategoryID = _stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID);
               final String _tmpName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
               final String _tmpPreview_image_url = _stmt.isNull(_columnIndexOfPreviewImageUrl) ? null : _stmt.getText(_columnIndexOfPreviewImageUrl);
               final String _tmpVideo_url = _stmt.isNull(_columnIndexOfVideoUrl) ? null : _stmt.getText(_columnIndexOfVideoUrl);
               final String _tmpLicence = _stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence);
               final String _tmpLicence_url = _stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl);
               final String _tmpAuthor = _stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor);
               final String _tmpAuthor_url = _stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl);
               // sorting_order is read without a null check, so a NULL stored value comes back as
               // 0.
               final int _tmpSorting_order = (int) _stmt.getLong(_columnIndexOfSortingOrder);
               final LiveWallpaper _tmpWallpaper = new LiveWallpaper(_tmpId, _tmpCategoryID, _tmpName, _tmpPreview_image_url, _tmpVideo_url, _tmpLicence, _tmpLicence_url, _tmpAuthor, _tmpAuthor_url, _tmpSorting_order);

               final String _tmpFavoriteKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               final LiveWallpaperFavorites _tmpFavorites;
               if (_tmpFavoriteKey != null) {
                  // A wallpaper with no favorites row gets a null favorites object, which is
                  // different from a row holding false.
                  _tmpFavorites = (LiveWallpaperFavorites) _collectionLiveWallpaperFavorites.get(_tmpFavoriteKey);
               } else {
                  _tmpFavorites = null;
               }
               _result.add(new LiveWallpaperFullData(_tmpWallpaper, _tmpFavorites));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private List executeGetFavorites(final SQLiteConnection _connection) {
      try {
         // The join keeps only wallpapers that have a favorites row, whatever that row's favorite
         // value is, so a row storing 0 still puts its wallpaper in this list.
         final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LIVE_WALLPAPER_TABLE, LIVE_WALLPAPER_FAVORITE_TABLE WHERE id = liveWallpaperId ORDER BY SORTING_ORDER ASC");
         final ArrayList _result;
         try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
            final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            // The favorites are fetched a second time through the relation map, keyed by wallpaper
            // id, so each result carries its own favorites object.
            final ArrayMap _collectionLiveWallpaperFavorites = new ArrayMap(0);

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionLiveWallpaperFavorites.put(_tmpKey, null);
               }
            }

            // Rewinds the joined query so the second pass sees the same rows in the same order.
            _stmt.reset();
            fetchFavoriteRelation(_connection, _collectionLiveWallpaperFavorites);
            _result = new ArrayList();

            while (_stmt.step()) {
               final String _tmpId = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               final String _tmpCategoryID = _stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID);
               final String _tmpName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
               final String _tmpPreview_image_url = _stmt.isNull(_columnIndexOfPreviewImageUrl) ? null : _stmt.getText(_columnIndexOfPreviewImageUrl);
               final String _tmpVideo_url = _stmt.isNull(_columnIndexOfVideoUrl) ? null : _stmt.getText(_columnIndexOfVideoUrl);
               final String _tmpLicence = _stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence);
               final String _tmpLicence_url = _stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl);
               final String _tmpAuthor = _stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor);
               final String _tmpAuthor_url = _stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl);
               final int _tmpSorting_order = (int) _stmt.getLong(_columnIndexOfSortingOrder);
               final LiveWallpaper _tmpWallpaper = new LiveWallpaper(_tmpId, _tmpCategoryID, _tmpName, _tmpPreview_image_url, _tmpVideo_url, _tmpLicence, _tmpLicence_url, _tmpAuthor, _tmpAuthor_url, _tmpSorting_order);

               // Because the join only returns wallpapers with a favorites row, this lookup finds
               // an entry for every non-null id.
               final String _tmpFavoriteKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               final LiveWallpaperFavorites _tmpFavorites;
               if (_tmpFavoriteKey != null) {
                  _tmpFavorites = (LiveWallpaperFavorites) _collectionLiveWallpaperFavorites.get(_tmpFavoriteKey);
               } else {
                  _tmpFavorites = null;
               }
               _result.add(new LiveWallpaperFullData(_tmpWallpaper, _tmpFavorites));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private List executeSearchWallpapers(final String searchStr,
         final SQLiteConnection _connection) {
      try {
         // Name search in ascending sorting_order; as with the category search, a null searchStr
         // yields no rows and matching ignores ASCII case.
         final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LIVE_WALLPAPER_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC");
         final ArrayList _result;
         try {
            if (searchStr == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, searchStr);
            }

            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
            final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
            final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            // Collects wallpaper ids of the matches so their favorites can be loaded with one
            // query before results are built.
            final ArrayMap _collectionLiveWallpaperFavorites = new ArrayMap(0);

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionLiveWallpaperFavorites.put(_tmpKey, null);
               }
            }

            // After the rewind, the favorites map is filled and then the rows are read again to
            // build results.
            _stmt.reset();
            fetchFavoriteRelation(_connection, _collectionLiveWallpaperFavorites);
            _result = new ArrayList();

            while (_stmt.step()) {
               final String _tmpId = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               final String _tmpCategoryID = _stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID);
               final String _tmpName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
               final String _tmpPreview_image_url = _stmt.isNull(_columnIndexOfPreviewImageUrl) ? null : _stmt.getText(_columnIndexOfPreviewImageUrl);
               final String _tmpVideo_url = _stmt.isNull(_columnIndexOfVideoUrl) ? null : _stmt.getText(_columnIndexOfVideoUrl);
               final String _tmpLicence = _stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence);
               final String _tmpLicence_url = _stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl);
               final String _tmpAuthor = _stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor);
               final String _tmpAuthor_url = _stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl);
               final int _tmpSorting_order = (int) _stmt.getLong(_columnIndexOfSortingOrder);
               final LiveWallpaper _tmpWallpaper = new LiveWallpaper(_tmpId, _tmpCategoryID, _tmpName, _tmpPreview_image_url, _tmpVideo_url, _tmpLicence, _tmpLicence_url, _tmpAuthor, _tmpAuthor_url, _tmpSorting_order);

               final String _tmpFavoriteKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               final LiveWallpaperFavorites _tmpFavorites;
               if (_tmpFavoriteKey != null) {
                  _tmpFavorites = (LiveWallpaperFavorites) _collectionLiveWallpaperFavorites.get(_tmpFavoriteKey);
               } else {
                  _tmpFavorites = null;
               }
               _result.add(new LiveWallpaperFullData(_tmpWallpaper, _tmpFavorites));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static String executeGetCategoryNameInEnglish(final String catNameId,
         final SQLiteConnection _connection) {
      // This method has no catch block, so failures reach the LiveData or the caller as thrown; it
      // reads only the 'en' row.
      final SQLiteStatement _stmt = _connection.prepare("SELECT catName FROM CATEGORY_NAMES WHERE catNameId = ? and language = 'en'");
      try {
         if (catNameId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, catNameId);
         }

         // Returns null both when no English row exists and when its catName is NULL; with several
         // matching rows only the first stepped row is used.
         return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
         _stmt.close();
      }
   }

   private static Boolean executeIsCategoryLocked(final String catId,
         final SQLiteConnection _connection) {
      // EXISTS yields a single row holding 1 when unlocked_categories has the id and 0 when it
      // does not.
      final SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES WHERE unlockedCatId = ?)");
      Boolean _result;
      try {
         if (catId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, catId);
         }

         // _result stays null only if stepping yields no row, which the EXISTS form does not
         // produce in normal use.
         _result = null;
         if (_stmt.step()) {
            final Integer _tmp;
            if (_stmt.isNull(0)) {
               _tmp = null;
            } else {
               _tmp = (int) _stmt.getLong(0);
            }

            if (_tmp != null) {
               // Any non-zero value maps to true, so the 1 from EXISTS becomes true and the 0
               // becomes false.
               _result = _tmp.intValue() != 0;
            }
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   private static Boolean executeIsCategoryLockedSimpleBoolean(final String catId,
         final SQLiteConnection _connection) {
      final SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES WHERE unlockedCatId = ?)");
      try {
         if (catId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, catId);
         }

         // Unlike executeIsCategoryLocked this reads the value without a null check and falls back
         // to false, so it always returns a non-null Boolean.
         return _stmt.step() ? (int) _stmt.getLong(0) != 0 : false;
      } finally {
         _stmt.close();
      }
   }

   private static String executeGetFirstCatId(final SQLiteConnection _connection) {
      try {
         // Without ORDER BY, which row with lock_type 2 comes first is up to SQLite; callers
         // should rely only on getting some matching id or null.
         final SQLiteStatement _stmt = _connection.prepare("SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1");
         try {
            // Null when no category has lock type 2, or when the matching id is NULL.
            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static Integer executeGetWallpapersTotalNum(final SQLiteConnection _connection) {
      try {
         // COUNT(id) counts only non-null ids and always yields one row, so an empty table gives
         // 0, not null.
         final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(id) FROM live_wallpaper_table");
         try {
            return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static Integer executeGetCategoryLockType(final String catId,
         final SQLiteConnection _connection) {
      // A missing category id gives no row, so the LiveData value becomes null rather than a
      // default lock type.
      final SQLiteStatement _stmt = _connection.prepare("SELECT lock_type from CATEGORY_TABLE WHERE  id = ?");
      try {
         if (catId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, catId);
         }

         return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
      } finally {
         _stmt.close();
      }
   }

   private static Unit executeForceUnlockCats(final String _sql, final List ids,
         final SQLiteConnection _connection) {
      try {
         final SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            // Binds each id to the next placeholder starting at 1; a null id binds NULL, which
            // does not match any row through IN.
            final Iterator _iterator = ids.iterator();
            int _argIndex = 1;
            while (_iterator.hasNext()) {
               final String _item = (String) _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindText(_argIndex, _item);
               }
               _argIndex++;
            }

            // One step runs the UPDATE; the number of changed rows is not read.
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static Unit executeSetPremiumCatsAsRewarded(final SQLiteConnection _connection) {
      try {
         // Applies to all rows at once: each category stored with 3 becomes 2, and categories with
         // other values are left alone.
         final SQLiteStatement _stmt = _connection.prepare("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3");
         try {
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static Unit executeSetCategoriesAsPremium(final String _sql, final List ids,
         final SQLiteConnection _connection) {
      try {
         final SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            // Binding mirrors executeForceUnlockCats; the list must keep the size used when the
            // SQL was built.
            final Iterator _iterator = ids.iterator();
            int _argIndex = 1;
            while (_iterator.hasNext()) {
               final String _item = (String) _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindText(_argIndex, _item);
               }
               _argIndex++;
            }

            // A single step runs the UPDATE, including its NOT IN subquery over
            // unlocked_categories.
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static Object executeSetCategoryOrder(final int sortOrder, final String catID,
         final SQLiteConnection _connection) {
      try {
         final SQLiteStatement _stmt = _connection.prepare("UPDATE CATEGORY_TABLE SET SORTING_ORDER = ? WHERE ID == ?");
         // The int is widened to long before binding; a catID that matches no row updates nothing
         // and returns normally.
         final long _sortOrder = sortOrder;
         try {
            _stmt.bindLong(1, _sortOrder);
            if (catID == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, catID);
            }

            _stmt.step();
         } finally {
            _stmt.close();
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private void fetchCategoryRelation(@NonNull final SQLiteConnection _connection, @NonNull final ArrayMap map) {
      try {
         // The map's keys are the ids to look up and its values start as null; on return each key
         // found in the table maps to a new category object.
         final Set<Object> keySet = map.keySet();
         if (keySet.isEmpty()) {
            return;
         }

         // Large key sets are fetched in chunks.
         if (map.size() > 999) {
            // The limit of 999 is SQLite's host-parameter limit in older builds, and every key
            // takes one parameter in the IN list. Above that size, RelationUtil.recursiveFetchArrayMap
            // receives the map and this connection, and this call runs no query of its own.
            RelationUtil.recursiveFetchArrayMap(map, false, new LiveWallpaperCollectionInvoker(this, _connection, 1));
            return;
         }

         // The column order here fixes the ordinal reads below: 0 id, 1 image_url, 2 lock_type, 3
         // number_of_wallpapers, 4 category_color, 5 sorting_order.
         final StringBuilder _inBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
         StringUtil.appendPlaceholders(_inBuilder, keySet.size());
         _inBuilder.append(")");
         // Placeholders match keySet.size(), which the size check above keeps at 999 or fewer, so
         // each key takes one parameter.
         final SQLiteStatement _stmt = _connection.prepare(_inBuilder.toString());
         int _argIndex = 1;
         for (String _item : (Set<String>) (Set) keySet) {
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
         }

         try {
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            // If the id column cannot be found the method returns early and every map value stays
            // null.
            if (_itemKeyIndex == -1) {
               return;
            }

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
               // The containsKey test only writes keys that were requested, so the map never gains
               // entries that the caller did not ask for.
               if (_tmpKey != null && map.containsKey(_tmpKey)) {
                  final String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
                  final String _tmpImage_url = _stmt.isNull(1) ? null : _stmt.getText(1);
                  // Integer columns are read without null checks, so NULL values become 0 in the
                  // built category.
                  final int _tmpLock_type = (int) _stmt.getLong(2);
                  final int _tmpNumber_of_wallpapers = (int) _stmt.getLong(3);
                  final String _tmpCategory_color = _stmt.isNull(4) ? null : _stmt.getText(4);
                  final int _tmpSorting_order = (int) _stmt.getLong(5);
                  map.put(_tmpKey, new LiveWallpaperCategory(_tmpId, _tmpImage_url, _tmpLock_type, _tmpNumber_of_wallpapers, _tmpCategory_color, _tmpSorting_order));
               }
            }
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private void fetchFavoriteRelation(@NonNull final SQLiteConnection _connection, @NonNull final ArrayMap map) {
      try {
         final Set<Object> keySet = map.keySet();
         if (keySet.isEmpty()) {
            return;
         }

         // Large key sets are fetched in chunks.
         if (map.size() > 999) {
            // Hands the chunking to RelationUtil with selector 0; the category and unlocked
            // fetches pass 1 and 2 to the same invoker class.
            RelationUtil.recursiveFetchArrayMap(map, false, new LiveWallpaperCollectionInvoker(this, _connection, 0));
            return;
         }

         // Columns are read by position below: 0 is liveWallpaperId and 1 is favorite.
         final StringBuilder _inBuilder2 = new StringBuilder("SELECT `liveWallpaperId`,`favorite` FROM `live_wallpaper_favorite_table` WHERE `liveWallpaperId` IN (");
         StringUtil.appendPlaceholders(_inBuilder2, keySet.size());
         _inBuilder2.append(")");
         final SQLiteStatement _stmt = _connection.prepare(_inBuilder2.toString());
         int _argIndex = 1;
         for (String _item : (Set<String>) (Set) keySet) {
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
         }

         try {
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "liveWallpaperId");
            // Without the key column the map is left with null values and no favorites are
            // attached.
            if (_itemKeyIndex == -1) {
               return;
            }

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
               if (_tmpKey != null && map.containsKey(_tmpKey)) {
                  final String _tmpLiveWallpaperId = _stmt.isNull(0) ? null : _stmt.getText(0);
                  final Integer _tmpTemp;
                  // Restores the three states written by the insert adapter: NULL stays null, 0
                  // becomes false, and any other number becomes true.
                  if (_stmt.isNull(1)) {
                     _tmpTemp = null;
                  } else {
                     _tmpTemp = (int) _stmt.getLong(1);
                  }

                  Boolean _tmpFavorite = null;
                  if (_tmpTemp != null) {
                     _tmpFavorite = _tmpTemp.intValue() != 0;
                  }

                  // The map value replaces the null placeholder for this wallpaper id; ids with no
                  // favorites row keep null.
                  map.put(_tmpKey, new LiveWallpaperFavorites(_tmpLiveWallpaperId, _tmpFavorite));
               }
            }
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private void fetchUnlockedRelation(@NonNull final SQLiteConnection _connection, @NonNull final ArrayMap map) {
      try {
         final Set<Object> keySet = map.keySet();
         if (keySet.isEmpty()) {
            return;
         }

         // Large key sets are fetched in chunks.
         if (map.size() > 999) {
            // Same chunked path as the other two fetches, here with selector 2.
            RelationUtil.recursiveFetchArrayMap(map, false, new LiveWallpaperCollectionInvoker(this, _connection, 2));
            return;
         }

         // Only the id column is selected; a row's presence is what matters, and its value equals
         // the key it fills.
         final StringBuilder _inBuilder3 = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories` WHERE `unlockedCatId` IN (");
         StringUtil.appendPlaceholders(_inBuilder3, keySet.size());
         _inBuilder3.append(")");
         final SQLiteStatement _stmt = _connection.prepare(_inBuilder3.toString());
         int _argIndex = 1;
         for (String _item : (Set<String>) (Set) keySet) {
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
         }

         try {
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "unlockedCatId");
            // Returns early with all values null if the column lookup fails.
            if (_itemKeyIndex == -1) {
               return;
            }

            while (_stmt.step()) {
               final String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
               if (_tmpKey != null && map.containsKey(_tmpKey)) {
                  final String _tmpUnlockedCatId = _stmt.isNull(0) ? null : _stmt.getText(0);
                  // A non-null value marks the key as present in unlocked_categories; absent ids
                  // remain mapped to null.
                  map.put(_tmpKey, new LiveWallpaperUnlockedCategories(_tmpUnlockedCatId));
               }
            }
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original Throwable, checked or
      // not, is thrown without being wrapped. Callers write throw rethrowUnchecked(thrown) only so
      // the Java compiler sees the branch end; the method itself never returns.
      throw (T) thrown;
   }
}
