/*
 * Builds the app's dependency graph as a tree of Hilt components. Builder creates the singleton
 * component, and from it come the activity-retained, activity, fragment, view, view-with-fragment,
 * ViewModel and service components, each keeping references to its ancestors. Objects are built
 * lazily by per-component SwitchingProvider classes that switch on an integer id. Nearly every
 * binding is wrapped in DoubleCheck, so the first get() constructs the object and later calls
 * return the cached one for the life of that component. Singleton objects are therefore shared by
 * every activity, fragment, view and service, while activity-level controllers are rebuilt for
 * each activity component. Framework classes are filled by inject methods that fetch each
 * dependency from these providers and pass it to the class's members injector.
 */
package com.landetor.classes;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.landetor.classes.gadscampaigns.install.GAdsInstallCampaignActivity;
import com.landetor.classes.gadscampaigns.install.GAdsInstallCampaignActivity_MembersInjector;
import com.landetor.classes.gadscampaigns.retarget.GAdsRetargetCampaignActivity;
import com.landetor.classes.gadscampaigns.retarget.GAdsRetargetCampaignActivity_MembersInjector;
import com.landetor.classes.notifications.NotificationsManager;
import com.landetor.classes.notifications.NotificationsManager_Factory;
import com.landetor.classes.notifications.NotificationsManager_MembersInjector;
import com.landetor.classes.ui.customview.GoProHeaderBtn;
import com.landetor.classes.ui.customview.GoProHeaderBtn_MembersInjector;
import com.landetor.classes.ui.customview.GoProOfferRaw;
import com.landetor.classes.ui.customview.GoProOfferRawOneTime;
import com.landetor.classes.ui.customview.GoProOfferRawOneTime_MembersInjector;
import com.landetor.classes.ui.customview.GoProOfferRaw_MembersInjector;
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimer;
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimer_MembersInjector;
import com.landetor.classes.ui.customview.NotifPredialogReward;
import com.landetor.classes.ui.customview.NotifPredialogReward_MembersInjector;
import com.landetor.classes.ui.customview.PopUpMenu;
import com.landetor.classes.ui.customview.PopUpMenu_MembersInjector;
import com.landetor.classes.ui.customview.SpecialOfferOnStart;
import com.landetor.classes.ui.customview.SpecialOfferOnStart_MembersInjector;
import com.landetor.classes.ui.dialog.DialogStillListening;
import com.landetor.classes.ui.dialog.DialogStillListening_MembersInjector;
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData;
import com.landetor.classes.ui.fragment.FeedbackFragment;
import com.landetor.classes.ui.fragment.FeedbackFragment_MembersInjector;
import com.landetor.classes.ui.fragment.GlobalGoProFragment;
import com.landetor.classes.ui.fragment.GlobalGoProFragment_MembersInjector;
import com.landetor.classes.ui.fragment.LanguagesFragment;
import com.landetor.classes.ui.fragment.LanguagesFragmentOnStart;
import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel;
import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landetor.classes.ui.viewmodel.LandingPageViewModel;
import com.landetor.classes.ui.viewmodel.LandingPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landetor.classes.utils.AppDialogsNavigator;
import com.landetor.classes.utils.AppDialogsNavigator_Factory;
import com.landetor.classes.utils.AppDialogsNavigator_MembersInjector;
import com.landetor.classes.utils.DynamicModulesNavigator;
import com.landetor.classes.utils.DynamicModulesNavigator_Factory;
import com.landetor.classes.utils.DynamicModulesNavigator_MembersInjector;
import com.landetor.classes.utils.HeaderAndNavigationStateController;
import com.landetor.classes.utils.HeaderAndNavigationStateController_Factory;
import com.landetor.classes.utils.HeaderAndNavigationStateController_MembersInjector;
import com.landetor.classes.utils.LanguageContextSetter;
import com.landetor.classes.utils.MainActCustomViewsController;
import com.landetor.classes.utils.MainActCustomViewsController_Factory;
import com.landetor.classes.utils.MainActCustomViewsController_MembersInjector;
import com.landetor.classes.utils.SubsStateUtils;
import com.landetor.classes.utils.SubsStateUtils_Factory;
import com.landetor.classes.utils.SubsStateUtils_MembersInjector;
import com.landetor.common.ui.custom.views.AlsoLikeHorizontalCategoriesRowCustomView;
import com.landetor.common.ui.custom.views.CustomEmoticonImageView;
import com.landetor.common.ui.custom.views.FeedbackTagButton;
import com.landetor.common.ui.custom.views.GoProBtnFooter;
import com.landetor.common.ui.custom.views.GoProBtnFooter_MembersInjector;
import com.landetor.common.ui.custom.views.GoProListItemIcon;
import com.landetor.common.ui.custom.views.GoProListItemIcon_MembersInjector;
import com.landetor.common.ui.custom.views.GoProemiumListButton;
import com.landetor.common.ui.custom.views.GoProemiumListButton_MembersInjector;
import com.landetor.common.ui.custom.views.HorizontalCategoriesRowCustomView;
import com.landetor.common.ui.custom.views.rate.CustomRateStar;
import com.landetor.common.ui.custom.views.rate.CustomRateStarRow;
import com.landetor.common.ui.external.sound.processor.DialogUseExternalSound;
import com.landetor.common.ui.external.sound.processor.DialogUseExternalSound_MembersInjector;
import com.landetor.common.ui.external.sound.processor.PermissionsFragmentDialog;
import com.landetor.common.ui.external.sound.processor.PermissionsFragmentDialog_MembersInjector;
import com.landetor.common.ui.universal.fragments.CustomRateBottomSheet;
import com.landetor.common.ui.universal.fragments.CustomRateBottomSheet_MembersInjector;
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked;
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked_MembersInjector;
import com.landetor.common.ui.universal.fragments.DialogGoPremium;
import com.landetor.common.ui.universal.fragments.DialogGoPremiumNoPreCache;
import com.landetor.common.ui.universal.fragments.DialogGoPremiumNoPreCache_MembersInjector;
import com.landetor.common.ui.universal.fragments.DialogGoPremium_MembersInjector;
import com.landetor.common.ui.universal.fragments.DialogQuitApp;
import com.landetor.common.ui.universal.fragments.DialogQuitApp_MembersInjector;
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet;
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet_MembersInjector;
import com.landetor.common.ui.universal.fragments.SectionsOfferOnSetAsBottomSheet;
import com.landetor.common.ui.universal.fragments.SectionsOfferOnSetAsBottomSheet_MembersInjector;
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.ads.appopen.AppOpenAdManager;
import com.landetor.core.ads.banners.BannerAdManager;
import com.landetor.core.ads.interstitial.InterstitialHelper;
import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.ads.nativeads.NativeAdManager;
import com.landetor.core.ads.video.RewordedVideoManager;
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper;
import com.landetor.core.database.unitconverter.UnitConverterDatabase;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule;
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule_ProvideMusicServiceConnectionFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideAudioAttributesFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideMusicSourceFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchaseDaoFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideExoPlayerFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideExoPlayerForVideoFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideOfflineExoPlayerFactory;
import com.landetor.core.di.hilt.utils.UtilsModule;
import com.landetor.core.di.hilt.utils.UtilsModule_ProvideCurrencyConversionHelperFactory;
import com.landetor.core.di.hilt.utils.UtilsModule_ProvideUtilsFactory;
import com.landetor.core.download.DownloadManager;
import com.landetor.core.download.DownloadManagerLocalFiles;
import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO;
import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDatabase;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository;
import com.landetor.core.dynamic_features.bird_sounds.di.EvvaTorDatabaseModule;
import com.landetor.core.dynamic_features.bird_sounds.di.EvvaTorDatabaseModule_ProvideEvvaTorDatabaseFactory;
import com.landetor.core.dynamic_features.bird_sounds.di.EvvaTorDatabaseModule_ProvideEvvaTorRepositoryFactory;
import com.landetor.core.dynamic_features.bird_sounds.di.EvvaTorDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.dynamic_features.bird_sounds.network.EvvaTorDataProcessor;
import com.landetor.core.dynamic_features.bird_sounds.network.parser.EvvaTorParser;
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule_ProvideCallScreenDaoFactory;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory;
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor;
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser;
import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO;
import com.landetor.core.dynamic_features.mellera.database.MelleRaDatabase;
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository;
import com.landetor.core.dynamic_features.mellera.di.MelleRaDatabaseModule;
import com.landetor.core.dynamic_features.mellera.di.MelleRaDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.dynamic_features.mellera.di.MelleRaDatabaseModule_ProvideMelleRaDatabaseFactory;
import com.landetor.core.dynamic_features.mellera.di.MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory;
import com.landetor.core.dynamic_features.mellera.network.MelleRaDataProcessor;
import com.landetor.core.dynamic_features.mellera.network.parser.MelleRaParser;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory;
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor;
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory;
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor;
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser;
import com.landetor.core.dynamic_features.stickers.database.StickersDAO;
import com.landetor.core.dynamic_features.stickers.database.StickersDatabase;
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository;
import com.landetor.core.dynamic_features.stickers.di.StickersDatabaseModule;
import com.landetor.core.dynamic_features.stickers.di.StickersDatabaseModule_ProvideStickersDaoFactory;
import com.landetor.core.dynamic_features.stickers.di.StickersDatabaseModule_ProvideStickersDatabaseFactory;
import com.landetor.core.dynamic_features.stickers.di.StickersDatabaseModule_ProvideStickersRepositoryFactory;
import com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor;
import com.landetor.core.dynamic_features.stickers.network.StickersParser;
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO;
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository;
import com.landetor.core.dynamic_features.unit_converter.di.UnitConverterDatabaseModule;
import com.landetor.core.dynamic_features.unit_converter.di.UnitConverterDatabaseModule_ProvideUnitConverterCategoryDaoFactory;
import com.landetor.core.dynamic_features.unit_converter.di.UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory;
import com.landetor.core.dynamic_features.unit_converter.di.UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory;
import com.landetor.core.dynamic_features.unit_converter.network.UnitConverterDataProcessor;
import com.landetor.core.dynamic_features.unit_converter.network.parser.UnitConverterParser;
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO;
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDatabase;
import com.landetor.core.dynamic_features.unlockedsingleitem.di.UnlockedDatabaseModule;
import com.landetor.core.dynamic_features.unlockedsingleitem.di.UnlockedDatabaseModule_ProvideUnlockedItemDaoFactory;
import com.landetor.core.dynamic_features.unlockedsingleitem.di.UnlockedDatabaseModule_ProvideUnlockedItemsDatabaseFactory;
import com.landetor.core.dynamic_features.unlockedsingleitem.di.UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory;
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory;
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor;
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.core.exoplayer.MusicServiceLocalFile;
import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_MembersInjector;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.exoplayer.foregroundplayer.MusicSource;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.billing.db.PurchasesDatabase;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.ui.di.MainActHolderModuleModule;
import com.landetor.core.ui.di.MainActHolderModuleModule_ProvideMainActHolderFactory;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.DefferedDeepLinking;
import com.landetor.core.utils.DefferedDeepLinking_Factory;
import com.landetor.core.utils.DefferedDeepLinking_MembersInjector;
import com.landetor.core.utils.GAdsHelper;
import com.landetor.core.utils.RateHelper;
import com.landetor.core.utils.Utils;
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker;
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker_Factory;
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker_MembersInjector;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import db.PurchaseDao;
import db.PurchasesRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holder type whose only public member is the static builder(). The private constructor prevents
 * instances, and all graph state lives in the nested SingletonCImpl that Builder.build() returns.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
    private DaggerBaseApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a fresh Builder on each call. Builders are not shared, so modules set on one builder
     * never affect another component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before the singleton component exists. Only
     * applicationContextModule is mandatory. Any other module left unset is replaced in build()
     * with a default-constructed instance, so a caller only passes modules that must differ from
     * the default, for example a test double.
     */
    public static final class Builder {
        /**
         * Source of the application Context and Application read by almost every provider case.
         * build() refuses to continue while this is still null.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * These module fields start null and are filled either by the matching setter or by
         * build(). Each one is then handed to SingletonCImpl, which keeps it for the component's
         * whole lifetime.
         */
        private BackgroundMusicPlayerModule backgroundMusicPlayerModule;

        private EvvaTorDatabaseModule evvaTorDatabaseModule;

        private CallScreenDatabaseModule callScreenDatabaseModule;

        private MelleRaDatabaseModule melleRaDatabaseModule;

        private ExoPlayerModule exoPlayerModule;

        private LiveWallpapersDatabaseModule liveWallpapersDatabaseModule;

        private MainActHolderModuleModule mainActHolderModuleModule;

        private PurchasesDatabaseModule purchasesDatabaseModule;

        private RingtonesDatabaseModule ringtonesDatabaseModule;

        private StickersDatabaseModule stickersDatabaseModule;

        private UnitConverterDatabaseModule unitConverterDatabaseModule;

        private UnlockedDatabaseModule unlockedDatabaseModule;

        private UtilsModule utilsModule;

        private WallpapersDatabaseModule wallpapersDatabaseModule;

        private Builder() {
        }

        /**
         * Checks the argument for null, throwing NullPointerException if it is, and returns this
         * without storing it. The only AppModule binding, used in case 48 of the singleton
         * SwitchingProvider, is called statically with the application context and no module
         * instance, so there is nothing to keep.
         */
        @Deprecated
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Each setter rejects null with a NullPointerException through checkNotNull, stores the
         * module and returns the builder for chaining. Calling the same setter twice keeps the
         * last value.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder backgroundMusicPlayerModule(BackgroundMusicPlayerModule backgroundMusicPlayerModule) {
            this.backgroundMusicPlayerModule = Preconditions.checkNotNull(backgroundMusicPlayerModule);
            return this;
        }

        public Builder evvaTorDatabaseModule(EvvaTorDatabaseModule evvaTorDatabaseModule) {
            this.evvaTorDatabaseModule = Preconditions.checkNotNull(evvaTorDatabaseModule);
            return this;
        }

        public Builder callScreenDatabaseModule(CallScreenDatabaseModule callScreenDatabaseModule) {
            this.callScreenDatabaseModule = Preconditions.checkNotNull(callScreenDatabaseModule);
            return this;
        }

        public Builder melleRaDatabaseModule(MelleRaDatabaseModule melleRaDatabaseModule) {
            this.melleRaDatabaseModule = Preconditions.checkNotNull(melleRaDatabaseModule);
            return this;
        }

        public Builder exoPlayerModule(ExoPlayerModule exoPlayerModule) {
            this.exoPlayerModule = Preconditions.checkNotNull(exoPlayerModule);
            return this;
        }

        /**
         * Like appModule, this only null-checks its argument and returns the builder.
         * SingletonCImpl is never given this module, so passing one changes nothing in the built
         * graph.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        public Builder liveWallpapersDatabaseModule(
                LiveWallpapersDatabaseModule liveWallpapersDatabaseModule) {
            this.liveWallpapersDatabaseModule = Preconditions.checkNotNull(liveWallpapersDatabaseModule);
            return this;
        }

        public Builder mainActHolderModuleModule(MainActHolderModuleModule mainActHolderModuleModule) {
            this.mainActHolderModuleModule = Preconditions.checkNotNull(mainActHolderModuleModule);
            return this;
        }

        public Builder purchasesDatabaseModule(PurchasesDatabaseModule purchasesDatabaseModule) {
            this.purchasesDatabaseModule = Preconditions.checkNotNull(purchasesDatabaseModule);
            return this;
        }

        public Builder ringtonesDatabaseModule(RingtonesDatabaseModule ringtonesDatabaseModule) {
            this.ringtonesDatabaseModule = Preconditions.checkNotNull(ringtonesDatabaseModule);
            return this;
        }

        public Builder stickersDatabaseModule(StickersDatabaseModule stickersDatabaseModule) {
            this.stickersDatabaseModule = Preconditions.checkNotNull(stickersDatabaseModule);
            return this;
        }

        public Builder unitConverterDatabaseModule(
                UnitConverterDatabaseModule unitConverterDatabaseModule) {
            this.unitConverterDatabaseModule = Preconditions.checkNotNull(unitConverterDatabaseModule);
            return this;
        }

        public Builder unlockedDatabaseModule(UnlockedDatabaseModule unlockedDatabaseModule) {
            this.unlockedDatabaseModule = Preconditions.checkNotNull(unlockedDatabaseModule);
            return this;
        }

        public Builder utilsModule(UtilsModule utilsModule) {
            this.utilsModule = Preconditions.checkNotNull(utilsModule);
            return this;
        }

        public Builder wallpapersDatabaseModule(WallpapersDatabaseModule wallpapersDatabaseModule) {
            this.wallpapersDatabaseModule = Preconditions.checkNotNull(wallpapersDatabaseModule);
            return this;
        }

        /**
         * Fails fast with IllegalStateException when applicationContextModule was never set,
         * because nearly every provider reads the context from it. The other modules get default
         * instances so SingletonCImpl's module fields are never null. Apart from those modules
         * nothing is constructed here: SingletonCImpl only wires providers, and real objects
         * appear on the first get().
         */
        public BaseApplication_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Defaulting pattern used for each optional module: a module supplied through its
            // setter is kept, otherwise a no-argument instance is made. For example, a caller that
            // sets only a custom ExoPlayerModule keeps it, and the other thirteen optional modules
            // are defaulted.
            if (backgroundMusicPlayerModule == null) {
                this.backgroundMusicPlayerModule = new BackgroundMusicPlayerModule();
            }
            if (evvaTorDatabaseModule == null) {
                this.evvaTorDatabaseModule = new EvvaTorDatabaseModule();
            }
            if (callScreenDatabaseModule == null) {
                this.callScreenDatabaseModule = new CallScreenDatabaseModule();
            }
            if (melleRaDatabaseModule == null) {
                this.melleRaDatabaseModule = new MelleRaDatabaseModule();
            }
            if (exoPlayerModule == null) {
                this.exoPlayerModule = new ExoPlayerModule();
            }
            if (liveWallpapersDatabaseModule == null) {
                this.liveWallpapersDatabaseModule = new LiveWallpapersDatabaseModule();
            }
            if (mainActHolderModuleModule == null) {
                this.mainActHolderModuleModule = new MainActHolderModuleModule();
            }
            if (purchasesDatabaseModule == null) {
                this.purchasesDatabaseModule = new PurchasesDatabaseModule();
            }
            if (ringtonesDatabaseModule == null) {
                this.ringtonesDatabaseModule = new RingtonesDatabaseModule();
            }
            if (stickersDatabaseModule == null) {
                this.stickersDatabaseModule = new StickersDatabaseModule();
            }
            if (unitConverterDatabaseModule == null) {
                this.unitConverterDatabaseModule = new UnitConverterDatabaseModule();
            }
            if (unlockedDatabaseModule == null) {
                this.unlockedDatabaseModule = new UnlockedDatabaseModule();
            }
            if (utilsModule == null) {
                this.utilsModule = new UtilsModule();
            }
            if (wallpapersDatabaseModule == null) {
                this.wallpapersDatabaseModule = new WallpapersDatabaseModule();
            }
            // Arguments are positional and must match SingletonCImpl's constructor. All fifteen
            // parameter types are distinct, so a swapped pair fails to compile instead of silently
            // miswiring modules.
            return new SingletonCImpl(applicationContextModule, backgroundMusicPlayerModule, evvaTorDatabaseModule, callScreenDatabaseModule, melleRaDatabaseModule, exoPlayerModule, liveWallpapersDatabaseModule, mainActHolderModuleModule, purchasesDatabaseModule, ringtonesDatabaseModule, stickersDatabaseModule, unitConverterDatabaseModule, unlockedDatabaseModule, utilsModule, wallpapersDatabaseModule);
        }
    }

    /**
     * Builder for the component that sits between the singleton and activity components. It is
     * created by SingletonCImpl.retainedComponentBuilder and always carries that singleton as the
     * parent of each ActivityRetainedCImpl it builds.
     */
    private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        /**
         * Creates a new ActivityRetainedCImpl on each call. Each one gets its own cached
         * ActivityRetainedLifecycle provider, so two builds never share a lifecycle object.
         */
        @Override
        public BaseApplication_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Builds an activity component under a given retained component. Both ancestors are fixed at
     * construction; only the Activity is supplied later, and build() throws IllegalStateException
     * if it was never set.
     */
    private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Rejects null immediately. The stored Activity becomes ActivityCImpl.activity, which the
         * activity-level SwitchingProvider later passes to the navigators and controllers it
         * constructs.
         */
        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Fragment components sit under an activity component and keep all three ancestors, so
     * fragment injections can reach singleton providers directly and reuse the activity's
     * ViewModel factory. The Fragment must be set before build(), which otherwise throws
     * IllegalStateException.
     */
    private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Used for views hosted inside a fragment. It is created only by
     * FragmentCImpl.viewWithFragmentComponentBuilder, so its fragment ancestor is the component of
     * the fragment that requested it.
     */
    private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builder for views attached directly to an activity. Compared with ViewWithFragmentCBuilder
     * it has no fragment ancestor, so view injections through it resolve only activity and
     * singleton bindings.
     */
    private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * ViewModel components hang off the retained component, not an activity, so ViewModels built
     * here can outlive a single activity instance. Both a SavedStateHandle and a
     * ViewModelLifecycle are required.
     */
    private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Checks the handle first and then the lifecycle; either missing value throws
         * IllegalStateException before any ViewModelCImpl is created.
         */
        @Override
        public BaseApplication_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Service components hang directly off the singleton component with no activity ancestors, so
     * services only see singleton bindings, such as the background player parts used by
     * ForegroundMusicService.
     */
    private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Declares no providers or inject methods; it only keeps references to its four ancestors.
     */
    private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * Injects fragments and dialog fragments. Each public inject method delegates to a private
     * injectX2 that fills fields through the class's members injector. Every dependency comes from
     * a singleton provider, so all fragments share the same AppEventsHelper, Utils, AdsManager and
     * so on.
     */
    private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Delegates to the activity component, so a fragment resolves ViewModels with the
         * activity's key set and under the same retained parent. There is no separate
         * fragment-level ViewModel wiring.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Each call returns a new builder bound to this fragment component and its ancestors.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * These three classes receive no injected members, so the call is a no-op, but the
         * override is still needed to satisfy the component's declared method.
         */
        @Override
        public void injectDialogWikipediaExternalData(
                DialogWikipediaExternalData dialogWikipediaExternalData) {
        }

        @Override
        public void injectLanguagesFragment(LanguagesFragment languagesFragment) {
        }

        @Override
        public void injectLanguagesFragmentOnStart(
                LanguagesFragmentOnStart languagesFragmentOnStart) {
        }

        /**
         * Supplies the singleton MusicServiceConnection from case 48. The first request anywhere
         * in the process creates it from the application context; later requests, including those
         * from MainActivity and DynamicModulesNavigator, get the same object.
         */
        private DialogStillListening injectDialogStillListening2(DialogStillListening instance) {
            DialogStillListening_MembersInjector.injectMusicServiceConnection(instance, singletonCImpl.provideMusicServiceConnectionProvider.get());
            return instance;
        }

        /**
         * Calls run in order: AppEventsHelper first, then Utils. Utils itself needs
         * AppEventsHelper, so when the second get() builds Utils it finds AppEventsHelper already
         * cached and does not construct it again.
         */
        private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
            FeedbackFragment_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            FeedbackFragment_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            return instance;
        }

        /**
         * VideoService from case 46 runs on its own SimpleExoPlayer built in case 47. That player
         * is a different instance from the ones used by MusicService, MusicServiceLocalFile and
         * ForegroundMusicService, so video here never shares a player with audio playback.
         */
        private GlobalGoProFragment injectGlobalGoProFragment2(GlobalGoProFragment instance) {
            GlobalGoProFragment_MembersInjector.injectVideoService(instance, singletonCImpl.videoServiceProvider.get());
            GlobalGoProFragment_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            return instance;
        }

        /**
         * MusicServiceLocalFile is built in case 11 on the player from case 12, a different
         * instance from the case 6 player behind MusicService. DownloadManagerLocalFiles from case
         * 30 likewise differs from DownloadManager in case 29, and both need only the application
         * context.
         */
        private DialogUseExternalSound injectDialogUseExternalSound2(
                DialogUseExternalSound instance) {
            DialogUseExternalSound_MembersInjector.injectUserSettings(instance, singletonCImpl.userSettingsProvider.get());
            DialogUseExternalSound_MembersInjector.injectMusicServiceLocalFile(instance, singletonCImpl.musicServiceLocalFileProvider.get());
            DialogUseExternalSound_MembersInjector.injectDownloadSManagerLocalFile(instance, singletonCImpl.downloadManagerLocalFilesProvider.get());
            DialogUseExternalSound_MembersInjector.injectPermissionManager(instance, singletonCImpl.permissionsManagerProvider.get());
            return instance;
        }

        /**
         * Receives the single PermissionsManager from case 28, which is built from the context,
         * SharedPrefsManager, AppEventsHelper and RemoteConfigHelper. This dialog,
         * DialogUseExternalSound and MainActivity all work with that same instance.
         */
        private PermissionsFragmentDialog injectPermissionsFragmentDialog2(
                PermissionsFragmentDialog instance) {
            PermissionsFragmentDialog_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
            return instance;
        }

        /**
         * Fetching AdsManager first can be the costliest injection here. On first use it builds
         * AdsManager (case 13) together with its interstitial, app-open, native, rewarded,
         * rewarded-interstitial and banner helpers, InAppHelper and their shared dependencies. The
         * following AppEventsHelper and Utils requests then hit caches.
         */
        private CustomRateBottomSheet injectCustomRateBottomSheet2(CustomRateBottomSheet instance) {
            CustomRateBottomSheet_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            CustomRateBottomSheet_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            CustomRateBottomSheet_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            return instance;
        }

        /**
         * SpecialOfferController from case 67 depends on RemoteConfigHelper, SharedPrefsManager,
         * InAppHelper and Utils. Its first get() therefore also builds InAppHelper and the whole
         * purchases database chain if nothing else has yet.
         */
        private DialogCategoryUnlocked injectDialogCategoryUnlocked2(DialogCategoryUnlocked instance) {
            DialogCategoryUnlocked_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        /**
         * Same three members as DialogGoPremium below, in the same order. Both dialogs receive the
         * same singleton instances, so they observe one RewordedVideoManager and one AdsManager.
         */
        private DialogGoPremiumNoPreCache injectDialogGoPremiumNoPreCache2(
                DialogGoPremiumNoPreCache instance) {
            DialogGoPremiumNoPreCache_MembersInjector.injectRewordedVideoManager(instance, singletonCImpl.rewordedVideoManagerProvider.get());
            DialogGoPremiumNoPreCache_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            DialogGoPremiumNoPreCache_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            return instance;
        }

        private DialogGoPremium injectDialogGoPremium2(DialogGoPremium instance) {
            DialogGoPremium_MembersInjector.injectRewordedVideoManager(instance, singletonCImpl.rewordedVideoManagerProvider.get());
            DialogGoPremium_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            DialogGoPremium_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            return instance;
        }

        /**
         * Only AdsManager and RemoteConfigHelper are injected. If AdsManager is already cached, so
         * is RemoteConfigHelper, because AdsManager's constructor requires it.
         */
        private DialogQuitApp injectDialogQuitApp2(DialogQuitApp instance) {
            DialogQuitApp_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            DialogQuitApp_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            return instance;
        }

        /**
         * Receives the same three singletons, in the same order, as CustomRateBottomSheet.
         */
        private VellaRaBottomSheet injectVellaRaBottomSheet2(
                VellaRaBottomSheet instance) {
            VellaRaBottomSheet_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            VellaRaBottomSheet_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            VellaRaBottomSheet_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            return instance;
        }

        /**
         * Seven members, the widest fragment injection. Among the fragment injections, only this
         * one receives LandingPageDataProcessor (case 63) and RateHelper (case 27). Both are
         * singletons, so they are the same objects returned by the singleton accessors.
         */
        private SectionsOfferOnSetAsBottomSheet injectSectionsOfferOnSetAsBottomSheet2(
                SectionsOfferOnSetAsBottomSheet instance) {
            SectionsOfferOnSetAsBottomSheet_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            SectionsOfferOnSetAsBottomSheet_MembersInjector.injectInAppHelper(instance, singletonCImpl.inAppHelperProvider.get());
            SectionsOfferOnSetAsBottomSheet_MembersInjector.injectLandingPageDataProcessor(instance, singletonCImpl.landingPageDataProcessorProvider.get());
            SectionsOfferOnSetAsBottomSheet_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            SectionsOfferOnSetAsBottomSheet_MembersInjector.injectRateHelper(instance, singletonCImpl.rateHelperProvider.get());
            SectionsOfferOnSetAsBottomSheet_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            SectionsOfferOnSetAsBottomSheet_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        /**
         * Public entry points. Each forwards to its private injectX2 and ignores the returned
         * value, which is the same object that was passed in.
         */
        @Override
        public void injectDialogStillListening(DialogStillListening arg0) {
            injectDialogStillListening2(arg0);
        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment arg0) {
            injectFeedbackFragment2(arg0);
        }

        @Override
        public void injectGlobalGoProFragment(GlobalGoProFragment arg0) {
            injectGlobalGoProFragment2(arg0);
        }

        @Override
        public void injectDialogUseExternalSound(DialogUseExternalSound arg0) {
            injectDialogUseExternalSound2(arg0);
        }

        @Override
        public void injectPermissionsFragmentDialog(PermissionsFragmentDialog arg0) {
            injectPermissionsFragmentDialog2(arg0);
        }

        @Override
        public void injectCustomRateBottomSheet(CustomRateBottomSheet arg0) {
            injectCustomRateBottomSheet2(arg0);
        }

        @Override
        public void injectDialogCategoryUnlocked(DialogCategoryUnlocked arg0) {
            injectDialogCategoryUnlocked2(arg0);
        }

        @Override
        public void injectDialogGoPremiumNoPreCache(DialogGoPremiumNoPreCache arg0) {
            injectDialogGoPremiumNoPreCache2(arg0);
        }

        @Override
        public void injectDialogGoPremium(DialogGoPremium arg0) {
            injectDialogGoPremium2(arg0);
        }

        @Override
        public void injectDialogQuitApp(DialogQuitApp arg0) {
            injectDialogQuitApp2(arg0);
        }

        @Override
        public void injectVellaRaBottomSheet(VellaRaBottomSheet arg0) {
            injectVellaRaBottomSheet2(arg0);
        }

        @Override
        public void injectSectionsOfferOnSetAsBottomSheet(SectionsOfferOnSetAsBottomSheet arg0) {
            injectSectionsOfferOnSetAsBottomSheet2(arg0);
        }
    }

    /**
     * Injects custom views attached to an activity. Most of the go-pro style views take
     * SpecialOfferController, InAppHelper, Utils and RemoteConfigHelper from the singleton
     * component, so all of them work with the same offer and purchase objects.
     */
    private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * SpecialOfferController is requested first. Its first get() already builds InAppHelper,
         * Utils and RemoteConfigHelper, so the next three calls only read caches.
         */
        private GoProHeaderBtn injectGoProHeaderBtn2(GoProHeaderBtn instance) {
            GoProHeaderBtn_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            GoProHeaderBtn_MembersInjector.injectInappHelper(instance, singletonCImpl.inAppHelperProvider.get());
            GoProHeaderBtn_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            GoProHeaderBtn_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            return instance;
        }

        /**
         * The one-time offer row, the offer row and the timer view each need only
         * SpecialOfferController, and all three receive the same instance.
         */
        private GoProOfferRawOneTime injectGoProOfferRawOneTime2(GoProOfferRawOneTime instance) {
            GoProOfferRawOneTime_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        private GoProOfferRaw injectGoProOfferRaw2(GoProOfferRaw instance) {
            GoProOfferRaw_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        private GoProOneTimeOfferTimer injectGoProOneTimeOfferTimer2(
                GoProOneTimeOfferTimer instance) {
            GoProOneTimeOfferTimer_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        /**
         * Only Utils is injected, and it is the shared singleton also used by the go-pro views and
         * dialogs.
         */
        private NotifPredialogReward injectNotifPredialogReward2(NotifPredialogReward instance) {
            NotifPredialogReward_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            return instance;
        }

        private PopUpMenu injectPopUpMenu2(PopUpMenu instance) {
            PopUpMenu_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            PopUpMenu_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            PopUpMenu_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            return instance;
        }

        /**
         * Combines VideoService with the offer and purchase helpers. VideoService's player (case
         * 47) is created by this get() if no GlobalGoProFragment or other VideoService user has
         * requested it before.
         */
        private SpecialOfferOnStart injectSpecialOfferOnStart2(SpecialOfferOnStart instance) {
            SpecialOfferOnStart_MembersInjector.injectVideoService(instance, singletonCImpl.videoServiceProvider.get());
            SpecialOfferOnStart_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            SpecialOfferOnStart_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            SpecialOfferOnStart_MembersInjector.injectInappHelper(instance, singletonCImpl.inAppHelperProvider.get());
            SpecialOfferOnStart_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        /**
         * GoProBtnFooter, GoProListItemIcon and GoProemiumListButton receive the same four members
         * in the same order as GoProHeaderBtn.
         */
        private GoProBtnFooter injectGoProBtnFooter2(GoProBtnFooter instance) {
            GoProBtnFooter_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            GoProBtnFooter_MembersInjector.injectInappHelper(instance, singletonCImpl.inAppHelperProvider.get());
            GoProBtnFooter_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            GoProBtnFooter_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            return instance;
        }

        private GoProListItemIcon injectGoProListItemIcon2(GoProListItemIcon instance) {
            GoProListItemIcon_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            GoProListItemIcon_MembersInjector.injectInappHelper(instance, singletonCImpl.inAppHelperProvider.get());
            GoProListItemIcon_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            GoProListItemIcon_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            return instance;
        }

        private GoProemiumListButton injectGoProemiumListButton2(GoProemiumListButton instance) {
            GoProemiumListButton_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            GoProemiumListButton_MembersInjector.injectInappHelper(instance, singletonCImpl.inAppHelperProvider.get());
            GoProemiumListButton_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            GoProemiumListButton_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            return instance;
        }

        /**
         * These six views receive no injected members, so each override does nothing.
         */
        @Override
        public void injectAlsoLikeHorizontalCategoriesRowCustomView(
                AlsoLikeHorizontalCategoriesRowCustomView alsoLikeHorizontalCategoriesRowCustomView) {
        }

        @Override
        public void injectCustomEmoticonImageView(CustomEmoticonImageView customEmoticonImageView) {
        }

        @Override
        public void injectCustomRateStar(CustomRateStar customRateStar) {
        }

        @Override
        public void injectCustomRateStarRow(CustomRateStarRow customRateStarRow) {
        }

        @Override
        public void injectFeedbackTagButton(FeedbackTagButton feedbackTagButton) {
        }

        @Override
        public void injectHorizontalCategoriesRowCustomView(
                HorizontalCategoriesRowCustomView horizontalCategoriesRowCustomView) {
        }

        /**
         * Public view entry points forward to the private injectX2 helpers above.
         */
        @Override
        public void injectGoProHeaderBtn(GoProHeaderBtn arg0) {
            injectGoProHeaderBtn2(arg0);
        }

        @Override
        public void injectGoProOfferRawOneTime(GoProOfferRawOneTime arg0) {
            injectGoProOfferRawOneTime2(arg0);
        }

        @Override
        public void injectGoProOfferRaw(GoProOfferRaw arg0) {
            injectGoProOfferRaw2(arg0);
        }

        @Override
        public void injectGoProOneTimeOfferTimer(GoProOneTimeOfferTimer arg0) {
            injectGoProOneTimeOfferTimer2(arg0);
        }

        @Override
        public void injectNotifPredialogReward(NotifPredialogReward arg0) {
            injectNotifPredialogReward2(arg0);
        }

        @Override
        public void injectPopUpMenu(PopUpMenu arg0) {
            injectPopUpMenu2(arg0);
        }

        @Override
        public void injectSpecialOfferOnStart(SpecialOfferOnStart arg0) {
            injectSpecialOfferOnStart2(arg0);
        }

        @Override
        public void injectGoProBtnFooter(GoProBtnFooter arg0) {
            injectGoProBtnFooter2(arg0);
        }

        @Override
        public void injectGoProListItemIcon(GoProListItemIcon arg0) {
            injectGoProListItemIcon2(arg0);
        }

        @Override
        public void injectGoProemiumListButton(GoProemiumListButton arg0) {
            injectGoProemiumListButton2(arg0);
        }
    }

    /**
     * Per-activity component. Its seven providers are DoubleCheck-wrapped inside this instance, so
     * a navigator or controller is shared by everything injected for one activity but rebuilt for
     * each new ActivityCImpl, for example after the activity is recreated. It also supplies the
     * ViewModel factory and creates fragment and view builders.
     */
    private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * The Activity given to ActivityCBuilder. The SwitchingProvider passes it when
         * constructing DynamicModulesNavigator, MainActCustomViewsController, AppDialogsNavigator,
         * HeaderAndNavigationStateController and LanguageContextSetter, so those objects are built
         * for this specific activity.
         */
        private final Activity activity;

        /**
         * Activity-scoped providers are null until initialize() runs in the constructor. Each then
         * caches one object per ActivityCImpl.
         */
        private Provider<AppDialogsNavigator> appDialogsNavigatorProvider;

        private Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider;

        private Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

        private Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider;

        private Provider<NotificationsManager> notificationsManagerProvider;

        private Provider<SubsStateUtils> subsStateUtilsProvider;

        private Provider<LanguageContextSetter> languageContextSetterProvider;

        /**
         * activity is assigned before initialize() so that whenever a provider's get() later runs,
         * the SwitchingProvider can read it. initialize itself only creates providers and calls no
         * get().
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;

            initialize(activityParam);

        }

        /**
         * The assignment order differs from the id order, which is harmless because every provider
         * is lazy. The id alone selects the switch case in SwitchingProvider.get; for example, id
         * 2 builds MainActCustomViewsController. Changing an id here without changing the switch
         * would hand a field an object of the wrong type, failing with ClassCastException where it
         * is injected.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Activity activityParam) {
            this.subsStateUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SubsStateUtils>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
            this.mainActCustomViewsControllerProvider = DoubleCheck.provider(new SwitchingProvider<MainActCustomViewsController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
            this.dynamicModulesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DynamicModulesNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
            this.appDialogsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<AppDialogsNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
            this.notificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
            this.headerAndNavigationStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<HeaderAndNavigationStateController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
            this.languageContextSetterProvider = DoubleCheck.provider(new SwitchingProvider<LanguageContextSetter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
        }

        /**
         * Builds a new InternalFactoryFactory on each call from the ViewModel key set and a new
         * ViewModelCBuilder. The builder is tied to this activity's retained component, so
         * ViewModels are created under the retained scope rather than the activity scope.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * The two keys come from each ViewModel's KeyModule. A ViewModel added to this graph needs
         * a key here and a matching provider entry in ViewModelCImpl.getHiltViewModelMap.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return ImmutableSet.<String>of(GoProGlobalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LandingPageViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Fragment and view builders are new on each call but always carry this same ActivityCImpl
         * as their ancestor.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Activity entry points. Each forwards to a private injectX2 that fills the activity's
         * fields.
         */
        @Override
        public void injectConsentActivity(ConsentActivity consentActivity) {
            injectConsentActivity2(consentActivity);
        }

        @Override
        public void injectExternalProcessorActivity(
                ExternalProcessorActivity externalProcessorActivity) {
            injectExternalProcessorActivity2(externalProcessorActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectGAdsInstallCampaignActivity(
                GAdsInstallCampaignActivity gAdsInstallCampaignActivity) {
            injectGAdsInstallCampaignActivity2(gAdsInstallCampaignActivity);
        }

        @Override
        public void injectGAdsRetargetCampaignActivity(
                GAdsRetargetCampaignActivity gAdsRetargetCampaignActivity) {
            injectGAdsRetargetCampaignActivity2(gAdsRetargetCampaignActivity);
        }

        /**
         * DefferedDeepLinking from case 78 is created with the application context and then
         * member-injected with GAdsHelper before being cached, so the instance received here
         * already has that field set.
         */
        private ConsentActivity injectConsentActivity2(ConsentActivity instance) {
            ConsentActivity_MembersInjector.injectDefferedDeepLinking(instance, singletonCImpl.defferedDeepLinkingProvider.get());
            ConsentActivity_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            return instance;
        }

        /**
         * Only the shared Utils singleton is injected.
         */
        private ExternalProcessorActivity injectExternalProcessorActivity2(
                ExternalProcessorActivity instance) {
            ExternalProcessorActivity_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            return instance;
        }

        /**
         * Called only from activity SwitchingProvider case 0, right after construction.
         * UtilsSubscriptions and SharedPrefsManager come from the singleton component, so the
         * SubsStateUtils of every activity shares them.
         */
        private SubsStateUtils injectSubsStateUtils(SubsStateUtils instance) {
            SubsStateUtils_MembersInjector.injectUtilsSubscriptions(instance, singletonCImpl.utilsSubscriptionsProvider.get());
            SubsStateUtils_MembersInjector.injectSharedPrefsManager(instance, singletonCImpl.sharedPrefsManagerProvider.get());
            return instance;
        }

        /**
         * Called only from case 2, after the controller is constructed with the activity. It adds
         * the shared AppEventsHelper.
         */
        private MainActCustomViewsController injectMainActCustomViewsController(
                MainActCustomViewsController instance) {
            MainActCustomViewsController_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            return instance;
        }

        /**
         * Reads mainActCustomViewsControllerProvider from this same activity component, so the
         * navigator and MainActivity receive one shared MainActCustomViewsController. Seven fields
         * are set here; the Activity and Utils already arrived through the constructor in case 1.
         */
        private DynamicModulesNavigator injectDynamicModulesNavigator(
                DynamicModulesNavigator instance) {
            DynamicModulesNavigator_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            DynamicModulesNavigator_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            DynamicModulesNavigator_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            DynamicModulesNavigator_MembersInjector.injectMusicServiceConnection(instance, singletonCImpl.provideMusicServiceConnectionProvider.get());
            DynamicModulesNavigator_MembersInjector.injectInAppHelper(instance, singletonCImpl.inAppHelperProvider.get());
            DynamicModulesNavigator_MembersInjector.injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
            DynamicModulesNavigator_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        /**
         * Called only from case 3. The three fields come from the singleton component, while the
         * Activity was passed to the constructor.
         */
        private AppDialogsNavigator injectAppDialogsNavigator(AppDialogsNavigator instance) {
            AppDialogsNavigator_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            AppDialogsNavigator_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            AppDialogsNavigator_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            return instance;
        }

        /**
         * NotificationsManager is constructed with the application context in case 4 yet cached
         * per activity component. Each activity therefore gets its own NotificationsManager wired
         * to the single RingtonesRepository and UserSettings.
         */
        private NotificationsManager injectNotificationsManager(NotificationsManager instance) {
            NotificationsManager_MembersInjector.injectRingtonesRepository(instance, singletonCImpl.provideRingtonesRepositoryProvider.get());
            NotificationsManager_MembersInjector.injectUserSettings(instance, singletonCImpl.userSettingsProvider.get());
            return instance;
        }

        /**
         * Case 5 passes the activity, InAppHelper and AppEventsHelper to the constructor; these
         * two further singletons arrive as fields.
         */
        private HeaderAndNavigationStateController injectHeaderAndNavigationStateController(
                HeaderAndNavigationStateController instance) {
            HeaderAndNavigationStateController_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            HeaderAndNavigationStateController_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            return instance;
        }

        /**
         * Injects 23 members: the 7 activity-scoped objects from this component and 16 singletons.
         * Calls run top to bottom, so the first MainActivity injection in a process triggers most
         * singleton construction, starting with AppEventsHelper, which in turn builds
         * SharedPrefsManager and GAdsHelper.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivity_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
            MainActivity_MembersInjector.injectRingtonesRepository(instance, singletonCImpl.provideRingtonesRepositoryProvider.get());
            MainActivity_MembersInjector.injectUserSettings(instance, singletonCImpl.userSettingsProvider.get());
            MainActivity_MembersInjector.injectSharedPrefsManager(instance, singletonCImpl.sharedPrefsManagerProvider.get());
            MainActivity_MembersInjector.injectUtilsSubscriptions(instance, singletonCImpl.utilsSubscriptionsProvider.get());
            MainActivity_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
            MainActivity_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
            MainActivity_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
            MainActivity_MembersInjector.injectInAppHelper(instance, singletonCImpl.inAppHelperProvider.get());
            MainActivity_MembersInjector.injectMusicServiceConnection(instance, singletonCImpl.provideMusicServiceConnectionProvider.get());
            // Activity-scoped values start here. Each get() builds the object at most once per
            // activity component, so the injected navigators and controllers are the same ones
            // other objects of this activity receive.
            MainActivity_MembersInjector.injectSubsStateUtils(instance, subsStateUtilsProvider.get());
            MainActivity_MembersInjector.injectDynamicModulesNavigator(instance, dynamicModulesNavigatorProvider.get());
            MainActivity_MembersInjector.injectAppDialogsNavigator(instance, appDialogsNavigatorProvider.get());
            MainActivity_MembersInjector.injectNotificationManager(instance, notificationsManagerProvider.get());
            MainActivity_MembersInjector.injectHeaderAndNavigationStateController(instance, headerAndNavigationStateControllerProvider.get());
            MainActivity_MembersInjector.injectLanguageContextSetter(instance, languageContextSetterProvider.get());
            // Returns the same controller that DynamicModulesNavigator received a few calls
            // earlier, because both read this component's DoubleCheck provider.
            MainActivity_MembersInjector.injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
            // The singleton MainActivityHolder from case 4 is also passed to RemoteConfigHelper,
            // InterstitialHelper, NativeAdManager, both rewarded helpers, InAppHelper and
            // NotifPredialogUnlocker. Through it those singletons reach the same holder
            // MainActivity receives here.
            MainActivity_MembersInjector.injectMainActivityHolder(instance, singletonCImpl.provideMainActHolderProvider.get());
            MainActivity_MembersInjector.injectMusicService(instance, singletonCImpl.musicServiceProvider.get());
            MainActivity_MembersInjector.injectSpecialOfferController(instance, singletonCImpl.specialOfferControllerProvider.get());
            MainActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
            MainActivity_MembersInjector.injectNotifPredialogUnlocker(instance, singletonCImpl.notifPredialogUnlockerProvider.get());
            MainActivity_MembersInjector.injectGAdsHelper(instance, singletonCImpl.gAdsHelperProvider.get());
            return instance;
        }

        /**
         * Both campaign activities receive the single GAdsHelper from case 2, the same instance
         * AppEventsHelper and DefferedDeepLinking are built with.
         */
        private GAdsInstallCampaignActivity injectGAdsInstallCampaignActivity2(
                GAdsInstallCampaignActivity instance) {
            GAdsInstallCampaignActivity_MembersInjector.injectGAdsHelper(instance, singletonCImpl.gAdsHelperProvider.get());
            return instance;
        }

        private GAdsRetargetCampaignActivity injectGAdsRetargetCampaignActivity2(
                GAdsRetargetCampaignActivity instance) {
            GAdsRetargetCampaignActivity_MembersInjector.injectGAdsHelper(instance, singletonCImpl.gAdsHelperProvider.get());
            return instance;
        }

        /**
         * One provider class for all seven activity bindings, with id choosing what get() builds.
         * Each instance is wrapped in DoubleCheck in initialize, so this get() runs at most once
         * per id per ActivityCImpl; calling an unwrapped instance would build a new object every
         * time.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            /**
             * Selects the switch case. Valid values are 0 to 6; any other value throws
             * AssertionError.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.landetor.classes.utils.SubsStateUtils 
                    // Uses the application context rather than the activity, then injects
                    // UtilsSubscriptions and SharedPrefsManager through injectSubsStateUtils
                    // before returning.
                    return (T) activityCImpl.injectSubsStateUtils(SubsStateUtils_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

                    case 1: // com.landetor.classes.utils.DynamicModulesNavigator 
                    // The constructor gets the activity and the singleton Utils. The returned
                    // object is already member-injected, including this component's
                    // MainActCustomViewsController from case 2, so requesting it may build that
                    // controller first.
                    return (T) activityCImpl.injectDynamicModulesNavigator(DynamicModulesNavigator_Factory.newInstance(activityCImpl.activity, singletonCImpl.provideUtilsProvider.get()));

                    case 2: // com.landetor.classes.utils.MainActCustomViewsController 
                    // Constructed with the activity, then injected with AppEventsHelper. Through
                    // caching, this single instance is shared by MainActivity and
                    // DynamicModulesNavigator.
                    return (T) activityCImpl.injectMainActCustomViewsController(MainActCustomViewsController_Factory.newInstance(activityCImpl.activity));

                    case 3: // com.landetor.classes.utils.AppDialogsNavigator 
                    return (T) activityCImpl.injectAppDialogsNavigator(AppDialogsNavigator_Factory.newInstance(activityCImpl.activity));

                    case 4: // com.landetor.classes.notifications.NotificationsManager 
                    return (T) activityCImpl.injectNotificationsManager(NotificationsManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

                    case 5: // com.landetor.classes.utils.HeaderAndNavigationStateController 
                    // Constructor arguments are the activity, InAppHelper and AppEventsHelper.
                    // SpecialOfferController and RemoteConfigHelper are then set as fields by
                    // injectHeaderAndNavigationStateController.
                    return (T) activityCImpl.injectHeaderAndNavigationStateController(HeaderAndNavigationStateController_Factory.newInstance(activityCImpl.activity, singletonCImpl.inAppHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get()));

                    case 6: // com.landetor.classes.utils.LanguageContextSetter 
                    // Constructed directly with the activity, with no factory call and no member
                    // injection.
                    return (T) new LanguageContextSetter(activityCImpl.activity);

                    // Reached only for an id outside 0 to 6, which initialize() never assigns; the
                    // AssertionError carries the bad id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Creates ViewModels under a retained component. Unlike the other components, its two
     * providers are not wrapped in DoubleCheck, so each get() constructs a new ViewModel. Keeping
     * one instance across configuration changes is handled by the androidx ViewModelStore that
     * calls the factory.
     */
    private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<GoProGlobalViewModel> goProGlobalViewModelProvider;

        private Provider<LandingPageViewModel> landingPageViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.goProGlobalViewModelProvider = new SwitchingProvider<GoProGlobalViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.landingPageViewModelProvider = new SwitchingProvider<LandingPageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
        }

        /**
         * Empty because no ViewModel here is built with assisted arguments.
         */
        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            return Collections.<String, Object>emptyMap();
        }

        /**
         * Maps each ViewModel's fully qualified class name to its provider. The raw Provider cast
         * is needed because Provider<GoProGlobalViewModel> is not a subtype of Provider<ViewModel>
         * in Java generics. A class missing from this map cannot be created by the Hilt factory.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, Provider<ViewModel>>of("com.landetor.classes.ui.viewmodel.GoProGlobalViewModel", ((Provider) goProGlobalViewModelProvider), "com.landetor.classes.ui.viewmodel.LandingPageViewModel", ((Provider) landingPageViewModelProvider));
        }

        /**
         * Same switching pattern as the other components, but its results are returned uncached.
         * Ids 0 and 1 are the only ones assigned in initialize.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.landetor.classes.ui.viewmodel.GoProGlobalViewModel 
                    // Built fresh on each call from four singletons. RemoteConfigHelper, Utils,
                    // InAppHelper and SpecialOfferController are the same instances the views and
                    // dialogs receive.
                    return (T) new GoProGlobalViewModel(singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.inAppHelperProvider.get(), singletonCImpl.specialOfferControllerProvider.get());

                    case 1: // com.landetor.classes.ui.viewmodel.LandingPageViewModel 
                    // Given the Application from the application context module, not an Activity.
                    return (T) new LandingPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    // Reached only for an id other than 0 or 1.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Parent of the activity and ViewModel components. It owns one cached
     * ActivityRetainedLifecycle and hands itself to every ActivityCBuilder it creates.
     */
    private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * New builder on each call, always parented to this retained component. Several
         * ActivityCImpls created over time from one retained component share its lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Returns the same ActivityRetainedLifecycle on every call for this component, since the
         * provider is DoubleCheck-wrapped.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // Obtains the lifecycle from Hilt's lifecycle module. Because the provider is
                    // cached, this runs only on the first get().
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service component with one injection target, ForegroundMusicService; all of its members come
     * from the singleton component.
     */
    private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }

        @Override
        public void injectForegroundMusicService(ForegroundMusicService foregroundMusicService) {
            injectForegroundMusicService2(foregroundMusicService);
        }

        /**
         * The player injected here is the background player from case 81, built with
         * AudioAttributes from case 82. The data source factory (case 80) and MusicSource (case
         * 83) are separate singletons. MusicSource's first get() opens the EvvaTor and MelleRa
         * repositories, each of which needs its DAO, its database and InAppHelper.
         */
        private ForegroundMusicService injectForegroundMusicService2(
                ForegroundMusicService instance) {
            ForegroundMusicService_MembersInjector.injectDataSourceFactory(instance, singletonCImpl.provideDateSourceFactoryProvider.get());
            ForegroundMusicService_MembersInjector.injectExoPlayer(instance, singletonCImpl.provideBackgroundExoPlayerProvider.get());
            ForegroundMusicService_MembersInjector.injectMusicSource(instance, singletonCImpl.provideMusicSourceProvider.get());
            return instance;
        }
    }

    /**
     * Root of the graph. It keeps the modules it was built with and one DoubleCheck provider per
     * binding, all created in initialize() without building anything. Accessor methods and child
     * components call get() to build on demand, and each object provided lives as long as this
     * component.
     */
    private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
        private final ApplicationContextModule applicationContextModule;

        private final MainActHolderModuleModule mainActHolderModuleModule;

        private final ExoPlayerModule exoPlayerModule;

        private final UtilsModule utilsModule;

        private final RingtonesDatabaseModule ringtonesDatabaseModule;

        private final PurchasesDatabaseModule purchasesDatabaseModule;

        private final WallpapersDatabaseModule wallpapersDatabaseModule;

        private final LiveWallpapersDatabaseModule liveWallpapersDatabaseModule;

        private final CallScreenDatabaseModule callScreenDatabaseModule;

        private final EvvaTorDatabaseModule evvaTorDatabaseModule;

        private final MelleRaDatabaseModule melleRaDatabaseModule;

        private final UnlockedDatabaseModule unlockedDatabaseModule;

        private final StickersDatabaseModule stickersDatabaseModule;

        private final UnitConverterDatabaseModule unitConverterDatabaseModule;

        private final BackgroundMusicPlayerModule backgroundMusicPlayerModule;

        private final SingletonCImpl singletonCImpl = this;

        /**
         * Null until initialize() runs at the end of the constructor; afterwards each field is a
         * DoubleCheck around a SwitchingProvider with a fixed id.
         */
        private Provider<AppEventsHelper> appEventsHelperProvider;

        private Provider<RemoteConfigHelper> remoteConfigHelperProvider;

        private Provider<SharedPrefsManager> sharedPrefsManagerProvider;

        private Provider<GAdsHelper> gAdsHelperProvider;

        private Provider<MainActivityHolder> provideMainActHolderProvider;

        private Provider<AdsManager> adsManagerProvider;

        private Provider<InAppHelper> inAppHelperProvider;

        /**
         * Four separate SimpleExoPlayer providers exist, ids 6, 12, 47 and 81, each from a
         * different module method. They are told apart by field, not by type, so swapping two of
         * these fields would give a service the wrong player.
         */
        private Provider<SimpleExoPlayer> provideExoPlayerProvider;

        private Provider<Utils> provideUtilsProvider;

        private Provider<RingtonesRepository> provideRingtonesRepositoryProvider;

        private Provider<MusicService> musicServiceProvider;

        private Provider<SimpleExoPlayer> provideOfflineExoPlayerProvider;

        private Provider<MusicServiceLocalFile> musicServiceLocalFileProvider;

        private Provider<RewordedVideoManager> rewordedVideoManagerProvider;

        private Provider<RateHelper> rateHelperProvider;

        private Provider<PermissionsManager> permissionsManagerProvider;

        private Provider<DownloadManager> downloadManagerProvider;

        private Provider<DownloadManagerLocalFiles> downloadManagerLocalFilesProvider;

        private Provider<UserSettings> userSettingsProvider;

        private Provider<LiveWallpaperRepository> provideLiveWallpapersRepositoryProvider;

        private Provider<LiveWallpaperDataProcessor> liveWallpaperDataProcessorProvider;

        private Provider<CallScreenDataProcessor> callScreenDataProcessorProvider;

        private Provider<CallScreenRepository> provideCallScreenRepositoryProvider;

        private Provider<PurchaseDao> providePurchaseDaoProvider;

        private Provider<PurchasesRepository> providePurchasesRepositoryProvider;

        private Provider<FirebaseManager> firebaseManagerProvider;

        private Provider<CurrencyConversionHelper> provideCurrencyConversionHelperProvider;

        private Provider<InterstitialHelper> interstitialHelperProvider;

        private Provider<AdsRevenueHelper> adsRevenueHelperProvider;

        private Provider<AppOpenAdManager> appOpenAdManagerProvider;

        private Provider<NativeAdManager> nativeAdManagerProvider;

        private Provider<SimpleExoPlayer> provideExoPlayerForVideoProvider;

        private Provider<VideoService> videoServiceProvider;

        private Provider<MusicServiceConnection> provideMusicServiceConnectionProvider;

        private Provider<RewordedInterstitialHelper> rewordedInterstitialHelperProvider;

        private Provider<BannerAdManager> bannerAdManagerProvider;

        private Provider<EvvaTorRepository> provideEvvaTorRepositoryProvider;

        private Provider<EvvaTorDataProcessor> evvaTorDataProcessorProvider;

        private Provider<MelleRaDataProcessor> melleRaDataProcessorProvider;

        private Provider<MelleRaRepository> provideMelleRaRepositoryProvider;

        private Provider<RingtonesDataProcessor> ringtonesDataProcessorProvider;

        private Provider<WallpapersDataProcessor> wallpapersDataProcessorProvider;

        private Provider<LandingPageDataProcessor> landingPageDataProcessorProvider;

        private Provider<UnlockedItemsRepository> provideUnlockedItemsRepositoryProvider;

        private Provider<SpecialOfferController> specialOfferControllerProvider;

        private Provider<NotifPredialogUnlocker> notifPredialogUnlockerProvider;

        private Provider<StickersDataProcessor> stickersDataProcessorProvider;

        private Provider<StickersRepository> provideStickersRepositoryProvider;

        private Provider<UnitConverterRepository> provideUnitConverterRepositoryProvider;

        private Provider<UnitConverterDataProcessor> unitConverterDataProcessorProvider;

        private Provider<RingtonesDAO> ringtonesCategoryDaoProvider;

        private Provider<RingtonesDatabase> provideRingtonesDatabaseProvider;

        private Provider<DecryptionHelper> decryptionHelperProvider;

        private Provider<LiveWallpaperParser> liveWallpaperParserProvider;

        private Provider<CallScreenParser> callScreenParserProvider;

        private Provider<CallScreenDAO> provideCallScreenDaoProvider;

        private Provider<CallScreenDatabase> provideCallScreenDatabaseProvider;

        private Provider<EvvaTorDAO> evvaTorCategoryDaoProvider;

        private Provider<EvvaTorDatabase> provideEvvaTorDatabaseProvider;

        private Provider<EvvaTorParser> evvaTorParserProvider;

        private Provider<MelleRaParser> melleRaParserProvider;

        private Provider<MelleRaDAO> melleRaCategoryDaoProvider;

        private Provider<MelleRaDatabase> provideMelleRaDatabaseProvider;

        private Provider<RingtonesParser> ringtonesParserProvider;

        private Provider<PurchasesDatabase> providePurchasesDatabaseProvider;

        private Provider<WallpapersRepository> provideWallpapersRepositoryProvider;

        private Provider<LiveWallpaperDAO> provideLiveWallpaperCategoryDaoProvider;

        private Provider<LiveWallpaperDatabase> provideLiveWallpapersDatabaseProvider;

        private Provider<WallpapersParser> wallpapersParserProvider;

        private Provider<WallpapersDAO> provideWallpaperCategoryDaoProvider;

        private Provider<WallpapersDatabase> provideWallpapersDatabaseProvider;

        private Provider<UnlockedItemsDAO> provideUnlockedItemDaoProvider;

        private Provider<UnlockedItemsDatabase> provideUnlockedItemsDatabaseProvider;

        private Provider<StickersDAO> provideStickersDaoProvider;

        private Provider<StickersDatabase> provideStickersDatabaseProvider;

        private Provider<UnitConverterParser> unitConverterParserProvider;

        private Provider<UnitConverterCategoryDAO> provideUnitConverterCategoryDaoProvider;

        private Provider<UnitConverterDatabase> provideUnitConverterDatabaseProvider;

        private Provider<DefferedDeepLinking> defferedDeepLinkingProvider;

        private Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

        private Provider<DefaultDataSourceFactory> provideDateSourceFactoryProvider;

        private Provider<AudioAttributes> provideAudioAttributesProvider;

        private Provider<SimpleExoPlayer> provideBackgroundExoPlayerProvider;

        private Provider<MusicSource> provideMusicSourceProvider;

        /**
         * Stores every module before initialize() so provider cases can read the module fields.
         * The order of these stores does not matter, since no get() happens during construction.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                BackgroundMusicPlayerModule backgroundMusicPlayerModuleParam,
                EvvaTorDatabaseModule evvaTorDatabaseModuleParam,
                CallScreenDatabaseModule callScreenDatabaseModuleParam,
                MelleRaDatabaseModule melleRaDatabaseModuleParam,
                ExoPlayerModule exoPlayerModuleParam,
                LiveWallpapersDatabaseModule liveWallpapersDatabaseModuleParam,
                MainActHolderModuleModule mainActHolderModuleModuleParam,
                PurchasesDatabaseModule purchasesDatabaseModuleParam,
                RingtonesDatabaseModule ringtonesDatabaseModuleParam,
                StickersDatabaseModule stickersDatabaseModuleParam,
                UnitConverterDatabaseModule unitConverterDatabaseModuleParam,
                UnlockedDatabaseModule unlockedDatabaseModuleParam, UtilsModule utilsModuleParam,
                WallpapersDatabaseModule wallpapersDatabaseModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.mainActHolderModuleModule = mainActHolderModuleModuleParam;
            this.exoPlayerModule = exoPlayerModuleParam;
            this.utilsModule = utilsModuleParam;
            this.ringtonesDatabaseModule = ringtonesDatabaseModuleParam;
            this.purchasesDatabaseModule = purchasesDatabaseModuleParam;
            this.wallpapersDatabaseModule = wallpapersDatabaseModuleParam;
            this.liveWallpapersDatabaseModule = liveWallpapersDatabaseModuleParam;
            this.callScreenDatabaseModule = callScreenDatabaseModuleParam;
            this.evvaTorDatabaseModule = evvaTorDatabaseModuleParam;
            this.melleRaDatabaseModule = melleRaDatabaseModuleParam;
            this.unlockedDatabaseModule = unlockedDatabaseModuleParam;
            this.stickersDatabaseModule = stickersDatabaseModuleParam;
            this.unitConverterDatabaseModule = unitConverterDatabaseModuleParam;
            this.backgroundMusicPlayerModule = backgroundMusicPlayerModuleParam;

            initialize(applicationContextModuleParam, backgroundMusicPlayerModuleParam, evvaTorDatabaseModuleParam, callScreenDatabaseModuleParam, melleRaDatabaseModuleParam, exoPlayerModuleParam, liveWallpapersDatabaseModuleParam, mainActHolderModuleModuleParam, purchasesDatabaseModuleParam, ringtonesDatabaseModuleParam, stickersDatabaseModuleParam, unitConverterDatabaseModuleParam, unlockedDatabaseModuleParam, utilsModuleParam, wallpapersDatabaseModuleParam);

        }

        /**
         * Not cached: every call builds a new StickersParser. It is called only from case 69,
         * whose result is cached, so one parser is created per StickersDataProcessor.
         */
        private StickersParser stickersParser() {
            return new StickersParser(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Only wires providers, and ids are not in order. Each SwitchingProvider reads fields
         * lazily at get() time, so a provider may depend on a field assigned later in this method;
         * for example, inAppHelperProvider (id 19) needs providePurchasesRepositoryProvider, which
         * is assigned further down.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam,
                final BackgroundMusicPlayerModule backgroundMusicPlayerModuleParam,
                final EvvaTorDatabaseModule evvaTorDatabaseModuleParam,
                final CallScreenDatabaseModule callScreenDatabaseModuleParam,
                final MelleRaDatabaseModule melleRaDatabaseModuleParam,
                final ExoPlayerModule exoPlayerModuleParam,
                final LiveWallpapersDatabaseModule liveWallpapersDatabaseModuleParam,
                final MainActHolderModuleModule mainActHolderModuleModuleParam,
                final PurchasesDatabaseModule purchasesDatabaseModuleParam,
                final RingtonesDatabaseModule ringtonesDatabaseModuleParam,
                final StickersDatabaseModule stickersDatabaseModuleParam,
                final UnitConverterDatabaseModule unitConverterDatabaseModuleParam,
                final UnlockedDatabaseModule unlockedDatabaseModuleParam,
                final UtilsModule utilsModuleParam,
                final WallpapersDatabaseModule wallpapersDatabaseModuleParam) {
            // Worked first call: appEventsHelperProvider.get() runs case 0, which calls
            // sharedPrefsManagerProvider.get() (case 1, builds SharedPrefsManager), then
            // gAdsHelperProvider.get() (case 2, reuses the cached SharedPrefsManager), and caches
            // the AppEventsHelper. A second get() returns that object without entering the switch.
            this.appEventsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppEventsHelper>(singletonCImpl, 0));
            this.remoteConfigHelperProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigHelper>(singletonCImpl, 3));
            this.sharedPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefsManager>(singletonCImpl, 1));
            this.gAdsHelperProvider = DoubleCheck.provider(new SwitchingProvider<GAdsHelper>(singletonCImpl, 2));
            this.provideMainActHolderProvider = DoubleCheck.provider(new SwitchingProvider<MainActivityHolder>(singletonCImpl, 4));
            this.inAppHelperProvider = DoubleCheck.provider(new SwitchingProvider<InAppHelper>(singletonCImpl, 19));
            this.provideExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, 6));
            this.provideUtilsProvider = DoubleCheck.provider(new SwitchingProvider<Utils>(singletonCImpl, 7));
            this.provideRingtonesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesRepository>(singletonCImpl, 8));
            this.musicServiceProvider = DoubleCheck.provider(new SwitchingProvider<MusicService>(singletonCImpl, 5));
            this.provideOfflineExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, 12));
            this.musicServiceLocalFileProvider = DoubleCheck.provider(new SwitchingProvider<MusicServiceLocalFile>(singletonCImpl, 11));
            this.adsRevenueHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdsRevenueHelper>(singletonCImpl, 15));
            this.interstitialHelperProvider = DoubleCheck.provider(new SwitchingProvider<InterstitialHelper>(singletonCImpl, 14));
            this.appOpenAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdManager>(singletonCImpl, 16));
            this.nativeAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<NativeAdManager>(singletonCImpl, 17));
            this.rewordedVideoManagerProvider = DoubleCheck.provider(new SwitchingProvider<RewordedVideoManager>(singletonCImpl, 18));
            this.providePurchasesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesRepository>(singletonCImpl, 20));
            this.provideCurrencyConversionHelperProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyConversionHelper>(singletonCImpl, 24));
            this.rewordedInterstitialHelperProvider = DoubleCheck.provider(new SwitchingProvider<RewordedInterstitialHelper>(singletonCImpl, 25));
            this.bannerAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<BannerAdManager>(singletonCImpl, 26));
            this.adsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdsManager>(singletonCImpl, 13));
            this.rateHelperProvider = DoubleCheck.provider(new SwitchingProvider<RateHelper>(singletonCImpl, 27));
            this.permissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsManager>(singletonCImpl, 28));
            this.downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 29));
            this.downloadManagerLocalFilesProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManagerLocalFiles>(singletonCImpl, 30));
            this.userSettingsProvider = DoubleCheck.provider(new SwitchingProvider<UserSettings>(singletonCImpl, 31));
            this.liveWallpaperDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperDataProcessor>(singletonCImpl, 38));
            this.provideCallScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenRepository>(singletonCImpl, 43));
            this.callScreenDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenDataProcessor>(singletonCImpl, 41));
            this.firebaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseManager>(singletonCImpl, 23));
            this.provideExoPlayerForVideoProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, 47));
            this.videoServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoService>(singletonCImpl, 46));
            this.provideMusicServiceConnectionProvider = DoubleCheck.provider(new SwitchingProvider<MusicServiceConnection>(singletonCImpl, 48));
            this.provideEvvaTorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EvvaTorRepository>(singletonCImpl, 49));
            this.evvaTorDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<EvvaTorDataProcessor>(singletonCImpl, 52));
            this.melleRaDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<MelleRaDataProcessor>(singletonCImpl, 54));
            this.provideMelleRaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MelleRaRepository>(singletonCImpl, 56));
            this.ringtonesDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesDataProcessor>(singletonCImpl, 59));
            this.wallpapersDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersDataProcessor>(singletonCImpl, 61));
            this.landingPageDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<LandingPageDataProcessor>(singletonCImpl, 63));
            this.provideUnlockedItemsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UnlockedItemsRepository>(singletonCImpl, 64));
            this.specialOfferControllerProvider = DoubleCheck.provider(new SwitchingProvider<SpecialOfferController>(singletonCImpl, 67));
            this.notifPredialogUnlockerProvider = DoubleCheck.provider(new SwitchingProvider<NotifPredialogUnlocker>(singletonCImpl, 68));
            this.stickersDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<StickersDataProcessor>(singletonCImpl, 69));
            this.provideStickersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StickersRepository>(singletonCImpl, 70));
            this.provideUnitConverterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UnitConverterRepository>(singletonCImpl, 73));
            this.unitConverterDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<UnitConverterDataProcessor>(singletonCImpl, 76));
            this.ringtonesCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesDAO>(singletonCImpl, 9));
            this.provideRingtonesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesDatabase>(singletonCImpl, 10));
            this.decryptionHelperProvider = DoubleCheck.provider(new SwitchingProvider<DecryptionHelper>(singletonCImpl, 39));
            this.liveWallpaperParserProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperParser>(singletonCImpl, 40));
            this.callScreenParserProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenParser>(singletonCImpl, 42));
            this.provideCallScreenDaoProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenDAO>(singletonCImpl, 44));
            this.provideCallScreenDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenDatabase>(singletonCImpl, 45));
            this.evvaTorCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<EvvaTorDAO>(singletonCImpl, 50));
            this.provideEvvaTorDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<EvvaTorDatabase>(singletonCImpl, 51));
            this.evvaTorParserProvider = DoubleCheck.provider(new SwitchingProvider<EvvaTorParser>(singletonCImpl, 53));
            this.melleRaParserProvider = DoubleCheck.provider(new SwitchingProvider<MelleRaParser>(singletonCImpl, 55));
            this.melleRaCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<MelleRaDAO>(singletonCImpl, 57));
            this.provideMelleRaDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MelleRaDatabase>(singletonCImpl, 58));
            this.ringtonesParserProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesParser>(singletonCImpl, 60));
            this.providePurchasesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesDatabase>(singletonCImpl, 22));
            this.providePurchaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseDao>(singletonCImpl, 21));
            this.wallpapersParserProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersParser>(singletonCImpl, 62));
            this.provideWallpaperCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersDAO>(singletonCImpl, 33));
            this.provideWallpapersDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersDatabase>(singletonCImpl, 34));
            this.provideWallpapersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersRepository>(singletonCImpl, 32));
            this.provideLiveWallpaperCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperDAO>(singletonCImpl, 36));
            this.provideLiveWallpapersDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperDatabase>(singletonCImpl, 37));
            this.provideLiveWallpapersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperRepository>(singletonCImpl, 35));
            this.provideUnlockedItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<UnlockedItemsDAO>(singletonCImpl, 65));
            this.provideUnlockedItemsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<UnlockedItemsDatabase>(singletonCImpl, 66));
            this.provideStickersDaoProvider = DoubleCheck.provider(new SwitchingProvider<StickersDAO>(singletonCImpl, 71));
            this.provideStickersDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<StickersDatabase>(singletonCImpl, 72));
            this.provideUnitConverterCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<UnitConverterCategoryDAO>(singletonCImpl, 74));
            this.provideUnitConverterDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<UnitConverterDatabase>(singletonCImpl, 75));
            this.unitConverterParserProvider = DoubleCheck.provider(new SwitchingProvider<UnitConverterParser>(singletonCImpl, 77));
            this.defferedDeepLinkingProvider = DoubleCheck.provider(new SwitchingProvider<DefferedDeepLinking>(singletonCImpl, 78));
            this.utilsSubscriptionsProvider = DoubleCheck.provider(new SwitchingProvider<UtilsSubscriptions>(singletonCImpl, 79));
            this.provideDateSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDataSourceFactory>(singletonCImpl, 80));
            this.provideAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, 82));
            this.provideBackgroundExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, 81));
            this.provideMusicSourceProvider = DoubleCheck.provider(new SwitchingProvider<MusicSource>(singletonCImpl, 83));
        }

        /**
         * No members are injected into BaseApplication, so this call does nothing.
         */
        @Override
        public void injectBaseApplication(BaseApplication baseApplication) {
        }

        /**
         * Empty set: no module contributes a value for the fragment getContext flag.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Each call returns a new builder with this component as parent. All retained, activity,
         * fragment, view and ViewModel components built from it share these singletons.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Service builders are likewise new on each call and share this component's singletons.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Entry-point accessors. Each returns the cached instance, building it and its
         * dependencies on the first call from any path, so the object returned here is the same
         * one injected into activities, fragments and views.
         */
        @Override
        public AppEventsHelper appEventsHelper() {
            return appEventsHelperProvider.get();
        }

        @Override
        public RemoteConfigHelper remoteConfigHelper() {
            return remoteConfigHelperProvider.get();
        }

        @Override
        public MusicService musicService() {
            return musicServiceProvider.get();
        }

        @Override
        public MusicServiceLocalFile musicServiceLocalFile() {
            return musicServiceLocalFileProvider.get();
        }

        @Override
        public SharedPrefsManager sharedPrefsManager() {
            return sharedPrefsManagerProvider.get();
        }

        @Override
        public AdsManager adsManager() {
            return adsManagerProvider.get();
        }

        @Override
        public InAppHelper inAppHelper() {
            return inAppHelperProvider.get();
        }

        @Override
        public RingtonesRepository ringtonesRepository() {
            return provideRingtonesRepositoryProvider.get();
        }

        @Override
        public RewordedVideoManager rewordedVideoManager() {
            return rewordedVideoManagerProvider.get();
        }

        @Override
        public Utils utils() {
            return provideUtilsProvider.get();
        }

        @Override
        public RateHelper rateHelper() {
            return rateHelperProvider.get();
        }

        @Override
        public PermissionsManager permissionsManager() {
            return permissionsManagerProvider.get();
        }

        @Override
        public DownloadManager downloadManager() {
            return downloadManagerProvider.get();
        }

        @Override
        public DownloadManagerLocalFiles downloadManagerLocalFiles() {
            return downloadManagerLocalFilesProvider.get();
        }

        @Override
        public UserSettings userSettings() {
            return userSettingsProvider.get();
        }

        /**
         * Requesting the repository first builds the database (case 34) and DAO (case 33), then
         * InAppHelper if needed, and only then the repository.
         */
        @Override
        public WallpapersRepository wallpapersRepository() {
            return provideWallpapersRepositoryProvider.get();
        }

        @Override
        public LiveWallpaperRepository liveWallpaperRepository() {
            return provideLiveWallpapersRepositoryProvider.get();
        }

        @Override
        public LiveWallpaperDataProcessor liveWallpaperDataProcessor() {
            return liveWallpaperDataProcessorProvider.get();
        }

        @Override
        public CallScreenDataProcessor callScreenDataProcessor() {
            return callScreenDataProcessorProvider.get();
        }

        @Override
        public CallScreenRepository callScreenRepository() {
            return provideCallScreenRepositoryProvider.get();
        }

        @Override
        public VideoService videoService() {
            return videoServiceProvider.get();
        }

        @Override
        public MusicServiceConnection musicServiceConnection() {
            return provideMusicServiceConnectionProvider.get();
        }

        @Override
        public EvvaTorRepository evvaTorRepository() {
            return provideEvvaTorRepositoryProvider.get();
        }

        @Override
        public EvvaTorDataProcessor evvaTorDataProcessor() {
            return evvaTorDataProcessorProvider.get();
        }

        @Override
        public MelleRaDataProcessor melleRaDataProcessor() {
            return melleRaDataProcessorProvider.get();
        }

        @Override
        public MelleRaRepository melleRaRepository() {
            return provideMelleRaRepositoryProvider.get();
        }

        @Override
        public RingtonesDataProcessor ringtonesDataProcessor() {
            return ringtonesDataProcessorProvider.get();
        }

        @Override
        public WallpapersDataProcessor wallpapersDataProcessor() {
            return wallpapersDataProcessorProvider.get();
        }

        @Override
        public LandingPageDataProcessor landingPageDataProcessor() {
            return landingPageDataProcessorProvider.get();
        }

        @Override
        public UnlockedItemsRepository unlockedItemsRepository() {
            return provideUnlockedItemsRepositoryProvider.get();
        }

        @Override
        public RewordedInterstitialHelper rewordedInterstitialHelper() {
            return rewordedInterstitialHelperProvider.get();
        }

        @Override
        public SpecialOfferController specialOfferController() {
            return specialOfferControllerProvider.get();
        }

        @Override
        public NotifPredialogUnlocker notifPredialogUnlocker() {
            return notifPredialogUnlockerProvider.get();
        }

        @Override
        public StickersDataProcessor stickersDataProcessor() {
            return stickersDataProcessorProvider.get();
        }

        @Override
        public StickersRepository stickersRepository() {
            return provideStickersRepositoryProvider.get();
        }

        @Override
        public UnitConverterRepository unitConverterRepository() {
            return provideUnitConverterRepositoryProvider.get();
        }

        @Override
        public UnitConverterDataProcessor unitConverterDataProcessor() {
            return unitConverterDataProcessorProvider.get();
        }

        /**
         * Called only from case 68, after the factory creates the instance with the application
         * context. It sets four fields, including MainActivityHolder, before DoubleCheck caches
         * the result, so no caller sees a partly injected unlocker.
         */
        private NotifPredialogUnlocker injectNotifPredialogUnlocker(NotifPredialogUnlocker instance) {
            NotifPredialogUnlocker_MembersInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
            NotifPredialogUnlocker_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
            NotifPredialogUnlocker_MembersInjector.injectMainActivityHolder(instance, provideMainActHolderProvider.get());
            NotifPredialogUnlocker_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
            return instance;
        }

        /**
         * Called only from case 78. GAdsHelper is set after construction and before caching.
         */
        private DefferedDeepLinking injectDefferedDeepLinking(DefferedDeepLinking instance) {
            DefferedDeepLinking_MembersInjector.injectGAdsHelper(instance, gAdsHelperProvider.get());
            return instance;
        }

        /**
         * Single provider class for all 84 singleton bindings, ids 0 to 83. Apart from the
         * uncached stickersParser(), get() reaches other bindings only through singletonCImpl's
         * cached providers, so each dependency is built once however many objects use it. A
         * constructor dependency that leads back to the object being built would recurse into the
         * same DoubleCheck.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.landetor.core.events.AppEventsHelper 
                    // Needs SharedPrefsManager and GAdsHelper. GAdsHelper also needs
                    // SharedPrefsManager, which is already cached by the time it is asked for.
                    return (T) new AppEventsHelper(singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.gAdsHelperProvider.get());

                    case 1: // com.landetor.core.sharedprefs.SharedPrefsManager 
                    // Depends only on the application context, so it is a leaf that many other
                    // bindings build first without further recursion.
                    return (T) new SharedPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 2: // com.landetor.core.utils.GAdsHelper 
                    return (T) new GAdsHelper(singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 3: // com.landetor.core.firebase.RemoteConfigHelper 
                    // Needs AppEventsHelper and MainActivityHolder. The first RemoteConfigHelper
                    // therefore also builds AppEventsHelper, SharedPrefsManager and GAdsHelper if
                    // none exist yet, plus the holder from case 4.
                    return (T) new RemoteConfigHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMainActHolderProvider.get(), singletonCImpl.appEventsHelperProvider.get());

                    case 4: // com.landetor.core.ui.MainActivityHolder 
                    // Taken from the MainActHolderModuleModule instance kept in the component, not
                    // constructed directly. Every consumer in this component shares this one
                    // holder.
                    return (T) MainActHolderModuleModule_ProvideMainActHolderFactory.provideMainActHolder(singletonCImpl.mainActHolderModuleModule);

                    case 5: // com.landetor.core.exoplayer.MusicService 
                    // MusicService plays on the player from case 6, separate from the players in
                    // cases 12, 47 and 81. It also needs Utils, RingtonesRepository and
                    // AppEventsHelper, so its first get() builds the whole ringtones database
                    // chain.
                    return (T) new MusicService(singletonCImpl.provideExoPlayerProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.provideRingtonesRepositoryProvider.get(), singletonCImpl.appEventsHelperProvider.get());

                    case 6: // com.google.android.exoplayer2.SimpleExoPlayer 
                    // Each player case reads the module field from singletonCImpl, so a custom
                    // ExoPlayerModule passed to the builder controls cases 6, 12 and 47.
                    return (T) ExoPlayerModule_ProvideExoPlayerFactory.provideExoPlayer(singletonCImpl.exoPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 7: // com.landetor.core.utils.Utils 
                    // Utils comes from UtilsModule with four inputs. AppEventsHelper and
                    // RemoteConfigHelper are built without Utils, so Utils sits above them; making
                    // either of them depend on Utils would create a loop.
                    return (T) UtilsModule_ProvideUtilsFactory.provideUtils(singletonCImpl.utilsModule, singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get());

                    case 8: // com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository 
                    // The repository needs the DAO (case 9), which needs the database (case 10). A
                    // first get() builds the database, then the DAO, then InAppHelper with its
                    // purchases chain, and only then the repository.
                    return (T) RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory.provideRingtonesRepository(singletonCImpl.ringtonesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ringtonesCategoryDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 9: // com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO 
                    return (T) RingtonesDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.ringtonesDatabaseModule, singletonCImpl.provideRingtonesDatabaseProvider.get());

                    case 10: // com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase 
                    return (T) RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory.provideRingtonesDatabase(singletonCImpl.ringtonesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 11: // com.landetor.core.exoplayer.MusicServiceLocalFile 
                    // Uses the player from case 12, so local-file playback never shares a player
                    // with MusicService.
                    return (T) new MusicServiceLocalFile(singletonCImpl.provideOfflineExoPlayerProvider.get(), singletonCImpl.provideUtilsProvider.get());

                    case 12: // com.google.android.exoplayer2.SimpleExoPlayer 
                    return (T) ExoPlayerModule_ProvideOfflineExoPlayerFactory.provideOfflineExoPlayer(singletonCImpl.exoPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 13: // com.landetor.core.ads.AdsManager 
                    // AdsManager takes twelve constructor arguments: context, interstitial, remote
                    // config, app-open, native, rewarded video, in-app, Utils, prefs, events,
                    // rewarded interstitial and banner. Several of its helpers share one
                    // AdsRevenueHelper from case 15.
                    return (T) new AdsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.interstitialHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.appOpenAdManagerProvider.get(), singletonCImpl.nativeAdManagerProvider.get(), singletonCImpl.rewordedVideoManagerProvider.get(), singletonCImpl.inAppHelperProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.rewordedInterstitialHelperProvider.get(), singletonCImpl.bannerAdManagerProvider.get());

                    case 14: // com.landetor.core.ads.interstitial.InterstitialHelper 
                    // InterstitialHelper is one of the ad helpers that receives
                    // MainActivityHolder, so it can reach the same holder MainActivity was
                    // injected with.
                    return (T) new InterstitialHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

                    case 15: // com.landetor.core.ads.ltv.AdsRevenueHelper 
                    // The interstitial, app-open, native, rewarded, rewarded-interstitial and
                    // banner helpers and InAppHelper all receive this one AdsRevenueHelper
                    // instance.
                    return (T) new AdsRevenueHelper(singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideUtilsProvider.get());

                    case 16: // com.landetor.core.ads.appopen.AppOpenAdManager 
                    return (T) new AppOpenAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get());

                    case 17: // com.landetor.core.ads.nativeads.NativeAdManager 
                    return (T) new NativeAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

                    case 18: // com.landetor.core.ads.video.RewordedVideoManager 
                    return (T) new RewordedVideoManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

                    case 19: // com.landetor.core.inapp.billing.InAppHelper 
                    // InAppHelper has nine constructor arguments. Its first get() triggers case 20
                    // (PurchasesRepository), which needs case 21 (PurchaseDao), which needs case
                    // 22 (PurchasesDatabase); it then builds FirebaseManager (23) and
                    // CurrencyConversionHelper (24) if they are not cached.
                    return (T) new InAppHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePurchasesRepositoryProvider.get(), singletonCImpl.firebaseManagerProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.provideCurrencyConversionHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

                    case 20: // db.PurchasesRepository 
                    // The repository takes the application context and the DAO, and the DAO in
                    // turn comes from the database in case 22.
                    return (T) PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory.providePurchasesRepository(singletonCImpl.purchasesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePurchaseDaoProvider.get());

                    case 21: // db.PurchaseDao 
                    return (T) PurchasesDatabaseModule_ProvidePurchaseDaoFactory.providePurchaseDao(singletonCImpl.purchasesDatabaseModule, singletonCImpl.providePurchasesDatabaseProvider.get());

                    case 22: // com.landetor.core.inapp.billing.db.PurchasesDatabase 
                    return (T) PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory.providePurchasesDatabase(singletonCImpl.purchasesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 23: // com.landetor.core.firebase.FirebaseManager 
                    return (T) new FirebaseManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 24: // com.currencyconv.currencyconverter.CurrencyConversionHelper 
                    // Comes from UtilsModule with only the application context, so it never
                    // triggers other bindings.
                    return (T) UtilsModule_ProvideCurrencyConversionHelperFactory.provideCurrencyConversionHelper(singletonCImpl.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 25: // com.landetor.core.ads_admob.video.RewordedInterstitialHelper 
                    return (T) new RewordedInterstitialHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

                    case 26: // com.landetor.core.ads.banners.BannerAdManager 
                    return (T) new BannerAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get());

                    case 27: // com.landetor.core.utils.RateHelper 
                    return (T) new RateHelper(singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 28: // com.landetor.core.permissions.PermissionsManager 
                    // Needs the context, SharedPrefsManager, AppEventsHelper and
                    // RemoteConfigHelper; the last two usually exist already by the time a
                    // permission dialog asks for it.
                    return (T) new PermissionsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get());

                    case 29: // com.landetor.core.download.DownloadManager 
                    return (T) new DownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 30: // com.landetor.core.download.DownloadManagerLocalFiles 
                    return (T) new DownloadManagerLocalFiles(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 31: // com.landetor.core.usersettings.UserSettings 
                    return (T) new UserSettings(singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 32: // com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository 
                    // Wallpapers follow the three-step chain used for each content feature:
                    // database first, then a DAO from that database, then a repository from the
                    // context, the DAO and InAppHelper. Asking for the repository builds the
                    // database and DAO along the way.
                    return (T) WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory.provideWallpapersRepository(singletonCImpl.wallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWallpaperCategoryDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 33: // com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO 
                    return (T) WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory.provideWallpaperCategoryDao(singletonCImpl.wallpapersDatabaseModule, singletonCImpl.provideWallpapersDatabaseProvider.get());

                    case 34: // com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase 
                    return (T) WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory.provideWallpapersDatabase(singletonCImpl.wallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 35: // com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository 
                    return (T) LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory.provideLiveWallpapersRepository(singletonCImpl.liveWallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLiveWallpaperCategoryDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 36: // com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO 
                    return (T) LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory.provideLiveWallpaperCategoryDao(singletonCImpl.liveWallpapersDatabaseModule, singletonCImpl.provideLiveWallpapersDatabaseProvider.get());

                    case 37: // com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase 
                    return (T) LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory.provideLiveWallpapersDatabase(singletonCImpl.liveWallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 38: // com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor 
                    // Each feature data processor takes the context, Utils, the single
                    // DecryptionHelper, its feature parser and its feature repository. This one
                    // uses the parser from case 40 and the repository from case 35.
                    return (T) new LiveWallpaperDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.liveWallpaperParserProvider.get(), singletonCImpl.provideLiveWallpapersRepositoryProvider.get());

                    case 39: // com.landetor.core.decryption.DecryptionHelper 
                    // Has no dependencies. One DecryptionHelper is shared by all eight feature
                    // data processors.
                    return (T) new DecryptionHelper();

                    case 40: // com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser 
                    return (T) new LiveWallpaperParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 41: // com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor 
                    // Same processor pattern, with CallScreenParser from case 42 and
                    // CallScreenRepository from case 43.
                    return (T) new CallScreenDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.callScreenParserProvider.get(), singletonCImpl.provideCallScreenRepositoryProvider.get());

                    case 42: // com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser 
                    return (T) new CallScreenParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 43: // com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository 
                    return (T) CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory.provideCallScreenRepository(singletonCImpl.callScreenDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCallScreenDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 44: // com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO 
                    return (T) CallScreenDatabaseModule_ProvideCallScreenDaoFactory.provideCallScreenDao(singletonCImpl.callScreenDatabaseModule, singletonCImpl.provideCallScreenDatabaseProvider.get());

                    case 45: // com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase 
                    return (T) CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory.provideCallScreenDatabase(singletonCImpl.callScreenDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 46: // com.landetor.core.exoplayer.VideoService 
                    // Built on the video player from case 47, which is created by this get() if it
                    // is not cached yet.
                    return (T) new VideoService(singletonCImpl.provideExoPlayerForVideoProvider.get());

                    case 47: // com.google.android.exoplayer2.SimpleExoPlayer 
                    return (T) ExoPlayerModule_ProvideExoPlayerForVideoFactory.provideExoPlayerForVideo(singletonCImpl.exoPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 48: // com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection 
                    // Built through AppModule's static factory method with only the application
                    // context, which is why the builder's appModule setter keeps no module.
                    return (T) AppModule_ProvideMusicServiceConnectionFactory.provideMusicServiceConnection(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 49: // com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository 
                    // Same repository chain for EvvaTor: DAO from case 50, database from case 51,
                    // plus InAppHelper. This repository is also used by MusicSource in case 83.
                    return (T) EvvaTorDatabaseModule_ProvideEvvaTorRepositoryFactory.provideEvvaTorRepository(singletonCImpl.evvaTorDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.evvaTorCategoryDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 50: // com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO 
                    return (T) EvvaTorDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.evvaTorDatabaseModule, singletonCImpl.provideEvvaTorDatabaseProvider.get());

                    case 51: // com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDatabase 
                    return (T) EvvaTorDatabaseModule_ProvideEvvaTorDatabaseFactory.provideEvvaTorDatabase(singletonCImpl.evvaTorDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 52: // com.landetor.core.dynamic_features.bird_sounds.network.EvvaTorDataProcessor 
                    // Processor pattern with EvvaTorParser from case 53 and the repository from
                    // case 49.
                    return (T) new EvvaTorDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.evvaTorParserProvider.get(), singletonCImpl.provideEvvaTorRepositoryProvider.get());

                    case 53: // com.landetor.core.dynamic_features.bird_sounds.network.parser.EvvaTorParser 
                    return (T) new EvvaTorParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 54: // com.landetor.core.dynamic_features.mellera.network.MelleRaDataProcessor 
                    // Processor pattern with MelleRaParser from case 55 and MelleRaRepository from
                    // case 56. That repository is also used by MusicSource.
                    return (T) new MelleRaDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.melleRaParserProvider.get(), singletonCImpl.provideMelleRaRepositoryProvider.get());

                    case 55: // com.landetor.core.dynamic_features.mellera.network.parser.MelleRaParser 
                    return (T) new MelleRaParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 56: // com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository 
                    // Repository chain for MelleRa: DAO from case 57, database from case 58, and
                    // InAppHelper.
                    return (T) MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory.provideMelleRaRepository(singletonCImpl.melleRaDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.melleRaCategoryDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 57: // com.landetor.core.dynamic_features.mellera.database.MelleRaDAO 
                    return (T) MelleRaDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.melleRaDatabaseModule, singletonCImpl.provideMelleRaDatabaseProvider.get());

                    case 58: // com.landetor.core.dynamic_features.mellera.database.MelleRaDatabase 
                    return (T) MelleRaDatabaseModule_ProvideMelleRaDatabaseFactory.provideMelleRaDatabase(singletonCImpl.melleRaDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 59: // com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor 
                    // The argument order differs from the other processors: context, repository,
                    // Utils, DecryptionHelper, AppEventsHelper, parser. It is also the only
                    // feature processor that takes AppEventsHelper.
                    return (T) new RingtonesDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRingtonesRepositoryProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.ringtonesParserProvider.get());

                    case 60: // com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser 
                    return (T) new RingtonesParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 61: // com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor 
                    // Processor pattern with WallpapersParser from case 62 and
                    // WallpapersRepository from case 32.
                    return (T) new WallpapersDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.wallpapersParserProvider.get(), singletonCImpl.provideWallpapersRepositoryProvider.get());

                    case 62: // com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser 
                    return (T) new WallpapersParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 63: // com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor 
                    // Needs only the context, Utils and RemoteConfigHelper; unlike the feature
                    // processors, it takes no decryption helper, parser or repository.
                    return (T) new LandingPageDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.remoteConfigHelperProvider.get());

                    case 64: // com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository 
                    // Unlocked-items chain: DAO from case 65, database from case 66, and
                    // InAppHelper.
                    return (T) UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory.provideUnlockedItemsRepository(singletonCImpl.unlockedDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUnlockedItemDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 65: // com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO 
                    return (T) UnlockedDatabaseModule_ProvideUnlockedItemDaoFactory.provideUnlockedItemDao(singletonCImpl.unlockedDatabaseModule, singletonCImpl.provideUnlockedItemsDatabaseProvider.get());

                    case 66: // com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDatabase 
                    return (T) UnlockedDatabaseModule_ProvideUnlockedItemsDatabaseFactory.provideUnlockedItemsDatabase(singletonCImpl.unlockedDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 67: // com.landetor.core.inapp.specialoffer.SpecialOfferController 
                    // Built from the context, RemoteConfigHelper, SharedPrefsManager, InAppHelper
                    // and Utils. Many views, dialogs and activity controllers share this one
                    // instance.
                    return (T) new SpecialOfferController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.inAppHelperProvider.get(), singletonCImpl.provideUtilsProvider.get());

                    case 68: // com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker 
                    // Constructed with the application context, then given four fields by
                    // injectNotifPredialogUnlocker before being returned and cached.
                    return (T) singletonCImpl.injectNotifPredialogUnlocker(NotifPredialogUnlocker_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

                    case 69: // com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor 
                    // Uses stickersParser() instead of a cached provider, so the parser is created
                    // inline during this case.
                    return (T) new StickersDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.stickersParser(), singletonCImpl.provideStickersRepositoryProvider.get());

                    case 70: // com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository 
                    // Stickers repository chain: DAO from case 71, database from case 72, and
                    // InAppHelper.
                    return (T) StickersDatabaseModule_ProvideStickersRepositoryFactory.provideStickersRepository(singletonCImpl.stickersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStickersDaoProvider.get(), singletonCImpl.inAppHelperProvider.get());

                    case 71: // com.landetor.core.dynamic_features.stickers.database.StickersDAO 
                    return (T) StickersDatabaseModule_ProvideStickersDaoFactory.provideStickersDao(singletonCImpl.stickersDatabaseModule, singletonCImpl.provideStickersDatabaseProvider.get());

                    case 72: // com.landetor.core.dynamic_features.stickers.database.StickersDatabase 
                    return (T) StickersDatabaseModule_ProvideStickersDatabaseFactory.provideStickersDatabase(singletonCImpl.stickersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 73: // com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository 
                    // Unlike the other feature repositories, this one receives no InAppHelper,
                    // only the context and the DAO from case 74.
                    return (T) UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory.provideUnitConverterRepository(singletonCImpl.unitConverterDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUnitConverterCategoryDaoProvider.get());

                    case 74: // com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO 
                    return (T) UnitConverterDatabaseModule_ProvideUnitConverterCategoryDaoFactory.provideUnitConverterCategoryDao(singletonCImpl.unitConverterDatabaseModule, singletonCImpl.provideUnitConverterDatabaseProvider.get());

                    case 75: // com.landetor.core.database.unitconverter.UnitConverterDatabase 
                    return (T) UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory.provideUnitConverterDatabase(singletonCImpl.unitConverterDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 76: // com.landetor.core.dynamic_features.unit_converter.network.UnitConverterDataProcessor 
                    // Processor pattern with UnitConverterParser from case 77 and the repository
                    // from case 73.
                    return (T) new UnitConverterDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.unitConverterParserProvider.get(), singletonCImpl.provideUnitConverterRepositoryProvider.get());

                    case 77: // com.landetor.core.dynamic_features.unit_converter.network.parser.UnitConverterParser 
                    return (T) new UnitConverterParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 78: // com.landetor.core.utils.DefferedDeepLinking 
                    // Built with the application context through its factory, then given
                    // GAdsHelper by injectDefferedDeepLinking before caching.
                    return (T) singletonCImpl.injectDefferedDeepLinking(DefferedDeepLinking_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

                    case 79: // com.landetor.core.inapp.UtilsSubscriptions 
                    // Needs only SharedPrefsManager, so it is cheap to build. Every activity's
                    // SubsStateUtils and MainActivity share this one instance.
                    return (T) new UtilsSubscriptions(singletonCImpl.sharedPrefsManagerProvider.get());

                    case 80: // com.google.android.exoplayer2.upstream.DefaultDataSourceFactory 
                    // The data source factory injected into ForegroundMusicService, built from the
                    // background player module and the context.
                    return (T) BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory.provideDateSourceFactory(singletonCImpl.backgroundMusicPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 81: // com.google.android.exoplayer2.SimpleExoPlayer 
                    // The background player needs AudioAttributes from case 82, so the attributes
                    // are built and cached first. This is the player ForegroundMusicService
                    // receives.
                    return (T) BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory.provideBackgroundExoPlayer(singletonCImpl.backgroundMusicPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioAttributesProvider.get());

                    case 82: // com.google.android.exoplayer2.audio.AudioAttributes 
                    // Needs nothing but the module instance.
                    return (T) BackgroundMusicPlayerModule_ProvideAudioAttributesFactory.provideAudioAttributes(singletonCImpl.backgroundMusicPlayerModule);

                    case 83: // com.landetor.core.exoplayer.foregroundplayer.MusicSource 
                    // MusicSource is built from the EvvaTor and MelleRa repositories. Asking for
                    // it builds both repositories with their DAOs and databases, and InAppHelper,
                    // if they are not cached yet.
                    return (T) BackgroundMusicPlayerModule_ProvideMusicSourceFactory.provideMusicSource(singletonCImpl.backgroundMusicPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEvvaTorRepositoryProvider.get(), singletonCImpl.provideMelleRaRepositoryProvider.get());

                    // Reached only if a SwitchingProvider is created with an id outside 0 to 83,
                    // which initialize() never does; the AssertionError carries the bad id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
