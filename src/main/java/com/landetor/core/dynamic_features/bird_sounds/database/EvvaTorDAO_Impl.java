/*
 * Implements the bird-sound data access interface on Room's SQLite connection API. It covers
 * categories, localized category names, sounds, localized sound names, favorites and unlocked
 * categories. The constructor builds insert and delete adapters, each pairing an SQL string with a
 * bind routine, and the public methods wrap private helpers in DBUtil.performSuspending,
 * DBUtil.performBlocking, DBUtil.performInTransactionSuspending or invalidation-tracker LiveData,
 * handing each helper a connection. Localized reads step one statement twice: the first pass
 * gathers catNameId or soundNameId keys into ArrayMaps, the fetch…Relation helpers fill those maps
 * from related tables, and after a reset the second pass builds composite rows. The list queries
 * other than the two searches choose one language for the whole table, the requested one or
 * English, by the highest row id among rows in those two languages.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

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

import com.landetor.core.dynamic_features.bird_sounds.database.entity.EvvaTorUnlockedCategories;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.BSCategoryWithName;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundWithLocalizedNames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The adapter fields are built once in the constructor and reused by every write call. Each public
 * method reaches SQLite only through __db, either by a DBUtil call or by its invalidation tracker,
 * and passes the connection it gets to one private helper.
 */
@SuppressWarnings("deprecation")
public final class EvvaTorDAO_Impl implements EvvaTorDAO {
  /**
   * Source of every connection the private helpers receive; its invalidation tracker also drives
   * the LiveData returned by the observable getters.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertCategoriesBatch; because the statement is INSERT OR IGNORE, a row that hits a
   * uniqueness conflict is skipped and the stored row keeps its old values.
   */
  private final EntityInsertAdapter __insertAdapterOfSoundCategory;

  /**
   * Used by insertCategoryNamesBatch; writes the four category_names_bs columns with INSERT OR
   * IGNORE.
   */
  private final EntityInsertAdapter __insertAdapterOfSoundCategoryName;

  /**
   * Used by insertSoundsBatch; writes all ten sound_table columns with INSERT OR IGNORE.
   */
  private final EntityInsertAdapter __insertAdapterOfSound;

  /**
   * Used by insertSoundNamesBatch; writes the four sound_names_bs columns with INSERT OR IGNORE.
   */
  private final EntityInsertAdapter __insertAdapterOfSoundNameDBEntity;

  /**
   * Used by insertFavoriteSoundBatch; INSERT OR REPLACE, so writing a favorite whose key already
   * exists replaces that row instead of being skipped.
   */
  private final EntityInsertAdapter __insertAdapterOfSoundFavorites;

  /**
   * Used by insertCategoryLock; INSERT OR REPLACE on the single unlockedCatId column, so repeating
   * an unlock leaves one row.
   */
  private final EntityInsertAdapter __insertAdapterOfEvvaTorUnlockedCategories;

  /**
   * Used by removeFavoriteSoundQuery; the DELETE matches on fav_sound_Id alone.
   */
  private final EntityDeleteOrUpdateAdapter __deleteAdapterOfSoundFavorites;

  /**
   * Used by removeCategoryLockQuery; the DELETE matches on unlockedCatId alone.
   */
  private final EntityDeleteOrUpdateAdapter __deleteAdapterOfEvvaTorUnlockedCategories;

