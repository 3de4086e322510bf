/*
 * A full-screen purchase view that lists subscription and one-time offers and reports the chosen
 * one through a callback. Construction fills its dependencies by hand, then styles the title,
 * sizes the fixed area to the screen, builds the terms link and starts the hint animation.
 * bindViewModel picks holiday artwork or a background video, binds a regular or one-time row for
 * each offer, and wires up the clicks. The rows and the CTA button share one piece of state,
 * clickedOffer. Default offers set it during binding and the select methods set it on taps, while
 * the CTA reads it when pressed. bindViewModel and the select methods use the injected fields, so
 * they need a view built outside edit mode.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.classes.R
import com.landetor.classes.databinding.GoProOnStartV1Binding
import com.landetor.classes.ui.composable.gopro.OfferType
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import components.GeneratedComponentManager
import app.ui.ServiceComponent
import entrypoints.AdSizeSpec
import javax.inject.Inject
import layoutparams.ViewLayoutParams
import app.screens.OfferSelection
import com.landetor.core.firebase.RemoteConfigHelper
import app.remoteconfig.HolidayType
import app.state.ErrorState
import app.state.SharedUiState
import app.common.ContentManager
import app.lifecycle.state.VideoPlayerBinder
import viewcompat.ContentSender
import viewcompat.ViewCompatUtils
import viewcomponents.ComponentManager
import app.home.SpecialOffersViewModel

class GoProOnStartView(
    @JvmField val context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs),
    GeneratedComponentManager {


    val binding: GoProOnStartV1Binding =
        GoProOnStartV1Binding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var utils: ContentManager

    @Inject
    lateinit var inappHelper: InAppHelper

    @Inject
    lateinit var videoService: VideoPlayerBinder

    private var componentManager: ComponentManager? = null

    /**
     * Stays null until a default offer or a row tap sets it, and the CTA does nothing while it is
     * null.
     */
    var clickedOffer: OfferSelection? = null

    private var injected = false

    /**
     * Holds 0 until init computes it, and applyScreenHeight reads it.
     */
    var screenHeightFixedPart = DEFAULT_VALUE



    init {

        // Injection is skipped in edit mode, which leaves the lateinit fields unset there.
        if (!isInEditMode) {
            if (!injected) {
                injected = true
                val serviceComponent =

                    ((generatedComponent() as AdSizeSpec) as ServiceComponent).appComponent

                // Each lateinit field is assigned from a provider's get() here rather than by an
                // injector.
                utils = serviceComponent.imageProvider.get()
                remoteConfigHelper = serviceComponent.fileProvider.get()
                inappHelper = serviceComponent.ringtoneRepositoryProvider.get()
                videoService = serviceComponent.generatorRepositoryProvider.get()
            }
        }

        ViewCompatUtils.applyCornerRadius(this, 100f)
        // Every construction resets the shared UI error state to its initial value.
        SharedUiState.instance.update(ErrorState.initial)

        val start = context.getColor(R.color.offer_border_dark)
        val end = context.getColor(R.color.offer_border_light)
        binding.title.setTextColor(start)


        // The gradient is measured from the title text present at construction. With a width of
        // 300 px, the colour runs from offer_border_dark at x=0 to offer_border_light at x=300,
        // diagonally down to textSize, and CLAMP holds the end colour beyond that.
        val paint = binding.title.paint
        val width = paint.measureText(binding.title.text.toString())
        val textShader: Shader = LinearGradient(
            0f, 0f,
            width, binding.title.textSize,
            intArrayOf(
                start, end
            ),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        binding.title.paint.shader = textShader


        // The system display height is used. For example, 2000 px gives a fixed part of 1700 px.
        // The height is applied in a posted runnable, after the current message finishes.
        val realScreenHeight = Resources.getSystem().displayMetrics.heightPixels
        screenHeightFixedPart = (realScreenHeight * 0.85).toInt()
        binding.scrollRoot.post {
            GoProOnStartView.applyScreenHeight(
                this
            )

        }
        val termsOfFunction: String =
            context.getString(R.string.terms_and_conditions)


        val prefix =
            "<a href=\"https://legal.example/terms-and-conditions-ringtones/\"> "
        val text =
            context.getString(R.string.by_proceeding_you_agree_to_our_generic_termsofservice)

        // The replace is case-sensitive, so the string resource must contain the placeholder
        // exactly. If it does not, the text shows with no link.
        val rep: String = text.replace(
            "{{TERMS_OF_USE}}",
            prefix + termsOfFunction + "</a>", false
        )
        // Flag 0 parses the HTML in legacy mode, turning the anchor into a URL span.
        val str = Html
            .fromHtml(rep, 0)
        binding.disclaimerTxt.text = str
        // to make the link appear
        binding.disclaimerTxt.movementMethod = LinkMovementMethod.getInstance()




        binding.dismissButton.setOnClickListener {
            ContentSender.handleCloseClick()
        }

        binding.continueWithAds.visibility = View.GONE

        // The icon moves right by half its own width and back, since REVERSE plays each leg in 500
        // ms, and it repeats without end. The Y offsets are both 0.
        val slideUpSlideDown = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        binding.nextIcon.clearAnimation()
        // Any earlier animation is cleared, and the new one starts in a posted runnable.
        binding.nextIcon.post { binding.nextIcon.startAnimation(slideUpSlideDown) }

    }

    /**
     * textView3 and noAdsTxt start INVISIBLE and are shown only when ContentManager.isAdsFree
     * returns false.
     */
    private fun setTextsForListOfFeatures(specialOffersViewModel: SpecialOffersViewModel) {

        binding.featureList.apply {
            currentSection.text = specialOffersViewModel.getModuleName(context)
            allSections.text = specialOffersViewModel.getModuleNames(context)
            textView3.visibility = View.INVISIBLE

            noAdsTxt.visibility = View.INVISIBLE

            if (!ContentManager.isAdsFree( context )) {
                textView3.visibility = View.VISIBLE
                noAdsTxt.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Each call rebinds artwork, rows and listeners from the view model. buyClickedOffer receives
     * the OfferType for CTA taps, and for row taps too when billing_on_tap is set.
     */
    fun bindViewModel(
        viewModel: SpecialOffersViewModel,
        buyClickedOffer: (OfferType) -> Unit
    ) {
        val backgroundUrl: String? = remoteConfigHelper.holidayType.let { type ->
            ContentManager.getHolidayBackgroundUrl( type )
        }

        binding.apply {
            // Set background URL
            setBackgroundImageUrl( backgroundUrl )

            // Set logo URL
            setLogoImageUrl( ContentManager.getHolidayLogoUrl(  remoteConfigHelper.holidayType ) )
            setCtaImageUrl( ContentManager.getHolidayCtaGraphicUrl(
                remoteConfigHelper.holidayType
            ) )
            // The three image variables are applied now rather than on the next frame.
            executePendingBindings()

            // All three are hidden first. A holiday then shows the background and CTA art, and
            // otherwise the video is shown.
            holidayBackground.visibility = View.GONE
            holidayCtaImg.visibility = View.GONE
            videoView.visibility = View.GONE

            if(remoteConfigHelper.holidayType != HolidayType.NONE) {
                holidayBackground.visibility = View.VISIBLE
                holidayCtaImg.visibility = View.VISIBLE

            } else {
                videoView.visibility = View.VISIBLE


                val displayMetrics = Resources.getSystem().displayMetrics
                val width: Int = displayMetrics.widthPixels
                val hdUrl = "https://media.example/go_pro_background_hdpi.mp4"

                val fhdUrl = "https://media.example/go_pro_background_xhdpi.mp4"

                val defaultUrl = "https://media.example/go_pro_background_xxhdpi.mp4"

                // The choice follows the system screen width in pixels. 720 selects hdUrl, 1080
                // selects fhdUrl because it is not below 1080, and 1440 or more selects
                // defaultUrl.
                videoService.playVideo(when {
                    width < 1080 -> { //hdpi
                        hdUrl
                    }
                    width < 1440 -> { // xhdpi
                        fhdUrl
                    }
                    else -> {
                        defaultUrl
                    }
                }, videoView)
            }


            val listOfModuleId = viewModel.getListOfSpecialOffersID()

            // The timer shows only with exactly three special offer IDs and an offer in progress.
            // Its text takes the yearly offer's percentage, so 40 replaces {PERCENTAGE} with
            // "40%".
            if(listOfModuleId.size == 3 && viewModel.specialOfferInProgress) {
                oneTimeOfferTimer.visibility = View.VISIBLE
                val offerData = viewModel.getOfferData( identifierType.yearly,context )
                val tempString = oneTimeOfferTimer.context.resources.getString(R.string.special_offer_discount_egyptian_way).replace("{PERCENTAGE}",  "${offerData.percentage}%", false)
                oneTimeOfferTimer.binding.discountPercentage.text = tempString
            } else {
                oneTimeOfferTimer.visibility = View.GONE
            }

            // clickedOffer is read at tap time, so the most recent default or row tap decides the
            // purchase type.
            ctaButton.setOnClickListener {
                when (clickedOffer) {
                    OfferSelection.MONTHLY -> buyClickedOffer.invoke( OfferType.MONTHLY )
                    OfferSelection.WEEKLY -> buyClickedOffer.invoke( OfferType.WEEKLY )
                    OfferSelection.YEARLY -> buyClickedOffer.invoke( OfferType.YEARLY )
                    OfferSelection.DURABLE -> buyClickedOffer.invoke( OfferType.DURABLE )
                    else -> {

                    }
                }
            }

            setTextsForListOfFeatures( viewModel )

            val arrayList = viewModel.offers as ArrayList<Offers>
            // Offers are handled in list order, so if several are default the last one processed
            // sets clickedOffer. Each enabled offer binds its one-time row when every in-app
            // product is discounted and a special offer is running, and its regular row otherwise.
            arrayList.forEach { offer ->

                when (offer.identifier) {
                    identifierType.monthly -> {

                        if (offer.enabled) {

                            val offerData = viewModel.getOfferData( identifierType.monthly,context )
                            if(offerData.everyInappIsOnDiscount && viewModel.specialOfferInProgress) {
                                // The verbose log marks which branch bound the monthly row.
                                Log.v( "offer_tag", "pass 1" )
                                monthlyOfferOneTime.setOfferDetails( context.getString(R.string.twelve_week_offer), offerData.defaultPrice, offer, offerData.currentPrice)
                            } else {
                                Log.v( "offer_tag", "pass 2" )
                                monthlyOffer.bindOffer( context.getString(R.string.twelve_week_offer), offerData.defaultPrice, offerData.chargePerMonth, offer, offerData.offerWithTimerInRow, offerData.currentPrice, offerData.percentage, offerData.discountPerSubsPeriod )
                            }
                            if (offer.default) {
                                clickedOffer =
                                    OfferSelection.MONTHLY
                                cancelAnytimeLabel.visibility = View.VISIBLE
                            }
                        }
                    }

                    identifierType.weekly -> {
                        if (offer.enabled) {
                            val offerData = viewModel.getOfferData( identifierType.weekly, context )
                            if(offerData.everyInappIsOnDiscount && viewModel.specialOfferInProgress) {
                                weeklyOfferOneTime.setOfferDetails( context.getString(R.string.weekly_offer), offerData.defaultPrice, offer, offerData.currentPrice)
                            } else {
                                weeklyOffer.bindOffer( context.getString(R.string.weekly_offer), offerData.defaultPrice, offerData.chargePerMonth, offer, offerData.offerWithTimerInRow, offerData.currentPrice, offerData.percentage, offerData.discountPerSubsPeriod )
                            }
                        }
                        if (offer.default) {
                            clickedOffer =
                                OfferSelection.WEEKLY
                            cancelAnytimeLabel.visibility = View.VISIBLE
                        }
                    }

                    identifierType.yearly -> {
                        if (offer.enabled) {
                            val offerData = viewModel.getOfferData( identifierType.yearly,context )
                            if(offerData.everyInappIsOnDiscount && viewModel.specialOfferInProgress) {
                                yearlyOfferOneTime.setOfferDetails( context.getString(R.string.yearly_offer), offerData.defaultPrice, offer, offerData.currentPrice)
                            } else {
                                yearlyOffer.bindOffer( context.getString(R.string.yearly_offer), offerData.defaultPrice, offerData.chargePerMonth, offer, offerData.offerWithTimerInRow, offerData.currentPrice, offerData.percentage, offerData.discountPerSubsPeriod )
                            }
                        }
                        if (offer.default) {
                            clickedOffer =
                                OfferSelection.YEARLY
                            cancelAnytimeLabel.visibility = View.VISIBLE
                        }
                    }

                    identifierType.durable -> {
                        if (offer.enabled) {

                            val offerData = viewModel.getOfferData( identifierType.durable,context )
                            if(offerData.everyInappIsOnDiscount && viewModel.specialOfferInProgress) {
                                durableOfferOneTime.setOfferDetails( context.getString(R.string.one_time_offer), offerData.defaultPrice, offer, offerData.currentPrice)
                            } else {
                                // An empty string goes in the per-month charge slot of the durable
                                // row.
                                durableOffer.bindOffer(
                                    context.getString(R.string.one_time_offer), offerData.defaultPrice, "", offer, offerData.offerWithTimerInRow, offerData.currentPrice, offerData.percentage, offerData.discountPerSubsPeriod
                                )
                            }
                        }
                        if (offer.default) {
                            clickedOffer =
                                OfferSelection.DURABLE
                            // INVISIBLE keeps the label's space while hiding it for the durable
                            // default.
                            cancelAnytimeLabel.visibility = View.INVISIBLE
                        }
                    }

                    else -> {

                    }
                }

            }
            // The regular and one-time rows of each plan route to the same select method, so
            // whichever variant is bound behaves the same.
            monthlyOffer.setOnClickListener {
                selectMonthlyOffer( buyClickedOffer )
            }
            monthlyOfferOneTime.setOnClickListener {
                selectMonthlyOffer( buyClickedOffer )
            }
            weeklyOffer.setOnClickListener {
                selectWeeklyOffer( buyClickedOffer )
            }
            weeklyOfferOneTime.setOnClickListener {
                selectWeeklyOffer( buyClickedOffer )
            }
            yearlyOffer.setOnClickListener {
                selectYearlyOffer( buyClickedOffer )
            }
            yearlyOfferOneTime.setOnClickListener {
                selectYearlyOffer( buyClickedOffer )
            }
            durableOffer.setOnClickListener {
                selectDurableOffer( buyClickedOffer )
            }
            durableOfferOneTime.setOnClickListener {
                selectDurableOffer( buyClickedOffer )
            }

        }

    }

    /**
     * The ComponentManager is created on the first call, and later calls reuse it.
     */
    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            this.componentManager = ComponentManager(this)
        }
        return this.componentManager!!.generatedComponent()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * fixedPart gets new layout params that keep its width and use screenHeightFixedPart as
         * its height.
         */
        fun applyScreenHeight(view: GoProOnStartView) {
            view.binding.fixedPart.layoutParams =
                ViewLayoutParams(
                    view.binding.fixedPart.layoutParams.width,
                    view.screenHeightFixedPart
                )
        }
    }

    /**
     * Each select method follows the same pattern. The chosen plan's regular and one-time rows
     * become active and the other six inactive. clickedOffer is set before any purchase callback,
     * and the purchase fires at once only when billing_on_tap is set.
     */
    fun selectDurableOffer(
        onBuyClickedOffer: (OfferType) -> Unit
    ) {
        clickedOffer =
            OfferSelection.DURABLE
        binding.apply {
            monthlyOffer.showInactiveState()
            weeklyOffer.showInactiveState()
            yearlyOffer.showInactiveState()
            durableOffer.showActiveState()

            monthlyOfferOneTime.applyInactiveStyle()
            weeklyOfferOneTime.applyInactiveStyle()
            yearlyOfferOneTime.applyInactiveStyle()
            durableOfferOneTime.applyActiveStyle()

            if (remoteConfigHelper.getBilling().billing_on_tap)
                onBuyClickedOffer.invoke(OfferType.DURABLE)
            // Durable is the one selection that hides the cancel-anytime label.
            cancelAnytimeLabel.visibility = View.INVISIBLE
        }
    }

    fun selectMonthlyOffer(
        onBuyClickedOffer: (OfferType) -> Unit
    ) {
        binding.apply {
            monthlyOffer.showActiveState()
            weeklyOffer.showInactiveState()
            yearlyOffer.showInactiveState()
            durableOffer.showInactiveState()

            monthlyOfferOneTime.applyActiveStyle()
            weeklyOfferOneTime.applyInactiveStyle()
            yearlyOfferOneTime.applyInactiveStyle()
            durableOfferOneTime.applyInactiveStyle()

            cancelAnytimeLabel.visibility = View.VISIBLE
        }

        // Monthly assigns clickedOffer after styling the rows, but still before the callback can
        // run.
        clickedOffer =
            OfferSelection.MONTHLY

        if ( remoteConfigHelper.getBilling().billing_on_tap )
            onBuyClickedOffer.invoke(OfferType.MONTHLY )
    }

    /**
     * Marks weekly as chosen and shows the cancel-anytime label.
     */
    fun selectWeeklyOffer(
        onBuyClickedOffer: (OfferType) -> Unit
    ) {

        clickedOffer =
            OfferSelection.WEEKLY
        binding.apply {
            monthlyOffer.showInactiveState()
            weeklyOffer.showActiveState()
            yearlyOffer.showInactiveState()
            durableOffer.showInactiveState()

            monthlyOfferOneTime.applyInactiveStyle()
            weeklyOfferOneTime.applyActiveStyle()
            yearlyOfferOneTime.applyInactiveStyle()
            durableOfferOneTime.applyInactiveStyle()

            if (remoteConfigHelper.getBilling().billing_on_tap)
                onBuyClickedOffer.invoke(OfferType.WEEKLY)
            cancelAnytimeLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Marks yearly as chosen and shows the cancel-anytime label.
     */
    fun selectYearlyOffer(
        onBuyClickedOffer: (OfferType) -> Unit
    ) {
        clickedOffer =
            OfferSelection.YEARLY
        binding.apply {
            monthlyOffer.showInactiveState()
            weeklyOffer.showInactiveState()
            yearlyOffer.showActiveState()
            durableOffer.showInactiveState()

            monthlyOfferOneTime.applyInactiveStyle()
            weeklyOfferOneTime.applyInactiveStyle()
            yearlyOfferOneTime.applyActiveStyle()
            durableOfferOneTime.applyInactiveStyle()

            if (remoteConfigHelper.getBilling().billing_on_tap)
                onBuyClickedOffer.invoke(OfferType.YEARLY)
            cancelAnytimeLabel.visibility = View.VISIBLE
        }
    }
}
