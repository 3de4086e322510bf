/*
 * Shows a full-screen dialog that offers two ways to unlock a category: going premium or watching
 * a rewarded video. The fragment arguments supply the category name, image URL and item number,
 * which are passed to a fragment-scoped view model that builds the unlock label. The
 * rewarded-video and remote-config helpers come from an application-level Hilt entry point. They
 * must be resolved before onInitDataBinding, which hands them to the view model. The view model's
 * videoAvailable state recolours the three watch-video button variants, and every button dismisses
 * the dialog after doing its action.
 */
package com.landetor.animatedcallscreen.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FullscreenPremiumCsBinding
import com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.firebase.RemoteConfigHelper
import dagger.hilt.EntryPoints
import timber.log.Timber

class DialogGoPremium
    : BaseDialogClassWithViewModel<FullscreenPremiumCsBinding,DialogGoPremiumViewModel>(R.layout.fullscreen_premium_cs) {

    // Both helpers are late-initialised in onInitDependencyInjection, and reading either one
    // before then throws UninitializedPropertyAccessException.
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var rewardedVideoHelper: RewordedVideoHelper

    init {
        Timber.tag("DialogGoPremium")
    }

    private var categoryNameArg = ""
    private var categoryImageUrl = ""
    private var itemNum: String = ""

    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()

////////////////////
    //// Life Cycle
    ////////////////////

    override fun onInitDependencyInjection() {
        // The helpers are pulled from the DynamicModuleDependencies entry point on the application
        // instead of being field-injected, so this method is the only place they are assigned.
        val appContext = requireActivity().application
        val dynamicModuleDependencies =
            EntryPoints.get(appContext, DynamicModuleDependencies::class.java)
        rewardedVideoHelper = dynamicModuleDependencies.rewardedVideoHelper()
        remoteConfigHelper = dynamicModuleDependencies.remoteConfigHelper()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate. The
        // fullscreen theme together with the MATCH_PARENT layout set in onStart makes the dialog
        // cover the screen.
        setStyle(STYLE_NORMAL, com.landetor.core.R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryNameArg =  (arguments?.getString("categoryName")).toString()
        categoryImageUrl = (arguments?.getString("categoryImage").toString())
        itemNum = (arguments?.getString("itemNum").toString())
        // This relies on viewModel having already been assigned in onInitDataBinding.
        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.setupCategoryUnlockLabel(requireContext(),categoryNameArg,itemNum)
        observe(viewModel.videoAvailable, ::videoAvailableChanged)
        viewBinding.goPremiumBtn.setOnClickListener {
            // The event is posted to the activity-scoped model, so it still reaches observers
            // after this dialog is dismissed on the next line.
            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
            dismiss()
        }
        // All three variants request the same rewarded video from the view model and then dismiss
        // the dialog.
        viewBinding.viewWatchRVVar1.watchRvButtonV1.setOnClickListener {
            viewModel.WatchRewardedVideo()
            dismiss()
        }
        viewBinding.viewWatchRVVar2.watchRvButtonV2.setOnClickListener {
            viewModel.WatchRewardedVideo()
            dismiss()
        }
        viewBinding.viewWatchRVVar3.watchRvButtonV3.setOnClickListener {
            viewModel.WatchRewardedVideo()
            dismiss()
        }
        viewBinding.backBtn.setOnClickListener{dismiss()}

    }

    private fun videoAvailableChanged(videoAvailable:Boolean) {
        // Only the background colour changes: gray when no video is available, green otherwise.
        // The click listeners stay attached in both cases.
        if(videoAvailable.not()){
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(ContextCompat.getColor(requireContext(),com.landetor.core.R.color.gray_500))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(ContextCompat.getColor(requireContext(),com.landetor.core.R.color.gray_500))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(ContextCompat.getColor(requireContext(),com.landetor.core.R.color.gray_500))
        } else {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(ContextCompat.getColor(requireContext(),com.landetor.core.R.color.green))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(ContextCompat.getColor(requireContext(),com.landetor.core.R.color.green))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(ContextCompat.getColor(requireContext(),com.landetor.core.R.color.green))
        }
    }

    override fun onInitDataBinding() {
        // The delegate gives a fragment-scoped instance. It is set up with the helpers and the
        // application context, then stored as the base class's viewModel and bound to the layout
        // variable.
        val dialogGoPremiumViewModel: DialogGoPremiumViewModel by viewModels()
        dialogGoPremiumViewModel.initDependencies(
            rewardedVideoHelper,
            remoteConfigHelper,
            requireContext().applicationContext,
        )
        viewModel = dialogGoPremiumViewModel
        viewBinding.setViewModel(viewModel)
    }
}
