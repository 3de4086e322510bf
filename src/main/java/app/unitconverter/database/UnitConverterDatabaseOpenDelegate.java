/*
 * Defines and checks the SQLite schema of a Room database with four tables: categories, category
 * names, units and unit names. Room calls createAllTables on a new database, onPreMigrate and
 * onPostMigrate around migrations, onValidateSchema to compare the tables on disk with the
 * expected ones, and onOpen on each open. The columns built in onValidateSchema must match the
 * CREATE statements exactly, including nullability and key position, or validation reports a
 * mismatch.
 */
package app.unitconverter.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.landetor.core.database.unitconverter.UnitConverterDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class UnitConverterDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * The database whose invalidation tracker is set up in onOpen.
     */
    public final UnitConverterDatabase_Impl database;

    public UnitConverterDatabaseOpenDelegate(UnitConverterDatabase_Impl database) {
        // Schema version 1. The second argument is the same hash that createAllTables writes into
        // room_master_table.
        super(1, "a6966b14e5f2869fdc0a3ba6f5cfa54d", "1f8c55fc943306ce5596930b72564bcf");
        this.database = database;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS lets these statements run against tables that already exist without
        // failing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `number_of_units` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The id column is INTEGER PRIMARY KEY without NOT NULL, so SQLite reports it as nullable,
        // and validation expects exactly that.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `units_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `unit_sign` TEXT NOT NULL, `primary_unit` INTEGER NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unit_names_table` (`language` TEXT NOT NULL, `unit_id` TEXT NOT NULL, `unit_name` TEXT, `catId` TEXT, `name_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row under the fixed id rather than adding a new
        // row each time.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6966b14e5f2869fdc0a3ba6f5cfa54d')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // room_master_table is left in place, so a later createAllTables replaces its hash row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `units_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unit_names_table`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        // Hands each newly opened connection to the database's invalidation tracker.
        this.database.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each table check builds the expected columns, reads the real table, and returns at the
        // first mismatch, putting both shapes in the message. The Column arguments are name, type,
        // not-null, primary-key position (0 means not part of the key), default value and origin.
        HashMap hashMap = new HashMap(5);
        hashMap.put("id", new Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("image_url", new Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("number_of_units", new Column("number_of_units", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("category_color", new Column("category_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Java evaluates arguments left to right, and putColumn adds sorting_order to this same
        // map before the constructor runs, so the table is built with all five columns. It has no
        // foreign keys and no indices.
        TableInfo expectedCategories = new TableInfo("category_table", hashMap, putColumn(hashMap, "sorting_order", new Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)), new HashSet(0));
        TableInfo foundCategories = TableInfo.read(connection, "category_table");
        // For example, an on-disk category_table that lacks sorting_order, or has a nullable
        // image_url, is unequal and fails here.
        if (!expectedCategories.equals(foundCategories)) {
            return new ValidationResult(false, "category_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory).\n Expected:\n" + expectedCategories + "\n Found:\n" + foundCategories);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("language", new Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // catId and catName carry no NOT NULL in the CREATE statement, hence false here.
        hashMap2.put("catId", new Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("catName", new Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The id column is expected as nullable with key position 1, matching how SQLite reports
        // an INTEGER PRIMARY KEY declared without NOT NULL.
        TableInfo expectedCategoryNames = new TableInfo("category_names", hashMap2, putColumn(hashMap2, "id", new Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)), new HashSet(0));
        TableInfo foundCategoryNames = TableInfo.read(connection, "category_names");
        if (!expectedCategoryNames.equals(foundCategoryNames)) {
            return new ValidationResult(false, "category_names(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName).\n Expected:\n" + expectedCategoryNames + "\n Found:\n" + foundCategoryNames);
        }
        HashMap hashMap3 = new HashMap(5);
        hashMap3.put("id", new Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryID is a plain TEXT column here. No foreign key to category_table is declared or
        // checked.
        hashMap3.put("categoryID", new Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("unit_sign", new Column("unit_sign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("primary_unit", new Column("primary_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expectedUnits = new TableInfo("units_table", hashMap3, putColumn(hashMap3, "sorting_order", new Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)), new HashSet(0));
        TableInfo foundUnits = TableInfo.read(connection, "units_table");
        if (!expectedUnits.equals(foundUnits)) {
            return new ValidationResult(false, "units_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity).\n Expected:\n" + expectedUnits + "\n Found:\n" + foundUnits);
        }
        HashMap hashMap4 = new HashMap(5);
        hashMap4.put("language", new Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("unit_id", new Column("unit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("unit_name", new Column("unit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("catId", new Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name_id follows the same nullable INTEGER PRIMARY KEY rule as id in category_names.
        TableInfo expectedUnitNames = new TableInfo("unit_names_table", hashMap4, putColumn(hashMap4, "name_id", new Column("name_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)), new HashSet(0));
        TableInfo foundUnitNames = TableInfo.read(connection, "unit_names_table");
        if (!expectedUnitNames.equals(foundUnitNames)) {
            return new ValidationResult(false, "unit_names_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity).\n Expected:\n" + expectedUnitNames + "\n Found:\n" + foundUnitNames);
        }
        // All four tables matched, so no message is needed.
        return new ValidationResult(true, null);
    }

    // Adds the last column to the map and gives the table's (empty) set of foreign keys.
    private static HashSet putColumn(HashMap columns, String name, Column column) {
        columns.put(name, column);
        // Each call returns a fresh empty set, so no two tables share a foreign-key set.
        return new HashSet(0);
    }
}
