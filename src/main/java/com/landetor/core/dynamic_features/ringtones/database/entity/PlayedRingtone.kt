/*
 * Room table of played ringtone ids; the id is the key, so each appears at most once.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PlayedRingtonesHistory"
        )
class PlayedRingtone(   @PrimaryKey(autoGenerate = false) var ringtoneId : String = ""
)
