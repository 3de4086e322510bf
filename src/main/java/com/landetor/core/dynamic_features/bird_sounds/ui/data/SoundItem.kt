/*
 * Carries one sound entry across Android Parcels, sorts sounds by sorting_order and exposes the
 * entry to media code through MediaItemInfo. The Parcel constructor mirrors writeToParcel field
 * for field, and the nullable favorite is written as a presence int before its value. The
 * MediaItemInfo getters reuse id, song_url, name and image_url, and return empty strings for
 * subtitle, description and artist.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.data

import android.os.Parcel
import android.os.Parcelable

import app.common.MediaItemInfo

data class SoundItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var song_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var bio: String,
    var sorting_order: Int,
    var favorite: Boolean?
) : Parcelable, MediaItemInfo,Comparable<SoundItem> {
    /**
     * The last argument reads favorite: a first int of 0 yields null and no second int is read,
     * while 1 then 1 yields true and 1 then 0 yields false.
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
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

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
        parcel.writeString(bio)
        parcel.writeInt(sorting_order)
        // Nullable flag: a presence marker, followed by the value when present
        val favorite = this.favorite
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favorite) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal sorting_order values compare as 0 whatever the other fields hold.
     */
    override fun compareTo(other: SoundItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoundItem> {
            override fun createFromParcel(parcel: Parcel): SoundItem {
                return SoundItem(parcel)
            }

            override fun newArray(size: Int): Array<SoundItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getItemMediaID(): String = id
    override fun getItemMediaUri(): String = song_url
    override fun getItemTitle(): String = name
    override fun getItemAlbumArtUri(): String = image_url
    override fun getItemDisplayTitle(): String = name
    override fun getItemDisplaySubtitle(): String = ""
    override fun getItemDisplayDescription(): String = ""
    override fun getItemDisplayIconUri(): String = image_url
    override fun getItemArtist(): String = ""

}
