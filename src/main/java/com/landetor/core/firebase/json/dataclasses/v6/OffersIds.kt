package com.landetor.core.firebase.json.dataclasses.v6

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each entry pairs an identifierType with a plan_id and product_id.
 */
data class OffersIds(
    @c_2(value = "identifier") val identifier: identifierType,
    @c_2(value = "plan_id") val plan_id: String,
    @c_2(value = "product_id") val product_id: String
)
