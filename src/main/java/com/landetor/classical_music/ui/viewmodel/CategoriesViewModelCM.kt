/*
 * Turns taps on category rows and list items into one-shot LiveData events, and exposes the
 * category list and the result of the landing-page fetch. initDependencies must be called before
 * anything else. It fills the lateinit collaborators from the Hilt entry point, which
 * updateLandingPageData and isUserPremium rely on. It then loads the categories for the current
 * locale and wires them into the mediator behind data. Landing-page results come back through a
 * callback and are posted as a LandingPageResult.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class CategoriesViewModelCM : ViewModel(), MelleRaInterfaces.CategoryListItem,
    CommonInterfaces.HorizontalCategoriesRowViewModelInterface {

    private lateinit var melleRaRepository: MelleRaRepository

    private lateinit var inAppHelper: InAppHelper

    /**
     * Reading this before initDependencies runs throws UninitializedPropertyAccessException.
     */
    override lateinit var isUserPremium: LiveData<Boolean>

    private lateinit var landingPageDataProcessor: LandingPageDataProcessor

    val event = SingleLiveData<CategoryListViewEvent>()
    // One object for observers; the repository's list is added as its source when it arrives.
    private val categoriesSource = MediatorLiveData<List<CategoryCMItem>>()
    val data: LiveData<List<CategoryCMItem>> = categoriesSource
    /**
     * Remembers the source attached to categoriesSource so that a repeated initDependencies call
     * can detach it first; otherwise the mediator would keep forwarding values from both lists.
     */
    private var categories: LiveData<List<CategoryCMItem>>? = null

    val dataProcessingFinishedEvent = SingleLiveData<LandingPageResult>()

    var catClicked = SingleLiveData<HorizontalRowCategoryDataItem>()
    var moduleCatClicked = SingleLiveData<String>()
    var clickOnRowEvent = SingleLiveData<HORIZONTAL_ROW_TYPE>()

    /**
     * Classical-music rows post only their id to moduleCatClicked, and every other row type posts
     * the whole item to catClicked; postValue lets callers use any thread.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC)
            moduleCatClicked.postValue(horizontalRowCatItem.id)
        else
            catClicked.postValue(horizontalRowCatItem)
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        clickOnRowEvent.postValue(landingPageRowType)
    }

    override fun openCategory(category: CategoryCMItem) {
        event.postValue(CategoryListViewEvent.OpenCategory(category))
    }

    /**
     * The outcome is not returned here but delivered later through dataProcessingFinished.
     */
    suspend fun updateLandingPageData() {
        landingPageDataProcessor.fetchAndStoreData(::dataProcessingFinished)
    }

    // A null list means the landing page data could not be loaded
    private fun dataProcessingFinished(parsedList: java.util.ArrayList<LandingPageRoot>?) {
        // For example, a null list becomes LandingPageResult(false, null), and a non-null list,
        // even an empty one, gives true.
        dataProcessingFinishedEvent.postValue(LandingPageResult(parsedList != null, parsedList))
    }


    fun initDependencies(ctx: Context) {
        EntryPoints.get(
            ctx.applicationContext,
            DynamicModuleDependencies::class.java
        ).apply {
            inAppHelper = inAppHelper()
            melleRaRepository = melleRaRepository()
            landingPageDataProcessor = landingPageDataProcessor()
        }
        isUserPremium = inAppHelper.isUserPremium
        // The list is loaded in a coroutine, so data stays empty until this block reaches
        // addSource.
        viewModelScope.launch {
            categories?.let { categoriesSource.removeSource(it) }
            val list = melleRaRepository.getAllCategories(Utils.getCurrentLocale(ctx))
            categories = list
            // Every later emission of the repository list is copied into the mediator with
            // setValue, which is allowed here because viewModelScope runs on the main dispatcher.
            categoriesSource.addSource(list) { categoriesSource.value = it }
        }
    }
}
