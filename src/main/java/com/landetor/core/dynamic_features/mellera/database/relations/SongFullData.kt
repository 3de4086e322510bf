/*
 * Pairs a song with its optional favorites row as one Room result that can also travel through a
 * Parcel. writeToParcel and Creator must keep the same order: song first, then favorites.
 */
package com.landetor.core.dynamic_features.mellera.database.relations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import com.landetor.core.dynamic_features.mellera.database.entity.Song
import com.landetor.core.dynamic_features.mellera.database.entity.SongFavorites

@Keep
data class SongFullData (
    @Embedded var song : Song,
    @Embedded var songFavorites: SongFavorites?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this first entry back as the song and asserts it non-null.
        parcel.writeParcelable(song, flags)
        parcel.writeParcelable(songFavorites, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SongFullData) return false

        if (this.song == other.song && this.songFavorites == other.songFavorites) return true
        return false
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects get equal hashes; for example, song
        // hash 5 with no favorites gives 5*31+0 = 155.
        var hash = song.hashCode() * 31
        hash += songFavorites?.hashCode() ?: 0
        return hash
    }

    class Creator : Parcelable.Creator<SongFullData> {
        override fun createFromParcel(parcel: Parcel): SongFullData {
            // Both reads use this class's loader; a null song read throws through !!.
            return SongFullData(
                parcel.readParcelable(SongFullData::class.java.classLoader)!!,
                parcel.readParcelable(SongFullData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SongFullData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Exposed to the Parcelable framework as a static field
        @JvmField
        val CREATOR: Parcelable.Creator<SongFullData> = Creator()
    }


}
