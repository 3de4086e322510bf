/*
 * Backs a sticker-category screen: it loads a category's stickers and its lock and added state
 * from the repository as LiveData, and it downloads and parses sticker packs through a Volley
 * queue. initDependencies must run first, because it fills the lateinit repository, billing
 * helper, context and queue that every other method uses. Adding a pack goes from addStickerPack
 * to a queued cache request, then to parsePackData and parseStickersPack. Each stage reports
 * progress or failure to the screen through the single event stream.
 */
package com.landetor.stickers.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.network.StickersPackCacheRequest
import com.landetor.core.dynamic_features.stickers.network.dataclasses.BaseStickers
import com.landetor.core.dynamic_features.stickers.network.dataclasses.Sticker
import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.stickers.helper.UtilsStickers
import com.landetor.stickers.ui.interfaces.StickersInterfaces
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent
import com.google.gson.Gson
import dagger.hilt.EntryPoints
import java.io.FileNotFoundException
import kotlinx.coroutines.launch
import java.util.ArrayList

class StickersViewModel : ViewModel(),
    StickersInterfaces.StickersListItem {

    lateinit var isUserPremium: LiveData<Boolean>


    lateinit var requestQueue : RequestQueue
    /**
     * Events are sent with postValue, so the download callbacks can report from any thread.
     */
    val event = SingleLiveData<StickerPackUsageEvent>()

    /**
     * Stays null until getStickersByCategoryId assigns it.
     */
    var isCategoryLocked: LiveData<Boolean?>? = null

    var isStickerPackAdded: LiveData<Boolean?>? = null

    lateinit var inAppHelper: InAppHelper

    lateinit var context: Context

    /**
     * Replaced by getStickersByCategoryId, so an observer attached to an earlier instance does not
     * see the new category's stickers.
     */
    var  data: LiveData<List<StickerItem>> = MutableLiveData()

    lateinit var stickersRepository: StickersRepository

    lateinit var utils : Utils

    /**
     * Calling this again stops the previous Volley queue before making a new one, so only one
     * queue is ever live.
     */
    fun initDependencies(context: Context) {
        val dynamicModule: DynamicModuleDependencies = EntryPoints.get(context, DynamicModuleDependencies::class.java)
        this.context = context
        stickersRepository=dynamicModule.stickersRepository()
        inAppHelper = dynamicModule.inAppHelper()
        utils = dynamicModule.utils()
        isUserPremium = inAppHelper.isUserPremium()
        if (::requestQueue.isInitialized) requestQueue.stop()
        requestQueue = Volley.newRequestQueue(context)
    }

    /**
     * The stickers LiveData is assigned inside a launched coroutine, so it lands only after that
     * coroutine runs. The two state LiveData below are assigned before this method returns.
     */
    fun getStickersByCategoryId(categoryId: String) {
        viewModelScope.launch {
            data = stickersRepository.getAllStickersById(categoryId)
        }
        isCategoryLocked = stickersRepository.isCategoryLocked(categoryId)
        isStickerPackAdded = stickersRepository.isStickerPackAdded(categoryId)
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            stickersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    fun updateStickerPackAdded(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            stickersRepository.updateStickerPackAdded(categoryId, lockState)
        }
    }

    fun getCategoryLockType(categoryId: String): LiveData<Int> {
        return stickersRepository.getCategoryLockType(categoryId)
    }

    override fun itemClicked(stickerItem: StickerItem) {
        event.postValue(StickerPackUsageEvent.ListItemClicked(stickerItem))

    }


    override fun addStickerPack(stickerPack: StickerPackItem) {
        // Uses the context field, so initDependencies must already have run.
        startAddingPackProcess(context,stickerPack)
    }

    private fun startAddingPackProcess(context: Context?,stickerPack: StickerPackItem) {
        event.postValue(     StickerPackUsageEvent.DownloadAndParsingPackStarted(true))
        // The first lambda parses the downloaded pack and the second posts the error event; each
        // receives the same pack.
        val request  = StickersPackCacheRequest(stickerPack.package_link,stickerPack.id,context,{parsePackData(stickerPack)},{
            event.postValue(StickerPackUsageEvent.DownloadAndParsingPackError(false))
        })
        requestQueue.add(request)
    }

    /**
     * Reads the pack's JSON from internal storage by pack id. The parsed list is passed to
     * setStickerPackForIntent even when parsing failed and the list is empty.
     */
    private fun parsePackData(pack:StickerPackItem ,) {
        // A pack without content.json reports the error instead of throwing on the response.
        val stickersPackInJson  =   try {
            UtilsStickers.returnJsonStringFormInternalStorageFile(context,pack.id)
        } catch (e: FileNotFoundException) {
            event.postValue(StickerPackUsageEvent.DownloadAndParsingPackError(false))
            return
        }
        val stickersList   =   parseStickersPack(stickersPackInJson)
        UtilsStickers.setStickerPackForIntent(stickersList,pack)
    }

    // Returns an empty list when the JSON cannot be parsed
    fun parseStickersPack(json: String): ArrayList<Sticker> {
        val  stickersList = ArrayList<Sticker>()
        try {
            stickersList.addAll(Gson().fromJson(json,BaseStickers::class.java).stickers)
            // Posted only after the stickers were added. A parse failure posts the error event
            // instead.
            event.postValue(StickerPackUsageEvent.DownloadAndParsingPackFinished(true))
        } catch (e : Exception) {
            event.postValue(StickerPackUsageEvent.DownloadAndParsingPackError(false))
        }
        return stickersList
    }

    override fun onCleared() {
        // The check guards against initDependencies never having been called, which would leave
        // the lateinit queue unset.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

}
