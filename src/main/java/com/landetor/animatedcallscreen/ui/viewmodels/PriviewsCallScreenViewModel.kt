/*
 * Backs a screen that lists the call screens of one category, loads that category's lock state,
 * and reacts to taps on list items. `initDependencies` must run before anything else, because it
 * fills the `lateinit` repository and the premium flag from a Hilt entry point on the application
 * context. `setCSDataAndCategoryLockState` then swaps in new LiveData objects, so observers must
 * attach after it returns. Item taps go out as one-shot events, while favorite and lock writes run
 * in `viewModelScope`.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class PriviewsCallScreenViewModel : ViewModel(), CallScreenInterfaces.CallScreenListItem {

    lateinit var callScreensRepository : CallScreenRepository

    private lateinit var inAppHelper: InAppHelper

    lateinit var isUserPremium : LiveData<Boolean>

    val event : SingleLiveData<CallScreenListViewEvent> = SingleLiveData()

    /**
     * Replaced wholesale by `setCSDataAndCategoryLockState`, so an observer attached earlier stays
     * on this empty placeholder.
     */
    var data : LiveData<List<CallScreenItem>> = MutableLiveData()
    var isCategoryUnlocked : LiveData<Boolean> = MutableLiveData(false)
    var lockType = 1

    fun initDependencies(ctx: Context) {
        // Obtain the Hilt EntryPoint from the Application context
        val hiltEntryPoint = EntryPoints.get(
            ctx.applicationContext,
            DynamicModuleDependencies::class.java
        )

        callScreensRepository = hiltEntryPoint.callScreenRepository()
        inAppHelper = hiltEntryPoint.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium()
    }

    /**
     * Reassigns the fields rather than posting values, so the screen has to read or observe them
     * again after this call.
     */
    suspend fun setCSDataAndCategoryLockState(categoryId : String){
        data = callScreensRepository.getAllCallScreensById(categoryId)
        isCategoryUnlocked = callScreensRepository.isCategoryLocked(categoryId)
        lockType = callScreensRepository.getCategoryLockType(categoryId)
    }

    override fun callScreenClickToSinglePage(callScreenItem: CallScreenItem) {
        // `postValue` lets the call come from any thread, and `SingleLiveData` delivers the event
        // once.
        event.postValue(CallScreenListViewEvent.OpenSingleCallScreen(callScreenItem))
    }

    override fun updateFavoriteStateCallScreen(callScreenItem: CallScreenItem) {
        viewModelScope.launch {
            // Comparing with `== true` treats a null favorite as false, so a null item is set to
            // favorite.
            if (callScreenItem.favorite == true){
                callScreensRepository.updateFavorite(false, callScreenItem.id)
            }else{
                callScreensRepository.updateFavorite(true, callScreenItem.id)
            }

        }
    }
    fun updateCategoryLockState(categoryId : String, lockState : Boolean) {
        viewModelScope.launch {
            callScreensRepository.updateCategoryLockState(categoryId, lockState)
        }
    }


}
