/*
 * Builds a context whose resources use a given locale, setting a locale list on API 24 and later
 * and a single locale on earlier versions.
 */
package com.landetor.classes.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    companion object {

        fun wrap(
            context: Context,
            newLocale: Locale
        ): android.content.ContextWrapper {
            lateinit var configuration: Configuration

            val res = context.resources
            configuration = res.configuration

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(newLocale)
                configuration.setLocales(localeList)
            } else {
                configuration.setLocale(newLocale)
            }

            // createConfigurationContext makes a new context from this configuration. wrap returns
            // a plain platform ContextWrapper around it rather than an instance of this class.
            val finalContext: Context = context.createConfigurationContext(configuration)
            return android.content.ContextWrapper(finalContext)
        }
    }
}
