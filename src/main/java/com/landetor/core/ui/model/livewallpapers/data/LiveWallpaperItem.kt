/*
 * Carries one live wallpaper's names, URLs, attribution, sort position and an optional favorite
 * flag as a Parcelable data class. writeToParcel and the Parcel constructor must handle fields in
 * the same order. That order is eleven strings, then sorting_order, then favorite, which is
 * encoded across one or two ints so that null survives the round trip.
 */
package com.landetor.core.ui.model.livewallpapers.data

import android.os.Parcel
import android.os.Parcelable

data class LiveWallpaperItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var grid_image_thumb_url: String,
    var viewpager_thumb_url: String,
    var video_url: String,
    var video_url_preview: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var favorite: Boolean?
) : Parcelable {
    /**
     * The presence int is read first. takeIf turns 0 into null and skips the second read;
     * otherwise the next int gives the value. So favorite=false is read back from 1 then 0, and
     * null from a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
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
        parcel.readInt().takeIf{ it != 0 }?.let{parcel.readInt() != 0}
    )

    /**
     * Any new field has to be written at the same position as it is read in the Parcel
     * constructor, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(grid_image_thumb_url)
        parcel.writeString(viewpager_thumb_url)
        parcel.writeString(video_url)
        parcel.writeString(video_url_preview)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeInt(sorting_order)
        // presence flag first, then the value only when favorite is set
        parcel.writeInt(favorite?.let{ 1 } ?: 0 )
        favorite?.let{ parcel.writeInt(if (it) 1 else 0 ) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveWallpaperItem> {
        override fun createFromParcel(parcel: Parcel): LiveWallpaperItem {
            return LiveWallpaperItem(parcel)
        }

        override fun newArray(size: Int): Array<LiveWallpaperItem?> {
            return arrayOfNulls(size)
        }
    }
}
