/*
 * Turns live wallpaper categories into one horizontal row typed LIVE_WALLPAPERS, keeping each
 * category's id, image URL, sorting order and name as they are.
 */
package com.landetor.common.ui.universal.landingpage.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem

class HorizontalRowLW_CATListMapper :
    Mapper<List<CategoryLWItem>, HorizontalRowDataItem> {
    override suspend fun map(from: List<CategoryLWItem>): HorizontalRowDataItem {

        val type = HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS

        // The category order in the row is the input order, so any ordering by sorting_order has
        // to happen elsewhere. An empty input list gives a row with no categories.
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
