/*
 * Serves a paywall screen by handing every call to an InAppHelper or a Utils instance: buy flows
 * for monthly and yearly plans and a one-time product, the matching price strings, and links to
 * the legal pages. initDependencies must run before any other method or any read of isUserPremium,
 * because all three properties are lateinit and throw until set. isUserPremium is the helper's own
 * LiveData, so observers see the helper's updates directly.
 */
package com.landetor.unitconverter.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import timber.log.Timber

class GoProViewModel : ViewModel() {

    init {
        Timber.tag(GoProViewModel::class.java.name)
    }

    lateinit var inAppHelper:InAppHelper
    lateinit var utils:Utils


    lateinit var isUserPremium: LiveData<Boolean>

    fun initDependencies(iAH : InAppHelper, u:Utils){
        inAppHelper = iAH
        utils = u
        isUserPremium = inAppHelper.isUserPremium
    }

    /**
     * The monthly and yearly flows differ only in the plan id passed to the subscription flow; the
     * durable one starts the one-time purchase.
     */
    fun fireMonthlyBuyFlow(activity: Activity) {
        inAppHelper.launchSubscriptionBillingFlow(activity, inAppHelper.returnSubscriptionPlanIdClicked(identifierType.monthly))
    }

    fun fireYearlyBuyFlow(activity: Activity) {
        inAppHelper.launchSubscriptionBillingFlow(activity, inAppHelper.returnSubscriptionPlanIdClicked(identifierType.yearly))
    }
    fun fireDurrableInapp(activity: Activity) {
        inAppHelper.launchRegularOneTimeBillingFlow(activity)
    }
    fun openPrivacyPolicy(act:Activity){
        utils.openPrivacyPolicyLink(act)
    }
    fun openTermsOfUse(act:Activity){
        utils.openTermsOfUseLink(act)
    }

    /**
     * The helper supplies each price string by identifierType, and the monthly and yearly getters
     * differ only in the identifier they pass.
     */
    fun getMonthlySubsPrice():String{
        return inAppHelper.returnSubscriptionPrice(identifierType.monthly)
    }

    fun getYearlySubsPrice():String{
        return inAppHelper.returnSubscriptionPrice(identifierType.yearly)
    }

    fun getDurrablePrice():String{
        return inAppHelper.getDurableProductPrice()
    }
}
