/*
 * Keeps one app-wide registry of native ad objects, builds them from remote-config ad ids for each
 * screen placement, and hands them out to screens. Each add method builds candidate ads and passes
 * them to addNativeAdsAndMarkPlacement. That method registers only ids not already present, and
 * forwards every state change of a registered ad into nativeAdStateChanges.
 * checkReloadAndMarkPlacement then tags the matching registered ads with the placement and starts
 * loads, spaced at least two seconds apart. Ads blocked by that spacing go into
 * listOfAdsWaitingForLoad and are retried by a single pending coroutine on the main dispatcher.
 * The getters filter the shared listOfNativeAds by interface type and, for some, by loaded state.
 */
package com.landetor.core.ads.nativeads

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.AlsoLikeOfferItemsInterface
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.mutableadtype.LandingPageListItemsInterface
import com.landetor.core.ads.mutableadtype.LangChooserAdInterface
import com.landetor.core.ads.mutableadtype.QuitAppAdInterface
import com.landetor.core.ads.nativeads.interfaces.BaseNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.BottomNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.FullScreenNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads.nativeads.interfaces.OverlayScreenInterface
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.ads_admob.nativeads.dialog.NativeQuitAppAd
import com.landetor.core.ads_admob.nativeads.fixedbottom.NativeFixedBottomAd
import com.landetor.core.ads_admob.nativeads.fixedbottom.NativeLangChooserAd
import com.landetor.core.ads_admob.nativeads.fullscreen.NativeFullScreenAd
import com.landetor.core.ads_admob.nativeads.list.NativeAlsoLikeListAd
import com.landetor.core.ads_admob.nativeads.list.NativeBoxAd
import com.landetor.core.ads_admob.nativeads.list.NativeItemListAd
import com.landetor.core.ads_admob.nativeads.list.NativeLandingPageListAd
import com.landetor.core.ads_admob.nativeads.list.NativeViewPagerAd
import com.landetor.core.ads_yandex.nativeads.fullscreen.YaNativeFullScreenAd
import com.landetor.core.ads_yandex.nativeads.list.YaNativeViewPagerAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt singleton, so every screen shares the same listOfNativeAds, waiting list, throttle
 * timestamp and retry job. Ad objects are reused across screens by nativeAdId rather than rebuilt.
 */
