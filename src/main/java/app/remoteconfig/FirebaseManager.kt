/*
 * Sets up the Firebase SDK parts on construction and exposes in-app message callbacks that turn
 * messaging actions into app-wide events. Each handler writes a value to an observable in
 * AppEventsHelper. Offers and interstitial placements pass straight through, while a promotional
 * category is mapped from the active module to a navigation event. The category name waits in
 * pendingCategory until clearPendingCategory publishes it as a pending-category event and resets
 * it.
 */
package app.remoteconfig

import android.content.Context
import app.auth.SessionManager
import com.landetor.core.events.AppEventsHelper
import app.navigation.events.PROMOTIONAL_CATEGORY_BIRD_SOUNDS
import app.navigation.events.PROMOTIONAL_CATEGORY_CALL_SCREENS
import app.navigation.events.PROMOTIONAL_CATEGORY_CLASSICAL_MUSIC
import app.navigation.events.PROMOTIONAL_CATEGORY_LIVE_WALLPAPERS
import app.navigation.events.PROMOTIONAL_CATEGORY_MAGIC_RINGTONES
import app.navigation.events.PROMOTIONAL_CATEGORY_RINGTONES
import app.navigation.events.PROMOTIONAL_CATEGORY_SLEEP_MUSIC
import app.navigation.events.PROMOTIONAL_CATEGORY_STICKERS
import app.navigation.events.PROMOTIONAL_CATEGORY_VOICE_RECORDER
import app.navigation.events.PROMOTIONAL_CATEGORY_WALLPAPER
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.utils.LastActiveModule
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging

/**
 * A class that initializes the Firebase services used by the app
 * and provides the callbacks used by in-app messaging.
 *
 * @param context The application context, required to initialize Firebase.
 */
class FirebaseManager(
    private val context: Context,
    authHelper: SessionManager,
    private val firebaseCloudFunctionsManager: FirebaseCloudFunctionsManager
) {

    /**
     * Set only when the module maps to a navigation action. A second activation before clearing
     * overwrites the first name.
     */
    var pendingCategory: String? = null
    /**
     * Assigned at the end of init, after Firebase setup, so every callback is bound to this
     * instance's handlers.
     */
    val callbacks: InAppMessageCallbacks

    init {
        // Initialize Firebase if it hasn't been initialized already.
        FirebaseApp.initializeApp(context)

        // Enable Firebase Analytics collection.
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)

        // Request the FCM token for push notifications.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }

        // Creates or fetches the default Functions instance up front. The returned object is not
        // kept.
        FirebaseFunctions.getInstance()

        // Method references capture this instance, so openPromotionalCategory updates this
        // manager's pendingCategory.
        callbacks = InAppMessageCallbacks(
            invokeInAppOffer = ::invokeInappOffer,
            fireInterstitial = ::fireInterstitial,
            openPromotionalCategory = ::activatePromotionalCategory
        )

    }

    private fun invokeInappOffer(offer: InAppPurchaseOffer) {
        AppEventsHelper.inAppOfferEvent.value = offer
    }

    private fun fireInterstitial(placement: String) {
        AppEventsHelper.interstitialEvent.value = placement
    }

    private fun activatePromotionalCategory(selectedModule: LastActiveModule, promoCategory: String) {
        // Modules not listed map to null, and then nothing is stored or emitted. For example,
        // CALTENOR emits PROMOTIONAL_CATEGORY_MAGIC_RINGTONES.
        val action: NavigationUserEvents? = when (selectedModule) {
            LastActiveModule.RINGTONES -> PROMOTIONAL_CATEGORY_RINGTONES
            LastActiveModule.WALLPAPERS -> PROMOTIONAL_CATEGORY_WALLPAPER
            LastActiveModule.LIVE_WALLPAPERS -> PROMOTIONAL_CATEGORY_LIVE_WALLPAPERS
            LastActiveModule.CALL_SCREENS -> PROMOTIONAL_CATEGORY_CALL_SCREENS
            LastActiveModule.CLASSICAL_MUSIC -> PROMOTIONAL_CATEGORY_CLASSICAL_MUSIC
            LastActiveModule.SLEEP_MUSIC -> PROMOTIONAL_CATEGORY_SLEEP_MUSIC
            LastActiveModule.BIRD_SOUNDS -> PROMOTIONAL_CATEGORY_BIRD_SOUNDS
            LastActiveModule.VOICE_RECORDER -> PROMOTIONAL_CATEGORY_VOICE_RECORDER
            LastActiveModule.STICKERS -> PROMOTIONAL_CATEGORY_STICKERS
            LastActiveModule.CALTENOR -> PROMOTIONAL_CATEGORY_MAGIC_RINGTONES
            else -> null
        }
        if (action != null) {
            // Stored before the navigation event is emitted, so an observer reacting at once can
            // already read it.
            pendingCategory = promoCategory
            AppEventsHelper.navigationEvent.value = action
        }
    }

    /**
     * Publishes the stored category once, then resets it, so a second call with nothing pending
     * emits nothing.
     */
    fun clearPendingCategory() {
        pendingCategory?.let { AppEventsHelper.pendingCategoryEvent.value = it }
        pendingCategory = null
    }
}
