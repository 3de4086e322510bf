/*
 * Room table of per-language category names; several rows may share one category id.
 */
package com.landetor.core.dynamic_features.unit_converter.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UnitConverterCategoryName(
    @ColumnInfo(name = "language", index = true)
    var language: String = "en",
    @ColumnInfo(name = "category_id", index = true)
    var catId: String? = null,
    @ColumnInfo(name = "category_name")
    var catName: String? = null,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
