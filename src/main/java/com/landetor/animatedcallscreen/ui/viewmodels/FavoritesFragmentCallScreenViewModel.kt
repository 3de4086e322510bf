/*
 * Backs a favorites list screen: it pulls its repository from the application-level Hilt entry
 * point, exposes the stored favorites as LiveData and turns list item actions into navigation
 * events or favorite toggles. Call initDependencies before anything else, because the repository
 * fields are lateinit and would throw if read earlier. In the same way, favoritesData stays unset
 * until setFavLiveData has finished, so observers must wait for it.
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
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class FavoritesFragmentCallScreenViewModel : ViewModel(),
    CallScreenInterfaces.CallScreenListItem {

    private lateinit var callScreenRepository: CallScreenRepository
    lateinit var favoritesData: LiveData<List<CallScreenItem>>
    private lateinit var inAppHelper: InAppHelper

    /**
     * Starts as Empty, and nothing in this class changes it afterwards.
     */
    var favViewState = MutableLiveData<FavoritesViewState>(FavoritesViewState.Empty)
    val event = SingleLiveData<CallScreenListViewEvent>()

    fun initDependencies(context: Context) {

        val dynamicModule = EntryPoints.get(context.applicationContext, DynamicModuleDependencies::class.java)

        callScreenRepository = dynamicModule.callScreenRepository()
        inAppHelper = dynamicModule.inAppHelper()
    }

    override fun callScreenClickToSinglePage(callScreenItem: CallScreenItem) {
        // postValue hands the event to the main thread, so this may be called from any thread.
        event.postValue(CallScreenListViewEvent.OpenSingleCallScreen(callScreenItem))
    }

    override fun updateFavoriteStateCallScreen(callScreenItem: CallScreenItem) {
        viewModelScope.launch {
            // Comparing with true treats a null favorite as not favorite, so an item whose
            // favorite is null gets favorited.
            if (callScreenItem.favorite == true) {
                // Item is already favorite, so we want to unfavorite it
                callScreenRepository.updateFavorite(false, callScreenItem.id)
            } else {
                // Item is not favorite, so we want to favorite it
                callScreenRepository.updateFavorite(true, callScreenItem.id)
            }
        }
    }

    /**
     * Suspends until the repository returns its LiveData, and only then may favoritesData be
     * observed.
     */
    suspend fun setFavLiveData() {
        favoritesData = callScreenRepository.getFavorites()
    }
}
