/*
 * Receives the result of loading a User Messaging Platform consent form for a ConsentActivity. On
 * success the form is stored in BaseApplication.consentForm, and the activity's current consent
 * status decides the next step. A required status with delayEnabled set shows the form with a
 * ConsentFormDismissListener. Every other status, and any load failure, hands control back through
 * finishAfterMinimumDelay.
 */
package app.ui

import com.landetor.classes.BaseApplication
import com.landetor.classes.ConsentActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormListener(
    private val activity: ConsentActivity,
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        BaseApplication.consentForm = consentForm

        when (activity.consentInformation.consentStatus) {
            ConsentInformation.ConsentStatus.REQUIRED -> {
                if (activity.delayEnabled) {
                    // Removing the callbacks first stops timeoutRunnable, which
                    // ConsentInfoSuccessListener posted, from running while the form is on screen.
                    activity.handler.removeCallbacks(activity.timeoutRunnable)
                    BaseApplication.consentForm?.show(activity, ConsentFormDismissListener(activity))
                }
            }
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                activity.finishAfterMinimumDelay()
            }
            ConsentInformation.ConsentStatus.OBTAINED -> {
                activity.finishAfterMinimumDelay()
            }
            ConsentInformation.ConsentStatus.UNKNOWN -> {
                activity.finishAfterMinimumDelay()
            }
            else -> {
                activity.finishAfterMinimumDelay()
            }
        }
    }

    public override fun onConsentFormLoadFailure(e: FormError) {
        activity.finishAfterMinimumDelay()
    }
}
