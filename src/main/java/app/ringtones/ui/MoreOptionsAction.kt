/*
 * Navigation directions that carry a selected ringtone and the user's premium flag. Equality, hash
 * and string form are all based on those two fields, and arguments packs them into a Bundle under
 * the keys ringtone and isUserPremium.
 */
package app.ringtones.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import java.io.Serializable

class MoreOptionsAction(
    val ringtone: RingtoneItem,
    val isUserPremium: Boolean
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreOptionsAction) return false
        val action = other
        if (ringtone != action.ringtone) return false
        if (isUserPremium != action.isUserPremium) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed as 31 times the ringtone hash plus the boolean hash, so actions that are equal
        // always have equal hashes, as equals requires.
        return (ringtone.hashCode() * 31 + isUserPremium.hashCode())
    }

    override fun toString(): String =
        "ActionHomeRingtonesFragmentToMoreOptionsFragment(ringtone=${this.ringtone}, isUserPremium=${this.isUserPremium})"

    /**
     * The action id the navigation controller uses to look up the destination.
     */
    override val actionId: Int = -2147287034

    /**
     * Builds a new Bundle on every read.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            // Tests the class, not the instance: Parcelable wins if RingtoneItem implements both
            // interfaces, and if it implements neither, reading arguments throws
            // UnsupportedOperationException.
            Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) -> {
                result.putParcelable("ringtone", this.ringtone as Parcelable)
            }

            Serializable::class.java.isAssignableFrom(RingtoneItem::class.java) -> {
                result.putSerializable("ringtone", this.ringtone as Serializable)
            }

            else -> throw UnsupportedOperationException(
                "${RingtoneItem::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isUserPremium", this.isUserPremium)
        return result
    }

}
