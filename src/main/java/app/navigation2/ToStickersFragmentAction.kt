/*
 * Describes the navigation from the search screen to the stickers screen, carrying the chosen pack
 * and always setting fromLandingPage to false. getArguments writes the same keys that
 * StickersFragmentArgs.fromBundle reads, so the key names in the two files must stay the same.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.R
import java.io.Serializable
import w3.M_2

class ToStickersFragmentAction(
        val stickerPack: StickerPackItem,
) : M_2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToStickersFragmentAction) return false

        if (stickerPack != other.stickerPack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stickerPack.hashCode()
        // The constant false term folds the fixed flag into the hash, while equality depends only
        // on the pack.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSearchFragmentStToStickersFragment2(stickerPack=" + stickerPack + ", fromLandingPage=" + false + ")"
    }
    override fun getActionId(): Int {
        return R.id.action_searchFragmentSt_to_stickersFragment2
    }
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable wins when the class implements both interfaces; implementing neither throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
            bundle.putParcelable("stickerPack", this.stickerPack as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
            bundle.putSerializable("stickerPack", this.stickerPack as Serializable)
        } else {
            throw UnsupportedOperationException(StickerPackItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putBoolean("fromLandingPage", false)
        return bundle
    }
}
