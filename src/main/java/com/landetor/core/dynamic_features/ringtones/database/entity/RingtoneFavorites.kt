/*
 * Room table of favorite flags, one row per ringtone id; deleting the Ringtone row deletes its
 * flag.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(tableName = "RingtonesFavorites"
        ,foreignKeys = [ForeignKey(
                entity = Ringtone::class,
                parentColumns = arrayOf("id"),
                childColumns = arrayOf("ringtoneId"),
                onDelete = ForeignKey.CASCADE
        )]
)
/**
 * favorite is nullable, so a row can hold no flag at all.
 */
class RingtoneFavorites(    @PrimaryKey(autoGenerate = false) var ringtoneId: String = "",
    var favorite : Boolean? = null
)
