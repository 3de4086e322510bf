/*
 * Pairs a category name id and text with a language, defaulting to "en".
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

class SoundCategoryName(
        var language: String = "en",
        var catNameId: String? = null,
        var catName: String? = null
) {
    /**
     * Declared outside the constructor, so it starts null.
     */
    var id: Int? = null

}
