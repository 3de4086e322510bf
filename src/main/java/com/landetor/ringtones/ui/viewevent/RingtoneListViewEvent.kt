/*
 * Sealed set of ringtone-list events; a when expression over it must cover all three cases, and
 * the no-internet case is a singleton.
 */
package com.landetor.ringtones.ui.viewevent

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

sealed class RingtoneListViewEvent {

    object FireNoInternetDialog : RingtoneListViewEvent()
    data class OpenSingleRingtone(val ringtoneItem: RingtoneItem): RingtoneListViewEvent()
    data class PlayStopSound(val ringtone: RingtoneItem, val position: Int): RingtoneListViewEvent()

}
