/*
 * Stores the category on the sounds fragment and starts loading its sounds in the view model's
 * scope on the IO dispatcher. It also reports the category to appEventsHelper once per fragment.
 */
package app.evvator.ui

import androidx.lifecycle.viewModelScope
import app.evvator.ui2.EvvaTorViewModel
import app.evvator.ui2.soundsByCatIdFetch
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun soundsCategoryLoadJob(
    fragment: SoundsFragmentBS,
    categoryBSItem: CategoryBSItem?,
) {
    fragment.selectedCategory = categoryBSItem
    val evvaTorViewModel = fragment.viewModel as EvvaTorViewModel
    // A null category is stored first and then throws NullPointerException here.
    val categoryId = fragment.selectedCategory!!.id
    val viewModelScope = evvaTorViewModel.viewModelScope
    viewModelScope.launch(Dispatchers.IO) {
        soundsByCatIdFetch(evvaTorViewModel, categoryId)
    }

    evvaTorViewModel.evvaTorRepository.isCategoryLocked(categoryId)
    // categoryTracked keeps later calls from reporting the category again.
    if (!fragment.categoryTracked) {
        var categoryId2 = fragment.selectedCategory!!.id
        fragment.appEventsHelper.checkCategoryId(categoryId2)
        fragment.categoryTracked = true
    }
}
