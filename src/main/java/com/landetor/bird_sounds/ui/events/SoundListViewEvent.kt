/*
 * Sealed events a sound list view can raise; being sealed, a when over them can be exhaustive
 * without an else branch.
 */
package com.landetor.bird_sounds.ui.events

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

sealed class SoundListViewEvent{
    data class PlayStopSound(
        val songItem: SoundItem,
        val position: Int
    ):SoundListViewEvent()
    data class OpenSingleSound(
        val songItem: SoundItem
    ):SoundListViewEvent()
    /**
     * Payload-free cases are singleton objects, so equality is identity.
     */
    object FireNoInternetDialog:SoundListViewEvent()
    object FireUnlockCategory:SoundListViewEvent()
}
