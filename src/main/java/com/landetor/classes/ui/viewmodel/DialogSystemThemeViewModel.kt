/*
 * Maps the app theme stored in UserSettings to and from a radio-button index, where 0 is Light, 1
 * is Dark and 2 is the system default. initDependencies must run before either mapping method,
 * because userSettings is lateinit and would throw if read unset.
 */
package com.landetor.classes.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.landetor.core.usersettings.UserSettings

class DialogSystemThemeViewModel : ViewModel() {

    private lateinit var userSettings: UserSettings

    fun initDependencies(uS: UserSettings) {
        userSettings = uS
    }

    /**
     * Any theme other than Light or Dark, including SystemDefault, reads back as index 2.
     */
    fun ReturnActiveSelectionIndex(): Int {
        when (userSettings.getActiveAppTheme()) {
            UserSettings.SystemThemeType.Light -> {
                return 0
            }

            UserSettings.SystemThemeType.Dark -> {
                return 1
            }

            else -> {
                return 2
            }
        }
    }

    /**
     * Any index other than 0 or 1, such as 2 or -1, stores SystemDefault.
     */
    fun SetNewSelectionMode(radioBtnIndex: Int) {
        when (radioBtnIndex) {
            0 -> {
                userSettings.setActiveAppTheme(UserSettings.SystemThemeType.Light)
            }

            1 -> {
                userSettings.setActiveAppTheme(UserSettings.SystemThemeType.Dark)
            }

            else -> {
                userSettings.setActiveAppTheme(UserSettings.SystemThemeType.SystemDefault)
            }
        }

    }

}
