/*
 * Pairs a sound category with its name record so both travel together as one value.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.relations

import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName

data class BSCategoryWithName(
    val catName: SoundCategoryName,
    val category: SoundCategory
)
