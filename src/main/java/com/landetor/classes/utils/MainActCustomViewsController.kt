package com.landetor.classes.utils

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.landetor.classes.MainActivity
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import javax.inject.Inject

/**
 * Drives MainActivity's own overlay views. The context must be a MainActivity, otherwise
 * construction throws.
 */
class MainActCustomViewsController @Inject constructor(context: Context) {

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    private val mainActivityInstance: MainActivity

    init {
        if (context is MainActivity) {
            mainActivityInstance = context
        } else {
            throw Exception("provided context was not desired activity ")
        }
    }

    /**
     * Needs the inflated binding. AdsManager asks for the black screen right before it shows an
     * on-screen-change interstitial; the screen stays up under the ad and goes when the activity
     * resumes after it.
     */
    fun initializeModule() {
        InterFragmentCommunicationModel.activateBlackInterstitialBlockingScreen.observe(mainActivityInstance) {
            setInterstitialBlockingScreenVisible(it == true)
        }
        mainActivityInstance.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) setInterstitialBlockingScreenVisible(false)
        })
    }

    fun setInterstitialBlockingScreenVisible(visible: Boolean) {
        mainActivityInstance.binding.interstitialBlockingScreen.visibility =
            if (visible) View.VISIBLE else View.GONE
    }
}
