/*
 * Immutable record of one in-app product's price, currency and revenue values.
 */
package com.landetor.core.inapp.billing

data class InappDetailData(
    val subsId: String,
    val revenue: String,
    val price: String,
    val currency: String,
    val revenueValue: Long
)
