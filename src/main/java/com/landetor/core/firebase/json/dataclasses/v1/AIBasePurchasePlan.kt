package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import wg.c_2

/**
 * Nothing here limits how many of these offers are marked default.
 */
@Keep
data class AIBasePurchasePlan(

    @c_2("offers")
    val offers: List<AIOffers>
)
