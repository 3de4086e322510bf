/*
 * Turns a list of classical music categories into one horizontal row typed CLASSICAL_MUSIC. Each
 * category's id, image URL, sorting order and name are copied unchanged, and the list order is
 * kept.
 */
package com.landetor.common.ui.universal.landingpage.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

class HorizontalRowCM_CATListMapper :
    Mapper<List<CategoryCMItem>, HorizontalRowDataItem> {

    override suspend fun map(from: List<CategoryCMItem>): HorizontalRowDataItem {

        val type = HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC

        // An empty input gives a row with no categories. The row and each of its categories carry
        // the same type value.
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
