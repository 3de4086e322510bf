/*
 * Holds the live wallpaper repository and data processor, fetched from a Hilt entry point, and
 * reports when a data refresh finishes. updateWallpapersData hands the processor a callback that
 * posts the success flag to dataProcessingFinishedEvent. The suspend methods pass category edits
 * straight to the repository, so initDependencies must be called before any other method.
 */
package com.landetor.livewallpaper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.event.OneShotLiveData
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor

class LWLoadingViewModel: ViewModel() {

    /**
     * Carries the success flag reported by the processor's fetch.
     */
    val dataProcessingFinishedEvent = OneShotLiveData<Boolean>()

    lateinit var repository: LiveWallpaperRepository
    lateinit var liveWallpaperDataProcessor: LiveWallpaperDataProcessor

    internal fun updateLiveWallpapersDataFinished(
        success: Boolean
    ) {
        dataProcessingFinishedEvent.postValue(success)
    }

    fun updateWallpapersData() {
        // Passes a function reference as the callback, so observers learn the outcome only through
        // dataProcessingFinishedEvent.
        liveWallpaperDataProcessor.fetchAndStoreData(::updateLiveWallpapersDataFinished)
    }

    /**
     * None of these wrappers catch anything, so repository exceptions reach the calling coroutine.
     */
    suspend fun forceUnlockCats(unlockCatIDS: List<String>) {
        repository.forceUnlockCats(unlockCatIDS)
    }

    suspend fun reorderCats(reorderIDS: List<String>) {
        repository.reorderCats(reorderIDS)
    }

    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        repository.setCategoriesAsPremium(premiumCatIDS)
    }

    /**
     * Takes no IDs; the repository decides which categories are affected.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        repository.setPremiumCatsCatsAsRewarded()
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {
        repository.setCategoriesAsFeatured(premiumCatIDS)
    }

    fun initDependencies(context: Context) {

        // The given context must be attached to a Hilt-generated component, or EntryPoints.get
        // cannot find DynamicModuleDependencies.
        val appComponent = EntryPoints.get(context, DynamicModuleDependencies::class.java)

        liveWallpaperDataProcessor = appComponent.liveWallpaperDataProcessor()
        repository = appComponent.liveWallpaperRepository()
    }


}
