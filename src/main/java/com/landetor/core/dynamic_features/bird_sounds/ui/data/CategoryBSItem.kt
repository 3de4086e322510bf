/*
 * Carries one category entry across Android Parcels and sorts categories by sorting_order. The
 * Parcel constructor must read the eight fields in the same sequence that writeToParcel writes
 * them, with unlocked stored as an int, and CREATOR rebuilds instances through that constructor.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.data

import android.os.Parcel
import android.os.Parcelable

data class CategoryBSItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
) : Parcelable, Comparable<CategoryBSItem> {
    /**
     * Any change to this read order must be matched in writeToParcel, or every later field picks
     * up the wrong value; a non-zero final int reads back as unlocked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image_url)
        parcel.writeInt(lock_type)
        parcel.writeInt(number_of_wallpapers)
        parcel.writeString(category_color)
        parcel.writeInt(sorting_order)
        parcel.writeString(name)
        parcel.writeInt(if (unlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only sorting_order decides the order, so 2 sorts before 7, and two items with equal
     * sorting_order compare as 0.
     */
    override fun compareTo(other: CategoryBSItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryBSItem> {
            override fun createFromParcel(parcel: Parcel): CategoryBSItem {
                return CategoryBSItem(parcel)
            }

            override fun newArray(size: Int): Array<CategoryBSItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
