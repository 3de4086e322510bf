/*
 * Room relation result that joins a call-screen category name row to its category row and to an
 * optional unlocked-categories row, all matched on category_id.
 */
package com.landetor.core.database.callscreen.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.database.callscreen.entity.CallScreenCategory
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName
import com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories

/**
 * unlockedCategory is null when no unlocked row shares this category_id; compareTo lets a list of
 * these be sorted by the nested category's sorting_order.
 */
data class CallScreenCategoryFullData(
    @Embedded val catWithName: CallScreenCategoryWithName,
    @Relation(
        parentColumn = "category_id",
        entityColumn = "category_id"
    ) val unlockedCategory: CallScreenUnlockedCategories?
): Comparable<CallScreenCategoryFullData> {
    override fun compareTo(other: CallScreenCategoryFullData): Int {
        // Orders by ascending sorting_order. Equal values return 0.
        return catWithName.category.sorting_order.compareTo(other.catWithName.category.sorting_order)
    }

    /**
     * The name row is the embedded parent here, and the category row is loaded as a relation keyed
     * on the same category_id.
     */
    data class CallScreenCategoryWithName (
            @Embedded val catName: CallScreenCategoryName,
            @Relation (
                    parentColumn = "category_id",
                    entityColumn = "category_id"
            ) val category: CallScreenCategory
    )
}
