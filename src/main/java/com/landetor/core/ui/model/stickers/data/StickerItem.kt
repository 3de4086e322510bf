/*
 * Holds one sticker's id and image URL and makes it Parcelable so it can be passed between Android
 * components.
 */
package com.landetor.core.ui.model.stickers.data

import android.os.Parcel
import android.os.Parcelable

data class StickerItem(
    var id: String = "",
    var image_url: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image_url)
    }

    class Creator : Parcelable.Creator<StickerItem> {
        override fun createFromParcel(parcel: Parcel): StickerItem {
            // Reads back in the order writeToParcel wrote, id then image_url; a null string read
            // throws through the non-null assertion.
            return StickerItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StickerItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerItem> = Creator()
    }
}
