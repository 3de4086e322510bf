/*
 * Describes a sticker pack for the UI, Parcelable for passing between Android components and
 * Comparable so lists of packs sort by sorting_order. writeToParcel and Creator must agree on
 * field order, so adding or moving a field means changing both.
 */
package com.landetor.core.ui.model.stickers.data

import android.os.Parcel
import android.os.Parcelable

data class StickerPackItem(
    var id: String = "",
    var package_link: String = "",
    var name: String = "",
    var image_url: String,
    var lock_type: Int = 0,
    var number_of_stickers: Int = 1,
    var sorting_order: Int,
    var unlocked: Boolean = false
) : Parcelable, Comparable<StickerPackItem> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(package_link)
        parcel.writeString(name)
        parcel.writeString(image_url)
        parcel.writeInt(lock_type)
        parcel.writeInt(number_of_stickers)
        parcel.writeInt(sorting_order)
        // unlocked travels as an Int, 1 or 0, and Creator decodes any non-zero value as true.
        parcel.writeInt(if (unlocked) 1 else 0)
    }


    override fun compareTo(other: StickerPackItem): Int {
        // Orders packs ascending by sorting_order, e.g. 2 against 5 gives -1; equal values give 0.
        return sorting_order.compareTo(other.sorting_order)
    }

    class Creator : Parcelable.Creator<StickerPackItem> {
        override fun createFromParcel(parcel: Parcel): StickerPackItem {
            // Arguments are positional, so reading relies on the exact write order: four strings,
            // then lock_type, number_of_stickers and sorting_order as ints, then the unlocked
            // flag; any null string throws.
            return StickerPackItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StickerPackItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerPackItem> =
            Creator()
    }
}
