/*
 * Sets up the process: Hilt injection through an ApplicationComponentManager, SplitCompat when the
 * base context is attached, and then, in onCreate, a crash-reporting exception handler, the saved
 * theme's night mode and a background advertising ID load. inject must run first in onCreate
 * because the superclass onCreate is called from inside it.
 */
package com.landetor.classes

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.ump.ConsentForm
import com.landetor.core.usersettings.UserSettings
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import injection.AppComponentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ui.AdvertisingIdLoader
import app.ui.CrashReportingExceptionHandler

class BaseApplication : Application(), GeneratedComponentManager<Any?> {

    companion object {
        @JvmField
        var consentForm: ConsentForm? = null
    }

    // Generated component
    var initialized = false

    val componentManager: ApplicationComponentManager = ApplicationComponentManager(AppComponentFactory(this))

    fun inject() {
        // Guards against injecting twice into the same instance.
        if (!initialized) {
            initialized = true
            // The generated component has to be the application's injector
            (componentManager.generatedComponent() as BaseApplication_GeneratedInjector)
                .injectBaseApplication(this)
        }
        // This is the only call to the superclass onCreate, so removing inject from onCreate would
        // skip it.
        super.onCreate()
    }

    override fun generatedComponent(): Any? {
        return componentManager.generatedComponent()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        SplitCompat.install(this)
    }

    override fun onCreate() {
        inject()
        val defaultExceptionHandler: Thread.UncaughtExceptionHandler?
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportingExceptionHandler(this, defaultExceptionHandler))

        // In AppCompatDelegate, -1 follows the system, 2 forces night, and 1 forces day; any theme
        // other than the first two gets 1.
        when (UserSettings.GetUserActiveTheme(this)) {
            UserSettings.SystemThemeType.SystemDefault -> AppCompatDelegate.setDefaultNightMode(-1)
            UserSettings.SystemThemeType.Dark -> AppCompatDelegate.setDefaultNightMode(2)
            else -> AppCompatDelegate.setDefaultNightMode(1)
        }

        // Loads on Dispatchers.IO, so onCreate returns without waiting for it.
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(Dispatchers.IO, block = AdvertisingIdLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
