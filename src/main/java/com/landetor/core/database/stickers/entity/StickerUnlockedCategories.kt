/*
 * A row marks category unlockedCatId as unlocked; updateCategoryLockState deletes it to lock and
 * inserts it to unlock.
 */
package com.landetor.core.database.stickers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "StickerUnlockedCategories")
class StickerUnlockedCategories(
    @PrimaryKey
    @ColumnInfo(name = "unlockedCatId")
    var unlockedCatId : String = ""
     ) {
}
