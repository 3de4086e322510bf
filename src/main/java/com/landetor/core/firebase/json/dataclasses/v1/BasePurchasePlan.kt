/*
 * Wraps a Gson-parsed JSON object whose "offers" array is read into a list of Offers.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BasePurchasePlan(
    @field:SerializedName("offers")
    val offers: List<Offers>,
)
