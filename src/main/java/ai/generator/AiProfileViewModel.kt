/*
 * Backs the profile screen from the process-wide AiModuleServices, so its sign-in, premium and
 * credit flows are the same objects the other AI view models use, and a credit refresh done
 * elsewhere (AiHomeViewModel.updateSongCredits) shows up here without reloading. The theme is
 * stored in UserSettings and echoed through its LiveData, which currentThemeType follows. The link
 * actions need an Activity to start their intents from.
 */
package ai.generator

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.landetor.classes.BaseApplication
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import com.landetor.core.usersettings.UserSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The profile screen: sign-in state, credits and premium state, the app theme and the app and
 * legal links.
 */
class AiProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * AiModuleServices.get returns one instance per process, so the coin and premium flows read
     * below are the ones other view models write.
     */
    private val services = AiModuleServices.get(application)
    private val userSettings: UserSettings = services.dependencies.userSettings()
    val appEventsHelper = services.dependencies.appEventsHelper()

    /**
     * This is the session manager's own flow, not a copy, so it keeps its value after this view
     * model is cleared.
     */
    val signInState: StateFlow<SIGN_IN_STATE> = services.sessionManager.signInStateFlow
    /** The user's premium state: the profile passes it on as isPremium (SettingsScreen, ProfileClickAction). */
    val isLoading: StateFlow<Boolean> = services.inAppHelper.isUserPremium.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The subscription's credits, the credits beyond them (rewarded videos and packs), and the tier. */
    val creditState: StateFlow<Int> = services.subscriptionCoins
    val usedCreditState = MutableStateFlow(0)
    /**
     * Sums rewarded and one-time coins whenever either changes, e.g. 2 rewarded and 5 one-time
     * give 7; it starts at 0 and is collected eagerly, so it is current before the screen observes
     * it.
     */
    val additionalCreditState: StateFlow<Int> = combine(services.rewardedCoins, services.oneTimeCoins) { rewarded, oneTime -> rewarded + oneTime }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val premiumState: StateFlow<RuntimeConstants.premiumState> = services.premiumState

    /**
     * Starts from the stored theme, or SystemDefault when none is stored, then follows every value
     * the LiveData gets.
     */
    val currentThemeType: StateFlow<UserSettings.SystemThemeType> = userSettings.userThemeSelectionLiveData.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, userSettings.getActiveAppTheme() ?: UserSettings.SystemThemeType.SystemDefault)

    fun setTheme(themeType: UserSettings.SystemThemeType) {
        userSettings.setActiveAppTheme(themeType)
        // Posting after storing lets currentThemeType pick up the choice; postValue delivers it on
        // the main thread, so the flow updates a moment later, not within this call.
        userSettings.userThemeSelectionLiveData.postValue(themeType)
    }

    private fun openLink(activity: Activity, url: String) {
        // A missing handler is ignored.
        try {
            // The exception is swallowed, so with no handler for the link nothing opens and the
            // caller is not told.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: Exception) {
        }
    }

    fun rateApp(activity: Activity) {
        // The market scheme is meant for the store app; the app's own package name picks its page.
        openLink(activity, "market://details?id=" + activity.packageName)
    }

    fun moreApps(activity: Activity) {
        openLink(activity, "https://play.google.com/store/apps/dev?id=0000000000000000000")
    }

    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
        // A null title lets the system chooser use its default heading.
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun openTerms(activity: Activity) {
        services.dependencies.utils().openTermsOfUseLink(activity)
    }

    fun openPrivacyPolicy(activity: Activity) {
        services.dependencies.utils().openPrivacyPolicyLink(activity)
    }

    /** The consent form loaded at start, where the user's region has one. */
    fun manageConsent(activity: Activity) {
        // With no consent form loaded nothing is shown, and the completion callback does nothing
        // either way.
        BaseApplication.consentForm?.show(activity) { }
    }
}
