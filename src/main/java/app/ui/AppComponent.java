/*
 * Assembles the application-wide object graph: the constructor first stores every module it
 * receives, then creates one provider per binding, each tagged with a numeric id that
 * ProviderSources or SwitchingProvider uses to decide what to build. Typed accessors call get on a
 * provider and cast the result, so a wrong id shows up only as a ClassCastException when the
 * accessor runs. The public provider fields are shared state, because ComponentProvider reads many
 * of them directly to fill activity objects. Three providers are DeferredProvider instances whose
 * delegate is set later in the constructor, so statement order there matters.
 */
package app.ui;

import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor;
import com.landetor.core.dynamic_features.caltenor.di.TordeVanDatabaseModule;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository;
import com.landetor.core.dynamic_features.bird_sounds.di.EvvaTorDatabaseModule;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule;
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository;
import com.landetor.core.dynamic_features.mellera.di.MelleRaDatabaseModule;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule;
import com.landetor.core.dynamic_features.sleepmusic.di.SleepMusicDatabaseModule;
import com.landetor.core.dynamic_features.stickers.di.StickersDatabaseModule;
import com.landetor.core.dynamic_features.unit_converter.di.UnitConverterDatabaseModule;
import com.landetor.core.dynamic_features.unlockedsingleitem.di.UnlockedDatabaseModule;
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository;
import com.landetor.core.dynamic_features.voice_recorder.di.VoiceRecorderDatabaseModule;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule;

import ad.parser.AdRequestHelper;
import ad.parser.DataHolderModule;
import ad.parser.ModuleFactory;
import ads.AppAdsLifecycleManager;
import ads.reward.RewardedAdController;
import analytics2.AnalyticsTracker;
import app.auth.SessionManager;
import com.landetor.core.inapp.billing.InAppHelper;
import app.common.ContentManager;
import app.context.AppContextHolder;
import app.lifecycle.state.RingtonePreviewPlayer;
import app.media.bridge.MusicServiceConnection;
import app.permission.PermissionHelper;
import app.remoteconfig.AdConfigManager;
import app.remoteconfig.FirebaseManager;
import app.remoteconfig.SongManager;
import app.ringtone.RingtoneSetter;
import app.rewards.RewardDataStore;
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper;
import settings.theme.ThemeModeStore;
import prefs.SharedPrefsManager;
import chunks.NoOpChunkCursor;
import components.ActivityComponentBuilderEntry;
import components.ServiceComponentFactoryEntry;
import di.CachingProvider;
import di.DeferredProvider;
import di.InstanceProvider;
import entry.AppEntryPoint;
import generated.ComponentMarker;
import plugins.ComponentPlugin;
import providers.ProviderSources;

/**
 * Application-wide graph. It stores the modules it is built from and creates every app-scoped
 * provider in its constructor. The type each provider serves is fixed by the casts in the
 * accessors below and in ComponentProvider, not by the field name. For example,
 * audioPlayerProvider serves AnalyticsTracker, imageProvider serves ContentManager,
 * landingPageDataProvider serves ThemeModeStore and ringtoneRepositoryProvider serves
 * InAppHelper.
 */
public final class AppComponent implements DynamicNavFragment, AppEntryPoint, ComponentPlugin, ActivityComponentBuilderEntry, ServiceComponentFactoryEntry, ComponentMarker {
    /**
     * Same reference as this, kept as a field so holders of the component can reach it like any
     * other member.
     */
    public final AppComponent self = this;

    /**
     * Supplies the Context that ComponentProvider cases 0 and 4 read through
     * moduleProvider.context; the static contextHolder method returns this same field.
     */
    public final AppContextHolder moduleProvider;

    public final NoOpChunkCursor eventBus;

    public final DataHolderModule dataHolder;

    public final AdRequestHelper moduleHolder;

    public final RingtonesDatabaseModule ringtonesModule;

