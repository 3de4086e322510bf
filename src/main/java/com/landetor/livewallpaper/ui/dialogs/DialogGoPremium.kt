/*
 * Shows a full-screen dialog offering two ways to unlock a category: going premium or watching a
 * rewarded video. Dependencies come from the application's Hilt entry point and go to a
 * dialog-scoped view model, which is then bound to the layout. The view model receives the
 * category arguments, and its video-availability stream recolors the three watch buttons. Premium
 * taps go out through an activity-scoped shared view model, so the hosting activity acts on them
 * rather than this dialog. Every action button dismisses the dialog afterwards.
 */
package com.landetor.livewallpaper.ui.dialogs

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
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FullscreenPremiumLwBinding
import com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel
import dagger.hilt.EntryPoints
import timber.log.Timber

class DialogGoPremium :
    BaseDialogClassWithViewModel<FullscreenPremiumLwBinding, DialogGoPremiumViewModel>(R.layout.fullscreen_premium_lw) {
    init {
        Timber.tag("DialogGoPremium")
    }

    /**
     * Filled in onInitDependencyInjection; because both fields are lateinit, reading either one
     * before that throws.
     */
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper

    private var categoryNameArg: String = ""
    private var categoryImageUrl: String = ""

    private var itemNum: String = ""

    /**
     * Scoped to the host activity, so observers of goProEvent outside this dialog receive what it
     * posts, and it outlives the dismissal.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Looks the dependencies up through the application object instead of field injection; this
     * must run before onInitDataBinding, which hands them on.
     */
    override fun onInitDependencyInjection() {
        val dependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        rewardedVideoHelper = dependencies.rewordedVideoManager()
        remoteConfigHelper = dependencies.remoteConfigHelper()
    }

    override fun onInitDataBinding() {
        // Scoped to this dialog; the application context passed below lives beyond the dialog
        // itself.
        val dialogViewModel: DialogGoPremiumViewModel by viewModels()
        dialogViewModel.initDependencies(
            rewardedVideoHelper,
            remoteConfigHelper,
            requireContext().applicationContext
        )
        // Sets the base class's viewModel, which onViewCreated reads, so this assignment must
        // happen before the view is set up.
        viewModel = dialogViewModel

        viewBinding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window over the whole screen; it is done in onStart because the dialog
        // window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the full-screen theme takes effect.
        setStyle(
            STYLE_NORMAL,
            com.landetor.core.R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the three arguments stored under these keys and forwards them to the view model,
        // which builds the unlock label from the name and item number.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        itemNum = arguments?.getString("itemNum").toString()
        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.setupCategoryUnlockLabel(requireContext(),categoryNameArg,itemNum)

        // Recolors the watch buttons each time video availability changes.
        observe(viewModel.videoAvailable, ::videoAvailableChanged)
        viewBinding.goPremiumBtn.setOnClickListener {
            Timber.i("goPremiumBtn clicked")
            // postValue queues the event for the main thread, so observers receive it after this
            // handler returns and the dialog is dismissed.
            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
            dismiss()
        }

        viewBinding.goPremiumBtn.setOnClickListener {
            Timber.i("goPremiumBtn clicked")

            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
            dismiss()
        }

        // The three watch buttons sit in three included layout variants and behave identically:
        // start the rewarded video through the view model, then close the dialog.
        viewBinding.viewWatchRVVar1.watchRvButtonV1.setOnClickListener {
            Timber.i("watch_rv_button clicked")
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

        // Closes without posting any event.
        viewBinding.backBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only the colors change and the buttons stay clickable, so WatchRewardedVideo is reached in
     * both states. For example, false paints all three buttons gray_500 and true paints them
     * green.
     */
    private fun videoAvailableChanged(videoAvailable: Boolean) {
        viewBinding.apply {
            if (!videoAvailable) {
                viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.landetor.core.R.color.gray_500
                    )
                )
                viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.landetor.core.R.color.gray_500
                    )
                )
                viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.landetor.core.R.color.gray_500
                    )
                )

            } else {
                viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.landetor.core.R.color.green
                    )
                )
                viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.landetor.core.R.color.green
                    )
                )
                viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.landetor.core.R.color.green
                    )
                )
            }
        }
    }
}
