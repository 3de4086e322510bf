/*
 * Navigation directions that carry a single sticker pack to the destination given by actionId,
 * with fromLandingPage always false.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import java.io.Serializable

class StickerPackNavAction(
    val stickerPack: StickerPackItem,
) : NavDirections {
    override val actionId: Int = -2029912064

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // The pack is stored under "stickerPack" as a Parcelable when its class
                    // implements that interface, and otherwise as a Serializable. If it implements
                    // neither, reading arguments throws UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java) -> putParcelable("stickerPack", stickerPack as Parcelable)
                    Serializable::class.java.isAssignableFrom(StickerPackItem::class.java) -> putSerializable("stickerPack", stickerPack as Serializable)
                    else -> throw UnsupportedOperationException(StickerPackItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("fromLandingPage", false)
            }
        }

    /**
     * Equality depends only on the pack, because fromLandingPage never varies. The hash mixes in
     * the fixed false flag with a multiplier of 31.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerPackNavAction) return false
        return stickerPack == other.stickerPack
    }

    override fun hashCode(): Int = stickerPack.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionCategoryFragmentStToStickersFragment(stickerPack=$stickerPack, fromLandingPage=false)"

}
