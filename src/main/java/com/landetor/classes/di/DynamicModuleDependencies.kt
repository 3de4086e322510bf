/*
 * Declares a Hilt entry point on the singleton component. Code that Hilt does not inject itself
 * can use it to fetch shared app objects: ad and billing helpers, download managers, media
 * services, settings, and a network data processor and a database repository for each content
 * feature. A caller gets the interface from the application through Hilt's entry point accessors
 * and then calls whichever accessor it needs. No call order is required.
 */
package com.landetor.classes.di

import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadManagerLocalFiles
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.network.EvvaTorDataProcessor
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.network.MelleRaDataProcessor
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.network.UnitConverterDataProcessor
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.exoplayer.MusicServiceLocalFile
import com.landetor.core.exoplayer.VideoService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.RateHelper
import com.landetor.core.utils.Utils
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt generates an implementation of this interface on SingletonComponent, so every return type
 * here must have a binding reachable from that component or the build fails. Whether two calls
 * return the same object depends on how that type is scoped where it is bound.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)

interface DynamicModuleDependencies {
    /**
     * Accessors take no arguments and are resolved by return type alone, so adding a type here
     * only exposes an existing binding and never creates one.
     */
    fun utils(): Utils
    fun notifPredialogUnlocker(): NotifPredialogUnlocker
    fun landingPageDataProcessor(): LandingPageDataProcessor
    fun rateHelper(): RateHelper
    /**
     * Processors and repositories pair up by feature. Each of the eight processors from here to
     * UnitConverterDataProcessor has a matching repository further down, and
     * UnlockedItemsRepository is the only repository without a processor.
     */
    fun stickersDataProcessor(): StickersDataProcessor
    fun wallpapersDataProcessor(): WallpapersDataProcessor
    fun liveWallpaperDataProcessor(): LiveWallpaperDataProcessor
    fun ringtonesDataProcessor(): RingtonesDataProcessor
    fun callScreenDataProcessor(): CallScreenDataProcessor
    fun melleRaDataProcessor(): MelleRaDataProcessor
    fun evvaTorDataProcessor(): EvvaTorDataProcessor
    fun unitConverterDataProcessor(): UnitConverterDataProcessor
    /**
     * Billing, ad, rewarded-video and special-offer helpers come from the same singleton graph as
     * the rest, so a caller that needs several of them makes one accessor call per type.
     */
    fun inAppHelper(): InAppHelper
    fun adsManager(): AdsManager
    fun rewordedVideoManager(): RewordedVideoManager
    fun rewordedInterstitialHelper(): RewordedInterstitialHelper
    fun specialOfferController(): SpecialOfferController
    fun downloadManager(): DownloadManager
    fun downloadManagerLocalFiles(): DownloadManagerLocalFiles
    fun unlockedItemsRepository(): UnlockedItemsRepository
    fun evvaTorRepository(): EvvaTorRepository
    fun melleRaRepository(): MelleRaRepository
    fun liveWallpaperRepository(): LiveWallpaperRepository
    fun wallpapersRepository(): WallpapersRepository
    fun ringtonesRepository(): RingtonesRepository
    fun stickersRepository(): StickersRepository
    fun callScreenRepository(): CallScreenRepository
    fun unitConverterRepository(): UnitConverterRepository
    fun appEventsHelper(): AppEventsHelper
    fun sharedPrefsManager(): SharedPrefsManager
    fun permissionsManager(): PermissionsManager
    fun musicServiceLocalFile(): MusicServiceLocalFile
    fun musicService(): MusicService
    fun videoService(): VideoService
    fun musicServiceConnection(): MusicServiceConnection
    /**
     * These come from the same component as the app itself, so a caller outside the app's injected
     * classes shares state with it only where the bound types are singleton-scoped.
     */
    fun userSettings(): UserSettings
    fun remoteConfigHelper(): RemoteConfigHelper
}
