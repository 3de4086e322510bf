/*
 * Carries the ringtone passed to the single-ringtone screen and rebuilds it from a navigation
 * Bundle. Equality, hash and string form depend only on ringtoneItem. fromBundle requires the key
 * to be present, the value to be non-null and RingtoneItem to be Parcelable or Serializable, and
 * otherwise throws.
 */
package app.ringtones.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import java.io.Serializable

class SingleRingtoneFragmentArgs(
    val ringtoneItem: RingtoneItem
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (other == null || this::class.java != other::class.java) return false

        other as SingleRingtoneFragmentArgs

        if (ringtoneItem != other.ringtoneItem) return false

        return true
    }

    override fun hashCode(): Int {
        return ringtoneItem.hashCode()
    }

    override fun toString(): String {
        return "SingleRingtoneFragmentArgs(ringtoneItem=$ringtoneItem)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleRingtoneFragmentArgs {
            // The class loader is set before reading, so a parcelled RingtoneItem can be
            // unmarshalled with this class's loader.
            bundle.classLoader = SingleRingtoneFragmentArgs::class.java.classLoader
            val __ringtoneItem : RingtoneItem?
            if (bundle.containsKey("ringtoneItem")) {
                // This checks the declared class, not the stored value, so it passes or fails the
                // same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) || Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
                    __ringtoneItem = bundle.get("ringtoneItem") as RingtoneItem?
                } else {
                    throw UnsupportedOperationException(RingtoneItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, apart
                // from a missing key.
                if (__ringtoneItem == null) {
                    throw IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ringtoneItem\" is missing and does not have an android:defaultValue")
            }
            return SingleRingtoneFragmentArgs(__ringtoneItem)
        }
    }
}
