/*
 * Keeps one shared registry of banner ads, builds the ads for each screen slot from remote
 * configuration, and merges their state changes into a single LiveData. Each add method reads its
 * slot's configuration and builds ad objects when the slot is enabled. It passes them to
 * addBannersInListAndMarkPlacement, which stores ads whose bannerId is new and subscribes to their
 * state. That method then sets the placement on every matching stored ad and starts loads where
 * needed. Screens fetch stored ads by interface type through the return methods, and destroyAd or
 * destroyBannerAdsOnSectionChange tears them down.
 */
package com.landetor.core.ads.banners

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import com.landetor.core.ads.banners.interfaces.BottomAdBannerInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.AlsoLikeOfferItemsInterface
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.mutableadtype.LandingPageListItemsInterface
import com.landetor.core.ads.mutableadtype.LangChooserAdInterface
import com.landetor.core.ads.mutableadtype.QuitAppAdInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads_admob.banner.FooterCollapsibleBanner
import com.landetor.core.ads_yandex.banner.YaInlineBannerBoxViewItem
import com.landetor.core.ads_yandex.banner.YaLangChooserBannerItem
import com.landetor.core.ads_yandex.banner.YaQuitDialogBannerItem
import com.landetor.core.ads_yandex.banner.YaStickyBannerAlsoLikeItem
import com.landetor.core.ads_yandex.banner.YaStickyBannerBottom
import com.landetor.core.ads_yandex.banner.YaStickyBannerContentListItem
import com.landetor.core.ads_yandex.banner.YaStickyBannerLandingPage
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.adsetup.mappers.YandexSetupMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the registry and its loaded ads outlive single screens, so repeated add calls
 * reuse stored ads by bannerId instead of building fresh loads.
 */
