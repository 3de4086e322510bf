package com.landetor.classes

import Hi.b_2
import android.app.Application
import android.content.Context
import com.google.android.ump.ConsentForm
import compat.NightModeDelegate
import compat.currentThemeMode
import coroutines.launch
import coroutines.scope
import helper.ContextHelper
import injection.AppComponentFactory
import managers.ComponentManager
import scheduling.IoScheduler
import settings.theme.ThemeMode
import app.ui.AdvertisingIdLoader
import app.ui.CrashReportingExceptionHandler
import ui.DynamicNavFragment

/**
 * Application entry point that builds the component manager, installs a crash handler, applies the
 * stored theme mode and starts advertising-id loading.
 */
class BaseApplication : Application(), b_2<Any?> {

    companion object {
        @JvmField
        var consentForm: ConsentForm? = null
    }

    // Generated component
    var initialized = false

    val componentManager: ComponentManager = ComponentManager(AppComponentFactory(this))

    /**
     * The component is fetched only on the first call, but super.onCreate() runs on every call.
     * onCreate reaches Application.onCreate only through this method.
     */
    fun inject() {
        if (!initialized) {
            initialized = true
            // The generated component has to be the application's injector
            componentManager.e() as DynamicNavFragment
        }
        super.onCreate()
    }

    override fun e(): Any? {
        return componentManager.e()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after the base context is attached, so the helper receives a fully attached
        // application.
        ContextHelper.install(this, false)
    }

    override fun onCreate() {
        inject()
        // The existing default handler is read before it is replaced and passed to the new one.
        // Reading it afterwards would return the new handler itself.
        val defaultExceptionHandler: Thread.UncaughtExceptionHandler?
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportingExceptionHandler(this, defaultExceptionHandler))

        // Any theme mode other than the two listed falls back to night mode 1.
        when (currentThemeMode(this)) {
            ThemeMode.DEFAULT_VALUE -> NightModeDelegate.setNightMode(-1)
            ThemeMode.ALTERNATE_VALUE -> NightModeDelegate.setNightMode(2)
            else -> NightModeDelegate.setNightMode(1)
        }

        // Loads on IoScheduler, so onCreate returns without waiting for it.
        launch(scope(), IoScheduler.INSTANCE, block = AdvertisingIdLoader(this, null))
    }
}
