/*
 * Loads the single category id from EvvaTorParser and fetches that category from the repository in
 * the app's language. It then hands the category to soundsCategoryLoadJob on the main dispatcher.
 */
package app.evvator.ui

import app.common.AppUtils
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS
import com.landetor.core.dynamic_features.bird_sounds.network.parser.EvvaTorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun soundsCategoryFetchJob(fragment: SoundsFragmentBS) {
    val evvaTorRepository = fragment.evvaTorRepository
    val applicationContext = fragment.requireActivity().applicationContext
    // The !! throws NullPointerException if the parser returns no id.
    val firstCategoryId = EvvaTorParser.returnSingleCategoryId(applicationContext)!!
    val applicationContext2 = fragment.requireActivity().applicationContext
    val category = evvaTorRepository.getCategoryById(
        firstCategoryId,
        AppUtils.getAppLanguage(applicationContext2)
    )
    withContext(Dispatchers.Main) {
        soundsCategoryLoadJob(fragment, category)
    }
}
