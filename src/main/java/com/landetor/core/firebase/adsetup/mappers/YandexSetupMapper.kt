/*
 * Converts the Yandex config classes from the json dataclasses package into the same ad setup
 * types the AdMob mapper produces, so later code reads one shape for either network. Four Yandex
 * inputs collapse into AdsListConfiguration through the same entry-by-entry copy: view pager,
 * plain list, box view and language chooser. Where no source field is read, the mapper fills in
 * values itself, such as a fixed list of collapsible locations for the bottom screen. One function
 * maps native placements to banner placements rather than reading config. The companion holds no
 * state, so calls need no particular order.
 */
package com.landetor.core.firebase.adsetup.mappers

import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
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
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexAdsListConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexAdsOnBottomScreenConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexAdsOnContentUnlock
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexAdsOnExitDialogConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexAdsOnResumeConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexAdsOnStartConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexAdsViewPagerConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexBoxViewConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexOnScreenChangeInterstitialAdConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.yandex.YandexUniversalInterstitialAdConfiguration

class YandexSetupMapper {
    companion object {
        /**
         * The view pager config is reshaped into AdsListConfiguration. Each entry becomes a ListAd
         * with the same position and id in source order, and an empty adIDS yields an empty list.
         */
        fun mapViewPagerAdsConfig(from: YandexAdsViewPagerConfiguration): AdsListConfiguration {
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
         * Performs the same field-for-field copy as the AdMob start mapper, regrouping the
         * interstitial and native ids into AdIDSStart.
         */
        fun mapAdsOnStartConfig(from: YandexAdsOnStartConfiguration): AdsOnStartConfiguration {
            return AdsOnStartConfiguration(
                isEnabled = from.isEnabled,
                nativeFirst = from.nativeFirst,
                adIDS = AdIDSStart(
                    interstitial = from.adIDS.interstitial,
                    native = from.adIDS.native
                )
            )
        }

        /**
         * Performs the same copy as mapViewPagerAdsConfig, but from the plain list config. If
         * ListAd gains a required field, each of the four list-style mappers here needs it.
         */
        fun mapAdsToAdsListConfiguration(from: YandexAdsListConfiguration): AdsListConfiguration {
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
         * collapsableFirst ignores the input and is set to onLandingPage, onListItemScr,
         * onModuleListItem and onSingleItem in that order, leaving notDefined out. The sticky
         * banner id fills collapsibleAdId. nativeAdId gets an empty string, since no native id is
         * read from the Yandex bottom config.
         */
        fun mapAdsOnBottomScreenConfig(from: YandexAdsOnBottomScreenConfiguration): AdsOnBottomScreenConfiguration = AdsOnBottomScreenConfiguration(
            isEnabled = from.isEnabled,
            refreshRate = from.refreshRate,
            collapsableFirst = listOf(CollapsableLocation.onLandingPage, CollapsableLocation.onListItemScr, CollapsableLocation.onModuleListItem, CollapsableLocation.onSingleItem),
            adIds = BottomAdIds(collapsibleAdId = from.adIds.stickyBanner, nativeAdId = "")
        )

        /**
         * Box view entries go into the same list type, so the result carries nothing that marks
         * its box view origin.
         */
        fun mapBoxViewAdsToAdsListConfiguration(from: YandexBoxViewConfiguration): AdsListConfiguration {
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
         * Takes the same YandexBoxViewConfiguration type as mapBoxViewAdsToAdsListConfiguration,
         * and for the same input both give an identical result.
         */
        fun mapLangChooserToAdsListConfiguration(from: YandexBoxViewConfiguration): AdsListConfiguration {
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
         * Apart from the id source, refreshRate, frequency and capping go across by name, as in
         * the AdMob exit mapper.
         */
        fun mapAdsToExitAdsConfiguration(from: YandexAdsOnExitDialogConfiguration): AdsOnExitDialogConfiguration = AdsOnExitDialogConfiguration(
            isEnabled = from.isEnabled, // Is it exit dlg on or off
            refreshRate = from.refreshRate,
            frequency = from.frequency,
            capping = from.capping,
            nativeAdId = from.inline_banner
        )

        /**
         * Only cat_list and item_list have banner counterparts, so item_list gives
         * BannerAdPlacement.item_list. The else branch sends every other NativeAdPlacement to
         * undefined. A newly added native placement therefore compiles without change here and
         * maps to undefined.
         */
        fun mapNativeListLocationsToBannerLocations(from: NativeAdPlacement): BaseBannerAdInterface.BannerAdPlacement {
            return when (from) {
                NativeAdPlacement.cat_list -> BaseBannerAdInterface.BannerAdPlacement.cat_list
                NativeAdPlacement.item_list -> BaseBannerAdInterface.BannerAdPlacement.item_list
                else -> BaseBannerAdInterface.BannerAdPlacement.undefined
            }
        }


        /**
         * RewardedAdIds takes positional arguments in the order video id, then interstitial id,
         * matching the AdMob mapper. Swapping them would put each id in the other's slot.
         */
        fun mapAdsOnContentUnlockConfiguration(from: YandexAdsOnContentUnlock): AdsOnContentUnlock =
            AdsOnContentUnlock(
                isEnabled = from.isEnabled,
                onSingleItem = from.onSingleItem,
                rwiFirst = from.rwiFirst,
                rwiOptOutTime = from.rwiOptOutTime,
                capping = from.capping,
                adIds = RewardedAdIds(from.adIds.rewradedVideoId, from.adIds.rewardedInterstititalID)
            )

        /**
         * appOpen is the only resume id and is wrapped in AdIDSResume.
         */
        fun mapAdsOnResumeConfiguration(from: YandexAdsOnResumeConfiguration): AdsOnResumeConfiguration = AdsOnResumeConfiguration(
            isEnabled = from.isEnabled,
            frequency = from.frequency,
            capping = from.capping,
            adIDS = AdIDSResume(appOpen = from.adIDS.appOpen)
        )

        /**
         * Performs a straight field copy, and unlike the screen-change mapper there is no delay to
         * carry.
         */
        fun mapAdsOnUniversalInterstitialConfig(from: YandexUniversalInterstitialAdConfiguration): UniversalInterstitialAdConfiguration = UniversalInterstitialAdConfiguration(
            isEnabled = from.isEnabled,
            frequency = from.frequency,
            capping = from.capping,
            adID = from.adID
        )

        /**
         * Adds delay to the universal interstitial fields.
         */
        fun mapAdsOnScreenChangeInterstitialConfig(from: YandexOnScreenChangeInterstitialAdConfiguration): OnScreenChangeInterstitialAdConfiguration = OnScreenChangeInterstitialAdConfiguration(
            isEnabled = from.isEnabled,
            frequency = from.frequency,
            capping = from.capping,
            adID = from.adID,
            delay = from.delay
        )
    }
}
