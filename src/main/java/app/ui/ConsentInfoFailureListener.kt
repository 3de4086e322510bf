/*
 * Reacts to a failed consent-information update by moving the ConsentActivity on through
 * finishAfterMinimumDelay, whatever the FormError reports.
 */
package app.ui

import com.landetor.classes.ConsentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentInfoFailureListener(
    private val activity: ConsentActivity,
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    public override fun onConsentInfoUpdateFailure(formError: FormError) {
        activity.finishAfterMinimumDelay()
    }
}
