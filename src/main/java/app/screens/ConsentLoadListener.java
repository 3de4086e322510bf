/*
 * Receives the result of loading a consent form for the settings screen. A failure only makes the
 * fragment refresh its consent visibility, while a success stores the form application-wide and
 * shows it over the fragment's activity, with ConsentDismissListener refreshing visibility once it
 * closes.
 */
package app.screens;

import com.landetor.classes.BaseApplication;
import com.landetor.classes.ui.fragment.SettingsFragment;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final SettingsFragment fragment;

    public ConsentLoadListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        fragment.refreshConsentVisibility();
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Stored before the null check, so a null form also replaces whatever form was stored
        // before.
        BaseApplication.consentForm = consentForm;
        if (consentForm != null) {
            SettingsFragment fragment = this.fragment;
            consentForm.show(fragment.requireCompatActivity(), new ConsentDismissListener(fragment));
        }
    }
}
