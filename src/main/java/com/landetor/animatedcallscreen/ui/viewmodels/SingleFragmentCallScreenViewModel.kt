/*
 * Holds the state behind a single call-screen view: the item shown in the pager, search results,
 * favorite toggling, and applying a call screen as the default or for one contact.
 * initDependencies must run first, because it fills the lateinit repositories and helpers from a
 * Hilt entry point and creates the Volley queue used by the download chain. Applying an item
 * downloads its files one request at a time through that queue, then useVideo branches on
 * lastInvokeType. That branch either writes a default selection or posts a pick-a-contact event,
 * after which performSettingContactCallScreen stores the contact selection using
 * lastUsedCallScreenId. Results reach the UI as one-shot SingleLiveData events.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.animatedcallscreen.utils.CallScreenSaveFileRequest
import com.landetor.animatedcallscreen.utils.UtilsCallScreen
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.SingleLiveData
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class SingleFragmentCallScreenViewModel : ViewModel() {

    /**
     * Kept from initDependencies and used to build the Volley queue there.
     */
    private lateinit var context : Context
    private lateinit var inAppHelper: InAppHelper
    private lateinit var appEventsHelper : AppEventsHelper
    private lateinit var permissionsManager : PermissionsManager

    /**
     * Public lateinit like callScreenRepository: reading it before initDependencies throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unlockedItemsRepository : UnlockedItemsRepository

    private lateinit var requestQueue : RequestQueue
    lateinit var callScreenRepository: CallScreenRepository

    /**
     * Emits the favorite state just written by a user toggle, true when the item became a
     * favorite.
     */
    val favStateChangedByUser = SingleLiveData<Boolean>()

    /**
     * Carries loader on/off events for the download chain, while eventForImageUse carries its
     * outcomes and errors.
     */
    val eventForLoader = SingleLiveData<CallScreenVideoUsageEvent>()
    val eventForImageUse = SingleLiveData<CallScreenVideoUsageEvent>()
    val eventForPermissionFragment = SingleLiveData<CallScreenVideoUsageEvent>()

    /**
     * Id of the call screen being applied; performSettingContactCallScreen does nothing while this
     * is null.
     */
    var lastUsedCallScreenId: String? = null
    /**
     * Posted by refreshSearchList with the last clicked item moved first.
     */
    var searchLiveData = MutableLiveData<List<CallScreenItem>>()

    /**
     * Passed unchanged to refreshSearchList.
     */
    var lastClickedCallScreenID: String? = ""

    /**
     * Chooses what useVideo does once all downloads succeed, and is sent with the loader-on event;
     * with None or null the files are fetched but nothing is applied.
     */
    var lastInvokeType : UseVideoInvokeType? = UseVideoInvokeType.None

    fun initDependencies(ctx : Context){
        context = ctx

        val hiltEntryPoint = EntryPoints.get(
            ctx,
            DynamicModuleDependencies::class.java
        )

        callScreenRepository = hiltEntryPoint.callScreenRepository()
        inAppHelper = hiltEntryPoint.inAppHelper()
        permissionsManager = hiltEntryPoint.permissionsManager()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        unlockedItemsRepository = hiltEntryPoint.unlockedItemsRepository()
        // Created here rather than at construction, which is why onCleared checks isInitialized
        // before touching it.
        requestQueue = Volley.newRequestQueue(context)
    }

    override fun onCleared() {
        super.onCleared()
        // The ViewModel can be cleared without initDependencies ever running, and reading an unset
        // lateinit would throw.
        if (::requestQueue.isInitialized) {
            // A filter that accepts every request cancels all pending downloads, so no chain
            // listener posts events after clearing; stop then halts the queue's dispatchers.
            requestQueue.cancelAll(RequestQueue.RequestFilter { true })
            requestQueue.stop()
        }
    }

    /**
     * Cast to CallScreenItem wherever it is used, so any other type throws ClassCastException.
     */
    var currentViewPagerItem : Any? = null

    /**
     * Reused by changeFavoritesState(CallScreenItem) to rerun the current search.
     */
    var lastSearchTerm = ""

    /**
     * Unlike setAsCallScreen, this does not set lastUsedCallScreenId up front; useVideo sets it
     * when lastInvokeType is SetAsContactCallScreen.
     */
    fun setAsContactCalllScreen(activity : Activity){
        currentViewPagerItem?.let {
            cacheCSDataWithVolley(activity, it as CallScreenItem)
        }
    }

    suspend fun getCategoryData(categoryId: String,appLocalization: String) : CallScreenCategoryItem
    {
        return callScreenRepository.getCategoryById(categoryId,appLocalization)
    }

    suspend fun getFavorites() : LiveData<List<CallScreenItem>>{
        return callScreenRepository.getFavorites()
    }

    /**
     * Posts on the shared navigation LiveData so the hosting module opens the no-ads offer from
     * the bottom.
     */
    fun removeAds(){
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.NO_ADS))
    }

    /**
     * Example: the search returns [a, b, c] and clickedItem is "c", giving [c, a, b]. When no
     * result has that id the repository order is kept. Duplicates of the clicked id are all
     * removed, but only the first is put back.
     */
    suspend fun refreshSearchList(searchTerm: String, clickedItem : String?){
        lastSearchTerm = searchTerm
        lastClickedCallScreenID = clickedItem
        // The list is fully built before postValue, so observers never see a partial result.
        searchLiveData.postValue(ArrayList<CallScreenItem>().also {
            val foundlist = callScreenRepository.searchCallScreens(searchTerm).toMutableList()
            val clickedItemAfterSearch = foundlist.firstOrNull { cs -> cs.id == clickedItem }
            // the clicked item is moved to the top of the results
            foundlist.removeAll { cs -> cs.id == clickedItem }
            clickedItemAfterSearch?.let {
                foundlist.add(0, clickedItemAfterSearch)
            }
            it.addAll(foundlist)
        })
    }

    fun viewPagerItemClicked(){
        // Tells the UI that the pager item was tapped.
        eventForImageUse.postValue(CallScreenVideoUsageEvent.UseVideoFromPagerAdapter())
    }

    suspend fun getCallScreensByCategoryId(categoryId : String) : LiveData<List<CallScreenItem>>{
        return callScreenRepository.getAllCallScreensById(categoryId)
    }

    // downloads accept, decline, frame and mask icons one after another, then the video
    private fun cacheCSDataWithVolley(context : Context, callScreenItem : CallScreenItem){
        // The loader event carries lastInvokeType so the UI knows which action is loading.
        eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(true, lastInvokeType))

        // The requests are built in reverse order because each success listener enqueues the next
        // request, which must already exist. Every error listener posts the error and hides the
        // loader, which ends the chain.
        val videoRequest = CallScreenSaveFileRequest(callScreenItem,context, UtilsCallScreen.CallScreenRequestType.VIDEO, Response.Listener {
            // Only the final, video success hides the loader and applies the item.
            eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
            useVideo(callScreenItem)
        }, Response.ErrorListener {
            eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
            eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
        })

        val maskIconRequest = CallScreenSaveFileRequest(callScreenItem,context, UtilsCallScreen.CallScreenRequestType.MASK_ICON, Response.Listener {
            requestQueue.add(videoRequest)
        }, Response.ErrorListener {
            eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
            eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
        })

        val frameIconRequest = CallScreenSaveFileRequest(callScreenItem,context, UtilsCallScreen.CallScreenRequestType.FRAME_ICON, Response.Listener {
            requestQueue.add(maskIconRequest)
        }, Response.ErrorListener {
            eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
            eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
        })

        val declineIconRequest = CallScreenSaveFileRequest(callScreenItem,context, UtilsCallScreen.CallScreenRequestType.DECLINE_ICON, Response.Listener {
            requestQueue.add(frameIconRequest)
        }, Response.ErrorListener {
            eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
            eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
        })

        val acceptIconRequest = CallScreenSaveFileRequest(callScreenItem,context, UtilsCallScreen.CallScreenRequestType.ACCEPT_ICON, Response.Listener {
            requestQueue.add(declineIconRequest)
        }, Response.ErrorListener {
            eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
            eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
        })

        // Starts the chain; after a failed step no later file is requested.
        requestQueue.add(acceptIconRequest)
    }

    fun setAsCallScreen(activity : Activity){
        currentViewPagerItem?.let {
            val item = it as CallScreenItem
            // Stored before downloading so a later contact selection can use this id.
            lastUsedCallScreenId = item.id
            cacheCSDataWithVolley(activity, item)
        }
    }

    /**
     * The success event is posted as soon as the coroutine is launched, before the database writes
     * finish.
     */
    private fun performSettingDefaultCallScreen(callScreenItem: CallScreenItem){
        try{
            lastUsedCallScreenId = callScreenItem.id
            viewModelScope.launch {
                // Deactivating first, inside the same coroutine, leaves this item as the only
                // active default.
                callScreenRepository.setAllDefaultCallScreensAsInactive()
                callScreenRepository.insertDefaultCallScreenSelection(DefaultCallScreenSelection(callScreenItem.id, true))
            }
            eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(true, UseVideoInvokeType.SetAsCallScreen))
        }catch (e : Exception){
            eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(false))
        }
    }

    /**
     * Runs only after every file of the item has downloaded.
     */
    private fun useVideo(callScreenItem: CallScreenItem){
        when(lastInvokeType){
            UseVideoInvokeType.SetAsCallScreen -> {
                performSettingDefaultCallScreen(callScreenItem)
            }
            UseVideoInvokeType.SetAsContactCallScreen -> {
                lastUsedCallScreenId = callScreenItem.id
                eventForImageUse.postValue(CallScreenVideoUsageEvent.PickAContact())
            }
            // Both None and null leave the downloaded files unused and post no event.
            UseVideoInvokeType.None, null -> {  }
        }
    }

    fun isUserPremium() : LiveData<Boolean>{
        // Returns the helper's LiveData itself, so observers follow later premium changes.
        return inAppHelper.isUserPremium
    }

    fun updateCategoryLockState(categoryId : String, lockState : Boolean){
        viewModelScope.launch {
            callScreenRepository.updateCategoryLockState(categoryId,lockState)
        }
    }

    /**
     * Called after a contact is picked. If lastUsedCallScreenId is null, nothing is stored and no
     * event is posted. The success event is posted only after the insert completes, inside the
     * coroutine.
     */
    fun performSettingContactCallScreen(contactId : String){
        try{
            lastUsedCallScreenId?.let { lastUsedCallScreenId ->
                viewModelScope.launch {
                    callScreenRepository.insertContactCallScreenSelection(
                        ContactCallScreenSelection(contactId, lastUsedCallScreenId))

                    eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(true, UseVideoInvokeType.SetAsContactCallScreen))
                }
            }
        }catch (e : Exception){
            eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(false))
        }
    }

    fun changeFavoritesState(currentCallScreen: CallScreenItem) {
        viewModelScope.launch {
            // Only an explicit false becomes a favorite; true or unknown is cleared
            if (currentCallScreen.favorite == false) {
                callScreenRepository.updateFavorite(true, currentCallScreen.id)
                favStateChangedByUser.postValue(true)
            } else {
                callScreenRepository.updateFavorite(false, currentCallScreen.id)
                favStateChangedByUser.postValue(false)
            }
            // Rerunning the last search makes searchLiveData show the new favorite flag and keeps
            // the clicked item on top.
            refreshSearchList(lastSearchTerm, lastClickedCallScreenID)
        }
    }

    /**
     * Toggles the pager item instead. Here an unknown (null) favorite becomes true, while the
     * other overload clears it: with favorite null, this one writes true and that one writes
     * false. It does not refresh the search list.
     */
    fun changeFavoritesState(){
        val item = currentViewPagerItem as CallScreenItem
        viewModelScope.launch {
            val newFavState = item.favorite != true
            callScreenRepository.updateFavorite(newFavState, item.id)
            favStateChangedByUser.postValue(newFavState)
        }
    }

    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, invokeType: UseVideoInvokeType) : Boolean{
        return when(invokeType){
            // None is never a permission target, so it always reports false.
            UseVideoInvokeType.None -> false
            UseVideoInvokeType.SetAsCallScreen -> permissionsManager.areAllSetAsCallScreenPermissionsGranted(activity)
            UseVideoInvokeType.SetAsContactCallScreen -> permissionsManager.areAllSetAsContactCallScreenPermissionsGranted(activity)
        }
    }

    suspend fun isSingleItemUnlocked(itemId : String) : Boolean{
        // Asks the repository whether this item id was stored as unlocked.
        return unlockedItemsRepository.wasItemUnlockedBefore(itemId)
    }

    fun markSingleItemAsUnlocked(itemId: String){
        viewModelScope.launch {
            // Records the item as unlocked through the repository in a viewModelScope coroutine.
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }

    companion object{
        val CHOOSE_CONTACT_REQUEST_CODE = 5000

        /**
         * Declared in the companion, yet usable unqualified inside the class, as in lastInvokeType
         * and useVideo.
         */
        enum class UseVideoInvokeType{
            SetAsCallScreen, SetAsContactCallScreen, None
        }

        /**
         * How far the permission sheets got; FirstSetPermissionsFragmentCallScreen reports the
         * first sheet as accepted with its result.
         */
        enum class PermissionsSequenceType{
            FirstPermissionsSequenceAccepted
        }
    }
}
