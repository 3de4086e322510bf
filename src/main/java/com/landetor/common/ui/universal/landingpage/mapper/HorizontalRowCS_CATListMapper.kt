/*
 * Turns call screen categories into one horizontal row typed CALL_SCREENS. It copies the id, image
 * URL, sorting order and name of each category as they are.
 */
package com.landetor.common.ui.universal.landingpage.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

class HorizontalRowCS_CATListMapper :
    Mapper<List<CallScreenCategoryItem>, HorizontalRowDataItem> {
    override suspend fun map(from: List<CallScreenCategoryItem>): HorizontalRowDataItem {

        val type = HORIZONTAL_ROW_TYPE.CALL_SCREENS

        // The id passed on is categoryID, not an id field. Image URLs are not resized here, unlike
        // rows built by HorizontalRowItemMapper, and an empty list gives an empty row.
        return HorizontalRowDataItem(type, from.map {
            HorizontalRowCategoryDataItem(
                it.categoryID,
                it.image_url,
                it.sorting_order,
                it.name,
                type
            )
        })
    }


}
