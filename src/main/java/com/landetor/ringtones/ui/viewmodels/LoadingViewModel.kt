/*
 * Holds the data processor and repository used by the loading screen. updateRingtonesData asks the
 * processor to fetch and store ringtone data, then relays its success flag through
 * dataProcessingFinishedEvent. The suspend methods pass category ID lists straight to the
 * repository. initDependencies must run before any other call, because both fields are lateinit.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData

class LoadingViewModel : ViewModel() {
    private lateinit var ringtonesDataProcessor: RingtonesDataProcessor
    private lateinit var ringtonesRepository: RingtonesRepository

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()

    /**
     * Calling any other method before this one throws UninitializedPropertyAccessException;
     * calling it again just replaces both references.
     */
    fun initDependencies(rDP: RingtonesDataProcessor, rR: RingtonesRepository) {
        ringtonesDataProcessor = rDP
        ringtonesRepository = rR
    }

    fun updateRingtonesData() {
        ringtonesDataProcessor.fetchAndStoreRingtonesData { success ->
            updateRingtonesDataFinished(success)
        }
    }

    /**
     * Posts the processor's flag unchanged, so observers get false for a failed fetch as well as
     * true for a successful one.
     */
    internal fun updateRingtonesDataFinished(success: Boolean) {
        dataProcessingFinishedEvent.postValue(success)
    }

    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        ringtonesRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun forceUnlockCats(unlockCatIDS: List<String>) {
        ringtonesRepository.forceUnlockCats(unlockCatIDS)
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {
        ringtonesRepository.setCategoriesAsFeatured(premiumCatIDS)
    }

    suspend fun reorderCats(reorderIDS: List<String>) {
        ringtonesRepository.reorderCats(reorderIDS)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        ringtonesRepository.setPremiumCatsCatsAsRewarded()
    }

}
