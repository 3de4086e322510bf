package ai.generator

import ai.offer.OfferState
import ai.offer.aiBasePlanOffers
import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.json.dataclasses.v1.AIOffers
import com.landetor.core.inapp.billing.InAppHelper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The go pro screen: the AI subscription plans, credit packs and the running offer. */
class AiSubscriptionViewModel(application: Application) : AndroidViewModel(application) {

    private val services = AiModuleServices.get(application)
    private val inAppHelper: InAppHelper = services.inAppHelper
    private val appEventsHelper: AppEventsHelper = services.dependencies.appEventsHelper()

    /** The enabled base plans, in the order the remote settings give them. */
    val plans: List<AIOffers>
        get() = services.dependencies.remoteConfigHelper().aiBasePlanOffers.filter { it.enabled }

    val offerState: StateFlow<OfferState?> = services.aiOfferManager.stateLiveData.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val offerTimeLeft: StateFlow<String?> = services.aiOfferManager.timeLeft.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val isPremium: StateFlow<Boolean> = inAppHelper.isUserPremium.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The plan's price as the store formats it, or "" until the store has answered. */
    fun price(plan: AIOffers): String = inAppHelper.returnSubscriptionPriceForSpecificPlanId(plan.plan_id)

    fun subscribe(activity: Activity, plan: AIOffers, source: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false, "ai_go_premium",
            AppEventsHelper.ParameterObject("source", source),
            AppEventsHelper.ParameterObject("plan", plan.plan_id)
        )
        inAppHelper.launchSubscriptionBillingFlow(activity, plan.plan_id)
    }

    /** A credit pack's price as the store formats it (pack N is CREDITS_N), or "" until the store has answered. */
    fun getOneTimeProductPrice(type: RuntimeConstants.OneTimeProductType): String =
        inAppHelper.returnDurableSpecialOfferPrice("phone_ai_credit_pack_${type.index - 1}")

    /** Buys the credit pack [productId] through the store, from the app's activity. */
    fun applyCreditPack(productId: String) {
        inAppHelper.launchOneTimeSpecialOfferBillingFlow(inAppHelper.activityHolder.mainActivity, productId)
    }
}
