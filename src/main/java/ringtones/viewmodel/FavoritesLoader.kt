/*
 * Fetches favorites from the view model's repository and stores them as its player state.
 */
package ringtones.viewmodel

class FavoritesLoader(
    private val outerViewModel: RingtonePlayerViewModel
) {

    suspend fun loadFavorites() {
        outerViewModel.playerState =
            with(outerViewModel) {
                ringtonesRepository.getFavorites()
            }
    }
}
