/*
 * Stores the UserSettings and Utils handed to initDependencies in private lateinit fields; the
 * class defines no other behaviour.
 */
package com.landetor.classes.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import javax.inject.Inject

class GlobalSpecialOfferViewModel @Inject constructor() : ViewModel() {

    private lateinit var userSettings: UserSettings
    private lateinit var utils: Utils

    fun initDependencies(uS: UserSettings, u: Utils) {
        userSettings = uS
        utils = u
    }
}
