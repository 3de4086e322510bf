package com.landetor.core.inapp.billing.db;

import app.util.ColorUtils;

import app.db.schema.Column;
import app.db.schema.TableInfo;

import app.db.TransactionContinuation;

import androidx.datastore.preferences.protobuf.o0_2;
import androidx.room.V_2;
import androidx.room.W_2;

import app.screens.PercentFormatter;

import app.ui.util2.AppUtils;

import java.util.HashMap;
import java.util.HashSet;

class PurchasesDatabaseOpenDelegate extends W_2 {
    public final PurchasesDatabase_Impl database;

    public PurchasesDatabaseOpenDelegate(PurchasesDatabase_Impl purchasesDatabase_Impl, int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
        this.database = purchasesDatabase_Impl;
    }

    @Override
    public final void createAllTables(TransactionContinuation connection) {
        // skuID is the primary key, so there is one row per SKU, and all three columns reject
        // NULL.
        o0_2.A("CREATE TABLE IF NOT EXISTS `purchases_table` (`skuID` TEXT NOT NULL, `timeOfPurchase` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`skuID`))", connection);
        o0_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // This stored hash must equal the identity hash passed in
        // PurchasesDatabase_Impl.createOpenDelegate.
        o0_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '489c3ee002216e4b2e7916226ebee298')", connection);
    }

    @Override
    public final void dropAllTables(TransactionContinuation connection) {
        // Only purchases_table is dropped; room_master_table stays.
        o0_2.A("DROP TABLE IF EXISTS `purchases_table`", connection);
    }

    @Override
    public final void onCreate(TransactionContinuation connection) {
    }

    @Override
    public final void onOpen(TransactionContinuation connection) {
        // The invalidation tracker gets the connection each time the database is opened.
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(TransactionContinuation connection) {
    }

    @Override
    public final void onPreMigrate(TransactionContinuation connection) {
        AppUtils.dropFtsSyncTriggers(connection);
    }

    // Compares the expected purchases_table schema with the one found in the database.
    @Override
    public final V_2 onValidateSchema(TransactionContinuation connection) {
        HashMap hashMap = new HashMap(3);
        // These column definitions must stay in step with the CREATE TABLE statement in
        // createAllTables; any difference in name, type or nullability makes validation fail.
        hashMap.put("skuID", new Column(1, "skuID", "TEXT", null, true, 1));
        hashMap.put("timeOfPurchase", new Column(0, "timeOfPurchase", "INTEGER", null, true, 1));
        HashSet foreignKeys = PercentFormatter.putColumnAndNewSet(hashMap, "purchaseState", new Column(0, "purchaseState", "INTEGER", null, true, 1), 0);
        TableInfo tableInfo = new TableInfo("purchases_table", hashMap, foreignKeys, new HashSet(0));
        TableInfo existing = ColorUtils.readTableInfo("purchases_table", connection);
        // A mismatch returns false with both the expected and the found table info in the message;
        // a match returns true with no message.
        if (!tableInfo.equals(existing)) {
            return new V_2(false, PercentFormatter.concat("purchases_table(db.PurchaseObject).\n Expected:\n", tableInfo, "\n Found:\n", existing));
        }
        return new V_2(true, null);
    }
}
