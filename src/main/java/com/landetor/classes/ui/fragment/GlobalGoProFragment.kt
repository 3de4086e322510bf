/*
 * Builds the paywall screen and wires its view model, analytics and purchase flow together. On a
 * fresh creation it logs impression events and the impression-count user property. On every view
 * creation it raises the screen above others, posts the back-button navigation state, records the
 * current IAP placement and plays a width-matched background video. It then loads the view model's
 * configuration before a GoProOffersController binds the plan rows and later performs the
 * purchase. A premium flag that turns true closes the screen.
 */
package com.landetor.classes.ui.fragment

import android.content.Context
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentGlobalGoProBinding
import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.base.HiltInjection
import com.landetor.common.ui.extensions.observe
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.exoplayer.VideoService
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The go-pro (paywall) screen: one row per enabled plan of the remote purchase plan (weekly,
 * monthly, yearly, lifetime), special prices and the countdown while the special offer runs, and
 * the purchase of the selected plan.
 */
@AndroidEntryPoint
class GlobalGoProFragment :
    BaseFragment<FragmentGlobalGoProBinding, GoProGlobalViewModel>(R.layout.fragment_global_go_pro) {

    /** The plan the call-to-action buys; SpecialOfferOnStart uses the same choices. */
    enum class ClickedOffer { WEEKLY, MONTHLY, YEARLY, DURABLE }

    /**
     * Filled by onInitDependencyInjection and first used in onViewCreated to play the background
     * video.
     */
    @Inject
    lateinit var videoService: VideoService

    /**
     * Used by onResume and onViewCreated, so injection must happen before either runs.
     */
    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    /**
     * Guard that turns a repeated onInitDependencyInjection call into a no-op, so fields are
     * injected once per instance.
     */
    private var injected = false

    /**
     * Assigned in onViewCreated after the configuration load; the CTA listener reads it when
     * tapped.
     */
    private lateinit var offers: GoProOffersController

    /**
     * Navigation arguments; iapPlacement feeds both the impression event and the global
     * CURRENT_IAP_PLACEMENT.
     */
    private val args: GlobalGoProFragmentArgs by navArgs()

    /** 85% of the display height, e.g. 2040 px of 2400. */
    private val fixedPartHeight: Int = (Resources.getSystem().displayMetrics.heightPixels * 0.85).toInt()

    /**
     * Injects the fields by hand through the fragment component, cast to the generated injector
     * for this class.
     */
    override fun onInitDependencyInjection() {
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as GlobalGoProFragment_GeneratedInjector)
                .injectGlobalGoProFragment(this)
        }
    }

    /**
     * The view model is scoped to this fragment and shared by the base class, the binding and the
     * offers controller.
     */
    override fun onInitDataBinding() {
        val goProViewModel: GoProGlobalViewModel by viewModels()
        viewModel = goProViewModel
        viewBinding.viewModel = viewModel
        // Applies the binding expressions now, rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike the once-per-opening events below.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.GoPro_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Counted once per opening, not on recreation.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "path_go_premium")
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false, "ui_app_flow",
                AppEventsHelper.ParameterObject("btn", "go_premium"),
                AppEventsHelper.ParameterObject("module_name", viewModel.utils.returnLastActiveModuleInLoweCaseString())
            )
            // Stored before the count is read at the user-property call, so the property reflects
            // this call.
            viewModel.utils.storeIapImpression()
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false, "purchase_status_impression",
                AppEventsHelper.ParameterObject("iap_placement", args.iapPlacement.name.lowercase()),
                AppEventsHelper.ParameterObject("module_name", viewModel.utils.returnLastActiveModuleInLoweCaseString()),
                AppEventsHelper.ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue())
            )
            appEventsHelper.setFirebaseUserProperty(
                AppEventsHelper.UserPropertyType.EngageIapsImps,
                viewModel.utils.geIapImpressionCount().toString()
            )
        }

        // Drawn above the module screens it covers.
        ViewCompat.setElevation(requireView(), 100f)
        // postValue delivers the state later on the main thread, not synchronously.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
        // Read by the billing helper for the purchase events.
        IapPlacement.CURRENT_IAP_PLACEMENT = args.iapPlacement

        // The holiday visuals are always hidden here and the video view is shown before playback
        // starts.
        viewBinding.holidayBackground.visibility = View.GONE
        viewBinding.holidayCtaImg.visibility = View.GONE
        viewBinding.videoView.visibility = View.VISIBLE
        videoService.playVideo(backgroundVideoUrl(), viewBinding.videoView)

        // The gradient width is measured from the title text present at this moment.
        gradientTitle(requireContext(), viewBinding)
        viewBinding.featureList.currentSection.text = viewModel.getModuleName(requireContext())
        viewBinding.featureList.allSections.text = viewModel.getModuleNames(requireContext())

        // Must run before the controller is built and bindOffers reads the plans.
        viewModel.loadConfiguration()
        offers = GoProOffersController(requireContext(), viewBinding, viewModel)
        offers.bindOffers()

        // Replaces the layout params with new ConstraintLayout params that keep the width and set
        // the height to fixedPartHeight.
        viewBinding.fixedPart.layoutParams =
            ConstraintLayout.LayoutParams(viewBinding.fixedPart.layoutParams.width, fixedPartHeight)
        setDisclaimerText(requireContext(), viewBinding)

        // The continue-with-ads option is always hidden on this screen.
        viewBinding.continueWithAds.visibility = View.GONE
        viewBinding.dismissButton.setOnClickListener { findNavController().navigateUp() }
        viewBinding.ctaButton.setOnClickListener {
            // Set before the purchase starts, for the header animation handled elsewhere.
            NavigationStateManager.activateHeaderAlphaAnim = true
            offers.buySelectedOffer(requireActivity())
        }

        // A completed purchase closes the screen.
        observe(viewModel.isUserPremium) { premium ->
            if (premium == true) findNavController().navigateUp()
        }
    }

    /**
     * Helpers take the context and binding as parameters instead of reading fragment state.
     */
    companion object {
        /** Background video sized to the screen width: hdpi below 1080 px, xxhdpi from 1440. */
        fun backgroundVideoUrl(): String {
            // Uses the whole display width, e.g. 720 px gives hdpi, 1080 px gives xhdpi and 1440
            // px or more gives xxhdpi.
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            return when {
                widthPixels < 1080 -> "https://onboarding.sfo3.cdn.digitaloceanspaces.com/go_pro_background_hdpi.mp4"
                widthPixels < 1440 -> "https://onboarding.sfo3.cdn.digitaloceanspaces.com/go_pro_background_xhdpi.mp4"
                else -> "https://onboarding.sfo3.cdn.digitaloceanspaces.com/go_pro_background_xxhdpi.mp4"
            }
        }

        /** Paints the title with the go-pro gradient across the width of its current text. */
        fun gradientTitle(context: Context, binding: FragmentGlobalGoProBinding) {
            val startColor = context.getColor(R.color.sub_offer_title_gradient_start)
            val endColor = context.getColor(R.color.sub_offer_title_gradient_end)
            // The plain start colour is set as the text colour; the shader set below then takes
            // over the drawing.
            binding.title.setTextColor(startColor)
            // For text measuring 300 px the gradient runs from (0, 0) to (300, textSize), and
            // CLAMP keeps the end colours beyond those points.
            val width = binding.title.paint.measureText(binding.title.text.toString())
            binding.title.paint.shader = LinearGradient(
                0f, 0f, width, binding.title.textSize,
                intArrayOf(startColor, endColor), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        }

        /** The disclaimer with its {{TERMS_OF_USE}} placeholder turned into a tappable link. */
        fun setDisclaimerText(context: Context, binding: FragmentGlobalGoProBinding) {
            // The space inside the anchor becomes part of the link text.
            val termsLink =
                "<a href=\"https://company.example/terms-and-conditions-ringtones/\"> ${context.getString(R.string.terms_of_use)}</a>"
            // Replaces every occurrence of the placeholder; without a placeholder the disclaimer
            // is shown with no link.
            val disclaimer = context.getString(R.string.go_pro_disclaimer_txt_subs).replace("{{TERMS_OF_USE}}", termsLink)
            binding.disclaimerTxt.text = Html.fromHtml(disclaimer, Html.FROM_HTML_MODE_LEGACY)
            // Without this movement method the anchor is drawn but does not react to taps.
            binding.disclaimerTxt.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
