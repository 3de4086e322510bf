package com.landetor.core.dynamic_features.unlockedsingleitem;

import graphics.ColorUtils;

import schema.ColumnInfo;
import schema.TableInfo;

import sqlite.TransactionContinuation;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.InvalidationTracker;
import androidx.room.V_2;
import androidx.room.W_2;

import app.screens.PercentFormatter;

import ad.parser.AdResponseHandler;

import migration.Migration;

import app.ui.util2.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockedItemsDatabase_Impl extends UnlockedItemsDatabase {
  private volatile UnlockedItemsDAO _unlockedItemsDAO;

  @Override
  @NonNull
  public W_2 createOpenDelegate() {
    // The first hash here must equal the identity_hash literal written into room_master_table
    // below.
    final W_2 _openDelegate = new W_2(1, "9899f83eab8358a8d6a15c1b73317b8a", "3dd748b3028eace8e87a62b6cdee6427") {
      @Override
      public void createAllTables(@NonNull final TransactionContinuation connection) {
        // Both columns are NOT NULL and id is the primary key. onValidateSchema below must
        // describe the same shape.
        o0_2.A("CREATE TABLE IF NOT EXISTS `unlocked_items_table` (`id` TEXT NOT NULL, `unlocked_item_id` TEXT NOT NULL, PRIMARY KEY(`id`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // Row id 42 holds the schema identity hash. INSERT OR REPLACE keeps exactly one such row
        // across repeated creates.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9899f83eab8358a8d6a15c1b73317b8a')", connection);
      }

      @Override
      public void dropAllTables(@NonNull final TransactionContinuation connection) {
        // Only the data table is dropped here, and room_master_table is left in place.
        o0_2.A("DROP TABLE IF EXISTS `unlocked_items_table`", connection);
      }

      @Override
      public void onCreate(@NonNull final TransactionContinuation connection) {
      }

      @Override
      public void onOpen(@NonNull final TransactionContinuation connection) {
        // The invalidation tracker is initialised on every open, before any observer can see
        // changes.
        UnlockedItemsDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final TransactionContinuation connection) {
        AppUtils.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final TransactionContinuation connection) {
      }

      @Override
      @NonNull
      public V_2 onValidateSchema(
          @NonNull final TransactionContinuation connection) {
        // The expected schema must match the CREATE TABLE statement: id and unlocked_item_id both
        // TEXT and non-null, with id as the primary key.
        final HashMap _columnsUnlockedItemsTable = new HashMap<>(2);
        _columnsUnlockedItemsTable.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
        final HashSet _foreignKeysUnlockedItemsTable = PercentFormatter.putAndCreateSet(_columnsUnlockedItemsTable, "unlocked_item_id", new ColumnInfo(0, "unlocked_item_id", "TEXT", null, true, 1), 0);
        final HashSet _indicesUnlockedItemsTable = new HashSet<>(0);
        final TableInfo _infoUnlockedItemsTable = new TableInfo("unlocked_items_table", _columnsUnlockedItemsTable, _foreignKeysUnlockedItemsTable, _indicesUnlockedItemsTable);
        final TableInfo _existingUnlockedItemsTable = ColorUtils.readTableInfo("unlocked_items_table", connection);
        // Any difference from the live table yields a failed result whose message lists both
        // versions, Expected then Found, for diagnosis.
        if (!_infoUnlockedItemsTable.equals(_existingUnlockedItemsTable)) {
          return new V_2(false, PercentFormatter.concat("unlocked_items_table(com.landetor.core.dynamic_features.unlockedsingleitem.entity.ItemForUnlock).\n Expected:\n",
                  _infoUnlockedItemsTable, "\n Found:\n", _existingUnlockedItemsTable));
        }
        return new V_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Clears only unlocked_items_table. The table name must stay in sync with the DDL above.
    performClear(false, "unlocked_items_table");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap shadowTablesMap = new HashMap<>(0);
    final HashMap viewTables = new HashMap<>(0);
    // There are no shadow tables or views, so only unlocked_items_table is observed for changes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "unlocked_items_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AdResponseHandler>, AdResponseHandler> autoMigrationSpecs) {
    // There are no auto-migrations, so both the migration list and the spec set are empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AdResponseHandler>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AdResponseHandler>> _autoMigrationSpecsSet = new HashSet<Class<? extends AdResponseHandler>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UnlockedItemsDAO.class, UnlockedItemsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UnlockedItemsDAO getUnlockedItemsDao() {
    if (_unlockedItemsDAO != null) {
      return _unlockedItemsDAO;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO after the
        // first unsynchronised read.
        if(_unlockedItemsDAO == null) {
          _unlockedItemsDAO = new UnlockedItemsDAO_Impl(this);
        }
        return _unlockedItemsDAO;
      }
    }
  }
}
