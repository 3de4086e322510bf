/*
 * RingtoneEvent subtype carrying a ringtone and its list position; two events match only when both
 * fields agree.
 */
package ringtones

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

class PlayStopSoundEvent constructor(val ringtone: RingtoneItem, val position: Int) : RingtoneEvent() {

    override fun toString(): String {
        return "PlayStopSound(ringtone=$ringtone, position=$position)"
    }

    override fun hashCode(): Int {
        var result = ringtone.hashCode()
        // With a ringtone hash of 10 and position 3 the result is 31 * 10 + 3 = 313.
        result = 31 * result + position
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayStopSoundEvent) return false

        if (ringtone != other.ringtone) return false
        if (position != other.position) return false

        return true
    }
}
