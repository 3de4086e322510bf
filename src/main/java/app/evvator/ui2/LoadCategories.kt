package app.evvator.ui2

import app.common.AppUtils

/**
 * Replaces categories with the repository result for the current app language.
 */
suspend fun CategoryViewModel2.loadCategories() {
    categories = evvaTorRepository.getAllCategories(
        AppUtils.getAppLanguage(context),
    )
}
