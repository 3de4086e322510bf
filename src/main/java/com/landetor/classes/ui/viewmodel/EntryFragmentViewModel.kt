/*
 * Forwards the entry screen's actions to InAppHelper and Utils: a one-time special-offer purchase
 * flow tagged "on_start", and the privacy policy and terms of use links. It also exposes
 * InAppHelper's premium LiveData. initDependencies must run first, because every field is
 * lateinit.
 */
package com.landetor.classes.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

class EntryFragmentViewModel : ViewModel() {

    lateinit var inAppHelper: InAppHelper

    lateinit var isUserPremium: LiveData<Boolean>

    lateinit var utils: Utils

    fun initDependencies(iH: InAppHelper, u: Utils) {
        inAppHelper = iH
        utils = u

        isUserPremium = inAppHelper.isUserPremium
    }

    fun fireDurrableInapp(activity: Activity) {
        inAppHelper.launchOneTimeSpecialOfferBillingFlow(activity, "on_start")
    }

    fun openPrivacyPolicy(act: Activity) {
        utils.openPrivacyPolicyLink(act)
    }

    fun openTermsOfUse(act: Activity) {
        utils.openTermsOfUseLink(act)
    }
}
