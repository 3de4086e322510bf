/*
 * Loads category data for the device's current locale from melleRaRepository and posts the result
 * to mpCategoriesList on SearchViewModelCM.
 */
package app.mellera.viewmodel

import android.content.Context
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM
import com.landetor.core.utils.Utils

suspend fun SearchViewModelCM.fetchCategoriesCoroutine(
    context: Context
) {
    mpCategoriesList.postValue(
        melleRaRepository.getMPCategories(Utils.getCurrentLocale(context))
    )
}
