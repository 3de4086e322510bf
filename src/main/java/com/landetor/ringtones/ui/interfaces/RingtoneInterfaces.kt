/*
 * Declares the contracts that ringtone list rows call back into: one for category rows, built on a
 * shared row contract, and one for ringtone rows with playback state and actions.
 */
package com.landetor.ringtones.ui.interfaces

import androidx.lifecycle.LiveData
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

class RingtoneInterfaces {

    interface CategoryListItem : CommonInterfaces.HorizontalCategoriesRowViewModelInterface {
        fun isUserPremium(): LiveData<Boolean>
        fun openCategory(category: CategoryRTItem)
    }

    interface RingtoneListItem {
        var songProgress: String

        /**
         * Takes the row position along with the item, so handlers know which row started or
         * stopped playback.
         */
        fun playStopSoundsClicked(ringtone: RingtoneItem, pos: Int)

        val currentSongId: String

        fun RingtoneClickToSinglePage(ringtone: RingtoneItem)

        val isSoundLoading: Boolean
        val isSoundPlaying: Boolean

        fun resetCurrentSongId()

        fun updateFavoriteStateRingtone(ringtone: RingtoneItem)

    }

}
