/*
 * Declares the Room database built from the five sleep music entity classes and exposes its one
 * DAO through categoryDao.
 */
package com.landetor.core.dynamic_features.sleepmusic.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites

/**
 * The version literal 3 is not linked to the version constant in ConstantsSM, so changing one
 * leaves the other as it was; exportSchema = false writes no schema file.
 */
@Database(
    entities = [(SleepSong::class),
        (SleepSongCategory::class),
        (SleepSongCategoryName::class),
        (SleepSongFavorites::class),
        (SleepMusicUnlockedCategories::class)],
    version = 3, exportSchema = false
)
abstract class SleepMusicDatabase : RoomDatabase() {
    abstract val categoryDao: SleepMusicDAO
}
