/*
 * Room result that joins a category name row with its category row, flattening both entities'
 * columns through @Embedded.
 */
package com.landetor.core.dynamic_features.mellera.database.relations

import androidx.room.Embedded
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategory
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategoryName

data class CMCategoryWithName(
    @Embedded val catName: SongCategoryName,
    @Embedded val category: SongCategory
)
