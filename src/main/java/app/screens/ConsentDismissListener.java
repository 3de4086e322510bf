/*
 * Bridges the consent form's dismissal back to the settings screen: whether the form closed
 * normally or with an error, the bound fragment refreshes its consent visibility.
 */
package app.screens;

import com.landetor.classes.ui.fragment.SettingsFragment;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SettingsFragment fragment;

    public ConsentDismissListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError dismissError) {
        fragment.refreshConsentVisibility();
    }
}
