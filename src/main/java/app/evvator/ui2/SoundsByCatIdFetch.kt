/*
 * Fetches the sounds for one category in the app's current language and publishes the result on
 * songs.
 */
package app.evvator.ui2

import app.utils.Utils

suspend fun BirdSoundPlayerViewModel.fetchSoundsByCatId(catId: String) {
    songs.j(
        evvaTorRepository.getAllCurrentSoundsByCatId(
            catId,
            Utils.getAppLanguage(context)
        )
    )
}
