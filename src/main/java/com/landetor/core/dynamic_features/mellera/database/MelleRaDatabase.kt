/*
 * Room database over the catalog, favorites and unlock-state tables, versioned through
 * ConstantsCM. It exposes one DAO, whose implementation Room generates.
 */
package com.landetor.core.dynamic_features.mellera.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.mellera.ConstantsCM
import com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories
import com.landetor.core.dynamic_features.mellera.database.entity.Song
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategory
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.mellera.database.entity.SongFavorites

/**
 * exportSchema = false stops Room from writing the schema to a JSON file at build time.
 */
@Database(
    entities = [SongCategory::class, Song::class, SongCategoryName::class, MelleRaUnlockedCategories::class, SongFavorites::class],
    version = ConstantsCM.CLASSICAL_MUSIC_DATABASE_VERSION,
    exportSchema = false
)  abstract class MelleRaDatabase : RoomDatabase() {
    abstract val categoryDao: MelleRaDAO
}
