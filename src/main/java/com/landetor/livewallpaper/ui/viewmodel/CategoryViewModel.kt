/*
 * Holds the state and click events for a live-wallpaper category screen and for a landing page of
 * horizontal category rows. initDependencies must run first. It fills the lateinit repository,
 * billing helper, premium flag and landing-page processor from a Hilt entry point, and any method
 * that reaches one of them earlier throws UninitializedPropertyAccessException. User actions are
 * not handled here; each posts a value to one of the OneShotLiveData fields for the observing UI.
 * Landing-page data goes from updateLandingPageData through the processor's callback into
 * dataProcessingFinishedEvent.
 */
package com.landetor.livewallpaper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.inapp.billing.InAppHelper
import app.common.AppUtils
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.event.OneShotLiveData
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces
import com.landetor.livewallpaper.ui.viewevents.CategoryListViewEvent
import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel(), LiveWallpaperInterfaces.CategoryListItem, HorizontalCategoriesRowViewModelInterface {
    val event = OneShotLiveData<CategoryListViewEvent>()
    /**
     * Starts as an empty MutableLiveData and is swapped for the repository's LiveData by the
     * coroutine in initDependencies, so observers must subscribe to data after that swap to see
     * categories.
     */
    var data: LiveData<List<CategoryLWItem>> = MutableLiveData()
    lateinit var wallpapersRepository: LiveWallpaperRepository
    private lateinit var inAppHelper: InAppHelper
    override lateinit var isUserPremium: LiveData<Boolean>
    private lateinit var landingPageDataProcessor: LandingPageDataProcessor

    val dataProcessingFinishedEvent = OneShotLiveData<LandingPageResult>()
    var catClicked = OneShotLiveData<HorizontalRowCategoryDataItem>()
    var moduleCatClicked = OneShotLiveData<String>()
    var clickOnRowEvent = OneShotLiveData<HORIZONTAL_ROW_TYPE>()

    /**
     * Success is judged only by whether the list is null: null gives LandingPageResult(false,
     * null), while an empty list still gives (true, emptyList).
     */
    private fun dataProcessingFinished(parsedList: ArrayList<LandingPageRoot>?) {
        dataProcessingFinishedEvent.postValue(LandingPageResult(parsedList != null, parsedList))
    }

    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {

        // Live-wallpaper rows send only their id to moduleCatClicked; every other row type sends
        // the whole item to catClicked.
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS)
            moduleCatClicked.postValue(horizontalRowCatItem.id)
        else catClicked.postValue(horizontalRowCatItem)

    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        clickOnRowEvent.postValue(landingPageRowType)

    }

    fun initDependencies(ctx: Context) {
        // The entry point is resolved from the application context, not from the Context the
        // caller passes in.
        val entryPoint = EntryPoints.get(ctx.applicationContext, DynamicModuleDependencies::class.java)
        val component = entryPoint
        wallpapersRepository = component.liveWallpaperRepository()
        inAppHelper = component.inAppHelper()
        // Shares inAppHelper's LiveData object rather than copying its value, so premium changes
        // reach observers of this field.
        isUserPremium = inAppHelper.isUserPremium
        landingPageDataProcessor = component.landingPageDataProcessor()
        viewModelScope.launch {

            // Categories are requested in the app language read from ctx.
            data =
                wallpapersRepository.getAllCategories(AppUtils.getAppLanguage(ctx))

        }
    }

    override fun openCategory(category: CategoryLWItem) {
        event.postValue(CategoryListViewEvent.OpenWallpaperCategory(category))
    }

    fun setCategoryUnlockState(categoryId: String, categoryLocked: Boolean) {
        // categoryLocked is written unchanged, and the write is cancelled if the ViewModel is
        // cleared before it runs.
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, categoryLocked)
        }
    }

    fun updateLandingPageData() {
        // dataProcessingFinished is passed as the callback, so the outcome reaches observers only
        // through dataProcessingFinishedEvent.
        landingPageDataProcessor.fetchAndStoreData(::dataProcessingFinished)
    }
}
