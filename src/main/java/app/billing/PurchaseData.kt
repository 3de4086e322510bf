/*
 * JSON-serializable record of a purchase token, premium state, credit count and user id for
 * pending webhooks.
 */
package app.billing

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseData(
    val purchaseToken: String,
    val purchaseType: RuntimeConstants.premiumState?,
    val rewardValue: Int,
    val userId: String
)
