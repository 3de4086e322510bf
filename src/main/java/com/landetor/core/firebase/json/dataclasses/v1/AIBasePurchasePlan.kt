package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Nothing here limits how many of these offers are marked default.
 */
@Keep
data class AIBasePurchasePlan(

    @c_2("offers")
    val offers: List<AIOffers>
)
