/*
 * Gives Room the schema of the purchases database and the hooks it runs when opening the file.
 * createAllTables makes purchases_table and the room_master_table with its identity hash,
 * dropAllTables removes purchases_table, and onValidateSchema compares the table found on disk
 * with the expected columns. onOpen hands the connection back to PurchasesDatabase_Impl so its
 * invalidation tracker starts on that connection; the delegate keeps that database in a field for
 * this call.
 */
package com.landetor.core.inapp.billing.db;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class PurchasesDatabaseOpenDelegate extends RoomOpenDelegate {
    public final PurchasesDatabase_Impl database;

    public PurchasesDatabaseOpenDelegate(PurchasesDatabase_Impl purchasesDatabase_Impl, int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
        this.database = purchasesDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // skuID is the primary key, so there is at most one row per skuID; onValidateSchema
        // expects exactly these three NOT NULL columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `purchases_table` (`skuID` TEXT NOT NULL, `timeOfPurchase` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`skuID`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash here is the same string PurchasesDatabase_Impl passes as identityHash to this
        // delegate, so a schema change must update both.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '489c3ee002216e4b2e7916226ebee298')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `purchases_table`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares the expected purchases_table schema with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap hashMap = new HashMap(3);
        // The fourth argument is the column's position in the primary key: 1 for skuID, 0 for the
        // two columns outside it.
        hashMap.put("skuID", new Column("skuID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("timeOfPurchase", new Column("timeOfPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("purchaseState", new Column("purchaseState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet foreignKeys = new HashSet(0);
        TableInfo tableInfo = new TableInfo("purchases_table", hashMap, foreignKeys, new HashSet(0));
        TableInfo existing = TableInfo.read(connection, "purchases_table");
        if (!tableInfo.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "purchases_table(db.PurchaseObject).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
