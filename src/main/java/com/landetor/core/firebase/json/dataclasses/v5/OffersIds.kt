package com.landetor.core.firebase.json.dataclasses.v5

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs one identifierType with a plan_id and product_id, all non-nullable.
 */
data class OffersIds(
    @c_2("identifier") val identifier: identifierType,
    @c_2("plan_id") val plan_id: String,
    @c_2("product_id") val product_id: String
)
