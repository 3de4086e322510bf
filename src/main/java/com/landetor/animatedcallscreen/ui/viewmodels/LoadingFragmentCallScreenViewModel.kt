/*
 * Runs the call screen data refresh during loading and exposes repository operations that adjust
 * categories. The fetch result comes back through a callback and is posted to
 * dataProcessingFinishedEvent. The category methods are suspend passthroughs to the repository.
 * Call initDependencies first, because both collaborators are lateinit.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData
import dagger.hilt.EntryPoints

class LoadingFragmentCallScreenViewModel : ViewModel() {

    lateinit var callScreenDataProcessor: CallScreenDataProcessor
    lateinit var callScreenRepository: CallScreenRepository

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()
    
    fun initDependencies(context: Context) {

        val dynamicModule = EntryPoints.get(context.applicationContext, DynamicModuleDependencies::class.java)

        callScreenDataProcessor = dynamicModule.callScreenDataProcessor()
        callScreenRepository = dynamicModule.callScreenRepository()
    }

    /**
     * Fetches from a fixed source address. A false result is posted as well, so observers must
     * handle both outcomes.
     */
    fun updateCallScreenData() {

        // The processor reports back whether fetching and storing succeeded
        callScreenDataProcessor.fetchAndStoreData("https://content.example/callscreens.txt") { success ->
            updateCallScreensFinished(success)
        }
    }

    private fun updateCallScreensFinished(success: Boolean) {

        // postValue is used because the callback's thread is not fixed here.
        dataProcessingFinishedEvent.postValue(success)
    }

    /**
     * This and the category methods below add no logic of their own and must be called from a
     * coroutine.
     */
    suspend fun setCatsAsPremium(premiumCatIDS : List<String>) {

        callScreenRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun forceUnlockCats(unlockCatIDS : List<String>) {

        callScreenRepository.forceUnlockCats(unlockCatIDS)
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {

        callScreenRepository.setCategoriesAsFeatured(premiumCatIDS)
    }

    suspend fun reorderCats(reorderIDS : List<String>) {

        callScreenRepository.reorderCats(reorderIDS)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {

        callScreenRepository.setPremiumCatsCatsAsRewarded()
    }
}