@Singleton
class NativeAdManager @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteConfigHelper: RemoteConfigHelper,
    val adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val mainActivityHolder: MainActivityHolder,
) {
    /**
     * Holds at most one ad per nativeAdId. Only removeNativeAd and
     * destroyNativeAdsOnSectionChange drop entries.
     */
    private val listOfNativeAds = arrayListOf<BaseNativeAdInterface>()

    /**
     * Receives one NativeStateChanges for each state emission of any registered ad. Values come
     * through postValue, so LiveData keeps only the last value when several are posted before the
     * main thread delivers them.
     */
    var nativeAdStateChanges = MutableLiveData<NativeStateChanges>()

    //ads whose load request was blocked by the min request time delay
    //they are reloaded later by a delayed coroutine
    val listOfAdsWaitingForLoad = mutableListOf<BaseNativeAdInterface>()

    //time of the last native load request, used to space out requests
    var lastNativeLoadingTime: Long = System.currentTimeMillis() - 3000

    /**
     * Builds exactly one full-screen ad under the onStart placement. Both branches read the same
     * adsOnStartConfiguration native id; the isUserFromRussia check only chooses
     * YaNativeFullScreenAd or NativeFullScreenAd.
     */
    fun addFullScreenOnStart() {
        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        if (remoteConfigHelper.isUserFromRussia()) {
            //ya native
            nativeAdList.add(
                YaNativeFullScreenAd(
                    context = context,
                    nativeAdId = remoteConfigHelper.adsOnStartConfiguration.adIDS.native,
                    adsRevenueHelper = adsRevenueHelper,
                    appEventsHelper = appEventsHelper,
                    utils = utils,
                    activityHolder = mainActivityHolder,
                    remoteConfigHelper = remoteConfigHelper,
                )
            )
        } else {
            //admob native
            nativeAdList.add(
                NativeFullScreenAd(
                    context = context,
                    nativeAdId = remoteConfigHelper.adsOnStartConfiguration.adIDS.native,
                    adsRevenueHelper = adsRevenueHelper,
                    appEventsHelper = appEventsHelper,
                    utils = utils,
                    activityHolder = mainActivityHolder,
                    remoteConfigHelper = remoteConfigHelper,
                )
            )
        }

        addNativeAdsAndMarkPlacement(nativeAdList, NativeAdPlacement.onStart)

    }

    /**
     * Registers a single NativeFixedBottomAd. Calling this again builds a new object, but the id
     * check discards it and re-checks the already registered instance instead.
     */
    fun addFixBottomAd() {
        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        nativeAdList.add(
            NativeFixedBottomAd(
                context = context,
                nativeAdId = remoteConfigHelper.adsOnBottomScreenConfiguration.adIds.nativeAdId,
                adsRevenueHelper = adsRevenueHelper,
                appEventsHelper = appEventsHelper,
                activityHolder = mainActivityHolder,
                remoteConfigHelper = remoteConfigHelper,
            )
        )

        addNativeAdsAndMarkPlacement(nativeAdList, NativeAdPlacement.fixed_bottom)
    }

    /**
     * Same single-ad pattern as the bottom ad, using the exit-dialog native id and the on_exit
     * placement.
     */
    fun addQuitAppAd() {
        val nativeAdList = ArrayList<BaseNativeAdInterface>()
        nativeAdList.add(
            NativeQuitAppAd(
                context = context,
                nativeAdId = remoteConfigHelper.adsOnExitDialogConfiguration.nativeAdId,
                adsRevenueHelper = adsRevenueHelper,
                appEventsHelper = appEventsHelper,
                activityHolder = mainActivityHolder,
                remoteConfigHelper = remoteConfigHelper,
            )
        )

        addNativeAdsAndMarkPlacement(nativeAdList, NativeAdPlacement.on_exit)
    }

    fun addLangChooserAd() {
        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        //only the first adgroup is used
        val adGroupName = try {
            // An empty adIDS list makes index 0 throw. The catch turns that into null, so nothing
            // is registered or loaded, and any pending retry job is left untouched.
            remoteConfigHelper.adsOnLangChooserConfiguration.adIDS[0].adID
        } catch (ex: Exception) {
            null
        }
        adGroupName?.let {
            Log.i("test_lang", "addLangChooserAd fired for $adGroupName")

            nativeAdList.add(
                NativeLangChooserAd(
                    context = context,
                    nativeAdId = it,
                    adsRevenueHelper = adsRevenueHelper,
                    appEventsHelper = appEventsHelper,
                    activityHolder = mainActivityHolder,
                    remoteConfigHelper = remoteConfigHelper,
                )
            )

            addNativeAdsAndMarkPlacement(nativeAdList, NativeAdPlacement.on_lang_chooser)
        }

    }

    /**
     * Returns early when the config is disabled, before the registry or the retry job is touched.
     * Each config entry becomes one ad that carries its list position and its index in the config
     * list.
     */
    fun addLandingPageListAds() {
        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        val nativeConfig = remoteConfigHelper.adsOnLandingPageConfiguration

        if (!nativeConfig.isEnabled)
            return

        nativeConfig.adIDS.forEachIndexed { index, listAd ->
            nativeAdList.add(
                NativeLandingPageListAd(
                    context = context,
                    nativeAdId = listAd.adID,
                    listPosition = listAd.position,
                    indexInAdsList = index,
                    adsRevenueHelper = adsRevenueHelper,
                    appEventsHelper = appEventsHelper,
                    activityHolder = mainActivityHolder,
                    remoteConfigHelper = remoteConfigHelper,
                )
            )
        }

        addNativeAdsAndMarkPlacement(nativeAdList, NativeAdPlacement.lp_list)
    }

    /**
     * Same construction as the landing-page list, driven by adsAlsoLikeOfferConfiguration with the
     * also_like placement.
     */
    fun addAlsoLikeOfferListAds() {
        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        val nativeConfig = remoteConfigHelper.adsAlsoLikeOfferConfiguration

        if (!nativeConfig.isEnabled)
            return

        nativeConfig.adIDS.forEachIndexed { index, listAd ->
            nativeAdList.add(
                NativeAlsoLikeListAd(
                    context = context,
                    nativeAdId = listAd.adID,
                    listPosition = listAd.position,
                    indexInAdsList = index,
                    adsRevenueHelper = adsRevenueHelper,
                    appEventsHelper = appEventsHelper,
                    activityHolder = mainActivityHolder,
                    remoteConfigHelper = remoteConfigHelper,
                )
            )
        }

        addNativeAdsAndMarkPlacement(nativeAdList, NativeAdPlacement.also_like)
    }

    /**
     * The placement comes from the caller, so one set of item-list ad ids can serve several
     * screens. A second call with another placement reuses the registered objects and only
     * rewrites their adPlacement.
     */
    fun addItemListAds(nativeAdPlacement: NativeAdPlacement) {

        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        val nativeConfig = remoteConfigHelper.adsOnItemListConfiguration

        if (!nativeConfig.isEnabled)
            return

        nativeConfig.adIDS.forEachIndexed { index, listAd ->
            nativeAdList.add(
                NativeItemListAd(
                    context = context,
                    nativeAdId = listAd.adID,
                    listPosition = listAd.position,
                    indexInAdsList = index,
                    adsRevenueHelper = adsRevenueHelper,
                    appEventsHelper = appEventsHelper,
                    activityHolder = mainActivityHolder,
                    remoteConfigHelper = remoteConfigHelper,
                )
            )
        }

        addNativeAdsAndMarkPlacement(nativeAdList, nativeAdPlacement)
    }

    /**
     * The provider is chosen for each config entry. YaNativeViewPagerAd is not given
     * indexInAdsList, while NativeViewPagerAd is.
     */
    fun addViewPagerAds() {
        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        val nativeConfig = remoteConfigHelper.adsOnViewPagerConfiguration

        if (!nativeConfig.isEnabled)
            return

        nativeConfig.adIDS.forEachIndexed { index, listAd ->
            if (remoteConfigHelper.isUserFromRussia()) {
                nativeAdList.add(
                    YaNativeViewPagerAd(
                        context = context,
                        nativeAdId = listAd.adID,
                        listPosition = listAd.position,
                        adsRevenueHelper = adsRevenueHelper,
                        appEventsHelper = appEventsHelper,
                        activityHolder = mainActivityHolder,
                        remoteConfigHelper = remoteConfigHelper,
                    )
                )
            } else {
                nativeAdList.add(
                    NativeViewPagerAd(
                        context = context,
                        nativeAdId = listAd.adID,
                        listPosition = listAd.position,
                        indexInAdsList = index,
                        adsRevenueHelper = adsRevenueHelper,
                        appEventsHelper = appEventsHelper,
                        activityHolder = mainActivityHolder,
                        remoteConfigHelper = remoteConfigHelper,
                    )
                )
            }
        }

        addNativeAdsAndMarkPlacement(nativeAdList, NativeAdPlacement.view_pager)
    }

    /**
     * Like addItemListAds: the caller's placement is stamped on the box-view ads, which are shared
     * by id across screens.
     */
    fun addBoxViewListAds(nativeAdPlacement: NativeAdPlacement) {

        val nativeAdList = ArrayList<BaseNativeAdInterface>()

        val nativeConfig = remoteConfigHelper.adsOnBoxViewConfiguration

        if (!nativeConfig.isEnabled)
            return

        nativeConfig.adIDS.forEachIndexed { index, listAd ->
            nativeAdList.add(
                NativeBoxAd(
                    context = context,
                    nativeAdId = listAd.adID,
                    listPosition = listAd.position,
                    indexInAdsList = index,
                    adsRevenueHelper = adsRevenueHelper,
                    appEventsHelper = appEventsHelper,
                    activityHolder = mainActivityHolder,
                    remoteConfigHelper = remoteConfigHelper,
                )
            )
        }

        addNativeAdsAndMarkPlacement(nativeAdList, nativeAdPlacement)
    }

    /**
     * Ids already registered are skipped, so the first instance for an id is the one kept. The
     * second instance gets no observer, and nothing in this class loads it.
     */
    private fun addNativeAdsAndMarkPlacement(
        baseNativeAdList: List<BaseNativeAdInterface>,
        nativeAdPlacement: NativeAdPlacement,
    ) {

        baseNativeAdList.forEach { ad ->
            if (listOfNativeAds.none { it.nativeAdId == ad.nativeAdId }) {
                // Registered once per ad, at the moment the ad enters listOfNativeAds, so each
                // state change is forwarded exactly once.
                ad.nativeAdStateLiveData.observeForever {
                    nativeAdStateChanges.postValue(NativeStateChanges(ad, it))
                }
                listOfNativeAds.add(ad)
            }
        }
        // The whole candidate list is passed on, but matching is by id against listOfNativeAds, so
        // the registered instances are the ones marked and loaded.
        checkReloadAndMarkPlacement(baseNativeAdList, nativeAdPlacement)
    }

    //sets placement for the given ads and loads or reloads them if needed
    private fun checkReloadAndMarkPlacement(
        listOfAdsForCheck: List<BaseNativeAdInterface>,
        nativeAdPlacement: NativeAdPlacement,
    ) {

        // Walks the registry rather than the candidate list, so only registered objects are ever
        // loaded.
        val iterator = listOfNativeAds.iterator()

        while (iterator.hasNext()) {
            val ad = iterator.next()
            // Matching is by nativeAdId, not object identity. This lets freshly built candidates
            // select their earlier registered twins.
            if (listOfAdsForCheck.any { it.nativeAdId == ad.nativeAdId }) {

                ad.adPlacement = nativeAdPlacement
                // The ad is cleared from the waiting list first. It is added back below only if
                // the throttle blocks it again; otherwise an ad that is now loading, loaded or
                // destroyed would linger there.
                listOfAdsWaitingForLoad.remove(ad)

                // Loading is skipped while a load is in flight, or when the ad is LOADED and not
                // expired. For example, a LOADED but expired ad reloads, while an OPENED ad goes
                // on to the reopen rule below.
                if (
                    ad.nativeAdCurrentState != NativeAdState.IN_PROCESS_OF_LOADING
                    && (ad.nativeAdCurrentState != NativeAdState.LOADED || ad.isExpired())
                ) {

                    //we are not allowing to reload ads if once displayed
                    if (ad.allowReloadOnAdClosed == false && ad.nativeAdCurrentState == NativeAdState.OPENED) {
                        // Only an explicit false blocks the reload. The ad is destroyed but stays
                        // in listOfNativeAds, so later getters can still return it.
                        ad.destroyNativeAd()
                        continue
                    }

                    // The spacing window is 2000 ms. With the last load at 10000 and now at 11500,
                    // 12000 > 11500 blocks and queues the ad; at 12100 it would load. The first
                    // eligible ad in a batch sets the time, so the rest of that batch are queued.
                    // With three list ads, one loads now, one after about 3 s and the last after
                    // about 6 s.
                    if (lastNativeLoadingTime + 1000L * 2 > System.currentTimeMillis()) {
                        Log.i("test_optimization", "loading request blocked by min request time delay")
                        //we are adding this ads to list of ads that needs to be loaded
                        //then after some time we launch coroutine that loads it
                        if (!listOfAdsWaitingForLoad.contains(ad)) {
                            listOfAdsWaitingForLoad.add(ad)
                        }
                    } else {
                        // The timestamp is set before the load starts, so the next eligible ad in
                        // this same loop is throttled.
                        lastNativeLoadingTime = System.currentTimeMillis()
                        try {
                            //if now loaded - remove it from ads waiting to be loaded
                            listOfAdsWaitingForLoad.remove(ad)
                        } catch (_: Exception) {
                        }
                        // Starts loading; state changes reach nativeAdStateChanges through the
                        // observer added at registration.
                        ad.loadNativeAd()
                    }
                }
            }
        }

        //delay and then retry the ads still waiting to be loaded
        try {
            // Cancelling first keeps at most one retry pending; each call that reaches this point
            // replaces it.
            jobForAdsWaitingToLoad?.cancel()
            if (listOfAdsWaitingForLoad.size > 0) {
                // MainScope runs the retry on the main dispatcher. The retry reuses this call's
                // placement for every waiting ad.
                jobForAdsWaitingToLoad = MainScope().launch {
                    // Three seconds is longer than the 2000 ms window, so the first waiting ad
                    // passes the throttle unless another load happened in between.
                    delay(3000)
                    // toList takes a snapshot, because the recursive pass removes ads from
                    // listOfAdsWaitingForLoad while it still needs them to match.
                    checkReloadAndMarkPlacement(listOfAdsWaitingForLoad.toList(), nativeAdPlacement)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Holds the single pending retry coroutine started in checkReloadAndMarkPlacement.
     */
    var jobForAdsWaitingToLoad: Job? = null

    /**
     * Destroys the ad before dropping it from both lists. A later add call for the same id then
     * registers and loads a fresh instance.
     */
    fun removeNativeAd(baseNativeAd: BaseNativeAdInterface) {
        baseNativeAd.destroyNativeAd()
        listOfNativeAds.remove(baseNativeAd)
        listOfAdsWaitingForLoad.remove(baseNativeAd)
    }

    /**
     * Calls repopulateAD on every registered ad, whatever its state or placement.
     */
    fun repopulateAdsIfNeeded() {
        listOfNativeAds.forEach {
            it.repopulateAD()
        }
    }

    /**
     * Unlike removeNativeAd, this keeps the ads registered. A later add call finds them by id and
     * reloads any that are not in a fresh LOADED state.
     */
    fun destroyAd() {
        listOfNativeAds.forEach {
            it.destroyNativeAd()
        }
    }

    fun destroyNativeAdsOnSectionChange() {
        //only list ads are destroyed
        listOfNativeAds.filter { it is ListNativeInterface }.forEach {
            if (listOfNativeAds.contains(it))
                removeNativeAd(it)
        }
    }

    //functions for returning separate types of native ads on call or null on failure
    fun isNativeAdLoaded(nativeAd: BaseNativeAdInterface): Boolean {
        // Only LOADED counts; for example, OPENED or IN_PROCESS_OF_LOADING both return false.
        return nativeAd.nativeAdCurrentState == NativeAdState.LOADED
    }

    fun ReturnAllViewPagerAds(): List<ViewPagerAdInterface> {
        // Returns view-pager ads in registration order whatever their state, so callers check
        // loading themselves.
        val res = listOfNativeAds.filterIsInstance<ViewPagerAdInterface>()
        return res
    }

    /**
     * Returns the first registered full-screen ad that reports isLoaded; filterIsInstance only
     * narrows the type for the return value.
     */
    fun returnFullScreenNative(): FullScreenNativeAdInterface? {
        return listOfNativeAds
            .filter { it is FullScreenNativeAdInterface && it.isLoaded() }
            .filterIsInstance<FullScreenNativeAdInterface>()
            .firstOrNull()
    }

    /**
     * Closes only the first visible overlay ad and returns true; false means none was visible.
     */
    fun HideOverlayNativeIfNeeded(): Boolean {
        val ad = listOfNativeAds
            .firstOrNull { it is OverlayScreenInterface && it.isVisible() }
                as OverlayScreenInterface?
        ad?.let {
            it.ForceCloseAd()
            return true
        }
        return false
    }

    fun returnNativeBannerIfLoaded(): BaseNativeAdInterface? {
        // Only the first bottom ad in registration order is checked. If it is not loaded the
        // result is null, even when a later one is loaded.
        val banner = listOfNativeAds
            .filterIsInstance<BottomNativeAdInterface>()
            .firstOrNull()
        banner?.let {
            if (it.isLoaded()) {
                return it.returnBaseNativeInterface()
            }
        }
        return null
    }

    fun returnQuitDialogNativeIfLoaded(): QuitAppAdInterface? {

        // As with the banner, only the first quit-dialog ad is considered, using its own
        // isQuitDialogAdLoaded check.
        val nativeAd = listOfNativeAds
            .filterIsInstance<QuitAppAdInterface>()
            .firstOrNull()

        nativeAd?.let {
            if (it.isQuitDialogAdLoaded()) {
                return it
            }
        }
        return null
    }

    fun returnLangChooserAdIfLoaded(): LangChooserAdInterface? {
        // Only the first lang-chooser ad is considered; it is returned when isAdLoaded is true.
        val nativeAd = listOfNativeAds
            .filterIsInstance<LangChooserAdInterface>()
            .firstOrNull()

        nativeAd?.let {
            if (it.isAdLoaded()) {
                return it
            }
        }
        return null
    }

    fun ReturnAlllandingPageListItems(): List<LandingPageListItemsInterface> {
        // Returns all landing-page list ads in registration order, without filtering on loaded
        // state.
        val res = listOfNativeAds.filterIsInstance<LandingPageListItemsInterface>()
        return res
    }

    fun ReturnAllContentListItemsItemAds(): List<ContentListItemsInterface> {
        // Returns every registered ContentListItemsInterface ad, loaded or not.
        val res = listOfNativeAds.filterIsInstance<ContentListItemsInterface>()
        return res
    }

    fun ReturnAllAlsoLikeItemsAds(): List<AlsoLikeOfferItemsInterface> {
        // Returns every registered AlsoLikeOfferItemsInterface ad, loaded or not.
        val res = listOfNativeAds.filterIsInstance<AlsoLikeOfferItemsInterface>()
        return res
    }

    fun ReturnAllBoxViewAds(): List<BoxViewItemsInterface> {
        // Returns every registered BoxViewItemsInterface ad, loaded or not.
        val res = listOfNativeAds.filterIsInstance<BoxViewItemsInterface>()
        return res
    }

    companion object {
        /**
         * 2000 ms, the same span as the throttle window written out in
         * checkReloadAndMarkPlacement.
         */
        const val minTimeBetweenNativeAdRequests = 1000L * 2
    }

}
