/*
 * Backs a ringtone category screen by exposing a locale-filtered category list from the repository
 * and turning user taps into one-shot events that observers consume once. It also relays the
 * result of the landing-page data fetch as an event. initDependencies must run before any other
 * member is used, because the repository, helper, processor and isUserPremium are all lateinit.
 * The fetch result reaches observers through dataProcessingFinished, which is passed to the
 * processor as a callback.
 */
package com.landetor.ringtones.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel(), RingtoneInterfaces.CategoryListItem,
        CommonInterfaces.HorizontalCategoriesRowViewModelInterface {

    val dataProcessingFinishedEvent = SingleLiveData<LandingPageResult>()
    private lateinit var landingPageDataProcessor: LandingPageDataProcessor

    override lateinit var isUserPremium: LiveData<Boolean>

    var catClicked = SingleLiveData<HorizontalRowCategoryDataItem>()
    var rngtCatClicked = SingleLiveData<String>()

    /**
     * Ringtone-type rows emit only their id on rngtCatClicked, while every other row type emits
     * the whole item on catClicked, so each observer handles a single case.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.RINGTONES) {
            rngtCatClicked.postValue(horizontalRowCatItem.id)
        } else {
            catClicked.postValue(horizontalRowCatItem)
        }
    }

    var clickOnRowEvent = SingleLiveData<HORIZONTAL_ROW_TYPE>()
    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        clickOnRowEvent.postValue(landingPageRowType)
    }

    private lateinit var inAppHelper: InAppHelper
    lateinit var ringtonesRepository: RingtonesRepository

    fun initDependencies(
        rR: RingtonesRepository,
        iH: InAppHelper,
        ctx: Context,
        lPDP: LandingPageDataProcessor
    ) {
        ringtonesRepository = rR
        inAppHelper = iH
        // Reading isUserPremium before this assignment throws
        // UninitializedPropertyAccessException.
        isUserPremium = inAppHelper.isUserPremium()
        landingPageDataProcessor = lPDP
    }

    var data: LiveData<List<CategoryRTItem>> = MutableLiveData()

    suspend fun setCategoriesData(ctx: Context) {
        var clr = Utils.getCurrentLocale(ctx)
        // This replaces the LiveData object instead of posting into it, so observers must
        // subscribe to data after this call returns to see the categories for the current locale.
        data = ringtonesRepository.getAllCategories(clr)
    }

    suspend fun updateLandingPageData() {
        // The function reference lets the processor report back on its own, and the outcome
        // surfaces through dataProcessingFinishedEvent.
        landingPageDataProcessor.fetchAndStoreData(::dataProcessingFinished)
    }

    private fun dataProcessingFinished(parsedList: java.util.ArrayList<LandingPageRoot>?) {
        // A null list yields a failed result, LandingPageResult(false, null); any non-null list,
        // even an empty one, counts as success.
        dataProcessingFinishedEvent.postValue(
            if (parsedList != null)
                LandingPageResult(true, parsedList)
            else LandingPageResult(false, parsedList)
        )
    }

    val event = SingleLiveData<CategoryListViewEvent>()
    override fun openCategory(category: CategoryRTItem) {
        event.postValue(CategoryListViewEvent.OpenCategoryRingtones(category))
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            ringtonesRepository.updateCategoryLockState(categoryId, lockState)
        }
    }
}
