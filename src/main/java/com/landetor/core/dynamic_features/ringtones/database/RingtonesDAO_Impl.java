/*
 * Implements RingtonesDAO on a Room database, reading and writing categories, their names per
 * language, ringtones, favorites, played markers and category lock states through prepared SQLite
 * statements. Insert and delete calls go through eight adapters built once in the constructor,
 * while bulk updates and deletes prepare their own SQL inside DBUtil's suspending or blocking
 * wrappers. Reads that return CategoryFullData or RingtoneFullData step their main query twice:
 * the first pass gathers keys, one of three private fetch helpers loads the related rows for those
 * keys into an ArrayMap, and the second pass builds each result from the row and the filled map.
 * LiveData reads are rebuilt by the invalidation tracker whenever a listed table changes.
 * Multi-step operations such as reorderCats and insertAllData run the interface's default body
 * inside one transaction.
 */
package com.landetor.core.dynamic_features.ringtones.database;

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

import com.landetor.core.dynamic_features.ringtones.database.entity.Category;
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState;
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName;
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone;
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone;
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites;
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData;
import com.landetor.core.dynamic_features.ringtones.database.relations.RTCategoryWithName;
import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;






/**
 * The database handle and the eight adapters are set once in the constructor and shared by every
 * call; the class holds no other state, so its behaviour under concurrent calls depends on
 * RoomDatabase and DBUtil.
 */
public final class RingtonesDAO_Impl implements RingtonesDAO {
  /**
   * Source of every connection used here: DBUtil takes it for suspending and blocking work, and
   * its invalidation tracker drives the LiveData queries. Nothing in this class closes it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertAllCategories for whole lists; OR IGNORE in its SQL means a row that collides
   * with a key or constraint already in the table is dropped without an error, and the stored row
   * stays as it was.
   */
  private final EntityInsertAdapter<Category> __insertAdapterOfCategory;

  /**
   * Used by insertAllCategoryNames; also OR IGNORE, so inserting names that are already present
   * leaves the stored names unchanged.
   */
  private final EntityInsertAdapter<CategoryName> __insertAdapterOfCategoryName;

  /**
   * Used by insertAllRingtones; OR IGNORE means a refreshed ringtone whose key already exists does
   * not overwrite the stored one.
   */
  private final EntityInsertAdapter<Ringtone> __insertAdapterOfRingtone;

  /**
   * Used by insertPlayedRingtone; its SQL uses OR REPLACE, so recording the same ringtone twice
   * does not throw.
   */
  private final EntityInsertAdapter<PlayedRingtone> __insertAdapterOfPlayedRingtone;

  /**
   * Used by insertFavoriteRingtone; OR REPLACE lets a later call overwrite the favorite value
   * stored for a ringtone.
   */
  private final EntityInsertAdapter<RingtoneFavorites> __insertAdapterOfRingtoneFavorites;

  /**
   * Used by insertCategoryLockState; OR REPLACE lets the same catId be written again with a new
   * isLocked value.
   */
  private final EntityInsertAdapter<CategoryLockState> __insertAdapterOfCategoryLockState;

  /**
   * Matches rows on ringtoneId alone, so the favorite flag of the object passed to
   * deleteFavoriteRingtone plays no part in which row goes.
   */
  private final EntityDeleteOrUpdateAdapter<RingtoneFavorites> __deleteAdapterOfRingtoneFavorites;

  /**
   * Matches only on catId, so any CategoryLockState carrying that catId removes the category's
   * row, whatever its isLocked value.
   */
  private final EntityDeleteOrUpdateAdapter<CategoryLockState> __deleteAdapterOfCategoryLockState;

