/*
 * Holds one unit-converter category that can be sorted by sorting_order and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order.
 */
package com.landetor.core.ui.model.unitconverter.data

import android.os.Parcel
import android.os.Parcelable

data class CategoryUCItem(

    var id: String,
    var image_url: String,
    var number_of_units: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String

) : Parcelable, Comparable<CategoryUCItem> {

    override fun compareTo(other: CategoryUCItem): Int {
        // Compares only sorting_order: order 2 sorts before order 5, and equal orders compare as
        // 0.
        return this.sorting_order.compareTo(other.sorting_order)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as string, string, int, string, int, string, so adding or moving a field needs
        // the same change in createFromParcel.
        parcel.writeString(id)
        parcel.writeString(image_url)
        parcel.writeInt(number_of_units)
        parcel.writeString(category_color)
        parcel.writeInt(sorting_order)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryUCItem> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryUCItem> {
        override fun createFromParcel(parcel: Parcel): CategoryUCItem {
            // Reads in write order, and a string read back as null makes !! throw.
            return CategoryUCItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryUCItem?> {
            return arrayOfNulls(size)
        }
    }
}
