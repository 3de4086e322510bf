package com.landetor.classes.ui.customview

import android.app.Activity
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentGlobalGoProBinding
import com.landetor.classes.ui.fragment.GlobalGoProFragment
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.exoplayer.VideoService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v3.PurchaseOffersConfiguration
import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject

@AndroidEntryPoint
class SpecialOfferOnStart @Inject constructor(context: Context , attributeSet: AttributeSet?) : ConstraintLayout(context , attributeSet){

    var clickedOffer: GlobalGoProFragment.ClickedOffer? = null

    @Inject
    lateinit var videoService: VideoService

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var inappHelper : InAppHelper

    var onSpecialOffer = false
    var onOneTimeOffer = false

    private val activity : MainActivity
    private lateinit var viewBinding : FragmentGlobalGoProBinding
    var screenHeightFixedPart = 0
    var remotePurchasePlans = arrayListOf<Offers>()
    var specialOfferActive = false
    lateinit var listOfSpecialOffersID : ArrayList<String>
    lateinit var remotePurchaseOffers : PurchaseOffersConfiguration

    /**
     * playBackgroundVideo reads the injected videoService, so this block relies on injection
     * having completed before it runs.
     */
    init {
        // Only MainActivity is accepted. Inflating this view with any other context, including a
        // wrapper around the activity, throws.
        activity = when(context){
            is MainActivity -> context
            else -> throw Exception("provided context was not desired activity ")
        }
        viewBinding = FragmentGlobalGoProBinding.inflate(LayoutInflater.from(context) , this , true)

        // Resources.getSystem() reports the full display, not this window. For example, a 2400 px
        // tall screen gives a fixed part of 1920 px.
        screenHeightFixedPart = (Resources.getSystem().displayMetrics.heightPixels *0.8).toInt()
        // Lifts the view above its siblings so it draws over the screen beneath.
        ViewCompat.setTranslationZ(this, 100f)
        // postValue delivers on the main thread later, not during this constructor.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
        playBackgroundVideo()
        gradientScreenTitle()
        setScreenHeight()
        setDisclaimerText()
        // Hides the view rather than removing it, and posts the dismiss event for observers.
        viewBinding.dismissButton.setOnClickListener{
            InterFragmentCommunicationModel.dismissGoProOnStart.postValue(true)
            visibility = View.GONE
        }
        viewBinding.continueWithAds.setOnClickListener{
            InterFragmentCommunicationModel.dismissGoProOnStart.postValue(true)
            visibility = View.GONE
        }
        viewBinding.ctaButton.setOnClickListener {
            NavigationStateManager.activateHeaderAlphaAnim = true
            ctaButtonClicked()
        }
    }

    private fun playBackgroundVideo(){
        videoService.playLocalVideo(viewBinding.videoView)
    }
    private fun setScreenHeight(){
        // Builds fresh params: only the width is carried over, and the height is forced to
        // screenHeightFixedPart.
        viewBinding.fixedPart.layoutParams = ConstraintLayout.LayoutParams(viewBinding.fixedPart.layoutParams.width , screenHeightFixedPart)
    }

