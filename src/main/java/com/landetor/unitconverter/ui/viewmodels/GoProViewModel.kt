package com.landetor.unitconverter.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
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

    /**
     * Must run before any other member is used: every lateinit here is set only in this call, and
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    fun initDependencies(iAH : InAppHelper, u:Utils){
        inAppHelper = iAH
        utils = u
        isUserPremium = inAppHelper.isUserPremium()
    }

    /**
     * The monthly, yearly and durable flows differ only in which clicked detail supplies the id
     * passed to launchBillingFlow.
     */
    fun fireMonthlyBuyFlow(activity: Activity) {
        inAppHelper.launchBillingFlow(activity, inAppHelper.returnSubscriptionMonthlyDetailClicked().subsId)
    }

    fun fireYearlyBuyFlow(activity: Activity) {
        inAppHelper.launchBillingFlow(activity, inAppHelper.returnSubscriptionYearlyDetailClicked().subsId)
    }
    fun fireDurrableInapp(activity: Activity) {
        inAppHelper.launchBillingFlow(activity,inAppHelper.returnDurableDetailClicked().subsId)
    }
    fun openPrivacyPolicy(act:Activity){
        utils.openPrivacyPolicyLink(act)
    }
    fun openTermsOfUse(act:Activity){
        utils.openTermsOfUseLink(act)
    }

    fun getMonthlySubsPrice():String{
        return inAppHelper.getMonthlySubsPrice()
    }

    fun getYearlySubsPrice():String{
        return inAppHelper.getYearlySubsPrice()
    }

    fun getDurrablePrice():String{
        return inAppHelper.getDurrablePrice()
    }
}
