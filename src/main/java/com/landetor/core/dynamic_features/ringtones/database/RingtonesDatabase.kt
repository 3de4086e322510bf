/*
 * Declares the Room database that owns the six ringtone tables and exposes RingtonesDAO as its
 * access point. Room generates the concrete subclass. The schema version comes from ConstantsRT,
 * so changing any listed entity requires raising that number, or Room refuses to open an existing
 * file.
 */
package com.landetor.core.dynamic_features.ringtones.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.ringtones.ConstantsRT
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites

@Database(
    entities = [
        Category::class,
        CategoryName::class,
        Ringtone::class,
        PlayedRingtone::class,
        RingtoneFavorites::class,
        CategoryLockState::class,
    ],
    version = ConstantsRT.RINGTONES_DATABASE_VERSION
)
abstract class RingtonesDatabase : RoomDatabase() {
    /**
     * Room implements this to return the generated RingtonesDAO bound to this database.
     */
    abstract fun getCategoryDao(): RingtonesDAO
}
