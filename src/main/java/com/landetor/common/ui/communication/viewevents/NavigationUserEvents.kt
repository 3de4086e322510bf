package com.landetor.common.ui.communication.viewevents

import android.text.Spanned

/**
 * Sealed, so a `when` over these events with no `else` branch must list every subclass, and adding
 * one breaks compilation there until it is handled.
 */
sealed class NavigationUserEvents {
    /**
     * Each object is one shared instance, so sending the same event twice gives equal values, and
     * a receiver that drops equal consecutive values sees it once.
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
    object GoToWhatsAppStickers : NavigationUserEvents()
    object GoToCallScreen : NavigationUserEvents()
    object GoToLiveWallpapers : NavigationUserEvents()
    object GoToWallpapers : NavigationUserEvents()
    object GoToRingtones : NavigationUserEvents()
    object GoToUnitCoverter : NavigationUserEvents()
    object InitState : NavigationUserEvents()
    object RateAppDialog : NavigationUserEvents()
    object ClearCacheDialog : NavigationUserEvents()
    object ContinueFlowAfterLoader : NavigationUserEvents()
    object UserSubscribed : NavigationUserEvents()

    //Open Settings to enable Wifi
    data class NoInternetConnection(
        val openWifi: () -> Unit,
        val cancelAction: () -> Unit,
        val onInternetConnectedAction: () -> Unit,
        val cancelable: Boolean
    ) : NavigationUserEvents()

    /**
     * Equality here compares the lambdas by identity, so two events built with separate lambdas
     * normally differ even if they do the same thing.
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

    data class GoProFromHeader(val catID: String) : NavigationUserEvents()

    data class GoProFromList(val catID: String) : NavigationUserEvents()

    object ForceUpdate : NavigationUserEvents()

    object StartAddingStickersProcess : NavigationUserEvents()
}
