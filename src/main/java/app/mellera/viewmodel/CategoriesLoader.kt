/*
 * Fetches all categories in the app's current language from the view model's repository and
 * replaces the view model's categories field with them.
 */
package app.mellera.viewmodel

import android.content.Context
import app.common.AppUtils

class CategoriesLoader constructor(
    private val viewModel: MelleRaLandingViewModel,
    private val context : Context,
){
    suspend fun load(){
        val categories =
            viewModel.melleRaRepository.getAllCategories(AppUtils.getAppLanguage(context))
        viewModel.categories = categories
    }
}
