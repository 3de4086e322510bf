/*
 * Room entity for a sticker pack in table StickersPack, keyed by id; image_url is the only field
 * without a default.
 */
package com.landetor.core.database.stickers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The order field is the value StickersCategoryFullData.compareTo sorts packs by.
 */
@Entity(tableName = "StickersPack")
class StickerPack(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",

    @ColumnInfo(name = "package_link")
    var package_link: String = "",

    @ColumnInfo(name = "image_url")
    var image_url: String,

    @ColumnInfo(name = "number_of_items")
    var number_of_items: Int = 0,

    @ColumnInfo(name = "lock_type")
    var lock_type: Int = 0,

    @ColumnInfo(name = "order")
    var order: Int = 0,

    ) {



}
