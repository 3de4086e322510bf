package com.landetor.classes.utils

import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.landetor.classes.MainActivity
import com.landetor.classes.ui.dialog.DialogStillListening
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.StillListeningDialog
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import javax.inject.Inject

/**
 * Drives MainActivity's own overlays: the black screen that covers the content while a
 * screen-change interstitial opens, and the "still listening?" sheet of the music player. The
 * context must be a MainActivity, otherwise construction throws.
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

    fun initializeModule() {
        // The overlay covers the switch to the interstitial's own activity and goes away when the
        // user is back in this activity.
        InterFragmentCommunicationModel.activateBlackInterstitialBlockingScreen.observe(mainActivityInstance) {
            if (it) mainActivityInstance.binding.interstitialBlockingScreen.visibility = View.VISIBLE
        }
        mainActivityInstance.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                mainActivityInstance.binding.interstitialBlockingScreen.visibility = View.GONE
            }
        })

        InterFragmentCommunicationModel.fireStillListeningDialog.observe(mainActivityInstance) {
            // One sheet at a time: a second request while it is showing is ignored.
            if (mainActivityInstance.supportFragmentManager.findFragmentByTag(StillListeningDialog.toString()) == null) {
                DialogStillListening().show(mainActivityInstance.supportFragmentManager, StillListeningDialog.toString())
            }
        }
    }
}
