package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a Category deletes its names too; catId is indexed so that cascade avoids scanning the
 * whole table.
 */
@Entity(tableName = "CategoryName",
        foreignKeys = [ForeignKey(
                entity = Category::class,
                parentColumns = arrayOf("id"),
                childColumns = arrayOf("catId"),
                onDelete = ForeignKey.CASCADE
        )]
)
class CategoryName(    var language : String = "en",
     @ColumnInfo(index = true) var catId: String? = null,
                        var catName: String? = null) {
    // Left null so Room assigns it on insert; one language can hold the names of many categories.
    @PrimaryKey(autoGenerate = true) var id: Int? = null
}
