/*
 * RingtoneEvent subtype carrying one ringtone to open. It is compared and hashed only by that
 * ringtone, so events for equal ringtones are equal, and its string form is labelled
 * OpenSingleRingtone.
 */
package ringtones

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

class OpenSingleRingtoneEvent constructor(val ringtoneItem: RingtoneItem) : RingtoneEvent() {
    override fun toString(): String {
        return "OpenSingleRingtone(ringtoneItem=$ringtoneItem)"
    }

    override fun hashCode(): Int {
        return ringtoneItem.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSingleRingtoneEvent) return false

        if (ringtoneItem != other.ringtoneItem) return false

        return true
    }
}
