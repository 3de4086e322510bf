/*
 * Sealed events for using a sound: showing more options, unlocking a category or a single sound,
 * and two payload-free follow-up steps.
 */
package com.landetor.bird_sounds.ui.events

import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

sealed class SoundUsageEvent{
    /**
     * ringtoneCheckMarkPreviouslySet defaults to false when callers omit it.
     */
    data class FireMoreOptions(
        val songItem: SoundItem,
        val type: FragmentType,
        val ringtoneCheckMarkPreviouslySet: Boolean = false
    ):SoundUsageEvent()

    /**
     * category and specificSoundUnlock are both nullable, so handlers must cope with either being
     * absent.
     */
    data class FireUnlockCategory(
        val category: CategoryBSItem?,
        val fromMoreOption: Boolean,
        val type: FragmentType,
        val specificSoundUnlock: SoundItem?
    ):SoundUsageEvent()

    object RewordUser:SoundUsageEvent()
    object ContinueWithSetAsProcess:SoundUsageEvent()

}
