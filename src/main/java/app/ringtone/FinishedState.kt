/*
 * Marks a finished attempt for one SetAsType as a RingtoneState. Equality and hashCode depend only
 * on setAsType, so two instances for the same type compare equal.
 */
package app.ringtone

import com.landetor.core.download.SetAsType

class FinishedState (
    val setAsType: SetAsType
) : RingtoneState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishedState) return false

        if (setAsType != other.setAsType) return false

        return true
    }

    override fun hashCode(): Int {
        return setAsType.hashCode()
    }

    override fun toString(): String {
        return "Finished(setAsType=$setAsType)"
    }

}