    /**
     * Receives the constructor's moduleFactory2 argument, while databaseModule receives
     * moduleFactory. Both parameters have the ModuleFactory type, so swapping them at a call site
     * still compiles but puts each object in the other field.
     */
    public final ModuleFactory notificationsModule;

    public final WallpapersDatabaseModule wallpapersModule;

    public final LiveWallpapersDatabaseModule liveWallpapersModule;

    public final CallScreenDatabaseModule callScreenModule;

    public final EvvaTorDatabaseModule evvaTorModule;

    public final MelleRaDatabaseModule melleRaModule;

    public final SleepMusicDatabaseModule sleepMusicModule;

    public final UnlockedDatabaseModule unlockedModule;

    public final StickersDatabaseModule stickersModule;

    public final UnitConverterDatabaseModule unitConverterModule;

    public final VoiceRecorderDatabaseModule voiceRecorderModule;

    public final TordeVanDatabaseModule tordeVanModule;

    public final ModuleFactory databaseModule;

    /**
     * Every provider below serves whatever its numeric id selects, not what its name suggests. The
     * casts in the accessors and in ComponentProvider are the only shown statement of the type
     * each id yields.
     */
    public final InstanceProvider navigationProvider;

    public final InstanceProvider userProvider;

    public final InstanceProvider sessionProvider;

    /**
     * Created empty in the constructor. Its delegate, a CachingProvider over SwitchingProvider id
     * 4, is installed a few statements later, and sessionManager casts the result to
     * SessionManager.
     */
    public final DeferredProvider lazyUserProvider;

    /**
     * Deferred like lazyUserProvider, and given SwitchingProvider id 5 as its delegate. No
     * accessor in this class reads it.
     */
    public final DeferredProvider lazyStoreProvider;

    public final InstanceProvider settingsProvider;

    public final InstanceProvider themeProvider;

    public final InstanceProvider landingProvider;

    public final InstanceProvider adProvider;

    /**
     * Source id 10. It is read as SharedPrefsManager both by sharedPrefsManager and by
     * ComponentProvider case 0, so both get their value from this one provider.
     */
    public final InstanceProvider loaderProvider;

    /**
     * Besides the analyticsTracker accessor, ComponentProvider cases 1, 2, 3 and 5 read this
     * provider as AnalyticsTracker. Changing its id changes what all of those objects receive.
     */
    public final InstanceProvider audioPlayerProvider;

    /**
     * Source id 11, read as AdConfigManager by adConfigManager and by ComponentProvider cases 1,
     * 2, 3 and 5, which assign it to their remoteConfig or remoteConfigHelper fields.
     */
    public final InstanceProvider fileProvider;

    public final InstanceProvider cacheProvider;

    /**
     * ComponentProvider cases 1, 2, 3 and 5 also read this provider as ContentManager. Case 1
     * passes the value into the StartupNavigator constructor, and the other cases assign it to a
     * utils field.
     */
    public final InstanceProvider imageProvider;

    public final InstanceProvider networkProvider;

    public final InstanceProvider storageProvider;

    public final InstanceProvider purchaseProvider;

    public final InstanceProvider syncProvider;

    public final InstanceProvider remoteConfigProvider;

    public final InstanceProvider shareProvider;

    public final InstanceProvider rateProvider;

    public final InstanceProvider permissionProvider;

    /**
     * Also read as InAppHelper by ComponentProvider cases 1 and 5. Case 5 passes the value as the
     * second SettingsPresenter constructor argument.
     */
    public final InstanceProvider ringtoneRepositoryProvider;

    public final InstanceProvider ringtoneProvider;

    public final InstanceProvider ringtonePreviewPlayerProvider;

    public final InstanceProvider playlistProvider;

    public final InstanceProvider favoriteProvider;

    public final InstanceProvider historyProvider;

    public final InstanceProvider unlockedProvider;

    public final InstanceProvider searchProvider;

    public final InstanceProvider filterProvider;

