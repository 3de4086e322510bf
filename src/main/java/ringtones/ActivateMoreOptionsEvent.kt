/*
 * Value event carrying a ringtone and the user's premium flag. It equals another event only when
 * both fields match, and its string form is labelled ActivateMoreOptions.
 */
package ringtones

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

class ActivateMoreOptionsEvent constructor(
    val ringtoneItem: RingtoneItem,
    val isUserPremium: Boolean
) {
    override fun toString(): String {
        return "ActivateMoreOptions(ringtoneItem=$ringtoneItem, isUserPremium=$isUserPremium)"
    }

    override fun hashCode(): Int {
        var result = ringtoneItem.hashCode()
        // Boolean hashing follows the JVM, so for a ringtone hash h a true flag gives 31 * h +
        // 1231.
        result = 31 * result + isUserPremium.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivateMoreOptionsEvent) return false

        if (ringtoneItem != other.ringtoneItem) return false
        if (isUserPremium != other.isUserPremium) return false

        return true
    }
}
