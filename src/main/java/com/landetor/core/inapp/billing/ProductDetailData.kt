/*
 * Groups a product id with its mutable list of plans.
 */
package com.landetor.core.inapp.billing

data class ProductDetailData(
    val id: String,
    val plans: MutableList<ProductPlan> = ArrayList()
)