    public final InstanceProvider analyticsProvider;

    public final InstanceProvider billingProvider;

    public final InstanceProvider subscriptionProvider;

    public final InstanceProvider scopedProvider;

    /**
     * Deferred provider whose delegate is SwitchingProvider id 29. Both appAdsLifecycleManager and
     * ComponentProvider case 1 cast its result to AppAdsLifecycleManager.
     */
    public final DeferredProvider adapterProvider;

    public final InstanceProvider menuProvider;

    public final InstanceProvider toolbarProvider;

    public final InstanceProvider drawerProvider;

    /**
     * Source id 40, read as PermissionHelper by permissionHelper and by ComponentProvider case 2.
     */
    public final InstanceProvider soundRepositoryProvider;

    public final InstanceProvider ratingProvider;

    public final InstanceProvider alarmProvider;

    /**
     * Also read as ThemeModeStore by ComponentProvider cases 1 and 4, which store it in
     * userSettings and prefsHelper respectively.
     */
    public final InstanceProvider landingPageDataProvider;

    public final InstanceProvider wallpaperProvider;

    public final InstanceProvider liveWallpaperProvider;

    public final InstanceProvider wallpapersRepositoryProvider;

    public final InstanceProvider callScreenProvider;

    public final InstanceProvider evvaTorProvider;

    public final InstanceProvider liveWallpapersRepositoryProvider;

    public final InstanceProvider classicalProvider;

    public final InstanceProvider sleepProvider;

    public final InstanceProvider stickersProvider;

    public final InstanceProvider unitProvider;

    public final InstanceProvider voiceProvider;

    public final InstanceProvider aiProvider;

    public final InstanceProvider recorderProvider;

    public final InstanceProvider converterProvider;

    public final InstanceProvider generatorProvider;

    public final InstanceProvider generatorRepositoryProvider;

    /**
     * Source id 60, read as MusicServiceConnection by musicServiceConnection and by
     * ComponentProvider case 1, which stores it in navigator.sectionHelper.
     */
    public final InstanceProvider playerPresenterProvider;

    public final InstanceProvider profileProvider;

    public final InstanceProvider historyRepositoryProvider;

    public final InstanceProvider evvaTorRepositoryProvider;

    public final InstanceProvider reminderProvider;

    public final InstanceProvider notesProvider;

    public final InstanceProvider gallerySaveProvider;

    public final InstanceProvider cropProvider;

    public final InstanceProvider trimProvider;

    public final InstanceProvider melleRaRepositoryProvider;

    public final InstanceProvider unlockedRepositoryProvider;

    public final InstanceProvider backgroundProvider;

    public final InstanceProvider languageProvider;

    public final InstanceProvider localeProvider;

    public final InstanceProvider widgetProvider;

    public final InstanceProvider pickerProvider;

    public final InstanceProvider clipboardProvider;

    public final InstanceProvider vibrationProvider;

    public final InstanceProvider volumeProvider;

    public final InstanceProvider landingPageProcessor;

    public final InstanceProvider sleepMusicRepositoryProvider;

    public final InstanceProvider stickersRepositoryProvider;

    public final InstanceProvider unitConverterRepositoryProvider;

    public final InstanceProvider voiceRecorderRepositoryProvider;

    /**
     * SwitchingProvider id 85, which ComponentProvider cases 1, 3 and 5 cast to
     * OfferCountdownManager.
     */
    public final InstanceProvider commonProvider;

    public final InstanceProvider wallpaperRepositoryProvider;

    public final InstanceProvider wallpaperSetterProvider;

    public final InstanceProvider wallpaperCacheProvider;

    public final InstanceProvider liveWallpaperSetterProvider;

    public final InstanceProvider callScreenSetterProvider;

    public final InstanceProvider ringtoneSetterProvider;

    public final InstanceProvider notificationSetterProvider;

    public final InstanceProvider alarmSetterProvider;

