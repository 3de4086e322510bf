/*
 * Declares the Room database for stickers, listing the five entity tables it holds and taking its
 * schema version from ConstantsSt. Room builds the concrete class and supplies stickersDao, the
 * one access point to those tables.
 */
package com.landetor.core.dynamic_features.stickers.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.landetor.core.dynamic_features.stickers.ConstantsSt
import com.landetor.core.dynamic_features.stickers.database.entity.Sticker
import com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPack
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPackAdded
import com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories

@Database(entities = [StickerPack::class, StickerCategoryName::class, Sticker::class, StickerUnlockedCategories::class, StickerPackAdded::class], version = ConstantsSt.STICKERS_DATABASE_VERSION)
abstract class StickersDatabase : RoomDatabase() {
    abstract val stickersDao: StickersDAO
}
