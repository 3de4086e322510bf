/*
 * Describes one offer read by Gson. It has an identifierType from the v6 package, product, plan
 * and offer IDs, and four boolean flags.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.google.gson.annotations.SerializedName

@Keep
data class Offers(
    @field:SerializedName("identifier")
    val identifier: identifierType,
    @field:SerializedName("default")
    val default: Boolean,
    @field:SerializedName("enabled")
    val enabled: Boolean,
    @field:SerializedName("product_id")
    val product_id: String,
    @field:SerializedName("plan_id")
    val plan_id: String,
    @field:SerializedName("offer_id")
    val offer_id: String,
    @field:SerializedName("labeled")
    val labeled: Boolean,
    @field:SerializedName("discount")
    val discount: Boolean,
)