    public final InstanceProvider contactProvider;

    public final InstanceProvider messageProvider;

    public final InstanceProvider callLogProvider;

    public final InstanceProvider favoritesProvider;

    public final InstanceProvider recentProvider;

    public final InstanceProvider downloadProvider;

    public final InstanceProvider uploadProvider;

    public final InstanceProvider shareRepositoryProvider;

    public final InstanceProvider consentProvider;

    public final InstanceProvider privacyProvider;

    public final InstanceProvider trackingProvider;

    public final InstanceProvider pushProvider;

    /**
     * Source id 110. ComponentProvider case 0 casts it to SharedPrefsHolder and stores it in the
     * prefs holder.
     */
    public final InstanceProvider billingRepositoryProvider;

    public final InstanceProvider purchaseRepositoryProvider;

    public final InstanceProvider featureFlagProvider;

    public final InstanceProvider experimentProvider;

    public final InstanceProvider onboardingProvider;

    /**
     * The parameter order does not follow the field order, and two parameters share the
     * ModuleFactory type. Callers must match this exact positional signature; the compiler cannot
     * catch a swap of moduleFactory and moduleFactory2.
     */
    public AppComponent(TordeVanDatabaseModule tordeVanDatabaseModule,
                        AppContextHolder appContextHolder, ModuleFactory moduleFactory,
                        EvvaTorDatabaseModule evvaTorDatabaseModule,
                        CallScreenDatabaseModule callScreenDatabaseModule,
                        MelleRaDatabaseModule melleRaDatabaseModule,
                        DataHolderModule dataHolderModule,
                        LiveWallpapersDatabaseModule liveWallpapersDatabaseModule,
                        NoOpChunkCursor noOpChunkCursor, ModuleFactory moduleFactory2,
                        RingtonesDatabaseModule ringtonesDatabaseModule,
                        SleepMusicDatabaseModule sleepMusicDatabaseModule,
                        StickersDatabaseModule stickersDatabaseModule,
                        UnitConverterDatabaseModule unitConverterDatabaseModule,
                        UnlockedDatabaseModule unlockedDatabaseModule,
                        AdRequestHelper adRequestHelper,
                        VoiceRecorderDatabaseModule voiceRecorderDatabaseModule,
                        WallpapersDatabaseModule wallpapersDatabaseModule) {
        // All module fields are assigned before any provider is created. Any provider built below
        // that reaches a module through this therefore finds the field set, not null.
        this.moduleProvider = appContextHolder;
        this.eventBus = noOpChunkCursor;
        this.dataHolder = dataHolderModule;
        this.moduleHolder = adRequestHelper;
        this.ringtonesModule = ringtonesDatabaseModule;
        this.notificationsModule = moduleFactory2;
        this.wallpapersModule = wallpapersDatabaseModule;
        this.liveWallpapersModule = liveWallpapersDatabaseModule;
        this.callScreenModule = callScreenDatabaseModule;
        this.evvaTorModule = evvaTorDatabaseModule;
        this.melleRaModule = melleRaDatabaseModule;
        this.sleepMusicModule = sleepMusicDatabaseModule;
        this.unlockedModule = unlockedDatabaseModule;
        this.stickersModule = stickersDatabaseModule;
        this.unitConverterModule = unitConverterDatabaseModule;
        this.voiceRecorderModule = voiceRecorderDatabaseModule;
        this.tordeVanModule = tordeVanDatabaseModule;
        this.databaseModule = moduleFactory;
        // Ids are not handed out in field order: userProvider takes 2 and sessionProvider takes 1.
        // Find a binding by its id, not by its position in this list.
        navigationProvider = ProviderSources.wrapSource(this, 0);
        userProvider = ProviderSources.wrapSource(this, 2);
        sessionProvider = ProviderSources.wrapSource(this, 1);
        // Deferred providers get their delegate once the bindings they depend on exist
        lazyUserProvider = new DeferredProvider();
        lazyStoreProvider = new DeferredProvider();
        settingsProvider = ProviderSources.wrapSource(this, 6);
        themeProvider = ProviderSources.wrapSource(this, 7);
        // The delegate for lazyStoreProvider (id 5) is installed only after settingsProvider and
        // themeProvider are assigned. landingProvider is created between this call and the
        // delegate call for lazyUserProvider (id 4), so keep this order when moving statements.
        DeferredProvider.setDelegate(lazyStoreProvider, CachingProvider.wrap(new SwitchingProvider(this, 5, 0)));
        landingProvider = CachingProvider.wrap(new SwitchingProvider(this, 8, 0));
        DeferredProvider.setDelegate(lazyUserProvider, CachingProvider.wrap(new SwitchingProvider(this, 4, 0)));
        adProvider = CachingProvider.wrap(new SwitchingProvider(this, 3, 0));
        loaderProvider = ProviderSources.wrapSource(this, 10);
        audioPlayerProvider = ProviderSources.wrapSource(this, 9);
        fileProvider = ProviderSources.wrapSource(this, 11);
        cacheProvider = ProviderSources.wrapSource(this, 13);
        imageProvider = ProviderSources.wrapSource(this, 14);
        networkProvider = ProviderSources.wrapSource(this, 17);
        storageProvider = ProviderSources.wrapSource(this, 16);
        purchaseProvider = ProviderSources.wrapSource(this, 21);
        syncProvider = ProviderSources.wrapSource(this, 20);
        remoteConfigProvider = ProviderSources.wrapSource(this, 19);
        shareProvider = ProviderSources.wrapSource(this, 22);
        rateProvider = ProviderSources.wrapSource(this, 23);
        permissionProvider = ProviderSources.wrapSource(this, 24);
        ringtoneRepositoryProvider = ProviderSources.wrapSource(this, 18);
        // From here some bindings use CachingProvider.wrap over a SwitchingProvider instead of
        // ProviderSources.wrapSource. The third SwitchingProvider argument is 0 in every such call
        // in this constructor.
        ringtoneProvider = CachingProvider.wrap(new SwitchingProvider(this, 15, 0));
        ringtonePreviewPlayerProvider = CachingProvider.wrap(new SwitchingProvider(this, 12, 0));
        CachingProvider.wrap(new SwitchingProvider(this, 25, 0));
        playlistProvider = CachingProvider.wrap(new SwitchingProvider(this, 27, 0));
        favoriteProvider = CachingProvider.wrap(new SwitchingProvider(this, 26, 0));
        historyProvider = CachingProvider.wrap(new SwitchingProvider(this, 28, 0));
        unlockedProvider = CachingProvider.wrap(new SwitchingProvider(this, 30, 0));
        searchProvider = CachingProvider.wrap(new SwitchingProvider(this, 31, 0));
        filterProvider = CachingProvider.wrap(new SwitchingProvider(this, 32, 0));
        analyticsProvider = CachingProvider.wrap(new SwitchingProvider(this, 34, 0));
        billingProvider = CachingProvider.wrap(new SwitchingProvider(this, 33, 0));
        subscriptionProvider = CachingProvider.wrap(new SwitchingProvider(this, 35, 0));
        scopedProvider = CachingProvider.wrap(new SwitchingProvider(this, 36, 0));
        // Same deferred pattern as above: the provider is created empty. It gets its id 29
        // delegate only after menuProvider (38) and toolbarProvider (37) have been assigned.
        adapterProvider = new DeferredProvider();
        menuProvider = ProviderSources.wrapSource(this, 38);
        toolbarProvider = ProviderSources.wrapSource(this, 37);
        DeferredProvider.setDelegate(adapterProvider, CachingProvider.wrap(new SwitchingProvider(this, 29, 0)));
        drawerProvider = CachingProvider.wrap(new SwitchingProvider(this, 39, 0));
        soundRepositoryProvider = ProviderSources.wrapSource(this, 40);
        ratingProvider = ProviderSources.wrapSource(this, 41);
        alarmProvider = ProviderSources.wrapSource(this, 42);
        landingPageDataProvider = ProviderSources.wrapSource(this, 43);
        wallpaperProvider = ProviderSources.wrapSource(this, 46);
        liveWallpaperProvider = ProviderSources.wrapSource(this, 45);
        wallpapersRepositoryProvider = ProviderSources.wrapSource(this, 44);
        callScreenProvider = ProviderSources.wrapSource(this, 49);
        evvaTorProvider = ProviderSources.wrapSource(this, 48);
        liveWallpapersRepositoryProvider = ProviderSources.wrapSource(this, 47);
        classicalProvider = ProviderSources.wrapSource(this, 51);
        sleepProvider = ProviderSources.wrapSource(this, 52);
        stickersProvider = ProviderSources.wrapSource(this, 50);
        unitProvider = ProviderSources.wrapSource(this, 54);
        voiceProvider = ProviderSources.wrapSource(this, 57);
        aiProvider = ProviderSources.wrapSource(this, 56);
        recorderProvider = ProviderSources.wrapSource(this, 55);
        converterProvider = ProviderSources.wrapSource(this, 53);
        generatorProvider = ProviderSources.wrapSource(this, 59);
        generatorRepositoryProvider = ProviderSources.wrapSource(this, 58);
        playerPresenterProvider = ProviderSources.wrapSource(this, 60);
        profileProvider = ProviderSources.wrapSource(this, 63);
        historyRepositoryProvider = ProviderSources.wrapSource(this, 62);
        evvaTorRepositoryProvider = ProviderSources.wrapSource(this, 61);
        reminderProvider = ProviderSources.wrapSource(this, 65);
        notesProvider = ProviderSources.wrapSource(this, 64);
        gallerySaveProvider = ProviderSources.wrapSource(this, 67);
        cropProvider = ProviderSources.wrapSource(this, 70);
        trimProvider = ProviderSources.wrapSource(this, 69);
        melleRaRepositoryProvider = ProviderSources.wrapSource(this, 68);
        unlockedRepositoryProvider = ProviderSources.wrapSource(this, 66);
        backgroundProvider = ProviderSources.wrapSource(this, 72);
        languageProvider = CachingProvider.wrap(new SwitchingProvider(this, 75, 0));
        localeProvider = CachingProvider.wrap(new SwitchingProvider(this, 74, 0));
        widgetProvider = CachingProvider.wrap(new SwitchingProvider(this, 73, 0));
        CachingProvider.wrap(new SwitchingProvider(this, 71, 0));
        pickerProvider = CachingProvider.wrap(new SwitchingProvider(this, 77, 0));
        clipboardProvider = CachingProvider.wrap(new SwitchingProvider(this, 76, 0));
        vibrationProvider = CachingProvider.wrap(new SwitchingProvider(this, 79, 0));
        volumeProvider = CachingProvider.wrap(new SwitchingProvider(this, 78, 0));
        landingPageProcessor = CachingProvider.wrap(new SwitchingProvider(this, 80, 0));
        sleepMusicRepositoryProvider = CachingProvider.wrap(new SwitchingProvider(this, 83, 0));
        stickersRepositoryProvider = CachingProvider.wrap(new SwitchingProvider(this, 82, 0));
        unitConverterRepositoryProvider = CachingProvider.wrap(new SwitchingProvider(this, 81, 0));
        voiceRecorderRepositoryProvider = CachingProvider.wrap(new SwitchingProvider(this, 84, 0));
        commonProvider = CachingProvider.wrap(new SwitchingProvider(this, 85, 0));
        wallpaperRepositoryProvider = CachingProvider.wrap(new SwitchingProvider(this, 86, 0));
        wallpaperSetterProvider = CachingProvider.wrap(new SwitchingProvider(this, 90, 0));
        wallpaperCacheProvider = CachingProvider.wrap(new SwitchingProvider(this, 89, 0));
        liveWallpaperSetterProvider = CachingProvider.wrap(new SwitchingProvider(this, 88, 0));
        callScreenSetterProvider = CachingProvider.wrap(new SwitchingProvider(this, 87, 0));
        ringtoneSetterProvider = CachingProvider.wrap(new SwitchingProvider(this, 93, 0));
        notificationSetterProvider = CachingProvider.wrap(new SwitchingProvider(this, 92, 0));
        alarmSetterProvider = CachingProvider.wrap(new SwitchingProvider(this, 91, 0));
        contactProvider = CachingProvider.wrap(new SwitchingProvider(this, 95, 0));
        messageProvider = CachingProvider.wrap(new SwitchingProvider(this, 94, 0));
        callLogProvider = CachingProvider.wrap(new SwitchingProvider(this, 98, 0));
        favoritesProvider = ProviderSources.wrapSource(this, 97);
        recentProvider = ProviderSources.wrapSource(this, 96);
        downloadProvider = ProviderSources.wrapSource(this, 101);
        uploadProvider = ProviderSources.wrapSource(this, 100);
        shareRepositoryProvider = ProviderSources.wrapSource(this, 99);
        CachingProvider.wrap(new SwitchingProvider(this, 102, 0));
        CachingProvider.wrap(new SwitchingProvider(this, 103, 0));
        CachingProvider.wrap(new SwitchingProvider(this, 104, 0));
        CachingProvider.wrap(new SwitchingProvider(this, 105, 0));
        consentProvider = ProviderSources.wrapSource(this, 106);
        privacyProvider = ProviderSources.wrapSource(this, 107);
        trackingProvider = ProviderSources.wrapSource(this, 109);
        pushProvider = ProviderSources.wrapSource(this, 108);
        billingRepositoryProvider = ProviderSources.wrapSource(this, 110);
        purchaseRepositoryProvider = ProviderSources.wrapSource(this, 111);
        featureFlagProvider = ProviderSources.wrapSource(this, 113);
        experimentProvider = ProviderSources.wrapSource(this, 112);
        onboardingProvider = ProviderSources.wrapSource(this, 114);
    }

