/*
 * Holds price and revenue details for one plan; the revenue fields are mutable.
 */
package com.landetor.core.inapp.billing

data class ProductPlan(
    val id: String,
    val price: String,
    var revenue: String,
    var currency: String,
    var revenueValue: Long
)
