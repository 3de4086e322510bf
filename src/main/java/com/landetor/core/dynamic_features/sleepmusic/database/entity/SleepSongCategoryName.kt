/*
 * Room entity holding a catName for each language, linked by catNameId to a SleepSongCategory and
 * deleted along with it.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
        foreignKeys = [ForeignKey(
                entity = SleepSongCategory::class,
                parentColumns = ["id"],
                childColumns = ["catNameId"],
                onDelete = ForeignKey.CASCADE
        )]
)
class SleepSongCategoryName(
    var language: String = "en",
    var catNameId: String? = null,
    var catName: String? = null
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

}
