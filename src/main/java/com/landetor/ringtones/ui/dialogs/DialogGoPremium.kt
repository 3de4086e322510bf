/*
 * Shows a full-screen dialog that offers two ways to unlock a category: going premium or watching
 * a rewarded video. Dependencies come from the application's Hilt entry point into lateinit
 * fields. They are then handed to a fragment-scoped view model, which is set as the binding's
 * variable. The category name, image and item number come from the fragment arguments and feed the
 * view model's unlock label. The three watch buttons are recolored from the view model's video
 * availability, and every button click dismisses the dialog.
 */
package com.landetor.ringtones.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.usersettings.UserSettings
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FullscreenPremiumBinding
import com.landetor.ringtones.ui.viewmodels.DialogGoPremiumViewModel
import dagger.hilt.EntryPoints
import timber.log.Timber

class DialogGoPremium : BaseDialogClassWithViewModel<FullscreenPremiumBinding,
        DialogGoPremiumViewModel>(R.layout.fullscreen_premium) {

    init {
        Timber.tag("DialogGoPremium")
    }

    /**
     * Filled from the fragment arguments in onViewCreated and empty until then.
     */
    private var categoryNameArg: String = ""
    private var categoryImageUrl: String = ""
    private var itemNum: String = ""

    /**
     * Set in onInitDependencyInjection and read in onInitDataBinding; because they are lateinit,
     * reading them before they are assigned throws.
     */
    lateinit var userSettings: UserSettings
    lateinit var rewordedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance and
     * receive its events.
     */
    private val communicationModel: InterFragmentCommunicationModel
            by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the full-screen theme to
        // take effect.
        setStyle(
            STYLE_NORMAL,
            com.landetor.core.R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog
        )
    }

    /**
     * Changes only the background color of the three watch buttons: gray when no video is
     * available, green otherwise. Their click listeners stay active in both cases.
     */
    private fun videoAvailableChanged(available: Boolean) {
        if (!available) {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), com.landetor.core.R.color.gray_500)
                )
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), com.landetor.core.R.color.gray_500)
                )
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), com.landetor.core.R.color.gray_500)
                )
        } else {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), com.landetor.core.R.color.green)
                )
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), com.landetor.core.R.color.green)
                )
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), com.landetor.core.R.color.green)
                )
        }
    }

    override fun onStart() {
            super.onStart()
            // Makes the dialog window fill the screen in both directions. The window exists by
            // onStart; before that, dialog or window can be null and the call does nothing.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes the text "null", because toString on a null String returns
        // that.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        itemNum = arguments?.getString("itemNum").toString()

        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.setupCategoryUnlockLabel(requireContext(), categoryNameArg, itemNum)
        // Keeps the buttons gray until the view model's availability value arrives through the
        // observer below.
        videoAvailableChanged(false)

        observe(viewModel.videoAvailable) {
            videoAvailableChanged(it)
        }
          viewBinding.goPremiumBtn.setOnClickListener {
              Timber.i("goPremiumBtn clicked")
              // postValue delivers the event on the main thread to observers of the shared model,
              // and the dialog then closes.
              communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
              dismiss()
          }
          viewBinding.viewWatchRVVar1.watchRvButtonV1.setOnClickListener {
              Timber.i("watch_rv_button clicked")
              // Each of the three watch buttons makes the same view model call and then closes the
              // dialog.
              viewModel.WatchRewardedVideo()
              dismiss()
          }
        viewBinding.viewWatchRVVar2.watchRvButtonV2.setOnClickListener {
            Timber.i("watch_rv_button clicked")
            viewModel.WatchRewardedVideo()
            dismiss()
        }

        viewBinding.viewWatchRVVar3.watchRvButtonV3.setOnClickListener {
            Timber.i("watch_rv_button clicked")
            viewModel.WatchRewardedVideo()
            dismiss()
        }
          viewBinding.backBtn.setOnClickListener {
              dismiss()
          }
    }

    /**
     * Gets the dependencies through the Hilt entry point on the application rather than through
     * field injection.
     */
    override fun onInitDependencyInjection() {
        val dynamicModuleDependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )

        userSettings = dynamicModuleDependencies.userSettings()
        rewordedVideoHelper = dynamicModuleDependencies.rewordedVideoManager()
        remoteConfigHelper = dynamicModuleDependencies.remoteConfigHelper()
    }

    override fun onInitDataBinding() {
        // The view model is scoped to this fragment and receives the application context, which
        // outlives this dialog.
        val dialogGoPremiumViewModel: DialogGoPremiumViewModel by viewModels()
        dialogGoPremiumViewModel.initDependencies(
            userSettings,
            rewordedVideoHelper,
            remoteConfigHelper,
            requireContext().applicationContext
        )
        viewModel = dialogGoPremiumViewModel

        // Exposes the view model to the layout's binding expressions.
        viewBinding.viewModel = viewModel
    }
}
