/*
 * Marks one of four targets as checked: ringtone, contact, alarm or notification; each is-check
 * matches exactly one state.
 */
package com.landetor.ringtones.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class SingleRingtoneViewState : BaseViewState {
    object RingtoneCheck : SingleRingtoneViewState()
    object ContactCheck : SingleRingtoneViewState()
    object AlarmCheck : SingleRingtoneViewState()
    object NotificationCheck : SingleRingtoneViewState()

    fun isRingtoneCheck() = this is RingtoneCheck
    fun isContactCheck() = this is ContactCheck
    fun isAlarmCheck() = this is AlarmCheck
    fun isNotificationCheck() = this is NotificationCheck
}
