/*
 * Defines a closed set of navigation and dialog events that a screen can emit or receive. The
 * singleton objects signal a request that needs no data, while the data classes carry what the
 * receiver needs, such as a placement, labels, callbacks or a cancelable flag. Because the set is
 * sealed, a receiver can branch over every case with one when.
 */
package com.landetor.common.ui.communication.viewevents

import android.text.Spanned
import com.landetor.core.inapp.IapPlacement

/**
 * Being sealed, an exhaustive when expression over this type needs no else branch, so adding a
 * subclass makes each such expression fail to compile until it handles the new case.
 */
sealed class NavigationUserEvents {
    /**
     * Each object event is a single shared instance with no payload, so every emission of the same
     * event is the same reference.
     */
    object SearchFooterReClicked : NavigationUserEvents()
    object GoToHomeFromFavorites : NavigationUserEvents()
    object GoToHomeRootFromFavorites : NavigationUserEvents()
    object GoToHomeFromSearch : NavigationUserEvents()
    object GoToHomeRootFromSearch : NavigationUserEvents()
    object GoToHomeFromPremium : NavigationUserEvents()
    object GoToHomeRootFromPremium : NavigationUserEvents()
    object VellaRaOpened : NavigationUserEvents()
    object VellaRaClosed : NavigationUserEvents()
    object CategoryUnlockedKonfetti : NavigationUserEvents()
    object GoToStickers : NavigationUserEvents()
    object GoToCallScreen : NavigationUserEvents()
    object GoToLiveWallpapers : NavigationUserEvents()
    object GoToWallpapers : NavigationUserEvents()
    object GoToRingtones : NavigationUserEvents()
    object GoToUnitConverter : NavigationUserEvents()
    object InitState : NavigationUserEvents()
    object RateAppDialog : NavigationUserEvents()
    object ClearCacheDialog : NavigationUserEvents()
    object ContinueFlowAfterLoader : NavigationUserEvents()
    object UserSubscribed : NavigationUserEvents()
    object GoToLandingPage : NavigationUserEvents()
    object GoToEvvaTor : NavigationUserEvents()
    object GoToMelleRa : NavigationUserEvents()
    object GoToTordeVan : NavigationUserEvents()
    object FeedbackConfirm : NavigationUserEvents()
    object RateAppOnGooglePlay : NavigationUserEvents()

    /**
     * The rating is stored as given; no range is checked here.
     */
    data class FeedBack(val rateNumber: Int) : NavigationUserEvents()

    data class ActivateGlobalInappOffer(val iapPlacement: IapPlacement) : NavigationUserEvents()

    data class ActivateGlobalInappOfferFromBottom(val iapPlacement: IapPlacement) : NavigationUserEvents()

    data class RWIVideoDialog(val unlockLabel: String, val categoryImageUrl: String) : NavigationUserEvents()

    //Open Settings to enable Wifi
    data class NoInternetConnection(
        val openWifi: () -> Unit,
        val cancelAction: () -> Unit,
        val onInternetConnectedAction: () -> Unit,
        val cancelable: Boolean
    ) : NavigationUserEvents()

    /**
     * Data class equality includes the lambda fields, which compare by reference, so two events
     * built with separate lambdas are unequal even when cancelable matches.
     */
    data class ErrorGettingDataEvent(
        val retryAction: () -> Unit,
        val cancelAction: () -> Unit,
        val cancelable: Boolean
    ) : NavigationUserEvents()

    data class AddStickerPackDialog(
        val cancelable: Boolean,
        val stickerPackName: String,
    ) : NavigationUserEvents()

    data class CreditsDialogEvent(val creditsText: Spanned) : NavigationUserEvents()

    /**
     * The category id is passed through as a raw string without validation.
     */
    data class GoProFromHeader(val catID: String) : NavigationUserEvents()

    data class GoProFromList(val catID: String) : NavigationUserEvents()

    object ForceUpdate : NavigationUserEvents()

    object StartAddingStickersProcess : NavigationUserEvents()
}
