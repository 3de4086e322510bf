/*
 * Room entity for localized category names, one row per language and category id pair, joined to
 * categories through catNameId.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "category_names",
    primaryKeys = ["language", "catNameId"]
)
class CallScreenCategoryName(

    @ColumnInfo(name = "language")
    var language: String = "en",

    @ColumnInfo(name = "catNameId")
    var catNameId: String? = null,


    @ColumnInfo(name = "catName")
    var catName: String? = null,

) {

    /**
     * Declared in the body, yet Room still stores it as a column. It is not part of the key and
     * stays null unless set.
     */
    @ColumnInfo(name = "_id")
    var id: Int? = null
}
