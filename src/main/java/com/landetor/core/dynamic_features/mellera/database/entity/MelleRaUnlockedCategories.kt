package com.landetor.core.dynamic_features.mellera.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row marks a classical music category as unlocked.
 */
@Entity(tableName = "unlocked_categories_cm")
class MelleRaUnlockedCategories(
    @PrimaryKey var unlockedCatId: String = ""
)
