/*
 * Room's concrete PurchasesDatabase for the single purchases_table: it creates the open delegate
 * with schema version 1 and the identity hashes, sets up an invalidation tracker watching that
 * table, and hands out one lazily built PurchaseDao_Impl.
 */
package com.landetor.core.inapp.billing.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import db.PurchaseDao;
import db.PurchaseDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchasesDatabase_Impl extends PurchasesDatabase {
    public static final int NONE = 0;
    /**
     * Volatile, so the unlocked null check in purchaseDao() sees a fully built instance once
     * another thread has published it.
     */
    public volatile PurchaseDao_Impl purchasesDao;

    @Override
    public final void clearAllTables() {
        performClear(false, "purchases_table");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; only purchases_table is
        // observed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "purchases_table");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new PurchasesDatabaseOpenDelegate(this, 1, "489c3ee002216e4b2e7916226ebee298", "63ca752db3a03eeac128547e6c6109f7");
    }

    // Lazily creates the DAO once, guarded by double-checked locking.
    @Override
    public final PurchaseDao purchaseDao() {
        PurchaseDao_Impl billingRepository;
        if (this.purchasesDao != null) {
            return this.purchasesDao;
        }
        synchronized (this) {
            if (this.purchasesDao == null) {
                this.purchasesDao = new PurchaseDao_Impl(this);
            }
            billingRepository = this.purchasesDao;
        }
        return billingRepository;
    }

    // Lets the open delegate, which is no RoomDatabase subclass, reach the protected initializer.
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // A new empty list each time: this database declares no automatic migrations.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // PurchaseDao is listed with an empty list, meaning it needs no type converters.
        hashMap.put(PurchaseDao.class, Collections.emptyList());
        return hashMap;
    }
}
