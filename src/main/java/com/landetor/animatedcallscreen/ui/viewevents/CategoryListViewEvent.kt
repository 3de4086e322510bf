package com.landetor.animatedcallscreen.ui.viewevents

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

/**
 * A category chosen in a list (categories, search): the view opens its call screens.
 */
data class CategoryListViewEvent(val category: CallScreenCategoryItem)
