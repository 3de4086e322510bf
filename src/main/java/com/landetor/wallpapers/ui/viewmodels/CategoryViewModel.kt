/*
 * Backs a category list screen: initDependencies wires the repository, billing helper and
 * landing-page processor, then loads categories for the device locale into data. User actions do
 * not navigate directly. Instead they post one-shot values onto SingleLiveData channels for the UI
 * to observe. updateLandingPageData hands dataProcessingFinished to the processor, which reports
 * back by posting a LandingPageResult. Call initDependencies before updateLandingPageData or
 * updateCategoryLockState, because both read lateinit fields that only it assigns.
 */
package com.landetor.wallpapers.ui.viewmodels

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
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent

import java.util.ArrayList

import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel(), WallpaperInterfaces.CategoryListItem,
    CommonInterfaces.HorizontalCategoriesRowViewModelInterface {

    lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper

    override lateinit var isUserPremium: LiveData<Boolean>

    private lateinit var landingPageDataProcessor: LandingPageDataProcessor

    val event = SingleLiveData<CategoryListViewEvent>()

    val dataProcessingFinishedEvent = SingleLiveData<LandingPageResult>()

    var catClicked = SingleLiveData<HorizontalRowCategoryDataItem>()

    var moduleCatClicked = SingleLiveData<String>()

    var clickOnRowEvent = SingleLiveData<HORIZONTAL_ROW_TYPE>()

    var data: LiveData<List<CategoryWPItem>> = MutableLiveData()


    /**
     * The category query runs in viewModelScope with the locale taken from ctx, so data is
     * replaced asynchronously after this returns.
     */
    fun initDependencies(wR: WallpapersRepository, iH: InAppHelper, ctx: Context, lPDP: LandingPageDataProcessor) {
        wallpapersRepository = wR

        inAppHelper = iH
        // Assigns the helper's own LiveData reference, so premium changes reach observers of this
        // view model.
        isUserPremium = iH.isUserPremium

        landingPageDataProcessor = lPDP

        viewModelScope.launch {
            data = wallpapersRepository.getAllCategories(Utils.getCurrentLocale(ctx))
        }
    }

    /**
     * Wallpaper rows post only the id to moduleCatClicked. Every other row type posts the whole
     * item to catClicked, so the two channels carry different payloads.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.WALLPAPERS)
            moduleCatClicked.postValue(horizontalRowCatItem.id)
        else
            catClicked.postValue(horizontalRowCatItem)
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        clickOnRowEvent.postValue(landingPageRowType)
    }

    suspend fun updateLandingPageData() {
        landingPageDataProcessor.fetchAndStoreData(::dataProcessingFinished)
    }

    private fun dataProcessingFinished (parsedList : ArrayList<LandingPageRoot>?){
        // Success depends only on nullness: null gives LandingPageResult(false, null), while an
        // empty non-null list still counts as success.
        dataProcessingFinishedEvent.postValue(LandingPageResult(parsedList != null, parsedList))
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    override fun openCategory(category: CategoryWPItem) {
        event.postValue(CategoryListViewEvent.OpenWallpaperCategory(category))
    }
}
