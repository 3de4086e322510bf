/*
 * Click events from the pop-up menu for its favorites, settings, download and credits entries.
 */
package com.landetor.core.navigation

sealed class PopUpMenuClick {
    object FavoritesClicked: PopUpMenuClick()
    object SettingsClicked: PopUpMenuClick()
    object DownloadClicked: PopUpMenuClick()
    object CreditsClicked: PopUpMenuClick()
}
