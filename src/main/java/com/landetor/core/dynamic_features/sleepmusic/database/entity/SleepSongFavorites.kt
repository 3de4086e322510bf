/*
 * Room entity that flags a SleepSong as a favorite. It is keyed by songId, so each song has at
 * most one row, and that row is removed when the song is deleted. It is also Parcelable: songId is
 * written first and favorite second, and the Parcel constructor reads them back in that order.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(tableName = "SleepSongFavorites",
        foreignKeys = [ForeignKey(
                entity = SleepSong::class,
                parentColumns = ["id"],
                childColumns = ["songId"],
                onDelete = ForeignKey.CASCADE
        )])
class SleepSongFavorites(
    @PrimaryKey var songId: String = "",
    var favorite: Boolean? = null,
) : Parcelable {

    /**
     * readValue combined with the safe cast lets a null favorite come back as null instead of
     * being forced into a Boolean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(songId)
        parcel.writeValue(favorite)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android reads this companion named CREATOR to rebuild SleepSongFavorites instances and
     * arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SleepSongFavorites> {
        override fun createFromParcel(parcel: Parcel): SleepSongFavorites {
            return SleepSongFavorites(parcel)
        }

        override fun newArray(size: Int): Array<SleepSongFavorites?> {
            return arrayOfNulls(size)
        }
    }
}
