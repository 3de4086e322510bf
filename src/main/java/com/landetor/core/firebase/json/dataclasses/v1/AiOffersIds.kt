/*
 * Holds one Gson-mapped JSON entry that ties an AIidentifierType identifier to a plan ID and a
 * product ID.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import com.google.gson.annotations.SerializedName

data class AiOffersIds(
    @field:SerializedName("identifier")
    val identifier: AIidentifierType,
    @field:SerializedName("plan_id")
    val plan_id: String,
    @field:SerializedName("product_id")
    val product_id: String
)
