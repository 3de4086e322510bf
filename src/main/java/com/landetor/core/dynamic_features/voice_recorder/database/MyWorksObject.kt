/*
 * Room entity for one saved work that can also be passed in Intents or Bundles through Parcelable.
 * It is stored under its mediaId.
 */
package com.landetor.core.dynamic_features.voice_recorder.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_works_table")
class MyWorksObject(
        @PrimaryKey()
        var mediaId: String,
        var name: String,
        val uri: String,
        val duration: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel exactly, or values shift into the
     * wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mediaId)
        writeString(name)
        writeString(uri)
        writeLong(duration)
    }

    class Creator : Parcelable.Creator<MyWorksObject> {
        /**
         * Each readString() is forced with !!, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): MyWorksObject = MyWorksObject(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
        )

        override fun newArray(size: Int): Array<MyWorksObject?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyWorksObject> = Creator()
    }
}