  /**
   * Builds all eight adapters up front; none of them opens a connection, they only supply SQL and
   * binding when a helper calls insert or handle with a connection.
   */
  public EvvaTorDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSoundCategory = new EntityInsertAdapter<SoundCategory>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column order in this statement fixes the parameter indexes used by bind below, so
        // adding or reordering a column means changing both. With OR IGNORE, reloading categories
        // whose ids already exist leaves the stored lock_type, color and sorting order untouched.
        return "INSERT OR IGNORE INTO `category_table_bs` (`id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoundCategory entity) {
        // Text getters that return null bind SQL NULL instead of failing; the int fields below
        // have no null case and always go through bindLong.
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
        // lock_type, number_of_songs and sorting_order are Java ints widened to long for binding,
        // so no value can be lost on the way in.
        statement.bindLong(3, entity.getLock_type());
        statement.bindLong(4, entity.getNumber_of_songs());
        if (entity.getCategory_color() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_color());
        }
        statement.bindLong(6, entity.getSorting_order());
      }
    };
    this.__insertAdapterOfSoundCategoryName = new EntityInsertAdapter<SoundCategoryName>() {
      @Override
      @NonNull
      public String createQuery() {
        // The row id is the fourth parameter here and comes from a boxed Integer; a null id binds
        // NULL rather than a number.
        return "INSERT OR IGNORE INTO `category_names_bs` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoundCategoryName entity) {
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
        // bindLong receives the unboxed Integer, widened to long, only after the null check, so a
        // null id never reaches unboxing.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
    this.__insertAdapterOfSound = new EntityInsertAdapter<Sound>() {
      @Override
      @NonNull
      public String createQuery() {
        // Ten parameters in column order; only sorting_order is numeric and it is bound without a
        // null check because the getter yields a primitive.
        return "INSERT OR IGNORE INTO `sound_table` (`id`,`categoryID`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`bio`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Sound entity) {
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
        if (entity.getSong_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSong_url());
        }
        if (entity.getImage_url() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImage_url());
        }
        if (entity.getLicence() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLicence());
        }
        if (entity.getLicence_url() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLicence_url());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAuthor());
        }
        if (entity.getAuthor_url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthor_url());
        }
        if (entity.getBio() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBio());
        }
        // sorting_order is read back in fetchSoundRelation from position 9, matching this tenth
        // parameter.
        statement.bindLong(10, entity.getSorting_order());
      }
    };
    this.__insertAdapterOfSoundNameDBEntity = new EntityInsertAdapter<SoundNameDBEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Same layout as the category-name adapter: language, the shared name key, the display
        // text, then the numeric name_id last.
        return "INSERT OR IGNORE INTO `sound_names_bs` (`language`,`soundNameId`,`soundName`,`name_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoundNameDBEntity entity) {
        if (entity.getLanguage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLanguage());
        }
        if (entity.getSoundNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSoundNameId());
        }
        if (entity.getSoundName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSoundName());
        }
        if (entity.getName_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getName_id());
        }
      }
    };
    this.__insertAdapterOfSoundFavorites = new EntityInsertAdapter<SoundFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means calling insertFavoriteSound twice for one sound leaves a single row
        // holding the latest favorite value.
        return "INSERT OR REPLACE INTO `sound_favorite_table` (`fav_sound_Id`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoundFavorites entity) {
        if (entity.getFav_sound_Id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFav_sound_Id());
        }
        // Boolean is stored as 1 or 0 with null kept as NULL; fetchSoundFavoritesRelation reverses
        // it, reading 0 as false and any other number as true.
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
    this.__insertAdapterOfEvvaTorUnlockedCategories = new EntityInsertAdapter<EvvaTorUnlockedCategories>() {
      @Override
      @NonNull
      public String createQuery() {
        // Replacing on conflict makes a repeated unlock of the same id leave exactly one row,
        // which the EXISTS checks and the NOT IN filter in setCategoriesAsPremium then see.
        return "INSERT OR REPLACE INTO `unlocked_categories_bs` (`unlockedCatId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EvvaTorUnlockedCategories entity) {
        if (entity.getUnlockedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUnlockedCatId());
        }
      }
    };
    this.__deleteAdapterOfSoundFavorites = new EntityDeleteOrUpdateAdapter<SoundFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound, so deleting SoundFavorites("s1", false) removes the stored row
        // for "s1" whatever its favorite value is.
        return "DELETE FROM `sound_favorite_table` WHERE `fav_sound_Id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoundFavorites entity) {
        if (entity.getFav_sound_Id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFav_sound_Id());
        }
      }
    };
    this.__deleteAdapterOfEvvaTorUnlockedCategories = new EntityDeleteOrUpdateAdapter<EvvaTorUnlockedCategories>() {
      @Override
      @NonNull
      public String createQuery() {
        // A delete for an id that has no row changes nothing and raises no error; the affected-row
        // count that handle reports is discarded by removeCategoryLockQuery.
        return "DELETE FROM `unlocked_categories_bs` WHERE `unlockedCatId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EvvaTorUnlockedCategories entity) {
        if (entity.getUnlockedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUnlockedCatId());
        }
      }
    };
  }

  /**
   * Fills _map in place: the caller passes catNameId keys with null values, and afterwards each
   * key maps to the category_table_bs row whose id equals it, or stays null when no such row
   * exists. The category queries call it between their two passes over the name rows.
   */
  private void fetchCategoryRelation(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, SoundCategory> _map) {
    try {
      final Set<String> _mapKeySet = _map.keySet();
      // An empty key set returns before any SQL is built, so the statement never ends up with an
      // empty IN list.
      if (_mapKeySet.isEmpty()) {
        return;
      }
      // Each key binds one parameter in the IN list. 999 is the long-standing default cap on host
      // parameters in SQLite, so this method's own statement never binds more than 999. Larger
      // maps go whole to RelationUtil.recursiveFetchArrayMap, with loadCategoryRelation as the callback,
      // and this call then returns without running a query of its own.
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchArrayMap(_map, false, (found) -> loadCategoryRelation(_connection, found));
        return;
      }
      // The placeholder count equals the key count, e.g. three keys produce "IN (?,?,?)"; the bind
      // loop then walks the same key set in the same order, so parameter i gets the i-th key.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order` FROM `category_table_bs` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _mapKeySet.size());
      _stringBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      int _argIndex = 1;
      for (String _item : _mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // The inner try closes the prepared statement even when stepping or mapping throws; the
      // outer catch then passes the throwable on unchanged through rethrow.
      try {
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        // A result without an id column leaves every map value null, which callers read as missing
        // categories.
        if (_itemKeyIndex == -1) {
          return;
        }
        // The key column is found by name, while the entity fields below are read at fixed
        // positions 0 to 5, which match the SELECT list above.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_itemKeyIndex);
          }
          if (_tmpKey != null) {
            // Only keys the caller asked for are filled; put on an existing key replaces its null
            // placeholder without adding a new entry.
            if (_map.containsKey(_tmpKey)) {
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
              // The cast keeps the low 32 bits, so a stored value beyond int range would come back
              // changed rather than raising an error.
              _tmpLock_type = (int) (_stmt.getLong(2));
              final int _tmpNumber_of_songs;
              _tmpNumber_of_songs = (int) (_stmt.getLong(3));
              final String _tmpCategory_color;
              if (_stmt.isNull(4)) {
                _tmpCategory_color = null;
              } else {
                _tmpCategory_color = _stmt.getText(4);
              }
              final int _tmpSorting_order;
              _tmpSorting_order = (int) (_stmt.getLong(5));
              final SoundCategory _value_ = new SoundCategory(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_songs,_tmpCategory_color,_tmpSorting_order);
              // If two rows shared one id, the later row read would overwrite the earlier one for
              // that key.
              _map.put(_tmpKey, _value_);
            }
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Fills _map keyed by soundNameId from sound_favorite_table; a key stays null when the sound has
   * no favorites row, and that null becomes the favorites part of SoundFullData.
   */
  private void fetchSoundFavoritesRelation(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, SoundFavorites> _map) {
    try {
      final Set<String> _mapKeySet = _map.keySet();
      if (_mapKeySet.isEmpty()) {
        return;
      }
      // Large key sets are split by RelationUtil and come back through loadSoundFavoritesRelation,
      // which calls this method again per chunk.
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchArrayMap(_map, false, (found) -> loadSoundFavoritesRelation(_connection, found));
        return;
      }
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `fav_sound_Id`,`favorite` FROM `sound_favorite_table` WHERE `fav_sound_Id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _mapKeySet.size());
      _stringBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      int _argIndex = 1;
      for (String _item : _mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // As in the category fetch, the key comes from the named column and the entity fields from
        // positions 0 and 1 of the SELECT list.
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "fav_sound_Id");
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
              final String _tmpFav_sound_Id;
              if (_stmt.isNull(0)) {
                _tmpFav_sound_Id = null;
              } else {
                _tmpFav_sound_Id = _stmt.getText(0);
              }
              final Boolean _tmpFavorite;
              final Integer _tmp;
              // NULL maps to a null Boolean, 0 to false and any other value, such as 1 or 5, to
              // true.
              if (_stmt.isNull(1)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(1));
              }
              if (_tmp == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp != 0;
              }
              // A row in this table is stored for the sound even when its favorite column holds
              // false, so the lookup tells presence, not the flag.
              final SoundFavorites _value_ = new SoundFavorites(_tmpFav_sound_Id,_tmpFavorite);
              _map.put(_tmpKey, _value_);
            }
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Fills _map keyed by soundNameId with the sound_table row whose id equals it, or leaves null;
   * SoundWithLocalizedNames later carries that null when a localized name has no sound row.
   */
  private void fetchSoundRelation(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, Sound> _map) {
    try {
      final Set<String> _mapKeySet = _map.keySet();
      if (_mapKeySet.isEmpty()) {
        return;
      }
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchArrayMap(_map, false, (found) -> loadSoundRelation(_connection, found));
        return;
      }
      // The SELECT names all ten columns explicitly so the positional reads 0 to 9 below stay in
      // step with it.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`categoryID`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`bio`,`sorting_order` FROM `sound_table` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _mapKeySet.size());
      _stringBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      int _argIndex = 1;
      for (String _item : _mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // Missing id column means nothing is filled and every sound relation in the caller's
        // result is null.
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
          if (_tmpKey != null) {
            if (_map.containsKey(_tmpKey)) {
              final String _tmpId;
              if (_stmt.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(0);
              }
              final String _tmpCategoryID;
              if (_stmt.isNull(1)) {
                _tmpCategoryID = null;
              } else {
                _tmpCategoryID = _stmt.getText(1);
              }
              final String _tmpSong_url;
              if (_stmt.isNull(2)) {
                _tmpSong_url = null;
              } else {
                _tmpSong_url = _stmt.getText(2);
              }
              final String _tmpImage_url;
              if (_stmt.isNull(3)) {
                _tmpImage_url = null;
              } else {
                _tmpImage_url = _stmt.getText(3);
              }
              final String _tmpLicence;
              if (_stmt.isNull(4)) {
                _tmpLicence = null;
              } else {
                _tmpLicence = _stmt.getText(4);
              }
              final String _tmpLicence_url;
              if (_stmt.isNull(5)) {
                _tmpLicence_url = null;
              } else {
                _tmpLicence_url = _stmt.getText(5);
              }
              final String _tmpAuthor;
              if (_stmt.isNull(6)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _stmt.getText(6);
              }
              final String _tmpAuthor_url;
              if (_stmt.isNull(7)) {
                _tmpAuthor_url = null;
              } else {
                _tmpAuthor_url = _stmt.getText(7);
              }
              final String _tmpBio;
              if (_stmt.isNull(8)) {
                _tmpBio = null;
              } else {
                _tmpBio = _stmt.getText(8);
              }
              final int _tmpSorting_order;
              // sorting_order is read without an isNull check; a NULL there reads as 0 under
              // SQLite's conversion rules.
              _tmpSorting_order = (int) (_stmt.getLong(9));
              final Sound _value_ = new Sound(_tmpId,_tmpCategoryID,_tmpSong_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpBio,_tmpSorting_order);
              _map.put(_tmpKey, _value_);
            }
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Marks which catNameId keys appear in unlocked_categories_bs: a key gets a non-null value only
   * when a row with that unlockedCatId exists, and the stored entity just repeats the key.
   */
  private void fetchUnlockedCategoriesRelation(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, EvvaTorUnlockedCategories> _map) {
    try {
      final Set<String> _mapKeySet = _map.keySet();
      if (_mapKeySet.isEmpty()) {
        return;
      }
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchArrayMap(_map, false, (found) -> loadUnlockedRelation(_connection, found));
        return;
      }
      // The selected column and the matched column are the same, so the value built for each key
      // always equals the key itself.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories_bs` WHERE `unlockedCatId` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _mapKeySet.size());
      _stringBuilder.append(")");
      final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      int _argIndex = 1;
      for (String _item : _mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // Without the column the map stays all null, and every category in the caller's result
        // shows as not unlocked.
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
              // A non-null value here is what CategoryFullData carries as its unlocked part;
              // absence is expressed only by null.
              final EvvaTorUnlockedCategories _value_ = new EvvaTorUnlockedCategories(_tmpUnlockedCatId);
              _map.put(_tmpKey, _value_);
            }
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Adapts fetchCategoryRelation to a callback that returns kotlin.Unit. It is the way back in
   * from RelationUtil.recursiveFetchArrayMap, so every map it receives passes through the same empty and 999 checks
   * again.
   */
  private kotlin.Unit loadCategoryRelation(SQLiteConnection _connection,
      ArrayMap<String, SoundCategory> _map) {
    fetchCategoryRelation(_connection, _map);
    return kotlin.Unit.INSTANCE;
  }

  private kotlin.Unit loadSoundFavoritesRelation(SQLiteConnection _connection,
      ArrayMap<String, SoundFavorites> _map) {
    // Adapts fetchSoundFavoritesRelation to the Unit-returning callback RelationUtil expects, so
    // each chunk goes through the same empty and size checks again.
    fetchSoundFavoritesRelation(_connection, _map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Callback used when fetchSoundRelation hands a large map to RelationUtil.recursiveFetchArrayMap.
   */
  private kotlin.Unit loadSoundRelation(SQLiteConnection _connection, ArrayMap<String, Sound> _map) {
    fetchSoundRelation(_connection, _map);
    return kotlin.Unit.INSTANCE;
  }

  private kotlin.Unit loadUnlockedRelation(SQLiteConnection _connection,
      ArrayMap<String, EvvaTorUnlockedCategories> _map) {
    // Same adapter role for fetchUnlockedCategoriesRelation when an unlocked-category key set is
    // too large for one statement.
    fetchUnlockedCategoriesRelation(_connection, _map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Runs inside the transaction that deleteAllCategories requests from performSuspending; returns
   * Unit because the callback type is a Kotlin function with a result.
   */
  private static Unit clearCategoriesTable(SQLiteConnection __connection) {
    try {
      // DELETE without WHERE removes every category row; one step is enough because the statement
      // returns no rows.
      final String _sql = "DELETE FROM category_table_bs";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Empties category_names_bs in one step; localized names are not tied to category rows by any
   * shown code, so other tables keep their rows.
   */
  private static Unit clearCategoryNamesTable(SQLiteConnection __connection) {
    try {
      final String _sql = "DELETE FROM category_names_bs";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Passing this to DefaultImpls makes any interface call the default body makes land on this
   * object's overrides, inside the transaction deleteAllData opens.
   */
  private Object clearAllData(Continuation continuation) {
    return EvvaTorDAO.DefaultImpls.deleteAllData(this, continuation);
  }

  /**
   * Empties sound_names_bs, which every sound list and search reads from.
   */
  private static Unit clearSoundNamesTable(SQLiteConnection __connection) {
    try {
      final String _sql = "DELETE FROM sound_names_bs";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Empties sound_table; afterwards sound relations in SoundFullData come back null until sounds
   * are inserted again.
   */
  private static Unit clearSoundsTable(SQLiteConnection __connection) {
    try {
      final String _sql = "DELETE FROM sound_table";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Deletes the unlock row matching the entity's id on the connection the caller's transaction
   * provides.
   */
  private kotlin.Unit removeCategoryLockQuery(EvvaTorUnlockedCategories unlockedCategories,
      SQLiteConnection _connection) {
    // handle binds only unlockedCatId, so the rest of the entity does not influence which row
    // goes.
    __deleteAdapterOfEvvaTorUnlockedCategories.handle(_connection, unlockedCategories);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Removes a favorite by fav_sound_Id; queryIsFavorite and the favorites lists stop including
   * that sound once it commits.
   */
  private kotlin.Unit removeFavoriteSoundQuery(SoundFavorites soundFavorites, SQLiteConnection _connection) {
    __deleteAdapterOfSoundFavorites.handle(_connection, soundFavorites);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Executes the UPDATE that forceUnlockCats built; the placeholder count in sql was taken from
   * the same list, so each id fills exactly one parameter.
   */
  private static Unit runUnlockCategoriesUpdate(String sql, List<String> ids,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(sql);
      try {
        // Parameters are numbered from 1, so ids ["a","b"] bind "a" to parameter 1 and "b" to
        // parameter 2.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the UPDATE; it produces no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Returns every localized category name in the chosen language, one per catNameId, each paired
   * with its category row and unlock marker. Backs the getAllCategories LiveData.
   */
  private java.util.List queryAllCategories(String language, SQLiteConnection _connection) {
    try {
      // The inner query picks the language of the highest-ID row among rows in the requested
      // language or English. Example: English rows have ids 1 to 50 and German rows 51 to 100;
      // asking for "de" picks German, asking for "fr" with no French rows picks English. A null
      // language matches nothing in IN, leaving English. GROUP BY then keeps one row per
      // catNameId.
      String _sql = "SELECT * FROM CATEGORY_NAMES_BS  where language in (SELECT language from CATEGORY_NAMES_BS where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        // getColumnIndexOrThrow fails fast if SELECT * ever lacks one of these columns, before any
        // row is mapped.
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Both maps are keyed by catNameId: the unlock check matches it against unlockedCatId and
        // the category lookup against category_table_bs.id.
        final ArrayMap<String, EvvaTorUnlockedCategories> _collectionUnlocked = new ArrayMap<>(0);
        final ArrayMap<String, SoundCategory> _collectionCategory = new ArrayMap<>(0);
        // First pass only collects keys; rows with a NULL catNameId add nothing and later receive
        // null relations.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
          }
          // ArrayMap keeps one entry per key, so repeated catNameIds are fetched once.
          if (_tmpKey != null) {
            _collectionUnlocked.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCategory.put(_tmpKey_1, null);
          }
        }
        // reset rewinds the statement and keeps its bound language, so the second pass sees the
        // same query again.
        _stmt.reset();
        // Both fetches must finish before the second pass, which only reads the filled maps. The
        // callers run this block in a transaction, so both passes and the fetches read the same
        // database state.
        fetchUnlockedCategoriesRelation(_connection, _collectionUnlocked);
        fetchCategoryRelation(_connection, _collectionCategory);
        // Built only in the second pass, so the result holds one entry per row the query returned.
        final List<CategoryFullData> _result =
            new ArrayList<CategoryFullData>();
        // Second pass: column indexes found before the first pass stay valid because the statement
        // text did not change.
        while (_stmt.step()) {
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
          final SoundCategoryName _tmpCategory;
          // The name entity takes three values in its constructor; its numeric id is set
          // separately just below.
          _tmpCategory = new SoundCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          // A NULL id column becomes a null Integer on the entity instead of 0.
          _tmpCategory.setId(_tmpId);
          final BSCategoryWithName _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          final SoundCategory _tmpCategoryRelation_1;
          // Null when category_table_bs has no row with this catNameId as id.
          _tmpCategoryRelation_1 = _tmpKey_2 != null ? _collectionCategory.get(_tmpKey_2)  : null;
          _item = new BSCategoryWithName(_tmpCategory,_tmpCategoryRelation_1);
          final EvvaTorUnlockedCategories _tmpCategoryRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          // Non-null only when the category is present in unlocked_categories_bs.
          _tmpCategoryRelation = _tmpKey_3 != null ? _collectionUnlocked.get(_tmpKey_3)  : null;
          final CategoryFullData _tmpItem;
          // CategoryFullData pairs the name-with-category item with the unlock marker.
          _tmpItem = new CategoryFullData(_item,_tmpCategoryRelation);
          _result.add(_tmpItem);
        }
        // An empty list, not null, comes back when no names match.
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Returns the localized names of every sound that has a row in sound_favorite_table, in the
   * chosen language, each with its sound row and favorites row. Backs getAllCurrentFavoritesList,
   * which blocks its caller.
   */
  private java.util.List queryCurrentFavoritesList(String language, SQLiteConnection _connection) {
    try {
      // A sound counts as favorite when its soundNameId appears in the favorites table at all,
      // even if that row stores false. Language is chosen table-wide by highest name_id among rows
      // in the requested language or English, as in queryAllCategories.
      String _sql = "SELECT * FROM SOUND_NAMES_BS WHERE soundNameId in (SELECT fav_sound_Id from SOUND_FAVORITE_TABLE) and  language in (SELECT language from SOUND_NAMES_BS where language in(?, 'en') ORDER BY name_id DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        // Both maps use soundNameId: favorites are matched on fav_sound_Id and sounds on
        // sound_table.id.
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        // Rewinds for the second pass with the bound language kept.
        _stmt.reset();
        // With this query every returned key is known to have a favorites row, so the favorites
        // relation is non-null unless that row changes between passes.
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        // Filled only during the second pass.
        final List<SoundFullData> _result = new ArrayList<SoundFullData>();
        while (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          // The numeric name_id is not a constructor argument; it is set on the next step from its
          // own column.
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          // Null when no sound_table row has this soundNameId as id.
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          // Null when the sound has no favorites row; the row's presence, not its flag, decides
          // this.
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          final SoundFullData _tmpItem;
          _tmpItem = new SoundFullData(_item,_tmpSoundRelation);
          _result.add(_tmpItem);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Takes only the language and returns every sound-name row in the chosen language, each paired
   * with its sound and favorites row. Backs getAllCurrentSoundsByCatId.
   */
  private java.util.List queryCurrentSoundsByCatId(String language, SQLiteConnection _connection) {
    try {
      // No category filter appears; the subquery selects one language for the whole table by
      // highest name_id among the requested language and English.
      String _sql = "SELECT * FROM SOUND_NAMES_BS where language in (SELECT language from SOUND_NAMES_BS where language in(?, 'en') ORDER BY name_id DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        // Same two-pass pattern as queryCurrentFavoritesList: keys collected, relations fetched,
        // then rows rebuilt.
        _stmt.reset();
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        final List<SoundFullData> _result = new ArrayList<SoundFullData>();
        while (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          final SoundFullData _tmpItem;
          _tmpItem = new SoundFullData(_item,_tmpSoundRelation);
          _result.add(_tmpItem);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Same SQL and mapping as queryCurrentSoundsByCatId; this copy feeds the getAllSoundsById
   * LiveData, which re-runs it on table changes.
   */
  private java.util.List queryAllSoundsById(String language, SQLiteConnection _connection) {
    try {
      // Language choice is table-wide: if the newest row among the requested language and English
      // is English, the whole result is English.
      String _sql = "SELECT * FROM SOUND_NAMES_BS WHERE language in (SELECT language from SOUND_NAMES_BS where language in(?, 'en') ORDER BY name_id DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        // Favorites and sounds are loaded for every key from the first pass before any
        // SoundFullData is built.
        _stmt.reset();
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        final List<SoundFullData> _result = new ArrayList<SoundFullData>();
        while (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          final SoundFullData _tmpItem;
          _tmpItem = new SoundFullData(_item,_tmpSoundRelation);
          _result.add(_tmpItem);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Returns one localized category by catNameId, or null. Unlike the list queries, the language is
   * chosen per category: among this category's rows in the requested language or English, the one
   * with the highest ID wins.
   */
  private com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData queryCategoryById(
      String catNameId, String language, SQLiteConnection _connection) {
    try {
      // Example: category "c1" has an English row with ID 5 and a German row with ID 60; asking
      // for "de" gives ID 60, asking for "fr" gives ID 5. LIMIT 1 keeps a single row.
      String _sql = "SELECT * FROM CATEGORY_NAMES_BS  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catNameId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catNameId);
        }
        // The second parameter is the language; the first is the category key.
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, EvvaTorUnlockedCategories> _collectionUnlocked = new ArrayMap<>(0);
        final ArrayMap<String, SoundCategory> _collectionCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlocked.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCategory.put(_tmpKey_1, null);
          }
        }
        // The first pass saw at most one row, so each relation map holds at most one key.
        _stmt.reset();
        fetchUnlockedCategoriesRelation(_connection, _collectionUnlocked);
        fetchCategoryRelation(_connection, _collectionCategory);
        final CategoryFullData _result;
        // A single step reads the only possible row; with no match the method returns null, which
        // the suspending caller passes on.
        if (_stmt.step()) {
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
          final SoundCategoryName _tmpCategory;
          _tmpCategory = new SoundCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategory.setId(_tmpId);
          final BSCategoryWithName _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          final SoundCategory _tmpCategoryRelation_1;
          _tmpCategoryRelation_1 = _tmpKey_2 != null ? _collectionCategory.get(_tmpKey_2)  : null;
          _item = new BSCategoryWithName(_tmpCategory,_tmpCategoryRelation_1);
          final EvvaTorUnlockedCategories _tmpCategoryRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          _tmpCategoryRelation = _tmpKey_3 != null ? _collectionUnlocked.get(_tmpKey_3)  : null;
          _result = new CategoryFullData(_item,_tmpCategoryRelation);
        } else {
          // No matching name row in either language gives null even when category_table_bs holds
          // the category.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Looks up the categoryID stored on one sound_table row by its id.
   */
  private static String queryCategoryIdBySoundId(String id, SQLiteConnection _connection) {
    // A missing sound and a sound whose categoryID is NULL both return null, so callers cannot
    // tell them apart.
    String _sql = "SELECT categoryID from SOUND_TABLE WHERE  id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, id);
      }
      final String _result;
      // Only the first row is read; if several rows shared the id, the rest are ignored.
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      // Errors from prepare or step propagate directly, as there is no catch here; the statement
      // is still closed by finally.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns the stored lock_type of one category, or null when no category row has that id; the
   * LiveData getter emits that null.
   */
  private static Integer queryCategoryLockType(String catNameId, SQLiteConnection _connection) {
    // Matches category_table_bs.id, which other queries pair with catNameId.
    String _sql = "SELECT lock_type from CATEGORY_TABLE_BS WHERE  id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (catNameId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, catNameId);
      }
      final Integer _result;
      // A NULL lock_type becomes null here, unlike the relation fetch, which reads the same column
      // as a plain int.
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
  }

  /**
   * Reads only English rows; there is no fallback language, so a category without an English name
   * yields null.
   */
  private static String queryCategoryNameInEnglish(String catNameId, SQLiteConnection _connection) {
    // If several English rows share the catNameId, the first row stepped is returned.
    String _sql = "SELECT catName FROM category_names_bs WHERE catNameId = ? and language = 'en'";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (catNameId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, catNameId);
      }
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same statement as queryCategoryNameInEnglish, used by the LiveData getter so the value is
   * re-read when category_names_bs changes.
   */
  private static String queryCategoryNameInEnglishLive(String catNameId, SQLiteConnection _connection) {
    String _sql = "SELECT catName FROM category_names_bs WHERE catNameId = ? and language = 'en'";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (catNameId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, catNameId);
      }
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns one sound by soundNameId in the table-wide chosen language, or null. Backs
   * getCurrentSoundById, which blocks its caller.
   */
  private com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData queryCurrentSoundById(
      String soundNameId, String language, SQLiteConnection _connection) {
    try {
      // The language subquery is table-wide, not per sound: if the newest row among the requested
      // language and English is in the requested language but this sound has no row in it, the
      // result is null.
      String _sql = "SELECT * FROM SOUND_NAMES_BS WHERE soundNameId = ? and  language in (SELECT language from SOUND_NAMES_BS where language in(?, 'en') ORDER BY name_id DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (soundNameId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, soundNameId);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        // Relations are fetched for whatever keys the first pass saw, at most one distinct
        // soundNameId here.
        _stmt.reset();
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        final SoundFullData _result;
        // Only the first matching row is mapped.
        if (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          _result = new SoundFullData(_item,_tmpSoundRelation);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Same SQL as queryCurrentFavoritesList; this copy backs the getFavorites LiveData and is re-run
   * when a watched table changes.
   */
  private java.util.List queryFavoritesList(String language, SQLiteConnection _connection) {
    try {
      // Membership in the favorites table decides inclusion; the favorite flag is not tested.
      String _sql = "SELECT * FROM SOUND_NAMES_BS WHERE soundNameId in (SELECT fav_sound_Id from SOUND_FAVORITE_TABLE) and  language in (SELECT language from SOUND_NAMES_BS where language in(?, 'en') ORDER BY name_id DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        // Keys from every favorite row are loaded before the list is built.
        _stmt.reset();
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        final List<SoundFullData> _result = new ArrayList<SoundFullData>();
        while (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          final SoundFullData _tmpItem;
          _tmpItem = new SoundFullData(_item,_tmpSoundRelation);
          _result.add(_tmpItem);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Backs getSingleSoundByUrl; relations are fetched for every row of the first pass, but only the
   * first row of the second pass is mapped.
   */
  private com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData querySingleSoundByUrl(
      String soundUrl, SQLiteConnection _connection) {
    try {
      String _sql = "SELECT * FROM SOUND_NAMES_BS WHERE  language in (SELECT language from SOUND_NAMES_BS where language in(?, 'en') ORDER BY name_id DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (soundUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, soundUrl);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        _stmt.reset();
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        // Null when the first pass found no rows.
        final SoundFullData _result;
        // One step: any further rows are left unread when the statement closes.
        if (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          _result = new SoundFullData(_item,_tmpSoundRelation);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Same SQL and mapping as queryCurrentSoundById; this copy backs the getSingleSoundsById
   * LiveData.
   */
  private com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData querySoundById(
      String soundNameId, String language, SQLiteConnection _connection) {
    try {
      // Parameter 1 is the sound key and parameter 2 the language used in the table-wide subquery.
      String _sql = "SELECT * FROM SOUND_NAMES_BS WHERE soundNameId = ? and  language in (SELECT language from SOUND_NAMES_BS where language in(?, 'en') ORDER BY name_id DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (soundNameId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, soundNameId);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        _stmt.reset();
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        // Stays null when no row survives both the id filter and the language filter.
        final SoundFullData _result;
        if (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          _result = new SoundFullData(_item,_tmpSoundRelation);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Returns the id of one category whose lock_type is 2, or null when none has it.
   */
  private static String queryFirstCategoryForVideoUnlock(SQLiteConnection __connection) {
    try {
      // LIMIT 1 without ORDER BY means SQLite decides which row comes first when several
      // categories have lock_type 2.
      final String _sql = "SELECT id FROM CATEGORY_TABLE_BS WHERE lock_type = 2 LIMIT 1";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Same SQL and two-pass mapping as queryAllCategories, but run once through a suspending call
   * instead of LiveData.
   */
  private java.util.List queryMpCategories(String language, SQLiteConnection _connection) {
    try {
      // One row per catNameId in the table-wide chosen language, as in queryAllCategories.
      String _sql = "SELECT * FROM CATEGORY_NAMES_BS  where language in (SELECT language from CATEGORY_NAMES_BS where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, EvvaTorUnlockedCategories> _collectionUnlocked = new ArrayMap<>(0);
        final ArrayMap<String, SoundCategory> _collectionCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlocked.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCategory.put(_tmpKey_1, null);
          }
        }
        _stmt.reset();
        fetchUnlockedCategoriesRelation(_connection, _collectionUnlocked);
        fetchCategoryRelation(_connection, _collectionCategory);
        final List<CategoryFullData> _result =
            new ArrayList<CategoryFullData>();
        while (_stmt.step()) {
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
          final SoundCategoryName _tmpCategory;
          _tmpCategory = new SoundCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategory.setId(_tmpId);
          final BSCategoryWithName _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          final SoundCategory _tmpCategoryRelation_1;
          _tmpCategoryRelation_1 = _tmpKey_2 != null ? _collectionCategory.get(_tmpKey_2)  : null;
          _item = new BSCategoryWithName(_tmpCategory,_tmpCategoryRelation_1);
          final EvvaTorUnlockedCategories _tmpCategoryRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          _tmpCategoryRelation = _tmpKey_3 != null ? _collectionUnlocked.get(_tmpKey_3)  : null;
          final CategoryFullData _tmpItem;
          _tmpItem = new CategoryFullData(_item,_tmpCategoryRelation);
          _result.add(_tmpItem);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Counts sound_table rows with a non-null id.
   */
  private static Integer querySoundTotal(SQLiteConnection __connection) {
    try {
      // COUNT always yields one row, so an empty table returns 0 rather than null.
      final String _sql = "SELECT COUNT(id) FROM SOUND_TABLE";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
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
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Inserts the whole list row by row on one connection; performSuspending runs it in a
   * transaction, so a failure part way rolls back the rows this call already wrote.
   */
  private kotlin.Unit insertCategoriesBatch(ArrayList categoryList,
      SQLiteConnection _connection) {
     {
        // Rows whose key already exists are skipped by OR IGNORE rather than updated.
        __insertAdapterOfSoundCategory.insert(_connection, categoryList);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts localized category names; duplicates are skipped, so a changed catName for an existing
   * row is not stored this way.
   */
  private kotlin.Unit insertCategoryNamesBatch(ArrayList categoryNameList,
      SQLiteConnection _connection) {
     {
        __insertAdapterOfSoundCategoryName.insert(_connection, categoryNameList);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Hands the four lists to the interface's default body through DefaultImpls, passing this so its
   * calls reach this object's insert methods inside the transaction insertAllData opens.
   */
  private Object insertAllDataBatch(ArrayList categoryList, ArrayList categoryNameList, ArrayList soundList,
      ArrayList soundNameList, Continuation continuation) {
    return EvvaTorDAO.DefaultImpls.insertAllData(this, categoryList, categoryNameList, soundList,
        soundNameList, continuation);
  }

  /**
   * Inserts localized sound names with OR IGNORE, inside the caller's transaction.
   */
  private kotlin.Unit insertSoundNamesBatch(ArrayList soundNameList, SQLiteConnection _connection) {
     {
        __insertAdapterOfSoundNameDBEntity.insert(_connection, soundNameList);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Inserts sounds with OR IGNORE; an existing id keeps its stored URLs and author data.
   */
  private kotlin.Unit insertSoundsBatch(ArrayList soundList, SQLiteConnection _connection) {
     {
        __insertAdapterOfSound.insert(_connection, soundList);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Writes one unlock row with OR REPLACE, after which the EXISTS checks for that id return true.
   */
  private kotlin.Unit insertCategoryLock(EvvaTorUnlockedCategories unlockedCategories,
      SQLiteConnection _connection) {
     {
        __insertAdapterOfEvvaTorUnlockedCategories.insert(_connection, unlockedCategories);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Writes a single favorites entity, replacing any existing row with the same fav_sound_Id.
   */
  private kotlin.Unit insertFavoriteSoundBatch(SoundFavorites soundFavorites, SQLiteConnection _connection) {
     {
        __insertAdapterOfSoundFavorites.insert(_connection, soundFavorites);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * True when unlocked_categories_bs holds a row for this id. Example: with only "c1" stored, "c1"
   * gives true and "c2" false; a null id binds NULL, which "=" never matches, so it gives false.
   */
  private static Boolean queryIsCategoryClickedLocked(String unlockedCatId, SQLiteConnection _connection) {
    // EXISTS always yields one row holding 0 or 1, so the else branch below is reached only if
    // stepping finds no row.
    String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_BS WHERE unlockedCatId = ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (unlockedCatId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, unlockedCatId);
      }
      final Boolean _result;
      if (_stmt.step()) {
        final int _tmp;
        _tmp = (int) (_stmt.getLong(0));
        // Any non-zero value counts as true.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same EXISTS check as queryIsCategoryClickedLocked, but returning a nullable Boolean for the
   * isCategoryLocked LiveData.
   */
  private static Boolean queryIsCategoryLocked(String unlockedCatId, SQLiteConnection _connection) {
    String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_BS WHERE unlockedCatId = ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (unlockedCatId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, unlockedCatId);
      }
      final Boolean _result;
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(0));
        }
        // A NULL column maps to null, 0 to false and any other value to true.
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same statement and mapping as queryIsCategoryClickedLocked; used by
   * isCategoryLockedSimpleBool.
   */
  private static Boolean queryIsCategoryLockedSimple(String unlockedCatId, SQLiteConnection _connection) {
    String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_BS WHERE unlockedCatId = ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (unlockedCatId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, unlockedCatId);
      }
      final Boolean _result;
      if (_stmt.step()) {
        final int _tmp;
        _tmp = (int) (_stmt.getLong(0));
        // Non-zero means a matching unlock row exists.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * True when sound_favorite_table has a row for this sound, whatever its favorite column stores.
   * SQLite treats "==" like "=", so a null id binds NULL, matches nothing and gives false.
   */
  private static Boolean queryIsFavorite(String soundID, SQLiteConnection _connection) {
    // The subquery only needs to find one row; EXISTS stops at the first match.
    String _sql = "SELECT EXISTS (SELECT* FROM SOUND_FAVORITE_TABLE WHERE fav_sound_Id == ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (soundID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, soundID);
      }
      final Boolean _result;
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Searches category names by substring in the requested language and English together, one
   * result per catNameId, each with its category and unlock marker.
   */
  private java.util.List searchCategoryNamesQuery(String name, String language,
      SQLiteConnection _connection) {
    try {
      // LIKE '%' || name || '%' matches anywhere in catName; SQLite's LIKE ignores case for ASCII
      // letters, and % or _ typed in the name act as wildcards. An empty name matches every
      // non-null name, and a null name makes the pattern NULL so nothing matches. Each catNameId
      // yields one row, its other columns taken from one of the grouped rows.
      String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES_BS  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, EvvaTorUnlockedCategories> _collectionUnlocked = new ArrayMap<>(0);
        final ArrayMap<String, SoundCategory> _collectionCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlocked.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCategory.put(_tmpKey_1, null);
          }
        }
        // Relations are fetched for every catNameId found by the search before the rows are
        // rebuilt.
        _stmt.reset();
        fetchUnlockedCategoriesRelation(_connection, _collectionUnlocked);
        fetchCategoryRelation(_connection, _collectionCategory);
        final List<CategoryFullData> _result =
            new ArrayList<CategoryFullData>();
        while (_stmt.step()) {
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
          final SoundCategoryName _tmpCategory;
          _tmpCategory = new SoundCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategory.setId(_tmpId);
          final BSCategoryWithName _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          final SoundCategory _tmpCategoryRelation_1;
          _tmpCategoryRelation_1 = _tmpKey_2 != null ? _collectionCategory.get(_tmpKey_2)  : null;
          _item = new BSCategoryWithName(_tmpCategory,_tmpCategoryRelation_1);
          final EvvaTorUnlockedCategories _tmpCategoryRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
          }
          _tmpCategoryRelation = _tmpKey_3 != null ? _collectionUnlocked.get(_tmpKey_3)  : null;
          final CategoryFullData _tmpItem;
          _tmpItem = new CategoryFullData(_item,_tmpCategoryRelation);
          _result.add(_tmpItem);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Searches sound names by substring across the requested language and English, one row per
   * soundNameId, each with its sound row and favorites row.
   */
  private java.util.List searchSoundsQuery(String name, String language, SQLiteConnection _connection) {
    try {
      // Same matching rules as the category search: substring, ASCII case ignored, % and _ act as
      // wildcards, empty text matches all non-null names and a null name matches none.
      String _sql = "SELECT * FROM (SELECT * FROM SOUND_NAMES_BS WHERE soundName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY name_id DESC) GROUP BY soundNameId";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfSoundNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundNameId");
        final int _cursorIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
        final int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        final ArrayMap<String, SoundFavorites> _collectionFavorite = new ArrayMap<>(0);
        final ArrayMap<String, Sound> _collectionSound = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey != null) {
            _collectionFavorite.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionSound.put(_tmpKey_1, null);
          }
        }
        // Rewinds for the second pass; the search text and language stay bound.
        _stmt.reset();
        fetchSoundFavoritesRelation(_connection, _collectionFavorite);
        fetchSoundRelation(_connection, _collectionSound);
        final List<SoundFullData> _result = new ArrayList<SoundFullData>();
        while (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpSoundNameId;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpSoundNameId = null;
          } else {
            _tmpSoundNameId = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final String _tmpSoundName;
          if (_stmt.isNull(_cursorIndexOfSoundName)) {
            _tmpSoundName = null;
          } else {
            _tmpSoundName = _stmt.getText(_cursorIndexOfSoundName);
          }
          final SoundNameDBEntity _tmpSound;
          _tmpSound = new SoundNameDBEntity(_tmpLanguage,_tmpSoundNameId,_tmpSoundName);
          final Integer _tmpName_id;
          if (_stmt.isNull(_cursorIndexOfNameId)) {
            _tmpName_id = null;
          } else {
            _tmpName_id = (int) (_stmt.getLong(_cursorIndexOfNameId));
          }
          _tmpSound.setName_id(_tmpName_id);
          final SoundWithLocalizedNames _item;
          final String _tmpKey_2;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          final Sound _tmpSoundRelation_1;
          _tmpSoundRelation_1 = _tmpKey_2 != null ? _collectionSound.get(_tmpKey_2)  : null;
          _item = new SoundWithLocalizedNames(_tmpSound,_tmpSoundRelation_1);
          final SoundFavorites _tmpSoundRelation;
          final String _tmpKey_3;
          if (_stmt.isNull(_cursorIndexOfSoundNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSoundNameId);
          }
          _tmpSoundRelation = _tmpKey_3 != null ? _collectionFavorite.get(_tmpKey_3)  : null;
          final SoundFullData _tmpItem;
          _tmpItem = new SoundFullData(_item,_tmpSoundRelation);
          _result.add(_tmpItem);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Executes the featured UPDATE that setCategoriesAsFeatured built, binding ids in list order.
   */
  private static Unit updateFeaturedCategories(String sql, List<String> ids,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(sql);
      try {
        int _argIndex = 1;
        // The id list must not change size between building the SQL and this loop, since the
        // placeholder count was fixed from its earlier size.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Executes the premium UPDATE built by setCategoriesAsPremium; its ids bind to the IN list
   * placed before the NOT IN subquery, which has no parameters.
   */
  private static Unit updatePremiumCategories(String sql, List<String> ids,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(sql);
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
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Moves every category with lock_type 3 to lock_type 2 in one statement.
   */
  private static Unit updateRewardedCategories(SQLiteConnection __connection) {
    try {
      // Example: categories A(3), B(1), C(3) become A(2), B(1), C(2); rows with other values stay
      // unchanged.
      final String _sql = "UPDATE CATEGORY_TABLE_BS SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Write call that runs clearCategoriesTable inside a transaction on a writable connection.
   */
  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> continuation) {
    // The booleans passed are read-only false and in-transaction true, as in the other
    // single-statement writes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearCategoriesTable(_connection), continuation);
  }

  /**
   * Same write path as deleteAllCategories for category_names_bs.
   */
  @Override
  public Object deleteAllCategoryNames(final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearCategoryNamesTable(_connection), continuation);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> continuation) {
    // clearAllData hands the interface's default body, through Kotlin's DefaultImpls, to
    // performInTransactionSuspending. The deletions it makes therefore share one transaction, unlike
    // the single-table deleteAll calls.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> clearAllData(_continuation), continuation);
  }

  /**
   * Empties sound_names_bs in a write transaction.
   */
  @Override
  public Object deleteAllSoundNames(final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearSoundNamesTable(_connection), continuation);
  }

  /**
   * Empties sound_table in a write transaction.
   */
  @Override
  public Object deleteAllSounds(final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearSoundsTable(_connection), continuation);
  }

  /**
   * Removes one unlock row; the category then reads as not unlocked in the EXISTS checks and
   * relation maps.
   */
  @Override
  public Object deleteCategoryLockState(final EvvaTorUnlockedCategories unlockedCategories,
      final Continuation<? super Unit> continuation) {
    // getClass on a null argument throws NullPointerException here, before any database work is
    // scheduled.
    unlockedCategories.getClass();
    // The entity is captured by the lambda and used later on the connection performSuspending
    // supplies.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> removeCategoryLockQuery(unlockedCategories, _connection), continuation);
  }

  /**
   * Deletes the favorites row keyed by the entity's fav_sound_Id.
   */
  @Override
  public Object deleteFavoriteSound(final SoundFavorites soundFavorites,
      final Continuation<? super Unit> continuation) {
    // Fails immediately on a null entity instead of inside the database block.
    soundFavorites.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> removeFavoriteSoundQuery(soundFavorites, _connection), continuation);
  }

  /**
   * Sets lock_type to 1 for every listed category id.
   */
  @Override
  public Object forceUnlockCats(final List<String> idList,
      final Continuation<? super Unit> continuation) {
    // Example: ids ["a","b"] give "UPDATE CATEGORY_TABLE_BS SET LOCK_TYPE = 1 WHERE ID in (?,?)".
    // An empty list gives an empty IN list, which SQLite treats as matching no rows, so nothing
    // changes.
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE_BS SET LOCK_TYPE = 1 WHERE ID in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL string is built on the calling thread and reused inside the block together with the
    // same list for binding.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> runUnlockCategoriesUpdate(_sql, idList, _connection), continuation);
  }

  /**
   * LiveData that re-runs queryAllCategories whenever the invalidation tracker reports a change in
   * the unlocked, category or category-name tables; true runs each query in a transaction.
   */
  @Override
  public LiveData getAllCategories(final String appLocalization) {
    // Table names are compared case-insensitively by SQLite, so the upper-case name still refers
    // to category_names_bs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"unlocked_categories_bs","category_table_bs","CATEGORY_NAMES_BS"}, true, (_connection) -> queryAllCategories(appLocalization, _connection));
  }

  /**
   * Blocks the calling thread until the favorites query and its relation fetches finish, inside
   * one read transaction.
   */
  @Override
  public List<SoundFullData> getAllCurrentFavoritesList(final String appLocalization) {
       // The helper returns a raw List; the cast is unchecked and relies on the helper adding only
       // SoundFullData.
       return (List<SoundFullData>) DBUtil.performBlocking(__db, true, true, (_connection) -> queryCurrentFavoritesList(appLocalization, _connection));
  }

  /**
   * Blocking read of all sound names in the chosen language with their relations.
   */
  @Override
  public List<SoundFullData> getAllCurrentSoundsByCatId(final String appLocalization) {
       return (List<SoundFullData>) DBUtil.performBlocking(__db, true, true, (_connection) -> queryCurrentSoundsByCatId(appLocalization, _connection));
  }

  /**
   * LiveData over all sound names in the chosen language; it re-queries when favorites, sounds or
   * sound names change.
   */
  @Override
  public LiveData getAllSoundsById(final String appLocalization) {
    // The three listed tables are exactly those the query and its two relation fetches read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_favorite_table","sound_table","SOUND_NAMES_BS"}, true, (_connection) -> queryAllSoundsById(appLocalization, _connection));
  }

  /**
   * Suspending lookup of one category with the per-category language choice; the coroutine resumes
   * with null when none matches.
   */
  @Override
  public Object getCategoryById(final String catNameId, final String appLocalization,
      final Continuation<? super CategoryFullData> continuation) {
    // A read-only transaction keeps the first and second pass of queryCategoryById consistent.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> queryCategoryById(catNameId, appLocalization, _connection), continuation);
  }

  /**
   * Suspending single-column lookup of a sound's category id.
   */
  @Override
  public Object getCategoryBySoundId(final String id,
      final Continuation<? super String> continuation) {
    // Read-only without a transaction, since a single statement with no relation pass needs no
    // second read.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> queryCategoryIdBySoundId(id, _connection), continuation);
  }

  /**
   * LiveData of one category's lock_type; watches only category_table_bs and does not wrap the
   * query in a transaction.
   */
  @Override
  public LiveData getCategoryLockType(final String catNameId) {
    // The tracker re-runs the query after any change to category_table_bs, not only to this
    // category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_TABLE_BS"}, false, (_connection) -> queryCategoryLockType(catNameId, _connection));
  }

  /**
   * Blocking read of a category's English name, null when absent.
   */
  @Override
  public String getCategoryNameInEnglish(final String catNameId) {
       return (String) DBUtil.performBlocking(__db, true, true, (_connection) -> queryCategoryNameInEnglish(catNameId, _connection));
  }

  /**
   * LiveData form of the English-name lookup, refreshed when category_names_bs changes.
   */
  @Override
  public LiveData getCategoryNameInEnglishLiveData(final String catNameId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_names_bs"}, true, (_connection) -> queryCategoryNameInEnglishLive(catNameId, _connection));
  }

  /**
   * Blocking read of one sound in the table-wide chosen language.
   */
  @Override
  public SoundFullData getCurrentSoundById(final String soundNameId, final String appLocalization) {
       return (SoundFullData) DBUtil.performBlocking(__db, true, true, (_connection) -> queryCurrentSoundById(soundNameId, appLocalization, _connection));
  }

  /**
   * LiveData of the favorites list; it re-queries when favorites, sounds or sound names change.
   */
  @Override
  public LiveData getFavorites(final String appLocalization) {
    // The favorites table appears under two spellings; SQLite names ignore case, so both refer to
    // the same table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_favorite_table","sound_table","SOUND_NAMES_BS","SOUND_FAVORITE_TABLE"}, true, (_connection) -> queryFavoritesList(appLocalization, _connection));
  }

  /**
   * Suspending read of one category id with lock_type 2, or null.
   */
  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> queryFirstCategoryForVideoUnlock(_connection), continuation);
  }

  /**
   * Suspending read of all categories in the chosen language with their relations, run once rather
   * than observed.
   */
  @Override
  public Object getMPCategories(final String appLocalization,
      final Continuation<? super List<CategoryFullData>> continuation) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> (List<CategoryFullData>) queryMpCategories(appLocalization, _connection), continuation);
  }

  /**
   * Suspending read of a single sound through querySingleSoundByUrl, in a read transaction.
   */
  @Override
  public Object getSingleSoundByUrl(final String soundUrl,
      final Continuation<? super SoundFullData> continuation) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> querySingleSoundByUrl(soundUrl, _connection), continuation);
  }

  /**
   * LiveData of one sound in the table-wide chosen language, refreshed on changes to favorites,
   * sounds or sound names.
   */
  @Override
  public LiveData getSingleSoundsById(final String soundNameId, final String appLocalization) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_favorite_table","sound_table","SOUND_NAMES_BS"}, true, (_connection) -> querySoundById(soundNameId, appLocalization, _connection));
  }

  /**
   * Suspending count of sound_table ids; an empty table gives 0.
   */
  @Override
  public Object getSoundTotalNum(final Continuation<? super Integer> continuation) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> querySoundTotal(_connection), continuation);
  }

  /**
   * Bulk category insert in one write transaction; existing ids are skipped.
   */
  @Override
  public Object insertAllCategories(final ArrayList<SoundCategory> categoryList,
      final Continuation<? super Unit> continuation) {
    // A null list fails here with NullPointerException instead of inside the transaction.
    categoryList.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertCategoriesBatch(categoryList, _connection), continuation);
  }

  /**
   * Bulk insert of localized category names in one write transaction.
   */
  @Override
  public Object insertAllCategoryNames(final ArrayList<SoundCategoryName> categoryNameList,
      final Continuation<? super Unit> continuation) {
    categoryNameList.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertCategoryNamesBatch(categoryNameList, _connection), continuation);
  }

  /**
   * Runs the interface's default insertAllData body through performInTransactionSuspending, so
   * whatever it inserts commits or rolls back together.
   */
  @Override
  public Object insertAllData(final ArrayList<SoundCategory> categoryList,
      final ArrayList<SoundCategoryName> categoryNameList, final ArrayList<Sound> soundList,
      final ArrayList<SoundNameDBEntity> soundNameList, final Continuation<? super Unit> continuation) {
    // The lists are passed on as given; each nested insert call reuses the transaction already
    // open rather than committing on its own.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> insertAllDataBatch(categoryList, categoryNameList, soundList, soundNameList, _continuation), continuation);
  }

  /**
   * Bulk insert of localized sound names in one write transaction.
   */
  @Override
  public Object insertAllSoundNames(final ArrayList<SoundNameDBEntity> soundNameList,
      final Continuation<? super Unit> continuation) {
    soundNameList.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertSoundNamesBatch(soundNameList, _connection), continuation);
  }

  /**
   * Bulk sound insert in one write transaction; existing ids keep their stored data.
   */
  @Override
  public Object insertAllSounds(final ArrayList<Sound> soundList,
      final Continuation<? super Unit> continuation) {
    soundList.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertSoundsBatch(soundList, _connection), continuation);
  }

  /**
   * Records a category as unlocked; a later setCategoriesAsPremium skips it because of its NOT IN
   * filter.
   */
  @Override
  public Object insertCategoryLockState(final EvvaTorUnlockedCategories unlockedCategories,
      final Continuation<? super Unit> continuation) {
    unlockedCategories.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertCategoryLock(unlockedCategories, _connection), continuation);
  }

  /**
   * Stores or replaces a favorites row; afterwards isFavorite returns true for that id whatever
   * the stored flag is.
   */
  @Override
  public Object insertFavoriteSound(final SoundFavorites soundFavorites,
      final Continuation<? super Unit> continuation) {
    soundFavorites.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertFavoriteSoundBatch(soundFavorites, _connection), continuation);
  }

  /**
   * Blocking EXISTS check that returns a primitive boolean; false when the id is not in
   * unlocked_categories_bs.
   */
  @Override
  public boolean isCategoryClickedLocked(final String unlockedCatId) {
       // The cast unboxes the Boolean from the helper, which never returns null on this path.
       return (boolean) DBUtil.performBlocking(__db, true, false, (_connection) -> queryIsCategoryClickedLocked(unlockedCatId, _connection));
  }

  /**
   * LiveData of whether an unlock row exists for the id; it re-queries on any change to the
   * unlocked table.
   */
  @Override
  public LiveData isCategoryLocked(final String unlockedCatId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"UNLOCKED_CATEGORIES_BS"}, false, (_connection) -> queryIsCategoryLocked(unlockedCatId, _connection));
  }

  /**
   * Blocking variant with the same SQL and false default as isCategoryClickedLocked.
   */
  @Override
  public boolean isCategoryLockedSimpleBool(final String unlockedCatId) {
       return (boolean) DBUtil.performBlocking(__db, true, false, (_connection) -> queryIsCategoryLockedSimple(unlockedCatId, _connection));
  }

  /**
   * Suspending presence check on sound_favorite_table, read-only without a transaction.
   */
  @Override
  public Object isFavorite(final String soundID,
      final Continuation<? super Boolean> continuation) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> queryIsFavorite(soundID, _connection), continuation);
  }

  /**
   * Suspending category-name search; the result is one entry per matching catNameId.
   */
  @Override
  public Object searchCategoryNames(final String name, final String appLocalization,
      final Continuation<? super List<CategoryFullData>> continuation) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> (List<CategoryFullData>) searchCategoryNamesQuery(name, appLocalization, _connection), continuation);
  }

  /**
   * Suspending sound-name search; the result is one entry per matching soundNameId.
   */
  @Override
  public Object searchSounds(final String name, final String appLocalization,
      final Continuation<? super List<SoundFullData>> continuation) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> (List<SoundFullData>) searchSoundsQuery(name, appLocalization, _connection), continuation);
  }

  /**
   * Sets sorting_order to -1000 for every listed category id.
   */
  @Override
  public Object setCategoriesAsFeatured(final List<String> idList,
      final Continuation<? super Unit> continuation) {
    // Example: ids ["x"] give "UPDATE CATEGORY_TABLE_BS SET SORTING_ORDER = -1000 WHERE ID in
    // (?)"; an empty list matches no rows.
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE_BS SET SORTING_ORDER = -1000 WHERE ID in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> updateFeaturedCategories(_sql, idList, _connection), continuation);
  }

  /**
   * Sets lock_type to 3 on the listed categories, except those that already have an unlock row.
   */
  @Override
  public Object setCategoriesAsPremium(final List<String> premiumList,
      final Continuation<? super Unit> continuation) {
    // Example: premiumList ["a","b","c"] with "b" unlocked turns "a" and "c" to lock_type 3 and
    // leaves "b" as it was.
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE_BS SET LOCK_TYPE = 3 WHERE ID in (");
    final int _inputSize = premiumList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // NOT IN follows SQL null rules: if unlocked_categories_bs held a NULL unlockedCatId, the test
    // would yield NULL for every row and nothing would be updated.
    _stringBuilder.append(") AND ID NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES_BS)");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> updatePremiumCategories(_sql, premiumList, _connection), continuation);
  }

  /**
   * Suspending write that moves every lock_type 3 category to lock_type 2.
   */
  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> updateRewardedCategories(_connection), continuation);
  }

  /**
   * Reports which type converter classes this DAO needs.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to text, long or a Boolean stored as 0 or 1, which the code
    // converts itself.
    return Collections.emptyList();
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Written as throw rethrow(e) at the call sites so Java sees a throw; the unchecked cast lets
    // a checked exception pass without being declared or wrapped.
    throw (T) thrown;
  }
}
