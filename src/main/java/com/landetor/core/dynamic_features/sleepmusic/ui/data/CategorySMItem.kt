/*
 * Holds one sleep-music category and lets it pass through an Android Parcel and be sorted by
 * sorting_order. writeToParcel writes the constructor fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the item. The two
 * sequences must stay in step: adding, removing or reordering a field in one without the other
 * shifts every later read onto the wrong value.
 */
package com.landetor.core.dynamic_features.sleepmusic.ui.data

import android.os.Parcel
import android.os.Parcelable

data class CategorySMItem(var id: String,
                          var image_url: String,
                          var lock_type: Int,
                          var number_of_wallpapers: Int,
                          var category_color: String,
                          var sorting_order: Int,
                          var name: String,
                          var unlocked: Boolean,
) : Parcelable, Comparable<CategorySMItem> {

    /**
     * Orders by sorting_order alone, so two items with equal sorting_order compare as equal.
     */
    override fun compareTo(other: CategorySMItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }

    /**
     * The write order here is the exact read order used by createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image_url)
        parcel.writeInt(lock_type)
        parcel.writeInt(number_of_wallpapers)
        parcel.writeString(category_color)
        parcel.writeInt(sorting_order)
        parcel.writeString(name)
        // Parcel has no Boolean write here, so unlocked travels as an int, 1 for true and 0 for
        // false.
        parcel.writeInt(if (unlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategorySMItem> {
        override fun createFromParcel(parcel: Parcel): CategorySMItem {
            // Each readString result is forced non-null with !!, so a parcel that was not written
            // by writeToParcel and holds a null string throws here.
            return CategorySMItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CategorySMItem?> {
            return arrayOfNulls(size)
        }
    }
}
