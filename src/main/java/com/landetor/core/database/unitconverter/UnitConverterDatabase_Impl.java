/*
 * Room database implementation for four unit-converter tables. It lazily creates one shared
 * category DAO, builds an invalidation tracker over the tables, and hands schema opening to
 * UnitConverterDatabaseOpenDelegate, which receives this instance. It also reports the
 * auto-migration and type-converter needs that Room reads when the database is built.
 */
package com.landetor.core.database.unitconverter;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.unitconverter.database.UnitConverterDatabaseOpenDelegate;

import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO;
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitConverterDatabase_Impl extends UnitConverterDatabase {
  // Volatile so that the unlocked null check in getUnitConverterCategoryDao never sees a partly
  // constructed DAO written by another thread.
  public volatile UnitConverterCategoryDAO_Impl _unitConverterCategoryDAO;

  public static final int VERSION = 0;

  @Override
  public final UnitConverterCategoryDAO getUnitConverterCategoryDao() {
    if (_unitConverterCategoryDAO != null) {
      return _unitConverterCategoryDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check share one
        // DAO instead of each creating one.
        if(_unitConverterCategoryDAO == null) {
          _unitConverterCategoryDAO = new UnitConverterCategoryDAO_Impl(this);
        }
        return _unitConverterCategoryDAO;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Names the same four tables that the tracker watches, so adding a table means updating both
    // lists.
    performClear(false, "category_table", "category_names", "units_table", "unit_names_table");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so no shadow tables or views are mapped and only changes to the four
    // named tables are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","units_table","unit_names_table");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new UnitConverterDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  // Lets the open delegate, which is no RoomDatabase subclass, reach the protected initializer.
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecsMap) {
    // No automatic migrations are declared. The result is an empty list whatever spec map is
    // passed, and the required-spec set below is empty too.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class> _potentialAutoMigrationsSet = new HashSet<>();
    return _potentialAutoMigrationsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Keyed by the DAO interface, this lists the converter classes the DAO implementation reports
    // it needs.
    _typeConvertersMap.put(UnitConverterCategoryDAO.class, UnitConverterCategoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
