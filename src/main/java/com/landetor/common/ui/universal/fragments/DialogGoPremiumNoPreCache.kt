/*
 * A full-screen dialog that loads a rewarded video ad when it opens and closes itself once the ad
 * is ready, unavailable or too slow. onViewCreated blocks user interaction, copies the label and
 * image arguments into the view model, starts the ad load and observes the manager's ad state.
 * Each state is stored in currentAdState and turned into a button state for setVideoStateBtn. A
 * five-second coroutine falls back to noFill, and every exit path re-enables interaction before
 * dismissing.
 */
package com.landetor.common.ui.universal.fragments

import com.landetor.common.ui.base.HiltInjection
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.common.databinding.FullscreenPremiumUniversalNoPrecacheVariantBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialogGoPremiumNoPreCache :
    BaseDialogClassWithViewModel<FullscreenPremiumUniversalNoPrecacheVariantBinding, DialogGoPremiumViewModel>(com.landetor.common.R.layout.fullscreen_premium_universal_no_precache_variant) {
    /**
     * Set on the first attach so that a later onAttach on the same instance skips injection.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        // Field injection from the Hilt graph, before the base class asks for dependencies.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as DialogGoPremiumNoPreCache_GeneratedInjector).injectDialogGoPremiumNoPreCache(this)
        }
        super.onAttach(context)
    }


    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var rewordedVideoManager: RewordedVideoManager

    /**
     * Holds the last Loaded, Loading or NoFill state seen by the observer. Other states are
     * ignored, so it keeps its previous value when they arrive.
     */
    var currentAdState: RewordedVideoUIStates = RewordedVideoUIStates.Closed

    /**
     * Left empty because injection already ran in onAttach.
     */
    override fun onInitDependencyInjection() {}

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, and stretches it to fill the screen in
        // both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onInitDataBinding() {
        // The view model is scoped to this fragment and gets the injected manager and config
        // before the binding sees it.
        val dialogViewModel: DialogGoPremiumViewModel by viewModels()
        dialogViewModel.initDependencies(rewordedVideoManager, remoteConfigHelper)
        viewModel = dialogViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.landetor.common.R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.DisabledUserInteraction)
        // Returning true for BACK consumes the key, so the back button cannot close the dialog.
        // All other keys return false and pass through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.observe(rewordedVideoManager.videoAdState) {
            when (it) {
                RewordedVideoUIStates.Loaded -> {
                    currentAdState = RewordedVideoUIStates.Loaded
                    setVideoStateBtn(RewardedVideoBtnState.Loaded)
                }

                RewordedVideoUIStates.Loading -> {
                    currentAdState = RewordedVideoUIStates.Loading
                    setVideoStateBtn(RewardedVideoBtnState.Loading)
                }

                RewordedVideoUIStates.NoFill -> {
                    currentAdState = RewordedVideoUIStates.NoFill
                    setVideoStateBtn(RewardedVideoBtnState.NoFill)
                }

                else -> {}
            }
        }

        // If the argument is missing, toString on null gives the text "null", not an empty string.
        dialogMessageLabel = arguments?.getString("dialogLabel").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.categoryUnlockLabel = dialogMessageLabel
        adsManager.loadRewardedAd(true)
        // Give up when the rewarded ad is still loading after five seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay runs in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed before five seconds pass.
            delay(5000)
            // The Loading state ends the dialog here. If no ad state arrived in five seconds,
            // currentAdState is still Closed and the dialog is ended as well.
            when (isRewordedAdStillLoading() || currentAdState == RewordedVideoUIStates.Closed) {
                true -> {
                    noFill()
                }

                false -> {


                }
            }
        }
    }

    /**
     * Shared by the NoFill state and the timeout. It re-enables interaction first so the screen is
     * not left blocked after the dialog goes away.
     */
    private fun noFill() {
        NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
        Toast.makeText(
            requireContext(),
            resources.getString(com.landetor.common.R.string.no_available_offers),
            Toast.LENGTH_SHORT
        ).show()
        dismiss()
    }

    private fun isRewordedAdStillLoading(): Boolean {
        return currentAdState == RewordedVideoUIStates.Loading
    }

    private fun setVideoStateBtn(newRwBtnState: RewardedVideoBtnState) {
        when (newRwBtnState) {
            RewardedVideoBtnState.NoFill -> {
                noFill()
            }

            RewardedVideoBtnState.Loading -> {
                viewBinding.rewardedLoading.visibility = View.VISIBLE
            }

            RewardedVideoBtnState.Loaded -> {
                // The ad is shown first, then other premium dialogs are told to close, then
                // interaction is restored and this dialog is dismissed.
                rewordedVideoManager.showRewordedVideoAd()
                InterFragmentCommunicationModel.dismissPremiumDialogs.postValue(true)
                NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
                dismiss()
            }

            else -> {}
        }
    }


    /**
     * Covers only the three ad states the observer reacts to.
     */
    enum class RewardedVideoBtnState {
        NoFill, Loading, Loaded
    }


    /**
     * Both are filled from the arguments in onViewCreated and then copied to the view model.
     */
    private var dialogMessageLabel = ""
    private var categoryImageUrl = ""

}
