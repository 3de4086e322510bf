/*
 * Reacts to the consent form being closed. Only when the activity's delayEnabled flag is set does
 * it restart the activity's timeout runnable and clear the shared BaseApplication.consentForm. In
 * that case it also loads a new consent form, with two new ConsentFormListener instances as the
 * success and failure callbacks. Once ConsentRetryRunnable clears the flag, dismissals do nothing.
 */
package app.ui;

import android.os.Handler;

import com.landetor.classes.BaseApplication;
import com.landetor.classes.ConsentActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener
{
    public final ConsentActivity activity;

    public ConsentFormDismissListener(ConsentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError)
    {
        if (this.activity.delayEnabled)
        {
            this.activity.delayEnabled = true;
            final Handler handler = this.activity.handler;
            // Removing the callback first leaves only one pending timeout. For example,
            // timeoutSeconds 5 posts it 5000 ms from now.
            handler.removeCallbacks(this.activity.timeoutRunnable);
            handler.postDelayed(this.activity.timeoutRunnable, (long) (this.activity.timeoutSeconds * 1000L));
            // Cleared before the new load starts.
            BaseApplication.consentForm = null;
            final com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener = new ConsentFormListener(this.activity);
            final com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener = new ConsentFormListener(this.activity);
            UserMessagingPlatform.loadConsentForm(this.activity, (UserMessagingPlatform.OnConsentFormLoadSuccessListener) onConsentFormLoadSuccessListener, (UserMessagingPlatform.OnConsentFormLoadFailureListener) onConsentFormLoadFailureListener);
        }
    }
}
