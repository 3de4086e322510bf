/*
 * Describes one song as a parcelable data class that also supplies media-item details through
 * MediaItemInfo, mapping its own fields onto the title, artist, subtitle, description, ID and URI
 * getters. Lists of songs sort by sorting_order through compareTo, and favorite may be null.
 */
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
     * Orders by sorting_order only; ties compare as 0.
     */
    override fun compareTo(other: SongItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }

    override fun getItemTitle(): String = name
    /**
     * The artist, subtitle and description all come from compositor, not from author.
     */
    override fun getItemArtist(): String = compositor

    override fun getItemDisplayTitle(): String = name

    override fun getItemDisplaySubtitle(): String = compositor

    override fun getItemDisplayDescription(): String = compositor

    override fun getItemMediaID(): String = id

    override fun getItemMediaUri(): String = song_url

    /**
     * The icon and the album art both use image_url.
     */
    override fun getItemDisplayIconUri(): String = image_url

    override fun getItemAlbumArtUri(): String = image_url
}
