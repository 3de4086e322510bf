/*
 * Stores sleep songs as SleepSongs rows in Room and lets a song be passed between Android
 * components as a Parcelable. The Parcel constructor reads ten strings and then two ints.
 * writeToParcel writes them in that same order, and CREATOR rebuilds a song through that
 * constructor. listNumberIndicator is marked @Ignore, so Room never stores it, but it still
 * travels through the parcel. A song read back from a parcel keeps its indicator instead of
 * falling back to the default of 1.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Each song's categoryID must match an existing SleepSongCategory id, and deleting that category
 * also deletes its songs.
 */
@Entity(tableName = "SleepSongs",
        foreignKeys = [ForeignKey(
                entity = SleepSongCategory::class,
                parentColumns = ["id"],
                childColumns = ["categoryID"],
                onDelete = ForeignKey.CASCADE
        )])
class SleepSong(
    @PrimaryKey var id: String = "",
    var categoryID: String = "",
    var name: String = "",
    var song_url: String = "",
    var image_url: String = "",
    var licence: String = "",
    var licence_url: String = "",
    var author: String = "",
    var author_url: String = "",
    var duration: String = "",
    var sorting_order: Int,
    @Ignore var listNumberIndicator: Int = 1
) : Parcelable {
    // listNumberIndicator is read back after sorting_order
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
    )

    /**
     * Fills every string with empty text except duration, which becomes "0". It sets sorting_order
     * to 0 and leaves listNumberIndicator at its default of 1.
     */
    constructor() : this("", "", "", "","","","","","","0",
        0
    )

    /**
     * The write order must match the Parcel constructor's read order: ten strings, then
     * sorting_order, then listNumberIndicator.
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
        parcel.writeString(duration)
        parcel.writeInt(sorting_order)
        parcel.writeInt(listNumberIndicator)
    }

    /**
     * Returning 0 reports that the parcel holds no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's static CREATOR field to unparcel it, and naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<SleepSong> {
        override fun createFromParcel(parcel: Parcel): SleepSong {
            return SleepSong(parcel)
        }

        override fun newArray(size: Int): Array<SleepSong?> {
            return arrayOfNulls(size)
        }
    }
}
