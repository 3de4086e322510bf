package com.landetor.core.dynamic_features.ringtones.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A ringtone as the ringtone screens show it; favorite is null when the ringtone has no favorites
 * row.
 */
@Parcelize
data class RingtoneItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var ringtone_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var duration: String,
    var favorite: Boolean?,
    var listNumberIndicator: Int = 1
) : Parcelable
