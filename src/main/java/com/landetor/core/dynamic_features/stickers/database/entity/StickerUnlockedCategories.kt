/*
 * Holds one category id, which the category relation joins against a category name's catNameId.
 */
package com.landetor.core.dynamic_features.stickers.database.entity

class StickerUnlockedCategories(
    var unlockedCatId:String = ""
)
