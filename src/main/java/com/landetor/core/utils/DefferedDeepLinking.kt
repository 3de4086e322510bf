package com.landetor.core.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected into ConsentActivity; holds the GAdsHelper that campaign links report to.
 */
@Singleton
class DefferedDeepLinking @Inject constructor(@ApplicationContext val context: Context) {
    @Inject
    lateinit var gAdsHelper: GAdsHelper
}
