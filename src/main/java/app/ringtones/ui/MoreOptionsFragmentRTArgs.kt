/*
 * Rebuilds the more-options screen arguments from a Bundle. Both the "ringtone" item and the
 * "isUserPremium" flag are required, and IllegalArgumentException is thrown when either is absent
 * or when the ringtone is null.
 */
package app.ringtones.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import java.io.Serializable

data class MoreOptionsFragmentRTArgs(
    val ringtone: RingtoneItem,
    val isUserPremium: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreOptionsFragmentRTArgs {
            // Set before reading so that a Parcelable RingtoneItem can be unmarshalled with this
            // class's loader.
            bundle.setClassLoader(MoreOptionsFragmentRTArgs::class.java.classLoader)
            val ringtone : RingtoneItem?
            if (bundle.containsKey("ringtone")) {
                // The item must be Parcelable or Serializable to be read with the generic get and
                // cast; otherwise UnsupportedOperationException is thrown even when the key
                // exists.
                if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
                    ringtone = bundle.get("ringtone") as RingtoneItem?
                } else {
                    throw UnsupportedOperationException(RingtoneItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (ringtone == null) {
                    throw IllegalArgumentException("Argument \"ringtone\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ringtone\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val isUserPremium : Boolean
            // The containsKey check matters because getBoolean returns false for a missing key,
            // which would hide an absent flag.
            if (bundle.containsKey("isUserPremium")) {
                isUserPremium = bundle.getBoolean("isUserPremium")
            } else {
                throw IllegalArgumentException("Required argument \"isUserPremium\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return MoreOptionsFragmentRTArgs(ringtone, isUserPremium)
        }
    }
}
