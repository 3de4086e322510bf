/*
 * Applies the user's chosen language to the app. The instance observes two settings LiveData and
 * recreates the main activity so its resources load again. The static wrap builds a context whose
 * configuration uses the saved language code, or the device locale when no choice is saved.
 */
package com.landetor.classes.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.landetor.classes.MainActivity
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import java.util.Locale
import javax.inject.Inject

class LanguageContextSetter @Inject constructor(
    context: Context,
) {
    private val mainActivityInstance: MainActivity

    /**
     * Creation fails for any context other than MainActivity, just as in the header controller.
     */
    init {
        if (context is MainActivity) {
            mainActivityInstance = context
        } else {
            throw Exception("provided context was not desired activity ")
        }
    }

    fun initializeModule() {
        // When the event is true, the activity is recreated. In both cases onBackPressed is called
        // afterwards, so the settings screen is left either way.
        UserSettings.userLanguageSelectionLiveData.observe(mainActivityInstance) {
            if (it) {
                mainActivityInstance.recreate()
            }
            mainActivityInstance.onBackPressed()
        }
        UserSettings.userLanguageSelectionLiveDataFromStart.observe(mainActivityInstance) {
            mainActivityInstance.recreate()
        }
    }

    companion object {
        /**
         * A null newBase throws a NullPointerException at the first line. The preferences file is
         * named after the package.
         */
        fun wrap(newBase: Context?): ContextWrapper {
            val prefs: SharedPreferences =
                newBase!!.getSharedPreferences(newBase.packageName, Context.MODE_PRIVATE)

            val currentLocale = Utils.getCurrentLocale(newBase)

            // a saved language choice takes precedence over the device locale
            val localeToSwitchTo = if (prefs.contains("CHOSEN_LANGUAGE_KEY")) {
                prefs.getString("CHOSEN_LANGUAGE_KEY", "en").toString()
            } else {
                currentLocale
            }

            // The stored value is used as a language code only. For example, "de" gives a German
            // locale with no country part.
            val locale = Locale(localeToSwitchTo)

            val newConfiguration: Configuration = newBase.resources.configuration
            // From API 24 onward the locale is set as a one-entry LocaleList. Older versions use
            // the single-locale setter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newConfiguration.setLocales(LocaleList(locale))
            } else {
                newConfiguration.setLocale(locale)
            }
            return ContextWrapper(newBase.createConfigurationContext(newConfiguration))
        }
    }
}
