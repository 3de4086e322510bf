/*
 * Builds AdMob ad placement settings from Firebase Remote Config. Each getter reads a JSON string
 * stored under the parameter's key and parses it with Gson into an AdMob-specific class. If that
 * parse throws or yields null, the getter parses the parameter's default value instead.
 * AdmobSetupMapper then converts the result into the shared configuration type, which is cached in
 * that getter's own field. List placements go through admob_parseAdsListConfig, which also rejects
 * entries with a null ad id. resetAllFetchedValues must be called before later Remote Config
 * values can replace a cached result.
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
import com.landetor.core.firebase.adsetup.mappers.AdmobSetupMapper
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsListConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnBottomScreenConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnContentUnlock
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnExitDialogConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnResumeConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnStartConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobOnScreenChangeInterstitialAdConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobUniversalInterstitialAdConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.ListAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Each getter follows the same pattern: return the cached field if it is set, otherwise parse,
 * map, store and return. A field is cleared only by resetAllFetchedValues, so every call after the
 * first is answered without touching Remote Config.
 */
class AdmobAdSetup: AdsSetupInterface {
    /**
     * A null field means the placement has not been built since construction or the last reset.
     * The cache is tied to the field, not to the argument: once set, the getter returns this value
     * even if a later call passes a different rcParameter.
     */
    private var fetchedAdsOnViewPagerConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnStartConfiguration: AdsOnStartConfiguration? = null
    private var fetchedAdsOnSetAsConfiguration: UniversalInterstitialAdConfiguration? = null
    private var fetchedAdsOnScreenBottomConfiguration: AdsOnBottomScreenConfiguration? = null
    private var fetchedAdsOnScreenChangeConfiguration: OnScreenChangeInterstitialAdConfiguration? = null
    private var fetchedAdsOnResumeConfiguration: AdsOnResumeConfiguration? = null
    /**
     * Five fields share the AdsListConfiguration type but are separate caches. Each is filled by
     * its own getter from the parameter passed to that getter.
     */
    private var fetchedAdsOnLandingPageConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnItemListConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnExitDialogConfiguration: AdsOnExitDialogConfiguration? = null
    private var fetchedAdsOnContentUnlockConfiguration: AdsOnContentUnlock? = null
    private var fetchedAdsOnBoxViewConfiguration: AdsListConfiguration? = null
    private var fetchedAdsOnLangChooserConfiguration: AdsListConfiguration? = null
    private var fetchedAdsAlsoLikeOfferConfiguration: AdsListConfiguration? = null

    /**
     * On the first call this parses and validates the list JSON, maps it and stores it. Any later
     * call returns the same stored object until the next reset.
     */
    override fun getAdsOnViewPagerConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration {
        if(fetchedAdsOnViewPagerConfiguration != null)
            return fetchedAdsOnViewPagerConfiguration!!
        else{
            // admob_parseAdsListConfig always returns a non-null object or throws, so the !! on
            // the next line only reads back the value just stored.
            fetchedAdsOnViewPagerConfiguration = AdmobSetupMapper.mapAdsListConfig(admob_parseAdsListConfig(rcParameter))
            return fetchedAdsOnViewPagerConfiguration!!
        }
    }

    /**
     * Unlike the list placements, the single-object getters check no fields of the parsed JSON. A
     * remote value that parses but lacks fields is used as it is and is not replaced by the
     * default.
     */
    override fun getAdsOnStartConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnStartConfiguration {
        if(fetchedAdsOnStartConfiguration != null)
            return fetchedAdsOnStartConfiguration!!
        else{
            // Stays null unless the remote parse below succeeds, and that null is what triggers
            // the fallback.
            var admob_adsOnStart: AdMobAdsOnStartConfiguration? = null

            // This reads whatever value Remote Config currently holds for the key. Values
            // activated after the cache was filled are not seen until a reset.
            val jsonFileString = FirebaseRemoteConfig.getInstance().getString(rcParameter.parametarKey)
            // Any exception from Gson, such as malformed JSON or a type mismatch, is swallowed
            // here. The variable then stays null and the default is used.
            try {
                val gson = Gson()
                admob_adsOnStart = gson.fromJson(jsonFileString, AdMobAdsOnStartConfiguration::class.java)
            } catch (ignored: Exception) {

            }

            // This branch runs in two cases: the remote parse threw, or Gson returned null without
            // throwing.
            if (admob_adsOnStart == null) {
                val gson = Gson()
                // The default value is parsed outside any try block. If the default JSON is
                // malformed, the exception reaches the caller and the cache stays null.
                admob_adsOnStart = gson.fromJson(
                    rcParameter.defaultValue.toString(),
                    AdMobAdsOnStartConfiguration::class.java
                )
            }
            // The default must parse to a non-null object. If it does not, the !! throws, and the
            // cache stays null, so the next call tries again.
            fetchedAdsOnStartConfiguration = AdmobSetupMapper.mapAdsOnStartConfiguration(admob_adsOnStart!!)
            return fetchedAdsOnStartConfiguration!!
        }

    }

