/*
 * Stores and reads sticker data in a SQLite database through Room: category packs, per-language
 * category names, stickers, and two marker tables of unlocked and added category ids. The
 * constructor builds the insert and delete adapters, and later writes reuse them through DBUtil,
 * with suspending or blocking calls. Reads either return LiveData, which recomputes when one of
 * the tables it names changes, or suspend and return a list once. Category listings query the
 * names table first, then batch-load the matching pack and unlocked rows keyed by catNameId, and
 * join them in a second pass over the same statement. Failures leave the helpers unchecked through
 * rethrow.
 */
package com.landetor.core.dynamic_features.stickers.database;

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


import com.landetor.core.dynamic_features.stickers.database.entity.Sticker;
import com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName;
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPack;
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPackAdded;
import com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories;
import com.landetor.core.dynamic_features.stickers.database.relations.StickersCategoryFullData;
import com.landetor.core.dynamic_features.stickers.database.relations.StickersCategoryWithName;







import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The unchecked suppression covers casts such as the ones to List<StickersCategoryFullData> and
 * the generic cast inside rethrow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDAO_Impl implements StickersDAO {
  // Every statement here runs on a connection from this database, and its invalidation tracker
  // decides when the LiveData queries run again.
  private final RoomDatabase db;

  // The adapter fields are built once in the constructor and reused on every call; each one pairs
  // a fixed SQL string with a bind method that fills its placeholders from an entity.
  private final EntityInsertAdapter insertAdapterOfStickerPack;

  private final EntityInsertAdapter insertAdapterOfStickerCategoryName;

  private final EntityInsertAdapter insertAdapterOfSticker;

  private final EntityInsertAdapter insertAdapterOfStickerUnlockedCategories;

  private final EntityInsertAdapter insertAdapterOfStickerPackAdded;

  // The delete adapters match rows by the single key column only, so the other fields of the
  // passed entity play no part.
  private final EntityDeleteOrUpdateAdapter deleteAdapterOfStickerUnlockedCategories;

  private final EntityDeleteOrUpdateAdapter deleteAdapterOfStickerPackAdded;

  // The constructor only stores the database and builds the adapters; it runs no SQL.
  public StickersDAO_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertAdapterOfStickerPack = new EntityInsertAdapter<StickerPack>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a uniqueness constraint and keeps the
        // stored row. Inserting a pack whose id already exists therefore leaves its old
        // package_link, lock_type and order in place, including changes made by
        // setCategoriesAsFeatured or setCategoriesAsPremium.
        return "INSERT OR IGNORE INTO `category_table_stickers` (`id`,`package_link`,`image_url`,`number_of_items`,`lock_type`,`order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final StickerPack entity) {
        // Bind positions 1 to 6 follow the column order in createQuery, so adding or moving a
        // column means changing both places together.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getPackage_link() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPackage_link());
        }
        if (entity.getImage_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImage_url());
        }
        // These three values are primitives, so they are bound with no null branch;
        // fetchStickerPackRelation narrows them back to int when it reads them.
        statement.bindLong(4, entity.getNumber_of_items());
        statement.bindLong(5, entity.getLock_type());
        statement.bindLong(6, entity.getOrder());
      }
    };
    this.insertAdapterOfStickerCategoryName = new EntityInsertAdapter<StickerCategoryName>() {
      @Override
      @NonNull
      public String createQuery() {
        // Category names use the same ignore-on-conflict rule, so a name row that conflicts with a
        // stored one is not overwritten.
        return "INSERT OR IGNORE INTO `category_names_stickers` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StickerCategoryName entity) {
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
        // The id is a nullable Integer bound as a long; a null id binds SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
    this.insertAdapterOfSticker = new EntityInsertAdapter<Sticker>() {
      @Override
      @NonNull
      public String createQuery() {
        // Stickers also use INSERT OR IGNORE, so reinserting a sticker with an existing key leaves
        // its stored image_url and sorting_order unchanged.
        return "INSERT OR IGNORE INTO `sticker_table` (`id`,`categoryID`,`image_url`,`sorting_order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Sticker entity) {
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
        if (entity.getImage_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImage_url());
        }
        // sorting_order is the value getAllStickersByCatId sorts by, in ascending order.
        statement.bindLong(4, entity.getSorting_order());
      }
    };
    this.insertAdapterOfStickerUnlockedCategories = new EntityInsertAdapter<StickerUnlockedCategories>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE removes any conflicting row and writes the new one, so unlocking the
        // same category twice leaves a single row and raises no error.
        return "INSERT OR REPLACE INTO `unlocked_categories_stickers` (`unlockedCatId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StickerUnlockedCategories entity) {
        if (entity.getUnlockedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUnlockedCatId());
        }
      }
    };
    this.insertAdapterOfStickerPackAdded = new EntityInsertAdapter<StickerPackAdded>() {
      @Override
      @NonNull
      public String createQuery() {
        // Marking a pack as added uses the same replace rule, so repeated calls for one id are
        // harmless.
        return "INSERT OR REPLACE INTO `sticker_pack_added` (`addedCatId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StickerPackAdded entity) {
        if (entity.getAddedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAddedCatId());
        }
      }
    };
    this.deleteAdapterOfStickerUnlockedCategories = new EntityDeleteOrUpdateAdapter<StickerUnlockedCategories>() {
      @Override
      @NonNull
      public String createQuery() {
        // Deleting an id that is not stored changes no rows and raises no error.
        return "DELETE FROM `unlocked_categories_stickers` WHERE `unlockedCatId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StickerUnlockedCategories entity) {
        if (entity.getUnlockedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUnlockedCatId());
        }
      }
    };
    this.deleteAdapterOfStickerPackAdded = new EntityDeleteOrUpdateAdapter<StickerPackAdded>() {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the added marker for one category id; ids that are not stored are left as they
        // are.
        return "DELETE FROM `sticker_pack_added` WHERE `addedCatId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StickerPackAdded entity) {
        if (entity.getAddedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAddedCatId());
        }
      }
    };
  }

  @Override
  public Object insertAllCategories(final ArrayList<StickerPack> pack,
      final Continuation<? super Unit> $completion) {
    // getClass() on a null list throws NullPointerException here, before any database work is
    // scheduled.
    pack.getClass();
    // The flags passed to performSuspending mean a read-write connection inside a transaction, so
    // if any element fails the whole list is rolled back.
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaInsertAllCategories(pack, _connection), $completion);
  }

  @Override
  public Object insertAllStickers(final ArrayList<Sticker> stickerList,
      final Continuation<? super Unit> $completion) {
    stickerList.getClass();
    // Same null check and transactional write as insertAllCategories, but into sticker_table.
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaInsertAllStickers(stickerList, _connection), $completion);
  }

  @Override
  public Object insertAllCategoryNames(final ArrayList<StickerCategoryName> categoryNames,
      final Continuation<? super Unit> $completion) {
    categoryNames.getClass();
    // Same pattern for category names: a null list fails fast, and the batch is written in one
    // transaction.
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaInsertAllCategoryNames(categoryNames, _connection), $completion);
  }

  // Because every database call the default body makes on this DAO runs inside the one outer
  // transaction, a failure in a later step also undoes the earlier inserts.
  @Override
  public Object insertAllData(final ArrayList<StickerPack> pack,
      final ArrayList<StickerCategoryName> categoryNames, final ArrayList<Sticker> stickerList,
      final Continuation<? super Unit> $completion) {
    // The interface's default body runs as the callback of performInTransactionSuspending, so this
    // class does not repeat its steps.
    return DBUtil.performInTransactionSuspending(db, (_cont) -> StickersDAO.DefaultImpls.insertAllData(this, pack, categoryNames, stickerList, _cont), $completion);
  }

  @Override
  public Object insertCategoryLockState(final StickerUnlockedCategories unlockedCat,
      final Continuation<? super Unit> $completion) {
    // The entity is checked for null before the write is scheduled.
    unlockedCat.getClass();
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaInsertCategoryLockState(unlockedCat, _connection), $completion);
  }

  @Override
  public Object deleteCategoryLockState(final StickerUnlockedCategories unlockedCat,
      final Continuation<? super Unit> $completion) {
    // Removes the unlocked marker in its own transaction; the affected-row count from the adapter
    // is dropped.
    unlockedCat.getClass();
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaDeleteCategoryLockState(unlockedCat, _connection), $completion);
  }

  @Override
  public Object setCategoriesAsFeatured(final List<String> catIds,
      final Continuation<? super Unit> $completion) {
    // Example: catIds ["a","b"] gives "UPDATE ... SET `order` = -1000 WHERE id in (?,?)", and the
    // lambda binds "a" at 1 and "b" at 2. One placeholder is appended per list element.
    StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE_STICKERS SET `order` = -1000 WHERE id in (");
    StringUtil.appendPlaceholders(_stringBuilder, catIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text is built on the calling thread because its placeholder count depends on catIds;
    // only binding and running happen inside the database block.
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaSetCategoriesAsFeatured(_sql, catIds, _connection), $completion);
  }

  @Override
  public Object setCategoriesAsPremium(final List<String> catIds,
      final Continuation<? super Unit> $completion) {
    StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE_STICKERS SET LOCK_TYPE = 3 WHERE id in (");
    StringUtil.appendPlaceholders(_stringBuilder, catIds.size());
    // The extra clause leaves a listed category alone if its id is in the unlocked table. Example:
    // with catIds ["a","b"] and "b" unlocked, only "a" gets LOCK_TYPE 3.
    _stringBuilder.append(") AND id NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES_STICKERS)");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaSetCategoriesAsPremium(_sql, catIds, _connection), $completion);
  }

  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> $completion) {
    // Runs one parameterless UPDATE that moves every row with lock_type 3 to 2; see
    // lambdaSetPremiumCatsCatsAsRewarded.
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaSetPremiumCatsCatsAsRewarded(_connection), $completion);
  }

  @Override
  public void deleteAllCategories() {
    // performBlocking runs the delete on the calling thread and returns only after it finishes.
    DBUtil.performBlocking(db, false, true, (_connection) -> lambdaDeleteAllCategories(_connection));
  }

  @Override
  public void deleteAllWallpapers() {
    // Despite the method name, the helper empties STICKER_TABLE.
    DBUtil.performBlocking(db, false, true, (_connection) -> lambdaDeleteAllWallpapers(_connection));
  }

  @Override
  public void deleteAllCategoryNames() {
    // Blocking delete of every row in CATEGORY_NAMES_STICKERS.
    DBUtil.performBlocking(db, false, true, (_connection) -> lambdaDeleteAllCategoryNames(_connection));
  }

  @Override
  public Object insertAddedStickerPack(final StickerPackAdded stickerPackAdded,
      final Continuation<? super Unit> $completion) {
    // Null check first, then a transactional insert that replaces any existing marker for the same
    // id.
    stickerPackAdded.getClass();
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaInsertAddedStickerPack(stickerPackAdded, _connection), $completion);
  }

  @Override
  public Object deleteStickerPack(final StickerPackAdded strickerPackAdded,
      final Continuation<? super Unit> $completion) {
    strickerPackAdded.getClass();
    // Deletes only the added marker row for this id; the pack and its stickers stay stored.
    return DBUtil.performSuspending(db, false, true, (_connection) -> lambdaDeleteStickerPack(strickerPackAdded, _connection), $completion);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> $completion) {
    // As with insertAllData, the interface's default body runs inside
    // performInTransactionSuspending, so its database calls share one transaction.
    return DBUtil.performInTransactionSuspending(db, (_cont) -> StickersDAO.DefaultImpls.deleteAllData(this, _cont), $completion);
  }

  @Override
  public LiveData getCategoryLockType(@NonNull final String categoryId) {
    // Only CATEGORY_TABLE_STICKERS is observed, so changes to other tables do not refresh the
    // value. The false flag runs the single query without a transaction. The value is null when no
    // category has the id.
    return db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_TABLE_STICKERS"}, false, (_connection) -> lambdaGetCategoryLockType(categoryId, _connection));
  }

  @Override
  public LiveData isCategoryLocked(@NonNull final String categoryId) {
    // Emits true when the id has a row in UNLOCKED_CATEGORIES_STICKERS and false otherwise, and
    // recomputes whenever that table changes.
    return db.getInvalidationTracker().createLiveData(new String[]{"UNLOCKED_CATEGORIES_STICKERS"}, false, (_connection) -> lambdaIsCategoryLocked(categoryId, _connection));
  }

  @Override
  public LiveData getAllCategories(final String language) {
    // Three tables are observed because the result joins names, packs and unlocked markers. The
    // true flag puts the main query and both relation fetches in one transaction, so they read the
    // same state.
    return db.getInvalidationTracker().createLiveData(new String[]{"unlocked_categories_stickers", "category_table_stickers", "CATEGORY_NAMES_STICKERS"}, true, (_connection) -> lambdaGetAllCategories(language, _connection));
  }

  @Override
  public LiveData getAllStickersByCatId(@NonNull final String catId) {
    // Recomputes when STICKER_TABLE changes; it runs in a transaction like the other list queries.
    return db.getInvalidationTracker().createLiveData(new String[]{"STICKER_TABLE"}, true, (_connection) -> lambdaGetAllStickersByCatId(catId, _connection));
  }

  @Override
  public LiveData isStickerPackAdded(@NonNull final String addedCatId) {
    // Emits whether the id appears in STICKER_PACK_ADDED and refreshes when that table changes.
    return db.getInvalidationTracker().createLiveData(new String[]{"STICKER_PACK_ADDED"}, false, (_connection) -> lambdaIsStickerPackAdded(addedCatId, _connection));
  }

  @Override
  public LiveData getCategoryNameInEnglish(@NonNull final String catId) {
    // Only CATEGORY_NAMES_STICKERS is observed, since the lookup reads nothing else.
    return db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_NAMES_STICKERS"}, true, (_connection) -> lambdaGetCategoryNameInEnglish(catId, _connection));
  }

  @Override
  public Object searchCategoryNames(@NonNull final String term, @NonNull final String lang,
      final Continuation<? super List<StickersCategoryFullData>> $completion) {
    // The first true marks the work as read-only. The helper declares throws Exception, which the
    // lambda's function type cannot pass on, so the catch hands the exception to rethrow, which
    // throws it again unchanged.
    return DBUtil.performSuspending(db, true, true, (_connection) -> {
      try {
        return (List<StickersCategoryFullData>) lambdaSearchCategoryNames(term, lang, _connection);
      } catch (Exception ex) {
        throw rethrow(ex);
      }
    }, $completion);
  }

  @Override
  public Object getMPCategories(final String lang,
      final Continuation<? super List<StickersCategoryFullData>> $completion) {
    // Runs the same SQL and two-pass join as getAllCategories, but as a one-shot suspending read
    // with no change tracking.
    return DBUtil.performSuspending(db, true, true, (_connection) -> (List<StickersCategoryFullData>) lambdaGetMPCategories(lang, _connection), $completion);
  }

  // Adapts fetchStickerPackRelation to the callback shape RelationUtil expects, which returns
  // Unit.
  private Unit lambdaFetchStickerPackRelation(SQLiteConnection _connection,
      ArrayMap<String, StickerPack> _map) {
    StickersDAO_Impl.this.fetchStickerPackRelation(_connection, _map);
    return Unit.INSTANCE;
  }

  // Fills the map in place: the keys are category ids collected by the caller, and each value
  // becomes the StickerPack whose id equals that key. Keys with no matching row keep a null value.
  private void fetchStickerPackRelation(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, StickerPack> _map) {
    try {
      final Set<String> __mapKeySet = _map.keySet();
      // An empty key set would produce "IN ()", so the method returns without running a query.
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // Large key sets are fetched in chunks to stay within SQLite's bound-argument limit
      if (_map.size() > 999) {
        // Each smaller map that RelationUtil passes to the callback comes back into this method
        // and takes the path below.
        RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> lambdaFetchStickerPackRelation(_connection, _tmpMap));
        return;
      }
      final StringBuilder _inBuilder = new StringBuilder("SELECT `id`,`package_link`,`image_url`,`number_of_items`,`lock_type`,`order` FROM `category_table_stickers` WHERE `id` IN (");
      // The number of placeholders equals the key count, and the bind loop walks the same set, so
      // positions line up. Example: keys {a,b,c} give "IN (?,?,?)" with a, b and c bound at 1, 2
      // and 3.
      StringUtil.appendPlaceholders(_inBuilder, __mapKeySet.size());
      _inBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_inBuilder.toString());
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
        // This lookup returns -1 instead of throwing when the column is missing; the method then
        // returns and every value stays null.
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        if (_itemKeyIndex == -1) {
          return;
        }
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_itemKeyIndex);
          }
          // Rows with a null key, or a key the map does not hold, are skipped. A match replaces
          // the placeholder value with the loaded pack.
          if (_tmpKey != null) {
            if (_map.containsKey(_tmpKey)) {
              final String _tmpId;
              // Columns are read by position because the SELECT lists them in a fixed order
              // matching the StickerPack constructor; column 0 is the same id column as the key.
              if (_stmt.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(0);
              }
              final String _tmpPackage_link;
              if (_stmt.isNull(1)) {
                _tmpPackage_link = null;
              } else {
                _tmpPackage_link = _stmt.getText(1);
              }
              final String _tmpImage_url;
              if (_stmt.isNull(2)) {
                _tmpImage_url = null;
              } else {
                _tmpImage_url = _stmt.getText(2);
              }
              final int _tmpNumber_of_items;
              // getLong is narrowed with a cast, so a stored value outside the int range wraps
              // around.
              _tmpNumber_of_items = (int) (_stmt.getLong(3));
              final int _tmpLock_type;
              _tmpLock_type = (int) (_stmt.getLong(4));
              final int _tmpOrder;
              _tmpOrder = (int) (_stmt.getLong(5));
              final StickerPack _item_1;
              _item_1 = new StickerPack(_tmpId,_tmpPackage_link,_tmpImage_url,_tmpNumber_of_items,_tmpLock_type,_tmpOrder);
              _map.put(_tmpKey, _item_1);
            }
          }
        }
      } finally {
        // The statement is closed in finally, so it is released on normal completion, on the early
        // return at -1, and on exceptions.
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // Same batching scheme as fetchStickerPackRelation, against the unlocked table. A non-null value
  // after the fetch means the category id is unlocked, and a null value means it is not.
  private void fetchUnlockedCategoriesRelation(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, StickerUnlockedCategories> _map) {
    try {
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // Large key sets are fetched in chunks to stay within SQLite's bound-argument limit
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> lambdaFetchUnlockedCategoriesRelation(_connection, _tmpMap));
        return;
      }
      // Only the key column is selected, because StickerUnlockedCategories holds nothing else.
      final StringBuilder _inBuilder2 = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories_stickers` WHERE `unlockedCatId` IN (");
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
        // A missing column makes the method return with all values still null.
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "unlockedCatId");
        if (_itemKeyIndex == -1) {
          return;
        }
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_itemKeyIndex);
          }
          if (_tmpKey != null) {
            if (_map.containsKey(_tmpKey)) {
              final String _tmpUnlockedCatId;
              if (_stmt.isNull(0)) {
                _tmpUnlockedCatId = null;
              } else {
                _tmpUnlockedCatId = _stmt.getText(0);
              }
              final StickerUnlockedCategories _item_1;
              // The value built here carries just the id; callers only check whether it is null.
              _item_1 = new StickerUnlockedCategories(_tmpUnlockedCatId);
              _map.put(_tmpKey, _item_1);
            }
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // The String parameter _connection is the catNameId bound at position 1, and uid is the
  // connection that prepares the query. The result is the catName of the first English row step
  // returns, or null when there is no such row or its catName is NULL.
  private static String lambdaGetCategoryNameInEnglish(String _connection,
      SQLiteConnection uid) {
    try {
      final String _sql = "SELECT catName FROM CATEGORY_NAMES_STICKERS WHERE catNameId = ? and language = 'en'";
      final SQLiteStatement _stmt = uid.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_connection == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _connection);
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
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // EXISTS returns exactly one row holding 0 or 1, which becomes false or true. The null branches
  // handle a missing row or a NULL value.
  private static Boolean lambdaIsStickerPackAdded(String _connection, SQLiteConnection uid) {
    try {
      final String _sql = "SELECT EXISTS(SELECT * FROM STICKER_PACK_ADDED WHERE addedCatId = ?)";
      final SQLiteStatement _stmt = uid.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_connection == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _connection);
        }
        final Boolean _result;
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
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private Unit lambdaDeleteCategoryLockState(StickerUnlockedCategories unlockedCat,
      SQLiteConnection _connection) {
    // The adapter binds the entity's unlockedCatId into its DELETE; the returned row count is
    // dropped.
    deleteAdapterOfStickerUnlockedCategories.handle(_connection, unlockedCat);
    return Unit.INSTANCE;
  }

  // Empties STICKER_TABLE with one step and returns null, because the blocking caller ignores the
  // result.
  private static Object lambdaDeleteAllWallpapers(SQLiteConnection _connection) {
    try {
      final String _sql;
      _sql = "DELETE FROM STICKER_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // The work is done in two passes over one statement. The first pass collects catNameId keys, the
  // relation fetches load the matching packs and unlocked markers, and the second pass builds one
  // StickersCategoryFullData per row from the filled maps.
  private List lambdaGetAllCategories(String lang, SQLiteConnection _connection) {
    try {
      // The subquery picks one language, the one on the highest-ID row among lang and 'en'; the
      // outer query returns that language's names, one row per catNameId. Example: rows (5,'en')
      // and (9,'de') with lang 'de' select 'de'. If no 'de' rows exist it falls back to 'en'. A
      // null lang matches only 'en', since NULL never equals anything in IN.
      final String _sql = "SELECT * FROM CATEGORY_NAMES_STICKERS  where language in (SELECT language from CATEGORY_NAMES_STICKERS where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (lang == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lang);
        }
        // These lookups throw if a column is missing, unlike the relation fetches, which just
        // skip.
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Both maps are keyed by catNameId with null placeholder values; putting a key twice
        // leaves one entry, so each category is fetched once.
        final ArrayMap<String, StickerUnlockedCategories> _collectionUnlockedCat = new ArrayMap<String, StickerUnlockedCategories>(0);
        final ArrayMap<String, StickerPack> _collectionStickerPack = new ArrayMap<String, StickerPack>(0);
        // The first pass only gathers keys; it builds no result objects.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlockedCat.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionStickerPack.put(_tmpKey_1, null);
          }
        }
        // reset rewinds the statement so the second pass reads the same rows again. SQLite keeps
        // bound parameters across a reset, so lang does not need binding again.
        _stmt.reset();
        // The relation fetches must finish before the second pass, because that pass reads the
        // filled maps.
        fetchUnlockedCategoriesRelation(_connection, _collectionUnlockedCat);
        fetchStickerPackRelation(_connection, _collectionStickerPack);
        final List<StickersCategoryFullData> _result = new ArrayList<StickersCategoryFullData>();
        // The second pass rebuilds each row into entities and joins the relations by catNameId.
        while (_stmt.step()) {
          final StickersCategoryWithName _tmpStickersCategoryWithName;
          final StickerCategoryName _tmpCategoryName;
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
          // The constructor takes three of the four columns; the row id is set just after through
          // setId.
          _tmpCategoryName = new StickerCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final StickerPack _tmpStickerPackRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_2 == null) {
            _tmpStickerPackRelation = null;
          } else {
            // The lookup yields null when no row in category_table_stickers has an id equal to
            // this catNameId.
            final StickerPack _tmpInnerStickerPack = _collectionStickerPack.get(_tmpKey_2);
            _tmpStickerPackRelation = _tmpInnerStickerPack;
          }
          _tmpStickersCategoryWithName = new StickersCategoryWithName(_tmpCategoryName,_tmpStickerPackRelation);
          final StickerUnlockedCategories _tmpUnlockedCategoryRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_3 == null) {
            _tmpUnlockedCategoryRelation = null;
          } else {
            // A non-null value here means the category id is in the unlocked table.
            final StickerUnlockedCategories _tmpInnerUnlockedCat = _collectionUnlockedCat.get(_tmpKey_3);
            _tmpUnlockedCategoryRelation = _tmpInnerUnlockedCat;
          }
          final StickersCategoryFullData _item = new StickersCategoryFullData(_tmpStickersCategoryWithName,_tmpUnlockedCategoryRelation);
          _result.add(_item);
        }
        // The list is empty when no name rows match; it is never null.
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private Unit lambdaDeleteStickerPack(StickerPackAdded strickerPackAdded,
      SQLiteConnection _connection) {
    // The adapter deletes by addedCatId alone.
    deleteAdapterOfStickerPackAdded.handle(_connection, strickerPackAdded);
    return Unit.INSTANCE;
  }

  // The String parameter _connection is the category id bound to the query, and categoryId is the
  // connection. The result is that row's lock_type, or null when no row matches or the value is
  // NULL.
  private static Integer lambdaGetCategoryLockType(String _connection,
      SQLiteConnection categoryId) {
    try {
      final String _sql = "SELECT lock_type from CATEGORY_TABLE_STICKERS WHERE  id = ?";
      final SQLiteStatement _stmt = categoryId.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_connection == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _connection);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // The String parameter _connection is the id searched for, and catId is the connection. The
  // result is true exactly when that id has a row in UNLOCKED_CATEGORIES_STICKERS.
  private static Boolean lambdaIsCategoryLocked(String _connection,
      SQLiteConnection catId) {
    try {
      final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_STICKERS WHERE unlockedCatId = ?)";
      final SQLiteStatement _stmt = catId.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_connection == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _connection);
        }
        final Boolean _result;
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
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // Declares throws Exception with no catch of its own; searchCategoryNames supplies the catch and
  // rethrow.
  private List lambdaSearchCategoryNames(String term, String lang, SQLiteConnection _connection) throws
      Exception {
    // term is matched as a substring: with term "cat", catName values "Cats" and "Wildcats" match,
    // because SQLite's LIKE ignores ASCII case by default. A % or _ inside term acts as a
    // wildcard. Only lang and 'en' rows are searched, and GROUP BY catNameId collapses them to one
    // row per category.
    final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES_STICKERS  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (term == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, term);
      }
      // lang is the second placeholder, after the LIKE pattern.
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
      final ArrayMap<String, StickerUnlockedCategories> _collectionUnlockedCat = new ArrayMap<String, StickerUnlockedCategories>(0);
      final ArrayMap<String, StickerPack> _collectionStickerPack = new ArrayMap<String, StickerPack>(0);
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_cursorIndexOfCatNameId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
        }
        if (_tmpKey != null) {
          _collectionUnlockedCat.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_cursorIndexOfCatNameId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
        }
        if (_tmpKey_1 != null) {
          _collectionStickerPack.put(_tmpKey_1, null);
        }
      }
      // Rewinds for the second pass, keeping both bound parameters, after the keys from the first
      // pass were collected.
      _stmt.reset();
      // Both relation maps are filled before any result object is built.
      fetchUnlockedCategoriesRelation(_connection, _collectionUnlockedCat);
      fetchStickerPackRelation(_connection, _collectionStickerPack);
      final List<StickersCategoryFullData> _result = new ArrayList<StickersCategoryFullData>();
      while (_stmt.step()) {
        final StickersCategoryWithName _tmpStickersCategoryWithName;
        final StickerCategoryName _tmpCategoryName;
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
        _tmpCategoryName = new StickerCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
        final Integer _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
        }
        _tmpCategoryName.setId(_tmpId);
        final StickerPack _tmpStickerPackRelation;
        final String _tmpKey_2;
        if (_stmt.isNull(_cursorIndexOfCatNameId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
        }
        if (_tmpKey_2 == null) {
          _tmpStickerPackRelation = null;
        } else {
          final StickerPack _tmpInnerStickerPack = _collectionStickerPack.get(_tmpKey_2);
          _tmpStickerPackRelation = _tmpInnerStickerPack;
        }
        _tmpStickersCategoryWithName = new StickersCategoryWithName(_tmpCategoryName,_tmpStickerPackRelation);
        final StickerUnlockedCategories _tmpUnlockedCategoryRelation;
        final String _tmpKey_3;
        if (_stmt.isNull(_cursorIndexOfCatNameId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
        }
        if (_tmpKey_3 == null) {
          _tmpUnlockedCategoryRelation = null;
        } else {
          final StickerUnlockedCategories _tmpInnerUnlockedCat = _collectionUnlockedCat.get(_tmpKey_3);
          _tmpUnlockedCategoryRelation = _tmpInnerUnlockedCat;
        }
        final StickersCategoryFullData _item = new StickersCategoryFullData(_tmpStickersCategoryWithName,_tmpUnlockedCategoryRelation);
        _result.add(_item);
      }
      // Returns an empty list when nothing matches the term.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private Unit lambdaInsertAddedStickerPack(StickerPackAdded stickerPackAdded,
      SQLiteConnection _connection) {
    // OR REPLACE in the adapter makes this an insert-or-overwrite for the given addedCatId.
    insertAdapterOfStickerPackAdded.insert(_connection, stickerPackAdded);
    return Unit.INSTANCE;
  }

  // Removes every pack row with one statement; names, stickers and the marker tables are left
  // untouched.
  private static Object lambdaDeleteAllCategories(SQLiteConnection _connection) {
    try {
      final String _sql;
      _sql = "DELETE FROM CATEGORY_TABLE_STICKERS";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // The String parameter _connection is the category id, and catId is the connection that prepares
  // the query. Stickers come back in ascending sorting_order, and the list is empty when the
  // category has none.
  private static List lambdaGetAllStickersByCatId(String _connection,
      SQLiteConnection catId) {
    try {
      final String _sql = "SELECT * FROM STICKER_TABLE WHERE categoryId = ? ORDER BY SORTING_ORDER ASC";
      final SQLiteStatement _stmt = catId.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_connection == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _connection);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final List<Sticker> _result = new ArrayList<Sticker>();
        while (_stmt.step()) {
          final Sticker _item;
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
          final String _tmpImage_url;
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImage_url = null;
          } else {
            _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
          }
          final int _tmpSorting_order;
          // sorting_order is read as a primitive, narrowed from long with a cast.
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _item = new Sticker(_tmpId,_tmpCategoryID,_tmpImage_url,_tmpSorting_order);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // The SQL and the two-pass relation join match lambdaGetAllCategories exactly, so a change to
  // one query likely needs the same change in the other.
  private List lambdaGetMPCategories(String lang, SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM CATEGORY_NAMES_STICKERS  where language in (SELECT language from CATEGORY_NAMES_STICKERS where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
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
        final ArrayMap<String, StickerUnlockedCategories> _collectionUnlockedCat = new ArrayMap<String, StickerUnlockedCategories>(0);
        final ArrayMap<String, StickerPack> _collectionStickerPack = new ArrayMap<String, StickerPack>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlockedCat.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionStickerPack.put(_tmpKey_1, null);
          }
        }
        _stmt.reset();
        fetchUnlockedCategoriesRelation(_connection, _collectionUnlockedCat);
        fetchStickerPackRelation(_connection, _collectionStickerPack);
        final List<StickersCategoryFullData> _result = new ArrayList<StickersCategoryFullData>();
        while (_stmt.step()) {
          final StickersCategoryWithName _tmpStickersCategoryWithName;
          final StickerCategoryName _tmpCategoryName;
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
          _tmpCategoryName = new StickerCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final StickerPack _tmpStickerPackRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_2 == null) {
            _tmpStickerPackRelation = null;
          } else {
            final StickerPack _tmpInnerStickerPack = _collectionStickerPack.get(_tmpKey_2);
            _tmpStickerPackRelation = _tmpInnerStickerPack;
          }
          _tmpStickersCategoryWithName = new StickersCategoryWithName(_tmpCategoryName,_tmpStickerPackRelation);
          final StickerUnlockedCategories _tmpUnlockedCategoryRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_3 == null) {
            _tmpUnlockedCategoryRelation = null;
          } else {
            final StickerUnlockedCategories _tmpInnerUnlockedCat = _collectionUnlockedCat.get(_tmpKey_3);
            _tmpUnlockedCategoryRelation = _tmpInnerUnlockedCat;
          }
          final StickersCategoryFullData _item = new StickersCategoryFullData(_tmpStickersCategoryWithName,_tmpUnlockedCategoryRelation);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private Unit lambdaInsertAllCategories(ArrayList pack, SQLiteConnection _connection) {
    // The adapter inserts each list element in turn on this connection, inside the transaction
    // opened by insertAllCategories.
    insertAdapterOfStickerPack.insert(_connection, pack);
    return Unit.INSTANCE;
  }

  private Unit lambdaInsertAllCategoryNames(ArrayList categoryNames,
      SQLiteConnection _connection) {
    // Writes each category name with the ignore-on-conflict statement.
    insertAdapterOfStickerCategoryName.insert(_connection, categoryNames);
    return Unit.INSTANCE;
  }

  private Unit lambdaInsertAllStickers(ArrayList stickerList, SQLiteConnection _connection) {
    // Writes each sticker; rows that conflict with stored ones are skipped rather than updated.
    insertAdapterOfSticker.insert(_connection, stickerList);
    return Unit.INSTANCE;
  }

  private Unit lambdaInsertCategoryLockState(StickerUnlockedCategories unlockedCat,
      SQLiteConnection _connection) {
    // A single-entity insert; replacing an existing row keeps the unlocked table free of
    // duplicates.
    insertAdapterOfStickerUnlockedCategories.insert(_connection, unlockedCat);
    return Unit.INSTANCE;
  }

  // Callback adapter so RelationUtil can re-enter fetchUnlockedCategoriesRelation for each smaller
  // map.
  private Unit lambdaFetchUnlockedCategoriesRelation(SQLiteConnection _connection,
      ArrayMap<String, StickerUnlockedCategories> _map) {
    StickersDAO_Impl.this.fetchUnlockedCategoriesRelation(_connection, _map);
    return Unit.INSTANCE;
  }

  // Clears every category name, for all languages, with one statement.
  private static Object lambdaDeleteAllCategoryNames(SQLiteConnection _connection) {
    try {
      final String _sql;
      _sql = "DELETE FROM CATEGORY_NAMES_STICKERS";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // _sql already holds one placeholder per element of catIds, and the loop binds them in the same
  // iteration order; null ids bind NULL, which matches no row under IN.
  private static Unit lambdaSetCategoriesAsFeatured(String _sql, List<String> catIds,
      SQLiteConnection _connection) {
    try {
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
        // A single step runs the UPDATE; the number of changed rows is not reported to the caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // Binding here matches lambdaSetCategoriesAsFeatured; the NOT IN subquery needs no parameters.
  private static Unit lambdaSetCategoriesAsPremium(String _sql, List<String> catIds,
      SQLiteConnection _connection) {
    try {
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
        // The step runs the UPDATE in the caller's transaction; listed ids that are unlocked or
        // missing are left unchanged.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private static Unit lambdaSetPremiumCatsCatsAsRewarded(SQLiteConnection _connection) {
    try {
      final String _sql;
      // SQLite accepts == as equality. Every row at lock_type 3, the value setCategoriesAsPremium
      // writes, becomes 2 in one statement.
      _sql = "UPDATE CATEGORY_TABLE_STICKERS SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable _t) throws T {
    // T is erased at runtime, so the cast checks nothing and the original throwable, checked or
    // not, leaves with no throws clause. The RuntimeException return type only lets callers write
    // "throw rethrow(ex)".
    throw (T)_t;
  }

  // The DAO needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
