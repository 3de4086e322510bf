/*
 * Passes landing-page clicks on to observers as one-shot events and holds the category list and
 * landing rows the screen shows. The repository, data processor and premium LiveData are lateinit,
 * so they must be assigned before loadCategories or isUserPremium is called. Clicks on horizontal
 * rows are split by row type before they are posted.
 */
package ringtones.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import ringtones.OpenCategoryRingtonesEvent
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import app.event.OneShotLiveData
import com.landetor.core.utils.Utils

class LandingViewModel : ViewModel(), RingtoneInterfaces.CategoryListItem, HorizontalCategoriesRowViewModelInterface {
    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var landingPageDataProcessor: LandingPageDataProcessor
    lateinit var isUserPremiumLiveData: LiveData<Boolean>
    val categoryClicks = OneShotLiveData<CategoryRTItem>()
    val categoryItemClicks = OneShotLiveData<Any>()
    val ringtoneCategoryClicks = OneShotLiveData<String>()
    val viewAllClicks = OneShotLiveData<HORIZONTAL_ROW_TYPE>()
    /**
     * Starts as an empty MutableLiveData and is replaced by the repository's LiveData in
     * loadCategories, so observers must read this property after that call.
     */
    var categories: LiveData<List<CategoryRTItem>> = MutableLiveData()

    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        // Ringtone rows post only the item id to ringtoneCategoryClicks, and every other row type
        // posts the whole item to categoryItemClicks.
        when (horizontalRowCatItem.dataType) {
            HORIZONTAL_ROW_TYPE.RINGTONES -> ringtoneCategoryClicks.postValue(horizontalRowCatItem.id)
            else -> categoryItemClicks.postValue(horizontalRowCatItem)
        }
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        viewAllClicks.postValue(landingPageRowType)
    }

    override fun openCategory(category: CategoryRTItem) {
        openCategoryEvents.postValue(OpenCategoryRingtonesEvent(category))
    }

    override fun isUserPremium(): LiveData<Boolean> = isUserPremiumLiveData

    val openCategoryEvents: OneShotLiveData<OpenCategoryRingtonesEvent> = OneShotLiveData()

    /**
     * Landing-page rows fetched for the categories screen; null when the fetch failed.
     */
    val landingPageRows = MutableLiveData<ArrayList<LandingPageRoot>?>()

    fun notifyItemChangeCategories(rows: ArrayList<LandingPageRoot>?) {
        // postValue lets this run off the main thread, and a null list reaches observers as the
        // failed-fetch signal.
        landingPageRows.postValue(rows)
    }

    suspend fun loadCategories(context: Context?) {
        // context must not be null because the !! throws otherwise. The current locale chooses
        // which categories the repository returns.
        categories = ringtonesRepository.getAllCategories(Utils.getCurrentLocale(context!!))
    }
}
