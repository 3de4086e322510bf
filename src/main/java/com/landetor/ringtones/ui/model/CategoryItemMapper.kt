/*
 * Converts database category entities into display items, one per entity and in the same order,
 * copying the id, image URL and lock type unchanged.
 */
package com.landetor.ringtones.ui.model

import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.mapper.Mapper

open class CategoryItemMapper : Mapper<List<Category>, List<CategoryItem>> {
    override suspend fun map(from: List<Category>): List<CategoryItem> {
        return from.map {
            CategoryItem(
                id = it.id,
                image_url = it.image_url,
                lock_type = it.lock_type
            )
        }
    }

}
