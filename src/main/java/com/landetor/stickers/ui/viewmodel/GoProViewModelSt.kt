package com.landetor.stickers.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import timber.log.Timber

class GoProViewModelSt : ViewModel() {

    init { Timber.tag(GoProViewModelSt::class.java.name) }

    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils

    /**
     * These getters read the helper on each access, so prices follow its current values rather
     * than those at init time.
     */
    val monthlySubsPrice get() = inAppHelper.monthlySubsPrice

    val yearlySubsPrice get() = inAppHelper.yearlySubsPrice

    val durrablePrice get() = inAppHelper.durrablePrice

    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * Call before anything else; isUserPremium and every buy flow depend on the fields set here.
     */
    fun initDependencies(iAH: InAppHelper, u: Utils){
        inAppHelper = iAH
        utils = u
        isUserPremium = inAppHelper.isUserPremium()
    }

    fun fireMonthlyBuyFlow(activity: Activity){
        inAppHelper.launchBillingFlow(activity, inAppHelper.returnSubscriptionMonthlyDetailClicked().subsId)
    }

    fun fireYearlyBuyFlow(activity: Activity){
        inAppHelper.launchBillingFlow(activity, inAppHelper.returnSubscriptionYearlyDetailClicked().subsId)
    }

    fun fireDurrableInapp(activity: Activity){
        inAppHelper.launchBillingFlow(activity, inAppHelper.returnDurableDetailClicked().subsId)
    }

    fun openPrivacyPolicy(act: Activity){
        utils.openPrivacyPolicyLink(act)
    }

    fun openTermsOfUse(act: Activity){
        utils.openTermsOfUseLink(act)
    }
}
