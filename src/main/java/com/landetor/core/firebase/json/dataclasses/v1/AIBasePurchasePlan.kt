/*
 * Wraps the JSON offers array, which Gson parses into a list of AIOffers.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AIBasePurchasePlan(

    @SerializedName("offers")
    val offers: List<AIOffers>
)
