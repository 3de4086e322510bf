/*
 * Shows a full-screen dialog that offers a rewarded video or premium, with a rewarded button that
 * tracks the ad status. onInitDataBinding builds the RewardedVideoViewModel from the injected
 * controller and config and binds it. onViewCreated tints the spinner, starts the button in the
 * NoFill look and maps each rewordedVideoManager.status value onto a ConsentRetryAction for
 * updateRewardedButton. It then copies the arguments into the view model's texts. All three
 * buttons only dismiss the dialog, and adsManager.refreshLoadedState runs after the observer is in
 * place.
 */
package app.vellara

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import com.landetor.common.R
import com.landetor.common.databinding.FullscreenPremiumUniversalNoPrecacheBinding
import ads.reward.RewardedAdController
import app.ad.StringResources
import com.landetor.core.firebase.RemoteConfigHelper
import viewmodel2.RewardedVideoViewModel
import ads.AppAdsLifecycleManager
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardedPremiumDialog : BaseDialogClassWithViewModel<FullscreenPremiumUniversalNoPrecacheBinding, RewardedVideoViewModel>(
    R.layout.fullscreen_premium_universal_no_precache
) {

    @Inject
    lateinit var rewordedVideoManager: RewardedAdController

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var adsManager: AppAdsLifecycleManager

    private var dialogLabel: String = ""
    private var categoryImage: String = ""

    override fun onInitDataBinding() {
        // The viewModels() delegate gives an instance scoped to this fragment, which initialize
        // then wires to the injected controller and config.
        val rewardedViewModel: RewardedVideoViewModel by viewModels()

        rewardedViewModel.initialize(
            rewardedVideoManager = rewordedVideoManager,
            remoteConfigHelper = remoteConfigHelper
        )
        setViewModel(rewardedViewModel)
        viewBinding.viewModel = viewModel
    }

    private fun updateRewardedButton(state: ConsentRetryAction) {
        // Each call first disables the button and hides the spinner and label, so each branch only
        // turns on what its state needs; only Loaded makes the button clickable.
        viewBinding.rewardedBtn.watchRvButtonView.isEnabled = false
        viewBinding.rewardedBtn.rewardedLoading.visibility = View.INVISIBLE
        viewBinding.rewardedBtn.adLabel.visibility = View.INVISIBLE
        when (state) {
            // Muted colour with the no-ad text and no spinner.
            ConsentRetryAction.NoFill -> {
                viewBinding.rewardedBtn.watchRvButtonView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_10))
                viewBinding.rewardedBtn.watchRvButtonView.text = requireContext().getText(R.string.no_ad_available)
            }
            // Text is cleared so the visible spinner takes its place.
            ConsentRetryAction.LoadAttempt -> {
                viewBinding.rewardedBtn.watchRvButtonView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_10))
                viewBinding.rewardedBtn.watchRvButtonView.text = ""
                viewBinding.rewardedBtn.rewardedLoading.visibility = View.VISIBLE
            }
            ConsentRetryAction.Loaded -> {
                viewBinding.rewardedBtn.watchRvButtonView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main))
                viewBinding.rewardedBtn.watchRvButtonView.text = requireContext().getText(R.string.watch_a_video)
                viewBinding.rewardedBtn.watchRvButtonView.isEnabled = true
                viewBinding.rewardedBtn.adLabel.visibility = View.VISIBLE
            }
        }
    }

    override fun onInitDependencyInjection() {}

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the full-screen size is applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates its dialog, so setStyle must run in
        // onCreate, before that happens.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogBaseTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = viewBinding.rewardedBtn.rewardedLoading

        try {
            val white = Color.WHITE
            // If the indeterminate drawable is missing, the call throws and the catch leaves the
            // spinner untinted.
            progressBar.indeterminateDrawable.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    white,
                    BlendModeCompat.SRC_ATOP
                )
            )
        } catch (error: Exception) {
        }


        // The button starts in the no-ad look until the first status arrives.
        updateRewardedButton(ConsentRetryAction.NoFill)

        // Status values map as: LOADED to Loaded, AVAILABLE to LoadAttempt (spinner), and SHOWN,
        // SHOWING or NOT_AVAILABLE to NoFill; any other value leaves the button as it is.
        StringResources.observe(viewLifecycleOwner, rewordedVideoManager.status) { status ->
            when (status) {
                AdStatus.LOADED -> {
                    updateRewardedButton(ConsentRetryAction.Loaded)
                }
                AdStatus.AVAILABLE -> {
                    updateRewardedButton(ConsentRetryAction.LoadAttempt)
                }
                AdStatus.SHOWN, AdStatus.SHOWING -> {
                    updateRewardedButton(ConsentRetryAction.NoFill)
                }
                AdStatus.NOT_AVAILABLE -> {
                    updateRewardedButton(ConsentRetryAction.NoFill)
                }
                else -> {}
            }
        }

        // Calling toString on a null String? gives the text "null", so a missing argument shows
        // "null" rather than an empty string.
        dialogLabel = arguments?.getString("dialogLabel").toString()
        categoryImage = arguments?.getString("categoryImage").toString()
        // categoryImage becomes the title and dialogLabel the subtitle.
        viewModel.titleText = categoryImage
        viewModel.subtitleText = dialogLabel

        viewBinding.goPremiumBtn.setOnClickListener {
            dismiss()
        }

        // This listener only fires once the Loaded state has enabled the button, and it only
        // dismisses the dialog.
        viewBinding.rewardedBtn.watchRvButtonView.setOnClickListener {
            dismiss()
        }

        viewBinding.backBtn.setOnClickListener {
            dismiss()
        }

        adsManager.refreshLoadedState()
    }

}