  /**
   * Each adapter pairs a fixed SQL string with a bind method whose parameter positions must line
   * up one to one with the column list in that string, so adding or reordering a column means
   * changing both together.
   */
  public RingtonesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategory = new EntityInsertAdapter<Category>() {
      @Override
      @NonNull
      public String createQuery() {
        // The six placeholders map to positions 1 to 6 in bind below; lock_type,
        // number_of_ringtones and sorting_order come from primitive ints, so they are always bound
        // as numbers and never as NULL.
        return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_ringtones`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Category entity) {
        // Nullable text fields bind SQL NULL rather than text; whether a row with a NULL id is
        // stored depends on the table definition, and under OR IGNORE a rejected row is simply
        // skipped.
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
        // The int getters widen to long for bindLong, so any int value goes in unchanged.
        statement.bindLong(3, entity.getLock_type());
        statement.bindLong(4, entity.getNumber_of_ringtones());
        if (entity.getCategory_color() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_color());
        }
        statement.bindLong(6, entity.getSorting_order());
      }
    };
    this.__insertAdapterOfCategoryName = new EntityInsertAdapter<CategoryName>() {
      @Override
      @NonNull
      public String createQuery() {
        // Columns are listed as language, catId, catName, id; only the positions used in bind
        // below have to follow this order, since readers look columns up by name.
        return "INSERT OR IGNORE INTO `category_names` (`language`,`catId`,`catName`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CategoryName entity) {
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
        // id is a nullable Integer: an entity without one binds NULL, otherwise the value is
        // unboxed for bindLong.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
    this.__insertAdapterOfRingtone = new EntityInsertAdapter<Ringtone>() {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven placeholders: ten text columns bound as text or NULL, then sorting_order at
        // position 11.
        return "INSERT OR IGNORE INTO `ringtone_table` (`id`,`categoryID`,`name`,`ringtone_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`duration`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Ringtone entity) {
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
        if (entity.getRingtone_url() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRingtone_url());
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
        if (entity.getDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDuration());
        }
        // sorting_order is a primitive int, so every inserted ringtone carries a number here; the
        // ringtone list queries below sort on it in ascending order.
        statement.bindLong(11, entity.getSorting_order());
      }
    };
    this.__insertAdapterOfPlayedRingtone = new EntityInsertAdapter<PlayedRingtone>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes a conflicting row and writes the new one, so repeated inserts with
        // the same key leave one row and raise no error.
        return "INSERT OR REPLACE INTO `played_ringtones_table` (`ringtoneId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final PlayedRingtone entity) {
        if (entity.getRingtoneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRingtoneId());
        }
      }
    };
    this.__insertAdapterOfRingtoneFavorites = new EntityInsertAdapter<RingtoneFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, calling insertFavoriteRingtone for an id already present replaces its
        // row, and with it the favorite value, instead of failing.
        return "INSERT OR REPLACE INTO `ringtone_favorite_table` (`ringtoneId`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final RingtoneFavorites entity) {
        if (entity.getRingtoneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRingtoneId());
        }
        // The Boolean has three states and maps to the integer column as true to 1, false to 0 and
        // null to SQL NULL; the favorites reader turns them back the same way.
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
    this.__insertAdapterOfCategoryLockState = new EntityInsertAdapter<CategoryLockState>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets insertCategoryLockState be called repeatedly for one catId, the last
        // call's isLocked value winning.
        return "INSERT OR REPLACE INTO `category_lock_state` (`catId`,`isLocked`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CategoryLockState entity) {
        if (entity.getCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCatId());
        }
        // isLocked is a primitive boolean, so only 1 or 0 is written here; the reader treats any
        // non-zero value as true.
        statement.bindLong(2, entity.isLocked() ? 1 : 0);
      }
    };
    this.__deleteAdapterOfRingtoneFavorites = new EntityDeleteOrUpdateAdapter<RingtoneFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        // Removes at most the rows whose ringtoneId equals the bound key; a null key binds NULL,
        // and `= NULL` matches no row, so nothing is deleted.
        return "DELETE FROM `ringtone_favorite_table` WHERE `ringtoneId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final RingtoneFavorites entity) {
        if (entity.getRingtoneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRingtoneId());
        }
      }
    };
    this.__deleteAdapterOfCategoryLockState = new EntityDeleteOrUpdateAdapter<CategoryLockState>() {
      @Override
      @NonNull
      public String createQuery() {
        // As with the favorites delete, a null catId binds NULL and removes nothing, because an
        // equality test against NULL is never true.
        return "DELETE FROM `category_lock_state` WHERE `catId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CategoryLockState entity) {
        if (entity.getCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCatId());
        }
      }
    };
  }

  /**
   * An empty list means this DAO needs no TypeConverter classes; its only non-primitive mapping,
   * Boolean to integer, is written inline in the adapters and readers.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills an existing map in place: callers put each wanted category id as a key with a null
   * value, and afterwards each key that matches a category_table row holds the Category built from
   * it, while keys without a row stay null. It runs on the connection the caller passes in, so it
   * reads inside the same transaction as the caller's main query.
   */
  private void __fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategory(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, Category> _map) {
    try {
      final Set<String> __mapKeySet = _map.keySet();
      // An empty key set means the outer query produced no row with a non-null key; returning here
      // avoids preparing a statement with an empty IN list.
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // Large key sets are fetched in chunks
      if (_map.size() > 999) {
        // Above 999 keys, RelationUtil splits the map into smaller maps and calls this lambda for
        // each, which re-enters this method; this keeps each IN list within 999 bound parameters,
        // so a map of 2500 keys is never sent as one statement.
        RelationUtil.recursiveFetchArrayMap(_map, false, (__newMap) -> {
          __fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategory(_connection, __newMap);
          return Unit.INSTANCE;
        });
        return;
      }
      // The columns are listed explicitly so that their result positions 0 to 5 are fixed, which
      // the reads by literal index further down depend on.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_ringtones`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
      // One placeholder per key, so three keys give "IN (?,?,?)" after the closing bracket is
      // appended.
      StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
      _stringBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      int _argIndex = 1;
      // Keys bind in the key set's iteration order starting at 1; the order only has to cover
      // every placeholder, because rows are matched back to the map by value and not by position.
      for (final String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // _ITEM_INDEX_id
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        // With no id column in the result, the method returns and leaves every map value null; the
        // finally block below still closes the statement.
        if (_cursorIndexOfId == -1) {
          return;
        }
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          // Rows with a null key or a key that was not asked for are skipped; a key needed by
          // several outer rows appears once in the map, so one fetched Category serves all of
          // them.
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final Category _item_1;
            final String _tmpId;
            if (_stmt.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(0);
            }
            final String _tmpImage_url;
            if (_stmt.isNull(1)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _stmt.getText(1);
            }
            final int _tmpLock_type;
            // Integer columns are read as long and narrowed with a cast, keeping only the low 32
            // bits; a NULL stored value reads as 0.
            _tmpLock_type = (int) (_stmt.getLong(2));
            final int _tmpNumber_of_ringtones;
            _tmpNumber_of_ringtones = (int) (_stmt.getLong(3));
            final String _tmpCategory_color;
            if (_stmt.isNull(4)) {
              _tmpCategory_color = null;
            } else {
              _tmpCategory_color = _stmt.getText(4);
            }
            final int _tmpSorting_order;
            _tmpSorting_order = (int) (_stmt.getLong(5));
            _item_1 = new Category(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_ringtones,_tmpCategory_color,_tmpSorting_order);
            // put replaces the null placeholder; if two rows shared one id, the later row read
            // would be the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        // Closing in finally releases the statement even when building an entity throws partway
        // through the rows.
        _stmt.close();
      }
    } catch (Throwable thrown) {
        // Any exception, checked or not, leaves the method unchanged through rethrowUnchecked, so
        // no throws clause is needed and callers see the original error type.
        throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same contract as the category helper, keyed on ringtoneId with RingtoneFavorites values; a
   * ringtone with no favorites row stays null in the map, which the callers pass on as a null
   * favorite in RingtoneFullData.
   */
  private void __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, RingtoneFavorites> _map) {
    try {
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // Large key sets are fetched in chunks
      if (_map.size() > 999) {
        // Maps larger than 999 keys are handed to RelationUtil, whose callback re-enters this
        // method with smaller maps so no single IN list goes past that bound.
        RelationUtil.recursiveFetchArrayMap(_map, false, (__newMap) -> {
          __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(_connection, __newMap);
          return Unit.INSTANCE;
        });
        return;
      }
      // Only two columns are selected, so index 0 is always ringtoneId and index 1 is always
      // favorite in the reads below.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `ringtoneId`,`favorite` FROM `ringtone_favorite_table` WHERE `ringtoneId` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
      _stringBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      int _argIndex = 1;
      for (final String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // _ITEM_INDEX_ringtoneId
        final int _cursorIndexOfRingtoneId = SQLiteStatementUtil.getColumnIndex(_stmt, "ringtoneId");
        // Without a ringtoneId column the method returns at once, leaving every requested favorite
        // null.
        if (_cursorIndexOfRingtoneId == -1) {
          return;
        }
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfRingtoneId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfRingtoneId);
          }
          // Only ids that a caller asked for are filled in; rows for other ringtones are not added
          // to the map.
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final RingtoneFavorites _item_1;
            final String _tmpRingtoneId;
            if (_stmt.isNull(0)) {
              _tmpRingtoneId = null;
            } else {
              _tmpRingtoneId = _stmt.getText(0);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_stmt.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(1));
            }
            if (_tmp == null) {
              _tmpFavorite = null;
            } else {
              // A NULL favorite stays a null Boolean; otherwise any non-zero value reads as true,
              // so a stored 1 gives true and 0 gives false.
              _tmpFavorite = _tmp != 0;
            }
            _item_1 = new RingtoneFavorites(_tmpRingtoneId,_tmpFavorite);
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same contract again, keyed on catId: any row present for a category yields a non-null
   * CategoryLockState whatever its isLocked value, and categories without a row stay null.
   */
  private void __fetchRelationshipcategoryLockStateAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategoryLockState(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, CategoryLockState> _map) {
    try {
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // Large key sets are fetched in chunks
      if (_map.size() > 999) {
        // Key sets over 999 are split by RelationUtil and each part comes back through this
        // method, keeping every IN list within that many parameters.
        RelationUtil.recursiveFetchArrayMap(_map, false, (__newMap) -> {
          __fetchRelationshipcategoryLockStateAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategoryLockState(_connection, __newMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `catId`,`isLocked` FROM `category_lock_state` WHERE `catId` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
      _stringBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      int _argIndex = 1;
      for (final String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // _ITEM_INDEX_catId
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndex(_stmt, "catId");
        // A result without a catId column makes the method return early, so every lock state in
        // the map stays null.
        if (_cursorIndexOfCatId == -1) {
          return;
        }
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final CategoryLockState _item_1;
            final String _tmpCatId;
            if (_stmt.isNull(0)) {
              _tmpCatId = null;
            } else {
              _tmpCatId = _stmt.getText(0);
            }
            final boolean _tmpIsLocked;
            final int _tmp;
            // isLocked is read as a primitive, so a NULL column reads as 0 and becomes false
            // rather than null.
            _tmp = (int) (_stmt.getLong(1));
            _tmpIsLocked = _tmp != 0;
            _item_1 = new CategoryLockState(_tmpCatId,_tmpIsLocked);
            // The filled entry is what the caller later reads with get for each outer row carrying
            // this catId.
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public Object reorderCats(final List<String> ids, final Continuation<? super Unit> continuation) {
    // Runs the interface's default body inside one transaction, passing this DAO so the calls that
    // body makes back into it share the transaction; if the body throws, all of its writes roll
    // back together.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> RingtonesDAO.DefaultImpls.reorderCats(RingtonesDAO_Impl.this, ids, _continuation), continuation);
  }

  @Override
  public Object insertCategoryLockState(final CategoryLockState categoryLockState,
      final Continuation<? super Unit> continuation) {
    // The two flags are isReadOnly then inTransaction: false, true means a write run inside its
    // own transaction, and the Unit value is what the suspend signature returns.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __insertAdapterOfCategoryLockState.insert(transaction, categoryLockState);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteCategoryLockState(final CategoryLockState categoryLockState,
      final Continuation<? super Unit> continuation) {
    // A write transaction around the single delete; a lock state that matches no row changes
    // nothing and does not fail.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __deleteAdapterOfCategoryLockState.handle(transaction, categoryLockState);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object insertFavoriteRingtone(final RingtoneFavorites favoriteRingtone,
      final Continuation<? super Unit> continuation) {
    // Write in its own transaction; because of OR REPLACE the call succeeds whether or not the
    // ringtone is already in the favorites table.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __insertAdapterOfRingtoneFavorites.insert(transaction, favoriteRingtone);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteFavoriteRingtone(final RingtoneFavorites ringFavs,
      final Continuation<? super Unit> continuation) {
    // Deleting a ringtone that is not in the favorites table affects no rows and raises no error.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __deleteAdapterOfRingtoneFavorites.handle(transaction, ringFavs);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object insertAllData(final ArrayList<Category> categories,
      final ArrayList<CategoryName> catsNames, final ArrayList<Ringtone> ringtones,
      final Continuation<? super Unit> continuation) {
    // The whole default body, covering all three lists, commits or rolls back as one unit, so a
    // failure partway leaves none of that call's writes behind.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> RingtonesDAO.DefaultImpls.insertAllData(RingtonesDAO_Impl.this, categories, catsNames, ringtones, _continuation), continuation);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> continuation) {
    // Runs the default body in one transaction, so the tables it clears are emptied together or
    // not at all.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> RingtonesDAO.DefaultImpls.deleteAllData(RingtonesDAO_Impl.this, _continuation), continuation);
  }

  @Override
  public Object insertAllCategories(final ArrayList<Category> categories,
      final Continuation<? super Unit> continuation) {
    // The adapter inserts each element in list order within this one transaction; an empty list
    // writes nothing, and under OR IGNORE a duplicate entry is skipped without stopping the rest.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __insertAdapterOfCategory.insert(transaction, categories);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object insertAllCategoryNames(final ArrayList<CategoryName> catsNames,
      final Continuation<? super Unit> continuation) {
    // Names are inserted in list order inside one transaction; existing names that conflict are
    // kept because of OR IGNORE.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __insertAdapterOfCategoryName.insert(transaction, catsNames);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object insertAllRingtones(final ArrayList<Ringtone> ringtones,
      final Continuation<? super Unit> continuation) {
    // Ringtones are inserted in list order inside one transaction, and conflicting rows already
    // stored are left untouched.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __insertAdapterOfRingtone.insert(transaction, ringtones);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> continuation) {
    // A DELETE with no WHERE removes every row; the upper-case table name still matches, because
    // SQLite compares table names without regard to case.
    final String _sql = "DELETE FROM CATEGORY_TABLE";
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        // A DELETE yields no result rows, so a single step() runs it to completion and its return
        // value is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCategoryNames(final Continuation<? super Unit> continuation) {
    // Clears every category name in one statement inside a write transaction; an empty table is
    // not an error.
    final String _sql = "DELETE FROM CATEGORY_NAMES";
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRingtones(final Continuation<? super Unit> continuation) {
    // Clears every ringtone in one statement; the other tables are not touched by this call.
    final String _sql = "DELETE FROM RINGTONE_TABLE";
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public int getCategoryLockType(final String categoryId) {
    final String _sql = "SELECT lock_type from CATEGORY_TABLE WHERE  id = ?";
    // A blocking read: true, false means read-only and outside a transaction, which is enough for
    // one single-row statement.
    return DBUtil.performBlocking(__db, true, false, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        if (categoryId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, categoryId);
        }
        final Integer _result;
        // Only the first matching row is read; with no match the result is 0, which callers cannot
        // tell apart from a stored lock_type of 0, so an unknown id "x" also gives 0.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getCategoryByRingtoneId(final String ringId, final Continuation<? super String> continuation) {
    final String _sql = "SELECT categoryID from RINGTONE_TABLE WHERE  id = ?";
    // Read-only and outside a transaction since it is one statement; a null ringId binds NULL and
    // so matches no row.
    return DBUtil.performSuspending(__db, true, false, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        if (ringId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, ringId);
        }
        final String _result;
        // The result is null both when no ringtone has this id and when its categoryID column
        // holds NULL.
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
    }, continuation);
  }

  @Override
  public void setCategoryOrder(final String id, final int position) {
    // A blocking write inside a transaction; an id that matches no row updates nothing and raises
    // no error, and the null returned by the lambda is discarded.
    DBUtil.performBlocking(__db, false, true, (transaction) -> {
      final String _sql = "UPDATE CATEGORY_TABLE SET SORTING_ORDER = ? WHERE ID == ?";
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        // position goes to parameter 1 because it is the first placeholder in the SQL, and id to
        // parameter 2.
        _stmt.bindLong(_argIndex, position);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData getAllCategories(final String currentLan) {
    // The inner query picks a single language, the one on the highest-id row among rows in
    // currentLan or 'en'; the outer query then takes that language's names, one row per catId. If
    // the newest such row is 'de', every name comes from 'de'; with currentLan null only 'en' can
    // match, since NULL equals nothing.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId";
    // A change to the lock state, category or name tables reruns the whole lambda and posts a new
    // list; the true flag runs it in a transaction so both passes and the two fetches see one
    // snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_lock_state","category_table","CATEGORY_NAMES"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (currentLan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentLan);
        }
        // getColumnIndexOrThrow throws when a column is missing, whereas the fetch helpers return
        // quietly in that case.
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Both maps are keyed by catId: one collects lock states and the other collects
        // category_table rows, each filled between the two passes.
        final ArrayMap<String, CategoryLockState> _collectionCategoryLockState = new ArrayMap<String, CategoryLockState>();
        final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
        // The first pass only gathers keys; nothing is built until the related rows have been
        // loaded.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          // Null catIds are never requested, and in the second pass such rows get a null Category
          // and a null lock state.
          if (_tmpKey != null) {
            if (!_collectionCategoryLockState.containsKey(_tmpKey)) {
              _collectionCategoryLockState.put(_tmpKey, null);
            }
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCategory.containsKey(_tmpKey_1)) {
              _collectionCategory.put(_tmpKey_1, null);
            }
          }
        }
        // reset rewinds to before the first row and keeps the bound language, so the second loop
        // reads the same rows again.
        _stmt.reset();
        // Both fetches have to run between the passes, because the second pass only reads from the
        // maps they fill.
        __fetchRelationshipcategoryLockStateAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategoryLockState(_connection, _collectionCategoryLockState);
        __fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategory(_connection, _collectionCategory);
        final List<CategoryFullData> _result = new ArrayList<CategoryFullData>();
        // One CategoryFullData is built per row, in the order the query returns them.
        while (_stmt.step()) {
          final CategoryFullData _item;
          final RTCategoryWithName _tmpCategoryName;
          final CategoryName _tmpCategoryName_1;
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          // CategoryName is built from three values, and its id is set afterwards through setId.
          _tmpCategoryName_1 = new CategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName_1.setId(_tmpId);
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatId);
          }
          final Category _tmpCategoriesItem_1;
          if (_tmpKey_2 != null) {
            // get returns null when category_table has no row for this catId, so an
            // RTCategoryWithName can carry a null Category.
            _tmpCategoriesItem_1 = _collectionCategory.get(_tmpKey_2);
          } else {
            _tmpCategoriesItem_1 = null;
          }
          _tmpCategoryName = new RTCategoryWithName(_tmpCategoryName_1,_tmpCategoriesItem_1);
          final CategoryLockState _tmpLockState;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_3 != null) {
            // The lock state is null unless category_lock_state holds a row for this catId.
            _tmpLockState = _collectionCategoryLockState.get(_tmpKey_3);
          } else {
            _tmpLockState = null;
          }
          _item = new CategoryFullData(_tmpCategoryName,_tmpLockState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object setCategoriesAsFeatured(final List<String> featuredCatIds,
      final Continuation<? super Unit> continuation) {
    // Runs the default body in one transaction, so every update it makes for featuredCatIds
    // commits together.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> RingtonesDAO.DefaultImpls.setCategoriesAsFeatured(RingtonesDAO_Impl.this, featuredCatIds, _continuation), continuation);
  }

  @Override
  public Object setCategoriesAsPremium(final List<String> premiumCatIds,
      final Continuation<? super Unit> continuation) {
    // The SQL is built before the suspend call, with one placeholder per element from
    // premiumCatIds.size(); the same list is iterated later to bind, so its size must not change
    // in between. A null list throws at size() before any database work.
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
    final int _inputSize = premiumCatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Categories with a row in CATEGORY_LOCK_STATE keep their lock_type: for ids [a, b] where b
    // has a lock state row, only a is set to 3.
    _stringBuilder.append(") AND ID NOT IN (SELECT catID FROM CATEGORY_LOCK_STATE)");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        for (final String _item : premiumCatIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // An UPDATE yields no rows, so one step runs it; ids that match no category are ignored.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object forceUnlockCats(final List<String> unlockedCats,
      final Continuation<? super Unit> continuation) {
    // Unlike setCategoriesAsPremium there is no lock-state exclusion, so every listed id that
    // exists gets lock_type 1.
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 1 WHERE ID in (");
    // The placeholder count is taken from the list here and the list is iterated again inside the
    // lambda, so the two must agree when the statement runs.
    final int _inputSize = unlockedCats.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        for (final String _item : unlockedCats) {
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

  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> continuation) {
    // One statement turns every lock_type of 3 into 2; rows with any other value are left alone.
    final String _sql = "UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
    // Without ORDER BY, which matching category LIMIT 1 returns is left to SQLite; the result is
    // null when no category has lock_type 2.
    final String _sql = "SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1";
    // The flags true, true run this read inside a transaction.
    return DBUtil.performSuspending(__db, true, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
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
    }, continuation);
  }

  @Override
  public Object getMPCategories(final String currentLan,
      final Continuation<? super List<CategoryFullData>> continuation) {
    // Same query and language choice as getAllCategories, but it returns the list once through a
    // suspend call instead of LiveData.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId";
    // Read-only inside a transaction so the two passes and both relation fetches see the same
    // data.
    return DBUtil.performSuspending(__db, true, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        if (currentLan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentLan);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, CategoryLockState> _collectionCategoryLockState = new ArrayMap<String, CategoryLockState>();
        final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
        // Collects each distinct catId once per map before the related rows are fetched.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategoryLockState.containsKey(_tmpKey)) {
              _collectionCategoryLockState.put(_tmpKey, null);
            }
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCategory.containsKey(_tmpKey_1)) {
              _collectionCategory.put(_tmpKey_1, null);
            }
          }
        }
        // Rewinds the statement with the language binding kept, ready for the second pass.
        _stmt.reset();
        // The helpers receive the same transaction connection as the main statement, so their IN
        // queries run in the same transaction.
        __fetchRelationshipcategoryLockStateAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategoryLockState(transaction, _collectionCategoryLockState);
        __fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategory(transaction, _collectionCategory);
        final List<CategoryFullData> _result = new ArrayList<CategoryFullData>();
        // Second pass: builds one CategoryFullData per row from the row's columns and the two
        // maps.
        while (_stmt.step()) {
          final CategoryFullData _item;
          final RTCategoryWithName _tmpCategoryName;
          final CategoryName _tmpCategoryName_1;
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          _tmpCategoryName_1 = new CategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName_1.setId(_tmpId);
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatId);
          }
          final Category _tmpCategoriesItem_1;
          if (_tmpKey_2 != null) {
            _tmpCategoriesItem_1 = _collectionCategory.get(_tmpKey_2);
          } else {
            _tmpCategoriesItem_1 = null;
          }
          _tmpCategoryName = new RTCategoryWithName(_tmpCategoryName_1,_tmpCategoriesItem_1);
          final CategoryLockState _tmpLockState;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_3 != null) {
            _tmpLockState = _collectionCategoryLockState.get(_tmpKey_3);
          } else {
            _tmpLockState = null;
          }
          _item = new CategoryFullData(_tmpCategoryName,_tmpLockState);
          _result.add(_item);
        }
        // An empty list comes back when no name row matches the chosen language.
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getSingleRingtoneByUrl(final String url, final Continuation<? super RingtoneFullData> continuation) {
    // In SQLite == is the same as =, so this matches rows whose ringtone_url equals url exactly; a
    // null url matches nothing.
    final String _sql = "SELECT * FROM RINGTONE_TABLE WHERE ringtone_url == ?";
    // Read-only in a transaction, because the favorites fetch and the second pass must see the
    // same rows as the first pass.
    return DBUtil.performSuspending(__db, true, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, url);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        // Keyed by ringtone id; every matching row adds its id, even though only the first row
        // becomes the result.
        final ArrayMap<String, RingtoneFavorites> _collectionFavoriteRingtone = new ArrayMap<String, RingtoneFavorites>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFavoriteRingtone.containsKey(_tmpKey)) {
              _collectionFavoriteRingtone.put(_tmpKey, null);
            }
          }
        }
        // Rewinds to the first row with url still bound, so the step below re-reads the row the
        // first pass saw first.
        _stmt.reset();
        __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(transaction, _collectionFavoriteRingtone);
        final RingtoneFullData _result;
        // if rather than while: only the first matching row is turned into a result, and no match
        // gives null.
        if (_stmt.step()) {
          final Ringtone _tmpRingtone;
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
          final String _tmpRingtone_url;
          if (_stmt.isNull(_cursorIndexOfRingtoneUrl)) {
            _tmpRingtone_url = null;
          } else {
            _tmpRingtone_url = _stmt.getText(_cursorIndexOfRingtoneUrl);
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
          final String _tmpDuration;
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
          }
          final int _tmpSorting_order;
          // sorting_order maps to a primitive int, so a NULL stored value reads as 0.
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpRingtone = new Ringtone(_tmpId,_tmpCategoryID,_tmpName,_tmpRingtone_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpDuration,_tmpSorting_order);
          final RingtoneFavorites _tmpFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpFavorite_1 = _collectionFavoriteRingtone.get(_tmpKey_1);
          } else {
            _tmpFavorite_1 = null;
          }
          // The favorite is null when the ringtone has no row in the favorites table.
          _result = new RingtoneFullData(_tmpRingtone,_tmpFavorite_1);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public LiveData getSingleRingtoneById(final String ringtoneId) {
    final String _sql = "SELECT * FROM RINGTONE_TABLE WHERE id = ?";
    // The LiveData is recomputed when either listed table changes, so toggling a favorite re-emits
    // this ringtone; it emits null while no ringtone has this id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ringtone_favorite_table","RINGTONE_TABLE"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ringtoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ringtoneId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, RingtoneFavorites> _collectionFavoriteRingtone = new ArrayMap<String, RingtoneFavorites>();
        // Collects the ringtone's id in the first pass; ids are the primary lookup key, so usually
        // one key goes in.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFavoriteRingtone.containsKey(_tmpKey)) {
              _collectionFavoriteRingtone.put(_tmpKey, null);
            }
          }
        }
        _stmt.reset();
        // Loads the favorite row for the collected id before the statement is stepped again.
        __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(_connection, _collectionFavoriteRingtone);
        final RingtoneFullData _result;
        // Only the first row after the rewind is mapped; a missing ringtone yields null.
        if (_stmt.step()) {
          final Ringtone _tmpRingtone;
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
          final String _tmpRingtone_url;
          if (_stmt.isNull(_cursorIndexOfRingtoneUrl)) {
            _tmpRingtone_url = null;
          } else {
            _tmpRingtone_url = _stmt.getText(_cursorIndexOfRingtoneUrl);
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
          final String _tmpDuration;
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpRingtone = new Ringtone(_tmpId,_tmpCategoryID,_tmpName,_tmpRingtone_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpDuration,_tmpSorting_order);
          final RingtoneFavorites _tmpFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpFavorite_1 = _collectionFavoriteRingtone.get(_tmpKey_1);
          } else {
            _tmpFavorite_1 = null;
          }
          // Bundles the ringtone with its favorite row, which is null when none exists.
          _result = new RingtoneFullData(_tmpRingtone,_tmpFavorite_1);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData isCategoryLocked(final String catId) {
    // EXISTS always gives one row holding 0 or 1, so the value is true exactly when
    // category_lock_state has a row for catId; a null catId gives false.
    final String _sql = "SELECT EXISTS(SELECT * FROM CATEGORY_LOCK_STATE WHERE catId = ?)";
    // Only this one table is watched, and false means no transaction, since a single statement
    // needs none.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_LOCK_STATE"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final Boolean _result;
        // The null branches follow from the Boolean result type; with EXISTS a row with a non-null
        // value is always returned.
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
    });
  }

  @Override
  public Object insertPlayedRingtone(final PlayedRingtone ringId,
      final Continuation<? super Unit> continuation) {
    // Write in its own transaction; OR REPLACE in the adapter lets a ringtone be recorded as
    // played more than once without error.
    return DBUtil.performSuspending(__db, false, true, (transaction) -> {
      __insertAdapterOfPlayedRingtone.insert(transaction, ringId);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object isFavorite(final String id, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT* FROM RINGTONE_TABLE, RINGTONE_FAVORITE_TABLE WHERE ringtoneId == ?)";
    // Read-only and outside a transaction, since it is one statement.
    return DBUtil.performSuspending(__db, true, false, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final Boolean _result;
        // The EXISTS value 1 becomes true and 0 becomes false; the null paths only serve the
        // Boolean return type.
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
    }, continuation);
  }

  @Override
  public Object wasRingtonePlayed(final String ringId, final Continuation<? super Boolean> continuation) {
    // True when any played row has this ringtoneId; a null ringId binds NULL and gives false.
    final String _sql = "SELECT EXISTS(SELECT * FROM played_ringtones_table WHERE ringtoneId == ?)";
    return DBUtil.performSuspending(__db, true, false, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      Boolean _result;
      try {
        if (ringId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, ringId);
        }
        // EXISTS returns exactly one row, so this branch always runs and yields true or false.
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
    }, continuation);
  }

  @Override
  public LiveData getFavorites() {
    // A ringtone appears once for each favorites row whose ringtoneId equals its id, whatever that
    // row's favorite value, ordered by sorting_order from lowest up.
    final String _sql = "SELECT * FROM RINGTONE_TABLE, RINGTONE_FAVORITE_TABLE WHERE ringtoneId == id ORDER BY SORTING_ORDER ASC";
    // The true flag runs each recomputation in a transaction; a change to the ringtone or
    // favorites table reruns it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ringtone_favorite_table","RINGTONE_TABLE","RINGTONE_FAVORITE_TABLE"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The joined * also brings in the favorites columns, but only ringtone columns are looked
        // up by name here.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, RingtoneFavorites> _collectionFavoriteRingtone = new ArrayMap<String, RingtoneFavorites>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFavoriteRingtone.containsKey(_tmpKey)) {
              _collectionFavoriteRingtone.put(_tmpKey, null);
            }
          }
        }
        _stmt.reset();
        // The RingtoneFavorites objects come from a separate lookup by ringtone id, not from the
        // joined columns.
        __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(_connection, _collectionFavoriteRingtone);
        final List<RingtoneFullData> _result = new ArrayList<RingtoneFullData>();
        // The second pass keeps the join's order, so the result is sorted by sorting_order.
        while (_stmt.step()) {
          final RingtoneFullData _item;
          final Ringtone _tmpRingtone;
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
          final String _tmpRingtone_url;
          if (_stmt.isNull(_cursorIndexOfRingtoneUrl)) {
            _tmpRingtone_url = null;
          } else {
            _tmpRingtone_url = _stmt.getText(_cursorIndexOfRingtoneUrl);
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
          final String _tmpDuration;
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpRingtone = new Ringtone(_tmpId,_tmpCategoryID,_tmpName,_tmpRingtone_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpDuration,_tmpSorting_order);
          final RingtoneFavorites _tmpFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpFavorite_1 = _collectionFavoriteRingtone.get(_tmpKey_1);
          } else {
            _tmpFavorite_1 = null;
          }
          // Each result pairs the ringtone with the favorites entry fetched for its id.
          _item = new RingtoneFullData(_tmpRingtone,_tmpFavorite_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<RingtoneFullData> getAllRingtonesListById(final String catId) {
    // categoryId matches the categoryID column because SQLite column names ignore case; a null
    // catId matches nothing and gives an empty list.
    final String _sql = "SELECT * FROM RINGTONE_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC";
    // Blocking counterpart of getAllRingtonesById: read-only in a transaction so both passes and
    // the favorites fetch see one snapshot.
    return DBUtil.performBlocking(__db, true, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, RingtoneFavorites> _collectionFavoriteRingtone = new ArrayMap<String, RingtoneFavorites>();
        // First pass: every ringtone id in the category is added to the favorites map once.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFavoriteRingtone.containsKey(_tmpKey)) {
              _collectionFavoriteRingtone.put(_tmpKey, null);
            }
          }
        }
        _stmt.reset();
        // A category with more than 999 ringtones is handled by the helper's split path.
        __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(transaction, _collectionFavoriteRingtone);
        final List<RingtoneFullData> _result = new ArrayList<RingtoneFullData>();
        // Second pass in sorting_order order; each ringtone gets its favorite or null.
        while (_stmt.step()) {
          final RingtoneFullData _item;
          final Ringtone _tmpRingtone;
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
          final String _tmpRingtone_url;
          if (_stmt.isNull(_cursorIndexOfRingtoneUrl)) {
            _tmpRingtone_url = null;
          } else {
            _tmpRingtone_url = _stmt.getText(_cursorIndexOfRingtoneUrl);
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
          final String _tmpDuration;
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpRingtone = new Ringtone(_tmpId,_tmpCategoryID,_tmpName,_tmpRingtone_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpDuration,_tmpSorting_order);
          final RingtoneFavorites _tmpFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpFavorite_1 = _collectionFavoriteRingtone.get(_tmpKey_1);
          } else {
            _tmpFavorite_1 = null;
          }
          _item = new RingtoneFullData(_tmpRingtone,_tmpFavorite_1);
          _result.add(_item);
        }
        // The list is returned to the blocking caller directly; an empty category yields an empty
        // list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData getAllRingtonesById(final String catId) {
    final String _sql = "SELECT * FROM RINGTONE_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC";
    // Re-emits the category's ringtone list whenever the ringtone or favorites table changes, so
    // favorite toggles show up without a new query call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ringtone_favorite_table","RINGTONE_TABLE"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, RingtoneFavorites> _collectionFavoriteRingtone = new ArrayMap<String, RingtoneFavorites>();
        // Collects the category's ringtone ids before the favorites are loaded.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFavoriteRingtone.containsKey(_tmpKey)) {
              _collectionFavoriteRingtone.put(_tmpKey, null);
            }
          }
        }
        _stmt.reset();
        // Fills the favorites map between the two passes, as every second-pass lookup needs.
        __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(_connection, _collectionFavoriteRingtone);
        final List<RingtoneFullData> _result = new ArrayList<RingtoneFullData>();
        // Builds the list in ascending sorting_order, one RingtoneFullData per row.
        while (_stmt.step()) {
          final RingtoneFullData _item;
          final Ringtone _tmpRingtone;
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
          final String _tmpRingtone_url;
          if (_stmt.isNull(_cursorIndexOfRingtoneUrl)) {
            _tmpRingtone_url = null;
          } else {
            _tmpRingtone_url = _stmt.getText(_cursorIndexOfRingtoneUrl);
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
          final String _tmpDuration;
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpRingtone = new Ringtone(_tmpId,_tmpCategoryID,_tmpName,_tmpRingtone_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpDuration,_tmpSorting_order);
          final RingtoneFavorites _tmpFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpFavorite_1 = _collectionFavoriteRingtone.get(_tmpKey_1);
          } else {
            _tmpFavorite_1 = null;
          }
          _item = new RingtoneFullData(_tmpRingtone,_tmpFavorite_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getCategoryById(final String catId, final String currentLan,
      final Continuation<? super CategoryFullData> continuation) {
    // At most one row comes back, the highest id among the category's names in currentLan or 'en';
    // with rows id 4 'en' and id 9 'de' and currentLan 'de', id 9 is chosen. If only 'en' exists
    // it is used.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  WHERE  catId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
    // Read-only in a transaction so the relation fetches and the second pass agree with the first
    // pass.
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
        if (currentLan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentLan);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, CategoryLockState> _collectionCategoryLockState = new ArrayMap<String, CategoryLockState>();
        final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
        // With LIMIT 1 each map gets at most one key, so each helper runs a single-key IN query.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategoryLockState.containsKey(_tmpKey)) {
              _collectionCategoryLockState.put(_tmpKey, null);
            }
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCategory.containsKey(_tmpKey_1)) {
              _collectionCategory.put(_tmpKey_1, null);
            }
          }
        }
        // Rewinds so the single row can be read again with both bindings kept.
        _stmt.reset();
        __fetchRelationshipcategoryLockStateAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategoryLockState(_connection, _collectionCategoryLockState);
        __fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategory(_connection, _collectionCategory);
        final CategoryFullData _result;
        // No matching name row gives a null result, even when category_table has the category.
        if (_stmt.step()) {
          final RTCategoryWithName _tmpCategoryName;
          final CategoryName _tmpCategoryName_1;
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          _tmpCategoryName_1 = new CategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName_1.setId(_tmpId);
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatId);
          }
          final Category _tmpCategoriesItem_1;
          if (_tmpKey_2 != null) {
            _tmpCategoriesItem_1 = _collectionCategory.get(_tmpKey_2);
          } else {
            _tmpCategoriesItem_1 = null;
          }
          _tmpCategoryName = new RTCategoryWithName(_tmpCategoryName_1,_tmpCategoriesItem_1);
          final CategoryLockState _tmpLockState;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_3 != null) {
            _tmpLockState = _collectionCategoryLockState.get(_tmpKey_3);
          } else {
            _tmpLockState = null;
          }
          // The result wraps the name, its Category when present, and its lock state when present.
          _result = new CategoryFullData(_tmpCategoryName,_tmpLockState);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public LiveData getCategoryNameInEnglishLiveData(final String categoryId) {
    // Returns the first 'en' row's catName; with no ORDER BY, which row that is, should several
    // exist, is left to SQLite.
    final String _sql = "SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'";
    // Watches only CATEGORY_NAMES, so lock or category changes do not re-emit; emits null when the
    // category has no English name.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_NAMES"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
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

  @Override
  public String getCategoryNameInEnglish(final String categoryId) {
    final String _sql = "SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'";
    // Blocking counterpart of the LiveData version, run read-only inside a transaction; it returns
    // null when no English name exists.
    return DBUtil.performBlocking(__db, true, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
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

  @Override
  public Object searchRingtones(final String query,
      final Continuation<? super List<RingtoneFullData>> continuation) {
    // Substring match: query "bell" matches "Doorbell", and SQLite's LIKE ignores ASCII case by
    // default; a % or _ in query acts as a wildcard. A null query makes the pattern NULL, so no
    // rows match.
    final String _sql = "SELECT * FROM RINGTONE_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC";
    // Read-only in a transaction so the favorites fetch matches the rows of the first pass.
    return DBUtil.performSuspending(__db, true, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, RingtoneFavorites> _collectionFavoriteRingtone = new ArrayMap<String, RingtoneFavorites>();
        // Every matching ringtone id is collected before the favorites are loaded in one IN query.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFavoriteRingtone.containsKey(_tmpKey)) {
              _collectionFavoriteRingtone.put(_tmpKey, null);
            }
          }
        }
        _stmt.reset();
        __fetchRelationshipringtoneFavoriteTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityRingtoneFavorites(transaction, _collectionFavoriteRingtone);
        final List<RingtoneFullData> _result = new ArrayList<RingtoneFullData>();
        // Results follow sorting_order, not how closely the name matches.
        while (_stmt.step()) {
          final RingtoneFullData _item;
          final Ringtone _tmpRingtone;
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
          final String _tmpRingtone_url;
          if (_stmt.isNull(_cursorIndexOfRingtoneUrl)) {
            _tmpRingtone_url = null;
          } else {
            _tmpRingtone_url = _stmt.getText(_cursorIndexOfRingtoneUrl);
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
          final String _tmpDuration;
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpRingtone = new Ringtone(_tmpId,_tmpCategoryID,_tmpName,_tmpRingtone_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpDuration,_tmpSorting_order);
          final RingtoneFavorites _tmpFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpFavorite_1 = _collectionFavoriteRingtone.get(_tmpKey_1);
          } else {
            _tmpFavorite_1 = null;
          }
          _item = new RingtoneFullData(_tmpRingtone,_tmpFavorite_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object searchCategoryNames(final String query, final String currentLan,
      final Continuation<? super List<CategoryFullData>> continuation) {
    // The inner query keeps names containing query in currentLan or 'en', newest id first, and the
    // outer GROUP BY leaves one row per catId; with query "rock" and currentLan "de", "Rock" in
    // 'en' and "Rockmusik" in 'de' for one category give one row.
    final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catId";
    // Read-only in a transaction, like the other category reads, so the relation maps and the
    // second pass agree.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 2;
        if (currentLan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentLan);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, CategoryLockState> _collectionCategoryLockState = new ArrayMap<String, CategoryLockState>();
        final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
        // Each matching catId is added once to both the lock-state map and the category map.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategoryLockState.containsKey(_tmpKey)) {
              _collectionCategoryLockState.put(_tmpKey, null);
            }
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCategory.containsKey(_tmpKey_1)) {
              _collectionCategory.put(_tmpKey_1, null);
            }
          }
        }
        // Rewinds with query and currentLan still bound for the second pass.
        _stmt.reset();
        __fetchRelationshipcategoryLockStateAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategoryLockState(_connection, _collectionCategoryLockState);
        __fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesRingtonesDatabaseEntityCategory(_connection, _collectionCategory);
        final List<CategoryFullData> _result = new ArrayList<CategoryFullData>();
        // Builds one CategoryFullData per grouped row; categories with no category_table row get a
        // null Category.
        while (_stmt.step()) {
          final CategoryFullData _item;
          final RTCategoryWithName _tmpCategoryName;
          final CategoryName _tmpCategoryName_1;
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          _tmpCategoryName_1 = new CategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName_1.setId(_tmpId);
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatId);
          }
          final Category _tmpCategoriesItem_1;
          if (_tmpKey_2 != null) {
            _tmpCategoriesItem_1 = _collectionCategory.get(_tmpKey_2);
          } else {
            _tmpCategoriesItem_1 = null;
          }
          _tmpCategoryName = new RTCategoryWithName(_tmpCategoryName_1,_tmpCategoriesItem_1);
          final CategoryLockState _tmpLockState;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_3 != null) {
            _tmpLockState = _collectionCategoryLockState.get(_tmpKey_3);
          } else {
            _tmpLockState = null;
          }
          _item = new CategoryFullData(_tmpCategoryName,_tmpLockState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object isCategoryUnlockedBooleanType(final String catId,
      final Continuation<? super Boolean> continuation) {
    // Same query as isCategoryLocked but returned once through a suspend call; true when a lock
    // state row exists for catId.
    final String _sql = "SELECT EXISTS(SELECT * FROM CATEGORY_LOCK_STATE WHERE catId = ?)";
    // Read-only and outside a transaction, being a single statement.
    return DBUtil.performSuspending(__db, true, false, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final Boolean _result;
        // EXISTS always yields a row, so the result is true or false, and false for a null catId.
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
    }, continuation);
  }

  @Override
  public Object getRingtonesTotalNum(final Continuation<? super Integer> continuation) {
    // COUNT(id) counts rows whose id is not NULL; an aggregate always returns one row, so an empty
    // table gives 0 rather than null.
    final String _sql = "SELECT COUNT(id) FROM RINGTONE_TABLE";
    // Read-only inside a transaction, though a single aggregate reads one snapshot either way.
    return DBUtil.performSuspending(__db, true, true, (transaction) -> {
      final SQLiteStatement _stmt = transaction.prepare(_sql);
      try {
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
    }, continuation);
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no ClassCastException occurs and checked
      // exceptions pass through as they are; the method never returns normally, and its
      // RuntimeException return type lets callers write throw before the call so the compiler sees
      // the path end.
      throw (T) thrown;
    }
}
