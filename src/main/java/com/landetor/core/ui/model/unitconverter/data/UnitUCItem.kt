/*
 * Holds one unit-converter unit that can be sorted by sorting_order and passed as a Parcelable.
 * Its fields are written and read back in the same fixed order.
 */
package com.landetor.core.ui.model.unitconverter.data

import android.os.Parcel
import android.os.Parcelable

data class UnitUCItem(

    var id: String = "",
    var categoryID: String = "",
    var name: String? = "",
    var unit_sign: String = "",
    var primary_unit: Boolean,
    var sorting_order: Int

) : Parcelable, Comparable<UnitUCItem> {


    /**
     * Compares only sorting_order, so a unit with order 1 comes before one with order 3.
     */
    override fun compareTo(other: UnitUCItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        // name may be null, and it round-trips as null because its read has no !!.
        parcel.writeString(name)
        parcel.writeString(unit_sign)
        // The flag is written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (primary_unit) 1 else 0)
        parcel.writeInt(sorting_order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitUCItem> = Creator()
    }

    class Creator : Parcelable.Creator<UnitUCItem> {
        override fun createFromParcel(parcel: Parcel): UnitUCItem {
            // A null id, categoryID or unit_sign makes its !! throw.
            return UnitUCItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnitUCItem?> {
            return arrayOfNulls(size)
        }
    }
}
