/*
 * Reports revenue for each product in a completed purchase, choosing one of three cases by which
 * cached details the manager holds. One-time details for the product come first, then subscription
 * offer details for the current plan, then the manager's single productDetails, checked by product
 * type. Every branch that reports converts viewModel.inappDetail's currency and value with
 * GetRevenueInUSD and passes the result to trackRevenue.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

class PurchaseRevenueReporter(
    private val viewModel: BillingManager,
    private val purchase: Purchase
) {
    suspend fun report() {
        purchase.products.forEach { productId ->
            val inappProductDetails = viewModel.oneTimeDetailsById[productId]
            val currencyConverter = viewModel.currencyConverter
            // Looked up by currentPlanId, not by productId, so this value is the same for every
            // product in the loop.
            val subsProductDetails: ProductDetails.SubscriptionOfferDetails? =
                viewModel.subscriptionDetailsByPlanId[viewModel.currentPlanId]
            val purchaseEvents = viewModel.purchaseEvents
            val ltvTracker = viewModel.adsRevenueHelper

            // If none of the three sources is present, nothing is reported for this product.
            when {
                inappProductDetails != null -> {
                    ltvTracker.trackRevenue(
                        currencyConverter.GetRevenueInUSD(
                            viewModel.inappDetail.currency,
                            viewModel.inappDetail.revenueValue
                        )
                    )
                    purchaseEvents.j(true)
                }

                subsProductDetails != null -> {
                    purchaseEvents.j(true)
                    ltvTracker.trackRevenue(
                        currencyConverter.GetRevenueInUSD(
                            viewModel.inappDetail.currency,
                            viewModel.inappDetail.revenueValue
                        )
                    )
                }
                // Reached only when neither map has an entry; productDetails is read again with !!
                // at each use.
                viewModel.productDetails != null -> {
                    purchaseEvents.j(true)
                    // A SUBS product reports revenue only when an offer's basePlanId matches
                    // currentPlanId; with no subscriptionOfferDetails or no match, only j(true)
                    // runs.
                    if (viewModel.productDetails!!.productType == BillingClient.ProductType.SUBS) {
                        val offerInfo = viewModel.productDetails!!.subscriptionOfferDetails?.find {
                            it.basePlanId == viewModel.currentPlanId
                        }
                        if (offerInfo != null) {
                            ltvTracker.trackRevenue(
                                currencyConverter.GetRevenueInUSD(
                                    viewModel.inappDetail.currency,
                                    viewModel.inappDetail.revenueValue
                                )
                            )
                        }
                    } else if (viewModel.productDetails!!.productType == BillingClient.ProductType.INAPP) {
                        // Only asserts that the product details are still present
                        viewModel.productDetails!!

                        ltvTracker.trackRevenue(
                            currencyConverter.GetRevenueInUSD(
                                viewModel.inappDetail.currency,
                                viewModel.inappDetail.revenueValue
                            )
                        )
                        purchaseEvents.j(true)
                    }
                }
            }
        }
    }
}
