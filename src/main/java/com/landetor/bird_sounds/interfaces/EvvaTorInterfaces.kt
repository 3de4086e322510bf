/*
 * Callback contracts between list items and their host. SoundListItem reports the current song and
 * its playing or loading state and receives clicks. CategoryListItem exposes premium status as
 * LiveData and opens a category.
 */
package com.landetor.bird_sounds.interfaces

import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class EvvaTorInterfaces {
    interface SoundListItem {
        fun getCurrentSongId(): String?
        fun isSoundPlaying(): Boolean
        fun isSoundLoading(): Boolean

        fun songClicked(songItem: SoundItem)
        fun playStopSoundsClicked(songItem: SoundItem, position: Int)
        fun updateFavoriteState(songItem: SoundItem)
        fun resetCurrentSongId()
    }

    interface CategoryListItem {
        val isUserPremium: LiveData<Boolean>

        fun openCategory(category: CategoryBSItem)
    }
}
