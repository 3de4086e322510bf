/*
 * Reads the user's chosen language from shared preferences and falls back to ContentManager's app
 * language when nothing is stored.
 */
package app.home

import android.content.Context
import androidx.lifecycle.ViewModel
import app.common.ContentManager
import app.prefs.SharedPrefsManager
import javax.inject.Inject

class LanguageViewModel : ViewModel() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    fun getChosenLanguage(): String {
        // The fallback language is worked out on every call, even when the key is already stored.
        return sharedPrefsManager.prefs.getString(
            "CHOSEN_LANGUAGE_KEY",
            ContentManager.getAppLanguage(context)
        ).toString()
    }
}
