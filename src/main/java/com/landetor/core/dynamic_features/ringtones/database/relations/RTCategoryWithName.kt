/*
 * Pairs a category's name record with its category record so both travel as one value.
 */
package com.landetor.core.dynamic_features.ringtones.database.relations

import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName

data class RTCategoryWithName(
    val catName: CategoryName,
    val category: Category
)
