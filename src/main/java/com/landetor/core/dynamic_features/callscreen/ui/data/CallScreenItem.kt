/*
 * Holds one call-screen entry (media and icon URLs, licence and author credits, preview text, a
 * sort position and an optional favorite flag) and carries it between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so adding, removing or reordering a field means changing
 * both methods together.
 */
package com.landetor.core.dynamic_features.callscreen.ui.data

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
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(grid_image_thumb_url)
        parcel.writeString(viewpager_thumb_url)
        parcel.writeString(video_url_max_quality)
        parcel.writeString(video_url_preview)
        parcel.writeString(frame_mask_url)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeInt(sorting_order)
        // A null favorite is written as a single 0; otherwise a 1 marker is followed by the value
        parcel.writeInt(if (favorite == null) 0 else {
            parcel.writeInt(1)
            if (favorite!!) 1 else 0
        })
        parcel.writeString(accept_icon_url)
        parcel.writeString(decline_icon_url)
        parcel.writeString(frame_icon_url)
        parcel.writeString(frame_preview_drawable_name)
        parcel.writeString(preview_name)
        parcel.writeString(priview_phone_num)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CallScreenItem> {
        override fun createFromParcel(parcel: Parcel): CallScreenItem {
            // Each readString is forced non-null with !!, so a parcel with a missing or null
            // string slot throws NullPointerException. The favorite read follows the marker scheme
            // and reads a second int only when the first is nonzero.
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
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<CallScreenItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the form Parcel looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallScreenItem> = Creator()
    }

}
