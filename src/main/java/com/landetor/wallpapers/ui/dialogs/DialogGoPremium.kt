/*
 * Shows a full-screen paywall for a locked category that offers two choices: going premium or
 * watching a rewarded video. The helpers come from a Hilt entry point in onInitDependencyInjection
 * and are passed to a view model built in onInitDataBinding, which is then bound to the layout.
 * onViewCreated passes the category arguments to the view model and ties the colour of the three
 * watch buttons to viewModel.videoAvailable. Each button acts, then dismisses the dialog. The
 * premium choice is only announced through the activity-scoped communication model.
 */
package com.landetor.wallpapers.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.FullscreenPremiumWllpBinding
import com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel
import dagger.hilt.EntryPoints
import timber.log.Timber

class DialogGoPremium(

) : BaseDialogClassWithViewModel<FullscreenPremiumWllpBinding, DialogGoPremiumViewModel>
    (layoutId = R.layout.fullscreen_premium_wllp) {
    init {
        Timber.tag("DialogGoPremium")
    }
    /**
     * Both helpers are set only in onInitDependencyInjection, and onInitDataBinding throws if it
     * reads them before that has run.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var rewardedVideoHelper: RewordedVideoHelper

    override fun onInitDependencyInjection() {
        // The entry point is looked up on the application, so both helpers come from the
        // application-level Hilt component rather than from field injection into this fragment.
        val hiltEntryPoint = EntryPoints.get(
            requireActivity().application, DynamicModuleDependencies::class.java
        )
        rewardedVideoHelper = hiltEntryPoint.rewordedVideoManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
    }

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private var categoryNameArg:String = ""
    private var categoryImageUrl:String = ""
    private var itemNum:String = ""

    override fun onStart() {
        super.onStart()

        dialog?.let {
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies it when it creates its
        // dialog, and a later call would have no effect.
        setStyle(DialogFragment.STYLE_NORMAL, com.landetor.core.R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three arguments are read as strings, including the item number, which goes to the
        // view model unparsed.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        itemNum = arguments?.getString("itemNum").toString()


        // The view model receives the image URL directly, and it receives the name, the item
        // number and a context for the unlock label.
        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.setupCategoryUnlockLabel(requireContext(), categoryNameArg, itemNum)

        // The buttons are painted gray before observing, so they start in the unavailable colour
        // until videoAvailable delivers a value, and each later emission repaints them.
        videoAvailableChanged(false)
        observe(viewModel.videoAvailable, ::videoAvailableChanged)

        viewBinding.goPremiumBtn.setOnClickListener {
            // This dialog only posts GoProFromDialog and closes, and the premium flow itself is
            // left to whoever observes goProEvent.
            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
            dismiss()
        }

        // The three included watch-button views share one handler: log, ask the view model for a
        // rewarded video, then close. The click is handled whatever colour videoAvailable has
        // given the button.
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

        viewBinding.backBtn.setOnClickListener {
            dismiss()
        }

    }

    /**
     * A true value paints all three buttons green and a false value paints them gray_500, and only
     * the background colour changes.
     */
    private fun videoAvailableChanged(videoAvailable: Boolean) {
        if(videoAvailable){

            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor((ContextCompat.getColor(requireContext(),
                com.landetor.core.R.color.green)))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor((ContextCompat.getColor(requireContext(),
                com.landetor.core.R.color.green)))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor((ContextCompat.getColor(requireContext(),
                com.landetor.core.R.color.green)))
        }else{

            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor((ContextCompat.getColor(requireContext(),
                com.landetor.core.R.color.gray_500)))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor((ContextCompat.getColor(requireContext(),
                com.landetor.core.R.color.gray_500)))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor((ContextCompat.getColor(requireContext(),
                com.landetor.core.R.color.gray_500)))

        }

    }

    override fun onInitDataBinding() {
        // viewModels() returns a fragment-scoped model that outlives configuration changes, so
        // initDependencies may run again on the same instance after the fragment is recreated.
        val model: DialogGoPremiumViewModel by viewModels()
        model.initDependencies(rewardedVideoHelper, remoteConfigHelper, requireContext().applicationContext)
        // After these two assignments, the fragment's viewModel and the layout's viewModel
        // variable refer to the same instance.
        viewModel = model
        viewBinding.viewModel = viewModel
    }
}
