package com.landetor.core.firebase.json.dataclasses.v1

import com.google.gson.annotations.SerializedName as c_2

/**
 * Links one AIidentifierType value to a plan ID and product ID.
 */
data class AiOffersIds(
    @field:c_2("identifier")
    val identifier: AIidentifierType,
    @field:c_2("plan_id")
    val plan_id: String,
    @field:c_2("product_id")
    val product_id: String
)
