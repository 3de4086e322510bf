/*
 * Turns Yandex ad placement settings, stored as JSON strings in Firebase Remote Config, into the
 * network-neutral configuration objects that AdsSetupInterface returns. Every getter takes the
 * same path: return the cached result if there is one; otherwise read the string under the
 * parameter's key, parse it with Gson into a Yandex-specific class, and fall back to parsing the
 * parameter's default when that fails. The parsed object is then converted by a YandexSetupMapper
 * function, stored in a private field and returned. The cached results persist until
 * resetAllFetchedValues clears them.
 */
package com.landetor.core.firebase.adsetup

import com.landetor.core.firebase.RCParametars.RemoteParametar
import com.landetor.core.firebase.adsetup.dataclasses.AdsListConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnBottomScreenConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnContentUnlock
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnExitDialogConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnResumeConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnStartConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.OnScreenChangeInterstitialAdConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.UniversalInterstitialAdConfiguration
import com.landetor.core.firebase.adsetup.mappers.YandexSetupMapper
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Holds its caches in instance fields, so callers that share one instance share the parsed
 * results, while a new instance reads and parses Remote Config again on each first call.
 */
class YandexAdSetup: AdsSetupInterface {

    /**
     * Cache for the view pager getter; null means it has not been read yet or was cleared. Because
     * it is filled on the first call, Remote Config values activated after that call are not seen
     * until a reset.
     */
    private var fetchedAdsOnViewPagerConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnStartConfiguration: AdsOnStartConfiguration? = null
    private var fetchedAdsSetAsConfiguration: UniversalInterstitialAdConfiguration? = null
    private var fetchedAdsScreenChangeConfiguration: OnScreenChangeInterstitialAdConfiguration? = null
    private var fetchedAdsOnBottomAdConfiguration: AdsOnBottomScreenConfiguration? = null
    private var fetchedAdsOnResumeConfiguration: AdsOnResumeConfiguration? = null
    /**
     * Three caches of the same type: this one, the item list cache and the also-like cache. They
     * are filled by separate getters from separate keys, so each must be cleared on its own.
     */
    private var fetchedAdsOnLandingPaageConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnItemListConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnExitDialogConfiguration: AdsOnExitDialogConfiguration? = null
    private var fetchedAdsOnContentUnlockConfiguration: AdsOnContentUnlock? = null
    /**
     * Both this cache and the language chooser cache are built from YandexBoxViewConfiguration
     * JSON, but through different mapper functions, so the two can hold different results from the
     * same kind of input.
     */
    private var fetchedAdsOnBoxViewConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnLangChooserConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnAlsoLikeConfiguration: AdsListConfiguration? = null

