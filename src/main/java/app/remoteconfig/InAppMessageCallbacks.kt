/*
 * Function slots that FirebaseManager fills with its offer, interstitial and promotional-category
 * handlers.
 */
package app.remoteconfig

import com.landetor.core.utils.LastActiveModule

class InAppMessageCallbacks(
    val invokeInAppOffer: (InAppPurchaseOffer) -> Unit,
    val fireInterstitial: (String) -> Unit,
    val openPromotionalCategory: (LastActiveModule, String) -> Unit
)
