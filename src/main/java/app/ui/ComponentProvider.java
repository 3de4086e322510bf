/*
 * Builds the per-activity objects of a FeatureComponent. Each instance is fixed to one switchId,
 * and get constructs a new object for that id from the activity or the application Context, then
 * fills its public fields from AppComponent providers. FeatureComponent creates one instance for
 * each id from 0 to 6 and wraps it in CachingProvider. FeatureComponent passes the same
 * AppComponent as component and as its own appComponent, so reads through component and through
 * featureComponent.appComponent reach the same providers.
 */
package app.ui;

import android.content.Context;

import app.ui.util2.ViewFinder;
import app.interstitial.ActivityDialogController;
import app.interstitial.ActivityHolder;
import app.interstitial.InterstitialController;
import app.interstitial.InterstitialPrefsHolder;
import app.interstitial.SettingsPresenter;
import app.interstitial.StartupNavigator;
import app.countdown.OfferCountdownManager;
import com.landetor.core.inapp.billing.InAppHelper;
import app.common.ContentManager;
import app.media.bridge.MusicServiceConnection;
import app.notifications.NotificationScheduler;
import app.permission.PermissionHelper;
import app.remoteconfig.AdConfigManager;
import analytics2.AnalyticsTracker;
import ads.AppAdsLifecycleManager;
import auth.prefs.SharedPrefsHolder;
import settings.theme.ThemeModeStore;
import prefs.SharedPrefsManager;
import base.BaseActivity;
import di.InstanceProvider;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;

public final class ComponentProvider implements InstanceProvider {
    public final AppComponent component;

    public final FeatureComponent featureComponent;

    /**
     * Only 0 to 6 are handled. Any other value is accepted by the constructor and fails only when
     * get runs, with an AssertionError that carries the id.
     */
    public final int switchId;

    public ComponentProvider(AppComponent component, FeatureComponent featureComponent,
                             int switchId) {
        this.component = component;
        this.featureComponent = featureComponent;
        this.switchId = switchId;
    }

    // Each switchId builds one activity-scoped binding
    @Override
    public final Object get() {
        AppComponent component = this.component;
        FeatureComponent featureComponent = this.featureComponent;
        int switchId = this.switchId;
        switch (switchId) {
            case 0:
                // Case 0 serves FeatureComponent.backupProvider. ViewFinder.setup receives the
                // application context before the holder is built, and case 4 makes the same call,
                // so every get for id 0 or 4 invokes it.
                Context context = component.moduleProvider.context;
                ViewFinder.setup(context);
                InterstitialPrefsHolder holder = new InterstitialPrefsHolder(context);
                holder.sharedPrefsHolder = (SharedPrefsHolder) featureComponent.appComponent.billingRepositoryProvider.get();
                holder.sharedPrefsManager = (SharedPrefsManager) featureComponent.appComponent.loaderProvider.get();
                return holder;
            case 1:
                // Case 1 serves playerProvider. The activity and the ContentManager are passed to
                // the constructor; the remaining dependencies are assigned to public fields
                // afterwards.
                BaseActivity baseActivity = featureComponent.featureModule;
                ContentManager contentManager = (ContentManager) component.imageProvider.get();
                StartupNavigator navigator = new StartupNavigator(baseActivity, contentManager);
                navigator.adsManager = (AppAdsLifecycleManager) featureComponent.appComponent.adapterProvider.get();
                navigator.remoteConfigHelper = (AdConfigManager) featureComponent.appComponent.fileProvider.get();
                navigator.appEventsHelper = (AnalyticsTracker) featureComponent.appComponent.audioPlayerProvider.get();
                navigator.sectionHelper = (MusicServiceConnection) featureComponent.appComponent.playerPresenterProvider.get();
                InAppHelper premiumBillingManager = (InAppHelper) featureComponent.appComponent.ringtoneRepositoryProvider.get();
                // featureComponent.billingProvider is the switchId 2 provider, so building case 1
                // requests case 2. Case 2 must never request playerProvider, or the two cases
                // would call each other without end.
                InterstitialController interstitialController = (InterstitialController) featureComponent.billingProvider.get();
                OfferCountdownManager offerCountdownManager = (OfferCountdownManager) featureComponent.appComponent.commonProvider.get();
                navigator.userSettings = (ThemeModeStore) featureComponent.appComponent.landingPageDataProvider.get();
                return navigator;
            case 2:
                BaseActivity baseActivity2 = featureComponent.featureModule;
                // Case 2 serves billingProvider. It builds an InterstitialController for the
                // activity and assigns remoteConfig and utils.
                InterstitialController interstitialController2 = new InterstitialController(baseActivity2);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) featureComponent.appComponent.audioPlayerProvider.get();
                interstitialController2.remoteConfig = (AdConfigManager) featureComponent.appComponent.fileProvider.get();
                PermissionHelper permissionHelper = (PermissionHelper) featureComponent.appComponent.soundRepositoryProvider.get();
                interstitialController2.utils = (ContentManager) featureComponent.appComponent.imageProvider.get();
                return interstitialController2;
            case 3:
                BaseActivity activity = featureComponent.featureModule;
                // Case 3 serves storeProvider. It sets appEventsHelper, utils and
                // remoteConfigHelper on a new ActivityDialogController.
                ActivityDialogController activityDialogController = new ActivityDialogController(activity);
                activityDialogController.appEventsHelper = (AnalyticsTracker) featureComponent.appComponent.audioPlayerProvider.get();
                activityDialogController.utils = (ContentManager) featureComponent.appComponent.imageProvider.get();
                OfferCountdownManager offerCountdownManager2 = (OfferCountdownManager) featureComponent.appComponent.commonProvider.get();
                activityDialogController.remoteConfigHelper = (AdConfigManager) featureComponent.appComponent.fileProvider.get();
                return activityDialogController;
            case 4:
                Context context2 = component.moduleProvider.context;
                ViewFinder.setup(context2);
                // Case 4 serves settingsProvider. It uses the application context, not the
                // activity, and stores the ThemeModeStore in prefsHelper.
                NotificationScheduler notificationScheduler = new NotificationScheduler(context2);
                RingtonesRepository ringtonesRepository = (RingtonesRepository) featureComponent.appComponent.ringtoneProvider.get();
                notificationScheduler.prefsHelper = (ThemeModeStore) featureComponent.appComponent.landingPageDataProvider.get();
                return notificationScheduler;
            case 5:
                BaseActivity baseActivity3 = featureComponent.featureModule;
                // Case 5 serves analyticsProvider. It reads its constructor arguments through
                // component rather than featureComponent.appComponent, which yields the same
                // providers when FeatureComponent built this instance.
                InAppHelper premiumBillingManager2 = (InAppHelper) component.ringtoneRepositoryProvider.get();
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) component.audioPlayerProvider.get();
                SettingsPresenter settingsPresenter = new SettingsPresenter(baseActivity3, premiumBillingManager2, analyticsTracker2);
                OfferCountdownManager offerCountdownManager3 = (OfferCountdownManager) featureComponent.appComponent.commonProvider.get();
                settingsPresenter.remoteConfigHelper = (AdConfigManager) featureComponent.appComponent.fileProvider.get();
                settingsPresenter.utils = (ContentManager) featureComponent.appComponent.imageProvider.get();
                return settingsPresenter;
            case 6:
                // Case 6 serves syncProvider and depends only on the activity.
                return new ActivityHolder(featureComponent.featureModule);
            default:
                throw new AssertionError(switchId);
        }
    }
}
