/*
 * Holds one live-wallpaper category as a mutable data class that sorts by sorting_order and can be
 * passed between Android components as a Parcelable. The secondary constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR routes unparceling through that
 * constructor.
 */
package com.landetor.core.ui.model.livewallpapers.data

import android.os.Parcel
import android.os.Parcelable

data class CategoryLWItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
) : Comparable<CategoryLWItem>, Parcelable {

    /**
     * Compares sorting_order alone; a tie returns 0.
     */
    override fun compareTo(other: CategoryLWItem): Int {
        return sorting_order.compareTo(other.sorting_order)
    }

    /**
     * Each string is asserted non-null with !!, so a parcel holding a null string throws here. Any
     * nonzero int restores unlocked as true.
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
        // The Boolean is written as an int, 1 for true and 0 for false, matching the != 0 check on
        // read.
        parcel.writeInt(if (unlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryLWItem> {
        override fun createFromParcel(parcel: Parcel): CategoryLWItem {
            return CategoryLWItem(parcel)
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<CategoryLWItem?> {
            return arrayOfNulls(size)
        }
    }

}