    /**
     * Follows the same read, fallback and map steps as getAdsOnStartConfigurationImp, but for the
     * universal interstitial type.
     */
    override fun getAdsOnSetAsConfigurationImp(rcParameter: RCParametars.RemoteParametar): UniversalInterstitialAdConfiguration {
        if(fetchedAdsOnSetAsConfiguration != null)
            return fetchedAdsOnSetAsConfiguration!!
        else{
            var admob_adsOnSetAsConfiguration: AdMobUniversalInterstitialAdConfiguration? =
                null

            val jsonFileString = FirebaseRemoteConfig.getInstance().getString(rcParameter.parametarKey)
            try {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    jsonFileString,
                    AdMobUniversalInterstitialAdConfiguration::class.java
                )
            } catch (ignored: Exception) {

            }

            if (admob_adsOnSetAsConfiguration == null) {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    rcParameter.defaultValue.toString(),
                    AdMobUniversalInterstitialAdConfiguration::class.java
                )
            }
            fetchedAdsOnSetAsConfiguration = AdmobSetupMapper.mapAdsOnSetAsConfiguration(admob_adsOnSetAsConfiguration!!)
            return fetchedAdsOnSetAsConfiguration!!
        }

    }

    /**
     * Same pattern as the other single-object getters. The result is mapped through
     * mapAdsOnScreenChangeConfiguration.
     */
    override fun getAdsOnScreenChangeConfigurationImp(rcParameter: RCParametars.RemoteParametar): OnScreenChangeInterstitialAdConfiguration {
        if(fetchedAdsOnScreenChangeConfiguration != null)
            return fetchedAdsOnScreenChangeConfiguration!!
        else{
            // The local name is reused from the set-as getter, but here it holds the
            // on-screen-change AdMob type.
            var admob_adsOnSetAsConfiguration: AdMobOnScreenChangeInterstitialAdConfiguration? =
                null

            val jsonFileString = FirebaseRemoteConfig.getInstance().getString(rcParameter.parametarKey)
            try {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    jsonFileString,
                    AdMobOnScreenChangeInterstitialAdConfiguration::class.java
                )
            } catch (ignored: Exception) {

            }

            if (admob_adsOnSetAsConfiguration == null) {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    rcParameter.defaultValue.toString(),
                    AdMobOnScreenChangeInterstitialAdConfiguration::class.java
                )
            }
            fetchedAdsOnScreenChangeConfiguration = AdmobSetupMapper.mapAdsOnScreenChangeConfiguration(admob_adsOnSetAsConfiguration!!)
            return fetchedAdsOnScreenChangeConfiguration!!
        }

    }

    /**
     * Same read, fallback and map steps. The result is cached in
     * fetchedAdsOnScreenBottomConfiguration.
     */
    override fun getAdsOnBottomScreenConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnBottomScreenConfiguration {
        if(fetchedAdsOnScreenBottomConfiguration != null)
            return fetchedAdsOnScreenBottomConfiguration!!
        else{
            var admob_adsOnSetAsConfiguration: AdMobAdsOnBottomScreenConfiguration? =
                null

            val jsonFileString = FirebaseRemoteConfig.getInstance().getString(rcParameter.parametarKey)
            try {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    jsonFileString,
                    AdMobAdsOnBottomScreenConfiguration::class.java
                )
            } catch (ignored: Exception) {

            }

            if (admob_adsOnSetAsConfiguration == null) {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    rcParameter.defaultValue.toString(),
                    AdMobAdsOnBottomScreenConfiguration::class.java
                )
            }
            fetchedAdsOnScreenBottomConfiguration = AdmobSetupMapper.mapAdsOnBottomScreenConfiguration(admob_adsOnSetAsConfiguration!!)
            return fetchedAdsOnScreenBottomConfiguration!!
        }

    }

    /**
     * Written as an if expression whose value is returned. It behaves the same as the if/else form
     * used above.
     */
    override fun getAdsOnResumeConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnResumeConfiguration {
        return if(fetchedAdsOnResumeConfiguration != null)
            fetchedAdsOnResumeConfiguration!!
        else{
            var admob_adsOnSetAsConfiguration: AdMobAdsOnResumeConfiguration? =
                null

            val jsonFileString = FirebaseRemoteConfig.getInstance().getString(rcParameter.parametarKey)
            try {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    jsonFileString,
                    AdMobAdsOnResumeConfiguration::class.java
                )
            } catch (ignored: Exception) {

            }

            if (admob_adsOnSetAsConfiguration == null) {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    rcParameter.defaultValue.toString(),
                    AdMobAdsOnResumeConfiguration::class.java
                )
            }
            fetchedAdsOnResumeConfiguration = AdmobSetupMapper.mapAdsOnResumeConfiguration(admob_adsOnSetAsConfiguration!!)
            fetchedAdsOnResumeConfiguration!!
        }
    }

    /**
     * The inner returns exit the function directly, so the result matches the plain if/else
     * getters.
     */
    override fun getAdsOnLandingPageConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration {
        return if(fetchedAdsOnLandingPageConfiguration != null)
            return fetchedAdsOnLandingPageConfiguration!!
        else{
            fetchedAdsOnLandingPageConfiguration = AdmobSetupMapper.mapAdsListConfig(admob_parseAdsListConfig(rcParameter))
            fetchedAdsOnLandingPageConfiguration!!
        }
    }

    /**
     * Shares admob_parseAdsListConfig with the other list placements, so a null ad id here also
     * switches to the default.
     */
    override fun getAdsOnItemListConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration {
        return if(fetchedAdsOnItemListConfiguration != null)
            fetchedAdsOnItemListConfiguration!!
        else{
            fetchedAdsOnItemListConfiguration = AdmobSetupMapper.mapAdsListConfig(admob_parseAdsListConfig(rcParameter))
            return fetchedAdsOnItemListConfiguration!!
        }

    }

    /**
     * Same single-object pattern. The mapper used is mapAdsOnExitConfiguration.
     */
    override fun getAdsOnExitDialogConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnExitDialogConfiguration {
        return if(fetchedAdsOnExitDialogConfiguration != null)
            return fetchedAdsOnExitDialogConfiguration!!
        else{
            var admob_adsOnSetAsConfiguration: AdMobAdsOnExitDialogConfiguration? =
                null

            val jsonFileString = FirebaseRemoteConfig.getInstance().getString(rcParameter.parametarKey)
            try {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    jsonFileString,
                    AdMobAdsOnExitDialogConfiguration::class.java
                )
            } catch (ignored: Exception) {

            }

            if (admob_adsOnSetAsConfiguration == null) {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    rcParameter.defaultValue.toString(),
                    AdMobAdsOnExitDialogConfiguration::class.java
                )
            }
            fetchedAdsOnExitDialogConfiguration = AdmobSetupMapper.mapAdsOnExitConfiguration(admob_adsOnSetAsConfiguration!!)
            return fetchedAdsOnExitDialogConfiguration!!
        }

    }

    /**
     * Same single-object pattern. The mapper used is mapAdsOnContentUnlockConfiguration.
     */
    override fun getAdsOnContentUnlockConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsOnContentUnlock {
        return if(fetchedAdsOnContentUnlockConfiguration != null)
            fetchedAdsOnContentUnlockConfiguration!!
        else{
            var admob_adsOnSetAsConfiguration: AdMobAdsOnContentUnlock? =
                null

            val jsonFileString = FirebaseRemoteConfig.getInstance().getString(rcParameter.parametarKey)
            try {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    jsonFileString,
                    AdMobAdsOnContentUnlock::class.java
                )
            } catch (ignored: Exception) {

            }

            if (admob_adsOnSetAsConfiguration == null) {
                val gson = Gson()
                admob_adsOnSetAsConfiguration = gson.fromJson(
                    rcParameter.defaultValue.toString(),
                    AdMobAdsOnContentUnlock::class.java
                )
            }
            fetchedAdsOnContentUnlockConfiguration = AdmobSetupMapper.mapAdsOnContentUnlockConfiguration(admob_adsOnSetAsConfiguration!!)
            return fetchedAdsOnContentUnlockConfiguration!!
        }

    }

    /**
     * List placement with its own cache field, filled from the parameter given on its first call.
     */
    override fun getAdsOnBoxViewConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration {
        return if(fetchedAdsOnBoxViewConfiguration != null)
           fetchedAdsOnBoxViewConfiguration!!
        else{
            fetchedAdsOnBoxViewConfiguration = AdmobSetupMapper.mapAdsListConfig(admob_parseAdsListConfig(rcParameter))
            return fetchedAdsOnBoxViewConfiguration!!
        }

    }

    /**
     * List placement with its own cache field, filled from the parameter given on its first call.
     */
    override fun getAdsOnLangChooserConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration {
        return if(fetchedAdsOnLangChooserConfiguration != null)
            fetchedAdsOnLangChooserConfiguration!!
        else{
            fetchedAdsOnLangChooserConfiguration = AdmobSetupMapper.mapAdsListConfig(admob_parseAdsListConfig(rcParameter))
            return fetchedAdsOnLangChooserConfiguration!!
        }

    }

    /**
     * List placement with its own cache field, filled from the parameter given on its first call.
     */
    override fun getAdsAlsoLikeOfferConfigurationImp(rcParameter: RCParametars.RemoteParametar): AdsListConfiguration {
        return if(fetchedAdsAlsoLikeOfferConfiguration != null)
            fetchedAdsAlsoLikeOfferConfiguration!!
        else{
            fetchedAdsAlsoLikeOfferConfiguration = AdmobSetupMapper.mapAdsListConfig(admob_parseAdsListConfig(rcParameter))
            return fetchedAdsAlsoLikeOfferConfiguration!!
        }
    }

    /**
     * Clears all thirteen cache fields. After this, the next call to any getter reads Remote
     * Config again and rebuilds that placement. Getters not called again stay null and do no work.
     */
    override fun resetAllFetchedValues() {
        fetchedAdsOnViewPagerConfiguration = null
        fetchedAdsOnStartConfiguration = null
        fetchedAdsOnSetAsConfiguration = null
        fetchedAdsOnScreenBottomConfiguration = null
        fetchedAdsOnScreenChangeConfiguration = null
        fetchedAdsOnResumeConfiguration = null
        fetchedAdsOnLandingPageConfiguration = null
        fetchedAdsOnItemListConfiguration = null
        fetchedAdsOnExitDialogConfiguration = null
        fetchedAdsOnContentUnlockConfiguration = null
        fetchedAdsOnBoxViewConfiguration = null
        fetchedAdsOnLangChooserConfiguration = null
        fetchedAdsAlsoLikeOfferConfiguration = null
    }



    /**
     * Returns the remote list configuration only if it parses and every entry has a non-null adID.
     * Otherwise it returns the parsed default, which gets no ad id check.
     */
    private fun admob_parseAdsListConfig(remoteParametar: RCParametars.RemoteParametar): AdMobAdsListConfiguration{
        var admob_configuration: AdMobAdsListConfiguration? = null

        // The string is read once and given to a single Gson instance inside the try. Any problem
        // is handled in the catch.
        val jsonString = FirebaseRemoteConfig.getInstance().getString(remoteParametar.parametarKey)
        try {
            admob_configuration = Gson().fromJson(jsonString, AdMobAdsListConfiguration::class.java)
            // Example: if the remote JSON has two entries and the second has a null adID, the
            // exception thrown here is caught and the default is used. A null result from Gson
            // also lands in the catch, through the NullPointerException raised by the !!.
            admob_configuration!!.adIDS.forEach {
                if(it.adID == null)
                    throw Exception("Ad ids must not be null")
            }
        } catch (ignored: Exception) {
            // The result is reset to null here because Gson may already have assigned an object
            // that then failed validation. Without this, an invalid list would be returned.
            admob_configuration = null
        }

        // Invalid remote JSON or a missing ad id falls back to the default value
        if (admob_configuration == null)
            // The default is parsed outside the try block. A malformed default therefore throws to
            // the caller, and no cache field is set.
            admob_configuration = Gson().fromJson(remoteParametar.defaultValue.toString(), AdMobAdsListConfiguration::class.java)

        // Throws NullPointerException if the default value also parses to null.
        return admob_configuration!!
    }
}
