package com.landetor.core.dynamic_features.ringtones.database;

import tableinfo.ColorUtils;

import schema.ActivityHost;
import schema.UseVideoInvokeTypeSwitchMap;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.V_2;
import androidx.room.W_2;

import ad.parser.AdResponseHandler;

import app.ui.util2.AppUtils;

import sqlite.TransactionContinuation;

import migration.DatabaseMigration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema is declared in three places: the CREATE statements, the validation maps, and the
 * table lists used for clearing and invalidation. A change to a column or table has to be made in
 * all of them.
 */
public final class RingtonesDatabase_Impl extends RingtonesDatabase {
  private volatile RingtonesDAO _ringtonesDAO;

  @Override
  @NonNull
  public W_2 createOpenDelegate() {
    // The first hash string is the same literal that createAllTables writes into
    // room_master_table; keep both identical whenever the schema changes.
    final W_2 _openDelegate = new W_2(5, "5b539405c9de862fd2e561f42438b76f", "afe730d9e6e40a7886ce4cbc4c16b528") {
      @Override
      public void createAllTables(@NonNull final TransactionContinuation db) {
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_ringtones` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `ringtone_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `ringtone_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_lock_state` (`catId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`catId`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `ringtone_favorite_table` (`ringtoneId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`ringtoneId`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS `played_ringtones_table` (`ringtoneId` TEXT NOT NULL, PRIMARY KEY(`ringtoneId`))", db);
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // With id as the primary key, INSERT OR REPLACE keeps exactly one row with id 42 no matter
        // how often this runs.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b539405c9de862fd2e561f42438b76f')", db);
      }

      @Override
      public void dropAllTables(@NonNull final TransactionContinuation db) {
        o0_2.A("DROP TABLE IF EXISTS `category_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `category_names`", db);
        o0_2.A("DROP TABLE IF EXISTS `ringtone_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `category_lock_state`", db);
        o0_2.A("DROP TABLE IF EXISTS `ringtone_favorite_table`", db);
        o0_2.A("DROP TABLE IF EXISTS `played_ringtones_table`", db);
      }

      @Override
      public void onCreate(@NonNull final TransactionContinuation db) {
      }

      @Override
      public void onOpen(@NonNull final TransactionContinuation db) {
        // Runs on every open, not only after creation, so each opened database gets the tracker
        // set up.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final TransactionContinuation db) {
        // Runs before any migration step touches the tables.
        AppUtils.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final TransactionContinuation db) {
      }

      @Override
      @NonNull
      public V_2 onValidateSchema(@NonNull final TransactionContinuation db) {
        final HashMap<String, ActivityHost> _columnsCategory = new HashMap<String, ActivityHost>(6);
        // The leading 1 marks the primary-key column, and true mirrors NOT NULL. Both must agree
        // with the CREATE statement, or validation reports a mismatch.
        _columnsCategory.put("id", new ActivityHost(1, "id", "TEXT", null, true, 1));
        _columnsCategory.put("image_url", new ActivityHost(0, "image_url", "TEXT", null, true, 1));
        _columnsCategory.put("lock_type", new ActivityHost(0, "lock_type", "INTEGER", null, true, 1));
        _columnsCategory.put("number_of_ringtones", new ActivityHost(0, "number_of_ringtones", "INTEGER", null, true, 1));
        _columnsCategory.put("category_color", new ActivityHost(0, "category_color", "TEXT", null, true, 1));
        _columnsCategory.put("sorting_order", new ActivityHost(0, "sorting_order", "INTEGER", null, true, 1));
        // No foreign keys or indices are declared, so the expected sets are empty. An index added
        // to the DDL must also be added here.
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet _indicesCategory = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategory = new UseVideoInvokeTypeSwitchMap("category_table", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final UseVideoInvokeTypeSwitchMap _existingCategory = ColorUtils.readTableInfo("category_table", db);
        if (!_infoCategory.equals(_existingCategory)) {
          return new V_2(false, "category_table(com.landetor.core.dynamic_features.ringtones.database.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, ActivityHost> _columnsCategoryNames = new HashMap<String, ActivityHost>(4);
        _columnsCategoryNames.put("language", new ActivityHost(0, "language", "TEXT", null, true, 1));
        // catId and catName have no NOT NULL in the DDL, hence false here.
        _columnsCategoryNames.put("catId", new ActivityHost(0, "catId", "TEXT", null, false, 1));
        _columnsCategoryNames.put("catName", new ActivityHost(0, "catName", "TEXT", null, false, 1));
        // INTEGER PRIMARY KEY AUTOINCREMENT carries no NOT NULL clause, so this key is recorded as
        // nullable.
        _columnsCategoryNames.put("id", new ActivityHost(1, "id", "INTEGER", null, false, 1));
        final HashSet _foreignKeysCategoryNames = new HashSet(0);
        final HashSet _indicesCategoryNames = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategoryNames = new UseVideoInvokeTypeSwitchMap("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final UseVideoInvokeTypeSwitchMap _existingCategoryNames = ColorUtils.readTableInfo("category_names", db);
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new V_2(false, "category_names(com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        final HashMap<String, ActivityHost> _columnsRingtoneTable = new HashMap<String, ActivityHost>(11);
        _columnsRingtoneTable.put("id", new ActivityHost(1, "id", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("categoryID", new ActivityHost(0, "categoryID", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("name", new ActivityHost(0, "name", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("ringtone_url", new ActivityHost(0, "ringtone_url", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("image_url", new ActivityHost(0, "image_url", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("licence", new ActivityHost(0, "licence", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("licence_url", new ActivityHost(0, "licence_url", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("author", new ActivityHost(0, "author", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("author_url", new ActivityHost(0, "author_url", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("duration", new ActivityHost(0, "duration", "TEXT", null, true, 1));
        _columnsRingtoneTable.put("sorting_order", new ActivityHost(0, "sorting_order", "INTEGER", null, true, 1));
        final HashSet _foreignKeysRingtoneTable = new HashSet(0);
        final HashSet _indicesRingtoneTable = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoRingtoneTable = new UseVideoInvokeTypeSwitchMap("ringtone_table", _columnsRingtoneTable, _foreignKeysRingtoneTable, _indicesRingtoneTable);
        final UseVideoInvokeTypeSwitchMap _existingRingtoneTable = ColorUtils.readTableInfo("ringtone_table", db);
        if (!_infoRingtoneTable.equals(_existingRingtoneTable)) {
          return new V_2(false, "ringtone_table(com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone).\n"
                  + " Expected:\n" + _infoRingtoneTable + "\n"
                  + " Found:\n" + _existingRingtoneTable);
        }
        final HashMap<String, ActivityHost> _columnsCategoryLockState = new HashMap<String, ActivityHost>(2);
        _columnsCategoryLockState.put("catId", new ActivityHost(1, "catId", "TEXT", null, true, 1));
        _columnsCategoryLockState.put("isLocked", new ActivityHost(0, "isLocked", "INTEGER", null, true, 1));
        final HashSet _foreignKeysCategoryLockState = new HashSet(0);
        final HashSet _indicesCategoryLockState = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoCategoryLockState = new UseVideoInvokeTypeSwitchMap("category_lock_state", _columnsCategoryLockState, _foreignKeysCategoryLockState, _indicesCategoryLockState);
        final UseVideoInvokeTypeSwitchMap _existingCategoryLockState = ColorUtils.readTableInfo("category_lock_state", db);
        if (!_infoCategoryLockState.equals(_existingCategoryLockState)) {
          return new V_2(false, "category_lock_state(com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState).\n"
                  + " Expected:\n" + _infoCategoryLockState + "\n"
                  + " Found:\n" + _existingCategoryLockState);
        }
        final HashMap<String, ActivityHost> _columnsRingtoneFavoriteTable = new HashMap<String, ActivityHost>(2);
        _columnsRingtoneFavoriteTable.put("ringtoneId", new ActivityHost(1, "ringtoneId", "TEXT", null, true, 1));
        // favorite is the only nullable column of this table, matching its DDL.
        _columnsRingtoneFavoriteTable.put("favorite", new ActivityHost(0, "favorite", "INTEGER", null, false, 1));
        final HashSet _foreignKeysRingtoneFavoriteTable = new HashSet(0);
        final HashSet _indicesRingtoneFavoriteTable = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoRingtoneFavoriteTable = new UseVideoInvokeTypeSwitchMap("ringtone_favorite_table", _columnsRingtoneFavoriteTable, _foreignKeysRingtoneFavoriteTable, _indicesRingtoneFavoriteTable);
        final UseVideoInvokeTypeSwitchMap _existingRingtoneFavoriteTable = ColorUtils.readTableInfo("ringtone_favorite_table", db);
        if (!_infoRingtoneFavoriteTable.equals(_existingRingtoneFavoriteTable)) {
          return new V_2(false, "ringtone_favorite_table(com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites).\n"
                  + " Expected:\n" + _infoRingtoneFavoriteTable + "\n"
                  + " Found:\n" + _existingRingtoneFavoriteTable);
        }
        final HashMap<String, ActivityHost> _columnsPlayedRingtonesTable = new HashMap<String, ActivityHost>(1);
        _columnsPlayedRingtonesTable.put("ringtoneId", new ActivityHost(1, "ringtoneId", "TEXT", null, true, 1));
        final HashSet _foreignKeysPlayedRingtonesTable = new HashSet(0);
        final HashSet _indicesPlayedRingtonesTable = new HashSet(0);
        final UseVideoInvokeTypeSwitchMap _infoPlayedRingtonesTable = new UseVideoInvokeTypeSwitchMap("played_ringtones_table", _columnsPlayedRingtonesTable, _foreignKeysPlayedRingtonesTable, _indicesPlayedRingtonesTable);
        final UseVideoInvokeTypeSwitchMap _existingPlayedRingtonesTable = ColorUtils.readTableInfo("played_ringtones_table", db);
        if (!_infoPlayedRingtonesTable.equals(_existingPlayedRingtonesTable)) {
          return new V_2(false, "played_ringtones_table(com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone).\n"
                  + " Expected:\n" + _infoPlayedRingtonesTable + "\n"
                  + " Found:\n" + _existingPlayedRingtonesTable);
        }
        return new V_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // This must list every entity table; a table left out keeps its rows after a clear.
    super.performClear(false, "category_table", "category_names", "ringtone_table", "category_lock_state", "ringtone_favorite_table", "played_ringtones_table");
  }

  @Override
  @NonNull
  public androidx.room.s_2 createInvalidationTracker() {
    // Both maps are empty because the schema declares no views or shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same six table names created above; a table left out here would not report
    // changes.
    return new androidx.room.s_2(this, _shadowTablesMap, _viewTables, "category_table","category_names","ringtone_table","category_lock_state","ringtone_favorite_table","played_ringtones_table");
  }

  @Override
  @NonNull
  public List<DatabaseMigration> getAutoMigrations(
      @NonNull final Map<Class<? extends AdResponseHandler>, AdResponseHandler> autoMigrationSpecs) {
    // There are no auto-migrations; each call returns a new empty list.
    final List<DatabaseMigration> _autoMigrations = new ArrayList<DatabaseMigration>();
    return _autoMigrations;
  }

  @Override
  public RingtonesDAO getCategoryDao() {
    // This is double-checked lazy init. The volatile field lets the unlocked fast path see a fully
    // built DAO. The second null check inside the lock stops two threads from each creating an
    // instance.
    if (_ringtonesDAO != null) {
      return _ringtonesDAO;
    } else {
      synchronized(this) {
        if(_ringtonesDAO == null) {
          _ringtonesDAO = new RingtonesDAO_Impl(this);
        }
        return _ringtonesDAO;
      }
    }
  }

  @Override
  @NonNull
  public Set<Class<? extends AdResponseHandler>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration spec classes are required.
    final Set<Class<? extends AdResponseHandler>> _autoMigrationSpecsSet = new HashSet<Class<? extends AdResponseHandler>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO declares converter requirements, and they come from RingtonesDAO_Impl.
    _typeConvertersMap.put(RingtonesDAO.class, RingtonesDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
