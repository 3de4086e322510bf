package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.google.gson.annotations.SerializedName as c_2

/**
 * Flags are stored as given and are independent; nothing here ensures exactly one offer is
 * default.
 */
@Keep
data class Offers(
    @field:c_2("identifier")
    val identifier: identifierType,
    @field:c_2("default")
    val default: Boolean,
    @field:c_2("enabled")
    val enabled: Boolean,
    @field:c_2("product_id")
    val product_id: String,
    @field:c_2("plan_id")
    val plan_id: String,
    @field:c_2("offer_id")
    val offer_id: String,
    @field:c_2("labeled")
    val labeled: Boolean,
    @field:c_2("discount")
    val discount: Boolean,
)
