package com.landetor.common.ui.universal.fragments

import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.base.HiltInjection
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.landetor.common.R
import com.landetor.common.databinding.FullscreenPremiumUniversalBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.IapPlacement
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogGoPremium :
    BaseDialogClassWithViewModel<FullscreenPremiumUniversalBinding, DialogGoPremiumViewModel>(R.layout.fullscreen_premium_universal) {
    private var injected = false

    override fun onAttach(context: Context) {
        // Field injection from the Hilt graph, before the base class asks for dependencies.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as DialogGoPremium_GeneratedInjector).injectDialogGoPremium(this)
        }
        super.onAttach(context)
    }


    @Inject lateinit var rewordedVideoManager: RewordedVideoManager
    @Inject lateinit var remoteConfigHelper: RemoteConfigHelper
    @Inject lateinit var adsManager : AdsManager

    private var dialogMessageLabel: String = ""
    private var categoryImageUrl: String = ""

    override fun onStart() {
        super.onStart()
        // DialogFragment.onStart shows the dialog, so the window size is applied after
        // super.onStart to make it cover the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog)
    }

    override fun onInitDependencyInjection() {
    }

    override fun onInitDataBinding() {
        val mViewModel: DialogGoPremiumViewModel by viewModels()
        mViewModel.initDependencies(rewordedVideoManager,remoteConfigHelper)
        viewModel = mViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes the text "null", not an empty string, and that text is passed
        // on to the view model and the follow-up dialog.
        dialogMessageLabel = arguments?.getString("dialogLabel").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        viewModel.apply {
            this.categoryImageUrl = this@DialogGoPremium.categoryImageUrl
            categoryUnlockLabel = dialogMessageLabel
        }
        // Paints the initial button colors before the first emission. With pre-caching off, the
        // buttons start green.
        videoAvailableChanged(false)
        observe(viewModel.videoAvailable, this@DialogGoPremium::videoAvailableChanged)
        // Only a true value closes the dialog. False is ignored by dismissDialog.
        observe(InterFragmentCommunicationModel.dismissPremiumDialogs, this@DialogGoPremium::dismissDialog)

        viewBinding.goPremiumBtn.setOnClickListener {
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(
                IapPlacement.UNLOCK_CAT
            ))
            dismiss()
        }
        viewBinding.viewWatchRVVar3.watchRvButtonV3.setOnClickListener{

            // With pre-caching on, the video is played by the view model and this dialog closes.
            // Otherwise this dialog stays open under the follow-up dialog.
            if (remoteConfigHelper.isPreCacheForRwEnabled()) {
                viewModel.WatchRewardedVideo()
                dismiss()
            }
            else{
                // Without pre-caching, hand over to the dialog that loads the video on demand
                val dialogNoPrecache = DialogGoPremiumNoPreCache()
                val bundle = Bundle()
                bundle.apply {
                    putString("dialogLabel", dialogMessageLabel)
                    putString("categoryImage", categoryImageUrl)
                }
                dialogNoPrecache.arguments = bundle
                // Shown as a child fragment, so it is torn down together with this dialog.
                dialogNoPrecache.show(
                    this@DialogGoPremium.childFragmentManager,
                    BaseDialogClass.Companion.DialogTags.GoPremium.toString()
                )
            }
        }
        viewBinding.backBtn.setOnClickListener {
                dismiss()
        }
    }

    private fun dismissDialog(boolean: Boolean) {
        if (boolean) dismiss()
    }
    private fun videoAvailableChanged(videoAvailable: Boolean) {
        // Without pre-caching the video loads on demand, so the buttons are green even when no
        // video is reported as available.
        if (videoAvailable || !remoteConfigHelper.isPreCacheForRwEnabled()) {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.green)
            )
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.green)
            )
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.green)
            )
        } else {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.gray_500)
            )
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.gray_500)
            )
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.gray_500)
            )
        }
    }
}
