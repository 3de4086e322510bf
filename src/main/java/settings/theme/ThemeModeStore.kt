/*
 * Keeps the theme mode in an observable holder and saves choices to shared preferences under the
 * key data. The mode is set once, at construction: SystemDefault when nothing has been saved,
 * otherwise a mode derived from the context. saveMode only writes to preferences and leaves mode
 * unchanged.
 */
package settings.theme

import android.content.Context

import androidx.lifecycle.U_2

import app.event.OneShotLiveData

import app.prefs.SharedPrefsManager

import app.ui.ConsentDialogKt

class ThemeModeStore(@JvmField val prefsManager: SharedPrefsManager,
    @JvmField val context: Context
) {
    @JvmField
    val mode = U_2<ThemeMode>()

    init {
        if (!prefsManager.prefs.contains("data")) {
            mode.j(ThemeMode.SystemDefault)
        } else {
            mode.j(ConsentDialogKt.themeModeFromContext(context))
        }
    }

    fun saveMode(themeMode: ThemeMode?) {
        // A null mode is stored as the text null; apply writes asynchronously and reports no
        // failure.
        prefsManager.prefs.edit().putString("data", themeMode.toString()).apply()
    }


companion object {
    @JvmField
    val DEFAULT_VALUE = OneShotLiveData()
    @JvmField
    val ALTERNATE_VALUE = OneShotLiveData()
    @JvmField
    val FALLBACK_VALUE = OneShotLiveData()
}

}
