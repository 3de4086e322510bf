/*
 * Maps one element of the offers_ids array to a plan and product pair, tagged by a period.
 */
package com.landetor.core.firebase.json.dataclasses.v6

import com.google.gson.annotations.SerializedName

data class OffersIds(
    @SerializedName(value = "identifier") val identifier: identifierType,
    @SerializedName(value = "plan_id") val plan_id: String,
    @SerializedName(value = "product_id") val product_id: String
)
