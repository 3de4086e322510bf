/*
 * Extension properties on RemoteConfigHelper parse the AI offers configuration and the base plan
 * list from Remote Config JSON with Gson. Each read parses afresh, so callers get the latest
 * activated values. When parsing throws or yields null, the embedded JSON below is parsed instead.
 */
package ai.offer

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.v1.AIBasePurchasePlan
import com.landetor.core.firebase.json.dataclasses.v1.AIOffers
import com.landetor.core.firebase.json.dataclasses.v1.AIPurchaseOffersConfiguration

// Remote settings of the AI offers and plans. A missing or unreadable remote value falls back to
// the default below.

private const val AI_PURCHASE_OFFERS_DEFAULT = """{"offers_ids":[{"identifier":"yearly","plan_id":"yearly-offer","product_id":"phone_ai_subscription"}],
"on_start_placement_enabled":true,"go_pro_screen_design":"v1","offer_duration":3600,"offer_reset":86400,
"one_time_offer":false,"offers_before_ad":false,"billing_on_tap":false}"""

/**
 * Three enabled plans of one subscription product, with yearly as the default and the only labeled
 * plan.
 */
private const val AI_PURCHASE_PLANS_DEFAULT = """{"offers":[
{"identifier":"weekly","default":false,"enabled":true,"product_id":"phone_ai_subscription","plan_id":"weekly","offer_id":"","labeled":false},
{"identifier":"monthly","default":false,"enabled":true,"product_id":"phone_ai_subscription","plan_id":"monthly","offer_id":"","labeled":false},
{"identifier":"yearly","default":true,"enabled":true,"product_id":"phone_ai_subscription","plan_id":"yearly","offer_id":"","labeled":true}]}"""

val RemoteConfigHelper.aiPurchaseOffersConfig: AIPurchaseOffersConfiguration
    get() = try {
        // A parse error is caught and turned into null, so both a broken and an absent value take
        // the default.
        Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("ai_purchase_offers_v1"), AIPurchaseOffersConfiguration::class.java)
    } catch (_: Exception) {
        null
    } ?: Gson().fromJson(AI_PURCHASE_OFFERS_DEFAULT, AIPurchaseOffersConfiguration::class.java)

val RemoteConfigHelper.aiBasePlanOffers: List<AIOffers>
    get() = try {
        // A document without an offers list also gives null here and falls back to the default
        // plans.
        Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("ai_purchase_plans_v1"), AIBasePurchasePlan::class.java)?.offers
    } catch (_: Exception) {
        null
    } ?: Gson().fromJson(AI_PURCHASE_PLANS_DEFAULT, AIBasePurchasePlan::class.java).offers
