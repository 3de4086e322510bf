/*
 * Holds one live-wallpaper category so it can be passed between Android components as a
 * Parcelable, and gives categories a natural order for sorting. writeToParcel and the Parcel
 * constructor must handle the eight fields in the same order and with the same types. CREATOR is
 * how the platform rebuilds an instance, and it does so through the Parcel constructor.
 */
package com.landetor.core.dynamic_features.live_wallpapers.ui.data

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
) : Parcelable, Comparable<CategoryLWItem> {
    /**
     * Orders by sorting_order alone; equal orders yield 0.
     */
    override fun compareTo(other: CategoryLWItem): Int {
        // For example, sorting_order 3 against 5 returns a negative value, so the first item sorts
        // earlier.
        return this.sorting_order.compareTo(other.sorting_order)
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and asserts each string is non-null
     * to match the non-null properties.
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
        // Any nonzero int is read back as true.
        parcel.writeInt(if (unlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryLWItem> {
        override fun createFromParcel(parcel: Parcel): CategoryLWItem {
            return CategoryLWItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoryLWItem?> {
            return arrayOfNulls(size)
        }
    }

}
