/*
 * Room entity for one row of table Sticker, keyed by id and grouped by categoryId; sorting_order
 * has no default, so every construction must pass it.
 */
package com.landetor.core.database.stickers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Sticker")
class Sticker(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",

    @ColumnInfo(name = "categoryId")
    var categoryID: String = "",

    @ColumnInfo(name = "image_url")
    var image_url: String = "",

    @ColumnInfo(name = "sorting_order")
    var sorting_order : Int
) {

}
