/*
 * Holds the MainActivity, the latest dialog handles, a lazily built PremiumViewModel and helper
 * objects that the listeners and observers in this package share; they read and overwrite these
 * fields rather than keeping state of their own. The lateinit fields are assigned from outside and
 * must be set before any code reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.interstitial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelLazy
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import app.common.ContentManager
import com.landetor.core.firebase.RemoteConfigHelper
import app.ui.ViewModelLambda
import app.ui.premium.PremiumViewModel
import com.landetor.classes.MainActivity

class ActivityDialogController(
    context: Activity,
) {
    val activity: MainActivity
    var messageDialog: m.h_2? = null
    var connectingDialog: m.h_2? = null
    var packDialog: m.h_2? = null
    var confirmDialog: m.h_2? = null
    lateinit var onConnected: () -> Unit
    val viewModel: ViewModelLazy<PremiumViewModel>
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var utils:ContentManager



    /**
     * Any Activity that is not a MainActivity throws here, so activity is always a MainActivity
     * once construction succeeds.
     */
    init {
        if (context !is MainActivity) {
            throw Exception("provided context was not desired activity ")
        } else {
            activity = context
            viewModel =  ViewModelLazy(
                PremiumViewModel::class,
                ViewModelLambda(activity, 4),
                ViewModelLambda(activity, 3),
                ViewModelLambda(activity, 5)
            )
        }

    }


    /**
     * Tries the store app first; if starting it throws, it retries with a web address, and if that
     * throws too, the error is dropped and nothing opens.
     */
    fun openStore() {
        val context: Context = activity
        try {
            with(Intent(Intent.ACTION_VIEW)) {
                `package` = "com.android.vending"
                data = Uri.parse("market://details?id=com.example.audiotool")
                context.startActivity(this)
            }
        } catch (_: Exception) {
            try {
                with(Intent(Intent.ACTION_VIEW)) {
                    data = Uri.parse("http://play.google.com/store/apps/details?id=com.example.audiotool")
                    context.startActivity(this)
                }
            } catch (_: Exception) {

            }
        }

    }


}
