/*
 * Flips a ringtone's favorite flag in the detail view model's repository and posts the new flag to
 * its loadingState.
 */
package ringtones.viewmodel

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

internal class ToggleFavoriteWithStateAction(
    private val viewModel: RingtoneDetailViewModel,
    private val ringtone: RingtoneItem,
) {
    suspend fun run() {
        val repository = viewModel.ringtonesRepository
        val id = ringtone.id
        val booleanValue = repository.isFavorite(id)

        // The value posted equals the new favorite flag, true on add and false on remove. It is
        // posted before the repository write finishes.
        when (booleanValue) {
            false -> {
                viewModel.loadingState.postValue(true)
                viewModel.ringtonesRepository.updateFavorite(true, id)
            }
            else -> {
                viewModel.loadingState.postValue(false)
                viewModel.ringtonesRepository.updateFavorite(false, id)
            }
        }
    }
}
