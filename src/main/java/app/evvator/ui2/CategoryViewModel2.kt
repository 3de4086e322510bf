/*
 * Keeps a sorted category list for a screen and turns category taps into one-time OpenCategory
 * events; loadCategories feeds the repository's LiveData through showCategories into the
 * categories mediator.
 */
package app.evvator.ui2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.events.CategoryListViewEvent
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.ui.livedata.SingleLiveData

class CategoryViewModel2 : ViewModel(), EvvaTorInterfaces.CategoryListItem {

    lateinit var evvaTorRepository: EvvaTorRepository

    /**
     * Follows the repository's categories (set by loadCategories), in sorting order.
     */
    val categories: MediatorLiveData<List<CategoryBSItem>> = MediatorLiveData()
    private var categoriesSource: LiveData<List<CategoryBSItem>>? = null

    /**
     * A later source replaces the earlier one, so loading again does not deliver twice.
     */
    fun showCategories(source: LiveData<List<CategoryBSItem>>) {
        // The old source must be dropped first, because MediatorLiveData throws
        // IllegalArgumentException when the same source is added again with a different observer,
        // and each call creates a new lambda.
        categoriesSource?.let { categories.removeSource(it) }
        categoriesSource = source
        categories.addSource(source) { categories.value = it.sorted() }
    }
    lateinit var context: Context

    /**
     * Declared by EvvaTorInterfaces.CategoryListItem, so whoever creates this view model must
     * assign it before it is read.
     */
    override lateinit var isUserPremium: LiveData<Boolean>

    val categoryEvents = SingleLiveData<CategoryListViewEvent>()

    override fun openCategory(category: CategoryBSItem) {
        categoryEvents.postValue(CategoryListViewEvent.OpenCategory(category))
    }
}