    /**
     * Static, so code that holds only a component reference can reach the AppContextHolder. It
     * reads the field directly, so a null argument throws NullPointerException.
     */
    public static AppContextHolder contextHolder(AppComponent appComponent) {
        return appComponent.moduleProvider;
    }

    /**
     * Reaches the id 29 binding through the DeferredProvider delegate installed in the
     * constructor.
     */
    public final AppAdsLifecycleManager appAdsLifecycleManager() {
        return (AppAdsLifecycleManager) adapterProvider.get();
    }

    public final AnalyticsTracker analyticsTracker() {
        return (AnalyticsTracker) audioPlayerProvider.get();
    }

    /**
     * evvaTorRepositoryProvider is source id 61. The cast fails at runtime if that id yields
     * another type.
     */
    public final EvvaTorRepository evvaTorRepository() {
        return (EvvaTorRepository) evvaTorRepositoryProvider.get();
    }

    /**
     * Reads recorderProvider (id 55), not callScreenProvider (id 49). Whatever id 55 produces must
     * be a CallScreenRepository or this cast throws.
     */
    public final CallScreenRepository callScreenRepository() {
        return (CallScreenRepository) recorderProvider.get();
    }

    /**
     * Source id 68.
     */
    public final MelleRaRepository melleRaRepository() {
        return (MelleRaRepository) melleRaRepositoryProvider.get();
    }

