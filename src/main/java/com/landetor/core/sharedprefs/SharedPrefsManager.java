package com.landetor.core.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The app's preferences file, named after the package (the file that AppEventsHelper and Utils
 * also open by that name). Callers read it as sharedPreferences, prefs or sharedPrefs.
 */
@Singleton
public class SharedPrefsManager {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SharedPrefsManager(@ApplicationContext Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    public SharedPreferences getSharedPrefs() {
        return sharedPreferences;
    }
}
