/*
 * Groups one row type with its category items; featuredRow defaults to false and can change.
 */
package com.landetor.common.ui.universal.landingpage.data

import androidx.annotation.Keep

@Keep
data class HorizontalRowDataItem(
    val rowType: HORIZONTAL_ROW_TYPE,
    val listOfCategories: List<HorizontalRowCategoryDataItem>,
    var featuredRow: Boolean = false
)
