/*
 * Gson parses the offers JSON object here, turning each offers_ids array element into an OffersIds
 * entry.
 */
package com.landetor.core.firebase.json.dataclasses.v3

import com.google.gson.annotations.SerializedName

data class PurchaseOffersConfiguration(
    @SerializedName("offers_ids") val offers_ids: List<OffersIds>,
    @SerializedName("on_start_placement_enabled") val on_start_placement_enabled: Boolean,
    @SerializedName("offer_duration") val offer_duration: Int,
    @SerializedName("offer_reset") val offer_reset: Int,
    @SerializedName("one_time_offer") val one_time_offer : Boolean,
    @SerializedName("go_pro_screen_design") val go_pro_screen_design: String? = null
)
