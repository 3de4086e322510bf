/*
 * Shows a full-width, non-cancelable dialog that counts down and is titled from the unlockLabel
 * and categoryImage arguments. The countdown length comes from the helper's config, as waitSeconds
 * in milliseconds, or from the value saved in the instance state. A DispatchingCountDownTimer runs
 * for the remaining time only while the dialog is resumed. Pausing cancels and drops the timer, so
 * resuming starts a fresh one from remainingTime.
 */
package app.ratedialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.home.ProfileViewModel
import app.ui.premium.PremiumViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogRwiBinding
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import timers.DispatchingCountDownTimer

class RewardedInterstitialDialog :
    BaseDialogClassWithViewModel<DialogRwiBinding, ProfileViewModel>(R.layout.dialog_rwi) {


    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper
    /**
     * Non-null only between onResume and onPause; the null check in onResume relies on onPause
     * clearing it.
     */
    var countDownTimer: DispatchingCountDownTimer? = null

    private val sharedViewModel: PremiumViewModel by activityViewModels()

    /**
     * Bundle key under which remainingTime is saved in onSaveInstanceState and read back in
     * onCreate.
     */
    val remainingTimeBundleKey = "remaningOptutTimeBundleKey"
    /**
     * Milliseconds left on the countdown; onCreate replaces the initial 3000 with the config value
     * or the saved value.
     */
    var remainingTime: Long = 3000L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083501)
        // With waitSeconds 5 and no saved state, this gives 5000; after recreation the saved value
        // is used, and the config value serves only when the key is missing.
        // rewordedInterstitialHelper must already be assigned, since reading an unset lateinit
        // throws.
        remainingTime = if (savedInstanceState != null) {
            savedInstanceState.getLong(
                remainingTimeBundleKey,
                rewordedInterstitialHelper.config.current().waitSeconds * 1000L
            )
        } else {
            rewordedInterstitialHelper.config.current().waitSeconds * 1000L
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onInitDataBinding() {
        val profileViewModel: ProfileViewModel by viewModels()
        viewModel = profileViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        val entryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedInterstitialHelper = entryPoint.rewordedInterstitialHelper()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and clearing the timer here keeps it from running while the dialog is not in
        // the foreground.
        countDownTimer?.run {
            cancel()
        }
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // The elvis guard creates and starts a timer only when none exists, so repeated onResume
        // calls never stack timers.
        countDownTimer ?: kotlin.run {
            countDownTimer = DispatchingCountDownTimer(this, remainingTime, 4).also { it.start() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves remainingTime so onCreate can resume from it after recreation instead of
        // restarting from the config value.
        outState.putLong(remainingTimeBundleKey, remainingTime)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }


        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding.cancelBtn.setOnClickListener {
            dismiss()
        }
        // Calling toString on a null result yields the text "null", so a missing argument shows up
        // as that text rather than failing.
        val unlockLabel = arguments?.getString("unlockLabel").toString()
        val categoryImage = arguments?.getString("categoryImage").toString()
        viewModel.run {
            title = unlockLabel
            icon = categoryImage
        }
    }


}
