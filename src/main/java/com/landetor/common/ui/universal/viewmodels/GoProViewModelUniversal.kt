/*
 * Backs an upgrade screen by forwarding to InAppHelper and Utils. Purchase methods launch billing
 * flows from the given Activity, price getters return the helper's price strings, and the two link
 * methods delegate to Utils. initDependencies must run first, because every dependency is
 * lateinit.
 */
package com.landetor.common.ui.universal.viewmodels

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

class GoProViewModelUniversal : ViewModel() {
    lateinit var utils: Utils
    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium: LiveData<Boolean>

    fun initDependencies(
            iAH: InAppHelper,
            u: Utils
    ) {
        inAppHelper = iAH
        utils = u
        // Captured once here, so observers follow the LiveData object the helper exposed at init
        // time.
        isUserPremium = inAppHelper.isUserPremium
    }

    /**
     * Resolves the monthly plan id through the helper, then launches the subscription flow for it.
     * fireYearlyBuyFlow does the same with the yearly identifier.
     */
    fun fireMonthlyBuyFlow(activity: Activity) {
        inAppHelper.launchSubscriptionBillingFlow(
            activity,
            inAppHelper.returnSubscriptionPlanIdClicked(identifierType.monthly)
        )
    }

    fun fireYearlyBuyFlow(activity: Activity) {
        inAppHelper.launchSubscriptionBillingFlow(
            activity,
            inAppHelper.returnSubscriptionPlanIdClicked(identifierType.yearly)
        )
    }

    fun fireDurrableInapp(activity: Activity) {
        inAppHelper.launchRegularOneTimeBillingFlow(activity)
    }

    fun openPrivacyPolicy(act: Activity) {
        utils.openPrivacyPolicyLink(act)
    }

    fun openTermsOfUse(act: Activity) {
        utils.openTermsOfUseLink(act)
    }

    fun getMonthlySubsPrice(): String {
        return inAppHelper.returnSubscriptionPrice(identifierType.monthly)
    }

    fun getYearlySubsPrice(): String {
        return inAppHelper.returnSubscriptionPrice(identifierType.yearly)
    }

    fun getDurrablePrice(): String {
        return inAppHelper.getDurableProductPrice()
    }


}