    private fun setDisclaimerText(){
        val termOfUsePlaceHolder = context.getString(R.string.terms_of_use)
        val termsOfUseStr = "<a href=\"https://company.example/terms-and-conditions-ringtones/\"> $termOfUsePlaceHolder</a>"
        val tempStr = context.getString(R.string.go_pro_disclaimer_txt_subs)
        // The replace is case-sensitive. If a translation lacks the exact "{{TERMS_OF_USE}}"
        // token, the text shows without the link.
        val disclaimerString = tempStr.replace("{{TERMS_OF_USE}}", termsOfUseStr, false)

        viewBinding.disclaimerTxt.text = Html
            .fromHtml(
                disclaimerString,
                Html.FROM_HTML_MODE_LEGACY
            )
        // Without LinkMovementMethod the anchor renders as a link but taps do nothing.
        viewBinding.disclaimerTxt.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun ctaButtonClicked(){
        // A null clickedOffer, with no plan chosen yet, makes the button do nothing.
        when(clickedOffer){
            GlobalGoProFragment.ClickedOffer.MONTHLY -> {buySubscription(activity,identifierType.monthly) }
            GlobalGoProFragment.ClickedOffer.QUARTERLY ->{buySubscription(activity,identifierType.quarterly)}
            GlobalGoProFragment.ClickedOffer.YEARLY -> {buySubscription(activity,identifierType.yearly)}
            GlobalGoProFragment.ClickedOffer.DURABLE -> {buyDurableInApp(activity)}
            else -> {}
        }
    }

    /**
     * Requires setValuesFromRemoteConfig to have run first. listOfSpecialOffersID and
     * remotePurchaseOffers are lateinit and throw when read unset.
     */
    fun setInitViewState(){
        // if countdown is shown then 3 subscriptions are in special offs list
        if(listOfSpecialOffersID.size == 3){
            viewBinding.oneTimeOfferTimer.visibility = View.VISIBLE
            // the countdown gets the percentage of the yearly subscription
            val calculateOfferData = getOfferData(identifierType.yearly)
            viewBinding.oneTimeOfferTimer.initializeData(calculateOfferData.percentage)
        }else{
            viewBinding.oneTimeOfferTimer.visibility = View.GONE
        }
        setTextsForListOfFeatures()
        // Plans are applied in remote config order. When several are marked default, the last one
        // decides clickedOffer and the label state.
        remotePurchasePlans.forEach {
            when(it.identifier){
                identifierType.monthly ->{
                    //monthly offer
                    if(it.enabled){
                        val calculateOfferData = getOfferData(identifierType.monthly)
                        // The one-time row is used only for a one-time offer that is not also a
                        // special offer. Every other case, including no offer at all, fills the
                        // regular row.
                        if(calculateOfferData.onOneTimeOffer && !calculateOfferData.onSpecialOffer){
                            viewBinding.monthlyOfferOneTime.initializeData(context.resources.getString(R.string.in_app_monthly) , calculateOfferData.defaultPrice , returnChargePerMonth(
                                calculateOfferData.chargePerMonth
                            ), it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                        else{
                            viewBinding.monthlyOffer.initializeData(context.resources.getString(R.string.in_app_monthly) , calculateOfferData.defaultPrice , returnChargePerMonth(
                                calculateOfferData.chargePerMonth
                            ), it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                        if(it.default){
                            clickedOffer = GlobalGoProFragment.ClickedOffer.MONTHLY
                            viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
                        }
                    }
                }
                identifierType.quarterly -> {
                    //quarterly offer
                    if(it.enabled){
                        val calculateOfferData = getOfferData(identifierType.quarterly)
                        if(calculateOfferData.onOneTimeOffer && !calculateOfferData.onSpecialOffer){
                            viewBinding.quarterlyOfferOneTime.initializeData(context.resources.getString(R.string.in_app_quarterly_label) , calculateOfferData.defaultPrice , returnChargePerMonth(
                                calculateOfferData.chargePerMonth
                            ), it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                        else{
                            viewBinding.quarterlyOffer.initializeData(context.resources.getString(R.string.in_app_quarterly_label) , calculateOfferData.defaultPrice , returnChargePerMonth(
                                calculateOfferData.chargePerMonth
                            ), it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                    }
                    if(it.default){
                        clickedOffer = GlobalGoProFragment.ClickedOffer.QUARTERLY
                        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
                    }
                }
                identifierType.yearly -> {
                    //yearly offer
                    if(it.enabled){
                        val calculateOfferData = getOfferData(identifierType.yearly)
                        if(calculateOfferData.onOneTimeOffer && !calculateOfferData.onSpecialOffer){
                            viewBinding.yearlyOfferOneTime.initializeData(context.resources.getString(R.string.in_app_yearly) , calculateOfferData.defaultPrice , returnChargePerMonth(
                                calculateOfferData.chargePerMonth
                            ), it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                        else{
                            viewBinding.yearlyOffer.initializeData(context.resources.getString(R.string.in_app_yearly) , calculateOfferData.defaultPrice , returnChargePerMonth(
                                calculateOfferData.chargePerMonth
                            ), it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                    }
                    if(it.default){
                        clickedOffer = GlobalGoProFragment.ClickedOffer.YEARLY
                        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
                    }
                }
                identifierType.durable -> {
                    //one time payment
                    if(it.enabled){
                        val calculateOfferData = getOfferData(identifierType.durable)
                        if(calculateOfferData.onOneTimeOffer && !calculateOfferData.onSpecialOffer){
                            viewBinding.durableOfferOneTime.initializeData(context.resources.getString(R.string.in_app_buy_full_app) , calculateOfferData.defaultPrice , "", it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                        else{
                            viewBinding.durableOffer.initializeData(context.resources.getString(R.string.in_app_buy_full_app) , calculateOfferData.defaultPrice , "", it, onSpecialOffer = calculateOfferData.onSpecialOffer, onOneTimeOffer = calculateOfferData.onOneTimeOffer, calculateOfferData.currentPrice, calculateOfferData.percentage)
                        }
                    }
                    if(it.default){
                        clickedOffer = GlobalGoProFragment.ClickedOffer.DURABLE
                        // INVISIBLE keeps the label's space, so switching to and from the durable
                        // plan does not shift the layout.
                        viewBinding.cancelAnytimeLabel.visibility = View.INVISIBLE
                    }

                }
                else -> {}
            }
        }
        // Regular and one-time rows share a handler, so tapping either row selects the same plan.
        viewBinding.monthlyOffer.setOnClickListener {
            monthlyClicked()
        }
        viewBinding.monthlyOfferOneTime.setOnClickListener {
            monthlyClicked()
        }
        viewBinding.quarterlyOffer.setOnClickListener {
            quarterlyClicked()
        }
        viewBinding.quarterlyOfferOneTime.setOnClickListener {
            quarterlyClicked()
        }
        viewBinding.yearlyOffer.setOnClickListener {
            yearlyClicked()
        }
        viewBinding.yearlyOfferOneTime.setOnClickListener {
            yearlyClicked()
        }
        viewBinding.durableOffer.setOnClickListener {
            durableClicked()
        }
        viewBinding.durableOfferOneTime.setOnClickListener {
            durableClicked()
        }
    }

    private fun monthlyClicked(){
        viewBinding.monthlyOffer.setActiveState()
        viewBinding.quarterlyOffer.setInactiveState()
        viewBinding.yearlyOffer.setInactiveState()
        viewBinding.durableOffer.setInactiveState()
        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
        clickedOffer = GlobalGoProFragment.ClickedOffer.MONTHLY
    }
    private fun yearlyClicked(){
        clickedOffer = GlobalGoProFragment.ClickedOffer.YEARLY
        viewBinding.monthlyOffer.setInactiveState()
        viewBinding.quarterlyOffer.setInactiveState()
        viewBinding.yearlyOffer.setActiveState()
        viewBinding.durableOffer.setInactiveState()
        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
    }
    private fun quarterlyClicked(){
        clickedOffer = GlobalGoProFragment.ClickedOffer.QUARTERLY
        viewBinding.monthlyOffer.setInactiveState()
        viewBinding.quarterlyOffer.setActiveState()
        viewBinding.yearlyOffer.setInactiveState()
        viewBinding.durableOffer.setInactiveState()
        viewBinding.cancelAnytimeLabel.visibility = View.VISIBLE
    }
    private fun durableClicked(){
        clickedOffer = GlobalGoProFragment.ClickedOffer.DURABLE
        viewBinding.monthlyOffer.setInactiveState()
        viewBinding.quarterlyOffer.setInactiveState()
        viewBinding.yearlyOffer.setInactiveState()
        viewBinding.durableOffer.setActiveState()
        viewBinding.cancelAnytimeLabel.visibility = View.INVISIBLE
    }

    private fun returnChargePerMonth(priceForReplace : String) : String {
        val temp = context.getString(R.string.go_pro_discounted_price)
        // Same exact-token rule: the resource must contain "{PRICE}" or the price is not inserted.
        return temp.replace("{PRICE}" , priceForReplace , false)
    }

    private fun setTextsForListOfFeatures(){
        viewBinding.apply {
            featureList.currentSection.text = returnLastActiveModuleTitleForGoProScreen(context)
            featureList.allSections.text = returnListOfOtherModules(context)
        }
    }
    private fun gradientScreenTitle(){
        val startColor = context.getColor(R.color.gradient_go_vip_start)
        val endColor = context.getColor(R.color.gradient_go_vip_end)
        viewBinding.title.setTextColor(startColor)
        // The gradient runs from the origin to the measured width of the current title text and
        // down to textSize. If the title text changes later, the shader must be rebuilt to span
        // it. CLAMP repeats the end colors past that span.
        val textShader: Shader = LinearGradient(
            0F, 0F, viewBinding.title.paint.measureText(viewBinding.title.text.toString()), viewBinding.title.textSize,
            intArrayOf(
                startColor,
                endColor
            ), floatArrayOf(
                0F, 1F
            ), Shader.TileMode.CLAMP
        )
        viewBinding.title.paint.shader = textShader

    }

     fun setValuesFromRemoteConfig(){
        remotePurchasePlans = remoteConfigHelper.getPurchasePlan()
        remotePurchaseOffers = remoteConfigHelper.getPurchaseOfferConfiguration()

        // Rebuilt on each call, so calling again does not duplicate IDs.
        listOfSpecialOffersID = arrayListOf()
        remotePurchaseOffers.offers_ids.forEach {
            listOfSpecialOffersID.add(it.plan_id)
        }
        // Only ever sets the flag to true. A later state change does not clear it here.
        if(specialOfferController.returnSpecialOfferState() == SpecialOfferController.SpecialOfferState.IN_PROGRESS )
            specialOfferActive = true
        onOneTimeOffer = remotePurchaseOffers.one_time_offer
    }



    /**
     * currentPrice is empty and percentage is 0 whenever no offer applies to the plan.
     */
    data class OfferData(
        val defaultPrice : String,
        val currentPrice : String,
        val percentage : Int,
        val chargePerMonth : String,
        val onSpecialOffer : Boolean,
        val onOneTimeOffer : Boolean
    )

    /**
     * This also rewrites the onSpecialOffer field, so that field only reflects the last plan asked
     * for. offers_ids is scanned in config order, and the first entry that is durable or matches
     * the requested identifier returns.
     */
    private fun getOfferData(identifierTypeArg : identifierType):OfferData{
        /**
         * Both specialOfferActive and listOfSpecialOffersID are filled by
         * setValuesFromRemoteConfig, so it must run first or the lateinit read throws.
         */
        if(specialOfferActive && listOfSpecialOffersID.isNotEmpty()){
            remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids.forEach {
                if(it.identifier == identifierType.durable){
                    val defaultPriceForDeclaredItem = inappHelper.getDurableProductPriceDouble()
                    val discountedPriceForDeclaredItem = inappHelper.returnDurableSpecialOfferDouble(it.product_id)
                    val discountedPriceForDeclaredItemSTR = inappHelper.returnDurableSpecialOfferPrice(it.product_id)
                    val defaultPriceForDeclaredItemSTR = inappHelper.getDurableProductPrice()
                    val percentage = utils.returnPercentage(discountedPriceForDeclaredItem, defaultPriceForDeclaredItem)
                    // With one_time_offer set, onSpecialOffer becomes false, which routes the row
                    // to its one-time view in setInitViewState.
                    onSpecialOffer = !onOneTimeOffer
                    return OfferData(defaultPriceForDeclaredItemSTR, discountedPriceForDeclaredItemSTR, percentage, "", onSpecialOffer = onSpecialOffer, onOneTimeOffer = onOneTimeOffer)
                }
                else if(it.identifier == identifierTypeArg){
                    val defaultPriceForDeclaredItem = inappHelper.returnSubscriptionPriceDouble(identifierTypeArg)
                    val discountedPriceForDeclaredItem = inappHelper.returnSubscriptionPriceDoubleForSpecificPlanId(it.plan_id)
                    val discountedPriceForDeclaredItemSTR = inappHelper.returnSubscriptionPriceForSpecificPlanId(it.plan_id)
                    val defaultPriceForDeclaredItemSTR = inappHelper.returnSubscriptionPrice(identifierTypeArg)
                    val percentage = utils.returnPercentage(discountedPriceForDeclaredItem, defaultPriceForDeclaredItem)
                    onSpecialOffer = !onOneTimeOffer
                    Log.v("offer_tag", "getOfferData if it has it in array $identifierTypeArg")
                    return OfferData(defaultPriceForDeclaredItemSTR, discountedPriceForDeclaredItemSTR, percentage, "", onSpecialOffer = onSpecialOffer, onOneTimeOffer = onOneTimeOffer)
                }
            }
            // When no entry matches, only the regular price is filled, currentPrice stays empty
            // and percentage is 0.
            return if(identifierTypeArg == identifierType.durable){
                val defaultPriceForDeclaredItemSTR = inappHelper.getDurableProductPrice()
                onSpecialOffer = false
                Log.v("offer_tag", "getOfferData if it hasn't in array $identifierTypeArg")
                OfferData(defaultPriceForDeclaredItemSTR, "", 0, "", onSpecialOffer = onSpecialOffer, onOneTimeOffer = onOneTimeOffer)
            }else{
                val defaultPriceForDeclaredItemSTR = inappHelper.returnSubscriptionPrice(identifierTypeArg)
                onSpecialOffer = false
                OfferData(defaultPriceForDeclaredItemSTR, "", 0, returnChargePerMonth(identifierTypeArg), onSpecialOffer = onSpecialOffer, onOneTimeOffer = onOneTimeOffer)
            }
        }
        else{
            onSpecialOffer = false
            val defaultPriceForDeclaredItemSTR  = inappHelper.returnSubscriptionPrice(identifierTypeArg)
            Log.v("offer_tag", "getOfferData default setup $identifierTypeArg")
            return if(identifierTypeArg == identifierType.durable){
                val defaultPriceForDeclaredItemSTRDurable = inappHelper.getDurableProductPrice()
                OfferData(defaultPriceForDeclaredItemSTRDurable, "", 0, returnChargePerMonth(identifierTypeArg), onSpecialOffer = onSpecialOffer, onOneTimeOffer = onOneTimeOffer)
            }
            else
                OfferData(defaultPriceForDeclaredItemSTR, "", 0, returnChargePerMonth(identifierTypeArg), onSpecialOffer = onSpecialOffer, onOneTimeOffer = onOneTimeOffer)
        }
    }

    // ***************  Dependent Services start **********************

    fun buySubscription(activity: Activity,identifierTypeArg: identifierType){
        // An offer plan listed in remote config is bought whenever it exists, regardless of
        // specialOfferActive. Otherwise the regular plan for the identifier is used.
        if(remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids.isNotEmpty()){
            remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids.forEach {
                if(it.identifier == identifierTypeArg){
                    launchSubscriptionBillingFlow(activity,it.plan_id)
                    return
                }
            }
            launchSubscriptionBillingFlow(activity,inappHelper.returnSubscriptionPlanIdClicked(identifierTypeArg))
            return
        }
        launchSubscriptionBillingFlow(activity,inappHelper.returnSubscriptionPlanIdClicked(identifierTypeArg))
    }
    fun buyDurableInApp(activity: Activity){
        // Same rule for the durable purchase: an offer product_id in remote config wins over the
        // regular one-time flow.
        if(remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids.isNotEmpty()){
            remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids.forEach {
                if(it.identifier == identifierType.durable){
                    launchDurableSpecialOfferBillingFlow(activity,it.product_id)
                    return
                }
            }
            launchDurableBillingFlow(activity)
            return
        }
        launchDurableBillingFlow(activity)

    }



    fun launchSubscriptionBillingFlow(activity: Activity,planId : String){
        inappHelper.launchSubscriptionBillingFlow(activity, planId)
    }
    fun launchDurableSpecialOfferBillingFlow(activity: Activity,productId : String){
        inappHelper.launchOneTimeSpecialOfferBillingFlow(activity, productId)
    }
    fun launchDurableBillingFlow(activity: Activity){
        inappHelper.launchRegularOneTimeBillingFlow(activity)
    }
    fun returnLastActiveModuleInLoweCaseString() : String {
        return utils.returnLastActiveModuleInLoweCaseString()
    }
    fun storeIapImpression(){
        utils.storeIapImpression()
    }
    fun geIapImpressionCount(){
        utils.geIapImpressionCount()
    }
    fun returnLastActiveModuleTitleForGoProScreen(context: Context) : String{
        return utils.returnLastActiveModuleTitleForGoProScreen(context = context)
    }
    fun returnListOfOtherModules(context: Context) :String{
        return utils.returnListOfOtherModules(context)
    }

    /**
     * Monthly and durable fall through with 0.0, so they get the currency followed by "0". Yearly
     * divides by 12 and quarterly by 3. For example, 59.99 a year gives 4.99916 per month, shown
     * as 4.99.
     */
    private fun returnChargePerMonth(subsType: identifierType) : String{
        var chargePerMonth = 0.0
        // calculate charge per month
        when(subsType){
            identifierType.yearly -> {
                chargePerMonth = inappHelper.returnSubscriptionPriceDouble(identifierType.yearly)
                chargePerMonth /= 12
            }
            identifierType.quarterly-> {
                chargePerMonth = inappHelper.returnSubscriptionPriceDouble(identifierType.quarterly)
                chargePerMonth /= 3
            }
            else -> {

            }
        }
        // "#.##" keeps at most two decimals and drops trailing zeros. RoundingMode.DOWN truncates
        // instead of rounding, so 9.996 becomes 9.99, not 10. The decimal separator follows the
        // default locale, so it may be a comma.
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        val chargePerMonthString = df.format(chargePerMonth)
        return inappHelper.getSubscriptionCurrency(subsType) + " " + chargePerMonthString
    }

    // ***************  Dependent Services ends **********************
}
