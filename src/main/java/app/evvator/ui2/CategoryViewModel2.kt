package app.evvator.ui2

import android.content.Context
import androidx.lifecycle.O_2
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.billing.PremiumBillingManager
import callbacks.CategoryListener
import app.event.OneShotLiveData
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import app.events.OpenCategory

/**
 * Holds bird sound categories and turns a category tap into a one-shot OpenCategory event.
 */
class CategoryViewModel2 : w0_2(), CategoryListener {

    lateinit var evvaTorRepository: EvvaTorRepository
    /**
     * Reassigned by loadCategories, so anything still observing the earlier instance does not see
     * the loaded list.
     */
    var categories: O_2<List<CategoryBSItem>> = U_2()
    lateinit var context: Context

    lateinit var analyticsHelper: PremiumBillingManager
    override lateinit var isUserPremium: androidx.lifecycle.T<Any>

    val categoryEvents = OneShotLiveData<Any>()

    override fun onCategoryClicked(category: CategoryBSItem) {
        val newEvent = OpenCategory(category)
        categoryEvents.j(newEvent)
    }
}
