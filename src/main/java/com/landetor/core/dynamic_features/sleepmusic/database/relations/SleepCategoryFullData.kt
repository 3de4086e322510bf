/*
 * Joins a named category with its optional unlocked-category record, and makes lists of these
 * sortable by the category's sorting order.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.relations

import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories

data class SleepCategoryFullData(
    val catName: SMCategoryWithName,

    val unlockedCategory: SleepMusicUnlockedCategories?
) : Comparable<SleepCategoryFullData> {

    // orders by the category's sorting order
    override operator fun compareTo(other: SleepCategoryFullData): Int {
        // Equal sorting orders compare as zero, so a stable sort keeps such items in their input
        // order.
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
