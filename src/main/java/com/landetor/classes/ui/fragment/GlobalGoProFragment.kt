package com.landetor.classes.ui.fragment

import analytics2.AnalyticsEvent
import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.KeyValuePair
import analytics2.ScreenName

import app.lifecycle.state.VideoPlayerBinder

import app.remoteconfig.AdConfigManager
import app.remoteconfig.HolidayType

import app.billing.PremiumBillingManager

import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.common.AppUtils
import app.common.ContentManager

import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentGlobalGoProBinding
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.landetor.core.inapp.IapPlacement

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.screens.GlobalGoProFragmentArgs
import app.screens.OfferSelection

import app.home.SpecialOffersViewModel

import app.state.ErrorState
import app.state.SharedUiState

import util.observe

import base.BaseFragment

@AndroidEntryPoint
class GlobalGoProFragment :
    BaseFragment<FragmentGlobalGoProBinding, SpecialOffersViewModel>(R.layout.fragment_global_go_pro) {
    @Inject
    lateinit var videoService: VideoPlayerBinder

    @Inject
    lateinit var appEventsHelper: AnalyticsTracker

    @Inject
    lateinit var inAppHelper: PremiumBillingManager

    @Inject
    lateinit var remoteConfigHelper: AdConfigManager

    @Inject
    lateinit var utils: ContentManager
    var selectedOffer: OfferSelection? = null
    /**
     * This holds the navigation arguments, and iapPlacement is read from it.
     */
    val viewModelDelegate: GlobalGoProFragmentArgs by navArgs()
    /**
     * This is computed once at construction from the system display metrics. For example, 2400 px
     * gives 2040.
     */
    val fixedPartHeight: Int =
        (Resources.getSystem().displayMetrics.heightPixels * 0.85).toInt()

    override fun onInitDataBinding() {
        viewModel = viewModels<SpecialOffersViewModel>().value
        // The holiday background, logo and CTA art all come from the same remote landing type.
        viewBinding.backgroundImageUrl =
            AppUtils.getHolidayBackgroundUrl(remoteConfigHelper.getLandingType())
        viewBinding.logoImageUrl = AppUtils.getHolidayLogoUrl(remoteConfigHelper.getLandingType())
        viewBinding.ctaImageUrl =
            AppUtils.getHolidayCtaGraphicUrl(remoteConfigHelper.getLandingType())
        viewBinding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen logs another screen view.
        appEventsHelper.logScreenView(ScreenName.GoPro_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two events are sent only on first creation, so recreating the view from saved
        // state does not count the entry again.
        if (savedInstanceState == null) {
            appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_go_premium",
            )
            appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_app_flow",
                KeyValuePair("btn", "go_premium"),
                KeyValuePair("module_name", utils.getLastActiveModuleKey())
            )
        }

        // A high elevation draws this fragment's root above sibling views with lower elevation.
        ViewCompat.setElevation(requireView(), 100f)

        SharedUiState.stateLiveData.value = ErrorState
        // The back handler reads this global placement later to decide whether to reset the FEO
        // flag.
        IapPlacement.currentPlacement = viewModelDelegate.iapPlacement
        // All three backgrounds are hidden first, so exactly one variant is visible: holiday art
        // when a landing type is set, video otherwise.
        viewBinding.holidayBackground.visibility = View.GONE
        viewBinding.holidayCtaImg.visibility = View.GONE
        viewBinding.videoView.visibility = View.GONE
        // Offers must be loaded here because the loop below reads viewModel.offers right after.
        viewModel.loadOffers()
        if (remoteConfigHelper.getLandingType() != HolidayType.NONE) {
            viewBinding.holidayCtaImg.visibility = View.VISIBLE
            viewBinding.holidayBackground.visibility = View.VISIBLE
        } else {
            viewBinding.videoView.visibility = View.VISIBLE
            // Background video resolution follows the screen width
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            // Widths below 1080 get the hdpi file, 1080 to 1439 get xhdpi, and 1440 and above get
            // xxhdpi. For example, 1080 px wide selects xhdpi.
            val videoUrl = if (widthPixels < 1080) {
                "https://onboarding.sfo3.cdn.digitaloceanspaces.com/go_pro_background_hdpi.mp4"
            } else if (widthPixels < 1440) {
                "https://onboarding.sfo3.cdn.digitaloceanspaces.com/go_pro_background_xhdpi.mp4"
            } else {
                "https://onboarding.sfo3.cdn.digitaloceanspaces.com/go_pro_background_xxhdpi.mp4"
            }
            videoService.playVideo(
                videoUrl,
                viewBinding.videoView
            )
        }
        val startColor = requireContext().getColor(R.color.sub_offer_title_gradient_start)
        val endColor = requireContext().getColor(R.color.sub_offer_title_gradient_end)
        // The plain start colour is the base text colour, and the shader set below paints over it.
        viewBinding.title.setTextColor(startColor)
        val colours = intArrayOf(startColor, endColor)
        // The gradient runs from x=0 to the measured width of the current title text, so it has to
        // be rebuilt if the text changes. CLAMP keeps the end colours past either edge.
        val width = viewBinding.title.paint.measureText(viewBinding.title.text.toString())
        val textShader: Shader = LinearGradient(
            0f, 0f, width, viewBinding.title.textSize,
            colours, floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )
        viewBinding.title.paint.setShader(textShader)
        viewBinding.featureList.currentSection.text = viewModel.getModuleName(requireContext())
        viewBinding.featureList.allSections.text = viewModel.getModuleNames(requireContext())
        // The ads rows default to INVISIBLE, which keeps their space, and are shown only for users
        // who are not ads-free.
        viewBinding.featureList.textView3.visibility = View.INVISIBLE
        viewBinding.featureList.noAdsTxt.visibility = View.INVISIBLE
        if (!AppUtils.isAdsFree(requireActivity())){
            viewBinding.featureList.textView3.visibility = View.VISIBLE
            viewBinding.featureList.noAdsTxt.visibility = View.VISIBLE
        }
        // The timer appears only with exactly three special offer IDs and an offer in progress.
        // Its discount always comes from the yearly offer.
        if (viewModel.getListOfSpecialOffersID().size == 3 && viewModel.specialOfferInProgress) {
            viewBinding.oneTimeOfferTimer.visibility=View.VISIBLE
            val specialOfferData =
                viewModel.getOfferData(identifierType.yearly, requireContext().applicationContext)
            viewBinding.oneTimeOfferTimer.binding.discountPercentage.apply {
                val charSequence =
                    viewBinding.oneTimeOfferTimer.context.resources.getString(R.string.str_off_discount_onetimeoffer)
                        .replace(
                            "{PERCENTAGE}", buildString {
                                // With a percentage of 40, "{PERCENTAGE}" becomes "40%". The match
                                // is case-sensitive.
                                append(specialOfferData.percentage)
                                append("%")
                            }, false
                        )
                text = charSequence
            }
        } else {

            viewBinding.oneTimeOfferTimer.visibility=View.GONE
        }
        // Each enabled offer fills either its one-time row, when every in-app is on discount, or
        // its regular row. When several offers are marked default, the last one in the list sets
        // selectedOffer.
        for (i in viewModel.offers) {
            when (i.identifier) {
                identifierType.monthly -> {
                    if (i.enabled == true) {
                        val specialOfferData = viewModel.getOfferData(
                            identifierType.monthly,
                            requireContext().applicationContext
                        )
                        if (specialOfferData.everyInappIsOnDiscount) {
                            viewBinding.monthlyOfferOneTime.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_monthly),
                                specialOfferData.defaultPrice,
                                i,
                                specialOfferData.currentPrice

                            )
                        } else {
                            viewBinding.monthlyOffer.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_monthly),
                                specialOfferData.defaultPrice,
                                specialOfferData.chargePerMonth,
                                i,
                                specialOfferData.offerWithTimerInRow,
                                specialOfferData.currentPrice,
                                specialOfferData.percentage,
                                specialOfferData.discountPerSubsPeriod
                            )
                        }


                        if (i.default == true) {
                            selectedOffer = OfferSelection.MONTHLY
                            viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
                        }
                    }
                }

                identifierType.weekly -> {
                    if (i.enabled == true) {
                        val specialOfferData = viewModel.getOfferData(
                            identifierType.weekly,
                            requireContext().applicationContext
                        )

                        if (specialOfferData.everyInappIsOnDiscount) {
                            viewBinding.weeklyOfferOneTime.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_weekly),
                                specialOfferData.defaultPrice,
                                i,
                                specialOfferData.currentPrice,
                            )
                        } else {
                            viewBinding.weeklyOffer.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_weekly),
                                specialOfferData.defaultPrice,
                                specialOfferData.chargePerMonth,
                                i,
                                specialOfferData.offerWithTimerInRow,
                                specialOfferData.currentPrice,
                                specialOfferData.percentage,
                                specialOfferData.discountPerSubsPeriod
                            )

                        }
                    }

                    if (i.default == true) {
                        selectedOffer = OfferSelection.WEEKLY
                        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
                    }
                }

                identifierType.yearly -> {
                    if (i.enabled == true) {
                        val specialOfferData = viewModel.getOfferData(
                            identifierType.yearly,
                            requireContext().applicationContext
                        )

                        if (specialOfferData.everyInappIsOnDiscount) {
                            viewBinding.yearlyOfferOneTime.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_annual),
                                specialOfferData.defaultPrice,
                                i,
                                specialOfferData.currentPrice,
                            )
                        } else {
                            viewBinding.yearlyOffer.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_annual),
                                specialOfferData.defaultPrice,
                                specialOfferData.chargePerMonth,
                                i,
                                specialOfferData.offerWithTimerInRow,
                                specialOfferData.currentPrice,
                                specialOfferData.percentage,
                                specialOfferData.discountPerSubsPeriod
                            )

                        }
                    }
                    if (i.default == true) {
                        selectedOffer = OfferSelection.YEARLY
                        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
                    }
                }

                identifierType.durable -> {
                    if (i.enabled == true) {
                        val specialOfferData = viewModel.getOfferData(
                            identifierType.durable,
                            requireContext().applicationContext
                        )

                        if (specialOfferData.everyInappIsOnDiscount) {
                            viewBinding.durableOfferOneTime.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_lifetime),
                                specialOfferData.defaultPrice,
                                i,
                                specialOfferData.currentPrice
                            )
                        } else {
                            // Lifetime has no monthly charge, so an empty string is passed in that
                            // slot.
                            viewBinding.durableOffer.bindOffer(
                                requireContext().resources.getString(R.string.default_cta_lifetime),
                                specialOfferData.defaultPrice,
                                "",
                                i,
                                specialOfferData.offerWithTimerInRow,
                                specialOfferData.currentPrice,
                                specialOfferData.percentage,
                                specialOfferData.discountPerSubsPeriod
                            )
                        }


                    }
                    if (i.default == true) {
                        selectedOffer = OfferSelection.DURABLE
                        // INVISIBLE rather than GONE keeps the label's space, so the layout does
                        // not shift between lifetime and subscription.
                        viewBinding.cancelAnytimeLabel.visibility = View.INVISIBLE
                    }
                }

                else -> {}
            }
        }
        // Every row, regular or one-time, marks itself selected and then routes to the shared
        // select function for its period.
        viewBinding.monthlyOffer.setOnClickListener {
            it.isSelected = true
            selectMonthlyOffer()
        }

        viewBinding.monthlyOfferOneTime.setOnClickListener {
            it.isSelected = true
            selectMonthlyOffer()
        }
        viewBinding.weeklyOffer.setOnClickListener {
            it.isSelected = true
            selectWeeklyOffer()
        }
        viewBinding.weeklyOfferOneTime.setOnClickListener {
            it.isSelected = true
            selectWeeklyOffer()
        }
        viewBinding.yearlyOffer.setOnClickListener {
            it.isSelected = true
            selectYearlyOffer()
        }
        viewBinding.yearlyOfferOneTime.setOnClickListener {
            it.isSelected = true
            selectYearlyOffer()
        }
        viewBinding.durableOffer.setOnClickListener {
            it.isSelected = true
            selectDurableOffer()
        }
        viewBinding.durableOfferOneTime.setOnClickListener {
            it.isSelected = true
            selectDurableOffer()
        }
        // The width is kept and the height is fixed to 85% of the display height.
        viewBinding.fixedPart.layoutParams =
            ConstraintLayout.LayoutParams(viewBinding.fixedPart.layoutParams.width, fixedPartHeight)
        // The terms link replaces the {{TERMS_OF_USE}} placeholder. Legacy HTML parsing plus
        // LinkMovementMethod makes the link tappable.
        val termsLink =
            "<a href=\"https://app.example/terms-and-conditions-ringtones/\"> ${getString(R.string.terms)}</a>"
        val disclaimerText = getString(R.string.disclaimer_text)
            .replace("{{TERMS_OF_USE}}", termsLink)
        viewBinding.disclaimerTxt.text = Html.fromHtml(disclaimerText, Html.FROM_HTML_MODE_LEGACY)
        viewBinding.disclaimerTxt.movementMethod = LinkMovementMethod.getInstance()
        // The placement value is lowercased before it is sent.
        appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.Firebase),
            false,
            "purchase_status_impression",
            KeyValuePair(
                "iap_placement",
                viewModelDelegate.iapPlacement.value.lowercase()
            ),
            KeyValuePair("module_name", viewModel.utils.getLastActiveModuleKey()),
            KeyValuePair("module_placement", appEventsHelper.getScreenCategory())
        )
        // Count this paywall impression
        val contentManager = viewModel.utils
        // The stored count is bumped before the AppsFlyer event and both user properties below.
        // For example, 4 becomes 5.
        val impressionCount = contentManager.getContentIapImpressionCount()
        contentManager.preferences.sharedPreferences.edit()
            .putInt("CONTENT_IAP_IMPRESSION", impressionCount + 1).apply()
        appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.AppsFlyer),
            false,
            "engage_iaps_imps",
            KeyValuePair("count", viewModel.utils.getContentIapImpressionCount())
        )
        appEventsHelper.setUserProperty(
            AnalyticsEvent.EngageIapsImps,
            viewModel.utils.getContentIapImpressionCount().toString()
        )
        appEventsHelper.setUserProperty(
            AnalyticsEvent.EngagePurchaseImpression,
            viewModel.utils.getContentIapImpressionCount().toString()
        )
        viewBinding.continueWithAds.visibility = View.GONE
        viewBinding.dismissButton.setOnClickListener {
            requireActivity().finish()
        }
        viewBinding.ctaButton.setOnClickListener {
            launchBillingForSelectedOffer()
        }
        // A true purchase result closes the whole activity.
        observe(
            this,
            inAppHelper.purchasesLiveData
        ) {
            if (it) requireActivity().finish()
        }
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Leaving an onboarding paywall by back sets the FEO-passed flag to false before
                // finishing.
                if (IapPlacement.currentPlacement == IapPlacement.Onboarding) {
                    remoteConfigHelper.setFEOPassed(false)
                }
                requireActivity().finish()
            }

        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    /**
     * Each select function marks one period active and the rest inactive in both regular and
     * one-time rows, since either set may be the one on screen. With billing_on_tap, a tap starts
     * the purchase at once.
     */
    fun selectYearlyOffer() {
        selectedOffer = OfferSelection.YEARLY
        viewBinding.monthlyOffer.showInactiveState()
        viewBinding.weeklyOffer.showInactiveState()
        viewBinding.yearlyOffer.showActiveState()
        viewBinding.durableOffer.showInactiveState()
        viewBinding.monthlyOfferOneTime.showInactiveState()
        viewBinding.weeklyOfferOneTime.showInactiveState()
        viewBinding.yearlyOfferOneTime.showActiveState()
        viewBinding.durableOfferOneTime.showInactiveState()
        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
        // selectedOffer is already set here, which launchBillingForSelectedOffer relies on.
        if (remoteConfigHelper.getConfigValues().billing_on_tap) {
            launchBillingForSelectedOffer()
        }
    }

    fun selectWeeklyOffer() {
        selectedOffer = OfferSelection.WEEKLY
        viewBinding.monthlyOffer.showInactiveState()
        viewBinding.weeklyOffer.showActiveState()
        viewBinding.yearlyOffer.showInactiveState()
        viewBinding.durableOffer.showInactiveState()
        viewBinding.monthlyOfferOneTime.showInactiveState()
        viewBinding.weeklyOfferOneTime.showActiveState()
        viewBinding.yearlyOfferOneTime.showInactiveState()
        viewBinding.durableOfferOneTime.showInactiveState()
        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
        if (remoteConfigHelper.getConfigValues().billing_on_tap) {
            launchBillingForSelectedOffer()
        }
    }

    /**
     * With no selection nothing happens. Lifetime goes through buyPreferredOffer instead of an
     * identifier.
     */
    fun launchBillingForSelectedOffer() {
        when (selectedOffer) {
            OfferSelection.MONTHLY -> {
                viewModel.buyOffer(requireActivity(), identifierType.monthly)
            }

            OfferSelection.WEEKLY -> {
                viewModel.buyOffer(requireActivity(), identifierType.weekly)
            }

            OfferSelection.YEARLY -> {
                viewModel.buyOffer(requireActivity(), identifierType.yearly)
            }

            OfferSelection.DURABLE -> {
                viewModel.buyPreferredOffer(requireActivity())
            }

            else -> {}
        }
    }

    fun selectMonthlyOffer() {
        viewBinding.monthlyOffer.showActiveState()
        viewBinding.weeklyOffer.showInactiveState()
        viewBinding.yearlyOffer.showInactiveState()
        viewBinding.durableOffer.showInactiveState()
        viewBinding.monthlyOfferOneTime.showActiveState()
        viewBinding.weeklyOfferOneTime.showInactiveState()
        viewBinding.yearlyOfferOneTime.showInactiveState()
        viewBinding.durableOfferOneTime.showInactiveState()
        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
        // This must stay before the billing call below, which reads selectedOffer.
        selectedOffer = OfferSelection.MONTHLY

        if (remoteConfigHelper.getConfigValues().billing_on_tap) {
            launchBillingForSelectedOffer()
        }
    }

    fun selectDurableOffer() {
        selectedOffer = OfferSelection.DURABLE
        viewBinding.monthlyOffer.showInactiveState()
        viewBinding.weeklyOffer.showInactiveState()
        viewBinding.yearlyOffer.showInactiveState()
        viewBinding.durableOffer.showActiveState()
        viewBinding.monthlyOfferOneTime.showInactiveState()
        viewBinding.weeklyOfferOneTime.showInactiveState()
        viewBinding.yearlyOfferOneTime.showInactiveState()
        viewBinding.durableOfferOneTime.showActiveState()
        // The cancel-anytime label is hidden for lifetime, because it applies only to
        // subscriptions.
        viewBinding.cancelAnytimeLabel.visibility = View.INVISIBLE
        if (remoteConfigHelper.getConfigValues().billing_on_tap) {
            launchBillingForSelectedOffer()
        }
    }

    override fun onInitDependencyInjection() {

    }
}
