/*
 * Tells Dagger how to build Utils and CurrencyConversionHelper, each from the application Context.
 * Utils also needs the shared prefs manager, event helper and remote config helper, which the
 * graph must be able to supply. The @Singleton scope makes the component reuse one instance of
 * each after its first request.
 */
package com.landetor.core.di.hilt.utils

import android.content.Context
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class UtilsModule {

    @Singleton
    @Provides
    fun provideUtils(
        sharedPrefsManager: SharedPrefsManager,
        @ApplicationContext context: Context,
        appEventsHelper: AppEventsHelper,
        remoteConfigHelper: RemoteConfigHelper
    ): Utils = Utils(sharedPrefsManager, context, appEventsHelper, remoteConfigHelper)

    @Singleton
    @Provides
    fun provideCurrencyConversionHelper(@ApplicationContext context: Context): CurrencyConversionHelper =
        CurrencyConversionHelper(context)
}
