/*
 * Saves a language picked on a start-up screen to shared preferences, under the same keys
 * LanguagesViewModel uses, then emits the picked short name through a SingleLiveData. Unlike
 * LanguagesViewModel, it does not compare the pick with the previous choice. initDependencies must
 * run before the other methods, since they read the lateinit fields it sets.
 */
package com.landetor.classes.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

class LanguagesViewModelOnStart : ViewModel() {

    private lateinit var context: Context
    private lateinit var adsManager: AdsManager
    private lateinit var userSettings: UserSettings
    private lateinit var sharedPrefsManager: SharedPrefsManager

    var langItemClicked: SingleLiveData<String> = SingleLiveData()

    fun initDependencies(
        sPM: SharedPrefsManager,
        uS: UserSettings,
        cTX: Context,
        aM: AdsManager
    ) {
        sharedPrefsManager = sPM
        userSettings = uS
        context = cTX
        adsManager = aM
    }

    fun languageItemClicked(languageShortName: String, languageName: String) {
        sharedPrefsManager.sharedPreferences.edit()
            .putString("CHOSEN_LANGUAGE_KEY", languageShortName).apply()
        sharedPrefsManager.sharedPreferences.edit()
            .putString("CHOSEN_LANGUAGE_NAME_KEY", languageName).apply()
        // Emitted only after both preference writes have been queued, so an observer that reads
        // the preferences sees the new pick.
        langItemClicked.postValue(languageShortName)
    }

    fun returnCurrentLanguage(): String {
        // Uses the device locale as the fallback when no language has been stored.
        return sharedPrefsManager.sharedPreferences.getString(
            "CHOSEN_LANGUAGE_KEY",
            Utils.getCurrentLocale(context)
        ).toString()
    }

}
