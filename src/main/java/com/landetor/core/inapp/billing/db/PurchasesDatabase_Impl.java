package com.landetor.core.inapp.billing.db;

import billing.BillingRepository;

import androidx.room.X_2;
import androidx.room.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchasesDatabase_Impl extends PurchasesDatabase {
    public static final int NONE = 0;
    public volatile BillingRepository purchasesDao;

    @Override
    public final void clearAllTables() {
        // The table name must match the one created in createAllTables.
        performClear(false, "purchases_table");
    }

    @Override
    public final s_2 createInvalidationTracker() {
        // Only purchases_table is tracked; a new table has to be added here as well as in
        // clearAllTables and the open delegate.
        return new s_2(this, new HashMap(0), new HashMap(0), "purchases_table");
    }

    @Override
    public final X_2 createOpenDelegate() {
        // The first hash must equal the one createAllTables writes into room_master_table; a
        // schema change needs both updated along with the version number.
        return new PurchasesDatabaseOpenDelegate(this, 1, "489c3ee002216e4b2e7916226ebee298", "63ca752db3a03eeac128547e6c6109f7");
    }

    // Lazily creates the DAO once, guarded by double-checked locking.
    @Override
    public final BillingRepository purchaseDao() {
        BillingRepository billingRepository;
        // Because the field is volatile, this unlocked read sees a fully built DAO; the second
        // check inside the lock stops two threads creating separate instances.
        if (this.purchasesDao != null) {
            return this.purchasesDao;
        }
        synchronized (this) {
            if (this.purchasesDao == null) {
                this.purchasesDao = new BillingRepository(this);
            }
            billingRepository = this.purchasesDao;
        }
        return billingRepository;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations exist, so each call returns a new empty list.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BillingRepository.class, Collections.emptyList());
        return hashMap;
    }
}
