package app.ui;

import analytics2.AnalyticsTracker;
import ads.AppAdsLifecycleManager;
import app.auth.SessionManager;
import app.billing.PremiumBillingManager;
import app.common.ContentManager;
import app.countdown.OfferCountdownManager;
import app.facebook.FacebookSession;
import app.interstitial.ActivityDialogController;
import app.interstitial.ActivityHolder;
import app.interstitial.InterstitialController;
import app.interstitial.InterstitialHelper;
import app.interstitial.SettingsPresenter;
import app.interstitial.StartupNavigator;
import app.lifecycle.state.RingtonePreviewPlayer;
import app.main.MainActivityHolder;
import app.media.bridge.MusicServiceConnection;
import app.notifications.NotificationScheduler;
import app.permission.PermissionHelper;
import app.prefs.SharedPrefsManager;
import app.remoteconfig.AdConfigManager;
import app.remoteconfig.FirebaseManager;
import app.rewards.RewardDataStore;
import auth.prefs.SharedPrefsHolder;
import com.landetor.classes.ConsentActivity;
import com.landetor.classes.ExternalProcessorActivity;
import com.landetor.classes.MainActivity;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import settings.theme.ThemeModeStore;

/**
 * Context-available callback for the activity in host. Variants 0, 1 and 2 inject fields into
 * ConsentActivity, ExternalProcessorActivity and MainActivity. Any other variant works on the
 * host's delegate instead.
 */
public final class ActivityInjector implements i.b_2
{
    /**
     * Must match the type of host, or the cast in a throws ClassCastException. HiltActivityBase
     * passes matching pairs.
     */
    public final int variant;
    public final m.i_2 host;

    public ActivityInjector(m.i_2 host, int variant)
    {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void a(g.n context)
    {
        switch (variant)
        {
            case 0:
            {
                ConsentActivity activity = (ConsentActivity) host;
                // With the injected flag, injection runs at most once per activity instance, even
                // if this callback fires again.
                if (!activity.injected)
                {
                    activity.injected = true;
                    // e() creates the component manager on first use; see HiltActivityBase.
                    FeatureComponent component = (FeatureComponent) ((AppMarker) activity.e());
                    ContentManager fileUtils = (ContentManager) component.appComponent.imageProvider.get();
                }
                break;
            }
            case 1:
            {
                ExternalProcessorActivity activity = (ExternalProcessorActivity) host;
                if (!activity.injected)
                {
                    activity.injected = true;
                    FeatureComponent component = (FeatureComponent) ((ExternalProcessorMarker) activity.e());
                    activity.fileUtils = (ContentManager) component.appComponent.imageProvider.get();
                }
                break;
            }
            case 2:
            {
                MainActivity activity = (MainActivity) host;
                if (!activity.injected)
                {
                    activity.injected = true;
                    FeatureComponent component = (FeatureComponent) ((ClearSearchNavigationEvent) activity.e());
                    AppComponent appComponent = component.appComponent;
                    // Provider field names do not match the types they supply. The casts fix the
                    // type, and a mismatch fails here with ClassCastException.
                    activity.analyticsTracker = (AnalyticsTracker) appComponent.audioPlayerProvider.get();
                    RingtonesRepository repository = (RingtonesRepository) appComponent.ringtoneProvider.get();
                    ThemeModeStore themeModeStore = (ThemeModeStore) appComponent.landingPageDataProvider.get();
                    SharedPrefsManager prefsManager = (SharedPrefsManager) appComponent.loaderProvider.get();
                    activity.sharedPrefsHolder = (SharedPrefsHolder) appComponent.billingRepositoryProvider.get();
                    activity.adConfigManager = (AdConfigManager) appComponent.fileProvider.get();
                    activity.contentManager = (ContentManager) appComponent.imageProvider.get();
                    activity.adsLifecycleManager = (AppAdsLifecycleManager) appComponent.adapterProvider.get();
                    activity.premiumBillingManager = (PremiumBillingManager) appComponent.ringtoneRepositoryProvider.get();
                    activity.musicServiceConnection = (MusicServiceConnection) appComponent.playerPresenterProvider.get();
                    // These come from the activity-level component; the others come from the
                    // app-wide appComponent.
                    activity.interstitialHelper = (InterstitialHelper) component.backupProvider.get();
                    activity.startupNavigator = (StartupNavigator) component.playerProvider.get();
                    activity.activityDialogController = (ActivityDialogController) component.storeProvider.get();
                    activity.notificationScheduler = (NotificationScheduler) component.settingsProvider.get();
                    activity.settingsPresenter = (SettingsPresenter) component.analyticsProvider.get();
                    activity.activityHolder = (ActivityHolder) component.syncProvider.get();
                    activity.interstitialController = (InterstitialController) component.billingProvider.get();
                    activity.mainActivityHolder = (MainActivityHolder) appComponent.userProvider.get();
                    RingtonePreviewPlayer previewPlayer = (RingtonePreviewPlayer) appComponent.ringtonePlayerProvider.get();
                    OfferCountdownManager countdownManager = (OfferCountdownManager) appComponent.commonProvider.get();
                    activity.permissionHelper = (PermissionHelper) appComponent.soundRepositoryProvider.get();
                    activity.rewardDataStore = (RewardDataStore) appComponent.wallpaperRepositoryProvider.get();
                    activity.firebaseManager = (FirebaseManager) appComponent.adProvider.get();
                    activity.sessionManager = (SessionManager) appComponent.lazyUserProvider.get();
                    activity.facebookSession = (FacebookSession) appComponent.sessionProvider.get();
                }
                break;
            }
            // The host is used without a cast. This branch reads the "androidx:appcompat" entry
            // between calls a and d on its delegate.
            default:
            {
                m.i_2 activity = host;
                m.m_2 delegate = activity.i();
                delegate.a();
                activity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                break;
            }
        }
    }
}
