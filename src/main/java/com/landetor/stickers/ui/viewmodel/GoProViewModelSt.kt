/*
 * Backs a paywall screen by forwarding price lookups, purchases and legal-link opens to
 * InAppHelper and Utils. initDependencies must be called first, since every price getter and
 * action reads the lateinit helpers. The prices are getters, so each read queries the helper again
 * rather than caching. isUserPremium is taken from the helper once, at init.
 */
package com.landetor.stickers.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import timber.log.Timber

class GoProViewModelSt : ViewModel() {

    init { Timber.tag(GoProViewModelSt::class.java.name) }

    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils

    val monthlySubsPrice get() = inAppHelper.returnSubscriptionPrice(identifierType.monthly)

    val yearlySubsPrice get() = inAppHelper.returnSubscriptionPrice(identifierType.yearly)

    val durrablePrice get() = inAppHelper.getDurableProductPrice()

    lateinit var isUserPremium: LiveData<Boolean>

    fun initDependencies(iAH: InAppHelper, u: Utils){
        inAppHelper = iAH
        utils = u
        isUserPremium = inAppHelper.isUserPremium
    }

    fun fireMonthlyBuyFlow(activity: Activity){
        // The plan id is resolved at click time and passed straight into the subscription flow;
        // the yearly flow does the same with its own identifier.
        inAppHelper.launchSubscriptionBillingFlow(activity, inAppHelper.returnSubscriptionPlanIdClicked(identifierType.monthly))
    }

    fun fireYearlyBuyFlow(activity: Activity){
        inAppHelper.launchSubscriptionBillingFlow(activity, inAppHelper.returnSubscriptionPlanIdClicked(identifierType.yearly))
    }

    fun fireDurrableInapp(activity: Activity){
        inAppHelper.launchRegularOneTimeBillingFlow(activity)
    }

    fun openPrivacyPolicy(act: Activity){
        utils.openPrivacyPolicyLink(act)
    }

    fun openTermsOfUse(act: Activity){
        utils.openTermsOfUseLink(act)
    }
}
