/*
 * Holds observable event channels that fragments and other components use to signal each other
 * through a shared androidx ViewModel. Fields on the instance belong to one ViewModel instance, so
 * only holders of that same instance see them. Fields in the companion object are process-wide
 * statics: every instance shares them, and they are not released when a ViewModel is cleared. The
 * nested enum gives stable integer codes to screen locations, and intValue turns a code back into
 * its constant.
 */
package com.landetor.core.communication

import androidx.lifecycle.ViewModel

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.navigation.HeaderClick
import com.landetor.core.navigation.PopUpMenuClick
import com.landetor.core.ui.livedata.SingleLiveData

class InterFragmentCommunicationModel : ViewModel() {
    /**
     * Plain mutable state that no observer watches; it starts at PREMIUM_DIALOG until something
     * assigns it.
     */
    var goProFromWhere: InAppScreenLocation =
        InAppScreenLocation.PREMIUM_DIALOG
    val goProEvent = SingleLiveData<PremiumUserEvents>()
    val goHomeEvent = SingleLiveData<NavigationUserEvents>()
    val moduleNavigation = SingleLiveData<NavigationUserEvents>()
    val exitAppOnQuit = SingleLiveData<NavigationUserEvents>()
    val searchFooterReClickEvent = SingleLiveData<NavigationUserEvents>()
    val dismissFullScreenPlayer = SingleLiveData<Boolean>()

    val fireAddStickersPackDialog = SingleLiveData<NavigationUserEvents>()

    /**
     * These channels belong to the class rather than an instance, so any code can reach them
     * without obtaining the ViewModel, and they keep their last value for the whole process.
     */
    companion object {
        val dismissGoProOnStart = SingleLiveData<Boolean>()
        val dismissPremiumDialogs = SingleLiveData<Boolean>()
        val headerNavigationClick =
            SingleLiveData<HeaderClick>()
        val popupMenuNavigationClick =
            SingleLiveData<PopUpMenuClick>()
        val downloadInvokedFromHeader =
            SingleLiveData<Boolean>()
        val settingsInvokedFromPopUpMenu =
            SingleLiveData<Boolean>()
        val deepLinkGoToSingleCategoryLandingEvent =
            SingleLiveData<String>()

        val dismissFullScreenPlayerCompanion = SingleLiveData<Boolean>()

        val goProFromPromoNotification = SingleLiveData<PremiumUserEvents>()
        val navigationBetweenModules = SingleLiveData<NavigationUserEvents>()
        val activateGoProFromSpecialOffer = SingleLiveData<NavigationUserEvents>()

        val goToCategoryUnlockFromPromoNotification = SingleLiveData<PremiumUserEvents>()

        val entryAdSequenceFinished = SingleLiveData<Boolean>()
        val entryInterstitialFired = SingleLiveData<Boolean>()

        val fireStillListeningDialog = SingleLiveData<Boolean>()

        val fireWikipediaExternalDialog = SingleLiveData<String>()
        val fireExternalSoundDialog = SingleLiveData<LocalFileData>()

        val fireQuitDialog = SingleLiveData<Boolean>()
        val fireVellaRaDialog = SingleLiveData<Boolean>()
        val fireVellaRaSetAsDialog = SingleLiveData<String>()
        val fireNoInternetDialogFromCustomViewModel = SingleLiveData<Boolean>()

        val activateBlackInterstitialBlockingScreen = SingleLiveData<Boolean>()


        val fireStandardPrePermissionNotifDialog = SingleLiveData<Boolean>()
        val fireRewardedPrePermissionNotifDialog = SingleLiveData<Boolean>()
        val refreshNotifRewardState = SingleLiveData<Boolean>()

        // Only the path is required; the filename may be null.
        data class LocalFileData(val localFilePath: String, val localFilename: String?)

    }

    /**
     * Each constant carries a distinct integer, 0 through 6, so intValue can map a code back to
     * exactly one constant.
     */
    enum class InAppScreenLocation(val value: Int) {
        PREMIUM_DIALOG(0),
        FOOTER(1),
        IN_APP_NOTIFICATION(2),
        APP_ENTRY_OFFER_DIALOG(3),
        CLASSICAL_MUSIC_NOTIFICATION(4),
        STILL_LISTENING_DIALOG(5),
        BIRD_SOUNDS_NOTIFICATION(6),
        ;

        companion object {
            /**
             * Scans all constants on each call; for example, intValue(4) returns
             * CLASSICAL_MUSIC_NOTIFICATION, while an unmatched code such as 7 makes first throw
             * NoSuchElementException.
             */
            fun intValue(value: Int) = values().first { it.value == value }
        }
    }


}
