package app.evvator.ui2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.events.CategoryListViewEvent
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.ui.livedata.SingleLiveData

/**
 * Holds bird sound categories and turns a category tap into a one-shot OpenCategory event.
 */
class CategoryViewModel2 : ViewModel(), EvvaTorInterfaces.CategoryListItem {

    lateinit var evvaTorRepository: EvvaTorRepository

    /**
     * Filled by loadCategories with the categories in sorting order.
     */
    val categories: MutableLiveData<List<CategoryBSItem>> = MutableLiveData()
    lateinit var context: Context

    override lateinit var isUserPremium: LiveData<Boolean>

    val categoryEvents = SingleLiveData<CategoryListViewEvent>()

    override fun openCategory(category: CategoryBSItem) {
        categoryEvents.postValue(CategoryListViewEvent.OpenCategory(category))
    }
}
