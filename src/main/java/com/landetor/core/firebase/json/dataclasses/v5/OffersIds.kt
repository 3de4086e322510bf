/*
 * A plan id and product id pair keyed by identifierType, listed in PurchaseOffersConfiguration's
 * offers_ids.
 */
package com.landetor.core.firebase.json.dataclasses.v5

import com.google.gson.annotations.SerializedName

data class OffersIds(
    @SerializedName("identifier") val identifier: identifierType,
    @SerializedName("plan_id") val plan_id: String,
    @SerializedName("product_id") val product_id: String
)
