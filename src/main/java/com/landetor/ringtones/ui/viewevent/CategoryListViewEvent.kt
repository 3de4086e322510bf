/*
 * Sealed event type with one case, carrying the category whose ringtones should open.
 */
package com.landetor.ringtones.ui.viewevent

import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem

sealed class CategoryListViewEvent {
    data class OpenCategoryRingtones(val category: CategoryRTItem) : CategoryListViewEvent()
}
