/*
 * Room table Ringtones: one row per ringtone with its media URLs, licence and author credits, and
 * sort order.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Ringtones"
)
/**
 * categoryID is indexed but has no foreign key, so deleting a Category leaves its ringtones in
 * place.
 */
class Ringtone(        @PrimaryKey(autoGenerate = false) var id: String ="",
                        @ColumnInfo(index = true) var categoryID : String = "",
                        var name: String = "",

                            var ringtone_url: String ="",
                            var image_url : String ="",
                            var licence         : String ="",


                            var licence_url     : String ="",
                            var author          : String ="",
                            var author_url      : String ="",
                            var duration        : String ="",
                            var sorting_order: kotlin.Int,

) {
    /**
     * Ignored by Room, so it is never stored and each loaded Ringtone starts with 1 here.
     */
    @Ignore var listNumberIndicator: Int = 1
}
