/*
 * Holds a single category id string in the addedCatId field.
 */
package com.landetor.core.dynamic_features.stickers.database.entity

class StickerPackAdded(
    var addedCatId: String = ""
)
