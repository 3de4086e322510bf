package app.evvator.ui2

import app.common.AppUtils

/**
 * Replaces favorites with the repository result for the current app language.
 */
suspend fun FavoritesPlayerViewModel.loadFavorites() {
    favorites = evvaTorRepository.getFavorites(
        AppUtils.getAppLanguage(context),
    )
}
