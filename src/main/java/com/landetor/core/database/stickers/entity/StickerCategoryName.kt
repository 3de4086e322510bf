/*
 * Room entity holding one localized category name per row, with language defaulting to en and
 * categoryNameId pointing at a StickerPack id.
 */
package com.landetor.core.database.stickers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "StickerCategoryName")
class StickerCategoryName(

    @ColumnInfo(name = "language")
    var language : String = "en",

    @ColumnInfo(name = "categoryNameId")
    var catNameId: String? = null,

    @ColumnInfo(name = "categoryName")
    var catName : String? = null
) {

    /**
     * Left null until insert so Room generates dbId itself.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "dbId")
    var id: Int? = null
}
