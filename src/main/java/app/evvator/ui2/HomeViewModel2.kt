/*
 * Backs the bottom navigation bar. It derives back-button visibility and bottom-nav state from the
 * shared UI state stream, and it turns button clicks into navigation events posted on the premium
 * view model's static LiveData. Its collaborators are assigned from outside after construction.
 * The lateinit ones are the repository, the analytics tracker and the content manager, and each
 * must be set before code reads it, otherwise access throws.
 */
package app.evvator.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.billing.InAppHelper
import app.evvator.ui.UiEventHandler
import app.common.ContentManager
import app.media.bridge.MusicServiceConnection
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ActivateGlobalInappOfferFromBottomEvent
import app.navigation.events.GoHomeEvent
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.SharedUiState
import app.ui.bottomnav.BottomNavListener
import app.ui.premium.PremiumViewModel
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.inapp.IapPlacement

class HomeViewModel2 : ViewModel(), BottomNavListener {
    @JvmField
    var bottomNavHelper: RemoteConfigHelper? = null

    @JvmField
    var settingsManager: InAppHelper? = null

    @JvmField
    var bottomNavSource: LiveData<*>? = null

    @JvmField
    var musicServiceConnection: MusicServiceConnection? = null

    /**
     * Read by CategoryLockUpdater; the JvmName annotations pin the Java accessor names.
     */
    lateinit var evvaTorRepository: EvvaTorRepository
        @JvmName("getEvvaTorRepository")
        get
        @JvmName("setEvvaTorRepository")
        set

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var utils: ContentManager

    @JvmField
    var unlockedItemsRepository: UnlockedItemsRepository? = null

    @JvmField
    var userPremiumSource: MutableLiveData<Boolean>? = null

    @JvmField
    val backBtnVisibleSource = MutableLiveData(false)

    /**
     * Same object as backBtnVisibleSource, not a read-only view, so holders of either field can
     * write it.
     */
    @JvmField
    val backBtnVisibleState = backBtnVisibleSource

    @JvmField
    val bottomNavStateSource = MutableLiveData(CollapsableLocation.notDefined)

    /**
     * Same object as bottomNavStateSource, which starts at CollapsableLocation.notDefined.
     */
    @JvmField
    val bottomNavState = bottomNavStateSource

    /**
     * UiEventHandler recomputes this on each SharedUiState emission. Because Transformations.map
     * is lazy, the mapping only runs while this LiveData has an active observer.
     */
    @JvmField
    val onBackIconVisibilityUpdate: LiveData<Boolean> = Transformations.map(
        SharedUiState.stateLiveData,
        { UiEventHandler.handleUiEvent(this, it) }
    )

    /**
     * Derives bottom-nav state from the same shared stream through StateMapper.handleState.
     */
    @JvmField
    val onBottomNavStateUpdate: LiveData<*> = Transformations.map(
        SharedUiState.stateLiveData,
        StateMapper::handleState
    )

    /**
     * Returns the derived stream, not backBtnVisibleSource, so values set on the source field do
     * not reach observers of this getter.
     */
    override fun getBackBtnVisible(): LiveData<Boolean> {
        return onBackIconVisibilityUpdate
    }

    override fun getStateOfBottomNav(): LiveData<*> {
        return onBottomNavStateUpdate
    }

    /**
     * Opens the global in-app offer tagged with the footer placement.
     */
    override fun goPremium() {
        PremiumViewModel.navigationEvent.value = ActivateGlobalInappOfferEvent(IapPlacement.FOOTER)
    }

    /**
     * Sends a ui_app_flow event to Firebase only, with btn=home and the last active module's name
     * lowercased. For example, a module whose toString is "Birds" is sent as "birds". Logging runs
     * before GoHomeEvent is posted, so if utils or appEventsHelper is unassigned the click throws
     * before any navigation.
     */
    override fun homeBtnClicked() {
        val tracker: AnalyticsTracker = appEventsHelper
        val firebase: AnalyticsProvider = AnalyticsProvider.Firebase
        val analyticsProviders: List<AnalyticsProvider> = listOf(firebase)
        val module = utils.getLastActiveModule()
        val moduleString: String = module.toString()
        val lowercaseString: String = moduleString.lowercase()
        val keyValuePairArr: Array<KeyValuePair> = arrayOf(
            KeyValuePair("btn", "home"),
            KeyValuePair("module_name", lowercaseString),
        )
        tracker.logEvent(analyticsProviders, false, "ui_app_flow", *keyValuePairArr)
        PremiumViewModel.navigationEvent.value = GoHomeEvent
    }

    /**
     * Same offer flow as goPremium, but it uses the bottom-event type and the X_BUTTON placement.
     */
    override fun inAppOfferOnBottomAdClicked() {
        PremiumViewModel.navigationEvent.value = ActivateGlobalInappOfferFromBottomEvent(IapPlacement.X_BUTTON)
    }

    /**
     * Repeated clicks set true again, and LiveData still dispatches an equal value to observers.
     */
    override fun vellaRaClicked() {
        PremiumViewModel.vellaRaEvent.value = true
    }
}
