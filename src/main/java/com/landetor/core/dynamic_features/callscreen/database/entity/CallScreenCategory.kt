/*
 * Room entity for one category row. Property names differ from column names in two places:
 * lock_type is stored as locked_category and category_color as category_name, so SQL must use the
 * column names.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lock_type defaults to 0, which isCategoryLocked reads as unlocked.
 */
@Entity(tableName = "categories")
class CallScreenCategory(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",

    @ColumnInfo(name = "image_url")
    var image_url: String,

    @ColumnInfo(name = "locked_category")
    var lock_type: Int = 0,

    @ColumnInfo(name = "number_of_callscreens")
    var number_of_callscreens: Int = 1,

    @ColumnInfo(name = "category_name")
    var category_color: String,

    @ColumnInfo(name = "sorting_order")
    var sorting_order: Int,
)
