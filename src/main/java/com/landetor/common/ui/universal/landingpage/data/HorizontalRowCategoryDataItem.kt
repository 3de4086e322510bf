/*
 * A mutable, parcelable entry holding an id, an image URL, a sort order, a name and a row type,
 * and ranked against CategoryLWItem by sort order alone. writeToParcel and
 * Creator.createFromParcel must keep the same field order, or the values land in the wrong fields.
 * CREATOR exposes the Creator where Android's parcel machinery looks for it.
 */
package com.landetor.common.ui.universal.landingpage.data

import android.os.Parcel
import android.os.Parcelable

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem

data class HorizontalRowCategoryDataItem(
    var id: String,
    var image_url: String,
    var sorting_order: Int,
    var name: String,
    var dataType: HORIZONTAL_ROW_TYPE
) : Parcelable,
    Comparable<CategoryLWItem> {
    /**
     * Ranks only by sorting_order. For example, 3 against 5 gives -1, 5 against 5 gives 0 and 7
     * against 5 gives 1.
     */
    override fun compareTo(other: CategoryLWItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image_url)
        dest.writeInt(sorting_order)
        dest.writeString(name)
        // The enum travels as its name string; createFromParcel rebuilds it with valueOf, which
        // throws on an unknown name.
        dest.writeString(dataType.name)
    }

    class Creator : Parcelable.Creator<HorizontalRowCategoryDataItem> {
        override fun createFromParcel(parcel: Parcel): HorizontalRowCategoryDataItem {
            return HorizontalRowCategoryDataItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                HORIZONTAL_ROW_TYPE.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<HorizontalRowCategoryDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizontalRowCategoryDataItem> = Creator()
    }
}
