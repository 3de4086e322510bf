/*
 * Derives a LiveData of UI ringtone items from a live list of ringtone records, numbering each
 * item by its place in the emitted list.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

open class RingtoneItemMapper {

    /**
     * Each emission rebuilds the whole list, so the numbers shift when rows are added or removed:
     * the third row shows 3 until a row above it goes. favorite stays null when a ringtone has no
     * favorites record.
     */
    open suspend fun map(from: LiveData<List<RingtoneFullData>>): LiveData<List<RingtoneItem>> = from.map { list ->
        list.mapIndexed { index, data ->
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
                // Rows are numbered from 1 in the query's order.
                listNumberIndicator = index + 1
            )
        }
    }
}
