/*
 * Events from the category list; its single case carries the category to open.
 */
package com.landetor.classical_music.ui.events

import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

sealed class CategoryListViewEvent {
    data class OpenCategory(val category: CategoryCMItem) : CategoryListViewEvent()
}
