/*
 * Room access to the unlockeditems table: it records an unlocked item and checks whether an id is
 * already stored.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landetor.core.dynamic_features.unlockedsingleitem.entity.ItemForUnlock

@Dao
interface UnlockedItemsDAO {
    /**
     * Room's default conflict strategy aborts, so inserting an already stored id throws.
     */
    @Insert
    suspend fun insertunlockedItem(itmForUnlock: ItemForUnlock)

    /**
     * LIKE treats % and _ in itId as wildcards. EXISTS yields 1 or 0, which Room returns as a
     * Boolean.
     */
    @Query("SELECT EXISTS(select 1 from unlockeditems where id like :itId)")
    suspend fun wasItemUnlockedBefore(itId: String): Boolean
}
