package app.unitconverter.database;

import dbschema.ColorUtils;

import sqlite.TransactionContinuation;

import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;

import app.db.schema.ActivityHost;
import app.db.schema.UseVideoInvokeTypeSwitchMap;

import app.screens.PercentFormatter;

import app.ui.util2.AppUtils;

import com.landetor.core.database.unitconverter.UnitConverterDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the four unit converter tables for schema version 1.
 */
public final class UnitConverterDatabaseOpenDelegate extends RoomOpenDelegate {
    public final UnitConverterDatabase_Impl database;

    public UnitConverterDatabaseOpenDelegate(UnitConverterDatabase_Impl database) {
        // The first hash must equal the one written into room_master_table in createAllTables, or
        // the stored schema will not be recognised as this one.
        super(1, "a6966b14e5f2869fdc0a3ba6f5cfa54d", "1f0477b96d8b78e39731b9e142cab0af");
        this.database = database;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(TransactionContinuation connection) {
        // Every statement uses IF NOT EXISTS, so a rerun on a partly created file does not fail on
        // tables that already exist.
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `number_of_units` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        // This table and unit_names_table key on an AUTOINCREMENT integer, so SQLite assigns the
        // id when an insert leaves it null.
        o0_2.A("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS `units_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `unit_sign` TEXT NOT NULL, `primary_unit` INTEGER NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS `unit_names_table` (`language` TEXT NOT NULL, `unit_id` TEXT NOT NULL, `unit_name` TEXT, `catId` TEXT, `name_id` INTEGER PRIMARY KEY AUTOINCREMENT)", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. Its hash must stay equal to the
        // constructor's first hash.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6966b14e5f2869fdc0a3ba6f5cfa54d')", connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(TransactionContinuation connection) {
        o0_2.A("DROP TABLE IF EXISTS `category_table`", connection);
        o0_2.A("DROP TABLE IF EXISTS `category_names`", connection);
        o0_2.A("DROP TABLE IF EXISTS `units_table`", connection);
        o0_2.A("DROP TABLE IF EXISTS `unit_names_table`", connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(TransactionContinuation connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(TransactionContinuation connection) {
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(TransactionContinuation connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(TransactionContinuation connection) {
        AppUtils.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final ValidationResult onValidateSchema(TransactionContinuation connection) {
        HashMap hashMap = new HashMap(5);
        // These arguments mirror the DDL. The first is 1 only for the PRIMARY KEY column, and the
        // boolean is true exactly where the column is NOT NULL. Keep both in step with
        // createAllTables.
        hashMap.put("id", new ActivityHost(1, "id", "TEXT", null, true, 1));
        hashMap.put("image_url", new ActivityHost(0, "image_url", "TEXT", null, true, 1));
        hashMap.put("number_of_units", new ActivityHost(0, "number_of_units", "INTEGER", null, true, 1));
        hashMap.put("category_color", new ActivityHost(0, "category_color", "TEXT", null, true, 1));
        UseVideoInvokeTypeSwitchMap use = new UseVideoInvokeTypeSwitchMap("category_table", hashMap, PercentFormatter.primaryKeysOf(hashMap, "sorting_order", new ActivityHost(0, "sorting_order", "INTEGER", null, true, 1), 0), new HashSet(0));
        UseVideoInvokeTypeSwitchMap use2 = ColorUtils.read("category_table", connection);
        if (!use.equals(use2)) {
            // The message names the table and its entity class and shows expected beside found.
            return new ValidationResult(false, PercentFormatter.describeMismatch("category_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory).\n Expected:\n", use, "\n Found:\n", use2));
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("language", new ActivityHost(0, "language", "TEXT", null, true, 1));
        // catId and catName have no NOT NULL in the DDL, so they pass false.
        hashMap2.put("catId", new ActivityHost(0, "catId", "TEXT", null, false, 1));
        hashMap2.put("catName", new ActivityHost(0, "catName", "TEXT", null, false, 1));
        // The AUTOINCREMENT key has no NOT NULL in the DDL, so it passes false as well.
        UseVideoInvokeTypeSwitchMap use3 = new UseVideoInvokeTypeSwitchMap("category_names", hashMap2, PercentFormatter.primaryKeysOf(hashMap2, "id", new ActivityHost(1, "id", "INTEGER", null, false, 1), 0), new HashSet(0));
        UseVideoInvokeTypeSwitchMap use4 = ColorUtils.read("category_names", connection);
        if (!use3.equals(use4)) {
            return new ValidationResult(false, PercentFormatter.describeMismatch("category_names(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName).\n Expected:\n", use3, "\n Found:\n", use4));
        }
        HashMap hashMap3 = new HashMap(5);
        hashMap3.put("id", new ActivityHost(1, "id", "TEXT", null, true, 1));
        hashMap3.put("categoryID", new ActivityHost(0, "categoryID", "TEXT", null, true, 1));
        hashMap3.put("unit_sign", new ActivityHost(0, "unit_sign", "TEXT", null, true, 1));
        hashMap3.put("primary_unit", new ActivityHost(0, "primary_unit", "INTEGER", null, true, 1));
        UseVideoInvokeTypeSwitchMap use5 = new UseVideoInvokeTypeSwitchMap("units_table", hashMap3, PercentFormatter.primaryKeysOf(hashMap3, "sorting_order", new ActivityHost(0, "sorting_order", "INTEGER", null, true, 1), 0), new HashSet(0));
        UseVideoInvokeTypeSwitchMap use6 = ColorUtils.read("units_table", connection);
        if (!use5.equals(use6)) {
            return new ValidationResult(false, PercentFormatter.describeMismatch("units_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity).\n Expected:\n", use5, "\n Found:\n", use6));
        }
        HashMap hashMap4 = new HashMap(5);
        hashMap4.put("language", new ActivityHost(0, "language", "TEXT", null, true, 1));
        hashMap4.put("unit_id", new ActivityHost(0, "unit_id", "TEXT", null, true, 1));
        hashMap4.put("unit_name", new ActivityHost(0, "unit_name", "TEXT", null, false, 1));
        hashMap4.put("catId", new ActivityHost(0, "catId", "TEXT", null, false, 1));
        // name_id is this table's key. Like the other AUTOINCREMENT key, it is nullable.
        UseVideoInvokeTypeSwitchMap use7 = new UseVideoInvokeTypeSwitchMap("unit_names_table", hashMap4, PercentFormatter.primaryKeysOf(hashMap4, "name_id", new ActivityHost(1, "name_id", "INTEGER", null, false, 1), 0), new HashSet(0));
        UseVideoInvokeTypeSwitchMap use8 = ColorUtils.read("unit_names_table", connection);
        if (!use7.equals(use8)) {
            return new ValidationResult(false, PercentFormatter.describeMismatch("unit_names_table(com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity).\n Expected:\n", use7, "\n Found:\n", use8));
        }
        // This is reached only when all four tables match.
        return new ValidationResult(true, null);
    }
}
