/*
 * Turns sleep music categories into one horizontal row typed SLEEP_MUSIC, carrying over each
 * category's id, image URL, sorting order and name unchanged.
 */
package com.landetor.common.ui.universal.landingpage.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.sleepmusic.ui.data.CategorySMItem

class HorizontalRowSM_CATListMapper :
    Mapper<List<CategorySMItem>, HorizontalRowDataItem> {

    override suspend fun map(from: List<CategorySMItem>): HorizontalRowDataItem {

        val type = HORIZONTAL_ROW_TYPE.SLEEP_MUSIC

        // Image URLs pass through untouched, just as HorizontalRowItemMapper leaves sleep music
        // URLs unresized. The order follows the input list.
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
