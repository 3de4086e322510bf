/*
 * Starts a remote data refresh through the data processor and reports its Boolean outcome through
 * dataProcessingFinishedEvent. It also exposes suspend setters that change category flags in the
 * repository.
 */
package com.landetor.bird_sounds.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.network.EvvaTorDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData
import dagger.hilt.EntryPoints

/**
 * Both fields are set only by initDependencies. Call it before updateEvvaTorData or any of the
 * suspend setters.
 */
class LoadingViewModelBS : ViewModel() {

    lateinit var evvaTorDataProcessor: EvvaTorDataProcessor
    lateinit var evvaTorRepository: EvvaTorRepository

    fun initDependencies(context: Context) {
        val hiltEntryPoint = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )
        evvaTorDataProcessor = hiltEntryPoint.evvaTorDataProcessor()
        evvaTorRepository = hiltEntryPoint.evvaTorRepository()
    }

    /**
     * This is the fixed source address handed to fetchAndStoreData on every refresh.
     */
    private val jsonLink = "https://sounds-data.example/list.txt"
    /**
     * Carries the Boolean result of a refresh, as delivered to fetchAndStoreData's callback.
     */
    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()

    fun updateEvvaTorData() {
        // The outcome arrives only through the callback, so callers observe
        // dataProcessingFinishedEvent instead of a return value.
        evvaTorDataProcessor.fetchAndStoreData(jsonLink) { result: Boolean ->
            updateEvvaTorDataFinished(result)
        }
    }

    private fun updateEvvaTorDataFinished(result: Boolean) {
        // postValue is used so the result can be delivered whether or not the callback runs on the
        // main thread.
        dataProcessingFinishedEvent.postValue(result)
    }

    /**
     * This and the setters below only forward to evvaTorRepository and run in the caller's
     * coroutine.
     */
    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        evvaTorRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun forceUnlockCats(unlockCatIDS: List<String>) {
        evvaTorRepository.forceUnlockCats(unlockCatIDS)
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {
        evvaTorRepository.setCategoriesAsFeatured(premiumCatIDS)
    }

    /**
     * Takes no IDs, so the repository alone decides which categories this call changes.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        evvaTorRepository.setPremiumCatsCatsAsRewarded()
    }
}
