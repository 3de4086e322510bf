/*
 * The main screen wires its injected helpers into the Android lifecycle. onCreate registers the
 * activity in a holder, starts analytics and billing, counts a fresh entry only when there is no
 * saved state, inflates the layout, then initializes the navigator, dialog, ads, header, language
 * and custom-view modules in that order. Intents that arrive at creation or later go to the
 * notifications manager, and then a pending external sound path shared through
 * ExternalProcessorActivity is checked. Touch and back handling depend on the header controller's
 * userInteractionEnabled flag, and result callbacks finish a Google-to-Firebase sign-in and record
 * the notification permission outcome.
 */
package com.landetor.classes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import ai.generator.AiModuleServices

import app.ui.HiltActivityBase
import com.landetor.classes.databinding.ActivityMainBinding
import com.landetor.classes.notifications.NotificationsManager
import com.landetor.classes.utils.AppDialogsNavigator
import com.landetor.classes.utils.DynamicModulesNavigator
import com.landetor.classes.utils.HeaderAndNavigationStateController
import com.landetor.classes.utils.LanguageContextSetter
import com.landetor.classes.utils.MainActCustomViewsController
import com.landetor.classes.utils.SubsStateUtils
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.GAdsHelper
import com.landetor.core.utils.Utils
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : HiltActivityBase(2) {

    /**
     * Assigned in onCreate just before setContentView, so any read before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    @Inject lateinit var utils: Utils
    @Inject lateinit var userSettings: UserSettings
    @Inject lateinit var ringtonesRepository: RingtonesRepository
    @Inject lateinit var gAdsHelper: GAdsHelper

    @Inject lateinit var musicServiceConnection: MusicServiceConnection
    @Inject lateinit var musicService: MusicService
    @Inject lateinit var notificationManager: NotificationsManager
    @Inject lateinit var headerAndNavigationStateController: HeaderAndNavigationStateController
    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var notifPredialogUnlocker: NotifPredialogUnlocker

    @Inject lateinit var  dynamicModulesNavigator: DynamicModulesNavigator
    @Inject lateinit var  appDialogsNavigator: AppDialogsNavigator
    @Inject lateinit var  mainActCustomViewsController: MainActCustomViewsController
    @Inject lateinit var  adsManager: AdsManager
    @Inject lateinit var  languageContextSetter: LanguageContextSetter
    @Inject lateinit var  mainActivityHolder: MainActivityHolder

    @Inject lateinit var inAppHelper: InAppHelper
    @Inject lateinit var subsStateUtils: SubsStateUtils
    @Inject lateinit var remoteConfigHelper: RemoteConfigHelper
    @Inject lateinit var appEventsHelper: AppEventsHelper
    @Inject lateinit var sharedPrefsManager: SharedPrefsManager
    @Inject lateinit var specialOfferController: SpecialOfferController
    @Inject lateinit var utilsSubscriptions: UtilsSubscriptions

    /**
     * Campaign flags are checked on every resume, but each is cleared after logging, so each
     * campaign event is sent once per time its flag is set.
     */
    override fun onResume() {
        super.onResume()

        inAppHelper.onResume()
        notificationManager.cancelAllNonPremiumMusicUserNotification()
        notificationManager.onResume()
        utils.resume()

        logTestEventsForCampaigns()
    }

    /**
     * Records the moment the user leaves the app, before the notification manager and utils are
     * paused.
     */
    override fun onPause() {
        super.onPause()

        utilsSubscriptions.setTimeWhenUserLeaveTheApp()
        notificationManager.onPause()
        utils.pause()
    }

    /**
     * Keeps the text after the last slash and drops the last extension: "/sdcard/Music/song.mp3"
     * gives "song", and "dir/track" with no dot gives "track". A null path gives null, and so does
     * any exception.
     */
    private fun getName(fullPath : String?) : String? {
        return try {
            fullPath?.substringAfterLast("/")?.substringBeforeLast(".")
        }catch (e : Exception){
            null
        }
    }

    /**
     * Posts the shared external file path and its derived name to fireExternalSoundDialog. The
     * static path is cleared afterwards, whether or not it was set, so the same file is not
     * offered again on a later intent or recreation.
     */
    fun processExternalRingtoneIfNedded(){
        ExternalProcessorActivity.externalSoundFilePath
            ?.let {
                InterFragmentCommunicationModel.fireExternalSoundDialog.postValue(
                    InterFragmentCommunicationModel.Companion.LocalFileData(
                        it, getName(it)
                ))
            }
        ExternalProcessorActivity.externalSoundFilePath = null
    }

    /**
     * Passes true as the second argument, where onCreate uses the default. It also requests a new
     * remote config fetch, whose completion reruns the fetchFinished observer registered in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notificationManager.processIntentForMainActivity(intent, true)
        processExternalRingtoneIfNedded()

        remoteConfigHelper.makeNewFetch()

    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so resources are read through the wrapped
        // context from the activity's start.
        super.attachBaseContext(LanguageContextSetter.wrap(newBase))
    }

    /**
     * The install and retarget flags are independent, so both events can be logged to Firebase in
     * one call. Each flag is reset after its event.
     */
    private fun logTestEventsForCampaigns(){
        if(gAdsHelper.userWentTroughGadsInstallDeepLinkActivity){
            val analyticsList = listOf(
                AppEventsHelper.AnalyticsType.Firebase
            )

            appEventsHelper.logEvent(
                analyticsTypes = analyticsList,
                false,
                "gads_install_campaign_user"
            )

            gAdsHelper.userWentTroughGadsInstallDeepLinkActivity = false
        }
        if(gAdsHelper.userWentTroughGadsRetargetDeepLinkActivity){
            val analyticsList = listOf(
                AppEventsHelper.AnalyticsType.Firebase
            )

            appEventsHelper.logEvent(
                analyticsTypes = analyticsList,
                false,
                "gads_reinstall_campaign_user"
            )

            gAdsHelper.userWentTroughGadsRetargetDeepLinkActivity = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before analytics, billing and any module initialization run.
        mainActivityHolder.mainActivity = this

        appEventsHelper.initializeAnalytics()
        inAppHelper.onCreate()
        // A null bundle means a fresh launch rather than a recreation, so the entry counter and
        // first-entry time are only touched once per launch.
        if(savedInstanceState == null){
            permissionsManager.notifRequestInSessionAlredyInvoked = false
            Utils.incrementAppEntryNum(this)
            utils.setTimeOfFirstEntry(this)
            utils.setTimeOfFirstEntry(this)
        }
        dynamicModulesNavigator.initializeUserSystemTheme()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dynamicModulesNavigator.initializeModule()
        appDialogsNavigator.initializeModule()
        // Receives two container views from the binding, so this call must come after the layout
        // is inflated.
        adsManager.setUpViewGroupsForNativeFullscreenAds(
            binding.fullscreenNativeParrent,
            binding.bottomSetAsNativeParrent
        )
        headerAndNavigationStateController.initializeModule()
        languageContextSetter.initializeModule()
        mainActCustomViewsController.initializeModule()

        // Runs on each fetchFinished emission. Because onNewIntent starts new fetches, it can
        // schedule the LTV receiver (delay converted to Int) and load entry ads more than once per
        // activity.
        observe(remoteConfigHelper.fetchFinished){
            notificationManager.scheduleSendingFirebaseLTVEventReceiver(
                remoteConfigHelper.timeForSendingLtvOverallEvent.toInt()
            )

            adsManager.loadEntryAds()
        }

        notificationManager.processIntentForMainActivity(intent)
        processExternalRingtoneIfNedded()

        subsStateUtils.checkSubscriptionsStates(this)

        // Interaction is reported as enabled only after all setup in onCreate is done.
        NavigationStateManager.userInteractionState.postValue(
            UserInteractionEnabledState.EnabledUserInteraction)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super means no view receives the touch while interaction
        // is disabled.
        return when{
            headerAndNavigationStateController.userInteractionEnabled -> super.dispatchTouchEvent(ev)
            else -> false
        }
    }

    /**
     * super is skipped when interaction is disabled or the press is consumed. The popup menu is
     * checked first, then the overlay native ad, then default back handling.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if(!headerAndNavigationStateController.userInteractionEnabled) return
        if (headerAndNavigationStateController.isPopupMenuVisible()) {
            headerAndNavigationStateController.hidePopupMenu()
        }else if(adsManager.hideOverlayNativeIfNeeded()){
            // overlay native ad was closed, back press consumed
        }else
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the music service only when the activity is really finishing, not when it is
        // destroyed for recreation.
        if(isFinishing) musicServiceConnection.stopMusicService()
        inAppHelper.onDestroy()
        utils.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google sign-in that the AI module's GoogleSignInHelper started: its account signs in to Firebase with
        // its credential; a cancelled or failed one ends the sign-in sequence as failed.
        if (requestCode == 900) {
            val helper = AiModuleServices.get(this).sessionManager.googleAuthHelper
            val failed = {
                helper._authSequenceFinishedCallBack(false, helper.accountLinked, getString(R.string.common_error_message_off))
            }
            // An unsuccessful task gives null through takeIf, so the elvis branch reports failure
            // and returns before Firebase is called.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).takeIf { it.isSuccessful }?.result ?: return failed()
            // The Firebase credential uses only the account's ID token, with a null access token.
            // A failed Firebase sign-in reports the same failure as a failed Google sign-in.
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                .addOnCompleteListener { if (it.isSuccessful) helper.onSignInResult(it) else failed() }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ){

        // push notification permission request
        if(requestCode == PermissionsManager.sPERMISSIONS_POST_NOTIFICATIONS_CONST){
            // The request is treated as accepted only if the permission is actually granted now; a
            // denial skips the analytics event and the reward.
            if(permissionsManager.isPushNotifGranted(this)){
                val analyticsList = listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                )

                appEventsHelper.logEvent(
                    analyticsTypes = analyticsList,
                    false,
                    "notif_permission",
                    AppEventsHelper.ParameterObject("steps", "system_permission_accepted")
                )

                // The reward is unlocked only when remote config selected the rewarded pre-dialog
                // variant.
                if(remoteConfigHelper.notifPermissionConfig.variant == RemoteConfigHelper.PreNotifDialogType.rewarded_predialog)
                    notifPredialogUnlocker.RewardGranted()
            }
            // The interaction flag and time are stored whether the user granted or denied the
            // permission.
            utils.storeUserInteractWithNotifPermission(true)
            utils.storeTimeWhenUserInteractWithNotificationPermission()
        }
        // Called after the notification handling, so other result handlers still receive every
        // request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
