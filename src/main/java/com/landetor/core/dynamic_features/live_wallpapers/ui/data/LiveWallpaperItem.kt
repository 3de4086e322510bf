/*
 * Holds one live wallpaper's metadata and makes it Parcelable so it can be passed between Android
 * components. The metadata covers the category link, image and video URLs, licence and author
 * data, sort position and an optional favourite flag. writeToParcel and the Parcel constructor
 * share a fixed field order, and favorite is encoded with a presence flag so that null survives
 * the round trip. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.landetor.core.dynamic_features.live_wallpapers.ui.data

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
    var favorite:Boolean?
) : Parcelable {
    /**
     * Reads eleven strings and then sorting_order in writeToParcel's order, followed by one or two
     * ints for favorite.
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
        // a presence flag precedes the value; 0 means null
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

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
        // The nested writeInt(1) runs while the outer argument is being evaluated, so it is
        // written first. Null writes a single 0, true writes 1 then 1, and false writes 1 then 0,
        // which matches the constructor's presence check.
        parcel.writeInt(if(favorite==null)0 else
        {
            parcel.writeInt(1)
            if(favorite!!) 1 else 0
        })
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
