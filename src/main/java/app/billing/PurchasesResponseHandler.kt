package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Forwards the result of a purchase query to [BillingManager.processPurchases].
 *
 * While [BillingManager.isConnecting] is set, mode 0 passes [BillingManager.inAppProductIds]
 * and any other mode passes [BillingManager.subscriptionIds]; otherwise no id list is passed.
 */
class PurchasesResponseHandler(private val manager: BillingManager, private val mode: Int) :
    PurchasesResponseListener {

    /**
     * The billingResult response code is not read; the purchase list is forwarded as received.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<@JvmSuppressWildcards Purchase?>
    ) {
        if (mode == 0) {
            // An id list is attached only while isConnecting is set. Once a purchase flow has
            // launched, the flag is cleared and purchases arrive with null.
            if (manager.isConnecting) {
                manager.processPurchases(purchases, BillingManager.inAppProductIds)
            } else {
                manager.processPurchases(purchases, null)
            }
        } else {
            // Every mode other than 0 takes this branch.
            if (manager.isConnecting) {
                manager.processPurchases(purchases, BillingManager.subscriptionIds)
            } else {
                manager.processPurchases(purchases, null)
            }
        }
    }
}
