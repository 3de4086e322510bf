/*
 * Converts the AdMob config classes from the json dataclasses package into the ad setup types in
 * the adsetup dataclasses package, one public function per ad placement. Each function reads one
 * source object, copies its fields by name into the target type, and builds any nested id holder
 * along the way. The functions live in a companion object and keep no state, so they can be called
 * in any order and repeatedly with the same result. The bottom-screen mapper is the one that
 * converts an enum, and it does so through the private convertEnum.
 */
package com.landetor.core.firebase.adsetup.mappers

import com.landetor.core.firebase.adsetup.dataclasses.AdIDSResume
import com.landetor.core.firebase.adsetup.dataclasses.AdIDSStart
import com.landetor.core.firebase.adsetup.dataclasses.AdsListConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnBottomScreenConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnContentUnlock
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnExitDialogConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnResumeConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnStartConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.BottomAdIds
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.firebase.adsetup.dataclasses.ListAd
import com.landetor.core.firebase.adsetup.dataclasses.OnScreenChangeInterstitialAdConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.RewardedAdIds
import com.landetor.core.firebase.adsetup.dataclasses.UniversalInterstitialAdConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsListConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnBottomScreenConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnContentUnlock
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnExitDialogConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnResumeConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnStartConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobOnScreenChangeInterstitialAdConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobUniversalInterstitialAdConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.CollapsableLocationAdmob

/**
 * Has no instance members, so callers use the companion functions directly, as in
 * AdmobSetupMapper.mapAdsListConfig(config).
 */
class AdmobSetupMapper {

    companion object {
        fun mapAdsListConfig(from: AdMobAdsListConfiguration): AdsListConfiguration {
            // Each AdMob entry becomes a ListAd with the same position and id, and the source
            // order is kept. An empty adIDS gives an empty list, and duplicate positions pass
            // through unmerged.
            val listAdsIds = from.adIDS.map {
                ListAd(
                    position = it.position,
                    adID = it.adID,
                )
            }
            return AdsListConfiguration(
                isEnabled = from.isEnabled,
                refreshRate = from.refreshRate,
                adIDS = listAdsIds,
            )
        }

        /**
         * The nested ids are rebuilt as AdIDSStart with both the interstitial and native ids,
         * while nativeFirst is carried over untouched.
         */
        fun mapAdsOnStartConfiguration(from: AdMobAdsOnStartConfiguration): AdsOnStartConfiguration =
            AdsOnStartConfiguration(
                isEnabled = from.isEnabled,
                nativeFirst = from.nativeFirst,
                adIDS = AdIDSStart(
                    interstitial = from.adIDS.interstitial,
                    native = from.adIDS.native
                )
            )

        /**
         * Maps the universal interstitial config. isEnabled, frequency, capping and the single
         * adID go across unchanged, and there is no delay field, unlike the screen-change mapper
         * below.
         */
        fun mapAdsOnSetAsConfiguration(from: AdMobUniversalInterstitialAdConfiguration): UniversalInterstitialAdConfiguration =
            UniversalInterstitialAdConfiguration(
                isEnabled = from.isEnabled,
                frequency = from.frequency,
                capping = from.capping,
                adID = from.adID
            )

        /**
         * Carries the same fields as the universal interstitial mapping, plus delay, which this
         * screen-change type alone has.
         */
        fun mapAdsOnScreenChangeConfiguration(from: AdMobOnScreenChangeInterstitialAdConfiguration): OnScreenChangeInterstitialAdConfiguration =
            OnScreenChangeInterstitialAdConfiguration(
                isEnabled = from.isEnabled,
                frequency = from.frequency,
                capping = from.capping,
                adID = from.adID,
                delay = from.delay
            )

        /**
         * The when has no else branch, so it must stay exhaustive. Adding a constant to
         * CollapsableLocationAdmob stops compilation until a CollapsableLocation is chosen for it
         * here. Each constant maps to the target constant of the same name, so onSingleItem
         * becomes CollapsableLocation.onSingleItem.
         */
        private fun convertEnum(collapsableLocation: CollapsableLocationAdmob): CollapsableLocation =
            when (collapsableLocation) {
                CollapsableLocationAdmob.notDefined -> CollapsableLocation.notDefined
                CollapsableLocationAdmob.onLandingPage -> CollapsableLocation.onLandingPage
                CollapsableLocationAdmob.onListItemScr -> CollapsableLocation.onListItemScr
                CollapsableLocationAdmob.onModuleListItem -> CollapsableLocation.onModuleListItem
                CollapsableLocationAdmob.onSingleItem -> CollapsableLocation.onSingleItem
            }

        /**
         * collapsableFirst is converted element by element through convertEnum, so the output
         * keeps the source order, length and duplicates. For example, [onLandingPage, notDefined]
         * becomes the same two CollapsableLocation values. The collapsible and native ids are
         * regrouped into BottomAdIds.
         */
        fun mapAdsOnBottomScreenConfiguration(from: AdMobAdsOnBottomScreenConfiguration): AdsOnBottomScreenConfiguration =
            AdsOnBottomScreenConfiguration(
                isEnabled = from.isEnabled,
                refreshRate = from.refreshRate,
                collapsableFirst = from.collapsableFirst.map { it ->
                    convertEnum(
                        it
                    )
                },
                adIds = BottomAdIds(
                    collapsibleAdId = from.adIds.collapsibleAdId,
                    nativeAdId = from.adIds.nativeAdId
                )
            )

        /**
         * appOpen is the only nested id and is wrapped in AdIDSResume, while frequency and capping
         * stay at the top level.
         */
        fun mapAdsOnResumeConfiguration(from: AdMobAdsOnResumeConfiguration): AdsOnResumeConfiguration =
            AdsOnResumeConfiguration(
                isEnabled = from.isEnabled,
                frequency = from.frequency,
                capping = from.capping,
                adIDS = AdIDSResume(
                    appOpen = from.adIDS.appOpen
                )
            )

        /**
         * The AdMob native ad id is passed on as nativeAdId. The Yandex mapper fills the same
         * field from inline_banner.
         */
        fun mapAdsOnExitConfiguration(from: AdMobAdsOnExitDialogConfiguration): AdsOnExitDialogConfiguration =
            AdsOnExitDialogConfiguration(
                isEnabled = from.isEnabled, // Is it exit dlg on or off
                refreshRate = from.refreshRate, // native refresh rate
                frequency = from.frequency,
                capping = from.capping,
                nativeAdId = from.nativeAdId
            )

        /**
         * RewardedAdIds is built with positional arguments, so the video id must stay first and
         * the interstitial id second to match its constructor. The remaining fields, including
         * rwiFirst and rwiOptOutTime, are copied by name.
         */
        fun mapAdsOnContentUnlockConfiguration(from: AdMobAdsOnContentUnlock): AdsOnContentUnlock {
            val ids = RewardedAdIds(from.adIds.rewradedVideoId, from.adIds.rewardedInterstititalID)
            return AdsOnContentUnlock(
                isEnabled = from.isEnabled,
                onSingleItem = from.onSingleItem,
                rwiFirst = from.rwiFirst,
                rwiOptOutTime = from.rwiOptOutTime,
                capping = from.capping,
                adIds = ids
            )
        }
    }
}
