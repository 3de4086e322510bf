/*
 * A row here marks category addedCatId as added; updateStickerPackAdded inserts or deletes it.
 */
package com.landetor.core.database.stickers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "StickerPackAdded")
class StickerPackAdded(
    @PrimaryKey
    @ColumnInfo(name = "addedCatId")
    var addedCatId: String = ""
) {
}
