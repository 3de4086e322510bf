/*
 * Declares two callback contracts: one for song rows (play/stop, selection, favorites and queries
 * on loading, playing and the current song id), and one for category rows that adds premium status
 * and opening a category to a shared horizontal-row contract.
 */
package com.landetor.classical_music.interfaces

import androidx.lifecycle.LiveData
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class MelleRaInterfaces {


    interface SongListItem {
        fun playStopSoundsClicked(songItem: SongItem,
                                  position: Int)

        fun songClicked(songItem: SongItem)
        fun updateFavoriteState(songItem: SongItem)
        fun isSoundLoading(): Boolean
        fun getCurrentSongId(): String
        fun isSoundPlaying() : Boolean
        fun resetCurrentSongId()
    }

    interface CategoryListItem : CommonInterfaces.HorizontalCategoriesRowViewModelInterface{
        val isUserPremium: LiveData<Boolean>
        fun openCategory(category: CategoryCMItem)
    }

}
