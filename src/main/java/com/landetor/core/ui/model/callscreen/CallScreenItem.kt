/*
 * Holds the display data for one call screen: image, video and icon URLs, licence and author
 * credit, sort order, a favourite flag and caller preview text. It can be sent through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must always change together. The Android framework
 * looks up the CREATOR field in the companion object to rebuild instances.
 */
package com.landetor.core.ui.model.callscreen

import android.os.Parcel
import android.os.Parcelable

data class CallScreenItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var grid_image_thumb_url: String,
    var viewpager_thumb_url: String,
    var video_url_max_quality: String,
    var video_url_preview: String,
    var frame_mask_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var favorite: Boolean?,
    var accept_icon_url: String,
    var decline_icon_url: String,
    var frame_icon_url: String,
    var frame_preview_drawable_name: String,
    var preview_name: String,
    var priview_phone_num: String
) : Parcelable {

    /**
     * The write order here must match the read order in Creator. sorting_order is the only plain
     * Int, and favorite takes one or two ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(categoryID)
        out.writeString(name)
        out.writeString(grid_image_thumb_url)
        out.writeString(viewpager_thumb_url)
        out.writeString(video_url_max_quality)
        out.writeString(video_url_preview)
        out.writeString(frame_mask_url)
        out.writeString(licence)
        out.writeString(licence_url)
        out.writeString(author)
        out.writeString(author_url)
        out.writeInt(sorting_order)
        // Nullable Boolean: presence flag first, then the value if present
        val favorite = this.favorite
        // For example, null writes [0], true writes [1, 1] and false writes [1, 0].
        if (favorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (favorite) 1 else 0)
        }
        out.writeString(accept_icon_url)
        out.writeString(decline_icon_url)
        out.writeString(frame_icon_url)
        out.writeString(frame_preview_drawable_name)
        out.writeString(preview_name)
        out.writeString(priview_phone_num)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CallScreenItem> {
        /**
         * Each readString is forced non-null with !!, so a parcel holding a null string at any of
         * these positions throws NullPointerException. The favorite argument first reads the
         * presence int and gives null for 0; otherwise it reads the value int, where any nonzero
         * value means true.
         */
        override fun createFromParcel(parcel: Parcel): CallScreenItem {
            return CallScreenItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Parcel uses this when reading arrays of this type; the slots start out null.
         */
        override fun newArray(size: Int): Array<CallScreenItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallScreenItem> = Creator()
    }
}
