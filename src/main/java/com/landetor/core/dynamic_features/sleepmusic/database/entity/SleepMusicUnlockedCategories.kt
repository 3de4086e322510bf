/*
 * Room entity whose SleepMusicAppData table holds one row per distinct unlockedCatId string, its
 * primary key.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SleepMusicAppData")
class SleepMusicUnlockedCategories(
    @PrimaryKey var unlockedCatId: String = ""
)
