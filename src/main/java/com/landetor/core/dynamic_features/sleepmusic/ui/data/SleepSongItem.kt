/*
 * Holds one sleep-music track and lets it pass through an Android Parcel, be sorted by
 * sorting_order, and be used as a MediaItemInfo. writeToParcel and CREATOR.createFromParcel encode
 * and decode the fields in the same fixed order, with the nullable favorite flag taking either one
 * or two ints. The MediaItemInfo getters at the end expose the track's own fields under the names
 * that interface uses, with no conversion.
 */
package com.landetor.core.dynamic_features.sleepmusic.ui.data

import android.os.Parcel
import android.os.Parcelable
import app.common.MediaItemInfo

data class SleepSongItem(var id: String,
                         var categoryID: String,
                         var name: String,
                         var song_url: String,
                         var image_url: String,
                         var licence: String,
                         var licence_url: String,
                         var author: String,
                         var author_url: String,
                         var sorting_order: Int,
                         var duration: String,
                         var favorite: Boolean?,
                         var listNumberIndicator: Int
): Parcelable, Comparable<SleepSongItem>, MediaItemInfo {

    /**
     * The field order here must mirror the reads in createFromParcel; a change to one side breaks
     * every read that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(song_url)
        parcel.writeString(image_url)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeInt(sorting_order)
        parcel.writeString(duration)
        // null is written as a single 0, otherwise a 1 followed by the value
        favorite.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // Because favorite takes one or two ints, listNumberIndicator lands one slot later when
        // favorite is non-null. Example: favorite = true writes 1, 1, then the indicator; favorite
        // = null writes 0, then the indicator.
        parcel.writeInt(listNumberIndicator)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares by sorting_order only, so equal sorting orders compare as 0.
     */
    override fun compareTo(other: SleepSongItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }

    companion object CREATOR : Parcelable.Creator<SleepSongItem> {
        override fun createFromParcel(parcel: Parcel): SleepSongItem {
            // Each readString result is forced non-null with !!, so a null string in the parcel
            // throws here instead of building an item.
            return SleepSongItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SleepSongItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Several getters share a field: title and display title both return name, subtitle,
     * description and artist all return author, and icon and album art both return image_url.
     */
    override fun getItemTitle(): String = name
    override fun getItemDisplaySubtitle(): String = author
    override fun getItemDisplayTitle(): String = name
    override fun getItemDisplayDescription(): String = author
    override fun getItemDisplayIconUri(): String = image_url
    override fun getItemAlbumArtUri(): String = image_url

    override fun getItemMediaID(): String = id
    override fun getItemArtist(): String = author

    /**
     * The playable URI is song_url as stored, while the media ID is the item's own id.
     */
    override fun getItemMediaUri(): String = song_url


}
