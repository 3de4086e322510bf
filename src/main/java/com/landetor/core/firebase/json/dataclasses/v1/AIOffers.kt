/*
 * Describes one purchase offer read by Gson. It pairs the store product, plan and offer ids with
 * default, enabled and labeled flags and an identifier.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.google.gson.annotations.SerializedName

@Keep
data class AIOffers (
    @SerializedName("identifier")
    val identifier: identifierType,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("product_id")
    val product_id: String,
    @SerializedName("plan_id")
    val plan_id: String,
    @SerializedName("offer_id")
    val offer_id: String,
    @SerializedName("labeled")
    val labeled: Boolean
)
