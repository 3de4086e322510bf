/*
 * Routes every ad request in the app through one singleton that decides which ad source serves
 * each placement and when an impression is allowed. At startup it initializes both mobile ad SDKs,
 * registers itself for activity lifecycle callbacks and starts forwarding the native and banner
 * managers' state into its own LiveData. Callers then invoke load or show methods. Each show path
 * checks four things in turn: premium state, the remote config switch, the persisted AdsCap count
 * and a time-based frequency window built from impression timestamps held in private fields. Those
 * timestamps are shared, so showing one placement can hold back another. The entry sequence, the
 * screen change gate and the app open ad on resume all read the same clocks.
 */
package com.landetor.core.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.appopen.AppOpenAdManager
import com.landetor.core.ads.banners.BannerAdManager
import com.landetor.core.ads.banners.BannerStateChanges
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.mutableadtype.AlsoLikeOfferItemsInterface
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.mutableadtype.LandingPageListItemsInterface
import com.landetor.core.ads.mutableadtype.LangChooserAdInterface
import com.landetor.core.ads.mutableadtype.QuitAppAdInterface
import com.landetor.core.ads.nativeads.NativeAdManager
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.ads.nativeads.interfaces.BaseNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.FullScreenNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds its timestamps in memory only, so every frequency window starts open again after a process
 * restart, while the AdsCap counters live in SharedPrefsManager and survive.
 */
