/*
 * Fills the dependency fields of a MainActivity from a fixed set of providers. The providers are
 * handed in once, through the constructor or the static create factory, and kept in final fields.
 * Each call to injectMembers asks every provider for a value and writes it into the activity
 * through one static setter per field, in the same order the fields are declared. The setters are
 * public and static, so a caller holding a single dependency can set that one field on an activity
 * without building this object.
 */
package com.landetor.classes;

import com.landetor.classes.notifications.NotificationsManager;
import com.landetor.classes.utils.AppDialogsNavigator;
import com.landetor.classes.utils.DynamicModulesNavigator;
import com.landetor.classes.utils.HeaderAndNavigationStateController;
import com.landetor.classes.utils.LanguageContextSetter;
import com.landetor.classes.utils.MainActCustomViewsController;
import com.landetor.classes.utils.SubsStateUtils;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.GAdsHelper;
import com.landetor.core.utils.Utils;
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the single-method MembersInjector contract for MainActivity. Because every provider
 * field is final, the set of sources an injector draws from never changes after construction. Only
 * the values obtained from them can differ between calls.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is read only inside injectMembers, and only through get(). No value is
   * cached here, so whatever a provider returns on a given call is what lands on the activity.
   */
  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  private final Provider<SubsStateUtils> subsStateUtilsProvider;

  private final Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider;

  private final Provider<AppDialogsNavigator> appDialogsNavigatorProvider;

  /**
   * The provider supplies a NotificationsManager (plural), while the activity field it fills, and
   * the setter below, use the singular name notificationManager. Keep the two names paired as they
   * stand when editing.
   */
  private final Provider<NotificationsManager> notificationManagerProvider;

  private final Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider;

  private final Provider<LanguageContextSetter> languageContextSetterProvider;

  private final Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

  private final Provider<MainActivityHolder> mainActivityHolderProvider;

  private final Provider<MusicService> musicServiceProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<NotifPredialogUnlocker> notifPredialogUnlockerProvider;

  private final Provider<GAdsHelper> gAdsHelperProvider;

  /**
   * Stores all twenty-three providers as given, with no null checks. A null provider is not caught
   * here. It only surfaces as a NullPointerException when injectMembers calls get() on it. The
   * parameter types are all distinct generic Provider types, so passing arguments in the wrong
   * position is rejected at compile time rather than silently cross-wiring fields.
   */
  public MainActivity_MembersInjector(Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider,
      Provider<AdsManager> adsManagerProvider, Provider<InAppHelper> inAppHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<SubsStateUtils> subsStateUtilsProvider,
      Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider,
      Provider<AppDialogsNavigator> appDialogsNavigatorProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider,
      Provider<LanguageContextSetter> languageContextSetterProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotifPredialogUnlocker> notifPredialogUnlockerProvider,
      Provider<GAdsHelper> gAdsHelperProvider) {
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.utilsSubscriptionsProvider = utilsSubscriptionsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.utilsProvider = utilsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
    this.subsStateUtilsProvider = subsStateUtilsProvider;
    this.dynamicModulesNavigatorProvider = dynamicModulesNavigatorProvider;
    this.appDialogsNavigatorProvider = appDialogsNavigatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.headerAndNavigationStateControllerProvider = headerAndNavigationStateControllerProvider;
    this.languageContextSetterProvider = languageContextSetterProvider;
    this.mainActCustomViewsControllerProvider = mainActCustomViewsControllerProvider;
    this.mainActivityHolderProvider = mainActivityHolderProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.notifPredialogUnlockerProvider = notifPredialogUnlockerProvider;
    this.gAdsHelperProvider = gAdsHelperProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, straight to the constructor. It
   * is typed as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider,
      Provider<AdsManager> adsManagerProvider, Provider<InAppHelper> inAppHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<SubsStateUtils> subsStateUtilsProvider,
      Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider,
      Provider<AppDialogsNavigator> appDialogsNavigatorProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider,
      Provider<LanguageContextSetter> languageContextSetterProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotifPredialogUnlocker> notifPredialogUnlockerProvider,
      Provider<GAdsHelper> gAdsHelperProvider) {
    // The argument order here must match the constructor's parameter list exactly. Both lists are
    // kept in field-declaration order, so adding a dependency means inserting it at the same
    // position in both.
    return new MainActivity_MembersInjector(appEventsHelperProvider, ringtonesRepositoryProvider, userSettingsProvider, sharedPrefsManagerProvider, utilsSubscriptionsProvider, remoteConfigHelperProvider, utilsProvider, adsManagerProvider, inAppHelperProvider, musicServiceConnectionProvider, subsStateUtilsProvider, dynamicModulesNavigatorProvider, appDialogsNavigatorProvider, notificationManagerProvider, headerAndNavigationStateControllerProvider, languageContextSetterProvider, mainActCustomViewsControllerProvider, mainActivityHolderProvider, musicServiceProvider, specialOfferControllerProvider, permissionsManagerProvider, notifPredialogUnlockerProvider, gAdsHelperProvider);
  }

  /**
   * Calls get() exactly once per provider, then assigns the result, walking the fields from
   * appEventsHelper down to gAdsHelper. If any get() throws, the fields before it are already set
   * and the ones after it keep their previous values, leaving the activity partly filled. Calling
   * this twice on the same activity fetches and overwrites every field again.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // First assignment in the fixed sequence. The order carries no dependency between steps, since
    // each setter only writes its own field and reads nothing back from the activity.
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    injectUtilsSubscriptions(instance, utilsSubscriptionsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectInAppHelper(instance, inAppHelperProvider.get());
    // The service connection is injected here and the MusicService itself further down. They are
    // two separate fields with two separate providers, and nothing here links one to the other.
    injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
    injectSubsStateUtils(instance, subsStateUtilsProvider.get());
    injectDynamicModulesNavigator(instance, dynamicModulesNavigatorProvider.get());
    injectAppDialogsNavigator(instance, appDialogsNavigatorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectHeaderAndNavigationStateController(instance, headerAndNavigationStateControllerProvider.get());
    injectLanguageContextSetter(instance, languageContextSetterProvider.get());
    injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
    injectMainActivityHolder(instance, mainActivityHolderProvider.get());
    // Set independently of musicServiceConnection above. The activity receives whatever this
    // provider returns, regardless of the connection's state.
    injectMusicService(instance, musicServiceProvider.get());
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectNotifPredialogUnlocker(instance, notifPredialogUnlockerProvider.get());
    // Last step of the sequence. Once it returns, every one of the twenty-three fields has been
    // written from this call's provider values.
    injectGAdsHelper(instance, gAdsHelperProvider.get());
  }

  /**
   * Each static setter performs a plain field write on the activity with no null check. Passing
   * null clears the field, and any earlier value is overwritten without notice. The fields must be
   * visible from this package, so they cannot be private on MainActivity.
   */
  public static void injectAppEventsHelper(MainActivity instance, AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectRingtonesRepository(MainActivity instance,
      RingtonesRepository ringtonesRepository) {
    instance.ringtonesRepository = ringtonesRepository;
  }

  public static void injectUserSettings(MainActivity instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectSharedPrefsManager(MainActivity instance,
      SharedPrefsManager sharedPrefsManager) {
    instance.sharedPrefsManager = sharedPrefsManager;
  }

  public static void injectUtilsSubscriptions(MainActivity instance,
      UtilsSubscriptions utilsSubscriptions) {
    instance.utilsSubscriptions = utilsSubscriptions;
  }

  public static void injectRemoteConfigHelper(MainActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  /**
   * Like the other setters, this one can be called directly to replace a single dependency, for
   * example to swap in a different Utils, without running the full injectMembers sequence.
   */
  public static void injectUtils(MainActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectInAppHelper(MainActivity instance, InAppHelper inAppHelper) {
    instance.inAppHelper = inAppHelper;
  }

  public static void injectMusicServiceConnection(MainActivity instance,
      MusicServiceConnection musicServiceConnection) {
    instance.musicServiceConnection = musicServiceConnection;
  }

  /**
   * Writes the subscription-state helper. This field is distinct from utilsSubscriptions, which is
   * set earlier from its own provider.
   */
  public static void injectSubsStateUtils(MainActivity instance, SubsStateUtils subsStateUtils) {
    instance.subsStateUtils = subsStateUtils;
  }

  public static void injectDynamicModulesNavigator(MainActivity instance,
      DynamicModulesNavigator dynamicModulesNavigator) {
    instance.dynamicModulesNavigator = dynamicModulesNavigator;
  }

  public static void injectAppDialogsNavigator(MainActivity instance,
      AppDialogsNavigator appDialogsNavigator) {
    instance.appDialogsNavigator = appDialogsNavigator;
  }

  /**
   * Takes a NotificationsManager but writes the activity's notificationManager field, matching the
   * provider field's naming.
   */
  public static void injectNotificationManager(MainActivity instance,
      NotificationsManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectHeaderAndNavigationStateController(MainActivity instance,
      HeaderAndNavigationStateController headerAndNavigationStateController) {
    instance.headerAndNavigationStateController = headerAndNavigationStateController;
  }

  public static void injectLanguageContextSetter(MainActivity instance,
      LanguageContextSetter languageContextSetter) {
    instance.languageContextSetter = languageContextSetter;
  }

  public static void injectMainActCustomViewsController(MainActivity instance,
      MainActCustomViewsController mainActCustomViewsController) {
    instance.mainActCustomViewsController = mainActCustomViewsController;
  }

  public static void injectMainActivityHolder(MainActivity instance,
      MainActivityHolder mainActivityHolder) {
    // Stores the holder object on the activity the same way as every other dependency. This setter
    // only assigns; it does not register the instance with the holder.
    instance.mainActivityHolder = mainActivityHolder;
  }

  /**
   * Overwrites the activity's musicService with whatever is passed, including null, independently
   * of the connection field.
   */
  public static void injectMusicService(MainActivity instance, MusicService musicService) {
    instance.musicService = musicService;
  }

  public static void injectSpecialOfferController(MainActivity instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }

  public static void injectPermissionsManager(MainActivity instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectNotifPredialogUnlocker(MainActivity instance,
      NotifPredialogUnlocker notifPredialogUnlocker) {
    instance.notifPredialogUnlocker = notifPredialogUnlocker;
  }

  /**
   * Final setter, called last by injectMembers. As with the rest, it simply assigns the reference
   * it receives.
   */
  public static void injectGAdsHelper(MainActivity instance, GAdsHelper gAdsHelper) {
    instance.gAdsHelper = gAdsHelper;
  }
}
