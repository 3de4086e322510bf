package com.landetor.core.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's preferences file, named after the package (the file that AppEventsHelper and Utils
 * also open by that name).
 */
@Singleton
class SharedPrefsManager @Inject constructor(@ApplicationContext context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    // Other names under which callers read the same preferences.
    val prefs: SharedPreferences get() = sharedPreferences
    val sharedPrefs: SharedPreferences get() = sharedPreferences
}
