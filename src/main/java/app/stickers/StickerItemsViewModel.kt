package app.stickers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import app.stickers.contracts.StickerItemViewModel
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.stickers.network.StickersPackCacheRequest
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem

/**
 * Each lateinit field must be assigned before the loaders, updaters or listeners that read it run.
 */
class StickerItemsViewModel : ViewModel(), StickerItemViewModel {

    lateinit var stickersRepository: StickersRepository
    lateinit var settings: InAppHelper
    lateinit var premiumLiveData: LiveData<Boolean>


    val stickerClicks: OneShotLiveData<StickerPackUsageEvent> = OneShotLiveData()
    /**
     * StickerPackLoadListener reads filesDir from this to locate pack files.
     */
    lateinit var application: Application
    override fun onStickerClicked(stickerItem: StickerItem) {
        stickerClicks.setValue(StickerPackUsageEvent.ListItemClicked(stickerItem))
    }

    /**
     * Begins as an empty holder, and AllStickersLoader swaps in the repository's one.
     */
    var stickersList: LiveData<List<StickerItem>> = MutableLiveData<List<StickerItem>>()

    lateinit var stickersLiveData: LiveData<DataState>

    /**
     * True once the pack is recorded as added to WhatsApp.
     */
    lateinit var packsLiveData: LiveData<Boolean>

    lateinit var requestQueue: RequestQueue

    val isUserPremium: LiveData<Boolean>
        get() = premiumLiveData

    /**
     * The pack shown by the screen, set by loadCategory.
     */
    lateinit var stickerPack: StickerPackItem

    /**
     * Takes the repository and the premium state from the app's module dependencies; must run
     * before loadCategory.
     */
    fun initialize(application: Application) {
        this.application = application
        val dependencies = EntryPoints.get(application, DynamicModuleDependencies::class.java)
        stickersRepository = dependencies.stickersRepository()
        premiumLiveData = dependencies.inAppHelper().isUserPremium
        // Runs with each new view: one queue serves the view model until onCleared stops it.
        if (!::requestQueue.isInitialized) requestQueue = Volley.newRequestQueue(application)
    }

    override fun onCleared() {
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

    fun loadCategory(stickerPack: StickerPackItem) {
        this.stickerPack = stickerPack
        viewModelScope.launch { AllStickersLoader(this@StickerItemsViewModel, stickerPack.id).load() }
        stickersLiveData = stickersRepository.getCategoryLockType(stickerPack.id).map { DataState(it ?: stickerPack.lock_type) }
        packsLiveData = stickersRepository.isStickerPackAdded(stickerPack.id)
    }

    /**
     * The lock type as the screen reads it: a list whose first element is the lock type.
     */
    fun getCategoryLockType(categoryId: String): LiveData<List<String>> =
        stickersRepository.getCategoryLockType(categoryId).map { listOf(it.toString()) }

    /** A rewarded video watched to its end unlocks the pack's category. */
    fun updateVideoCount(categoryId: String) {
        viewModelScope.launch { CategoryLockUpdater(this@StickerItemsViewModel, categoryId).update() }
    }

    fun updatePackAdded(categoryId: String) {
        viewModelScope.launch { StickerPackAddedUpdater(this@StickerItemsViewModel, categoryId).update() }
    }

    fun addStickerPack(placement: Any?) = downloadStickerPack()

    fun addStickerPackBlockingWhatsapp(packageName: String) = downloadStickerPack()

    /**
     * Fetches the pack's files; StickerPackLoadListener then holds the pack for the content
     * provider and reports it ready through stickerClicks. A failed fetch reports an error there.
     */
    private fun downloadStickerPack() {
        val request = StickersPackCacheRequest(
            stickerPack.package_link,
            stickerPack.id,
            application,
            StickerPackLoadListener(this, stickerPack),
            Response.ErrorListener {
                stickerClicks.setValue(StickerPackUsageEvent.DownloadAndParsingPackError(false))
            }
        )
        requestQueue.add(request)
    }
}
