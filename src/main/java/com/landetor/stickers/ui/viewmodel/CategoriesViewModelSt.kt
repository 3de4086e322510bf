/*
 * Supplies the sticker category list and turns category taps into one-shot navigation events.
 * initDependencies must run before anything reads the lateinit fields or isUserPremium. It pulls
 * collaborators from a Hilt entry point. Then, in viewModelScope, it wires the repository's
 * categories for the current locale into a MediatorLiveData exposed as data. openCategory only
 * posts an OpenStickerPack event for observers of event to consume.
 */
package com.landetor.stickers.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.stickers.ui.interfaces.StickersInterfaces
import com.landetor.stickers.ui.viewevents.CategoryListViewEvent
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class CategoriesViewModelSt : ViewModel(), StickersInterfaces.CategoryListItem {

    lateinit var inAppHelper: InAppHelper
    lateinit var stickersRepository: StickersRepository
    lateinit var utils: Utils
    /**
     * Assigned from inAppHelper in initDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var isUserPremium: LiveData<Boolean>

    val event = SingleLiveData<CategoryListViewEvent>()
    val eventForLoader = SingleLiveData<StickerPackUsageEvent>()

    private val categoriesData = MediatorLiveData<List<StickerPackItem?>>()
    /**
     * Public read-only view of categoriesData, so observers can subscribe before initDependencies
     * attaches the source.
     */
    var data: LiveData<List<StickerPackItem?>> = categoriesData


    override fun openCategory(categoryItem: StickerPackItem) {
        // postValue lets this be called from any thread; the event is delivered on the main
        // thread.
        event.postValue(CategoryListViewEvent.OpenStickerPack(categoryItem))
    }


    fun initDependencies(ctx: Context) {
        val dependenciesEntryPoint = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        inAppHelper = dependenciesEntryPoint.inAppHelper()
        stickersRepository = dependenciesEntryPoint.stickersRepository()
        utils = dependenciesEntryPoint.utils()

        isUserPremium = inAppHelper.isUserPremium

        viewModelScope.launch {
            val currentLocale = Utils.getCurrentLocale(ctx)
            // data is a stable MediatorLiveData. This line attaches the repository's LiveData as its
            // source, so observers registered earlier still receive the categories.
            categoriesData.addSource(stickersRepository.getAllCategories(currentLocale)) {
                categoriesData.value = it
            }
        }
    }
}
