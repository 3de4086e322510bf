/*
 * Room table of converter categories keyed by a string id, holding image URL, color, unit count
 * and sort position.
 */
package com.landetor.core.dynamic_features.unit_converter.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UnitConverterCategory(
    @PrimaryKey
    var id: String = "",
    var image_url: String,
    var number_of_units: Int = 1,
    var category_color: String,
    var sorting_order: Int
)
