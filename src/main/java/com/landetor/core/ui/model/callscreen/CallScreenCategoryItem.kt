/*
 * Carries one call-screen category for the UI: its display fields, lock data and whether it is
 * unlocked. It can be passed through Android bundles by writing and reading its fields as parcel
 * primitives, and sorted by its display order.
 */
package com.landetor.core.ui.model.callscreen

import android.os.Parcel
import android.os.Parcelable

data class CallScreenCategoryItem (
    var categoryID: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_callscreens: Int,
    var category_color: String,
    var sorting_order : Int,
    var name:String,
    var isCategoryUnlocked:Boolean
) : Parcelable, Comparable<CallScreenCategoryItem> {

    /**
     * Orders by sorting_order; equal values compare as 0.
     */
    override fun compareTo(other: CallScreenCategoryItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }

    /**
     * Fields are written in the exact order createFromParcel reads them, so adding or moving a
     * field means changing both methods in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryID)
        parcel.writeString(image_url)
        parcel.writeInt(lock_type)
        parcel.writeInt(number_of_callscreens)
        parcel.writeString(category_color)
        parcel.writeInt(sorting_order)
        parcel.writeString(name)
        // A parcel has no boolean here, so true is stored as 1 and false as 0, and read back as
        // value != 0.
        parcel.writeInt(if (isCategoryUnlocked) 1 else 0)
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when it rebuilds items from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CallScreenCategoryItem> {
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

        /**
         * Gives Android an empty typed array for reading parcelled arrays; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<CallScreenCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
