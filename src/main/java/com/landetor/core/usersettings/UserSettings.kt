/*
 * Keeps user preferences (theme, three on/off toggles and a chosen language name) in shared
 * preferences, and each getter falls back to a default when its key was never written. The theme
 * is read through a companion helper that opens the preferences file named after the package
 * straight from a Context, so it works without an injected instance. The injected instance reads
 * the theme once at construction and posts it into userThemeSelectionLiveData. Setters write with
 * apply() and post nothing to any LiveData. The companion also holds SingleLiveData event channels
 * shared across the process.
 */
package com.landetor.core.usersettings

import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.SingleLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSettings @Inject constructor(
    val sharedPrefsManager: SharedPrefsManager,
    @ApplicationContext val context: Context
) {
    /**
     * The theme is saved as the enum constant's name string, and the toggles as booleans.
     */
    object UserSettingsKeys {
        const val USER_THEME_KEY = "data"
        const val CS_ENABLED_KEY = "CS_ENABLED_KEY"
        const val CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY = "CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY"
        const val NOTIFS_ON_KEY = "NOTIFS_ON_KEY"
    }

    companion object {
        const val CHOSEN_LANGUAGE_KEY = "CHOSEN_LANGUAGE_KEY"
        const val CHOSEN_LANGUAGE_NAME_KEY = "CHOSEN_LANGUAGE_NAME_KEY"

        /**
         * These companion fields belong to the class, not to an instance, so every observer shares
         * the same event streams.
         */
        var userLanguageSelectionLiveData = SingleLiveData<Boolean>()
        var userLanguageSelectionLiveDataFromStart = SingleLiveData<Boolean>()

        val clearCacheRefresher = SingleLiveData<Boolean>()

        /**
         * Returns SystemDefault when no theme key exists; otherwise it parses the stored string
         * with valueOf, so a string that names no constant makes valueOf throw
         * IllegalArgumentException.
         */
        fun GetUserActiveTheme(context: Context): SystemThemeType? {
            val sharedPrefs = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )
            if (sharedPrefs.contains(UserSettingsKeys.USER_THEME_KEY).not()) {
                return SystemThemeType.SystemDefault
            }
            return sharedPrefs.getString(
                UserSettingsKeys.USER_THEME_KEY,
                SystemThemeType.Dark.toString()
            )?.let {
                SystemThemeType.valueOf(it)
            }
        }
    }

    enum class SystemThemeType {
        SystemDefault, Dark, Light
    }

    /**
     * Only init writes this; setActiveAppTheme does not post here, so observers see a new theme
     * only if other code posts it.
     */
    var userThemeSelectionLiveData = MutableLiveData<SystemThemeType>()

    init {
        if (sharedPrefsManager.sharedPreferences.contains(
                UserSettingsKeys.USER_THEME_KEY
            ).not()
        ) {
            // postValue hands the value to the main thread later, so observers get it after
            // construction and not during it.
            userThemeSelectionLiveData.postValue(SystemThemeType.SystemDefault)
        } else {
            userThemeSelectionLiveData.postValue(getActiveAppTheme())
        }
    }

    fun getActiveAppTheme(): SystemThemeType? {
        return GetUserActiveTheme(context)
    }

    /**
     * Stores the name from toString, e.g. Light becomes "Light", which GetUserActiveTheme turns
     * back into the constant with valueOf.
     */
    fun setActiveAppTheme(value: SystemThemeType?) {
        sharedPrefsManager.sharedPreferences.edit()
            .putString(UserSettingsKeys.USER_THEME_KEY, value.toString()).apply()
    }

    /**
     * Defaults to true when the key was never written, as do the two getters below.
     */
    fun getCsEnabled(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean(
            UserSettingsKeys.CS_ENABLED_KEY, true
        )
    }

    fun setCsEnabled(value: Boolean) {
        sharedPrefsManager.sharedPreferences.edit().putBoolean(
            UserSettingsKeys.CS_ENABLED_KEY, value
        ).apply()
    }

    fun getCsDefaultContactPhotoON(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean(
            UserSettingsKeys.CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY, true
        )
    }

    fun setCsDefaultContactPhotoON(value: Boolean) {
        sharedPrefsManager.sharedPreferences.edit().putBoolean(
            UserSettingsKeys.CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY, value
        ).apply()
    }

    fun getNotificationsON(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean(
            UserSettingsKeys.NOTIFS_ON_KEY, true
        )
    }

    fun setNotificationsON(value: Boolean) {
        sharedPrefsManager.sharedPreferences.edit().putBoolean(
            UserSettingsKeys.NOTIFS_ON_KEY, value
        ).apply()
    }

    /**
     * Returns the saved name, or else the device's primary locale name, e.g. "English (United
     * States)" for en_US shown in English.
     */
    @Suppress("DEPRECATION")
    fun returnCurrentLanguageName(): String {
        return if (sharedPrefsManager.sharedPreferences.contains(
                CHOSEN_LANGUAGE_NAME_KEY
            )
        ) {
            sharedPrefsManager.sharedPreferences.getString(
                CHOSEN_LANGUAGE_NAME_KEY,
                "English"
            ).toString()
        } else {
            // No language chosen yet: fall back to the device locale
            val config = context.resources.configuration
            // Configuration.locales exists from API 24 (N); older devices use the deprecated
            // locale field, which is why the deprecation warning is suppressed.
            val primaryLocale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
            primaryLocale.displayName
        }
    }
}
