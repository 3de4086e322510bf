/*
 * Shows a full-screen dialog that offers premium access or a rewarded video, with text taken from
 * its arguments. RewardedVideoViewModel is initialised with the injected ad controller and config
 * before it is bound to the layout, and onViewCreated then sets its texts. The three watch buttons
 * share one colour, which is first set from a readiness check on the placement, SDK and loaded ad.
 * After that the colour follows the videoAvailable values. Only the third watch button and the
 * back button navigate up, and the third one starts the rewarded video first. As its last step
 * onViewCreated calls adsManager.refreshLoadedState.
 */
package app.vellara

import ads.AppAdsLifecycleManager
import ads.reward.RewardedAdController
import adsdk.AdSdkStatus
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.remoteconfig.AdConfigManager
import app.ui.premium.PremiumViewModel
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.R
import com.landetor.common.databinding.FullscreenPremiumUniversalBinding
import com.moloco.sdk.internal.publisher.H_2
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeValue
import javax.inject.Inject
import v1.ResourceUtils
import viewmodel2.RewardedVideoViewModel

@AndroidEntryPoint
class FullscreenPremiumDialogFragment : BaseDialogClassWithViewModel<FullscreenPremiumUniversalBinding, ViewModel>(R.layout.fullscreen_premium_universal) {


    private val premiumViewModel: PremiumViewModel by H_2.g0(this, PremiumViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    /**
     * Scoped to this fragment, unlike premiumViewModel, which uses the activity's stores.
     */
    private val rewardedVideoViewModel: RewardedVideoViewModel by viewModels()

    private var dialogLabel: String = ""
    private var categoryImage: String = ""

    @Inject
    lateinit var rewordedVideoManager: RewardedAdController

    @Inject
    lateinit var remoteConfigHelper: AdConfigManager

    @Inject
    lateinit var adsManager: AppAdsLifecycleManager


    override fun onInitDependencyInjection() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window exists by onStart, so the match-parent layout is applied here.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onInitDataBinding() {
        // Initialise first so the model already holds the controller and config when it reaches
        // the base class and the binding.
        rewardedVideoViewModel.initialize(rewordedVideoManager,remoteConfigHelper)
        viewModel = rewardedVideoViewModel
        viewBinding.apply {
            viewModel = rewardedVideoViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes the text "null" through toString on a null String.
        dialogLabel = arguments?.getString("dialogLabel").toString()
        categoryImage = arguments?.getString("categoryImage").toString()

        rewardedVideoViewModel.titleText = categoryImage
        rewardedVideoViewModel.subtitleText = dialogLabel

        // Later availability changes recolour the buttons; the check below sets their first colour
        // without waiting for a value.
        observeValue(rewardedVideoViewModel.videoAvailable, ::videoAvailableChanged)

        // A rewarded video can be watched when its placement is enabled, the ad SDK is ready and an ad is loaded
        val videoManager = rewardedVideoViewModel.rewardedVideoManager
        val placementId = videoManager.getPlacementId()
        val adsProvider = videoManager.adsProvider
        // Without a placement id this is false; with one it needs a found, enabled placement and
        // an initialised SDK, and a null appKey gives null == true, which is false.
        val isPlacementReady = if (placementId != null) {
            val placement = adsProvider.placementConfig.findPlacement(placementId)
            placement != null && placement.enabled &&
                adsProvider.appKey?.let { AdSdkStatus.isInitialized(it) } == true
        } else {
            false
        }
        // The && stops before isAdLoaded when there is no placement id.
        val isAdLoaded = placementId != null && adsProvider.isAdLoaded(placementId)
        // Both must hold, e.g. an enabled placement on an initialised SDK with no ad loaded still
        // gets the disabled colour.
        updateWatchButtonColors(isPlacementReady && isAdLoaded)

        viewBinding.apply {
            goPremiumBtn.setOnClickListener {

            }

            viewWatchRVVar1.watchRvButtonV1.setOnClickListener {

            }

            viewWatchRVVar2.watchRvButtonV2.setOnClickListener {

            }

            // Only the third watch button and the back button navigate up. The third watch button
            // first starts the rewarded video.
            viewWatchRVVar3.watchRvButtonV3.setOnClickListener {
                // The video is requested before navigating up, so the dialog leaves as soon as the
                // video is started.
                rewardedVideoViewModel.showRewardedVideo()
                findNavController().navigateUp()
            }

            backBtn.setOnClickListener {

                findNavController().navigateUp()
            }
        }




        adsManager.refreshLoadedState()
    }

    private fun videoAvailableChanged(isAvailable : Boolean) {
        updateWatchButtonColors(isAvailable)
    }

    /**
     * requireContext throws when the fragment is detached, so this must only run while it is
     * attached.
     */
    private fun updateWatchButtonColors(isVideoAvailable : Boolean){


        // Enabled or disabled colour resource, applied alike to all three watch buttons.
        val colorIdChosen = if(isVideoAvailable) {
            R.color.watch_rv_button_enabled_state_color

        }else {
             R.color.watch_rv_button_disabled_state_color

        }

        viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(ResourceUtils.getColor(requireContext(),colorIdChosen ))
        viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(ResourceUtils.getColor(requireContext(),colorIdChosen ))
        viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(ResourceUtils.getColor(requireContext(),colorIdChosen ))
    }


}
