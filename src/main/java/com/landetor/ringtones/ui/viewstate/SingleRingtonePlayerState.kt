/*
 * Player states Play, Loading and Stop, each a singleton object, with one boolean check per state
 * for callers.
 */
package com.landetor.ringtones.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class SingleRingtonePlayerState : BaseViewState {
    object Play : SingleRingtonePlayerState()
    object Loading : SingleRingtonePlayerState()
    object Stop : SingleRingtonePlayerState()

    fun isPlaying() = this is Play
    fun isLoading() = this is Loading
    fun isStop() = this is Stop
}
