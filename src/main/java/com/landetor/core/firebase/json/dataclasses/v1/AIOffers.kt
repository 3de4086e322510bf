package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.google.gson.annotations.SerializedName as c_2

/**
 * identifier uses identifierType from the v6 package, not the AIidentifierType declared next to
 * this class.
 */
@Keep
data class AIOffers (
    @c_2("identifier")
    val identifier: identifierType,
    @c_2("default")
    val default: Boolean,
    @c_2("enabled")
    val enabled: Boolean,
    @c_2("product_id")
    val product_id: String,
    @c_2("plan_id")
    val plan_id: String,
    @c_2("offer_id")
    val offer_id: String,
    @c_2("labeled")
    val labeled: Boolean
)
