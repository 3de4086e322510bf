/*
 * Handles switch toggles on the settings screen for three settings. Each toggle stores the new
 * state in shared preferences through the view model's sharedPrefsManager, then sets the switch
 * again from the stored or computed value. The notification and call-screen switches also log a
 * Firebase ui_settings_cl event whose btn value reflects the resulting state. Index 0 selects
 * notifications and index 1 the contact photo; every other index handles the call-screen setting.
 */
package app.screens

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.widget.CompoundButton
import com.landetor.classes.ui.fragment.SettingsFragment

/** Switch handler for the settings screen; [index] selects which setting is stored. */
class SettingsCheckedListener(private val fragment: SettingsFragment, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel

                val chk = viewModel.userSettings.sharedPrefsManager
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the getBoolean reads below already see isChecked.
                chk.prefs.edit().putBoolean("NOTIFS_ON_KEY", isChecked).apply()
                val switch = fragment.viewBinding.notifSwitch
                val notifPrefs = fragment.viewModel.userSettings.sharedPrefsManager
                // The switch already shows isChecked, so setChecked with the same value does not
                // call this listener again. The default of true matters only if the key is
                // missing.
                switch.setChecked(notifPrefs.prefs.getBoolean("NOTIFS_ON_KEY", true))
                // The logged btn value follows the stored preference, which equals isChecked after
                // the write above.
                if (fragment.viewModel.userSettings.sharedPrefsManager.prefs.getBoolean("NOTIFS_ON_KEY", true)) {
                    fragment.appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_settings_cl",
                        KeyValuePair("btn", "notf_optin"),
                    )
                } else {
                    fragment.appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_settings_cl",
                        KeyValuePair("btn", "notif-optout"),
                    )
                }
            }
            1 -> {
                val viewModel = fragment.viewModel

                val photo = viewModel.userSettings.sharedPrefsManager
                photo.prefs.edit().putBoolean("CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY", isChecked).apply()
                val switch = fragment.viewBinding.csDefaultContactPhotoSwitch
                val photoPrefs = fragment.viewModel.userSettings.sharedPrefsManager
                // Same write-then-refresh pattern as index 0, but this setting logs no event.
                switch.setChecked(photoPrefs.prefs.getBoolean("CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY", true))
            }
            else -> {
                // Any index other than 0 and 1 lands here, including negative values.
                val viewModel = fragment.viewModel

                val chk = viewModel.userSettings.sharedPrefsManager
                chk.prefs.edit().putBoolean("CS_ENABLED_KEY", isChecked).apply()
                // Unlike the other two cases, this switch is reset from areCallScreensEnabled()
                // rather than from the stored key, so it shows whatever that method reports after
                // the write.
                fragment.viewBinding.csEnabledSwitch
                    .setChecked(fragment.viewModel.areCallScreensEnabled())
                fragment.viewBinding.csDefaultContactPhotoSwitch
                    .setEnabled(fragment.viewModel.areCallScreensEnabled())
                // The event follows areCallScreensEnabled(); the contact-photo switch above is enabled only
                // when it returns true.
                if (fragment.viewModel.areCallScreensEnabled()) {
                    fragment.appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_settings_cl",
                        KeyValuePair("btn", "cs_enabled"),
                    )
                } else {
                    fragment.appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_settings_cl",
                        KeyValuePair("btn", "cs_disabled"),
                    )
                }
            }
        }
    }
}