    /**
     * Reads alarmProvider, source id 42, and casts the result to RewordedInterstitialHelper.
     */
    public final RewordedInterstitialHelper adsTracker() {
        return (RewordedInterstitialHelper) alarmProvider.get();
    }

    /**
     * Reads settingsProvider, source id 6. This is unrelated to FeatureComponent's
     * settingsProvider, which builds a NotificationScheduler.
     */
    public final FirebaseManager firebaseManager() {
        return (FirebaseManager) settingsProvider.get();
    }

    /**
     * Goes through lazyUserProvider, so the object comes from its delegate, SwitchingProvider id
     * 4.
     */
    public final SessionManager sessionManager() {
        return (SessionManager) lazyUserProvider.get();
    }

    /**
     * adProvider wraps SwitchingProvider id 3.
     */
    public final SongManager songManager() {
        return (SongManager) adProvider.get();
    }

    public final InAppHelper premiumBillingManager() {
        return (InAppHelper) ringtoneRepositoryProvider.get();
    }

    /**
     * landingPageProcessor is SwitchingProvider id 80.
     */
    public final LandingPageDataProcessor landingPageDataProcessor() {
        return (LandingPageDataProcessor) landingPageProcessor.get();
    }

    /**
     * Reads liveWallpapersRepositoryProvider, source id 47, not liveWallpaperProvider (45).
     */
    public final LiveWallpaperRepository liveWallpaperRepository() {
        return (LiveWallpaperRepository) liveWallpapersRepositoryProvider.get();
    }

