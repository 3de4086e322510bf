/*
 * Shows the consent screen and runs the consent request around it. onCreate stores an advertiser
 * consent-mode flag, observes network state, sets the Compose content, launches the consent dialog
 * coroutine and records the start time. requestConsent asks the User Messaging Platform for a
 * consent info update and posts a timeout runnable on the shared handler. finishAfterMinimumDelay
 * cancels that timeout and schedules the next step, so the screen stays up at least minDelayMillis
 * after the start time. launchMainActivity moves on and finishes this activity.
 */
package com.landetor.classes

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.databinding.ActivityConsentBinding
import com.landetor.core.utils.DefferedDeepLinking
import com.landetor.core.utils.Utils
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.launch
import app.event.NetworkStateLiveData
import handlers.NetworkStateHandler
import app.ui.ConsentDialogCoroutine
import app.ui.ConsentInfoFailureListener
import app.ui.ConsentInfoSuccessListener
import app.ui.ConsentRetryRunnable
import app.ui.ConsentScreenContent
import app.ui.HiltActivityBase
import javax.inject.Inject

class ConsentActivity : HiltActivityBase(0) {

    @Inject lateinit var defferedDeepLinking: DefferedDeepLinking
    @Inject lateinit var utils: Utils

    var startTimeMillis: Long = 0
    @JvmField
    var loadingDialog: AlertDialog? = null
    lateinit var consentInformation: ConsentInformation
    var consentRequested = false
    @JvmField
    var delayEnabled = true

    @JvmField
    val timeoutSeconds = 5f // consent request timeout in seconds
    val minDelayMillis = 2500L // minimum delay in milliseconds

    /**
     * The handler is tied to the looper of the thread that constructs the activity, which is the
     * main thread, so posted runnables run there.
     */
    @JvmField
    val handler = Handler()
    @JvmField
    val timeoutRunnable = ConsentRetryRunnable(this, 0) // Runnable to handle the consent request timeout
    var isValidatingSession = true

    @JvmField
    val isLoading = MutableLiveData(false)

    companion object {
        const val INITIAL_STATE = 0
    }


    fun finishAfterMinimumDelay() {

        // When delayEnabled is false, nothing is scheduled and any pending timeout stays in place.
        if (!delayEnabled) return

        handler.removeCallbacks(timeoutRunnable) // Remove any pending timeout callbacks
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        val delayMillis = minDelayMillis - elapsedMillis

        // Example: 1000 ms elapsed gives a 1500 ms wait; 3000 ms elapsed gives -500, which is
        // clamped to 0 so the runnable posts at once.
        val delay = if (delayMillis < 0L) 0L else delayMillis

        handler.postDelayed(ConsentRetryRunnable(this, 1), delay)
    }

    fun launchMainActivity() {

        var intent = Intent(this@ConsentActivity, MainActivity::class.java)

        try {
            // The activity starts with zero enter and exit animations; if this start throws, the
            // plain startActivity below is used instead.
            val options = ActivityOptions.makeCustomAnimation(this@ConsentActivity, 0, 0)
            ContextCompat.startActivity(this@ConsentActivity, intent, options.toBundle())
        } catch (e: Exception){
            startActivity(intent)
        }

        finish()

    }

    fun requestConsent() {

        // Once consentRequested is true, calls return here without sending a new request.
        if (consentRequested) return
        consentRequested = true

        delayEnabled = true

        handler.removeCallbacks(timeoutRunnable)
        // 5 seconds becomes 5000 ms; the removeCallbacks just before keeps this runnable from
        // being queued twice.
        handler.postDelayed(timeoutRunnable, (timeoutSeconds * 1000).toLong()) // Start timeout handler

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentInfoSuccessListener(this),
            ConsentInfoFailureListener(this)
        )



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        // commit writes synchronously, so the value is stored before the rest of onCreate runs.
        sharedPrefs.edit().putInt("IABTCF_EnableAdvertiserConsentMode", 1).commit()

        NetworkStateLiveData(this)
            .observe(this, Observer(NetworkStateHandler(this)))

        val binding = ActivityConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val composeView = binding.composeViewConsent
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { ConsentScreenContent(this, 1).invoke(currentComposer, 0) }

        lifecycleScope.launch(block = ConsentDialogCoroutine(this))

        // This is set last in onCreate, and finishAfterMinimumDelay measures elapsed time from it.
        startTimeMillis = System.currentTimeMillis()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            val action = it.action
            val data = it.data
            val extras = it.extras
        }
    }

    override fun onDestroy() {
        // Passing null drops every pending runnable and message on this handler, including the
        // timeout and the delayed step.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The method is empty and does not call super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }


}