@Singleton
class AdsManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val interstitialHelper: InterstitialHelper,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val appOpenAdManager: AppOpenAdManager,
    private val nativeAdManager: NativeAdManager,
    private val rewordedVideoManager: RewordedVideoManager,
    private val inAppHelper: InAppHelper,
    private val utils: Utils,
    private val sharedPrefsManager: SharedPrefsManager,
    private val appEventsHelper: AppEventsHelper,
    private val rewordedInterstitialHelper: RewordedInterstitialHelper,
    private val bannerAdManager: BannerAdManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * Each constant carries a numeric type code, and showInterstitialWithCallback receives the
     * constant. Codes are not contiguous: 3, 4, 5 and 8 have no constant.
     */
    enum class AdModuleType(val type: Int, val span: Int) {
        RINGTONE_TYPE(0, 1),
        WALLPAPER_TYPE_SET_AS_WLLP(1, 2),
        WALLPAPER_TYPE_SAVE(2, 3),

        CALLSCREEN_TYPE_SET_AS_CALLSCREEN(6, 7),
        LIVEWALLPAPER_TYPE_SET_AS(7, 8),
        CLASSICAL_MUSIC_SET_AS(9, 10),
        BIRD_SOUNDS_SET_AS(10, 11),
        SCREEN_CHANGE(11, 12);

        companion object {
            /**
             * Overloads the generated valueOf(String) with a lookup by code. For example,
             * valueOf(6) returns CALLSCREEN_TYPE_SET_AS_CALLSCREEN, while valueOf(3) or any
             * unlisted code reaches the else branch and throws.
             */
            public fun valueOf(type: Int): AdModuleType {
                return when (type) {
                    0 -> RINGTONE_TYPE
                    1 -> WALLPAPER_TYPE_SET_AS_WLLP
                    2 -> WALLPAPER_TYPE_SAVE
                    6 -> CALLSCREEN_TYPE_SET_AS_CALLSCREEN
                    7 -> LIVEWALLPAPER_TYPE_SET_AS
                    9 -> CLASSICAL_MUSIC_SET_AS
                    10 -> BIRD_SOUNDS_SET_AS
                    11 -> SCREEN_CHANGE
                    else -> {
                        throw NoSuchElementException("Array contains no element matching the predicate.")
                    }
                }
            }
        }
    }

    companion object {
        const val NATIVE_AD_TYPE_WRAPPER_TYPE = 1234579
    }

    /**
     * Relays of the managers' state. The native relay uses postValue, so several posts made before
     * the main thread runs collapse into the last one; the banner relay sets each change directly.
     */
    var nativeAdStateChanges = MutableLiveData<NativeStateChanges>()
    var bannerAdStateChanges = MutableLiveData<BannerStateChanges>()

    /**
     * observeForever asserts the main thread, so this singleton has to be constructed on the main
     * thread. The observers are never removed and live as long as the process.
     */
    init {
        MobileAds.initialize(context) {}
        com.yandex.mobile.ads.common.MobileAds.initialize(context) {}
        (context as Application).registerActivityLifecycleCallbacks(this)
        setUpObserversForNativeAds()
        setupObserverForBannerAds()
        // Runs last, so that a premium state delivered right away can reach destroyAllAds after
        // both relays are wired.
        observeUserPremiumState()
    }

    /* ADS ON ENTRY SEQUENCE ---------------------------------------------------------------------*/
    private var lastImpressionTimeOnEntry: Long = 0

    //Call this to set time of the last impression on entry
    private fun SetLastImperessionTimeOnEntry() {
        lastImpressionTimeOnEntry = Date().time
    }

    //Logging Firebase FTUE event on first app entry
    private fun logFtuAdImpressionOnFirstEntry() {
        // Logs the ad impression step only when the stored entry count is exactly 1, so later
        // launches skip the event.
        if (Utils.getAppEntryNum(context) == 1L) {
            appEventsHelper.logFtuEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                true,
                "ftue3",
                AppEventsHelper.ParameterObject(
                    "ftu_steps",
                    "07_ad_imp"
                ),
                AppEventsHelper.ParameterObject(
                    "ftu_time_spent",
                    Utils.getTotalTimeSpentInAppInSeconds()
                )
            )
        }
    }

    /**
     * Serves as the callback for every entry ad outcome, and showAdOnEntry also calls it directly
     * when nothing is shown. It prepares the rewarded video and app open ads for later use and
     * then signals listeners that the entry flow is over.
     */
    internal fun entryAdSequenceFinished() {
        rewordedVideoManager.setRewordedVideoAd()
        appOpenAdManager.setAppOpenAd()

        // Re-stamps the entry time when the sequence finishes. The screen change delay in
        // blockOnScreenChangeAdFrequency is therefore measured from this moment, not from when the
        // entry ad began.
        SetLastImperessionTimeOnEntry()

        // Uses postValue, so the flag reaches observers on the main thread even if this callback
        // runs elsewhere.
        InterFragmentCommunicationModel.entryAdSequenceFinished.postValue(true)
    }

    /**
     * Requests both entry ad kinds up front, so that showAdOnEntry can later pick whichever one
     * has loaded.
     */
    fun loadEntryAds() {
        nativeAdManager.addFullScreenOnStart()
        interstitialHelper.loadInterstitialAd(InterstitialHelper.InterstitialAdPlacement.ON_START)
    }

    /**
     * Has no banner fallback, so for users flagged by isUserFromRussia no fixed bottom ad is
     * requested at all.
     */
    fun addFixBottomAd() {
        if (!remoteConfigHelper.isUserFromRussia())
            nativeAdManager.addFixBottomAd()
    }

    /**
     * This and the following add methods share one rule: banners from bannerAdManager when
     * isUserFromRussia is true, native ads from nativeAdManager otherwise. The matching Return
     * methods further down must use the same check, or lists get filled from one manager and read
     * from the other.
     */
    fun addQuitAppAd() {
        if (remoteConfigHelper.isUserFromRussia())
            bannerAdManager.addQuitAppAd()
        else
            nativeAdManager.addQuitAppAd()
    }

    fun addLangChooserBanner() {
        if (remoteConfigHelper.isUserFromRussia())
            bannerAdManager.addLangChooserAd()
        else
            nativeAdManager.addLangChooserAd()
    }

    fun addLandingPageListAds() {
        if (remoteConfigHelper.isUserFromRussia())
            bannerAdManager.addLandingPageBanners()
        else
            nativeAdManager.addLandingPageListAds()
    }

    fun addAlsoLikeListAds() {
        if (remoteConfigHelper.isUserFromRussia())
            bannerAdManager.addAlsoLikeOfferBanners()
        else
            nativeAdManager.addAlsoLikeOfferListAds()
    }

    fun addListItemAds(nativeAdPlacement: NativeAdPlacement) {
        if (remoteConfigHelper.isUserFromRussia())
            bannerAdManager.addItemListBanners(nativeAdPlacement)
        else
            nativeAdManager.addItemListAds(nativeAdPlacement)
    }

    fun addBoxViewListAds(nativeAdPlacement: NativeAdPlacement) {
        if (remoteConfigHelper.isUserFromRussia())
            bannerAdManager.addBoxViewListAds(nativeAdPlacement)
        else
            nativeAdManager.addBoxViewListAds(nativeAdPlacement)
    }

    /**
     * Always native, with no region branch.
     */
    fun addViewPagerAds() {
        nativeAdManager.addViewPagerAds()
    }

    fun loadBottomBannerAd() {
        bannerAdManager.addBottomAdBanner()
    }

    fun loadRewordedInterstitial() {
        rewordedInterstitialHelper.loadRewordedInterstitial()
    }

    //Use this to get the loaded bottom banner view
    fun returnBannerViewIfLoaded(): View? {
        return bannerAdManager.returnBottomAdBanner()
    }

    fun returnNativeBannerIfLoaded(): BaseNativeAdInterface? {
        return nativeAdManager.returnNativeBannerIfLoaded()
    }

    /**
     * Premium users get null before either manager is asked, even if an ad is already loaded.
     */
    fun returnLangChooserAdIfLoaded(): LangChooserAdInterface? {
        if(Utils.isUserPremium(context))
            return null

        return if (remoteConfigHelper.isUserFromRussia())
            bannerAdManager.returnLangChooserAdIfLoaded()
        else
            nativeAdManager.returnLangChooserAdIfLoaded()
    }

    //----------------------------------------------------------------------------------------------
    private var lastImpressionQuitDialog: Long = 0
    /**
     * The getter ignores the stored value and recomputes on each read. With a frequency of 30, an
     * impression 20 s ago gives 20000 < 30000, so the ad is blocked.
     */
    var blockOnQuitDialogAdFrequency: Boolean = false
        get() = (Date().time - lastImpressionQuitDialog < remoteConfigHelper.adsOnExitDialogConfiguration.frequency * 1000)

    //Call this to set time of the last impression of quit dialog
    private fun SetLastImperessionTimeOnQuitDialog() {
        lastImpressionQuitDialog = Date().time
    }

    /**
     * Checks run in the order cap, premium, frequency. The region decides which manager supplies
     * the ad, and the impression is counted only when an ad is actually returned.
     */
    fun returnQuitDialogAdIfLoaded(): QuitAppAdInterface? {
        val cap = AdsCap(AdsCap.AdCapType.EXIT_APP_DIALOG, ::getMaxNumOfImpressions, sharedPrefsManager)

        if(!cap.checkIfImpressionIsAllowed())
            return null

        if(Utils.isUserPremium(context))
            return null

        if(blockOnQuitDialogAdFrequency)
            return null

        val quitAppAd : QuitAppAdInterface? = if (remoteConfigHelper.isUserFromRussia()) {
            bannerAdManager.returnQuitDialogBannerIfLoaded()
        } else {
            nativeAdManager.returnQuitDialogNativeIfLoaded()
        }

        // A null result from the manager leaves both the cap count and the timestamp untouched, so
        // the next call may try again right away.
        if (quitAppAd != null) {
            cap.incrementNumberOfImpressions()

            SetLastImperessionTimeOnQuitDialog()
            return quitAppAd
        }

        return null
    }
    /* ADS ON ENTRY SEQUENCE ---------------------------------------------------------------------*/


    /* APP OPEN AD -------------------------------------------------------------------------------*/
    lateinit var adsCapOnAppOpen: AdsCap

    /**
     * Until this runs, adsCapOnAppOpen is uninitialized. onActivityPaused and onActivityResumed
     * test isInitialized, so the app open flow stays off until then.
     */
    fun initializeAppOpenAd() {
        adsCapOnAppOpen = AdsCap(AdsCap.AdCapType.ON_RESUME, ::getMaxNumOfImpressions, sharedPrefsManager)
    }
    /* APP OPEN AD -------------------------------------------------------------------------------*/


    fun loadRewardedAd(locationUnlockDialog: Boolean = false) {
        Log.i("precache_log", "loadRewardedAd invoked with locationUnlockDialog =" + locationUnlockDialog)

        // Loads when pre-caching is enabled remotely, or regardless of that flag when called for
        // the location unlock dialog.
        if(remoteConfigHelper.isPreCacheForRwEnabled() || locationUnlockDialog)
        {
            Log.i("precache_log", "loadRewardedAd performed")
            rewordedVideoManager.loadRewordedVideo()
        } else {
            Log.e("precache_log", "skiping loadRewardedAd")
        }
    }

    // OBSERVERS
    private fun observeUserPremiumState() {
        // Fires with the current value on registration and on every change. The value is also
        // passed to utils.setUserIsPremium, which the Utils.isUserPremium(context) checks
        // throughout this class appear to read.
        inAppHelper.isUserPremium.observeForever {
            // Tears down every loaded ad, including the rewarded interstitial, as soon as the user
            // becomes premium.
            if (it) {
                destroyAllAds()
            }
            utils.setUserIsPremium(it)
        }
    }

    // LOAD INTERSTITIAL ADS ---------------------------------------------------------------------
    fun loadSetAsInterstitialIfNeeded() {
        interstitialHelper.loadInterstitialAd(InterstitialHelper.InterstitialAdPlacement.ON_SET_AS)
    }

    fun loadScreenChangeInterstitialIfNeeded() {
        interstitialHelper.loadInterstitialAd(InterstitialHelper.InterstitialAdPlacement.ON_SCREEN_CHANGE)
    }

    /**
     * Re-posts each native state change into this class's own LiveData, so UI code observes one
     * place whichever manager produced the change.
     */
    private fun setUpObserversForNativeAds() {
        nativeAdManager.nativeAdStateChanges.observeForever {
            nativeAdStateChanges.postValue(it)
        }
    }

    //B A N N E R  A D S  ----------------------------------------------------------------------------
    private fun setupObserverForBannerAds() {
        // Assigns value directly, which LiveData only allows on the main thread. It works here
        // because observeForever delivers on the main thread.
        bannerAdManager.bannerAdStateChanges.observeForever {
            bannerAdStateChanges.value = it
        }
    }

    //ON SETAS AD
    private var lastImpressionTimeOnSetAs: Long = 0
    /**
     * Blocked if either a set-as interstitial or a rewarded video was shown within the set-as
     * frequency. Watching a rewarded video therefore also postpones the next set-as interstitial.
     */
    var blockOnSetAsAdFrequency: Boolean = false
        get() = (Date().time - lastImpressionTimeOnSetAs < remoteConfigHelper.adsOnSetAsConfiguration.frequency * 1000) ||
                (Date().time - rewordedVideoManager.lastRVImpressionTime < remoteConfigHelper.adsOnSetAsConfiguration.frequency * 1000)


    //SCREEN CHANGE AD
    private var lastImpressionTimeOnScreenChange: Long = 0
    /**
     * ORs five windows. Any one recent impression blocks the screen change ad: screen change,
     * set-as, rewarded video or rewarded interstitial within frequency, or the entry sequence
     * within delay. For example, with delay 90, an entry finished 60 s ago gives 60000 < 90000 and
     * blocks it.
     */
    var blockOnScreenChangeAdFrequency: Boolean = false
        get() = (Date().time - lastImpressionTimeOnScreenChange < remoteConfigHelper.adsOnScreenChangeConfiguration.frequency * 1000) ||
                (Date().time - lastImpressionTimeOnSetAs < remoteConfigHelper.adsOnScreenChangeConfiguration.frequency * 1000) || //shared frequency with setas ads
                (Date().time - lastImpressionTimeOnEntry < remoteConfigHelper.adsOnScreenChangeConfiguration.delay * 1000) || //apply delay on screen change ad
                (Date().time - rewordedVideoManager.lastRVImpressionTime < remoteConfigHelper.adsOnScreenChangeConfiguration.frequency * 1000) || //shared frequency with rw
                (Date().time - rewordedInterstitialHelper.lastRWI_ImpressionTime < remoteConfigHelper.adsOnScreenChangeConfiguration.frequency * 1000) //shared frequency with rewarded interstitial

    //INAPP OFFER DIALOG AD
    private var lastImpressionTimeInappOfferOnScreenChange: Long = 0
    /**
     * Compares against inappOfferFrequency seconds since the last in-app offer timestamp.
     */
    var blockInappOfferOnScreenChangeFrequency: Boolean = false
        get() {
            val inAppFreqBlocked =
                (Date().time - lastImpressionTimeInappOfferOnScreenChange < inappOfferFrequency * 1000)
            return inAppFreqBlocked
        }

    internal fun SetLastImperessionTimeOnSetAs() {
        lastImpressionTimeOnSetAs = Date().time
    }

    internal fun SetLastImperessionTimeOnScreenChange() {
        lastImpressionTimeOnScreenChange = Date().time
    }

    private fun setLastImperessionTimeInappOfferOnScreenChange() {
        lastImpressionTimeInappOfferOnScreenChange = Date().time
    }

    /**
     * Gates in order: premium, remote switch, AdsCap count, then the shared frequency windows.
     * Only when all pass and an interstitial is loaded is it shown. Otherwise a load is requested
     * so that a later screen change can use it.
     */
    fun showAdOrInAppOfferOnScreenChange() {
        Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 1")

        if (Utils.isUserPremium(context)) {
            return
        }

        Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 2")

        Log.v("test_onscreen_change", "inappOfferCap " + inappOfferCap)
        // Built before the config check, but its count is only read or changed further down.
        val cap =
            AdsCap(AdsCap.AdCapType.SCREEN_CHANGE, ::getMaxNumOfImpressions, sharedPrefsManager)

        Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 3")

        //Checking config for this ad
        if (!remoteConfigHelper.adsOnScreenChangeConfiguration.isEnabled)
            return

        Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 4")

        if (!cap.checkIfImpressionIsAllowed()) {
            return
        }

        Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 5")

        if (blockOnScreenChangeAdFrequency) {
            return
        }

        Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 6")

        //Get ad from here
        if (interstitialHelper.isInterstitialLoaded(InterstitialHelper.InterstitialAdPlacement.ON_SCREEN_CHANGE)) {
            // The cap is incremented before showing, so an interstitial that fails after this
            // point still counts toward the limit.
            cap.incrementNumberOfImpressions()

            Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 7")

            //Inform activity that it should display black overlay
            InterFragmentCommunicationModel.activateBlackInterstitialBlockingScreen.postValue(true)

            Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 8")
            //Set last impression time to this
            SetLastImperessionTimeOnScreenChange()

            // The screen change time is stamped just before this call. The same setter is also
            // handed to the helper as its callback, and when invoked it restarts the window from
            // that later moment.
            interstitialHelper.showInterstitialWithCallback(
                InterstitialHelper.InterstitialAdPlacement.ON_SCREEN_CHANGE,
                AdModuleType.SCREEN_CHANGE, ::SetLastImperessionTimeOnScreenChange
            )
            Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 9")
            return
        }

        Log.i("test_interstitial", "showAdOrInAppOfferOnScreenChange pass 10")
        // Reached only when every gate passed but nothing was loaded. A blocked call returns
        // earlier and requests nothing.
        interstitialHelper.loadInterstitialAd(InterstitialHelper.InterstitialAdPlacement.ON_SCREEN_CHANGE)
    }

    //For this use AdType Enum as defined above
    fun showAdOnSetAs(adModuleType: AdModuleType) {
        // Mirrors showAdOrInAppOfferOnScreenChange, with the set-as config, cap and frequency. The
        // caller's AdModuleType is forwarded to the helper instead of a fixed constant.
        Log.i("test_interstitial", "showAdOnSetAs pass 1")
        if (Utils.isUserPremium(context)) {
            return
        }

        Log.i("test_interstitial", "showAdOnSetAs pass 2")
        val cap = AdsCap(AdsCap.AdCapType.SET_AS, ::getMaxNumOfImpressions, sharedPrefsManager)

        //Checking config for this ad
        if (!remoteConfigHelper.adsOnSetAsConfiguration.isEnabled)
            return

        Log.i("test_interstitial", "showAdOnSetAs pass 3")
        if (!cap.checkIfImpressionIsAllowed())
            return

        Log.i("test_interstitial", "showAdOnSetAs pass 4")
        if (blockOnSetAsAdFrequency)
            return

        Log.i("test_interstitial", "showAdOnSetAs pass 5")
        //Get ad from here
        if (interstitialHelper.isInterstitialLoaded(InterstitialHelper.InterstitialAdPlacement.ON_SET_AS)) {
            // The cap count and timestamp are updated before the ad is shown, so the frequency
            // window is closed even while the interstitial is on screen.
            cap.incrementNumberOfImpressions()

            //Set last impression time to this
            SetLastImperessionTimeOnSetAs()

            // The timestamp updated here also feeds blockOnScreenChangeAdFrequency, so a set-as ad
            // holds back screen change ads for their frequency as well.
            interstitialHelper.showInterstitialWithCallback(
                InterstitialHelper.InterstitialAdPlacement.ON_SET_AS,
                adModuleType,
                ::SetLastImperessionTimeOnSetAs
            )

            Log.i("test_interstitial", "showAdOnSetAs pass 6")
            return
        }

        Log.i("test_interstitial", "showAdOnSetAs pass 7")
        // Reached only when the gates passed but no set-as interstitial was ready, so the next
        // set-as action may find one loaded.
        interstitialHelper.loadInterstitialAd(InterstitialHelper.InterstitialAdPlacement.ON_SET_AS)
    }
    // ON SET AS AD ------------------------------------------------------------------------------

    // GET ADS -----------------------------------------------------------------------------------
    fun returnAllViewPagerAds(): List<ViewPagerAdInterface> {
        return nativeAdManager.ReturnAllViewPagerAds()
    }

    // GET ADS -----------------------------------------------------------------------------------

    // DESTROY ADS -------------------------------------------------------------------------------

    fun destroyAllAds() {
        // Used by the premium observer. Unlike invalidateAllAds, it also clears the rewarded
        // interstitial.
        nativeAdManager.destroyAd()
        interstitialHelper.destroyAd()
        appOpenAdManager.destroyAd()
        rewordedVideoManager.destroyAd()
        bannerAdManager.destroyAd()
        rewordedInterstitialHelper.destroyAd()
    }

    /** Destroys all ads except the rewarded interstitial*/
    fun invalidateAllAds() {
        nativeAdManager.destroyAd()
        interstitialHelper.destroyAd()
        appOpenAdManager.destroyAd()
        rewordedVideoManager.destroyAd()
        bannerAdManager.destroyAd()
    }

    /**
     * Does nothing unless the remote flag is active. When active, both native and banner section
     * ads are cleared together.
     */
    fun destroyNativeAdsOnSectionChange() {
        if (!remoteConfigHelper.isDestroyAdsActive()) {
            return
        }

        nativeAdManager.destroyNativeAdsOnSectionChange()
        bannerAdManager.destroyBannerAdsOnSectionChange()
    }

    // DESTROY ADS -------------------------------------------------------------------------------

    // LISTENERS ---------------------------------------------------------------------------------
    lateinit var lastStartedActivity: Activity
    /**
     * Written in onActivityPaused and read by wasAppInPauseLessThenMinTime. It starts at 0, so
     * before any pause the elapsed time is huge and that check passes.
     */
    private var pauseTime: Long = 0

    private var fullscreenNativeParrent: ViewGroup? = null
    private var bottomSetAsNativeParrent: ViewGroup? = null
    /**
     * Stores the containers for later use. fullscreenNativeParrent is what showAdOnEntry passes to
     * the full screen native ad, and it stays null until this is called.
     */
    fun setUpViewGroupsForNativeFullscreenAds(
        fullscreenNativeViewGroup: ViewGroup?,
        bottomSetAsNativeViewGroup: ViewGroup?
    ) {
        fullscreenNativeParrent = fullscreenNativeViewGroup
        bottomSetAsNativeParrent = bottomSetAsNativeViewGroup
    }

    fun hideOverlayNativeIfNeeded(): Boolean {
        return nativeAdManager.HideOverlayNativeIfNeeded()
    }

    /**
     * Premium users skip straight to entryAdSequenceFinished. In every branch that shows nothing,
     * the same finish call runs directly, so listeners of entryAdSequenceFinished are always
     * released.
     */
    fun showAdOnEntry() {
        if (Utils.isUserPremium(context)) {
            entryAdSequenceFinished()
            return
        }

        //Getting loaded interstitial full ad type
        val fsnai: FullScreenNativeAdInterface? = nativeAdManager.returnFullScreenNative()

        // nativeFirst only sets the priority. Either order falls back to the other ad type when
        // the preferred one is not loaded.
        if (remoteConfigHelper.adsOnStartConfiguration.nativeFirst) {
            if (fsnai != null && fsnai.isLoaded()) {

                logFtuAdImpressionOnFirstEntry()

                //Set last impression time to this
                SetLastImperessionTimeOnEntry()

                // Returns right after starting the ad. The finish step runs later through the
                // ::entryAdSequenceFinished callback rather than here.
                fsnai.showFullScreenAdWithCallback(
                    fullscreenNativeParrent,
                    ::entryAdSequenceFinished
                )
                return
            } else if (interstitialHelper.isInterstitialLoaded(InterstitialHelper.InterstitialAdPlacement.ON_START)) {
                //Set last impression time to this
                SetLastImperessionTimeOnEntry()

                interstitialHelper.showInterstitialWithCallback(
                    InterstitialHelper.InterstitialAdPlacement.ON_START,
                    AdModuleType.RINGTONE_TYPE,
                    ::entryAdSequenceFinished
                )
                return
            }

            // Neither ad was loaded, so the sequence finishes at once without stamping an
            // impression time beyond the one inside entryAdSequenceFinished.
            entryAdSequenceFinished()
        } else {
            if (interstitialHelper.isInterstitialLoaded(InterstitialHelper.InterstitialAdPlacement.ON_START)) {

                //Set last impression time to this
                SetLastImperessionTimeOnEntry()

                interstitialHelper.showInterstitialWithCallback(
                    InterstitialHelper.InterstitialAdPlacement.ON_START,
                    AdModuleType.RINGTONE_TYPE,
                    ::entryAdSequenceFinished
                )
                return
            } else if (fsnai != null && fsnai.isLoaded()) {
                logFtuAdImpressionOnFirstEntry()

                //Set last impression time to this
                SetLastImperessionTimeOnEntry()

                fsnai.showFullScreenAdWithCallback(

                    fullscreenNativeParrent,
                    ::entryAdSequenceFinished
                )
                return
            }

            entryAdSequenceFinished()
        }
    }

    /**
     * Handed to AdsCap as a function reference, so each cap reads the current remote config limit
     * instead of a copy taken at construction. CATEGORY_UNLOCK and REWARDED_INTERSTITIAL share the
     * content unlock capping value.
     */
    internal fun getMaxNumOfImpressions(adsCapType: AdsCap.AdCapType): Int {
        return when (adsCapType) {
            AdsCap.AdCapType.SET_AS -> {
                remoteConfigHelper.adsOnSetAsConfiguration.capping
            }
            AdsCap.AdCapType.ON_RESUME -> {
                remoteConfigHelper.adsOnResumeConfiguration.capping
            }
            AdsCap.AdCapType.CATEGORY_UNLOCK -> {
                remoteConfigHelper.adsOnContentUnlockConfiguration.capping
            }
            AdsCap.AdCapType.SCREEN_CHANGE -> {
                remoteConfigHelper.adsOnScreenChangeConfiguration.capping
            }
            AdsCap.AdCapType.EXIT_APP_DIALOG -> {
                remoteConfigHelper.adsOnExitDialogConfiguration.capping
            }
            AdsCap.AdCapType.REWARDED_INTERSTITIAL -> {
                remoteConfigHelper.adsOnContentUnlockConfiguration.capping
            }
            AdsCap.AdCapType.INAPP_OFFER -> {
                inappOfferCap
            }
        }
    }

    /**
     * Supply the INAPP_OFFER cap and the in-app offer frequency in seconds for the getters above.
     */
    private var inappOfferCap: Int = 0
    private var inappOfferFrequency: Int = 0
    fun repopulateNativeAds() {
        nativeAdManager.repopulateAdsIfNeeded()
    }

    //to check if App Open ad can be invoked based on X value from remote config
    private fun wasAppInPauseLessThenMinTime(): Boolean {
        // With a frequency of 10, resuming 8 s after a pause gives 8000 < 10000, so true is
        // returned and no app open ad is shown.
        val frequency = remoteConfigHelper.adsOnResumeConfiguration.frequency
        return Date().time - pauseTime < frequency * 1000
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the activity whose canonical name matches this string is tracked. Pauses of any
        // other activity leave pauseTime unchanged.
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity")
            return

        //Logging app paused time here as also currently showing ad should work as well
        pauseTime = Date().time

        // pauseTime is already recorded above, so the minimum pause rule works once app open ads
        // are enabled. Prefetching waits for initializeAppOpenAd.
        if (!this::adsCapOnAppOpen.isInitialized)
            return

        //PRELOADING AD FOR NEXT RESUME APP
        appOpenAdManager.fetchAd()
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity")
            return

        // A different activity instance, for example a recreated one, means previously bound
        // native views may be gone, so native ads are repopulated. The first start only records
        // the activity.
        if (this::lastStartedActivity.isInitialized && lastStartedActivity != activity) {
            nativeAdManager.repopulateAdsIfNeeded()
        }

        lastStartedActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity")
            return

        if (Utils.isUserPremium(context))
            return

        if (!this::adsCapOnAppOpen.isInitialized)
            return

        // Short background trips do not trigger an app open ad, which keeps ads from showing on
        // quick task switches.
        if (wasAppInPauseLessThenMinTime())
            return

        if (!remoteConfigHelper.adsOnResumeConfiguration.isEnabled)
            return

        if (!adsCapOnAppOpen.checkIfImpressionIsAllowed())
            return

        // The cap is incremented only when an ad is actually loaded and about to be shown. A
        // resume without a loaded ad costs nothing.
        if (appOpenAdManager.isLoaded()) {
            adsCapOnAppOpen.incrementNumberOfImpressions()
            appOpenAdManager.showAd(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Uses the same region check as addLandingPageListAds, so items are read from the manager that
     * created them.
     */
    fun ReturnAllLandingPageListItems(): List<LandingPageListItemsInterface> {
        if (remoteConfigHelper.isUserFromRussia())
            return bannerAdManager.ReturnAllLandingPageListItemBanners()

        return nativeAdManager.ReturnAlllandingPageListItems()
    }

    // LISTENERS ---------------------------------------------------------------------------------

    fun ReturnAllContentListItemAds(): List<ContentListItemsInterface> {
        if (remoteConfigHelper.isUserFromRussia())
            return bannerAdManager.ReturnAllContentListItemsItemAds()

        return nativeAdManager.ReturnAllContentListItemsItemAds()
    }

    fun ReturnAllAlsoLikeItemAds(): List<AlsoLikeOfferItemsInterface> {
        if (remoteConfigHelper.isUserFromRussia())
            return bannerAdManager.ReturnAllAlsoLikeItemsAds()

        return nativeAdManager.ReturnAllAlsoLikeItemsAds()
    }

    fun ReturnAllBoxViewAdItems(): List<BoxViewItemsInterface> {
        if (remoteConfigHelper.isUserFromRussia())
            return bannerAdManager.ReturnAllBoxViewAds()

        return nativeAdManager.ReturnAllBoxViewAds()
    }
}
