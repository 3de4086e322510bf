/*
 * Turns ringtone categories into one horizontal row typed RINGTONES. It copies each category's id,
 * image URL, sorting order and name without change.
 */
package com.landetor.common.ui.universal.landingpage.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem

class HorizontalRowRTCATListMapper :
    Mapper<List<CategoryRTItem>, HorizontalRowDataItem> {
    override suspend fun map(from: List<CategoryRTItem>): HorizontalRowDataItem {

        val type = HORIZONTAL_ROW_TYPE.RINGTONES

        // No image resizing or name localisation happens here, unlike the landing page path. An
        // empty category list gives an empty ringtones row.
        return HorizontalRowDataItem(type, from.map {
            HorizontalRowCategoryDataItem(
                it.id,
                it.image_url,
                it.sorting_order,
                it.name,
                type
            )
        })
    }


}
