/*
 * Describes a call-screen category that can be passed between Android components as a Parcelable
 * and sorted by sorting_order. writeToParcel and createFromParcel must keep the same field order:
 * four strings and four ints interleaved, with the unlocked flag carried as an int.
 */
package com.landetor.core.dynamic_features.callscreen.ui.data

import android.os.Parcel
import android.os.Parcelable

data class CallScreenCategoryItem(
    var categoryID: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_callscreens: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var isCategoryUnlocked: Boolean
) : Parcelable, Comparable<CallScreenCategoryItem> {

    override fun compareTo(other: CallScreenCategoryItem): Int {
        // Orders by sorting_order; equal values compare as 0.
        return this.sorting_order.compareTo(other.sorting_order)
    }

    companion object CREATOR : Parcelable.Creator<CallScreenCategoryItem> {
        /**
         * Each readString result is asserted non-null with !!, so a parcel holding a null string
         * throws an exception here.
         */
        override fun createFromParcel(parcel: Parcel): CallScreenCategoryItem {
            return CallScreenCategoryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CallScreenCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no special objects such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryID)
        dest.writeString(image_url)
        dest.writeInt(lock_type)
        dest.writeInt(number_of_callscreens)
        dest.writeString(category_color)
        dest.writeInt(sorting_order)
        dest.writeString(name)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if (isCategoryUnlocked) 1 else 0)
    }
}