    /**
     * SwitchingProvider id 12.
     */
    public final RingtonePreviewPlayer ringtonePreviewPlayer() {
        return (RingtonePreviewPlayer) ringtonePreviewPlayerProvider.get();
    }

    public final MusicServiceConnection musicServiceConnection() {
        return (MusicServiceConnection) playerPresenterProvider.get();
    }

    /**
     * Reads wallpaperRepositoryProvider, SwitchingProvider id 86, and casts the result to
     * RingtoneSetter. This is not ringtoneSetterProvider (id 93).
     */
    public final RingtoneSetter ringtoneSetter() {
        return (RingtoneSetter) wallpaperRepositoryProvider.get();
    }

    /**
     * soundRepositoryProvider, source id 40, is cast to PermissionHelper.
     */
    public final PermissionHelper permissionHelper() {
        return (PermissionHelper) soundRepositoryProvider.get();
    }

    /**
     * fileProvider, source id 11.
     */
    public final AdConfigManager adConfigManager() {
        return (AdConfigManager) fileProvider.get();
    }

    /**
     * Reads subscriptionProvider, SwitchingProvider id 35.
     */
    public final RewardDataStore rewardDataStore() {
        return (RewardDataStore) subscriptionProvider.get();
    }

    /**
     * Reads this class's billingProvider (id 33), not FeatureComponent's billingProvider, which
     * builds an InterstitialController.
     */
    public final RewardedAdController rewardedAdController() {
        return (RewardedAdController) billingProvider.get();
    }

    /**
     * ringtoneProvider is SwitchingProvider id 15, the same provider ComponentProvider case 4
     * reads.
     */
    public final RingtonesRepository ringtonesRepository() {
        return (RingtonesRepository) ringtoneProvider.get();
    }

    /**
     * loaderProvider, source id 10.
     */
    public final SharedPrefsManager sharedPrefsManager() {
        return (SharedPrefsManager) loaderProvider.get();
    }

    /**
     * Reads unitConverterRepositoryProvider (SwitchingProvider id 81), not
     * unlockedRepositoryProvider (66).
     */
    public final UnlockedItemsRepository unlockedItemsRepository() {
        return (UnlockedItemsRepository) unitConverterRepositoryProvider.get();
    }

    public final ThemeModeStore themeModeStore() {
        return (ThemeModeStore) landingPageDataProvider.get();
    }

    public final ContentManager contentManager() {
        return (ContentManager) imageProvider.get();
    }

    /**
     * wallpapersRepositoryProvider is source id 44.
     */
    public final WallpapersRepository wallpapersRepository() {
        return (WallpapersRepository) wallpapersRepositoryProvider.get();
    }

}
