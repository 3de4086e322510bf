/*
 * A sealed set of four song-usage events, two carrying data and two object singletons, so a
 * when-expression over them can be exhaustive.
 */
package com.landetor.classical_music.ui.events

import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

sealed class SongUsageEvent() {
    /**
     * Both the category and the specific song are nullable; fromUnlockButton is false when
     * omitted.
     */
    data class FireUnlockCategory(
        val category: CategoryCMItem?,
        val fromMoreOption: Boolean,
        val type: FragmentType,
        val specificSongUnlock: SongItem?,
        val fromUnlockButton : Boolean = false
    ) : SongUsageEvent()

    data class FireMoreOptions(val songItem: SongItem, val type: FragmentType,  val ringtoneCheckMarkPreviouslySet : Boolean = false) :
        SongUsageEvent()

    object ContinueWithSetAsProcess : SongUsageEvent()
    object RewordUser : SongUsageEvent()
}
