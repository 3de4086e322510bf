/*
 * Holds a song and its optional favorites record, and makes the pair Parcelable by hand. The
 * nested Creator rebuilds instances and is published as the static CREATOR field that Android
 * looks up when unparcelling.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.relations

import android.os.Parcel
import android.os.Parcelable
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites

data class SleepSongFullData(
        var song: SleepSong,

        var songFavorites: SleepSongFavorites?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The song is written first and then the favorites; createFromParcel reads them in this
        // order, so both must change together.
        dest.writeParcelable(song, flags)
        dest.writeParcelable(songFavorites, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<SleepSongFullData> {
        /**
         * If the parcel holds a null song, the !! throws here; a null favorites stays null.
         */
        override fun createFromParcel(parcel: Parcel) = SleepSongFullData(
                parcel.readParcelable<SleepSong>(SleepSongFullData::class.java.classLoader)!!,
                parcel.readParcelable<SleepSongFavorites?>(SleepSongFullData::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<SleepSongFullData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepSongFullData> = Creator()
    }
}
