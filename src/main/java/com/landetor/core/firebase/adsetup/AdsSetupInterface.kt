/*
 * Declares a contract that turns a RCParametars.RemoteParametar into a typed ad configuration,
 * with one getter per placement, such as landing page, language chooser, start, resume, exit
 * dialog and bottom screen. Six of the thirteen getters return the shared AdsListConfiguration,
 * and the other seven each return their own data class from the dataclasses package. Callers
 * depend only on this interface, so how the parameter is read, parsed or kept between calls is up
 * to the implementor. resetAllFetchedValues takes no input and returns nothing, so whatever it
 * does happens inside the implementing object.
 */
package com.landetor.core.firebase.adsetup

import com.landetor.core.firebase.RCParametars
import com.landetor.core.firebase.adsetup.dataclasses.AdsListConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnBottomScreenConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnContentUnlock
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnExitDialogConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnResumeConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnStartConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.OnScreenChangeInterstitialAdConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.UniversalInterstitialAdConfiguration

interface AdsSetupInterface {
    fun resetAllFetchedValues()

    /**
     * The caller passes in the parameter to read rather than the getter fixing it. This lets one
     * placement shape be filled from whichever key the caller picks.
     */
    fun getAdsOnLandingPageConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration
    fun getAdsOnLangChooserConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration
    fun getAdsOnStartConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnStartConfiguration
    fun getAdsOnItemListConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration
    fun getAdsOnBoxViewConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration
    fun getAdsOnResumeConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnResumeConfiguration
    /**
     * This is the only getter that returns UniversalInterstitialAdConfiguration, a general
     * interstitial type, rather than a type named for its own placement.
     */
    fun getAdsOnSetAsConfigurationImp(rcParameter: RCParametars.RemoteParametar): UniversalInterstitialAdConfiguration
    fun getAdsOnContentUnlockConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnContentUnlock
    fun getAdsOnExitDialogConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnExitDialogConfiguration
    fun getAdsOnScreenChangeConfigurationImp(rcParameter: RCParametars.RemoteParametar): OnScreenChangeInterstitialAdConfiguration
    fun getAdsOnViewPagerConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration
    fun getAdsAlsoLikeOfferConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration
    fun getAdsOnBottomScreenConfigurationImp(rcParameter: RCParametars.RemoteParametar):AdsOnBottomScreenConfiguration
}