    /**
     * Gives the view pager placement settings. A non-null cache short-circuits everything below,
     * so a later change to the parameter's key or default has no effect until a reset.
     */
    override fun getAdsOnViewPagerConfigurationImp(rcParameter: RemoteParametar): AdsListConfiguration {
        // Returns from the whole function, not just the lambda, because let is inline.
        fetchedAdsOnViewPagerConfiguration?.let { return it }

        // getString returns the value Remote Config has activated at this moment, so calling
        // before activation caches whatever was active at the time.
        val remoteParams = FirebaseRemoteConfig.getInstance()

        var config: YandexAdsViewPagerConfiguration? = null
        // Any exception from parsing the remote string is swallowed and leaves config null. For
        // example, a truncated value such as an opening brace alone makes Gson throw, and the
        // default below is used instead.
        remoteParams.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsViewPagerConfiguration::class.java)
            } catch (e: Exception){}
        }
        // Also covers a remote string that parses without error to null, not only one that throws.
        if(config == null){
            // The template turns defaultValue into a String first. This parse is not inside a try,
            // so a malformed default throws out of the getter.
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsViewPagerConfiguration::class.java)
        }
        // If the default also produced null, the !! throws a NullPointerException here and nothing
        // is cached.
        val configuration = YandexSetupMapper.mapViewPagerAdsConfig(config!!)
        // The cache is stored before the !! on the return, so a null mapping result would leave
        // the cache empty and the next call would repeat the full read.
        fetchedAdsOnViewPagerConfiguration = configuration
        return configuration!!
    }

    /**
     * Same read, fallback, map and cache steps as the view pager getter, for the start placement,
     * using mapAdsOnStartConfig.
     */
    override fun getAdsOnStartConfigurationImp(rcParameter: RemoteParametar): AdsOnStartConfiguration {
        fetchedAdsOnStartConfiguration?.let { return it }

        var config: YandexAdsOnStartConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsOnStartConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsOnStartConfiguration::class.java)
        }

        // Only the first successfully mapped result is kept. Later calls with a different
        // rcParameter still return it, because the key is not part of the cache.
        val configuration = YandexSetupMapper.mapAdsOnStartConfig(config!!)

        fetchedAdsOnStartConfiguration = configuration
        return configuration!!
    }

    /**
     * Parses YandexUniversalInterstitialAdConfiguration and caches it in
     * fetchedAdsSetAsConfiguration. Whatever RemoteParametar is passed on the first call fixes the
     * result for all later calls until a reset.
     */
    override fun getAdsOnSetAsConfigurationImp(rcParameter: RemoteParametar): UniversalInterstitialAdConfiguration {
        fetchedAdsSetAsConfiguration?.let { return it }

        var config: YandexUniversalInterstitialAdConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexUniversalInterstitialAdConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexUniversalInterstitialAdConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsOnUniversalInterstitialConfig(config!!)

        fetchedAdsSetAsConfiguration = configuration
        return configuration!!
    }

    /**
     * Screen change interstitial settings. Identical flow to the other getters; only the parsed
     * class, the mapper function and the cache field differ.
     */
    override fun getAdsOnScreenChangeConfigurationImp(rcParameter: RemoteParametar): OnScreenChangeInterstitialAdConfiguration {
        fetchedAdsScreenChangeConfiguration?.let { return it }

        var config: YandexOnScreenChangeInterstitialAdConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexOnScreenChangeInterstitialAdConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexOnScreenChangeInterstitialAdConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsOnScreenChangeInterstitialConfig(config!!)

        fetchedAdsScreenChangeConfiguration = configuration
        return configuration!!
    }

    /**
     * Bottom screen placement. A remote string that fails to parse falls back silently to the
     * default, with no logging.
     */
    override fun getAdsOnBottomScreenConfigurationImp(rcParameter: RemoteParametar): AdsOnBottomScreenConfiguration {
        fetchedAdsOnBottomAdConfiguration?.let { return it }

        var config: YandexAdsOnBottomScreenConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsOnBottomScreenConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsOnBottomScreenConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsOnBottomScreenConfig(config!!)

        fetchedAdsOnBottomAdConfiguration = configuration
        return configuration!!
    }

    /**
     * Resume placement, mapped by mapAdsOnResumeConfiguration. As elsewhere, the remote parse
     * error is caught but the default parse error is not.
     */
    override fun getAdsOnResumeConfigurationImp(rcParameter: RemoteParametar): AdsOnResumeConfiguration {
        fetchedAdsOnResumeConfiguration?.let { return it }

        var config: YandexAdsOnResumeConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsOnResumeConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsOnResumeConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsOnResumeConfiguration(config!!)

        fetchedAdsOnResumeConfiguration = configuration
        return configuration!!
    }

    /**
     * Landing page settings. This getter, the item list getter and the also-like getter all parse
     * YandexAdsListConfiguration and call mapAdsToAdsListConfiguration. They differ only in the
     * key read and the cache field written.
     */
    override fun getAdsOnLandingPageConfigurationImp(rcParameter: RemoteParametar): AdsListConfiguration {
        fetchedAdsOnLandingPaageConfiguration?.let { return it }

        var config: YandexAdsListConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsListConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsListConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsToAdsListConfiguration(config!!)

        // The field name is used as declared, and resetAllFetchedValues clears the same field.
        fetchedAdsOnLandingPaageConfiguration = configuration
        return configuration!!
    }

    /**
     * Item list settings, with the same parsing and mapping as the landing page getter but a
     * separate cache. Resetting one list placement therefore never happens without the others,
     * since resetAllFetchedValues clears them all together.
     */
    override fun getAdsOnItemListConfigurationImp(rcParameter: RemoteParametar): AdsListConfiguration {
        fetchedAdsOnItemListConfiguration?.let { return it }

        var config: YandexAdsListConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsListConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsListConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsToAdsListConfiguration(config!!)

        fetchedAdsOnItemListConfiguration = configuration
        return configuration!!
    }

    /**
     * Exit dialog settings, converted by mapAdsToExitAdsConfiguration into
     * AdsOnExitDialogConfiguration.
     */
    override fun getAdsOnExitDialogConfigurationImp(rcParameter: RemoteParametar): AdsOnExitDialogConfiguration {
        fetchedAdsOnExitDialogConfiguration?.let { return it }

        var config: YandexAdsOnExitDialogConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsOnExitDialogConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsOnExitDialogConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsToExitAdsConfiguration(config!!)

        fetchedAdsOnExitDialogConfiguration = configuration
        return configuration!!
    }

    /**
     * Content unlock settings. The JSON class and the returned type are both named for content
     * unlock, and there is no Configuration suffix on either.
     */
    override fun getAdsOnContentUnlockConfigurationImp(rcParameter: RemoteParametar): AdsOnContentUnlock {
        fetchedAdsOnContentUnlockConfiguration?.let { return it }

        var config: YandexAdsOnContentUnlock? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsOnContentUnlock::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsOnContentUnlock::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsOnContentUnlockConfiguration(config!!)

        fetchedAdsOnContentUnlockConfiguration = configuration
        return configuration!!
    }

    /**
     * Box view settings. YandexBoxViewConfiguration JSON is turned into a generic
     * AdsListConfiguration by mapBoxViewAdsToAdsListConfiguration.
     */
    override fun getAdsOnBoxViewConfigurationImp(rcParameter: RemoteParametar): AdsListConfiguration {
        fetchedAdsOnBoxViewConfiguration?.let { return it }

        var config: YandexBoxViewConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexBoxViewConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexBoxViewConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapBoxViewAdsToAdsListConfiguration(config!!)

        fetchedAdsOnBoxViewConfiguration = configuration
        return configuration!!
    }

    /**
     * Reads the same JSON class as the box view getter, but converts it with
     * mapLangChooserToAdsListConfiguration and caches it separately, so the two placements can be
     * set independently.
     */
    override fun getAdsOnLangChooserConfigurationImp(rcParameter: RemoteParametar): AdsListConfiguration {
        fetchedAdsOnLangChooserConfiguration?.let { return it }

        var config: YandexBoxViewConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexBoxViewConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexBoxViewConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapLangChooserToAdsListConfiguration(config!!)

        fetchedAdsOnLangChooserConfiguration = configuration
        return configuration!!
    }

    /**
     * Also-like placement, parsed and mapped exactly like the landing page and item list getters
     * and cached in fetchedAdsOnAlsoLikeConfiguration.
     */
    override fun getAdsAlsoLikeOfferConfigurationImp(rcParameter: RemoteParametar): AdsListConfiguration {
        fetchedAdsOnAlsoLikeConfiguration?.let { return it }

        var config: YandexAdsListConfiguration? = null
        val instanceFire = FirebaseRemoteConfig.getInstance()
        instanceFire.getString(rcParameter.parametarKey).let {
            try {
                config = Gson().fromJson(it, YandexAdsListConfiguration::class.java)
            } catch (e: Exception){}
        }
        if(config == null){
            config = Gson().fromJson("${rcParameter.defaultValue}", YandexAdsListConfiguration::class.java)
        }

        val configuration = YandexSetupMapper.mapAdsToAdsListConfiguration(config!!)

        fetchedAdsOnAlsoLikeConfiguration = configuration
        return configuration!!
    }

    /**
     * Nulls every cache field. The next call to the matching getter re-reads Remote Config and
     * re-parses its value.
     */
    override fun resetAllFetchedValues() {
        // The assignments do not depend on each other, so their order does not matter. Remote
        // Config itself is untouched, so what the next getter sees depends on which values are
        // activated at that point.
        fetchedAdsOnViewPagerConfiguration  = null
        fetchedAdsOnStartConfiguration  = null
        fetchedAdsSetAsConfiguration  = null
        fetchedAdsScreenChangeConfiguration  = null
        fetchedAdsOnBottomAdConfiguration  = null
        fetchedAdsOnItemListConfiguration  = null
        fetchedAdsOnAlsoLikeConfiguration  = null
        fetchedAdsOnBoxViewConfiguration  = null
        fetchedAdsOnExitDialogConfiguration = null
        fetchedAdsOnLangChooserConfiguration = null
        fetchedAdsOnResumeConfiguration = null
        fetchedAdsOnLandingPaageConfiguration = null
        fetchedAdsOnContentUnlockConfiguration = null
    }


}
