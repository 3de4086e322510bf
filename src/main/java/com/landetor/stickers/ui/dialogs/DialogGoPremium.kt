/*
 * A full-screen dialog that offers to unlock a category, either by going premium or by watching a
 * rewarded video. onInitDependencyInjection pulls the two helpers from the application's Hilt
 * entry point, and onInitDataBinding passes them to a fragment-scoped DialogGoPremiumViewModel.
 * onViewCreated then sends the string arguments to that view model and wires the buttons. The
 * premium button posts GoProFromDialog to an activity-scoped model. Each watch button calls
 * WatchRewardedVideo, and all three take their color from the view model's videoAvailable stream.
 */
package com.landetor.stickers.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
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
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FullscreenPremiumStBinding
import com.landetor.stickers.ui.viewmodel.DialogGoPremiumViewModel
import dagger.hilt.EntryPoints
import timber.log.Timber

class DialogGoPremium: BaseDialogClassWithViewModel<FullscreenPremiumStBinding, DialogGoPremiumViewModel>(R.layout.fullscreen_premium_st) {


    init {
        Timber.tag("DialogGoPremium")

    }

    /**
     * These fields hold the raw argument strings and stay empty until onViewCreated fills them.
     */
    private var categoryImageUrl:String=""
    private var categoryNameArg:String=""
    private var itemNum:String=""
    /**
     * activityViewModels shares this instance with the host activity, so events posted here
     * outlive the dismissed dialog.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()


    /**DI variables*/
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    /**
     * This must run before onInitDataBinding, which reads both lateinit fields and would throw
     * UninitializedPropertyAccessException if they were still unset.
     */
    override fun onInitDependencyInjection() {
        val hiltEntryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        rewardedVideoHelper = hiltEntryPoint.rewardedVideoHelper()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
    }
    /**DI variables*/


    override fun onStart() {
        super.onStart()
        (dialog)?.apply {
            val width = MATCH_PARENT
            val height = MATCH_PARENT
            window?.setLayout(width, height)
        }
    }


    override fun onInitDataBinding() {
        // The viewModels delegate scopes this view model to the dialog fragment, not the activity.
        val dialogViewModel: DialogGoPremiumViewModel by viewModels()
        dialogViewModel.initDependencies(
            rewardedVideoHelper,
            remoteConfigHelper,
            requireContext().applicationContext
        )
        // The instance is registered with the base class first, so the binding receives that same
        // view model.
        setViewModel(dialogViewModel)
        viewBinding.viewModel = viewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(STYLE_NORMAL, com.landetor.core.R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If an argument is missing, the safe call yields null and toString turns it into the text
        // "null", so the field holds "null" rather than staying empty.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        itemNum = arguments?.getString("itemNum").toString()
        viewModel.setCategoryImageUrl( categoryImageUrl)
        viewModel.setupCategoryUnlockLabel(requireContext(), categoryNameArg, itemNum)
        // The watch buttons start gray, so they look unavailable until videoAvailable first emits.
        videoAvailableChanged(false)
        observe(viewModel.videoAvailable, ::videoAvailableChanged)
        viewBinding.goPremiumBtn.setOnClickListener {
            Timber.i("goPremiumBtn clicked")
            // postValue delivers asynchronously on the main thread, so calling dismiss straight
            // after does not stop activity-scoped observers from receiving GoProFromDialog.
            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
                dismiss()
        }
        // setOnClickListener replaces any earlier listener, so this is the one that stays attached
        // to goPremiumBtn.
        viewBinding.goPremiumBtn.setOnClickListener {
            Timber.i("goPremiumBtn clicked")
            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
                dismiss()
        }

        // All three watch-button variants run the same action: start the rewarded video through
        // the view model, then close the dialog.
        viewBinding.viewWatchRVVar1.watchRvButtonV1.setOnClickListener { v: View? ->
            Timber.i("watch_rv_button clicked")
            viewModel.WatchRewardedVideo()
            dismiss()
        }

        viewBinding.viewWatchRVVar2.watchRvButtonV2.setOnClickListener { v: View? ->
            Timber.i("watch_rv_button clicked")
            viewModel.WatchRewardedVideo()

            dismiss()
        }

        viewBinding.viewWatchRVVar3.watchRvButtonV3.setOnClickListener { v: View? ->
            Timber.i("watch_rv_button clicked")
            viewModel.WatchRewardedVideo()

            dismiss()
        }

        // The back button only closes the dialog and posts no event.
        viewBinding.backBtn.setOnClickListener { v: View? ->
            dismiss()
        }
    }




    /**
     * Only the background color changes, not clickability. For example, false paints all three
     * buttons gray_500 and true paints them green, and they still respond to clicks in both cases.
     */
    fun videoAvailableChanged(videoAvailable:Boolean){
        if (!videoAvailable) {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.landetor.core.R.color.gray_500
                )
            )
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.landetor.core.R.color.gray_500
                )
            )
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.landetor.core.R.color.gray_500
                )
            )

        } else {

            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.landetor.core.R.color.green
                )
            )
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.landetor.core.R.color.green
                )
            )
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.landetor.core.R.color.green
                )
            )

        }
    }
}
