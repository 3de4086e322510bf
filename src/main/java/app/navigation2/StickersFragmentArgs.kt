/*
 * Holds the two navigation arguments of the stickers screen and rebuilds them from a Bundle.
 * fromBundle requires both keys and rejects a null pack. It throws IllegalArgumentException
 * instead of filling in defaults.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import java.io.Serializable

data class StickersFragmentArgs(
        val stickerPack: StickerPackItem,
        val fromLandingPage: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StickersFragmentArgs {
            // Setting the class loader before reading lets the stored StickerPackItem be
            // unmarshalled with this module's classes.
            bundle.classLoader = StickersFragmentArgs::class.java.classLoader
            val __stickerPack : StickerPackItem?
            if (bundle.containsKey("stickerPack")) {
                // The check is made on the class, not the value, so a StickerPackItem that is
                // neither Parcelable nor Serializable fails for every bundle.
                if (Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
                    __stickerPack =
                        bundle.get("stickerPack") as StickerPackItem?
                } else {
                    throw
                    UnsupportedOperationException(StickerPackItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__stickerPack == null) {
                    throw IllegalArgumentException("Argument \"stickerPack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stickerPack\" is missing and does not have an android:defaultValue")
            }
            val __fromLandingPage : Boolean
            if (bundle.containsKey("fromLandingPage")) {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which would hide that the key is absent.
                __fromLandingPage = bundle.getBoolean("fromLandingPage")
            } else {
                throw IllegalArgumentException("Required argument \"fromLandingPage\" is missing and does not have an android:defaultValue")
            }
            return StickersFragmentArgs( __stickerPack, __fromLandingPage)
        }
    }
}
