/*
 * Shows a full-screen countdown dialog that cannot be cancelled by back or outside taps, then
 * shows a rewarded interstitial ad if one has loaded and closes. The remaining time is kept in one
 * field that each tick updates, that saved state carries across recreation, and that seeds every
 * new timer. onPause drops the timer and onResume starts a new one, so the countdown only runs
 * while the dialog is resumed.
 */
package com.landetor.classes.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogRwiBinding
import com.landetor.classes.di.DynamicModuleDependencies
import app.home.ProfileViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import dagger.hilt.EntryPoints

class DialogRewardedVideoInterstitial :
    BaseDialogClassWithViewModel<DialogRwiBinding, ProfileViewModel>(R.layout.dialog_rwi) {

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Remaining countdown in milliseconds. The 3000 default is replaced in onCreate and then kept
     * current by onTick.
     */
    private var remaningOptOutTimeInMs: Long = 3000
    val remaningOptutTimeBundleKey: String = "remaningOptutTimeBundleKey"
    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog
        )
        // Restoring the saved value lets the countdown continue instead of restarting. The
        // helper's value times 1000 is the fallback, for example 5 becomes 5000 ms. Reading the
        // lateinit helper here throws unless onInitDependencyInjection has already assigned it.
        if (savedInstanceState != null) {
            remaningOptOutTimeInMs = savedInstanceState.getLong(
                remaningOptutTimeBundleKey,
                rewordedInterstitialHelper.getOptOutTime() * 1000L
            )
        } else {
            remaningOptOutTimeInMs = rewordedInterstitialHelper.getOptOutTime() * 1000L
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(remaningOptutTimeBundleKey, remaningOptOutTimeInMs)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With this off, back presses and outside taps do nothing, so only the cancel button or
        // the timer's finish closes the dialog.
        isCancelable = false
    }

    override fun onPause() {
        super.onPause()

        // Clearing the reference lets the next onResume build a new timer from the remaining time.
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    private var timer: CountDownTimer? = null
    fun startTimer() {

        // Stops a second timer from running alongside one that is already counting.
        if (timer != null) {
            return
        }
        timer = object : CountDownTimer(remaningOptOutTimeInMs, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                remaningOptOutTimeInMs = millisUntilFinished
                // Rounds up for display, so 2400 ms left shows 2 + 1 = 3.
                val timeLeftInSecond = (millisUntilFinished / 1_000) + 1
                viewBinding.remainingTime.text = if (timeLeftInSecond > 0) {
                    "$timeLeftInSecond"
                } else {
                    ""
                }
            }

            override fun onFinish() {
                // The dialog is dismissed whether or not the ad was ready.
                if (rewordedInterstitialHelper.isRewardedInterstitialVideoLoaded()) {
                    rewordedInterstitialHelper.showRewordedVideoAd()
                }
                dismiss()
            }
        }
        timer?.start()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.cancelBtn.setOnClickListener {
            dismiss()
        }

        // toString() on a null result gives the text "null", so a missing argument is shown as
        // that text.
        var unlockLabelString = arguments?.getString("unlockLabel").toString()
        var categoryImage = arguments?.getString("categoryImage").toString()

        // The layout shows text as the category image and subtitle as the unlock label.
        viewModel.subtitle = unlockLabelString
        viewModel.text = categoryImage
        // Forces the layout to rebind, because the view model fields were assigned directly.
        viewBinding.invalidateAll()
    }

    override fun onInitDataBinding() {
        // Scoped to this dialog, so each instance gets its own view model rather than sharing one
        // with the activity.
        viewModel = viewModels<ProfileViewModel>().value
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        // Comes from a Hilt entry point on the application instead of field injection.
        rewordedInterstitialHelper = entryPoint.rewordedInterstitialHelper()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
