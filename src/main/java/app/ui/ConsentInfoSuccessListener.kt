/*
 * Continues the consent flow once consent information has been refreshed. When a form is available
 * and delayEnabled is set, it restarts the timeoutRunnable countdown, clears any stored form and
 * loads a new one, with ConsentFormListener receiving the outcome. When no form is available, the
 * activity finishes after its minimum delay.
 */
package app.ui

import com.landetor.classes.BaseApplication
import com.landetor.classes.ConsentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoSuccessListener(
    private val activity: ConsentActivity,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public override fun onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable) {
            if (activity.delayEnabled) {
                activity.delayEnabled = true
                val handler = activity.handler
                handler.removeCallbacks(activity.timeoutRunnable)
                // The delay is timeoutSeconds converted to milliseconds, so 5 seconds posts the
                // runnable 5000 ms later.
                handler.postDelayed(activity.timeoutRunnable, (activity.timeoutSeconds * 1000L).toLong())
                BaseApplication.consentForm = null
                UserMessagingPlatform.loadConsentForm(activity, ConsentFormListener(activity), ConsentFormListener(activity))
            }
        } else {
            activity.finishAfterMinimumDelay()
        }
    }
}
