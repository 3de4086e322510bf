/*
 * Room entity for one row of unlockeditems, keyed by the id string, with unlocked_item_id stored
 * as a second column under its own name.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "unlockeditems")
class ItemForUnlock(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    var unlocked_item_id: String,
)
