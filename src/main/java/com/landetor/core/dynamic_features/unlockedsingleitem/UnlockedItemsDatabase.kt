/*
 * Declares the Room database that owns the unlockeditems table and hands out its DAO.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.unlockedsingleitem.entity.ItemForUnlock

@Database(entities = [ItemForUnlock::class], version = 1)
abstract class UnlockedItemsDatabase : RoomDatabase() {
    /**
     * Room generates the body of this method.
     */
    abstract fun getUnlockedItemsDao(): UnlockedItemsDAO
}
