/*
 * Room row of category_names_cm holding one localized category name; id stays null until the
 * insert assigns it.
 */
package com.landetor.core.dynamic_features.mellera.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_names_cm")
class SongCategoryName(
    var language: String = "en",
    var catNameId: String? = null,
    var catName: String? = null
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
