package com.landetor.core.dynamic_features.voice_recorder.database;

import tables.ColorUtils;

import schema.Column;
import schema.TableSchema;

import sqlite.TransactionContinuation;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.RoomOpenDelegate;

import ad.parser.AdResponseHandler;

import app.ui.util2.AppUtils;

import migrations.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyWorksDatabase_Impl extends MyWorksDatabase {
  // The field is volatile so that the unlocked first read in getMyWorksDao sees a fully built DAO.
  private volatile MyWorksDao _myWorksDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version is 1. The first hash must stay identical to the one written into
    // room_master_table in createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "38b308fad4d357526c8d36a56adbace3", "20f7465f268ddc2c7606515939e484de") {
      @Override
      public void createAllTables(@NonNull final TransactionContinuation connection) {
        // mediaId is the primary key, and all four columns are NOT NULL.
        o0_2.A("CREATE TABLE IF NOT EXISTS `my_works_table` (`mediaId` TEXT NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // The fixed id keeps a single row, and INSERT OR REPLACE overwrites it instead of adding
        // another.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38b308fad4d357526c8d36a56adbace3')", connection);
      }

      @Override
      public void dropAllTables(@NonNull final TransactionContinuation connection) {
        // Only my_works_table is dropped; room_master_table is left in place.
        o0_2.A("DROP TABLE IF EXISTS `my_works_table`", connection);
      }

      @Override
      public void onCreate(@NonNull final TransactionContinuation connection) {
      }

      @Override
      public void onOpen(@NonNull final TransactionContinuation connection) {
        // The invalidation tracker is set up on every open, so observers of my_works_table are
        // notified of changes.
        internalInitInvalidationTracker(connection);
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
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final TransactionContinuation connection) {
        final HashMap<String, Column> _columnsMyWorksTable = new HashMap<String, Column>(4);
        // mediaId has primary-key position 1, and the other columns have 0. The true argument
        // marks each column NOT NULL.
        _columnsMyWorksTable.put("mediaId", new Column(1, "mediaId", "TEXT", null, true, 1));
        _columnsMyWorksTable.put("name", new Column(0, "name", "TEXT", null, true, 1));
        _columnsMyWorksTable.put("uri", new Column(0, "uri", "TEXT", null, true, 1));
        _columnsMyWorksTable.put("duration", new Column(0, "duration", "INTEGER", null, true, 1));
        final HashSet _foreignKeysMyWorksTable = new HashSet(0);
        final HashSet _indicesMyWorksTable = new HashSet(0);
        final TableSchema _infoMyWorksTable = new TableSchema("my_works_table", _columnsMyWorksTable, _foreignKeysMyWorksTable, _indicesMyWorksTable);
        final TableSchema _existingMyWorksTable = ColorUtils.readTableInfo("my_works_table", connection);
        // Any difference from the expected table fails validation. The message shows both the
        // expected and the found schema.
        if (!_infoMyWorksTable.equals(_existingMyWorksTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "my_works_table(com.landetor.core.dynamic_features.voice_recorder.database.MyWorksObject).\n"
                  + " Expected:\n" + _infoMyWorksTable + "\n"
                  + " Found:\n" + _existingMyWorksTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables or views; only my_works_table is
    // tracked.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "my_works_table");
  }

  @Override
  public void clearAllTables() {
    // This clears only my_works_table.
    super.performClear(false, "my_works_table");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyWorksDao.class, MyWorksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AdResponseHandler>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AdResponseHandler>> _autoMigrationSpecsSet = new HashSet<Class<? extends AdResponseHandler>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AdResponseHandler>, AdResponseHandler> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MyWorksDao getMyWorksDao() {
    // The first check avoids locking once the DAO exists. The second check, inside the lock, stops
    // two racing threads from each creating one.
    if (_myWorksDao != null) {
      return _myWorksDao;
    } else {
      synchronized(this) {
        if(_myWorksDao == null) {
          _myWorksDao = new MyWorksDao_Impl(this);
        }
        return _myWorksDao;
      }
    }
  }
}