@Singleton
class BannerAdManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val appEventsHelper: AppEventsHelper,
    private val adsRevenueHelper: AdsRevenueHelper,
) {

    /**
     * Holds every added ad, with at most one entry per bannerId; the add path changes it only
     * while holding this list's own lock.
     */
    private val listOfBannerAds = ArrayList<BaseBannerAdInterface>()

    /**
     * Storing and then marking or loading both run under one lock, so two concurrent add calls
     * cannot both see the same id as missing and store it twice.
     */
    private fun addBannersInListAndMarkPlacement(
        listForAdding: List<BaseBannerAdInterface>,
        bannerPlacement: BaseBannerAdInterface.BannerAdPlacement
    ) = synchronized(listOfBannerAds){
        listForAdding.forEach { bbai ->

            val isAdAlreadyInList = listOfBannerAds.any { it.bannerId == bbai.bannerId }
            // When the id is already stored, the freshly built object is dropped without being
            // observed or loaded, and the stored instance is used instead. Duplicate ids inside
            // listForAdding collapse the same way, because the first copy is stored before the
            // second is checked.
            if (!isAdAlreadyInList) {
                // Registered once per stored ad, so each state change is forwarded exactly once.
                // The observer runs on the main thread, so each change is set directly and reaches
                // observers in order.
                bbai.bannerAdStateLiveData.observeForever() { bbaiState ->
                    bannerAdStateChanges.value =
                        BannerStateChanges(
                            bannerAd = bbai,
                            bannerAdSate = bbaiState
                        )
                }
                listOfBannerAds.add(bbai)
            }

        }
        // Works on the stored ads rather than on listForAdding, so an ad kept from an earlier call
        // takes the new placement, for example a list ad first added for one NativeAdPlacement and
        // later for another.
        checkReloadAndMarkPlacement(listForAdding, bannerPlacement)
    }

    // Marks the placement of every stored ad that is in the given list and
    // loads it unless it is loading or holds a loaded, unexpired ad.
    private fun checkReloadAndMarkPlacement(
        listOfAdsForCheck: List<BaseBannerAdInterface>,
        bannerAdPlacement: BaseBannerAdInterface.BannerAdPlacement
    ) {
        // Matches stored ads to the checked list by bannerId only, since the checked objects may
        // be discarded duplicates of stored ones.
        listOfBannerAds.forEach { bbai ->
            val needReload = listOfAdsForCheck.any { bbai.bannerId == it.bannerId }
            if (needReload) {
                bbai.adPlacement = bannerAdPlacement
                // For each matched ad: IN_PROCESS_OF_LOADING is left alone; LOADED and not expired
                // is kept; LOADED but expired is reloaded; any other state, such as a failed or
                // never-loaded ad, is loaded.
                if (bbai.bannerState != BannerAdState.IN_PROCESS_OF_LOADING) {
                    if (bbai.bannerState == BannerAdState.LOADED && bbai.isExpired()) {
                        bbai.loadBannerAd()
                    } else if (bbai.bannerState != BannerAdState.LOADED) {
                        bbai.loadBannerAd()
                    }
                }
            }
        }
    }

    /**
     * A single stream for all stored ads; each value names the ad and its new state, so observers
     * must pick out the ads they care about.
     */
    var bannerAdStateChanges = MutableLiveData<BannerStateChanges>()

    fun addBottomAdBanner() {

        val listForAdding = ArrayList<BaseBannerAdInterface>()
        // The configuration is read on every call, so a changed remote value takes effect the next
        // time the slot is added.
        remoteConfigHelper.adsOnBottomScreenConfiguration.also { adsOnScreenConfiguration ->
            when {
                adsOnScreenConfiguration.isEnabled -> {
                    // The region check picks the Yandex or the AdMob bottom banner; both read the
                    // same collapsibleAdId from the configuration.
                    if (remoteConfigHelper.isUserFromRussia()) {
                        listForAdding.add(
                            YaStickyBannerBottom(
                                context,
                                adsOnScreenConfiguration.adIds.collapsibleAdId,
                                remoteConfigHelper,
                                appEventsHelper,
                                adsRevenueHelper
                            )
                        )
                    } else {
                        listForAdding.add(
                            FooterCollapsibleBanner(
                                context,
                                adsOnScreenConfiguration.adIds.collapsibleAdId,
                                remoteConfigHelper,
                                appEventsHelper,
                                adsRevenueHelper
                            )
                        )
                    }
                    // Runs only when the slot is enabled; when it is disabled, nothing is built
                    // and any bottom banner stored earlier is left untouched.
                    addBannersInListAndMarkPlacement(listForAdding, BaseBannerAdInterface.BannerAdPlacement.bootom)
                }
            }
        }
    }

    fun addLangChooserAd() {

        val listForAdding = ArrayList<BaseBannerAdInterface>()
        remoteConfigHelper.adsOnLangChooserConfiguration.also { adsOnLangChooserConfiguration ->
            when {
                adsOnLangChooserConfiguration.isEnabled -> {
                    // Only the first configured id is used; an empty adIDS list throws on index 0,
                    // which is caught and turns into null.
                    val adId = try {
                        adsOnLangChooserConfiguration.adIDS[0].adID
                    } catch (e: Exception) {
                        null
                    }
                    // With no id, no ad is built and the lang_chooser placement is not applied to
                    // anything.
                    if (adId != null) {
                        listForAdding.add(
                            YaLangChooserBannerItem(
                                context,
                                adId,
                                remoteConfigHelper,
                                appEventsHelper,
                                adsRevenueHelper
                            )
                        )
                        addBannersInListAndMarkPlacement(
                            listForAdding,
                            BaseBannerAdInterface.BannerAdPlacement.lang_chooser
                        )
                    }

                }
            }
        }

    }

    fun addQuitAppAd() {
        val listForAdding = ArrayList<BaseBannerAdInterface>()
        remoteConfigHelper.adsOnExitDialogConfiguration.also { adsOnExitDialogConfiguration ->
            when {
                adsOnExitDialogConfiguration.isEnabled -> {
                    // The banner is built from the nativeAdId field of the exit dialog
                    // configuration.
                    listForAdding.add(
                        YaQuitDialogBannerItem(
                            context,
                            adsOnExitDialogConfiguration.nativeAdId,
                            remoteConfigHelper,
                            appEventsHelper,
                            adsRevenueHelper
                        )
                    )

                    addBannersInListAndMarkPlacement(listForAdding, BaseBannerAdInterface.BannerAdPlacement.quit_dialog)
                }
            }
        }
    }

    fun addLandingPageBanners() {
        val listForAdding = ArrayList<BaseBannerAdInterface>()
        remoteConfigHelper.adsOnLandingPageConfiguration.also { adsOnLandingPageConfiguration ->
            when (adsOnLandingPageConfiguration.isEnabled) {
                // A disabled landing page configuration adds nothing and leaves stored landing
                // page ads as they are.
                false -> {}

                true -> {
                    // One banner is built per configured id, and each carries its own list
                    // position from the configuration.
                    adsOnLandingPageConfiguration.adIDS.forEach {
                        listForAdding.add(
                            YaStickyBannerLandingPage(
                                context = context,
                                bannerId = it.adID,
                                remoteConfigHelper = remoteConfigHelper,
                                appEventsHelper = appEventsHelper,
                                adsRevenueHelper = adsRevenueHelper,
                                listPosition = it.position
                            )
                        )
                    }
                    addBannersInListAndMarkPlacement(listForAdding, BaseBannerAdInterface.BannerAdPlacement.onLandingPage)
                }
            }
        }
    }

    fun addItemListBanners(nativeAdPlacement: NativeAdPlacement) {

        val listForAdding = ArrayList<BaseBannerAdInterface>()
        remoteConfigHelper.adsOnItemListConfiguration.also { adsOnItemListConfiguration ->
            when {
                adsOnItemListConfiguration.isEnabled -> {
                    adsOnItemListConfiguration.adIDS.forEach { adItemData ->
                        listForAdding.add(
                            YaStickyBannerContentListItem(
                                context = context,
                                bannerId = adItemData.adID,
                                remoteConfigHelper = remoteConfigHelper,
                                appEventsHelper = appEventsHelper,
                                adsRevenueHelper = adsRevenueHelper,
                                listPosition = adItemData.position
                            )
                        )
                    }

                    // The placement is derived from the caller's NativeAdPlacement, so the same
                    // stored list ads are re-marked for whichever list requested them.
                    addBannersInListAndMarkPlacement(
                        listForAdding,
                        YandexSetupMapper.mapNativeListLocationsToBannerLocations(nativeAdPlacement)
                    )
                }
            }
        }
    }

    fun addBoxViewListAds(nativeAdPlacement: NativeAdPlacement) {

        val listForAdding = ArrayList<BaseBannerAdInterface>()
        remoteConfigHelper.adsOnBoxViewConfiguration.also { adsOnBoxViewConfiguration ->
            when {
                adsOnBoxViewConfiguration.isEnabled -> {
                    adsOnBoxViewConfiguration.adIDS.forEach { adItemData ->
                        listForAdding.add(
                            YaInlineBannerBoxViewItem(
                                context = context,
                                bannerId = adItemData.adID,
                                remoteConfigHelper = remoteConfigHelper,
                                appEventsHelper = appEventsHelper,
                                adsRevenueHelper = adsRevenueHelper,
                                listPosition = adItemData.position
                            )
                        )
                    }

                    // As with item list banners, the placement follows the caller's
                    // NativeAdPlacement.
                    addBannersInListAndMarkPlacement(
                        listForAdding,
                        YandexSetupMapper.mapNativeListLocationsToBannerLocations(nativeAdPlacement)
                    )
                }
            }
        }
    }

    fun addAlsoLikeOfferBanners() {

        val listForAdding = ArrayList<BaseBannerAdInterface>()
        remoteConfigHelper.adsAlsoLikeOfferConfiguration.also { adsAlsoLikeOfferConfiguration ->
            when {
                adsAlsoLikeOfferConfiguration.isEnabled -> {
                    adsAlsoLikeOfferConfiguration.adIDS.forEach { adItemData ->
                        listForAdding.add(
                            YaStickyBannerAlsoLikeItem(
                                context = context,
                                bannerId = adItemData.adID,
                                remoteConfigHelper = remoteConfigHelper,
                                appEventsHelper = appEventsHelper,
                                adsRevenueHelper = adsRevenueHelper,
                                listPosition = adItemData.position
                            )
                        )
                    }

                    addBannersInListAndMarkPlacement(listForAdding, BaseBannerAdInterface.BannerAdPlacement.also_like)
                }
            }
        }
    }

    /**
     * Destroys each stored ad but keeps every entry in the list, so later add calls still find
     * these ids and decide on reloading from their bannerState.
     */
    fun destroyAd() {
        listOfBannerAds.forEach { bbai ->
            bbai.destroyAd()
        }
    }

    fun ReturnAllContentListItemsItemAds(): List<ContentListItemsInterface> {
        // filterIsInstance returns a new list, so this is a snapshot of the registry at call time
        // that later adds or removals do not change.
        val listOfBannerAdsList = listOfBannerAds.filterIsInstance<ContentListItemsInterface>()
        return listOfBannerAdsList
    }

    fun ReturnAllBoxViewAds(): List<BoxViewItemsInterface> {
        val listOfBannerAdsList = listOfBannerAds.filterIsInstance<BoxViewItemsInterface>()
        return listOfBannerAdsList
    }

    fun ReturnAllAlsoLikeItemsAds(): List<AlsoLikeOfferItemsInterface> {
        val listOfBannerAdsList = listOfBannerAds.filterIsInstance<AlsoLikeOfferItemsInterface>()
        return listOfBannerAdsList
    }

    fun ReturnAllLandingPageListItemBanners(): List<LandingPageListItemsInterface> {
        val listOfBannerAdsList = listOfBannerAds.filterIsInstance<LandingPageListItemsInterface>()
        return listOfBannerAdsList
    }

    /**
     * Returns the presenting view of the first stored ad that implements BottomAdBannerInterface,
     * or null when no such ad exists or it returns no view.
     */
    fun returnBottomAdBanner(): View? {
        var bottomBanner: View? = null
        listOfBannerAds.firstOrNull { it is BottomAdBannerInterface }?.let {
            bottomBanner = it.returnViewForPresenting()
        }
        return bottomBanner
    }

    /**
     * Returns the first stored ad that implements QuitAppAdInterface whatever its bannerState, and
     * null only when none has been added.
     */
    fun returnQuitDialogBannerIfLoaded(): QuitAppAdInterface? {
        var quitDialogBannerIfLoaded: QuitAppAdInterface? = null
        listOfBannerAds.firstOrNull { it is QuitAppAdInterface }?.let {
            quitDialogBannerIfLoaded = it as QuitAppAdInterface
        }
        return quitDialogBannerIfLoaded
    }

    /**
     * Returns the first stored ad that implements LangChooserAdInterface whatever its bannerState,
     * and null only when none has been added.
     */
    fun returnLangChooserAdIfLoaded(): LangChooserAdInterface? {
        var langChooserAdInterface: LangChooserAdInterface? = null
        listOfBannerAds.firstOrNull { it is LangChooserAdInterface }?.let {
            langChooserAdInterface = it as LangChooserAdInterface
        }
        return langChooserAdInterface
    }

    fun destroyBannerAdsOnSectionChange(){
        val listOfAdsForDelete = ArrayList<BaseBannerAdInterface>()
        // Ads to remove are gathered first, because removing from the ArrayList while iterating it
        // with forEach would throw ConcurrentModificationException.
        listOfBannerAds.forEach { bbai ->
            if (bbai is ListNativeInterface) {
                listOfAdsForDelete.add(bbai)
            }
        }
        listOfAdsForDelete.forEach {
            // Each collected ad came from the list, so removal goes by object identity; a later
            // add call with the same id stores a new instance.
            if (listOfBannerAds.contains(it)){
                removeBannerAd(it)
            }
        }
    }

    /**
     * The ad is destroyed before it leaves the registry, so no stored entry ever points to an ad
     * that has already been removed.
     */
    private fun removeBannerAd(baseBannerInterface: BaseBannerAdInterface) {
        baseBannerInterface.destroyAd()
        listOfBannerAds.remove(baseBannerInterface)
    }

}
