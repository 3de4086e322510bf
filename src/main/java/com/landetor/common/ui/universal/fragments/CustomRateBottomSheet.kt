/*
 * Bottom sheet dialog fragment that fills its injected fields by hand in onAttach. It asks
 * HiltInjection for the fragment's component, casts it to its generated injector and injects
 * itself before the superclass attach runs.
 */
package com.landetor.common.ui.universal.fragments

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.common.ui.base.HiltInjection
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The rate bottom sheet that the Hilt component injects (its three fields, through
 * CustomRateBottomSheet_GeneratedInjector). Nothing in the app shows it.
 */
@AndroidEntryPoint
class CustomRateBottomSheet : BottomSheetDialogFragment() {
    @Inject
    lateinit var adsManager: AdsManager
    @Inject
    lateinit var appEventsHelper: AppEventsHelper
    @Inject
    lateinit var utils: Utils

    /**
     * Set to true before the first injection, so a later onAttach of the same instance skips it.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as CustomRateBottomSheet_GeneratedInjector).injectCustomRateBottomSheet(this)
        }
        // Runs after injection, so the fields are already set when the superclass attach work
        // begins.
        super.onAttach(context)
    }
}
