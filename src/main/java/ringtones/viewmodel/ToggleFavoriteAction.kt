/*
 * Flips a ringtone's favorite flag in the repository and reports the change through the owner view
 * model's states.
 */
package ringtones.viewmodel

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

class ToggleFavoriteAction(
    private val owner: RingtoneViewModel,
    private val item: RingtoneItem,
) {
    suspend fun invoke() {
        val isFavorite = owner.ringtonesRepository.isFavorite(item.id)

        // When not yet a favorite, posts progressState true, adds the favorite, then posts
        // completionState true. Otherwise it posts false, removes the favorite and records the
        // removal through utils.
        when (isFavorite) {
            false -> {
                owner.progressState.postValue(true)
                owner.ringtonesRepository.updateFavorite(true, item.id)
                owner.completionState.postValue(true)
            }
            else -> {
                owner.progressState.postValue(false)
                owner.ringtonesRepository.updateFavorite(false, item.id)
                owner.utils.storeNumOfFavRemoveForRingtones()
            }
        }
    }
}
