/*
 * Toggles one list item's favourite flag through RingtoneListViewModel's repository. A null
 * favorite marks the item as a favourite; any other value removes it and counts the removal in
 * utils. Must run in a coroutine.
 */
package ringtones.viewmodel

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

class ToggleFavoriteFromList(
    private val item: RingtoneItem,
    private val ringtoneListViewModel: RingtoneListViewModel
    ) {
    suspend operator fun invoke(
    ) {
        if (item.favorite == null) {
            ringtoneListViewModel.ringtonesRepository.updateFavorite(true, item.id)
        } else {
            ringtoneListViewModel.ringtonesRepository.updateFavorite(false, item.id)
            ringtoneListViewModel.utils.storeNumOfFavRemoveForRingtones()
            ringtoneListViewModel.utils.sharedPrefsManager.prefs.getInt(
                "FAV_REMOVE_RNGT_PREFS_KEY", 0
            )
        }
    }
}
