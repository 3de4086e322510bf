package com.landetor.core.database.unitconverter;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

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
  public volatile UnitConverterCategoryDAO_Impl _unitConverterCategoryDAO;

  public static final int VERSION = 0;

  @Override
  public final UnitConverterCategoryDAO getUnitConverterCategoryDao() {
    // The field is volatile, so the unlocked read sees a fully built DAO. The second null check
    // under the lock stops two threads from creating separate instances.
    if (_unitConverterCategoryDAO != null) {
      return _unitConverterCategoryDAO;
    } else {
      synchronized(this) {
        if(_unitConverterCategoryDAO == null) {
          _unitConverterCategoryDAO = new UnitConverterCategoryDAO_Impl(this);
        }
        return _unitConverterCategoryDAO;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // These four table names must stay the same as the list given to the InvalidationTracker
    // below, or clearing and change tracking would cover different tables.
    performClear(false, "category_table", "category_names", "units_table", "unit_names_table");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","units_table","unit_names_table");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // Creates, drops and validates the four unit converter tables for schema version 1. The first
    // hash must equal the one written into room_master_table in createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "a6966b14e5f2869fdc0a3ba6f5cfa54d", "1f0477b96d8b78e39731b9e142cab0af") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `number_of_units` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `units_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `unit_sign` TEXT NOT NULL, `primary_unit` INTEGER NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unit_names_table` (`language` TEXT NOT NULL, `unit_id` TEXT NOT NULL, `unit_name` TEXT, `catId` TEXT, `name_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6966b14e5f2869fdc0a3ba6f5cfa54d')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `units_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unit_names_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("number_of_units", new TableInfo.Column("number_of_units", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCategoryTable = TableInfo.read(connection, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNames.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCategoryNames = TableInfo.read(connection, "category_names");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsUnitsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitsTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitsTable.put("unit_sign", new TableInfo.Column("unit_sign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitsTable.put("primary_unit", new TableInfo.Column("primary_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitsTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUnitsTable = new TableInfo("units_table", _columnsUnitsTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUnitsTable = TableInfo.read(connection, "units_table");
        if (!_infoUnitsTable.equals(_existingUnitsTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "units_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity).\n"
                  + " Expected:\n" + _infoUnitsTable + "\n"
                  + " Found:\n" + _existingUnitsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitNamesTable = new HashMap<String, TableInfo.Column>(5);
        _columnsUnitNamesTable.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitNamesTable.put("unit_id", new TableInfo.Column("unit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitNamesTable.put("unit_name", new TableInfo.Column("unit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitNamesTable.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitNamesTable.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUnitNamesTable = new TableInfo("unit_names_table", _columnsUnitNamesTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUnitNamesTable = TableInfo.read(connection, "unit_names_table");
        if (!_infoUnitNamesTable.equals(_existingUnitNamesTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "unit_names_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity).\n"
                  + " Expected:\n" + _infoUnitNamesTable + "\n"
                  + " Found:\n" + _existingUnitNamesTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the list is empty whatever map is passed.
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
    // The DAO's converter classes are listed under the DAO class as key.
    _typeConvertersMap.put(UnitConverterCategoryDAO.class, UnitConverterCategoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
