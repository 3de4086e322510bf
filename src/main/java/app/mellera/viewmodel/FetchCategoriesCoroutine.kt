package app.mellera.viewmodel

import android.content.Context
import app.common.ContentManager

suspend fun MelleRaViewModel3.fetchCategoriesCoroutine(
    context: Context
) {
    // Categories come back for the app language at call time, so a language change needs a fresh
    // call.
    playerState.j(
        melleRaRepository.getMPCategories(ContentManager.getAppLanguage(context))
    )
}
