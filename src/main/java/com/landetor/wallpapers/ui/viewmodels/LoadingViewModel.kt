/*
 * Backs the loading screen. updateWallpapersData starts the processor's fetch-and-store, and
 * whatever Boolean the processor reports back is posted unchanged to dataProcessingFinishedEvent.
 * The suspend methods pass lists of category ids straight to the repository, so they must be
 * called from a coroutine. initDependencies must run first.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData

class LoadingViewModel: ViewModel()  {
    lateinit var wallpapersDataProcessor: WallpapersDataProcessor
    lateinit var wallpapersRepository: WallpapersRepository

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()

    fun initDependencies(nS: WallpapersDataProcessor,wR: WallpapersRepository){
        wallpapersDataProcessor = nS
        wallpapersRepository = wR
    }

    fun updateWallpapersData(){
        // A method reference is passed as the completion callback so that the result is routed
        // through updateWallpapersDataFinished.
        wallpapersDataProcessor.fetchAndStoreData(::updateWallpapersDataFinished)
    }

    private fun updateWallpapersDataFinished(value : Boolean){
        // postValue lets the callback run on any thread.
        dataProcessingFinishedEvent.postValue(value)
    }

    suspend fun setCatsAsPremium(premiumCatIDS: List<String>){
        wallpapersRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun forceUnlockCats(unlockCatIDS: List<String>){
        wallpapersRepository.forceUnlockCats(unlockCatIDS)
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>){
        wallpapersRepository.setCategoriesAsFeatured(premiumCatIDS)
    }

    suspend fun reorderCats(reorderIDS: List<String>){
        wallpapersRepository.reorderCats(reorderIDS)
    }

    suspend fun setPremiumCatsCatsAsRewarded(){
        wallpapersRepository.setPremiumCatsCatsAsRewarded()
    }
}
