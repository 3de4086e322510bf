/*
 * Sealed event type whose only case opens a chosen category, carrying that category item.
 */
package com.landetor.bird_sounds.ui.events

import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem

sealed class CategoryListViewEvent{
    data class OpenCategory(
        val category: CategoryBSItem
    ):CategoryListViewEvent()
}
