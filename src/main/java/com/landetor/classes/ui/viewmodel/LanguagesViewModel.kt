/*
 * Saves a language chosen from a list to shared preferences and signals, through a static LiveData
 * on UserSettings, whether the stored language changed. initDependencies must be called first,
 * since both methods read the lateinit fields it sets.
 */
package com.landetor.classes.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

class LanguagesViewModel : ViewModel() {

    private lateinit var context: Context
    private lateinit var userSettings: UserSettings
    private lateinit var sharedPrefsManager: SharedPrefsManager

    fun initDependencies(sPM: SharedPrefsManager, uS: UserSettings, cTX: Context) {
        sharedPrefsManager = sPM
        userSettings = uS
        context = cTX
    }

    fun languageItemClicked(languageShortName: String, languageName: String) {
        // Captured before the writes below; otherwise the comparison would always see the new
        // value and post false.
        val currentLanguage = returnCurrentLanguage()
        sharedPrefsManager.sharedPreferences.edit().putString("CHOSEN_LANGUAGE_KEY", languageShortName).apply()
        sharedPrefsManager.sharedPreferences.edit().putString("CHOSEN_LANGUAGE_NAME_KEY", languageName).apply()
        // Posts whether the chosen language differs from the previous one
        if (currentLanguage == languageShortName) {
            UserSettings.userLanguageSelectionLiveData.postValue(false)
        } else {
            UserSettings.userLanguageSelectionLiveData.postValue(true)
        }
    }

    fun returnCurrentLanguage(): String {
        // Falls back to the device locale when nothing has been stored under this key yet.
        return sharedPrefsManager.sharedPreferences.getString("CHOSEN_LANGUAGE_KEY", Utils.getCurrentLocale(context)).toString()
    }

}
