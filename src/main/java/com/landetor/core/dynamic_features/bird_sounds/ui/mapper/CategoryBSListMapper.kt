/*
 * Maps a plain list of category rows in order, one new CategoryBSItemMapper per element, so the
 * unlock rule and field mapping come from that class; an empty list yields an empty list.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import android.content.Context
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.mapper.Mapper

class CategoryBSListMapper(val context: Context) : Mapper<List<CategoryFullData>, List<CategoryBSItem>> {

    override suspend fun map(from: List<CategoryFullData>): List<CategoryBSItem> =
        from.map { CategoryBSItemMapper(context).map(it) }
}
