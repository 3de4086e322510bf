/*
 * Loads MP categories in the app language from the repository and posts them to
 * categoriesLiveData.
 */
package ringtones.viewmodel

import app.common.AppUtils

internal class LoadMpCategories(private val viewModel: RingtoneSearchViewModel) {

    suspend operator fun invoke() {
        viewModel.categoriesLiveData.postValue(viewModel.ringtonesRepository.getMPCategories(AppUtils.getAppLanguage(viewModel.context)))
    }
}
