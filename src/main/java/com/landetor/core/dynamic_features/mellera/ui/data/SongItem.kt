package com.landetor.core.dynamic_features.mellera.ui.data

import app.common.MediaItemInfo
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SongItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var song_url: String,
    var image_url: String,
    var licence:String,
    var licence_url:String,
    var author:String,
    var author_url:String,
    var bio:String,
    var compositor:String,
    var sorting_order: Int,
    var favorite: Boolean?,
): Comparable<SongItem>, Parcelable, MediaItemInfo {
    /**
     * Orders by sorting_order only; ties return 1 from both sides, so 0 is never returned.
     */
    override fun compareTo(other: SongItem): Int {
        return if(this.sorting_order >= other.sorting_order) 1 else -1
    }

    /**
     * Title comes from name and artist from compositor; subtitle and description repeat
     * compositor.
     */
    override val itemTitle: String
        get() = name
    override val itemArtist: String
        get() = compositor

    override val itemDisplayTitle: String
        get() = name

    override val itemDisplaySubtitle: String
        get() = compositor

    override val itemDisplayDescription: String
        get() = compositor

    override val itemMediaID: String
        get() = id

    override val itemMediaUri: String
        get() = song_url

    /**
     * Icon and album art both read image_url, so one URL serves both.
     */
    override val itemDisplayIconUri: String
        get() = image_url

    override val itemAlbumArtUri: String
        get() = image_url
}
