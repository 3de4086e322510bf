/*
 * Holds a category's name text for one language, which defaults to English.
 */
package com.landetor.core.dynamic_features.stickers.database.entity

class StickerCategoryName(
    var language: String = "en",
    var catNameId: String? = null,
    var catName: String? = null
) {
    var id: Int? = null
}
