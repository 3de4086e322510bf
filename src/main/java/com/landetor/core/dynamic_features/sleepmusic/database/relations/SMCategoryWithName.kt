/*
 * Pairs a sleep song category entity with its name entity in one value, compared and copied field
 * by field.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.relations

import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName

data class SMCategoryWithName(
    val catName: SleepSongCategoryName,

    val category: SleepSongCategory
)
