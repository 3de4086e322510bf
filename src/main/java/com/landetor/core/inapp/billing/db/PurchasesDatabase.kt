/*
 * Abstract Room database exposing a single accessor that supplies its PurchaseDao.
 */
package com.landetor.core.inapp.billing.db

import androidx.room.RoomDatabase
import db.PurchaseDao

abstract class PurchasesDatabase : RoomDatabase() {
    abstract fun purchaseDao(): PurchaseDao
}
