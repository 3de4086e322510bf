/*
 * Converts a loaded list of ringtone records into UI items field by field, keeping input order.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

open class RingtoneListItemMapper {

    /**
     * Unlike the live ringtone mapper, this copies listNumberIndicator from the stored record
     * instead of taking it from list position, so the numbers do not change when the list is
     * filtered or reordered; favorite is null without a favorites record.
     */
    open suspend fun map(from: List<RingtoneFullData>): List<RingtoneItem> = from.map { data ->
        RingtoneItem(
            id = data.ringtone.id,
            categoryID = data.ringtone.categoryID,
            name = data.ringtone.name,
            ringtone_url = data.ringtone.ringtone_url,
            image_url = data.ringtone.image_url,
            licence = data.ringtone.licence,
            licence_url = data.ringtone.licence_url,
            author = data.ringtone.author,
            author_url = data.ringtone.author_url,
            sorting_order = data.ringtone.sorting_order,
            duration = data.ringtone.duration,
            favorite = data.ringtoneFavorites?.favorite,
            listNumberIndicator = data.ringtone.listNumberIndicator
        )
    }
}
